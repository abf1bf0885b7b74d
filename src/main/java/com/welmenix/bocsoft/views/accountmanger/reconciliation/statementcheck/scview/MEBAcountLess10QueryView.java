/*
 * Builds a filter panel for querying account statements: it inflates a layout and wires radio
 * buttons, an account picker, an overdue-status picker and two month pickers to one click handler.
 * Data arrives through the list constructor or setData, which load the bill-status labels, set the
 * default month range from the app's system time and create the month pickers before any click
 * listener is attached. The month pickers write back into the start and end Date fields and the
 * button texts, and Query later reads the button texts, not the Date fields. Query validates the
 * range, maps the selected widgets to a parameter model and hands it to the registered listener,
 * or shows an error dialog; reset restores the defaults.
 */
package com.welmenix.bocsoft.views.accountmanger.reconciliation.statementcheck.scview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welmenix.bocmbcg.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList.MEBAccountIdListParams;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList.MEBEntBillCheckQueryListParamsSModel;
import com.welmenix.bocsoft.views.accountmanger.reconciliation.common.MEBBillDatePopView;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.common.MEBIsCbrSelectAccountPopWindow;
import com.welmenix.boctools.bocutils.date.MEBRapidDate;
import com.welmenix.boctools.bocutils.regex.MEBReconciliationRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 对账单管理中账户小于10笔View
 */
@SuppressLint("SimpleDateFormat")
public class MEBAcountLess10QueryView extends LinearLayout implements View.OnClickListener {
    /**
     * 交易状态
     */
    private RadioButton rb_rclt_sc_less_to_check, rb_rclt_sc_less_have_check;
    /**
     * 选择账户
     */
    private TextView tv_rclt_sc_less_select_account;
    /**
     * 账单状态
     */
    private LinearLayout ll_rclt_sc_less_whether_overdue;
    /**
     * This text holds the selected overdue label. Clicking the to-check radio shows its row and
     * clicking the have-check radio hides it, but Query reads the label either way.
     */
    private TextView tv_rclt_sc_less_whether_overdue;

    /**
     * 查询日期范围
     */
    private Button btn_rclt_sc_less_start_date,
            btn_rclt_sc_less_end_date;

    /**
     * 重置
     */
    private TextView tv_rclt_sc_less_account_query_reset;

    /**
     * 查询
     */
    private Button btn_rclt_sc_less_account_query_btn;

    /**
     * 选择对象弹窗
     */
    private MEBCommSelectPopWindow mBillStatusPopWindow;
    /**
     * Created on the first account click and reused after that; its listener stores the chosen
     * position in mAccountSelectPosition.
     */
    private MEBIsCbrSelectAccountPopWindow mSelectAccountPopWindow;

    /**
     * 选择月份弹窗
     */
    private MEBBillDatePopView mStarBillMonthPopView;
    /**
     * Each picker is built in initData and bound to its own Date field. Until initData runs both
     * are null, so the date clicks rely on setData or the list constructor having run first.
     */
    private MEBBillDatePopView mEndBillMonthPopView;
    /**
     * 提醒对话框
     */
    private MEBMessageDialog msgDialog;

    /**
     * 账单状态数据
     */
    private String[] billStatusArray;

    /**
     * 开始月份时间
     */
    private Date mStarBillMonth;
    /**
     * 结束月份时间
     */
    private Date mEndBillMonth;
    /**
     * 本月月份
     */
    private Date mCurrentBillMonth;
    /**
     * 日期格式
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM");
    /**
     * 账户数据
     */
    private List<String> mAccounData = new ArrayList<>();
    /**
     * Position reported by the account popup. Query subtracts one before indexing
     * mOprAccountResultListData, so a position of 3 reads the account at index 2.
     */
    private int mAccountSelectPosition = 0;
    protected Context mContext;
    /**
     * Set through setonQueryLessClickLListener; Query calls it with the built parameters only when
     * the month range passes validation.
     */
    private OnAcountlessQueryClickListener mQueryClickLListener;
    /**
     * 账户数据信息
     */
    public List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mOprAccountResultListData;

    /**
     * Inflates the layout only and attaches no listener, so the panel ignores clicks until setData
     * supplies the accounts and runs initData and setListener.
     */
    public MEBAcountLess10QueryView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    /**
     * The accounts are kept by reference, then the three setup steps run in order. initData needs
     * the views that init finds, and setListener comes last so that no click can reach a picker
     * that does not exist yet.
     */
    public MEBAcountLess10QueryView(Context context, List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mQuery) {
        super(context);
        this.mContext = context;
        this.mOprAccountResultListData = mQuery;
        init();
        initData();
        setListener();
    }

    /**
     * Replaces the account list and recomputes the default month range, rebuilding both month
     * pickers, so earlier month choices are lost; the listeners are attached again to the same
     * handler.
     */
    public void setData(List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mQuery) {
        this.mOprAccountResultListData = mQuery;
        initData();
        setListener();
    }

    /**
     * 初始化视图
     */
    public void init() {
        // Passing this view as the root attaches the inflated children directly under this
        // LinearLayout.
        LayoutInflater.from(mContext).inflate(R.layout.view_statement_account_less_query, this);
        LayoutParams collSlidlayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.setLayoutParams(collSlidlayoutParams);
        //交易状态
        rb_rclt_sc_less_to_check = (RadioButton) findViewById(R.id.rb_rclt_sc_less_to_check);
        rb_rclt_sc_less_have_check = (RadioButton) findViewById(R.id.rb_rclt_sc_less_have_check);
        //账户
        tv_rclt_sc_less_select_account = (TextView) findViewById(R.id.tv_rclt_sc_less_select_account);
        //账单状态
        ll_rclt_sc_less_whether_overdue = (LinearLayout) findViewById(R.id.ll_rclt_sc_less_whether_overdue);
        tv_rclt_sc_less_whether_overdue = (TextView) findViewById(R.id.tv_rclt_sc_less_whether_overdue);
        //查询日期范围
        btn_rclt_sc_less_start_date = (Button) findViewById(R.id.btn_rclt_sc_less_start_date);
        btn_rclt_sc_less_end_date = (Button) findViewById(R.id.btn_rclt_sc_less_end_date);
        //重置
        tv_rclt_sc_less_account_query_reset = (TextView) findViewById(R.id.tv_rclt_sc_less_account_query_reset);
        //查询
        btn_rclt_sc_less_account_query_btn = (Button) findViewById(R.id.btn_rclt_sc_less_account_query_btn);
    }

    /**
     * 初始化数据
     */
    protected void initData() {
        //账单状态数据初始化data
        billStatusArray = getStringsFromArrays(R.array.statement_check_bill_status_type);
        // The current month and the end month both come from the system time that the app context
        // reports; mCurrentBillMonth is kept for range validation and for reset.
        MEBAppContext ctx = (MEBAppContext) MEBAppContext.getContext();
        Calendar calendar = ctx.getSystemTime();
        mCurrentBillMonth = calendar.getTime();
        mEndBillMonth = calendar.getTime();
        // The start month is derived from the same Calendar only after the end month has been
        // captured. getTime returns a new Date, so whatever setRapidDate does to that Calendar
        // cannot move the end month.
        mStarBillMonth = MEBRapidDate.setRapidDate(calendar, 0, -2, 0).getTime();
        //开始、结束日期初始化
        btn_rclt_sc_less_start_date.setText(
                format.format(mStarBillMonth));
        btn_rclt_sc_less_end_date.setText(
                format.format(mEndBillMonth));
        //开始结束时间
        mStarBillMonthPopView = new MEBBillDatePopView(mContext);
        mStarBillMonthPopView.setDate(mStarBillMonth);
        mStarBillMonthPopView.setListenter(new MEBBillDatePopView.onDateChangedListener() {
            @Override
            public void setYear(int y) {
                Calendar calendar = Calendar.getInstance();
                // Each change rebuilds a Calendar from the current start month and replaces one
                // field, keeping the others. The button text is then reformatted, so Query, which
                // reads the text, sees the new value.
                calendar.setTime(mStarBillMonth);
                calendar.set(Calendar.YEAR, y);
                mStarBillMonth = calendar.getTime();
                btn_rclt_sc_less_start_date.setText(
                        format.format(mStarBillMonth));
            }

            @Override
            public void setMonth(int m) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mStarBillMonth);
                // The picker reports months starting at 1 while Calendar.MONTH starts at 0, so a
                // picked 3 is stored as 2, which formats back as 03.
                calendar.set(Calendar.MONTH, m - 1);
                mStarBillMonth = calendar.getTime();
                btn_rclt_sc_less_start_date.setText(
                        format.format(mStarBillMonth));
            }
        });

        mEndBillMonthPopView = new MEBBillDatePopView(mContext);
        mEndBillMonthPopView.setDate(mEndBillMonth);
        // Mirrors the start picker for the end month, updating mEndBillMonth and the end button
        // text.
        mEndBillMonthPopView.setListenter(new MEBBillDatePopView.onDateChangedListener() {
            @Override
            public void setYear(int y) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mEndBillMonth);
                calendar.set(Calendar.YEAR, y);
                mEndBillMonth = calendar.getTime();
                btn_rclt_sc_less_end_date.setText(format.format(mEndBillMonth));
            }

            @Override
            public void setMonth(int m) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mEndBillMonth);
                calendar.set(Calendar.MONTH, m - 1);
                mEndBillMonth = calendar.getTime();
                btn_rclt_sc_less_end_date.setText(format.format(mEndBillMonth));
            }
        });

    }

    /**
     * 账户选择
     */
    private void buildAccountSelect(List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mOprAccountResultListData2) {
        // Copies each account number into mAccounData in list order; the list passed in must not
        // be null.
        for (int i = 0; i < mOprAccountResultListData2.size(); i++) {
            mAccounData.add(mOprAccountResultListData2.get(i).accountNumber);
        }
    }

    /**
     * 设置监听
     */
    protected void setListener() {
        // Every control registers this view as its listener, so onClick tells them apart by view
        // id.
        rb_rclt_sc_less_to_check.setOnClickListener(this);
        rb_rclt_sc_less_have_check.setOnClickListener(this);
        tv_rclt_sc_less_select_account.setOnClickListener(this);
        tv_rclt_sc_less_whether_overdue.setOnClickListener(this);
        btn_rclt_sc_less_start_date.setOnClickListener(this);
        btn_rclt_sc_less_end_date.setOnClickListener(this);
        tv_rclt_sc_less_account_query_reset.setOnClickListener(this);
        btn_rclt_sc_less_account_query_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rclt_sc_less_select_account:
                // The current account list is passed on every open, so the popup reflects the
                // latest setData.
                showSelectAccountPopWindow(tv_rclt_sc_less_select_account, mOprAccountResultListData);
                break;
            case R.id.btn_rclt_sc_less_start_date:
                mStarBillMonthPopView.showAsDropDown(btn_rclt_sc_less_start_date, 0, 0);
                break;
            case R.id.btn_rclt_sc_less_end_date:
                mEndBillMonthPopView.showAsDropDown(btn_rclt_sc_less_end_date, 0, 0);
                break;
            case R.id.btn_rclt_sc_less_account_query_btn:
                Query();
                break;
            case R.id.rb_rclt_sc_less_to_check:
                // Only the to-check state shows the overdue row; the have-check state hides it but
                // keeps its label.
                ll_rclt_sc_less_whether_overdue.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_rclt_sc_less_have_check:
                ll_rclt_sc_less_whether_overdue.setVisibility(View.GONE);
                break;
            case R.id.tv_rclt_sc_less_whether_overdue:
                // Opens the overdue-status choices loaded from billStatusArray under the label.
                actionSelect(billStatusArray, tv_rclt_sc_less_whether_overdue, mBillStatusPopWindow);
                break;
            case R.id.tv_rclt_sc_less_account_query_reset:
                reset();
                break;
        }
    }

    /**
     * 查询逻辑处理
     */
    private void Query() {
        MEBEntBillCheckQueryListParamsSModel mParams = new MEBEntBillCheckQueryListParamsSModel();
        List<MEBAccountIdListParams> accountList = new ArrayList<>();
        //月份范围校验
        RegexResult mDateVerify = MEBReconciliationRegexUtils.getInstance_2().rcltMonthRangeVerify(btn_rclt_sc_less_start_date.getText().toString(), btn_rclt_sc_less_end_date.getText().toString(), mCurrentBillMonth);
        if(mDateVerify.flag){
            // Slashes are stripped so both months are sent as yyyyMM digits.
            mParams.startMonth = deleteCutoffLine(btn_rclt_sc_less_start_date.getText().toString());//开始日期
            mParams.endMonth = deleteCutoffLine(btn_rclt_sc_less_end_date.getText().toString());//结束日期
            // If neither radio is checked, billStatus keeps whatever default the model has.
            if (rb_rclt_sc_less_to_check.isChecked()) {
                mParams.billStatus = "0";//用来区分（已核对、待核对）
            } else if (rb_rclt_sc_less_have_check.isChecked()) {
                mParams.billStatus = "1";//用来区分（已核对、待核对）
            }

            String billStatus = tv_rclt_sc_less_whether_overdue.getText().toString().trim();
            // Labels are compared with localized string resources, so the displayed text must
            // match one of them exactly; any other text leaves overdueFlag unset.
            if (getResStr(R.string.all).equals(billStatus)) {
                mParams.overdueFlag = "";//用来区分（是 ：否）
            } else if (getResStr(R.string.yes).equals(billStatus)) {
                mParams.overdueFlag = "0";//用来区分（是 ：否）
            } else if (getResStr(R.string.no).equals(billStatus)) {
                mParams.overdueFlag = "1";//用来区分（是 ：否）
            }

            String mAccout = tv_rclt_sc_less_select_account.getText().toString().trim();
            // The all label sends every account id in list order; any other label sends only the
            // account at mAccountSelectPosition minus one.
            if (getResStr(R.string.all).equals(mAccout)) {
                if (accountList != null) {
                    accountList.clear();
                }
                for (int i = 0; i < mOprAccountResultListData.size(); i++) {
                    MEBAccountIdListParams mAccountListParams = new MEBAccountIdListParams();
                    mAccountListParams.accountId = mOprAccountResultListData.get(i).accountId;
                    accountList.add(mAccountListParams);
                }
                mParams.accountIdList = accountList;
            } else {
                MEBAccountIdListParams mAccountListParams = new MEBAccountIdListParams();
                if (accountList != null) {
                    accountList.clear();
                }
                // The stored position is one-based relative to this list. For example, a picked
                // position of 1 reads the first account, at index 0.
                mAccountListParams.accountId = mOprAccountResultListData.get(mAccountSelectPosition - 1).accountId;
                accountList.add(mAccountListParams);
                mParams.accountIdList = accountList;
            }

            // A listener must be registered before the query button is used.
            mQueryClickLListener.onQueryClickLListener(mParams);
        }else{
            // Nothing is sent when validation fails; the validator's error message is shown
            // instead.
            showMessageDialog(mDateVerify.errorMessage);
        }
    }


    private String[] getStringsFromArrays(int id) {
        return mContext.getResources().getStringArray(id);
    }


    private String getResStr(int resources) {
        return mContext.getResources().getString(resources);
    }

    /**
     * 选择列表
     */
    public void actionSelect(String[] tempList, final TextView targetSelect, MEBCommSelectPopWindow popWindow) {
        if (popWindow == null) {
            popWindow = new MEBCommSelectPopWindow(mContext);
            // When a window is built here, its listener copies the chosen label into the target
            // view and its width is matched to that view's current width.
            popWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                @Override
                public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
                    targetSelect.setText(tag);
                }
            });
            popWindow.setDatas(tempList);
            popWindow.setPopWidth(targetSelect.getWidth());
        }
        popWindow.showAsDropDown(targetSelect);
    }

    private void showSelectAccountPopWindow(final TextView view, List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> accountList) {
        // A single account popup is reused; its data, width and listener are set again on every
        // call, so they follow the latest list and view size.
        if (mSelectAccountPopWindow == null) {
            mSelectAccountPopWindow = new MEBIsCbrSelectAccountPopWindow(mContext);
        }
        mSelectAccountPopWindow.setData(accountList);
        mSelectAccountPopWindow.setPopWidth(view.getWidth());
        mSelectAccountPopWindow.showAsDropDown(view);
        // The listener is registered after the popup is shown. It records the position only when
        // the target is the account label, then shows the chosen text.
        mSelectAccountPopWindow.setmPopItemSelectListener(new MEBIsCbrSelectAccountPopWindow.PopItemSelectListener() {
            @Override
            public void itemSelected(MEBIsCbrSelectAccountPopWindow window, int position, String tag) {
                if (view == tv_rclt_sc_less_select_account) {
                    mAccountSelectPosition = position;
                    LogUtil.d("zt----------position-->" + position);
                }
                view.setText(tag);
            }
        });
    }

    /**
     * 账户选择
     */
    public void acccountSelect(List<String> mList, final TextView targetSelect, MEBCommSelectPopWindow popWindow) {
        // Works like actionSelect, but its listener also stores the chosen position, which Query
        // uses to pick the account.
        if (popWindow == null) {
            popWindow = new MEBCommSelectPopWindow(mContext);
            popWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                @Override
                public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
                    mAccountSelectPosition = position;
                    targetSelect.setText(tag);
                }
            });
            popWindow.setDatas(mList);
            popWindow.setPopWidth(targetSelect.getWidth());
        }
        popWindow.showAsDropDown(targetSelect);
    }

    public void reset() {
        // 待核对
        rb_rclt_sc_less_to_check.setChecked(true);
        // Both radio states are set explicitly. setChecked does not fire onClick, so the overdue
        // row keeps its current visibility.
        rb_rclt_sc_less_have_check.setChecked(false);
        // The start button and start picker go back to the default start month, computed as in
        // initData. The end button and end picker go back to the current month.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(mCurrentBillMonth);
        mStarBillMonth = MEBRapidDate.setRapidDate(startCalendar, 0, -2, 0).getTime();
        btn_rclt_sc_less_start_date.setText(format.format(mStarBillMonth));
        btn_rclt_sc_less_end_date.setText(format.format(mCurrentBillMonth));
        mStarBillMonthPopView.setDate(mStarBillMonth);
        mEndBillMonthPopView.setDate(mCurrentBillMonth);
        tv_rclt_sc_less_whether_overdue.setText(R.string.all);
        // Setting the account label back to all is enough for Query to send every account again,
        // because Query checks the label before it reads the stored position.
        tv_rclt_sc_less_select_account.setText(R.string.all);
    }

    /**
     * 去掉/
     */
    private String deleteCutoffLine(String srcStr) {
        // Every slash is removed, so a yyyy/MM text becomes the same six digits in yyyyMM form.
        return srcStr.replace("/", "");
    }

    public void showMessageDialog(String msg) {
        if (msgDialog == null) {
            msgDialog = new MEBMessageDialog(mContext);
        }
        // The text is set before the open check, so a repeat call updates the message.
        // closeProgressDialog cancels this same dialog if it is open, and the check below then
        // shows it again.
        msgDialog.setErrorData(msg);
        closeProgressDialog();
        if (!msgDialog.isShowing()) {
            msgDialog.show();
        }
    }

    protected void closeProgressDialog() {
        // Acts only on msgDialog, the one dialog this view holds; a null or hidden dialog is left
        // alone.
        if (msgDialog != null && msgDialog.isShowing()) {
            msgDialog.cancel();
        }
    }

    /**
     * Only one listener is held, and a later call replaces it.
     */
    public void setonQueryLessClickLListener(OnAcountlessQueryClickListener listener) {
        mQueryClickLListener = listener;
    }

    /**
     * Receives the parameter model built by Query, once for each query click whose month range
     * passes validation.
     */
    public interface OnAcountlessQueryClickListener {
        public void onQueryClickLListener(MEBEntBillCheckQueryListParamsSModel Params);
    }

}
