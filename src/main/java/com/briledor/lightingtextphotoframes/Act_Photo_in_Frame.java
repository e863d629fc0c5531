/*
 * Runs the frame editor screen. It loads frame 0 in the background at start, then lets the user
 * swap frames from a thumbnail list, pick, edit or flip the photo through a dialog, and save the
 * result. Bitmaps travel through load tasks that call the static loadPhoto and loadFrame and land
 * in the shared FrameView. photoItem records the current photo's path and decides whether Edit and
 * Flip are offered. Picker and editor results come back through onActivityResult, and Save renders
 * the view at the frame's size for SavePhotoTask.
 */
package com.briledor.lightingtextphotoframes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.photo.shape.collage.maker.utils.BitmapLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The frame editor: the user's photo in a frame of PhotoFrameApp.frameDrawables.
 */
public class Act_Photo_in_Frame extends Activity {
	/**
	 * One view serves as both: the photo view that loads fill and the editor view that redraws.
	 */
	FrameView photoView;
	FrameView editorView;
	LoadingDialog loadingDialog;
	Bitmap flipSource;
	String tempPath;
	boolean tempSaved;
	/**
	 * The photo in the frame; null until one is loaded.
	 */
	PhotoItem photoItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_photo_in_frame);
		// Both fields name the same view, so a bitmap set through either one shows in the other.
		photoView = editorView = (FrameView) findViewById(R.id.frameView);
		photoView.setOnClickListener(v -> showPhotoDialog());
		findViewById(R.id.btnFrames).setOnClickListener(v -> showFramesDialog());
		findViewById(R.id.btnSave).setOnClickListener(v -> {
			// The output takes the frame bitmap's pixel size, not the view's, so a frame must
			// already be decoded; drawFrame then paints at scale 1.
			Bitmap bitmap = Bitmap.createBitmap(photoView.frame.getWidth(),
					photoView.frame.getHeight(), Bitmap.Config.ARGB_8888);
			photoView.drawFrame(new Canvas(bitmap));
			new SavePhotoTask(this, this, bitmap).execute();
		});
		// Frame index 0 is the starting frame; the task runs off the main thread, and onDraw draws
		// nothing until it sets the frame.
		new LoadFrameTask(this).execute("0");
	}

	private void showPhotoDialog() {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dialog_photo);
		// The listeners get photoItem as it is when the dialog opens, so a photo loaded later is
		// only seen after the dialog is opened again.
		dialog.findViewById(R.id.btnGallery).setOnClickListener(
				new OpenAdPickerClickListener(this, dialog));
		dialog.findViewById(R.id.btnEdit).setOnClickListener(
				new OpenEditorClickListener(this, dialog, photoItem));
		dialog.findViewById(R.id.btnFlip).setOnClickListener(
				new FlipPhotoClickListener(this, dialog, photoItem));
		dialog.findViewById(R.id.btnCancel).setOnClickListener(
				new DialogDismissListener(this, dialog));
		// Edit and Flip work on the photo in the frame, so they wait for one.
		if (photoItem == null) {
			dialog.findViewById(R.id.btnEdit).setVisibility(View.GONE);
			dialog.findViewById(R.id.btnFlip).setVisibility(View.GONE);
		}
		dialog.show();
	}

	private void showFramesDialog() {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dialog_frames);
		LinearLayout list = (LinearLayout) dialog.findViewById(R.id.frameList);
		for (int i = 0; i < PhotoFrameApp.frameDrawables.length; i++) {
			// Each thumbnail keeps its own index as a string, the form that LoadFrameTask and
			// loadFrame parse.
			String index = String.valueOf(i);
			ImageView thumb = new ImageView(this);
			thumb.setAdjustViewBounds(true);
			thumb.setImageResource(PhotoFrameApp.frameDrawables[i]);
			thumb.setOnClickListener(v -> {
				dialog.dismiss();
				new LoadFrameTask(this).execute(index);
			});
			list.addView(thumb);
		}
		dialog.findViewById(R.id.btnClose).setOnClickListener(new FrameDismissListener(this, dialog));
		dialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker or editor leaves the frame and photo as they are.
		if (resultCode != RESULT_OK)
			return;
		// 105 answers the Gallery picker and 101 the editor; both return the chosen file under the
		// "path" extra.
		if (requestCode == 105)
			new LoadPictureTask(this, data.getStringExtra("path")).execute();
		else if (requestCode == 101)
			new LoadPictureSilentTask(this, data.getStringExtra("path")).execute();
	}

	Point getScreenSize() {
		Point size = new Point();
		getWindowManager().getDefaultDisplay().getSize(size);
		return size;
	}

	/**
	 * Returns a mirrored copy: Aaadis mirrors left to right, Ubhais top to bottom.
	 */
	static Bitmap flip(Bitmap source, FrameMode mode) {
		// preScale(-1, 1) negates x, and createBitmap shifts the result back into place, so a 2 by
		// 2 source with red at (0, 0) comes out red at (1, 0).
		Matrix matrix = new Matrix();
		if (mode == FrameMode.Aaadis)
			matrix.preScale(-1, 1);
		else
			matrix.preScale(1, -1);
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix,
				true);
	}

	/**
	 * Decodes the photo at the target size into the view and makes it the photo in the frame.
	 */
	static void loadPhoto(Act_Photo_in_Frame frame, String path, Point size, FrameView view) {
		// Without keepRatio the photo is stretched to exactly size, so a 100 by 60 file becomes
		// 800 by 480 for an 800 by 480 polygon.
		view.photo = BitmapLoader.decodeScaledBitmap(frame, size.x, size.y, false, null, path);
		// photoItem is replaced after the decode and records the path even when the decode gave
		// null.
		frame.photoItem = new PhotoItem(path);
	}

	/**
	 * Decodes the frame at the given index of PhotoFrameApp.frameDrawables into the editor view.
	 */
	static void loadFrame(Act_Photo_in_Frame frame, String index) {
		// parseInt throws on a non-number, and the lookup throws on an index outside 0 to length -
		// 1.
		int id = PhotoFrameApp.frameDrawables[Integer.parseInt(index)];
		frame.editorView.frame = BitmapFactory.decodeResource(frame.getResources(), id);
		// frameId selects the polygon that FrameView clips the photo to, so it must match the
		// frame just decoded.
		frame.editorView.frameId = id;
	}

	/**
	 * Writes the bitmap as DCIM/<folderName>/<prefix><savedName>.PNG on the external storage.
	 * Returns whether the file was written.
	 */
	boolean saveImage(String prefix, int quality, Bitmap bitmap) {
		File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/"
				+ AppState.folderName);
		// mkdirs returns false when the folder already exists, so its result is not checked; if a
		// plain file stands at that path, opening the stream throws and the method returns false.
		folder.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(folder,
				prefix + PhotoFrameApp.savedName + ".PNG"))) {
			// PNG is lossless, so quality does not change the output.
			return bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
		} catch (IOException e) {
			return false;
		}
	}

	void finishEditor() {
		finish();
	}
}
