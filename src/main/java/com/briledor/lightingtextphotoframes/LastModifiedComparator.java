/*
 * Sorts files by lastModified, newest first.
 */
package com.briledor.lightingtextphotoframes;

import android.content.Context;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first.
 */
class LastModifiedComparator implements Comparator<File> {
	final Context context;

	LastModifiedComparator(Context context) {
		this.context = context;
	}

	@Override
	public int compare(File a, File b) {
		// Passing b before a makes the order descending; Long.compare avoids the overflow a
		// subtraction could give.
		return Long.compare(b.lastModified(), a.lastModified());
	}
}
