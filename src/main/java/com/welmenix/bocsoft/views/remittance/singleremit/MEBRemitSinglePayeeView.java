/*
 * A panel that lists payee choices from one MEBRapidRemitListAdapter. It is filled through four
 * setters, each taking a different model list plus an int code that goes straight to the adapter.
 * A tap looks up the adapter's item at that row and hands it, typed only as Object, to the
 * registered mOnItemClickListener. The receiver must cast it to the model type the adapter
 * currently holds. The width is fixed when the view is built: viewWid in dp when it is positive,
 * otherwise 300dp.
 */
package com.welmenix.bocsoft.views.remittance.singleremit;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbAgreeQueryList.MEBEntTbAgreeQueryResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbPayerQueryList.MEBEntTbPayerQueryResultSModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.adapter.MEBRapidRemitListAdapter;

import java.util.List;

/**
 * 手机银行-转账汇款-单笔汇款-选择收款人
 */

public class MEBRemitSinglePayeeView extends RelativeLayout implements AdapterView.OnItemClickListener {

    private Context mContext;

    private ListView lv_payment_person;
    private MEBRapidRemitListAdapter mRapidRemitListAdapter;

    /**
     * Width in dp. 0 means the 300dp default is used.
     */
    private int viewWid = 0;

    private mOnItemClickListener itemListener;

    public MEBRemitSinglePayeeView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBRemitSinglePayeeView(Context context, int viewWid) {
        super(context);
        mContext = context;
        // Assigned before init() because init reads it to size the view. Setting it after init
        // would change nothing.
        this.viewWid = viewWid;
        init();
    }

    private void init() {
        View.inflate(mContext, R.layout.view_remit_select_payment_person, this);
        lv_payment_person = (ListView) findViewById(R.id.lv_payment_person);
        lv_payment_person.setOnItemClickListener(this);
        mRapidRemitListAdapter = new MEBRapidRemitListAdapter(mContext);
        lv_payment_person.setAdapter(mRapidRemitListAdapter);
        if (viewWid > 0) {
            // For example, viewWid 250 gives a 250dp-wide panel, converted to pixels by dip2px.
            // Because of the check above, 0 or a negative value falls back to 300dp.
            setLayoutParams(new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, viewWid), LinearLayout.LayoutParams.MATCH_PARENT));
        } else {
            setLayoutParams(new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 300.0F), LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnItemClickListener(mOnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (itemListener != null) {
            // The row position is used as-is, with no offset, so the listener receives exactly the
            // item drawn in the tapped row.
            itemListener.mOnItemClick(lv_payment_person.getItemAtPosition(position));
        }
    }

    /**
     * Tb 数据
     */
    public void setDataTbPayee(List<MEBEntTbPayerQueryResultSModel> mTbPayerList, int code) {
        // The setter used decides which kind of model the adapter holds, and so the type of the
        // Object later delivered to mOnItemClick.
        mRapidRemitListAdapter.setTbPayerData(mTbPayerList, code);
    }

    /**
     * OprAccount 数据
     */
    public void setDataOprAccount(List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mOprAccountList, int code) {
        mRapidRemitListAdapter.setOprAccountData(mOprAccountList, code);
    }

    /**
     * Agree 数据
     */
    public void setDataTbAgree(List<MEBEntTbAgreeQueryResultSModel> mTbAgreeList, int code) {
        mRapidRemitListAdapter.setTbAgreeData(mTbAgreeList, code);
    }

    /**
     * PayeeProtocoType 数据
     */
    public void setDataPayeeProtocoType(List<String> mPayeeProtocoTypeList, int code) {
        mRapidRemitListAdapter.setPayeeProtocoTypeData(mPayeeProtocoTypeList, code);
    }

    /**
     * Delivers only the tapped item, not the position or the view, so the receiver identifies the
     * choice by the object alone.
     */
    public interface mOnItemClickListener {
        void mOnItemClick(Object object);
    }

    public void setSelection(int pos) {
        lv_payment_person.setSelection(pos);
    }

    /**
     * Running a click through the list calls onItemClick above, so the registered listener
     * receives the item at position just as for a real tap.
     */
    public void performItemClick(View view, int position, long id) {
        lv_payment_person.performItemClick(view, position, id);
    }


    /**
     * Asks the list to redraw its rows from the adapter's current data.
     */
    public void setListViewNotifyDataSetChanged() {
        mRapidRemitListAdapter.notifyDataSetChanged();
    }
}
