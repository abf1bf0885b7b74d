/*
 * Shows a confirmation panel that lists notice deposits to be cancelled, each drawn as a six-row
 * table, with a confirm button that hands control back to the caller. setData supplies the
 * records, the currency code used to format every amount and the OKLinserner callback, then
 * refreshes the list and makes the view visible. The inner SelectAdapter reads the outer list and
 * currency fields on each getView call and turns one record into an ordered label-to-value map.
 * Pressing the confirm button records a user-action entry and then calls the callback's cancel
 * method.
 */
package com.welmenix.bocsoft.views.depositsservice.noticedeposits.managenoticedeposits;

import android.content.Context;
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
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndnoticeListforcancel.MEBEntCndNoticeListForCancelResultSModel;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 删除确认
 */
public class MEBManageNoticeDepositsCancelComfirmView extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    private ListView lv_list;
    private Button bn_comfirm;
    private OKLinserner mOKLinserner;
    private SelectAdapter mSelectAdapter;

    /**
     * This stays null until setData runs, and the adapter reports zero rows until then.
     */
    private List<MEBEntCndNoticeListForCancelResultSModel.MEBCndNoticeList> mMEBCndNoticeList;

    private int selectPos;

    private String currencyCode = "";

    private TextView tv_confirm;

    private MEBBaseFragment mBaseFragmet;

    public MEBManageNoticeDepositsCancelComfirmView(Context context, MEBBaseFragment mBaseFragment) {
        super(context);
        this.mContext = context;
        mBaseFragmet = mBaseFragment;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_comfirm_delete, this);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_confirm.setText(getResources().getText(R.string.manage_notice_deposits_cancel_title1));
        bn_comfirm = (Button) findViewById(R.id.bn_comfirm);
        bn_comfirm.setOnClickListener(this);
        // The list is built in code and placed into the rl_list container from the inflated
        // layout.
        lv_list = new ListView(mContext);
        // Order matters here: setDivider resets the divider height, so the height is set
        // afterwards. With no drawable, the 15 dp-converted height is left as blank space between
        // tables.
        lv_list.setDivider(null);
        lv_list.setDividerHeight(MEBPublicUtils.dip2px(mContext, 15));
        lv_list.setCacheColorHint(0);
        lv_list.setVerticalScrollBarEnabled(false);
        mSelectAdapter = new SelectAdapter();
        lv_list.setAdapter(mSelectAdapter);
        LinearLayout rl_list = (LinearLayout) findViewById(R.id.rl_list);
        rl_list.addView(lv_list);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bn_comfirm:
                saveUserAction("AP_ND_NM_BT005");
                // There is no null check, so setData must have supplied a listener before the
                // button is pressed, or this call throws.
                mOKLinserner.cancel();
                break;
            default:
                break;
        }
    }

    @Override protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * 对话框确认按钮监听
     */
    public interface OKLinserner {
        void cancel();
    }

    /**
     * Each call resets selectPos to 0 and shows the view. The currency code applies to every row's
     * amount.
     */
    public void setData(List<MEBEntCndNoticeListForCancelResultSModel.MEBCndNoticeList> mlist, String currencyCodeTemp, final OKLinserner mOKLinserner){
        this.mOKLinserner = mOKLinserner;
        mMEBCndNoticeList = mlist;
        selectPos = 0;
        currencyCode = currencyCodeTemp;
        mSelectAdapter.notifyDataSetChanged();
        setVisibility(View.VISIBLE);
    }

    private class SelectAdapter extends BaseAdapter {
        @Override public int getCount() {
            // The count is null-safe so that the list can be attached before setData provides
            // data.
            return mMEBCndNoticeList == null ? 0 : mMEBCndNoticeList.size();
        }

        @Override public Object getItem(int position) {
            return mMEBCndNoticeList.get(position);
        }

        @Override public long getItemId(int position) {
            return position;
        }

        @Override public View getView(final int position, View converView, ViewGroup viewGroup) {
            MEBDialogSimplTableView mview = null;
            // A new table is configured only when no view is recycled. Recycled views keep their
            // mode, cell widths and row count, and only receive new data.
            if (converView == null) {
                mview = new MEBDialogSimplTableView(mContext);
                mview.setTableMode(8);
                mview.setTableCellWidth(0, 0, 1.0f, 1.75f);
                // The six rows match the six entries put into the map below.
                mview.setTableRowNum(6);
                AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                mview.setLayoutParams(param);
            } else {
                mview = (MEBDialogSimplTableView) converView;
            }
            // LinkedHashMap keeps insertion order, so the rows appear in the order the labels are
            // added.
            LinkedHashMap<String, String> mMap = new LinkedHashMap<>();
            MEBEntCndNoticeListForCancelResultSModel.MEBCndNoticeList mModel = mMEBCndNoticeList.get(position);
            mMap.put(getResources().getText(R.string.manage_notice_deposits_cancel_1).toString(), mModel.noticeNo);
            // Only the created date goes through getValue; the other text fields are passed as
            // given.
            mMap.put(getResources().getText(R.string.manage_notice_deposits_cancel_2).toString(), getValue(mModel.noticeCreatedDate));
            mMap.put(getResources().getText(R.string.manage_notice_deposits_cancel_3).toString(), mModel.noticeWithdrawDate);
            // The amount is formatted with the currency code from the most recent setData call.
            mMap.put(getResources().getText(R.string.manage_notice_deposits_cancel_4).toString(), MEBPublicUtils.transMoneyFormat(mModel.noticeWithdrawAmount, currencyCode));
            mMap.put(getResources().getText(R.string.manage_notice_deposits_cancel_5).toString(), getNoticeStatus(mModel.noticeStatus));
            mMap.put(getResources().getText(R.string.manage_notice_deposits_cancel_6).toString(), MEBTransferCode.getNoticeDepositeDueTakeMode(mModel.dueTakeMode));
            mview.updateDatas(mMap);
            return mview;
        }

        private String getValue(String temp){
            // Only the literal text "null" becomes an empty string, and a real null is returned
            // unchanged.
            if ("null".equals(temp)) {
                return "";
            } else {
                return temp;
            }
        }
    }

    public String getNoticeStatus(String noticeStatus){
        // An empty status gives an empty cell instead of a code lookup.
        if (MEBPublicUtils.isEmpty(noticeStatus)) {
            return "";
        } else {
            return MEBTransferCode.getNoticeDepositeNoticeStatus(noticeStatus);
        }
    }

    public void saveUserAction(String userActionId) {
        // The action is recorded under whatever module MEBCollectComm.mCurrentModule holds at
        // click time.
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId(MEBCollectComm.mCurrentModule, userActionId);
    }
}
