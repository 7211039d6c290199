package com.h.a.z.u.ad;

/**
 * Ad kinds, places and sizes, each given by the games as a number.
 */
public interface IAd {

	/**
	 * Game moments an interstitial is shown at, and the screen positions a banner takes.
	 */
	enum AD_POS {
		GAME_START(1), GAME_PAUSE(2), GAME_PASSLEVEL(3), GAME_CUSTOM(4), GAME_EXIT(5),
		POS_TOP_LEFT(11), POS_TOP_CENTER(12), POS_TOP_RIGHT(13), POS_CENTER(14),
		POS_BOTTOM_LEFT(15), POS_BOTTOM_CENTER(16), POS_BOTTOM_RIGHT(17);

		private final int value;

		AD_POS(int value) {
			this.value = value;
		}

		/** An unknown number is GAME_CUSTOM. */
		public static AD_POS valueOf(int value) {
			for (AD_POS p : values()) {
				if (p.value == value) {
					return p;
				}
			}
			return GAME_CUSTOM;
		}
	}

	enum AD_MODE {
		BANNER(1), INTERSTITIAL(2), FREE_COIN(3);

		private final int value;

		AD_MODE(int value) {
			this.value = value;
		}

		/** An unknown number is INTERSTITIAL. */
		public static AD_MODE valueOf(int value) {
			for (AD_MODE m : values()) {
				if (m.value == value) {
					return m;
				}
			}
			return INTERSTITIAL;
		}
	}

	/**
	 * Banner sizes in dp.
	 */
	enum BANNER_SIZE {
		BANNER(0, 320, 50), LARGE_BANNER(1, 320, 100), MEDIUM_RECTANGLE(2, 300, 250), LEADERBOARD(3, 728, 90);

		private final int value;
		public final int width;
		public final int height;

		BANNER_SIZE(int value, int width, int height) {
			this.value = value;
			this.width = width;
			this.height = height;
		}

		/** An unknown number is BANNER. */
		public static BANNER_SIZE valueOf(int value) {
			for (BANNER_SIZE s : values()) {
				if (s.value == value) {
					return s;
				}
			}
			return BANNER;
		}
	}

	/**
	 * How an ad position is served; the mode is kept as one setting character.
	 */
	enum INTERSTITIAL_MODE {
		NONE(0), INTERSTITIAL(1), FULL_SCREEN(2);

		private final int mode;

		INTERSTITIAL_MODE(int mode) {
			this.mode = mode;
		}

		public int getMode() {
			return mode;
		}
	}
}
