/*
 * After the preceding step succeeds, sends "mail_get" for one mail id with the app id and uid, and
 * leaves the reply to handlerListener. A failure of that step answers listener with false.
 */
package com.h.a.z.u;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class VerifyMailRequest implements IMyCloud.OnDataLoadedListener{
	final IvyCloud cloud;

	private final HttpHelper.IReceiveListener handlerListener;
	/**
	 * Sent as decimal text, so 42 becomes "42".
	 */
	private final int mailId;
	private final IMyCloud.OnVerifiedListener listener;

	VerifyMailRequest(IvyCloud cloud, HttpHelper.IReceiveListener handlerListener, int mailId, IMyCloud.OnVerifiedListener listener) {
		this.cloud = cloud;
		this.handlerListener = handlerListener;
		this.mailId = mailId;
		this.listener = listener;
	}

	@Override
	public void onSuccess(String result) {
		HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, handlerListener,
				"v", "1",
				"a", "mail_get",
				"appid", cloud.getAppID(),
				"uid", cloud.uid,
				"mid", String.valueOf(mailId)
		);
	}

	@Override
	public void onFailure(String message) {
		if(listener != null){
			listener.onVerified(false);
		}

	}

}
