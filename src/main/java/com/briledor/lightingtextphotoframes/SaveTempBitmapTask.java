/*
 * Writes a bitmap to a timestamped PNG in a temp folder under external storage, then reloads it
 * into the editor. onPreExecute stores a new loading dialog in frame.loadingDialog, which stays up
 * until FlipPhotoTask hides it. The background step records the file in frame.tempPath and
 * frame.tempSaved and frees frame.flipSource. onPostExecute then starts FlipPhotoTask on tempPath.
 */
package com.briledor.lightingtextphotoframes;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveTempBitmapTask extends AsyncTask<String, Integer, Bitmap> {
	final Act_Photo_in_Frame frame;

	SaveTempBitmapTask(Act_Photo_in_Frame frame, Bitmap bitmap) {
		this.frame = frame;
		this.bitmap = bitmap;
	}

	private final Bitmap bitmap;

	@Override
	protected void onPreExecute() {
		frame.loadingDialog = new LoadingDialog(frame);
		frame.loadingDialog.setLoadingText("Fliping Photo...");
		frame.loadingDialog.showLoading();
	}

	protected Bitmap saveTempFile(String... params) {
		File mediaStorageDir = new File(Environment
				.getExternalStorageDirectory()
				+ "/dcim/"
				+ AppState.folderName + "/temp");
		String imageName = "temp_" + Calendar.getInstance().getTimeInMillis();

		// mkdirs creates the temp folder and any missing parents on first use.
		if (!mediaStorageDir.exists())
			mediaStorageDir.mkdirs();
		File outputFile = new File(mediaStorageDir, imageName + "." + ".png");
		try {
			// tempPath is assigned before the write, so it is set even when writing throws;
			// tempSaved records whether the write completed.
			frame.tempPath = outputFile.getAbsolutePath();
			FileOutputStream localFileOutputStream = new FileOutputStream(
					outputFile);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, localFileOutputStream);
			localFileOutputStream.flush();
			localFileOutputStream.close();
			frame.tempSaved = true;
		} catch (Exception e) {
			e.printStackTrace();			
			frame.tempSaved = false;
		}
		// Runs after the write, so the decoded source is recycled only once the flipped copy is on
		// disk; clearing the field keeps it from being recycled twice.
		if (frame.flipSource != null) {
			frame.flipSource.recycle();
			frame.flipSource = null;
		}
		return null;
	}
	
	protected void startFlip(final Bitmap newBmp) {
		try {
			if(frame.tempPath != null)
			new FlipPhotoTask(frame, frame.tempPath).execute(frame.tempPath);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return saveTempFile(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		startFlip(result);
	}
}
