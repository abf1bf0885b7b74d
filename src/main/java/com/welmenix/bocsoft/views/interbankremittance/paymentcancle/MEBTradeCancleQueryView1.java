/*
 * Drives a filter form for querying pending interbank remittances to cancel: it reads the payer
 * account, payee, date range, amount range, application and batch numbers, and first-entry
 * operator, then hands a request model to the owning fragment. The constructor inflates the
 * layout, binds widgets, attaches one shared click listener, loads the payer and operator lists,
 * and sets the default one-month date window. Taps on the payer and operator fields either open a
 * picker or, when the list is still null, call a fetch method not declared here. The reLoad
 * methods then refill the list and re-fire the click. Selected list positions are kept as indexes
 * and mapped to IDs only when the query is built.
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

public class MEBTradeCancleQueryView1 extends MEBQueryView{

    private MEBSideMenuWithTitleView sideMenu;//侧滑View
    public TextView tv_payer_or_collecter;// 转出帐号/收款人标示TextView
    public TextView tv_payer_or_collecter_account;// 转出帐号/收款人编号
    public TextView tv_payer_or_collecter_name;// 转出帐号/收款人名称
    public TextView tv_start_end_title;// 开至标题
    public TextView tv_remit_people;// 转出帐号下拉选
    public EditText et_collectionpeoplenum;//收款人账号
    public EditText et_collectionpeoplename;//收款人名称
    public Button btn_start_date;//开始日期
    public Button btn_end_date;//结束日期
    public MEBAmountEdittext et_low_trademoney;//交易金额
    public MEBAmountEdittext et_hight_trademoney;// 交易金额
    public EditText et_clientapplynum;// 客户申请号
    public EditText et_groupnum;// 批次号
    public TextView tv_authorizer;// 最初录入操作员
    public Button btn_submit;// 提交
    public Button btn_reset;//重置
    /**
     * Built lazily on the first tap and reused later, so the names given by setDatas are the ones
     * present at that first build.
     */
    private MEBCommSelectPopWindow operCommSelectPopWindow;// 操作员
    private MEB2LineSelectPop payeeCommSelectPopWindow;// 收款人
    /**
     * Display strings for the payer picker. The matching ID is read from payeeAccountIDArray_v1 at
     * the same index, so both arrays must be parallel.
     */
    private String[] payeeAccountArray_v1;// 转出帐号
    private String[] payeeAccountIDArray_v1;// 转出帐号ID
    private String[] oprName_v1;// 操作员名称
    private String[] oprId_v1;// 操作员ID
    /**
     * Picker position of the chosen payer. It starts at 0 and is set back to 0 on reset, so an
     * untouched form sends the ID at index 0.
     */
    private int payerIdposition_v1 = 0;// 所选转出帐号ID位置
    private int OperIdposition_v1 = 0;// 所选操作员ID位置
    /**
     * Both pickers are rebuilt by every initDate call, including on reset, so they always open on
     * the dates that were current at that point.
     */
    private MEBSetDatePopView mSetStartDatePopView;// 开始日期时间选择器
    private MEBSetDatePopView mSetEndDatePopView;// 结束日期时间选择器
    public ScrollView scrollview_1;//滚动控件,用来最先加载时置顶
    /**
     * Shared by all six date listeners. Each listener calls setTime before changing a field, so it
     * never carries state left over from the other picker.
     */
    public Calendar calendar = null; // 用于时间操作
    /**
     * The text the user sees on the date buttons, and so the text the query sends, follows this
     * pattern.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Holds the picked date that the picker listeners edit. The query reads the button text
     * instead, and these listeners keep that text in step.
     */
    private Date mStartDate;
    private Date mEndDate;
    /**
     * Default window bounds from the latest initDate, passed to validation as initStartDate and
     * initEndDate.
     */
    private String startDate_str = "";
    private String endDate_str = "";
    private BOCUserActionCollection actionCollection;//埋点功能
    public Context mContext;//上下文
    public MEBTradeCancleQueryView1(Context context,MEBSideMenuWithTitleView sideMenu,MEBTradecancelbaseFragment baseFragment) {
        super(context, baseFragment);
        this.sideMenu = sideMenu;
        this.mContext = context;
        // Inflation has to come first: initView's findViewById calls return null before the layout
        // is in place, and setListener and initDate would then fail on null widgets.
        initLayout(R.layout.view_trade_cancle_query1, this);
        initView();
        setListener();
        // If the fragment already holds validated parameters, the arrays are copied from it.
        // Otherwise the inherited getInitData loads them.
        if(!pBaseFragment.mParamsArray.isHasValue()){
            getInitData();//初始化查询参数列表
        }else{
            initData();//加载校验过参数列表初始化数据
        }
        // Runs last because it writes into btn_start_date and btn_end_date, which initView binds.
        initDate();//初始化时间
    }

    /**
     * 获取View
     */
    public void initView(){
        scrollview_1 = (ScrollView) findViewById(R.id.scrollview_1);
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
        // Both amount fields get type 0. getNumText on these fields is later used as the lower and
        // upper limits.
        et_low_trademoney.setAmountType(0);
        et_hight_trademoney.setAmountType(0);
        et_clientapplynum = (EditText) findViewById(R.id.et_clientapplynum);
        et_groupnum = (EditText) findViewById(R.id.et_groupnum);
        tv_authorizer = (TextView) findViewById(R.id.tv_authorizer);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_reset = (Button) findViewById(R.id.btn_reset);
    }
    /**
     * 初始化时间
     */
    public void initDate(){
        /*设置当前时间*/
        calendar = Calendar.getInstance();
        // systemdate is not declared in this class. The start date is that value, and the end date
        // is one month later.
        calendar.setTime(this.systemdate);
        startDate_str = MEBDateUtil.formatDateDefault(systemdate);
        // The next-month string is parsed with format, so getNextMonth must produce the
        // "yyyy/MM/dd" shape. If the parse fails, the exception is printed and mEndDate keeps its
        // earlier value.
        endDate_str = MEBDateUtil.getNextMonth(startDate_str);
        mStartDate = systemdate;
        try {
            mEndDate = format.parse(endDate_str);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        btn_start_date.setText(startDate_str);
        btn_end_date.setText(endDate_str);
        mSetStartDatePopView = new MEBSetDatePopView(mContext);
        mSetStartDatePopView.setDate(mStartDate);
        mSetStartDatePopView
                .setListenter(new MEBSetDatePopView.onDateChangedListener() {
                    @Override
                    public void setYear(int year) {
                        // Resetting from mStartDate means each picker callback changes one field
                        // of the current start date, not of whatever date the calendar last held.
                        calendar.setTime(mStartDate);
                        calendar.set(Calendar.YEAR, year);
                        mStartDate = calendar.getTime();
                        btn_start_date.setText(format.format(mStartDate));
                    }

                    @Override
                    public void setMonth(int month) {
                        calendar.setTime(mStartDate);
                        // The picker sends months from 1 to 12, but Calendar.MONTH counts from 0,
                        // so a picked 3 is stored as 2.
                        calendar.set(Calendar.MONTH, month - 1);
                        mStartDate = calendar.getTime();
                        btn_start_date.setText(format.format(mStartDate));
                    }

                    @Override
                    public void setDay(int day) {
                        calendar.setTime(mStartDate);
                        // A default Calendar is lenient, so a day past the end of the month rolls
                        // forward. For example, day 31 in a 30-day month becomes the first day of
                        // the next month, and the button shows that date.
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        mStartDate = calendar.getTime();
                        btn_start_date.setText(format.format(mStartDate));
                    }
                });
        mSetEndDatePopView = new MEBSetDatePopView(mContext);
        mSetEndDatePopView.setDate(mEndDate);
        mSetEndDatePopView
                .setListenter(new MEBSetDatePopView.onDateChangedListener() {
                    @Override
                    public void setYear(int year) {
                        // Same per-field edit as the start picker, applied to mEndDate and
                        // btn_end_date.
                        calendar.setTime(mEndDate);
                        calendar.set(Calendar.YEAR, year);
                        mEndDate = calendar.getTime();
                        btn_end_date.setText(format.format(mEndDate));
                    }

                    @Override
                    public void setMonth(int month) {
                        calendar.setTime(mEndDate);
                        // The month is shifted from 1-based to the 0-based Calendar field, as in
                        // the start picker.
                        calendar.set(Calendar.MONTH, month - 1);
                        mEndDate = calendar.getTime();
                        btn_end_date.setText(format.format(mEndDate));

                    }

                    @Override
                    public void setDay(int day) {
                        calendar.setTime(mEndDate);
                        // Lenient day setting rolls over the same way here, so the end date shown
                        // may land in the next month.
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        mEndDate = calendar.getTime();
                        btn_end_date.setText(format.format(mEndDate));
                    }
                });
    }
    /**
     * 设置监听事件
     */
    public void setListener(){
        // All six controls share mOnClicker, which picks the action by view ID. A new clickable
        // control needs both a line here and a case there.
        tv_remit_people.setOnClickListener(mOnClicker);
        tv_authorizer.setOnClickListener(mOnClicker);
        btn_reset.setOnClickListener(mOnClicker);
        btn_start_date.setOnClickListener(mOnClicker);
        btn_end_date.setOnClickListener(mOnClicker);
        btn_submit.setOnClickListener(mOnClicker);
    }

    @Override
    public void initData() {
        // Scrolls to the top so the form opens at its first field.
        scrollview_1.scrollTo(0, 0);//防止最先加载View跳动
        // The arrays are copied only when the fragment says it has values, so when it does not,
        // the fields keep their current contents.
        if(pBaseFragment.mParamsArray.isHasValue()){
            payeeAccountArray_v1 = pBaseFragment.mParamsArray.getPayeeAccountArray();
            payeeAccountIDArray_v1 = pBaseFragment.mParamsArray.getPayeeAccountIDArray();
            oprName_v1 = pBaseFragment.mParamsArray.getOprName();
            oprId_v1 = pBaseFragment.mParamsArray.getOprId();
        }
    }

    public void excuteQuery() {
        MEBEntRapidWaitCancelListParamsSModel requestParams = new MEBEntRapidWaitCancelListParamsSModel();//请求参数
        // QueryParams is not declared in this class. It gathers the raw form values for
        // checkPamars, which returns an empty string when they pass and an error message
        // otherwise.
        QueryParams queryParams = new QueryParams();//校验参数
        queryParams.accountNumber = et_collectionpeoplenum.getText().toString().trim();//收款人账号
        queryParams.accountName = et_collectionpeoplename.getText().toString().trim();//收款人名称
        // The dates come from the button text, which the pickers keep in "yyyy/MM/dd" form, not
        // from mStartDate or mEndDate.
        queryParams.startDate = btn_start_date.getText().toString().trim();//开始日期
        queryParams.endDate = btn_end_date.getText().toString().trim();//结束日期
        queryParams.lowMoney = et_low_trademoney.getNumText();//最低值
        queryParams.highMoney = et_hight_trademoney.getNumText();//最高值
        queryParams.customAppNum = et_clientapplynum.getText().toString().trim();//客户申请号
        queryParams.groupNum = et_groupnum.getText().toString().trim();//批次号
        queryParams.initStartDate = startDate_str;
        queryParams.initEndDate = endDate_str;
        // Mode 1 is passed to the shared checker. Any non-empty result stops the query and is
        // shown through the side menu.
        String errorStr = checkPamars(queryParams,1);//页面参数校验
        if(errorStr.length()==0){
            requestParams.transType = "1";//交易类型
            // Maps the stored picker index to its ID. With no ID array loaded, an empty payerId is
            // sent.
            if (payeeAccountIDArray_v1!=null) {
                requestParams.payerId = payeeAccountIDArray_v1[payerIdposition_v1];//付款账户标识
            }else{
                requestParams.payerId = "";
            }
            requestParams.payeeName = queryParams.accountName;//收款方名称
            requestParams.payeeActno = queryParams.accountNumber;//收款方账号
            requestParams.lowLimit = queryParams.lowMoney;
            requestParams.highLimit = queryParams.highMoney;
            requestParams.transId = queryParams.customAppNum;//客户申请号
            requestParams.batSeq = queryParams.groupNum;//批次号
            requestParams.startDate = queryParams.startDate;//开始日期
            requestParams.endDate = queryParams.endDate;//结束日期
            // Always asks for the first page, starting at index 0 with 50 rows.
            requestParams.startIndex = "0";//起始位置
            requestParams.pageSize = "50";//每页大小
            // Same index-to-ID mapping for the operator. An empty string is sent when no operator
            // list has been loaded.
            if (oprId_v1!=null) {
                requestParams.firstOpr = oprId_v1[OperIdposition_v1];//最初录入操作员
            }else{
                requestParams.firstOpr = "";//最初录入操作员
            }
            // The fragment runs the request. This view only builds it and reports validation
            // errors.
            pBaseFragment.excuteAppointmentQuery(requestParams);
        }else{
            sideMenu.showErrorMessage(errorStr);
        }
    }

    public void excuteReset() {
        // Both pickers return to the "all" label and index 0, so the next query sends the ID at
        // index 0 of each array.
        tv_remit_people.setText(getResources().getString(R.string.all));
        payerIdposition_v1 = 0;
        et_collectionpeoplenum.setText("");
        et_collectionpeoplename.setText("");
        // Restores the default window: the system date to one month later. It also rebuilds both
        // date pickers.
        initDate();
        et_low_trademoney.setText("");
        et_hight_trademoney.setText("");
        et_clientapplynum.setText("");
        et_groupnum.setText("");
        tv_authorizer.setText(getResources().getString(R.string.all));
        OperIdposition_v1 = 0;
    }

    @Override
    public void reLoadPayAccount(){
        // Refreshes the payer arrays from the fragment, then simulates a tap. If the new array is
        // non-null, the click handler opens the picker instead of fetching again.
        payeeAccountArray_v1 = pBaseFragment.mParamsArray.getPayeeAccountArray();
        payeeAccountIDArray_v1 = pBaseFragment.mParamsArray.getPayeeAccountIDArray();
        tv_remit_people.performClick();
    }
    @Override
    public void reLoadOperator(){
        // Operator counterpart of reLoadPayAccount: it refreshes names and IDs, then re-fires the
        // tap on tv_authorizer.
        oprName_v1 = pBaseFragment.mParamsArray.getOprName();
        oprId_v1 = pBaseFragment.mParamsArray.getOprId();
        tv_authorizer.performClick();
    }
    /**
     * 收款人，操作时点击item动作
     */
    private MEBCommSelectPopWindow.PopItemSelectListener mPopItemSelectListener = new MEBCommSelectPopWindow.PopItemSelectListener() {
        @Override
        public void itemSelected(MEBCommSelectPopWindow popWindow, int position, CharSequence item) {
            // A tracking code is recorded before the check, so it is logged for whichever popup
            // calls this listener.
            saveUserAction("AP_CR_CA_EC001");
            // The identity check limits the update to the payer popup. The position stored becomes
            // the index into payeeAccountIDArray_v1.
            if (popWindow == payeeCommSelectPopWindow) {
                tv_remit_people.setText(item);//转出账户
                payerIdposition_v1 = position;//所选ID位置
            }
        }
    };
    /**
     * 操作员，操作时点击item动作
     */
    private MEBCommSelectPopWindow.PopItemSelectListener operPopItemSelectListener = new MEBCommSelectPopWindow.PopItemSelectListener() {
        @Override
        public void itemSelected(MEBCommSelectPopWindow popWindow, int position, CharSequence item) {
            saveUserAction("AP_CR_CA_EC002");    
            // Only the operator popup updates the label and OperIdposition_v1, which excuteQuery
            // maps to oprId_v1.
            if (popWindow == operCommSelectPopWindow) {
                tv_authorizer.setText(item);//操作员
                OperIdposition_v1 = position;//所选ID位置
            }
        }
    };
    /** 
     * 需要采集的参数传参说明：functionCode:功能编码
     */ 
     private void collectionAction(String functionCode) { 
         // The collection instance is fetched on first use and reused afterwards. Every code is
         // logged under the "AP_CR_CA" module.
         if (actionCollection == null) {  
             actionCollection = BOCUserActionCollection.getInstance(mContext); 
         } 
         actionCollection.noteFuncitonByModuleId("AP_CR_CA", functionCode); 
     }
    /**
     * 主要控件点击事件监听器
     */
    public View.OnClickListener mOnClicker = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            case R.id.btn_reset://重置
                // Each case logs its own tracking code before it acts.
                saveUserAction("AP_CR_CA_BT004");
                excuteReset();//重置
                break;
            case R.id.btn_submit://提交
                saveUserAction("AP_CR_CA_BT005");
                excuteQuery();//查询
                break;
            case R.id.btn_start_date://开始日期
                saveUserAction("AP_CR_CA_EE002");
                // The null checks guard against taps arriving before initDate has built the
                // pickers.
                if (mSetStartDatePopView != null) {
                    mSetStartDatePopView.showAsDropDown(v);
                }
                break;
            case R.id.btn_end_date://结束日期
                saveUserAction("AP_CR_CA_EE003");
                if (mSetEndDatePopView != null) {
                    mSetEndDatePopView.showAsDropDown(v);
                }
                break;
            case R.id.tv_authorizer:// 经办人
                saveUserAction("AP_CR_CA_EE004");
                // With no names yet, the tap starts a fetch instead of opening a popup.
                // reLoadOperator later re-fires this tap.
                if (oprName_v1 != null) {
                    // The popup is created and filled only once. Later taps reuse it with the
                    // names it was built with.
                    if (operCommSelectPopWindow == null) {
                        operCommSelectPopWindow = new MEBCommSelectPopWindow(mContext);
                        operCommSelectPopWindow.setListItemSingleLine(true);
                        operCommSelectPopWindow.setmPopItemSelectListener(operPopItemSelectListener);
                        operCommSelectPopWindow.setDatas(oprName_v1);
                        // The popup width matches the field it drops down from.
                        operCommSelectPopWindow.setPopWidth(tv_authorizer.getWidth());
                    }
                    operCommSelectPopWindow.showAsDropDown(tv_authorizer);
                } else {
                    getEntOprQuery(101000);
                }
                break;
            case R.id.tv_remit_people://转出帐号是指收款人
                saveUserAction("AP_CR_CA_EE001");
                // Same lazy pattern as the operator picker: a fetch when the list is null, and
                // otherwise a single build followed by reuse.
                if (payeeAccountArray_v1 != null) {
                    if (payeeCommSelectPopWindow == null) {
                        payeeCommSelectPopWindow = new MEB2LineSelectPop(mContext);
                        // Unlike the operator list, payer items may wrap across lines.
                        payeeCommSelectPopWindow.setListItemSingleLine(false);
                        payeeCommSelectPopWindow.setmPopItemSelectListener(mPopItemSelectListener);
                        payeeCommSelectPopWindow.setDatas(payeeAccountArray_v1);
                        payeeCommSelectPopWindow.setPopWidth(tv_remit_people.getWidth());//可以根据需求动态定制
                    }
                    payeeCommSelectPopWindow.showAsDropDown(tv_remit_people);
                } else {
                    getEntOprAccountQueryList(10000);
                }
                break;
            default:
                break;
            }
        }
    };

}
