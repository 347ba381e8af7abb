// Stand-in for the channel SDK's Sdk: init reports its result later on the main thread, exit reports
// success, and every call that reaches the stand-in is logged and kept in calls.
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Sdk {
	private static final Sdk instance = new Sdk();
	/** Each call that reached the SDK stand-in, oldest first. */
	public final List<String> calls = new ArrayList<>();
	/** Set by a test: init reports failure. */
	public boolean failInit;

	public static Sdk getInstance() {
		return instance;
	}

	void log(String call) {
		Log.d("QuickSDK", call);
		calls.add(call);
	}

	public void init(Activity activity, String productCode, String productKey) {
		log("init " + productCode);
		// Posted, so the caller sets its notifiers before the result arrives.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (failInit) {
					QuickSDK.getInstance().initNotifier.onFailed("init failed", "");
				} else {
					QuickSDK.getInstance().initNotifier.onSuccess();
				}
			}
		});
	}

	public void onCreate(Activity activity) {
		log("onCreate");
	}

	public void onStart(Activity activity) {
		log("onStart");
	}

	public void onResume(Activity activity) {
		log("onResume");
	}

	public void onPause(Activity activity) {
		log("onPause");
	}

	public void onStop(Activity activity) {
		log("onStop");
	}

	public void onRestart(Activity activity) {
		log("onRestart");
	}

	public void onDestroy(Activity activity) {
		log("onDestroy");
	}

	public void onNewIntent(Intent intent) {
		log("onNewIntent");
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		log("onActivityResult " + requestCode + " " + resultCode);
	}

	public void exit(Activity activity) {
		log("exit");
		QuickSDK.getInstance().exitNotifier.onSuccess();
	}
}
