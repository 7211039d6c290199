/*
 * On success() calls cloud.verifyMail again with the saved mail id and listener, repeating the
 * check for that mail.
 */
package com.h.a.z.u;

class VerifyMailRetry implements Facade.ICompleteListener{
	final IvyCloud cloud;

	private final int mailId;
	private final IMyCloud.OnVerifiedListener listener;

	VerifyMailRetry(IvyCloud cloud, int mailId, IMyCloud.OnVerifiedListener listener){
		this.cloud = cloud;
		this.mailId = mailId;
		this.listener = listener;
	}

	@Override
	public void success() {
		cloud.verifyMail(mailId, listener);
	}

}
