package com.zaltabex.myempire.dl;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
