package com.qualenia.memoryspeedbooster;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
