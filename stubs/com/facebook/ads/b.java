// Stand-in for the ad network's ad-choices view: it shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.ImageView;

public class b extends ImageView {
	public b(Context context, al ad, boolean expandable) {
		super(context);
	}
}
