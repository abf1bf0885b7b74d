/*
 * Plays a GIF decoded with android.graphics.Movie in a loop, scaled to fit the view with its
 * aspect ratio kept and centred. setMovieResource decodes a raw resource, resets the start time
 * and asks for a redraw. Each onDraw then picks the frame from the time elapsed since the first
 * draw and schedules the next draw 100 ms later, so the loop runs for as long as a drawable movie
 * is set.
 */
package com.welmenix.bocsoft.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * 播放GIF动画的控件（循环播放，居中缩放到控件大小）
 */
public class MEBGifMovieView extends View {

    private Movie mMovie;
    /**
     * Uptime of the first draw after a movie is set; 0 means the movie has not started yet.
     */
    private long mMovieStart;

    public MEBGifMovieView(Context context) {
        super(context);
    }

    public MEBGifMovieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MEBGifMovieView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMovieResource(int resId) {
        InputStream is = getResources().openRawResource(resId);
        try {
            mMovie = Movie.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
        // Resetting to 0 makes the next onDraw restart the movie from its first frame.
        mMovieStart = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMovie == null || mMovie.width() <= 0 || mMovie.height() <= 0) {
            // Returning here skips postInvalidateDelayed, so the redraw loop stops until
            // invalidate is called again.
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (mMovieStart == 0) {
            mMovieStart = now;
        }
        // A duration of 0 would make the modulo below divide by zero, so it falls back to 1000 ms.
        int duration = mMovie.duration() > 0 ? mMovie.duration() : 1000;
        // For example, 2500 ms elapsed with a 1000 ms duration gives movie time 500.
        mMovie.setTime((int) ((now - mMovieStart) % duration));
        // For a 300x200 view and a 100x100 movie, the scale is 2 and the offset is (50, 0).
        float scale = Math.min((float) getWidth() / mMovie.width(), (float) getHeight() / mMovie.height());
        canvas.save();
        canvas.translate((getWidth() - mMovie.width() * scale) / 2, (getHeight() - mMovie.height() * scale) / 2);
        canvas.scale(scale, scale);
        mMovie.draw(canvas, 0, 0);
        canvas.restore();
        postInvalidateDelayed(100);
    }
}
