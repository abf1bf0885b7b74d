/*
 * Single-button error dialog on the shared simple layout. The title is fixed, the cancel button is
 * hidden, and the enter button closes the dialog until setOnEnterClick replaces that listener.
 * initView reads contentView, so onAddConentView has to run before it.
 */
package com.welmenix.bocsoft.views.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

/**
 * 错误提示框：提示标题、错误信息和确定按钮，确定默认关闭提示框
 */
public class MEBErrorDialog extends MEBBaseDialog {
    private View contentView;
    private TextView contentTv;
    private Button enterBtn;

    public MEBErrorDialog(Context context) {
        super(context);
    }

    @Override
    protected View onAddConentView() {
        contentView = inflateView(R.layout.dialog_content_simple);
        return contentView;
    }

    @Override
    protected void initView() {
        ((TextView) contentView.findViewById(R.id.tv_dialog_simple_title)).setText(R.string.error_dialog_title);
        contentTv = (TextView) contentView.findViewById(R.id.tv_dialog_simple_content);
        enterBtn = (Button) contentView.findViewById(R.id.btn_dialog_simple_enter);
        contentView.findViewById(R.id.btn_dialog_simple_cancel).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        showCloseOutside(false);
    }

    @Override
    protected void setListener() {
        enterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    /**
     * Needs initView to have run first, because contentTv is null before that.
     */
    public void setErrorData(String msg) {
        contentTv.setText(msg);
    }

    /**
     * 替换确定按钮的点击处理（不再自动关闭）
     */
    public void setOnEnterClick(View.OnClickListener listener) {
        // Call this after initView and after setListener. Before initView, enterBtn is null, and a
        // later setListener call would put the closing listener back.
        enterBtn.setOnClickListener(listener);
    }
}
