// The Unity game's side (a host program that can't run here): it calls Facade4Unity as Unity
// would and prints what comes back. Robolectric stands in for the device; server.CloudServer for
// the cloud. Start it with `mvn -B -q test-compile exec:java`.
package example;

import android.app.Activity;
import android.os.Process;

import com.h.a.z.u.Facade4Unity;
import com.h.a.z.u.df.PluginConfig;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
	public static void main(String[] a) {
		Result r = JUnitCore.runClasses(ExampleGame.class);
		for (Failure f : r.getFailures()) {
			System.out.println(f.getTrace());
		}
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		server.CloudServer s = server.CloudServer.start();
		try {
			PluginConfig.CLOUD_API_URL = s.apiUrl();
			PluginConfig.RANK_URL = s.rankUrl();
			PluginConfig.CONF_APPID = 1001;
			PluginConfig.HAS_PAYMENT = true;
			Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
			PluginConfig.load(activity); // no config asset ships: fields and setters give the config
			PluginConfig.setPaymentData(activity, new JSONObject("{\"1\":{\"index\":\"001\"}}"));

			Facade4Unity.OnCreate(activity);
			Facade4Unity.OnResume();
			ShadowLooper.idleMainLooper();
			System.out.println("signature check: " + (ShadowProcess.wasKilled(Process.myPid())
					? "process would be ended" : "passed"));

			Facade4Unity.SignInIvyCloud("player-1");
			await("OnIvySignIn", 1);
			System.out.println("GetIvyUID -> " + Facade4Unity.GetIvyUID());
			Facade4Unity.SubmitIvyScore("level1", 120);
			Facade4Unity.SubmitIvyScore("level1", 340);
			await("OnIvySubmitScore", 2);
			Facade4Unity.RequestIvyLeaderBoardsData("level1", 0, 10);
			await("OnIvyGetLeaderBoards", 1);
			Facade4Unity.RequestIvyNotice();
			await("OnIvyGetNotice", 1);

			Facade4Unity.ShowBanner(16);
			await("OnBannerAd", 1);
			System.out.println("GetAdEnabled -> " + Facade4Unity.GetAdEnabled());

			System.out.println("IsBillingSupported -> " + Facade4Unity.IsBillingSupported());
			Facade4Unity.DoBilling(1);
			ShadowLooper.idleMainLooper();
			System.out.println("IsBillingPurchased(1) -> " + Facade4Unity.IsBillingPurchased(1));
			System.out.println("PaymentJson -> " + Facade4Unity.PaymentJson());
		} finally {
			s.stop();
		}
	}

	/** Runs the main looper until Unity has count messages whose method starts with prefix (10 s at most). */
	private static void await(String prefix, int count) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			int n = 0;
			synchronized (UnityPlayer.messages) {
				for (String[] m : UnityPlayer.messages) {
					n += m[1].startsWith(prefix) ? 1 : 0;
				}
			}
			if (n >= count) {
				return;
			}
			ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}
		System.out.println("(Unity got no " + prefix + "* message within 10 s)");
	}
}
