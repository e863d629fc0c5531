/*
 * Lists the images saved under DCIM/<app name> in a grid and reloads the list on every resume.
 * loadSavedPhotos filters the folder with SavedImageFilter, sorts it with LastModifiedComparator
 * and wraps each file with its formatted modification time. onResume then shows either the grid,
 * creating the adapter once and updating it later, or the empty-state message.
 */
package com.briledor.lightingtextphotoframes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint({ "SimpleDateFormat" })
public class SavedPhotosActivity extends Activity {
	// Month abbreviation, two-digit day, 12-hour time and AM/PM marker; one static instance, used
	// only from onResume on the main thread.
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"MMM dd hh:mm aaa");
	private SavedPhotoAdapter adapter;
	private GridView gridView;
	ArrayList savedPhotos = new ArrayList();

	private void loadSavedPhotos() {
		// A fresh list on each call, so photos deleted since the last resume drop out.
		this.savedPhotos = new ArrayList();
		// Built from the app_name string, the same value PhotoFrameApp stores in
		// AppState.folderName for the save and share code.
		File file = new File(Environment.getExternalStorageDirectory()
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(
						R.string.app_name) + "/");
		if (file.exists()) {
			File[] arrayOfFile = file.listFiles(new SavedImageFilter(this));
			// listFiles returns null when the folder cannot be read
			if (arrayOfFile == null)
				return;
			Arrays.sort(arrayOfFile, new LastModifiedComparator(this));
			for (File savedFile : arrayOfFile)
				this.savedPhotos.add(new com.photo.shape.collage.maker.model.SavedImage(
						dateFormat.format(new Date(savedFile.lastModified())),
						savedFile.getAbsolutePath()));
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.d001263);
		try{
		RelativeLayout localRelativeLayout = (RelativeLayout) findViewById(R.id.adView);
		
		// With ads off, the ad container is collapsed to zero height; any exception here is
		// swallowed so the activity still opens.
		if (AdHelper.shouldShowAds(getApplicationContext())) {
			com.google.a.a.a.f.a(true, false, this);
		} else {
			localRelativeLayout.getLayoutParams().height = 0;
		}
		}catch(Exception e){
			
		}
	}

	protected void onDestroy() {
		// The adapter exists only if some resume found at least one photo.
		if (this.adapter != null)
			this.adapter.release();
		super.onDestroy();
	}

	public void onResume() {
		super.onResume();
		loadSavedPhotos();
		this.gridView = ((GridView) findViewById(R.id.gridViewSaved));
		TextView localTextView = (TextView) findViewById(R.id.textViewMessage);
		if (this.savedPhotos.size() > 0) {
			localTextView.setVisibility(View.GONE);
			// An earlier resume with no photos may have hidden the grid.
			this.gridView.setVisibility(View.VISIBLE);
			if (this.adapter == null) {
				this.adapter = new SavedPhotoAdapter(this, R.layout.d001265,
						this.savedPhotos);
				this.gridView.setAdapter(this.adapter);
				this.gridView
						.setOnItemClickListener(new SavedPhotoClickListener(this));
			} else {
				this.adapter.updateItems(this.savedPhotos);
			}
		} else {
			this.gridView.setVisibility(View.GONE);
			localTextView.setVisibility(View.VISIBLE);
		}
	}
}
