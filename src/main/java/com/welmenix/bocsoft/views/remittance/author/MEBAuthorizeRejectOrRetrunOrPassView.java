/*
 * A side panel that shows remittance authorization items and collects the reject, return or pass
 * action on them, with the mode chosen by an integer type (0 reject, 1 return, 2 pass). Each
 * constructor turns its input (a sparse array of waiting items, a sign result, a query result or
 * one detail record) into TableListModel rows, then initView inflates the layout, wires the
 * message counter and the SipBox, draws one table view per row and calls showView to pick the
 * visible section. After the host submits, updateMessagePass, updateMessageSign or updateMessage
 * replaces the drawn rows and shows the success, fail and process counts taken from the first
 * entry of the response's summary lists. For pass, the credential comes either from the SipBox
 * (getOtp, getOtpRc, getSignedData) or from the CA view, as chosen by setSipboxVisibility, which
 * also stores the login type that clearSipboxValue reads. Button clicks are handled by listeners
 * the host passes in through the setters.
 */
package com.welmenix.bocsoft.views.remittance.author;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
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

import cfca.mobile.sip.CFCASipDelegator;
import cfca.mobile.sip.SipBox;
import cfca.mobile.sip.SipResult;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBAppConst;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthFailListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthProcessListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthSignListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthSuccessListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MEBEntRemitAuthPassSignParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MEBEntRemitAuthPassSignResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MEBEntRemitAuthQureyResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MEBEntRemitWaitAuthListQureyResultsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.views.common.MEBCAAuthorView;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.cfca.mobile.log.CodeException;

import java.util.ArrayList;
import java.util.List;

/**
 * 拒绝/ 退回/ 通过
 */
public class MEBAuthorizeRejectOrRetrunOrPassView extends LinearLayout implements
        MEBSignAction, CFCASipDelegator {
    // 操作成功 布局
    private View layout_operation_success;
    // 批量签名失败 条数
    private TextView tv_author_not_pass_num;
    // 操作成功 笔数
    private TextView tv_operation_success_author_not_pass_num;
    // 拒绝 布局
    private View mRejectView;
    // 退回 布局
    private View mReturnView;
    // 通过 布局
    private View mPassView;
    // 操作状态 布局
    private View mOperationView;
    // 根布局
    private LinearLayout linear_auth_rightview;
    // 退回 留言
    private EditText edit_input_msg;
    // 拒绝 提交
    private Button rejectBtn;
    // 退回 提交
    private Button returnBtn;
    // 退回 留言字数
    private TextView tv_msg_length;
    // 通过 提交
    private Button btn_b2b_pass_ok;
    // ca 验证对象
    private MEBCAAuthorView caAuthorView;
    // sipbox 验证控件
    private SipBox verifySipBox;
    /**
     * Length of the return message after the last change, measured with
     * MEBPublicUtils.getStringLength and written by MyTextWatcher; the input filter reads it to
     * test the next insertion against MAX_LENGTH.
     */
    private int msgLength;
    // 拒绝原因
    private TextView tv_reject_msg;
    // 退回原因
    private TextView tv_return_msg;
    // 操作状态
    private TextView tv_operation_success_num, tv_operation_success;
    // 操作状态
    private TextView tv_operation_fail_num, tv_operation_fail;
    // 操作状态
    private TextView tv_operation_process_num;
    // 通过 确定提交 笔数
    private TextView tv_author_confirm_num;
    // 通过确定提交金额
    private TextView tv_author_confirm_amount;
    // 展示内容
    private TextView tv_author_result_title, tv_reject_appnum,
            tv_reject_businessnum, tv_reject_playername, tv_reject_playernum,
            tv_reject_money, tv_reject_payeename, tv_reject_payeenum,
            tv_reject_remittype, tv_reject_trade_status, tv_reject_batchnum;
    // 待授权人列表
    private LinearLayout linearWaitAuthLayout;
    // 操作类型
    private int viewType = 0;
    /**
     * Cap on the return message length, in getStringLength units, also shown as the right half of
     * the "n/400" counter.
     */
    private static final int MAX_LENGTH = 400;
    /**
     * Kept for inflation, resources, string lookups and the input method service, since every
     * helper here goes through it rather than getContext.
     */
    private Context mContext;
    //操作成功、失败。。。flag
    private LinearLayout layout_operation_fail,
            layout_operation_process;
    /**
     * False once initView finishes and set to true by each update method; public so the host can
     * read whether a result has been drawn.
     */
    public boolean precessed = false;
    /**
     * Set only by setSipboxVisibility; clearSipboxValue compares it with CA_TYPE, so that call
     * needs setSipboxVisibility to have run first.
     */
    private MEBAppConst.USERTYPE mLoginType;
    /**
     * Only used by initView to seed the counter text; later counts live in msgLength.
     */
    private int inputMsgLength = 0;
    /**
     * Stored and returned by setResultOrOk and getResultOrOk; nothing else in this view reads it.
     */
    private boolean mResultOrOk = false;
    private List<MEBEntRemitWaitAuthListQureyResultsModel.MABIIWaitAuthListResModelpack> mListModelPacks;
    /**
     * The rows currently drawn, in display order; each update method clears and refills it, and
     * resultFlag picks the status label in setListViewinit.
     */
    private List<TableListModel> mTableListModels;
    /**
     * Assigned only by the list-update constructor; for type 2, initView hands it to
     * updateMessagePass to build the rows.
     */
    private MEBEntRemitAuthQureyResultsModel mResultsModel;
    /**
     * Holds the record passed to the detail constructor.
     */
    private MEBEntRemitQueryDetailResultsModel mDetailModel;
    /**
     * Stored by setBaseFragment, which also passes the fragment on to the CA view.
     */
    private MEBBaseFragment mBaseFragment;

    /**
     * @param type 0:拒绝 1:退回 2:通过
     * @param list 待授权列表
     */
    public MEBAuthorizeRejectOrRetrunOrPassView(Context context, int type,
            SparseArray<MEBEntRemitWaitAuthListQureyResultsModel.MABIIWaitAuthListResModelpack> list) {
        super(context);
        this.mContext = context;
        this.viewType = type;
        // Each value of the sparse array becomes one row, taken with valueAt in index order, so
        // rows follow the array's key order. initView runs only in this branch, so with a null
        // list none of the child views are looked up.
        if (null != list) {
            mTableListModels = new ArrayList<TableListModel>();
            for (int n = 0; n < list.size(); n++) {
                TableListModel table = new TableListModel();
                // Flag "-1" marks a row not yet acted on; these rows are drawn by setViewinit,
                // which blanks the status title.
                table.resultFlag = "-1";
                table.returnCode = "";
                table.transId = list.valueAt(n).transId;
                table.payerName = list.valueAt(n).payerName;
                table.payerActno = list.valueAt(n).payerActno;
                table.payeeName = list.valueAt(n).payeeName;
                table.payeeActno = list.valueAt(n).payeeActno;
                table.amount = list.valueAt(n).amount;
                table.transType = list.valueAt(n).transType;
                mTableListModels.add(table);
            }
            // Runs after the rows exist because initView draws mTableListModels and sums their
            // amounts for the reject or return message.
            initView();
        } else
            this.mListModelPacks = null;
    }

    /**
     * 消息通过刷新列表
     */
    public MEBAuthorizeRejectOrRetrunOrPassView(Context context, int type,
            MEBEntRemitAuthPassSignResultsModel mResultsModel) {
        super(context);
        this.mContext = context;
        this.viewType = type;
        // The list is created before the null check, so a null result still gives an empty list
        // and initView draws no rows with a total of "0".
        mTableListModels = new ArrayList<TableListModel>();
        if (null != mResultsModel) {
            // The parameter shadows the field of the same name, so the field stays null and
            // initView draws these rows through setViewinit, which leaves the status title blank;
            // the flags stay in the row models only.
            for (MABAuthFailListResModelpack authFailList : mResultsModel.authFailList) {
                TableListModel table = new TableListModel();
                table.resultFlag = "2";
                table.returnCode = authFailList.returnCode;
                table.transId = authFailList.transId;
                table.payerName = authFailList.payerName;
                table.payerActno = authFailList.payerActno;
                table.payeeName = authFailList.payeeName;
                table.payeeActno = authFailList.payeeActno;
                table.amount = authFailList.amount;
                table.transType = authFailList.transType;
                mTableListModels.add(table);
            }
            // Rows are appended in the order fail ("2", with its return code), process ("3"),
            // success ("1"), and are drawn in that order.
            for (MABAuthProcessListResModelpack authProcessList : mResultsModel.authProcessList) {
                TableListModel table = new TableListModel();
                table.resultFlag = "3";
                table.returnCode = "";
                table.transId = authProcessList.transId;
                table.payerName = authProcessList.payerName;
                table.payerActno = authProcessList.payerActno;
                table.payeeName = authProcessList.payeeName;
                table.payeeActno = authProcessList.payeeActno;
                table.amount = authProcessList.amount;
                table.transType = authProcessList.transType;
                mTableListModels.add(table);
            }
            for (MABAuthSuccessListResModelpack authSuccessList : mResultsModel.authSuccessList) {
                TableListModel table = new TableListModel();
                table.resultFlag = "1";
                table.returnCode = "";
                table.transId = authSuccessList.transId;
                table.payerName = authSuccessList.payerName;
                table.payerActno = authSuccessList.payerActno;
                table.payeeName = authSuccessList.payeeName;
                table.payeeActno = authSuccessList.payeeActno;
                table.amount = authSuccessList.amount;
                table.transType = authSuccessList.transType;
                mTableListModels.add(table);
            }
        }
        initView();
    }

    /**
     * 列表更新
     */
    public MEBAuthorizeRejectOrRetrunOrPassView(Context context, int type,
            MEBEntRemitAuthQureyResultsModel mResultsModel) {
        super(context);
        this.mContext = context;
        this.viewType = type;
        mTableListModels = new ArrayList<TableListModel>();
        // The only constructor that stores the query result in the field; with type 2, initView
        // then rebuilds the rows from it through updateMessagePass, while for other types the
        // empty list gives no rows and a total of "0".
        this.mResultsModel = mResultsModel;
        initView();
    }

    public MEBAuthorizeRejectOrRetrunOrPassView(Context context, int type,
            MEBEntRemitQueryDetailResultsModel mResultsModel) {
        super(context);
        this.mContext = context;
        this.viewType = type;
        // One detail record becomes a single row flagged "-1"; with a null record neither the list
        // nor the layout is created.
        if (null != mResultsModel) {
            mListModelPacks = null;
            this.mDetailModel = mResultsModel;
            mTableListModels = new ArrayList<TableListModel>();
            TableListModel table = new TableListModel();
            table.resultFlag = "-1";
            table.returnCode = "";
            table.transId = mResultsModel.transId;
            table.payerName = mResultsModel.payerName;
            table.payerActno = mResultsModel.payerActno;
            table.payeeName = mResultsModel.payeeName;
            table.payeeActno = mResultsModel.payeeActno;
            table.amount = mResultsModel.amount;
            table.transType = mResultsModel.transType;
            mTableListModels.add(table);
            initView();
        }
    }

    /**
     * Layout-inflation constructor: viewType stays 0, so showView opens the reject section with
     * zero rows and a total of "0".
     */
    public MEBAuthorizeRejectOrRetrunOrPassView(Context context,
            AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mTableListModels = new ArrayList<TableListModel>();
        initView();
    }

    /**
     * Same as the two-argument form, with a default style passed to LinearLayout.
     */
    public MEBAuthorizeRejectOrRetrunOrPassView(Context context,
            AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        mTableListModels = new ArrayList<TableListModel>();
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // The layout is attached to this view, so the findViewById calls below search inside it.
        LayoutInflater.from(mContext).inflate(
                R.layout.view_authorize_reject_return_pass, this);
        // 拒绝 退回 通过 布局
        mRejectView = findViewById(R.id.reject_title);
        mReturnView = findViewById(R.id.return_title);
        mPassView = findViewById(R.id.pass_title);
        mOperationView = findViewById(R.id.linear_operation_status);
        linear_auth_rightview = (LinearLayout) findViewById(R.id.linear_auth_rightview);
        // 拒绝
        rejectBtn = (Button) mRejectView.findViewById(R.id.btn_reject_ok);
        // 退回
        edit_input_msg = (EditText) mReturnView.findViewById(R.id.edit_input_msg);
        returnBtn = (Button) mReturnView.findViewById(R.id.btn_return_ok);
        tv_msg_length = (TextView) mReturnView.findViewById(R.id.tv_msg_length);
        //初始化字数
        if (TextUtils.isEmpty(edit_input_msg.getText())) {
            inputMsgLength = 0;
        } else {
            inputMsgLength = edit_input_msg.getText().toString().trim().length();
        }
        tv_msg_length.setText(inputMsgLength + "/" + MAX_LENGTH);
        // The watcher keeps msgLength current, which the filter added next depends on; without it
        // the filter would always compare against 0.
        edit_input_msg.addTextChangedListener(new MyTextWatcher());
        edit_input_msg.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects the whole insertion, not just the part that overflows, when the current
                // length less the replaced text plus the inserted text would pass MAX_LENGTH. Lengths are measured
                // with MEBPublicUtils.getStringLength. msgLength holds the length after the last
                // accepted edit, written by MyTextWatcher, so the filter sees the text before this
                // change. Example: at 398 a paste of length 5 gives 403, so nothing is inserted
                // and the counter reads "398/400".
                if (msgLength - MEBPublicUtils.getStringLength(dest.subSequence(dstart, dend).toString())
                        + MEBPublicUtils.getStringLength(source.toString()) > MAX_LENGTH) {
                    // The counter keeps the last accepted count and turns red from just after the
                    // slash to the end: for "398/400" the slash is at index 3, so characters 4 to
                    // 7, the "400", are colored.
                    String beforeText = msgLength + "/" + MAX_LENGTH;
                    SpannableString spannableString = new SpannableString(beforeText);
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                    spannableString.setSpan(redSpan, beforeText.indexOf('/') + 1, beforeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_msg_length.setText(spannableString);
                    // Returning an empty string drops the whole insertion; the red counter stays
                    // until the next accepted edit rewrites it in MyTextWatcher.
                    return "";
                }
                // Returning the source unchanged accepts the insertion as typed.
                return source;
            }
        }});
        // 拒绝 退回 留言展示内容
        tv_reject_msg = (TextView) findViewById(R.id.tv_reject_msg);
        tv_return_msg = (TextView) findViewById(R.id.tv_return_msg);
        // 操作成功 失败 处理中
        layout_operation_success = mOperationView
                .findViewById(R.id.layout_operation_success);
        tv_operation_success_num = (TextView) mOperationView
                .findViewById(R.id.tv_operation_success_num);
        tv_operation_success = (TextView) findViewById(R.id.tv_operation_success);
        tv_operation_success_author_not_pass_num = (TextView) findViewById(R.id.tv_operation_success_author_not_pass_num);
        layout_operation_fail = (LinearLayout) mOperationView
                .findViewById(R.id.layout_operation_fail);
        tv_operation_fail_num = (TextView) mOperationView
                .findViewById(R.id.tv_operation_fail_num);
        tv_operation_fail = (TextView) findViewById(R.id.tv_operation_fail);
        layout_operation_process = (LinearLayout) mOperationView
                .findViewById(R.id.layout_operation_process);
        tv_operation_process_num = (TextView) mOperationView
                .findViewById(R.id.tv_operation_process_num);
        // 通过
        verifySipBox = (SipBox) mPassView.findViewById(R.id.sipbox_login_verify);
        // Configures the SipBox to take exactly six characters matching OTP_STYLE, then hides its
        // keyboard and clears it so each new panel starts with an empty field.
        verifySipBox.setOutputValueType(2);
        verifySipBox.setPasswordMinLength(6);
        verifySipBox.setPasswordMaxLength(6);
        verifySipBox.setPasswordRegularExpression(MEBRegexUtils.getInstance(
                mContext).OTP_STYLE);
        verifySipBox.hideSecurityKeyBoard();
        verifySipBox.clearText();
        verifySipBox.setCipherType(0);
        // Makes this view the SipBox delegate, so keyboard events come back to beforeKeyboardShow,
        // afterKeyboardHidden, afterClickDown and setSNRandom below.
        verifySipBox.setSipDelegator(this);
        caAuthorView = (MEBCAAuthorView) mPassView
                .findViewById(R.id.ca_login_verify);
        // Looked up on the whole layout rather than inside mPassView; setSipboxVisibility later
        // shows or hides it together with the SipBox.
        btn_b2b_pass_ok = (Button) findViewById(R.id.btn_b2b_pass_ok);
        tv_author_confirm_num = (TextView) mPassView
                .findViewById(R.id.tv_author_confirm_num);
        tv_author_confirm_amount = (TextView) mPassView
                .findViewById(R.id.tv_author_confirm_amount);
        tv_author_not_pass_num = (TextView) mPassView.findViewById(R.id.tv_author_not_pass_num);
        // 线性布局
        linearWaitAuthLayout = (LinearLayout) findViewById(R.id.linear_wait_auth);
        // 布局参数
        LinearLayout.LayoutParams collSlidlayoutParams;
        // Running total kept as a string and built with MEBPublicUtils.add; it stays "0" in the
        // type-2 branch, where showView does not read it.
        String amountTotal = "0";
        // For type 2 the rows and summaries come from updateMessagePass, using the query result
        // stored by the list-update constructor. Without that result the rows built by the
        // constructor are drawn below, as for the other types.
        if (viewType == 2 && null != mResultsModel) {
            updateMessagePass(mResultsModel, viewType);
        } else {
            if (null != mTableListModels && mTableListModels.size() > 0) {
                for (int j = 0; j < mTableListModels.size(); j++) {
                    // Each row gets its own inflated table view, filled by setViewinit and
                    // appended below the previous one.
                    LinearLayout mCurrencyView = (LinearLayout) View
                            .inflate(mContext,
                                    R.layout.authorize_reject_back_pass_table,
                                    null);
                    linearWaitAuthLayout.addView(setViewinit(mCurrencyView,
                            mTableListModels.get(j)));
                    // An empty or null amount adds "0", so a row with no amount keeps the total
                    // unchanged instead of breaking the sum.
                    if (TextUtils.isEmpty(mTableListModels.get(j).amount))
                        amountTotal = MEBPublicUtils.add("0", amountTotal);
                    else
                        amountTotal = MEBPublicUtils.add(
                                mTableListModels.get(j).amount, amountTotal);
                }
            }
            // Fixes the panel at 450dp wide, converted to pixels by dip2px, and full parent
            // height; the same parameters are set again by each update method.
            collSlidlayoutParams = new LinearLayout.LayoutParams(
                    MEBPublicUtils.dip2px(mContext, 450), LayoutParams.MATCH_PARENT);
            // 给整个的根节点设置参数
            MEBAuthorizeRejectOrRetrunOrPassView.this
                    .setLayoutParams(collSlidlayoutParams);
        }

        // Runs after updateMessagePass in the type-2 branch, so a freshly built view reports false
        // even when that call already set it to true.
        precessed = false;
        // 根据viewType调用显示方法
        showView(amountTotal);
    }

    /**
     * Fills one row view without a status label; it rebinds the shared tv_ fields to this row's
     * views, so after drawing they point at the last row. The business and batch number fields are
     * looked up but not written here.
     */
    private LinearLayout setViewinit(LinearLayout mCurrencyView, TableListModel mResult) {
        // 操作
        tv_author_result_title = (TextView) mCurrencyView
                .findViewById(R.id.tv_author_result_title);
        // 申请号
        tv_reject_appnum = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_appnum);
        // 确认号
        tv_reject_businessnum = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_businessnum);
        // 付款人名称
        tv_reject_playername = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_playername);
        // 付款人账户
        tv_reject_playernum = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_playernum);
        // 金额
        tv_reject_money = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_money);
        // 收款人名称
        tv_reject_payeename = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_payeename);
        // 收款人账户
        tv_reject_payeenum = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_payeenum);
        // 业务类型
        tv_reject_remittype = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_remittype);
        // 汇款状态
        tv_reject_trade_status = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_trade_status);
        // 文件号
        tv_reject_batchnum = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_batchnum);
        // 清空操作结果
        tv_author_result_title.setText("");
        // 申请号
        tv_reject_appnum.setText(getValue(mResult.transId));
        // getValue turns the literal text "null" into an empty string; a null reference passes
        // through unchanged.
        String payerName = getValue(mResult.payerName);
        tv_reject_playername.setText(payerName);
        tv_reject_playernum.setText(getValue(mResult.payerActno));
        // An empty or null amount shows "0.00"; any other value is formatted by
        // MEBSimpleMoneyFormat.amountFormat.
        if (TextUtils.isEmpty(mResult.amount)) {
            tv_reject_money.setText("0.00");
        } else {
            tv_reject_money
                    .setText(MEBSimpleMoneyFormat.amountFormat(mResult.amount));
        }
        String payeeName = getValue(mResult.payeeName);
        tv_reject_payeename.setText(payeeName);
        tv_reject_payeenum.setText(getValue(mResult.payeeActno));
        // The raw transaction type code becomes a display label through
        // MEBPublicUtils.getTradeType.
        String transType = MEBPublicUtils.getTradeType(mContext, mResult.transType);
        tv_reject_remittype.setText(transType);
        tv_reject_trade_status.setText("");
        // Bottom padding of team_framework_margin separates consecutive rows in the list.
        mCurrencyView.setPadding(0, 0, 0,
                (int) mContext.getResources().getDimension(R.dimen.team_framework_margin));
        return mCurrencyView;
    }

    /**
     * Rebuilds the rows from a query result and switches the panel to its result layout; the
     * viewType argument shadows the field and only changes the success text and the abnormal-count
     * line.
     */
    public void updateMessagePass(MEBEntRemitAuthQureyResultsModel mPassResult, int viewType) {
        // 操作
        linearWaitAuthLayout.removeAllViews();
        LinearLayout mCurrencyView;
        precessed = true;
        mTableListModels.clear();
        // A null result leaves the panel with no rows and no change to the sections or counts.
        if (mPassResult != null) {
            // Rows are appended as sign ("4"), fail ("2" with its return code), then success
            // ("1"), and drawn by setListViewinit so each shows its status.
            for (MABAuthSignListResModelpack authSignList : mPassResult.authSignList) {
                TableListModel table = new TableListModel();
                table.resultFlag = "4";
                table.returnCode = "";
                table.transId = authSignList.transId;
                table.payerName = authSignList.payerName;
                table.payerActno = authSignList.payerActno;
                table.payeeName = authSignList.payeeName;
                table.payeeActno = authSignList.payeeActno;
                table.amount = authSignList.amount;
                table.transType = authSignList.transType;
                mTableListModels.add(table);
            }
            for (MABAuthFailListResModelpack authFailList : mPassResult.authFailList) {
                TableListModel table = new TableListModel();
                table.resultFlag = "2";
                table.returnCode = authFailList.returnCode;
                table.transId = authFailList.transId;
                table.payerName = authFailList.payerName;
                table.payerActno = authFailList.payerActno;
                table.payeeName = authFailList.payeeName;
                table.payeeActno = authFailList.payeeActno;
                table.amount = authFailList.amount;
                table.transType = authFailList.transType;
                mTableListModels.add(table);
            }
            for (MABAuthSuccessListResModelpack authSuccessList : mPassResult.authSuccessList) {
                TableListModel table = new TableListModel();
                table.resultFlag = "1";
                table.returnCode = "";
                table.transId = authSuccessList.transId;
                table.payerName = authSuccessList.payerName;
                table.payerActno = authSuccessList.payerActno;
                table.payeeName = authSuccessList.payeeName;
                table.payeeActno = authSuccessList.payeeActno;
                table.amount = authSuccessList.amount;
                table.transType = authSuccessList.transType;
                mTableListModels.add(table);
            }
            for (TableListModel tableListModel : mTableListModels) {
                mCurrencyView = (LinearLayout) View.inflate(mContext, R.layout.authorize_reject_back_pass_table, null);
                linearWaitAuthLayout.addView(setListViewinit(mCurrencyView, tableListModel));
            }
            // 显示 操作状态
            mOperationView.setVisibility(View.VISIBLE);
            mReturnView.setVisibility(View.GONE);
            mRejectView.setVisibility(View.GONE);
            layout_operation_process.setVisibility(View.GONE);
            // Each summary list carries its count in the pageCount of element 0; an empty list or
            // a count of "0" hides the section. Example: successSumList holding one entry with
            // pageCount "3" shows the success section, and the count "3" is written below.
            if (mPassResult.successSumList.size() == 0 || "0".equals(mPassResult.successSumList.get(0).pageCount)) {
                layout_operation_success.setVisibility(View.GONE);
            } else {
                layout_operation_success.setVisibility(View.VISIBLE);
                // Type 2 gets the longer of the two escaped success texts; every other type gets
                // the shorter one.
                if (viewType == 2) {
                    tv_operation_success.setText("\u7b14\u4e1a\u52a1\u64cd\u4f5c\u6210\u529f\uff0c\u8bf7\u901a\u77e5\u4e0b\u4e00\u4f4d\u7ecf\u624b\u4eba\u53ca\u65f6\u529e\u7406\u3002");
                } else {
                    tv_operation_success.setText("\u7b14\u4e1a\u52a1\u64cd\u4f5c\u6210\u529f\u3002");
                }
            }
            if (mPassResult.failSumList.size() == 0 || "0".equals(mPassResult.failSumList.get(0).pageCount)) {
                layout_operation_fail.setVisibility(View.GONE);
            } else {
                layout_operation_fail.setVisibility(View.VISIBLE);
                tv_operation_fail.setText("\u7b14\u4e1a\u52a1\u64cd\u4f5c\u5931\u8d25");
            }
            // Controls the not-passed line inside the pass section, whose text is filled further
            // down from the same list.
            if (mPassResult.abnormalForSignSumList.size() == 0 || "0".equals(mPassResult.abnormalForSignSumList.get(0).pageCount)) {
                tv_author_not_pass_num.setVisibility(View.GONE);
            } else {
                tv_author_not_pass_num.setVisibility(View.VISIBLE);
            }
            // The pass section is shown only when signSumList reports a nonzero count; INVISIBLE
            // rather than GONE keeps its space in the layout.
            if (mPassResult.signSumList.size() == 0 || "0".equals(mPassResult.signSumList.get(0).pageCount)) {
                mPassView.setVisibility(View.INVISIBLE);
            } else {
                mPassView.setVisibility(View.VISIBLE);
            }

            // Counts are written only when a list has an entry, separately from the visibility
            // checks, so a "0" count is still written into a section that stays hidden.
            if (mPassResult.successSumList.size() > 0) {
                tv_operation_success_num.setText(mPassResult.successSumList
                        .get(0).pageCount);
            }
            // Uses the author_not_pass_num format with the abnormal count and the formatted
            // amount, and only for type 2; otherwise the line is removed from the layout.
            if (mPassResult.abnormalSumList.size() > 0 && viewType == 2) {
                tv_operation_success_author_not_pass_num.setVisibility(View.VISIBLE);
                tv_operation_success_author_not_pass_num.setText(String.format(getResourcesStr(R.string.author_not_pass_num),
                        mPassResult.abnormalSumList.get(0).pageCount, MEBSimpleMoneyFormat.amountFormat(mPassResult
                                .abnormalSumList.get(0).amount)));
            } else {
                tv_operation_success_author_not_pass_num.setVisibility(View.GONE);
            }
            if (mPassResult.failSumList.size() > 0) {
                tv_operation_fail_num.setText(mPassResult.failSumList.get(0).pageCount);
            }
            if (mPassResult.abnormalForSignSumList.size() > 0) {
                tv_author_not_pass_num.setText(String.format(getResourcesStr(R.string.author_not_pass_num),
                        mPassResult.abnormalForSignSumList.get(0).pageCount, MEBSimpleMoneyFormat.amountFormat(mPassResult
                                .abnormalForSignSumList.get(0).amount)));
            }
            // Only the count is filled here; tv_author_confirm_amount keeps whatever text it
            // already had.
            if (mPassResult.signSumList.size() > 0) {
                tv_author_confirm_num.setText(mPassResult.signSumList.get(0).pageCount);
            }
            // 布局参数
            LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 450),
                    LayoutParams.MATCH_PARENT);
            // 给整个的根节点设置参数
            MEBAuthorizeRejectOrRetrunOrPassView.this
                    .setLayoutParams(collSlidlayoutParams);
        }
    }

    /**
     * Rebuilds the rows from a sign result in the order fail ("6" with its return code), process
     * ("3"), success ("5"), then shows the operation area with the pass section hidden whatever
     * the result.
     */
    public void updateMessageSign(MEBEntRemitAuthPassSignResultsModel mSignResult) {
        linearWaitAuthLayout.removeAllViews();
        mTableListModels.clear();
        precessed = true;
        if (mSignResult != null) {
            for (MABAuthFailListResModelpack authFailList : mSignResult.authFailList) {
                TableListModel table = new TableListModel();
                table.resultFlag = "6";
                table.returnCode = authFailList.returnCode;
                table.transId = authFailList.transId;
                table.payerName = authFailList.payerName;
                table.payerActno = authFailList.payerActno;
                table.payeeName = authFailList.payeeName;
                table.payeeActno = authFailList.payeeActno;
                table.amount = authFailList.amount;
                table.transType = authFailList.transType;
                mTableListModels.add(table);
            }
            for (MABAuthProcessListResModelpack authProcessList : mSignResult.authProcessList) {
                TableListModel table = new TableListModel();
                table.resultFlag = "3";
                table.returnCode = "";
                table.transId = authProcessList.transId;
                table.payerName = authProcessList.payerName;
                table.payerActno = authProcessList.payerActno;
                table.payeeName = authProcessList.payeeName;
                table.payeeActno = authProcessList.payeeActno;
                table.amount = authProcessList.amount;
                table.transType = authProcessList.transType;
                mTableListModels.add(table);
            }
            for (MABAuthSuccessListResModelpack authSuccessList : mSignResult.authSuccessList) {
                TableListModel table = new TableListModel();
                table.resultFlag = "5";
                table.returnCode = "";
                table.transId = authSuccessList.transId;
                table.payerName = authSuccessList.payerName;
                table.payerActno = authSuccessList.payerActno;
                table.payeeName = authSuccessList.payeeName;
                table.payeeActno = authSuccessList.payeeActno;
                table.amount = authSuccessList.amount;
                table.transType = authSuccessList.transType;
                mTableListModels.add(table);
            }
            for (TableListModel tableListModel : mTableListModels) {
                LinearLayout mCurrencyView = (LinearLayout) View.inflate(mContext, R.layout.authorize_reject_back_pass_table, null);
                linearWaitAuthLayout.addView(setListViewinit(mCurrencyView, tableListModel));
            }
            // 显示 操作状态
            mOperationView.setVisibility(View.VISIBLE);
            mReturnView.setVisibility(View.GONE);
            mRejectView.setVisibility(View.GONE);
            mPassView.setVisibility(View.INVISIBLE);
            // Same rule as in updateMessagePass: an empty summary list or a count of "0" hides the
            // section, otherwise it is shown with this method's own escaped success or failure
            // text.
            if (mSignResult.successSumList.size() == 0 || "0".equals(mSignResult.successSumList.get(0).pageCount)) {
                layout_operation_success.setVisibility(View.GONE);
            } else {
                layout_operation_success.setVisibility(View.VISIBLE);
                tv_operation_success.setText("\u7b14\u4e1a\u52a1\u4ea4\u6613\u6210\u529f");
            }
            if (mSignResult.failSumList.size() == 0 || "0".equals(mSignResult.failSumList.get(0).pageCount)) {
                layout_operation_fail.setVisibility(View.GONE);
            } else {
                layout_operation_fail.setVisibility(View.VISIBLE);
                tv_operation_fail.setText("\u7b14\u4e1a\u52a1\u6388\u6743\u5931\u8d25");
            }
            // Unlike updateMessagePass, the process section is shown here when processSumList
            // reports a nonzero count.
            if (mSignResult.processSumList.size() == 0 || "0".equals(mSignResult.processSumList.get(0).pageCount)) {
                layout_operation_process.setVisibility(View.GONE);
            } else {
                layout_operation_process.setVisibility(View.VISIBLE);
            }
            // Counts are written only for lists that have an entry; an empty list leaves the
            // earlier text in place.
            if (mSignResult.successSumList.size() > 0) {
                tv_operation_success_num.setText(mSignResult.successSumList.get(0).pageCount);
            }
            if (mSignResult.failSumList.size() > 0) {
                tv_operation_fail_num.setText(mSignResult.failSumList.get(0).pageCount);
            }
            if (mSignResult.processSumList.size() > 0) {
                tv_operation_process_num.setText(mSignResult.processSumList.get(0).pageCount);
            }

            // 布局参数
            LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 450),
                    LayoutParams.MATCH_PARENT);
            // 给整个的根节点设置参数
            MEBAuthorizeRejectOrRetrunOrPassView.this.setLayoutParams(collSlidlayoutParams);
        }
    }

    /**
     * Clears the drawn rows but not mTableListModels, and shows only the success and fail counts;
     * it expects successSumList and failSumList to hold at least one entry each.
     */
    public void updateMessage(MEBEntRemitAuthQureyResultsModel mResults) {
        linearWaitAuthLayout.removeAllViews();
        precessed = true;
        if (mResults != null) {
            // 显示 操作状态
            mOperationView.setVisibility(View.VISIBLE);
            mReturnView.setVisibility(View.GONE);
            mRejectView.setVisibility(View.GONE);
            mPassView.setVisibility(View.INVISIBLE);
            // Sections are only hidden here, never made visible, so a section keeps any visibility
            // it had before this call.
            if ("0".equals(mResults.successSumList.get(0).pageCount)) {
                layout_operation_success.setVisibility(View.GONE);
            }
            if ("0".equals(mResults.failSumList.get(0).pageCount)) {
                layout_operation_fail.setVisibility(View.GONE);
            }
            // The process section is hidden with INVISIBLE, keeping its space.
            layout_operation_process.setVisibility(View.INVISIBLE);
            tv_operation_success_num.setText(mResults
                    .successSumList.get(0).pageCount);
            tv_operation_fail_num.setText(mResults
                    .failSumList.get(0).pageCount);
            // 布局参数
            LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                    MEBPublicUtils.dip2px(mContext, 450), LayoutParams.MATCH_PARENT);
            // 给整个的根节点设置参数
            MEBAuthorizeRejectOrRetrunOrPassView.this.setLayoutParams(collSlidlayoutParams);
        }
    }


    /**
     * Fills one row like setViewinit but also sets a colored status title from resultFlag: "1",
     * "4" and "5" use color_5ed272, "2" and "6" use color_ea5532 with the return code appended,
     * "3" uses rapid_gray_text_color. Any other flag, such as "-1", leaves the title as it was
     * inflated.
     */
    private LinearLayout setListViewinit(LinearLayout mCurrencyView,
            TableListModel tableListModel) {
        // 操作
        tv_author_result_title = (TextView) mCurrencyView
                .findViewById(R.id.tv_author_result_title);
        // 申请号
        tv_reject_appnum = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_appnum);
        // 确认号
        tv_reject_businessnum = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_businessnum);
        // 付款人名称
        tv_reject_playername = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_playername);
        // 付款人账户
        tv_reject_playernum = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_playernum);
        // 金额
        tv_reject_money = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_money);
        // 收款人名称
        tv_reject_payeename = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_payeename);
        // 收款人账户
        tv_reject_payeenum = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_payeenum);
        // 业务类型
        tv_reject_remittype = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_remittype);
        // 汇款状态
        tv_reject_trade_status = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_trade_status);
        // 文件号
        tv_reject_batchnum = (TextView) mCurrencyView
                .findViewById(R.id.tv_reject_batchnum);
        // 根据resultFlag 显示操作结果
        if ("1".equals(tableListModel.resultFlag)) {
            tv_author_result_title.setText("\u64cd\u4f5c\u6210\u529f");
            tv_author_result_title.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));
        } else if ("2".equals(tableListModel.resultFlag)) {
            // The return code is appended as is, so an empty code leaves only the escaped prefix
            // text.
            tv_author_result_title.setText("\u64cd\u4f5c\u5931\u8d25\uff1a" + tableListModel.returnCode);
            tv_author_result_title.setTextColor(mContext.getResources().getColor(R.color.color_ea5532));
        } else if ("3".equals(tableListModel.resultFlag)) {
            tv_author_result_title.setText("\u94f6\u884c\u5904\u7406\u4e2d");
            tv_author_result_title.setTextColor(mContext.getResources().getColor(R.color.rapid_gray_text_color));
        } else if ("4".equals(tableListModel.resultFlag)) {
            tv_author_result_title.setText("\u6700\u540e\u4e00\u4f4d\u6388\u6743\u4eba\u5f85\u7b7e\u540d");
            tv_author_result_title.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));
        } else if ("5".equals(tableListModel.resultFlag)) {
            tv_author_result_title.setText("\u4ea4\u6613\u6210\u529f");
            tv_author_result_title.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));
        } else if ("6".equals(tableListModel.resultFlag)) {
            tv_author_result_title.setText("\u6388\u6743\u5931\u8d25\uff1a" + tableListModel.returnCode);
            tv_author_result_title.setTextColor(mContext.getResources().getColor(R.color.color_ea5532));
        }
        // 申请号
        tv_reject_appnum.setText(getValue(tableListModel.transId));
        String payerName = getValue(tableListModel.payerName);
        tv_reject_playername.setText(payerName);
        tv_reject_playernum.setText(getValue(tableListModel.payerActno));
        if (TextUtils.isEmpty(tableListModel.amount)) {
            tv_reject_money.setText("0.00");
        } else {
            tv_reject_money
                    .setText(MEBSimpleMoneyFormat.amountFormat(tableListModel.amount));
        }
        String payeeName = getValue(tableListModel.payeeName);
        tv_reject_payeename.setText(payeeName);
        tv_reject_payeenum.setText(getValue(tableListModel.payeeActno));
        String transType = MEBPublicUtils.getTradeType(mContext, tableListModel.transType);
        tv_reject_remittype.setText(transType);
        tv_reject_trade_status.setText("");
        mCurrencyView.setPadding(0, 0, 0,
                (int) mContext.getResources().getDimension(R.dimen.team_framework_margin));
        return mCurrencyView;
    }

    /**
     * Maps a status code to its text through two parallel string arrays, which must share order
     * and length. A code missing from operation_trade_status_code gives "".
     */
    public String getTradeStatu(String code) {
        String[] array = getResources().getStringArray(
                R.array.operation_trade_status_value);
        String[] barray = getResources().getStringArray(
                R.array.operation_trade_status_code);
        // The code's index in the code array selects the text at the same index in the value
        // array; for example, a code at position 2 yields value entry 2.
        int position = MEBPublicUtils.StringsToList(barray).indexOf(code);
        return position != -1 ? array[position] : "";
    }

    /**
     * Only the exact text "null" is replaced; other values, including real nulls, are returned
     * unchanged.
     */
    private String getValue(String value) {
        if ("null".equals(value)) {
            value = "";
        }
        return value;
    }

    private String getResourcesStr(int id) {
        // Resolves through mContext, the same context used for inflation.
        return mContext.getResources().getString(id);
    }

    public void setBaseFragment(MEBBaseFragment baseFragment) {
        // Also passes the fragment to the CA view, so it needs initView to have run and set
        // caAuthorView.
        this.mBaseFragment = baseFragment;
        caAuthorView.setFragment(baseFragment);
    }

    private void showView(String amountTotal) {
        // Types 0 and 1 show their own section and fill its message with the row count and the
        // formatted total; type 2 shows the operation area and leaves the pass section to
        // updateMessagePass and setSipboxVisibility. Other values change nothing.
        switch (viewType) {
            case 0:// 拒绝
                mRejectView.setVisibility(View.VISIBLE);
                mReturnView.setVisibility(View.INVISIBLE);
                mPassView.setVisibility(View.INVISIBLE);
                mOperationView.setVisibility(View.GONE);
                // Example: three rows summing to 1500 fill authorize_reject_msg with 3 and the
                // amountFormat output for 1500.
                tv_reject_msg.setText(String.format(mContext
                                .getString(R.string.authorize_reject_msg),
                        mTableListModels.size(),
                        MEBSimpleMoneyFormat.amountFormat(amountTotal)));
                break;
            case 1:// 退回
                mReturnView.setVisibility(View.VISIBLE);
                mRejectView.setVisibility(View.INVISIBLE);
                mPassView.setVisibility(View.INVISIBLE);
                mOperationView.setVisibility(View.GONE);
                tv_return_msg.setText(String.format(mContext
                                .getString(R.string.authorize_return_msg),
                        mTableListModels.size(),
                        MEBSimpleMoneyFormat.amountFormat(amountTotal)));
                break;
            case 2:// 通过
                mRejectView.setVisibility(View.INVISIBLE);
                mReturnView.setVisibility(View.INVISIBLE);
                mOperationView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public String getEditMsg() {
        // Returns the trimmed text, so its length can be less than the count shown, which includes
        // spaces.
        return edit_input_msg.getText().toString().trim();
    }

    public void setViewType(int type) {
        // Only changes the field; showView and the type-2 branch read it during initView, so a
        // later change does not redraw the panel.
        viewType = type;
    }

    public void setRejectBtnOnClick(View.OnClickListener onClickListener) {
        // The listener runs the reject submission; this view only wires it to the button.
        rejectBtn.setOnClickListener(onClickListener);
    }

    public void setReturnBtnOnClick(View.OnClickListener onClickListener) {
        // The host reads the message through getEditMsg inside this listener.
        returnBtn.setOnClickListener(onClickListener);
    }

    public void setPassBtnOnClick(View.OnClickListener onClickListener) {
        // The pass button can be hidden by setSipboxVisibility, in which case this listener cannot
        // fire.
        btn_b2b_pass_ok.setOnClickListener(onClickListener);
    }

    public void setSipboxValue(String mRandomcoede) {
        // Supplies the server random key the SipBox uses for encryption; setSNRandom sets the same
        // key.
        verifySipBox.setRandomKey_S(mRandomcoede);
    }

    /**
     * 设置ca 进入后台
     */
    public void setEnterBackGround(boolean isEnterBankBroad) {
        // Guarded because caAuthorView exists only after initView.
        if (caAuthorView != null) {
            caAuthorView.setEnterBackGround(isEnterBankBroad);
        }
    }

    /**
     * 设置 ca 完成回调
     */
    public void setCAAuthorListener(MEBCAAuthorView.CAAuthorListener mcaAuthorListener) {
        // Hands the listener straight to the CA view.
        caAuthorView.setCaAuthorListener(mcaAuthorListener);
    }

    /**
     * 获取sipbox OTP
     */
    public String getOtp() {
        // Returns the encrypted password, or null after showing the auth_error_verify dialog when
        // the SipBox throws CodeException, so callers have to check for null.
        String OTP = null;
        try {
            OTP = verifySipBox.getValue().getEncryptPassword();
        } catch (CodeException e) {
            e.printStackTrace();
            showErrorMessage(getResources().getString(
                    R.string.auth_error_verify));
        }
        return OTP;
    }

    /**
     * 获取sipbox OTP_RC
     */
    public String getOtpRc() {
        // Same pattern as getOtp but for the encrypted random number; calling both calls getValue
        // twice.
        String OTP = null;
        try {
            OTP = verifySipBox.getValue().getEncryptRandomNum();
        } catch (CodeException e) {
            e.printStackTrace();
            showErrorMessage(getResources().getString(
                    R.string.auth_error_verify));
        }
        return OTP;
    }

    /**
     * 校验sipbox otp 是否为空
     */
    public boolean isEmiptyVerifySipBox() {
        // Returns true only when the SipBox text is non-empty and exactly six characters long;
        // otherwise it shows the rapid_auth_error_verify dialog and returns false. Example:
        // "12345" has length 5, so the dialog is shown and false is returned.
        boolean isEmpty = false;
        String value = verifySipBox.getText().toString();
        if (MEBPublicUtils.isEmpty(value)) {
            showErrorMessage(getResources().getString(
                    R.string.rapid_auth_error_verify));
        } else if (value.length() != 6) {
            showErrorMessage(getResources().getString(
                    R.string.rapid_auth_error_verify));
        } else {
            isEmpty = true;
        }
        return isEmpty;
    }

    /**
     * 获取CA的签名串
     */
    public String getValueCA(String rc, String transactionId) {
        // Delegates signing of the random code and transaction id to the CA view.
        return caAuthorView.getEncryptText(rc, transactionId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch on the panel closes the keyboard of whichever input has focus: the system
        // keyboard for the message field, the security keyboard for the SipBox or the CA view's
        // own keyboard, then normal touch handling runs.
        if (edit_input_msg.isFocused()) {
            // 隐藏软键盘
            InputMethodManager imm = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(linear_auth_rightview
                    .getApplicationWindowToken(), 0);
        }
        if (verifySipBox.isFocused()) {
            verifySipBox.hideSecurityKeyBoard();
        }
        if (caAuthorView.isFocused()) {
            caAuthorView.hiddenKeyBroad();
        }
        return super.onTouchEvent(event);
    }

    /**
     * 隐藏 SipBox 安全键盘
     */
    public void hideSecurityKeyBoard() {
        verifySipBox.hideSecurityKeyBoard();
    }

    /**
     * 清空sipbox输入值
     */
    public void clearSipboxValue() {
        // For CA login the CA input is cleared; otherwise the SipBox text is not cleared, and the
        // null_verify hint is set only when it is already empty.
        if (mLoginType.equals(MEBAppConst.USERTYPE.CA_TYPE)) {
            caAuthorView.clear();
        } else if (MEBPublicUtils.isEmpty(verifySipBox.getText().toString())) {
            verifySipBox.setHint(getResources().getString(R.string.null_verify));
        }
    }

    public void setSipboxVisibility(int visibility, MEBAppConst.USERTYPE loginType) {
        mLoginType = loginType;
        // CA login shows the CA view, hides the SipBox and ignores the visibility argument;
        // otherwise the argument is applied to both the SipBox and the pass button, and the SipBox
        // loses focus, hides its keyboard and is cleared.
        if (mLoginType.equals(MEBAppConst.USERTYPE.CA_TYPE)) {
            caAuthorView.setVisibility(VISIBLE);
            verifySipBox.setVisibility(GONE);
            caAuthorView.clear();
        } else {
            verifySipBox.setVisibility(visibility);
            verifySipBox.clearFocus();
            verifySipBox.hideSecurityKeyBoard();
            verifySipBox.clearText();
            btn_b2b_pass_ok.setVisibility(visibility);
            mLoginType = loginType;
        }
    }

    /**
     * CA签名
     */
    public void caSingn(String plainData) {
        // Starts CA signing of the given plain text through the CA view.
        caAuthorView.startSingn(plainData);
    }

    /**
     * 错误消息弹出框
     *
     * @param msg 错误消息
     */
    public void showErrorMessage(String msg) {
        // Empty messages are ignored; the dialog goes to the app's current activity, which must be
        // a MEBBaseActivity, and nothing is shown when there is none.
        if (!TextUtils.isEmpty(msg)) {
            MEBAppContext myApp = (MEBAppContext) MEBAppContext.getContext();
            MEBBaseActivity mCurrentActivity = (MEBBaseActivity) myApp
                    .getCurrentActivity();
            if (null != mCurrentActivity) {
                mCurrentActivity.showMessageDialog(msg);
            }
        }
    }

    /**
     * Only onTextChanged does work; it keeps msgLength and the counter in line with the field.
     */
    private class MyTextWatcher implements TextWatcher {

        public MyTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                int count) {
            // msgLength is updated on every change, but the counter is rewritten only while the
            // length is within MAX_LENGTH, so a red overflow counter set by the filter is replaced
            // at the next accepted edit.
            msgLength = MEBPublicUtils.getStringLength(s.toString());
            if (msgLength <= MAX_LENGTH) {
                tv_msg_length.setText(MEBPublicUtils.getStringLength(s.toString())
                        + "/" + MAX_LENGTH);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Left empty; the keyboard shows without changing this view.
     */
    @Override
    public void beforeKeyboardShow(SipBox arg0, int arg1) {
        // 此时可以屏蔽背景
    }

    /**
     * Left empty; nothing is restored when the keyboard hides.
     */
    @Override
    public void afterKeyboardHidden(SipBox arg0, int arg1) {
        // 此时可以取消屏蔽背景
    }

    @Override
    public void afterClickDown(SipBox sipBox) {
        // Closes the security keyboard of the SipBox that raised the event.
        sipBox.hideSecurityKeyBoard();
    }

    @Override
    public void setSNRandom(String str) {
        // Same effect as setSipboxValue: the random key is set on the SipBox.
        verifySipBox.setRandomKey_S(str);
    }

    @Override
    public boolean getSignedData(
            MEBEntRemitAuthPassSignParamsModel paramsModel)
            throws CodeException {
        // Reads the SipBox once and fills both Otp and Otp_RC from that single result, returning
        // true; on CodeException it shows the rapid_auth_error_verify dialog and returns false,
        // leaving the params as they were.
        boolean flag = false;
        SipResult otper;
        try {
            otper = verifySipBox.getValue();
            paramsModel.Otp = otper.getEncryptPassword();
            paramsModel.Otp_RC = otper.getEncryptRandomNum();
            flag = true;
        } catch (CodeException e) {
            e.printStackTrace();
            showErrorMessage(getResources().getString(
                    R.string.rapid_auth_error_verify));
        }
        return flag;
    }

    public void setResultOrOk(boolean resultOrOk) {
        // Only stored here; the host reads it back through getResultOrOk.
        mResultOrOk = resultOrOk;
    }

    public boolean getResultOrOk() {
        return mResultOrOk;
    }

    /**
     * One drawn row, with all values kept as the server strings; resultFlag is "-1" for not yet
     * acted on or "1" to "6" as assigned by the constructors and update methods, and returnCode is
     * set only for fail rows.
     */
    class TableListModel {
        public String resultFlag;
        public String returnCode;
        public String transId;
        public String payerName;
        public String payerActno;
        public String payeeName;
        public String payeeActno;
        public String amount;
        public String transType;
    }
}
