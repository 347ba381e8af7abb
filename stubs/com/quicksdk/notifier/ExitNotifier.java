// Stand-in for the channel SDK's ExitNotifier: what the SDK reports back to the game.
package com.quicksdk.notifier;

public interface ExitNotifier {
	void onSuccess();
	void onFailed(String message, String trace);
}
