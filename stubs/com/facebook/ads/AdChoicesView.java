// Stand-in for the ad network's ad-choices view: it shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.ImageView;

public class AdChoicesView extends ImageView {
	public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
		super(context);
	}
}
