/*
 * Tests PluginConfig under Robolectric. Each test first clears the shared statics, then builds a
 * live activity and calls PluginConfig.load before using the key/value store, the setting string,
 * the merged properties or the payment data.
 */
package com.h.a.z.u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Process;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.df.PluginConfig.SETTING_IDX;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class PluginConfigTest {
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		// Reset has to run before the activity is built and load is called, so that load starts
		// from fresh statics and not from what an earlier test left behind.
		TestSupport.reset();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void signatureCheckEndsTheProcess() {
		// This confirms the process is alive beforehand, so the later assert shows that load
		// itself ended it.
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		// no config asset ships, so load checks against an empty digest
		PluginConfig.load(activity);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void db() {
		PluginConfig.load(activity);
		assertFalse(PluginConfig.hasDB("lives"));
		// Reading a missing key with a default also stores that default, which is why hasDB turns
		// true on the next line.
		assertEquals(3, PluginConfig.getDB("lives", 3));
		assertTrue(PluginConfig.hasDB("lives"));
		// Once the key is stored, the stored 3 wins over the new default of 5.
		assertEquals(3, PluginConfig.getDB("lives", 5));
		PluginConfig.putDB("name", "ann");
		assertEquals("ann", PluginConfig.getDB("name", ""));
		PluginConfig.removeDB("name");
		assertFalse(PluginConfig.hasDB("name"));
	}

	@Test
	public void settings() {
		PluginConfig.load(activity);
		PluginConfig.setSetting(SETTING_IDX.BANNER, 3);
		PluginConfig.setSetting(SETTING_IDX.FREECOIN, 10);
		assertEquals(3, PluginConfig.getSetting(SETTING_IDX.BANNER));
		assertEquals(10, PluginConfig.getSetting(SETTING_IDX.FREECOIN));
		// An index that the setting string does not yet reach gives back the caller's default,
		// here 9.
		assertEquals(9, PluginConfig.getSetting(SETTING_IDX.KEEP_SERVICE, 9));
		// Past the default string's end: it grows, and PUSH keeps its value.
		PluginConfig.setSetting(SETTING_IDX.KEEP_SERVICE, 1);
		assertEquals(1, PluginConfig.getSetting(SETTING_IDX.KEEP_SERVICE, 9));
		assertEquals(2, PluginConfig.getSetting(SETTING_IDX.PUSH));
		// Per these asserts, each setting reads its own character, so "0a3" gives BANNER 10 and
		// START_AD 3.
		PluginConfig.saveSetting("0a3");
		assertEquals("0a3", PluginConfig.getDB(".CONF_SETTING", ""));
		assertEquals(10, PluginConfig.getSetting(SETTING_IDX.BANNER));
		assertEquals(3, PluginConfig.getSetting(SETTING_IDX.START_AD));
	}

	@Test
	public void propertiesAndPayment() throws Exception {
		PluginConfig.load(activity);
		PluginConfig.setProperties(new JSONObject("{\"a\":1,\"b\":\"x\"}"));
		// The second call merges rather than replaces: "a" stays at 1 and only "b" changes.
		PluginConfig.setProperties(new JSONObject("{\"b\":\"y\"}"));
		assertEquals(1, PluginConfig.getProperty("a", 0));
		assertEquals("y", PluginConfig.getProperty("b", ""));
		assertEquals(7, PluginConfig.getProperty("c", 7));
		// The next start reads the merged keys back; null changes nothing stored.
		PluginConfig.setProperties(null);
		assertEquals(1, PluginConfig.getProperty("a", 0));
		assertEquals("y", PluginConfig.getProperty("b", ""));
		PluginConfig.setPaymentData(activity, new JSONObject("{\"1\":{\"index\":\"001\"},\"2\":\"text\"}"));
		JSONObject payment = PluginConfig.getPaymentData(activity);
		assertEquals("001", payment.getJSONObject("1").getString("index"));
		// Only entries whose value is a JSON object survive. "1" holds one and is kept, while "2"
		// holds plain text and is dropped.
		assertFalse(payment.has("2"));
	}
}
