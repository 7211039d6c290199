package com.h.a.z.u;

/**
 * Hands a cloud result to the native game under one of JNIApi's callback ids.
 */
class JNI_OnDataLoadedHandler implements IMyCloud.OnDataLoadedListener {
	private final int callbackId;

	JNI_OnDataLoadedHandler(int callbackId) {
		this.callbackId = callbackId;
	}

	@Override
	public void onSuccess(String msg) {
		JNIApi.onDataLoadedSuccess(callbackId, msg);
	}

	@Override
	public void onFailure(String msg) {
		JNIApi.onDataLoadedFailure(callbackId, msg);
	}
}
