package com.briledor.lightingtextphotoframes;

/**
 * App-wide state read by the save and the share: the share mode and the DCIM folder's name.
 */
public class AppState {
	/**
	 * 1 shares EditResultActivity.resultPath; any other value shares the last saved photo.
	 */
	public static int shareMode;
	/**
	 * The app_name string's value, set by PhotoFrameApp at start-up.
	 */
	public static String folderName;
}
