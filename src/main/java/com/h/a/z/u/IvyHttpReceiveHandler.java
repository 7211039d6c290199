package com.h.a.z.u;

import com.h.a.z.u.u.HttpHelper;

/**
 * Hands a cloud reply to a data listener: the trimmed body on success, 10003 for an empty body and
 * 10002 when the request failed.
 */
class IvyHttpReceiveHandler implements HttpHelper.IReceiveListener {
	private final IMyCloud.OnDataLoadedListener listener;

	IvyHttpReceiveHandler(IMyCloud.OnDataLoadedListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(byte[] result) throws Exception {
		String msg = "";
		if (result != null && result.length > 0) {
			msg = new String(result).trim();
		}
		if (listener != null) {
			if (msg.length() > 0) {
				listener.onSuccess(msg);
			} else {
				listener.onFailure("10003");
			}
		}
	}

	@Override
	public void onFailure(String message) {
		if (listener != null) {
			listener.onFailure("10002");
		}
	}
}
