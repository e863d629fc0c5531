/*
 * Forwards each loaded native ad, with the picker it holds, to AdPickerActivity.showNativeAdFor.
 */
package com.briledor.lightingtextphotoframes;

import com.facebook.ads.NativeAd;

/**
 * Shows the native ad in the picker once it has loaded.
 */
class PickerAdListener implements com.facebook.ads.NativeAdListener {
	final AdPickerActivity activity;

	PickerAdListener(AdPickerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded(NativeAd ad) {
		AdPickerActivity.showNativeAdFor(activity, ad);
	}
}
