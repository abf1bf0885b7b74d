/*
 * Shows a broadcast message's subject and content in a dialog built from the
 * dialog_global_message_detail layout.
 */
package com.welmenix.bocsoft.views.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.welcome.MebGlobalMessageQueryModel;

/**
 * 广播消息详情
 */
public class MEBGlobalMessageDetailDialog extends MEBBaseDialog {

    private View contentView;

    private TextView titleTv;
    private TextView contentTv;

    public MEBGlobalMessageDetailDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected View onAddConentView() {
        contentView = inflateView(R.layout.dialog_global_message_detail);
        return contentView;
    }

    @Override
    protected void initView() {
        titleTv = (TextView) contentView.findViewById(R.id.tv_dialog_global_message_detail_title);
        contentTv = (TextView) contentView.findViewById(R.id.tv_dialog_global_message_detail_content);
    }

    @Override
    protected void initData() {
        showCloseOutside(false);
    }

    @Override
    protected void setListener() {
    }
    
    /**
     * titleTv and contentTv are assigned only in initView, so this must run after it; message is
     * dereferenced, so it must not be null.
     */
    public void setNewsData(MebGlobalMessageQueryModel.GlobalMessage message) {
        titleTv.setText(message.globalMessageSubject);
        contentTv.setText(message.globalMessageContent);
    }
}
