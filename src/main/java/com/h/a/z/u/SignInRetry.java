/*
 * Keeps the identity and listener and calls cloud.signInCloud with them when success() fires,
 * repeating the sign-in.
 */
package com.h.a.z.u;

class SignInRetry implements Facade.ICompleteListener{
	final IvyCloud cloud;

	private final String identity;
	private final IMyCloud.OnDataLoadedListener listener;
	SignInRetry(IvyCloud cloud, String identity,  IMyCloud.OnDataLoadedListener listener){
		this.cloud = cloud;
		this.identity = identity;
		this.listener = listener;
	}

	@Override
	public void success() {
		cloud.signInCloud(identity, listener);
	}
}
