package com.h.a.z.u;

import android.content.Context;

/** SKELETON: to be written (signature check). */
public class PushManager {
	private static PushManager instance;

	public static PushManager getInstance() {
		if (instance == null) {
			instance = new PushManager();
		}
		return instance;
	}

	public void verifySignature(Context context, String expected) {}
}
