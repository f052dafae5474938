/*
 * Runs the BtGame channel end to end against BtGameSDKApi, whose account and paid state the test
 * sets. Before each test it starts MainActivity and copies the shipped config with the user and
 * pay plugin names switched to the BtGame classes. Each test reloads the plugins through
 * loadPlugins. It then checks what reached Unity through sentToGame and what the platform classes
 * logged.
 */
package com.cydator.sdk;

import static com.beldaza.common.TestSupport.logged;
import static com.beldaza.common.TestSupport.sentToGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.zenlaro.sysdk.MainActivity;
import com.zqhy.sdk.platform.BtGameSDKApi;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The BtGame channel, as the framework builds it from a config naming BtGameUser and BtGamePay. */
@RunWith(RobolectricTestRunner.class)
public class BtGameChannelTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	/**
	 * Shared between the loads in one test, so a property changed between two loads affects only
	 * the later one, as in the pid test.
	 */
	private Properties configs = new Properties();

	@Before
	public void start() throws Exception {
		BtGameSDKApi.getInstance().setAccount("u9", "zhangfei", "tok");
		BtGameSDKApi.getInstance().setPaid(false);
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// Starts from the shipped settings, so the other keys the plugins read keep their shipped
		// values.
		configs.load(activity.getAssets().open("developer_config.properties"));
		configs.setProperty("USER_PLUGIN", "com.cydator.sdk.BtGameUser");
		configs.setProperty("PAY_PLUGIN", "com.cydator.sdk.BtGamePay");
	}

	private void load() {
		// Calls loadPlugins directly instead of init, so the listener and activity stored when
		// MainActivity started stay in place.
		SDKManager.getInstance().loadPlugins(new SDKParams(configs));
	}

	@Test
	public void initSucceedsAndFailsOnABadPid() {
		load();
		// Two successes: one from MainActivity's own start and one from this load.
		assertEquals(2, sentToGame("OnSdkInitSuccess").size());
		// A pid of 0 is expected to make the BtGame plugin report init failure, which reaches
		// Unity as OnSdkInitFail with an empty message.
		configs.setProperty("BTGAME_PID", "0");
		load();
		assertEquals(Arrays.asList(""), sentToGame("OnSdkInitFail"));
	}

	@Test
	public void loginSendsTheUid() throws Exception {
		load();
		activity.Login("");
		// The uid u9, not the username zhangfei, must arrive as sdkAccountId.
		assertEquals("u9", new JSONObject(sentToGame("OnLoginSuccess").get(0)).getString("sdkAccountId"));
	}

	@Test
	public void payMapsTheParamsAndAnswersUnpaid() {
		load();
		activity.Login("");
		activity.Pay("{orderId:'B1', unitId:1205, playerId:'p1', playerName:'Zhang【】Fei', serverId:'7',"
				+ " serverName:'Shu', partyName:'Han', playerLevel:'30', vipLevel:'2', vipMoneyBalance:'100',"
				+ " unitName:'Gold', unitPrice:600, extraInfo:'cb'}");
		// While unpaid, the game gets -1, then $, then the order id, then ::.
		assertEquals(Arrays.asList("-1$B1::"), sentToGame("OnPayReturn"));
		// A PayParams with most fields unset checks what the plugin sends for defaults: amount
		// 0.0, a null server id and a server name that the plugin supplies.
		PayParams bare = new PayParams();
		bare.setOrderID("B2");
		bare.setRoleName("Guan Yu");
		bare.setProductDesc("Gold pack");
		SuperSYSDK.getInstance().pay(activity, bare);

		List<String> requests = logged("BtGameSDKApi");
		// For the JSON order, unitPrice 600 becomes amount 6.0 and the brackets in the player name
		// are dropped to give ZhangFei. The role id sent is the BtGame uid u9, not playerId p1,
		// and user is the platform account name.
		assertTrue(requests.contains("pay amount=6.0 product=Gold role=u9/ZhangFei server=7/Shu1 user=zhangfei"
				+ " extendsinfo=B1 paid=false"));
		assertTrue(requests.contains("pay amount=0.0 product=Gold pack role=u9/Guan Yu server=null/1区 user=zhangfei"
				+ " extendsinfo=B2 paid=false"));
	}

	@Test
	public void reLoginSendsTheGameBackToLogin() {
		load();
		// A relogin that starts on the platform side must send the game back to its login through
		// OnLogout with the message Logout.
		BtGameSDKApi.getInstance().reLogin();
		assertEquals(Arrays.asList("Logout"), sentToGame("OnLogout"));
	}

	@Test
	public void lifecycleDrivesTheFloatWindow() {
		load();
		// Pause hides the float window, resume shows it and destroy removes it. Stop adds no log
		// entry, so four entries are expected for five transitions.
		controller.pause().resume().pause().stop().destroy();
		assertEquals(Arrays.asList("hideFloat showing=false", "showFloat showing=true", "hideFloat showing=false",
				"destroyFloat showing=false"), logged("FloatWindowManager"));
	}

	@Test
	public void sdkExitShowsThePlatformsExitDialog() {
		load();
		activity.SDKExit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Leave the game?", shadowOf(dialog).getMessage().toString());
		// The negative button means staying in the game: the manager logs onContinueGame., and the
		// game must not be asked to quit.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the work the click posted before the logs are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("SDKManager").contains("onContinueGame."));
		assertTrue(sentToGame("QuitGameConfirm").isEmpty());
	}
}
