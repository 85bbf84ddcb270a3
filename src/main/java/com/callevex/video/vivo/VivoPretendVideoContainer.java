package com.callevex.video.vivo;

import android.Manifest.permission;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;
import com.callevex.util.Utils;
import com.callevex.video.common.LogUtils;
import com.callevex.video.common.ToastUtils;
import com.callevex.video.common.VideoADListener;
import com.callevex.video.common.VideoContainerImpl;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.splash.d;
import com.vivo.mobilead.splash.e;

/**
 * Shows a vivo splash ad in place of a rewarded video. The reward depends on how long the ad stays
 * on screen, or on a click.
 */
public class VivoPretendVideoContainer extends VideoContainerImpl {

	private VivoSplashAd vivoSplashAd;
	private long currTime = 0;
	private VideoADListener videoADListener;
	private Activity activity;

	@Override
	@TargetApi(Build.VERSION_CODES.M)
	public void loadVideoAD(final Activity activity, final VideoADListener videoADListener) {
		this.activity = activity;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// From API 23 the load is dropped when either permission is missing. The caller must
			// call loadVideoAD again once the user grants it.
			if (activity.checkSelfPermission(permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
					|| activity.checkSelfPermission(permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
				activity.requestPermissions(new String[] { permission.WRITE_EXTERNAL_STORAGE, permission.READ_PHONE_STATE }, 0);
				return;
			}
		}
		// Clears a view left by an earlier load before a new ad is attached.
		destroy();
		this.videoADListener = videoADListener;

		SplashAdParams.Builder builder = new SplashAdParams.Builder(MySDK.getIdModel(PChannel.TAG_VIVO).getSpsid());
		// The fetch timeout is in milliseconds, so 3000 gives up after 3 seconds.
		builder.setFetchTimeout(3000);
		builder.setAppTitle(Utils.getString(activity, Utils.getStringId(activity, "app_name")));
		builder.setAppDesc("点击广告可获取激励");
		// Creating the VivoSplashAd starts the fetch, which is why show() is empty for this
		// container.
		vivoSplashAd = new VivoSplashAd(activity, new SplashAdListener() {
			@Override
			public void onADPresent() {
				// This is the start time for the 3-second check in onADDismissed.
				currTime = System.currentTimeMillis();
				ToastUtils.showToast(activity, "点击广告可获取奖励");
			}
			
			@Override
			public void onADDismissed() {
				destroy();
				// The splash ad counts as watched only if it stayed on screen for at least 3 seconds
				long timeDiff = System.currentTimeMillis() - currTime;
				// If the ad is presented at t and dismissed at t+2999 ms, it gives onNoReward; at
				// t+3000 ms it gives onReward.
				if (timeDiff >= 3000) {
					if (VivoPretendVideoContainer.this.videoADListener != null) {
						VivoPretendVideoContainer.this.videoADListener.onReward();
					}
				} else {
					if (VivoPretendVideoContainer.this.videoADListener != null) {
						VivoPretendVideoContainer.this.videoADListener.onNoReward();
						ToastUtils.showToast(activity, "点击广告可获取奖励");
					}
				}
			}
			
			@Override
			public void onADClicked() {
				// A click rewards at once, however briefly the ad was on screen, and only once.
				destroy();
				if (VivoPretendVideoContainer.this.videoADListener != null) {
					VivoPretendVideoContainer.this.videoADListener.onReward();
				}
				VivoPretendVideoContainer.this.videoADListener = null;
			}
			
			@Override
			public void onNoAD(AdError error) {
				Log.d("vivoAD", "Vivo开屏广告伪装视频加载失败" + error.getErrorCode() + error.getErrorMsg());
				if (VivoPretendVideoContainer.this.videoADListener != null) {
					VivoPretendVideoContainer.this.videoADListener.onNoReward();
				}
				destroy();
			}
			
		}, builder.build());
	}

	@Override
	public void show() {}

	// Removes the first vivo splash view found on the activity's decor view
	@Override
	public void destroy() {
		LogUtils.log("destory");
		if (activity == null) return;
		ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

		int childCount = decorView.getChildCount();

		for (int i = 0; i < childCount; i++) {
			View childAt = decorView.getChildAt(i);
			LogUtils.log("++++++++++++++");

			if (childAt instanceof d) {
				LogUtils.log("com.vivo.mobilead.splash.d");
				decorView.removeView(childAt);
				break;
			} else if (childAt instanceof e) {
				LogUtils.log("com.vivo.mobilead.splash.e");
				decorView.removeView(childAt);
				break;
			}

		}
	}

}
