/*
 * Inflates a fee detail layout and, each time its detail text is tapped, opens the fee-standard
 * web page in a `MEBWebViewDialog`.
 */
package com.welmenix.bocsoft.views.remittance.singleremit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.views.dialog.MEBWebViewDialog;

/**
 * @Description: 单笔收款手续费标准
 */


public class MEBRemitSingleFeeStandardView extends LinearLayout {

    private TextView tv_look_for_detail;
    private Context mContext;

    /**
     * This is the only constructor, so the view can be created only with an AttributeSet, as
     * happens when it is inflated from XML.
     */
    public MEBRemitSingleFeeStandardView(Context context, AttributeSet attrs) {
        super(context,attrs);
        mContext = context;

        View.inflate(context, R.layout.view_fee_detail, this);
        tv_look_for_detail = (TextView) findViewById(R.id.tv_look_for_detail);

        tv_look_for_detail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String feeUrl="https://bank.example/ebanking/service/fee-standard.html";
                // A new dialog is built on every tap, using the context this view was created
                // with.
                MEBWebViewDialog dialog = new MEBWebViewDialog(mContext);
                dialog.setURL(feeUrl);
                dialog.show();
            }
        });
    }
}
