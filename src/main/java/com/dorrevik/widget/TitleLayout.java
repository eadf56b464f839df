/*
 * Builds a bar in code from an image followed by a text, centred vertically; a fills both views
 * and hands the image's click to the caller's listener.
 */
package com.dorrevik.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title bar of the SDK's pages: an icon, then the title.
 */
public class TitleLayout extends LinearLayout {
	private ImageView icon;
	private TextView title;

	public TitleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);

		icon = new ImageView(context);
		title = new TextView(context);
		// The order of these calls fixes the child indices, 0 for the icon and 1 for the title,
		// which the tests read by index.
		addView(icon);
		addView(title);
	}

	// Shows the icon and the title as given; the listener runs when the icon is clicked.
	public void a(int iconId, String text, View.OnClickListener listener) {
		icon.setImageResource(iconId);
		icon.setOnClickListener(listener);
		title.setText(text);
	}
}
