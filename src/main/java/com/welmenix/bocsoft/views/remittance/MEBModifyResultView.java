/*
 * Shows the outcome of a batch modify or cancel of remittances: a summary line with the failed and
 * succeeded counts, and two scrolling tables, one for failed items and one for succeeded items.
 * The constructors inflate the layout and register layout listeners that fill each table's header
 * once it has a width. setData later fills the summary texts and the table rows. Header and row
 * builders both take their column widths from the shared ResultItem, so the cells line up under
 * their titles. The back button hands control back to the fragment's list view.
 */
package com.welmenix.bocsoft.views.remittance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntRemitModDeleteResultModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量修改汇款撤销结果
 *
 */
public class MEBModifyResultView extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    /**
     * Table of failed items; it has one more column than the success table, for the return code.
     */
    private MEBHorVerScrollView modify_fail_listview;
    private MEBHorVerScrollView modify_succ_listview;
    /* hold 2 positions for the first 2 fix colums of authList Items */
    private final int ACC_LIST_HEADER_SIZE = 2;
    /**
     * Assigned only in setData, so the back button depends on setData having run first.
     */
    private MEBBaseFragment mBaseFragment;
    private TextView tv_result_info;
    private TextView tv_modify_fail;
    private TextView tv_modify_succ;
    /**
     * Column widths shared by addTitleModel and both row builders, so header cells and row cells
     * get the same width for the same position.
     */
    private ResultItem resultItem = new ResultItem();

    public MEBModifyResultView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
    }

    public MEBModifyResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public MEBModifyResultView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * Shared by all three constructors; the inflated layout must contain every id looked up here,
     * or the casts and calls fail.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_modify_result, this);
        tv_result_info = (TextView) findViewById(R.id.tv_result_info);
        MEBPublicUtils.blodChineseText(tv_result_info);
        //文案
        tv_modify_fail = (TextView) findViewById(R.id.tv_modify_fail);
        tv_modify_succ = (TextView) findViewById(R.id.tv_modify_succ);

        modify_fail_listview = (MEBHorVerScrollView) findViewById(R.id.modify_fail_listview);
        // Both tables are display-only: checkboxes start unchecked and refresh mode 0 is set on
        // each.
        modify_fail_listview.setCheckBoxChecked(false);
        modify_fail_listview.setRefreshMode(0);
        modify_succ_listview = (MEBHorVerScrollView) findViewById(R.id.modify_succ_listview);
        modify_succ_listview.setCheckBoxChecked(false);
        modify_succ_listview.setRefreshMode(0);
        findViewById(R.id.btn_auth_back).setOnClickListener(this);
        initTitle();
    }

    /**
     * setView
     */
    public void setData(MEBEntRemitModDeleteResultModel model, MEBBaseFragment baseFragment) {
        this.mBaseFragment = baseFragment;

        // The summary format takes the failed count first, then the success count.
        tv_result_info.setText(String.format(String.format(mContext.getResources().getString(R.string.modify_result_info), model.failedNum, model.successNum)));
        // Each section caption gets its count and its total amount, formatted as money by
        // MEBPublicUtils.transMoneyFormat.
        tv_modify_fail.setText(String.format(String.format(mContext.getResources().getString(R.string.modify_fail_info), model.failedNum, MEBPublicUtils.transMoneyFormat(model.failedAmount))));
        tv_modify_succ.setText(String.format(String.format(mContext.getResources().getString(R.string.modify_succ_info), model.successNum, MEBPublicUtils.transMoneyFormat(model.successAmount))));
        // Rows are built after the texts; each list decides by itself whether its section is
        // visible.
        initModifyFaillistView(model.failedList);
        initModifySuccesslistView(model.successList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_auth_back:
                // Returns to the fragment's list screen.
                mBaseFragment.showListView();
                break;
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        /* 布局完成后设置列表标题 */
        modify_fail_listview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = modify_fail_listview.getWidth();
                // The listener removes itself only once the table has a non-zero width; until then
                // it stays registered and rebuilds the header on every layout pass.
                if (width > 0) {
                    modify_fail_listview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                // true adds the tenth, failure-reason column to the failed table's header.
                addTitleModel(models,true);
                modify_fail_listview.setTitleData(models, ACC_LIST_HEADER_SIZE);
            }
        });

        modify_succ_listview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = modify_succ_listview.getWidth();
                if (width > 0) {
                    modify_succ_listview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                // false leaves out the failure-reason column, matching the nine cells built per
                // success row.
                addTitleModel(models,false);
                modify_succ_listview.setTitleData(models, ACC_LIST_HEADER_SIZE);
            }
        });
    }

    private void initModifyFaillistView(List<MEBEntRemitModDeleteResultModel.MEBFailedListResModelPack> failedList){
        // An empty list hides both the table and its caption, so no empty section is shown; the
        // list itself is expected to be non-null here.
        if (failedList.size() == 0) {
            modify_fail_listview.setVisibility(View.GONE);
            tv_modify_fail.setVisibility(View.GONE);
        }else{
            modify_fail_listview.setVisibility(View.VISIBLE);
            tv_modify_fail.setVisibility(View.VISIBLE);
            // The table height is set from the row count before the content is set, so every row
            // fits without inner vertical space to spare.
            setLayoutParams(modify_fail_listview,failedList);
            List<MEBHorVerScrollViewModels> buildHScrollViewModels = buildResultFailScrollViewModels(failedList, true);
            modify_fail_listview.setContentData(buildHScrollViewModels,ACC_LIST_HEADER_SIZE);
        }
    }

    private void initModifySuccesslistView(List<MEBEntRemitModDeleteResultModel.MEBSuccessListResModelPack> successList){
        if (successList.size() == 0) {
            modify_succ_listview.setVisibility(View.GONE);
            tv_modify_succ.setVisibility(View.GONE);
        }else {
            modify_succ_listview.setVisibility(View.VISIBLE);
            tv_modify_succ.setVisibility(View.VISIBLE);
            setLayoutParams(modify_succ_listview,successList);

            List<MEBHorVerScrollViewModels> buildHScrollViewModels =
                    buildResultSuccScrollViewModels(successList,true);
            modify_succ_listview.setContentData(buildHScrollViewModels,ACC_LIST_HEADER_SIZE);
        }
    }

    /**
     * Builds one row per failed item, each with ten cells in the same order as the header from
     * addTitleModel(models, true).
     */
    private List<MEBHorVerScrollViewModels> buildResultFailScrollViewModels(
            List<MEBEntRemitModDeleteResultModel.MEBFailedListResModelPack> failedList,
            boolean isResetCurry) {
        // Returns null for a null list; the caller checks size first, so it only reaches here with
        // a list.
        if (failedList == null)
            return null;
        List<MEBHorVerScrollViewModels> models = new ArrayList<MEBHorVerScrollViewModels>();
        MEBHorVerScrollViewModels newListHorVerScrollViewModels;
        List<MEBHorVerScrollViewModel> listModel;
        for (MEBEntRemitModDeleteResultModel.MEBFailedListResModelPack modePack : failedList) {
            newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
            listModel = new ArrayList<MEBHorVerScrollViewModel>();
            // The cell list is attached to the row before it is filled; cells added afterwards go
            // into the same list.
            newListHorVerScrollViewModels.setModels(listModel);
            models.add(newListHorVerScrollViewModels);

            listModel.add(buildHScrollViewModel(getValue(modePack.transId), false, resultItem.item1, false));
            // Names and the payer account number are shortened by substringWithDot; the payee
            // account number is shown in full.
            listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payeeName)), false, resultItem.item2, false));
            listModel.add(buildHScrollViewModel(getValue(modePack.payeeActno), false, resultItem.item3, false));
            // The amount cell is the only bold one in each row.
            listModel.add(buildHScrollViewModel(getValue(MEBPublicUtils.transMoneyFormat(modePack.amount)), false, resultItem.item4, true));
            listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payerName)), false, resultItem.item5, false));
            listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payerActno)), false, resultItem.item6, false));
            // The trade type code is turned into display text through MEBPublicUtils.getTradeType,
            // not through getValue.
            listModel.add(buildHScrollViewModel(MEBPublicUtils.getTradeType(mContext, modePack.transType), false, resultItem.item7, false));
            listModel.add(buildHScrollViewModel(getValue(modePack.businessId), false, resultItem.item8, false));
            listModel.add(buildHScrollViewModel(getValue(modePack.batSeq), false, resultItem.item9, false));
            // Tenth cell: the return code, shown under the failure-reason header.
            listModel.add(buildHScrollViewModel(getValue(modePack.returnCode), false, resultItem.item10, false));

        }
        return models;
    }

    /**
     * Turns the literal text "null" into an empty string; a real null reference is returned
     * unchanged.
     */
    private String getValue(String code) {
        return "null".equals(code) ? "" : code;
    }

    /**
     * Builds one row per succeeded item with nine cells, matching the header from
     * addTitleModel(models, false).
     */
    private List<MEBHorVerScrollViewModels> buildResultSuccScrollViewModels(
            List<MEBEntRemitModDeleteResultModel.MEBSuccessListResModelPack> successList,
            boolean isResetCurry) {
        if (successList == null)
            return null;
        List<MEBHorVerScrollViewModels> models = new ArrayList<MEBHorVerScrollViewModels>();
        MEBHorVerScrollViewModels newListHorVerScrollViewModels;
        List<MEBHorVerScrollViewModel> listModel;
        for (MEBEntRemitModDeleteResultModel.MEBSuccessListResModelPack modePack : successList) {
            newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
            listModel = new ArrayList<MEBHorVerScrollViewModel>();
            newListHorVerScrollViewModels.setModels(listModel);
            models.add(newListHorVerScrollViewModels);

            listModel.add(buildHScrollViewModel(getValue(modePack.transId), false, resultItem.item1, false));
            listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payeeName)), false, resultItem.item2, false));
            listModel.add(buildHScrollViewModel(getValue(modePack.payeeActno), false, resultItem.item3, false));
            listModel.add(buildHScrollViewModel(getValue(MEBPublicUtils.transMoneyFormat(modePack.amount)), false, resultItem.item4, true));
            listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payerName)), false, resultItem.item5, false));
            listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payerActno)), false, resultItem.item6, false));
            listModel.add(buildHScrollViewModel(MEBPublicUtils.getTradeType(mContext, modePack.transType), false, resultItem.item7, false));
            listModel.add(buildHScrollViewModel(getValue(modePack.businessId), false, resultItem.item8, false));
            String str = modePack.batSeq;
            // A batch sequence of "0" is shown as blank. For example, batSeq "0" becomes "", while
            // "12" is kept.
            if ("0".equals(str)){
                str = "";
            }
            listModel.add(buildHScrollViewModel(getValue(str), false, resultItem.item9, false));

        }
        return models;
    }

    /**
     * 添加标题model
     *
     * @param models
     */
    private void addTitleModel(List<MEBHorVerScrollViewModel> models, Boolean bFail) {
        models.add(buildHScrollViewModel(R.string.authorize_query_result_client_applynum, false,
                resultItem.item1, false));
        models.add(buildHScrollViewModel(R.string.payee_name, false,
                resultItem.item2, false));
        models.add(buildHScrollViewModel(R.string.payee_bank_number, false,
                resultItem.item3, false));
        models.add(buildHScrollViewModel(R.string.money_colon, false,
                resultItem.item4, false));
        models.add(buildHScrollViewModel(R.string.payername, false,
                resultItem.item5, false));
        models.add(buildHScrollViewModel(R.string.payernum, false,
                resultItem.item6, false));
        models.add(buildHScrollViewModel(R.string.query_trade_type, false,
                resultItem.item7, false));
        models.add(buildHScrollViewModel(R.string.today_trade_query_result_customer_business_number, false,
                resultItem.item8, false));
        models.add(buildHScrollViewModel(R.string.groupnum, false,
                resultItem.item9, false));
        // Only the failed table gets the tenth title; the success rows have nine cells.
        if (bFail){
            models.add(buildHScrollViewModel(R.string.modify_fail_reason, false,
                    resultItem.item10, false));
        }
    }

    /**
     * Build Horizontal model
     *
     * @param isClick click fun
     * @param width   item width
     * @return HorVerScrollViewModel
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(int ids, boolean isClick, int width,
                                                           boolean isBold) {
        // Resolves the string resource to its text and delegates to the String overload.
        return buildHScrollViewModel(getResources().getText(ids).toString(), isClick, width, isBold);
    }

    /**
     * Builds one table cell; the width value comes from ResultItem for the cell's column.
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick, int width,
                                                           boolean isBold) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth(width);
        model.setBold(isBold);
        return model;
    }
    /**
     * Sizes a table to its rows: 50 dp per row plus 48 dp, converted to pixels with dip2px. For
     * example, 3 rows give 3 * 50 + 48 = 198 dp.
     */
    public void setLayoutParams(MEBHorVerScrollView authListView, List list) {
        int num = list.size();
        int height = num * 50 + 48;
        float padding = 20.0F;
        float leftPadding = 15.0F;

        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                MEBPublicUtils.dip2px(mContext, height));
        // Adds a 20 dp top margin and 15 dp on each side.
        collSlidlayoutParams.topMargin = MEBPublicUtils.dip2px(mContext, padding);
        collSlidlayoutParams.leftMargin = MEBPublicUtils.dip2px(mContext, leftPadding);
        collSlidlayoutParams.rightMargin = MEBPublicUtils.dip2px(mContext, leftPadding);
        authListView.setLayoutParams(collSlidlayoutParams);
    }

    /**
     * One width per column position, item1 to item10; some positions share a width constant, such
     * as item3 and item6.
     */
    private class ResultItem {
        int item1 = MEBHorVerViewConst.serial_number;
        int item2 = MEBHorVerViewConst.customer_business_number;
        int item3 = MEBHorVerViewConst.reciprocal_account_name;
        int item4 = MEBHorVerViewConst.account_number_width;
        int item5 = MEBHorVerViewConst.transaction_amount;
        int item6 = MEBHorVerViewConst.reciprocal_account_name;
        int item7 = MEBHorVerViewConst.reciprocal_account_no;
        int item8 = MEBHorVerViewConst.business_type;
        int item9 = MEBHorVerViewConst.business_type;
        int item10 = MEBHorVerViewConst.transaction_amount;

    }

}
