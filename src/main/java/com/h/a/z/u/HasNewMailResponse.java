/*
 * Turns the reply to a new-mail check into a yes or no answer for listener.
 */
package com.h.a.z.u;

import com.h.a.z.u.u.HttpHelper;

class HasNewMailResponse implements HttpHelper.IReceiveListener{
	final IvyCloud cloud;

	private final IMyCloud.OnVerifiedListener listener;

	HasNewMailResponse(IvyCloud cloud, IMyCloud.OnVerifiedListener listener){
		this.cloud = cloud;
		this.listener = listener;
	}

	@Override
	public void onSuccess(byte[] result) throws Exception {
		String msg = "";
		if(result != null && result.length > 0){
			// Bytes are decoded with the platform default charset and then trimmed, so "1\n"
			// counts as "1".
			msg = new String(result).trim();
		}

		if(listener != null){
			// Only exactly "1" yields true. A null or empty body leaves msg as "", which yields
			// false.
			listener.onVerified(msg.equals("1"));
		}
	}

	@Override
	public void onFailure(String message) {
		if(listener != null){
			listener.onVerified(false);
		}
	}

}
