/*
 * Tests the photo picker: the albums it lists from external storage, the result it returns on a
 * tap or on Back, and how the native ad container fills or collapses with the network state.
 */
package com.briledor.lightingtextphotoframes;

import static com.briledor.lightingtextphotoframes.EditorTest.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
	@Test
	public void photosAreListedByAlbumAndATapReturnsItsPath() throws Exception {
		File root = Environment.getExternalStorageDirectory();
		String path = writePhoto(new File(root, "Camera/one.jpg"));
		writePhoto(new File(root, "Pictures/two.PNG"));
		// A hidden folder must add neither a title nor a thumbnail.
		writePhoto(new File(root, ".hidden/three.png"));
		AdPickerActivity picker = Robolectric.setupActivity(AdPickerActivity.class);
		LinearLayout albums = (LinearLayout) picker.findViewById(R.id.linear_album);
		// Two albums of one photo each give a title and a thumbnail apiece.
		assertEquals(4, albums.getChildCount());
		Map<String, View> thumbs = new HashMap<String, View>();
		// listFiles order is not fixed, so each title is matched by name with the view that
		// follows it.
		for (int i = 0; i < 4; i += 2)
			thumbs.put(((TextView) albums.getChildAt(i)).getText().toString(), albums.getChildAt(i + 1));
		assertEquals(Set.of("Camera", "Pictures"), thumbs.keySet());
		thumbs.get("Camera").performClick();
		// A tap finishes the picker with RESULT_OK and the file's absolute path under "path".
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		assertEquals(path, shadowOf(picker).getResultIntent().getStringExtra("path"));
	}

	@Test
	public void backReturnsCanceled() {
		AdPickerActivity picker = Robolectric.setupActivity(AdPickerActivity.class);
		LinearLayout albums = (LinearLayout) picker.findViewById(R.id.linear_album);
		// With no photos found, the message is the first child.
		assertEquals("No photos found", ((TextView) albums.getChildAt(0)).getText().toString());
		picker.onBackPressed();
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
	}

	@Test
	public void standInAdFillsTheAdContainer() {
		AdPickerActivity picker = Robolectric.setupActivity(AdPickerActivity.class);
		// Idling lets the posted ad load reach the view before its title is read.
		shadowOf(Looper.getMainLooper()).idle();
		View container = picker.findViewById(R.id.native_ad_container);
		assertEquals("Stand-in ad", ((TextView) container.findViewById(R.id.native_ad_title))
				.getText().toString());
	}

	@Test
	public void noNetworkCollapsesTheAdContainer() {
		// A null active network makes shouldShowAds false.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		AdPickerActivity picker = Robolectric.setupActivity(AdPickerActivity.class);
		// The container is collapsed to a height of 0.
		assertEquals(0, picker.findViewById(R.id.native_ad_container123).getLayoutParams().height);
	}
}
