/*
 * Tests the last steps of the app: saving the framed photo under DCIM, the failure path, sharing
 * the saved file, and the grid of saved photos. All of these read and set the static AppState,
 * PhotoFrameApp and EditResultActivity fields, whose values carry across calls.
 */
package com.briledor.lightingtextphotoframes;

import static com.briledor.lightingtextphotoframes.EditorTest.openEditor;
import static com.briledor.lightingtextphotoframes.EditorTest.waitFor;
import static com.briledor.lightingtextphotoframes.EditorTest.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.photo.shape.collage.maker.model.SavedImage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {
	private static File folder() {
		// The same folder that saveImage writes and Act_Share reads.
		return new File(Environment.getExternalStorageDirectory(), "DCIM/" + AppState.folderName);
	}

	@Test
	public void saveWritesTheCroppedPngAndOpensShare() throws Exception {
		Act_Photo_in_Frame frame = openEditor();
		frame.findViewById(R.id.btnSave).performClick();
		// A successful save finishes the editor, so finishing marks the end of the task.
		waitFor(frame::isFinishing);
		Bitmap saved = BitmapFactory.decodeFile(
				new File(folder(), PhotoFrameApp.savedName + ".PNG").getPath());
		// The file has the frame bitmap's own size, 800 by 480, whatever the view's size.
		assertEquals(800, saved.getWidth());
		assertEquals(480, saved.getHeight());
		assertEquals(Act_Share.class.getName(),
				shadowOf(frame).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void saveThatCannotWriteSaysSavingFailed() throws Exception {
		folder().getParentFile().mkdirs();
		// A plain file at the folder's path makes mkdirs fail and the file stream throw.
		assertTrue(folder().createNewFile());
		Act_Photo_in_Frame frame = openEditor();
		frame.findViewById(R.id.btnSave).performClick();
		waitFor(() -> "Saving Failed".equals(ShadowToast.getTextOfLatestToast()));
		// After a failed save the editor stays open.
		assertFalse(frame.isFinishing());
	}

	@Test
	public void shareSendsTheSavedPhoto() throws Exception {
		// Any mode but 1 shares DCIM/<folderName>/<savedName>.PNG.
		AppState.shareMode = 2;
		PhotoFrameApp.savedName = "shared";
		File file = new File(writePhoto(new File(folder(), "shared.PNG")));
		Act_Share share = Robolectric.setupActivity(Act_Share.class);
		share.findViewById(R.id.btnShare).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("image/*", sent.getType());
		// The stream is a file Uri of the saved photo.
		assertEquals(Uri.fromFile(file), sent.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void savedPhotosAreListedNewestFirstAndOpenInShare() throws Exception {
		File older = new File(writePhoto(new File(folder(), "a.png")));
		File newer = new File(writePhoto(new File(folder(), "b.JPG")));
		// Setting the times fixes the order whatever order the files were written in.
		older.setLastModified(1000000000000L);
		newer.setLastModified(1100000000000L);
		SavedPhotosActivity activity = Robolectric.setupActivity(SavedPhotosActivity.class);
		GridView grid = (GridView) activity.findViewById(R.id.gridViewSaved);
		assertEquals(2, grid.getAdapter().getCount());
		// Newest first.
		assertEquals(newer.getPath(), ((SavedImage) grid.getAdapter().getItem(0)).getPath());
		assertEquals(older.getPath(), ((SavedImage) grid.getAdapter().getItem(1)).getPath());
		View cell = grid.getAdapter().getView(0, null, grid);
		// The cell's date is lastModified formatted with the MMM dd hh:mm aaa pattern.
		assertEquals(new SimpleDateFormat("MMM dd hh:mm aaa").format(new Date(newer.lastModified())),
				((TextView) cell.findViewById(R.id.savedDate)).getText().toString());
		grid.performItemClick(cell, 0, 0);
		assertEquals(Act_Share.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The tap leaves the path and mode 1 for Act_Share.
		assertEquals(newer.getPath(), EditResultActivity.resultPath);
		assertEquals(1, AppState.shareMode);
	}

	@Test
	public void savedPhotosSayWhenThereAreNoneAndShowOnesSavedLater() throws Exception {
		ActivityController<SavedPhotosActivity> controller =
				Robolectric.buildActivity(SavedPhotosActivity.class).setup();
		SavedPhotosActivity activity = controller.get();
		// With no saved photos, the message shows and the grid is hidden.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.textViewMessage).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.gridViewSaved).getVisibility());
		writePhoto(new File(folder(), "later.png"));
		// Pausing and resuming is enough for the new file to show, so the list is read again on
		// resume.
		controller.pause().resume();
		assertEquals(View.GONE, activity.findViewById(R.id.textViewMessage).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.gridViewSaved).getVisibility());
	}
}
