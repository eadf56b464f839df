/*
 * Second splash screen showing another logo. Its view's thread posts "launch" to the static
 * mainHandler after three seconds. That message starts MyEmpireActivity through the static ctx and
 * finishes this screen. Other commands are ignored.
 */
package com.zaltabex.official.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltabex.myempire.dl.MyEmpireActivity;
import com.zaltabex.myempire.dl.R;

public class SplashActivityOwn extends Activity {
	public static SplashActivityOwn ctx = null;
	public static Handler mainHandler = new Handler() {
		public void handleMessage(Message msg) {
			String cmd = (String)msg.obj;
			if (cmd.compareTo("launch") == 0) {
				Intent intent = new Intent(ctx, MyEmpireActivity.class);
				ctx.startActivity(intent);
				ctx.finish();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(new SplashViewOwn(this, R.drawable.logo_dl));

		ctx = this;
	}
}
