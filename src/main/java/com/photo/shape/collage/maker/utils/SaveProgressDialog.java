/*
 * Gives LoadingDialog's calls save-step names; text, show and hide pass straight through to the
 * same ProgressDialog.
 */
package com.photo.shape.collage.maker.utils;

import android.content.Context;

import com.briledor.lightingtextphotoframes.LoadingDialog;

/**
 * The dialog shown while a photo is saved.
 */
public class SaveProgressDialog extends LoadingDialog {
	public SaveProgressDialog(Context context) {
		super(context);
	}

	public void setProgressText(String text) {
		setLoadingText(text);
	}

	public void showProgress() {
		showLoading();
	}

	public void hideProgress() {
		hideLoading();
	}
}
