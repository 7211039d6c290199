// Stand-in for the Unity engine's player (the host program, which can't run here): it only
// prints and keeps each message the SDK sends to the game.
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
	/** Every message received, as {gameObject, method, message}, oldest first. */
	public static final List<String[]> messages = new ArrayList<>();

	public static void UnitySendMessage(String gameObject, String method, String message) {
		System.out.println("Unity <- " + gameObject + "." + method + "(" + message + ")");
		synchronized (messages) {
			messages.add(new String[] {gameObject, method, message});
			messages.notifyAll();
		}
	}
}
