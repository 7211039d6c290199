/*
 * Decodes a mail-list reply, passes the text through cloud.onEnterApp and gives the returned value
 * to listener.
 */
package com.h.a.z.u;

import com.h.a.z.u.u.HttpHelper;

class MailListResponse implements HttpHelper.IReceiveListener{
	final IvyCloud cloud;

	private final IMyCloud.OnDataLoadedListener listener;

	MailListResponse(IvyCloud cloud, IMyCloud.OnDataLoadedListener listener){
		this.cloud = cloud;
		this.listener = listener;
	}

	@Override
	public void onSuccess(byte[] result) throws Exception {		
		String msg = "";
		if(result != null && result.length > 0){
			// A null or empty body leaves msg as "", which onEnterApp still receives.
			msg = new String(result).trim();
		}

		if(listener != null){
			listener.onSuccess(cloud.onEnterApp(msg));
		}
	}

	@Override
	public void onFailure(String message) {
		if(listener != null){
			// An HTTP failure is reported as "10002".
			listener.onFailure("10002");
		}
	}

}
