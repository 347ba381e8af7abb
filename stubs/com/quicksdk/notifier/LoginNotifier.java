// Stand-in for the channel SDK's LoginNotifier: what the SDK reports back to the game.
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface LoginNotifier {
	void onCancel();
	void onSuccess(UserInfo userInfo);
	void onFailed(String message, String trace);
}
