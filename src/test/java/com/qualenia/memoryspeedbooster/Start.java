package com.qualenia.memoryspeedbooster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: opens the app as the phone does, from the manifest's launcher, follows each activity
 * that is started and prints what each screen shows. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		ActivityInfo launcher = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
		intent.setClassName(launcher.packageName, launcher.name);

		while (intent != null) {
			Activity activity = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
			System.out.println("== " + activity.getClass().getName());
			if (activity instanceof TabActivity) {
				// Robolectric's TabHost starts no tab activity: the current tab's content intent is followed instead.
				TabHost.TabSpec tab = shadowOf(((TabActivity) activity).getTabHost()).getCurrentTabSpec();
				System.out.println("tab: " + shadowOf(tab).getIndicatorLabel());
				intent = shadowOf(tab).getContentAsIntent();
				continue;
			}
			intent = waitForNextActivity(activity);
			describe(activity);
		}
	}

	// Lets the app's own timers and background work run for a second, as the phone would.
	private static Intent waitForNextActivity(Activity activity) throws InterruptedException {
		for (int i = 0; i < 20; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				return next;
			}
		}
		return null;
	}

	private static void describe(Activity activity) {
		if (!(activity instanceof ListActivity)) {
			boolean fullScreen = (activity.getWindow().getAttributes().flags
					& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
			System.out.println("full screen: " + fullScreen + "; finished: " + activity.isFinishing());
			return;
		}
		ListActivity list = (ListActivity) activity;
		ListAdapter rows = list.getListAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			View row = rows.getView(i, null, list.getListView());
			ImageView icon = row.findViewById(R.id.iv_image);
			Button button = row.findViewById(R.id.btn_download);
			System.out.println(((TextView) row.findViewById(R.id.tv_title)).getText() + " | "
					+ ((TextView) row.findViewById(R.id.tv_description)).getText() + " | "
					+ activity.getResources().getResourceEntryName(shadowOf(icon.getDrawable()).getCreatedFromResId())
					+ " | [" + button.getText() + "] " + button.getTag());
		}
	}
}
