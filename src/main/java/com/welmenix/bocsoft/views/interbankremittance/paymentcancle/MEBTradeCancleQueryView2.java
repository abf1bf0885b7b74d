/*
 * Provides the query-condition form for trade cancellation. It binds the form's inputs, keeps the
 * chosen payer account and operator as indexes into parallel name/ID arrays, and manages start and
 * end dates through two date popups. Construction binds views, attaches listeners, loads either
 * fresh or stored list data, and finally sets the default date range. On submit, ExcuteQuery
 * copies the form into a QueryParams and validates it with checkPamars. It then either hands a
 * request model to the fragment or shows the error in the side menu. When the account or operator
 * lists are not loaded, clicking their label starts a fetch; reLoadPayAccount and reLoadOperator
 * store the arrays and repeat the click to open the list.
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
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBEntRapidWaitCancelListParamsSModel;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEB2LineSelectPop;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @ClassName: MEBTradeCancleQueryView2
 * @Description: 交易撤销 查询条件View
 */
public class MEBTradeCancleQueryView2 extends MEBQueryView {
    public Context mContext;

    public TextView tv_payer_or_collecter;
    public TextView tv_payer_or_collecter_account;//支付/收款账户
    public TextView tv_start_end_title;
    public TextView tv_payer_or_collecter_name;//支付/收款账号户名
    /**
     * 付款人/收款人：全部
     */
    public TextView tv_remit_people;

    /**
     * Free-text account number and name; their trimmed values become payerActno and payerName in
     * the request.
     */
    public EditText et_collectionpeoplenum;
    public EditText et_collectionpeoplename;
    public Button btn_start_date;
    public Button btn_end_date;
    public MEBAmountEdittext et_low_trademoney; //交易金额下限
    public MEBAmountEdittext et_hight_trademoney;//交易金额上限
    public EditText et_clientapplynum;//客户申请号
    public EditText et_groupnum;//组内序号
    public TextView tv_authorizer;
    public Button btn_submit;
    public Button btn_reset;
    public ScrollView scrollview_2;

    /**
     * One date popup per date button; each initDate call builds both again, so a reset replaces
     * any earlier popup and its listener.
     */
    private MEBSetDatePopView mSetStartDatePopView;
    private MEBSetDatePopView mSetEndDatePopView;
    /**
     * Dates currently chosen; each popup listener changes one field of its own date and writes the
     * result back to the matching button.
     */
    private Date mStartDate;
    private Date mEndDate;

    //原始付款人账户
    private String[] payeeAccountArray_v2;
    //原始付款人帐户ID集合
    private String[] payeeAccountIDArray_v2;
    /**
     * Built on the first payer-label click once payeeAccountArray_v2 is loaded, then reused; its
     * list data is set only when it is built.
     */
    private MEB2LineSelectPop payeeCommSelectPopWindow;

    /**
     * Index of the chosen payer entry; ExcuteQuery reads payeeAccountIDArray_v2 at this index, and
     * reset returns it to 0.
     */
    private int payerIdposition = 0;

    /**
     * Parallel operator name and ID arrays: names fill the operator popup, and the ID at
     * OperIdposition becomes firstOpr in the request.
     */
    private String[] oprName_v2;
    private String[] oprId_v2;
    private MEBCommSelectPopWindow operCommSelectPopWindow;
    private int OperIdposition = 0;

    private MEBSideMenuWithTitleView sideMenu;
    /**
     * Scratch calendar shared by both date popups; every handler first loads its own date into it,
     * so neither sees the other's leftover value.
     */
    public Calendar calendar = null;

    /**
     * Pattern used for the date button text and for parsing endDate_str into mEndDate.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Default bounds set by initDate; ExcuteQuery passes them to checkPamars as initStartDate and
     * initEndDate beside the user's chosen dates.
     */
    private String startDate_str = "";//起始日期初始值
    private String endDate_str = "";//截止日期最大值

    public MEBTradeCancleQueryView2(Context context, MEBSideMenuWithTitleView sideMenu, MEBTradecancelbaseFragment pBaseFragment) {
        super(context, pBaseFragment);
        this.sideMenu = sideMenu;
        this.mContext = context;
        // Order matters: views are looked up after the layout is inflated, listeners attach to
        // those views, and initDate writes into the date buttons, so it runs last.
        initLayout(R.layout.view_trade_cancle_query2, this);
        initView();
        setListener();
        // With no stored values in the fragment's parameter holder, getInitData is called;
        // otherwise initData copies the stored account and operator arrays into this view.
        if (!pBaseFragment.mParamsArray.isHasValue()) {
            getInitData();
        } else {
            initData();
        }
        initDate();
    }

    public void initView() {
        scrollview_2 = (ScrollView) findViewById(R.id.scrollview_2);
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
        // Both amount fields use amount type 0, and ExcuteQuery reads them through getNumText
        // rather than getText.
        et_low_trademoney.setAmountType(0);
        et_hight_trademoney.setAmountType(0);
        et_clientapplynum = (EditText) findViewById(R.id.et_clientapplynum);
        et_groupnum = (EditText) findViewById(R.id.et_groupnum);
        tv_authorizer = (TextView) findViewById(R.id.tv_authorizer);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_reset = (Button) findViewById(R.id.btn_reset);
    }

    public void initDate() {
        calendar = Calendar.getInstance();
        // systemdate is the inherited reference date; the default range starts on it and ends on
        // the string MEBDateUtil.getNextMonth derives from its formatted form.
        calendar.setTime(systemdate);
        startDate_str = MEBDateUtil.formatDateDefault(systemdate);
        endDate_str = MEBDateUtil.getNextMonth(startDate_str);
        mStartDate = systemdate;
        try {
            // If endDate_str does not parse with the yyyy/MM/dd pattern, the exception is only
            // printed and mEndDate keeps its previous value, which is null on the first call.
            mEndDate = format.parse(endDate_str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        btn_start_date.setText(startDate_str);
        btn_end_date.setText(endDate_str);

        mSetStartDatePopView = new MEBSetDatePopView(mContext);
        mSetStartDatePopView.setDate(mStartDate);
        mSetStartDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {
            @Override
            public void setYear(int id) {
                // Reloading mStartDate into the shared calendar before setting one field keeps the
                // other fields of the start date unchanged.
                calendar.setTime(mStartDate);
                calendar.set(Calendar.YEAR, id);
                mStartDate = calendar.getTime();
                btn_start_date.setText(format.format(mStartDate));
            }

            @Override
            public void setMonth(int id) {
                calendar.setTime(mStartDate);
                // Calendar.MONTH is zero-based, so popup month 1 becomes 0 (January) and month 12
                // becomes 11.
                calendar.set(Calendar.MONTH, id - 1);
                mStartDate = calendar.getTime();
                btn_start_date.setText(format.format(mStartDate));
            }

            @Override
            public void setDay(int id) {
                calendar.setTime(mStartDate);
                calendar.set(Calendar.DAY_OF_MONTH, id);
                mStartDate = calendar.getTime();
                btn_start_date.setText(format.format(mStartDate));
            }
        });
        mSetEndDatePopView = new MEBSetDatePopView(mContext);
        mSetEndDatePopView.setDate(mEndDate);
        mSetEndDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {
            @Override
            public void setYear(int id) {
                // Mirrors the start-date handlers, but loads and updates mEndDate and the end
                // button.
                calendar.setTime(mEndDate);
                calendar.set(Calendar.YEAR, id);
                mEndDate = calendar.getTime();
                btn_end_date.setText(format.format(mEndDate));
            }

            @Override
            public void setMonth(int id) {
                calendar.setTime(mEndDate);
                calendar.set(Calendar.MONTH, id - 1);
                mEndDate = calendar.getTime();
                btn_end_date.setText(format.format(mEndDate));
            }

            @Override
            public void setDay(int id) {
                calendar.setTime(mEndDate);
                calendar.set(Calendar.DAY_OF_MONTH, id);
                mEndDate = calendar.getTime();
                btn_end_date.setText(format.format(mEndDate));
            }
        });
    }

    public void setListener() {
        tv_remit_people.setOnClickListener(mOnClicker);
        tv_authorizer.setOnClickListener(mOnClicker);
        btn_reset.setOnClickListener(mOnClicker);
        btn_start_date.setOnClickListener(mOnClicker);
        btn_end_date.setOnClickListener(mOnClicker);
        btn_submit.setOnClickListener(mOnClicker);
    }

    @Override
    public void initData() {
        // Scrolls the form back to the top whenever the data is applied.
        scrollview_2.scrollTo(0, 0);
        // Arrays are replaced only when the holder has values; otherwise earlier arrays, or null,
        // stay, and the label clicks will start a fetch.
        if (pBaseFragment.mParamsArray.isHasValue()) {
            payeeAccountArray_v2 = pBaseFragment.mParamsArray.getPayeeAccountArray();
            payeeAccountIDArray_v2 = pBaseFragment.mParamsArray.getPayeeAccountIDArray();
            oprName_v2 = pBaseFragment.mParamsArray.getOprName();
            oprId_v2 = pBaseFragment.mParamsArray.getOprId();
        }
    }

    /*
    执行查询
     */
    public void ExcuteQuery() {
        MEBEntRapidWaitCancelListParamsSModel requestParams = new MEBEntRapidWaitCancelListParamsSModel();
        // QueryParams gathers the raw form values so they can be validated before any request
        // field is filled.
        MEBQueryView.QueryParams queryParams = new MEBQueryView.QueryParams();
        queryParams.accountNumber = et_collectionpeoplenum.getText().toString().trim();
        queryParams.accountName = et_collectionpeoplename.getText().toString().trim();
        queryParams.startDate = btn_start_date.getText().toString().trim();
        queryParams.endDate = btn_end_date.getText().toString().trim();
        queryParams.lowMoney = et_low_trademoney.getNumText();
        queryParams.highMoney = et_hight_trademoney.getNumText();
        queryParams.customAppNum = et_clientapplynum.getText().toString().trim();
        queryParams.groupNum = et_groupnum.getText().toString().trim();

        queryParams.initStartDate = startDate_str;
        queryParams.initEndDate = endDate_str;
        // An empty string from checkPamars means the input passed; any other text is shown as the
        // error and no query is sent.
        String errorStr = checkPamars(queryParams, 2);
        if (errorStr.length() == 0) {
            requestParams.transType = "2";
            // Without loaded payer IDs, payeeId is sent empty rather than indexing a null array.
            if (payeeAccountIDArray_v2 != null) {
                requestParams.payeeId = payeeAccountIDArray_v2[payerIdposition];
            } else {
                requestParams.payeeId = "";
            }
            requestParams.payerName = queryParams.accountName;
            requestParams.payerActno = queryParams.accountNumber;
            requestParams.lowLimit = queryParams.lowMoney;
            requestParams.highLimit = queryParams.highMoney;
            requestParams.transId = queryParams.customAppNum;
            requestParams.batSeq = queryParams.groupNum;
            requestParams.startDate = queryParams.startDate;
            requestParams.endDate = queryParams.endDate;

            // Every query asks for the first page: start index 0, 50 rows.
            requestParams.startIndex = "0";
            requestParams.pageSize = "50";
            // Same guard as payeeId: no operator IDs loaded means firstOpr is sent empty.
            if (oprId_v2 != null) {
                requestParams.firstOpr = oprId_v2[OperIdposition];
            } else {
                requestParams.firstOpr = "";
            }
            // The fragment runs the request; this view only builds it.
            pBaseFragment.excuteAppointmentQuery(requestParams);
        } else {
            sideMenu.showErrorMessage(errorStr);
        }

    }

    /*
重置
 */
    public void excuteReset() {
        // Restores every condition: both selectors show the "all" string and return to index 0,
        // text fields are cleared, and initDate recomputes the dates and rebuilds both date
        // popups.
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

    @Override
    public void reLoadPayAccount() {
        // Runs once the fragment holds payer accounts; after storing them, performClick repeats
        // the tv_remit_people branch, which now finds data and opens the list.
        payeeAccountArray_v2 = pBaseFragment.mParamsArray.getPayeeAccountArray();
        payeeAccountIDArray_v2 = pBaseFragment.mParamsArray.getPayeeAccountIDArray();
        tv_remit_people.performClick();
    }

    @Override
    public void reLoadOperator() {
        // Same pattern for operators: store the arrays, then repeat the tv_authorizer click so its
        // list opens.
        oprName_v2 = pBaseFragment.mParamsArray.getOprName();
        oprId_v2 = pBaseFragment.mParamsArray.getOprId();
        tv_authorizer.performClick();
    }

    private MEBCommSelectPopWindow.PopItemSelectListener mPopItemSelectListener = new MEBCommSelectPopWindow.PopItemSelectListener() {

        @Override
        public void itemSelected(MEBCommSelectPopWindow BibPw, int id, CharSequence option) {// 付款人/收款人弹出框
            // Records the action, then acts only when the event comes from the payer popup,
            // storing the label and chosen index.
            saveUserAction("AP_CR_CA_EC003");
            if (BibPw == payeeCommSelectPopWindow) {
                tv_remit_people.setText(option);
                payerIdposition = id;
            }
        }
    };

    private MEBCommSelectPopWindow.PopItemSelectListener operPopItemSelectListener = new MEBCommSelectPopWindow.PopItemSelectListener() {

        @Override
        public void itemSelected(MEBCommSelectPopWindow BibPw, int id, CharSequence option) {// 操作员弹出框
            // Records the action, then acts only for the operator popup; the stored index later
            // selects firstOpr from oprId_v2.
            saveUserAction("AP_CR_CA_EC004");
            if (BibPw == operCommSelectPopWindow) {
                tv_authorizer.setText(option);
                OperIdposition = id;
            }
        }
    };

    public View.OnClickListener mOnClicker = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Routes each click by view id; every branch first records a user action code, then
            // runs its step.
            switch (v.getId()) {
                case R.id.btn_submit:
                    saveUserAction("AP_CR_CA_BT016");
                    ExcuteQuery();
                    break;
                case R.id.btn_reset:
                    saveUserAction("AP_CR_CA_BT015");
                    excuteReset();
                    break;
                case R.id.btn_start_date:// 选择起始日期
                    saveUserAction("AP_CR_CA_EE006");
                    if (mSetStartDatePopView != null) {
                        mSetStartDatePopView.showAsDropDown(v);
                    }
                    break;
                case R.id.btn_end_date:// 选择结束日期
                    saveUserAction("AP_CR_CA_EE007");
                    if (mSetEndDatePopView != null) {
                        mSetEndDatePopView.showAsDropDown(v);
                    }
                    break;
                case R.id.tv_authorizer:
                    saveUserAction("AP_CR_CA_EE008");
                    // Without operator names the click only starts getEntOprQuery and stops;
                    // reLoadOperator repeats the click after the data arrives.
                    if (oprName_v2 == null) {
                        getEntOprQuery(101000);
                        break;
                    }
                    if (operCommSelectPopWindow == null) {
                        operCommSelectPopWindow = new MEBCommSelectPopWindow(mContext);
                        operCommSelectPopWindow.setmPopItemSelectListener(operPopItemSelectListener);

                        // Data is set only for a non-empty name array, so an empty result leaves
                        // the popup's data unset.
                        if (oprName_v2 != null && oprName_v2.length != 0) {
                            operCommSelectPopWindow.setDatas(oprName_v2);
                        }
                        // The popup width matches the label it drops down from.
                        operCommSelectPopWindow.setPopWidth(tv_authorizer.getWidth());
                    }
                    operCommSelectPopWindow.showAsDropDown(tv_authorizer);
                    break;
                case R.id.tv_remit_people:
                    saveUserAction("AP_CR_CA_EE005");
                    // Same fetch-then-retry pattern: without accounts, getEntOprAccountQueryList
                    // is started and reLoadPayAccount clicks again once they arrive.
                    if (payeeAccountArray_v2 == null) {
                        getEntOprAccountQueryList(10000);
                        break;
                    }
                    if (payeeCommSelectPopWindow == null) {
                        payeeCommSelectPopWindow = new MEB2LineSelectPop(mContext);
                        // Entries may wrap over several lines rather than being cut to one.
                        payeeCommSelectPopWindow.setListItemSingleLine(false);
                        payeeCommSelectPopWindow.setmPopItemSelectListener(mPopItemSelectListener);
                        payeeCommSelectPopWindow.setDatas(payeeAccountArray_v2);
                        payeeCommSelectPopWindow.setPopWidth(tv_remit_people.getWidth());
                    }
                    payeeCommSelectPopWindow.showAsDropDown(tv_remit_people);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 监控/埋点
     */
    private BOCUserActionCollection actionCollection;

    /**
     * Fetches the BOCUserActionCollection instance on first use, then notes functionId under
     * module id AP_CR_CA, the same prefix as the codes passed to saveUserAction.
     */
    private void collectionAction(String functionId) {
        if (actionCollection == null) {
            actionCollection = BOCUserActionCollection.getInstance(mContext);
        }
        actionCollection.noteFuncitonByModuleId("AP_CR_CA", functionId);
    }

}
