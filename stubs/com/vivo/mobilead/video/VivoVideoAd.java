// Stand-in for the vivo ad SDK: it fetches nothing, a position id loads a video at once.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;

public class VivoVideoAd {

	private final Runnable load;

	public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
		load = () -> {
			if (params.positionId.isEmpty()) {
				listener.onAdFailed("no video position id");
			} else {
				listener.onAdLoad(new VideoAdResponse(listener));
			}
		};
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(load);
	}
}
