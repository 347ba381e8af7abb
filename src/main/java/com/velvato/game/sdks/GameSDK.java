/*
 * Connects the Unity game to the QuickSDK channel SDK on Android. Unity calls these methods for
 * init, login, logout, pay, role reporting and exit, and results go back through
 * UnityPlayer.UnitySendMessage to the "driver" object or through HaoyueUtils. init2 runs at
 * activity creation; on API 23 and up it starts crash reporting, calls Sdk.init and registers
 * every QuickSDK notifier through sdkInit, then forwards onCreate. createRole, enterScene and
 * roleUpgrade copy role JSON into shared fields that uploadUserData and pay later read. Activity
 * lifecycle calls are passed to super first and then to Sdk.
 */
package com.velvato.game.sdks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.velvato.game.GameActivity;
import com.velvato.game.HaoyueUtils;
import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.tencent.bugly.crashreport.CrashReport;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class GameSDK extends GameSDKInterface {
	private String TAG ="Unity";
	private String access_token="";
	/**
	 * Captured once when this object is built, so GameActivity.This must already be set by then.
	 * Several methods read GameActivity.This directly instead of this field.
	 */
	private UnityPlayerActivity activity=GameActivity.This;
	/**
	 * Together with the string fields below, this holds the last role reported by createRole,
	 * enterScene or roleUpgrade. All start empty and are read by uploadUserData and pay.
	 */
	private String diamond="";
	private String guildId="";
	private String guildName="";
	/**
	 * Gates showLog; while true, every showLog message goes to Log.d under TAG.
	 */
	private boolean isDebug=true;
	private volatile boolean isInit =false;

	private boolean isInit2 =false;

	/**
	 * Written only by the init notifier: true after onSuccess, false after onFailed.
	 */
	private volatile boolean isSDKInit = false;
	private String job="";
	private String power="";
	private String regTime="";
	private String roleId="";
	private String roleLevel="";
	private String roleName="";
	private String serverId="";
	private String serverName="";
	private String sex="";
	private String user_id="";
	private String vipLevel="";
	/**
	 * roleJob and roleSex keep the raw codes from the role JSON, while job and sex hold the values
	 * derived from them.
	 */
	private String roleJob="";
	private String roleSex="";
	/**
	 * Delegates to gameInit, which reports init success to Unity after a delay.
	 */
	public void init() {
		showLog("---init---");
		gameInit();
	}

	@Override
	public void init2(Bundle savedInstanceState) {
		showLog("---OnCreate---");
		activity.runOnUiThread(new Runnable() {
				public void run() {
					activity.getSharedPreferences("isInit", Context.MODE_PRIVATE);
					// SDK init and notifier registration happen only on API 23 and up; on older
					// versions only onCreate is forwarded.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						CrashReport.initCrashReport(activity.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
						Sdk.getInstance().init(GameActivity.This, "YOUR_INIT_PRODUCT_CODE", "YOUR_INIT_PRODUCT_KEY");
						// This Runnable already runs on the UI thread, so the runOnUiThread inside
						// sdkInit executes at once, and the notifiers are registered before
						// onCreate is forwarded.
						sdkInit();
					}
					Sdk.getInstance().onCreate(activity);
				}
			});

	}


	public void gameInit() {
		// A Handler built with no arguments binds to the calling thread's Looper, so gameInit must
		// be called from a thread that has one.
		Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() {
				public void run() {
					// Both branches send the same message, so Unity receives "1_success" about 500
					// ms later on any API level.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						UnityPlayer.UnitySendMessage("driver", "SDKKitOnResponse", "1_success");
					}else {
						UnityPlayer.UnitySendMessage("driver", "SDKKitOnResponse", "1_success");
					}
				}
			}, 500);

	}

	public void sdkInit() {
		Log.d(TAG, "SDK start init");
		GameActivity.This.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Each setter returns the QuickSDK instance, which lets one chain register the
					// init, login, logout, pay and exit notifiers.
					QuickSDK.getInstance().setIsLandScape(true).setInitNotifier(new InitNotifier() {
							@Override
							public void onSuccess() {
								Log.e("Unity", "初始化成功");
								isInit = true;
								isSDKInit = true;
								// After these three writes, isInit is false and isSDKInit is true.
								isInit = false;
							}

							@Override
							public void onFailed(String message, String trace) {
								Log.e("Unity", "初始化失败:" + message);
								isInit = false;
								isSDKInit = false;
								// On init failure the user gets a dialog: exit closes the activity
								// and ends the process, and retry calls init again.
								AlertDialog.Builder builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
								builder.setMessage("初始化失败，请尝试退出游戏，重新进入")
                                    .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            activity.finish();
                                            System.exit(0);
                                        }
                                    }).setNegativeButton("重试", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            // Retry asks the SDK to init again, then sets every
                                            // notifier afresh on the QuickSDK instance.
                                            Sdk.getInstance().init(GameActivity.This, "YOUR_INIT_PRODUCT_CODE", "YOUR_INIT_PRODUCT_KEY");
                                            sdkInit();
                                        }
                                    }).show();
							}

						}).setLoginNotifier(new LoginNotifier() {
							@Override
							public void onCancel() {
								Log.e("Unity", "取消登陆");
							}

							@Override
							public void onSuccess(UserInfo info ) {
								// A null UserInfo is ignored, so nothing is sent to Unity and the
								// real-name check does not run.
								if (null != info) {
									// The channel type is joined to the UID with a dash, so
									// channel 9 and UID "1234" give "9-1234".
									String userID = Extend.getInstance().getChannelType() + "-" + info.getUID();
									String token = info.getToken();
									Log.e("Unity", "登陆成功" + "\n\r" + "UserID:  " + userID + "\n\r" + "UserName:  " + info.getUserName());
									HaoyueUtils.unitySendLoginInfo(userID,token);
									// The real-name check starts only after the login info has
									// been handed to Unity.
									verifyRealName();
								}
							}

							@Override
							public void onFailed(String message, String trace) {
								Log.e("Unity", "登陆失败:" + message);
							}
						}).setLogoutNotifier(new LogoutNotifier() {
							@Override
							public void onFailed(String message, String trace) {
								Log.e("Unity", "退出登陆失败:" + message + "堆栈异常" + trace);
							}

							@Override
							public void onSuccess() {
								Log.e("Unity", "退出登陆成功");
								Log.d(TAG, "22-SDK logout success");
								// After a successful logout, Unity is told to show its login view
								// again.
								UnityPlayer.UnitySendMessage("driver", "ShowTencentLoginView", "true");
							}

						}).setPayNotifier(new	PayNotifier() {

							@Override
							public void onCancel(String cpOrderID) {
								Log.e("Unity", "支付取消，cpOrderID:" + cpOrderID);
							}

							@Override
							public void onFailed(String cpOrderID, String message, String trace) {
								Log.e("Unity", "支付失败:pay failed,cpOrderID:" + cpOrderID + ",message:" + message);

							}

							@Override
							public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
								Log.e("Unity", "支付成功，sdkOrderID:" + sdkOrderID + ",cpOrderID:" + cpOrderID);

							}

						}).setExitNotifier(	new ExitNotifier() {

							@Override
							public void onFailed(String message, String trace) {
								Log.e("Unity", "退出失败：" + message);
							}

							@Override
							public void onSuccess() {
								// The exit flow ends here; Sdk.exit, called from extFunc, quitGame
								// and the permission handler, leads to this finish on success.
								GameActivity.This.finish();
							}
						});

					Log.e("Unity", "init2 sdktype:" + GameSDKManager.getSDKType());
				}});
	}

	private static String getProductCode() {
		Log.e("Unity", "getProductCode:" + "YOUR_PRODUCT_CODE");
		return "YOUR_PRODUCT_CODE";
	}

	private static String getProductKey() {
		Log.e("Unity", "getProductKey:" + "YOUR_PRODUCT_KEY");
		return "YOUR_PRODUCT_KEY";
	}

    public String getSdkType()
	{
		// sdkType starts empty, so the check always passes and the value from GameSDKManager is
		// returned. The log prints the channel type, which is a separate value.
		String sdkType= "";
		if(sdkType.equals("")){
			sdkType = GameSDKManager.getSDKType();
		}
		Log.e("Unity","getSdkType::"+ Extend.getInstance().getChannelType());
		return sdkType;
	}

	//防沉迷
	private void verifyRealName() {

		activity.runOnUiThread(new Runnable() {
				public void run() {
					// The function is called only when the SDK reports it as supported; otherwise
					// no check happens.
					if(Extend.getInstance().isFunctionSupported(105)) {
						Extend.getInstance().callFunctionWithParamsCallBack(activity, 105, new BaseCallBack() {
								@Override
								public void onSuccess(Object... object) {
									//接入sdk成功后，回调的数据类型
									if (null != object && object.length > 0) {
										// object[0] must be a JSONObject or this cast throws.
										// Every getter below throws JSONException if its key is
										// missing, and that exception is caught and printed.
										JSONObject result = (JSONObject) object[0];
										Log.d("实名信息 json ", "==========" + result.toString());
										try {
											String uid = result.getString("uid");
											int age = result.getInt("age");
											boolean realName = result.getBoolean("realName");
											boolean resumeGame = result.getBoolean("resumeGame");
											String content = result.getString("other");

										} catch (JSONException e) {
											e.printStackTrace();
										}
									}
								}

								@Override
								public void onFailed(Object... object) {
									if (null != object && object.length > 0) {
										// The failure payload is cast and logged in the same way
										// as the success payload.
										JSONObject result = (JSONObject) object[0];
										Log.e("实名信息 onFailed json ", "==========" + result.toString());
									}
								}
							});
					}

				}});

	}


	@Override
	public void setUid(String user_id) {
		showLog("---setUid---uid="+user_id);
		this.user_id=user_id;
	}

	@Override
	public void extFunc(final String type, final String data) {
		showLog("---extFunc---type="+type+"|data="+data);
		activity.runOnUiThread(new Runnable() {
				@Override
				public void run()	{
					try	{
						if (type.equals("DLAuth")) {
							final JSONObject jsonObject = new JSONObject(data);
						} else if ((type.equals("splashStart")) ||
							(type.equals("splashFinish")) ||
							(type.equals("loadingStart")) ||
							(type.equals("loadingFinish")) ||
							(type.equals("SelectServer")) ||
							(type.equals("animStart")) ||
							(type.equals("animEnd"))) {
							// Only these seven types are forwarded as tracking nodes; "loginPage"
							// is sent by login instead.
							uploadUserAction(type);
						}
						else if (type.equals("changeName")) {
							final JSONObject jsonObject = new JSONObject(data);
							String roleName = jsonObject.getString("roleName");
						}
						else if (type.equals("exit")) {
							// This call is already on the UI thread, so the nested runOnUiThread
							// runs Sdk.exit immediately.
							GameActivity.This.runOnUiThread(new Runnable() {
									
									@Override
									public void run() {
										Sdk.getInstance().exit(GameActivity.This);
									}
								});
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}});
	}

	/**
	 * Converts an action name to a node id and uploads it with the name. A null type is logged and
	 * skipped.
	 */
	public void uploadUserAction(String type) {

		if(type==null){
			Log.e(TAG,"type == null");
			return;
		}
		String nodeId = "";
        Map<String,String> params = new HashMap<>();

		// Map the action type to its SDK node id
		if(type.equals("splashStart")){
			// For example, "loadingFinish" maps to "9". A type not in this chain leaves nodeId as
			// "" and is still uploaded.
			nodeId = "6";
		}else if(type.equals("splashFinish")){
			nodeId = "7";
		}else if(type.equals("loadingStart")){
			nodeId = "8";
		}else if(type.equals("loadingFinish")){
			nodeId = "9";
		}else if(type.equals("loginPage")){
			nodeId = "10";
		}else if(type.equals("SelectServer")){
			nodeId = "16";
		}else if(type.equals("animStart")){
			nodeId = "14";
		}else if(type.equals("animEnd")){
			nodeId = "15";
		}

		// params is never filled, so this always logs an empty map.
		Log.d(TAG, "uploadUserACTION params: "+ params);

		Log.e(TAG,"activity != null||params != null||isSDKInit == true");
		Extend.getInstance().uploadNode(this.activity,nodeId,type);
	}


	@Override
	public void   login() {
		showLog("---login---");
		// Reports the "loginPage" node (id "10") before the login UI opens; the result arrives
		// through the LoginNotifier.
		uploadUserAction("loginPage");
		GameActivity.This.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Log.e("Unity","login after");
					User.getInstance().login(GameActivity.This);
				}});

	}

	@Override
	public void   logout(){
		showLog("---logout---");
		Log.d(TAG, "22-SDK start logout");
		// Success is reported through the LogoutNotifier, which tells Unity to show the login
		// view.
		User.getInstance().logout(activity);

	}

	@Override
	public void   userCenter(){
		showLog("---userCenter---");
		Log.d(TAG, "22-SDK start logout");
		// userCenter performs the same SDK logout as logout, with the same notifier result.
		User.getInstance().logout(activity);

	}


	@Override
	public void   quitGame(final String content){
		showLog("---quitGame---");
		Log.d(TAG, "SDK start exit");
		Log.e("Unity","quitGame");

		// When the SDK supplies its own exit dialog, exiting goes through Sdk.exit and the
		// ExitNotifier; otherwise the base class handles it with "quit".
		if(QuickSDK.getInstance().isShowExitDialog())
		{
			GameActivity.This.runOnUiThread(new Runnable() {
					@Override
					public void run() {

						Sdk.getInstance().exit(GameActivity.This);

					}});
		}
		else
		{
			super.quitGame("quit");
		}
	}

	@Override
	public void   pay(final String data){
		showLog("---pay---");
		activity.runOnUiThread(new Runnable() {
				@Override
				public void run()	{
					try	{


						// Every key read below is required; a missing key throws JSONException,
						// which is logged, and no payment starts.
						final JSONObject json = new JSONObject(data);
						final String goodsCode= json.getString("goodsCode");
						final String orderId = json.getString("orderId");
						final int amount     = json.getInt("amount");
						String productNum    = json.getString("productNum");
						String productName   = json.getString("productName");
						String roleId        = json.getString("roleId");
						String roleName      = json.getString("roleName");
						String roleLevel     = json.getString("roleLevel");
						String serverId      = json.getString("serverId");
						String serverName    = json.getString("serverName");
						// For example, SDK type "A" and itemType 3 give "A_3".
						String extParam		 = GameSDKManager.getSDKType()+"_"+json.getInt("itemType");

						// An empty goodsCode shows a toast and stops the payment before any order
						// is built.
						if((goodsCode.equals(""))||(goodsCode==null)){
							Toast.makeText(activity,"商品编码为空",Toast.LENGTH_SHORT).show();
							return;
						}

						// Any name containing either word becomes exactly "彩贝" for both the goods
						// name and the goods description.
						if(productName.contains("彩贝")||productName.contains("钻石")){
							productName = "彩贝";
						}

						Log.e(TAG,"支付参数->productId:"+goodsCode+",order:"+orderId+",amount:"+amount+",productNum:"+productNum+",productName:"+productName+",roleId:"+roleId+",roleName:"+roleName+",roleLevel:"+roleLevel+",serverId:"+serverId+",serverName:"+serverName+",extParam:"+extParam);

						Log.d(TAG,"SDK start buy");

						GameRoleInfo gameRole = new GameRoleInfo(); //玩家
						OrderInfo order = new OrderInfo();//订单
						// Creation time, VIP level and balance come from the last role report, not
						// from the pay JSON, so they are empty until a role has been reported.
						gameRole.setRoleCreateTime(regTime); // 创建角色时间
						gameRole.setServerID(serverId);
						gameRole.setServerName(serverName);
						gameRole.setGameRoleName(roleName);
						gameRole.setGameRoleID(roleId); // 玩家角色ID
						gameRole.setGameUserLevel(roleLevel); // 玩家角色等级
						gameRole.setVipLevel(vipLevel); // 游戏角色vip等级
						gameRole.setGameBalance(diamond); // 玩家角色游戏币数量
						gameRole.setPartyName("0"); // 玩家角色游戏工会名
						order.setGoodsName(productName);//商品名称
						order.setQuantifier("个");//数量单位
						order.setGoodsDesc(productName);//商品详情
						// Names containing "卡" or "包" are sold as one item with the quantifier
						// "张"; other goods take their count from productNum.
						if(productName.contains("卡")||productName.contains("包")){
							order.setGoodsName(productName);//商品名称
							order.setQuantifier("张");//数量单位
							order.setGoodsDesc(productName);//商品详情
							order.setCount(1);
							order.setAmount(amount);//商品金额
						}else {
							// A non-numeric productNum makes Integer.parseInt throw
							// NumberFormatException, which the JSONException handler does not
							// catch.
							order.setCount(Integer.parseInt(productNum));//商品数量
							order.setAmount(amount);//商品金额
						}
						order.setCpOrderID(orderId);//订单号
						order.setGoodsID(goodsCode);
						// With extParam "A_3", server "s1", role "r9" and goods "g5", this gives
						// "A_3_s1_r9_g5".
						order.setExtrasParams(extParam+"_"+serverId+"_"+roleId+"_"+goodsCode);
						Payment.getInstance().pay(activity, order, gameRole);
					} catch (JSONException e) {
						Log.e(TAG,"支付数据解析异常->data:"+data);
						e.printStackTrace();
					}
				}	});
	}



	/**
	 * Builds the role report from the shared fields; only the role name comes from the argument.
	 * isCreate tells the SDK whether this is a new role (true from createRole) or an update (false
	 * otherwise).
	 */
	public void   uploadUserData(boolean isCreate, String roleName){

		GameRoleInfo info = new GameRoleInfo();// 数据上报

		info.setServerID(serverId); // 玩家所在服务器的ID
		info.setServerName(serverName); // 玩家所在服务器名字
		info.setGameRoleName(roleName); // 角色名
		info.setGameRoleID(roleId); // 玩家角色ID
		info.setGameBalance(diamond); // 玩家角色游戏币数量
		info.setVipLevel(vipLevel); // 游戏角色vip等级
		info.setGameUserLevel(roleLevel); // 玩家角色等级
		// Party name is always "0"; guildName is stored by the role methods but not sent here.
		info.setPartyName("0"); // 玩家角色游戏工会名
		info.setRoleCreateTime(regTime); // 创建角色时间
		info.setPartyId(guildId); // 工会id ，无工会为默认
		info.setGameRoleGender(sex); // 性别
		info.setGameRolePower(power); // 玩家角色战力
		info.setPartyRoleId("-1"); // 工会角色id
		info.setPartyRoleName("-1"); // 工会角色昵称
		info.setProfessionId(roleJob); // 玩家角色职业id
		info.setProfession(job); // 玩家角色职业名称
		info.setFriendlist("-1"); // 游戏好友

		User.getInstance().setGameRoleInfo(activity, info, isCreate);
	}

	@Override
	public void   createRole(final String data){
		showLog("---createRole---");
		activity.runOnUiThread(new Runnable() {
				@Override
				public void run()	{
					try	{

						JSONObject json = new JSONObject(data);
						roleId 		 = json.getString("roleId");
						roleName     = json.getString("roleName");
						roleLevel    = json.getString("level");
						serverId     = json.getString("serverId");
						serverName   = json.getString("serverName");
						diamond      = json.getString("diamond");
						guildId      = json.getString("guildId");
						guildName    = json.getString("guildName");
						vipLevel     = json.getString("vipLevel");
						regTime      = json.getString("regTime");
						String powerStr =json.getString("power");
						// power is parsed as a double and truncated, so "1234.9" gives "1234".
						// Text that is not a number throws NumberFormatException, which the
						// JSONException handler does not catch.
						Double powerDb =Double.valueOf(powerStr);
						int powerInt =powerDb.intValue();
						power=String.valueOf(powerInt);
						roleSex = json.getString("sex");
						roleJob = json.getString("job");
						// Any sex code other than "1" becomes "female".
						if(roleSex.equals("1")){
							sex = "male";
						}else{
							sex ="female";
						}
						// Job code "1" and "2" get their own names; any other code, including an
						// unknown one, falls to the third name.
						if(roleJob.equals("1")){
							job ="剑士";
						}else if(roleJob.equals("2")){
							job ="法师";
						}else{
							job ="弓手";
						}
						showLog("createRole->roleId:"+roleId+",roleName:"+roleName+",roleLevel:"+roleLevel+",job:"+job+",roleJob:"+roleJob+",sex:"+sex+",serverId:"+serverId+",serverName:"+serverName+",diamond:"+diamond+",guildName:"+guildName+",vipLevel:"+vipLevel+",regTime:"+regTime);
						uploadUserData(true,roleName);

					} catch (JSONException e) {
						Log.e(TAG,"创建角色异常->data:"+data);
						e.printStackTrace();
					}
				}	});

	}

	@Override
	public void   enterScene(final String data){
		showLog("---enterScene---");
		activity.runOnUiThread(new Runnable() {
				@Override
				public void run()	{
					try	{

						JSONObject json = new JSONObject(data);
						roleId 		 = json.getString("roleId");
						roleName     = json.getString("roleName");
						roleLevel    = json.getString("level");
						serverId     = json.getString("serverId");
						serverName   = json.getString("serverName");
						diamond      = json.getString("diamond");
						guildId      = json.getString("guildId");
						guildName    = json.getString("guildName");
						vipLevel     = json.getString("vipLevel");
						regTime      = json.getString("regTime");
						String powerStr =json.getString("power");
						Double powerDb =Double.valueOf(powerStr);
						int powerInt =powerDb.intValue();
						power=String.valueOf(powerInt);
						roleSex = json.getString("sex");
						roleJob = json.getString("job");
						if(roleSex.equals("1")){
							sex = "male";
						}else{
							sex = "female";
						}
						if(roleJob.equals("1")){
							job ="剑士";
						}else if(roleJob.equals("2")){
							job ="法师";
						}else{
							job ="弓手";
						}
						showLog("enterScene->roleId:"+roleId+",roleName:"+roleName+",roleLevel:"+roleLevel+",serverId:"+serverId+",serverName:"+serverName+",job:"+job+",roleJob:"+roleJob+",sex:"+sex+",diamond:"+diamond+",guildName:"+guildName+",vipLevel:"+vipLevel+",regTime:"+regTime);
						uploadUserData(false,roleName);
					} catch (JSONException e) {
						Log.e(TAG,"进入游戏异常->data:"+data);
						e.printStackTrace();
					}
				}	});

	}

	@Override
	public void   roleUpgrade(final String data){
		showLog("---roleUpgrade---");
		activity.runOnUiThread(new Runnable() {
				@Override
				public void run()	{
					try	{
						JSONObject json = new JSONObject(data);
						roleId 		 = json.getString("roleId");
						roleName     = json.getString("roleName");
						roleLevel    = json.getString("level");
						serverId     = json.getString("serverId");
						serverName   = json.getString("serverName");
						diamond      = json.getString("diamond");
						guildName    = json.getString("guildName");
						vipLevel     = json.getString("vipLevel");
						regTime      = json.getString("regTime");
						showLog("roleUpgrade->roleId:"+roleId+",roleName:"+roleName+",roleLevel:"+roleLevel+",serverId:"+serverId+",serverName:"+serverName+",diamond:"+diamond+",guildName:"+guildName+",vipLevel:"+vipLevel+",regTime:"+regTime);
						uploadUserData(false,roleName);
					} catch (JSONException e) {
						Log.e(TAG,"角色升级异常->data:"+data);
						e.printStackTrace();
					}
				}	});

	}


	private void showLog(String msg) {
		// Messages are dropped when isDebug is false.
		if (isDebug) {
			Log.d(TAG,msg);
		}
	}

	/**
	 * Every lifecycle method below calls super first and then forwards to Sdk where a matching
	 * hook exists.
	 */
	public void resume(){
		super.resume();
		Sdk.getInstance().onResume(GameActivity.This);
	}
	public void pause(){
		super.pause();
		Sdk.getInstance().onPause(activity);
	}
	public void stop(){
		super.stop();
		Sdk.getInstance().onStop(activity);
	}
	public void restart(){
		super.restart();
		Sdk.getInstance().onRestart(activity);
	}
	public void destroy(){
		super.destroy();
		Sdk.getInstance().onDestroy(activity);
	}
	public void start(){
		super.start();
		Sdk.getInstance().onStart(activity);
	}
	public void onNewIntent(Intent intent){
		super.onNewIntent(intent);
		Sdk.getInstance().onNewIntent(intent);
	}
	/**
	 * Configuration changes and focus changes go only to the base class.
	 */
	public void configurationChanged(Configuration newConfig){
		super.configurationChanged(newConfig);
	}
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode,resultCode,data);
		Sdk.getInstance().onActivityResult(GameActivity.This, requestCode, resultCode, data);
	}
	public void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
	}
	public void onRequestPermissionsResult(int requestCode,String[] permissions, int[] grantResults){
		super.onRequestPermissionsResult(requestCode,permissions,grantResults);
		switch (requestCode) {
			// For this request code, any result that is not PERMISSION_GRANTED exits through the
			// SDK. An empty grantResults array leaves isRequest true, so no exit happens.
			case 0x00000400:
				boolean isRequest = true;
				for (int grantResult : grantResults) {
					Log.i("Unity", "申请权限结果====" + grantResult);
					if (grantResult != PackageManager.PERMISSION_GRANTED) {
						isRequest = false;
						break;
					}
				}
				if (!isRequest) {
					Sdk.getInstance().exit(activity);
					Log.i("Unity", "同样同意kaiqil ..onRequestPermissionsResult...");
				}
				break;
		}
	}

	/**
	 * Reads hyconfig.properties from assets as UTF-8, and try-with-resources closes the stream. On
	 * any exception the stack trace is printed and whatever was loaded is returned, which may be
	 * an empty Properties.
	 */
	public Properties getHyConfig(){

		Properties hyconfig = new Properties();
		try {
			AssetManager am = activity.getApplicationContext().getAssets();
			try (InputStream is = am.open("hyconfig.properties")) {
				hyconfig.load(new InputStreamReader(is, "utf-8"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return hyconfig;
	}
}
