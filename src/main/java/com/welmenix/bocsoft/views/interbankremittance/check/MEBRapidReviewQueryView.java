/*
 * Side-panel form that collects query filters for reviewing rapid remittances, in two modes set by
 * setPayType: "1" for the paying side and "2" for the receiving side. Text watchers copy each
 * typed value into a cache for the current mode. setPayType relabels the form and refills it from
 * the new mode's cache, so each mode keeps its own inputs. submit validates the fields in a fixed
 * order, stops on the first failure with a side-menu message, maps the picked labels back to list
 * keys and passes the filter to the fragment. setPayType must run before any typing, and
 * setBaseFragment before submit or reset.
 */
package com.welmenix.bocsoft.views.interbankremittance.check;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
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
import com.welmenix.bocsoft.activity.business.interbankremittance.check.MEBRapidReviewFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitWaitVerifyListResultSModel;
import com.welmenix.bocsoft.tools.MEBParamCheckUtils;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRange;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRangeModel;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRangeResult;
import com.welmenix.boctools.bocutils.regex.MEBRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 复核查询条件视图
 */
@SuppressLint("ViewConstructor")
public class MEBRapidReviewQueryView extends LinearLayout implements
        View.OnClickListener {

    /** 付款人/收款人 */
    private TextView mPlayerTv;

    /** 复核类型 */
    private TextView mClientTv;

    /** 收/付款人账号 */
    private EditText mPayeeAccountnumEdit;
    /**
     * Account-field cache for mode "1"; the next field is the cache for mode "2". Every edit field
     * has such a pair: its watcher writes it while the user types, submit writes it again, and
     * setPayType reads it back when the mode changes.
     */
    private String mPayerPayeeAccountnumEDIT = "";
    private String mPayeePayeeAccountnumEDIT = "";

    /** 收/付款人姓名 */
    private EditText mPayeeNameEdit;
    /**
     * Name-field cache per mode, kept in step by the name watcher; submit empties the current
     * mode's entry after a query passes validation.
     */
    private String mPayerPayeeNameEDIT = "";
    private String mPayeePayeeNameEDIT = "";

    /** 最小金额 */
    private MEBAmountEdittext mMinNumEdit;
    /**
     * Minimum-amount cache per mode. The watcher stores the trimmed text, and submit overwrites it
     * with getNumText() before validating.
     */
    private String mPayerMinNumEDIT = "";
    private String mPayeeMinNumEDIT = "";

    /** 最大金额 */
    private MEBAmountEdittext mMaxNumEdit;
    /**
     * Maximum-amount cache per mode, handled the same way as the minimum pair.
     */
    private String mPayerMaxNumEDIT = "";
    private String mPayeeMaxNumEDIT = "";

    /** 交易序号 */
    private EditText mApplynumEdit;
    /**
     * Transaction-sequence cache per mode, written by its watcher and by submit.
     */
    private String mPayerApplynumEDIT = "";
    private String mPayeeApplynumEDIT = "";

    /** 批次号 */
    private EditText mBatchnumEdit;
    /**
     * Batch-number cache per mode, written by its watcher and by submit.
     */
    private String mPayerBatchnumEDIT = "";
    private String mPayeeBatchnumEDIT = "";

    /** 期限-开始日期 */
    private Button mStartDateBtn;
    /**
     * Start-date text per mode. initData and reset fill both entries with formatDateDefault
     * output, while submit copies the button's yyyy/MM/dd text into them. setPayType never reads
     * these.
     */
    private String mPayerStartDateBTN = "";
    private String mPayeeStartDateBTN = "";

    /** 期限-结束日期 */
    private Button mEndDateBtn;
    /**
     * End-date text per mode, set the same way as the start pair. In mode "1", submit writes it
     * back to the end button after a query.
     */
    private String mPayerEndDateBTN = "";
    private String mPayeeEndDateBTN = "";

    /** 重置按钮 */
    private Button mbt_reset;
    /** 提交按钮 */
    private Button mbt_submit;

    /** 页面父View */
    private LinearLayout linear_review_query;

    /**
     * Bounds for the date-range check. initData and reset set all four from the default window, so
     * both dates are checked against the same span, from one month before to one month after the
     * system time. The pickers never change these bounds.
     */
    private String mStartDateLow;
    private String mStartDateHigh;
    private String mEndDateLow;
    private String mEndDateHigh;

    /**
     * Validator used by the field checks in submit; it is assigned in initData.
     */
    private MEBRegexUtils regexUtils;

    /** 侧边菜单，用于显示错误信息 */
    private MEBSideMenuWithTitleView sideMenu;
    /**
     * Every constructor sets this before calling init(), which inflates the layout and reads
     * strings with it.
     */
    private Context mContext;

    /**
     * Pickers for the two dates; their listeners change mStartDate and mEndDate directly.
     */
    private MEBSetDatePopView mSetStartDatePopView;
    private MEBSetDatePopView mSetEndDatePopView;
    /**
     * Pop-up lists for the payer and review-type selectors, built on first click.
     */
    private MEBCommSelectPopWindow mSetpayerPopView;
    private MEBCommSelectPopWindow mfirstOprSelectPopWindow;

    /**
     * The dates currently selected. submit formats these, not the button text, for both the range
     * check and the query.
     */
    private Date mStartDate;
    private Date mEndDate;

    /**
     * Receives the query. submit casts it to MEBRapidReviewFragment, so that is the type
     * setBaseFragment must be given.
     */
    private MEBBaseFragment mBaseFragment;

    List<MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack> waitVerifyList;
    private TextView review_payer_label;
    private TextView review_payee_accountnum_label;
    private TextView review_payee_name_label;
    private TextView review_tradedate_label;
    private TextView review_tradeamount_label;
    /**
     * Mode flag, "1" or "2". It is null until setPayType runs, and every watcher calls equals on
     * it.
     */
    private String mPayType;


    /**
     * Payer and review-type labels per mode. submit captures them, and in mode "1" uses them to
     * restore those views.
     */
    private String mPayerPlayerTV = "";
    private String mPayerTradeTypeTV = "";
    private String mPayerClientTV = "";

    private String mPayeePlayerTV = "";
    private String mPayeeTradeTypeTV = "";
    private String mPayeeClientTV = "";

    /**
     * Key-to-label maps; the constructors replace these with the caller's maps. The pop-ups list
     * the values in ascending key order, and submit looks a label up to send its key.
     */
    private SparseArray<String> payeerList = new SparseArray<String>();
    private SparseArray<String> oprList = new SparseArray<String>();
    private List<String> firstOprList;

    /**
     * Builds the form from the given lists but leaves sideMenu unset; only the side-menu
     * constructor assigns it, and submit and reset call it.
     */
    public MEBRapidReviewQueryView(Context context, AttributeSet attrs,
            int defStyle,
            List<MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack> waitVerifyList1,
            SparseArray<String> payerList, SparseArray<String> oprlist) {
        super(context, attrs, defStyle);
        mContext = context;
        waitVerifyList = waitVerifyList1;
        this.payeerList = payerList;
        this.oprList = oprlist;
        init();
    }

    /**
     * Same as the constructor above without a style argument; sideMenu is likewise left unset.
     */
    public MEBRapidReviewQueryView(Context context, AttributeSet attrs,
            List<MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack> waitVerifyList1,
            SparseArray<String> payerList,
            SparseArray<String> oprlist) {
        super(context, attrs);
        waitVerifyList = waitVerifyList1;
        mContext = context;
        this.payeerList = payerList;
        this.oprList = oprlist;
        init();
    }

    /**
     * 构造器
     */
    public MEBRapidReviewQueryView(Context context,
            MEBSideMenuWithTitleView sideMenuView,
            List<MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack> waitVerifyList1,
            SparseArray<String> payerList, SparseArray<String> oprlist) {
        super(context);
        // This is the only constructor that sets sideMenu, which submit and reset use to show or
        // clear error messages.
        sideMenu = sideMenuView;
        waitVerifyList = waitVerifyList1;
        mContext = context;
        this.payeerList = payerList;
        this.oprList = oprlist;
        // init runs after mContext is assigned because it inflates the layout and reads strings
        // through it.
        init();
    }

    private void init() {
        // Inflating with this view as the root attaches the layout as children, which is why the
        // findViewById calls below find the views.
        LayoutInflater.from(mContext).inflate(R.layout.view_review_query, this);
        // Fixes the panel width at 450 dp converted to pixels and fills the parent's height,
        // replacing any layout parameters that came from attrs.
        LayoutParams collSlidlayoutParams = new LayoutParams(
                MEBPublicUtils.dip2px(mContext, 450.0F), LayoutParams.MATCH_PARENT);
        setLayoutParams(collSlidlayoutParams);

        mPlayerTv = (TextView) findViewById(R.id.review_payer_value);

        // 隐藏交易类型，暂时无交易类型信息
        findViewById(R.id.review_tradetype_label).setVisibility(View.GONE);
        findViewById(R.id.review_tradetype_value).setVisibility(View.GONE);

        mClientTv = (TextView) findViewById(R.id.review_client_value);

        mPayeeAccountnumEdit = (EditText) findViewById(R.id.review_payee_accountnum_value);
        mPayeeAccountnumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                    int arg3) {
                // Stores the trimmed text in the current mode's cache; a mode other than "1" or
                // "2" stores nothing. The watcher also fires when setPayType or reset sets the
                // text, writing that same value back.
                if (mPayType.equals("1")) {
                    mPayerPayeeAccountnumEDIT = mPayeeAccountnumEdit
                            .getText().toString().trim();
                } else if (mPayType.equals("2")) {
                    mPayeePayeeAccountnumEDIT = mPayeeAccountnumEdit
                            .getText().toString().trim();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                    int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        mPayeeNameEdit = (EditText) findViewById(R.id.review_payee_name_value);
        mPayeeNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                    int arg3) {
                // Same per-mode caching as the account watcher, for the name field.
                if (mPayType.equals("1")) {
                    mPayerPayeeNameEDIT = mPayeeNameEdit.getText().toString()
                            .trim();
                } else if (mPayType.equals("2")) {
                    mPayeePayeeNameEDIT = mPayeeNameEdit.getText().toString()
                            .trim();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                    int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        mMinNumEdit = (MEBAmountEdittext) findViewById(R.id.et_minimum_amount);
        mMinNumEdit.setAmountType(0);
        mMinNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                    int arg3) {
                // Caches the raw trimmed text; submit later replaces it with getNumText().
                if (mPayType.equals("1")) {
                    mPayerMinNumEDIT = mMinNumEdit.getText().toString()
                            .trim();
                } else if (mPayType.equals("2")) {
                    mPayeeMinNumEDIT = mMinNumEdit.getText().toString()
                            .trim();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                    int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        mMaxNumEdit = (MEBAmountEdittext) findViewById(R.id.et_maximum_amount);
        mMaxNumEdit.setAmountType(0);
        mMaxNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                    int arg3) {
                // Same per-mode caching, for the maximum amount.
                if (mPayType.equals("1")) {
                    mPayerMaxNumEDIT = mMaxNumEdit.getText().toString()
                            .trim();
                } else if (mPayType.equals("2")) {
                    mPayeeMaxNumEDIT = mMaxNumEdit.getText().toString()
                            .trim();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                    int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        mApplynumEdit = (EditText) findViewById(R.id.review_applynum_value);
        mApplynumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                    int arg3) {
                // Same per-mode caching, for the transaction sequence.
                if (mPayType.equals("1")) {
                    mPayerApplynumEDIT = mApplynumEdit.getText().toString()
                            .trim();
                } else if (mPayType.equals("2")) {
                    mPayeeApplynumEDIT = mApplynumEdit.getText().toString()
                            .trim();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                    int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        mBatchnumEdit = (EditText) findViewById(R.id.review_batchnum_value);
        mBatchnumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                    int arg3) {
                // Same per-mode caching, for the batch number.
                if (mPayType.equals("1")) {
                    mPayerBatchnumEDIT = mBatchnumEdit.getText().toString()
                            .trim();
                } else if (mPayType.equals("2")) {
                    mPayeeBatchnumEDIT = mBatchnumEdit.getText().toString()
                            .trim();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                    int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        linear_review_query = (LinearLayout) findViewById(R.id.linear_review_query);
        mStartDateBtn = (Button) findViewById(R.id.btn_start_date);
        mEndDateBtn = (Button) findViewById(R.id.btn_end_date);
        mbt_reset = (Button) findViewById(R.id.bt_reset);
        mbt_submit = (Button) findViewById(R.id.bt_submit);

        // Sends clicks on the two selectors, the two date buttons, reset and submit to onClick.
        setClickEvent();
        // 初始化TextView标签
        review_payer_label = (TextView) findViewById(R.id.review_payer_label);
        review_payee_accountnum_label = (TextView) findViewById(R.id.review_payee_accountnum_label);
        review_payee_name_label = (TextView) findViewById(R.id.review_payee_name_label);
        review_tradedate_label = (TextView) findViewById(R.id.review_tradedate_label);
        review_tradeamount_label = (TextView) findViewById(R.id.review_tradeamount_label);
        // The amount label is the same in both modes; setPayType does not change it.
        review_tradeamount_label.setText(mContext.getString(R.string.rapid_money_yuan));

        // initData runs last because it writes to the date buttons found above.
        initData();
    }

    public void setBaseFragment(MEBBaseFragment mebBaseFragment) {
        this.mBaseFragment = mebBaseFragment;
    }

    /**
     * Sets the mode, then switches labels and field contents to it. mPayType is assigned first
     * because each setText below fires a watcher, which then writes the restored value back into
     * the new mode's cache rather than the old mode's. The payer, review-type and date views are
     * left as they are.
     */
    public void setPayType(String payType) {
        this.mPayType = payType;
        if (mPayType.equals("1")) {
            review_payer_label.setText(mContext.getString(R.string.payment_person));
            review_payee_accountnum_label.setText(mContext.getString(R.string.payee_bank_number));
            review_payee_name_label.setText(mContext.getString(R.string.payee_name));
            // The date label joins two strings: the side word, then the start-date word.
            review_tradedate_label.setText(mContext.getString(R.string.rapid_pay) + mContext.getString(R.string.commencenment_date));
            // 将存加的值填入
            mPayeeAccountnumEdit.setText(mPayerPayeeAccountnumEDIT);
            mPayeeNameEdit.setText(mPayerPayeeNameEDIT);
            mMinNumEdit.setText(mPayerMinNumEDIT);
            mMaxNumEdit.setText(mPayerMaxNumEDIT);
            mApplynumEdit.setText(mPayerApplynumEDIT);
            mBatchnumEdit.setText(mPayerBatchnumEDIT);
        } else if (mPayType.equals("2")) {
            review_payer_label.setText(mContext.getString(R.string.proceeds_person));
            review_payee_accountnum_label.setText(mContext.getString(R.string.payernum));
            review_payee_name_label.setText(mContext.getString(R.string.payername));
            review_tradedate_label.setText(mContext.getString(R.string.c_gathering) + mContext.getString(R.string.commencenment_date));
            // 将存加的值填入
            mPayeeAccountnumEdit.setText(mPayeePayeeAccountnumEDIT);
            mPayeeNameEdit.setText(mPayeePayeeNameEDIT);
            mMinNumEdit.setText(mPayeeMinNumEDIT);
            mMaxNumEdit.setText(mPayeeMaxNumEDIT);
            mApplynumEdit.setText(mPayeeApplynumEDIT);
            mBatchnumEdit.setText(mPayeeBatchnumEDIT);
        }
    }

    /**
     * 设置点击事件
     */
    private void setClickEvent() {
        mPlayerTv.setOnClickListener(this);
        mClientTv.setOnClickListener(this);
        mStartDateBtn.setOnClickListener(this);
        mEndDateBtn.setOnClickListener(this);
        mbt_reset.setOnClickListener(this);
        mbt_submit.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    @SuppressLint("SimpleDateFormat")
    protected void initData() {
        regexUtils = MEBRegexUtils.getInstance_2();

        // The default window comes from the app's system time, not the device clock: the start is
        // one month before and the end one month after. Calendar.add clamps the day, so a 31st
        // lands on the last day of a shorter month.
        Calendar calendar = ((MEBAppContext) MEBAppContext.getContext())
                .getSystemTime();
        // Two separate Calendar copies, so moving the start does not move the end.
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTime(calendar.getTime());
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(calendar.getTime());
        calendarStart.add(Calendar.MONTH, -1);
        mStartDate = calendarStart.getTime();
        // Both modes start with the same default dates.
        mPayerStartDateBTN = mPayeeStartDateBTN = MEBDateUtil.formatDateDefault(mStartDate);
        calendarEnd.add(Calendar.MONTH, 1);
        mEndDate = calendarEnd.getTime();
        mPayerEndDateBTN = mPayeeEndDateBTN = MEBDateUtil.formatDateDefault(mEndDate);
        // The buttons and the bounds use yyyy/MM/dd, while the cached mode dates above use
        // formatDateDefault.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        mStartDateBtn.setText(sdf.format(mStartDate));
        mEndDateBtn.setText(sdf.format(mEndDate));
        // The low and high bounds are the same for both dates: the whole default window.
        mStartDateLow = sdf.format(mStartDate);
        mStartDateHigh = sdf.format(mEndDate);
        mEndDateLow = sdf.format(mStartDate);
        mEndDateHigh = sdf.format(mEndDate);

        // Each picker opens on its own date. Its listener changes one part of mStartDate and
        // refreshes the button text.
        mSetStartDatePopView = new MEBSetDatePopView(mContext);
        mSetStartDatePopView.setDate(mStartDate);
        mSetStartDatePopView
                .setListenter(new MEBSetDatePopView.onDateChangedListener() {
                    @Override
                    public void setYear(int year) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mStartDate);
                        // Only the year changes. A lenient Calendar rolls an impossible day
                        // forward, so the 29th of February moved to a non-leap year becomes the
                        // 1st of March.
                        calendar.set(Calendar.YEAR, year);
                        mStartDate = calendar.getTime();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                        mStartDateBtn.setText(sdf.format(mStartDate));
                    }

                    @Override
                    public void setMonth(int month) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mStartDate);
                        // Picker months count from 1 and Calendar.MONTH counts from 0, so month 3
                        // sets MONTH to 2.
                        calendar.set(Calendar.MONTH, month - 1);
                        mStartDate = calendar.getTime();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                        mStartDateBtn.setText(sdf.format(mStartDate));
                    }

                    @Override
                    public void setDay(int day) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mStartDate);
                        // Calendar.getInstance is lenient by default, so day 31 in a 30-day month
                        // rolls over to the 1st of the next month.
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        mStartDate = calendar.getTime();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                        mStartDateBtn.setText(sdf.format(mStartDate));
                    }
                });

        // The end picker works like the start picker, but on mEndDate and the end button.
        mSetEndDatePopView = new MEBSetDatePopView(mContext);
        mSetEndDatePopView.setDate(mEndDate);
        mSetEndDatePopView
                .setListenter(new MEBSetDatePopView.onDateChangedListener() {
                    @Override
                    public void setYear(int year) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mEndDate);
                        calendar.set(Calendar.YEAR, year);
                        mEndDate = calendar.getTime();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                        mEndDateBtn.setText(sdf.format(mEndDate));
                    }

                    @Override
                    public void setMonth(int month) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mEndDate);
                        // Same 1-based to 0-based month shift as the start picker.
                        calendar.set(Calendar.MONTH, month - 1);
                        mEndDate = calendar.getTime();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                        mEndDateBtn.setText(sdf.format(mEndDate));
                    }

                    @Override
                    public void setDay(int day) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mEndDate);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        mEndDate = calendar.getTime();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                        mEndDateBtn.setText(sdf.format(mEndDate));
                    }
                });
        firstOprList = new ArrayList<>();
        firstOprList.add(mContext.getString(R.string.all));

    }

    @Override
    public void onClick(View v) {
        // Each click logs a fixed action code first, then acts.
        switch (v.getId()) {
        case R.id.btn_start_date:
            saveUserAction("AP_CR_CH_EE002");
            // Opens the picker below the button, shifted 30 px to the left.
            mSetStartDatePopView.showAsDropDown(mStartDateBtn, -30, 0);
            break;

        case R.id.btn_end_date:
            saveUserAction("AP_CR_CH_EE003");
            mSetEndDatePopView.showAsDropDown(mEndDateBtn, -30, 0);
            break;

        case R.id.bt_reset:
            saveUserAction("AP_CR_CH_BT009");
            this.reset();
            break;

        case R.id.bt_submit:
            saveUserAction("AP_CR_CH_BT010");
            this.submit();
            break;
        case R.id.review_payer_value:
            saveUserAction("AP_CR_CH_EE001");
            this.actionPayerSelect();
            break;
        case R.id.review_client_value:
            saveUserAction("AP_CR_CH_EE004");
            this.actionFirstOprTypeSelect();
            break;

        default:
            break;
        }
    }

    /**
     * 付款方选择
     */
    private void actionPayerSelect() {
        // The pop-up is built once. Later changes to payeerList do not reach it, and its width is
        // taken from mPlayerTv at the first click.
        if (this.mSetpayerPopView == null) {
            final List<String> tempList = new ArrayList<String>();
            // valueAt walks the map in ascending key order, so list positions follow key order.
            for (int i = 0; i < payeerList.size(); i++) {
                tempList.add(payeerList.valueAt(i));
            }
            this.mSetpayerPopView = new MEBCommSelectPopWindow(this.mContext);
            this.mSetpayerPopView
                    .setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

                        @Override
                        public void itemSelected(MEBCommSelectPopWindow window,
                                int position, CharSequence tag) {
                            saveUserAction("AP_CR_CH_BT005");
                            // Only the label is shown; submit maps it back to a key through
                            // payeerList.
                            mPlayerTv.setText(tag);
                        }
                    });
            this.mSetpayerPopView.setDatas(tempList);
            this.mSetpayerPopView.setPopWidth(mPlayerTv.getWidth());
        }
        this.mSetpayerPopView.showAsDropDown(this.mPlayerTv);
    }

    /**
     * 复核类型
     */
    private void actionFirstOprTypeSelect() {
        // The list is rebuilt on every click but used only when the pop-up does not exist yet.
        final List<String> tempList = new ArrayList<String>();
        for (int i = 0; i < oprList.size(); i++) {
            tempList.add(oprList.valueAt(i));
        }
        if (this.mfirstOprSelectPopWindow == null && !tempList.isEmpty()) {
            this.mfirstOprSelectPopWindow = new MEBCommSelectPopWindow(this.mContext);
            this.mfirstOprSelectPopWindow
                    .setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

                        @Override
                        public void itemSelected(MEBCommSelectPopWindow window,
                                int position, CharSequence tag) {
                            saveUserAction("AP_CR_CH_EC002");
                            // Shows the picked label; submit later maps it to an oprList key.
                            mClientTv.setText(tag);
                        }
                    });
            this.mfirstOprSelectPopWindow.setDatas(tempList);
            this.mfirstOprSelectPopWindow.setPopWidth(mClientTv.getWidth());
        }
        // 无复核类型数据时不创建弹窗
        if (this.mfirstOprSelectPopWindow != null) {
            this.mfirstOprSelectPopWindow.showAsDropDown(this.mClientTv);
        }

    }

    /**
     * 提交
     */
    private void submit() {
        // 先将数据存下来
        String mPlayerStr = "";
        String mClientStr = "";
        String mPayeeAccountnumEDIT = "";
        String mPayeeNameEDIT = "";
        String mMinNumEDIT = "";
        String mMaxNumEDIT = "";
        String mApplynumEDIT = "";
        String mBatchnumEDIT = "";
        // Mode "1" caches into the payer-side fields and any other value into the payee side, so
        // here an unknown mode behaves like "2".
        if ("1".equals(mPayType)) {
            mPlayerStr = mPlayerTv.getText().toString().trim();
            mPayerPlayerTV = mPlayerStr;
            mClientStr = mClientTv.getText().toString().trim();
            mPayerClientTV = mClientStr;
            mPayeeAccountnumEDIT = mPayeeAccountnumEdit.getText().toString()
                    .trim();
            mPayerPayeeAccountnumEDIT = mPayeeAccountnumEDIT;
            mPayeeNameEDIT = mPayeeNameEdit.getText().toString().trim();
            mPayerPayeeNameEDIT = mPayeeNameEDIT;
            // Amounts come from getNumText(), not getText(), so validation and the query see the
            // edit's numeric form.
            mMinNumEDIT = mMinNumEdit.getNumText();
            mPayerMinNumEDIT = mMinNumEDIT;
            mMaxNumEDIT = mMaxNumEdit.getNumText();
            mPayerMaxNumEDIT = mMaxNumEDIT;
            mApplynumEDIT = mApplynumEdit.getText().toString().trim();
            mPayerApplynumEDIT = mApplynumEDIT;
            mBatchnumEDIT = mBatchnumEdit.getText().toString().trim();
            mPayerBatchnumEDIT = mBatchnumEDIT;
            // Date texts are cached from the buttons, while the query itself uses mStartDate and
            // mEndDate.
            mPayerStartDateBTN = mStartDateBtn.getText().toString().trim();
            mPayerEndDateBTN = mEndDateBtn.getText().toString().trim();
        } else {
            mPlayerStr = mPlayerTv.getText().toString().trim();
            mPayeePlayerTV = mPlayerStr;
            mClientStr = mClientTv.getText().toString().trim();
            mPayeeClientTV = mClientStr;
            mPayeeAccountnumEDIT = mPayeeAccountnumEdit.getText().toString()
                    .trim();
            mPayeePayeeAccountnumEDIT = mPayeeAccountnumEDIT;
            mPayeeNameEDIT = mPayeeNameEdit.getText().toString().trim();
            mPayeePayeeNameEDIT = mPayeeNameEDIT;
            mMinNumEDIT = mMinNumEdit.getNumText();
            mPayeeMinNumEDIT = mMinNumEDIT;
            mMaxNumEDIT = mMaxNumEdit.getNumText();
            mPayeeMaxNumEDIT = mMaxNumEDIT;
            mApplynumEDIT = mApplynumEdit.getText().toString().trim();
            mPayeeApplynumEDIT = mApplynumEDIT;
            mBatchnumEDIT = mBatchnumEdit.getText().toString().trim();
            mPayeeBatchnumEDIT = mBatchnumEDIT;
            mPayeeStartDateBTN = mStartDateBtn.getText().toString().trim();
            mPayeeEndDateBTN = mEndDateBtn.getText().toString().trim();
        }

        // 对数据进行校验
        RegexResult result = null;
        // 检验收款方或付款方账号
        if ("1".equals(mPayType)) {
            // Mode "1" checks the receiving account with the query rule; other modes check the
            // paying account. Each check returns a RegexResult whose flag decides whether submit
            // goes on.
            result = regexUtils.ibankrapidremitPayeeAccountQueryVerify(
                    mPayeeAccountnumEDIT, false);
        } else {
            result = regexUtils.ibankrapidremitPayerAccountVerify(mPayeeAccountnumEDIT, false);
        }
        // The first failure ends submit. Later checks and the query are skipped, and the caches
        // keep the captured values.
        if (!result.flag) {
            sideMenu.showErrorMessage(result.errorMessage);
            return;
        }
        // 检验收款方或付款方名称
        if ("1".equals(mPayType)) {
            result = regexUtils.ibankrapidremitPayeeNameQueryVerify(
                    mPayeeNameEDIT, false, false);
        } else {
            result = regexUtils.ibankrapidremitPayerNameVerify(mPayeeNameEDIT, false, false);
        }
        if (!result.flag) {
            sideMenu.showErrorMessage(result.errorMessage);
            return;
        }

        // 金额比较
        RegexResult regexResult = MEBRegexUtils.getInstance_2()
                .ibankrapidremit2AmountVerify(mMinNumEDIT, mMaxNumEDIT, false, false);
        if (!regexResult.flag) {
            String errorMsg = regexResult.errorMessage;
            sideMenu.showErrorMessage(errorMsg);
            return;
        }
        // Any return code other than the one tested below lets submit continue.
        int tempCode = MEBParamCheckUtils.checkDownUpLimit(mMinNumEDIT, mMaxNumEDIT, false);
        // 下限大于上限
        if (tempCode == 34951) {
            sideMenu.showErrorMessage(getResources().getString(R.string.toast_down_greater_up));
            return;
        }

        // 对日期进行校验

        int page;
        // The page value is chosen by mode and passed to the range check; an unknown mode gets the
        // same value as "1".
        if(mPayType.equals("1")){
            page = 7;
        } else if(mPayType.equals("2")){
            page = 8;
        } else {
            page = 7;
        }
        // The selected dates are formatted with formatDateDefault and checked against the fixed
        // bounds set in initData or reset.
        MEBQueryDateRangeModel checkDateModel = new MEBQueryDateRangeModel(page,MEBDateUtil.formatDateDefault(mStartDate),
            MEBDateUtil.formatDateDefault(mEndDate), mStartDateLow, mStartDateHigh, mEndDateLow,   mEndDateHigh);
        MEBQueryDateRangeResult checkDateResult = MEBQueryDateRange.checkDateRange(checkDateModel);
        if (!checkDateResult.flag) {
            sideMenu.showErrorMessage(checkDateResult.errorMessage);
            return;
        }

        // 交易序号
        result = regexUtils.ibankrapidremitTrfseqsVerify(mApplynumEDIT, false);
        if (!result.flag) {
            sideMenu.showErrorMessage(result.errorMessage);
            return;
        }

        // 批次号
        result = regexUtils.ibankrapidremitBatseqsVerify(mBatchnumEDIT, false);
        if (!result.flag) {
            sideMenu.showErrorMessage(result.errorMessage);
            return;
        }

        // 付款方
        int selectId = 0;
        String mPlayerStr1 = "";
        // The label is compared with the R.string.all text; a match sends "0".
        if (getResources().getString(R.string.all).equals(mPlayerStr)) {
            mPlayerStr1 = "0";
        } else {
            selectId = payeerList.indexOfValue(mPlayerStr);
            // Any other label is looked up in payeerList, and the key found there is sent as a
            // string. A label not found there (left blank, nothing picked) is sent as "0" too.
            mPlayerStr1 = selectId < 0 ? "0" : payeerList.keyAt(selectId) + "";
        }

        // 复核类型
        selectId = 0;
        String mClientStr1 = "";
        // For the review type, "all" or an unknown label sends an empty string instead of "0".
        if (getResources().getString(R.string.all)
                .equals(mClientStr)) {
            mClientStr1 = "";
        } else {
            selectId = oprList.indexOfValue(mClientStr);
            mClientStr1 = selectId < 0 ? "" : oprList.keyAt(selectId) + "";
        }
        // 将查询条件交给Fragment
        if (mBaseFragment != null) {
            //保存查询条件之前先重置查询条件
            ((MEBRapidReviewFragment)mBaseFragment).resetQueryCondition();

            // Passes, in this order: the payer key, a fixed "1", the review-type key, the text
            // fields, then both formatted dates. resetQueryCondition runs first so that earlier
            // conditions are cleared.
            mBaseFragment.getEntAcqFilter(mPlayerStr1, "1", mClientStr1,
                    mPayeeAccountnumEDIT, mPayeeNameEDIT, mMinNumEDIT,
                    mMaxNumEDIT, mApplynumEDIT, mBatchnumEDIT,
                    MEBDateUtil.formatDateDefault(mStartDate), MEBDateUtil.formatDateDefault(mEndDate));
            // In mode "1", the payer, review-type and date views get their captured values back
            // after the query.
            if ("1".equals(mPayType) && !"".equals(mPayerPlayerTV))
                mPlayerTv.setText(mPayerPlayerTV);
            if ("1".equals(mPayType) && !"".equals(mPayerClientTV))
                mClientTv.setText(mPayerClientTV);
            if ("1".equals(mPayType) && !"".equals(mPayerEndDateBTN))
                mStartDateBtn.setText(mPayerStartDateBTN);
            if ("1".equals(mPayType) && !"".equals(mPayerEndDateBTN))
                mEndDateBtn.setText(mPayerEndDateBTN);
        }
        // Runs even without a fragment. It empties the current mode's caches, so switching to the
        // other mode and back refills this mode's fields with blanks; the visible fields keep
        // their text until then.
        if (mPayType.equals("1")) {
            mPayerPlayerTV = "";
            mPayerTradeTypeTV = "";
            mPayerClientTV = "";
            mPayerPayeeAccountnumEDIT = "";
            mPayerPayeeNameEDIT = "";
            mPayerMinNumEDIT = "";
            mPayerMaxNumEDIT = "";
            mPayerApplynumEDIT = "";
            mPayerBatchnumEDIT = "";
            mPayerStartDateBTN = "";
            mPayerEndDateBTN = "";
        } else if (mPayType.equals("2")) {
            mPayeePlayerTV = "";
            mPayeeTradeTypeTV = "";
            mPayeeClientTV = "";
            mPayeePayeeAccountnumEDIT = "";
            mPayeePayeeNameEDIT = "";
            mPayeeMinNumEDIT = "";
            mPayeeMaxNumEDIT = "";
            mPayeeApplynumEDIT = "";
            mPayeeBatchnumEDIT = "";
            mPayeeStartDateBTN = "";
            mPayeeEndDateBTN = "";
        }
    }

    /**
     * 重置
     */
    @SuppressLint("SimpleDateFormat")
    public void reset() {
        // Empties the current mode's caches; the date caches of both modes are reset further down.
        if ("1".equals(mPayType)) {
            mPayerPlayerTV = "";
            mPayerTradeTypeTV = "";
            mPayerClientTV = "";
            mPayerPayeeAccountnumEDIT = "";
            mPayerPayeeNameEDIT = "";
            mPayerMinNumEDIT = "";
            mPayerMaxNumEDIT = "";
            mPayerApplynumEDIT = "";
            mPayerBatchnumEDIT = "";
        } else {
            mPayeePlayerTV = "";
            mPayeeTradeTypeTV = "";
            mPayeeClientTV = "";
            mPayeePayeeAccountnumEDIT = "";
            mPayeePayeeNameEDIT = "";
            mPayeeMinNumEDIT = "";
            mPayeeMaxNumEDIT = "";
            mPayeeApplynumEDIT = "";
            mPayeeBatchnumEDIT = "";
        }
        // Tells the fragment first, so mBaseFragment must already be set.
        mBaseFragment.resetQuery();
        // Both selectors return to the deposit_all label.
        mPlayerTv.setText(getResources().getString(R.string.deposit_all));
        // Clearing the edits also fires their watchers, which write empty strings into the current
        // mode's caches.
        mPayeeAccountnumEdit.setText("");
        mPayeeNameEdit.setText("");

        // Rebuilds the same default window as initData and moves both pickers to it.
        Calendar calendar = ((MEBAppContext) MEBAppContext.getContext())
                .getSystemTime();
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTime(calendar.getTime());
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(calendar.getTime());
        calendarStart.add(Calendar.MONTH, -1);
        mStartDate = calendarStart.getTime();
        mPayerStartDateBTN = mPayeeStartDateBTN = MEBDateUtil.formatDateDefault(mStartDate);
        calendarEnd.add(Calendar.MONTH, 1);
        mEndDate = calendarEnd.getTime();
        mPayerEndDateBTN = mPayeeEndDateBTN = MEBDateUtil.formatDateDefault(mEndDate);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        mStartDateBtn.setText(sdf.format(mStartDate));
        mEndDateBtn.setText(sdf.format(mEndDate));
        mStartDateLow = sdf.format(mStartDate);
        mStartDateHigh = sdf.format(mEndDate);
        mEndDateLow = sdf.format(mStartDate);
        mEndDateHigh = sdf.format(mEndDate);
        // The pickers are reset too, so they next open on the default dates.
        mSetEndDatePopView.setDate(mEndDate);
        mSetStartDatePopView.setDate(mStartDate);
        mMinNumEdit.setText("");
        mMaxNumEdit.setText("");
        mApplynumEdit.setText("");
        mBatchnumEdit.setText("");

        // An empty message clears the side-menu error.
        sideMenu.showErrorMessage("");
        mClientTv.setText(getResources()
                .getString(R.string.deposit_all));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the panel itself, and are not taken by a child view, hide the soft
        // keyboard whenever any edit field has focus.
        if (mPayeeAccountnumEdit.isFocused() || mPayeeNameEdit.isFocused()
                || mMinNumEdit.isFocused() || mMaxNumEdit.isFocused()
                || mApplynumEdit.isFocused() || mBatchnumEdit.isFocused()) {
            // 强制隐藏软键盘
            InputMethodManager im = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(
                    linear_review_query.getApplicationWindowToken(), 0);
        }
        // Default touch handling still runs, and its return value is passed through unchanged.
        return super.onTouchEvent(event);
    }

    /**
     * 记录用户操作
     *
     * @param funciton 操作编号
     */
    private void saveUserAction(String funciton) {
        // Logs the given code under the module code AP_CR_CH.
        BOCUserActionCollection.getInstance(mContext)
                .noteFuncitonByModuleId("AP_CR_CH",
                        funciton);
    }
}
