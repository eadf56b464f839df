/*
 * Logo view for the second splash. It draws the bitmap as a centred crop matching the screen's
 * aspect ratio, stretched to fill the screen. Its constructor starts a thread that sleeps three
 * seconds and then posts "launch" to SplashActivityOwn.mainHandler.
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

public class SplashViewOwn extends View implements Runnable {

	private Bitmap bitmap = null;
	private Activity activity = null;
	private Thread thread = new Thread(this);

	public SplashViewOwn(Context context, int drawableId) {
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
		// Example: a 1000x1000 bitmap on a 1920x1080 screen gives 1.0 < 1.78, so iHeight =
		// 1000*1080/1920 = 562 and the source rect becomes (0, 219, 1000, 781).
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
			// A fixed delay that does not check any initialization state.
			Thread.sleep(3000);

			Message msg = new Message();
			msg.obj = "launch";

			SplashActivityOwn.mainHandler.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
