/*
 * Resumes the Facade singleton with the current activity and a new FreeResultListener.
 */
package com.h.a.z.u;

import unnamed.FreeResultListener;

final class OnResumeRunnable implements Runnable {
	@Override
	public void run() {
		Facade.Instance().onResume(Facade.getCurActivity(), new FreeResultListener());
	}
}
