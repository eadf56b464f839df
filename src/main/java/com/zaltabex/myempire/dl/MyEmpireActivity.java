/*
 * Game activity whose only work at create is to store the application context in Utils.context,
 * which Const needs before it can answer.
 */
package com.zaltabex.myempire.dl;

import android.app.Activity;
import android.os.Bundle;

import com.dorrevik.Dorrevik;
import com.zaltabex.official.common.Utils;

/**
 * The game's activity, opened by SplashActivityOwn.
 */
public class MyEmpireActivity extends Activity {
	// Set by SplashActivity when it starts the SDK
	public static Dorrevik dorrevik = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The application context, not this activity, so the static field does not keep a
		// destroyed activity alive.
		Utils.context = getApplicationContext();
	}
}
