package unnamed;

import com.h.a.z.u.IMyCloud;
import com.h.a.z.u.JNIApi;

/**
 * Hands a score submit's outcome to the native game with the result's type code.
 */
public final class ScoreSubmitHandler implements IMyCloud.OnSubmitListener {
	@Override
	public void onResult(IMyCloud.SUBMIT_RESULT result) {
		// 2 is JNIApi's CALLBACK_LEADERBOARD_DATA.
		if (result == IMyCloud.SUBMIT_RESULT.SUCCESS) {
			JNIApi.onDataLoadedSuccess(2, "" + result.getType());
		} else {
			JNIApi.onDataLoadedFailure(2, "" + result.getType());
		}
	}
}
