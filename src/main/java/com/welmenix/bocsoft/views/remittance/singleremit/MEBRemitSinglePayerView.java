/*
 * A panel that lists payer accounts from a MEBRemitAccListAdapter and reports the chosen one to an
 * mOnItemClickListener. The constructor fixes the width and the tap mode. With performType 0, a
 * tap reports the item of the tapped row. With any other performType, row 0 is reported as null
 * and every other row reports the item one position earlier.
 */
package com.welmenix.bocsoft.views.remittance.singleremit;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBSingleRemittancePerfromModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.adapter.MEBRemitAccListAdapter;

import java.util.List;

/**
 * 手机银行-转账汇款-单笔汇款-选择转出账号
 */

public class MEBRemitSinglePayerView extends RelativeLayout implements AdapterView.OnItemClickListener {


    private Context mContext;

    private ListView lv_payment_person;
    private MEBRemitAccListAdapter selectPayerAdapter;

    /**
     * Width in dp, read by init(). 0 or a negative value gives 300dp.
     */
    private int viewWid = 0;

    /**
     * 0 reports rows directly; any other value switches onItemClick to the shifted mapping.
     */
    private int performType = 0;

    private mOnItemClickListener itemListener;

    public MEBRemitSinglePayerView(Context context) {
        super(context);
        mContext = context;
        init();
    }
    public MEBRemitSinglePayerView(Context context, int viewWid) {
        super(context);

        mContext = context;
        // Set before init() so the layout width below can use it.
        this.viewWid = viewWid;
        init();
    }

    public MEBRemitSinglePayerView(Context context, int viewWid, int performType) {
        super(context);

        mContext = context;
        this.viewWid = viewWid;
        this.performType = performType;
        init();
    }

    private void init() {
        View.inflate(mContext, R.layout.view_remit_select_payment_person, this);
        lv_payment_person = (ListView) findViewById(R.id.lv_payment_person);
        lv_payment_person.setOnItemClickListener(this);
        selectPayerAdapter = new MEBRemitAccListAdapter(mContext);
        lv_payment_person.setAdapter(selectPayerAdapter);
        if (viewWid > 0){
            setLayoutParams(new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, viewWid), LinearLayout.LayoutParams.MATCH_PARENT));
        }else {
            setLayoutParams(new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 300.0F), LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnItemClickListener(mOnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (itemListener != null){
            if (performType == 0){
                itemListener.mOnItemClick(lv_payment_person.getItemAtPosition(position));
            }else {
                // For example, with performType 1, tapping position 0 sends null, and tapping
                // position 3 sends the item the list holds at position 2.
                if (position == 0){
                    itemListener.mOnItemClick(null);
                }else {
                    itemListener.mOnItemClick(lv_payment_person.getItemAtPosition(position-1));
                }
            }
        }
    }

    /**
     * The list and the code go to the adapter unchanged.
     */
    public void setData(List<MEBSingleRemittancePerfromModel> payerList, int code){
        selectPayerAdapter.setData(payerList, code);
    }

    public interface mOnItemClickListener{
        void mOnItemClick(Object object);
    }

    public void setSelection(int pos){
        lv_payment_person.setSelection(pos);
    }
}
