/*
 * A list of SMS auditors. setData keeps the list and passes it to the adapter. A tap reports the
 * name and mobile number of the entry at that position to the SmsAuditorCallBack. Taps before
 * setData, or with no callback set, are ignored.
 */
package com.welmenix.bocsoft.views.remittance.singleremit;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBSingleRemittancePerfromModel;
import com.welmenix.bocsoft.views.common.adapter.MEBRemitAccListAdapter;

import java.util.List;

public class MEBRemitSingleSmsAuditorView extends LinearLayout implements AdapterView.OnItemClickListener {

    private Context mContext;
    /**
     * Taps index this list by row position, so it must be the same list the adapter is showing.
     */
    private List<MEBSingleRemittancePerfromModel> auditorPerformList;
    private ListView listView;
    private MEBRemitAccListAdapter adapter;
    private SmsAuditorCallBack mCallBack;

    public MEBRemitSingleSmsAuditorView(Context context) {
        super(context);
        mContext = context;
        // The adapter is created before init() because init attaches it to the list.
        adapter = new MEBRemitAccListAdapter(context);
        init();
    }

    private void init() {
        View.inflate(mContext, R.layout.view_remit_auditor, this);
        listView = (ListView) findViewById(R.id.lv_remit_auditor);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
    }

    public void setData(List<MEBSingleRemittancePerfromModel> auditorPerformList, int code) {
        this.auditorPerformList = auditorPerformList;
        adapter.setData(auditorPerformList, code);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null list means setData has not run yet, and the tap is dropped.
        if (mCallBack != null && auditorPerformList != null) {
            // The entry's getSmsAuditor value becomes the name argument and its getSmsMobel value
            // the mobile argument.
            mCallBack.onItemClick(auditorPerformList.get(position).getSmsAuditor()
                    , auditorPerformList.get(position).getSmsMobel());
        }
    }


    public void setSmsAuditorCallBack(SmsAuditorCallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface SmsAuditorCallBack {
        void onItemClick(String name, String mobile);
    }

}
