/*
 * Forwards each data result to UnityMassager.Send as OnIvyGetSalesSuccess or OnIvyGetSalesFailure,
 * msg unchanged either way.
 */
package unnamed;

import com.h.a.z.u.IMyCloud;

import com.h.a.z.u.u.UnityMassager;

public final class SalesListener implements IMyCloud.OnDataLoadedListener {
	@Override
	public void onSuccess(String msg) {
		UnityMassager.Send("OnIvyGetSalesSuccess", msg);
	}

	@Override
	public void onFailure(String msg) {
		UnityMassager.Send("OnIvyGetSalesFailure", msg);
	}
}
