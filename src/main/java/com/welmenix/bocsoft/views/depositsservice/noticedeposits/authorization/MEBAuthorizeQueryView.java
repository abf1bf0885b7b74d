/*
 * Builds the side-panel form that collects filter conditions for notice deposits waiting for
 * authorization, and hands them, checked, to a listener as a request model. The constructor
 * inflates the layout, binds the views and attaches the text watchers and click listeners. It then
 * calls initData, which sets the default dates and creates the two date pickers; the date-type
 * watcher reads fields that initData sets, so it must not fire before initData has run. Currency,
 * deposit term, date type and operator are chosen from dropdown popups built by actionSelect, and
 * the chosen currency limits the terms offered and sets the amount format. On submit, the dates,
 * amounts and channel number are checked in that order, any failure is shown through the side
 * menu, and only a form that passes all checks reaches OnQueryListener.
 */
package com.welmenix.bocsoft.views.depositsservice.noticedeposits.authorization;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndwaitauthlist.MEBEntCndWaitAuthListParamsSModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateRange;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRange;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRangeModel;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRangeResult;
import com.welmenix.boctools.bocutils.regex.MEBDepositsserviceRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述 通知存款授权管理查询条件
 * 
 */
public class MEBAuthorizeQueryView extends LinearLayout {
  public static final int MESSAGE_TYPE_START_LESS = 0;
  public static final int MESSAGE_TYPE_START_MORE = 1;
  public static final int MESSAGE_TYPE_END_LESS = 2;
  public static final int MESSAGE_TYPE_END_MORE = 3;

  /**
   * Context used for inflating the layout, reading resources, getting system services and building
   * popups; it is set once in the constructor.
   */
  protected Context mContext;
  /**
   * Hosting side menu. Submit shows its check failures through showErrorMessage, and reset clears
   * that message with an empty string.
   */
  private MEBSideMenuWithTitleView sideMenu;
  // 存款币种
  private TextView mTvDepositCurCodeValue;
  // 所属经办人
  private TextView mFirstOpr;
  // 存期
  private TextView mTvSaveTypeValue;
  // 起止日期标签
  protected TextView mTradeDateLabel;
  // 日期配置相关
  private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
  // 日期类型
  private TextView mTvDateModeValue;
  // 最小金额
  private MEBAmountEdittext mMinNumEdit;
  // 最大金额
  private MEBAmountEdittext mMaxNumEdit;
  // 渠道单号
  private EditText mTransIdEdit;
  // 起始日期
  private Button mStartDateBtn;
  // 结束日期
  private Button mEndDateBtn;
  // 起始日期
  private Date mStartDate;
  // 结束日期
  private Date mEndDate;
  // 重置
  private Button mResetBtn;
  // 提交
  private Button mSubmitBtn;
  // 日期类型
  String[] dateModeArray;
  // 日期类型Pop
  private MEBCommSelectPopWindow mDateModePopWindow;
  // 最小日期PopView
  private MEBSetDatePopView mSetStartDatePopView;
  // 最大日期PopView
  private MEBSetDatePopView mSetEndDatePopView;
  // 所属经办人Pop
  private MEBCommSelectPopWindow mfirstOprSelectPopWindow;
  // 存款币种Pop
  private MEBCommSelectPopWindow mDepositCurCodePopView;
  // 存期Pop
  private MEBCommSelectPopWindow mSaveTypePopWindow;
  // 所属经办人列表查询结果
  public boolean oprListQueryState = true; // false 时点击需重新加载列表数据

  /**
   * Request code passed to OnSelectReloadListener when the operator dropdown is tapped while
   * oprListQueryState is false.
   */
  public static final int SELECT_TYPE_OPRLIST = 0; // 所属经办人
  public static final int SELECT_TYPE_ACCOUNTLIST = 1; // "所属存单账号"，既账号列表

  /**
   * Operator list keyed by operator number, with display names as values. The dropdown shows the
   * values, and submit maps the chosen name back to its key.
   */
  private SparseArray<String> oprList = new SparseArray<String>();
  // 查询条件接口
  private OnQueryListener onQueryListener;
  /**
   * Must be set before the operator dropdown is tapped while oprListQueryState is false, because
   * the click handler calls it without a null check.
   */
  private OnSelectReloadListener onSelectReloadListener;

  public MEBAuthorizeQueryView(Context context, MEBSideMenuWithTitleView sideMenu) {
    // Delegates with no lists. The operator list can be supplied later through setOprList or
    // reloadOprList.
    this(context, sideMenu, null, null);
  }

  /**
   * Only the context and the side menu are kept from these arguments.
   */
  public MEBAuthorizeQueryView(Context context, MEBSideMenuWithTitleView sideMenu,
      SparseArray<String> payerList, SparseArray<String> oprlist) {
    super(context);
    mContext = context;
    this.sideMenu = sideMenu;
    // init does all the layout and wiring, so the view is usable as soon as construction returns.
    init();
  }

  public void init() {
    // Inflates into this view itself, so the findViewById calls below search the inflated
    // children.
    LayoutInflater.from(mContext).inflate(R.layout.view_noticedeposits_ahthorize_query, this);
    // Fixes the panel at 450dp wide, converted to pixels for the device density, with full parent
    // height.
    LinearLayout.LayoutParams collSlidlayoutParams =
        new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 450), LayoutParams.MATCH_PARENT);
    this.setLayoutParams(collSlidlayoutParams);


    mTvDepositCurCodeValue = (TextView) this.findViewById(R.id.authorize_depositCurCode_value);
    mTvSaveTypeValue = (TextView) this.findViewById(R.id.authorize_cdPeriod_value);
    mTvDateModeValue = (TextView) this.findViewById(R.id.authorize_dateMode_value);
    // Set before the date-type watcher is attached below, so this initial text does not trigger
    // it. That watcher needs dateModeArray and the date popups, which initData creates later.
    mTvDateModeValue.setText(R.string.c_trade_date);
    mFirstOpr = (TextView) this.findViewById(R.id.authorize_firstopr_value);
    mMinNumEdit = (MEBAmountEdittext) this.findViewById(R.id.et_minimum_amount);
    mMaxNumEdit = (MEBAmountEdittext) this.findViewById(R.id.et_maximum_amount);
    // Both amount fields start with type 0 until a currency is chosen; the currency watcher then
    // switches them to the two-argument form.
    mMinNumEdit.setAmountType(0);
    mMaxNumEdit.setAmountType(0);
    mTransIdEdit = (EditText) this.findViewById(R.id.authorize_transid_value);
    mTradeDateLabel = (TextView) this.findViewById(R.id.authorize_tradedate_label);
    mStartDateBtn = (Button) this.findViewById(R.id.btn_start_date);
    mEndDateBtn = (Button) this.findViewById(R.id.btn_end_date);
    mResetBtn = (Button) this.findViewById(R.id.bt_reset);
    mSubmitBtn = (Button) this.findViewById(R.id.bt_submit);

    // 操作
    mFirstOpr.setOnClickListener(clientSelectClickListener);
    mTvDepositCurCodeValue.setOnClickListener(depositCurCodeSelectClickListener);
    // Keeps the term, the amount fields and the amount format in step with the chosen currency.
    mTvDepositCurCodeValue.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String value = s.toString();
        String rmbYuan = mContext.getString(R.string.rmb_yuan);
        String cancelAll = mContext.getString(R.string.cancel_all);
        // Only the RMB entry and the cancel-all entry leave the term open. Any other currency
        // forces the seven-day notice term, which matches the choices saveTypeSelectClickListener
        // offers.
        if (!rmbYuan.equals(value) && !cancelAll.equals(value)) {
          mTvSaveTypeValue.setText(R.string.notice_seven_days);
        } else {
          mTvSaveTypeValue.setText(R.string.cancel_all);
        }
        // The amounts are cleared on every currency change, because their format may no longer fit
        // the new currency.
        mMinNumEdit.setText("");
        mMaxNumEdit.setText("");
        // 日元金额不带小数
        String yen = mContext.getString(R.string.yen);
        // The first argument is 13 in both branches. The second is 0 for yen, whose amounts carry
        // no decimals, and 2 for every other currency.
        if (value.equals(yen)) {
          mMinNumEdit.setAmountType(13, 0);
          mMaxNumEdit.setAmountType(13, 0);
        } else {
          mMinNumEdit.setAmountType(13, 2);
          mMaxNumEdit.setAmountType(13, 2);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void afterTextChanged(Editable s) {}
    });

    // 日期类型
    mTvDateModeValue.addTextChangedListener(new TextWatcher() {

      // Recomputes the date range whenever the date-type label changes. The first entry of
      // dateModeArray gives a range from one month before the system date up to the system date;
      // any other label gives one month before to one month after. Both buttons and both pickers
      // are then updated.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The base date is the application's system time, the same source that submit uses for its
        // bounds.
        MEBAppContext application = (MEBAppContext) MEBAppContext.getContext();
        // 系统日期
        Calendar currentData = application.getSystemTime();
        MEBDateRange dateRangeOfBaseOnBOBDay = null;
        // Compares against the trimmed first array entry. dateModeArray is null until initData
        // runs, which is why the label's initial text is set before this watcher is attached.
        if (dateModeArray[0].trim().equals(s.toString())) {
          dateRangeOfBaseOnBOBDay =
              MEBDateRange
                  .build(currentData, MEBDateRange.DateRangeType.BEFORE_MONTH_TO_TODAY);
        } else {
          dateRangeOfBaseOnBOBDay =
              MEBDateRange.build(currentData,
                  MEBDateRange.DateRangeType.BEFORE_MONTH_TO_NEXT_MONTH);
        }
        mStartDate = dateRangeOfBaseOnBOBDay.getStartDate().getTime();
        mEndDate = dateRangeOfBaseOnBOBDay.getEndDate().getTime();
        mStartDateBtn.setText(format.format(mStartDate));
        mEndDateBtn.setText(format.format(mEndDate));
        // The pickers are reset as well, so they open on the new dates rather than on the previous
        // selection.
        mSetEndDatePopView.setDate(mEndDate);
        mSetStartDatePopView.setDate(mStartDate);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void afterTextChanged(Editable s) {}
    });
    mTvSaveTypeValue.setOnClickListener(saveTypeSelectClickListener);
    mTvDateModeValue.setOnClickListener(dateModeSelectClickListener);
    mStartDateBtn.setOnClickListener(startDateClickListener);
    mEndDateBtn.setOnClickListener(endDateClickListener);
    mResetBtn.setOnClickListener(resetClickListener);
    mSubmitBtn.setOnClickListener(submitClickListener);

    // Runs last, after all views are bound, because it writes to the date buttons and creates the
    // date popups that the watchers and click listeners use.
    initData();
  }

  /**
   * 初始化数据
   */
  @SuppressLint("SimpleDateFormat")
  protected void initData() {
    // Labels for the date-type dropdown. In the date-type watcher, the first entry selects the
    // range that ends today.
    dateModeArray = getStringsFromArrays(R.array.time_recovation_query_date_type_auth);
    MEBAppContext application = (MEBAppContext) MEBAppContext.getContext();
    Calendar currentData = application.getSystemTime();
    // The default range runs from one month before the system date to one month after it, the same
    // as in reset.
    MEBDateRange dateRangeOfBaseOnBOBDay =
        MEBDateRange.build(currentData, MEBDateRange.DateRangeType.BEFORE_MONTH_TO_NEXT_MONTH);
    mStartDate = dateRangeOfBaseOnBOBDay.getStartDate().getTime();
    mEndDate = dateRangeOfBaseOnBOBDay.getEndDate().getTime();
    mStartDateBtn.setText(format.format(mStartDate));
    mEndDateBtn.setText(format.format(mEndDate));
    mSetStartDatePopView = new MEBSetDatePopView(mContext);
    mSetStartDatePopView.setDate(mStartDate);
    // Each callback changes one field of the stored start date, keeps the other two, and refreshes
    // the button text. Nothing is checked here; the range is only checked at submit.
    mSetStartDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {
      @Override
      public void setYear(int year) {
        // getInstance returns the current time, which setTime then replaces with the stored start
        // date.
        Calendar calRqDate = Calendar.getInstance();
        calRqDate.setTime(mStartDate);
        calRqDate.set(Calendar.YEAR, year);
        mStartDate = calRqDate.getTime();
        mStartDateBtn.setText(format.format(mStartDate));

      }

      @Override
      public void setMonth(int month) {
        Calendar calRqDate = Calendar.getInstance();
        calRqDate.setTime(mStartDate);
        // The picker's month is 1-based while Calendar.MONTH is 0-based, so picking 3 sets MONTH
        // to 2, which is March. Calendar is lenient, so a start on the 31st with month 2 picked
        // rolls over into early March.
        calRqDate.set(Calendar.MONTH, month - 1);
        mStartDate = calRqDate.getTime();
        mStartDateBtn.setText(format.format(mStartDate));

      }

      @Override
      public void setDay(int day) {
        Calendar calRqDate = Calendar.getInstance();
        calRqDate.setTime(mStartDate);
        // Because Calendar is lenient, a day past the end of the month rolls forward. For example,
        // day 31 in a 30-day month gives the 1st of the next month.
        calRqDate.set(Calendar.DATE, day);
        mStartDate = calRqDate.getTime();
        mStartDateBtn.setText(format.format(mStartDate));
      }
    });
    mSetEndDatePopView = new MEBSetDatePopView(mContext);
    mSetEndDatePopView.setDate(mEndDate);
    // Mirror of the start-date listener, applied to mEndDate and the end button.
    mSetEndDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {
      @Override
      public void setYear(int year) {
        Calendar calRqDate = Calendar.getInstance();
        calRqDate.setTime(mEndDate);
        calRqDate.set(Calendar.YEAR, year);
        mEndDate = calRqDate.getTime();
        mEndDateBtn.setText(format.format(mEndDate));
      }

      @Override
      public void setMonth(int month) {
        Calendar calRqDate = Calendar.getInstance();
        calRqDate.setTime(mEndDate);
        // Same shift from a 1-based to a 0-based month as for the start date.
        calRqDate.set(Calendar.MONTH, month - 1);
        mEndDate = calRqDate.getTime();
        mEndDateBtn.setText(format.format(mEndDate));

      }

      @Override
      public void setDay(int day) {
        Calendar calRqDate = Calendar.getInstance();
        calRqDate.setTime(mEndDate);
        calRqDate.set(Calendar.DATE, day);
        mEndDate = calRqDate.getTime();
        mEndDateBtn.setText(format.format(mEndDate));
      }
    });
  }

  /**
   * 选择所属经办人
   */
  OnClickListener clientSelectClickListener = new OnClickListener() {

    // Records the tap. Then it either asks the host to reload the operator list, when
    // oprListQueryState is false, or opens the dropdown from the current oprList.
    @Override
    public void onClick(View view) {
      saveUserAction("AP_ND_AU_EE004");
      // reloadOprList sets this flag back to true, so the tap after a reload opens the dropdown
      // with the new list.
      if (!oprListQueryState) {
        // 重新加载列表数据
        onSelectReloadListener.selectReload(SELECT_TYPE_OPRLIST);
      } else {
        // 使用原有列表数据
        actionSelect(oprList, mFirstOpr, mfirstOprSelectPopWindow);
      }
    }
  };
  // 存款币种
  OnClickListener depositCurCodeSelectClickListener = new OnClickListener() {

    // Currency dropdown; picking an entry fires the currency watcher above.
    @Override
    public void onClick(View v) {
      saveUserAction("AP_ND_AU_EE001");
      actionSelect(getStringsFromArrays(R.array.time_deposits_records_currency),
          mTvDepositCurCodeValue, mDepositCurCodePopView);
    }
  };
  // 存期
  OnClickListener saveTypeSelectClickListener = new OnClickListener() {
    // Offers the full term list only for RMB or the cancel-all entry. Any other currency gets a
    // single seven-day option, which matches what the currency watcher forces.
    @Override
    public void onClick(View v) {
      saveUserAction("AP_ND_AU_EE002");
      String curType = mTvDepositCurCodeValue.getText().toString();
      if (mContext.getString(R.string.rmb_yuan).equals(curType)
          || mContext.getString(R.string.cancel_all).equals(curType)) {
        actionSelect(getStringsFromArrays(R.array.noticedeposits_recovation_query_sava_type),
            mTvSaveTypeValue, mSaveTypePopWindow);
      } else {
        actionSelect(new String[] {mContext.getString(R.string.notice_seven_days)},
            mTvSaveTypeValue, mSaveTypePopWindow);
      }
    }
  };
  // 日期类型
  OnClickListener dateModeSelectClickListener = new OnClickListener() {
    // Date-type dropdown; the chosen label fires the date-type watcher, which recomputes both
    // dates.
    @Override
    public void onClick(View v) {
      saveUserAction("AP_ND_AU_EE003");
      actionSelect(dateModeArray, mTvDateModeValue, mDateModePopWindow);
    }
  };
  // 起始日期
  OnClickListener startDateClickListener = new OnClickListener() {
    @Override
    public void onClick(View v) {
      // Opens the start-date picker below its button, shifted 30 pixels to the left.
      mSetStartDatePopView.showAsDropDown(mStartDateBtn, -30, 0);
    }
  };
  // 结束日期
  OnClickListener endDateClickListener = new OnClickListener() {
    @Override
    public void onClick(View v) {
      // Opens the end-date picker below its button, with the same 30-pixel shift to the left.
      mSetEndDatePopView.showAsDropDown(mEndDateBtn, -30, 0);
    }
  };
  // 重置
  OnClickListener resetClickListener = new OnClickListener() {
    // Logs the tap, then restores all defaults through reset.
    @Override
    public void onClick(View v) {
      saveUserAction("AP_ND_AU_BT017");
      reset();
    }
  };
  // 提交
  OnClickListener submitClickListener = new OnClickListener() {
    // Submits without logging a user action.
    @Override
    public void onClick(View v) {
      submit();
    }
  };

  /**
   * Restores every condition to its default, and the order of steps matters. Setting the currency
   * text fires the currency watcher, which sets the term and clears the amounts, so the term is
   * written after it. Setting the date-type label fires the date-type watcher, and the range
   * computed right after it replaces whatever the watcher chose with one month before to one month
   * after.
   */
  @SuppressLint("SimpleDateFormat")
  public void reset() {
    mTvDepositCurCodeValue.setText(getResources().getString(R.string.deposit_all));
    mTvSaveTypeValue.setText(getResources().getString(R.string.deposit_all));
    mTvDateModeValue.setText(R.string.c_trade_date);
    MEBAppContext application = (MEBAppContext) MEBAppContext.getContext();
    Calendar currentData = application.getSystemTime();
    MEBDateRange dateRangeOfBaseOnBOBDay =
        MEBDateRange.build(currentData, MEBDateRange.DateRangeType.BEFORE_MONTH_TO_NEXT_MONTH);
    mStartDate = dateRangeOfBaseOnBOBDay.getStartDate().getTime();
    mEndDate = dateRangeOfBaseOnBOBDay.getEndDate().getTime();
    mStartDateBtn.setText(format.format(mStartDate));
    mEndDateBtn.setText(format.format(mEndDate));
    mSetEndDatePopView.setDate(mEndDate);
    mSetStartDatePopView.setDate(mStartDate);
    mMinNumEdit.setText("");
    mMaxNumEdit.setText("");
    mTransIdEdit.setText("");
    // Clears any check message left by an earlier submit.
    sideMenu.showErrorMessage("");
    mFirstOpr.setText(getResources().getString(R.string.deposit_all));
  }

  /**
   * 提交事件
   */
  private void submit() {
    mTvDepositCurCodeValue.getText().toString().trim();
    // The term label is read here but turned into its code only after all checks pass.
    String cdPeriod = mTvSaveTypeValue.getText().toString().trim();
    String dateMode = mTvDateModeValue.getText().toString().trim();
    // The label becomes a code; code "2" selects the wider date bounds below.
    dateMode = MEBTransferCode.getDateMode(dateMode);
    String firstOpr = mFirstOpr.getText().toString().trim();
    // Amounts are taken through getNumText of the amount fields rather than from the raw text.
    String DownLimit = mMinNumEdit.getNumText();
    String UpLimit = mMaxNumEdit.getNumText();
    String transId = mTransIdEdit.getText().toString().trim();
    MEBDepositsserviceRegexUtils instance_2 = MEBDepositsserviceRegexUtils.getInstance_2();
    MEBAppContext application = (MEBAppContext) MEBAppContext.getContext();
    // All four bound calendars start from this same system time, so the bounds agree with one
    // another.
    Calendar currentData = application.getSystemTime();
    // 开始最小日期
    Calendar StartDateLow = Calendar.getInstance();
    // 开始最大日期
    Calendar StartDateHigh = Calendar.getInstance();
    // 结束最小日期
    Calendar EndDateLow = Calendar.getInstance();
    // 结束最大日期
    Calendar EndDateHigh = Calendar.getInstance();
    EndDateLow.setTimeInMillis(currentData.getTimeInMillis());
    StartDateLow.setTimeInMillis(currentData.getTimeInMillis());
    EndDateHigh.setTimeInMillis(currentData.getTimeInMillis());
    StartDateHigh.setTimeInMillis(currentData.getTimeInMillis());
    // 开始和结束日最小日期一个月以前
    StartDateLow.add(Calendar.MONTH, -1);
    EndDateLow.add(Calendar.MONTH, -1);
    // Only with date mode "2" may the dates reach one month after the system date; in every other
    // mode the high bounds stay at the system date.
    if ("2".equals(dateMode)) {
      // 开始和结束日最大日期一个月以后
      StartDateHigh.add(Calendar.MONTH, 1);
      EndDateHigh.add(Calendar.MONTH, 1);
    }
    // The model bundles the chosen start and end dates with the low and high bound for each, all
    // formatted by MEBDateUtil.formatDateDefault. The first argument, 15, is passed to the checker
    // as it is.
    MEBQueryDateRangeModel checkDateModel =
        new MEBQueryDateRangeModel(15, MEBDateUtil.formatDateDefault(mStartDate),
            MEBDateUtil.formatDateDefault(mEndDate),
            MEBDateUtil.formatDateDefault(StartDateLow.getTime()),
            MEBDateUtil.formatDateDefault(StartDateHigh.getTime()),
            MEBDateUtil.formatDateDefault(EndDateLow.getTime()),
            MEBDateUtil.formatDateDefault(EndDateHigh.getTime()));
    // 其余日期类型,最大日期为系统日期
    if (!"2".equals(dateMode)) {
      // For every mode other than "2", the checker also caps both dates at today.
      checkDateModel.setEndUpLimitToday(true);
      checkDateModel.setStartUpLimitToday(true);
    }
    // The dates are checked first. On failure, their message is shown and no other field is
    // checked.
    MEBQueryDateRangeResult dataRangeresult = MEBQueryDateRange.checkDateRange(checkDateModel);
    if (!dataRangeresult.flag) {
      sideMenu.showErrorMessage(dataRangeresult.errorMessage);
      return;
    }
    // The currency label becomes its code. Code "027" marks yen, and the amount check receives
    // that as its last argument, which matches the no-decimal format set for yen.
    String currencyCode = MEBTransferCode.getCurreny(mTvDepositCurCodeValue.getText().toString());
    boolean isJpy = "027".equals(currencyCode) ? true : false;
    // Checks the lower and upper amounts as a pair; this runs only after the dates pass.
    RegexResult depositsCardVerifyResult_1 =
        instance_2.deposits2AmountVerify(DownLimit, UpLimit, false, false, isJpy);
    if (!depositsCardVerifyResult_1.flag) {
      sideMenu.showErrorMessage(depositsCardVerifyResult_1.errorMessage);
      return;
    }
    // Checks the channel serial number, and runs only once the amounts pass.
    RegexResult depositsCardVerifyResult_2 = instance_2.depositsTrfseqsVerify(transId, false);
    if (!depositsCardVerifyResult_2.flag) {
      sideMenu.showErrorMessage(depositsCardVerifyResult_2.errorMessage);
      return;
    }
    cdPeriod = MEBTransferCode.getNoticeDepositeSavingType(cdPeriod);
    // The "all" entry means no operator filter, so it is sent as an empty string.
    if (getResources().getString(R.string.all).equals(firstOpr)) {
      firstOpr = "";
    } else {
      // 经办人名称转为其编号
      int selectId = oprList.indexOfValue(firstOpr);
      firstOpr = oprList.keyAt(selectId) + "";
    }

    MEBEntCndWaitAuthListParamsSModel queryParas = new MEBEntCndWaitAuthListParamsSModel();
    queryParas.transId = transId;
    queryParas.firstOpr = firstOpr;
    queryParas.currencyCode = currencyCode;
    queryParas.downLimit = DownLimit;
    queryParas.upLimit = UpLimit;
    queryParas.depType = cdPeriod;
    queryParas.dateType = dateMode;
    queryParas.startDate = MEBDateUtil.formatDateDefault(mStartDate);
    queryParas.endDate = MEBDateUtil.formatDateDefault(mEndDate);
    // Requests the first page, index "0", with 50 records per page.
    queryParas.currentIndex = "0";
    queryParas.pageSize = "50";
    // onQueryListener must be set before submit runs, because it is called here without a null
    // check.
    onQueryListener.querySubmit(queryParas);

  }

  /**
   * android系统生命周期方法 触摸事件 用来隐藏键盘
   */
  @SuppressWarnings("static-access")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Hides the keyboard only when one of the three typed fields has focus. The event is still
    // passed on to LinearLayout afterwards.
    if (mMinNumEdit.isFocused() || mMaxNumEdit.isFocused() || mTransIdEdit.isFocused()) {
      // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
      InputMethodManager im = (InputMethodManager) mContext.getSystemService("input_method");
      // 隐藏软键盘
      im.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
    }
    return super.onTouchEvent(event);
  }

  /**
   * 下拉选择列表
   * 
   * @param dadaList
   * @param targetSelect
   * @param popWindow
   */
  public void actionSelect(SparseArray<String> dadaList, final TextView targetSelect,
      MEBCommSelectPopWindow popWindow) {
    // Copies the values in index order. SparseArray keeps its keys sorted, so the dropdown lists
    // operators by ascending key.
    List<String> tempList = new ArrayList<String>();
    for (int i = 0; i < dadaList.size(); i++) {
      tempList.add(dadaList.valueAt(i));
    }
    // A popup is built only when the reference passed in is null. The new popup is kept only in
    // this parameter, so the caller's field stays unchanged and a null field gives a new popup on
    // every call. A popup that is passed in is shown with its existing data and width.
    if (popWindow == null) {
      popWindow = new MEBCommSelectPopWindow(mContext);
      popWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

        @Override
        public void itemSelected(MEBCommSelectPopWindow popWinow, int position, CharSequence tag) {
          // Picking an item writes its text into the target label, which fires any watcher
          // attached to that label.
          targetSelect.setText(tag);
        }
      });
      popWindow.setDatas(tempList);
      // 下拉框宽度和触发源一致
      popWindow.setPopWidth(targetSelect.getWidth());
    }
    popWindow.showAsDropDown(targetSelect);
  }

  /**
   * 下拉选择列表
   * 
   * @param tempList
   * @param targetSelect
   * @param popWindow
   */
  public void actionSelect(String[] tempList, final TextView targetSelect,
      MEBCommSelectPopWindow popWindow) {
    // String-array form of the same flow, without the copy step.
    if (popWindow == null) {
      popWindow = new MEBCommSelectPopWindow(mContext);
      popWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

        @Override
        public void itemSelected(MEBCommSelectPopWindow popWinow, int position, CharSequence tag) {
          targetSelect.setText(tag);
        }
      });
      popWindow.setDatas(tempList);
      // 下拉框宽度和触发源一致
      popWindow.setPopWidth(targetSelect.getWidth());
    }
    popWindow.showAsDropDown(targetSelect);
  }

  /**
   * 查询条件接口
   */
  public interface OnQueryListener {
    /**
     * Receives the checked query model with paging already set.
     */
    public void querySubmit(MEBEntCndWaitAuthListParamsSModel queryParas);
  }

  public void setOnQueryListener(OnQueryListener onQueryListener) {
    this.onQueryListener = onQueryListener;
  }

  /**
   * Replaces the list used by the operator dropdown and by submit's lookup from name to key. It
   * does not change oprListQueryState.
   */
  public void setOprList(SparseArray<String> oprlist) {
    this.oprList = oprlist;
  }

  /**
   * 下拉列表重新加载接口
   */
  public interface OnSelectReloadListener {
    /**
     * 补充说明
     * 
     * @param selectType 查询请求类别：0 所属经办人，1 账号
     */
    public void selectReload(int selectType);

  }

  /**
   * 下拉选择接口
   */
  public void setOnSelectReloadListener(OnSelectReloadListener onSelectReloadListener) {
    this.onSelectReloadListener = onSelectReloadListener;
  }

  /**
   * 刷新所属经办人列表数据
   */
  public void reloadOprList(SparseArray<String> oprlist) {
    // Marks the list as loaded, so the next operator tap opens the dropdown instead of asking for
    // another reload.
    oprListQueryState = true;
    // 刷新列表数据
    this.setOprList(oprlist);
  }

  private String[] getStringsFromArrays(int id) {
    // Reads a string-array resource; used for the currency, term and date-type choices.
    return mContext.getResources().getStringArray(id);
  }

  public void saveUserAction(String funciton) {
    // Every logged action is filed under module id "AP_ND_AU" with the given function id.
    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_ND_AU", funciton);
  }
}
