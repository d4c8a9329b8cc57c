/*
 * Shows a full-screen splash, then after a short pause closes it and opens the TabBar activity. A
 * background thread sleeps 250 ms and posts an empty message to a Handler created with the
 * activity. That Handler runs on the main thread, so finish and startActivity happen there rather
 * than on the worker thread. Back presses send the user to the home screen. getFileNamePath can
 * also resolve a file path from a stream shared through an ACTION_SEND intent.
 */
package com.qualenia.memoryspeedbooster.tab;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.qualenia.memoryspeedbooster.R;
import com.qualenia.memoryspeedbooster.utils.Utils;

public class WelcomeActivity extends Activity {

	protected String data;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.welcome_splash);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		try {
			// short splash delay, then hand over to the tab bar
			Thread splashTread = new Thread() {
				public void run() {
					try {
						sleep(250);
					} catch (Exception e) {
						e.getMessage();
					} finally {
						try {
							// Sending from finally means the hand-off to TabBar still happens when
							// the sleep is interrupted.
							handlerProgram.sendEmptyMessage(0);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			};

			splashTread.start();

		} catch (Exception e) {
		}
	}

	public String getFileNamePath()
	{
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		String action = intent.getAction();
		// Only an ACTION_SEND intent whose extras contain EXTRA_STREAM can yield a path. Any other
		// action, or a send with no stream, gives null.
		if (Intent.ACTION_SEND.equals(action)) {
			if (extras.containsKey(Intent.EXTRA_STREAM)) {
					Uri attachedUri = extras
						.getParcelable(Intent.EXTRA_STREAM);
					String imageFile = parseUriToFilename(attachedUri);
					if( imageFile != null )
					{
						return imageFile;
					}
			}
		}
		
		return null;
	}
	
	protected Handler handlerProgram = new Handler() {
		public void handleMessage(Message msg) {
			try {				
				
				// Finishing the splash keeps it off the back stack, so leaving TabBar does not
				// return to it.
				finish();
				
				Intent myIntent = new Intent(getApplicationContext(),
						TabBar.class);
				startActivity(myIntent);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bEventHandled = false;

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back is consumed here and opens the home screen instead of closing the splash. Every
			// other key goes to the default handling.
			startActivity(Utils.getHomeScreenIntent());
			bEventHandled = true;
			break;
		default:
			bEventHandled = super.onKeyDown(keyCode, event);
		}

		return bEventHandled;
	}
	
	public String parseUriToFilename(Uri uri) {
	     String selectedImagePath = null;

	     // The URI's own path is taken first so it is available as the fallback.
	     String filemanagerPath = uri.getPath();

	     String[] projection = { MediaStore.Images.Media.DATA };
	     // Asks the content resolver for the media DATA column. A null cursor or a cursor with no
	     // first row leaves selectedImagePath null.
	     Cursor cursor = managedQuery(uri, projection, null, null, null);

	     if (cursor != null) {
	         int column_index = cursor
	                 .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
	         if (cursor.moveToFirst()) {
	             selectedImagePath = cursor.getString(column_index);
	         }
	     }

	     // fall back to the raw URI path when the content query yields nothing
	     if (selectedImagePath != null) {
	         return selectedImagePath;
	     } else if (filemanagerPath != null) {
	         return filemanagerPath;
	     }
	     return null;
	}
}
