/*
 * Draws an on/off switch by sliding a clip window over the on and off images, then compositing a
 * base image and an overlay image in an offscreen layer. Taps toggle the switch through onClick.
 * Drags set offset, which onDraw uses to pick the clip, and on ACTION_UP the switch either snaps
 * back or flips checked. The images, bounds, clipRect, paint and slideRange must all be set before
 * the view is measured or drawn, because the constructor only calls super.
 */
package com.view.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;

public class SwitchButton extends View implements View.OnClickListener {
	private static InputStream offBackgroundStream = null;
	private static InputStream onBackgroundStream = null;
	private static InputStream thumbStream = null;
	private static InputStream maskStream = null;

	private Bitmap onImage;
	private Bitmap offImage;
	private Bitmap baseImage;
	private Bitmap overlayImage;
	/**
	 * The largest drag distance in pixels; offset is kept within plus or minus this value.
	 */
	private int slideRange;
	private float touchX = 0.0f;
	public boolean checked = true;
	private float touchDownX = 0.0f;
	private Rect bounds = null;
	private Rect clipRect = null;
	private int offset = 0;
	private Paint paint = null;
	private OnSwitchChangeListener listener = null;
	private boolean dragged = false;

	public SwitchButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onClick(View view) {
		// Sets offset from the old state and then flips it. invalidate only schedules a redraw, so
		// the draw sees offset already back at 0 and shows the new resting state.
		offset = this.checked ? this.slideRange : -this.slideRange;
		this.checked = !this.checked;
		if (listener != null) {
			OnSwitchChangeListener changeListener = listener;
			boolean state = this.checked;
		}
		this.invalidate();
		offset = 0;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// When checked or dragging right, the window starts at slideRange minus offset; when
		// unchecked or dragging left, it starts at -offset. Example: slideRange 40, checked and
		// offset 10 give a window starting at 30.
		if (offset > 0 || (offset == 0 && this.checked)) {
			if (clipRect != null) {
				this.clipRect.set(this.slideRange - offset, 0,
						this.onImage.getWidth() - offset,
						this.baseImage.getHeight());
			}
		} else if (offset < 0 || (offset == 0 && !this.checked)) {
			if (clipRect != null) {
				this.clipRect.set(-offset, 0, this.baseImage.getWidth()
						- offset, this.baseImage.getHeight());
			}
		}
		// The offscreen layer lets the overlay, drawn with this.paint, combine with the images
		// beneath it before restoreToCount composites the result onto the view.
		int saveCount = canvas.saveLayer(new RectF(this.bounds), null,
				Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
						| Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
						| Canvas.FULL_COLOR_LAYER_SAVE_FLAG
						| Canvas.CLIP_TO_LAYER_SAVE_FLAG);
		canvas.drawBitmap(this.onImage, this.clipRect, this.bounds, null);
		canvas.drawBitmap(this.offImage, this.clipRect, this.bounds, null);
		canvas.drawBitmap(this.baseImage, 0, 0, null);
		canvas.drawBitmap(this.overlayImage, 0, 0, this.paint);
		canvas.restoreToCount(saveCount);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(this.baseImage.getWidth(),
				this.baseImage.getHeight());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean flag = true;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchDownX = event.getX();
			// a press also goes through the default handling
		default:
			invalidate();
			// The default handling supplies the pressed state and click detection for taps.
			flag = super.onTouchEvent(event);
			break;
		case MotionEvent.ACTION_MOVE:
			touchX = event.getX();
			// A drag against the current state (left while checked, right while unchecked) is
			// cancelled and marked dragged; any other drag is clamped. Example: slideRange 40,
			// checked and dx 55 give offset 40.
			this.offset = (int) (touchX - touchDownX);
			if ((this.checked && this.offset < 0)
					|| (!this.checked && this.offset > 0)) {
				this.dragged = true;
				this.offset = 0;
			}
			if (Math.abs(this.offset) > this.slideRange) {
				this.offset = this.offset > 0 ? this.slideRange
						: -this.slideRange;
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			// Less than half the range snaps back, and more than half flips the state. Example
			// with slideRange 40: offset 15 snaps back and 25 flips, while exactly 20 matches
			// neither branch and goes to the default handling.
			if (Math.abs(this.offset) > 0 && Math.abs(this.offset) < slideRange / 2) {
				this.offset = 0;
				invalidate();
			} else if (Math.abs(this.offset) > slideRange / 2
					&& Math.abs(this.offset) <= this.slideRange) {
				this.offset = this.offset > 0 ? this.slideRange
						: -this.slideRange;
				this.checked = !this.checked;
				if (this.listener != null) {
					OnSwitchChangeListener changeListener = this.listener;
					boolean state = this.checked;
				}
				invalidate();
				this.offset = 0;
			} else if (this.offset == 0 && this.dragged) {
				this.offset = 0;
				this.dragged = false;
			} else {
				// A tap with no offset reaches the default handling, which performs the click.
				flag = super.onTouchEvent(event);
			}
			break;
		}
		return flag;
	}
}
