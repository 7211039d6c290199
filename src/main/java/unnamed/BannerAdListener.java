package unnamed;

import com.h.a.z.u.ad.IAdListener;

import com.h.a.z.u.u.UnityMassager;

/**
 * Tells Unity when a banner is shown and hidden.
 */
public final class BannerAdListener implements IAdListener {
	@Override
	public void onAdShow() {
		UnityMassager.Send("OnBannerAdShow", "");
	}

	@Override
	public void onAdHide() {
		UnityMassager.Send("OnBannerAdHide", "");
	}
}
