/*
 * Opens a tapped saved photo in Act_Share through static state.
 */
package com.briledor.lightingtextphotoframes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.photo.shape.collage.maker.model.SavedImage;

/**
 * Opens the tapped saved photo in Act_Share.
 */
class SavedPhotoClickListener implements AdapterView.OnItemClickListener {
	final SavedPhotosActivity activity;

	SavedPhotoClickListener(SavedPhotosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Both statics are set before Act_Share starts, since it reads them in onCreate; mode 1
		// makes it use resultPath rather than the last saved photo.
		EditResultActivity.resultPath = ((SavedImage) parent.getItemAtPosition(position)).getPath();
		AppState.shareMode = 1;
		activity.startActivity(new Intent(activity, Act_Share.class));
	}
}
