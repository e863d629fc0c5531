/*
 * Loads one photo, lets the user turn it any number of quarter turns, and returns it as a new PNG
 * in the app's cache folder for the caller to reload.
 */
package com.briledor.lightingtextphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.photo.shape.collage.maker.utils.BitmapLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Edits the photo named by the "inputpath" extra: Rotate turns it 90 degrees clockwise, Done
 * writes it as a PNG and returns its path under "path". Back returns RESULT_CANCELED.
 */
public class ImageEditActivity extends Activity {
	private Bitmap photo;
	private ImageView photoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_edit);
		photoView = (ImageView) findViewById(R.id.editPhoto);
		// Decoded at least 1024 by 1024 with its ratio kept; a smaller file, such as 100 by 60,
		// stays at its own size.
		photo = BitmapLoader.decodeScaledBitmap(this, 1024, 1024, true, null,
				getIntent().getStringExtra("inputpath"));
		photoView.setImageBitmap(photo);
		findViewById(R.id.btnRotate).setOnClickListener(v -> {
			Matrix matrix = new Matrix();
			// Each tap builds a new bitmap turned 90 degrees clockwise, so width and height swap:
			// 100 by 60 becomes 60 by 100.
			matrix.postRotate(90);
			photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix,
					true);
			photoView.setImageBitmap(photo);
		});
		findViewById(R.id.btnDone).setOnClickListener(v -> done());
	}

	private void done() {
		// The timestamp in the name makes each result a new file.
		File file = new File(getCacheDir(), "edit_" + System.currentTimeMillis() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			// On a write error the editor stays open and no result is set.
			Toast.makeText(this, "Saving Failed", Toast.LENGTH_SHORT).show();
			return;
		}
		setResult(RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
		finish();
	}
}
