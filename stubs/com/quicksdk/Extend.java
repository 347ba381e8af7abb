// Stand-in for the channel SDK's Extend: the channel's number and functions, the real-name check
// (function 105) for the signed-in account, and progress nodes, which are logged.
package com.quicksdk;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class Extend {
	private static final Extend instance = new Extend();
	/** Channel settings: its number, whether it has the real-name check, and the age it reports. */
	public int channelType = 12;
	public boolean realNameCheck;
	public int age = 18;

	public static Extend getInstance() {
		return instance;
	}

	public int getChannelType() {
		return channelType;
	}

	public boolean isFunctionSupported(int function) {
		return function == 105 && realNameCheck;
	}

	public void callFunctionWithParamsCallBack(Activity activity, int function, BaseCallBack callBack) {
		Sdk.getInstance().log("callFunction " + function);
		JSONObject result = new JSONObject();
		try {
			result.put("uid", User.getInstance().account.getUID());
			result.put("age", age);
			result.put("realName", true);
			result.put("resumeGame", true);
			result.put("other", "");
		} catch (JSONException e) {
			callBack.onFailed(result);
			return;
		}
		callBack.onSuccess(result);
	}

	public void uploadNode(Activity activity, String nodeId, String name) {
		Sdk.getInstance().log("uploadNode " + nodeId + " " + name);
	}
}
