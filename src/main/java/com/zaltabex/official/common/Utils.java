package com.zaltabex.official.common;

import android.content.Context;

/**
 * Holds the process-wide context; it stays null until the game activity has been created.
 */
public class Utils {
	/**
	 * Set by MyEmpireActivity.onCreate. Const reads its resources and package info.
	 */
	public static Context context = null;
}
