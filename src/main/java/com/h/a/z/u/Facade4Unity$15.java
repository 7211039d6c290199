package com.h.a.z.u;

import com.h.a.z.u.free.IFreeResultListener;
import com.h.a.z.u.u.CommonUtil;
import com.h.a.z.u.u.UnityMassager;

final class Facade4Unity$15 implements IFreeResultListener {
	
	
	@Override
	public void onResult(int value) {
		// Unity receives the amount as a decimal string, then a toast is shown.
		UnityMassager.Send("GetFreeGoldSuccess", "" + value);
		CommonUtil.Toast("You have got " + value + " free golds!");
	}
	
}
