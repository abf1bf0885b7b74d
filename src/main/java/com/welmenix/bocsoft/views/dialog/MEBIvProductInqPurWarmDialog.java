/*
 * Warning dialog for MEBIvProductInqPurFragment that shows a message with cancel and submit
 * buttons and reports each press to that fragment. Submit presses are counted, and the fragment
 * can read the count through getSubmitCount. The count resets on cancel and when the type is set
 * to DoubleType. setParentFragment must be called before either button is pressed, because both
 * handlers call the fragment without a null check.
 */
package com.welmenix.bocsoft.views.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurFragment;

public class MEBIvProductInqPurWarmDialog extends MEBBaseDialog {

    private View contentView;
    public Button btn_dialog_cancel;
    public Button btn_dialog_submit;
    public TextView ivpur_warmming_msg;
    private MEBIvProductInqPurFragment baseFragment;
    private DialogType type;
    /**
     * For example, setType(DoubleType) sets it to 0, two submits raise it to 2, and a cancel
     * brings it back to 0; setType(SingleType) keeps the current count.
     */
    private int doubleSubmitCount = 0;

    public MEBIvProductInqPurWarmDialog(Context context) {
        super(context);
    }


    @Override
    protected View onAddConentView() {
        contentView = inflateView(R.layout.message_ivpur_warm_dialog);
        return contentView;
    }

    @Override
    protected void initView() {
        btn_dialog_cancel = (Button) contentView.findViewById(R.id.btn_dialog_cancel);
        btn_dialog_submit = (Button) contentView.findViewById(R.id.btn_dialog_submit);
        ivpur_warmming_msg = (TextView) contentView.findViewById(R.id.ivpur_warmming_msg);
    }

    public void setParentFragment(MEBIvProductInqPurFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    protected void initData() {

    }

    public void setMsg(String msg) {
        ivpur_warmming_msg.setText(msg);
    }

    public int getSubmitCount() {
        return doubleSubmitCount;
    }

    /**
     * 区分弹框类型，双次弹出时重置确定计数
     */
    public void setType(DialogType type) {
        this.type = type;
        if (type == DialogType.DoubleType) {
            doubleSubmitCount = 0;
        }
    }


    public DialogType getType() {
        return type;
    }

    public enum DialogType {
        SingleType,//单次弹出
        DoubleType//双次弹出
    }

    @Override
    protected void setListener() {
        btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                // The count is zeroed before the fragment is told, so cancelWarmDialog sees 0.
                doubleSubmitCount = 0;
                baseFragment.cancelWarmDialog();
            }
        });

        btn_dialog_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                // Incremented before closeMsg, so the fragment sees a count that includes this
                // press.
                doubleSubmitCount += 1;
                baseFragment.closeMsg();
            }
        });
    }

}
