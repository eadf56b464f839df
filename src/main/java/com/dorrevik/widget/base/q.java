/*
 * A Dialog with the light no-title-bar theme; the caller sets its content and shows it, and a
 * registers what runs when it closes.
 */
package com.dorrevik.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The SDK's window. Its caller shows a page's view in it; the page brings its own title bar.
 */
public class q extends Dialog {
	public q(Context context) {
		super(context, android.R.style.Theme_Light_NoTitleBar);
	}

	// The listener runs when the window closes
	public void a(DialogInterface.OnDismissListener listener) {
		// A Dialog keeps one dismiss listener, so a later call to a replaces the earlier one.
		setOnDismissListener(listener);
	}
}
