package com.h.a.z.u;

import static org.junit.Assert.fail;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.f.AbsPaymentAdaptor;
import com.unity3d.player.UnityPlayer;

import example.NativeGame;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

/**
 * Robolectric keeps one class loader for all tests, so the SDK's singletons and statics outlive a
 * test: reset() puts them back as a fresh process has them.
 */
public final class TestSupport {
	private TestSupport() {}

	public static void reset() throws Exception {
		synchronized (UnityPlayer.messages) {
			UnityPlayer.messages.clear();
		}
		synchronized (NativeGame.calls) {
			NativeGame.calls.clear();
		}
		clearStatic(Facade.class, "instance");
		clearStatic(IvyCloud.class, "instance");
		for (Field f : PluginConfig.class.getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && !f.getType().isPrimitive()
					&& (Modifier.isPrivate(f.getModifiers()) || f.getType() != String.class)) {
				f.setAccessible(true);
				f.set(null, null);
			}
		}
		setStatic(PluginConfig.class, "commitCount", 0);
		PluginConfig.HAS_PAYMENT = false;
		PluginConfig.HAS_CHK = true;
		PluginConfig.IO = "";
		PluginConfig.CONF_APPID = 0;
		PluginConfig.CONF_MORE_URL = "";
		PluginConfig.CLOUD_API_URL = "";
		PluginConfig.RANK_URL = "";
		AbsPaymentAdaptor.setCallback(null);
		AbsPaymentAdaptor.setTempCallback(null);
		cn.cmgame.billing.api.GameInterface.setPaidForTest(false);
		cn.cmgame.billing.api.GameInterface.setMusicEnabledForTest(true);
	}

	public static void clearStatic(Class<?> c, String name) throws Exception {
		setStatic(c, name, null);
	}

	public static void setStatic(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Runs the main looper until Unity has received method; returns that message's text. */
	public static String awaitUnity(String method) {
		// About ten seconds; Robolectric's clock, which System.currentTimeMillis reads here, stands still.
		for (int i = 0; i < 1000; i++) {
			synchronized (UnityPlayer.messages) {
				for (String[] m : UnityPlayer.messages) {
					if (m[1].equals(method)) {
						return m[2];
					}
				}
			}
			idle();
		}
		fail("Unity never received " + method + "; it got " + unityMethods());
		return null;
	}

	/** Runs the main looper until the native game has received a call starting with prefix. */
	public static String awaitNative(String prefix) {
		// About ten seconds; Robolectric's clock, which System.currentTimeMillis reads here, stands still.
		for (int i = 0; i < 1000; i++) {
			synchronized (NativeGame.calls) {
				for (String c : NativeGame.calls) {
					if (c.startsWith(prefix)) {
						return c;
					}
				}
			}
			idle();
		}
		fail("the native game never received " + prefix + "; it got " + NativeGame.calls);
		return null;
	}

	public static String unityMethods() {
		StringBuilder sb = new StringBuilder();
		synchronized (UnityPlayer.messages) {
			List<String[]> ms = UnityPlayer.messages;
			for (String[] m : ms) {
				sb.append(m[1]).append('(').append(m[2]).append(") ");
			}
		}
		return sb.toString();
	}

	private static void idle() {
		ShadowLooper.idleMainLooper();
		try {
			Thread.sleep(10);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
