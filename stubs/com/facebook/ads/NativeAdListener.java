// Stand-in for the ad network's native ad listener: no ad network is used.
package com.facebook.ads;

/**
 * Only onAdLoaded here; the library's listener also has onError, onAdClicked, onLoggingImpression
 * and onMediaDownloaded.
 */
public interface NativeAdListener {
	void onAdLoaded(NativeAd ad);
}
