/*
 * Loads a frame off the UI thread behind a loading dialog: execute's first argument goes to
 * Act_Photo_in_Frame.loadFrame, and onPostExecute hides the dialog and redraws editorView.
 */
package com.briledor.lightingtextphotoframes;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameTask extends AsyncTask<String, Void, Bitmap> {
	final Act_Photo_in_Frame frame;

	LoadFrameTask(Act_Photo_in_Frame frame) {
		this.frame = frame;
	}

	LoadingDialog progressDialog;

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(frame);
		progressDialog.setLoadingText("Loading picture in frame");
		progressDialog.showLoading();
	}

	protected Bitmap loadFrameInBackground(String... params) {
		// execute must be given at least one argument, or params[0] throws.
		Act_Photo_in_Frame.loadFrame(frame, params[0]);
		return null;
	}

	protected void onLoadDone(Bitmap result) {
		progressDialog.hideLoading();
		frame.editorView.invalidate();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadFrameInBackground(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onLoadDone(result);
	}
}
