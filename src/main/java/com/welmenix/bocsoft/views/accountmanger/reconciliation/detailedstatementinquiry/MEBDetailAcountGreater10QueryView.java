/*
 * A filter panel for a multi-account monthly statement query. The user picks a start and end month
 * through two drop-down month pickers and ticks up to ten rows in a scrollable account table. The
 * query button checks the month range and that at least one account is ticked, then passes a
 * parameter model to the registered listener. The constructors inflate the layout and wire the
 * table. setData must then supply the side menu and account list, because it creates the month
 * pickers and the first rows. mCurrentSelectPosition is the shared record of ticked rows that the
 * count text, side menu and query all read.
 */
package com.welmenix.bocsoft.views.accountmanger.reconciliation.detailedstatementinquiry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryDetailList.MEBDetailAccountIdListParams;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryDetailList.MEBEntBillCheckQueryDetailListParamsSModel;
import com.welmenix.bocsoft.views.accountmanger.common.MEBSelectedAccountView;
import com.welmenix.bocsoft.views.accountmanger.reconciliation.common.MEBBillDatePopView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBRapidDate;
import com.welmenix.boctools.bocutils.regex.MEBReconciliationRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Suppresses the lint warning for the locale-less SimpleDateFormat field below, which only formats
 * and never parses.
 */
@SuppressLint("SimpleDateFormat")
public class MEBDetailAcountGreater10QueryView extends LinearLayout implements View.OnClickListener {

    /**
     * Set only through setData; actionSelectAccMsg uses it to show the ticked accounts with a
     * count in its title.
     */
    private MEBSideMenuWithTitleView sideMenu;
    /**
     * Account table with one checkbox per row; its column widths are known only after its first
     * layout.
     */
    private MEBHorVerScrollView hvsv_account_list;
    private Button btn_rclt_sc_greater_start_date;
    private Button btn_rclt_sc_greater_end_date;
    private TextView tv_selected_acc_count;
    private TextView tv_most_selected_acc_count;
    private TextView tv_rclt_sc_greater_account_query_reset;
    private Button btn_rclt_sc_greater_account_query_btn;
    private TextView tv_rclt_sc_greater_whether_overdue;
    private RadioButton rb_rclt_sc_greater_to_check;
    private RadioButton rb_rclt_sc_greater_have_check;
    /**
     * Set through setonQueryClickLListener; Query builds the parameters but drops them when this
     * is null.
     */
    private OnDetailAcountGreaterQueryClickListener mQueryClickLListener;

    /**
     * init hides this row and the state row; reset makes only this row visible again.
     */
    private LinearLayout ll_rclt_sc_greater_whether_overdue;
    private LinearLayout ll_rclt_sc_greater_state;

    /**
     * 左对话框 账户选择界面
     */
    private MEBSelectedAccountView mebSelectedAccountView;
    /**
     * Writes the button text as a four-digit year, a slash and a two-digit month; Query strips the
     * slash before sending.
     */
    private final SimpleDateFormat format = new SimpleDateFormat(
            "yyyy/MM");
    /**
     * Positions in mOprAccountResultListData of the ticked rows, re-read from the table on each
     * checkbox change and cleared by reset; getSelectedAccount maps them to account models.
     */
    private List<Integer> mCurrentSelectPosition = new ArrayList<Integer>();
    /**
     * Cap on ticked rows, given both to the table and to the "at most" hint text.
     */
    private final int ACC_LIST_SELECT_MAX = 10;

    private MEBBillDatePopView mStarBillMonthPopView;
    private MEBBillDatePopView mEndBillMonthPopView;
    /**
     * Month the user picked for the start; the picker callbacks update it and the button text
     * together.
     */
    private Date mStarBillMonth;
    private Date mEndBillMonth;
    /**
     * Defaults computed once in initData; reset restores the buttons and pickers to these two.
     */
    private Date mStarCurrentBillMonth;
    private Date mCurrentBillMonth;
    /**
     * 校验提示信息
     */
    private MEBMessageDialog msgDialog;
    /**
     * 账户列表
     */
    public List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mOprAccountResultListData;

    protected Context mContext;

    /**
     * Receives the finished query parameters after Query has checked the months and found at least
     * one ticked account.
     */
    public interface OnDetailAcountGreaterQueryClickListener {
        public void onQueryClickLListener(
                MEBEntBillCheckQueryDetailListParamsSModel mParams);
    }

    /**
     * Every constructor runs init, initAccListView, setListener in that order, because the later
     * two use the views that init looks up.
     */
    public MEBDetailAcountGreater10QueryView(Context context) {
        super(context);
        mContext = context;
        init();
        initAccListView();
        setListener();
    }

    public MEBDetailAcountGreater10QueryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
        initAccListView();
        setListener();
    }

    public MEBDetailAcountGreater10QueryView(Context context, AttributeSet attrs,
                                             int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
        initAccListView();
        setListener();
    }

    /**
     * Must run before the date buttons are tapped, since the month pickers are created in
     * initData. Calling setListener again only registers the same listener on the same views once
     * more.
     */
    public void setData(
            MEBSideMenuWithTitleView v,
            List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mQuery) {
        mOprAccountResultListData = mQuery;
        sideMenu = v;
        initData();
        setListener();
    }

    /**
     * Inflates the layout into this view itself, which fills its parent, then caches the child
     * views and shows a selected count of zero.
     */
    public void init() {
        LayoutInflater.from(mContext).inflate(
                R.layout.view_statement_account_greater_query, this);
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(collSlidlayoutParams);
        rb_rclt_sc_greater_to_check = (RadioButton) findViewById(R.id.rb_rclt_sc_greater_to_check);
        rb_rclt_sc_greater_have_check = (RadioButton) findViewById(R.id.rb_rclt_sc_greater_have_check);
        ll_rclt_sc_greater_whether_overdue = (LinearLayout) findViewById(R.id.ll_rclt_sc_greater_whether_overdue);
        ll_rclt_sc_greater_state = (LinearLayout) findViewById(R.id.ll_rclt_sc_greater_state);
        tv_rclt_sc_greater_whether_overdue = (TextView) findViewById(R.id.tv_rclt_sc_greater_whether_overdue);
        btn_rclt_sc_greater_start_date = (Button) findViewById(R.id.btn_rclt_sc_greater_start_date);
        btn_rclt_sc_greater_end_date = (Button) findViewById(R.id.btn_rclt_sc_greater_end_date);
        hvsv_account_list = (MEBHorVerScrollView) findViewById(R.id.rclt_sc_greater_hvsv_account_list);
        tv_selected_acc_count = (TextView) findViewById(R.id.tv_selected_acc_count);
        tv_most_selected_acc_count = (TextView) findViewById(R.id.tv_most_selected_acc_count);
        tv_rclt_sc_greater_account_query_reset = (TextView) findViewById(R.id.tv_rclt_sc_greater_account_query_reset);
        btn_rclt_sc_greater_account_query_btn = (Button) findViewById(R.id.btn_rclt_sc_greater_account_query_btn);

        ll_rclt_sc_greater_state.setVisibility(View.GONE);
        ll_rclt_sc_greater_whether_overdue.setVisibility(View.GONE);
        tv_selected_acc_count.setText(String.format(
                mContext.getString(R.string.tip_toady_trade_query_selected_acc),
                0));
    }

    /**
     * The current month comes from the application's system time rather than the device clock.
     */
    protected void initData() {
        Calendar calendar = ((MEBAppContext) MEBAppContext.getContext())
                .getSystemTime();
        // Read before the same calendar is passed to MEBRapidDate.setRapidDate, so the current
        // month is kept as its own Date whatever that call does to the calendar.
        mCurrentBillMonth = calendar.getTime();
        mEndBillMonth = mCurrentBillMonth;
        mStarCurrentBillMonth = MEBRapidDate.setRapidDate(calendar, 0, -2, 0).getTime();
        mStarBillMonth = mStarCurrentBillMonth;
        btn_rclt_sc_greater_start_date.setText(format
                .format(mStarBillMonth));
        btn_rclt_sc_greater_end_date.setText(format
                .format(mEndBillMonth));
        // One picker per button, each starting on its default month; its callbacks write back only
        // into the matching field and button.
        mStarBillMonthPopView = new MEBBillDatePopView(mContext);
        mStarBillMonthPopView.setDate(mStarBillMonth);
        mStarBillMonthPopView
                .setListenter(new MEBBillDatePopView.onDateChangedListener() {
                    @Override
                    public void setYear(int year) {
                        // Works on a fresh Calendar seeded from the stored month and changes only
                        // the year, keeping the month.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mStarBillMonth);
                        calendar.set(Calendar.YEAR, year);
                        mStarBillMonth = calendar.getTime();
                        btn_rclt_sc_greater_start_date.setText(format
                                .format(mStarBillMonth));
                    }

                    @Override
                    public void setMonth(int month) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mStarBillMonth);
                        // The picker reports months from 1, while Calendar.MONTH counts from 0, so
                        // a reported 3 is stored as index 2.
                        calendar.set(Calendar.MONTH, month - 1);
                        mStarBillMonth = calendar.getTime();
                        btn_rclt_sc_greater_start_date.setText(format
                                .format(mStarBillMonth));
                    }
                });

        mEndBillMonthPopView = new MEBBillDatePopView(mContext);
        mEndBillMonthPopView.setDate(mEndBillMonth);
        mEndBillMonthPopView
                .setListenter(new MEBBillDatePopView.onDateChangedListener() {
                    @Override
                    public void setYear(int year) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mEndBillMonth);
                        calendar.set(Calendar.YEAR, year);
                        mEndBillMonth = calendar.getTime();
                        btn_rclt_sc_greater_end_date.setText(format
                                .format(mEndBillMonth));
                    }

                    @Override
                    public void setMonth(int month) {
                        // Same conversion as the start picker, applied to the end month.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mEndBillMonth);
                        calendar.set(Calendar.MONTH, month - 1);
                        mEndBillMonth = calendar.getTime();
                        btn_rclt_sc_greater_end_date.setText(format
                                .format(mEndBillMonth));
                    }
                });
        tv_selected_acc_count.setText(String.format(
                mContext.getString(R.string.tip_toady_trade_query_selected_acc),
                0));
        // Fills the table now, but the column widths may still be zero; the layout listener in
        // initAccListView rebuilds the rows once widths exist.
        buildHScrollViewData(mOprAccountResultListData);
    }

    protected void setListener() {
        btn_rclt_sc_greater_start_date.setOnClickListener(this);
        btn_rclt_sc_greater_end_date.setOnClickListener(this);
        tv_selected_acc_count.setOnClickListener(this);
        tv_rclt_sc_greater_account_query_reset.setOnClickListener(this);
        btn_rclt_sc_greater_account_query_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Tapping the count text opens the side menu, each date button drops its picker below
        // itself, reset restores defaults, and the query button runs Query.
        switch (v.getId()) {
            case R.id.tv_selected_acc_count:
                actionSelectAccMsg();
                break;
            case R.id.btn_rclt_sc_greater_start_date:
                mStarBillMonthPopView.showAsDropDown(
                        btn_rclt_sc_greater_start_date, 0, 0);
                break;
            case R.id.btn_rclt_sc_greater_end_date:
                mEndBillMonthPopView.showAsDropDown(
                        btn_rclt_sc_greater_end_date, 0, 0);
                break;
            case R.id.tv_rclt_sc_greater_account_query_reset:
                reset();
                break;
            case R.id.btn_rclt_sc_greater_account_query_btn:
                Query();
                break;
            default:
                break;
        }
    }

    private void Query() {
        MEBEntBillCheckQueryDetailListParamsSModel mParams = new MEBEntBillCheckQueryDetailListParamsSModel();
        int count = getSelectedAccount().size();
        List<MEBDetailAccountIdListParams> accountList = new ArrayList<MEBDetailAccountIdListParams>();
        // Checks the months as they read on the buttons, not the Date fields, against the current
        // month; a date error is reported before an empty selection is.
        RegexResult mDateVerify = MEBReconciliationRegexUtils.getInstance_2().rcltMonthRangeVerify(btn_rclt_sc_greater_start_date.getText().toString(), btn_rclt_sc_greater_end_date.getText().toString(), mCurrentBillMonth);
        if (mDateVerify.flag) {
            mParams.startMonth = deleteCutoffLine(btn_rclt_sc_greater_start_date.getText().toString());
            mParams.endMonth = deleteCutoffLine(btn_rclt_sc_greater_end_date.getText().toString());
            // With no ticked account, a message is shown and the listener is not called.
            if (count != 0) {
                // Each ticked account becomes one entry holding only its accountId, in the order
                // getSelectedAccount returns them.
                for (int i = 0; i < getSelectedAccount().size(); i++) {
                    MEBDetailAccountIdListParams mAccountListParams = new MEBDetailAccountIdListParams();
                    mAccountListParams.accountId = getSelectedAccount().get(i).accountId;
                    accountList.add(mAccountListParams);
                }
                mParams.accountIdList = accountList;
                if (null != mQueryClickLListener) {
                    mQueryClickLListener.onQueryClickLListener(mParams);
                }
            } else {
                showMessageDialog(mContext.getString(R.string.toast_no_account_select));
            }
        } else {
            showMessageDialog(mDateVerify.errorMessage);
        }

    }

    /**
     * 账户选择的提示信息
     */
    protected void actionSelectAccMsg() {
        // With nothing ticked, a message is shown and the side menu stays closed.
        if (getSelectedAccount() == null || getSelectedAccount().size() == 0) {
            showMessageDialog(getResStr(R.string.toast_no_account_select));
            return;
        }
        // Created once and reused; it is refilled with the current selection each time the menu
        // opens.
        if (mebSelectedAccountView == null) {
            mebSelectedAccountView = new MEBSelectedAccountView(mContext);
        }
        mebSelectedAccountView.updateViewData(getSelectedAccount());
        // Title carries the ticked count, so three ticked accounts put "3" into the
        // selected_acc_number text.
        String format = String.format(
                mContext.getString(R.string.selected_acc_number),
                getSelectedAccount() == null ? "0" : getSelectedAccount().size()
                        + "");
        sideMenu.setContentView(mebSelectedAccountView, true);
        sideMenu.setTitleText(format);
        sideMenu.showMenu();
    }

    /**
     * 通过资源ID获取字符串
     *
     * @param resId 字符串ID
     * @return 字符串
     */
    private String getResStr(int resId) {
        return mContext.getResources().getString(resId);
    }

    /**
     * Restores the default months on both the buttons and the pickers, so the next open shows the
     * defaults. It unticks the table and empties the position list, so getSelectedAccount returns
     * nothing until new rows are ticked.
     */
    public void reset() {
        rb_rclt_sc_greater_to_check.setChecked(true);
        rb_rclt_sc_greater_have_check.setChecked(false);
        ll_rclt_sc_greater_whether_overdue.setVisibility(View.VISIBLE);
        btn_rclt_sc_greater_start_date.setText(format
                .format(mStarCurrentBillMonth));
        btn_rclt_sc_greater_end_date.setText(format
                .format(mCurrentBillMonth));
        mStarBillMonthPopView.setDate(mStarCurrentBillMonth);
        mEndBillMonthPopView.setDate(mCurrentBillMonth);
        tv_rclt_sc_greater_whether_overdue.setText(R.string.all);
        hvsv_account_list.resetCheck();
        mCurrentSelectPosition.clear();
        tv_selected_acc_count.setText(String.format(
                mContext.getString(R.string.tip_toady_trade_query_selected_acc),
                0));
    }

    /**
     * 初始化账户列表
     */
    private void initAccListView() {
        // Fills the hint with the cap, here 10, and gives the same cap to the table's checkboxes;
        // the table's select button is turned off.
        tv_most_selected_acc_count.setText(String.format(
                mContext.getString(R.string.tip_toady_trade_query_most_selected_acc),
                ACC_LIST_SELECT_MAX));
        hvsv_account_list.setCheckBoxEnable(true, ACC_LIST_SELECT_MAX);
        hvsv_account_list.setSelectButtonEnable(false);
        // Only checkbox changes do work here; the click and sort callbacks are left empty.
        hvsv_account_list.setOnItemClickListener(new MEBHorVerScrollView.onItemClickListener() {

            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onHScrollViewItemClick(int position, View view) {
            }

            @Override
            public void onDescending(int position, View view) {

            }

            @Override
            public void onAscending(int position, View view) {

            }

            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                actionACCSelectedChange(position, isChecked);
            }
        });
        // Waits for the table's first layout, because its width is zero before then and the column
        // widths come from it.
        hvsv_account_list.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removed first so that rebuilding the header and rows does not run this again on
                // every later layout.
                hvsv_account_list.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int mHScrollViewAccWidth = hvsv_account_list.getWidth();
                List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                // Shares the width left after 85dp among weights of 1, 4, 4.5, 3 and 8.3, which
                // add up to 20.8. If 1040 px remain, each unit is 50, giving widths of 50, 200,
                // 225, 150 and 415 px; the int casts truncate any fraction.
                double idou = (mHScrollViewAccWidth - MEBPublicUtils.dip2px(mContext, 85)) / 20.8;
                accListItem.item1 = (int) (1 * idou);
                accListItem.item2 = (int) (4 * idou);
                accListItem.item3 = (int) (4.5 * idou);
                accListItem.item4 = (int) (3 * idou);
                accListItem.item5 = (int) (8.3 * idou);
                models.add(buildHScrollHeaderField(mContext, R.string.query_serial_number, false, accListItem.item1, false));
                models.add(buildHScrollHeaderField(mContext, R.string.query_account_number, false, accListItem.item2, false));
                models.add(buildHScrollHeaderField(mContext, R.string.query_account_name, false, accListItem.item3, false));
                models.add(buildHScrollHeaderField(mContext, R.string.query_currency, false, accListItem.item4, false));
                models.add(buildHScrollHeaderField(mContext, R.string.query_opening_bank, false, accListItem.item5, false));
                hvsv_account_list.setTitleData(models, 2);
                // Rows built by setData before this first layout had no widths yet.
                buildHScrollViewData(mOprAccountResultListData);
            }
        });
    }

    /**
     * 账户列表各列宽度
     */
    private class AccListItem {
        /**
         * Pixel widths of the serial, account number, account name, currency and bank columns, in
         * that order; all are zero until the first layout.
         */
        int item1;
        int item2;
        int item3;
        int item4;
        int item5;
    }

    /**
     * Written by the layout listener and read by the header and row builders, so rows built before
     * layout get zero widths.
     */
    private AccListItem accListItem = new AccListItem();

    /**
     * 账户被选中之后回调的函数
     *
     * @param position
     * @param isCheck
     */
    private void actionACCSelectedChange(int position, boolean isCheck) {
        // Re-reads the whole selection from the table instead of adding or removing one position,
        // so the list always matches the checkboxes.
        mCurrentSelectPosition.clear();
        mCurrentSelectPosition.addAll(hvsv_account_list.getSelectedData());
        // When the list already holds ACC_LIST_SELECT_MAX entries and the event reports isCheck as
        // false, the limit message is shown and the count text is left unchanged. Otherwise the
        // count shows the list size, for example 3 for three ticked rows.
        if (mCurrentSelectPosition.size() == ACC_LIST_SELECT_MAX && !isCheck) {
            showMessageDialog(mContext.getString(R.string.query_more_query_num));
        } else {
            tv_selected_acc_count.setText(String.format(
                    mContext.getString(R.string.tip_toady_trade_query_selected_acc),
                    mCurrentSelectPosition.size()));
        }
    }

    /**
     * 获取选中的账户的集合
     *
     * @return
     */
    private SparseArray<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> getSelectedAccount() {
        // Builds a new array on every call, keyed 0 to n-1 in selection order. Positions [4, 1]
        // give key 0 → row 4 and key 1 → row 1. Any stored position needs
        // mOprAccountResultListData to be set and to hold that index.
        SparseArray<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> currentSelectedTrans = new SparseArray<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack>();
        currentSelectedTrans.clear();
        for (int i = 0; i < mCurrentSelectPosition.size(); i++) {
            MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack resultModelPack = mOprAccountResultListData.get(mCurrentSelectPosition.get(i));
            currentSelectedTrans.append(i, resultModelPack);
        }
        return currentSelectedTrans;
    }

    /**
     * 组拼 账户
     *
     * @param mlist 账户（对象）集合
     * @return
     */
    private List<MEBHorVerScrollViewModels> buildHScrollViewData(List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mlist) {
        // A null list builds nothing, leaves the table as it is and returns null.
        if (mlist != null) {
            List<MEBHorVerScrollViewModels> models = new ArrayList<MEBHorVerScrollViewModels>();
            int n = 0;
            for (MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack modePack : mlist) {
                MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
                List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
                newListHorVerScrollViewModels.setModels(listModel);
                models.add(newListHorVerScrollViewModels);
                // The serial column counts from 1, so the first account shows "1".
                listModel.add(buildHScrollViewModel(n + 1 + "", false, accListItem.item1, false));
                // Account number text comes from MEBStringUtil.getNRAAccount with the account's
                // actSpecialFlag.
                listModel.add(buildHScrollViewModel(MEBStringUtil.getNRAAccount(modePack.accountNumber, modePack.actSpecialFlag), false, accListItem.item2, false));
                MEBHorVerScrollViewModel accItem = buildHScrollViewModel(modePack.accountName, false, accListItem.item3, false);
                // The account name is kept to one line inside its fixed-width column.
                accItem.setSingleLine(true);
                listModel.add(accItem);
                // Currency codes are turned into display text by MEBTransferCode.getCurreny.
                listModel.add(buildHScrollViewModel(MEBTransferCode.getCurreny(modePack.currencyCode), false, accListItem.item4, false));
                listModel.add(buildHScrollViewModel(modePack.branchName, false, accListItem.item5, false));
                n++;
            }
            // The row count passed to the table is taken from mOprAccountResultListData, which is
            // also the list each caller in this class passes in.
            hvsv_account_list.setContentData(models, mOprAccountResultListData.size(), 2);
            return models;
        }
        return null;
    }

    /**
     * 组拼 HScrollView 标题数据
     *
     * @param context
     * @param ids
     * @param isClick
     * @param width
     * @return
     */
    private static MEBHorVerScrollViewModel buildHScrollHeaderField(Context context, int ids, boolean isClick, int width, boolean isBold) {
        // Header cells are plain cells whose text is looked up from a string resource.
        return buildHScrollViewModel(context.getResources().getString(ids).toString(), isClick, width, isBold);
    }

    /**
     * 组拼 HScrollView 数据
     *
     * @param title
     * @param isClick
     * @param width
     * @param isBold
     * @return
     */
    private static MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick, int width, boolean isBold) {
        // One table cell: its text, whether it reacts to clicks, its pixel width and whether it is
        // bold.
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth(width);
        model.setBold(isBold);
        return model;
    }

    /**
     * 获取NRA账户的名字
     *
     * @param accountNum
     * @param nraFlag
     * @return
     */
    public static String getNRAAccount(String accountNum, String nraFlag) {
        // A number that MEBPublicUtils.isEmpty reports as empty becomes an empty string before the
        // prefix check.
        if (MEBPublicUtils.isEmpty(accountNum)) {
            accountNum = "";
        }
        // Only the exact flag "NRA" adds the prefix, so ("123", "NRA") gives "NRA123" and ("123",
        // "X") gives "123".
        return "NRA".equals(nraFlag) ? ("NRA" + accountNum) : accountNum;
    }

    /**
     * 弹出对画框(自定义样式)
     */
    public void showMessageDialog(String msg) {
        // One dialog is created lazily and reused for every message.
        if (msgDialog == null) {
            msgDialog = new MEBMessageDialog(mContext);
        }
        msgDialog.setErrorData(msg);
        // Cancels this same dialog if it is open, so a new message closes the open one and shows
        // it again with the new text.
        closeProgressDialog();
        if (!msgDialog.isShowing()) {
            msgDialog.show();
        }
    }

    /**
     * 关闭对话框
     */
    protected void closeProgressDialog() {
        // Acts only on the message dialog and does nothing before it has been created.
        if (msgDialog != null && msgDialog.isShowing()) {
            msgDialog.cancel();
        }
    }

    /**
     * Replaces any earlier listener; passing null stops Query from reporting.
     */
    public void setonQueryClickLListener(OnDetailAcountGreaterQueryClickListener listener) {
        mQueryClickLListener = listener;
    }

    /**
     * 将时间中的分割线/去掉 yyyy/MM去掉成yyyyMM
     *
     * @param srcStr
     * @return
     */
    private String deleteCutoffLine(String srcStr) {
        // Removes every slash, so button text such as "12/34" becomes "1234", giving the yyyyMM
        // form sent as startMonth and endMonth.
        return srcStr.replace("/", "");
    }
}
