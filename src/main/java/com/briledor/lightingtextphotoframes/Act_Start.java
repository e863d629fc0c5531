/*
 * Launcher screen whose two buttons start the frame editor or the saved-photos grid; it is not
 * finished, so Back from either returns here.
 */
package com.briledor.lightingtextphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher screen: Start opens the frame editor, My Creations the saved photos.
 */
public class Act_Start extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_start);
		findViewById(R.id.btnStart).setOnClickListener(
				v -> startActivity(new Intent(this, Act_Photo_in_Frame.class)));
		findViewById(R.id.btnCreations).setOnClickListener(
				v -> startActivity(new Intent(this, SavedPhotosActivity.class)));
	}
}
