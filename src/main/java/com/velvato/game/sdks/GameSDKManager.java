package com.velvato.game.sdks;

import com.velvato.game.GameActivity;

/**
 * Tells which SDK type this build of the game runs.
 */
public class GameSDKManager {
	/** The sdkType value of hyconfig.properties, read through the running GameSDK. */
	public static String getSDKType() {
		return GameActivity.This.gameSDK.getHyConfig().getProperty("sdkType");
	}
}
