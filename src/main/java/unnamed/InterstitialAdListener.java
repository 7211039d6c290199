package unnamed;

import com.h.a.z.u.ad.IAdListener;

import com.h.a.z.u.u.UnityMassager;

/**
 * Tells Unity when an interstitial is shown and hidden.
 */
public final class InterstitialAdListener implements IAdListener {
	@Override
	public void onAdShow() {
		UnityMassager.Send("OnInterstitialAdShow", "");
	}

	@Override
	public void onAdHide() {
		UnityMassager.Send("OnInterstitialAdHide", "");
	}
}
