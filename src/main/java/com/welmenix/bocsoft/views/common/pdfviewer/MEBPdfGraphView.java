/*
 * Shows PDF page bitmaps handed over from another thread: setPageBitmap stores the page, and
 * updateImage posts to the handler given by setHandler so that setImageBitmap runs on that
 * handler's thread. Both sides lock on the view, and setHandler must be called before updateImage.
 */
package com.welmenix.bocsoft.views.common.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

/**
 * PDF页面显示控件：渲染线程交来页面图片，经界面线程的Handler显示
 */
public class MEBPdfGraphView extends ImageView {

    private Handler mHandler;
    private Bitmap mBitmap;

    public MEBPdfGraphView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setHandler(Handler handler) {
        this.mHandler = handler;
    }

    public synchronized void setPageBitmap(Bitmap bitmap) {
        this.mBitmap = bitmap;
    }

    /**
     * 在界面线程显示当前页面图片
     */
    public void updateImage() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The bitmap is read when the post runs, not when it was queued, so several quick
                // updates may all show the latest page.
                synchronized (MEBPdfGraphView.this) {
                    setImageBitmap(mBitmap);
                }
            }
        });
    }
}
