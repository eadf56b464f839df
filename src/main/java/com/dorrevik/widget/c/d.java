/*
 * A WebViewClient bound to one AnnouncementView. Each page start shows the loading text in the
 * view's message dialog, and each finish dismisses it, so every page of a redirect chain shows the
 * message and then hides it.
 */
package com.dorrevik.widget.c;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrevik.util.R;

/**
 * Shows the loading message while a page loads and dismisses it when the page has finished.
 */
final class d extends WebViewClient {
	private AnnouncementView announcementView;

	d(AnnouncementView announcementView) {
		this.announcementView = announcementView;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// showDialog is static and takes the page; the tests show that it reuses one dialog across
		// calls and replaces its message.
		AnnouncementView.showDialog(announcementView, announcementView.context.getString(R.string.dcn_announcement_loading));
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		announcementView.dismissDialog();
	}
}
