/*
 * Shows one bill as a framed table and lets the user mark whether its balances match and keep a
 * list of unmatched items, editing the MEBBillListResult it is given in place. updateDetailData
 * must run before any click is handled, because setConform, adding and editing all use
 * detailViewModel and mSideMenu. Adding or editing an item opens a MEBStatementCheckEditItemView
 * in the side menu; its callbacks change unconformList, refresh the adapter and hide the menu.
 * Back, bill check, temp save and submit only pass the model to ConformDetailViewListener.
 */
package com.welmenix.bocsoft.views.accountmanger.reconciliation.statementcheck.scview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList.MEBBillListResult;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList.MEBUnconformListResult;
import com.welmenix.bocsoft.views.accountmanger.reconciliation.statementcheck.adaper.MEBSCConformDetailViewListAdapter;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.LinkedHashMap;

/**
 * Description: 未核对账单详情视图：账单信息、余额是否相符、未达明细的新增/修改/删除，暂存与提交
 */
public class MEBSCConformDetailView extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    private ConformDetailViewListener detailViewListener;
    /**
     * The bill being shown. isConform and unconformList are changed on this object itself, and
     * this object is what the listener receives on save or submit.
     */
    private MEBBillListResult detailViewModel;
    /**
     * Side menu supplied by the caller; it hosts the add and edit forms.
     */
    private MEBSideMenuWithTitleView mSideMenu;

    private LinearLayout ll_content;
    private RadioButton rb_conform_yes;
    private RadioButton rb_conform_no;
    private LinearLayout ll_unconform;
    /**
     * Shows unconformList; after every change setData is called again with the current list.
     */
    private MEBSCConformDetailViewListAdapter mAdapter;

    public MEBSCConformDetailView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBSCConformDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Both constructors call this. It inflates the layout once, caches the views and wires all
     * click handlers.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_rclt_sc_conform_detail, this);
        ll_content = (LinearLayout) findViewById(R.id.ll_rclt_conform_content);
        rb_conform_yes = (RadioButton) findViewById(R.id.rb_rclt_conform_yes);
        rb_conform_no = (RadioButton) findViewById(R.id.rb_rclt_conform_no);
        ll_unconform = (LinearLayout) findViewById(R.id.ll_rclt_conform_unconform);
        ListView lv_unconform = (ListView) findViewById(R.id.lv_rclt_conform_unconform);
        mAdapter = new MEBSCConformDetailViewListAdapter(mContext);
        lv_unconform.setAdapter(mAdapter);
        lv_unconform.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is passed on so the edit callbacks can replace or remove the
                // same element.
                editUnconform(position);
            }
        });
        rb_conform_yes.setOnClickListener(this);
        rb_conform_no.setOnClickListener(this);
        findViewById(R.id.bt_rclt_conform_back).setOnClickListener(this);
        findViewById(R.id.tv_rclt_conform_bill_check).setOnClickListener(this);
        findViewById(R.id.bt_rclt_conform_add).setOnClickListener(this);
        findViewById(R.id.bt_rclt_conform_temp_save).setOnClickListener(this);
        findViewById(R.id.bt_rclt_conform_submit).setOnClickListener(this);
    }

    public void setViewListener(ConformDetailViewListener detailViewListener) {
        this.detailViewListener = detailViewListener;
    }

    /**
     * 显示一张未核对账单；未达明细在侧滑菜单中编辑
     */
    public void updateDetailData(MEBBillListResult detailModel, MEBSideMenuWithTitleView sideMenu) {
        detailViewModel = detailModel;
        mSideMenu = sideMenu;
        // The table is built before setConform. In the call below, only "0" gives false; null or
        // any other value becomes "1" and clears unconformList.
        setTableView();
        // 未选择时按相符处理
        setConform(!"0".equals(detailViewModel.isConform));
    }

    @Override
    public void onClick(View v) {
        // The radio buttons go through setConform so the model and both buttons stay in step.
        // Every listener call is skipped when no listener is set.
        switch (v.getId()) {
            case R.id.rb_rclt_conform_yes:
                setConform(true);
                break;
            case R.id.rb_rclt_conform_no:
                setConform(false);
                break;
            case R.id.bt_rclt_conform_add:
                addUnconform();
                break;
            case R.id.bt_rclt_conform_back:
                if (detailViewListener != null) {
                    detailViewListener.onConformBackClick();
                }
                break;
            case R.id.tv_rclt_conform_bill_check:
                if (detailViewListener != null) {
                    detailViewListener.onConformBillCheckButtonClick(detailViewModel);
                }
                break;
            case R.id.bt_rclt_conform_temp_save:
                if (detailViewListener != null) {
                    detailViewListener.onConformTempSaveButtonClick(detailViewModel);
                }
                break;
            case R.id.bt_rclt_conform_submit:
                if (detailViewListener != null) {
                    detailViewListener.onConformSubmitButtonClick(detailViewModel);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 余额相符时没有未达明细
     */
    private void setConform(boolean conform) {
        // isConform is stored as the string "1" or "0".
        detailViewModel.isConform = conform ? "1" : "0";
        rb_conform_yes.setChecked(conform);
        rb_conform_no.setChecked(!conform);
        if (conform) {
            // Marking the bill as matching discards every unmatched item; choosing "no" again does
            // not bring them back.
            detailViewModel.unconformList.clear();
        }
        ll_unconform.setVisibility(conform ? GONE : VISIBLE);
        // This runs in both branches, so the list on screen matches the cleared or kept list.
        mAdapter.setData(detailViewModel.unconformList, detailViewModel.currency);
    }

    private void addUnconform() {
        MEBStatementCheckEditItemView editView = new MEBStatementCheckEditItemView(mContext);
        editView.addDataView(detailViewModel.currency);
        editView.setOnAddListener(new MEBStatementCheckEditItemView.OnAddAdjustDetailListener() {
            @Override
            public void addSubmit(MEBUnconformListResult adjustData) {
                // The new item gets the number one above the highest numeric voucherNo already in
                // the list.
                adjustData.voucherNo = String.valueOf(nextVoucherNo());
                detailViewModel.unconformList.add(adjustData);
                mAdapter.setData(detailViewModel.unconformList, detailViewModel.currency);
                mSideMenu.hiddenMenu();
            }
        });
        showSideMenu(editView);
    }

    /**
     * For voucherNos "1", "3" and "A" this returns 4, and for an empty list it returns 1. parseInt
     * throws NumberFormatException on null too, so null numbers are also skipped.
     */
    private int nextVoucherNo() {
        int max = 0;
        for (MEBUnconformListResult item : detailViewModel.unconformList) {
            try {
                max = Math.max(max, Integer.parseInt(item.voucherNo));
            } catch (NumberFormatException e) {
                // 非数字编号不参与计算
            }
        }
        return max + 1;
    }

    private void editUnconform(final int position) {
        MEBStatementCheckEditItemView editView = new MEBStatementCheckEditItemView(mContext);
        // The form is prefilled with the item and currency and given the position, which it hands
        // back in both callbacks.
        editView.updataForItemView(detailViewModel.unconformList.get(position), detailViewModel.currency, position);
        editView.setOnDeteleListener(new MEBStatementCheckEditItemView.OnDeteleAdjustDetailListener() {
            @Override
            public void completeSubmit(MEBUnconformListResult adjustData, int position) {
                // The edited item keeps the original voucherNo, so numbering is unchanged. The
                // position used here is the one the callback supplies.
                adjustData.voucherNo = detailViewModel.unconformList.get(position).voucherNo;
                detailViewModel.unconformList.set(position, adjustData);
                mAdapter.setData(detailViewModel.unconformList, detailViewModel.currency);
                mSideMenu.hiddenMenu();
            }

            @Override
            public void deteleSubmit(int position) {
                // Removal shifts later items down by one; the remaining voucher numbers are not
                // renumbered.
                detailViewModel.unconformList.remove(position);
                mAdapter.setData(detailViewModel.unconformList, detailViewModel.currency);
                mSideMenu.hiddenMenu();
            }
        });
        showSideMenu(editView);
    }

    private void showSideMenu(View view) {
        mSideMenu.setContentView(view, true);
        mSideMenu.setTitleText(mContext.getString(R.string.tv_unconform_detail));
        mSideMenu.showMenu();
    }

    /**
     * 账单信息表格：账号、币种、户名、对账年月、账单余额、银行余额
     */
    private void setTableView() {
        // LinkedHashMap keeps insertion order, so the table cells follow the order of the puts
        // below.
        LinkedHashMap<CharSequence, CharSequence> map = new LinkedHashMap<>();
        map.put(mContext.getString(R.string.rclt_blc_accountno),
                MEBStringUtil.getNRAAccount(detailViewModel.masterActNo, detailViewModel.actSpecialFlag));
        map.put(mContext.getString(R.string.ecmb2bpmt_details_currency), MEBTransferCode.getCurreny(detailViewModel.currency));
        map.put(mContext.getString(R.string.single_ent_acc_name), detailViewModel.actName);
        // Takes the first four characters, a slash, then the rest of checkMonth. A value shorter
        // than four characters throws StringIndexOutOfBoundsException.
        map.put(mContext.getString(R.string.deposit_month), detailViewModel.checkMonth.substring(0, 4) + "/"
                + detailViewModel.checkMonth.substring(4));
        map.put(mContext.getString(R.string.rclt_blc_currentBalance),
                MEBPublicUtils.transMoneyFormat(detailViewModel.currentBalance, detailViewModel.currency));
        map.put(mContext.getString(R.string.rclt_blc_balance),
                MEBPublicUtils.transMoneyFormat(detailViewModel.balance, detailViewModel.currency));

        MEBDialogSimplTableView tableView = new MEBDialogSimplTableView(mContext);
        tableView.setTableMode(MEBDialogSimplTableView.MODEL_TABLE_FRAME);
        tableView.setTableCellWidth(0, 0, 1, 2.0f);
        tableView.setTableRowNum(3);
        tableView.setTableColumnNum(4);
        tableView.updateDatas(map);
        // Clearing first makes a repeated updateDetailData replace the table instead of adding a
        // second one.
        ll_content.removeAllViews();
        ll_content.addView(tableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 监听接口
     */
    public interface ConformDetailViewListener {
        //暂存
        void onConformTempSaveButtonClick(MEBBillListResult detailViewModel);

        //提交
        void onConformSubmitButtonClick(MEBBillListResult detailViewModel);

        //对账单
        void onConformBillCheckButtonClick(MEBBillListResult detailViewModel);

        //返回
        void onConformBackClick();
    }
}
