/*
 * Passes the host window's dismiss event on to the one AnnouncementView it holds and does nothing
 * else; the icon test relies on it.
 */
package com.dorrevik.widget.c;

import android.content.DialogInterface;

/**
 * Runs when the host window closes, so that the page's message dialog does not outlive it.
 */
final class b implements DialogInterface.OnDismissListener {
	private AnnouncementView announcementView;

	b(AnnouncementView announcementView) {
		this.announcementView = announcementView;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		announcementView.dismissDialog();
	}
}
