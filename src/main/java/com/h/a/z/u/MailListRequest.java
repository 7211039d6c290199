/*
 * After the preceding step succeeds, fetches "mail_list" for the range from start to end along
 * with the app id, the uid and cloud.version. handlerListener receives the reply directly.
 */
package com.h.a.z.u;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class MailListRequest implements IMyCloud.OnDataLoadedListener{
	final IvyCloud cloud;

	private final HttpHelper.IReceiveListener handlerListener;
	/**
	 * The bounds are sent as decimal text, so 0 and 19 become "0" and "19".
	 */
	private final int start;
	private final int end;
	private final IMyCloud.OnDataLoadedListener listener;

	MailListRequest(IvyCloud cloud, HttpHelper.IReceiveListener handlerListener, int start, int end, IMyCloud.OnDataLoadedListener listener){
		this.cloud = cloud;
		this.handlerListener = handlerListener;
		this.start = start;
		this.end = end;
		this.listener = listener;
	}

	@Override
	public void onSuccess(String result) {
		HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, handlerListener,
				"v", "1",
				"a", "mail_list",
				"appid", cloud.getAppID(),
				"uid", cloud.uid,
				"start", String.valueOf(start),
				"end", String.valueOf(end),
				"version", String.valueOf(cloud.version)
		);
	}

	@Override
	public void onFailure(String message) {
		if(listener != null){
			// A failure of the preceding step reaches listener as "10004", and the incoming
			// message is dropped.
			listener.onFailure("10004");
		}
	}

}
