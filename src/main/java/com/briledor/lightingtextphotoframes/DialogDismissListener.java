/*
 * Click handler that dismisses the dialog passed to its constructor when the attached view is
 * tapped.
 */
package com.briledor.lightingtextphotoframes;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
	final Act_Photo_in_Frame frame;

	DialogDismissListener(Act_Photo_in_Frame frame, Dialog dialog) {
		this.frame = frame;
		this.dialog = dialog;
	}

	private final Dialog dialog;

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
