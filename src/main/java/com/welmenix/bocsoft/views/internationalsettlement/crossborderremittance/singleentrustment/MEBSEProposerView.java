/*
 * Collects the payer's name and telephone number in a form and, on confirm, passes both texts to
 * the registered ProposerCallBack. setNameTel pre-fills the fields. Without a callback, the
 * confirm button does nothing.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.views.common.MEBBaseEditText;

/**
 * 付款人view
 */
public class MEBSEProposerView extends LinearLayout {
    private MEBBaseEditText et_proposer_name;
    private MEBBaseEditText et_proposer_tel;
    private Button btn_make_sure;
    private ProposerCallBack mCallBack;

    public MEBSEProposerView(Context context) {
        super(context);
        // Inflates with this view as parent so the lookups below find the form's fields.
        inflate(context, R.layout.is_cbr_se_remit_proposer_view,this);

        btn_make_sure = (Button) findViewById(R.id.btn_make_sure);
        et_proposer_name = (MEBBaseEditText) findViewById(R.id.et_proposer_name);
        et_proposer_tel = (MEBBaseEditText) findViewById(R.id.et_proposer_tel);

        btn_make_sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCallBack != null ) {
                    // Reads both fields at click time, so any edits made after setNameTel are what
                    // get sent.
                    mCallBack.onClick(et_proposer_name.getText().toString(),et_proposer_tel.getText().toString());
                }
            }
        });
    }

    public void setNameTel(String name, String telString) {//设置名字和电话
        et_proposer_name.setText(name);
        et_proposer_tel.setText(telString);
    }

    public interface ProposerCallBack{
        /**
         *   name 姓名
         *   tel 电话
         */
        public void onClick(String name, String tel);
    }

    public void setCallBack(ProposerCallBack callBack){
        this.mCallBack = callBack;
    }
}
