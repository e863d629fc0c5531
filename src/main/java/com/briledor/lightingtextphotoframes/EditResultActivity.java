/*
 * Shares one static path between the saved-photos grid's tap and Act_Share.
 */
package com.briledor.lightingtextphotoframes;

/**
 * Holds the path that Act_Share shows and shares in share mode 1.
 */
public class EditResultActivity {
	public static String resultPath;
}
