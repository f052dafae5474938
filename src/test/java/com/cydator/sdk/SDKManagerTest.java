/*
 * Checks the framework rules on the shipped config. A missing AppID fails init with a visible
 * dialog, onResult routes by code, login ids prefer uid, and isSupportMethod gates every plugin
 * call. The listener that listen installs through init records results as strings in heard, in
 * order.
 */
package com.cydator.sdk;

import static com.beldaza.common.TestSupport.sentToGame;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.zenlaro.sysdk.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules of the channel framework, on the shipped config. */
@RunWith(RobolectricTestRunner.class)
public class SDKManagerTest {

	/**
	 * A fresh list for each test, because JUnit creates a new instance for each test method.
	 */
	private final List<String> heard = new ArrayList<>();

	private MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private void listen() {
		// init reloads the plugins from the asset with this listener, so the shipped user plugin's
		// init result is heard first, as "init 1".
		SDKManager.getInstance().init(activity, new SuperSYInitListener() {
			@Override
			public void onInitResult(int code, String msg) {
				heard.add("init " + code);
			}

			@Override
			public void onLoginResult(int code, String userId, String token) {
				heard.add("login " + code + " " + userId + " " + token);
			}

			@Override
			public void onSwitchAccount(String userId, String token) {
				heard.add("switch " + userId + " " + token);
			}

			@Override
			public void onPayResult(int code, String msg) {
				heard.add("pay " + code);
			}

			@Override
			public void onLogout() {
				heard.add("logout");
			}
		});
	}

	@Test
	public void initWithoutAppIdSendsInitFailAndShowsTheExitDialog() throws Exception {
		Properties configs = new Properties();
		configs.load(activity.getAssets().open("developer_config.properties"));
		// Without AppID the user plugin is expected to fail init, send OnSdkInitFail to Unity and
		// show a dialog whose positive button exits.
		configs.remove("AppID");
		SDKManager.getInstance().loadPlugins(new SDKParams(configs));
		assertEquals(Arrays.asList(""), sentToGame("OnSdkInitFail"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sdk init failed.", shadowOf(dialog).getMessage().toString());
		assertEquals("Exit", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void resultsAreDispatchedByCode() {
		listen();
		// 8 and 99 have no case in onResult, so they add nothing. The leading "init 1" in the
		// expected list comes from listen's own init.
		for (int code : new int[] { 2, 5, 8, 10, 11, 33, 34, 99 }) {
			SDKManager.getInstance().onResult(code, "msg");
		}
		assertEquals(Arrays.asList("init 1", "init 2", "login 5 null null", "pay 10", "pay 11", "pay 33", "pay 34"),
				heard);
	}

	@Test
	public void loginUserIdIsTheUidElseTheUsername() {
		listen();
		// Clears the init result that listen produced, so only this test's events are compared.
		heard.clear();
		SDKManager manager = SDKManager.getInstance();
		manager.onLoginResult("{uid:'u1', username:'n1', token:'t1'}");
		assertEquals("u1", manager.getUToken().getUserID());
		// There is no uid here, so the username n2 becomes the user id.
		manager.onLoginResult("{username:'n2', token:'t2'}");
		// Input that cannot be parsed becomes login code 5 with null ids.
		manager.onLoginResult("not json");
		manager.onSwitchAccount("{username:'n3', token:'t3'}");
		// The no-argument switch only logs the player out.
		manager.onSwitchAccount();
		assertEquals(Arrays.asList("login 4 u1 t1", "login 4 n2 t2", "login 5 null null", "switch n3 t3", "logout"),
				heard);
	}

	@Test
	public void pluginCallsAreGatedByIsSupportMethod() {
		final List<String> called = new ArrayList<>();
		// Sets the package-private plugin fields directly instead of loading them, so no channel
		// SDK is involved.
		SDKManager.getInstance().user = new UserAdapter() {
			@Override
			public boolean isSupportMethod(String methodName) {
				called.add("asked " + methodName);
				return false;
			}

			@Override
			public void login() {
				called.add("login");
			}

			@Override
			public void logout() {
				called.add("logout");
			}

			@Override
			public void exit() {
				called.add("exit");
			}

			@Override
			public void submitExtraData(UserExtraData extraData) {
				called.add("submitExtraData");
			}
		};
		SDKManager.getInstance().pay = new IPay() {
			@Override
			public boolean isSupportMethod(String methodName) {
				called.add("asked " + methodName);
				return false;
			}

			@Override
			public void pay(PayParams data) {
				called.add("pay");
			}
		};
		SuperSYSDK sdk = SuperSYSDK.getInstance();
		sdk.login(activity);
		sdk.logout();
		sdk.submitExtraData(new UserExtraData());
		sdk.pay(activity, new PayParams());
		// Each gated call asks once and does not run. Only exit has a fallback, so "game exit" is
		// the last entry.
		sdk.exitSDK(() -> called.add("game exit"));
		assertEquals(Arrays.asList("asked login", "asked logout", "asked submitExtraData", "asked pay", "asked exit",
				"game exit"), called);
	}
}
