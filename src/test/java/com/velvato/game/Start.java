package com.velvato.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quicksdk.Payment;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;
import com.unity3d.player.UnityPlayer;
import com.velvato.game.sdks.GameSDK;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: Android launches GameActivity, then this plays Unity's scripts on the
 * GameSDK that the activity made, and prints what reached Unity and the SDK stand-in.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void play() {
		User.getInstance().account = new UserInfo("u1001", "Player One", "token-abc");
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		GameSDK sdk = activity.gameSDK;
		// Role report whose only %s is the level: 1 for create and scene, 2 for the upgrade.
		String role = "{\"roleId\":\"r88\",\"roleName\":\"Ann\",\"level\":\"%s\",\"serverId\":\"1001\","
				+ "\"serverName\":\"S1\",\"diamond\":\"50\",\"guildId\":\"g7\",\"guildName\":\"Owls\","
				+ "\"vipLevel\":\"2\",\"regTime\":\"1700000000\",\"power\":\"1234.9\",\"sex\":\"1\",\"job\":\"2\"}";

		sdk.init();
		run();
		sdk.login();
		run();
		sdk.createRole(String.format(role, "1"));
		sdk.enterScene(String.format(role, "1"));
		sdk.roleUpgrade(String.format(role, "2"));
		// With goodsCode g01 and itemType 3 the order reaches Payment, and the final print relies
		// on that.
		sdk.pay("{\"goodsCode\":\"g01\",\"orderId\":\"o-1\",\"amount\":6,\"productNum\":\"60\",\"productName\":\"钻石\","
				+ "\"roleId\":\"r88\",\"roleName\":\"Ann\",\"roleLevel\":\"2\",\"serverId\":\"1001\",\"serverName\":\"S1\",\"itemType\":3}");
		sdk.extFunc("loadingStart", "");
		sdk.logout();
		sdk.userCenter();
		// The exit dialog is off by default, so this finishes the activity directly.
		sdk.quitGame("bye");
		run();

		System.out.println("== Unity received ==");
		UnityPlayer.messages.forEach(System.out::println);
		System.out.println("== the SDK stand-in received ==");
		Sdk.getInstance().calls.forEach(System.out::println);
		System.out.println("order: goods " + Payment.getInstance().order.goodsName + " x" + Payment.getInstance().order.count
				+ ", role " + Payment.getInstance().role.gameRoleName + " vip " + Payment.getInstance().role.vipLevel);
		System.out.println("activity finishing: " + activity.isFinishing());
	}

	private static void run() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
}
