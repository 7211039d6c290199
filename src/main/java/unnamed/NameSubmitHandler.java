package unnamed;

import com.h.a.z.u.IMyCloud;
import com.h.a.z.u.JNIApi;

/**
 * Hands a name submit's outcome to the native game with the result's type code.
 */
public final class NameSubmitHandler implements IMyCloud.OnSubmitListener {
	@Override
	public void onResult(IMyCloud.SUBMIT_RESULT result) {
		// 9 is JNIApi's CALLBACK_NAME.
		if (result == IMyCloud.SUBMIT_RESULT.SUCCESS) {
			JNIApi.onDataLoadedSuccess(9, "" + result.getType());
		} else {
			JNIApi.onDataLoadedFailure(9, "" + result.getType());
		}
	}
}
