/*
 * Collects reconciliation statement query conditions and hands them to a listener as a
 * MEBEntBillCheckQueryListParamsSModel. The conditions are check status, an overdue filter, a
 * start and end billing month, and up to ACC_LIST_SELECT_MAX accounts ticked in a scrollable
 * table. Each constructor inflates the layout, configures the table and wires clicks. setData must
 * then supply the side menu and the account list, because initData creates the default months and
 * the date pop-ups and loads the rows. The table's column widths are only known after the first
 * layout pass, so rows are rebuilt then. Ticked rows are kept as indices into
 * mOprAccountResultListData, and Query turns them into account ids.
 */
package com.welmenix.bocsoft.views.accountmanger.reconciliation.statementcheck.scview;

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
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList.MEBAccountIdListParams;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList.MEBEntBillCheckQueryListParamsSModel;
import com.welmenix.bocsoft.views.accountmanger.common.MEBSelectedAccountView;
import com.welmenix.bocsoft.views.accountmanger.reconciliation.common.MEBBillDatePopView;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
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

/*
 * 查询条件
 */
@SuppressLint("SimpleDateFormat")
public class MEBAcountGreater10QueryView extends LinearLayout implements View.OnClickListener {

    /**
     * Used for every inflater, resource, dialog and pop-up created by this view.
     */
    protected Context mContext;
    /**
     * One pattern is used both to show months on the date buttons and to read them back in Query,
     * where the "/" is stripped to give six digits.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM");

    // 所选账户的索引
    private List<Integer> mCurrentSelectPosition = new ArrayList<Integer>();

    /**
     * Filled from a string-array resource in initData, so it stays null until setData runs.
     */
    private String[] billStatusArray;// 账单是否到期待还
    private MEBCommSelectPopWindow mBillStatusPopWindow;// 账单是否到期待还
    /**
     * Row data for the account table; the indices in mCurrentSelectPosition point into this list,
     * so it must not be replaced or reordered while rows are ticked.
     */
    public List<MEBEntOprAccountQueryListResultModelPack> mOprAccountResultListData;// 所有可查询的账户信息(账户列表，账单明细查询时的账户会用到)

    /**
     * Shows the selected-account count; clicking it opens the side menu listing those accounts.
     */
    private TextView tv_selected_acc_count;// 输入已选择的账户的个数

    private RadioButton rb_rclt_sc_greater_to_check;// 未对账
    private RadioButton rb_rclt_sc_greater_have_check;// 已对账
    /**
     * Row holding the overdue filter, shown only while the not-reconciled option is chosen.
     */
    private LinearLayout ll_rclt_sc_greater_whether_overdue;// 是否到期待还
    private TextView tv_rclt_sc_greater_whether_overdue;

    private Button btn_rclt_sc_greater_start_date;// 起始时间
    private Button btn_rclt_sc_greater_end_date;// 结束时间
    /**
     * Default start and end months; reset restores both, and mCurrentBillMonth is also passed to
     * the range check in Query as the current month.
     */
    private Date mStarCurrentBillMonth;// 起始时间默认时间
    private Date mCurrentBillMonth;// 结束时间默认时间
    /**
     * Working months changed by the pop-up callbacks; each callback writes the new value straight
     * back to its button text.
     */
    private Date mStarBillMonth;
    private Date mEndBillMonth;
    private MEBBillDatePopView mStarBillMonthPopView;
    private MEBBillDatePopView mEndBillMonthPopView;

    private Button btn_rclt_sc_greater_account_query_btn;// 查询
    private TextView tv_rclt_sc_greater_account_query_reset;// 重置

    private MEBHorVerScrollView hvsv_account_list;// 账户列表
    private TextView tv_most_selected_acc_count;// 最多可选择账户的个数
    /**
     * Passed to the table as its tick limit and shown in the label, so both stay in step.
     */
    private final int ACC_LIST_SELECT_MAX = 10;// 最大可选择账户的个数

    /**
     * Supplied by setData; actionSelectAccMsg uses it without a null check, so the count label
     * must not be clicked before setData.
     */
    private MEBSideMenuWithTitleView sideMenu;
    private MEBSelectedAccountView mebSelectedAccountView;

    private MEBMessageDialog msgDialog;

    private OnAcountGreaterQueryClickListener mQueryClickLListener;

    /**
     * All three constructors run init, initAccListView and setListener in that order, because the
     * last two use the child views that init finds.
     */
    public MEBAcountGreater10QueryView(Context context) {
        super(context);
        mContext = context;
        init();
        initAccListView();
        setListener();
    }

    public MEBAcountGreater10QueryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
        initAccListView();
        setListener();
    }

    public MEBAcountGreater10QueryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
        initAccListView();
        setListener();
    }

    /**
     * Needed before the date buttons, the overdue filter or reset are used, because initData
     * creates the objects they rely on. setListener is called again here; setOnClickListener
     * replaces the earlier listener, so each view still has one.
     */
    public void setData(MEBSideMenuWithTitleView menu,
                        List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mQuery) {
        mOprAccountResultListData = mQuery;
        sideMenu = menu;
        initData();
        setListener();
    }

    /**
     * Function: 初始化界面
     */
    public void init() {
        // Inflates into this view itself, so every findViewById below searches the inflated
        // children.
        LayoutInflater.from(mContext).inflate(R.layout.view_statement_account_greater_query, this);
        android.widget.LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.setLayoutParams(collSlidlayoutParams);

        rb_rclt_sc_greater_to_check = (RadioButton) findViewById(R.id.rb_rclt_sc_greater_to_check);
        rb_rclt_sc_greater_have_check = (RadioButton) findViewById(R.id.rb_rclt_sc_greater_have_check);
        ll_rclt_sc_greater_whether_overdue = (LinearLayout) findViewById(R.id.ll_rclt_sc_greater_whether_overdue);
        tv_rclt_sc_greater_whether_overdue = (TextView) findViewById(R.id.tv_rclt_sc_greater_whether_overdue);

        btn_rclt_sc_greater_start_date = (Button) findViewById(R.id.btn_rclt_sc_greater_start_date);
        btn_rclt_sc_greater_end_date = (Button) findViewById(R.id.btn_rclt_sc_greater_end_date);

        hvsv_account_list = (MEBHorVerScrollView) findViewById(R.id.rclt_sc_greater_hvsv_account_list);
        tv_selected_acc_count = (TextView) findViewById(R.id.tv_selected_acc_count);
        tv_most_selected_acc_count = (TextView) findViewById(R.id.tv_most_selected_acc_count);
        tv_rclt_sc_greater_account_query_reset = (TextView) findViewById(R.id.tv_rclt_sc_greater_account_query_reset);
        btn_rclt_sc_greater_account_query_btn = (Button) findViewById(R.id.btn_rclt_sc_greater_account_query_btn);

        tv_selected_acc_count.setText(String.format(mContext.getString(R.string.tip_toady_trade_query_selected_acc), 0));
    }

    /**
     * The end month and mCurrentBillMonth are read from the system time before the calendar is
     * shifted for the start default. MEBRapidDate receives that same calendar, so reading
     * afterwards could give the shifted value.
     */
    protected void initData() {
        // 起始时间
        billStatusArray = getStringsFromArrays(R.array.statement_check_bill_status_type);

        Calendar calendar = ((MEBAppContext) MEBAppContext.getContext()).getSystemTime();
        mCurrentBillMonth = calendar.getTime();
        mEndBillMonth = calendar.getTime();
        calendar = MEBRapidDate.setRapidDate(calendar, 0, -2, 0);
        mStarCurrentBillMonth = calendar.getTime();
        mStarBillMonth = mStarCurrentBillMonth;
        btn_rclt_sc_greater_start_date.setText(format.format(mStarBillMonth));
        btn_rclt_sc_greater_end_date.setText(format.format(mEndBillMonth));
        mStarBillMonthPopView = new MEBBillDatePopView(mContext);
        mStarBillMonthPopView.setDate(mStarBillMonth);
        // Each pop-up edits only its own working month; the year and month callbacks keep the
        // other field of that Date unchanged.
        mStarBillMonthPopView.setListenter(new MEBBillDatePopView.onDateChangedListener() {
            @Override
            public void setYear(int years) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mStarBillMonth);
                calendar.set(Calendar.YEAR, years);
                mStarBillMonth = calendar.getTime();
                btn_rclt_sc_greater_start_date.setText(format.format(mStarBillMonth));
            }

            @Override
            public void setMonth(int months) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mStarBillMonth);
                // Calendar.MONTH is zero-based, so pop-up month 3 is stored as 2 and formatted
                // back as "/03".
                calendar.set(Calendar.MONTH, months - 1);
                mStarBillMonth = calendar.getTime();
                btn_rclt_sc_greater_start_date.setText(format.format(mStarBillMonth));
            }
        });
        // 结束时间
        mEndBillMonthPopView = new MEBBillDatePopView(mContext);
        mEndBillMonthPopView.setDate(mEndBillMonth);
        mEndBillMonthPopView.setListenter(new MEBBillDatePopView.onDateChangedListener() {
            @Override
            public void setYear(int years) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mEndBillMonth);
                calendar.set(Calendar.YEAR, years);
                mEndBillMonth = calendar.getTime();
                btn_rclt_sc_greater_end_date.setText(format.format(mEndBillMonth));
            }

            @Override
            public void setMonth(int months) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mEndBillMonth);
                calendar.set(Calendar.MONTH, months - 1);
                mEndBillMonth = calendar.getTime();
                btn_rclt_sc_greater_end_date.setText(format.format(mEndBillMonth));
            }
        });

        // 输入已选择的账户的个数
        tv_selected_acc_count.setText(String.format(mContext.getString(R.string.tip_toady_trade_query_selected_acc), 0));

        // 载入账户列表信息
        buildHScrollViewData(mOprAccountResultListData);
    }

    /**
     * Only the views whose clicks onClick handles are registered; table ticks reach the class
     * through the table's own listener instead.
     */
    protected void setListener() {
        rb_rclt_sc_greater_to_check.setOnClickListener(this);
        rb_rclt_sc_greater_have_check.setOnClickListener(this);
        tv_rclt_sc_greater_whether_overdue.setOnClickListener(this);
        btn_rclt_sc_greater_start_date.setOnClickListener(this);
        btn_rclt_sc_greater_end_date.setOnClickListener(this);
        tv_selected_acc_count.setOnClickListener(this);
        tv_rclt_sc_greater_account_query_reset.setOnClickListener(this);
        btn_rclt_sc_greater_account_query_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The radio buttons only toggle the overdue row; their checked state is read later, in
        // Query.
        switch (v.getId()) {
            case R.id.tv_selected_acc_count:// 选中的账户
                actionSelectAccMsg();
                break;
            case R.id.rb_rclt_sc_greater_to_check:// 待对账
                ll_rclt_sc_greater_whether_overdue.setVisibility(VISIBLE);
                break;
            case R.id.rb_rclt_sc_greater_have_check:// 已对账
                ll_rclt_sc_greater_whether_overdue.setVisibility(GONE);
                break;
            case R.id.tv_rclt_sc_greater_whether_overdue:// 是否到期待还
                actionSelect(billStatusArray, tv_rclt_sc_greater_whether_overdue, mBillStatusPopWindow);
                break;
            case R.id.btn_rclt_sc_greater_start_date:// 起始时间
                mStarBillMonthPopView.showAsDropDown(btn_rclt_sc_greater_start_date, 0, 0);
                break;
            case R.id.btn_rclt_sc_greater_end_date:// 截至时间
                mEndBillMonthPopView.showAsDropDown(btn_rclt_sc_greater_end_date, 0, 0);
                break;
            case R.id.tv_rclt_sc_greater_account_query_reset:// 重置
                reset();
                break;
            case R.id.btn_rclt_sc_greater_account_query_btn:// 查询
                Query();
                break;
        }
    }

    /**
     * The month range is checked first, using the button texts, so a date error is reported before
     * a missing-account error. Parameters go to the listener only when the dates pass and at least
     * one account is ticked.
     */
    private void Query() {
        MEBEntBillCheckQueryListParamsSModel mParams = new MEBEntBillCheckQueryListParamsSModel();
        int mAccount = getSelectedAccount().size(); // 所选账户的个数
        List<MEBAccountIdListParams> accountList = new ArrayList<MEBAccountIdListParams>();
        RegexResult mDateVerify = MEBReconciliationRegexUtils.getInstance_2().rcltMonthRangeVerify(
                btn_rclt_sc_greater_start_date.getText().toString(), btn_rclt_sc_greater_end_date.getText().toString(),
                mCurrentBillMonth);
        // The months sent are the button texts with "/" removed, so they match whatever the
        // buttons last showed.
        if (mDateVerify.flag) {
            // 起始账期
            mParams.startMonth = deleteCutoffLine(btn_rclt_sc_greater_start_date.getText().toString());
            // 截止账期
            mParams.endMonth = deleteCutoffLine(btn_rclt_sc_greater_end_date.getText().toString());
            // 是否对账
            if (rb_rclt_sc_greater_to_check.isChecked()) {
                mParams.billStatus = "0";
            } else if (rb_rclt_sc_greater_have_check.isChecked()) {
                mParams.billStatus = "1";
            }
            // 是否到期待还（未对账时）
            String billStatus = tv_rclt_sc_greater_whether_overdue.getText().toString().trim();
            // The overdue text is mapped even when the reconciled option has hidden its row. "All"
            // gives an empty flag, "yes" gives "0" and "no" gives "1". Any other text leaves the
            // model's overdueFlag as it was.
            if (getResStr(R.string.all).equals(billStatus)) {
                mParams.overdueFlag = "";
            } else if (getResStr(R.string.yes).equals(billStatus)) {
                mParams.overdueFlag = "0";
            } else if (getResStr(R.string.no).equals(billStatus)) {
                mParams.overdueFlag = "1";
            }
            // 账号
            for (int i = 0; i < getSelectedAccount().size(); i++) {
                MEBAccountIdListParams mAccountListParams = new MEBAccountIdListParams();
                mAccountListParams.accountId = getSelectedAccount().get(i).accountId;
                accountList.add(mAccountListParams);
            }
            // Tested after the id list is built, so an empty selection still shows a dialog and
            // stops before any listener call.
            if (mAccount == 0) {
                showMessageDialog(mContext.getString(R.string.toast_no_account_select));
                return;
            }

            mParams.accountIdList = accountList;

            if (mQueryClickLListener != null) {
                mQueryClickLListener.onQueryClickLListener(mParams);
            }
        } else {
            // 起始/终止时间不合法
            showMessageDialog(mDateVerify.errorMessage);
            return;
        }
    }

    /**
     * Function: 所选的账户信息
     */
    protected void actionSelectAccMsg() {
        // With nothing ticked only a dialog is shown. Otherwise one MEBSelectedAccountView is
        // created once, refreshed with the current selection and placed in the side menu, whose
        // title carries the count.
        if (getSelectedAccount() == null || getSelectedAccount().size() == 0) {
            // 未选中任何账户
            showMessageDialog(getResStr(R.string.toast_no_account_select));
        } else {
            // 选中的账户
            if (mebSelectedAccountView == null) {
                mebSelectedAccountView = new MEBSelectedAccountView(mContext);
            }
            mebSelectedAccountView.updateViewData(getSelectedAccount());
            String menuTitle = String
                    .format(mContext.getString(R.string.selected_acc_number),
                            getSelectedAccount() == null ? "0" : getSelectedAccount().size() + "");
            sideMenu.setContentView(mebSelectedAccountView, true);
            sideMenu.setTitleText(menuTitle);
            sideMenu.showMenu();
        }
    }

    /**
     * Thin wrappers so the rest of the class reads resources through mContext.
     */
    private String[] getStringsFromArrays(int pos) {
        return mContext.getResources().getStringArray(pos);
    }

    private String getResStr(int idResString) {
        return mContext.getResources().getString(idResString);
    }

    /**
     * 查询条件
     *
     * @param tempList
     * @param targetSelect
     * @param popWindow
     */
    public void actionSelect(String[] tempList, final TextView targetSelect, MEBCommSelectPopWindow popWindow) {
        // A pop-up is built only when the reference passed in is null. It lists tempList at the
        // target's width, and a choice writes the chosen text into targetSelect, where Query later
        // reads it.
        if (popWindow == null) {
            popWindow = new MEBCommSelectPopWindow(mContext);
            popWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

                @Override
                public void itemSelected(MEBCommSelectPopWindow popWindow, int pos, CharSequence posValue) {
                    targetSelect.setText(posValue);

                }
            });
            popWindow.setDatas(tempList);
            popWindow.setPopWidth(targetSelect.getWidth());
        }
        popWindow.showAsDropDown(targetSelect);
    }

    /**
     * Restores the defaults that initData set and the not-reconciled state with the overdue row
     * visible. It also clears both the table's ticks and the stored indices, so the count label
     * and getSelectedAccount agree at zero.
     */
    public void reset() {
        rb_rclt_sc_greater_to_check.setChecked(true);
        rb_rclt_sc_greater_have_check.setChecked(false);
        ll_rclt_sc_greater_whether_overdue.setVisibility(VISIBLE);// 待对账
        btn_rclt_sc_greater_start_date.setText(format.format(mStarCurrentBillMonth));
        btn_rclt_sc_greater_end_date.setText(format.format(mCurrentBillMonth));
        mStarBillMonthPopView.setDate(mStarCurrentBillMonth);
        mEndBillMonthPopView.setDate(mCurrentBillMonth);
        tv_rclt_sc_greater_whether_overdue.setText(R.string.all);// 全部
        // 账户列表
        hvsv_account_list.resetCheck();
        mCurrentSelectPosition.clear();
        // 已选择的账户个数
        tv_selected_acc_count.setText(String.format(mContext.getString(R.string.tip_toady_trade_query_selected_acc), 0));
    }

    // ///////////////////// 账户列表 ///////////////////////////////////////
    /*
     * Function: 初始化账户信息列表
     */
    private void initAccListView() {
        // 最多选择账户的个数(最多10)
        tv_most_selected_acc_count.setText(String.format(mContext.getString(R.string.tip_toady_trade_query_most_selected_acc), ACC_LIST_SELECT_MAX));
        // 账户-选项点击事件监听
        hvsv_account_list.setCheckBoxEnable(true, ACC_LIST_SELECT_MAX);
        hvsv_account_list.setSelectButtonEnable(false);
        // Only tick changes matter here; the other callbacks are empty.
        hvsv_account_list.setOnItemClickListener(new MEBHorVerScrollView.onItemClickListener() {

            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onHScrollViewItemClick(int position, View view) {
            }

            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                actionACCSelectedChange(position, isChecked);
            }

            @Override
            public void onDescending(int position, View view) {
            }

            @Override
            public void onAscending(int position, View view) {
            }
        });

        // Runs once, on the first layout, when the table's width is known; it removes itself first
        // so later layouts do not rebuild the header.
        hvsv_account_list.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                hvsv_account_list.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int mHScrollViewAccWidth = hvsv_account_list.getWidth();
                List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                // The five weights 1, 4, 4.5, 3 and 8.3 add up to 20.8, so the columns share
                // whatever width is left after 85 dp. For example, 1040 px left gives idou 50 and
                // widths 50, 200, 225, 150 and 415.
                double idou = (double) (mHScrollViewAccWidth - MEBPublicUtils.dip2px(mContext, 85.0F)) / 20.8;
                // Row cells read these widths when buildHScrollViewData runs, so rows built before
                // this listener fires are rebuilt below.
                accListItem.item1 = (int) (1.0 * idou);
                accListItem.item2 = (int) (4.0 * idou);
                accListItem.item3 = (int) (4.5 * idou);
                accListItem.item4 = (int) (3.0 * idou);
                accListItem.item5 = (int) (8.3 * idou);
                models.add(buildHScrollHeaderField(mContext, R.string.query_serial_number, false, accListItem.item1,
                        false));
                models.add(buildHScrollHeaderField(mContext, R.string.query_account_number, false, accListItem.item2,
                        false));
                models.add(buildHScrollHeaderField(mContext, R.string.query_account_name, false, accListItem.item3,
                        false));
                models.add(buildHScrollHeaderField(mContext, R.string.query_currency, false, accListItem.item4, false));
                models.add(buildHScrollHeaderField(mContext, R.string.query_opening_bank, false, accListItem.item5,
                        false));
                // The header cells use the same widths as the row cells, so the columns line up.
                hvsv_account_list.setTitleData(models, 2);
                buildHScrollViewData(mOprAccountResultListData);
            }
        });
    }

    /*
     * Function: 更新选中的账户条目
     *
     * @param position 索引
     *
     * @param isCheck 是否选中
     */
    private void actionACCSelectedChange(int position, boolean isCheck) {
        // The table, not the callback arguments, is the source of truth. The index list is
        // replaced with its current selection on every tick change.
        mCurrentSelectPosition.clear();
        mCurrentSelectPosition.addAll(hvsv_account_list.getSelectedData());
        // When the table reports exactly ACC_LIST_SELECT_MAX ticked and the event is an uncheck,
        // the limit message is shown and the count label is left unchanged. Every other event
        // updates the label with the new count.
        if (mCurrentSelectPosition.size() == ACC_LIST_SELECT_MAX && !isCheck) {
            showMessageDialog(mContext.getString(R.string.query_more_query_num));
        } else {
            tv_selected_acc_count.setText(String.format(mContext.getString(R.string.tip_toady_trade_query_selected_acc), mCurrentSelectPosition.size()));
        }
    }

    /*
     * Function: 获取所选的账户
     */
    private SparseArray<MEBEntOprAccountQueryListResultModelPack> getSelectedAccount() {
        // Ticked indices [3, 7] give key 0 mapped to entry 3 and key 1 mapped to entry 7; an empty
        // selection gives an empty array, never null.
        SparseArray<MEBEntOprAccountQueryListResultModelPack> currentSelectedTrans = new SparseArray<MEBEntOprAccountQueryListResultModelPack>();
        currentSelectedTrans.clear();
        for (int i = 0; i < mCurrentSelectPosition.size(); i++) {
            MEBEntOprAccountQueryListResultModelPack resultModelPack = mOprAccountResultListData.get(mCurrentSelectPosition.get(i));// 所选账户
            currentSelectedTrans.append(i, resultModelPack);
        }
        return currentSelectedTrans;
    }

    /**
     * Column widths in pixels for serial, account number, name, currency and branch. All are zero
     * until the first layout pass fills them.
     */
    private class AccListItem {
        int item1;// 序号
        int item2;// 账号
        int item3;// 账户名
        int item4;// 币种
        int item5;// 开户网点
    }

    /**
     * Receives the finished parameter model from Query; it is not called when validation fails or
     * no account is ticked.
     */
    public interface OnAcountGreaterQueryClickListener {
        void onQueryClickLListener(MEBEntBillCheckQueryListParamsSModel mParams);
    }

    /*
     * Function: 新建账户列表数据
     */
    private AccListItem accListItem = new AccListItem();

    /**
     * Function: 载入账户列表信息
     *
     * @param mlist 数据源
     */
    private List<MEBHorVerScrollViewModels> buildHScrollViewData(List<MEBEntOprAccountQueryListResultModelPack> mlist) {
        // A null list returns null and leaves the table untouched, as happens when the layout pass
        // fires before setData.
        if (mlist == null)
            return null;
        List<MEBHorVerScrollViewModels> models = new ArrayList<MEBHorVerScrollViewModels>();
        int n = 0;
        // Rows keep the list's order and number from 1, so a row's position is the same index that
        // the table reports when it is ticked.
        for (MEBEntOprAccountQueryListResultModelPack modePack : mlist) {
            MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
            newListHorVerScrollViewModels.setModels(listModel);
            models.add(newListHorVerScrollViewModels);

            // 序号
            listModel.add(buildHScrollViewModel((n + 1) + "", false, accListItem.item1, false));

            // 账号
            String account_num = MEBStringUtil.getNRAAccount(modePack.accountNumber, modePack.actSpecialFlag);
            listModel.add(buildHScrollViewModel(account_num, false, accListItem.item2, false));
            // 账户名
            MEBHorVerScrollViewModel accItem = buildHScrollViewModel(modePack.accountName, false,
                    accListItem.item3, false);
            // Account names are kept to one line so long names do not make their rows taller than
            // the others.
            accItem.setSingleLine(true);
            listModel.add(accItem);
            // 币种
            listModel.add(buildHScrollViewModel(MEBTransferCode.getCurreny(modePack.currencyCode), false,
                    accListItem.item4, false));

            // 开户网点
            listModel.add(buildHScrollViewModel(modePack.branchName, false, accListItem.item5, false));
            n++;
        }
        // Both callers pass mOprAccountResultListData, so the row count given here matches the
        // models built above.
        hvsv_account_list.setContentData(models, mOprAccountResultListData.size(), 2);
        return models;
    }

    /*
     * 生成标题单元
     */
    private static MEBHorVerScrollViewModel buildHScrollHeaderField(Context context, int ids, boolean isClick, int width,
            boolean isBold) {
        // Resolves the string resource and otherwise builds the cell the same way as a body cell.
        return buildHScrollViewModel(context.getResources().getString(ids).toString(), isClick, width, isBold);
    }

    /*
     * Function: 生成列表文本单元
     */
    private static MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick, int width, boolean isBold) {
        // Every cell built by this class is passed non-clickable and non-bold by its callers; only
        // the text and the width vary.
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth(width);
        model.setBold(isBold);
        return model;
    }

    // 未开立NRA账户 直接显示本币账户 开立后在账号前加"NRA"
    public static String getNRAAccount(String accountNum, String nraFlag) {
        // An account number that MEBPublicUtils.isEmpty reports as empty becomes "", so the result
        // is never null.
        if (MEBPublicUtils.isEmpty(accountNum)) {
            accountNum = "";
        }
        // The flag must equal "NRA" exactly, case included; a null flag falls through to the plain
        // number. For example, "123" with "NRA" gives "NRA123".
        if ("NRA".equals(nraFlag)) {
            return "NRA" + accountNum;
        } else {
            return accountNum;
        }
    }

    /**
     * One dialog is reused. If it is already visible, closeProgressDialog cancels it and it is
     * shown again with the new message, so only the latest message appears.
     */
    public void showMessageDialog(String msg) {
        if (msgDialog == null) {
            msgDialog = new MEBMessageDialog(mContext);
        }
        msgDialog.setErrorData(msg);
        closeProgressDialog();
        if (!msgDialog.isShowing()) {
            msgDialog.show();
        }
    }

    /**
     * Cancels msgDialog itself when it is showing; showMessageDialog relies on this to redisplay
     * it.
     */
    protected void closeProgressDialog() {
        if (msgDialog != null && msgDialog.isShowing()) {
            msgDialog.cancel();
        }
    }

    /**
     * Passing null removes the listener; Query checks for null before calling it.
     */
    public void setonQueryClickLListener(OnAcountGreaterQueryClickListener lisetener) {
        mQueryClickLListener = lisetener;
    }

    /*
     * Function: 去掉日期中的分隔符 "/"
     */
    private String deleteCutoffLine(String srcStr) {
        // Removes every "/", so text in the yyyy/MM pattern becomes six digits in yyyyMM order.
        return srcStr.replace("/", "");
    }
}
