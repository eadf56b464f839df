/*
 * Builds an announcement screen by inflating a layout, setting its title bar with a fixed icon,
 * the title text and a callback, and loading the given URL in a WebView with zoom and JavaScript
 * turned on. The helper objects b, c and d each get this instance. Package helpers reach the
 * private dialog logic through the static showDialog, which lazily creates one dialog and reuses
 * it for every later message.
 */
package com.dorrevik.widget.c;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dorrevik.util.R;
import com.dorrevik.widget.TitleLayout;
import com.dorrevik.widget.base.q;

/**
 * 公告窗口的类
 */
public final class AnnouncementView {
	q host;
	Context context;
	private View view;

	h dialog;
	private TitleLayout titleLayout;
	WebView webView;

	public AnnouncementView(Context context, q host, String title, String url) {
		// A null title falls back to the localized string resource, so callers may pass null.
		if (title == null) {
			title = context.getString(R.string.dcn_announcement_detail_title);
		}

		this.context = context;
		this.host = host;
		this.host.a(new b(this));

		this.view = LayoutInflater.from(this.context).inflate(R.layout.dcn_announcement_info, null);

		titleLayout = view.findViewById(R.id.dcn_float_settings_title);
		titleLayout.a(R.drawable.dcn_ann_pre, title, new c(this));

		webView = view.findViewById(R.id.dcn_webview);
		WebSettings webSettings = webView.getSettings();
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new d(this));
		webView.loadUrl(url);
	}

	// Lets the helper classes of this package show the message dialog
	static void showDialog(AnnouncementView announcementView, String msg) {
		announcementView.showDialog(msg);
	}

	private void showDialog(String msg) {
		// The dialog is created on the first message and then kept, so later messages replace its
		// text instead of opening a second window.
		if (dialog == null) {
			dialog = new h(context);
		}
		dialog.a(msg);
		// Showing only when hidden lets repeated messages update an already visible dialog without
		// calling show again.
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}

	public final void dismissDialog() {
		// Does nothing when no message was ever shown (dialog still null) or the dialog is already
		// hidden.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public final View getView() {
		return this.view;
	}
}
