/*
 * Caches, once the activity is created, the application label, version code and four analytics and
 * ad-tracking ids read from manifest meta-data into public fields, then starts crash reporting
 * with an app id read the same way. It also offers helpers for an alert dialog, the clipboard and
 * the platform API level. Each id goes through readMetaData, so a missing entry becomes an empty
 * string rather than an error. The event methods only write their arguments to the log under the
 * tag Sg.
 */
package com.beldaza.talkingdata;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.beldaza.common.CommonActivity;
import com.tencent.bugly.crashreport.CrashReport;

public class TalkingDataPlayerActivity extends CommonActivity{

	/**
	 * Meta-data names read in onCreate; each must equal a meta-data android:name in the manifest
	 * exactly, or its field stays empty.
	 */
	public final String TALKINGDATA_APPID_METANAME = "com.qh.talkingdata.appid";
	public final String TALKINGDATA_CHANNELID_METANAME = "com.qh.talkingdata.channelid";

	public final String TALKINGAD_APPID_METANAME = "com.qh.talkingad.appid";
	public final String TALKINGAD_CHANNELID_METANAME = "com.qh.talkingad.channelid";
	
	public final String BUGLY_APPID_METANAME = "com.qh.bugly.appid";

	/**
	 * Static, so every instance shares one reference, which is replaced on each AddToClipBoard
	 * call.
	 */
	public static ClipboardManager clipboard = null;
	
	/**
	 * Set by onCreate; before it runs these hold null or 0.
	 */
	public String applicationName;
	public int packageVersionCode;
	public String tdAppId;
	public String tdchannelId;
	public String tdadAppId;
	public String tdadChannelId;
	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the activity.
	 */
	Handler handler = new Handler();

	/** 创建警告对话框 */
	public static void alert(TalkingDataPlayerActivity activity, String title, String message) {
		// The dialog cannot be cancelled by back or outside taps; the OK button has no listener,
		// so it only closes the dialog.
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null)
				.setCancelable(false).create().show();
	}
	
	public static int getAndroidSDKVersion() {
		int version = 0;
		try {
			version = Build.VERSION.SDK_INT;
		} catch (NumberFormatException e) {
			Log.d("error", e.toString());
		}
		return version;
	}

	@SuppressLint("NewApi")
	public void AddToClipBoard(String str) {
		// Looper.prepare throws on a thread that already has a looper, so it runs only when none
		// exists, and preparedHere limits the quit below to that case.
		final boolean preparedHere = Looper.myLooper() == null;
		if (preparedHere)
			Looper.prepare();
		// Below HONEYCOMB (API 11) the text goes through setText; from 11 on it is wrapped in an
		// unlabelled plain-text ClipData. Example: API 10 takes the first branch, API 21 the
		// second.
		if (getAndroidSDKVersion() < Build.VERSION_CODES.HONEYCOMB) {
			clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(str);
		} else {
			clipboard = (ClipboardManager) context.getApplicationContext().getSystemService(
					Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText(null, str);
			clipboard.setPrimaryClip(clip);
		}
		// Quits only the looper prepared above; the main looper may not be quit.
		if (preparedHere)
			Looper.myLooper().quit();
	}

	/**
	 * 读取游戏的名称
	 */
	public String getApplicationName() {
		final PackageManager packageManager = getApplicationContext().getPackageManager();
		ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
		} catch (final PackageManager.NameNotFoundException e) {
		}
		final String name = (String) packageManager.getApplicationLabel(applicationInfo);
		Log.i("Sg", "Application name: " + name);
		return name;
	}

	/** 从Meta-data中读取参数。 */
	public String readMetaData(String name) {
		String value = "";
		try {
			// GET_META_DATA fills metaData; with no meta-data in the manifest it is null, the
			// lookup throws, and the catch leaves "".
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
			Object raw = appInfo.metaData.get(name);
			if (raw == null) {
				Log.i("Sg", "MainActivity.readMetaData " + name + ", null");
				value = "";
			} else {
				// Non-string values are converted, e.g. an integer entry 12345 returns "12345".
				value = raw.toString();
				Log.i("Sg", "MainActivity.readMetaData " + name + ", " + value);
			}
		} catch (Exception e) {
			Log.e("Sg", "Read meta-data fail. name: " + name);
			e.printStackTrace();
		}

		return value;
	}

	/** 读取游戏的版本号 */
	public int readVersionCode() {
		// Stays 0 when the package lookup throws.
		int value = 0;
		PackageInfo packageInfo;
		try {
			packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			Log.i("Sg", "Version code: " + packageInfo.versionCode);
			value = packageInfo.versionCode;
		} catch (Exception e) {
			Log.e("Sg", "Read version code fail. " + e.getMessage());
			e.printStackTrace();
		}

		return value;
	}

	/*------------- Application 接口 --------------*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Every Activity override must call super.onCreate; each field below is then read once per
		// creation.
		super.onCreate(savedInstanceState);
		Log.i("Sg", "MainActivity.onCreate start.");
		applicationName = getApplicationName();
		packageVersionCode = readVersionCode();
		Log.i("Sg", "Package version code: " + packageVersionCode);

		// An absent entry leaves the id as "", which the log line shows as empty.
		tdAppId = readMetaData(TALKINGDATA_APPID_METANAME);
		tdchannelId = readMetaData(TALKINGDATA_CHANNELID_METANAME);
		Log.i("Sg", "TalkingData appId: " + tdAppId + ", channelId: " + tdchannelId);

		tdadAppId = readMetaData(TALKINGAD_APPID_METANAME);
		tdadChannelId = readMetaData(TALKINGAD_CHANNELID_METANAME);
		Log.i("Sg", "TalkingData Ad tracking init. appId: " + tdadAppId + ", channelId: " + tdadChannelId);

		// Runs last in onCreate; a missing entry reaches CrashReport.initCrashReport as "",
		// together with the application context and false.
		String buglyAppId = readMetaData(BUGLY_APPID_METANAME);
		CrashReport.initCrashReport(getApplicationContext(), buglyAppId, false); 

		Log.i("Sg", "MainActivity.onCreate end.");
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Logs its arguments only; level and server arrive as strings, not numbers.
	 */
	public void setRoleData(String accountId, String roleName, String level, String server, String userData) {
		Log.i("Sg", "setRoleData " + accountId + ", " + roleName + ", " + level + ", " + server + ", " + userData);
	}

	/**
	 * Logs the order fields only; amounts and prices are ints, so fractional values cannot be
	 * passed.
	 */
	public void tdat_createOrder(String accountId, String orderId, int currencyAmount, String currencyType, String itemId, String itemName,
			int itemCount, int itemPrice) {
		Log.i("Sg", "MainActivity.tdat_createOrder " + accountId + ", " + orderId + ", " + currencyAmount + ", " + currencyType + ", " + itemId
				+ ", " + itemName + ", " + itemCount + ", " + itemPrice);
	}

	/**
	 * This and the other tdat_ methods below only log their arguments.
	 */
	public void tdat_onCreateRole(String createRoleName) {
		Log.i("Sg", "MainActivity.tdat_onCreateRole " + createRoleName);
	}

	public void tdat_onCustEvent(int level) {
		Log.i("Sg", "MainActivity.tdat_onCustEvent " + level);
	}

	public void tdat_onLogin(String accountId) {
		Log.i("Sg", "MainActivity.tdat_onLogin " + accountId);
	}

	/**
	 * Takes the same five arguments as tdat_onPay; only the log prefix tells the two apart.
	 */
	public void tdat_onOrderPaySucc(String accountId, String orderId, int currencyAmount, String currencyType, String payType) {
		Log.i("Sg", "MainActivity.tdat_onOrderPaySucc " + accountId + ", " + orderId + ", " + currencyAmount + ", " + currencyType + ", " + payType);
	}

	public void tdat_onPay(String accountId, String orderId, int currencyAmount, String currencyType, String payType) {
		Log.i("Sg", "MainActivity.tdat_onPay " + accountId + ", " + orderId + ", " + currencyAmount + ", " + currencyType + ", " + payType);
	}

	public void tdat_onRegister(String accountId) {
		Log.i("Sg", "MainActivity.tdat_onRegister " + accountId);
	}

	/**
	 * 数据统计接口
	 */
	public void onLogRegSucced(String userID, String gameName) {
		
	}

	/**
	 * 数据统计接口
	 */
	public void onLogLoginSucced(String Uid, String userName) {
		
	}

	/**
	 * 数据统计接口
	 */
	public void onLogChargeRequest(String uid, String paymethod, double currencyamount, String currencytype, double virtualcurrencyamount,
			String iapId) {
	}

	/**
	 * 数据统计接口
	 */
	public void onLogChargeSuccess(String uid) {
	}

	/**
	 * 数据统计接口
	 */
	public void onLogData(String key, String data) {
	}
}
