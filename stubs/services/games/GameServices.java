// Stand-in for a game sign-in service (sign-in, leaderboards, achievements and cloud save; a
// closed outside service). It keeps the player's state in memory from what it is sent, and its
// screens are plain dialogs listing that state.
package services.games;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameServices {
	private boolean signedIn;
	/** The best score per leaderboard. */
	private final Map<String, Long> bestScores = new TreeMap<>();
	/** Per achievement: {unlocked, revealed, steps}, 1 for yes. */
	private final Map<String, int[]> achievements = new TreeMap<>();
	/** Saved data per cloud slot. */
	private final Map<Integer, String> slots = new TreeMap<>();

	public synchronized void signIn() {
		signedIn = true;
	}

	public synchronized void signOut() {
		signedIn = false;
	}

	public synchronized boolean isSignedIn() {
		return signedIn;
	}

	public synchronized void submitScore(String leaderboardId, long score) {
		Long best = bestScores.get(leaderboardId);
		if (best == null || score > best) {
			bestScores.put(leaderboardId, score);
		}
	}

	public synchronized void showLeaderboard(Activity activity, String leaderboardId) {
		Long best = bestScores.get(leaderboardId);
		show(activity, "Leaderboard " + leaderboardId, best == null ? "No score yet" : "Best: " + best);
	}

	public synchronized void showAllLeaderboards(Activity activity) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, Long> e : bestScores.entrySet()) {
			sb.append(e.getKey()).append(": ").append(e.getValue()).append('\n');
		}
		show(activity, "Leaderboards", sb.toString());
	}

	public synchronized void unlockAchievement(String id) {
		achievement(id)[0] = 1;
		achievement(id)[1] = 1;
	}

	public synchronized void revealAchievement(String id) {
		achievement(id)[1] = 1;
	}

	public synchronized void incrementAchievement(String id, int steps) {
		achievement(id)[2] += steps;
	}

	public synchronized void showAchievements(Activity activity) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, int[]> e : achievements.entrySet()) {
			int[] a = e.getValue();
			sb.append(e.getKey()).append(": ").append(a[0] == 1 ? "unlocked" : a[1] == 1 ? "revealed" : "hidden")
					.append(", ").append(a[2]).append(" steps\n");
		}
		show(activity, "Achievements", sb.toString());
	}

	/** The achievements as [{id, unlocked, revealed, steps}]. */
	public synchronized JSONArray loadAchievements() {
		JSONArray list = new JSONArray();
		try {
			for (Map.Entry<String, int[]> e : achievements.entrySet()) {
				int[] a = e.getValue();
				list.put(new JSONObject().put("id", e.getKey()).put("unlocked", a[0] == 1).put("revealed", a[1] == 1).put("steps", a[2]));
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return list;
	}

	public synchronized void save(int slot, String data) {
		slots.put(slot, data);
	}

	/** The slot's data, or null when nothing was saved there. */
	public synchronized String load(int slot) {
		return slots.get(slot);
	}

	private int[] achievement(String id) {
		int[] a = achievements.get(id);
		if (a == null) {
			a = new int[3];
			achievements.put(id, a);
		}
		return a;
	}

	private static void show(Activity activity, String title, String message) {
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
	}
}
