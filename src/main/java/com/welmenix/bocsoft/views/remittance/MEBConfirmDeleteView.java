/*
 * Shows a confirmation panel for remittance entries that are about to be deleted, with a summary
 * line giving their count and total and a confirm button. Either setData overload supplies the
 * entries, from a SparseArray or from a List, and clears the other source so that the inner
 * SelectAdapter reads from only one. The adapter draws each entry as a seven-row
 * MEBDialogSimplTableView. Pressing confirm notifies the optional CollecActionInterface first and
 * then calls the OKLinserner given to the latest setData call.
 */
package com.welmenix.bocsoft.views.remittance;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntRemitModifyListResultModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;

import java.util.LinkedHashMap;
import java.util.List;

public class MEBConfirmDeleteView extends LinearLayout implements View.OnClickListener{
    private Context mContext;
    private Button bn_comfirm;
    private OKLinserner mOKLinserner;
    private TextView tv_confirm;
    private ListView lv_list;
    private SelectAdapter mSelectAdapter;
    /**
     * These are the two possible entry sources; after either setData call, only one of them is
     * non-null, and the adapter checks which.
     */
    private SparseArray<MEBEntRemitModifyListResultModel.MEBTransListResModelPack> mSelectRemitModifyList;
    private List<? extends MEBEntRemitModifyListResultModel.MEBTransListResModelPack> list_del;
    private CollecActionInterface mCollecAction;
    private MEBBaseFragment mBaseFragmet;

    public MEBConfirmDeleteView(Context context, MEBBaseFragment baseFragment) {
        super(context);
        mContext = context;
        mBaseFragmet = baseFragment;
        init();
    }

    /**
     * The ListView is built in code and added into rl_list. The divider is removed but its height
     * is kept, which leaves a 15dp gap between the tables.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_comfirm_delete, this);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        bn_comfirm = (Button) findViewById(R.id.bn_comfirm);
        bn_comfirm.setOnClickListener(this);

        lv_list = new  ListView(mContext);
        lv_list.setDivider(null);
        lv_list.setDividerHeight(MEBPublicUtils.dip2px(mContext, 15f));
        // A cache colour hint of zero (transparent) lets the panel background show through while
        // the list scrolls.
        lv_list.setCacheColorHint(0);
        lv_list.setVerticalScrollBarEnabled(false);
        mSelectAdapter = new SelectAdapter();
        lv_list.setAdapter(mSelectAdapter);

        final LinearLayout rl_list = (LinearLayout) findViewById(R.id.rl_list);
        rl_list.addView(lv_list);
        setLayoutParams(new  ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));//为此View设置宽和高
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bn_comfirm:
                if(mCollecAction!=null){
                    mCollecAction.onMakeSureClick();
                }
                // mOKLinserner is used without a null check, so setData must have supplied it
                // before the button can be pressed.
                mOKLinserner.delete();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * The summary is built from the resource string, filled with the number of selected entries
     * and the formatted total; for example, 3 entries and "1000" insert 3 and the formatted form
     * of 1000.
     */
    public void setData(SparseArray<MEBEntRemitModifyListResultModel.MEBTransListResModelPack> mSelectRemitModifyList, String totalMoney, OKLinserner okFunction) {
        mOKLinserner = okFunction;
        this.mSelectRemitModifyList = mSelectRemitModifyList;
        // This line is needed because getItem and getView check list_del first; if it were left
        // from an earlier call, that old list would be drawn instead of this selection.
        this.list_del = null;
        mSelectAdapter.notifyDataSetChanged();
        tv_confirm.setText(String.format(String.format(mContext.getResources().getString(R.string.modify_delete_comfirm), mSelectRemitModifyList.size(), MEBPublicUtils.transMoneyFormat(totalMoney))));
        setVisibility(VISIBLE);
    }

    public void setData(List<? extends MEBEntRemitModifyListResultModel.MEBTransListResModelPack> list_del, String amount, OKLinserner okListener) {
        mOKLinserner = okListener;
        // The summary text is set before the data swap, but the notifyDataSetChanged call at the
        // end still redraws the list from the new list_del.
        tv_confirm.setText(String.format(String.format(mContext.getResources().getString(R.string.modify_delete_comfirm), list_del.size(), MEBPublicUtils.transMoneyFormat(amount))));
        setVisibility(VISIBLE);
        this.list_del = list_del;
        this.mSelectRemitModifyList = null;
        mSelectAdapter.notifyDataSetChanged();
    }

    private class SelectAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The List's size is used only when no SparseArray is set. Otherwise the count is the
            // SparseArray's size, or 0 when neither source is set.
            if (mSelectRemitModifyList == null && list_del != null) {
                return list_del.size();
            }
            return mSelectRemitModifyList == null ? 0 : mSelectRemitModifyList.size();
        }

        @Override
        public Object getItem(int position) {
            if (list_del != null) {
                return list_del.get(position);
            }
            // valueAt walks the SparseArray in ascending key order, so position 0 is the selected
            // entry with the smallest key.
            return mSelectRemitModifyList.valueAt(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MEBDialogSimplTableView tableView;
            // Each new table is configured once and then reused through convertView. Its seven
            // rows match the seven label/value pairs put into maps below.
            if (convertView == null) {
                tableView = new MEBDialogSimplTableView(mContext);
                tableView.setTableMode(8);
                tableView.setTableCellWidth(0, 0, 1f, 1.75f);
                tableView.setTableRowNum(7);
                AbsListView.LayoutParams mParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);//为此View设置宽和高
                tableView.setLayoutParams(mParams);
            } else {
                tableView = (MEBDialogSimplTableView) convertView;
            }
            // LinkedHashMap keeps insertion order, so the rows appear in the order of the puts
            // below, starting with the application number and ending with the transfer type.
            LinkedHashMap<String, String> maps = new LinkedHashMap<>();
            MEBEntRemitModifyListResultModel.MEBTransListResModelPack item ;
            if(list_del!=null){
                item =list_del.get(position);
            }else {
                item =mSelectRemitModifyList.valueAt(position);
            }
            maps.put(getResources().getText(R.string.client_application_number).toString(), item.transId);
            maps.put(getResources().getText(R.string.proceeds_person_acc_name).toString(), item.payeeName);
            maps.put(getResources().getText(R.string.proceeds_person_acc_num).toString(), item.payeeActno);
            maps.put(getResources().getText(R.string.amount).toString(), MEBPublicUtils.transMoneyFormat(item.amount));
            maps.put(getResources().getText(R.string.payername).toString(), item.payerName);
            maps.put(getResources().getText(R.string.payernum).toString(), item.payerActno);
            maps.put(getResources().getText(R.string.remit_trans_type).toString(), getTransType(item.transType));
            String str = item.batSeq;
            if ("0".equals(str)) {
            }
            tableView.setBoldTextViewPos(4);
            tableView.updateDatas(maps);

            return tableView;
        }

        private String getValue(String code) {
            if ("null".equals(code)) {
                return "";
            }
            return code;
        }

        private String getTransType(String transType) {
            // "1", "2" and "3" map to display strings, and any other code gives an empty string.
            // equals is called on transType itself, so a null code throws.
            return transType.equals("1") ? mContext.getString(R.string.remit_public) : transType.equals("2") ? mContext.getString(R.string.modify_public_to_private) : transType.equals("3") ? mContext.getString(R.string.modify_dir) : "";
        }
    }


    /**
     * This delete callback is replaced on every setData call and runs after the optional
     * CollecActionInterface when confirm is pressed.
     */
    public interface OKLinserner {

        public void delete();
    }

    /**
     * This listener is optional and is set through setCollecActionListener. When it is present,
     * onMakeSureClick runs before OKLinserner.delete.
     */
    public interface CollecActionInterface {
        public void onMakeSureClick();
    }

    public void setCollecActionListener(CollecActionInterface callBack) {
        this.mCollecAction = callBack;
    }
}
