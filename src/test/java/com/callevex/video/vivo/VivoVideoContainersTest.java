/*
 * Drives both vivo containers under Robolectric with the test as their listener: each callback
 * appends its name to heard, so check compares the callback order and the ad views left on the
 * decor view. Only idle moves the main-looper clock, which fires the splash's 5000 ms dismiss and
 * the video's 1000 ms ticks. JUnit builds a new instance per test, so heard and the containers
 * start fresh.
 */
package com.callevex.video.vivo;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.callevex.entry.AdIdModel;
import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;
import com.callevex.video.common.VideoADListener;
import com.callevex.video.common.VideoContainerImpl;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.callevex")
public class VivoVideoContainersTest implements VideoADListener {

	final VivoPretendVideoContainer pretend = new VivoPretendVideoContainer();
	final VivoRewardVideoContainer video = new VivoRewardVideoContainer();
	String heard = "";
	Activity activity;
	ViewGroup decor;

	public void onReady() {
		heard += "ready ";
	}

	public void onReward() {
		heard += "reward ";
	}

	public void onNoReward() {
		heard += "noReward ";
	}

	@Before
	public void start() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE);
		// MySDK's map is static and outlives each test, so the ids are reset here before every
		// test.
		MySDK.setIdModel(PChannel.TAG_VIVO, new AdIdModel("app", "splash", "video"));
		decor = (ViewGroup) activity.getWindow().getDecorView();
	}

	void idle(long millis) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	void load(VideoContainerImpl container) {
		container.loadVideoAD(activity, this);
		// Both vivo stubs post their load work to the main looper, so the results arrive during
		// this idle.
		idle(0);
	}

	void play() {
		load(video);
		video.show();
	}

	void check(String expected, int adViews) {
		assertEquals(expected, heard);
		assertEquals(1 + adViews, decor.getChildCount()); // the content view, then the ads
	}

	ViewGroup ad() {
		return (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
	}

	@Test
	public void splashShowsAndAClickRewards() {
		load(pretend);
		load(pretend);
		check("", 1);
		assertEquals("点击广告可获取奖励", ShadowToast.getTextOfLatestToast());
		// The click runs onADClicked and then skip; the container must report reward and remove
		// the view, which the stub leaves in place.
		ad().performClick();
		check("reward ", 0);
	}

	@Test
	public void splashRewardsOnlyWhenShownThreeSeconds() {
		load(pretend);
		// Dismissed at 5000 ms, past three seconds, so this gives reward.
		idle(5000);
		check("reward ", 0);
		load(pretend);
		idle(1000);
		// Child 2 is skip, after the title and description; skipping at 1000 ms must give
		// noReward.
		ad().getChildAt(2).performClick(); // skip
		check("reward noReward ", 0);
		assertEquals(3, ShadowToast.shownToastCount());
	}

	@Test
	public void noAdGivesNoReward() {
		// Empty ids make the splash stub call onNoAD and the video stub onAdFailed.
		MySDK.setIdModel(PChannel.TAG_VIVO, new AdIdModel("app", "", ""));
		load(pretend);
		load(video);
		check("noReward noReward ", 0);
	}

	@Test
	public void completedVideoRewards() {
		play();
		check("ready ", 1);
		// Fifteen ticks reach 15000 ms and complete the video; ticking stops there.
		idle(15000);
		ad().getChildAt(0).performClick(); // close
		check("ready reward ", 0);
	}

	@Test
	public void closeOrBackBeforeCompletionGivesNoReward() {
		play();
		// 14000 ms played, one tick short of completion.
		idle(14000);
		ad().getChildAt(0).performClick(); // close
		check("ready noReward ", 0);
		play();
		video.onBackPressed(); // closes the video, which reports
		idle(15000);
		check("ready noReward ready noReward ", 0);
	}

	@Test
	public void videoPauseHoldsThePlaybackUntilResume() {
		play();
		idle(10000);
		video.onPause();
		idle(20000);
		check("ready ", 1);
		video.onResume();
		// Ten ticks before the pause plus five now make 15000 ms; the reward comes at completion,
		// with the view still shown.
		idle(5000);
		check("ready reward ", 1);
	}

	@Test
	public void withoutPermissionsBothContainersOnlyAskForThem() {
		shadowOf(activity.getApplication()).denyPermissions(READ_PHONE_STATE);
		for (VideoContainerImpl container : new VideoContainerImpl[] { pretend, video }) {
			load(container);
			idle(20000);
			// Both are requested, in this order, though only READ_PHONE_STATE was denied.
			assertArrayEquals(new String[] { WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE },
					shadowOf(activity).getLastRequestedPermission().requestedPermissions);
			check("", 0);
		}
	}
}
