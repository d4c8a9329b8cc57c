package com.qualenia.memoryspeedbooster.tab.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.qualenia.memoryspeedbooster.R;
import com.qualenia.memoryspeedbooster.utils.Utils;

import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshActivityTopTest {

	// The feed loads on the app's own AsyncTask; the test runs its background work when it chooses.
	private final PausedExecutorService background = new PausedExecutorService();
	private PullToRefreshActivityTop activity;
	private ListView list;

	@Before
	public void openList() {
		ShadowPausedAsyncTask.overrideExecutor(background);
		activity = Robolectric.buildActivity(PullToRefreshActivityTop.class).setup().get();
		list = activity.getListView();
		assertEquals(activity.getString(R.string.pull_to_refresh_refreshing_label), headerText());
		finishLoading();
	}

	@Test
	public void listShowsARowForEachFeedItem() {
		assertEquals(1 + 8, list.getCount());
		View row = list.getChildAt(1);
		assertEquals("Amaze Memory Clear", text(row, R.id.tv_title));
		assertEquals("Example Developer 1", text(row, R.id.tv_description));
		ImageView icon = row.findViewById(R.id.iv_image);
		assertEquals(R.drawable.app_icon_amaze_memory_clear, shadowOf(icon.getDrawable()).getCreatedFromResId());
		assertEquals("com.example.amazememoryclear", row.findViewById(R.id.btn_download).getTag());
		assertEquals(activity.getString(R.string.pull_to_refresh_tap_label), headerText());
	}

	@Test
	@Config(shadows = FeedWithANonObject.class, instrumentedPackages = "com.qualenia.memoryspeedbooster.utils")
	public void anItemThatIsNotAnObjectEndsTheReadingAndKeepsTheRowsBefore() {
		assertEquals(1 + 1, list.getCount());
		assertEquals("First", text(list.getChildAt(1), R.id.tv_title));
	}

	/** Hands the list a feed whose second item is not an object, in place of the bundled one. */
	@Implements(Utils.class)
	public static class FeedWithANonObject {
		@Implementation
		protected static String convertStreamToString(InputStream in) {
			String item = "{\"package_name\":\"p%s\",\"name\":\"%s\",\"icon\":\"app_icon_memory_wiper\","
					+ "\"market_url\":\"m\",\"developer\":\"d\"}";
			return "{\"items\":[" + String.format(item, 1, "First") + ",\"not an app\"," + String.format(item, 3, "Third") + "]}";
		}
	}

	@Test
	public void pullingPastTheHeaderReloadsTheFeedOnce() {
		int height = list.getChildAt(0).getHeight();
		assertTrue(height > 0);
		touch(MotionEvent.ACTION_DOWN, 5);
		touch(MotionEvent.ACTION_MOVE, 5 + height / 2);
		assertEquals(activity.getString(R.string.pull_to_refresh_pull_label), headerText());
		touch(MotionEvent.ACTION_MOVE, 5 + height * 2);
		assertEquals(activity.getString(R.string.pull_to_refresh_release_label), headerText());
		touch(MotionEvent.ACTION_UP, 5 + height * 2);
		assertEquals(activity.getString(R.string.pull_to_refresh_refreshing_label), headerText());

		assertEquals(1, background.runAll());
		// The loaded rows reach the adapter only on the UI thread, where the list is told of them.
		assertEquals(1, list.getAdapter().getCount());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1 + 8, list.getCount());
		assertEquals("Amaze Memory Clear", text(list.getChildAt(1), R.id.tv_title));
		assertEquals(activity.getString(R.string.pull_to_refresh_tap_label), headerText());
	}

	@Test
	public void shortPullGoesBackAndATapOnTheHeaderRefreshes() {
		int height = list.getChildAt(0).getHeight();
		touch(MotionEvent.ACTION_DOWN, 5);
		touch(MotionEvent.ACTION_MOVE, 5 + height / 2);
		touch(MotionEvent.ACTION_UP, 5 + height / 2);
		assertEquals(activity.getString(R.string.pull_to_refresh_tap_label), headerText());
		assertFalse(background.hasQueuedTasks());

		list.getChildAt(0).performClick();
		assertEquals(activity.getString(R.string.pull_to_refresh_refreshing_label), headerText());
		assertTrue(background.hasQueuedTasks());
	}

	@Test
	public void downloadReportsTheActionAndOpensTheStore() {
		list.getChildAt(1).findViewById(R.id.btn_download).performClick();

		assertTrue(ShadowLog.getLogsForTag("AdServer").get(0).msg.startsWith("trackAction 7 "));
		assertTrue(ShadowLog.getLogsForTag("AdServer").get(0).msg.contains("com.example.amazememoryclear"));
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals(Uri.parse("market://details?id=com.example.amazememoryclear"), market.getData());
	}

	@Test
	public void downloadFallsBackToTheWebStoreWhereNothingHandlesMarket() {
		Intent web = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=com.example.amazememoryclear"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = shadowOf(activity.getPackageManager())
				.addActivityIfNotPresent(new android.content.ComponentName("com.example.browser", "Browser"));
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
		shadowOf(activity.getApplication()).checkActivities(true);

		list.getChildAt(1).findViewById(R.id.btn_download).performClick();

		assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}

	private int finishLoading() {
		int tasks = background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		return tasks;
	}

	private void touch(int action, float y) {
		long now = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 20, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String headerText() {
		return text(list.getChildAt(0), R.id.pull_to_refresh_text);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
