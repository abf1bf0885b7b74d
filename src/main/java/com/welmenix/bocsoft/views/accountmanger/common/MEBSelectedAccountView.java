/*
 * Lists the accounts a user has selected, one small table per account, in a ListView placed inside
 * this LinearLayout. Callers hand in either a SparseArray of selections or a ready list. A
 * non-null input ends in updaData, which swaps the list the adapter reads and scrolls back to the
 * top. The adapter builds each row's table from the account's number, name, currency and opening
 * bank.
 */
package com.welmenix.bocsoft.views.accountmanger.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MEBSelectedAccountView extends LinearLayout {

    /**
     * Read directly by AccAdapter; null means no rows.
     */
    private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mlistModelPacks;
    private Context mContext;
    private ListView lv_list; // 已选择账户列表
    private AccAdapter mAccAdapter;

    public MEBSelectedAccountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public MEBSelectedAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBSelectedAccountView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {

        // Layout params that are already set are kept; otherwise the fallback is
        // side_acc_selected_width wide and matches the parent's height.
        ViewGroup.LayoutParams mParams = getLayoutParams();
        if( mParams == null ){
            mParams = new ViewGroup.LayoutParams( getResources().getDimensionPixelSize( R.dimen.side_acc_selected_width ) , LayoutParams.MATCH_PARENT );
        }

        setLayoutParams( mParams );
        // 更新账户列表
        this.lv_list = new ListView( mContext );
        lv_list.setDivider(null);
        lv_list.setDividerHeight(MEBPublicUtils.dip2px(mContext, 15));
        lv_list.setCacheColorHint(0);
        lv_list.setVerticalScrollBarEnabled(false);
        mAccAdapter = new AccAdapter();
        lv_list.setAdapter(mAccAdapter);

        LayoutParams mLayoutParams = new LayoutParams( getResources().getDimensionPixelSize( R.dimen.side_acc_selected_width ) , LayoutParams.MATCH_PARENT );
        mLayoutParams.topMargin = MEBPublicUtils.dip2px(mContext, 20);
        // The list gets the same fixed width, with a 20dp top margin.
        addView(lv_list, mLayoutParams);
    }

    /**
     * 装入已选择账户数据
     *
     * @param selectedModels 已选择账户
     */
    public void updateViewData(SparseArray<MEBEntOprAccountQueryListResultsModel
            .MEBEntOprAccountQueryListResultModelPack> selectedModels) {
        if (selectedModels != null) {
            List<MEBEntOprAccountQueryListResultsModel
                    .MEBEntOprAccountQueryListResultModelPack> mtemp = new ArrayList<MEBEntOprAccountQueryListResultsModel
                    .MEBEntOprAccountQueryListResultModelPack>();
            // SparseArray keeps its keys sorted in ascending order, so the accounts appear in
            // ascending key order.
            for (int n = 0; n < selectedModels.size(); n++) {
                mtemp.add(selectedModels.valueAt(n));
            }
            updaData(mtemp);
        } else {
            // A null array clears the list; this branch skips the scroll to the top that updaData
            // performs.
            mlistModelPacks = null;
            mAccAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 更新数据信息
     */
    public void updaData(List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mList) {
        // Keeps a reference to the caller's list; changes made to it appear only after the next
        // notifyDataSetChanged.
        this.mlistModelPacks = mList;
        mAccAdapter.notifyDataSetChanged();
        // Scrolls back to the first account after each refresh.
        lv_list.setSelection(0);
    }

    private class AccAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView asks for no rows before any data
            // arrives.
            return mlistModelPacks == null ? 0 : mlistModelPacks.size();
        }

        @Override
        public Object getItem(int i) {
            return mlistModelPacks.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Row ids are just positions, so they do not stay with an account across refreshes.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            MEBDialogSimplTableView tableView;

            // A new table is created only when no recycled view is passed in; a recycled view is
            // cast to a table, and its contents are fully replaced below.
            if (view == null) {
                tableView = new MEBDialogSimplTableView(mContext);
                tableView.setTableMode(8);
                tableView.setTableCellWidth(0, 0, 1, 1.75f);
                // Four rows match the four entries put into the map below.
                tableView.setTableRowNum(4);

                AbsListView.LayoutParams mParams = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                tableView.setLayoutParams(mParams);
            } else {
                tableView = (MEBDialogSimplTableView) view;
            }

            // A fresh map for each call keeps this order: number, name, the currency text
            // getCurreny returns for the code, then opening bank.
            LinkedHashMap<String, String> maps = new LinkedHashMap<String, String>();
            // 账户数据填充
            MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack mentity =
                    mlistModelPacks.get(i);
            maps.put(getResources().getText(R.string.query_account_number).toString(), mentity.accountNumber);
            maps.put(getResources().getText(R.string.query_account_name).toString(), mentity.accountName);
            maps.put(getResources().getText(R.string.query_currency).toString(), MEBPublicUtils.getCurreny(mContext,
                    mentity.currencyCode));
            maps.put(getResources().getText(R.string.query_opening_bank).toString(), mentity.branchName);

            tableView.updateDatas(maps);
            return tableView;
        }
    }
}
