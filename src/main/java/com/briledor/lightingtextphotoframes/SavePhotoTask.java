/*
 * Saves the edited bitmap off the UI thread and opens the share screen on success. onPreExecute
 * shows a progress dialog. The background step crops the bitmap to its non-transparent area and
 * writes it through frame.saveImage. onPostExecute hides the dialog, then either starts Act_Share
 * with shareMode 2 and closes the editor, or shows a failure toast.
 */
package com.briledor.lightingtextphotoframes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

public class SavePhotoTask extends AsyncTask<Void, Void, Void> {

	private Bitmap bitmap;
	private boolean saved;
	private int width;
	private int height;
	private Context context;
	final Act_Photo_in_Frame frame;

	private com.photo.shape.collage.maker.utils.SaveProgressDialog progressDialog;

	public SavePhotoTask(Act_Photo_in_Frame frame, Context context,
			Bitmap bitmap) {
		this.frame = frame;
		this.context = context;
		// The size is read here, so the bitmap must be non-null; a zero width or height later
		// skips the save.
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	// Crops the bitmap to the bounds of its non-transparent pixels
	private Bitmap cropTransparent(Bitmap source) {
		int minX = source.getWidth(), maxX = 0;
		int minY = source.getHeight(), maxY = 0;
		// Calls getPixel once per pixel, so a 1000x1000 bitmap costs a million calls; only a pixel
		// equal to 0, with all channels zero, counts as empty. Example: content only at (2,3) and
		// (5,7) gives minX 2, maxX 5, minY 3 and maxY 7, so the crop is 4 wide and 5 high.
		for (int x = 0; x < source.getWidth(); x++) {
			for (int y = 0; y < source.getHeight(); y++) {
				int pixel = source.getPixel(x, y);
				if (pixel == 0)
					continue;
				if (minY > y)
					minY = y;
				if (maxY < y)
					maxY = y;
				if (minX > x)
					minX = x;
				if (maxX < x)
					maxX = x;
			}
		}
		// The bounds are inclusive. If every pixel reads 0, minX stays at the width and maxX at 0,
		// so newWidth is not positive and the source is returned uncropped.
		int newWidth = maxX - minX + 1;
		int newHeight = maxY - minY + 1;
		if (newWidth > 0 && newHeight > 0)
			return Bitmap.createBitmap(source, minX, minY, newWidth, newHeight);
		else
			return source;
	}

	@Override
	protected Void doInBackground(Void... params) {
		// With a zero dimension nothing is written and saved stays false, so onPostExecute reports
		// failure.
		if(width != 0 && height != 0){
		bitmap = cropTransparent(bitmap);
		// The name is set before saving because ShareClickListener rebuilds the file path from
		// savedName.
		PhotoFrameApp.savedName = context.getString(R.string.app_name) + "_"
				+ Calendar.getInstance().getTimeInMillis();
		saved = frame.saveImage("", 100, bitmap);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (progressDialog != null)
			progressDialog.hideProgress();
		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();	
			// Any mode other than 1 makes ShareClickListener share the file named by savedName
			// instead of EditResultActivity.resultPath.
			AppState.shareMode = 2;
			Intent localIntent = new Intent(context,
					Act_Share.class);
			context.startActivity(localIntent);
			frame.finishEditor();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT)
			.show();
		}
		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new com.photo.shape.collage.maker.utils.SaveProgressDialog(context);
		progressDialog.setProgressText("Saving Photo...");
		progressDialog.showProgress();
		super.onPreExecute();
	}
}
