// Stand-in for the vivo ad SDK: it fetches nothing, shows its splash view at once and leaves it for the app
// to remove.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {

	public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(() -> {
			if (params.positionId.isEmpty()) {
				listener.onNoAD(new AdError(40001, "no splash position id"));
				return;
			}
			Runnable dismiss = listener::onADDismissed;
			d splash = new d(activity, params);
			splash.setOnClickListener(v -> {
				listener.onADClicked();
				splash.skip.performClick();
			});
			splash.skip.setOnClickListener(v -> {
				handler.removeCallbacks(dismiss);
				dismiss.run();
			});
			((ViewGroup) activity.getWindow().getDecorView()).addView(splash);
			listener.onADPresent();
			handler.postDelayed(dismiss, 5000);
		});
	}
}
