/*
 * Shows the outcome of an authorization request in three sections (failed, succeeded and in
 * progress), each with summary text views and a scrolling table of records. Callers pass server
 * result lists to setData, which covers failed and succeeded, or to setData1, which also covers in
 * progress. Either method fills the summary views from the sum lists, registers layout listeners
 * that install each table's title row, sizes each table by its row count, converts each record
 * into a row of ten cells, and then empties the lists it was given. Column widths come from
 * ResultItem and are shared by title and data rows so that cells line up. The back button calls
 * into the fragment given through setBaseFragment.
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
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthFailListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthProcessListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthSuccessListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABFailSumListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABProcessSumListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABSuccessSumListResModelpack;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;

import java.util.ArrayList;
import java.util.List;

/**
 * The view is its own OnClickListener, so the back button found in initView routes to onClick
 * below. All display state lives in the TextView and table fields; nothing else is cached between
 * calls except the pending layout listeners.
 */
public class MEBAuthorizePassResultsView extends LinearLayout implements View.OnClickListener {

    /**
     * Passed to both setTitleData and setContentData of every table. Keep the two uses equal,
     * because the title row and the content rows are built for the same table.
     */
    private final int ACC_LIST_HEADER_SIZE = 2;
    private Context mContext;
    private TextView tv_auth_trade_result, tv_auth_success, tv_auth_success_num, tv_auth_success_total_num, tv_auth_success_prompt;
    private TextView tv_auth_fail, tv_auth_fail_num, tv_auth_fail_total_num, tv_auth_fail_prompt;
    private TextView tv_auth_process, tv_auth_process_num, tv_auth_process_total_num, tv_auth_process_prompt;
    private MEBHorVerScrollView authFaillistview,authProcesslistview,authSuccesslistview;
    /**
     * Column widths: resultItem2 supplies most fail-table cells, and resultItem3 supplies title
     * cells and success/process cells. Both are fresh ResultItem instances with the same defaults,
     * so the widths match across tables.
     */
    private ResultItem resultItem2=new ResultItem();
    private ResultItem resultItem3=new ResultItem();
    /**
     * Each field keeps the last listener registered for its table, so the matching init method can
     * remove it before adding a new one. This keeps at most one pending listener per table.
     */
    private ViewTreeObserver.OnGlobalLayoutListener successLayoutListener, failLayoutListener, processLayoutListener;

    /**
     * Each of the three constructors ends in initView, so the layout is inflated and all fields
     * are bound whether the view is built in code or from XML.
     */
    public MEBAuthorizePassResultsView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public MEBAuthorizePassResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public MEBAuthorizePassResultsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
    }

    /**
     * Inflating with this as the root attaches the layout's children to this LinearLayout, which
     * is why the findViewById calls below can find them. Every field bound here is used by setData
     * and setData1, so those methods depend on this running first.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_authorize_pass_result, this);
        tv_auth_trade_result = (TextView) findViewById(R.id.tv_auth_trade_result);
        // Only the title line is passed to MEBPublicUtils.blodChineseText; no other text view is.
        MEBPublicUtils.blodChineseText(tv_auth_trade_result);

        // The layout ids tv_num1, tv_num2 and tv_num3 hold the success, fail and in-progress
        // counts, in that order.
        tv_auth_success_total_num = (TextView) findViewById(R.id.tv_num1);
        tv_auth_success_prompt = (TextView) findViewById(R.id.tv_auth_success_prompt);
        tv_auth_fail_total_num = (TextView) findViewById(R.id.tv_num2);
        tv_auth_fail_prompt = (TextView) findViewById(R.id.tv_auth_fail_prompt);
        tv_auth_process_total_num = (TextView)findViewById(R.id.tv_num3);
        tv_auth_process_prompt = (TextView)findViewById(R.id.tv_auth_process_prompt);

        tv_auth_success_num = (TextView) findViewById(R.id.tv_auth_success_num);
        tv_auth_success = (TextView) findViewById(R.id.tv_auth_success);
        tv_auth_fail_num = (TextView) findViewById(R.id.tv_auth_fail_num);
        tv_auth_fail = (TextView) findViewById(R.id.tv_auth_fail);
        tv_auth_process_num = (TextView)findViewById(R.id.tv_auth_process_num);
        tv_auth_process = (TextView)findViewById(R.id.tv_auth_process);

        // All three tables get the same setup: setCheckBoxChecked(false) and setRefreshMode(0)
        // before any data is set.
        authProcesslistview = (MEBHorVerScrollView) findViewById(R.id.auth_process_listview);
        authProcesslistview.setCheckBoxChecked(false);
        authProcesslistview.setRefreshMode(0);

        authFaillistview = (MEBHorVerScrollView) findViewById(R.id.auth_fail_listview);
        authFaillistview.setCheckBoxChecked(false);
        authFaillistview.setRefreshMode(0);

        authSuccesslistview = (MEBHorVerScrollView) findViewById(R.id.auth_success_listview);
        authSuccesslistview.setCheckBoxChecked(false);
        authSuccesslistview.setRefreshMode(0);

        // Formats "0.0" into each amount template so the three amount lines show a zero amount
        // until setData or setData1 replaces them.
        tv_auth_fail.setText(String.format(getResources().getString(R.string.auth_fail_num), "0.0"));
        tv_auth_success.setText(String.format(getResources().getString(R.string.auth_success_trade_num), "0.0"));
        tv_auth_process.setText(String.format(getResources().getString(R.string.process_sum_text), "0.0"));

        // Only the back button gets a click listener; onClick ignores every other id.
        findViewById(R.id.btn_auth_back).setOnClickListener(this);

    }

    /**
     * 展示授权结果(含处理中)
     */
    public void setData1(
            List<MABAuthFailListResModelpack> authfaillist,
            List<MABFailSumListResModelpack> failsumlist,
            List<MABAuthSuccessListResModelpack> authsuccesslist,
            List<MABSuccessSumListResModelpack> successSumList,
            List<MABAuthProcessListResModelpack>processList,
            List<MABProcessSumListResModelpack>processSumList){
        // This variant with in-progress data uses the auth_trade_result title, while setData uses
        // auth_result.
        tv_auth_trade_result.setText(getResources().getString(R.string.auth_trade_result));
        // A null or empty fail sum list hides all four fail summary views. Otherwise all four are
        // shown and filled from the list.
        if (failsumlist != null && failsumlist.size() > 0) {
            tv_auth_fail_total_num.setVisibility(View.VISIBLE);
            tv_auth_fail_prompt.setVisibility(View.VISIBLE);
            tv_auth_fail_num.setVisibility(View.VISIBLE);
            tv_auth_fail.setVisibility(View.VISIBLE);
            // Every pass writes to the same views, so with several sum entries only the last
            // entry's count and amount remain. For example, with two entries the second entry's
            // pageCount and amount are what appear.
            for (int i=0;i<failsumlist.size();i++) {
                tv_auth_fail_total_num.setText(failsumlist.get(i).pageCount);
                tv_auth_fail_num.setText(failsumlist.get(i).pageCount);
                tv_auth_fail.setText(String.format(getResources().getString(R.string.auth_fail_num), MEBPublicUtils.transMoneyFormat(
                        failsumlist.get(i).amount, failsumlist.get(i).currency)));
            }
        } else {
            tv_auth_fail_total_num.setVisibility(View.GONE);
            tv_auth_fail_prompt.setVisibility(View.GONE);
            tv_auth_fail_num.setVisibility(View.GONE);
            tv_auth_fail.setVisibility(View.GONE);
        }

        if (successSumList != null && successSumList.size() > 0) {
            tv_auth_success_total_num.setVisibility(View.VISIBLE);
            tv_auth_success_prompt.setVisibility(View.VISIBLE);
            tv_auth_success_num.setVisibility(View.VISIBLE);
            tv_auth_success.setVisibility(View.VISIBLE);
            for (int i=0;i<successSumList.size();i++) {
                tv_auth_success_total_num.setText(successSumList.get(i).pageCount);
                tv_auth_success_num.setText(successSumList.get(i).pageCount);
                // In this variant the success prompt gets the auth_success_trade_num text and the
                // amount line gets auth_success_result_num. setData uses
                // auth_success_trade_num_no_sign and auth_success_num instead.
                tv_auth_success_prompt.setText(String.format(getResources().getString(R.string.auth_success_trade_num), MEBPublicUtils.transMoneyFormat(
                        successSumList.get(i).amount, successSumList.get(i).currency)));
                tv_auth_success.setText(String.format(getResources().getString(R.string.auth_success_result_num), MEBPublicUtils.transMoneyFormat(
                        successSumList.get(i).amount, successSumList.get(i).currency)));
            }
        } else {
            tv_auth_success_total_num.setVisibility(View.GONE);
            tv_auth_success_prompt.setVisibility(View.GONE);
            tv_auth_success.setVisibility(View.GONE);
            tv_auth_success_num.setVisibility(View.GONE);
        }
        //处理中汇总
        if (processSumList != null && processSumList.size() > 0) {
            tv_auth_process_num.setVisibility(VISIBLE);
            tv_auth_process.setVisibility(VISIBLE);
            tv_auth_process_total_num.setVisibility(VISIBLE);
            tv_auth_process_prompt.setVisibility(VISIBLE);
            // As with the fail and success sums, the last entry of processSumList decides the
            // shown count and amount.
            for(int i=0; i<processSumList.size(); i++){
                tv_auth_process_num.setText(processSumList.get(i).pageCount);
                tv_auth_process_total_num.setText(processSumList.get(i).pageCount);
                tv_auth_process.setText(String.format(getResources().getString(R.string.process_sum_text),MEBPublicUtils
                        .transMoneyFormat(processSumList.get(i).amount,processSumList.get(i).currency)));
            }
        } else {
            tv_auth_process_num.setVisibility(GONE);
            tv_auth_process.setVisibility(GONE);
            tv_auth_process_total_num.setVisibility(GONE);
            tv_auth_process_prompt.setVisibility(GONE);
        }


        // Each call replaces the pending global-layout listener of each table. A listener removes itself
        // once its table has been laid out with a nonzero width or is hidden.
        initAuthFaillistView();
        initAuthSuccesslistView();
        initAuthProcesslistView();

        // For each table the steps run in this order: make it visible, call scrollAllViewToLeft,
        // resize it through setLayoutParams, then build and set the rows. Sizing and row building
        // both read the list, so they must come before the clearing step further down.
        if (authfaillist != null && authfaillist.size() > 0) {
            authFaillistview.setVisibility(View.VISIBLE);
            authFaillistview.scrollAllViewToLeft();
            setLayoutParams(authFaillistview, authfaillist);
            List<MEBHorVerScrollViewModels> buildHScrollViewModels = buildResultFailScrollViewModels1(authfaillist, true);
            authFaillistview.setContentData(buildHScrollViewModels, ACC_LIST_HEADER_SIZE);
        } else {
            // A table set to GONE also lets its pending layout listener remove itself on the next
            // layout pass, because the listener's condition accepts GONE.
            authFaillistview.setVisibility(View.GONE);
        }


        if (authsuccesslist != null && authsuccesslist.size() > 0) {
            authSuccesslistview.setVisibility(View.VISIBLE);
            authSuccesslistview.scrollAllViewToLeft();
            setLayoutParams(authSuccesslistview, authsuccesslist);
            List<MEBHorVerScrollViewModels> buildHScrollViewModels = buildResultSuccessScrollViewModels1(authsuccesslist, true);
            authSuccesslistview.setContentData(buildHScrollViewModels, ACC_LIST_HEADER_SIZE);
        } else {
            authSuccesslistview.setVisibility(View.GONE);
        }

        if (processList != null && processList.size() > 0) {
            authProcesslistview.setVisibility(View.VISIBLE);
            authProcesslistview.scrollAllViewToLeft();
            setLayoutParams(authProcesslistview, processList);
            List<MEBHorVerScrollViewModels> buildHScrollViewModels = buildResultProcessScrollViewModels1(processList, true);
            authProcesslistview.setContentData(buildHScrollViewModels, ACC_LIST_HEADER_SIZE);
        } else {
            authProcesslistview.setVisibility(View.GONE);
        }

        // All six lists passed in are emptied once their rows are built, so a caller's lists are
        // empty after this call returns. The rows were placed in new model lists built by the
        // builder methods.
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
        if(processList != null && !processList.isEmpty()){
            processList.clear();
        }
        if(processSumList != null && !processSumList.isEmpty()){
            processSumList.clear();
        }



    }

    /**
     * 展示授权结果
     */
    public void setData(List<MABAuthFailListResModelpack> authfaillist,
                        List<MABFailSumListResModelpack> failsumlist,
                        List<MABAuthSuccessListResModelpack> authsuccesslist,
                        List<MABSuccessSumListResModelpack> successSumList) {
        // Same flow as setData1 but without in-progress data, and with different title and success
        // text resources.
        tv_auth_trade_result.setText(getResources().getString(R.string.auth_result));
        // Null or empty hides the four fail summary views. For several entries, the last one's
        // count and amount stay visible.
        if (failsumlist != null && failsumlist.size() > 0) {
            tv_auth_fail_total_num.setVisibility(View.VISIBLE);
            tv_auth_fail_prompt.setVisibility(View.VISIBLE);
            tv_auth_fail_num.setVisibility(View.VISIBLE);
            tv_auth_fail.setVisibility(View.VISIBLE);
            for (int i=0;i<failsumlist.size();i++) {
                tv_auth_fail_total_num.setText(failsumlist.get(i).pageCount);
                tv_auth_fail_num.setText(failsumlist.get(i).pageCount);
                tv_auth_fail.setText(String.format(getResources().getString(R.string.auth_fail_num), MEBPublicUtils.transMoneyFormat(
                        failsumlist.get(i).amount, failsumlist.get(i).currency)));
            }
        } else {
            tv_auth_fail_total_num.setVisibility(View.GONE);
            tv_auth_fail_prompt.setVisibility(View.GONE);
            tv_auth_fail_num.setVisibility(View.GONE);
            tv_auth_fail.setVisibility(View.GONE);
        }

        if (successSumList != null && successSumList.size() > 0) {
            tv_auth_success_total_num.setVisibility(View.VISIBLE);
            tv_auth_success_prompt.setVisibility(View.VISIBLE);
            tv_auth_success_num.setVisibility(View.VISIBLE);
            tv_auth_success.setVisibility(View.VISIBLE);
            // Only the last success sum entry's values remain after the loop.
            for (int i=0;i<successSumList.size();i++) {
                tv_auth_success_total_num.setText(successSumList.get(i).pageCount);
                tv_auth_success_num.setText(successSumList.get(i).pageCount);
                tv_auth_success_prompt.setText(String.format(getResources().getString(R.string.auth_success_trade_num_no_sign), MEBPublicUtils.transMoneyFormat(
                        successSumList.get(i).amount, successSumList.get(i).currency)));
                tv_auth_success.setText(String.format(getResources().getString(R.string.auth_success_num), MEBPublicUtils.transMoneyFormat(
                        successSumList.get(i).amount, successSumList.get(i).currency)));
            }
        } else {
            tv_auth_success_total_num.setVisibility(View.GONE);
            tv_auth_success_prompt.setVisibility(View.GONE);
            tv_auth_success.setVisibility(View.GONE);
            tv_auth_success_num.setVisibility(View.GONE);
        }

        // Only the fail and success listeners are replaced here. The in-progress table is not
        // given a new listener in this variant.
        initAuthFaillistView();
        initAuthSuccesslistView();

        // Same order as in setData1: show, scroll left, resize, then set rows built by the non-1
        // builders.
        if (authfaillist != null && authfaillist.size() > 0) {
            authFaillistview.setVisibility(View.VISIBLE);
            authFaillistview.scrollAllViewToLeft();
            setLayoutParams(authFaillistview, authfaillist);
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

        // The four lists passed in are emptied once their rows are built, so callers see empty
        // lists afterwards.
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
        // This variant hides the in-progress table and its amount line. The other in-progress
        // summary views keep whatever visibility they had before.
        authProcesslistview.setVisibility(GONE);
        tv_auth_process.setVisibility(GONE);
    }

    /**
     * Removes the listener stored by the previous call, then registers a new one and stores it in
     * successLayoutListener in the same expression. A second call before layout therefore does not
     * stack a second title update.
     */
    private void initAuthSuccesslistView() {
        if (successLayoutListener != null) {
            authSuccesslistview.getViewTreeObserver().removeGlobalOnLayoutListener(successLayoutListener);
        }
        authSuccesslistview.getViewTreeObserver().addOnGlobalLayoutListener(
                successLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        final int width = authSuccesslistview.getWidth();
                        // With width 0 on a shown table the listener stays registered and runs
                        // again on the next layout pass. The title row is rebuilt and set on every
                        // pass until the width is positive.
                        if (width > 0 || authSuccesslistview.getVisibility() == GONE) {
                            authSuccesslistview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        // The title row is built fresh on each pass from addTitleModel, with
                        // widths from resultItem3.
                        List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                        addTitleModel(models);
                        authSuccesslistview.setTitleData(models, ACC_LIST_HEADER_SIZE);
                    }
                });
    }

    /**
     * Adds ten header cells in column order, each a string-resource label with the width of the
     * same-numbered resultItem3 field. The order and widths must match the ten cells each builder
     * adds per record, because column i of the title and of every row share a width. No header
     * cell is clickable or bold.
     */
    private void addTitleModel(List<MEBHorVerScrollViewModel> models ){
        models.add(buildHScrollViewModel(R.string.authorize_query_result_client_applynum, false, resultItem3.item1, false));
        models.add(buildHScrollViewModel(R.string.today_trade_query_result_customer_business_number, false, resultItem3.item2, false));
        models.add(buildHScrollViewModel(R.string.authorize_query_result_payer_name, false, resultItem3.item3, false));
        models.add(buildHScrollViewModel(R.string.authorize_query_result_payer_accountnum, false, resultItem3.item4, false));
        models.add(buildHScrollViewModel(R.string.authorize_query_result_money, false, resultItem3.item5, false));
        models.add(buildHScrollViewModel(R.string.authorize_query_result_payee_name, false, resultItem3.item6, false));
        models.add(buildHScrollViewModel(R.string.authorize_query_result_payee_accountnum, false, resultItem3.item7, false));
        models.add(buildHScrollViewModel(R.string.remit_type, false, resultItem3.item8, false));
        models.add(buildHScrollViewModel(R.string.authorize_detail_trade_status, false, resultItem3.item9, false));
        models.add(buildHScrollViewModel(R.string.groupnum, false, resultItem3.item10, false));
    }
    /**
     * Same pattern as initAuthSuccesslistView, applied to the fail table and failLayoutListener.
     */
    private void initAuthFaillistView() {
        if (failLayoutListener != null) {
            authFaillistview.getViewTreeObserver().removeGlobalOnLayoutListener(failLayoutListener);
        }
        authFaillistview.getViewTreeObserver().addOnGlobalLayoutListener(
                failLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        final int width = authFaillistview.getWidth();
                        // The listener is removed once the table has a positive width or is GONE.
                        // Until then it stays and rebuilds the title row on each layout pass.
                        if (width > 0 || authFaillistview.getVisibility() == GONE) {
                            authFaillistview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                        addTitleModel(models);
                        authFaillistview.setTitleData(models, ACC_LIST_HEADER_SIZE);
                    }
                });
    }
    /**
     * Same pattern for the in-progress table, called only from setData1.
     */
    private void initAuthProcesslistView(){
        if (processLayoutListener != null) {
            authProcesslistview.getViewTreeObserver().removeGlobalOnLayoutListener(processLayoutListener);
        }
        authProcesslistview.getViewTreeObserver().addOnGlobalLayoutListener(
                processLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        final int width = authProcesslistview.getWidth();
                        // Same removal condition as the other two tables: a positive width or a
                        // GONE table.
                        if(width>0 || authProcesslistview.getVisibility() == GONE){
                            authProcesslistview.getViewTreeObserver()
                                    .removeGlobalOnLayoutListener(this);
                        }
                        List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                        addTitleModel(models);
                        authProcesslistview.setTitleData(models, ACC_LIST_HEADER_SIZE);
                    }
                });
    }


    /**
     * Gives the table a height of 50 dp per row plus 48 dp, a WRAP_CONTENT width, and fixed
     * margins. The LinearLayout.LayoutParams type matches this container, since the tables are
     * expected to sit inside it.
     */
    public void setLayoutParams(MEBHorVerScrollView authListView, List list) {
        int num = list.size();
        // Example: a list of 3 records gives 3 * 50 + 48 = 198 dp, which MEBPublicUtils.dip2px
        // converts to pixels for the current screen.
        int height = num * 50 + 48;
        LayoutParams collSlidlayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                MEBPublicUtils.dip2px(mContext, height));
        // The margins are 20 dp on top and 15 dp on the left and right, also converted through
        // dip2px.
        collSlidlayoutParams.topMargin = MEBPublicUtils.dip2px(mContext, 20.0F);
        collSlidlayoutParams.leftMargin = MEBPublicUtils.dip2px(mContext, 15.0F);
        collSlidlayoutParams.rightMargin = MEBPublicUtils.dip2px(mContext, 15.0F);
        authListView.setLayoutParams(collSlidlayoutParams);
    }

    /*
    * 授权失败构造数据
    * */
    private List<MEBHorVerScrollViewModels> buildResultFailScrollViewModels(
            List<MABAuthFailListResModelpack> mlist, boolean isResetCurry) {
        // 交易record
        List<MEBHorVerScrollViewModels> models = null;

        // A null list returns null instead of an empty list. An empty list returns an empty list,
        // though setData calls this only for non-empty lists.
        if (mlist == null) {
            return null;
        } else {
            models = new ArrayList<MEBHorVerScrollViewModels>();
        }

        // Each record becomes one row, added in input order. Only the amount cell is bold. Payer
        // and payee names pass through substringWithDot, the status through getTradeStatu, and
        // transType through MEBPublicUtils.getTradeType.
        for (MABAuthFailListResModelpack modePack : mlist) {
            MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();

            List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();

            newListHorVerScrollViewModels.setModels(listModel);

            models.add(newListHorVerScrollViewModels);

            //客户申请号
            listModel.add(buildHScrollViewModel(getValue(modePack.transId), false, resultItem2.item1, false));
            //客户业务编号
            listModel.add(buildHScrollViewModel(getValue(modePack.businessId), false, resultItem2.item2, false));
            //付款人名称
            listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payerName)), false, resultItem2.item3, false));
            //付款人账号
            listModel.add(buildHScrollViewModel(getValue(modePack.payerActno), false, resultItem2.item4, false));
            //交易金额
            listModel.add(buildHScrollViewModel(getValue((MEBPublicUtils.transMoneyFormat(modePack.amount))), false, resultItem2.item5, true));
            //收款人账户名称
            listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payeeName)), false, resultItem2.item6, false));
            //收款人账号
            listModel.add(buildHScrollViewModel((getValue(modePack.payeeActno)), false, resultItem2.item7, false));
            //汇款类型
            listModel.add(buildHScrollViewModel(MEBPublicUtils.getTradeType(mContext,modePack.transType), false, resultItem2.item8, false));
            //交易状态
            listModel.add(buildHScrollViewModel(getTradeStatu(getValue(modePack.transStatus)), false, resultItem2.item9, false));
            //组标识
            String batSeq =  getValue(modePack.batSeq);
            // A group id of "0" is shown as an empty cell, and getValue has already turned the
            // text "null" into "". For example, "0" becomes "" while "12" stays "12".
            if("0".equals(batSeq) ){
                batSeq ="";
            }
            listModel.add(buildHScrollViewModel(batSeq, false, resultItem2.item10, false));
        }

        // The returned list has one row per record, each with ten cells in the same order as
        // addTitleModel.
        return models;
    }
    /*
    * 授权成功构造数据
    * */
    private List<MEBHorVerScrollViewModels> buildResultSuccessScrollViewModels(
            List<MABAuthSuccessListResModelpack> mlist, boolean isResetCurry) {
        // 交易record
        List<MEBHorVerScrollViewModels> models = null;

        // Same null and empty handling as the fail builder. These rows take widths from
        // resultItem3, except the remittance-type cell, which takes resultItem2.item8; both
        // instances hold the same values.
        if (mlist == null) {
            return null;
        } else {
            models = new ArrayList<MEBHorVerScrollViewModels>();
        }

        // One ten-cell row per success record, in input order, with the amount cell as the only
        // bold one.
        for (MABAuthSuccessListResModelpack modePack : mlist) {
            MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();

            List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();

            newListHorVerScrollViewModels.setModels(listModel);

            models.add(newListHorVerScrollViewModels);

            //客户申请号
            listModel.add(buildHScrollViewModel(getValue(modePack.transId), false, resultItem3.item1, false));
            //客户业务编号
            listModel.add(buildHScrollViewModel(getValue(modePack.businessId), false, resultItem3.item2, false));
            //付款人名称
            listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payerName)), false, resultItem3.item3, false));
            //付款人账号
            listModel.add(buildHScrollViewModel(getValue(modePack.payerActno), false, resultItem3.item4, false));
            //交易金额
            listModel.add(buildHScrollViewModel(getValue((MEBPublicUtils.transMoneyFormat(modePack.amount))), false, resultItem3.item5, true));
            //收款人账户名称
            listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payeeName)), false, resultItem3.item6, false));
            //收款人账号
            listModel.add(buildHScrollViewModel((getValue(modePack.payeeActno)), false, resultItem3.item7, false));
            //汇款类型
            listModel.add(buildHScrollViewModel(MEBPublicUtils.getTradeType(mContext,modePack.transType), false, resultItem2.item8, false));
            //交易状态
            listModel.add(buildHScrollViewModel(getTradeStatu(getValue(modePack.transStatus)), false, resultItem3.item9, false));
            //组标识
            String batSeq =  getValue(modePack.batSeq);
            // Group id "0" is shown blank here as well.
            if("0".equals(batSeq) ){
                batSeq ="";
            }
            listModel.add(buildHScrollViewModel(batSeq, false, resultItem3.item10, false));
        }

        return models;
    }
    //获取不同的交易状态
    public String getTradeStatu(String code) {
        // Both arrays are reloaded from resources on every call, and each builder calls this once
        // per row. The arrays are read as parallel: the code at position i maps to the label at
        // position i, so their order in resources must stay aligned.
        String[] tradeStatus = getResources().getStringArray(R.array.operation_trade_status_value);
        String[] tradeCodes = getResources().getStringArray(R.array.operation_trade_status_code);
        // A code missing from operation_trade_status_code is shown as it is, and a null code as
        // an empty string.
        int index = MEBPublicUtils.StringsToList(tradeCodes).indexOf(code);
        // Also guards against the label array being shorter than the code array. For example, a
        // code found at index 5 with only 4 labels falls back to the code itself.
        if (index < 0 || index >= tradeStatus.length) {
            return code == null ? "" : code;
        }
        // Example: if code equals tradeCodes[2], the result is tradeStatus[2].
        return tradeStatus[index];
    }

    /**
     * Set through setBaseFragment and read only in onClick. It stays null until a caller sets it.
     */
    private MEBBaseFragment mBaseFragment;

    public void setBaseFragment(MEBBaseFragment baseFragment) {
        mBaseFragment = baseFragment;
    }

    /**
     * 组装Model类
     *
     * @param ids
     * @return
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(int ids, boolean isClick, int width, boolean isBold) {
        // Resolves the string resource to text and delegates to the String overload. addTitleModel
        // uses this overload for the header labels.
        return buildHScrollViewModel(getResources().getText(ids)
                .toString(), isClick, width, isBold);
    }

    private MEBHorVerScrollViewModel buildHScrollViewModel(String title,
                                                           boolean isClick, int width, boolean isBold) {
        // Builds one cell. The width comes from a ResultItem field, and every cell in this class
        // is created non-clickable.
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth(width);
        model.setBold(isBold);
        return model;
    }


    @Override
    public void onClick(View v) {
        // The back button calls mBaseFragment.showResultView(), so setBaseFragment must be called
        // before the user can tap it, or the null field throws a NullPointerException. Other ids
        // fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.btn_auth_back:
                mBaseFragment.showResultView();
                break;
            default:
                break;
        }
    }

    // 获取String默认值
    private String getValue(String str) {
        // Maps the literal text "null" to an empty string and returns any other value unchanged,
        // including a real null. For example, "null" becomes "" and "abc" stays "abc".
        return "null".equals(str) ? "" : str;
    }


    /*
    * 构造处理中数据
    * */
    private List<MEBHorVerScrollViewModels> buildResultProcessScrollViewModels1(List<MABAuthProcessListResModelpack> processList,boolean isResetCurry){
        // 交易record
        List<MEBHorVerScrollViewModels> models = null;

        // Used only by setData1. A null list returns null, and an empty list yields an empty
        // result.
        if (processList == null) {
            return null;
        } else {
            models = new ArrayList<MEBHorVerScrollViewModels>();
        }

        // One ten-cell row per in-progress record, in input order. Widths come from resultItem3,
        // except the remittance-type cell, which uses resultItem2.item8.
        for (MABAuthProcessListResModelpack modePack : processList) {
            MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();

            List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();

            newListHorVerScrollViewModels.setModels(listModel);

            models.add(newListHorVerScrollViewModels);

            //客户申请号
            listModel.add(buildHScrollViewModel(getValue(modePack.transId), false, resultItem3.item1, false));
            //客户业务编号
            listModel.add(buildHScrollViewModel(getValue(modePack.businessId), false, resultItem3.item2, false));
            //付款人名称
            listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payerName)), false, resultItem3.item3, false));
            //付款人账号
            listModel.add(buildHScrollViewModel(getValue(modePack.payerActno), false, resultItem3.item4, false));
            //交易金额
            listModel.add(buildHScrollViewModel(getValue((MEBPublicUtils.transMoneyFormat(modePack.amount))), false, resultItem3.item5, true));
            //收款人账户名称
            listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payeeName)), false, resultItem3.item6, false));
            //收款人账号
            listModel.add(buildHScrollViewModel((getValue(modePack.payeeActno)), false, resultItem3.item7, false));
            //汇款类型
            listModel.add(buildHScrollViewModel(MEBPublicUtils.getTradeType(mContext,modePack.transType), false, resultItem2.item8, false));
            //交易状态
            listModel.add(buildHScrollViewModel(getTradeStatu(getValue(modePack.transStatus)), false, resultItem3.item9, false));
            //组标识
            String batSeq =  getValue(modePack.batSeq);
            // Group id "0" is shown blank, as in the other builders.
            if("0".equals(batSeq) ){
                batSeq ="";
            }
            listModel.add(buildHScrollViewModel(batSeq, false, resultItem3.item10, false));
        }

        return models;
    }
    /*
        *
        * 授权成功构造数据
        * */
    private List<MEBHorVerScrollViewModels> buildResultSuccessScrollViewModels1(
            List<MABAuthSuccessListResModelpack> mlist, boolean isResetCurry) {
        // 交易record
        List<MEBHorVerScrollViewModels> models = null;

        // Used by setData1. Apart from the method name, the row layout and widths match
        // buildResultSuccessScrollViewModels.
        if (mlist == null) {
            return null;
        } else {
            models = new ArrayList<MEBHorVerScrollViewModels>();
        }

        // One row per success record, in input order, with the amount cell as the only bold one.
        for (MABAuthSuccessListResModelpack modePack : mlist) {
            MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();

            List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();

            newListHorVerScrollViewModels.setModels(listModel);

            models.add(newListHorVerScrollViewModels);

            //客户申请号
            listModel.add(buildHScrollViewModel(getValue(modePack.transId), false, resultItem3.item1, false));
            //客户业务编号
            listModel.add(buildHScrollViewModel(getValue(modePack.businessId), false, resultItem3.item2, false));
            //付款人名称
            listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payerName)), false, resultItem3.item3, false));
            //付款人账号
            listModel.add(buildHScrollViewModel(getValue(modePack.payerActno), false, resultItem3.item4, false));
            //交易金额
            listModel.add(buildHScrollViewModel(getValue((MEBPublicUtils.transMoneyFormat(modePack.amount))), false, resultItem3.item5, true));
            //收款人账户名称
            listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payeeName)), false, resultItem3.item6, false));
            //收款人账号
            listModel.add(buildHScrollViewModel((getValue(modePack.payeeActno)), false, resultItem3.item7, false));
            //汇款类型
            listModel.add(buildHScrollViewModel(MEBPublicUtils.getTradeType(mContext,modePack.transType), false, resultItem2.item8, false));
            //交易状态
            listModel.add(buildHScrollViewModel(getTradeStatu(getValue(modePack.transStatus)), false, resultItem3.item9, false));
            //组标识
            String batSeq =  getValue(modePack.batSeq);
            // A "0" group id becomes an empty cell.
            if("0".equals(batSeq) ){
                batSeq ="";
            }
            listModel.add(buildHScrollViewModel(batSeq, false, resultItem3.item10, false));
        }

        return models;
    }
    /*
    * 授权失败构造数据
    * */
    private List<MEBHorVerScrollViewModels> buildResultFailScrollViewModels1(
            List<MABAuthFailListResModelpack> mlist, boolean isResetCurry) {
        // 交易record
        List<MEBHorVerScrollViewModels> models = null;

        // Used by setData1. Apart from the method name, it builds the same rows as
        // buildResultFailScrollViewModels, with every width taken from resultItem2.
        if (mlist == null) {
            return null;
        } else {
            models = new ArrayList<MEBHorVerScrollViewModels>();
        }

        // One row per failed record, in input order, with ten cells matching the title columns.
        for (MABAuthFailListResModelpack modePack : mlist) {
            MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();

            List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();

            newListHorVerScrollViewModels.setModels(listModel);

            models.add(newListHorVerScrollViewModels);

            //客户申请号
            listModel.add(buildHScrollViewModel(getValue(modePack.transId), false, resultItem2.item1, false));
            //客户业务编号
            listModel.add(buildHScrollViewModel(getValue(modePack.businessId), false, resultItem2.item2, false));
            //付款人名称
            listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payerName)), false, resultItem2.item3, false));
            //付款人账号
            listModel.add(buildHScrollViewModel(getValue(modePack.payerActno), false, resultItem2.item4, false));
            //交易金额
            listModel.add(buildHScrollViewModel(getValue((MEBPublicUtils.transMoneyFormat(modePack.amount))), false, resultItem2.item5, true));
            //收款人账户名称
            listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payeeName)), false, resultItem2.item6, false));
            //收款人账号
            listModel.add(buildHScrollViewModel((getValue(modePack.payeeActno)), false, resultItem2.item7, false));
            //汇款类型
            listModel.add(buildHScrollViewModel(MEBPublicUtils.getTradeType(mContext,modePack.transType), false, resultItem2.item8, false));
            //交易状态
            listModel.add(buildHScrollViewModel(getTradeStatu(getValue(modePack.transStatus)), false, resultItem2.item9, false));
            //组标识
            String batSeq =  getValue(modePack.batSeq);
            // A "0" group id becomes an empty cell here too.
            if("0".equals(batSeq) ){
                batSeq ="";
            }
            listModel.add(buildHScrollViewModel(batSeq, false, resultItem2.item10, false));
        }

        return models;
    }

    /**
     * Ten column widths taken from MEBHorVerViewConst, where item1 to item10 follow the column
     * order of addTitleModel. Some columns share a constant: item3 and item6, item8 and item9, and
     * item5 and item10. The fields are plain ints on each instance, so changing one instance
     * affects only the cells built from it.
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
