package com.h.a.z.u;

/**
 * Types shared by the cloud requests: their listeners and the codes sent to and read from the
 * cloud server.
 */
public interface IMyCloud {

	interface OnDataLoadedListener {
		void onSuccess(String msg);

		void onFailure(String msg);
	}

	interface OnSubmitListener {
		void onResult(SUBMIT_RESULT result);
	}

	interface OnVerifiedListener {
		void onVerified(boolean verified);
	}

	/**
	 * Outcome of a submit. The server answers with the type code as text.
	 */
	enum SUBMIT_RESULT {
		FAILURE(0), SUCCESS(1), EXISTS(2);

		private final int type;

		SUBMIT_RESULT(int type) {
			this.type = type;
		}

		public int getType() {
			return type;
		}

		/**
		 * Maps the server's trimmed reply to a result; an unknown reply is a FAILURE.
		 */
		public static SUBMIT_RESULT parseString(String reply) {
			for (SUBMIT_RESULT r : values()) {
				if (String.valueOf(r.type).equals(reply)) {
					return r;
				}
			}
			return FAILURE;
		}
	}

	/**
	 * How a feedback sender can be reached. toString is what the server receives.
	 */
	enum CONTACT_TYPE {
		OTHER(0), EMAIL(1), PHONE(2), QQ(3);

		private final int type;

		CONTACT_TYPE(int type) {
			this.type = type;
		}

		public static CONTACT_TYPE valueOf(int type) {
			for (CONTACT_TYPE t : values()) {
				if (t.type == type) {
					return t;
				}
			}
			return OTHER;
		}

		@Override
		public String toString() {
			return name().toLowerCase();
		}
	}

	/**
	 * Languages the cloud serves offers in. The code is the number sent to the server.
	 */
	enum LANG_CODE {
		EN(0, "en"), ZH_CN(1, "zh"), ZH_TW(2, "zh_TW"), JA(3, "ja"), KO(4, "ko"), FR(5, "fr"), DE(6, "de"),
		ES(7, "es"), RU(8, "ru"), PT(9, "pt");

		private final int code;
		private final String lang;

		LANG_CODE(int code, String lang) {
			this.code = code;
			this.lang = lang;
		}

		public int getCode() {
			return code;
		}

		public static LANG_CODE valueOf(int code) {
			for (LANG_CODE l : values()) {
				if (l.code == code) {
					return l;
				}
			}
			return EN;
		}

		/**
		 * From a language code such as "zh", "zh_TW" or "en_US"; an unknown language is EN.
		 */
		public static LANG_CODE parse(String langCode) {
			if (langCode == null) {
				return EN;
			}
			String code = langCode.replace('-', '_');
			if (code.startsWith("zh_TW") || code.startsWith("zh_HK")) {
				return ZH_TW;
			}
			String lang = code.split("_")[0].toLowerCase();
			for (LANG_CODE l : values()) {
				if (l.lang.equals(lang)) {
					return l;
				}
			}
			return EN;
		}
	}
}
