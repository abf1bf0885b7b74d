/*
 * Reads a local PDF file fully into memory, renders only its first page to a bitmap on an
 * AsyncTask, and shows that bitmap as a base64 PNG embedded in HTML inside a WebView that the view
 * creates itself. The WebView handles scrolling and pinch zoom. A GestureDetector, fed from
 * onInterceptTouchEvent, reports confirmed single taps to an optional listener. The render width
 * comes from viewSize, which a layout listener registered in init captures once. init also sets
 * static flags of the PDF library that MEBPdfShowDialog writes too, so whichever of the two was
 * constructed last decides the shared cache setting.
 */
package com.welmenix.bocsoft.views.common.pdfviewer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.sun.pdfview.PDFFile;
import com.sun.pdfview.PDFImage;
import com.sun.pdfview.PDFPage;
import com.sun.pdfview.PDFPaint;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;

import net.sf.andpdf.nio.ByteBuffer;
import net.sf.andpdf.refs.HardReference;

/**
 * @Description: Pdf控件
 */
public class MEBPDFView extends LinearLayout {

    private Context mContext;

    /**
     * Sees every touch before the child WebView through onInterceptTouchEvent; only its double-tap
     * listener acts, and only on a confirmed single tap.
     */
    private GestureDetector mGesture;

    /**
     * Optional; while it is null, single taps are only logged.
     */
    private PDFViewSingleClickListener mPDFViewSingleClickListener;

    /**
     * Created and added in init; it fills this layout through MATCH_PARENT and displays the HTML
     * built by pdfLoadImg.
     */
    private WebView wv_pdf_view;

    /**
     * Stays 0 until the first layout pass. Rendering uses it as the target width, so the page is
     * scaled to whatever width was measured first, or to the screen width while it is still 0.
     */
    private int viewSize = 0;

    public MEBPDFView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBPDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBPDFView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * All three constructors call this, so the WebView, its settings and the width listener exist
     * however the view is built.
     */
    @SuppressLint("NewApi")
    private void init() {
        // 手势处理
        mGesture = new GestureDetector(mOnGestureListener);
        mGesture.setOnDoubleTapListener(mOnDoubleTapListener);

        LinearLayout.LayoutParams lp_wv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        wv_pdf_view = new WebView(mContext);
        wv_pdf_view.setLayoutParams(lp_wv);
        addView(wv_pdf_view);

        // These are static fields of the PDF library, so they change rendering for every PDF
        // rendered in the process, not only in this view.
        PDFImage.sShowImages = true;
        PDFPaint.s_doAntiAlias = true;
        HardReference.sKeepCaches = true;
        // 设置是否支持缩放等
        WebSettings webSettings = wv_pdf_view.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 隐藏垂直滚动条
        wv_pdf_view.setVerticalScrollBarEnabled(false);

        // 获取view的大小，以便调整pdf到适合屏幕的大小
        wv_pdf_view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewSize = wv_pdf_view.getWidth();
                // The listener removes itself after the first callback, so later resizes such as
                // rotation never update viewSize.
                wv_pdf_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

    }

    /**
     * 打开本地pdf文件
     * 
     * @param filePath
     */
    public void openLocalPdfFile(String filePath) {
        // The whole file is read into one array sized from the file length, so the PDF has to fit
        // in memory as a single byte array.
        byte[] buf = null;
        try {
            File file = new File(filePath);
            Log.d("asen", "filePath to read : " + filePath);
            RandomAccessFile raf = new RandomAccessFile(file, "r");
            try {
                buf = new byte[(int) raf.length()];
                raf.readFully(buf);
            } finally {
                // The file is closed before parsing starts because its bytes are already copied
                // into buf.
                raf.close();
            }
            // Returns at once; parsing and rendering continue on the AsyncTask.
            pdfLoadImg(buf);
        } catch (Exception e) {
            // Any failure to open or read the file, including a missing file, is only logged, and
            // the WebView keeps whatever it showed before.
            Log.d("asen", "------>file reading failed!");
        }
    }

    /**
     * 解析pdf并加载到webview
     * 
     * @param data
     */
    private void pdfLoadImg(final byte[] data) {
        try {
            // 获取图片bitmap
            new AsyncTask<Void, Void, String>() {

                // Runs on the UI thread after doInBackground finishes, which is why the WebView is
                // touched only here.
                protected void onPostExecute(String html) {
                    // 执行显示html代码
                    wv_pdf_view.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
                }

                @Override
                protected String doInBackground(Void... params) {
                    String html = null;
                    try {
                        ByteBuffer bb = ByteBuffer.NEW(data);
                        final PDFFile mPdfFile = new PDFFile(bb);
                        // draw the first page to an image
                        PDFPage PDFpage = mPdfFile.getPage(1, true);
                        int targetWidth = viewSize > 0 ? viewSize
                                : MEBPDFView.this.getResources().getDisplayMetrics().widthPixels;
                        // An int divided by a float gives a float ratio. For example, a width of
                        // 1080 on a 612-wide page gives 1.7647, then 1.6765 after the 5% margin,
                        // so w = 1026, and a 792-high page gives h = 1327.
                        float zoom = targetWidth / PDFpage.getWidth();
                        zoom *= 0.95F;
                        int w = (int) (PDFpage.getWidth() * zoom);
                        int h = (int) (PDFpage.getHeight() * zoom);
                        // A null clip renders the whole page, and the blocking flag makes the call
                        // return only once the w by h bitmap is complete, so it can be compressed
                        // straight away.
                        Bitmap bimg = PDFpage.getImage(w, h, null, true, true);
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality argument of 100 does not change the
                        // output.
                        bimg.compress(Bitmap.CompressFormat.PNG, 100, os);
                        byte[] output = os.toByteArray();
                        os.reset();
                        // NO_WRAP keeps line breaks out of the base64 text, so the data URI stays
                        // one unbroken attribute value.
                        String imgStr = Base64.encodeToString(output, Base64.NO_WRAP);
                        // 拼接html代码
                        html = "<!DOCTYPE html><html><body bgcolor =\"#b4b4b4\" style=\"width:98%\"><img style=\"width:inherit;\" src=\"data:image/png;base64,"
                                + imgStr + "\" hsapce=10 vspace=10><br>";
                        os.close();
                        html += "</body></html>";
                    } catch (Exception e) {
                        // If parsing or rendering fails, the error is logged and html stays null,
                        // which is still passed to onPostExecute.
                        Log.d("asen", e.toString());
                    }
                    return html;
                }
            }.execute();
        } catch (Exception e) {
            Log.d("asen", e.toString());
        }
    }

    /**
     * Every callback returns false, so this listener claims no part of the touch stream.
     */
    private GestureDetector.OnGestureListener mOnGestureListener = new GestureDetector.OnGestureListener() {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }
    };

    private GestureDetector.OnDoubleTapListener mOnDoubleTapListener = new GestureDetector.OnDoubleTapListener() {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.d("asen", "Gesture single click performed!");
            if (mPDFViewSingleClickListener != null) {
                mPDFViewSingleClickListener.onSingleClick();
            }
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }
    };

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The gesture callbacks return false, so this usually returns false as well and the
        // WebView keeps receiving the touches it needs for scrolling and zoom.
        return mGesture.onTouchEvent(ev);
    }

    public interface PDFViewSingleClickListener {
        public void onSingleClick();
    }

    public void setPDFViewSingleClickListener(PDFViewSingleClickListener singleClickListener) {
        // Passing null stops the notifications.
        this.mPDFViewSingleClickListener = singleClickListener;
    }
}
