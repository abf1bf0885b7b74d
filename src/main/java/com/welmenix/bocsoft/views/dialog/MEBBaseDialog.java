/*
 * Base class for the app's dialogs. The constructor sets the style, loads dialog_base and inserts
 * the subclass's view into its content area. It then sizes the window and connects the outside
 * close button. Last, it calls initView, initData and setListener in that order. Because these
 * hooks run inside this constructor, subclass field initializers and constructor bodies have not
 * run yet when they are called. The class also creates one error dialog and one message dialog on
 * first use and reuses them.
 */
package com.welmenix.bocsoft.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.R;

/**
 * 说明：基础弹出框封装
 */

public abstract class MEBBaseDialog extends Dialog {
    public MEBBaseDialog(Context context) {
        super(context, R.style.dialog_normal);
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        // Must come before initBaseView, because its findViewById calls search this layout.
        setContentView(R.layout.dialog_base);
        // Calls onAddConentView. Subclass content therefore exists before initView looks up its
        // children.
        initBaseView();
        initWidthAndHeight();
        setBaseListener();
        initView();// 初始化界面
        initData();// 初始化数据
        setListener();// 初始化事件监听
    }

    /**
     * 使用指定样式创建弹出框
     *
     * @param context
     * @param defStyleAttr
     */
    public MEBBaseDialog(Context context, int defStyleAttr) {
        super(context, defStyleAttr);
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        setContentView(R.layout.dialog_base);
        initBaseView();
        initWidthAndHeight();
        setBaseListener();
        initView();// 初始化界面
        initData();// 初始化数据
        setListener();// 初始化事件监听
    }

    /**
     * 实例化一个界面组件
     *
     * @param resid xml界面
     */
    protected View inflateView(int resid) {
        // A null root means the layout_ attributes on the inflated root are ignored. addView later
        // gives the view default LinearLayout parameters.
        return inflater.inflate(resid, null);
    }

    private void initBaseView() {
        allContentParams = findViewById(R.id.ll_dialog_base_all).getLayoutParams();
        closeOutsideBtn = (Button) findViewById(R.id.btn_dialog_base_outside_close);

        mContentLayout = (LinearLayout) findViewById(R.id.ll_dialog_base_content);
        // Adds the subclass view into the base layout's content area.
        mContentLayout.addView(onAddConentView());
    }

    /**
     * 加载要显示的界面.
     *
     */
    protected abstract View onAddConentView();

    // 是否显示外部关闭按钮
    protected void showCloseOutside(boolean isShow) {
        if (isShow) {
            closeOutsideBtn.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the button but keeps its space in the layout.
            closeOutsideBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 初始化组件.
     */
    abstract protected void initView();

    /**
     * 初始化数据.
     */
    abstract protected void initData();

    /**
     * 设置监听.
     */
    abstract protected void setListener();

    protected void showErrorDialog(String msg) {
        // Created once and reused. Each call replaces the text and calls show only if the dialog
        // is not already showing.
        if (errorDialog == null) {
            errorDialog = new MEBErrorDialog(mContext);
        }
        errorDialog.setErrorData(msg);
        if (!errorDialog.isShowing()) {
            errorDialog.show();
        }
    }

    public void showMessageDialog(String msg) {
        if (msgDialog == null) {
            msgDialog = new MEBMessageDialog(mContext);
        }
        msgDialog.setErrorData(msg);
        // Cancels the error dialog if it is up, before the message dialog is shown.
        closeProgressDialog();
        if (!msgDialog.isShowing()) {
            msgDialog.show();
        }
    }

    private Button closeOutsideBtn;//找到界面外还有一个button
    /**
     * 内容部分，要显示出来的界面
     */
    private LinearLayout mContentLayout;
    protected Context mContext;
    protected LayoutInflater inflater;

    public void closeProgressDialog() {
        // Only the error dialog is cancelled here. The message dialog is left as it is.
        if (errorDialog != null) {
            if (errorDialog.isShowing()) {
                errorDialog.cancel();
            }
        }
    }

    /**
     * 错误界面
     */
    private MEBErrorDialog errorDialog;

    private MEBMessageDialog msgDialog;
    private ViewGroup.LayoutParams allContentParams;

    private void initWidthAndHeight() {

        Window dialogWindow = getWindow();
        // Centres the window and makes it wrap its content. This runs before the dialog is shown.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);// 设置显示位置
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    private void setBaseListener() {

        // 外部关闭按钮
        closeOutsideBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels this dialog.
                cancel();
            }
        });
    }
}
