/*
 * Backs the saved-photos grid: items holds SavedImage objects, and each cell shows one item's
 * thumbnail and date. Thumbnails are decoded lazily in getView and cached by path, so scrolling
 * back does not decode again. release recycles every cached bitmap and empties the cache.
 */
package com.briledor.lightingtextphotoframes;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.photo.shape.collage.maker.model.SavedImage;
import com.photo.shape.collage.maker.utils.BitmapLoader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fills grid cells with each saved photo's thumbnail and date. Thumbnails are decoded once per
 * path and kept until release.
 */
class SavedPhotoAdapter extends BaseAdapter {
	private final Context context;
	private final int layout;
	/**
	 * A raw list whose elements getView casts to SavedImage; any other element type fails there.
	 */
	private ArrayList items;
	private final HashMap<String, Bitmap> thumbnails = new HashMap<String, Bitmap>();

	SavedPhotoAdapter(Context context, int layout, ArrayList items) {
		this.context = context;
		this.layout = layout;
		this.items = items;
	}

	/**
	 * The cache is not cleared here, so bitmaps of paths no longer listed stay until release.
	 */
	void updateItems(ArrayList items) {
		this.items = items;
		notifyDataSetChanged();
	}

	/**
	 * After release the cache is empty, so the next getView decodes again.
	 */
	void release() {
		for (Bitmap bitmap : thumbnails.values())
			if (bitmap != null)
				bitmap.recycle();
		thumbnails.clear();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A recycled cell view is reused as it is; only a new cell is inflated.
		if (view == null)
			view = LayoutInflater.from(context).inflate(layout, parent, false);
		SavedImage item = (SavedImage) items.get(position);
		// Testing containsKey rather than null means a path that failed to decode caches null and
		// is not retried.
		if (!thumbnails.containsKey(item.getPath()))
			thumbnails.put(item.getPath(), BitmapLoader.decodeScaledBitmap(context, 200, 200,
					true, null, item.getPath()));
		((ImageView) view.findViewById(R.id.savedThumb)).setImageBitmap(thumbnails.get(item.getPath()));
		((TextView) view.findViewById(R.id.savedDate)).setText(item.getDate());
		return view;
	}
}
