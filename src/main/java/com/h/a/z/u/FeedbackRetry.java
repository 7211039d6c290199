/*
 * Stores the feedback arguments and listener, and when success() is called hands them unchanged to
 * cloud.feedbackCloud, so the same type, contact and content are sent again.
 */
package com.h.a.z.u;

class FeedbackRetry implements Facade.ICompleteListener{
	final IvyCloud cloud;

	private final IMyCloud.CONTACT_TYPE type;
	private final String contact;
	private final String content;
	private final IMyCloud.OnDataLoadedListener listener;	

	FeedbackRetry(IvyCloud cloud, IMyCloud.CONTACT_TYPE type, String contact, String content, IMyCloud.OnDataLoadedListener listener){
		this.cloud = cloud;
		this.type = type;
		this.contact = contact;
		this.content = content;
		this.listener = listener;
	}

	@Override
	public void success() {
		cloud.feedbackCloud(type, contact, content, listener);
	}

}
