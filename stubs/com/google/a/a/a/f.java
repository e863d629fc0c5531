// Stand-in for the ad service's banner: it shows no ad.
package com.google.a.a.a;

import android.app.Activity;

public class f {
	public static void a(boolean show, boolean test, Activity activity) {
	}
}
