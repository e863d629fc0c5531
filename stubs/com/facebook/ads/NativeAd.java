// Stand-in for the ad network's native ad: no network is asked; a load hands the listener this
// ad, with texts that say it is a stand-in, on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd {
	private NativeAdListener listener;

	public NativeAd(Context context, String placementId) {
	}

	public void setAdListener(NativeAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
	}

	public void unregisterView() {
	}

	public String getAdvertiserName() {
		return "Stand-in ad";
	}

	public String getAdBodyText() {
		return "No ad network is used; this is a stand-in ad.";
	}

	public String getAdSocialContext() {
		return "Stand-in";
	}

	public boolean hasCallToAction() {
		return true;
	}

	public String getAdCallToAction() {
		return "Open";
	}

	public String getSponsoredTranslation() {
		return "Sponsored";
	}

	/**
	 * Nothing is registered in this stub, while the library's method tracks impressions and clicks
	 * on these views.
	 */
	public void registerViewForInteraction(View view, MediaView media, AdIconView icon,
			List<View> clickable) {
	}
}
