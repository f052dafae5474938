/*
 * Exercises MainActivity the way Unity calls it, on the SY channel that the shipped config names.
 * Before each test, SYSdk gets a fixed account and the unpaid state, and a fresh activity is
 * started. Most tests call one Unity-facing method, then read what Unity received through
 * sentToGame and what SYSdk or the tracking SDK logged. Others cover the crash handler chain, the
 * delayed process exit, clipboard use from two threads and the meta-data the activity reads at
 * startup.
 */
package com.zenlaro.sysdk;

import static com.beldaza.common.TestSupport.assertCopiesFromBothThreads;
import static com.beldaza.common.TestSupport.logged;
import static com.beldaza.common.TestSupport.sentToGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.qh.crash.UncaughtEceptionHandler;
import com.sy.sdk.SYSdk;

import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** MainActivity as Unity calls it, on the SY channel that the shipped config names. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * One pay request in the JSON the game sends. Tests derive other orders by replacing A1 or
	 * 600, and unitPrice 600 is expected to reach SYSdk as amount 6.0.
	 */
	private static final String PAY = "{orderId:'A1', unitId:1205, playerId:'p1', playerName:'Liu Bei', serverId:'7',"
			+ " serverName:'Shu', partyName:'Han', playerLevel:'30', vipLevel:'2', vipMoneyBalance:'100',"
			+ " unitName:'Gold', unitPrice:600, extraInfo:'cb'}";

	/**
	 * Role JSON for SubmitData. serverId and vipMoneyBalance are numbers here, while PAY gives
	 * serverId as a string.
	 */
	private static final String ROLE = "{playerId:'p1', playerName:'Liu Bei', serverId:7, serverName:'Shu',"
			+ " partyName:'Han', playerLevel:'30', vipLevel:'2', vipMoneyBalance:100, playerCreateSeconds:1000,"
			+ " playerLevelUpSeconds:2000}";

	private MainActivity activity;

	@Before
	public void start() {
		// The token holds / and =, which the login test expects to be URL-encoded.
		SYSdk.getInstance().setAccount("liubei", "t/k=1");
		SYSdk.getInstance().setPaid(false);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void startInitsTheChannelAndReadsTheAppFacts() {
		// Exactly one init success, sent when setup started the activity.
		assertEquals(Arrays.asList(""), sentToGame("OnSdkInitSuccess"));
		assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof UncaughtEceptionHandler);
		assertEquals("Sanguo", activity.getApplicationName());
		assertEquals("https://pay.example.com/sanguo/notify", activity.payCallbackUrl);
		assertEquals("TD-APP-0001", activity.tdAppId);
		assertEquals("sy", activity.tdchannelId);
		// An absent meta-data key reads as an empty string, not null.
		assertEquals("", activity.readMetaData("com.qh.absent"));
		assertEquals(3, activity.packageVersionCode);
	}

	@Test
	public void uncaughtExceptionIsLoggedAndHandedToThePreviousHandler() {
		final List<Throwable> handed = new ArrayList<>();
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		// The recording handler is installed before the activity is built. The activity's
		// UncaughtEceptionHandler then captures it as the previous handler when constructed.
		Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> handed.add(ex));
		try {
			Robolectric.buildActivity(MainActivity.class).setup();
			RuntimeException boom = new RuntimeException("boom");
			// Calling the default handler directly must log the same throwable under tag Sg and
			// pass it on to the recording handler.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), boom);
			assertEquals(Collections.singletonList(boom), handed);
			assertTrue(ShadowLog.getLogsForTag("Sg").stream().anyMatch(item -> item.throwable == boom));
		} finally {
			// Restores the JVM-wide default handler, so later tests are unaffected.
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}

	@Test
	public void loginSendsTheAccountWithItsTokenUrlEncoded() throws Exception {
		activity.Login("");
		JSONObject json = new JSONObject(sentToGame("OnLoginSuccess").get(0));
		assertEquals("liubei", json.getString("sdkAccountId"));
		// t/k=1 URL-encoded: / becomes %2F and = becomes %3D.
		assertEquals("t%2Fk%3D1", json.getString("sdkTokenId"));
		assertFalse(json.getBoolean("isGuest"));
	}

	@Test
	public void payAnswersUnpaidUntilPaidAndCarriesTheOrderId() {
		activity.Pay(PAY);
		SYSdk.getInstance().setPaid(true);
		activity.Pay(PAY.replace("A1", "A2"));
		// The result code follows the paid flag at the time of each call: -1 for A1 while unpaid,
		// and 0 for A2 after setPaid(true).
		assertEquals(Arrays.asList("-1$A1::", "0$A2::"), sentToGame("OnPayReturn"));

		String request = logged("SYSdk").get(logged("SYSdk").size() - 1);
		assertTrue(request, request.contains("amount=6.0 product=1205/Gold role=p1/Liu Bei server=7/Shu"));
		// The extension is SY185_ followed by Base64. The offset 16 is the length of
		// "extension=SY185_", which is 10 plus 6 characters.
		String extension = request.substring(request.indexOf("extension=SY185_") + 16, request.indexOf(" paid="));
		String decoded = new String(Base64.getDecoder().decode(extension), StandardCharsets.UTF_8);
		// The decoded extension carries the game's extraInfo as url and the order id as u8orderID.
		assertEquals("{\"url\":\"cb\", \"u8orderID\":\"A2\"}", decoded);

		Locale before = Locale.getDefault();
		// The German locale writes decimals with a comma. The amount must still appear as 6.5,
		// with a point, when unitPrice is 650.
		Locale.setDefault(Locale.GERMANY);
		try {
			activity.Pay(PAY.replace("A1", "A3").replace("600", "650"));
		} finally {
			Locale.setDefault(before);
		}
		assertEquals("0$A3::", sentToGame("OnPayReturn").get(2));
		assertTrue(logged("SYSdk").get(logged("SYSdk").size() - 1).contains("amount=6.5 "));
	}

	@Test
	public void malformedPayJsonSendsNothing() {
		// An order with missing fields must stop before SYSdk is called and before any reply goes
		// to the game.
		activity.Pay("{orderId:'A3'}");
		assertTrue(sentToGame("OnPayReturn").isEmpty());
		assertFalse(String.join("\n", logged("SYSdk")).contains("pay "));
	}

	@Test
	public void submitDataReportsEachSceneWithItsTypeAndRole() throws Exception {
		// The scenes in this order map to dataType 1 to 5. Each report is read back from the
		// SuperSYSDK log as JSON after the 17-character "submitExtraData: " prefix.
		String[] scenes = { "regist", "createrole", "enterServer", "levelup", "exitServer" };
		for (String scene : scenes) {
			activity.SubmitData(scene, ROLE);
		}
		List<JSONObject> reported = new ArrayList<>();
		for (String msg : logged("SuperSYSDK")) {
			if (msg.startsWith("submitExtraData: ")) {
				reported.add(new JSONObject(msg.substring(17)));
			}
		}
		assertEquals(5, reported.size());
		assertEquals(1, reported.get(0).getInt("dataType"));
		// The first scene reports no role at all.
		assertFalse(reported.get(0).has("roleID"));
		for (int type = 2; type <= 5; type++) {
			JSONObject data = reported.get(type - 1);
			assertEquals(type, data.getInt("dataType"));
			assertEquals("p1", data.getString("roleID"));
			assertEquals(7, data.getInt("serverID"));
			assertEquals("Shu", data.getString("serverName"));
			assertEquals(1000, data.getInt("roleCreateTime"));
		}
		// The type-3 report must reach SYSdk with every role field, and both times unchanged.
		assertTrue(logged("SYSdk").contains("submitExtraData dataType=3 role=p1/Liu Bei level=30 vip=2 money=100"
				+ " server=7/Shu created=1000 levelUp=2000"));
	}

	@Test
	public void sdkExitAsksTheGameToConfirm() {
		activity.SDKExit();
		// On this channel, SDKExit must ask the game, once and with an empty message, to confirm
		// quitting.
		assertEquals(Arrays.asList(""), sentToGame("QuitGameConfirm"));
	}

	@Test
	public void logoutReachesTheGame() {
		activity.Logout();
		assertEquals(Arrays.asList("Logout"), sentToGame("OnLogout"));
	}

	@Test
	public void platformAccountSwitchReachesTheGame() throws Exception {
		// A switch that starts on the platform side must reach Unity as OnSwitchAccountSuccess
		// with the new account and token.
		SYSdk.getInstance().switchAccount("caocao", "t2");
		JSONObject json = new JSONObject(sentToGame("OnSwitchAccountSuccess").get(0));
		assertEquals("caocao", json.getString("sdkAccountId"));
		assertEquals("t2", json.getString("sdkTokenId"));
	}

	@Test
	public void quitGameFinishesAndEndsTheProcessAfterItsDelay() throws Exception {
		final int[] status = { Integer.MIN_VALUE };
		final CountDownLatch exited = new CountDownLatch(1);
		SecurityManager before = System.getSecurityManager();
		// Traps System.exit. checkExit records the status and throws, so the test JVM keeps
		// running, and checkPermission allows everything else.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				exited.countDown();
				throw new SecurityException("exit trapped");
			}
		});
		try {
			long started = System.nanoTime();
			activity.QuitGame();
			assertTrue(exited.await(5, TimeUnit.SECONDS));
			// QuitGame must wait at least 500 ms before it exits with status 0, and the activity
			// must already be finishing.
			assertTrue(System.nanoTime() - started >= TimeUnit.MILLISECONDS.toNanos(500));
			assertEquals(0, status[0]);
			assertTrue(activity.isFinishing());
		} finally {
			System.setSecurityManager(before);
		}
	}

	@Test
	public void addToClipBoardCopiesWithoutThrowing() throws Exception {
		// Checks copying from a non-main thread and from the main thread.
		assertCopiesFromBothThreads(activity, activity::AddToClipBoard);
	}

	@Test
	public void adTrackingReportsTheCallersValues() {
		// Each tracking call must log the caller's values unchanged. Custom event 3 is logged,
		// while event 11 leaves no entry.
		activity.tdat_createOrder("acc", "O1", 600, "CNY", "gold", "Gold", 2, 300);
		activity.tdat_onPay("acc", "O1", 600, "CNY", "alipay");
		activity.tdat_onLogin("acc");
		activity.tdat_onCustEvent(3);
		activity.tdat_onCustEvent(11);
		activity.tdat_onCreateRole("Liu Bei");
		assertEquals(Arrays.asList("onPlaceOrder acc: order O1 600 CNY, item gold Gold x2 at 300",
				"onPay acc O1 600 CNY alipay", "onLogin acc", "onCustEvent3", "onCreateRole Liu Bei"),
				logged("TalkingDataAppCpa"));
	}
}
