/*
 * Application class holding static frame tables and the name of the last saved image. onCreate
 * copies the app name into AppState.folderName, which the save and share code use as their storage
 * folder. The frame lookups take a drawable id from frameDrawables. getFramePolygon maps every id
 * from blue1 to blue26 to one rectangle, and getFrameSize maps blueN to row N-1 of frameSizeTable.
 * Any other id gives null from both.
 */
package com.briledor.lightingtextphotoframes;

import android.app.Application;

public class PhotoFrameApp extends Application {
	/**
	 * Set by SavePhotoTask before each save and read by ShareClickListener to rebuild the saved
	 * file's path; empty until the first save.
	 */
	public static String savedName = "";
	/**
	 * The 26 frame drawables, in the same order as the frameSizeTable rows that getFrameSize
	 * returns for them.
	 */
	public static final int[] frameDrawables = { R.drawable.blue1,
			R.drawable.blue2, R.drawable.blue3, R.drawable.blue4,
			R.drawable.blue5, R.drawable.blue6, R.drawable.blue7,
			R.drawable.blue8, R.drawable.blue9, R.drawable.blue10,
			R.drawable.blue11, R.drawable.blue12, R.drawable.blue13,
			R.drawable.blue14, R.drawable.blue15, R.drawable.blue16,
			R.drawable.blue17, R.drawable.blue18, R.drawable.blue19,
			R.drawable.blue20, R.drawable.blue21, R.drawable.blue22,
			R.drawable.blue23, R.drawable.blue24, R.drawable.blue25,
			R.drawable.blue26 };
	/**
	 * Three entries, all pointing to the same placeholder drawable.
	 */
	public static int[] dummyTextures = {
			R.drawable.dummy_texture,
			R.drawable.dummy_texture,
			R.drawable.dummy_texture};
	/**
	 * Indexed by frame, polygon, point and coordinate; each point is an {x, y} pair.
	 */
	public static final float[][][][] framePolygonTable;
	/**
	 * An instance field, unlike the static polygon table, so getFrameSize needs the Application
	 * instance; each of the 26 rows holds one {560, 200} pair.
	 */
	public final float[][][] frameSizeTable = {
			{{ 560.0F, 200.0F }}, { { 560.0F, 200.0F } },
			{ { 560.0F, 200.0F } }, { { 560.0F, 200.0F } },
			{ { 560.0F, 200.0F } }, { { 560.0F, 200.0F } },
			{ { 560.0F, 200.0F } }, { { 560.0F, 200.0F } },
			{ { 560.0F, 200.0F } }, { { 560.0F, 200.0F } },
			{ { 560.0F, 200.0F } }, { { 560.0F, 200.0F } },
			{ { 560.0F, 200.0F } }, { { 560.0F, 200.0F } },
			{ { 560.0F, 200.0F } }, { { 560.0F, 200.0F } },
			{ { 560.0F, 200.0F } }, { { 560.0F, 200.0F } },
			{ { 560.0F, 200.0F } }, { { 560.0F, 200.0F } },
			{ { 560.0F, 200.0F } }, { { 560.0F, 200.0F } },
			{ { 560.0F, 200.0F } }, { { 560.0F, 200.0F } },
			{ { 560.0F, 200.0F } }, { { 560.0F, 200.0F } }};

	static {
		// One slot per frame; only the first polygon is defined and shared by all frames
		float[][][][] polygons = new float[26][][][];
		// A closed rectangle from (0,0) to (800,480); the first point is repeated at the end to
		// close it.
		polygons[0] = new float[][][] { { { 0.0F, 0.0F }, { 800.0F, 0.0F },
				{ 800.0F, 480.0F }, { 0.0F, 480.0F }, { 0.0F, 0.0F } } };
		framePolygonTable = polygons;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Application.onCreate runs at process start before any activity is created, so folderName
		// is set by the time the save and share code reads it.
		AppState.folderName = getString(R.string.app_name);
	}

	public static float[][][] getFramePolygon(int frameId) {
		// Every blue id shares slot 0, so blue7 and blue26 return the same array object; changing
		// that array changes the polygon for all frames.
		switch (frameId) {
		default:
			return null;

		case R.drawable.blue1:
			return framePolygonTable[0];

		case R.drawable.blue2:
			return framePolygonTable[0];

		case R.drawable.blue3:
			return framePolygonTable[0];

		case R.drawable.blue4:
			return framePolygonTable[0];

		case R.drawable.blue5:
			return framePolygonTable[0];

		case R.drawable.blue6:
			return framePolygonTable[0];

		case R.drawable.blue7:
			return framePolygonTable[0];

		case R.drawable.blue8:
			return framePolygonTable[0];

		case R.drawable.blue9:
			return framePolygonTable[0];

		case R.drawable.blue10:
			return framePolygonTable[0];

		case R.drawable.blue11:
			return framePolygonTable[0];

		case R.drawable.blue12:
			return framePolygonTable[0];

		case R.drawable.blue13:
			return framePolygonTable[0];

		case R.drawable.blue14:
			return framePolygonTable[0];

		case R.drawable.blue15:
			return framePolygonTable[0];

		case R.drawable.blue16:
			return framePolygonTable[0];

		case R.drawable.blue17:
			return framePolygonTable[0];

		case R.drawable.blue18:
			return framePolygonTable[0];

		case R.drawable.blue19:
			return framePolygonTable[0];

		case R.drawable.blue20:
			return framePolygonTable[0];

		case R.drawable.blue21:
			return framePolygonTable[0];

		case R.drawable.blue22:
			return framePolygonTable[0];

		case R.drawable.blue23:
			return framePolygonTable[0];

		case R.drawable.blue24:
			return framePolygonTable[0];

		case R.drawable.blue25:
			return framePolygonTable[0];

		case R.drawable.blue26:
			return framePolygonTable[0];
		}
	}

	public final float[][] getFrameSize(int frameId) {
		// Case blueN returns row N-1, so blue3 gives frameSizeTable[2], which is {{560, 200}}; a
		// caller gets null for any id outside the blue set.
		switch (frameId) {
		default:
			return null;

		case R.drawable.blue1:
			return this.frameSizeTable[0];

		case R.drawable.blue2:
			return this.frameSizeTable[1];

		case R.drawable.blue3:
			return this.frameSizeTable[2];

		case R.drawable.blue4:
			return this.frameSizeTable[3];

		case R.drawable.blue5:
			return this.frameSizeTable[4];

		case R.drawable.blue6:
			return this.frameSizeTable[5];

		case R.drawable.blue7:
			return this.frameSizeTable[6];

		case R.drawable.blue8:
			return this.frameSizeTable[7];

		case R.drawable.blue9:
			return this.frameSizeTable[8];

		case R.drawable.blue10:
			return this.frameSizeTable[9];

		case R.drawable.blue11:
			return this.frameSizeTable[10];

		case R.drawable.blue12:
			return this.frameSizeTable[11];

		case R.drawable.blue13:
			return this.frameSizeTable[12];

		case R.drawable.blue14:
			return this.frameSizeTable[13];

		case R.drawable.blue15:
			return this.frameSizeTable[14];

		case R.drawable.blue16:
			return this.frameSizeTable[15];

		case R.drawable.blue17:
			return this.frameSizeTable[16];

		case R.drawable.blue18:
			return this.frameSizeTable[17];

		case R.drawable.blue19:
			return this.frameSizeTable[18];

		case R.drawable.blue20:
			return this.frameSizeTable[19];

		case R.drawable.blue21:
			return this.frameSizeTable[20];

		case R.drawable.blue22:
			return this.frameSizeTable[21];

		case R.drawable.blue23:
			return this.frameSizeTable[22];

		case R.drawable.blue24:
			return this.frameSizeTable[23];

		case R.drawable.blue25:
			return this.frameSizeTable[24];

		case R.drawable.blue26:
			return this.frameSizeTable[25];
		}
	}
}
