/*
 * Exit confirmation on the shared simple layout. Enter closes the dialog and then finishes the
 * activity held in mContext, while cancel only closes the dialog.
 */
package com.welmenix.bocsoft.views.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

/**
 * 退出应用确认框：确定结束当前界面，取消关闭确认框
 */
public class MEBExitDialog extends MEBBaseDialog {
    private View contentView;

    public MEBExitDialog(Context context) {
        super(context);
    }

    @Override
    protected View onAddConentView() {
        // Stored because initView and setListener both look up their views inside it.
        contentView = inflateView(R.layout.dialog_content_simple);
        return contentView;
    }

    @Override
    protected void initView() {
        ((TextView) contentView.findViewById(R.id.tv_dialog_simple_title)).setText(R.string.safety_exit);
        ((TextView) contentView.findViewById(R.id.tv_dialog_simple_content)).setText(R.string.logout_toast);
    }

    @Override
    protected void initData() {
        showCloseOutside(false);
    }

    @Override
    protected void setListener() {
        contentView.findViewById(R.id.btn_dialog_simple_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the activity finishes. mContext must be an Activity,
                // or this cast throws ClassCastException.
                cancel();
                ((Activity) mContext).finish();
            }
        });
        contentView.findViewById(R.id.btn_dialog_simple_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }
}
