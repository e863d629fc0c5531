/*
 * Checks the frame tables against frameDrawables. Every listed frame has the same closed 800 by
 * 480 rectangle as its polygon, and the very object at its index in frameSizeTable as its size. A
 * drawable outside the list gets null from both lookups.
 */
package com.briledor.lightingtextphotoframes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameTablesTest {
	@Test
	public void framePolygonAndSizeAnswerForListedFramesOnly() {
		PhotoFrameApp app = (PhotoFrameApp) RuntimeEnvironment.getApplication();
		float[][][] rectangle = { { { 0, 0 }, { 800, 0 }, { 800, 480 }, { 0, 480 }, { 0, 0 } } };
		for (int n = 0; n < PhotoFrameApp.frameDrawables.length; n++) {
			assertArrayEquals(rectangle, PhotoFrameApp.getFramePolygon(PhotoFrameApp.frameDrawables[n]));
			assertSame(app.frameSizeTable[n], app.getFrameSize(PhotoFrameApp.frameDrawables[n]));
		}
		assertNull(PhotoFrameApp.getFramePolygon(R.drawable.dummy_texture));
		assertNull(app.getFrameSize(R.drawable.dummy_texture));
	}
}
