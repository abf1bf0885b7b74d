/*
 * Draws a two-state slide switch from three nine-patch images loaded from files in the app's
 * private storage. The constructor opens the files into static streams, turns each into a bitmap
 * through NinePatchLoader, and closes the streams. onTouch follows a press-drag-release gesture,
 * storing the finger position in thumbX and settling checked on release. onDraw picks the
 * background from thumbX and places the thumb from dragging, checked and the two rects. Touch
 * handling is registered only after all three bitmaps load, so onTouch never sees null bitmaps.
 */
package com.view.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SlipButton extends View implements View.OnTouchListener {

	/**
	 * These are shared by every instance and reassigned by each constructor, which also closes
	 * them; nothing reads them after construction.
	 */
	public static InputStream leftImageStream = null;
	public static InputStream rightImageStream = null;
	public static InputStream circleImageStream = null;

	private boolean checked = false;

	private boolean dragging = false;

	private boolean notifyEnabled = false;

	private Bitmap onBitmap;

	private Bitmap offBitmap;

	private Bitmap circleBitmap;

	private Rect onRect;

	private Rect offRect;

	private float touchDownX;

	/**
	 * Holds the finger x while dragging; after release it is shifted so that onDraw's half-width
	 * test picks the matching background.
	 */
	private float thumbX;

	private OnSlipChangeListener listener;

	private boolean flipPending;

	private Context context;

	public SlipButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		// the nine-patch images live in the app's private "ftlib" directory
		try {
			// All three files must exist before the view is built. If any is missing, the
			// exception is only printed, the bitmaps stay null, and the view draws nothing and
			// takes no touches.
			String ftlibPath = context.getDir("ftlib", Context.MODE_PRIVATE)
					.getAbsolutePath();
			leftImageStream = new FileInputStream(new File(ftlibPath
					+ File.separator + "switchbtn_bg_left.9.png"));
			rightImageStream = new FileInputStream(new File(ftlibPath
					+ File.separator + "switchbtn_bg_right.9.png"));
			circleImageStream = new FileInputStream(new File(ftlibPath
					+ File.separator + "switchbtn_bg_cicle.9.png"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			Drawable leftNinePatchDrawable = NinePatchLoader
					.loadNinePatch(context, leftImageStream);
			Drawable rightNinePatchDrawable = NinePatchLoader
					.loadNinePatch(context, rightImageStream);
			Drawable circleNingPatchDrawable = NinePatchLoader
					.loadNinePatch(context, circleImageStream);
			// 开关bitmap
			onBitmap = NinePatchLoader.toBitmap(leftNinePatchDrawable);
			offBitmap = NinePatchLoader.toBitmap(rightNinePatchDrawable);
			circleBitmap = NinePatchLoader.toBitmap(circleNingPatchDrawable);
			// offRect puts the thumb at the left edge and onRect at the right edge of the
			// background, both as tall as the thumb.
			offRect = new Rect(0, 0, circleBitmap.getWidth(), circleBitmap
					.getHeight());
			onRect = new Rect(offBitmap.getWidth() - circleBitmap.getWidth(), 0,
					offBitmap.getWidth(), circleBitmap.getHeight());
			// Registered last, so touches arrive only when every bitmap has loaded.
			this.setOnTouchListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs whether loading succeeded or not; closeQuietly skips streams that never opened.
			closeQuietly(leftImageStream);
			closeQuietly(rightImageStream);
			closeQuietly(circleImageStream);
		}
	}

	private static void closeQuietly(InputStream stream) {
		if (stream == null) {
			return;
		}
		try {
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (circleBitmap == null) {
			return;
		}
		Matrix matrix = new Matrix();
		Paint paint = new Paint();

		// The background follows which half of the track thumbX is in. Example: width 100 and
		// thumbX 30 show offBitmap.
		if (thumbX < (onBitmap.getWidth() / 2)) {
			canvas.drawBitmap(offBitmap, matrix, paint);
		} else {
			canvas.drawBitmap(onBitmap, matrix, paint);
		}

		float newLeft;
		if (dragging) {
			// While dragging, the thumb is centered on the finger. circleBitmap.getWidth() / 2 is
			// integer division, so a 41-pixel thumb shifts by 20.
			if (thumbX >= onBitmap.getWidth()) {
				newLeft = onBitmap.getWidth() - (float) (circleBitmap.getWidth() / 2);
			} else if (thumbX < 0) {
				newLeft = 0;
			} else {
				newLeft = thumbX - (float) (circleBitmap.getWidth() / 2);
			}
		} else {
			// At rest the thumb snaps to a rect, and the checked state also redraws the on
			// background.
			if (checked) {
				newLeft = onRect.left;
				canvas.drawBitmap(onBitmap, matrix, paint);
			} else {
				newLeft = offRect.left;
			}
		}
		// A pending flip shows the on state for one frame and then clears itself.
		if (flipPending) {
			canvas.drawBitmap(onBitmap, matrix, paint);
			newLeft = onRect.left;
			flipPending = !flipPending;
		}
		// Keeps the thumb inside the track. Example: track 100, thumb 40 and finger at 90 give
		// 90-20=70, which is clamped to 60.
		if (newLeft < 0) {
			newLeft = 0;
		} else {
			if (newLeft > onBitmap.getWidth() - circleBitmap.getWidth()) {
				newLeft = onBitmap.getWidth() - circleBitmap.getWidth();
			}
		}
		canvas.drawBitmap(circleBitmap, newLeft, 0, paint);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A press outside the background is refused, and returning false from ACTION_DOWN
			// means the rest of that gesture does not reach this listener.
			if (event.getX() > onBitmap.getWidth()
					|| event.getY() > onBitmap.getHeight()) {
				return false;
			}
			dragging = true;
			touchDownX = event.getX();
			thumbX = touchDownX;
			break;
		case MotionEvent.ACTION_MOVE:
			thumbX = event.getX();
			break;
		case MotionEvent.ACTION_CANCEL:
			// A cancelled gesture settles from the last tracked thumbX, while ACTION_UP below uses
			// the release point.
			dragging = false;
			boolean lastChecked = checked;
			// Past the midpoint the switch turns on, and thumbX moves near the right end. Example:
			// width 100 and thumb 40 give 80, which keeps the on background. Otherwise thumbX
			// moves left by half the thumb width, so 30 becomes 10.
			if (thumbX >= onBitmap.getWidth() / 2) {
				thumbX = onBitmap.getWidth() - (float) (circleBitmap.getWidth() / 2);
				checked = true;
			} else {
				thumbX = thumbX - (float) ((circleBitmap.getWidth() / 2));
				checked = false;
			}
			if (notifyEnabled && (lastChecked != checked)) {
				OnSlipChangeListener changeListener = listener;
				boolean changedState = checked;
			}
			break;
		case MotionEvent.ACTION_UP:
			dragging = false;
			lastChecked = checked;
			if (event.getX() >= onBitmap.getWidth() / 2) {
				thumbX = onBitmap.getWidth() - (float) (circleBitmap.getWidth() / 2);
				checked = true;
			} else {
				thumbX = thumbX - (float) ((circleBitmap.getWidth() / 2));
				checked = false;
			}
			if (notifyEnabled && (lastChecked != checked)) {
				OnSlipChangeListener changeListener = listener;
				boolean changedState = checked;
			}
			break;
		}
		// 刷新控件
		invalidate();
		// Every handled event is consumed, so the view keeps receiving the gesture.
		return true;
	}

}
