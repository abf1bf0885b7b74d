/*
 * A form for adding or editing one unreconciled account item: its change date, item type, amount
 * and summary. The caller picks a mode by calling updataForItemView (edit, with the delete button
 * shown) or addDataView (add, with it hidden). Both modes first run initData, which resets the
 * form to the app's system date and sets the amount field's precision from the currency. The
 * complete button checks the inputs through MEBReconciliationRegexUtils and builds a fresh
 * MEBUnconformListResult, which goes to the edit listener with the item's position or to the add
 * listener. Delete asks for confirmation in a dialog, then sends only the position. The
 * constructors run init, so every view exists before either mode is called.
 */
package com.welmenix.bocsoft.views.accountmanger.reconciliation.statementcheck.scview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList.MEBUnconformListResult;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.bocsoft.views.dialog.MEBConcelAndConfiemWarnDialog;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.regex.MEBReconciliationRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Description: com.welmenix.bocsoft.views.accountmanger.reconciliation.statementcheck.scview</br>
 */

public class MEBStatementCheckEditItemView extends LinearLayout {

    /**
     * Context that was used to inflate this view; it also supplies resources, popups and dialogs.
     */
    protected Context mContext;
    /**
     * 未达账项修改布局
     */
    private MEBSideMenuWithTitleView sideMenu;

    private MEBAmountEdittext mAmount; // 金额
    private EditText mSummary; // 摘要

    private Button mModifyDateBtn; // 变动日期
    private MEBSetDatePopView mModifyDatePopView;

    /**
     * Filled from a resource array in initData. Its first entry is the type shown by default.
     */
    private String[] unConformDetailArray; // 手机端未达账项类型选择列表
    private MEBCommSelectPopWindow mUnConformDetailPopWindow;

    private TextView mUnConformDetailBtn; // 未达账项类型
    private Button mCompleteBtn; // 完成
    private Button mDeteleBtn; // 删除

    private String mCurrency; // 币种

    /**
     * mCurrentDate is fixed when initData runs. mModifyDate is the date the pickers change: each
     * callback copies it into a Calendar, changes one field and writes it back.
     */
    private Date mCurrentDate; // 当前日期
    private Date mModifyDate; // 变动日期

    /**
     * Cancels the message dialog if it is showing. showMessageDialog calls this so that an open
     * dialog is closed and reopened with its new text.
     */
    protected void closeProgressDialog() {
        if (msgDialog != null && msgDialog.isShowing()) {
            msgDialog.cancel();
        }
    }

    /**
     * Produces the "yyyy/MM/dd" text on the date button. complete later strips the slashes from
     * that text to get the submitted date.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
    private MEBConcelAndConfiemWarnDialog mDeleteDialog;

    @SuppressLint("SimpleDateFormat")
    protected void initData() {
        // Currency code "027" passes 0 as the second setAmountType argument and every other
        // currency passes 2. complete makes the same split when it passes true or false to
        // accrualVerify.
        if ("027".equalsIgnoreCase(mCurrency)) {
            mAmount.setAmountType(16, 0);
        } else {
            mAmount.setAmountType(16, 2);
        }

        unConformDetailArray = getStringsFromArrays(R.array.statement_check_unConformDetail_type);
        mUnConformDetailBtn.setText(unConformDetailArray[0]);

        mAmount.setText("");
        mSummary.setText("");

        // Both dates start from the calendar returned by the app context's getSystemTime.
        Calendar calendar = ((MEBAppContext) MEBAppContext.getContext()).getSystemTime();
        mCurrentDate = calendar.getTime();
        mModifyDate = calendar.getTime();
        mModifyDateBtn.setText(format.format(mCurrentDate));
        // A new date popup is built on every reset, so its listener always edits the current
        // mModifyDate.
        mModifyDatePopView = new MEBSetDatePopView(mContext);
        mModifyDatePopView.setDate(mCurrentDate);
        mModifyDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {

            @Override
            public void setYear(int year) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mModifyDate);
                calendar.set(Calendar.YEAR, year);
                mModifyDate = calendar.getTime();

                mModifyDateBtn.setText(format.format(mModifyDate));
            }

            @Override
            public void setMonth(int month) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mModifyDate);
                // Calendar.MONTH counts from zero, so picker month 3 is stored as index 2 (March).
                calendar.set(Calendar.MONTH, month - 1);
                mModifyDate = calendar.getTime();
                Log.d("modifydate", mModifyDate.toString());
                mModifyDateBtn.setText(format.format(mModifyDate));
            }

            @Override
            public void setDay(int day) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mModifyDate);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                mModifyDate = calendar.getTime();

                mModifyDateBtn.setText(format.format(mModifyDate));
            }
        });
    }

    private String[] getStringsFromArrays(int id) {
        return mContext.getResources().getStringArray(id);
    }

    // 手机银行未达账项信息
    private MEBUnconformListResult mUnconformListResult = new MEBUnconformListResult();

    /**
     * Each constructor stores the context before init, because init inflates the layout through
     * mContext.
     */
    public MEBStatementCheckEditItemView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBStatementCheckEditItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBStatementCheckEditItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }


    // 是否为修改未达帐项状态
    private boolean isEdit = true;

    /**
     * Edit mode. The form is reset first and then filled from accountDetail, and position is kept
     * so both callbacks can name the item.
     */
    public void updataForItemView(MEBUnconformListResult accountDetail, String currency, int position) {
        mCurrency = currency;
        mPosition = position;
        mAdjustData = accountDetail;
        mDeteleBtn.setVisibility(View.VISIBLE);
        isEdit = true;
        initData();
        setModifyView(mAdjustData);
    }

    /**
     * Add mode. The delete button is set INVISIBLE, so it still takes up its space in the layout.
     * mPosition is not set here.
     */
    public void addDataView(String currency) {
        mCurrency = currency;
        mDeteleBtn.setVisibility(View.INVISIBLE);
        mAdjustData = mUnconformListResult;
        isEdit = false;
        initData();
    }

    private int mPosition;

    /**
     * The date button text comes from MEBDateUtil.formatDate. The popup's date is parsed back from
     * that same formatted string. The stored type code is turned into display text by
     * MEBTransferCode.
     */
    private void setModifyView(MEBUnconformListResult params) {
        mModifyDateBtn.setText(MEBDateUtil.formatDate(params.modifyDate));
        mModifyDatePopView.setDate(MEBDateUtil.formatStrToDate(MEBDateUtil.formatDate(mAdjustData.modifyDate)));
        mUnConformDetailBtn.setText(MEBTransferCode.getRcltBlcStmtInqUnConformType(params.unConformDetail));
        setMoney(params.amount, mCurrency);
        mSummary.setText(params.summary);
    }

    /**
     * The amount is parsed with BigDecimal and written with toPlainString, so "1E+3" is shown as
     * "1000". Text that is not a number throws NumberFormatException. An empty currency code is
     * formatted as "001".
     */
    public void setMoney(String money, String curCode) {
        if ("".equals(curCode)) {
            mAmount.setText(MEBPublicUtils.transMoneyFormat(new BigDecimal(money).toPlainString(), "001"));
        } else {
            mAmount.setText(MEBPublicUtils.transMoneyFormat(new BigDecimal(money).toPlainString(), curCode));
        }
    }

    // 手机银行未达账项信息
    private MEBUnconformListResult mAdjustData;

    /**
     * Inflates the layout into this view and wires the four click listeners.
     */
    public void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_statement_check_edit_item, this);
        // 未达帐项修改
        mModifyDateBtn = (Button) findViewById(R.id.modify_modifyDate);
        mUnConformDetailBtn = (TextView) findViewById(R.id.modify_unConformDetail_value);
        mAmount = (MEBAmountEdittext) findViewById(R.id.modify_amount_value);
        mSummary = (EditText) findViewById(R.id.modify_summary_value);
        mCompleteBtn = (Button) findViewById(R.id.modify_bt_complete);
        mDeteleBtn = (Button) findViewById(R.id.modify_bt_detele);

        mModifyDateBtn.setOnClickListener(modifyDateClickListener);
        mUnConformDetailBtn.setOnClickListener(unConformDetailClickListener);
        mCompleteBtn.setOnClickListener(completeClickListener);
        mDeteleBtn.setOnClickListener(deteleClickListener);
    }

    View.OnClickListener unConformDetailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shows the type list under the type text. A choice updates both the text and
            // mAdjustData.
            actionSelect(unConformDetailArray, mUnConformDetailBtn, mUnConformDetailPopWindow);
        }
    };

    View.OnClickListener modifyDateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Drops the date popup directly below the date button with no offset.
            mModifyDatePopView.showAsDropDown(mModifyDateBtn, 0, 0);
        }
    };

    View.OnClickListener completeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Does nothing when validation fails, because complete has already shown the error.
            // Either listener may be null, in which case the result is dropped.
            if (complete()) {
                if (isEdit) {
                    if (mOnDeteleAdjustDetailListener != null) {
                        mOnDeteleAdjustDetailListener.completeSubmit(mAdjustData, mPosition);
                    }
                } else {
                    if (mOnAddAdjustDetailListener != null) {
                        mOnAddAdjustDetailListener.addSubmit(mAdjustData);
                    }
                }
            }
        }
    };
    View.OnClickListener deteleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens only the confirmation dialog. The deletion itself happens in
            // mLeftRightButtonClick.
            initDeteleDialog();
        }
    };

    private boolean complete() {
        boolean isComplete = false;
        // Always starts from a new result built from what the form shows, so values from the
        // original item are not carried over.
        mAdjustData = new MEBUnconformListResult();
        // The "yyyy/MM/dd" button text is submitted as "yyyyMMdd".
        mAdjustData.modifyDate = deleteCutoffLine(mModifyDateBtn.getText().toString().trim());
        // 参数的赋值转换供提交接口请求
        mAdjustData.unConformDetail = MEBTransferCode.getRcltBlcStmtInqUnConformType(mUnConformDetailBtn.getText().toString().trim());

        // The flag passed to accrualVerify follows the same "027" split as initData.
        if ("027".equalsIgnoreCase(mCurrency)) {
            RegexResult reg = MEBReconciliationRegexUtils.getInstance_2().accrualVerify(mAmount.getNumText().trim(), true);
            if (reg.flag) {
                mAdjustData.amount = mAmount.getNumText().trim();
            } else {
                showMessageDialog(reg.errorMessage);
                return isComplete;
            }
        } else {
            RegexResult reg = MEBReconciliationRegexUtils.getInstance_2().accrualVerify(mAmount.getNumText().trim(), false);
            if (reg.flag) {
                mAdjustData.amount = mAmount.getNumText().trim();
            } else {
                showMessageDialog(reg.errorMessage);
                return isComplete;
            }
        }
        // The summary is checked only after the amount passes, so the user sees one error at a
        // time. The first failure returns false and leaves the later fields unset.
        RegexResult reg = MEBReconciliationRegexUtils.getInstance_2().summaryVerify(mSummary.getText().toString().trim());
        if (reg.flag) {
            mAdjustData.summary = mSummary.getText().toString().trim();
            isComplete = true;
        } else {
            showMessageDialog(reg.errorMessage);
            return isComplete;
        }
        return isComplete;
    }

    /**
     * Created on first use and reused for every later message.
     */
    private MEBMessageDialog msgDialog;


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * 下拉列表选择并赋值
     */
    public void actionSelect(String[] tempList, final TextView targetSelect, MEBCommSelectPopWindow popWindow) {
        // A null popWindow means a popup is built and configured here. Its width is taken from the
        // target's current width.
        if (popWindow == null) {
            popWindow = new MEBCommSelectPopWindow(mContext);
            popWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                @Override
                public void itemSelected(MEBCommSelectPopWindow mPopWindow, int position, CharSequence txt) {
                    // Besides showing the chosen text, converts it to a type code on mAdjustData
                    // for the submit request.
                    targetSelect.setText(txt);
                    // 参数的赋值转换供提交接口请求
                    mAdjustData.unConformDetail = MEBTransferCode.getRcltBlcStmtInqUnConformType(txt.toString());
                }
            });
            popWindow.setDatas(tempList);
            popWindow.setPopWidth(targetSelect.getWidth());
        }
        // Shows the popup below the target with no offset.
        popWindow.showAsDropDown(targetSelect);
    }

    /**
     * The right button confirms: it notifies deteleSubmit with the stored position, then closes
     * the dialog. The left button only closes it. The carLength argument is ignored.
     */
    private MEBConcelAndConfiemWarnDialog.LeftRightButtonClickListener mLeftRightButtonClick = new MEBConcelAndConfiemWarnDialog.LeftRightButtonClickListener() {

        @Override
        public void onRightClick(Dialog dialog, String carLength) {
            if (mOnDeteleAdjustDetailListener != null) {
                mOnDeteleAdjustDetailListener.deteleSubmit(mPosition);
            }
            mDeleteDialog.cancel();

        }

        @Override
        public void onLeftClick(Dialog dialog, String carLength) {
            mDeleteDialog.cancel();
        }
    };

    private void initDeteleDialog() {
        // Built once with the delete title and message, then reused on later clicks.
        if (mDeleteDialog == null) {
            mDeleteDialog = new MEBConcelAndConfiemWarnDialog(mContext);
            mDeleteDialog.setTitle(mContext.getResources().getString(R.string.delete));
            mDeleteDialog.setMsg(mContext.getResources().getString(R.string.rclt_sc_delet_not_detail));
            mDeleteDialog.setButtonClickListener(mLeftRightButtonClick);
        }
        mDeleteDialog.show();
    }

    /**
     * 修改回调
     */
    private OnDeteleAdjustDetailListener mOnDeteleAdjustDetailListener;

    /**
     * One listener receives both edit completion and deletion.
     */
    public void setOnDeteleListener(OnDeteleAdjustDetailListener onDeteleAdjustDetailListener) {
        mOnDeteleAdjustDetailListener = onDeteleAdjustDetailListener;
    }

    public interface OnDeteleAdjustDetailListener {

        // 修改成功
        void completeSubmit(MEBUnconformListResult adjustData, int position);

        void deteleSubmit(int position);
    }

    /**
     * Notified only in add mode, and with no position.
     */
    private OnAddAdjustDetailListener mOnAddAdjustDetailListener;

    public void setOnAddListener(OnAddAdjustDetailListener onAddAdjustDetailListener) {
        mOnAddAdjustDetailListener = onAddAdjustDetailListener;
    }

    public interface OnAddAdjustDetailListener {
        // 新增成功
        void addSubmit(MEBUnconformListResult adjustData);
    }

    private String deleteCutoffLine(String srcStr) {
        // Removes every "/", for example turning "yyyy/MM/dd" into "yyyyMMdd".
        return srcStr.replace("/", "");
    }

    /**
     * Sets the text on the shared dialog, closes it if it is open, then shows it.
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

    private String getString(int resources) {
        return mContext.getResources().getString(resources);
    }
}
