/*
 * Wraps a ListView in a RelativeLayout, backs it with a MEBNoticeDepositAdapter and passes data
 * and row clicks between them. setDate hands the list straight to the adapter. A tap is passed on
 * as a raw position to the registered callback, if there is one.
 */
package com.welmenix.bocsoft.views.depositsservice.noticedeposits.withdrawnoticedeposits;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndNoticeforDepListResultSModel;

import java.util.List;

public class MEBWithdrawNoticeDepositListView extends RelativeLayout {

    private MEBWithdrawNoticeDepositListCallBack mCallBack;
    private MEBNoticeDepositAdapter adapter;
    private ListView lv_deposit_list;

    public MEBWithdrawNoticeDepositListView(Context context) {
        super(context);
        this.adapter = new MEBNoticeDepositAdapter(context);
        View.inflate(context, R.layout.withdraw_notice_deposit_list, this);
        this.lv_deposit_list = (ListView) findViewById(R.id.lv_deposit_list);
        this.lv_deposit_list.setAdapter(adapter);
        // The listener field is already set here, because field initializers run before the rest
        // of the constructor body.
        this.lv_deposit_list.setOnItemClickListener(itemClickListener);
    }

    public void setDate(List<MEBEntCndNoticeforDepListResultSModel.MEBCndNoticeListResModel> litData) {
        this.adapter.setDate(litData);

    }

    public void setCallBackListener(MEBWithdrawNoticeDepositListCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            if (mCallBack != null) {
                // The position is passed unchanged, so a tap on the trailing no-notice row reports
                // an index equal to the data list size.
                mCallBack.onItemClick(position);
            }
        }
    };

    public interface MEBWithdrawNoticeDepositListCallBack {
        void onItemClick(int position);
    }
}
