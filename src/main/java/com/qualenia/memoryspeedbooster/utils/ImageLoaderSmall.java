package com.qualenia.memoryspeedbooster.utils;

import android.content.Context;

/**
 * Image loader for the list rows. The rows show bundled drawables, so it is only created and
 * keeps the context it is given.
 */
public class ImageLoaderSmall {

	private final Context context;

	public ImageLoaderSmall(Context context) {
		this.context = context;
	}
}
