package com.h.a.z.u;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.h.a.z.u.u.PluginUtils;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Checks that the app is signed with the expected certificate.
 */
public class PushManager {
	private static PushManager instance;

	public static PushManager getInstance() {
		if (instance == null) {
			instance = new PushManager();
		}
		return instance;
	}

	/**
	 * Compares the md5 (hex) of the app's first signing certificate with expected, ignoring case.
	 * On a mismatch, or when there is no signature or it can't be read, the process is ended.
	 */
	public void verifySignature(Context context, String expected) {
		String digest = null;
		try {
			Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			if (signatures != null && signatures.length > 0) {
				digest = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray())));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (digest == null || !digest.equalsIgnoreCase(expected)) {
			PluginUtils.println("Signature check failed, ending the process");
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}
}
