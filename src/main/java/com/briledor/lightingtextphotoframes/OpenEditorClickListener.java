/*
 * Dismisses the dialog and opens ImageEditActivity for the item's image, passing its path as the
 * "inputpath" extra; the result returns to the frame activity under request code 101.
 */
package com.briledor.lightingtextphotoframes;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener implements View.OnClickListener {
	final Act_Photo_in_Frame frame;

	OpenEditorClickListener(Act_Photo_in_Frame frame, Dialog dialog,
			PhotoItem item) {
		this.frame = frame;
		this.dialog = dialog;
		this.item = item;
	}

	private final Dialog dialog;
	private final PhotoItem item;

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
		Intent intent = new Intent(frame,
				ImageEditActivity.class);
		intent.putExtra("inputpath", this.item.getPath());
		frame.startActivityForResult(intent, 101);
	}
}
