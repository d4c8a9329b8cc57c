package com.qualenia.memoryspeedbooster.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.qualenia.memoryspeedbooster.tab.top.PullToRefreshActivityTop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	@Test
	public void splashShowsFullScreenThenHandsOverToTabBar() throws Exception {
		WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertTrue(splash.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertNull(shadowOf(splash).getNextStartedActivity());

		Intent next = null;
		for (int i = 0; i < 80 && next == null; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(TabBar.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backOpensTheHomeScreen() {
		WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

		Intent home = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void sharedFilePathComesFromTheDataColumnElseTheUriElseNothing() {
		Robolectric.setupContentProvider(DataColumnProvider.class, "shared.files");

		assertEquals("/sdcard/DCIM/photo.jpg", fileNamePath(new Intent(Intent.ACTION_SEND)
				.putExtra(Intent.EXTRA_STREAM, Uri.parse("content://shared.files/images/7"))));
		assertEquals("/sdcard/Download/notes.txt", fileNamePath(new Intent(Intent.ACTION_SEND)
				.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/Download/notes.txt"))));
		assertNull(fileNamePath(new Intent(Intent.ACTION_VIEW)
				.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/Download/notes.txt"))));
	}

	@Test
	public void tabBarsTabShowsTheTopAppsList() {
		TabBar tabBar = Robolectric.buildActivity(TabBar.class).setup().get();
		Intent content = shadowOf(shadowOf(tabBar.getTabHost()).getCurrentTabSpec()).getContentAsIntent();
		assertEquals(PullToRefreshActivityTop.class.getName(), content.getComponent().getClassName());
	}

	private static String fileNamePath(Intent intent) {
		return Robolectric.buildActivity(WelcomeActivity.class, intent).create().get().getFileNamePath();
	}

	/** Answers every query with one row whose DATA column holds a file path. */
	public static class DataColumnProvider extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			cursor.addRow(new Object[] { "/sdcard/DCIM/photo.jpg" });
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}
	}
}
