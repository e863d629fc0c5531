/*
 * Reloads the photo at the constructor path into frame.photoView off the UI thread, then hides
 * frame.loadingDialog, shows a success toast and redraws editorView. That dialog is the one
 * SaveTempBitmapTask creates, so this task has to run after it. The path comes from the
 * constructor, not from execute's arguments, and the Bitmap result is always null.
 */
package com.briledor.lightingtextphotoframes;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask<String, Void, Bitmap> {
	final Act_Photo_in_Frame frame;

	FlipPhotoTask(Act_Photo_in_Frame frame, String path) {
		this.frame = frame;
		this.path = path;
	}

	private final String path;

	@Override
	protected void onPreExecute() {
	}

	protected Bitmap flipInBackground(String... params) {
		Act_Photo_in_Frame.loadPhoto(frame, path,
				frame.photoView.getTargetSize(), frame.photoView);
		return null;
	}

	protected void onFlipDone(Bitmap result) {
		frame.loadingDialog.hideLoading();
		Toast.makeText(frame, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
		frame.editorView.invalidate();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return flipInBackground(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onFlipDone(result);
	}
}
