/*
 * Passes the callback's msg unchanged to UnityMassager.Send as OnIvySalesClick.
 */
package unnamed;

import com.h.a.z.u.Facade;

import com.h.a.z.u.u.UnityMassager;

public final class SalesClickListener implements Facade.ICallbackListener {
	@Override
	public void callback(String msg) {
		UnityMassager.Send("OnIvySalesClick", msg);
	}
}
