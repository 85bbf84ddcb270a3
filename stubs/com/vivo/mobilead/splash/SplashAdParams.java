// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.splash;

public class SplashAdParams {

	String positionId, appTitle, appDesc;

	public static class Builder {

		private final SplashAdParams params = new SplashAdParams();

		public Builder(String positionId) {
			params.positionId = positionId;
		}

		/**
		 * Ignored here, unlike the vivo SDK's fetch timeout.
		 */
		public void setFetchTimeout(int fetchTimeout) {}

		public void setAppTitle(String appTitle) {
			params.appTitle = appTitle;
		}

		public void setAppDesc(String appDesc) {
			params.appDesc = appDesc;
		}

		public SplashAdParams build() {
			return params;
		}
	}
}
