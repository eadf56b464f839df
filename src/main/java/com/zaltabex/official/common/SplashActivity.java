/*
 * First splash screen. It shows the logo view, starts SDK initialization whose listener sets the
 * static initSuccess flag, and waits for the view's thread to post a command to the static
 * mainHandler. "launch" opens SplashActivityOwn and closes this screen; "exit" only closes it. The
 * handler works on the static ctx.
 */
package com.zaltabex.official.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import com.dorrevik.Dorrevik;
import com.dorrevik.InitListener;
import com.zaltabex.myempire.dl.MyEmpireActivity;
import com.zaltabex.myempire.dl.R;

public class SplashActivity extends Activity {
	public static boolean initSuccess = false;
	public static SplashActivity ctx = null;
	public static Handler mainHandler = new Handler() {
		public void handleMessage(Message msg) {
			String cmd = (String)msg.obj;
			// Any string other than the two known commands is ignored.
			if (cmd.compareTo("launch") == 0) {
				Intent intent = new Intent(ctx, SplashActivityOwn.class);
				ctx.startActivity(intent);
				ctx.finish();
			} else if (cmd.compareTo("exit") == 0) {
				ctx.finish();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(new SplashView(this, R.drawable.logo));

		// The view's thread always sleeps at least three seconds before posting, so ctx is set
		// well before the handler uses it.
		ctx = this;

		//初始化当乐
		InitListener initListener = new InitListener() {
			@Override
			public void onInitComplete() {
				//此处处理初始化完成后逻辑
				initSuccess = true;
			}
		};
		// The instance is kept in a static field of MyEmpireActivity so it stays reachable after
		// this screen finishes.
		MyEmpireActivity.dorrevik = Dorrevik.getInstance(this, "YOUR_MERCHANT_ID", "YOUR_APP_ID", "1", "YOUR_APP_KEY", initListener);
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}
}
