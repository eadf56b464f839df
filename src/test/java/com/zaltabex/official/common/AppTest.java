/*
 * Robolectric tests of the app's start flow. SplashActivity draws the logo, starts the SDK and
 * JPush, then after at least 3 s opens SplashActivityOwn, which then opens MyEmpireActivity. The
 * splashes wait on their own threads and post back, so the tests sleep for real and then idle the
 * main looper. They also check that recreation or back during the wait opens the next screen only
 * once, that the main handler's exit command closes a splash, and that Const answers once the game
 * activity has set Utils.context.
 */
package com.zaltabex.official.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.ViewGroup;

import com.zaltabex.myempire.dl.MyEmpireActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Context app = RuntimeEnvironment.getApplication();

	private Intent launcher() {
		// The launcher entry in the manifest names the first splash as the intent's component.
		return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
	}

	// What the splash view draws
	private static String drawn(Activity splash) {
		// Robolectric's shadow canvas records draw calls as text, so the drawing is compared as a
		// description.
		Canvas canvas = new Canvas();
		((ViewGroup)splash.findViewById(android.R.id.content)).getChildAt(0).draw(canvas);
		return shadowOf(canvas).getDescription();
	}

	// Runs the main looper until the splash closes itself; gives the intent it started, if any
	private static Intent waitForClose(Activity splash) throws InterruptedException {
		// Up to 150 rounds of 100 ms, about 15 s: the real sleep lets the splash thread's delay
		// pass, and idling runs what it posted.
		for (int i = 0; i < 150 && !splash.isFinishing(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(splash.isFinishing());
		// This pops the oldest started intent, so a second call gives the next intent or null.
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void startShowsLogoStartsSdkAndJPushThenOpensOwnSplash() throws Exception {
		// Static fields outlive a test, so both are reset here to show that this splash sets them.
		SplashActivity.initSuccess = false;
		MyEmpireActivity.dorrevik = null;
		long start = System.currentTimeMillis();
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
		// Keeping the height of 300, the crop width is 300×320/470 ≈ 204, which leaves 48 px on
		// each side: 48 to 252.
		SplashActivity splash = controller.get();
		// The 300x300 logo, centre-cropped to the 320x470 screen's shape and stretched over it
		assertEquals("Bitmap for resource:com.zaltabex.myempire.dl:drawable/logo at (0,0) with height=470 and width=320 taken from Rect(48, 0 - 252, 300)", drawn(splash));
		assertTrue(SplashActivity.initSuccess);
		assertNotNull(MyEmpireActivity.dorrevik);
		// Pausing makes the splash call JPush's onPause, so the log holds onResume and then
		// onPause.
		controller.pause();
		assertEquals("onResume " + SplashActivity.class.getName(), ShadowLog.getLogsForTag("JPushInterface").get(0).msg);
		assertEquals("onPause " + SplashActivity.class.getName(), ShadowLog.getLogsForTag("JPushInterface").get(1).msg);

		Intent next = waitForClose(splash);
		// Counting from before setup, 3 s or more shows that the splash held for its wait.
		assertTrue(System.currentTimeMillis() - start >= 3000);
		assertEquals(SplashActivityOwn.class.getName(), next.getComponent().getClassName());
	}

	// The README's start command: the app as the launcher starts it, followed until the game shows
	@Test
	@SuppressWarnings("unchecked")
	public void launcherLeadsThroughBothSplashesToTheGame() throws Exception {
		Intent intent = launcher();
		Activity shown;
		long start = 0;
		while (true) {
			// Builds whatever activity the last intent named, until the game appears; the cast
			// assumes every target is an Activity.
			shown = Robolectric.buildActivity((Class<Activity>)Class.forName(intent.getComponent().getClassName()), intent).setup().get();
			System.out.println("shown: " + shown.getClass().getName());
			if (shown instanceof MyEmpireActivity) break;
			if (shown instanceof SplashActivityOwn) {
				// Keeping the height of 240, the crop width is 240×320/470 ≈ 163, so it starts at
				// (400−163)/2 ≈ 118 and ends at 281.
				start = System.currentTimeMillis();
				// The 400x240 logo_dl, centre-cropped to the screen's shape
				assertEquals("Bitmap for resource:com.zaltabex.myempire.dl:drawable/logo_dl at (0,0) with height=470 and width=320 taken from Rect(118, 0 - 281, 240)", drawn(shown));
			}
			intent = waitForClose(shown);
		}
		// start is set only when SplashActivityOwn was shown, so a zero start means that it was
		// skipped.
		assertTrue(start > 0 && System.currentTimeMillis() - start >= 3000);
	}

	// A splash recreated (rotation) or left with back during its wait opens no extra screen
	@Test
	public void splashRecreatedOrLeftOpensTheNextScreenOnlyOnce() throws Exception {
		// recreate destroys the first splash and builds a new one while the wait is still pending.
		Robolectric.buildActivity(SplashActivity.class).setup().recreate();
		ActivityController<SplashActivityOwn> own = Robolectric.buildActivity(SplashActivityOwn.class).setup();
		own.get().onBackPressed();
		own.pause().stop().destroy();

		// Sleeping past the 3 s wait and then idling lets every pending post run.
		Thread.sleep(3500);
		shadowOf(Looper.getMainLooper()).idle();
		// Started intents are recorded for the whole app, so this is the splash's single start of
		// SplashActivityOwn; the null after it shows that the SplashActivityOwn left with back
		// started nothing.
		assertEquals(SplashActivityOwn.class.getName(), shadowOf(own.get()).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(own.get()).getNextStartedActivity());
	}

	@Test
	public void mainHandlerExitClosesTheSplashAndIgnoresUnknownCommands() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The message's obj carries the command; an unknown string must leave the splash open.
		SplashActivity.mainHandler.obtainMessage(0, "unknown").sendToTarget();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(splash.isFinishing());

		SplashActivity.mainHandler.obtainMessage(0, "exit").sendToTarget();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(splash.isFinishing());
		// exit finishes the splash without opening the next screen.
		assertNull(shadowOf(splash).getNextStartedActivity());
		// The splash's own thread still posts "launch" after 3 s: it lands here, not in a later test
		Thread.sleep(3500);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void constAnswersOnceTheGameHasRun() {
		Robolectric.buildActivity(MyEmpireActivity.class).setup();
		// The version values come from the test build's manifest and are read through
		// Utils.context.
		assertEquals(1, Const.getVersionCode());
		assertEquals("1.0.0", Const.getVersionName());
		assertEquals(Const.LOGIN_TYPE_D, Const.getLoginType());

		// zh-rTW maps to TW and zh-rHK to CN, while ja-rJP falls back to EN.
		RuntimeEnvironment.setQualifiers("zh-rTW");
		assertEquals(Const.LANGUAGE_TW, Const.getLanguage());
		RuntimeEnvironment.setQualifiers("zh-rHK");
		assertEquals(Const.LANGUAGE_CN, Const.getLanguage());
		RuntimeEnvironment.setQualifiers("ja-rJP");
		assertEquals(Const.LANGUAGE_EN, Const.getLanguage());
	}
}
