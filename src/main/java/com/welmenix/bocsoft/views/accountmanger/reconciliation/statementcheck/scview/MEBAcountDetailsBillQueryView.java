/*
 * Wraps a ListView of bill detail rows in a LinearLayout and relays download taps to an outside
 * listener. The constructor inflates the layout and builds the adapter. updataForView then hands a
 * new list through initData to the adapter. A tap on a row's download button goes first to the
 * adapter's listener, then to the one set with setOnDownLoadClickListener.
 */
package com.welmenix.bocsoft.views.accountmanger.reconciliation.statementcheck.scview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryDetailList.MEBDetailListResult;
import com.welmenix.bocsoft.views.accountmanger.reconciliation.statementcheck.MEBAcountDetailBillQueryViewAdapter;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 对账-账户对账单-企业对账单
 */
public class MEBAcountDetailsBillQueryView extends LinearLayout {
    protected Context mContext;
    private ListView lv_account_detail_bill;
    private MEBAcountDetailBillQueryViewAdapter mAcountDetailBillQueryViewAdapter;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
    private OnItemClickListener myAdpterOnclick;
    private List<MEBDetailListResult> billDetailsList = new ArrayList<>();
    public MEBAcountDetailsBillQueryView(Context context) {
        super(context);
        mContext=context;
        init();
    }
    public void updataForView(List<MEBDetailListResult> billDetailsList){
        // Keeps the caller's list and passes that same reference to the adapter, which refreshes
        // the ListView.
        this.billDetailsList=billDetailsList;
        initData();
    }
    /**
     * 初始化界面
     */
    public void init() {
        LayoutInflater.from(mContext).inflate(
                R.layout.view_statement_account_detail_bill_query, this);
        // Fixes the width at 450 dip converted to pixels and fills the parent's height.
        LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 450), LayoutParams.MATCH_PARENT);
        this.setLayoutParams(collSlidlayoutParams);
        lv_account_detail_bill = (ListView) findViewById(R.id.lv_account_detail_bill);
        mAcountDetailBillQueryViewAdapter = new MEBAcountDetailBillQueryViewAdapter(
                mContext);
        lv_account_detail_bill.setAdapter(mAcountDetailBillQueryViewAdapter);
        // This view always registers a listener, so the adapter's toast fallback is not reached
        // from here. setOnDownLoadClickListener must be called before any download tap, because
        // the forwarding call does not check for null.
        mAcountDetailBillQueryViewAdapter
                .setOnItemClickListener(new MEBAcountDetailBillQueryViewAdapter.AdpterOnItemClickListener() {

                    @Override
                    public void onClickDetailedQuery(
                            MEBDetailListResult data) {
                        myAdpterOnclick.onClickDetailedDownLoad(data);
                    }
                });

    }
    protected void initData()
    {
        mAcountDetailBillQueryViewAdapter.updateData(billDetailsList);
    }
    /** 这个监听，时为了在点击事件的时候，对应上当前的对象 */
    public interface OnItemClickListener {
        public void onClickDetailedDownLoad(MEBDetailListResult detail);
    }

    /** 注册监听 */
    public void setOnDownLoadClickListener(OnItemClickListener listener) {
        myAdpterOnclick = listener;
    }
}
