/*
 * Callbacks an ad container reports to: ad ready, reward earned, or none.
 */
package com.callevex.video.common;

public interface VideoADListener {

	void onReady();

	void onReward();

	void onNoReward();
}
