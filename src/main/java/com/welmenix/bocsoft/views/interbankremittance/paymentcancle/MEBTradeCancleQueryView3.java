/*
 * Builds and runs a query form for remittance-cancel records, offering date, payer-account and
 * operator pickers and turning the entered criteria into a cancel-list request. Construction
 * inflates the layout, binds the widgets and routes their clicks to one shared handler. It then
 * loads the account and operator lists, either from the host fragment's cached parameter array or
 * through a fetch, and sets a default date range. Picker choices are kept as positions into
 * parallel name and ID arrays, which ExcuteQuery reads back when it validates the form and hands
 * the request to the fragment. Each click logs a user-action code before it acts.
 */
package com.welmenix.bocsoft.views.interbankremittance.paymentcancle;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.interbankremittance.paymentcancel.MEBTradecancelbaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBEntRapidRemitCancelListParamsSModel;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEB2LineSelectPop;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MEBTradeCancleQueryView3 extends MEBQueryView {

    public Context mContext;
    private MEBSideMenuWithTitleView sideMenu;
    public ScrollView scrollview_3;
    public TextView tv_payer_or_collecter;
    public TextView tv_payer_or_collecter_account;
    public TextView tv_payer_or_collecter_name;
    public TextView tv_start_end_title;
    public TextView tv_remit_people;
    public EditText et_collectionpeoplenum;
    public EditText et_collectionpeoplename;
    public Button btn_start_date;
    public Button btn_end_date;
    public MEBAmountEdittext et_low_trademoney;
    public MEBAmountEdittext et_hight_trademoney;
    public EditText et_clientapplynum;
    public EditText et_groupnum;
    public TextView tv_authorizer;
    public Button btn_submit;
    public Button btn_reset;

    /**
     * Selected indexes into payeeAccountIDArray_v3 and oprId_v3; both start at 0 and go back to 0
     * on reset, so the ID at index 0 is what a query sends until the user picks another entry.
     */
    private int payerIdposition = 0;
    private int OperIdposition = 0;
    private MEBCommSelectPopWindow operCommSelectPopWindow;
    private MEB2LineSelectPop payeeCommSelectPopWindow;
    /**
     * Display labels and matching IDs for the payer picker, kept index-aligned so a picked
     * position maps to an ID; both stay null until initData or reLoadPayAccount copies them from
     * the fragment, and null makes a click fetch the list instead of showing it.
     */
    private String[] payeeAccountArray_v3;
    private String[] payeeAccountIDArray_v3;
    /**
     * Operator names for the picker and their IDs at the same indexes; null means not loaded yet,
     * which makes the authorizer click fetch them.
     */
    private String[] oprName_v3;// 操作员
    private String[] oprId_v3;// 操作员
    private MEBSetDatePopView mSetStartDatePopView;
    private MEBSetDatePopView mSetEndDatePopView;
    /**
     * One Calendar shared by both date listeners; each callback first loads its own date into it,
     * so start and end edits do not leak into each other.
     */
    public Calendar calendar = null;
    /**
     * Pattern used both to parse the default start string and to render picked dates onto the
     * buttons.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Working copies of the range being edited; the pop-up callbacks change these and then mirror
     * them onto the button text.
     */
    private Date mStartDate;
    private Date mEndDate;
    /**
     * Default range strings from the last initDate run, passed to the validator next to the user's
     * values.
     */
    private String startDate_str = "";
    private String endDate_str = "";
    /**
     * Created on first use in collectionAction.
     */
    private BOCUserActionCollection actionCollection; // 行为收集对象

    /**
     * Order matters: the layout must be inflated before initView looks up widgets, setListener
     * needs those widgets, and initDate runs last because it writes to the date buttons.
     */
    public MEBTradeCancleQueryView3(Context context, MEBSideMenuWithTitleView sideMenu,
                                    MEBTradecancelbaseFragment pBaseFragment) {
        super(context, pBaseFragment);
        this.sideMenu = sideMenu;
        this.mContext = context;

        initLayout(R.layout.view_trade_cancle_query3, this);

        this.initView();
        setListener();

        // When the fragment already holds cached lists they are reused through initData; otherwise
        // getInitData is asked to load them.
        if (!pBaseFragment.mParamsArray.isHasValue()) {
            getInitData();
        } else {
            initData();
        }
        initDate();
    }

    public void initView() {
        scrollview_3 = (ScrollView) findViewById(R.id.scrollview_3);
        tv_payer_or_collecter = (TextView) findViewById(R.id.tv_payer_or_collecter);
        tv_payer_or_collecter_account = (TextView) findViewById(R.id.tv_payer_or_collecter_account);
        tv_payer_or_collecter_name = (TextView) findViewById(R.id.tv_payer_or_collecter_name);
        tv_start_end_title = (TextView) findViewById(R.id.tv_start_end_title);
        tv_remit_people = (TextView) findViewById(R.id.tv_remit_people);
        et_collectionpeoplenum = (EditText) findViewById(R.id.et_collectionpeoplenum);
        et_collectionpeoplename = (EditText) findViewById(R.id.et_collectionpeoplename);
        btn_start_date = (Button) findViewById(R.id.btn_start_date);
        btn_end_date = (Button) findViewById(R.id.btn_end_date);
        et_low_trademoney = (MEBAmountEdittext) findViewById(R.id.et_low_trademoney);
        et_hight_trademoney = (MEBAmountEdittext) findViewById(R.id.et_hight_trademoney);
        et_low_trademoney.setAmountType(0);
        et_hight_trademoney.setAmountType(0);
        et_clientapplynum = (EditText) findViewById(R.id.et_clientapplynum);
        et_groupnum = (EditText) findViewById(R.id.et_groupnum);
        tv_authorizer = (TextView) findViewById(R.id.tv_authorizer);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_reset = (Button) findViewById(R.id.btn_reset);
    }

    /**
     * Resets the range to its default: the end is the base view's systemdate, the start is what
     * MEBDateUtil.getRecentMonth derives from it, and both buttons show these strings. It also
     * builds fresh start and end pop-ups seeded with those dates, so a second call from reset
     * replaces the earlier pop-ups.
     */
    public void initDate() {
        calendar = Calendar.getInstance();
        calendar.setTime(systemdate);
        String systemdate_str = MEBDateUtil.formatDateDefault(systemdate);
        startDate_str = MEBDateUtil.getRecentMonth(systemdate_str);
        endDate_str = systemdate_str;
        mEndDate = systemdate;
        try {
            // The start string must match yyyy/MM/dd to parse; on failure the stack trace is
            // printed and mStartDate is left unchanged.
            mStartDate = format.parse(startDate_str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        btn_start_date.setText(startDate_str);
        btn_end_date.setText(endDate_str);
        mSetStartDatePopView = new MEBSetDatePopView(mContext);
        mSetStartDatePopView.setDate(mStartDate);
        // Each callback changes one field of the start date and re-renders the button, keeping the
        // button in step with mStartDate.
        mSetStartDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {

            @Override
            public void setYear(int year) {
                calendar.setTime(mStartDate);
                calendar.set(Calendar.YEAR, year);
                mStartDate = calendar.getTime();
                btn_start_date.setText(format.format(mStartDate));
            }

            @Override
            public void setMonth(int month) {
                calendar.setTime(mStartDate);
                // The picker's month is 1-based while Calendar.MONTH is 0-based, so a picked 3 is
                // stored as 2, which Calendar treats as March.
                calendar.set(Calendar.MONTH, month - 1);
                mStartDate = calendar.getTime();
                btn_start_date.setText(format.format(mStartDate));
            }

            @Override
            public void setDay(int day) {
                calendar.setTime(mStartDate);
                // Calendar is lenient by default, so a day past the month's end rolls forward; for
                // example, day 31 in a 30-day month lands on the 1st of the next month.
                calendar.set(Calendar.DAY_OF_MONTH, day);
                mStartDate = calendar.getTime();
                btn_start_date.setText(format.format(mStartDate));
            }
        });
        // Mirror of the start pop-up, editing mEndDate and btn_end_date instead.
        mSetEndDatePopView = new MEBSetDatePopView(mContext);
        mSetEndDatePopView.setDate(mEndDate);
        mSetEndDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {

            @Override
            public void setYear(int year) {
                calendar.setTime(mEndDate);
                calendar.set(Calendar.YEAR, year);
                mEndDate = calendar.getTime();
                btn_end_date.setText(format.format(mEndDate));
            }

            @Override
            public void setMonth(int month) {
                calendar.setTime(mEndDate);
                calendar.set(Calendar.MONTH, month - 1);
                mEndDate = calendar.getTime();
                btn_end_date.setText(format.format(mEndDate));

            }

            @Override
            public void setDay(int day) {
                calendar.setTime(mEndDate);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                mEndDate = calendar.getTime();
                btn_end_date.setText(format.format(mEndDate));
            }
        });
    }

    /**
     * Routes each clickable widget to the single mOnClicker handler, which tells them apart by
     * view ID.
     */
    public void setListener() {
        tv_remit_people.setOnClickListener(mOnClicker);
        tv_authorizer.setOnClickListener(mOnClicker);
        btn_reset.setOnClickListener(mOnClicker);
        btn_start_date.setOnClickListener(mOnClicker);
        btn_end_date.setOnClickListener(mOnClicker);
        btn_submit.setOnClickListener(mOnClicker);
    }

    /**
     * Dispatches by view ID; each branch first logs a user-action code through saveUserAction,
     * then resets, queries, opens a date pop-up or opens a picker.
     */
    public View.OnClickListener mOnClicker = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_reset:
                    saveUserAction("AP_CR_CA_BT026");
                    excuteReset();
                    break;
                case R.id.btn_submit:
                    saveUserAction("AP_CR_CA_BT027");
                    ExcuteQuery();
                    break;
                case R.id.btn_start_date:
                    saveUserAction("AP_CR_CA_EE010");
                    if (mSetStartDatePopView != null) {
                        mSetStartDatePopView.showAsDropDown(view);
                    }
                    break;
                case R.id.btn_end_date:
                    saveUserAction("AP_CR_CA_EE011");
                    if (mSetEndDatePopView != null) {
                        mSetEndDatePopView.showAsDropDown(view);
                    }
                    break;
                case R.id.tv_authorizer:
                    saveUserAction("AP_CR_CA_EE012");
                    // With operator names loaded the picker is shown; otherwise getEntOprQuery is
                    // called, and reLoadOperator, when invoked, copies the lists from the fragment
                    // and re-clicks this view to re-enter this branch with data.
                    if (oprName_v3 != null) {
                        // The window is built once and reused; its items are set only at creation
                        // and only when the array is non-empty, and its width is matched to the
                        // anchor label.
                        if (operCommSelectPopWindow == null) {
                            operCommSelectPopWindow = new MEBCommSelectPopWindow(mContext);
                            operCommSelectPopWindow.setmPopItemSelectListener(operPopItemSelectListener);
                            if (oprName_v3 != null && oprName_v3.length != 0)
                                operCommSelectPopWindow.setDatas(oprName_v3);
                            operCommSelectPopWindow.setPopWidth(tv_authorizer.getWidth());
                        }
                        operCommSelectPopWindow.showAsDropDown(tv_authorizer);

                    } else {
                        getEntOprQuery(101000);
                    }
                    break;

                case R.id.tv_remit_people:
                    saveUserAction("AP_CR_CA_EE009");
                    if (payeeAccountArray_v3 != null) {
                        if (payeeCommSelectPopWindow == null) {
                            payeeCommSelectPopWindow = new MEB2LineSelectPop(mContext);
                            payeeCommSelectPopWindow.setListItemSingleLine(false);
                            payeeCommSelectPopWindow.setmPopItemSelectListener(mPopItemSelectListener);
                            if (payeeAccountArray_v3 != null && payeeAccountArray_v3.length != 0)
                                payeeCommSelectPopWindow.setDatas(payeeAccountArray_v3);
                            payeeCommSelectPopWindow.setPopWidth(tv_remit_people.getWidth());
                        }
                        payeeCommSelectPopWindow.showAsDropDown(tv_remit_people);
                    } else {

                        // No payer list yet, so it is requested; reLoadPayAccount re-clicks this
                        // label to reopen the picker once the arrays are copied in.
                        getEntOprAccountQueryList(10000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void initData() {
        // Scrolls the form back to the top, then copies the cached account and operator arrays
        // from the fragment if it holds any; without them the arrays keep their current values.
        scrollview_3.scrollTo(0, 0);
        if (pBaseFragment.mParamsArray.isHasValue()) {
            payeeAccountArray_v3 = pBaseFragment.mParamsArray.getPayeeAccountArray();
            payeeAccountIDArray_v3 = pBaseFragment.mParamsArray.getPayeeAccountIDArray();
            oprName_v3 = pBaseFragment.mParamsArray.getOprName();
            oprId_v3 = pBaseFragment.mParamsArray.getOprId();
        }

    }

    /**
     * Handles payer picks; the window identity check ignores callbacks from any other pop-up, and
     * the stored position later selects the payer ID in ExcuteQuery.
     */
    private MEBCommSelectPopWindow.PopItemSelectListener mPopItemSelectListener = new MEBCommSelectPopWindow.PopItemSelectListener() {

        @Override
        public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {

            saveUserAction("AP_CR_CA_EC005");
            if (window == payeeCommSelectPopWindow) {
                tv_remit_people.setText(tag);
                payerIdposition = position;
            }
        }

    };

    /**
     * Same pattern for the authorizer picker, storing the position used for firstOpr.
     */
    private MEBCommSelectPopWindow.PopItemSelectListener operPopItemSelectListener = new MEBCommSelectPopWindow.PopItemSelectListener() {

        @Override
        public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {

            saveUserAction("AP_CR_CA_EC006");
            if (window == operCommSelectPopWindow) {
                tv_authorizer.setText(tag);
                OperIdposition = position;
            }
        }

    };

    /**
     * Collects trimmed field values and the button dates into QueryParams and validates them with
     * checkPamars, passing 3. An empty error string means the form is valid, so a cancel-list
     * request is filled and passed to the fragment's excuteVerifyQuery. Any other string is shown
     * through the side menu, and nothing is sent.
     */
    public void ExcuteQuery() {
        MEBEntRapidRemitCancelListParamsSModel requestParams = new MEBEntRapidRemitCancelListParamsSModel();

        QueryParams queryParams = new QueryParams();
        queryParams.accountNumber = et_collectionpeoplenum.getText().toString()
                .trim();
        queryParams.accountName = et_collectionpeoplename.getText().toString()
                .trim();
        // Dates are read from the button text, so they carry whatever the button shows: the
        // initDate strings until a picker edit, then yyyy/MM/dd.
        queryParams.startDate = btn_start_date.getText().toString().trim();
        queryParams.endDate = btn_end_date.getText().toString().trim();
        queryParams.lowMoney = et_low_trademoney.getNumText();
        queryParams.highMoney = et_hight_trademoney.getNumText();
        queryParams.customAppNum = et_clientapplynum.getText().toString()
                .trim();
        queryParams.groupNum = et_groupnum.getText().toString().trim();
        queryParams.initStartDate = startDate_str;
        queryParams.initEndDate = endDate_str;

        String errorstr = MEBTradeCancleQueryView3.this.checkPamars(queryParams, 3);
        if (errorstr.length() == 0) {
            requestParams.transType = "1";
            // An unloaded payer list sends an empty payerId rather than indexing a null array;
            // firstOpr below follows the same rule.
            if (payeeAccountIDArray_v3 != null) {
                requestParams.payerId = payeeAccountIDArray_v3[payerIdposition];
            } else {
                requestParams.payerId = "";
            }
            requestParams.payeeName = queryParams.accountName;
            requestParams.payeeActno = queryParams.accountNumber;
            requestParams.lowLimit = queryParams.lowMoney;
            requestParams.highLimit = queryParams.highMoney;
            requestParams.transId = queryParams.customAppNum;
            requestParams.batSeq = queryParams.groupNum;
            requestParams.startDate = queryParams.startDate;
            requestParams.endDate = queryParams.endDate;
            // Requests the first page, starting at index 0 with a page size of 50.
            requestParams.startIndex = "0";
            requestParams.pageSize = "50";
            if (oprId_v3 != null) {
                requestParams.firstOpr = oprId_v3[OperIdposition];
            } else {
                requestParams.firstOpr = "";
            }

            requestParams.dateType = "0";
            pBaseFragment.excuteVerifyQuery(requestParams);
            return;
        } else {
            sideMenu.showErrorMessage(errorstr);
            return;
        }
    }


    /**
     * Returns every field to its starting state: both pickers go back to the all label with
     * position 0, the text and amount fields are cleared, and initDate restores the default range
     * and rebuilds the date pop-ups.
     */
    public void excuteReset() {
        tv_remit_people.setText(getResources().getString(R.string.all));
        payerIdposition = 0;
        et_collectionpeoplenum.setText("");
        et_collectionpeoplename.setText("");
        initDate();
        et_low_trademoney.setText("");
        et_hight_trademoney.setText("");
        et_clientapplynum.setText("");
        et_groupnum.setText("");
        tv_authorizer.setText(getResources().getString(R.string.all));
        OperIdposition = 0;

    }

    /**
     * Refreshes the payer arrays from the fragment and simulates a tap on the payer label, so the
     * click handler takes its loaded-data branch and shows the picker.
     */
    @Override
    public void reLoadPayAccount() {
        payeeAccountArray_v3 = pBaseFragment.mParamsArray.getPayeeAccountArray();
        payeeAccountIDArray_v3 = pBaseFragment.mParamsArray.getPayeeAccountIDArray();
        tv_remit_people.performClick();
    }

    @Override
    public void reLoadOperator() {
        oprName_v3 = pBaseFragment.mParamsArray.getOprName();
        oprId_v3 = pBaseFragment.mParamsArray.getOprId();
        tv_authorizer.performClick();
    }

    /**
     * 功能码收集方法
     *
     * @param functionCode
     */
    private void collectionAction(String functionCode) {
        // Gets the collector through getInstance on first use and keeps it in the field, then
        // records the code under module AP_CR_CA, the prefix the click handler's codes also use.
        if (actionCollection == null) {
            actionCollection = BOCUserActionCollection.getInstance(mContext);
        }
        actionCollection.noteFuncitonByModuleId("AP_CR_CA", functionCode);
    }
}
