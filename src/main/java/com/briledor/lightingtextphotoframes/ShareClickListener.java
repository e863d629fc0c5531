/*
 * Shares the last result image through the system chooser. AppState.shareMode picks the file: 1
 * uses EditResultActivity.resultPath, and any other value builds
 * DCIM/<folderName>/<savedName>.PNG. After a SavePhotoTask save, a savedName of "<app>_<millis>"
 * names that PNG. The intent carries the file as EXTRA_STREAM through Act_Share.getShareUri, plus
 * a text line with the app name and its store page.
 */
package com.briledor.lightingtextphotoframes;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import java.io.File;

class ShareClickListener implements View.OnClickListener {
	ShareClickListener(Act_Share activity) {
		this.activity = activity;
	}

	final Act_Share activity;

	@Override
	public void onClick(View v) {
		try {
			File localFile;
			if (AppState.shareMode == 1)
				localFile = new File(EditResultActivity.resultPath);
			else
				localFile = new File(Environment.getExternalStorageDirectory()
						+ "/DCIM/" + AppState.folderName + "/" + PhotoFrameApp.savedName
						+ ".PNG");
			Intent localIntent = new Intent();
			localIntent.setAction(Intent.ACTION_SEND);
			Uri localUri = Act_Share
					.getShareUri(activity.getApplicationContext(), localFile);
			localIntent.setType("image/*");
			localIntent.putExtra(Intent.EXTRA_TEXT, "Develop by: "
					+ activity.getResources().getString(R.string.app_name)
					+ "\nhttps://play.google.com/store/apps/details?id="
					+ activity.getPackageName());
			localIntent.putExtra(Intent.EXTRA_STREAM, localUri);
			activity.startActivity(Intent.createChooser(localIntent, "Share image using"));
		} catch (Exception localException) {
			// String.valueOf turns a null message into "null", so the log call itself cannot fail.
			Log.i("Exception", String.valueOf(localException.getMessage()));
		}
	}
}
