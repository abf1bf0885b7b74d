/*
 * Shows a local PDF in a dialog sized to 70% of the screen. The constructor memory-maps and parses
 * the file once. Page 1 is then rendered to a bitmap on a background thread and handed to an
 * MEBPdfGraphView through setPageBitmap and updateImage. An MEBZoomListenter on that view moves
 * mZoom through 2, 3 and 4 on pinch gestures and resets it to 3 on a double tap; each change
 * starts a new render at that scale. Only one render thread runs at a time, and a request made
 * while it runs is dropped.
 */
package com.welmenix.bocsoft.views.common.pdfviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.welmenix.bocsoft.R;
import com.sun.pdfview.PDFFile;
import com.sun.pdfview.PDFImage;
import com.sun.pdfview.PDFPage;
import com.sun.pdfview.PDFPaint;
import com.sun.pdfview.decrypt.PDFAuthenticationFailureException;
import com.sun.pdfview.font.PDFFont;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

import net.sf.andpdf.nio.ByteBuffer;
import net.sf.andpdf.refs.HardReference;

/**
 * PDF查看弹框
 */
public class MEBPdfShowDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private View rootView;

    private ViewGroup contentViewGroup;

    private View btn_exit;

    private MEBPdfGraphView mGraphView;

    /**
     * Created in the constructor, so it is bound to the thread that builds the dialog, and then
     * passed to the graph view.
     */
    private Handler uiHandler;

    /**
     * Non-null while a render is running; it is volatile so that the next startRenderThread call
     * sees the render thread's reset to null.
     */
    private volatile Thread backgroundThread;

    /**
     * Stays null when the file is empty or fails to parse, and then each render thread does
     * nothing.
     */
    private PDFFile mPdfFile;

    /**
     * Kept between renders, so a zoom change re-renders the same page without fetching it again.
     */
    private PDFPage mPdfPage;

    private String filePath;

    /**
     * With these limits mZoom can only be 2, 3 or 4: from 3, one zoom in gives 4 and a second is
     * refused because 5 exceeds 4, while one zoom out gives 2 and a second is refused because 1 is
     * below 2.
     */
    private static final float ZOOM_INCREMENT = 1.0f;

    private static final float MIN_ZOOM = 2.0f;

    private static final float MAX_ZOOM = 4.0f;

    private static final float mInitZoom = 3.0f;

    /**
     * Scale from page units to bitmap pixels, so a 612 by 792 page at 3 becomes a 1836 by 2376
     * bitmap.
     */
    private float mZoom;

    public MEBPdfShowDialog(Context context, String path) {
        super(context, R.style.dialog_normal);
        this.mContext = context;
        this.filePath = path;
        init();
    }

    private void init() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.pdf_show_dialog, null);
        setContentView(rootView);
        contentViewGroup = (ViewGroup) findViewById(R.id.fl_content_root);

        btn_exit = findViewById(R.id.btn_exit);
        btn_exit.setOnClickListener(this);

        uiHandler = new Handler();

        initPdfView();
    }

    private void initPdfView() {
        // 初始缩放比例
        mZoom = mInitZoom;

        mGraphView = new MEBPdfGraphView(mContext);
        mGraphView.setHandler(uiHandler);

        // 设置双指缩放/双击监听器
        mGraphView.setOnTouchListener(new MEBZoomListenter() {

            // The listener calls this once per pinch gesture, when the fingers lift, so one
            // gesture moves at most one step.
            @Override
            public void zoom(boolean isZoonin) {
                if (isZoonin) {
                    if (mZoom + ZOOM_INCREMENT <= MAX_ZOOM) {
                        mZoom += ZOOM_INCREMENT;
                        startRenderThread(1, mZoom);
                    }
                } else {
                    if (mZoom - ZOOM_INCREMENT >= MIN_ZOOM) {
                        mZoom -= ZOOM_INCREMENT;
                        startRenderThread(1, mZoom);
                    }
                }

            }

            @Override
            public void doubleClick() {
                // Skips the render when the zoom is already at its initial value.
                if (mZoom != mInitZoom) {
                    mZoom = mInitZoom;
                    startRenderThread(1, mZoom);
                }
            }
        });

        PDFImage.sShowImages = true;
        PDFPaint.s_doAntiAlias = true;

        // 关闭字体缓存，提升字体效果（进行缩放放大后，文字会模糊）
        PDFFont.sUseFontSubstitution = false;
        // This is a static flag that MEBPDFView sets to true, so setting it to false here also
        // affects later renders there until an MEBPDFView is built again.
        HardReference.sKeepCaches = false;

        try {
            parsePDF(filePath);
            // Clears the container without requesting a layout; the addView call that follows
            // requests one.
            contentViewGroup.removeAllViewsInLayout();
            contentViewGroup.addView(mGraphView);
            startRenderThread(1, mZoom);
        } catch (PDFAuthenticationFailureException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取解析一个保存到本地的PDF文件
     * 
     * @param filename
     * @throws PDFAuthenticationFailureException
     */
    private void parsePDF(String filename) throws PDFAuthenticationFailureException {
        try {
            File file = new File(filename);
            // File.length returns 0 for both an empty file and a missing file, so either one
            // silently skips parsing.
            if (file.length() == 0) {
                // 文件有问题
            } else {
                this.openFile(file);
            }
        } catch (PDFAuthenticationFailureException e) {
            // 文件加密处理

            // 异常向上抛出，证书密码界面使用
            throw e;
        } catch (Throwable e) {
            // Any other parse error is printed and swallowed, which leaves mPdfFile null.
            e.printStackTrace();
        }
    }

    /**
     * 解析PDF文档
     * 
     * @param file
     * @throws IOException
     */
    public void openFile(File file) throws IOException {
        // 首先，打开文件
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            // 通过内存地图映射文件
            FileChannel channel = raf.getChannel();
            // Maps the whole file read-only, so the library reads from the mapping rather than
            // from a copy held in the Java heap.
            java.nio.ByteBuffer buf = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());

            // 创建PDFfile
            mPdfFile = new PDFFile(ByteBuffer.NEW(buf));
        } finally {
            // The mapping stays valid after the file is closed.
            raf.close();
        }
    }

    /**
     * 显示PDF文档
     * 
     * @param page
     * @param zoom
     */
    private synchronized void startRenderThread(final int page, final float zoom) {
        // The null check and the thread creation both happen under this object's lock, so two
        // callers cannot start two renders at once.
        if (backgroundThread == null) {
            backgroundThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mPdfFile != null) {
                            showPage(page, zoom);
                        }
                    } catch (Exception e) {
                        // 忽略渲染异常
                    }
                    // Cleared whether rendering succeeded or failed, so later zoom requests can
                    // start a new thread.
                    backgroundThread = null;
                }
            });

            backgroundThread.start();
        }
    }

    /**
     * 显示PDF（运行进渲染线程）
     * 
     * @param pageNum
     * @param scale
     * @throws Exception
     */
    private void showPage(int pageNum, float scale) throws Exception {

        try {
            // 空的pdf页
            mGraphView.setPageBitmap(null);
            mGraphView.updateImage();

            // The page is fetched only when none is cached or a different page number is
            // requested.
            if (mPdfPage == null || (mPdfPage.getPageNumber() != pageNum))
                mPdfPage = mPdfFile.getPage(pageNum, true);

            // 获取pdf页的大小
            RectF clip = null;
            float mWidth = mPdfPage.getWidth();
            float mHeight = mPdfPage.getHeight();
            float width = mWidth * scale;
            float height = mHeight * scale;

            /**
             * 存在占用巨量内存的潜在问题
             */
            Bitmap bi = mPdfPage.getImage((int) width, // float width
                    (int) height, // float height
                    clip, // RectF clipRect
                    true, // boolean fill
                    true // boolean block
            );
            mGraphView.setPageBitmap(bi);
            mGraphView.updateImage();
        } catch (Throwable e) {

        }
    }

    @Override
    public void show() {
        // The size is set before super.show, so on a 1080 by 1920 screen the window opens centred
        // at 756 by 1344.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics mDisplayMetrics = mContext.getResources().getDisplayMetrics();
        int screenHeight = mDisplayMetrics.heightPixels;
        int screenWidth = mDisplayMetrics.widthPixels;
        params.width = (int) (screenWidth * 0.7);
        params.height = (int) (screenHeight * 0.7);
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        super.show();
    }

    @Override
    public void onClick(View v) {
        // Only the exit button closes the dialog; clicks on any other id are ignored.
        switch (v.getId()) {
        case R.id.btn_exit:
            dismiss();
            break;
        default:
            break;
        }
    }

}
