// Stand-in for the vivo ad SDK.
package com.vivo.ad.video;

public interface VideoAdListener {

	void onAdLoad(VideoAdResponse adResponse);

	void onAdFailed(String msg);

	void onVideoStart();

	void onVideoError(String msg);

	void onVideoClose(int playedMillis);

	void onRequestLimit();

	void onVideoCompletion();

	void onNetError(String msg);

	void onFrequency();

	void onVideoCloseAfterComplete();
}
