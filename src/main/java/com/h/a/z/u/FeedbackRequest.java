/*
 * Once the preceding step succeeds, sends a "feedback" query with the contact type, contact string
 * and content. The reply goes to listener, while a failure of that step is reported as "10004".
 */
package com.h.a.z.u;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class FeedbackRequest implements IMyCloud.OnDataLoadedListener{
	final IvyCloud cloud;

	private final IMyCloud.OnDataLoadedListener listener;
	private final IMyCloud.CONTACT_TYPE type;
	private final String contact;
	private final String content;

	FeedbackRequest(IvyCloud cloud, IMyCloud.OnDataLoadedListener listener, IMyCloud.CONTACT_TYPE type, String contact, String content){
		this.cloud = cloud;
		this.listener = listener;
		this.type = type;
		this.contact = contact;
		this.content = content;
	}

	@Override
	public void onSuccess(String result) {
		// type must not be null, since toString() is called on it while the arguments are built; a
		// null type throws before any request is made.
		HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new IvyHttpReceiveHandler(listener),
				"v", "1",
				"a", "feedback",
				"appid", cloud.getAppID(),
				"uid", cloud.uid,
				"type", type.toString(),
				"contact", contact,
				"data", content
		);
	}

	@Override
	public void onFailure(String message) {
		if(listener != null){
			listener.onFailure("10004");
		}
	}

}
