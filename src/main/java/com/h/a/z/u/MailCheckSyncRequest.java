/*
 * Once the preceding step succeeds, sends "mail_check_sync" with the app id, the current uid and
 * cloud.version, and lets the supplied handlerListener read the reply.
 */
package com.h.a.z.u;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class MailCheckSyncRequest implements IMyCloud.OnDataLoadedListener{
	final IvyCloud cloud;

	private final HttpHelper.IReceiveListener handlerListener;
	private final IMyCloud.OnVerifiedListener listener;

	MailCheckSyncRequest(IvyCloud cloud, HttpHelper.IReceiveListener handlerListener, IMyCloud.OnVerifiedListener listener) {
		this.cloud = cloud;
		this.handlerListener = handlerListener;
		this.listener = listener;
	}

	@Override
	public void onSuccess(String result) {
		// handlerListener goes straight to makeRequest, without an IvyHttpReceiveHandler around
		// it, so it receives the reply bytes itself.
		HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, handlerListener,
				"v", "1",
				"a", "mail_check_sync",
				"appid", cloud.getAppID(),
				"uid", cloud.uid,
				"version", String.valueOf(cloud.version)
		);
	}

	@Override
	public void onFailure(String message) {
		if(listener != null){
			// A failure of the preceding step reads as a negative answer.
			listener.onVerified(false);
		}

	}

}
