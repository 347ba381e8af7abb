package com.velvato.game.sdks;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.velvato.game.GameActivity;

/**
 * What Unity's scripts call on a channel SDK bridge, and the activity lifecycle that GameActivity
 * forwards to it. The lifecycle hooks do nothing here; a bridge adds its SDK's part.
 */
public abstract class GameSDKInterface {
	public abstract void init2(Bundle savedInstanceState);
	public abstract void setUid(String user_id);
	public abstract void extFunc(String type, String data);
	public abstract void login();
	public abstract void logout();
	public abstract void userCenter();
	public abstract void pay(String data);
	public abstract void createRole(String data);
	public abstract void enterScene(String data);
	public abstract void roleUpgrade(String data);

	/**
	 * The game's own quit path, taken when the channel shows no exit dialog: it closes the game
	 * activity, as the SDK's exit success does.
	 */
	public void quitGame(String content) {
		GameActivity.This.finish();
	}

	public void resume() {}
	public void pause() {}
	public void stop() {}
	public void restart() {}
	public void destroy() {}
	public void start() {}
	public void onNewIntent(Intent intent) {}
	public void configurationChanged(Configuration newConfig) {}
	public void onActivityResult(int requestCode, int resultCode, Intent data) {}
	public void onWindowFocusChanged(boolean hasFocus) {}
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}
}
