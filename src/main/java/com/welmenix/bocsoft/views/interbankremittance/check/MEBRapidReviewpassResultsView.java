/*
 * Shows the outcome of a rapid review submission as two scrollable tables, one for failed records
 * and one for successful ones, each with a summary label above it and one message line for both.
 * setData picks the column order from the pay type ("1" or "2"), fills the summaries and message,
 * sizes and fills each table, and then empties the lists it was given. Column titles are added
 * later, from layout listeners, so they appear once the tables have been measured. The back button
 * hands control to the fragment supplied through setBaseFragment, which must be set before the
 * button is tapped.
 */
package com.welmenix.bocsoft.views.interbankremittance.check;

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
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidVerifySubmitResultSModel.MABIITcaFailListResModelPack;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidVerifySubmitResultSModel.MABIITcaSuccessListResModelPack;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidVerifySubmitResultSModel.MABIIVerifyFailListResModelPack;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidVerifySubmitResultSModel.MABIIVerifySuccessListResModelPack;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Both tables share one set of column widths, taken from resultItem2, so title cells and content
 * cells line up column by column.
 */
public class MEBRapidReviewpassResultsView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    /**
     * Passed to both tables when their checkboxes are turned off in initView.
     */
    private static final int ACC_MAX_SELECT_COUNT = 10;
    private MEBHorVerScrollView authSuccesslistview;
    private MEBHorVerScrollView authFaillistview;
    private TextView tv_result_comfirm;
    private TextView tv_auth_fail;
    private TextView tv_auth_success;
    private MEBBaseFragment mBaseFragment;
    /**
     * Passed with both the title and the content data of each table.
     */
    private final int ACC_LIST_HEADER_SIZE = 2;
    /**
     * Selects the column order for titles and rows; setData overwrites it before any table is
     * filled.
     */
    private String mPayType = "1";
    /**
     * Holds the width of each column, in the order the columns are added.
     */
    private ResultItem resultItem2 = new ResultItem();
    private ResultItem resultItem3 = new ResultItem();

    /**
     * Each constructor keeps the context before calling initView, because inflating the layout and
     * reading strings in initView use mContext.
     */
    public MEBRapidReviewpassResultsView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public MEBRapidReviewpassResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MEBRapidReviewpassResultsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    /**
     * Inflates the layout into this view and finds the labels and tables that setData fills later;
     * only the back button gets a click handler here.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_rapid_review_tong_pass, this);
        tv_result_comfirm = (TextView) findViewById(R.id.tv_result_comfirm);
        tv_auth_fail = (TextView) findViewById(R.id.tv_auth_fail);
        tv_auth_success = (TextView) findViewById(R.id.tv_auth_success);
        authFaillistview = (MEBHorVerScrollView) findViewById(R.id.auth_fail_listview);
        // The failed table is set to show no checkboxes and refresh mode 0; the successful table
        // below gets the same settings.
        authFaillistview.setCheckBoxEnable(false, ACC_MAX_SELECT_COUNT);
        authFaillistview.setRefreshMode(0);
        authSuccesslistview = (MEBHorVerScrollView) findViewById(R.id.auth_success_listview);
        authSuccesslistview.setCheckBoxEnable(false, ACC_MAX_SELECT_COUNT);
        authSuccesslistview.setRefreshMode(0);
//        初始化一下
        tv_auth_fail.setText(String.format(mContext.getString(R.string.review_fail_num), "0", "0.0"));
        // Both summary labels start at a count of "0" and an amount of "0.0", so they read
        // sensibly before setData runs.
        tv_auth_success.setText(String.format(mContext.getString(R.string.review_success_num), "0", "0.0"));

        findViewById(R.id.btn_back).setOnClickListener(this);
    }

    /**
     * Expects the two summary lists to carry the count and amount totals and the two detail lists
     * to carry one entry per table row. All four lists are emptied at the end, so a caller must
     * not rely on their contents after this call.
     */
    public void setData(String payType, List<MABIIVerifyFailListResModelPack> authfaillist, List<MABIITcaFailListResModelPack> failsumlist,
                        List<MABIIVerifySuccessListResModelPack> authsuccesslist, List<MABIITcaSuccessListResModelPack> successSumList) {
        mPayType = payType;

        // Both counts stay at "0" when a summary list is null or empty, which later decides which
        // message is shown.
        String failCount = "0";
        String succCount = "0";
        String type = "";
        // Pay type "1" labels the message with the pay text and "2" with the gathering text; any
        // other value leaves the label empty.
        if ("1".equals(mPayType)) {
            type = mContext.getString(R.string.c_pay);
        } else if ("2".equals(mPayType)) {
            type = mContext.getString(R.string.c_gathering);
        }
        // A null or empty summary list hides the label entirely instead of showing zeros.
        if (failsumlist != null && failsumlist.size() > 0) {
            tv_auth_fail.setVisibility(View.VISIBLE);
            for (int i = 0; i < failsumlist.size(); i++) {
                // Every pass overwrites the label and failCount, so after the loop they reflect
                // the last entry of the list. With one entry whose pageCount is 3, the label shows
                // 3 and failCount becomes "3".
                tv_auth_fail.setText(String.format(mContext.getString(R.string.review_fail_num), failsumlist.get(i).pageCount, MEBPublicUtils.transMoneyFormat(failsumlist.get(i).amount, failsumlist.get(i).currency)));
                failCount = String.valueOf(failsumlist.get(i).pageCount);

            }
        } else {
            tv_auth_fail.setVisibility(View.GONE);
        }

        // Follows the same rules as the failed summary above: the label is hidden when the list is
        // null or empty, and the last entry wins.
        if (successSumList != null && successSumList.size() > 0) {
            tv_auth_success.setVisibility(View.VISIBLE);
            for (int i = 0; i < successSumList.size(); i++) {
                tv_auth_success.setText(String.format(mContext.getString(R.string.review_success_num), successSumList.get(i).pageCount, MEBPublicUtils.transMoneyFormat(successSumList.get(i).amount, successSumList.get(i).currency)));
                succCount = String.valueOf(successSumList.get(i).pageCount);
            }
        } else {
            tv_auth_success.setVisibility(View.GONE);
        }

        // Picks the message by which counts are nonzero. With failCount "2" and succCount "5" the
        // first format gets type, "2" and "5". If both counts are "0", no branch runs and the
        // message text is left unchanged.
        if (!"0".equals(failCount) && !"0".equals(succCount)) {
            tv_result_comfirm.setText(String.format(mContext.getString(R.string.rapid_result_result_msg), type, failCount, succCount));
        } else if (!"0".equals(failCount)) {
            tv_result_comfirm.setText(String.format(mContext.getString(R.string.rapid_result_result_msg1), type, failCount));
        } else if (!"0".equals(succCount)) {
            tv_result_comfirm.setText(String.format(mContext.getString(R.string.rapid_result_result_msg2), type, succCount));
        }

        // The title row is rebuilt on every layout pass until the list has a nonzero width or is
        // hidden, and only then does the listener remove itself. Each setData call registers a fresh listener,
        // and titles are built from mPayType as it stands when the layout happens.
        authFaillistview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A width of 0 means the table has not been measured yet; in that case the
                // listener stays registered and runs again on the next layout pass.
                int width = authFaillistview.getWidth();
                if (width > 0 || authFaillistview.getVisibility() == View.GONE) {
                    authFaillistview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                // true adds the extra failure reason column, matching the ten cells of each failed
                // row.
                addTitleModel(models, true);
                authFaillistview.setTitleData(models, ACC_LIST_HEADER_SIZE);
            }
        });
        authSuccesslistview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = authSuccesslistview.getWidth();
                if (width > 0 || authSuccesslistview.getVisibility() == View.GONE) {
                    authSuccesslistview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                // false leaves out the failure reason column, matching the nine cells of each
                // successful row.
                addTitleModel(models, false);
                authSuccesslistview.setTitleData(models, ACC_LIST_HEADER_SIZE);
            }
        });

        // A null or empty detail list hides the table; otherwise it is shown, scrolled back to the
        // left, resized to its row count, and filled.
        if (authfaillist != null && authfaillist.size() > 0) {
            authFaillistview.setVisibility(View.VISIBLE);
            authFaillistview.scrollAllViewToLeft();
            // Sizes the table before the content is set, so its height already fits the number of
            // rows.
            setLayoutParams(authFaillistview, authfaillist);
            // The row models are built here, before the lists are cleared below, so the table
            // keeps its rows after the clearing.
            List<MEBHorVerScrollViewModels> buildHScrollViewModels = buildResultFailScrollViewModels(authfaillist, true);
            authFaillistview.setContentData(buildHScrollViewModels, ACC_LIST_HEADER_SIZE);
        } else {
            authFaillistview.setVisibility(View.GONE);
        }

        if (authsuccesslist != null && authsuccesslist.size() > 0) {
            authSuccesslistview.setVisibility(View.VISIBLE);
            authSuccesslistview.scrollAllViewToLeft();
            setLayoutParams(authSuccesslistview, authsuccesslist);
            List<MEBHorVerScrollViewModels> buildHScrollViewModels = buildResultSuccessScrollViewModels(authsuccesslist, true);
            authSuccesslistview.setContentData(buildHScrollViewModels, ACC_LIST_HEADER_SIZE);
        } else {
            authSuccesslistview.setVisibility(View.GONE);
        }

        // Empties the caller's lists once the rows and summaries have been read. Each list is
        // checked for null first, so null arguments are allowed.
        if (authfaillist != null && !authfaillist.isEmpty()) {
            authfaillist.clear();
        }
        if (failsumlist != null && !failsumlist.isEmpty()) {
            failsumlist.clear();
        }
        if (authsuccesslist != null && !authsuccesslist.isEmpty()) {
            authsuccesslist.clear();
        }
        if (successSumList != null && !successSumList.isEmpty()) {
            successSumList.clear();
        }
    }

    /**
     * Builds the column titles in the same order that the row builders use for the current pay
     * type. Pay type "1" starts with payee fields and "2" starts with payer fields. Any other
     * value adds no titles.
     */
    private void addTitleModel(List<MEBHorVerScrollViewModel> models, Boolean isFail) {
        if ("1".equals(mPayType)) {
            models.add(buildHScrollViewModel(R.string.authorize_query_result_client_applynum, false, resultItem2.item1, false));
            models.add(buildHScrollViewModel(R.string.authorize_query_result_payee_name, false, resultItem2.item2, false));
            models.add(buildHScrollViewModel(R.string.authorize_query_result_payee_accountnum, false, resultItem2.item3, false));//收款人账户
            models.add(buildHScrollViewModel(R.string.authorize_query_result_money, false, resultItem2.item4, false));
            models.add(buildHScrollViewModel(R.string.authorize_query_result_payer_name, false, resultItem2.item5, false));
            models.add(buildHScrollViewModel(R.string.authorize_query_result_payer_accountnum, false, resultItem2.item6, false));
            models.add(buildHScrollViewModel(R.string.tradestates, false, resultItem2.item7, false));
            models.add(buildHScrollViewModel(R.string.custom_trade_num_colon_1, false, resultItem2.item8, false));
            models.add(buildHScrollViewModel(R.string.groupnum, false, resultItem2.item9, false));
            // Only the failed table has a tenth column, which holds the failure reason.
            if (isFail) {
                models.add(buildHScrollViewModel(R.string.modify_fail_reason, false, resultItem2.item10, false));
            }
        } else if ("2".equals(mPayType)) {
            models.add(buildHScrollViewModel(R.string.authorize_query_result_client_applynum, false, resultItem2.item1, false));
            models.add(buildHScrollViewModel(R.string.authorize_query_result_payer_name, false, resultItem2.item2, false));
            models.add(buildHScrollViewModel(R.string.authorize_query_result_payer_accountnum, false, resultItem2.item3, false));
            models.add(buildHScrollViewModel(R.string.authorize_query_result_money, false, resultItem2.item4, false));
            models.add(buildHScrollViewModel(R.string.authorize_query_result_payee_name, false, resultItem2.item5, false));
            models.add(buildHScrollViewModel(R.string.authorize_query_result_payee_accountnum, false, resultItem2.item6, false));
            models.add(buildHScrollViewModel(R.string.tradestates, false, resultItem2.item7, false));
            models.add(buildHScrollViewModel(R.string.custom_trade_num_colon_1, false, resultItem2.item8, false));
            models.add(buildHScrollViewModel(R.string.groupnum, false, resultItem2.item9, false));
            if (isFail) {
                models.add(buildHScrollViewModel(R.string.modify_fail_reason, false, resultItem2.item10, false));
            }
        }
    }

    /**
     * Sets a fixed height of 50 dp per row plus 48 dp, converted to pixels. For 3 rows the height
     * is 3 * 50 + 48 = 198 dp. The width wraps the content, and margins of 20 dp on top and 15 dp
     * on each side are added.
     */
    public void setLayoutParams(MEBHorVerScrollView authListView, List list) {
        int num = list.size();
        int height = num * 50 + 48;
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, MEBPublicUtils.dip2px(mContext, height));
        collSlidlayoutParams.topMargin = MEBPublicUtils.dip2px(mContext, 20.0F);
        collSlidlayoutParams.leftMargin = MEBPublicUtils.dip2px(mContext, 15.0F);
        collSlidlayoutParams.rightMargin = MEBPublicUtils.dip2px(mContext, 15.0F);
        authListView.setLayoutParams(collSlidlayoutParams);
    }

    /**
     * Returns null for a null list and an empty list for an empty one. Otherwise it builds one row
     * model per record, with each cell using the matching column width from resultItem2.
     */
    private List<MEBHorVerScrollViewModels> buildResultFailScrollViewModels(List<MABIIVerifyFailListResModelPack> mlist, boolean isResetCurry) {
        if (mlist == null) {
            return null;
        }
        List<MEBHorVerScrollViewModels> models = new ArrayList<MEBHorVerScrollViewModels>();
        for (MABIIVerifyFailListResModelPack modePack : mlist) {
            MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
            newListHorVerScrollViewModels.setModels(listModel);
            models.add(newListHorVerScrollViewModels);
            // Columns 2 and 5 swap payee and payer fields between pay types "1" and "2", matching
            // the titles built in addTitleModel.
            if ("1".equals(mPayType)) {
                listModel.add(buildHScrollViewModel(getValue(modePack.transId), false, resultItem2.item1, false));
                // Names are passed through substringWithDot after the literal "null" check, so the
                // check runs on the server value first.
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payeeName)), false, resultItem2.item2, false));
                listModel.add(buildHScrollViewModel(getValue(modePack.payeeActno), false, resultItem2.item3, false));
                // The amount cell is the only cell built as clickable and bold.
                listModel.add(buildHScrollViewModel(getValue(MEBPublicUtils.transMoneyFormat(modePack.amount)), true, resultItem2.item4, true));
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payerName)), false, resultItem2.item5, false));
                listModel.add(buildHScrollViewModel(getValue(modePack.payerActno), false, resultItem2.item6, false));
                listModel.add(buildHScrollViewModel(MEBTransferCode.getTransStatus(modePack.transStatus), false, resultItem2.item7, false));
                listModel.add(buildHScrollViewModel(getValue(modePack.businessId), false, resultItem2.item8, false));
                // A batch sequence of "0" is shown as a blank cell instead of a zero.
                listModel.add(buildHScrollViewModel("0".equals(modePack.batSeq) ? "" : modePack.batSeq, false, resultItem2.item9, false));
                // The return code fills the failure reason column. It is not passed through
                // getValue, so the literal text "null" would be shown as it is.
                listModel.add(buildHScrollViewModel(modePack.returnCode, false, resultItem2.item10, false));
            } else if ("2".equals(mPayType)) {
                listModel.add(buildHScrollViewModel(getValue(modePack.transId), false, resultItem2.item1, false));
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payerName)), false, resultItem2.item2, false));
                listModel.add(buildHScrollViewModel(getValue(modePack.payerActno), false, resultItem2.item3, false));
                listModel.add(buildHScrollViewModel(getValue(MEBPublicUtils.transMoneyFormat(modePack.amount)), true, resultItem2.item4, true));
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payeeName)), false, resultItem2.item5, false));
                listModel.add(buildHScrollViewModel(getValue(modePack.payeeActno), false, resultItem2.item6, false));
                listModel.add(buildHScrollViewModel(MEBTransferCode.getTransStatus(modePack.transStatus), false, resultItem2.item7, false));
                listModel.add(buildHScrollViewModel(getValue(modePack.businessId), false, resultItem2.item8, false));
                listModel.add(buildHScrollViewModel("0".equals(modePack.batSeq) ? "" : modePack.batSeq, false, resultItem2.item9, false));
                listModel.add(buildHScrollViewModel(modePack.returnCode, false, resultItem2.item10, false));
            }
        }
        return models;
    }

    /**
     * Works the same way as the failed builder but produces nine cells per row, with no failure
     * reason column, which matches the titles built with isFail false.
     */
    private List<MEBHorVerScrollViewModels> buildResultSuccessScrollViewModels(List<MABIIVerifySuccessListResModelPack> mlist, boolean isResetCurry) {
        if (mlist == null) {
            return null;
        }
        List<MEBHorVerScrollViewModels> models = new ArrayList<MEBHorVerScrollViewModels>();
        for (MABIIVerifySuccessListResModelPack modePack : mlist) {
            MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
            newListHorVerScrollViewModels.setModels(listModel);
            models.add(newListHorVerScrollViewModels);
            if ("1".equals(mPayType)) {
                listModel.add(buildHScrollViewModel(getValue(modePack.transId), false, resultItem2.item1, false));
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payeeName)), false, resultItem2.item2, false));
                listModel.add(buildHScrollViewModel(getValue(modePack.payeeActno), false, resultItem2.item3, false));
                listModel.add(buildHScrollViewModel(getValue(MEBPublicUtils.transMoneyFormat(modePack.amount)), true, resultItem2.item4, true));
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payerName)), false, resultItem2.item5, false));
                listModel.add(buildHScrollViewModel(getValue(modePack.payerActno), false, resultItem2.item6, false));
                listModel.add(buildHScrollViewModel(MEBTransferCode.getTransStatus(modePack.transStatus), false, resultItem2.item7, false));
                listModel.add(buildHScrollViewModel(getValue(modePack.businessId), false, resultItem2.item8, false));
                listModel.add(buildHScrollViewModel("0".equals(modePack.batSeq) ? "" : modePack.batSeq, false, resultItem2.item9, false));
            } else if ("2".equals(mPayType)) {
                listModel.add(buildHScrollViewModel(getValue(modePack.transId), false, resultItem2.item1, false));
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payerName)), false, resultItem2.item2, false));
                listModel.add(buildHScrollViewModel(getValue(modePack.payerActno), false, resultItem2.item3, false));
                listModel.add(buildHScrollViewModel(getValue(MEBPublicUtils.transMoneyFormat(modePack.amount)), true, resultItem2.item4, true));
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payeeName)), false, resultItem2.item5, false));
                listModel.add(buildHScrollViewModel(getValue(modePack.payeeActno), false, resultItem2.item6, false));
                listModel.add(buildHScrollViewModel(MEBTransferCode.getTransStatus(modePack.transStatus), false, resultItem2.item7, false));
                listModel.add(buildHScrollViewModel(getValue(modePack.businessId), false, resultItem2.item8, false));
                listModel.add(buildHScrollViewModel("0".equals(modePack.batSeq) ? "" : modePack.batSeq, false, resultItem2.item9, false));
            }
        }
        return models;
    }

    /**
     * Relies on the status value and status code arrays being in the same order. A code that is
     * missing from the code array is returned as it is.
     */
    public String getTradeStatu(String code) {
        // Looks the code up by its position in the code array and returns the text at the same
        // position in the value array.
        String[] tradeStatus = getResources().getStringArray(R.array.operation_trade_status_value);
        String[] tradeCodes = getResources().getStringArray(R.array.operation_trade_status_code);
        int index = MEBPublicUtils.StringsToList(tradeCodes).indexOf(code);
        if (index < 0) {
            return code;
        }
        return tradeStatus[index];
    }

    /**
     * Must be called before the back button is tapped, since onClick calls the fragment directly.
     */
    public void setBaseFragment(MEBBaseFragment fragment) {
        mBaseFragment = fragment;
    }

    /**
     * Reads the string resource as text and passes it to the String overload, so titles and cells
     * are built the same way.
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(int ids, boolean isClick, int width, boolean isBold) {
        return buildHScrollViewModel(getResources().getText(ids).toString(), isClick, width, isBold);
    }

    /**
     * Bundles the cell text, click flag, column width and bold flag into one model for the table.
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick, int width, boolean isBold) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth(width);
        model.setBold(isBold);
        return model;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // Back asks the owning fragment to show its result view; this view does not remove
                // or hide itself.
                mBaseFragment.showResultView();
                break;

            default:
                break;
        }
    }

    // Server may send the literal text "null"; show it as empty
    private String getValue(String code) {
        return "null".equals(code) ? "" : code;
    }

    /**
     * Records the given function under the fixed module id "AP_CR_CH" through the user action
     * collector.
     */
    private void saveUserAction(String funciton) {
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_CR_CH", funciton);
    }

    /**
     * Holds one width constant per column, from item1 for the first column to item10 for the
     * failure reason column; these are fixed values with no setters.
     */
    private class ResultItem {
        int item1 = MEBHorVerViewConst.customer_business_number;
        int item2 = MEBHorVerViewConst.customer_business_number;
        int item3 = MEBHorVerViewConst.reciprocal_account_name;
        int item4 = MEBHorVerViewConst.account_number_width;
        int item5 = MEBHorVerViewConst.transaction_amount;
        int item6 = MEBHorVerViewConst.reciprocal_account_name;
        int item7 = MEBHorVerViewConst.reciprocal_account_no;
        int item8 = MEBHorVerViewConst.reciprocal_account_name;
        int item9 = MEBHorVerViewConst.reciprocal_account_name;
        int item10 = MEBHorVerViewConst.transaction_amount;

    }
}
