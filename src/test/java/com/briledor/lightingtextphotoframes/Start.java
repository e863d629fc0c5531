/*
 * Launches Act_Start under Robolectric, prints the text of every TextView in its decor view tree
 * depth-first, then draws that same tree into an ARGB bitmap and saves it as a PNG.
 */
package com.briledor.lightingtextphotoframes;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app's launcher screen in Robolectric, its host here: prints the texts on the screen
 * and writes target/start.png of its window. Run with mvn -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		// setupActivity runs create, start, resume and visible, so the window is attached and laid
		// out before its size is read below.
		Activity activity = Robolectric.setupActivity(Act_Start.class);
		View root = activity.getWindow().getDecorView();
		printTexts(root);
		// createBitmap throws if the width or height is zero, so this relies on the layout done by
		// setupActivity.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		// The path is relative to the working directory, and opening fails if the target folder
		// does not exist.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void printTexts(View view) {
		if (view instanceof TextView)
			System.out.println(((TextView) view).getText());
		// Recurses depth-first, so texts print in child order and a parent's text comes before its
		// children's.
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i));
	}
}
