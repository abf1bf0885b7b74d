/*
 * Stand-in for the PDF renderer's page (not the library's code): knows its number and size and
 * draws a plain page, a white sheet with a grey frame, at the size asked for.
 */
package com.sun.pdfview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class PDFPage {
    private final int pageNumber;
    private final float width;
    private final float height;

    PDFPage(int pageNumber, float width, float height) {
        this.pageNumber = pageNumber;
        this.width = width;
        this.height = height;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /**
     * The page drawn at width x height pixels; clip, fill and block are not used by the stand-in.
     */
    public Bitmap getImage(int width, int height, RectF clip, boolean drawbg, boolean wait) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint frame = new Paint();
        frame.setAntiAlias(PDFPaint.s_doAntiAlias);
        frame.setStyle(Paint.Style.STROKE);
        frame.setColor(Color.GRAY);
        frame.setStrokeWidth(2);
        canvas.drawRect(1, 1, bitmap.getWidth() - 1, bitmap.getHeight() - 1, frame);
        return bitmap;
    }
}
