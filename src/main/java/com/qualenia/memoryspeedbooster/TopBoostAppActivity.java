/*
 * Declares an activity that adds nothing to the platform Activity class.
 */
package com.qualenia.memoryspeedbooster;

import android.app.Activity;

public class TopBoostAppActivity extends Activity {
}
