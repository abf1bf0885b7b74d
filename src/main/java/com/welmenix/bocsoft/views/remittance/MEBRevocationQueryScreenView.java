/*
 * Holds the filter panel for a remittance-cancellation query, with fields for payer, payee account
 * and name, date range, amount range, application number, batch number, remittance type and
 * authorizing operator. On submit it validates these fields and hands a paged request to the
 * owning MEBTradeCancelFragment. isSelfCancel picks one of two modes, which differ in the default
 * date window, the request model, the fragment method called and the user-action ids logged. The
 * constructor inflates the views and builds the type map. The owner supplies the fragment, payer
 * lists and operator list through setters, and initDate must run before the date buttons are used.
 * Three drop-down pops and two date pops write the user's choices into shared fields (payerId,
 * remitType, mStartDate, mEndDate), and the submit path reads those fields.
 */
package com.welmenix.bocsoft.views.remittance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.cancel.MEBTradeCancelFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitCancelListParamsModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitWaitCancelPramesModel;
import com.welmenix.bocsoft.models.business.remittance.MEBEntRemitRevocationQueryListParamsModel;
import com.welmenix.bocsoft.tools.MEBRegexUtilsNew;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEB2LineSelectPop;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.regex.MEBTransferremitRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MEBRevocationQueryScreenView extends LinearLayout implements View.OnClickListener {
    private MEBBaseFragment baseFragment;
    private Spinner payer = null;
    private EditText collectionpeoplenum = null;// 收款人帐号
    private EditText collectionpeoplename = null;// 收款人姓名
    private Button btn_start_date = null;// 起始日期
    private Button btn_end_date = null;//结束日期
    private MEBAmountEdittext low_trademoney = null;// 最低金额
    private MEBAmountEdittext hight_trademoney = null;// 最高金额
    private EditText clientapplynum = null;// 汇款申请书号
    private EditText groupnum = null;// 批量业务总编号
    private Spinner remit_type = null;//汇款类型
    private TextView authorizer = null;//授权人
    private Button btn_submit = null;
    private Button btn_reset = null;
    public Calendar calendar = null;
    private TextView remit_people;//汇款类型及收款人
    private TextView remit_style;
    /**
     * Captured once when the view is built; initDate checks it for null and then re-reads the
     * global server time.
     */
    private Date systemdate = MEBAppContext.currentServerTime;// 时间
    /**
     * The "yyyy/MM/dd" shape matters beyond display, because checkdate and checkDate split the
     * button texts on "/" into year, month and day.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");// 时间格式
    private MEBCommSelectPopWindow mCurrencySelectPopWindow;
    private MEBCommSelectPopWindow mfirstOprSelectPopWindow;
    private MEB2LineSelectPop mCurrencySelectPopWindow2;
    private MEBSetDatePopView mSetStartDatePopView;
    private MEBSetDatePopView mSetEndDatePopView;
    private Date mStartDate;
    private Date mEndDate;
    /**
     * Base dates fixed by initDate; checkdate measures the user's start and end against these, not
     * against the dates currently shown.
     */
    private Date nstartDate;// 全局起始时间
    private Date nendDate;// 全局结束时间
    /**
     * "0" stands for all payers; otherwise it holds the accountId of the chosen entry in list.
     */
    private String payerId = "0";
    /**
     * Code sent as transType, looked up in map from the chosen display text: "0" for all, then "1"
     * to "3" for the three types built in initType.
     */
    private String remitType = "0";
    private Map<String, String> map;
    /**
     * Width of one full-width glyph, measured lazily on the first payer selection and reused as
     * the truncation margin.
     */
    private float char_width;
    private int item_width;
    /**
     * Fixed margin in pixels; measureTextIndex adds it to its paddingright argument to form the
     * space that must remain.
     */
    private float textPadding = 35;
    private List<String> vaueList;
    private TextView start_end_title;

    private String authorizerId;
    /**
     * Operator key to display name; the authorizer pop lists the names, and submit sends the key
     * of the chosen name as firstOpr.
     */
    private SparseArray<String> oprList = new SparseArray<String>();
    /**
     * Paging offsets sent as startIndex for the two modes; both start at 0, and the class only
     * reads them.
     */
    private int startRemitWaitNum = 0;
    private int startRemitNum = 0;
    /**
     * Selects self-cancel mode; it changes the date window in initDate, the logged action ids and
     * which request and fragment call submit uses.
     */
    private boolean isSelfCancel;
    private Context mContext;
    private MEBSideMenuWithTitleView sideMenu;
    /**
     * Payer accounts in the same order as mvalueList minus its first entry, so pop position p maps
     * to list entry p - 1.
     */
    private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> list = null;
    private List<String> mvalueList = null;

    private MEBEntRemitRevocationQueryListParamsModel params;

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public void setOprList(SparseArray<String> oprList) {
        this.oprList = oprList;
    }

    public int getStartRemitWaitNum() {
        return startRemitWaitNum;
    }

    public int getStartRemitNum() {
        return startRemitNum;
    }

    public void setSelfCancel(boolean isSelfCancel) {
        this.isSelfCancel = isSelfCancel;
    }

    public boolean getSelfCancel() {
        return isSelfCancel;

    }

    public void setBaseFragment(MEBBaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    /**
     * Takes a string resource id; start_end_title exists once the constructor's initView has run.
     */
    public void setStart_end_title(int str) {
        start_end_title.setText(mContext.getResources().getString(str));
    }

    /**
     * Builds the view tree, wires clicks and builds the type list, but does not set up dates;
     * initDate is a separate call.
     */
    public MEBRevocationQueryScreenView(final Context context,
                                        MEBSideMenuWithTitleView sideMenu) {
        super(context);
        mContext = context;
        // 构造
        this.sideMenu = sideMenu;
        initView();
        initOnClick();
        initType();

    }

    /**
     * The same localized strings serve as pop items and as map keys, so the text the pop hands
     * back resolves straight to its type code.
     */
    private void initType() {
        vaueList = new ArrayList<>();
        vaueList.add(getResources().getString(R.string.all));
        vaueList.add(getResources().getString(R.string.cancel_public));
        vaueList.add(getResources().getString(R.string.cancel_single));
        vaueList.add(getResources().getString(R.string.cancel_oritetion));
        map = new HashMap<>();
        map.put(getResources().getString(R.string.all), "0");
        map.put(getResources().getString(R.string.cancel_public), "1");
        map.put(getResources().getString(R.string.cancel_single), "2");
        map.put(getResources().getString(R.string.cancel_oritetion), "3");
    }

    public void initView() {
        // Inflating with this as root attaches the layout as children, which lets the findViewById
        // calls below find its widgets.
        LayoutInflater.from(mContext).inflate(R.layout.view_dialog_revquery_scree, this);
        payer = (Spinner) findViewById(R.id.payer);
        collectionpeoplenum = (EditText) findViewById(R.id.collectionpeoplenum);
        collectionpeoplename = (EditText) findViewById(R.id.collectionpeoplename);
        start_end_title = (TextView) findViewById(R.id.start_end_title);
        btn_start_date = (Button) findViewById(R.id.btn_start_date);
        btn_end_date = (Button) findViewById(R.id.btn_end_date);
        low_trademoney = (MEBAmountEdittext) findViewById(R.id.low_trademoney);
        hight_trademoney = (MEBAmountEdittext) findViewById(R.id.hight_trademoney);
        clientapplynum = (EditText) findViewById(R.id.clientapplynum);
        groupnum = (EditText) findViewById(R.id.groupnum);
        remit_type = (Spinner) findViewById(R.id.remit_type);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_reset = (Button) findViewById(R.id.btn_reset);
        remit_people = (TextView) findViewById(R.id.remit_people);
        remit_style = (TextView) findViewById(R.id.style);

        authorizer = (TextView) findViewById(R.id.authorizer);
        low_trademoney.setAmountType(0);
        hight_trademoney.setAmountType(0);

    }


    /**
     * Every clickable control routes to onClick, which tells them apart by view id.
     */
    private void initOnClick() {
        btn_start_date.setOnClickListener(this);// 起始日期
        btn_end_date.setOnClickListener(this);// 结束日期
        btn_submit.setOnClickListener(this);
        btn_reset.setOnClickListener(this);
        remit_people.setOnClickListener(this);//汇款类型及收款人
        remit_style.setOnClickListener(this);
        authorizer.setOnClickListener(this);
    }

    @SuppressLint("SimpleDateFormat")
    public void initDate() {
        calendar = Calendar.getInstance();// 得到日历
        System.out.println("撤销查询页面服务器时间：" + systemdate);
        // With no server time yet, asks the fragment to fetch it; this cast requires baseFragment
        // to be a MEBTradeCancelFragment at that point.
        if (systemdate == null) {
            MEBTradeCancelFragment fragment = (MEBTradeCancelFragment) baseFragment;
            fragment.getDataTime();
        }
        // 初始化日期
        systemdate = MEBAppContext.currentServerTime;
        calendar.setTime(systemdate);// 当前的服务器时间
        if (!isSelfCancel) {// 柜面设定开始结束日期
            // In the other mode the window runs forward: start is the server time and end is one
            // month later.
            calendar.add(Calendar.MONTH, 1);// 当前的服务器时间+1个月
            mStartDate = MEBAppContext.currentServerTime;
            try {
                // Formatting and reparsing drops the time of day, so mEndDate lands on midnight of
                // its day.
                mEndDate = format.parse(format.format(calendar.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {// 自助设定开始结束日期
            // In self-cancel mode the window runs backward: end is the server time and start is
            // one month earlier, trimmed to midnight the same way.
            calendar.add(Calendar.MONTH, -1);// 当前的服务器时间-1个月
            mEndDate = MEBAppContext.currentServerTime;
            try {
                mStartDate = format.parse(format.format(calendar.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Fixes the validation base; later pop edits change only mStartDate and mEndDate, so
        // checkdate still compares against these originals.
        nstartDate = mStartDate;
        nendDate = mEndDate;
        btn_start_date.setText(format.format(mStartDate));
        btn_end_date.setText(format.format(mEndDate));
        // All six listeners share the one calendar field, and each resets it from its own date
        // before changing a single field, so start and end edits stay apart.
        mSetStartDatePopView = new MEBSetDatePopView(mContext);// 生成日期pop组件
        mSetStartDatePopView.setDate(mStartDate);// 设置当前日期
        mSetStartDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {// 设置日期改变监听
            @Override
            public void setYear(int Year) {
                // 起始日期
                calendar.setTime(mStartDate);// 首先要得到作用时间是什么
                calendar.set(Calendar.YEAR, Year);// 因为用的pop选择修改，所以用int就好
                mStartDate = calendar.getTime();// 相当于重新设置时间
                btn_start_date.setText(format.format(mStartDate));
            }

            @Override
            public void setMonth(int Month) {
                // 起始日期
                calendar.setTime(mStartDate);// 首先要得到作用时间是什么
                // Calendar months count from 0 while the pop hands back 1 to 12, so picking month
                // 3 stores Calendar value 2.
                calendar.set(Calendar.MONTH, Month - 1);
                mStartDate = calendar.getTime();// 相当于重新设置时间
                btn_start_date.setText(format.format(mStartDate));
            }

            @Override
            public void setDay(int Day) {
                // 起始日期
                calendar.setTime(mStartDate);// 首先要得到作用时间是什么
                // The default lenient Calendar rolls an oversized day forward, so day 31 on a
                // 30-day month becomes the first of the next month.
                calendar.set(Calendar.DAY_OF_MONTH, Day);
                mStartDate = calendar.getTime();// 相当于重新设置时间
                btn_start_date.setText(format.format(mStartDate));
            }

        });

        // Mirrors the start pop, editing mEndDate and the end button instead.
        mSetEndDatePopView = new MEBSetDatePopView(mContext);// 生成日期pop组件
        mSetEndDatePopView.setDate(mEndDate);// 设置当前日期
        mSetEndDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {// 设置日期改变监听
            @Override
            public void setYear(int Year) {
                // 结束日期
                calendar.setTime(mEndDate);// 首先要得到作用时间是什么
                calendar.set(Calendar.YEAR, Year);// 因为用的pop选择修改，所以用int就好
                mEndDate = calendar.getTime();// 相当于重新设置时间
                btn_end_date.setText(format.format(mEndDate));
            }

            @Override
            public void setMonth(int Month) {
                // 结束日期
                calendar.setTime(mEndDate);// 首先要得到作用时间是什么
                calendar.set(Calendar.MONTH, Month - 1);
                mEndDate = calendar.getTime();// 相当于重新设置时间
                btn_end_date.setText(format.format(mEndDate));
            }

            @Override
            public void setDay(int Day) {
                // 结束日期
                calendar.setTime(mEndDate);// 首先要得到作用时间是什么
                calendar.set(Calendar.DAY_OF_MONTH, Day);
                mEndDate = calendar.getTime();// 相当于重新设置时间
                btn_end_date.setText(format.format(mEndDate));
            }

        });
    }

    /**
     * Returns 0 when curentDate lies inside the one-month window tied to sourDate. Otherwise it
     * returns 1 or 2 for a start date that is too early or too late, and 3 or 4 for an end date
     * that is too early or too late.
     */
    private int checkdate(Date sourDate, String curentDate, boolean isStartDate) {// 日期校验

        int flag = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");

        // Formats the base into the same "yyyy/MM/dd" shape as the button text, so both split into
        // matching year, month and day parts.
        String sourceTime = simpleDateFormat.format(sourDate);
        String[] sourStrs = sourceTime.split("/");
        String[] curStrs = curentDate.split("/");
        // Months counted from year 0, so the month before or after crosses a year boundary.
        int curMonths = Integer.parseInt(curStrs[0]) * 12 + Integer.parseInt(curStrs[1]);
        int sourMonths = Integer.parseInt(sourStrs[0]) * 12 + Integer.parseInt(sourStrs[1]);
        // Start window is from the base day up to the same day one month later. With base Y/05/15,
        // a start of Y/06/10 gives 0 and Y/06/20 gives 2. Across a year boundary, with base
        // Y/12/15, a start of (Y+1)/01/10 has curMonths equal to sourMonths + 1 and an earlier
        // day, so it gives 0.
        if (isStartDate) {// 开始日期须在基准日期与其后一个月之间：1 过早，2 过晚
            if (Integer.parseInt(curStrs[0]) < Integer.parseInt(sourStrs[0])) {
                flag = 1;
            } else if (curMonths < sourMonths) {
                flag = 1;
            } else if (Integer.parseInt(curStrs[0]) == Integer.parseInt(sourStrs[0])
                    && Integer.parseInt(curStrs[1]) == Integer.parseInt(sourStrs[1])
                    && Integer.parseInt(curStrs[2]) < Integer.parseInt(sourStrs[2])) {
                flag = 1;
            } else if (Integer.parseInt(curStrs[0]) > Integer.parseInt(sourStrs[0]) + 1) {
                flag = 2;
            } else if (curMonths > sourMonths + 1) {
                flag = 2;
            } else if (curMonths == sourMonths + 1
                    && Integer.parseInt(curStrs[2]) > Integer.parseInt(sourStrs[2])) {
                flag = 2;
            }

        }

        else {// 结束日期须在基准日期前一个月与基准日期之间：3 过早，4 过晚
            // End window is from the same day one month earlier up to the base day. With base
            // Y/05/15, an end of Y/04/10 is one month back with an earlier day and gives 3, while
            // Y/05/20 is the same month with a later day and gives 4.
            if (Integer.parseInt(curStrs[0]) < Integer.parseInt(sourStrs[0]) - 1) {
                flag = 3;
            } else if (curMonths < sourMonths - 1) {
                flag = 3;
            } else if (curMonths == sourMonths - 1
                    && Integer.parseInt(curStrs[2]) < Integer.parseInt(sourStrs[2])) {
                flag = 3;
            } else if (Integer.parseInt(curStrs[0]) > Integer.parseInt(sourStrs[0])) {
                flag = 4;
            } else if (curMonths > sourMonths) {
                flag = 4;
            } else if (Integer.parseInt(curStrs[0]) == Integer.parseInt(sourStrs[0])
                    && Integer.parseInt(curStrs[1]) == Integer.parseInt(sourStrs[1])
                    && Integer.parseInt(curStrs[2]) > Integer.parseInt(sourStrs[2])) {
                flag = 4;
            }
        }

        return flag;
    }

    public void setMvalueList(List<String> mvalueList) {
        this.mvalueList = mvalueList;
    }

    // 汇款人列表
    public void setList(
            List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> list) {
        this.list = list;
    }

    /**
     * Finds how many leading characters of text fit in item_width while leaving at least
     * textPadding + paddingright pixels free. It returns -1 for empty text or a null paint. For a
     * one-character string the loop does not run, so the result is also -1.
     */
    private int measureTextIndex(TextPaint paint, String text, float paddingright) {
        if (TextUtils.isEmpty(text) || paint == null)
            return -1;
        int w = item_width;
        int rIndex = -1;
        float width;

        // Grows the measured prefix one character at a time and stops at the first prefix that
        // eats into the reserved space. If none does, rIndex ends at text.length() - 1.
        for (int i = 1; i < text.length(); i++) {

            width = paint.measureText(text.substring(0, i));

            if (w - width < textPadding + paddingright) {

                rIndex = i;
                break;
            } else {
                rIndex = i;
            }

        }

        return rIndex;
    }

    /**
     * Filled from the singleton at the start of each submit and used for the field regex checks.
     */
    MEBRegexUtilsNew regexUtils;

    /**
     * Opens the payer pop. It is built on the first call with mvalueList as items, so
     * setMvalueList and setList must already have been called.
     */
    private void actionRemitPeopleSelect() {// 汇款人弹出框
        if (mCurrencySelectPopWindow2 == null) {

            mCurrencySelectPopWindow2 = new MEB2LineSelectPop(mContext);
            mCurrencySelectPopWindow2.setListItemSingleLine(false);
            mCurrencySelectPopWindow2
                    .setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

                        @Override
                        public void itemSelected(MEBCommSelectPopWindow popWindow,
                                                 int position, CharSequence selectValue) {
                            if (!isSelfCancel) {
                                saveUserAction("AP_TR_CA_EC001");
                            } else {
                                saveUserAction("AP_TR_CA_EC004");
                            }
                            String info = (String) selectValue;
                            TextPaint paint = remit_people.getPaint();
                            // Taken at selection time, because the measured width is only known
                            // once the row has been laid out.
                            item_width = remit_people.getMeasuredWidth();
                            if (popWindow == mCurrencySelectPopWindow2) {

                                if (char_width <= 0) {
                                    char_width = paint.measureText("杀");
                                }
                                // 文字超出宽度时截断并加省略号
                                int rIndex = measureTextIndex(paint, info, char_width - textPadding);
                                // Truncates only when the cut falls before the last index; text
                                // that fits yields length - 1 and is shown whole, with no
                                // ellipsis.
                                if (rIndex > 0 && rIndex < info.length() - 1) {
                                    info = info.substring(0, rIndex) + "…";
                                }
                                remit_people.setText(info);

                                //汇款人列表
                                if (position == 0) {
                                    setPayerId("0");
                                } else {
                                    // Position 0 is the leading "all" entry, so the account list
                                    // is offset by one.
                                    setPayerId(list.get(position - 1).accountId);
                                    System.out.println("所选payerid--" + payerId + "--position的值--" + position);
                                }
                            }
                        }
                    });
            // Items and width are set only when the pop is first built; later calls to
            // setMvalueList do not reach an existing pop.
            mCurrencySelectPopWindow2.setDatas(mvalueList);
            mCurrencySelectPopWindow2.setPopWidth(remit_people.getWidth());

        }
        mCurrencySelectPopWindow2.showAsDropDown(remit_people);
    }

    /**
     * Each branch first logs a user-action id chosen by isSelfCancel, then performs the control's
     * action.
     */
    @Override
    public void onClick(final View v) {

        switch (v.getId()) {
            case R.id.btn_reset://重置
                if (!isSelfCancel) {
                    saveUserAction("AP_TR_CA_BT007");
                } else {
                    saveUserAction("AP_TR_CA_BT009");
                }
                // reset already clears the selection texts, error message, payer and type; the
                // lines after it set the same values again.
                reset();
                remit_people.setText("全部");
                remit_style.setText("全部");
                authorizer.setText("全部");
                sideMenu.showErrorMessage("");
                setPayerId("0");
                remitType = "0";
                break;

            case R.id.btn_submit: //提交查询
                if (!isSelfCancel) {
                    saveUserAction("AP_TR_CA_BT008");
                    // Without a fragment the submit does nothing. With one, the mode's flags are
                    // set and its current result list is cleared before the new query is built.
                    if (baseFragment != null) {
                        MEBTradeCancelFragment fragment = (MEBTradeCancelFragment) baseFragment;
                        fragment.setRemitQurey(true);
                        fragment.setRemitFirstQuery(false);
                        fragment.getCanceWaitQuerylList().clear();
                        excuseCheckTradeCancelAndNet(fragment, false);

                    }
                } else {
                    saveUserAction("AP_TR_CA_BT010");
                    if (baseFragment != null) {
                        MEBTradeCancelFragment fragment = (MEBTradeCancelFragment) baseFragment;
                        fragment.setRapidQuery(true);
                        fragment.setRapidFirstQuery(false);
                        fragment.getCancelRemitQuerylist().clear();
                        excuseCheckTradeCancelAndNet(fragment, true);

                    }
                }
                break;

            case R.id.btn_start_date: //起始日期
                if (!isSelfCancel) {
                    saveUserAction("AP_TR_CA_DS001");
                } else {
                    saveUserAction("AP_TR_CA_DS003");
                }
                // mSetStartDatePopView exists only after initDate has run.
                mSetStartDatePopView.showAsDropDown(v);
                break;
            case R.id.btn_end_date: //结束
                if (!isSelfCancel) {
                    saveUserAction("AP_TR_CA_DS002");
                } else {
                    saveUserAction("AP_TR_CA_DS004");
                }
                mSetEndDatePopView.showAsDropDown(v);
                break;
            case R.id.remit_people: //汇款人
                if (!isSelfCancel) {
                    saveUserAction("AP_TR_CA_EE001");
                } else {
                    saveUserAction("AP_TR_CA_EE004");
                }
                actionRemitPeopleSelect();
                break;
            case R.id.style: //汇款类型下拉框
                if (!isSelfCancel) {
                    saveUserAction("AP_TR_CA_EE002");
                } else {
                    saveUserAction("AP_TR_CA_EE005");
                }
                // The type pop is shared by the remittance-type field, with vaueList as its items.
                actionRemitPeopleSelect(remit_style, vaueList);
                break;
            case R.id.authorizer: //授权人操作员选择
                if (!isSelfCancel) {
                    saveUserAction("AP_TR_CA_EE003");
                } else {
                    saveUserAction("AP_TR_CA_EE006");
                }
                actionFirstOprTypeSelect();
                break;
            default:
                break;
        }
    }

    /**
     * Clears every text filter and rebuilds the dates through initDate. initDate recomputes the
     * window from the current server time and replaces both date pops.
     */
    public void reset() {

        collectionpeoplenum.setText("");// 收款人帐号
        collectionpeoplename.setText("");// 收款人姓名
        initDate();
        btn_start_date.setText(format.format(nstartDate));
        btn_end_date.setText(format.format(nendDate));
        low_trademoney.setText("");// 最低金额
        hight_trademoney.setText("");// 最高金额
        clientapplynum.setText("");// 汇款申请书号
        groupnum.setText("");// 批量业务总编号
        remit_people.setText("全部");
        remit_style.setText("全部");
        authorizer.setText("全部");
        sideMenu.showErrorMessage("");
        setPayerId("0");
        remitType = "0";

    }

    /**
     * Opens the authorizer pop, listing oprList's names in key order.
     */
    private void actionFirstOprTypeSelect() {
        List<String> oprTempList = new ArrayList<String>();
        // 转换操作员列表
        for (int i = 0; i < oprList.size(); i++) {
            oprTempList.add(oprList.valueAt(i));
        }
        if (mfirstOprSelectPopWindow == null) {
            // With no operators and no pop yet, the click does nothing; once built, the pop keeps
            // its first list.
            if (oprTempList.isEmpty()) {
                return;
            }
            mfirstOprSelectPopWindow = new MEBCommSelectPopWindow(mContext);
            mfirstOprSelectPopWindow
                    .setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

                        @Override
                        public void itemSelected(MEBCommSelectPopWindow popWindow,
                                                 int position, CharSequence selectValue) {

                            if (!isSelfCancel) {
                                saveUserAction("AP_TR_CA_EC003");
                            } else {
                                saveUserAction("AP_TR_CA_EC006");
                            }
                            authorizer.setText(selectValue);

                        }
                    });

            // 以下是设置授权人的值
            mfirstOprSelectPopWindow.setDatas(oprTempList);
            // Width matches the authorizer field at the time the pop is first built.
            mfirstOprSelectPopWindow.setPopWidth(authorizer.getWidth());
        }
        mfirstOprSelectPopWindow.showAsDropDown(authorizer);
    }

    /**
     * Reads every filter and validates it. It either shows the first error on sideMenu and stops,
     * or fills a request model and hands it to the fragment. The isSelfCancel parameter, not the
     * field, picks the mode here.
     */
    private void excuseCheckTradeCancelAndNet(MEBTradeCancelFragment fragment,
                                              boolean isSelfCancel) {

        regexUtils = MEBRegexUtilsNew.getInstance(mContext);
        String collectionpeoplenums = collectionpeoplenum.getText().toString().trim();// 收款人帐号
        String collectionpeoplenames = collectionpeoplename.getText().toString().trim();// 收款人姓名
        String startDate = btn_start_date.getText().toString().trim();// 起始日期
        String endDate = btn_end_date.getText().toString().trim();// 结束日期
        // The amount fields are read with getNumText rather than getText and are not trimmed here.
        String low_trademoneys = low_trademoney.getNumText();// 最低金额
        String hight_trademoneys = hight_trademoney.getNumText();// 最高金额
        LogUtil.d("最低金额" + low_trademoneys + "最高金额" + hight_trademoneys);
        String clientapplynums = clientapplynum.getText().toString().trim();// 汇款申请书号
        String groupnums = groupnum.getText().toString().trim();// 批量业务总编号
        String firstOpr = authorizer.getText().toString().trim();// 授权人的操作员


        MEBEntRemitWaitCancelPramesModel params = new MEBEntRemitWaitCancelPramesModel();

        MEBEntRemitCancelListParamsModel params2 = new MEBEntRemitCancelListParamsModel();

        // The "all" text becomes an empty operator filter; any other name is turned back into its
        // oprList key.
        if (getResources().getString(R.string.all).equals(firstOpr)) {
            firstOpr = "";
        } else {
            int index = oprList.indexOfValue(firstOpr);
            firstOpr = oprList.keyAt(index) + "";
        }

        // 判断是否都为空，都为空
        if (TextUtils.isEmpty(collectionpeoplenums)
                && TextUtils.isEmpty(collectionpeoplenames)
                && TextUtils.isEmpty(low_trademoneys)
                && TextUtils.isEmpty(hight_trademoneys)
                && TextUtils.isEmpty(clientapplynums)
                && TextUtils.isEmpty(groupnums)) {
            // Date-only path, used when all six text filters are empty. It checks start is not
            // after end, then checks both dates against their one-month windows from initDate.
            if (checkDate(startDate, endDate)) {// 判断时间
                if (!isSelfCancel) {
                    int begin = checkdate(nstartDate, startDate, true);
                    int end = checkdate(nendDate, endDate, false);
                    if (begin == 0 && end == 0) {// 开始结束日期均在允许范围内
                        params.setTransType(remitType);
                        params.setPayerId(payerId);// 汇款人
                        params.setStartDate(startDate);
                        params.setEndDate(endDate);
                        // Requests a page of 50 records from the mode's current offset.
                        params.setStartIndex(String.valueOf(startRemitWaitNum));
                        params.setPageSize("50");
                        params.setFirstOpr(firstOpr);
                        // 保存当前的查询条件
                        fragment.setIsRemitQureymodel(params);
                        // 查询等待撤销的列表
                        fragment.getDataFromServer(params);
                    } else if (begin == 1) {
                        // Only one message is shown: start-date errors take priority over end-date
                        // errors.
                        sideMenu.showErrorMessage(getResources()
                                .getString(R.string.cancel_pay_startdate_low_str1));
                    } else if (begin == 2) {
                        sideMenu.showErrorMessage(getResources()
                                .getString(R.string.cancel_pay_startdate_hight_str1));
                    } else if (end == 3) {
                        sideMenu.showErrorMessage(getResources()
                                .getString(R.string.cancel_pay_enddate_low_str1));
                    } else if (end == 4) {
                        sideMenu.showErrorMessage(getResources()
                                .getString(R.string.cancel_pay_enddate_hight_str1));
                    }
                } else {
                    int begin = checkdate(nstartDate, startDate, true);
                    int end = checkdate(nendDate, endDate, false);
                    if (begin == 0 && end == 0) {// 开始结束日期均在允许范围内
                        params2.setTransType(remitType);
                        params2.setPayerId(payerId);
                        params2.setTransId("");
                        params2.setBatSeq("");
                        params2.setStartDate(startDate);
                        params2.setEndDate(endDate);
                        params2.setStartIndex(String.valueOf(startRemitNum));
                        params2.setPageSize("50");
                        params2.setDateType("0");
                        params2.setPayeeActno("");
                        params2.setPayeeName("");
                        params2.setHighLimit("");
                        params2.setLowLimit("");
                        // The operator chosen in the authorizer field, as the filtered path sends it.
                        params2.setFirstOpr(firstOpr);
                        // 保存当前的查询条件
                        fragment.setIsRapidQuerymodel(params2);
                        // 查询撤销列表
                        fragment.getRemitDataFromServer(params2);
                    } else if (begin == 1) {
                        sideMenu.showErrorMessage(getResources()
                                .getString(R.string.cancel_pay_startdate_low_str2));
                    } else if (begin == 2) {
                        sideMenu.showErrorMessage(getResources()
                                .getString(R.string.cancel_pay_startdate_hight_str2));
                    } else if (end == 3) {
                        sideMenu.showErrorMessage(getResources()
                                .getString(R.string.cancel_pay_enddate_hight_str2));
                    } else if (end == 4) {
                        sideMenu.showErrorMessage(getResources()
                                .getString(R.string.cancel_pay_enddate_low_str2));
                    }
                }
                // The date-only path ends here whether it queried or showed an error; the field
                // checks below run only when some text filter was filled.
                return;
            } else {
                sideMenu.showErrorMessage(getResources().getString(
                        R.string.cancel_pay_date_err_str));
                return;
            }
        }
        // 金额区间校验
        RegexResult r = MEBTransferremitRegexUtils.getInstance_2().transferremitAmountRangeVerify(
                low_trademoneys, hight_trademoneys);
        if (!TextUtils.isEmpty(collectionpeoplenums)) {// 收款人账号
            // Payee account must match the named pattern with a length of 1 to 32.
            if (!regexUtils.matchRegex(collectionpeoplenums, "payeeAccountNum32Style", 1, 32)) {
                sideMenu.showErrorMessage(getResources().getString(
                        R.string.cancel_receive_num_str));
                return;
            }
        }
        if (!TextUtils.isEmpty(collectionpeoplenames)) {// 收款人姓名
            if (!regexUtils.matchRegex(collectionpeoplenames, "payeeAccountNameNewStyle", 1, 76)) {
                sideMenu.showErrorMessage(getResources().getString(
                        R.string.cancel_receive_name_str));
                return;
            }
        }
        // A filled date that fails the date pattern stops the query with the fixed message shown.
        if (!TextUtils.isEmpty(startDate) && !regexUtils.matchRegex(startDate,"date10Style")) {// startDate
            sideMenu.showErrorMessage("您选择的日期只能在一个月之内，请重新选择");
            return;
        }
        if (!TextUtils.isEmpty(endDate) && !regexUtils.matchRegex(endDate,"date10Style")) {// endDate
            sideMenu.showErrorMessage("您选择的日期只能在一个月之内，请重新选择");
            return;
        }
        // The amount range result was computed before the payee checks but is reported only after
        // the date format checks.
        if (!r.flag) {
            sideMenu.showErrorMessage(r.errorMessage);
            return;
        }
        // Application and batch numbers are each checked with length limits 1 to 150 and the extra
        // flags passed to matchRegex.
        if (!TextUtils.isEmpty(clientapplynums)) {
            // 我行汇款申请书号
            if (!regexUtils.matchRegex(clientapplynums, "trfseqsStyle", 1, 150, true, false)) {
                sideMenu.showErrorMessage(getResources().getString(
                        R.string.cancel_apply_num_str));
                return;
            }
        }

        if (!TextUtils.isEmpty(groupnums)) {// 批量业务总编号
            if (!regexUtils.matchRegex(groupnums, "batseqsStyle", 1, 150, true, false)) {
                sideMenu.showErrorMessage(getResources().getString(
                        R.string.cancel_group_num_str));
                return;
            }
        }
        // On this path only the order of start and end is checked; the one-month window checks are
        // run only by the date-only path.
        if (!checkDate(startDate, endDate)) {// 校验起止日期
            sideMenu.showErrorMessage(getResources().getString(
                    R.string.cancel_pay_date_err_str));
            return;
        }

        // 进入查询等待撤销
        if (!isSelfCancel) {// 不是自助撤销

            // Filtered request for the other mode; unlike the date-only path it carries every text
            // filter and the amount limits.
            params.setTransType(remitType);
            params.setPayerId(payerId);// 汇款人
            params.setPayeeName(collectionpeoplenames);
            params.setPayeeActno(collectionpeoplenums);
            params.setLowLimit(low_trademoneys);
            params.setHighLimit(hight_trademoneys);
            params.setTransId(clientapplynums);
            params.setBatSeq(groupnums);
            params.setStartDate(startDate);
            params.setEndDate(endDate);
            params.setStartIndex(String.valueOf(startRemitWaitNum));// 开始的记录号
            params.setPageSize("50");
            params.setFirstOpr(firstOpr);
            // 保存当前的查询条件
            fragment.setIsRemitQureymodel(params);
            // 查询等待撤销的列表
            fragment.getDataFromServer(params);

        } else {

            // Filtered request for self-cancel mode, built from the same values into
            // MEBEntRemitCancelListParamsModel with dateType "0".
            params2.setTransType(remitType);
            params2.setPayerId(payerId);
            params2.setPayeeName(collectionpeoplenames);
            params2.setPayeeActno(collectionpeoplenums);
            params2.setLowLimit(low_trademoneys);
            params2.setHighLimit(hight_trademoneys);
            params2.setTransId(clientapplynums);
            params2.setBatSeq(groupnums);
            params2.setStartDate(startDate);
            params2.setEndDate(endDate);
            params2.setStartIndex(String.valueOf(startRemitNum));
            params2.setPageSize("50");
            params2.setFirstOpr(firstOpr);
            params2.setDateType("0");
            // 保存当前的查询条件
            fragment.setIsRapidQuerymodel(params2);
            // 查询快捷撤销
            fragment.getRemitDataFromServer(params2);

        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 检测是否有效的开始结束日期，且开始时间不晚于结束时间
     */
    private boolean checkDate(String start, String end) {
        // Compares year, then month, then day, so true means start is on or before end. Equal
        // dates such as Y/05/20 and Y/05/20 pass through the final <=. Missing or slash-free text
        // yields false.
        boolean date = false;
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end) && start.contains("/")
                && end.contains("/")) {
            String[] startstr = start.split("/");
            String[] entstr = end.split("/");
            // A lower start year decides it outright; when the start year is higher, no branch
            // sets date, so the result stays false.
            if (Integer.parseInt(startstr[0]) < Integer.parseInt(entstr[0])) {
                date = true;
            }

            if (Integer.parseInt(startstr[0]) == Integer.parseInt(entstr[0])) {

                if (Integer.parseInt(startstr[1]) < Integer.parseInt(entstr[1])) {
                    date = true;
                }
                if (Integer.parseInt(startstr[1]) == Integer.parseInt(entstr[1])) {
                    if (Integer.parseInt(startstr[2]) <= Integer.parseInt(entstr[2])) {
                        date = true;
                    }
                }
            }

        }

        return date;
    }

    /**
     * Opens the type pop. It is built once, and both its listener and its width bind to the
     * targetView of the first call.
     */
    private void actionRemitPeopleSelect(final TextView targetView, List<String> valueList) {// 汇款类型弹出框
        if (mCurrencySelectPopWindow == null) {

            mCurrencySelectPopWindow = new MEBCommSelectPopWindow(mContext);
            mCurrencySelectPopWindow
                    .setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

                        @Override
                        public void itemSelected(MEBCommSelectPopWindow popWindow,
                                                 int position, CharSequence selectValue) {

                            if (popWindow == mCurrencySelectPopWindow) {
                                targetView.setText(selectValue);
                                // Converts the display text back into its type code through the
                                // map built in initType.
                                remitType = map.get(selectValue);
                            }
                        }
                    });

            mCurrencySelectPopWindow.setDatas(valueList);
            mCurrencySelectPopWindow.setPopWidth(targetView.getWidth());

        }
        mCurrencySelectPopWindow.showAsDropDown(targetView);
    }

    /**
     * Shakes the given view with the shake animation and vibrates for 200 ms through the
     * fragment's activity, which must be attached.
     */
    private void notifyError(View view, MEBTradeCancelFragment fragment) {
        Animation shakeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.shake);
        view.startAnimation(shakeAnimation);
        Vibrator vib = (Vibrator) fragment.getActivity()
                .getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(200);
    }

    // 记录用户操作
    public void saveUserAction(String functionId) {
        // Logs functionId under the current module through the user-action collection singleton.
        BOCUserActionCollection userActionCollection = BOCUserActionCollection.getInstance(mContext);
        userActionCollection.noteFuncitonByModuleId(MEBCollectComm.mCurrentModule, functionId);
    }

}
