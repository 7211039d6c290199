/*
 * Forwards each data result to UnityMassager.Send as OnIvyGetNoticeSuccess or
 * OnIvyGetNoticeFailure, passing msg unchanged.
 */
package unnamed;

import com.h.a.z.u.IMyCloud;

import com.h.a.z.u.u.UnityMassager;

public final class NoticeListener implements IMyCloud.OnDataLoadedListener {
	@Override
	public void onSuccess(String msg) {
		UnityMassager.Send("OnIvyGetNoticeSuccess", msg);
	}

	@Override
	public void onFailure(String msg) {
		UnityMassager.Send("OnIvyGetNoticeFailure", msg);
	}
}
