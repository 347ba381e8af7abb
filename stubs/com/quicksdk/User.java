// Stand-in for the channel SDK's User: login signs in the named account, logout always succeeds, and the
// last role report is kept.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

public class User {
	private static final User instance = new User();
	/** Set by the example or a test: the account that login signs in; with none, the player cancels. */
	public UserInfo account;
	public GameRoleInfo role;
	public boolean roleCreated;

	public static User getInstance() {
		return instance;
	}

	public void login(Activity activity) {
		Sdk.getInstance().log("login");
		if (account != null) {
			QuickSDK.getInstance().loginNotifier.onSuccess(account);
		} else {
			QuickSDK.getInstance().loginNotifier.onCancel();
		}
	}

	public void logout(Activity activity) {
		Sdk.getInstance().log("logout");
		QuickSDK.getInstance().logoutNotifier.onSuccess();
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo info, boolean isCreate) {
		role = info;
		roleCreated = isCreate;
		Sdk.getInstance().log("setGameRoleInfo " + info.gameRoleID + " " + info.gameRoleName + " create=" + isCreate);
	}
}
