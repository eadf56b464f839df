/*
 * An AlertDialog whose message a sets; the page keeps one and reuses it for every message.
 */
package com.dorrevik.widget.c;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The page's message dialog.
 */
final class h extends AlertDialog {
	h(Context context) {
		super(context);
	}

	void a(String msg) {
		setMessage(msg);
	}
}
