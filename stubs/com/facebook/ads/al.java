// Stand-in for the ad network's native ad: no network is asked; a load hands the listener this
// ad, with texts that say it is a stand-in, on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class al {
	private NativeAdListener listener;

	public al(Context context, String placementId) {
	}

	public void a(NativeAdListener listener) {
		this.listener = listener;
	}

	public void i() {
		new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
	}

	public void v() {
	}

	public String m() {
		return "Stand-in ad";
	}

	public String n() {
		return "No ad network is used; this is a stand-in ad.";
	}

	public String p() {
		return "Stand-in";
	}

	public boolean k() {
		return true;
	}

	public String o() {
		return "Open";
	}

	public String q() {
		return "Sponsored";
	}

	public void a(View view, MediaView media, AdIconView icon, List<View> clickable) {
	}
}
