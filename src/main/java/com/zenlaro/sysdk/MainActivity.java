/*
 * Connects game-side calls to the SuperSYSDK login and payment library and to TalkingData
 * tracking, and sends SDK results back as named messages through UnitySendMessage. onCreate
 * installs a crash handler, reads manifest meta-data and the version code into public fields, then
 * registers one SuperSYSDK listener in initSYNotifiers; the activity lifecycle callbacks are
 * passed on to the SDK after their super calls. Login, Logout and Pay post their SDK calls to the
 * UI thread, and the results arrive later through that listener. The listener and the request
 * methods share two fields: cpOrderID, which Pay writes and onPayResult reports, and
 * accountSwiching, which picks the message names for login results.
 */
package com.zenlaro.sysdk;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.qh.crash.UncaughtEceptionHandler;
import com.beldaza.common.CommonActivity;
import com.beldaza.intf.ISdkPlugin;
import com.cydator.sdk.PayParams;
import com.cydator.sdk.SuperSYExitListener;
import com.cydator.sdk.SuperSYInitListener;
import com.cydator.sdk.SuperSYSDK;
import com.cydator.sdk.UserExtraData;
import com.tendcloud.appcpa.Order;
import com.tendcloud.appcpa.TalkingDataAppCpa;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ISdkPlugin so the game layer can reach the capitalised entry points; UnitySendMessage
 * and context are not declared here and are inherited.
 */
public class MainActivity extends CommonActivity implements ISdkPlugin {

	/*
	 * Constants
	 */
	public static final String MSG_SDK_INIT_SUCCESS = "OnSdkInitSuccess";

	public static final String MSG_SDK_INIT_FAIL = "OnSdkInitFail";

	/**
	 * Manifest meta-data keys; onCreate reads each one with readMetaData, which gives an empty
	 * string when a key is absent.
	 */
	public static final String PAY_CALLBACK_URL_METANAME = "com.qh.paycallbackurl";

	public static final String TALKINGDATA_APPID_METANAME = "com.qh.talkingdata.appid";

	public static final String TALKINGDATA_CHANNELID_METANAME = "com.qh.talkingdata.channelid";

	/*
	 * Member variables
	 */
	Handler handler = new Handler();

	/**
	 * Order id of the most recent Pay call, read back in onPayResult; a later Pay overwrites it
	 * before an earlier result arrives, so results always carry the latest id.
	 */
	private String cpOrderID;

	/**
	 * These four fields are filled once in onCreate: strings become empty when the meta-data key
	 * is missing, and the version code becomes 0 when the lookup fails.
	 */
	public String payCallbackUrl;
	public int packageVersionCode;
	public String tdAppId;
	public String tdchannelId;

	private static final String TAG = "Sg";

	// 剪贴板管理器
	public static ClipboardManager clipboard = null;

	// 是否处于切换账户状态
	private boolean accountSwiching = false;

	// 系统SDK版本
	public static int getAndroidSDKVersion() {
		// Returns Build.VERSION.SDK_INT; AddToClipBoard compares it with HONEYCOMB to pick the
		// clipboard API.
		int version = 0;
		try {
			version = Build.VERSION.SDK_INT;
		} catch (NumberFormatException e) {
			Log.d("error", e.toString());
		}
		return version;
	}

	/*
	 * Action methods
	 */
	private void initSYNotifiers() {

		// SDK 初始化
		SuperSYSDK.getInstance().init(this, new SuperSYInitListener() {
			// Runs once for the init call above; only codes 1 and 2 produce a message, and any
			// other code is ignored.
			@Override
			public void onInitResult(int code, String msg) {
				// 1-初始化成功、2-初始化失败
				Log.d("SuperSYSDK", "initresult.code:" + code + ";msg:" + msg);
				switch (code) {
				case 1:
					Log.i(TAG, "Sdk Init success.");
					UnitySendMessage(MSG_SDK_INIT_SUCCESS, "");
					break;
				case 2:
					Log.i(TAG, "Sdk Init failed. ");
					UnitySendMessage(MSG_SDK_INIT_FAIL, "");
					// Failure is not recoverable here: the dialog's only button finishes the
					// activity and ends the process with status -1.
					new AlertDialog.Builder(MainActivity.this)
							.setTitle("Error")
							.setMessage("Sdk init failed.")
							.setPositiveButton("Exit",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											MainActivity.this.finish();
											System.exit(-1);
										}
									}).show();
					break;
				default:
					break;
				}
			}

			@Override
			public void onLoginResult(int code, String userId, String token) {
				// Code 4 is success and code 5 is failure; other codes send nothing and leave
				// accountSwiching unchanged.
				switch (code) {
				case 4:// 登陆成功
					Log.i(TAG, "登陆成功 userId:  " + userId);
					// channelId is always passed empty, so the JSON carries "channelId":"".
					String json = loginJsonFromUserInfo(userId, token, "");
					Log.i(TAG, "SendMsg to Unity");
					// The flag is reset after it is used, so only one result is reported with the
					// switch-account names.
					if (accountSwiching) {
						UnitySendMessage("OnSwitchAccountSuccess", json);
						accountSwiching = false;
					} else {
						UnitySendMessage("OnLoginSuccess", json);
					}
					break;
				case 5:
					Log.i(TAG, "登陆失败");
					if (accountSwiching) {
						UnitySendMessage("OnSwitchAccountFailed",
								"Switch account fail");
						accountSwiching = false;
					} else {
						UnitySendMessage("OnLoginFailed", "Login fail");
					}
					break;
				default:
					break;
				}
			}

			@Override
			public void onSwitchAccount(String userId, String token) {
				// Sends OnSwitchAccountSuccess whatever accountSwiching holds, and leaves the flag
				// unchanged.
				Log.i(TAG, "切换账号成功 userId:  " + userId);
				String json = loginJsonFromUserInfo(userId, token, "");
				UnitySendMessage("OnSwitchAccountSuccess", json);
			}

			@Override
			public void onPayResult(int code, String msg) {
				Log.d("SuperSYSDK", "pay result.code:" + code + ";msg:" + msg);
				// 10-支付成功、11-支付失败、33-用户取消、34-支付错误
				switch (code) {
				// The payload is "<status>$<orderId>::". With cpOrderID "A7", code 10 sends
				// "0$A7::"; codes 11, 33 and 34 all send "-1$A7::", so the game cannot tell a
				// cancel from a failure. Unknown codes send nothing.
				case 10:
					Log.i(TAG, "支付成功，orderID: cpOrderID:" + cpOrderID);
					UnitySendMessage("OnPayReturn", "0$" + cpOrderID + "::");
					break;
				case 11:
					Log.i(TAG, "支付失败:pay failed, cpOrderID:" + cpOrderID);
					UnitySendMessage("OnPayReturn", "-1$" + cpOrderID + "::");
					break;
				case 33:
					Log.i(TAG, "支付取消:pay failed, cpOrderID:" + cpOrderID);
					UnitySendMessage("OnPayReturn", "-1$" + cpOrderID + "::");
					break;
				case 34:
					Log.i(TAG, "支付失败，未知错误:pay failed, cpOrderID:" + cpOrderID);
					UnitySendMessage("OnPayReturn", "-1$" + cpOrderID + "::");
					break;
				default:
					break;
				}
			}

			@Override
			public void onLogout() {
				// Passes the SDK logout to the game with the fixed payload "Logout".
				UnitySendMessage("OnLogout", "Logout");
			}
		});
	}

	/**
	 * 获取UserInfo的JSON Str
	 */
	private String loginJsonFromUserInfo(String userId, String token,
			String channelId) {
		// Builds the login payload. The token is URL-encoded as UTF-8, so userId "42" with token
		// "x/y" gives sdkAccountId "42", isGuest false, sdkTokenId "x%2Fy" and channelId "". If
		// encoding throws, the method returns "{}" because no key has been put yet.
		JSONObject json = new JSONObject();
		try {
			String encodedToken = URLEncoder.encode(token, "UTF-8");
			json.put("sdkAccountId", userId);
			json.put("isGuest", false);
			json.put("sdkTokenId", encodedToken);
			json.put("channelId", channelId);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			Log.e(TAG, e.toString());
		} catch (JSONException e) {
			e.printStackTrace();
			Log.e(TAG, e.toString(), e);
		}
		return json.toString();
	}

	/**
	 * 加入剪贴板
	 */
	public void AddToClipBoard(final String content) {
		// Looper.prepare throws if the thread already has a looper, so it runs only on threads
		// without one, such as a bare worker thread.
		final boolean preparedHere = Looper.myLooper() == null;
		if (preparedHere) {
			Looper.prepare();
		}
		// Below API 11 the older setText call is used; from API 11 on, the text goes in as a
		// ClipData with a null label, through the application context.
		if (getAndroidSDKVersion() < Build.VERSION_CODES.HONEYCOMB) {
			clipboard = (ClipboardManager) context
					.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(content);
		} else {
			clipboard = (ClipboardManager) context.getApplicationContext()
					.getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clipData = ClipData.newPlainText(null, content);
			clipboard.setPrimaryClip(clipData);
		}
		// Only the looper prepared above is quit; the main looper may not be.
		if (preparedHere) {
			Looper.myLooper().quit();
		}
	}

	/*
	 * SDK Interface stubs
	 */

	@Override
	public void InitPlatform(String initParameters) {
		// Only logs; the SDK is initialised in onCreate, not here.
		Log.i(TAG, "InitPlatform. " + initParameters);
	}

	/**
	 * 登陆
	 */
	@Override
	public void Login(String extData) {
		Log.i(TAG, "login " + extData);
		// The SDK is called on the UI thread; the result comes back in onLoginResult.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SuperSYSDK.getInstance().login(MainActivity.this);
			}
		});
	}

	/**
	 * 登出
	 */
	@Override
	public void Logout() {
		Log.i(TAG, "logout ");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SuperSYSDK.getInstance().logout();
			}
		});
	}

	/**
	 * 充值
	 */
	@Override
	public void Pay(final String jsonStr) {
		Log.i(TAG, "Pay(" + jsonStr + ")");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Any missing key or wrong JSON type throws JSONException, which is logged and
				// stops the payment. cpOrderID is still updated if orderId was read first.
				// vipMoneyBalance and playerLevel must be integer strings.
				try {
					JSONObject jsonObj = new JSONObject(jsonStr);
					cpOrderID = jsonObj.getString("orderId");
					int product = jsonObj.getInt("unitId") % 100;
					String playerId = jsonObj.getString("playerId");
					String playerName = jsonObj.getString("playerName");
					String serverId = jsonObj.getString("serverId");
					String serverName = jsonObj.getString("serverName");
					String partyName = jsonObj.getString("partyName");
					String playerLevel = jsonObj.getString("playerLevel");
					String vipLevel = jsonObj.getString("vipLevel");
					// vip money
					String vipmoney = jsonObj.getString("vipMoneyBalance");
					// gold unit id
					String goldunitId = jsonObj.getString("unitId");
					String unitName = jsonObj.getString("unitName");
					int unitPrice = jsonObj.getInt("unitPrice");
					String extraInfo = jsonObj.getString("extraInfo");
					// 分转换为元，保留两位小数
					float cost = Float.parseFloat(String.format(Locale.US, "%.2f", unitPrice / 100.0F));

					PayParams payParams = new PayParams();
					payParams.setOrderID(cpOrderID);
					// Each order is one unit; the price above is the unit price.
					payParams.setBuyNum(1);
					payParams.setCoinNum(Integer.parseInt(vipmoney));
					payParams.setPrice(cost);
					payParams.setProductId(goldunitId);
					payParams.setProductName(unitName);
					// The product name is also used as the description.
					payParams.setProductDesc(unitName);
					payParams.setRoleId(playerId);
					// 等级必须为int
					payParams.setRoleLevel(Integer.parseInt(playerLevel));
					payParams.setRoleName(playerName);
					payParams.setServerId(serverId);
					payParams.setServerName(serverName);
					payParams.setVip(vipLevel);
					payParams.setExtension(extraInfo);
					// The outcome is reported asynchronously through onPayResult, using cpOrderID.
					SuperSYSDK.getInstance().pay(MainActivity.this, payParams);
				} catch (JSONException e1) {
					Log.e(TAG, "JSON parsing error. " + e1.getMessage());
				}

			}
		});
	}

	/**
	 * 退出游戏
	 */
	public void QuitGame() {
		Log.i(TAG, "QuitGame");
		// finish and System.exit run on the Timer's own thread after 500 ms, so QuitGame returns
		// at once and the process then ends with status 0.
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			public void run() {
				MainActivity.this.finish();
				System.exit(0);
			}
		}, 500);
	}

	/**
	 * 注册成功
	 */
	public void RegistrationSucced(String accountId) {
		Log.i(TAG, "MainActivity.RegistrationSucced(" + accountId + ")");
	}

	/**
	 * 退出平台
	 */
	@Override
	public void SDKExit() {
		Log.i(TAG, "Start SDK Exit");
		// Does not close the game itself: it only sends QuitGameConfirm when the SDK reports the
		// game-exit choice.
		SuperSYSDK.getInstance().exitSDK(new SuperSYExitListener() {

			@Override
			public void onGameExit() {
				UnitySendMessage("QuitGameConfirm", "");
			}
		});
	}

	/**
	 * 提交角色数据
	 */
	@Override
	public void SubmitData(String action, final String datastr) {
		Log.i(TAG, "SubmitData(" + action + ", " + datastr + ")");
		// Runs on the caller's thread, unlike Pay. Every key is parsed before the action is
		// checked, so even "regist", which submits none of them, is skipped if any key is missing.
		// serverId must be a JSON int here, while Pay reads it as a string.
		try {
			JSONObject jsonObj = new JSONObject(datastr);
			String playerId = jsonObj.getString("playerId");
			String playerName = jsonObj.getString("playerName");
			int serverId = jsonObj.getInt("serverId");
			String serverName = jsonObj.getString("serverName");
			String partyName = jsonObj.getString("partyName");
			String playerLevel = jsonObj.getString("playerLevel");
			String vipLevel = jsonObj.getString("vipLevel");
			int vipmoney = jsonObj.getInt("vipMoneyBalance");
			int playerCreateSeconds = jsonObj.getInt("playerCreateSeconds");
			// reach to target level
			int playerLevelUpSeconds = jsonObj.getInt("playerLevelUpSeconds");
			UserExtraData extraData = new UserExtraData();
			// 1-进入游戏(验证 成功后调用),2-创建角色，3-角色进入游戏，4-角色等级提升，5-角色退出游戏
			if ("regist".equals(action)) {
				extraData.setDataType(1);
				SuperSYSDK.getInstance().submitExtraData(extraData);
			} else {
				extraData.setMoneyNum(vipmoney);
				extraData.setRoleCreateTime(playerCreateSeconds);
				extraData.setRoleID(playerId);
				extraData.setRoleName(playerName);
				extraData.setRoleLevel(playerLevel);
				extraData.setRoleLevelUpTime(playerLevelUpSeconds);
				extraData.setServerID(serverId);
				extraData.setServerName(serverName);
				extraData.setVip(vipLevel);
				if ("createrole".equals(action)) {
					// 创建角色
					extraData.setDataType(2);
					SuperSYSDK.getInstance().submitExtraData(extraData);
				} else if ("enterServer".equals(action)) {
					// 登录服务器
					extraData.setDataType(3);
					SuperSYSDK.getInstance().submitExtraData(extraData);
				} else if ("levelup".equals(action)) {
					// 角色升级
					extraData.setDataType(4);
					SuperSYSDK.getInstance().submitExtraData(extraData);
				} else if ("exitServer".equals(action)) {
					// 退出游戏
					extraData.setDataType(5);
					SuperSYSDK.getInstance().submitExtraData(extraData);
				}
			}
		} catch (JSONException e1) {
			Log.e(TAG, "JSON parsing error. " + e1.getMessage(), e1);
		}
	}

	/**
	 * 获取应用程序名称
	 */
	@Override
	public String getApplicationName() {
		PackageManager packageManager = null;
		ApplicationInfo applicationInfo = null;
		try {
			// Looks up this package with flags 0 to get its ApplicationInfo, then resolves the
			// label that PackageManager shows for it.
			packageManager = getApplicationContext().getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(
					getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			applicationInfo = null;
		}
		String applicationName = (String) packageManager
				.getApplicationLabel(applicationInfo);

		Log.i(TAG, "Application name: " + applicationName);

		return applicationName;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes results of activities that the SDK started back to the SDK, after the activity
		// has handled them.
		SuperSYSDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/*
	 * 屏幕切换......
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Lets the SDK respond to orientation and other configuration changes that the activity
		// handles itself.
		SuperSYSDK.getInstance().onConfigurationChanged(newConfig);
	}

	/*
	 * 游戏生命周期
	 */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Installed first, so exceptions thrown later in onCreate, including in SDK init, reach
		// this handler.
		Thread.setDefaultUncaughtExceptionHandler(new UncaughtEceptionHandler());
		Log.i(TAG, "MainActivity.onCreate start.");

		// 读取应用程序meta-data
		payCallbackUrl = readMetaData(PAY_CALLBACK_URL_METANAME);
		// Meta-data and the version code are read before the SDK listener is registered below.
		packageVersionCode = readVersionCode();
		Log.i(TAG, "Package version code: " + packageVersionCode);
		tdAppId = readMetaData(TALKINGDATA_APPID_METANAME);
		tdchannelId = readMetaData(TALKINGDATA_CHANNELID_METANAME);
		Log.i(TAG, "TalkingData appId: " + tdAppId + ", channelId: "
				+ tdchannelId);

		// 初始化SDK
		initSYNotifiers();

		Log.i(TAG, "MainActivity.onCreate end.");
	}

	@Override
	protected void onDestroy() {

		// The activity's own teardown runs first, then the SDK's.
		super.onDestroy();
		// 游戏销毁
		SuperSYSDK.getInstance().onDestroy();
	}

	/**
	 * 用户绑定成功，用于日志记录
	 */
	public void onLogBindSucced(String userID, String explainString) {
		// onLog* and onLoginSucced only write to the log and send nothing to the SDK or
		// TalkingData.
		String msg = "MainActivity.onLogBindSucced(" + userID + ", "
				+ explainString + ")";
		Log.i(TAG, msg);
	}

	/**
	 * 用于日志记录
	 */
	public void onLogChargeRequest(String orderid, String iapId,
			double currencyAmount, String currencyType, double virtualCurrencyAmount,
			String paymentType) {
		String msg = "MainActivity.onLogChargeRequest " + orderid;
		Log.i(TAG, msg);
	}

	/**
	 * 用于日志记录
	 */
	public void onLogChargeSuccess(String orderID) {
		String msg = "MainActivity.onLogChargeSuccess " + orderID;
		Log.i(TAG, msg);
	}

	/**
	 * 用于日志记录
	 */
	public void onLogData(String explainString, String extraInformation) {
		String msg = "MainActivity.onLogData " + explainString + ", " + extraInformation;
		Log.i(TAG, msg);
	}

	/**
	 * 用户登录成功，用于日志记录
	 */
	public void onLogLoginSucced(String userID, String explainString) {
		String msg = "MainActivity.onLogLoginSucced(" + userID + ")";
		Log.i(TAG, msg);
	}

	/**
	 * 用于日志记录
	 */
	public void onLogRegSucced(String userID, String explainString) {
		String msg = "MainActivity.onLogRegSucced " + userID;
		Log.i(TAG, msg);
	}

	/**
	 * 用于日志记录
	 */
	public void onLoginSucced(String userID) {
		String msg = "MainActivity.onLoginSucced(" + userID + ")";
		Log.i(TAG, msg);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SuperSYSDK.getInstance().onNewIntent(intent);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Each lifecycle method below calls super first and then the matching SuperSYSDK method,
		// so the SDK sees the same sequence of states as the activity.
		SuperSYSDK.getInstance().onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Passes permission results on unchanged so the SDK can handle requests that it made
		// itself.
		SuperSYSDK.getInstance().onRequestPermissionResult(requestCode,
				permissions, grantResults);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SuperSYSDK.getInstance().onRestart();
	}

	@Override
	public void onResume() {
		super.onResume();
		SuperSYSDK.getInstance().onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		SuperSYSDK.getInstance().onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		SuperSYSDK.getInstance().onStop();
	}

	/**
	 * 窗口焦点变化时调用
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	/*
	 * 读取Manifest.xml value
	 */
	@Override
	public String readMetaData(String attrName) {
		// Returns "" when the key is absent or the lookup throws; for example, an app with no
		// meta-data block has a null metaData, and the resulting exception is caught and logged.
		String ret = "";
		try {
			PackageManager packageManager = this.getPackageManager();
			ApplicationInfo appInfo = packageManager.getApplicationInfo(
					this.getPackageName(), PackageManager.GET_META_DATA);

			Object obj = appInfo.metaData.get(attrName);
			if (obj == null) {
				// 未配置时返回空字符串
			} else {
				ret = obj.toString();
				Log.i(TAG, "MainActivity.readMetaData " + attrName + ", "
						+ ret);
				// Empty string when toString returns null, so callers never get null from this
				// method.
				if (ret == null) {
					ret = "";
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "Read meta-data fail. name: " + attrName);
			e.printStackTrace();
		}
		return ret;
	}

	@Override
	public int readVersionCode() {
		// Returns 0 if the package lookup fails; the value is the integer versionCode of this
		// package.
		int ret = 0;
		try {
			PackageManager manager = this.getPackageManager();
			PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
			int versionCode = info.versionCode;
			Log.i(TAG, "Version code: " + versionCode);
			ret = versionCode;
		} catch (Exception e) {
			Log.e(TAG, "Read version code fail. " + e.getMessage());
			e.printStackTrace();
		}
		return ret;
	}

	/*
	 * TalkingData
	 */

	public void tdat_createOrder(String accountId, String orderId,
			int currencyAmount, String currencyType, String itemId,
			String itemName, int itemCount, int itemPrice) {
		Log.i(TAG, "MainActivity.tdat_createOrder " + accountId + ", "
				+ orderId + ", " + currencyAmount + ", " + currencyType + ", "
				+ itemId + ", " + itemName + ", " + itemCount + ", "
				+ itemPrice);
		// Builds one order holding a single item line; the total amount and currency type are
		// given separately from the item's count and price.
		Order order = Order.createOrder(orderId, currencyAmount, currencyType);
		order.addItem(itemId, itemName, itemCount, itemPrice);
		TalkingDataAppCpa.onPlaceOrder(accountId, order);
	}

	public void tdat_onCreateRole(String createRoleName) {
		Log.i(TAG, "MainActivity.tdat_onCreateRole " + createRoleName);
		TalkingDataAppCpa.onCreateRole(createRoleName);
	}

	public void tdat_onCustEvent(int level) {
		Log.i(TAG, "MainActivity.tdat_onCustEvent " + level);
		// Levels 1 to 10 map to onCustEvent1 to onCustEvent10; any other level sends nothing.
		switch (level) {
		case 1:
			TalkingDataAppCpa.onCustEvent1();
			break;
		case 2:
			TalkingDataAppCpa.onCustEvent2();
			break;
		case 3:
			TalkingDataAppCpa.onCustEvent3();
			break;
		case 4:
			TalkingDataAppCpa.onCustEvent4();
			break;
		case 5:
			TalkingDataAppCpa.onCustEvent5();
			break;
		case 6:
			TalkingDataAppCpa.onCustEvent6();
			break;
		case 7:
			TalkingDataAppCpa.onCustEvent7();
			break;
		case 8:
			TalkingDataAppCpa.onCustEvent8();
			break;
		case 9:
			TalkingDataAppCpa.onCustEvent9();
			break;
		case 10:
			TalkingDataAppCpa.onCustEvent10();
			break;
		default:
			break;
		}
	}

	public void tdat_onLogin(String accountId) {
		Log.i(TAG, "MainActivity.tdat_onLogin " + accountId);
		TalkingDataAppCpa.onLogin(accountId);
	}

	public void tdat_onOrderPaySucc(String accountId, String orderId,
			int currencyAmount, String currencyType, String payType) {
		Log.i(TAG, "MainActivity.tdat_onOrderPaySucc " + accountId + ", "
				+ orderId + ", " + currencyAmount + ", " + currencyType + ", "
				+ payType);
		// Reports the order as paid with the same account, order id, amount and currency type that
		// were used when it was placed.
		TalkingDataAppCpa.onOrderPaySucc(accountId, orderId, currencyAmount,
				currencyType, payType);
	}

	public void tdat_onPay(String accountId, String orderId,
			int currencyAmount, String currencyType, String payType) {
		Log.i(TAG, "MainActivity.tdat_onPay " + accountId + ", " + orderId
				+ ", " + currencyAmount + ", " + currencyType + ", " + payType);
		// Passes the arguments unchanged to TalkingDataAppCpa.onPay.
		TalkingDataAppCpa.onPay(accountId, orderId, currencyAmount,
				currencyType, payType);
	}

	public void tdat_onRegister(String accountId) {
		Log.i(TAG, "MainActivity.tdat_onRegister " + accountId);
		// Records the registration with TalkingData under the given account id.
		TalkingDataAppCpa.onRegister(accountId);
	}
}
