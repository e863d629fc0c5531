/*
 * Holds one immutable path; the editor replaces the whole item when a new photo loads.
 */
package com.briledor.lightingtextphotoframes;

/**
 * The photo in the frame, named by its file path.
 */
public class PhotoItem {
	private final String path;

	public PhotoItem(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
