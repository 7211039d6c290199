package unnamed;

import com.h.a.z.u.Facade;
import com.h.a.z.u.ad.IAd;

/**
 * Holds the ad type and position until run. Both become enums only then.
 */
public final class ShowAdRunnable implements Runnable {
	private final int type;
	private final int pos;

	public ShowAdRunnable(int type, int pos) {
		this.type = type;
		this.pos = pos;
	}

	@Override
	public void run() {
		IAd.AD_MODE mode = IAd.AD_MODE.valueOf(type);
		Facade.Instance().showAd(mode, IAd.AD_POS.valueOf(pos),
				mode == IAd.AD_MODE.BANNER ? new BannerAdListener() : new InterstitialAdListener());
	}
}
