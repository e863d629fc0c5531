/*
 * Wraps ProgressDialog so callers set its message, show it and dismiss it through loading-named
 * methods.
 */
package com.briledor.lightingtextphotoframes;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The dialog shown while a photo or frame loads.
 */
public class LoadingDialog extends ProgressDialog {
	public LoadingDialog(Context context) {
		super(context);
	}

	public void setLoadingText(String text) {
		setMessage(text);
	}

	public void showLoading() {
		show();
	}

	public void hideLoading() {
		dismiss();
	}
}
