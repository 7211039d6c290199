/*
 * On success() repeats cloud.requestMail with the stored start, end and listener, so the same mail
 * range is requested again.
 */
package com.h.a.z.u;

class MailListRetry implements Facade.ICompleteListener{
	final IvyCloud cloud;

	private final int start;
	private final int end;
	private final IMyCloud.OnDataLoadedListener listener;

	MailListRetry(IvyCloud cloud, int start, int end, IMyCloud.OnDataLoadedListener listener){
		this.cloud = cloud;
		this.start = start;
		this.end = end;
		this.listener = listener;
	}

	@Override
	public void success() {
		cloud.requestMail(start, end, listener);
	}
}
