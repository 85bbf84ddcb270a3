// Stand-in for the vivo ad SDK: one playback of a reward video, a view with a close control that plays for
// 15 s, counted in seconds on the main looper while its activity is resumed.
package com.vivo.ad.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public class ActivityBridge {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = this::tick;
	private final VideoAdListener listener;
	private final FrameLayout video;
	private int played;

	ActivityBridge(Activity activity, VideoAdListener listener) {
		this.listener = listener;
		video = new FrameLayout(activity);
		video.setBackgroundColor(0xFF202020);
		Button close = new Button(activity);
		close.setText("关闭");
		close.setOnClickListener(v -> onBackPressed());
		video.addView(close);
		((ViewGroup) activity.getWindow().getDecorView()).addView(video);
		listener.onVideoStart();
		onResume();
	}

	public void onResume() {
		onPause();
		if (played < 15000 && video.getParent() != null) handler.postDelayed(tick, 1000);
	}

	public void onPause() {
		handler.removeCallbacks(tick);
	}

	/** Closes the video. */
	public void onBackPressed() {
		if (video.getParent() == null) return;
		onPause();
		((ViewGroup) video.getParent()).removeView(video);
		if (played == 15000) listener.onVideoCloseAfterComplete();
		listener.onVideoClose(played);
	}

	private void tick() {
		played += 1000;
		onResume();
		if (played == 15000) listener.onVideoCompletion();
	}
}
