// Stand-in for the vivo ad SDK: its other splash view, bare here.
package com.vivo.mobilead.splash;

import android.content.Context;
import android.view.View;

public class e extends View {

	e(Context context) {
		super(context);
	}
}
