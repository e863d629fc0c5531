/*
 * Dismisses the dialog and opens AdPickerActivity for a result under request code 105; a picked
 * image comes back as the "path" extra with RESULT_OK.
 */
package com.briledor.lightingtextphotoframes;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenAdPickerClickListener implements View.OnClickListener {
	final Act_Photo_in_Frame frame;

	OpenAdPickerClickListener(Act_Photo_in_Frame frame, Dialog dialog) {
		this.frame = frame;
		this.dialog = dialog;
	}

	private final Dialog dialog;

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
		frame.startActivityForResult(new Intent(frame,
				AdPickerActivity.class), 105);
	}
}
