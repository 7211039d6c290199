package com.h.a.z.u.u;

import com.unity3d.player.UnityPlayer;

/**
 * Sends results to the Unity game, all to one GameObject.
 */
public final class UnityMassager {
	/** The GameObject in the Unity scene that receives the SDK's messages. */
	public static final String GAME_OBJECT = "PluginListener";

	private UnityMassager() {}

	public static void Send(String method, String msg) {
		UnityPlayer.UnitySendMessage(GAME_OBJECT, method, msg);
	}
}
