/*
 * Forwards the feedback result to Unity, sending msg unchanged to the matching success or failure
 * method.
 */
package unnamed;

import com.h.a.z.u.IMyCloud;

import com.h.a.z.u.u.UnityMassager;

public final class FeedbackListener implements IMyCloud.OnDataLoadedListener {
	@Override
	public void onSuccess(String msg) {
		UnityMassager.Send("OnIvyFeedbackSuccess", msg);
	}

	@Override
	public void onFailure(String msg) {
		UnityMassager.Send("OnIvyFeedbackFailure", msg);
	}
}
