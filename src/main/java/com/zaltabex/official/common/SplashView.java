/*
 * Full-screen logo view that also times the first splash. Its constructor starts a thread that
 * polls SplashActivity.initSuccess and then posts "launch" or "exit" to
 * SplashActivity.mainHandler. onDraw crops the bitmap around its centre to the screen's aspect
 * ratio and stretches that crop over the whole screen.
 */
package com.zaltabex.official.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Message;
import android.view.View;

public class SplashView extends View implements Runnable {

	private Bitmap bitmap = null;
	private Activity activity = null;
	private Thread thread = new Thread(this);

	public SplashView(Context context, int drawableId) {
		super(context);
		bitmap = BitmapFactory.decodeResource(getResources(), drawableId);
		activity = (Activity)context;

		thread.start();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The screen is gone (left or recreated): its wait ends without a command
		thread.interrupt();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Point szScreen = new Point();
		activity.getWindowManager().getDefaultDisplay().getSize(szScreen);
		int iScreenWidth = szScreen.x;
		int iScreenHeight = szScreen.y;

		int iWidth = bitmap.getWidth();
		int iHeight = bitmap.getHeight();
		// Example: a 1000x1000 bitmap on a 1080x1920 screen gives 1.0 > 0.5625, so iWidth =
		// 1000*1080/1920 = 562 (truncated) and the source rect becomes (219, 0, 781, 1000).
		if (iWidth * 1.0f / iHeight > iScreenWidth * 1.0f / iScreenHeight) {
			iWidth = (int) (1.0f * iHeight * iScreenWidth / iScreenHeight);
		} else {
			iHeight = (int) (1.0f * iWidth * iScreenHeight / iScreenWidth);
		}
		canvas.drawBitmap(bitmap,
				new Rect((bitmap.getWidth() - iWidth) / 2,
						(bitmap.getHeight() - iHeight) / 2,
						(bitmap.getWidth() + iWidth) / 2,
						(bitmap.getHeight() + iHeight) / 2), new Rect(0,
						0, iScreenWidth, iScreenHeight), null);
	}

	@Override
	public void run() {
		try {
			int wait;
			// Sleeps one second per pass, at most ten passes; wait ends as the number of seconds
			// slept before init was seen as done.
			for (wait = 0; !SplashActivity.initSuccess && wait < 10; ++wait)
				Thread.sleep(1000);

			// Pads the total to at least three seconds: if init finishes during the first sleep,
			// wait is 1 and two more seconds follow.
			if (wait < 3) Thread.sleep((3 - wait) * 1000);

			Message msg = new Message();
			// wait reaches 10 only when init had not succeeded after ten sleeps.
			if (wait < 10) {
				msg.obj = "launch";
			} else {
				msg.obj = "exit";
			}
			SplashActivity.mainHandler.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
