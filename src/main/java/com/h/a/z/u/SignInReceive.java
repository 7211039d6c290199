/*
 * Reads the sign-in reply, records it as the cloud's uid and then gives that uid to listener.
 */
package com.h.a.z.u;

import com.h.a.z.u.u.HttpHelper;

class SignInReceive implements HttpHelper.IReceiveListener{
	final IvyCloud cloud;
	private final IMyCloud.OnDataLoadedListener listener;

	SignInReceive(IvyCloud cloud, IMyCloud.OnDataLoadedListener listener){
		this.cloud = cloud;
		this.listener = listener;
	}

	@Override
	public void onSuccess(byte[] result) throws Exception {		
		// A null or empty body keeps the previous uid, and listener still receives it. A failure
		// is reported as "10002".
		if(result != null && result.length > 0){
			String uid = new String(result).trim();
			cloud.uid = uid;
		}

		if(listener != null){
			listener.onSuccess(cloud.uid);
		}
	}

	@Override
	public void onFailure(String message) {
		if(listener != null){
			listener.onFailure("10002");
		}
	}
}
