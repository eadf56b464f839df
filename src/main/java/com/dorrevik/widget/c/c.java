package com.dorrevik.widget.c;

import android.view.View;

/**
 * The title's icon: closes the host window.
 */
final class c implements View.OnClickListener {
	private AnnouncementView a;

	c(AnnouncementView a) {
		this.a = a;
	}

	@Override
	public void onClick(View v) {
		a.host.dismiss();
	}
}
