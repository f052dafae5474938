/*
 * Robolectric tests for the two TalkingData player activities. Each activity is built through
 * setup, which drives it to resumed. The tests then check the meta-data values read into fields,
 * the Bugly app id, the static alert helper and clipboard copying. The expected values are the
 * ones each activity reads at startup.
 */
package com.beldaza.talkingdata;

import static com.beldaza.common.TestSupport.assertCopiesFromBothThreads;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;

import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TalkingDataActivitiesTest {

	@Test
	public void playerActivityReadsTheMetaDataAndStartsBugly() {
		TalkingDataPlayerActivity activity = Robolectric.buildActivity(TalkingDataPlayerActivity.class).setup().get();
		assertEquals("Sanguo", activity.applicationName);
		assertEquals(3, activity.packageVersionCode);
		assertEquals("TD-APP-0001", activity.tdAppId);
		assertEquals("sy", activity.tdchannelId);
		assertEquals("TDAD-APP-0001", activity.tdadAppId);
		assertEquals("sy-ad", activity.tdadChannelId);
		assertEquals("bugly0001", CrashReport.getAppID());
	}

	@Test
	public void noBuglyActivityReadsTheMetaData() {
		NoBugly_TalkingDataPlayerActivity activity = Robolectric.buildActivity(NoBugly_TalkingDataPlayerActivity.class)
				.setup().get();
		assertEquals("TD-APP-0001", activity.tdAppId);
		assertEquals("sy-ad", activity.tdadChannelId);
	}

	@Test
	public void alertShowsTheTitleAndMessage() {
		TalkingDataPlayerActivity activity = Robolectric.buildActivity(TalkingDataPlayerActivity.class).setup().get();
		// alert is static and takes the activity as its context. The latest dialog that
		// ShadowAlertDialog records is the one it built.
		TalkingDataPlayerActivity.alert(activity, "Notice", "Server busy");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Notice", shadowOf(dialog).getTitle().toString());
		assertEquals("Server busy", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void addToClipBoardCopiesWithoutThrowing() throws Exception {
		TalkingDataPlayerActivity player = Robolectric.buildActivity(TalkingDataPlayerActivity.class).setup().get();
		assertCopiesFromBothThreads(player, player::AddToClipBoard);
		NoBugly_TalkingDataPlayerActivity noBugly = Robolectric.buildActivity(NoBugly_TalkingDataPlayerActivity.class)
				.setup().get();
		assertCopiesFromBothThreads(noBugly, noBugly::AddToClipBoard);
	}
}
