/*
 * Turns raw touches into two callbacks. zoom fires once, when the last finger lifts, after a
 * two-finger gesture has changed the spacing between the fingers. doubleClick fires when two
 * finger lifts come within 300 ms of each other. onTouch always returns false, so the view keeps
 * its own touch handling.
 */
package com.welmenix.bocsoft.views.common.pdfviewer;

import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;

/**
 * 双指缩放监听器
 */
public abstract class MEBZoomListenter implements View.OnTouchListener {

	boolean needZoom;

	boolean isZoomIn;

	float oldDist;

	/**
	 * Counts the fingers that are down: it is set to 1 on the first finger, raised and lowered for
	 * each extra pointer, and reset to 0 when every finger is up.
	 */
	private int mode = 0;

	float textSize = 0;

	private long lastClickTime = 0;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			mode = 1;
			break;
		case MotionEvent.ACTION_UP:
			long time = System.currentTimeMillis();
			// Measured between successive up events, so a pinch that ends within 300 ms of an
			// earlier tap also counts as a double click, and doubleClick runs before zoom.
			if (time - lastClickTime < 300) {
				// 双击
				doubleClick();
			}
			lastClickTime = time;
			mode = 0;

			if (needZoom) {
				// 放大/缩小
				zoom(isZoomIn);
			}
			needZoom = false;
			isZoomIn = false;
			break;
		case MotionEvent.ACTION_POINTER_UP:
			mode -= 1;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			oldDist = spacing(event);
			mode += 1;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode >= 2) {
				float newDist = spacing(event);
				// A 1 pixel dead band ignores jitter, and only the last change decides the
				// direction: spreading from 200 to 350 and then closing to 340 ends as a zoom out.
				if (newDist > oldDist + 1) {
					// bigger
					needZoom = true;
					isZoomIn = true;
					oldDist = newDist;
				} else if (newDist < oldDist - 1) {
					// smaller
					needZoom = true;
					isZoomIn = false;
					oldDist = newDist;
				}

			}
			break;
		}
		return false;
	}

	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		// Distance between the first two pointers; for example, offsets of 3 and 4 give 5.
		return FloatMath.sqrt(x * x + y * y);
	}

	public abstract void zoom(boolean isZoomIn);

	public abstract void doubleClick();
}
