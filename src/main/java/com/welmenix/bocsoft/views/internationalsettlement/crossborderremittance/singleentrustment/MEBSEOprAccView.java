/*
 * Shows the operating-centre accounts from the base class's mList in a side-panel list, one
 * numbered row per account with its number, name, branch and currency. getAdapter captures mList
 * as a typed list that getView reads from, while getCount reads mList directly.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.List;

/**
 * 操作中心 list 视图
 */
public class MEBSEOprAccView extends MEBBaseSideListView{

    private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> list;

    public MEBSEOprAccView(Context context) {
        super(context);
    }

    @Override
    protected BaseAdapter getAdapter() {
        // Unchecked cast: if mList holds other item types, the failure only appears when getView
        // reads a row's fields.
        list =(List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack>) mList;
        return new OprAccViewAdapter();
    }

    public class OprAccViewAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is offered. Every field is set again below so no
            // stale text remains, and the row number shown is position plus one.
            if(convertView == null){
                convertView = View.inflate(mContext, R.layout.is_cbr_se_opr_list_item_view,null);
            }
            ((TextView) convertView.findViewById(R.id.tv_num)).setText(String.valueOf(position+1));
            ((TextView) convertView.findViewById(R.id.tv_acc_num)).setText(list.get(position).accountNumber);
            ((TextView) convertView.findViewById(R.id.tv_acc_name)).setText(list.get(position).accountName);
            ((TextView) convertView.findViewById(R.id.tv_acc_bank)).setText(list.get(position).branchName);
            ((TextView) convertView.findViewById(R.id.tv_currency)).setText(MEBTransferCode.getCurreny(list.get(position).currencyCode));
            return convertView;
        }
    }
}
