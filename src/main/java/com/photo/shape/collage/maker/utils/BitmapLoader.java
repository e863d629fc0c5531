/*
 * Decodes an image file in two passes, so that the full-size pixels are never loaded for a large
 * file.
 */
package com.photo.shape.collage.maker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image files scaled down to about a requested size.
 */
public class BitmapLoader {
	/**
	 * Decodes path with the largest power-of-two sample size that keeps the image at least width
	 * by height. With keepRatio false the result is then scaled to exactly width by height. A null
	 * options decodes with defaults. Returns null when the file cannot be decoded.
	 */
	public static Bitmap decodeScaledBitmap(Context context, int width, int height,
			boolean keepRatio, BitmapFactory.Options options, String path) {
		if (options == null)
			options = new BitmapFactory.Options();
		// The first pass reads only the size into outWidth and outHeight.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = 1;
		// Doubles while the next step still meets both targets: a 4000 by 3000 file for 800 by 480
		// goes 1, 2, 4 and stops, decoding about 1000 by 750.
		while (options.outWidth / (options.inSampleSize * 2) >= width
				&& options.outHeight / (options.inSampleSize * 2) >= height)
			options.inSampleSize *= 2;
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null || keepRatio)
			return bitmap;
		// Stretches to the exact size, so the ratio may change: 1000 by 750 becomes 800 by 480.
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}
}
