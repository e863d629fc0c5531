/*
 * AlbumLoader calls it with a tapped thumbnail's absolute file path.
 */
package com.briledor.lightingtextphotoframes;

/**
 * Told the absolute path of the photo that the user picked.
 */
public interface PathSelectedListener {
	void onPathSelected(String path);
}
