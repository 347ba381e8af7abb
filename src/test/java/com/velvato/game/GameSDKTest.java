package com.velvato.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.tencent.bugly.crashreport.CrashReport;
import com.unity3d.player.UnityPlayer;
import com.velvato.game.sdks.GameSDK;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameSDKTest {
	/**
	 * Role report template whose four %s fill guildId, power, sex and job in that order, so
	 * format(ROLE, "g7", "10", "1", "1") gives guild g7, power 10, sex 1 and job 1.
	 */
	private static final String ROLE = "{\"roleId\":\"r88\",\"roleName\":\"Ann\",\"level\":\"3\",\"serverId\":\"1001\","
			+ "\"serverName\":\"S1\",\"diamond\":\"50\",\"guildId\":\"%s\",\"guildName\":\"Owls\",\"vipLevel\":\"2\","
			+ "\"regTime\":\"1700\",\"power\":\"%s\",\"sex\":\"%s\",\"job\":\"%s\"}";
	/**
	 * Pay request template whose %s fill goodsCode, productName and a fragment placed before the
	 * closing brace, such as ",\"itemType\":3", or "" to send no itemType.
	 */
	private static final String PAY = "{\"goodsCode\":\"%s\",\"orderId\":\"o-1\",\"amount\":6,\"productNum\":\"60\","
			+ "\"productName\":\"%s\",\"roleId\":\"r88\",\"roleName\":\"Ann\",\"roleLevel\":\"3\",\"serverId\":\"1001\","
			+ "\"serverName\":\"S1\"%s}";
	private final List<String> calls = Sdk.getInstance().calls;
	private ActivityController<GameActivity> controller;
	private GameActivity activity;
	private GameSDK sdk;

	@Before
	public void resetStandIns() {
		UnityPlayer.messages.clear();
		calls.clear();
		Sdk.getInstance().failInit = false;
		QuickSDK.getInstance().showExitDialog = false;
		User.getInstance().account = new UserInfo("u1", "Ann", "tok");
		Extend.getInstance().realNameCheck = false;
		Payment.getInstance().order = null;
	}

	private void launch() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		sdk = activity.gameSDK;
		idle();
	}

	/**
	 * Runs the main-looper tasks that are already due; delayed tasks wait until the clock is
	 * advanced, as idleFor does.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Substring match over every captured log message, whatever its tag.
	 */
	private static boolean logged(String text) {
		return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
	}

	@Test
	public void launchInitsBuglyAndTheSdkThenInitSucceeds() {
		launch();
		assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());
		assertEquals(Arrays.asList("init YOUR_INIT_PRODUCT_CODE", "onCreate", "onStart", "onResume"), calls);
		idle();
		List<String> logs = ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.toList());
		// indexOf gives -1 for a missing line, so this fails unless the sdktype line is logged
		// before the init success line; if the success line is missing, the upper bound becomes
		// -1.
		int notifiersSet = logs.indexOf("init2 sdktype:quick");
		assertTrue(notifiersSet >= 0 && notifiersSet < logs.indexOf("初始化成功"));
	}

	@Test
	public void initFailureShowsTheDialogAndRetryInitsAgain() {
		Sdk.getInstance().failInit = true;
		launch();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("初始化失败，请尝试退出游戏，重新进入", shadowOf(dialog).getMessage());
		assertEquals("退出", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		// Cleared before the click, so the second init, started from the dialog's negative button,
		// succeeds; the count of 2 is launch's init plus that retry.
		Sdk.getInstance().failInit = false;
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(2, calls.stream().filter(call -> call.startsWith("init")).count());
		assertTrue(logged("初始化成功"));
	}

	@Test
	public void initAnswersUnityAfter500Ms() {
		launch();
		sdk.init();
		// After 499 ms the reply is still pending; one more millisecond reaches 500 and delivers
		// it. The exact list then shows that launch's own init sent nothing to Unity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
		assertFalse(UnityPlayer.messages.contains("driver/SDKKitOnResponse/1_success"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(Arrays.asList("driver/SDKKitOnResponse/1_success"), UnityPlayer.messages);
	}

	@Test
	public void loginSendsTheAccountToUnityAfterTheLoginPageNode() {
		launch();
		sdk.login();
		// The login page node, id 10, is uploaded before User.login.
		assertEquals(Arrays.asList("uploadNode 10 loginPage", "login"), calls.subList(4, 6));
		assertEquals(Arrays.asList("driver/SDKKitOnResponse/2_{\"userId\":\"12-u1\",\"token\":\"tok\"}"), UnityPlayer.messages);
		assertFalse(calls.contains("callFunction 105"));
	}

	@Test
	public void loginRunsTheRealNameCheckOnlyWhereTheChannelHasItAndCancelSendsNothing() {
		launch();
		Extend.getInstance().realNameCheck = true;
		sdk.login();
		assertTrue(calls.contains("callFunction 105"));
		// The check result carries the signed-in uid, and the test sees it only through the log.
		assertTrue(logged("\"uid\":\"u1\""));
		UnityPlayer.messages.clear();
		User.getInstance().account = null;
		sdk.login();
		assertTrue(UnityPlayer.messages.isEmpty());
	}

	@Test
	public void logoutAndUserCenterLogOutAndShowTheLoginView() {
		launch();
		sdk.logout();
		sdk.userCenter();
		// Both calls log out through User, and each logout success asks Unity to show the login
		// view.
		assertEquals(Arrays.asList("logout", "logout"), calls.subList(4, 6));
		assertEquals(Arrays.asList("driver/ShowTencentLoginView/true", "driver/ShowTencentLoginView/true"), UnityPlayer.messages);
	}

	@Test
	public void payHandsTheOrderAndCachedRoleToTheSdkWhichAnswersUnpaid() {
		launch();
		sdk.createRole(String.format(ROLE, "g7", "10", "1", "1"));
		sdk.pay(String.format(PAY, "g01", "60钻石", ",\"itemType\":3"));
		OrderInfo order = Payment.getInstance().order;
		assertEquals("g01 o-1 6 60 彩贝", order.goodsID + " " + order.cpOrderID + " " + order.amount + " " + order.count + " " + order.goodsName);
		// extrasParams joins the sdk type, itemType, serverId, roleId and goodsCode with
		// underscores: quick, 3, 1001, r88 and g01.
		assertEquals("quick_3_1001_r88_g01", order.extrasParams);
		GameRoleInfo role = Payment.getInstance().role;
		// The role handed to Payment is the one cached by createRole: regTime 1700, vipLevel 2,
		// and diamond 50 as the balance.
		assertEquals("1700 2 50", role.roleCreateTime + " " + role.vipLevel + " " + role.gameBalance);
		assertTrue(logged("支付失败:pay failed,cpOrderID:o-1"));
	}

	@Test
	public void payRules() {
		launch();
		sdk.pay(String.format(PAY, "", "月卡", ",\"itemType\":3"));
		// An empty goodsCode stops at a toast before any order reaches Payment.
		assertEquals("商品编码为空", ShadowToast.getTextOfLatestToast());
		assertNull(Payment.getInstance().order);
		sdk.pay(String.format(PAY, "g01", "月卡", ",\"itemType\":3"));
		OrderInfo order = Payment.getInstance().order;
		// For 月卡 the goods name and description are set to it, with quantifier 张 and count 1.
		assertEquals("月卡 张 月卡 1", order.goodsName + " " + order.quantifier + " " + order.goodsDesc + " " + order.count);
		Payment.getInstance().order = null;
		sdk.pay(String.format(PAY, "g01", "剑", ""));
		// The order was cleared just before, so null here shows that a request without itemType
		// never reaches Payment.
		assertNull(Payment.getInstance().order);
	}

	@Test
	public void roleReportsMapSexJobAndPowerAndUpgradeKeepsTheLastReport() {
		launch();
		sdk.createRole(String.format(ROLE, "g7", "1234.9", "1", "1"));
		GameRoleInfo role = User.getInstance().role;
		assertTrue(User.getInstance().roleCreated);
		// Sex 1 maps to male and job 1 to 剑士, and power 1234.9 is cut to 1234; createRole reports
		// with the create flag set.
		assertEquals("male 剑士 1234", role.gameRoleGender + " " + role.profession + " " + role.gameRolePower);
		sdk.enterScene(String.format(ROLE, "g8", "77", "2", "2"));
		role = User.getInstance().role;
		assertFalse(User.getInstance().roleCreated);
		assertEquals("female 法师 77", role.gameRoleGender + " " + role.profession + " " + role.gameRolePower);
		sdk.enterScene(String.format(ROLE, "g8", "77", "", "9"));
		// Empty sex gives female, and job 9 gives 弓手.
		assertEquals("female 弓手", User.getInstance().role.gameRoleGender + " " + User.getInstance().role.profession);
		sdk.roleUpgrade(String.format(ROLE, "g9", "5", "1", "1").replace("\"level\":\"3\"", "\"level\":\"4\""));
		role = User.getInstance().role;
		assertFalse(User.getInstance().roleCreated);
		// The upgrade takes only the new level 4; guild, power, sex and job stay those of the last
		// enterScene report instead of g9 and 5.
		assertEquals("4 g8 77 female 弓手", role.gameUserLevel + " " + role.partyId + " " + role.gameRolePower + " " + role.gameRoleGender + " " + role.profession);
	}

	@Test
	public void extFuncUploadsProgressNodesOnly() {
		launch();
		for (String type : new String[] {"splashStart", "splashFinish", "loadingStart", "loadingFinish", "SelectServer", "animStart", "animEnd", "other"}) {
			sdk.extFunc(type, "");
		}
		sdk.extFunc("changeName", "not json");
		sdk.extFunc("DLAuth", "not json");
		assertEquals(Arrays.asList("uploadNode 6 splashStart", "uploadNode 7 splashFinish", "uploadNode 8 loadingStart",
				"uploadNode 9 loadingFinish", "uploadNode 16 SelectServer", "uploadNode 14 animStart", "uploadNode 15 animEnd"),
				calls.subList(4, calls.size()));
	}

	@Test
	public void quitExitsThroughTheSdkOnlyWhenTheChannelShowsItsDialog() {
		launch();
		sdk.quitGame("bye");
		assertTrue(activity.isFinishing());
		assertFalse(calls.contains("exit"));
		QuickSDK.getInstance().showExitDialog = true;
		launch();
		sdk.quitGame("bye");
		assertTrue(activity.isFinishing());
		assertTrue(calls.contains("exit"));
		// Cleared so the exit seen next comes from extFunc("exit") alone.
		calls.clear();
		launch();
		sdk.extFunc("exit", "");
		assertTrue(activity.isFinishing());
		assertTrue(calls.contains("exit"));
	}

	@Test
	public void aDeniedPermissionExitsThroughTheSdk() {
		launch();
		String[] permissions = {"android.permission.READ_PHONE_STATE"};
		// Request code 0x400: a granted result leaves the SDK alone, while a denied one exits
		// through it.
		activity.onRequestPermissionsResult(0x400, permissions, new int[] {PackageManager.PERMISSION_GRANTED});
		assertFalse(calls.contains("exit"));
		activity.onRequestPermissionsResult(0x400, permissions, new int[] {PackageManager.PERMISSION_DENIED});
		assertTrue(calls.contains("exit"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void lifecycleReachesTheSdk() {
		launch();
		controller.pause().stop().restart().newIntent(new Intent());
		activity.onActivityResult(7, 1, null);
		controller.destroy();
		// restart runs onRestart and then onStart; onResume is absent because the controller is
		// never resumed again.
		assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onNewIntent", "onActivityResult 7 1", "onDestroy"), calls.subList(4, calls.size()));
	}

	@Test
	public void getSdkTypeReadsHyconfig() {
		launch();
		assertEquals("quick", sdk.getSdkType());
	}
}
