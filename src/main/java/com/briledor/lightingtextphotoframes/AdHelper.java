/*
 * Reports whether ads may show: true only when an active network exists and is connected, with a
 * null getActiveNetworkInfo counting as no network.
 */
package com.briledor.lightingtextphotoframes;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Ads are shown only while the device has a connected network.
 */
public class AdHelper {
	public static boolean shouldShowAds(Context context) {
		NetworkInfo info = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
