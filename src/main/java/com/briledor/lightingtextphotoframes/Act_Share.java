/*
 * Shows a decoded preview of the photo to share and leaves the sending to ShareClickListener on
 * the Share button.
 */
package com.briledor.lightingtextphotoframes;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import com.photo.shape.collage.maker.utils.BitmapLoader;

import java.io.File;

/**
 * Shows the photo to share, the one that ShareClickListener sends, with a Share button.
 */
public class Act_Share extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_share);
		// Mode 1 previews the path that a saved-photo tap left; any other mode rebuilds the path
		// that saveImage writes with an empty prefix, DCIM/<folderName>/<savedName>.PNG.
		String path = AppState.shareMode == 1 ? EditResultActivity.resultPath
				: Environment.getExternalStorageDirectory() + "/DCIM/" + AppState.folderName
						+ "/" + PhotoFrameApp.savedName + ".PNG";
		((ImageView) findViewById(R.id.sharePhoto)).setImageBitmap(
				BitmapLoader.decodeScaledBitmap(this, 800, 800, true, null, path));
		findViewById(R.id.btnShare).setOnClickListener(new ShareClickListener(this));
	}

	/**
	 * A file Uri, which the manifest's target SDK allows to be shared.
	 */
	static Uri getShareUri(Context context, File file) {
		return Uri.fromFile(file);
	}
}
