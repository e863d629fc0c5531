/*
 * Paints one composition in frame-pixel coordinates: the photo stretched over the bounds of the
 * frame's polygons and clipped to them, then the frame bitmap on top. drawFrame serves both the
 * screen, after onDraw scales it to fit, and the saved output, drawn unscaled.
 */
package com.briledor.lightingtextphotoframes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The editor's photo view: the photo, clipped to the frame's polygon, with the frame drawn over
 * it. The load tasks set its bitmaps off the main thread; it draws after their invalidate().
 */
public class FrameView extends View {
	int frameId;
	Bitmap frame;
	Bitmap photo;

	public FrameView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private Path polygonPath() {
		Path path = new Path();
		float[][][] polygons = PhotoFrameApp.getFramePolygon(frameId);
		// An id with no polygon gives an empty path, whose bounds are 0 by 0.
		if (polygons != null)
			for (float[][] polygon : polygons) {
				path.moveTo(polygon[0][0], polygon[0][1]);
				for (float[] point : polygon)
					path.lineTo(point[0], point[1]);
				path.close();
			}
		return path;
	}

	/**
	 * The size the photo is decoded at: the bounds of the frame's polygon.
	 */
	public Point getTargetSize() {
		RectF bounds = new RectF();
		polygonPath().computeBounds(bounds, true);
		return new Point((int) bounds.width(), (int) bounds.height());
	}

	/**
	 * Draws the photo and the frame at the frame's own size.
	 */
	void drawFrame(Canvas canvas) {
		if (photo != null) {
			Path path = polygonPath();
			RectF bounds = new RectF();
			path.computeBounds(bounds, true);
			// save and restore end the clip before the frame is drawn, so the frame itself is
			// never clipped.
			canvas.save();
			canvas.clipPath(path);
			canvas.drawBitmap(photo, null, bounds, null);
			canvas.restore();
		}
		if (frame != null)
			canvas.drawBitmap(frame, 0, 0, null);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (frame == null)
			return;
		// The smaller ratio fits the whole frame: an 800 by 480 frame in a 400 by 400 view scales
		// by 0.5.
		float scale = Math.min((float) getWidth() / frame.getWidth(),
				(float) getHeight() / frame.getHeight());
		canvas.scale(scale, scale);
		drawFrame(canvas);
	}
}
