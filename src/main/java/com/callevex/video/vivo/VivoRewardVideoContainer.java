package com.callevex.video.vivo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;
import com.callevex.video.common.LogUtils;
import com.callevex.video.common.VideoADListener;
import com.callevex.video.common.VideoContainerImpl;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class VivoRewardVideoContainer extends VideoContainerImpl {

	private VivoVideoAd vivoVideoAd;
	private VideoAdResponse videoAdResponse;
	private Activity activity;
	private VideoADListener videoADListener;
	private ActivityBridge activityBridge;
	private boolean playCompleted = false;

	@Override
	public void show() {
		if (videoAdResponse != null) {
			activityBridge = videoAdResponse.playVideoAD(activity);
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void loadVideoAD(Activity activity, final VideoADListener videoADListener) {
		// Reset on every load, so a completion from an earlier ad cannot suppress onNoReward for
		// this one.
		playCompleted = false;
		this.videoADListener = videoADListener;
		this.activity = activity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            {
                // The listener and activity are already stored, but no callback fires when the
                // load stops here for permissions.
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 0);
                return;
            }
        }
		destroy();
		String  vivoId = MySDK.getIdModel(PChannel.TAG_VIVO).getAwardid();

		VideoAdParams.Builder builder = new VideoAdParams.Builder(vivoId);
		vivoVideoAd = new VivoVideoAd(activity, builder.build(), new VideoAdListener() {
			@Override
			public void onAdLoad(VideoAdResponse adResponse) {
				// show() can only play once this response is stored; before onAdLoad it does
				// nothing.
				videoAdResponse = adResponse;
				videoADListener.onReady();
			}

			@Override
			public void onVideoStart() {

			}

			@Override
			public void onAdFailed(String s) {
				videoADListener.onNoReward();
			}

			@Override
			public void onVideoError(String s) {

			}

			@Override
			public void onVideoClose(int i) {
				// A completed video was already rewarded, so closing it must not also report
				// onNoReward.
				if(!playCompleted){
					videoADListener.onNoReward();
				}
			}

			@Override
			public void onRequestLimit() {
				videoADListener.onNoReward();
			}

			@Override
			public void onVideoCompletion() {
				// Set before onReward so a later close or back press sees the video as completed.
				playCompleted = true;
				videoADListener.onReward();
			}

			@Override
			public void onNetError(String s) {
				videoADListener.onNoReward();
			}

			@Override
			public void onFrequency() {
				videoADListener.onNoReward();
			}

			@Override
			public void onVideoCloseAfterComplete() {

			}
		});
		vivoVideoAd.loadAd();
	}

	public void onResume() {
		LogUtils.log("onresume");
		if (null != activityBridge) {
			activityBridge.onResume();
		}
	}

	public void onPause() {
		LogUtils.log("onPause");
		if (null != activityBridge) {
			activityBridge.onPause();
		}
	}

	public void onBackPressed() {
		LogUtils.log("onBackPressed");
        // A back press before completion reports onNoReward; a shown video's close reports it.
        if(!playCompleted && null == activityBridge){
            if(videoADListener != null){
                videoADListener.onNoReward();
            }
        }
		if (null != activityBridge) {
			activityBridge.onBackPressed();
		}
	}

	@Override
	public void destroy() {
		
	}

}
