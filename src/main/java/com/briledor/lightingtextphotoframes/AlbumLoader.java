/*
 * Builds the picker's album list during construction, walking the external storage depth-first on
 * the calling thread. Each folder adds a title only when its first photo is found, then one
 * thumbnail per photo, then recurses into its visible subfolders. When nothing at all was added, a
 * single message view takes the list's place.
 */
package com.briledor.lightingtextphotoframes;

import android.app.Activity;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.photo.shape.collage.maker.utils.BitmapLoader;

import java.io.File;

/**
 * Lists the photos on the external storage into the layout, one album per folder that holds any:
 * the folder's name, then its photos' thumbnails. Hidden folders are skipped. A tap on a
 * thumbnail hands its absolute path to the listener.
 */
class AlbumLoader {
	private final Activity activity;
	private final LinearLayout layout;
	private final PathSelectedListener listener;

	AlbumLoader(Activity activity, LinearLayout layout, PathSelectedListener listener) {
		this.activity = activity;
		this.layout = layout;
		this.listener = listener;
		addAlbums(Environment.getExternalStorageDirectory());
		if (layout.getChildCount() == 0) {
			TextView empty = new TextView(activity);
			empty.setText("No photos found");
			layout.addView(empty);
		}
	}

	private void addAlbums(File folder) {
		// listFiles gives null for an unreadable folder or a non-directory, which then adds
		// nothing.
		File[] files = folder.listFiles();
		if (files == null)
			return;
		// named keeps a folder of many photos to one title, placed before its first thumbnail.
		boolean named = false;
		SavedImageFilter photos = new SavedImageFilter(activity);
		for (final File file : files) {
			if (photos.accept(file)) {
				if (!named) {
					TextView title = new TextView(activity);
					title.setText(folder.getName());
					layout.addView(title);
					named = true;
				}
				ImageView thumb = new ImageView(activity);
				// Decoded at least 150 by 150 with the ratio kept, on the calling thread.
				thumb.setImageBitmap(BitmapLoader.decodeScaledBitmap(activity, 150, 150, true,
						null, file.getAbsolutePath()));
				thumb.setOnClickListener(v -> listener.onPathSelected(file.getAbsolutePath()));
				layout.addView(thumb);
			}
		}
		// Subfolders come after this folder's own photos, so each album stays in one piece.
		for (File file : files)
			if (file.isDirectory() && !file.getName().startsWith("."))
				addAlbums(file);
	}
}
