// Stand-in for the vivo ad SDK: the splash view, with the app's title and description and a skip control.
package com.vivo.mobilead.splash;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class d extends LinearLayout {

	final Button skip = new Button(getContext());

	d(Context context, SplashAdParams params) {
		super(context);
		setOrientation(VERTICAL);
		setBackgroundColor(0xFF1A3C6E);
		for (String text : new String[] { params.appTitle, params.appDesc }) {
			TextView line = new TextView(context);
			line.setText(text);
			line.setTextColor(0xFFFFFFFF);
			addView(line);
		}
		skip.setText("跳过");
		addView(skip);
	}
}
