/*
 * On success() runs requestHasNewMail again on the shared IvyCloud with the stored listener.
 */
package com.h.a.z.u;

class HasNewMailRetry implements Facade.ICompleteListener{
	final IvyCloud cloud;

	private final IMyCloud.OnVerifiedListener listener;

	HasNewMailRetry(IvyCloud cloud, IMyCloud.OnVerifiedListener listener){
		this.cloud = cloud;
		this.listener = listener;
	}

	@Override
	public void success() {
		cloud.requestHasNewMail(listener);
	}

}
