/*
 * Holds one AnnouncementView; a click dismisses that page's host window, which in turn runs the
 * window's dismiss listener.
 */
package com.dorrevik.widget.c;

import android.view.View;

/**
 * The title's icon: closes the host window.
 */
final class c implements View.OnClickListener {
	private AnnouncementView announcementView;

	c(AnnouncementView announcementView) {
		this.announcementView = announcementView;
	}

	@Override
	public void onClick(View v) {
		announcementView.host.dismiss();
	}
}
