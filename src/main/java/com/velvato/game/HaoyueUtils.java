package com.velvato.game;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands SDK results to Unity's scripts.
 */
public class HaoyueUtils {
	/** Sends the login to Unity as "2_" and a JSON object with userId and token. */
	public static void unitySendLoginInfo(String userID, String token) {
		JSONObject json = new JSONObject();
		try {
			json.put("userId", userID);
			json.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		UnityPlayer.UnitySendMessage("driver", "SDKKitOnResponse", "2_" + json);
	}
}
