/*
 * Robolectric tests of AnnouncementView inside the SDK window q. Each test opens the page as its
 * caller does: it sets the page's view as the window's content and shows the window. The tests
 * check the title bar text, the web settings and the loaded URL; that the web client shows and
 * hides the loading message; and that the title icon closes both the window and the message
 * dialog. Helpers read the title bar's children by index, 0 for the icon and 1 for the title, in
 * the order TitleLayout adds them.
 */
package com.dorrevik.widget.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dorrevik.util.R;
import com.dorrevik.widget.TitleLayout;
import com.dorrevik.widget.base.q;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementViewTest {
	private static final String URL = "https://example.com/notice";
	/**
	 * JUnit makes a new instance for every test, so each test gets a fresh activity and window.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final q host = new q(activity);

	// Opens the page as its caller does: in the SDK window
	private AnnouncementView open(String title) {
		AnnouncementView page = new AnnouncementView(activity, host, title, URL);
		host.setContentView(page.getView());
		host.show();
		return page;
	}

	private static TitleLayout titleBar(AnnouncementView page) {
		return page.getView().findViewById(R.id.dcn_float_settings_title);
	}

	private static String title(AnnouncementView page) {
		return ((TextView)titleBar(page).getChildAt(1)).getText().toString();
	}

	private static String message(AnnouncementView page) {
		// The AlertDialog's message view, which exists only after the dialog has been shown.
		return ((TextView)page.dialog.findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void opensWithTheTitleAndLoadsTheUrl() {
		AnnouncementView page = open("Maintenance");
		assertTrue(host.isShowing());
		assertEquals("Maintenance", title(page));
		WebSettings settings = page.webView.getSettings();
		assertTrue(settings.supportZoom());
		assertTrue(settings.getBuiltInZoomControls());
		assertTrue(settings.getJavaScriptEnabled());
		assertEquals(URL, shadowOf(page.webView).getLastLoadedUrl());

		// A null title falls back to the detail-title string, while an empty title is kept as
		// empty.
		assertEquals(activity.getString(R.string.dcn_announcement_detail_title), title(open(null)));
		assertEquals("", title(open("")));
	}

	@Test
	public void loadingMessageShowsWhileAPageLoads() {
		AnnouncementView page = open("t");
		// Clears whatever dialog opening may have left, so the next step starts from no dialog.
		page.dismissDialog();
		assertNull(page.dialog);

		WebViewClient client = shadowOf(page.webView).getWebViewClient();
		client.onPageStarted(page.webView, URL, null);
		// Kept so the checks below can show that the same instance is reused.
		h dialog = page.dialog;
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.dcn_announcement_loading), message(page));
		client.onPageFinished(page.webView, URL);
		// onPageFinished dismisses the dialog but leaves the page's dialog field pointing at it,
		// as the next call shows.
		assertFalse(dialog.isShowing());

		AnnouncementView.showDialog(page, "Next page");
		// showDialog brings back the dismissed dialog instead of making a new one.
		assertSame(dialog, page.dialog);
		assertTrue(dialog.isShowing());
		assertEquals("Next page", message(page));
	}

	@Test
	public void iconClosesTheWindowAndTheMessageDialog() {
		AnnouncementView page = open("t");
		shadowOf(page.webView).getWebViewClient().onPageStarted(page.webView, URL, null);
		titleBar(page).getChildAt(0).performClick();
		// Dialog dismissal runs its listener through the main looper, so the looper is idled
		// before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(host.isShowing());
		assertFalse(page.dialog.isShowing());
	}
}
