/*
 * Loading dialog built entirely in its constructor with the dialog_normal style. Only the close
 * button has behaviour: it dismisses the dialog and then calls the registered listener, if there
 * is one, with true.
 */
package com.welmenix.bocsoft.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

/**
 * 加载进度框：转圈、提示文字和可选的关闭按钮，点关闭时通知监听者
 */
public class MEBLoadingDialog extends Dialog {
    private TextView loadTv;
    private View closeView;
    private OnLoadingClickListener mOnLoadingClick;

    public MEBLoadingDialog(Context context) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.dialog_loading);
        loadTv = (TextView) findViewById(R.id.tv_loading_text);
        closeView = findViewById(R.id.iv_loading_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the listener runs after the dialog is already gone. With no
                // listener set, the click only dismisses.
                dismiss();
                if (mOnLoadingClick != null) {
                    mOnLoadingClick.onLoadingClick(true);
                }
            }
        });
    }

    public void setLoadText(String text) {
        loadTv.setText(text);
    }

    /**
     * 是否显示关闭按钮
     */
    public void isOpenLoadImageView(boolean isOpen) {
        // Uses GONE rather than INVISIBLE, so the hidden button takes up no layout space.
        closeView.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置关闭按钮的监听，传null取消监听
     */
    public void onLoadingClick(OnLoadingClickListener listener) {
        this.mOnLoadingClick = listener;
    }

    public interface OnLoadingClickListener {
        /**
         * @param isColose 用户点了关闭
         */
        void onLoadingClick(boolean isColose);
    }
}
