// Stand-in for the vivo ad SDK: a loaded reward video.
package com.vivo.ad.video;

import android.app.Activity;

public class VideoAdResponse {

	private final VideoAdListener listener;

	public VideoAdResponse(VideoAdListener listener) {
		this.listener = listener;
	}

	public ActivityBridge playVideoAD(Activity activity) {
		return new ActivityBridge(activity, listener);
	}
}
