/*
 * Hosts the game in a Unity activity and relays each overridden Android callback to one GameSDK.
 * onCreate publishes the activity in the static This, builds the GameSDK and passes it the saved
 * state through init2. Every other override calls the superclass first, then the matching GameSDK
 * method with the same arguments. The forwarding depends on Android calling onCreate before the
 * rest, because gameSDK is only assigned there.
 */
package com.velvato.game;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;
import com.velvato.game.sdks.GameSDK;

/**
 * The launcher activity: it hosts Unity, creates the GameSDK that Unity's scripts call, and
 * forwards its lifecycle to it.
 */
public class GameActivity extends UnityPlayerActivity {
	/**
	 * The most recently created activity. GameSDKInterface.quitGame finishes it and
	 * GameSDKManager.getSDKType reaches the SDK through it, so both need onCreate to have run;
	 * each new launch replaces it.
	 */
	public static GameActivity This;
	/**
	 * Null until onCreate, and dereferenced by every forwarding override below.
	 */
	public GameSDK gameSDK;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// GameSDK reads This when it is built, so This is set first.
		This = this;
		gameSDK = new GameSDK();
		gameSDK.init2(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		gameSDK.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		gameSDK.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		gameSDK.pause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		gameSDK.stop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		gameSDK.restart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		gameSDK.destroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		gameSDK.onNewIntent(intent);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		gameSDK.configurationChanged(newConfig);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		gameSDK.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		gameSDK.onWindowFocusChanged(hasFocus);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		gameSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
