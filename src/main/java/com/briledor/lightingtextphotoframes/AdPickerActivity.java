/*
 * Shows a full-screen album picker with a native ad strip and returns the chosen image path to the
 * caller. onCreate starts the ad request and builds an AlbumLoader with this activity as its
 * PathSelectedListener. A picked path comes back through onPathSelected as the "path" extra with
 * RESULT_OK, and a back press ends with RESULT_CANCELED. The ad listener is given this activity
 * and can bind a loaded ad through showNativeAdFor.
 */
package com.briledor.lightingtextphotoframes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class AdPickerActivity extends Activity implements PathSelectedListener {
	/**
	 * Static, so it keeps its value across instances; onCreate resets it to 0 each time the picker
	 * opens.
	 */
	public static int selectedPosition = 0;
	private AlbumLoader albumLoader;
	private LinearLayout albumLayout;

	private RelativeLayout adLayout;
	NativeAd nativeAd;
	private LinearLayout adView;
	private LinearLayout adContainer;
	private void loadNativeAd() {
		// The placement id comes from a string resource, and the listener gets this activity so it
		// can call showNativeAdFor once the ad arrives.
		nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
        nativeAd.setAdListener(new PickerAdListener(this));
        nativeAd.loadAd();
    }
	
	private void showNativeAd(NativeAd localNativeAd) {
		// Drops any earlier view binding before the ad is attached to newly inflated views.
		localNativeAd.unregisterView();
		
		adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
		// Inflated with attachToRoot false so layout params come from the container, then added
		// explicitly on the next line.
		adView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.native_ad_layout_150, adContainer, false);
		adContainer.addView(adView);
		LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
		AdChoicesView adOptionsView = new AdChoicesView(
				this, localNativeAd, true);
		adChoicesContainer.addView(adOptionsView, 0);
		AdIconView nativeAdIcon = (AdIconView) adView.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = (TextView) adView
				.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = (TextView) adView
				.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
		nativeAdTitle.setText(localNativeAd.getAdvertiserName());
		nativeAdBody.setText(localNativeAd.getAdBodyText());
		nativeAdSocialContext.setText(localNativeAd.getAdSocialContext());
		// INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
		// an ad has no call to action.
		nativeAdCallToAction.setVisibility(
				localNativeAd.hasCallToAction()? View.VISIBLE: View.INVISIBLE);
		nativeAdCallToAction.setText(localNativeAd.getAdCallToAction());
		sponsoredLabel.setText(localNativeAd.getSponsoredTranslation());
		// Only the title and the call-to-action button are registered as clickable; the media and
		// icon views are passed separately.
		List<View> clickableViews = new ArrayList<View>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);
		localNativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
	}

	/**
	 * Static entry point to the private showNativeAd for code outside this class that holds the
	 * activity.
	 */
	static void showNativeAdFor(AdPickerActivity activity, NativeAd localNativeAd) {
		activity.showNativeAd(localNativeAd);
	}
	
	@Override
	public void onPathSelected(String path) {
		Intent intent = new Intent();
		intent.putExtra("path", path);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED);
		finish();
		super.onBackPressed();
	}

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.d001214);
		// Any exception in the ad setup is swallowed, so the album list below is still built.
		try {
			this.adLayout = ((RelativeLayout) findViewById(R.id.native_ad_container123));
			// With ads off, the container is collapsed to zero height, but the ad is still
			// requested.
			if (!AdHelper.shouldShowAds(getApplicationContext()))
				adLayout.getLayoutParams().height = 0;
			loadNativeAd();
		} catch (Exception e) {
			
		}
		this.albumLayout = ((LinearLayout) findViewById(R.id.linear_album));
		this.albumLoader = new AlbumLoader(this, this.albumLayout, this);
		selectedPosition = 0;
	}

	protected void onDestroy() {
		// Only asks the runtime to collect; it may ignore the request.
		System.gc();
		super.onDestroy();
	}
}
