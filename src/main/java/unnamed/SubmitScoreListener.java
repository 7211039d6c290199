/*
 * Reports a submit result to UnityMassager.Send as OnIvySubmitScoreSuccess or
 * OnIvySubmitScoreFailure.
 */
package unnamed;

import com.h.a.z.u.IMyCloud;

import com.h.a.z.u.u.UnityMassager;

public final class SubmitScoreListener implements IMyCloud.OnSubmitListener {
	@Override
	public void onResult(IMyCloud.SUBMIT_RESULT result) {
		// Every result other than SUCCESS counts as failure; both send the text of
		// result.getType().
		if (result == IMyCloud.SUBMIT_RESULT.SUCCESS) {
			UnityMassager.Send("OnIvySubmitScoreSuccess", "" + result.getType());
		} else {
			UnityMassager.Send("OnIvySubmitScoreFailure", "" + result.getType());
		}
	}
}
