package com.qualenia.memoryspeedbooster;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopBoostAppActivityTest {

	@Test
	public void theManifestDeclaresItSoThatItStarts() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopBoostAppActivity.class);
		assertFalse(RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).isEmpty());
		assertFalse(Robolectric.buildActivity(TopBoostAppActivity.class, intent).setup().get().isFinishing());
	}
}
