/*
 * Handles dialog keys by consuming the search key: it returns true for that key so the dialog does
 * nothing with it, and lets every other key through.
 */
package com.h.a.z.u.f;

import android.content.DialogInterface;
import android.view.KeyEvent;

class SearchKeyListener implements DialogInterface.OnKeyListener {
	final AbsPaymentAdaptor adaptor;

	SearchKeyListener(AbsPaymentAdaptor adaptor) {
		this.adaptor = adaptor;
	}

	@Override
	public boolean onKey(
			DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
		return i==KeyEvent.KEYCODE_SEARCH;
	}
}
