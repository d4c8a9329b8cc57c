package com.qualenia.memoryspeedbooster.tab;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.qualenia.memoryspeedbooster.R;
import com.qualenia.memoryspeedbooster.tab.top.PullToRefreshActivityTop;

/**
 * Holds the app's one tab, the top apps list.
 */
public class TabBar extends TabActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TabHost tabHost = getTabHost();
		tabHost.addTab(tabHost.newTabSpec("top")
				.setIndicator(getString(R.string.app_name))
				.setContent(new Intent(this, PullToRefreshActivityTop.class)));
	}
}
