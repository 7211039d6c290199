package com.h.a.z.u;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.h.a.z.u.df.PluginConfig;
import com.unity3d.player.UnityPlayer;

import example.NativeGame;

import java.util.Timer;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.CloudServer;

/**
 * A cloud test's start: a fresh SDK set up on an activity (Facade4Unity.OnCreate), pointed at the
 * cloud server's stand-in (seeded from server/cloud-seed.json).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class CloudCase {
	static final String NOTICE = "Welcome back! Coins are doubled all weekend.";
	CloudServer server;
	Activity activity;

	@Before
	public void setUp() throws Exception {
		TestSupport.reset();
		server = CloudServer.start();
		config();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		Facade4Unity.OnCreate(activity);
		shadowOf(getMainLooper()).idle();
	}

	void config() {
		PluginConfig.CLOUD_API_URL = server.apiUrl();
		PluginConfig.RANK_URL = server.rankUrl();
		PluginConfig.CONF_APPID = 1001;
	}

	@After
	public void tearDown() {
		// The offer's countdown ticks until cancelled.
		Timer countdown = IvyCloud.getSalesTimer(IvyCloud.Instance());
		if (countdown != null) {
			countdown.cancel();
		}
		server.stop();
	}

	/** Runs call from a clean slate and returns the text of Unity's method message. */
	static String ask(String method, Runnable call) {
		synchronized (UnityPlayer.messages) {
			UnityPlayer.messages.clear();
		}
		call.run();
		return TestSupport.awaitUnity(method);
	}

	/** Runs call from a clean slate and returns the native game's call starting with prefix. */
	static String askNative(String prefix, Runnable call) {
		synchronized (NativeGame.calls) {
			NativeGame.calls.clear();
		}
		call.run();
		return TestSupport.awaitNative(prefix);
	}

	/** Runs the main looper until done holds. */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}
		assertTrue(done.getAsBoolean());
	}

	/** The activity's view tagged tag, or null. */
	View view(String tag) {
		return activity.getWindow().getDecorView().findViewWithTag(tag);
	}
}
