// Stand-in for the channel SDK's PayNotifier: what the SDK reports back to the game.
package com.quicksdk.notifier;

public interface PayNotifier {
	void onCancel(String cpOrderID);
	void onFailed(String cpOrderID, String message, String trace);
	void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);
}
