// Stand-in for the Unity engine's UnityPlayer: it keeps and logs each message sent to the game's scripts.
package com.unity3d.player;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
	/** Each message as "object/method/message", oldest first. */
	public static final List<String> messages = new ArrayList<>();

	public static void UnitySendMessage(String object, String method, String message) {
		String sent = object + "/" + method + "/" + message;
		Log.d("UnityPlayer", sent);
		messages.add(sent);
	}
}
