/*
 * Handles the flip choice from a photo dialog: it decodes the item's image scaled to the screen
 * size into frame.flipSource, flips it with FrameMode.Aaadis, and hands the result to
 * SaveTempBitmapTask, which writes it to a temp file and then reloads it into the frame.
 */
package com.briledor.lightingtextphotoframes;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.photo.shape.collage.maker.utils.BitmapLoader;

class FlipPhotoClickListener implements View.OnClickListener {
	final Act_Photo_in_Frame frame;

	FlipPhotoClickListener(Act_Photo_in_Frame frame, Dialog dialog, PhotoItem item) {
		this.frame = frame;
		this.dialog = dialog;
		this.item = item;
	}

	private final Dialog dialog;
	private final PhotoItem item;

	@Override
	public void onClick(View v) {
		dialog.dismiss();	
		Point size = frame.getScreenSize();
		frame.flipSource = BitmapLoader.decodeScaledBitmap(frame, size.x, size.y,
				true, null, item.getPath());
		try {
			// A failed decode leaves flipSource null and skips the task; errors from the flip or
			// task start are only printed.
			if(frame.flipSource != null)
			new SaveTempBitmapTask(frame, Act_Photo_in_Frame
					.flip(frame.flipSource,
							FrameMode.Aaadis))
					.execute(frame.tempPath);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
