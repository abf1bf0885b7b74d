/*
 * Shows the outcome of an authorization batch as two summary lines and two horizontally scrolling
 * tables, one for failed items and one for successful ones. setData fills the summaries, shows or
 * hides each part and builds rows at once with the current column widths. For each table it also
 * registers a layout callback. Once that table has a real width, the callback rescales the ten
 * column widths, rebuilds the header and, for widths above 700, rebuilds the rows. The failed
 * table uses widths from resultItem2 and the successful table uses resultItem3, and both holders
 * keep their values across setData calls.
 */
package com.welmenix.bocsoft.views.remittance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthFailListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthSuccessListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABFailSumListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABSuccessSumListResModelpack;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;

import java.util.ArrayList;
import java.util.List;

/**
 * 授权结果
 */
public class MEBAuthorizeSignPassResultsView extends LinearLayout {

    /**
     * Passed unchanged to every setTitleData and setContentData call on both tables.
     */
    private final int ACC_LIST_HEADER_SIZE = 2;
    private MEBHorVerScrollView authFaillistview;
    private MEBHorVerScrollView authSuccesslistview;
    private Button btn_auth_back;
    private MEBBaseFragment mBaseFragment;
    private Context mContext;

    /**
     * Starts at the MEBHorVerViewConst defaults and keeps any rescaled widths for later setData
     * calls.
     */
    private ResultItem resultItem2 = new ResultItem(); // 查询失败项的宽度
    private ResultItem resultItem3 = new ResultItem(); // 查询成功项的宽度

    private TextView tv_auth_fail;
    private TextView tv_auth_success;
    /**
     * Used only as the second argument of setCheckBoxEnable, where checkboxes are turned off.
     */
    private final static int ACC_MAX_SELECT_COUNT = 10;

    public MEBAuthorizeSignPassResultsView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public MEBAuthorizeSignPassResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MEBAuthorizeSignPassResultsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    /**
     * Inflates into this view, disables checkboxes and sets refresh mode 3 on both tables, and
     * shows a zero count and a zero amount in both summaries until setData supplies values.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_authorize_pass_result, this);

        tv_auth_fail = (TextView) findViewById(R.id.tv_auth_fail);
        tv_auth_success = (TextView) findViewById(R.id.tv_auth_success);
        btn_auth_back = (Button) findViewById(R.id.btn_auth_back);
        authFaillistview = (MEBHorVerScrollView) findViewById(R.id.auth_fail_listview);
        authFaillistview.setCheckBoxEnable(false, ACC_MAX_SELECT_COUNT);
        authFaillistview.setRefreshMode(3);

        authSuccesslistview = (MEBHorVerScrollView) findViewById(R.id.auth_success_listview);
        authSuccesslistview.setCheckBoxEnable(false, ACC_MAX_SELECT_COUNT);
        authSuccesslistview.setRefreshMode(3);

        // Both format arguments are given as strings: a count first, then an amount.
        tv_auth_fail.setText(String.format(getResources().getString(R.string.auth_fail_num), "0", "0.0"));
        tv_auth_success.setText(String.format(getResources().getString(R.string.auth_success_num), "0", "0.0"));
    }

    /**
     * 初始化数据
     *
     * @param authfaillist
     * @param failsumlist
     * @param authsuccesslist
     * @param successSumList
     */
    public void setData(final List<MABAuthFailListResModelpack> authfaillist,
            List<MABFailSumListResModelpack> failsumlist,
            final List<MABAuthSuccessListResModelpack> authsuccesslist,
            List<MABSuccessSumListResModelpack> successSumList
    ) {
        // When there are several summary entries, each pass of the loop overwrites the text, so
        // the last entry's pageCount and amount are what stay shown. A null or empty list hides
        // the line.
        if (failsumlist != null && failsumlist.size() > 0) {
            tv_auth_fail.setVisibility(View.VISIBLE);
            for (int i = 0; i < failsumlist.size(); i++) {
                tv_auth_fail.setText(String.format(getResources().getString(R.string.auth_fail_num), failsumlist.get(i).pageCount, failsumlist.get(i).amount));
            }
        } else {
            tv_auth_fail.setVisibility(View.GONE);
        }
        // The success summary follows the same rule: the last entry wins, and a null or empty list
        // hides the line.
        if (successSumList != null && successSumList.size() > 0) {
            tv_auth_success.setVisibility(View.VISIBLE);
            for (int i = 0; i < successSumList.size(); i++) {
                tv_auth_success.setText(String.format(getResources().getString(R.string.auth_success_num), successSumList.get(i).pageCount, successSumList.get(i).amount));
            }
        } else {
            tv_auth_success.setVisibility(View.GONE);
        }
        // The list width is known only after layout, so the header is built in a global layout
        // callback. Each call to setData registers another callback, removed once the table is
        // laid out or hidden.
        authFaillistview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Suppresses the warning for removeGlobalOnLayoutListener, the older name of the
            // removal call used below.
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // While the width is 0 and the table is shown, the callback stays registered and
                // rebuilds the header on every layout pass with the current widths.
                int width = authFaillistview.getWidth();
                /**
                 * 拿到宽度后就移除
                 */
                if (width > 0 || authFaillistview.getVisibility() == View.GONE) {
                    // Removal happens on the first pass with a real width, or on any pass while
                    // the table is GONE, so a hidden table does not keep the callback; the rest of
                    // the body still runs on that pass.
                    authFaillistview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // At 700 pixels or less the widths keep their earlier values: either the
                // MEBHorVerViewConst defaults or widths scaled by an earlier setData.
                if (width > 700) {
                    // The column weights add up to 21.4 against a divisor of about 14.2, so the
                    // ten columns together span about 1.5 times the table width. Example: a width
                    // of 1000 gives a unit of about 70.42. Weight 1.85 then becomes 130, 2.2
                    // becomes 154, 2.3 becomes 161 and 2.8 becomes 197 pixels, each cut down by
                    // the int cast.
                    double item = width / 14.200000000000001;
                    resultItem2.item1 = (int) (1.85 * item);
                    resultItem2.item2 = (int) (2.2 * item);
                    resultItem2.item3 = (int) (2.3 * item);
                    resultItem2.item4 = (int) (1.85 * item);
                    resultItem2.item5 = (int) (1.85 * item);
                    resultItem2.item6 = (int) (2.3 * item);
                    resultItem2.item7 = (int) (1.85 * item);
                    resultItem2.item8 = (int) (2.8 * item);
                    resultItem2.item9 = (int) (2.2 * item);
                    resultItem2.item10 = (int) (2.2 * item);
                }
                // Header order must match the cell order in buildResultFailScrollViewModels, since
                // both use width fields item1 to item10 in turn. The second and eighth headers use
                // the same trade date string, matching the two submitDate cells.
                List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                models.add(buildHScrollViewModel(R.string.authorize_query_result_client_applynum, false, resultItem2.item1));
                models.add(buildHScrollViewModel(R.string.authorize_query_result_trade_date, false, resultItem2.item2));
                models.add(buildHScrollViewModel(R.string.authorize_query_result_payer_name, false, resultItem2.item3));
                models.add(buildHScrollViewModel(R.string.authorize_query_result_payer_accountnum, false, resultItem2.item4));
                models.add(buildHScrollViewModel(R.string.authorize_query_result_money, false, resultItem2.item5));
                models.add(buildHScrollViewModel(R.string.authorize_query_result_payee_name, false, resultItem2.item6));
                models.add(buildHScrollViewModel(R.string.authorize_query_result_payee_accountnum, false, resultItem2.item7));
                models.add(buildHScrollViewModel(R.string.authorize_query_result_trade_date, false, resultItem2.item8));
                models.add(buildHScrollViewModel(R.string.remit_type, false, resultItem2.item9));
                models.add(buildHScrollViewModel(R.string.groupnum, false, resultItem2.item10));

                // The header is set on every pass, even at 700 or less, so a narrow table still
                // gets titles, sized with the default widths.
                authFaillistview.setTitleData(models, ACC_LIST_HEADER_SIZE);
                // Rows are rebuilt only when the widths were just rescaled; on narrower tables the
                // rows built at the end of setData stay.
                if (width > 700 && authfaillist != null && authfaillist.size() > 0) {
                    authFaillistview.setContentData(buildResultFailScrollViewModels(authfaillist, true), ACC_LIST_HEADER_SIZE);
                }
            }
        });
        // Does the same job as the failed-table callback for the successful table, reading and
        // writing only resultItem3.
        authSuccesslistview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                int width = authSuccesslistview.getWidth();
                /**
                 * 拿到宽度后就移除
                 */
                if (width > 0 || authSuccesslistview.getVisibility() == View.GONE) {
                    authSuccesslistview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                if (width > 700) {
                    double item = width / 14.200000000000001;
                    resultItem3.item1 = (int) (1.85 * item);
                    resultItem3.item2 = (int) (2.2 * item);
                    resultItem3.item3 = (int) (2.3 * item);
                    resultItem3.item4 = (int) (1.85 * item);
                    resultItem3.item5 = (int) (1.85 * item);
                    resultItem3.item6 = (int) (2.3 * item);
                    resultItem3.item7 = (int) (1.85 * item);
                    resultItem3.item8 = (int) (2.8 * item);
                    resultItem3.item9 = (int) (2.2 * item);
                    resultItem3.item10 = (int) (2.2 * item);
                }
                List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                models.add(buildHScrollViewModel(R.string.authorize_query_result_client_applynum, false, resultItem3.item1));
                models.add(buildHScrollViewModel(R.string.authorize_query_result_trade_date, false, resultItem3.item2));
                models.add(buildHScrollViewModel(R.string.authorize_query_result_payer_name, false, resultItem3.item3));
                models.add(buildHScrollViewModel(R.string.authorize_query_result_payer_accountnum, false, resultItem3.item4));
                models.add(buildHScrollViewModel(R.string.authorize_query_result_money, false, resultItem3.item5));
                models.add(buildHScrollViewModel(R.string.authorize_query_result_payee_name, false, resultItem3.item6));
                models.add(buildHScrollViewModel(R.string.authorize_query_result_payee_accountnum, false, resultItem3.item7));
                models.add(buildHScrollViewModel(R.string.authorize_query_result_trade_date, false, resultItem3.item8));
                models.add(buildHScrollViewModel(R.string.remit_type, false, resultItem3.item9));
                models.add(buildHScrollViewModel(R.string.groupnum, false, resultItem3.item10));

                authSuccesslistview.setTitleData(models, ACC_LIST_HEADER_SIZE);
                // The same 700-pixel threshold decides whether the successful rows are rebuilt
                // with the new widths.
                if (width > 700 && authsuccesslist != null && authsuccesslist.size() > 0) {
                    authSuccesslistview.setContentData(buildResultSuccessScrollViewModels(authsuccesslist, true), ACC_LIST_HEADER_SIZE);
                }
            }
        });

        // Rows are built now, before either layout callback runs. They copy whatever widths
        // resultItem2 and resultItem3 hold at this moment. A callback that sees a width above
        // 700 rebuilds them with the widened columns.
        if (authfaillist != null && authfaillist.size() > 0) {
            // The table is made visible before its callback first runs, so the GONE check in the
            // callback does not remove it early.
            authFaillistview.setVisibility(View.VISIBLE);
            List<MEBHorVerScrollViewModels> buildHScrollViewModels = buildResultFailScrollViewModels(authfaillist, true);
            authFaillistview.setContentData(buildHScrollViewModels, ACC_LIST_HEADER_SIZE);
        } else {
            // A hidden table makes its callback remove itself at the next layout pass; because the
            // list is empty here, that pass sets only the header.
            authFaillistview.setVisibility(View.GONE);
        }
        // The successful table follows the same show, build and hide rules, using resultItem3.
        if (authsuccesslist != null && authsuccesslist.size() > 0) {
            authSuccesslistview.setVisibility(View.VISIBLE);
            List<MEBHorVerScrollViewModels> buildHScrollViewModels = buildResultSuccessScrollViewModels(authsuccesslist, true);
            authSuccesslistview.setContentData(buildHScrollViewModels, ACC_LIST_HEADER_SIZE);
        } else {
            authSuccesslistview.setVisibility(View.GONE);
        }
    }

    /**
     * 生成数据信息以及显示的宽度
     *
     * @param mlist        数据列表
     * @param isResetCurry
     * @return List<MEBHorVerScrollViewModels>
     */
    private List<MEBHorVerScrollViewModels> buildResultFailScrollViewModels(List<MABAuthFailListResModelpack> mlist,
            boolean isResetCurry) {
        // Returns null for a null list and an empty list for an empty one. Each source item
        // becomes one row of ten cells, whose widths are copied as ints from resultItem2 at call
        // time, so later rescaling leaves rows already built unchanged.
        List<MEBHorVerScrollViewModels> models = null;
        if (mlist != null) {
            models = new ArrayList<MEBHorVerScrollViewModels>();
            for (MABAuthFailListResModelpack model : mlist) {
                MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
                List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
                newListHorVerScrollViewModels.setModels(listModel);
                models.add(newListHorVerScrollViewModels);
                listModel.add(buildHScrollViewModel(model.transId, false, resultItem2.item1));
                listModel.add(buildHScrollViewModel(model.submitDate, false, resultItem2.item2));
                listModel.add(buildHScrollViewModel(model.payerName, false, resultItem2.item3));
                listModel.add(buildHScrollViewModel(model.payerActno, false, resultItem2.item4));
                listModel.add(buildHScrollViewModel(model.amount, false, resultItem2.item5));
                // The payee name is shortened by MEBPublicUtils.substringWithDot before display,
                // while the payer name is shown as received.
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(model.payeeName), false, resultItem2.item6));
                listModel.add(buildHScrollViewModel(model.payeeActno, false, resultItem2.item7));
                listModel.add(buildHScrollViewModel(model.submitDate, false, resultItem2.item8));
                // transType is turned into display text by MEBPublicUtils.getTradeType, using this
                // view's context.
                listModel.add(buildHScrollViewModel(MEBPublicUtils.getTradeType(mContext, model.transType), false, resultItem2.item9));
                String mBatSeq = model.batSeq;
                // A batch sequence of "0" is shown as an empty cell; every other value passes
                // through unchanged.
                if ("0".equals(mBatSeq)) {
                    mBatSeq = "";
                }
                listModel.add(buildHScrollViewModel(mBatSeq, false, resultItem2.item10));
            }
        }
        return models;
    }

    /**
     * 生成数据信息以及显示的宽度
     *
     * @param mlist        数据列表
     * @param isResetCurry
     * @return List<MEBHorVerScrollViewModels>
     */
    private List<MEBHorVerScrollViewModels> buildResultSuccessScrollViewModels(List<MABAuthSuccessListResModelpack> mlist,
            boolean isResetCurry) {
        // Builds rows with the same layout as the failed builder, but takes widths from
        // resultItem3, so the two tables scale independently.
        List<MEBHorVerScrollViewModels> models = null;
        if (mlist != null) {
            models = new ArrayList<MEBHorVerScrollViewModels>();
            for (MABAuthSuccessListResModelpack model : mlist) {
                MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
                List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
                newListHorVerScrollViewModels.setModels(listModel);
                models.add(newListHorVerScrollViewModels);
                listModel.add(buildHScrollViewModel(model.transId, false, resultItem3.item1));
                listModel.add(buildHScrollViewModel(model.submitDate, false, resultItem3.item2));
                listModel.add(buildHScrollViewModel(model.payerName, false, resultItem3.item3));
                listModel.add(buildHScrollViewModel(model.payerActno, false, resultItem3.item4));
                listModel.add(buildHScrollViewModel(model.amount, false, resultItem3.item5));
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(model.payeeName), false, resultItem3.item6));
                listModel.add(buildHScrollViewModel(model.payeeActno, false, resultItem3.item7));
                listModel.add(buildHScrollViewModel(model.submitDate, false, resultItem3.item8));
                listModel.add(buildHScrollViewModel(MEBPublicUtils.getTradeType(mContext, model.transType), false, resultItem3.item9));
                String mBatSeq = model.batSeq;
                if ("0".equals(mBatSeq)) {
                    mBatSeq = "";
                }
                listModel.add(buildHScrollViewModel(mBatSeq, false, resultItem3.item10));
            }
        }
        return models;
    }

    public void setBaseFragment(MEBBaseFragment fragment) {
        mBaseFragment = fragment;
    }

    /**
     * Resolves a string resource id to its text and then delegates; used for the header titles.
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(int ids, boolean isClick, int width) {
        return buildHScrollViewModel(getResources().getText(ids).toString(), isClick, width);
    }

    /**
     * Every header and cell in this view is built with isClick set to false.
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick, int width) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth(width);
        return model;
    }

    /**
     * Hands the back button to the caller; the view attaches no click handling of its own.
     */
    public void setBackBtnListener(OnClickListener listener) {
        btn_auth_back.setOnClickListener(listener);
    }

    /**
     * 项宽度
     */
    private class ResultItem {
        /**
         * These defaults apply until a layout pass sees a width above 700. Columns 3 and 6 and
         * columns 8 to 10 all start at the reciprocal_account_name width.
         */
        int item1 = MEBHorVerViewConst.serial_number;
        int item2 = MEBHorVerViewConst.trade_time;
        int item3 = MEBHorVerViewConst.reciprocal_account_name;
        int item4 = MEBHorVerViewConst.reciprocal_account_no;
        int item5 = MEBHorVerViewConst.transaction_amount;
        int item6 = MEBHorVerViewConst.reciprocal_account_name;
        int item7 = MEBHorVerViewConst.reciprocal_account_no;
        int item8 = MEBHorVerViewConst.reciprocal_account_name;
        int item9 = MEBHorVerViewConst.reciprocal_account_name;
        int item10 = MEBHorVerViewConst.reciprocal_account_name;
    }
}
