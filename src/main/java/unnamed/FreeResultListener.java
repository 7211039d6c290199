/*
 * Sends the earned coin count to Unity as decimal text, then shows it to the player in a toast.
 */
package unnamed;

import com.h.a.z.u.free.IFreeResultListener;
import com.h.a.z.u.u.CommonUtil;
import com.h.a.z.u.u.UnityMassager;

public final class FreeResultListener implements IFreeResultListener {
	
	
	@Override
	public void onResult(int value) {
		UnityMassager.Send("GetFreeGoldSuccess", "" + value);
		CommonUtil.Toast("You have got " + value + " free golds!");
	}
	
}
