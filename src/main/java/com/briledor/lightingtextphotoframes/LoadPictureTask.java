/*
 * Loads the photo at the constructor path into frame.photoView at the view's target size on a
 * background thread, showing a "Loading picture in frame" dialog until onPostExecute hides it and
 * redraws editorView.
 */
package com.briledor.lightingtextphotoframes;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask extends AsyncTask<String, Void, Bitmap> {
	final Act_Photo_in_Frame frame;

	LoadPictureTask(Act_Photo_in_Frame frame, String path) {
		this.frame = frame;
		this.path = path;
	}

	private final String path;
	LoadingDialog progressDialog;

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(frame);
		progressDialog.setLoadingText("Loading picture in frame");
		progressDialog.showLoading();
	}

	protected Bitmap loadPictureInBackground(String... params) {
		// The result is always null; the photo reaches photoView through loadPhoto, not through
		// the return value.
		Act_Photo_in_Frame.loadPhoto(frame, path,
				frame.photoView.getTargetSize(), frame.photoView);
		return null;
	}

	protected void onLoadDone(Bitmap result) {
		progressDialog.hideLoading();
		frame.editorView.invalidate();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadPictureInBackground(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onLoadDone(result);
	}
}
