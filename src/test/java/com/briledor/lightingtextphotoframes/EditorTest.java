/*
 * Drives the frame editor end to end under Robolectric. Each test opens the editor, waits for the
 * background frame load, picks a generated photo through the Gallery request, then checks flip,
 * edit and frame changes by reading pixels of the view's photo. The photo is split red and blue,
 * so every mirror, turn or stretch shows where each half landed.
 */
package com.briledor.lightingtextphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
	/**
	 * Runs the main looper until done holds; the tasks work on a background thread.
	 */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 500 rounds of 10 ms, about five seconds; each idle runs whatever the background
		// tasks posted to the main thread.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		// Fails the test when the condition still does not hold after the last round.
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Writes a 100 x 60 PNG, red on the left half and blue on the right, and returns its path.
	 */
	static String writePhoto(File file) throws IOException {
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		Paint blue = new Paint();
		blue.setColor(Color.BLUE);
		// Blue covers x 50 to 99, so x 0 to 49 stays red.
		new Canvas(bitmap).drawRect(50, 0, 100, 60, blue);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getAbsolutePath();
	}

	static Act_Photo_in_Frame openEditor() throws InterruptedException {
		Act_Photo_in_Frame frame = Robolectric.setupActivity(Act_Photo_in_Frame.class);
		// The LoadFrameTask started in onCreate is done once the frame bitmap is set.
		waitFor(() -> frame.photoView.frame != null);
		return frame;
	}

	/**
	 * Taps the photo, then the given button of the photo dialog, and returns the dialog.
	 */
	static Dialog tapPhotoDialog(Act_Photo_in_Frame frame, int button) {
		frame.photoView.performClick();
		// The photo dialog is the newest one, so its buttons can be clicked directly.
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(button).performClick();
		return dialog;
	}

	static IntentForResult nextRequest(Act_Photo_in_Frame frame, Class<?> activity, int code) {
		IntentForResult request = shadowOf(frame).getNextStartedActivityForResult();
		assertEquals(activity.getName(), request.intent.getComponent().getClassName());
		assertEquals(code, request.requestCode);
		return request;
	}

	/**
	 * Picks the photo through Gallery, with the result that the picker returns.
	 */
	static Act_Photo_in_Frame editorWithPhoto() throws Exception {
		Act_Photo_in_Frame frame = openEditor();
		String path = writePhoto(new File(Environment.getExternalStorageDirectory(), "Pictures/a.png"));
		tapPhotoDialog(frame, R.id.btnGallery);
		// Gallery must start AdPickerActivity with request 105; its result is then supplied with
		// the file's path.
		IntentForResult request = nextRequest(frame, AdPickerActivity.class, 105);
		shadowOf(frame).receiveResult(request.intent, Activity.RESULT_OK,
				new Intent().putExtra("path", path));
		// loadPhoto sets both fields, so the pick is done when both are non-null.
		waitFor(() -> frame.photoItem != null && frame.photoView.photo != null);
		return frame;
	}

	@Test
	public void pickedPhotoLandsInTheFrame() throws Exception {
		Act_Photo_in_Frame frame = openEditor();
		Dialog dialog = tapPhotoDialog(frame, R.id.btnCancel);
		assertFalse(dialog.isShowing());
		// With no photo yet, Flip is hidden.
		assertEquals(View.GONE, dialog.findViewById(R.id.btnFlip).getVisibility());
		frame = editorWithPhoto();
		// The 100 by 60 file is stretched to the 800 by 480 polygon bounds, so x 10 comes from the
		// red half and x 790 from the blue.
		assertEquals(800, frame.photoView.photo.getWidth());
		assertEquals(480, frame.photoView.photo.getHeight());
		assertEquals(Color.RED, frame.photoView.photo.getPixel(10, 240));
		assertEquals(Color.BLUE, frame.photoView.photo.getPixel(790, 240));
	}

	@Test
	public void flipMirrorsThePhotoInTheFrame() throws Exception {
		Act_Photo_in_Frame frame = editorWithPhoto();
		Bitmap before = frame.photoView.photo;
		tapPhotoDialog(frame, R.id.btnFlip);
		// flip makes a new bitmap, so the reference changes when the task is done.
		waitFor(() -> frame.photoView.photo != before);
		// Left and right have swapped: blue is now at x 10 and red at x 790.
		assertEquals(Color.BLUE, frame.photoView.photo.getPixel(10, 240));
		assertEquals(Color.RED, frame.photoView.photo.getPixel(790, 240));
	}

	@Test
	public void editResultIsLoadedIntoTheFrame() throws Exception {
		Act_Photo_in_Frame frame = editorWithPhoto();
		tapPhotoDialog(frame, R.id.btnEdit);
		IntentForResult request = nextRequest(frame, ImageEditActivity.class, 101);
		// The request's own intent launches the editor, so it gets the photo path the frame
		// passed.
		ImageEditActivity edit = Robolectric.buildActivity(ImageEditActivity.class, request.intent)
				.setup().get();
		edit.findViewById(R.id.btnRotate).performClick();
		edit.findViewById(R.id.btnDone).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
		Intent result = shadowOf(edit).getResultIntent();
		Bitmap before = frame.photoView.photo;
		// Feeding the editor's result back as request 101 reloads the photo from the new file.
		shadowOf(frame).receiveResult(request.intent, Activity.RESULT_OK, result);
		waitFor(() -> frame.photoView.photo != before);
		assertEquals(result.getStringExtra("path"), frame.photoItem.getPath());
		// Turned clockwise, the red left half is on top.
		assertEquals(Color.RED, frame.photoView.photo.getPixel(400, 10));
		assertEquals(Color.BLUE, frame.photoView.photo.getPixel(400, 470));
	}

	@Test
	public void tappedFrameReplacesTheShownOne() throws Exception {
		Act_Photo_in_Frame frame = openEditor();
		int before = frame.photoView.frame.getPixel(5, 5);
		frame.findViewById(R.id.btnFrames).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		LinearLayout list = (LinearLayout) dialog.findViewById(R.id.frameList);
		// One thumbnail per entry of frameDrawables.
		assertEquals(26, list.getChildCount());
		list.getChildAt(5).performClick();
		assertFalse(dialog.isShowing());
		waitFor(() -> frame.photoView.frameId == PhotoFrameApp.frameDrawables[5]);
		// A pixel near the corner tells the two frames apart.
		assertNotEquals(before, frame.photoView.frame.getPixel(5, 5));
		frame.findViewById(R.id.btnFrames).performClick();
		// Close in a second frames dialog dismisses it as well.
		ShadowDialog.getLatestDialog().findViewById(R.id.btnClose).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void flipMirrorsAlongTheModesAxis() {
		Bitmap source = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		source.setPixel(0, 0, Color.RED);
		// Aaadis moves the red pixel to the right column, Ubhais moves it to the bottom row.
		assertEquals(Color.RED, Act_Photo_in_Frame.flip(source, FrameMode.Aaadis).getPixel(1, 0));
		assertEquals(Color.RED, Act_Photo_in_Frame.flip(source, FrameMode.Ubhais).getPixel(0, 1));
	}
}
