/*
 * Click handler that dismisses the dialog passed to its constructor when its view is tapped.
 */
package com.briledor.lightingtextphotoframes;

import android.app.Dialog;
import android.view.View;

class FrameDismissListener implements View.OnClickListener {
	final Act_Photo_in_Frame frame;

	FrameDismissListener(Act_Photo_in_Frame frame, Dialog dialog) {
		this.frame = frame;
		this.dialog = dialog;
	}

	private final Dialog dialog;

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
