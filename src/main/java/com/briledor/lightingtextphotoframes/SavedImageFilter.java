/*
 * Decides which files count as photos for the album list.
 */
package com.briledor.lightingtextphotoframes;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts image files: .png, .jpg and .jpeg in any case.
 */
class SavedImageFilter implements FileFilter {
	final Context context;

	SavedImageFilter(Context context) {
		this.context = context;
	}

	@Override
	public boolean accept(File file) {
		// Lowercasing first lets .PNG or .JPG match; isFile keeps out folders whose names end in
		// an image extension.
		String name = file.getName().toLowerCase();
		return file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg")
				|| name.endsWith(".jpeg"));
	}
}
