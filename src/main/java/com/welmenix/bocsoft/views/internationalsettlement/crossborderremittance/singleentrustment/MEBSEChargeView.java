/*
 * Builds a side-panel list where a block of title rows comes first and account rows from the base
 * class's mList follow. setTitle supplies the titles. The adapter from getAdapter places each
 * position in one block or the other by comparing it with the title count. Rows in both blocks are
 * numbered from 1 across the whole list, so numbering carries on from the last title into the
 * first account.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧拉列表
 */
public class MEBSEChargeView extends MEBBaseSideListView {

    /**
     * Starts empty so the adapter works with no titles until setTitle is called.
     */
    private List<String>  titleDate = new ArrayList<>();//标题数据

    public MEBSEChargeView(Context context) {
        super(context);
    }

    @Override
    protected BaseAdapter getAdapter() {
        return new ChargeAdapter();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show up in the adapter's
     * count and rows.
     */
    public void setTitle(List<String> chargeTitleDate) {
        titleDate = chargeTitleDate;
    }

    public class ChargeAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // With 2 titles and 3 accounts the count is 5.
            return mList.size()+titleDate.size();
        }

        @Override
        public Object getItem(int position) {
            // Positions below the title count return a title string. The rest are shifted down by
            // that count, so with 2 titles, position 3 returns mList item 1.
            return position < titleDate.size()?titleDate.get(position):mList.get(position-titleDate.size());
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            if(position < titleDate.size()) {//显示标题
                // Title rows are inflated fresh each time instead of reusing convertView.
                view = LinearLayout.inflate(mContext, R.layout.is_cbr_se_charge_title_view,null);
                ((TextView)view.findViewById(R.id.tv_num)).setText(String.valueOf(position+1));
                ((TextView)view.findViewById(R.id.tv_is_cbr_se_charge_title)).setText(titleDate.get(position));
                // A String tag marks a title row, which the data branch checks so it never fills a
                // title layout with account fields.
                view.setTag("");
            }else {//显示数据列表
                // Reuses convertView only if there is one and it is not a title row.
                if(convertView == null  || convertView.getTag() instanceof String) {
                    convertView = LinearLayout.inflate(mContext, R.layout.is_cbr_se_opr_list_item_view, null);
                }
                // With 2 titles, position 3 reads mList item 1 and shows row number 4.
                MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack item = (MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack) mList.get(position- titleDate.size());
                ((TextView) convertView.findViewById(R.id.tv_num)).setText(String.valueOf(position+1));
                ((TextView) convertView.findViewById(R.id.tv_acc_num)).setText(item.accountNumber);
                ((TextView) convertView.findViewById(R.id.tv_acc_name)).setText(item.accountName);
                ((TextView) convertView.findViewById(R.id.tv_acc_bank)).setText(item.branchName);
                ((TextView) convertView.findViewById(R.id.tv_currency)).setText(MEBTransferCode.getCurreny(item.currencyCode));
                // A non-String tag marks this view as a reusable account row.
                convertView.setTag(0);
                view = convertView;
            }
            return view;
        }
    }
}
