/*
 * Loads the photo at the constructor path into frame.photoView at that view's target size on a
 * background thread, behind a loading dialog with no custom text, then hides the dialog and
 * redraws editorView. The path comes from the constructor rather than from execute's arguments.
 */
package com.briledor.lightingtextphotoframes;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureSilentTask extends AsyncTask<String, Void, Bitmap> {
	final Act_Photo_in_Frame frame;

	LoadPictureSilentTask(Act_Photo_in_Frame frame, String path) {
		this.frame = frame;
		this.path = path;
	}

	private final String path;
	/**
	 * Created in onPreExecute on the UI thread and hidden in onPostExecute; null before the task
	 * starts.
	 */
	LoadingDialog progressDialog;

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(frame);
		progressDialog.showLoading();
	}

	protected Bitmap loadPictureInBackground(String... params) {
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
