/*
 * Loads the SDK's configuration from three encrypted asset files and keeps runtime values in a
 * private SharedPreferences file, all in static state. load must run first, because it sets
 * appContext, and getPrefs returns null until it is set. load reads the fixed config into the
 * public static fields, then reads properties and payment data, which are later read from the
 * cache. A short digit string of ad and push settings is decoded into one int per SETTING_IDX
 * position. The generic getDB/putDB/hasDB/removeDB helpers wrap the same preferences file.
 */
package com.h.a.z.u.df;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.h.a.z.u.PushManager;
import com.h.a.z.u.ad.IAd;
import com.h.a.z.u.u.CommonUtil;
import com.h.a.z.u.u.PluginUtils;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK参数配置类
 * 该类收集SDk所需的全部参数，并保存与Android的SharedPrefrences中，提供get/set方法访问配置参数
 */
public final class PluginConfig {

	/** 配置文件  */
	public static int CONF_APPID = 0;
	public static String CONF_PLATFORM = "android";
	public static String CONF_PUSH_URL = "";
	public static String CONF_MORE_URL = "";
	public static String CLOUD_API_URL = "";
	public static String RANK_URL = "";
	public static String HLAD_URL = "";
	public static String GOOGLE_MARKET = "market://";
	public static String GOOGLE_MARKET_HTTPS = "https://play.google.com/store/apps/";
	public static String GOOGLE_PLAY_STORE_PACKAGE = "com.android.vending";
	/**
	 * Starts at 30 seconds, but once the config is parsed a missing "timeout" key gives 60000, not
	 * this value.
	 */
	public static int LOAD_TIME_OUT = 30 * 1000;
	public static boolean SHOW_MORE_IN_WEBVIEW = false;
	public static boolean HAS_CHK = true;
	public static String IO = "";
	public static boolean HAS_SPLASH = false;
	public static int SPLASH_INTERVAL = 2000;
	/**
	 * Set by loadConf from CLOUD_API_URL rather than from a config key of its own.
	 */
	public static boolean HAS_RANK = false;
	public static boolean HAS_GOOGLE_SERVICE = false;
	public static boolean HAS_PAYMENT = false;
	public static int PUSH_SLEEP_TIME = 86400;
	public static int REASK_PUSH_TIME = 86400 * 10;

	/** 配置数据 */
	private static JSONObject confObject = null;
	/**
	 * Decrypted text of the config asset, kept alongside the parsed confObject.
	 */
	private static String confData = null;

	/** 默认配置 */
	private static final String DEFAULT_SETTING = "20111111110001";

	/** 设置项数据 */
	private static byte[] settingBytes = null;

	/** 属性 */
	private static JSONObject properties;

	/** 支付数据 ：配置文件中的原始数据 */
	private static JSONObject originPaymentData;

	/** 支付数据 */
	private static JSONObject paymentData;

	/**
	 * Stays null until load sets appContext, so every helper that reads it checks for null or runs
	 * inside a try.
	 */
	private static SharedPreferences prefs = null;

	/**
	 * Counts putDB calls across all keys for the life of the process, and is never reset.
	 */
	private static int commitCount = 0;

	private static Context appContext;

	public final static String GOOGLE_PLAY_PACKAGE_NAME = "com.android.vending";

	public static final String GOOGLE_URL = "https://play.google.com/store/apps/details?id=";
	public static final String GOOGLE_SCHEME = "market://details?id=";
	public static final String AMAZON_PACKAGE_NAME = "com.amazon.venezia";
	public static final String AMAZON_URL = "http://www.amazon.com/gp/mas/dl/android?s=";
	public static final String AMAZON_SCHEME = "amzn://aps/android?p=";

	/**
	 * Each constant's idx is a character position in the stored setting string that getSetting and
	 * setSetting read and write.
	 */
	public enum SETTING_IDX {
		PUSH(0),//推送推送
		BANNER(1),//横幅弹出
		START_AD(2),//开始时候
		PAUSE_AD(3),//暂停时候
		PASSLEVEL_AD(4),// 过关时候
		CUSTOM_AD(5),// 自定义广告
		FREECOIN(6), //免费金币
		AD_CLICK_EVENT(7),
		PUSH_CLICK_EVENT(8),
		EXIT_AD(9),//退出广告

		CMB_TYPE(10), BANNER_TYPE(11), EXTRA_AD(12), DISABLE_CROSS(13),KEEP_SERVICE(14);

		private int idx;

		SETTING_IDX(int _idx) {
			this.idx = _idx;
		}

		public int getIdx() {
			return idx;
		}
	};

	/**
	 * 读取属性：优先从本地缓存读取，否则从Asset读取配置文件
	 * @param context Android Context
	 */
	private static void loadProperties(Context context) {
		// With a null context nothing is read and properties stays null until getProperties loads
		// it lazily.
		if (context == null) {
			return;
		}
		try {
			SharedPreferences prefs = getPrefs();
			// Once the "_PROPS" cache exists, the asset is no longer read. The first run decrypts
			// raw/dp, and setProperties then stores it as "_PROPS".
			if (prefs.contains("_PROPS")) {
				properties = new JSONObject(prefs.getString("_PROPS", "{}"));
			} else {
				InputStream is = context.getApplicationContext().getAssets().open("raw/dp");
				String jsBox = CommonUtil.decrypt(is);
				JSONObject jsonProperties = new JSONObject(jsBox);
				setProperties(jsonProperties);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取设置项数据
	 */
	private static byte[] getSettingBytes() {
		// Read once and kept; later changes in memory come only from setSetting and saveSetting.
		if (settingBytes == null) {
			settingBytes = getPrefs().getString(".CONF_SETTING", DEFAULT_SETTING).getBytes();
		}
		return settingBytes;
	}

	/**
	 * 获取本地存储对象
	 * @return SharedPreferences 保存数据对象
	 */
	private static SharedPreferences getPrefs() {
		// The application context is used, so the preferences object does not hold a shorter-lived
		// Context.
		if (prefs == null && appContext != null) {
			prefs = appContext.getSharedPreferences(".SDK.", Context.MODE_PRIVATE);
		}
		return prefs;
	}

	/**
	 * 读取支付数据
	 */
	private static void loadPaymentData(Context context) {
		if (context != null) {
			paymentData = getPaymentData(context);
		}
	}

	/**
	 * 获取配置数据（Json 格式字符串）
	 * @return String Json格式字符串
	 */
	public static String getConfData() {
		return confData;
	}

	/**
	 * 获取配置数据（Json 格式JSONObject）
	 * @return JSONObject Json格式JSONObject对象
	 */
	public static JSONObject getConfObject() {
		return confObject;
	}

	/**
	 * 获取本地缓存数据
	 * @param key 数据标志
	 * @param value 为空时默认值
	 * @return int 缓存int值
	 */
	public static int getDB(String key, int value) {

		SharedPreferences prefs = getPrefs();
		if (prefs != null) {
			// A missing key is written with the default right away, so after this call hasDB(key)
			// is true and later calls return that stored value.
			if (prefs.contains(key)) {
				value = prefs.getInt(key, value);
			} else {
				prefs.edit().putInt(key, value).commit();
			}
		}
		return value;
	}

	/**
	 * 获取本地缓存数据
	 * @param key 数据标志
	 * @param value 为空时默认值
	 * @return long 缓存long值
	 */
	public static long getDB(String key, long value) {
		SharedPreferences prefs = getPrefs();
		if (prefs != null) {
			if (prefs.contains(key)) {
				value = prefs.getLong(key, value);
			} else {
				prefs.edit().putLong(key, value).commit();
			}
		}
		return value;
	}

	/**
	 * 获取本地缓存数据
	 * @param key 数据标志
	 * @param value 为空时默认值
	 * @return String 缓存String值
	 */
	public static String getDB(String key, String value) {
		SharedPreferences prefs = getPrefs();
		if (prefs != null) {
			if (prefs.contains(key)) {
				value = prefs.getString(key, value);
			} else {
				prefs.edit().putString(key, value).commit();
			}
		}
		return value;
	}

	/**
	 * 获取本地缓存数据
	 * @param key 数据标志
	 * @param value 为空时默认值
	 * @return boolean 缓存boolean值
	 */
	public static boolean getDB(String key, boolean value) {
		SharedPreferences prefs = getPrefs();
		if (prefs != null) {
			if (prefs.contains(key)) {
				value = prefs.getBoolean(key, value);
			} else {
				prefs.edit().putBoolean(key, value).commit();
			}
		}
		return value;
	}

	/**
	 * 获取配置文件中的支付数据
	 */
	public static JSONObject getOriginPaymentData(Context context) {
		// A read or decrypt failure caches an empty object, so the asset is not retried and later
		// calls need no valid context.
		if (originPaymentData == null) {
			try {
				InputStream is = context.getApplicationContext().getAssets().open("raw/pt");
				String jsBox = CommonUtil.decrypt(is);
				originPaymentData = new JSONObject(jsBox);
			} catch (Exception e) {
				e.printStackTrace();
				originPaymentData = new JSONObject();
			}
		}
		return originPaymentData;
	}

	/**
	 * 获取支付数据，即从缓存读取，若不存在则从Asset读取
	 * @return JSONObject json格式支付数据
	 */
	public static JSONObject getPaymentData(Context context) {
		try {
			if (paymentData == null) {
				String paymentDataStr = getPrefs().getString("PAYMENT_DATA", null);
				// A cached value that does not start with "{" counts as missing, and the data
				// falls back to a copy of the asset data.
				if (paymentDataStr == null || !paymentDataStr.startsWith("{")) {
					// A copy, so later merges in setPaymentData leave the original data as it was.
					paymentData = new JSONObject(getOriginPaymentData(context).toString());
				} else {
					paymentData = new JSONObject(paymentDataStr);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			paymentData = null;
		}
		// Never returns null: a parse failure yields an empty object, which is also cached.
		if (paymentData == null) {
			paymentData = new JSONObject();
		}
		return paymentData;
	}

	/**
	 * 获取属性
	 */
	public static JSONObject getProperties() {
		try {
			if (properties == null) {
				properties = new JSONObject(getPrefs().getString("_PROPS", "{}"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			properties = new JSONObject();
		}
		return properties;
	}

	/**
	 * 获取属性值
	 * @param key 属性名
	 * @param value 为空时默认值
	 */
	public static int getProperty(String key, int value) {
		// Reassigning through getProperties loads "_PROPS" on first use, when load did not run or
		// setProperties(null) cleared it.
		properties = getProperties();
		return properties.optInt(key, value);
	}

	/**
	 * 获取属性值
	 * @param key 属性名
	 * @param value 为空时默认值
	 */
	public static String getProperty(String key, String value) {
		properties = getProperties();
		return properties.optString(key, value);
	}

	/**
	 * 获取设置项值
	 * @param idx 设置项
	 * @return int 设置值
	 */
	public static int getSetting(SETTING_IDX idx) {
		return getSetting(idx, 0);
	}

	/**
	 * 获取设置项值
	 * @param idx 设置项
	 * @param def 默认值
	 * @return int 设置值
	 */
	public static int getSetting(SETTING_IDX idx, int def) {
		int result = def;
		try {
			settingBytes = getSettingBytes();
			int i = idx.getIdx();
			// DEFAULT_SETTING has 14 characters, so KEEP_SERVICE (index 14) returns def until a
			// longer setting string is saved or setSetting lengthens it.
			if (i < settingBytes.length) {
				int t = settingBytes[i < settingBytes.length ? i : 0];
				// Decodes one character: '0'-'9' give 0-9 (for example '2' is 50 - 48 = 2), and
				// 'a' onward give 10 and up ('a' is 97 - 87 = 10). With DEFAULT_SETTING, PUSH is
				// 2, BANNER is 0 and EXIT_AD is 1.
				if (t >= 'a') {
					result = t - 87;
				} else {
					result = t - 48;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 检测指定参数是否已经缓存
	 * @param key 数据标志
	 */
	public static boolean hasDB(String key) {
		SharedPreferences prefs = getPrefs();
		return prefs != null && prefs.contains(key);
	}

	/**
	 * Check this class has initialized or not
	 * @return boolean : initialize or not
	 */
	public static boolean hasInit() {
		return confObject != null;
	}

	public static void load(Context context) {
		// Only the first call with a non-null context does anything. appContext is set before
		// loadProperties and loadPaymentData because both need getPrefs.
		if (appContext == null && context != null) {
			appContext = context.getApplicationContext();
			loadConf(context);
			loadProperties(context);
			loadPaymentData(context);
		}
	}

	/**
	 * 从Asset读取配置文件，构建配置对象
	 */
	public static void loadConf(Context context) {
		// If decrypting or parsing fails, confObject stays null, so hasInit is false and a later
		// call tries again.
		if (confObject == null && context != null) {
			try {
				InputStream is = context.getApplicationContext().getAssets().open("raw/cf");
				confData = CommonUtil.decrypt(is);
				// confObject is set before the fields are read, so hasInit is true even if a later
				// line throws.
				confObject = new JSONObject(confData);
				GOOGLE_MARKET = confObject.optString("market", GOOGLE_MARKET);
				GOOGLE_MARKET_HTTPS = confObject.optString("mk_http", GOOGLE_MARKET_HTTPS);
				GOOGLE_PLAY_STORE_PACKAGE = confObject.optString("ps_pkg_name", GOOGLE_PLAY_STORE_PACKAGE);
				LOAD_TIME_OUT = confObject.optInt("timeout", 1000 * 60);
				HAS_GOOGLE_SERVICE = confObject.optInt("has_gs", 0) == 1;
				CONF_PUSH_URL = confObject.optString("hp_url", CONF_PUSH_URL);
				CONF_PLATFORM = confObject.optString("platform", CONF_PLATFORM);
				CONF_APPID = confObject.optInt("appid", CONF_APPID);
				RANK_URL = confObject.optString("rank_url", RANK_URL);
				HLAD_URL = confObject.optString("hlad_url", HLAD_URL);
				CLOUD_API_URL = confObject.optString("cloud_url", CLOUD_API_URL);
				HAS_RANK = CLOUD_API_URL.toLowerCase().startsWith("http");
				CONF_MORE_URL = confObject.optString("moreurl", CONF_MORE_URL);
				SHOW_MORE_IN_WEBVIEW = confObject.optInt("more_in", 0) == 1;
				HAS_SPLASH = confObject.optInt("splash", 0) == 1;
				SPLASH_INTERVAL = confObject.optInt("splash_interval", 2000);
				//是否检测签名
				HAS_CHK = confObject.optInt("chk", 1) == 1;
				IO = confObject.optString("io", "");
				if (HAS_CHK) {
					PushManager.getInstance().verifySignature(context, IO);
				}
				// getInt throws when "payment" is not a number. The catch below then skips the
				// sleep and reask fields.
				if (confObject.has("payment")) {
					HAS_PAYMENT = confObject.getInt("payment") != 0;
				}
				PUSH_SLEEP_TIME = confObject.optInt("sleep", PUSH_SLEEP_TIME);
				REASK_PUSH_TIME = confObject.optInt("reask", REASK_PUSH_TIME);
			} catch (Exception e) {
				e.printStackTrace();
				// The signature check still runs when the config could not be read. HAS_CHK then
				// holds its previous value, or whatever was parsed before the failure.
				if (HAS_CHK) {
					PushManager.getInstance().verifySignature(context, IO);
				}
			}
		}
	}

	/**
	 * 写数据到本地缓存中
	 * @param key 数据标志
	 * @param value 保存数据
	 */
	@SuppressLint({"CommitPrefEdits", "NewApi"})
	public static <T> void putDB(String key, T value) {

		try {
			SharedPreferences prefs = getPrefs();
			if (prefs != null) {
				SharedPreferences.Editor editor = prefs.edit();
				// Any other value type puts nothing, but the editor is still committed or applied
				// below.
				if (value instanceof String) {
					editor.putString(key, (String) value);
				} else if (value instanceof Integer) {
					editor.putInt(key, (Integer) value);
				} else if (value instanceof Boolean) {
					editor.putBoolean(key, (Boolean) value);
				} else if (value instanceof Long) {
					editor.putLong(key, (Long) value);
				} else if (value instanceof Float) {
					editor.putFloat(key, (Float) value);
				}

				// Calls with counts 0 to 8 apply asynchronously on API 9 and later. The tenth call
				// and every later one commit synchronously.
				if (commitCount++ >= 9) { //前9次写入异步提交，此后同步提交
					editor.commit();
				} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
					editor.apply(); //9以上版本使用异步
				} else {
					editor.commit();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 从本地缓存中删除指定数据
	 * @param key 数据标志
	 */
	public static void removeDB(String key) {
		SharedPreferences prefs = getPrefs();
		if (prefs != null && prefs.contains(key)) {
			prefs.edit().remove(key).commit();
		}
	}

	/**
	 * 保存本地缓存
	 */
	public static void saveDB() {
		SharedPreferences prefs = getPrefs();
		if (prefs != null) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.commit();
		}
	}

	/**
	 * 保存设置项参数
	 * @param setting 设置项参数
	 */
	public static void saveSetting(String setting) {
		// Reads the stored string even when a new one is given, and throws if load has not set up
		// preferences.
		String v = getPrefs().getString(".CONF_SETTING", DEFAULT_SETTING);
		if (setting == null) {
			setting = v;
		}
		// Passing null reloads the stored string, and any unsaved setSetting changes held in
		// settingBytes are replaced.
		settingBytes = setting.getBytes();
		putDB(".CONF_SETTING", setting);
		saveDB();
	}

	/**
	 * 设置支付数据
	 * @param context Android Context
	 * @param newData 新的支付数据
	 */
	public static void setPaymentData(Context context, JSONObject newData) {
		if (newData != null) {
			paymentData = getPaymentData(context);
			Iterator<String> iterator = newData.keys();
			while (iterator.hasNext()) {
				String key = iterator.next();
				// optJSONObject returns null for values that are not objects, and putOpt ignores a
				// null value, so only object values are merged.
				JSONObject obj = newData.optJSONObject(key);
				try {
					// Each top-level key is replaced whole rather than merged deeply, for example
					// a new "x" object drops the old fields of "x".
					paymentData.putOpt(key, obj);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			String dto = paymentData.toString();
			putDB("PAYMENT_DATA", dto);
			PluginUtils.println("Payment Data : " + dto);
		}
	}

	/**
	 * 设置属性值
	 * @param dp 属性Object
	 */
	public static void setProperties(JSONObject dp) {
		// A null dp also sets properties to null, which clears the cache in memory. getProperties
		// then reloads it from "_PROPS".
		if (properties == null || dp == null) {
			properties = dp;
		} else {
			// A shallow merge: keys in dp overwrite keys of the same name, and other existing keys
			// stay.
			Iterator<String> iterator = dp.keys();
			while (iterator.hasNext()) {
				String key = iterator.next();
				try {
					Object value = dp.get(key);
					properties.putOpt(key, value);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		// The merged properties are stored, so the next start reads every key; null stores nothing.
		if (properties != null) {
			putDB("_PROPS", properties.toString());
		}
	}

	/**
	 * 设置广告设置项值
	 * @param pos 广告位置
	 * @param mode 广告模式
	 */
	public static void setSetting(IAd.AD_POS pos, IAd.INTERSTITIAL_MODE mode) {
		SETTING_IDX idx;
		switch (pos) {
			case GAME_START:
				idx = SETTING_IDX.START_AD;
				break;
			case GAME_PAUSE:
				idx = SETTING_IDX.PAUSE_AD;
				break;
			case GAME_PASSLEVEL:
				idx = SETTING_IDX.PASSLEVEL_AD;
				break;
			case GAME_CUSTOM:
				idx = SETTING_IDX.CUSTOM_AD;
				break;
			case GAME_EXIT:
				idx = SETTING_IDX.EXIT_AD;
				break;
			// Any position not listed above is stored in the CUSTOM_AD slot.
			default:
				idx = SETTING_IDX.CUSTOM_AD;
				break;
		}

		// Like every setSetting call, this changes only settingBytes in memory.
		setSetting(idx, mode.getMode());
	}

	/**
	 * 设置设置项
	 * @param idx 设置项
	 * @param value 设置值
	 */
	public static void setSetting(SETTING_IDX idx, int value) {
		try {
			settingBytes = getSettingBytes();
			int i = idx.getIdx();
			// The byte is the inverse of getSetting's decoding: value 3 becomes '3' (3 + 48) and
			// value 10 becomes 'a' (10 + 87). The change lives only in memory until saveSetting
			// writes .CONF_SETTING. A position past the string's end (KEEP_SERVICE on the default
			// string) first lengthens it, padding with '0'.
			if (i >= settingBytes.length) {
				byte[] longer = Arrays.copyOf(settingBytes, i + 1);
				Arrays.fill(longer, settingBytes.length, i, (byte) '0');
				settingBytes = longer;
			}
			settingBytes[i] = (byte) (value >= 10 ? value + 87 : value + 48);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 设置广告设置项值
	 * @param idx 设置项
	 * @param mode 广告模式
	 */
	public static void setSetting(SETTING_IDX idx, IAd.INTERSTITIAL_MODE mode) {
		setSetting(idx, mode.getMode());
	}
}
