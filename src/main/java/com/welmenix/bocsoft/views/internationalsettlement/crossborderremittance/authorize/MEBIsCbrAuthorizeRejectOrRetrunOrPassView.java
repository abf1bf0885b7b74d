/*
 * Builds a side panel, 450dp wide, in which an authorizer rejects, returns or passes cross-border
 * remittance entries, and later shows the result for each entry. Each constructor stores the mode
 * and data and calls initView only when its data argument is non-null. initView inflates the
 * layout, wires the return-message counter and the OTP SipBox, adds one table row per entry to
 * linearWaitAuthLayout, and ends with showView, which picks the visible section from viewType.
 * After the host's server calls, updateMessage or updateMessageSign clear those rows, rebuild them
 * as success and failure rows, and set precessed. For passing, the host must call
 * setSipboxVisibility before clearSipboxValue because only the former sets mLoginType, and
 * getSignedData reads the encrypted OTP from the same SipBox that setSNRandom feeds.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.authorize;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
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
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.MEBEntSettleAuthQueryListEntity;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrAuthPass.MEBEntCbrAuthPassResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrAuthSign.MEBEntCbrAuthSignParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrAuthSign.MEBEntCbrAuthSignResultSModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.views.common.MEBCAAuthorView;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.cfca.mobile.log.CodeException;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the sign action used by the host and the SipBox delegator; initView registers this
 * instance on the SipBox, so SipBox events reach the overridden callbacks in this class.
 */
public class MEBIsCbrAuthorizeRejectOrRetrunOrPassView extends LinearLayout implements MEBIsCbrSignAction, CFCASipDelegator {
    /**
     * Public flag callers can read. initView resets it to false, and only updateMessage and
     * updateMessageSign set it to true, so true means the rows now show the results of a submitted
     * operation rather than entries awaiting action.
     */
    public boolean precessed = false;

    /**
     * The reject, return and pass sections plus the result-status block; showView and the update
     * methods switch their visibility, while the rows themselves live in linearWaitAuthLayout.
     */
    private View mRejectView, mReturnView, cbr_pass_title, rl_operation_status; //驳回信息，退回信息, 通过信息
    private LinearLayout linearWaitAuthLayout, linear_success, linear_fail, linear_abnormalsum;
    private Button rejectBtn, returnBtn, passBtn;
    private EditText edit_input_msg;
    private TextView tv_reject_msg, tv_return_msg;
    private TextView tv_success_sum_num, tv_success_prompt, tv_fail_sum_num, tv_fail_prompt, tv_fail_cause;//成功笔数，失败笔数
    private TextView tv_operation_status,tv_cbr_abnormalsum_msg ;//操作状态，
    /**
     * Selects the section: 0 shows reject, 1 shows return with a message box, and 2 shows the pass
     * result and signing inputs. initView and showView both branch on it.
     */
    private int viewType = 0;
    /**
     * Read only once in initView to seed the counter; live counting uses msgLength.
     */
    private int inputMsgLength = 0;// 已经输入的信息长度
    /**
     * Measured with MEBPublicUtils.getStringLength in both the input filter and the watcher, so
     * the limit is in that method's units rather than String.length().
     */
    private final int MAX_LENGTH = 400; //最大信息长度 字数：400个字符
    private Context mContext;
    /**
     * Shared by every row-fill method, so these fields hold the views of whichever row was filled
     * last, not one set per entry.
     */
    private TextView mTvTransId, mTvPayerName, mTvRemitCurrencyCode,
            mTvRemitAmount, mTvSpotActno, mTvPurchaseActno, mTvOtherActno, mTvPayeeName, mTvPayeeActno, mTvFirstSubmitDate,
            mTvRemitPaymentDate, mTvTransStatus, mTvBatSeq, mTvcusSeq;
    /**
     * Values copied out of the SparseArray in index order. It is null when the view is built from
     * a single entity or a pass result, and that null is how initView chooses the single-row path.
     */
    private List<MEBEntSettleAuthQueryListEntity> mListModelPacks;
    //进程传递过的model对象
    private MEBEntSettleAuthQueryListEntity mDetailModel;
    private int mTransType;

    /**
     * Set only by the third constructor; initView hands it to updateMessagePass when viewType is
     * 2.
     */
    private MEBEntCbrAuthPassResultSModel mEntCbrAuthPassResultSModel;//通过成功之后


    /**
     * Assigned only by setSipboxVisibility. clearSipboxValue calls equals on it, so
     * setSipboxVisibility must have run first.
     */
    private MEBAppConst.USERTYPE mLoginType;
    private SipBox verifySipBox;
    private MEBCAAuthorView caAuthorView;
    /**
     * Latest length of the return message. MyTextWatcher writes it after each accepted change, and
     * the input filter reads it to judge the next change.
     */
    private int msgLength;
    private TextView tv_cbr_pass_msg_sum_num, tv_cbr_pass_msg_amount, tv_cbr_pass_amount;
    private LinearLayout linear_auth_rightview;
    /**
     * Kept alongside the fragment that setBaseFragment hands to caAuthorView.
     */
    private MEBBaseFragment mBaseFragment;


    /**
     * Builds the batch view: the SparseArray values become mListModelPacks and each one gets its
     * own row. With a null array nothing is inflated, so every view field stays null.
     */
    public MEBIsCbrAuthorizeRejectOrRetrunOrPassView(Context context, int type, int transType, SparseArray<MEBEntSettleAuthQueryListEntity> mList) {
        super(context);
        this.mContext = context;
        this.viewType = type;
        this.mTransType = transType;
        if (mList != null) {
            List<MEBEntSettleAuthQueryListEntity> mtemp = new ArrayList<MEBEntSettleAuthQueryListEntity>();
            for (int n = 0; n < mList.size(); n++) {
                mtemp.add(mList.valueAt(n));
            }
            mListModelPacks = mtemp;
            initView();
        } else {
            mListModelPacks = null;
        }
    }

    /**
     * Builds a view for one entity. With a null pack, neither the model nor the layout is set up.
     */
    public MEBIsCbrAuthorizeRejectOrRetrunOrPassView(Context context, int type, int transType, final MEBEntSettleAuthQueryListEntity pack) {
        super(context);
        this.mContext = context;
        this.viewType = type;
        this.mTransType = transType;
        if (pack != null) {
            mListModelPacks = null;
            mDetailModel = pack;
            initView();
        }
    }

    //entCbrAuthPassResultSModel 通过操作之后返回的model对象
    public MEBIsCbrAuthorizeRejectOrRetrunOrPassView(Context context, int type, int transType, MEBEntCbrAuthPassResultSModel entCbrAuthPassResultSModel) {
        // Builds the result view from a pass response. initView renders it through
        // updateMessagePass only when type is 2.
        super(context);
        this.mContext = context;
        this.viewType = type;
        this.mTransType = transType;
        if (entCbrAuthPassResultSModel != null) {
            mListModelPacks = null;
            mEntCbrAuthPassResultSModel = entCbrAuthPassResultSModel;
            initView();
        }
    }

    /**
     * 驳回，退回。通过其中一个
     */
    private void initView() {
        // The two-argument inflate attaches the layout to this view, so the findViewById calls
        // that follow search the inflated tree.
        LayoutInflater.from(mContext).inflate(R.layout.view_is_cbr_authorize_reject_return_pass, this);
        mRejectView = findViewById(R.id.reject_title);
        mReturnView = findViewById(R.id.return_title);
        cbr_pass_title = findViewById(R.id.cbr_pass_title);
        rl_operation_status = findViewById(R.id.rl_operation_status);
        //成功笔数
        linear_success = (LinearLayout) rl_operation_status.findViewById(R.id.linear_success);
        tv_success_sum_num = (TextView) rl_operation_status.findViewById(R.id.tv_success_sum_num);
        tv_success_prompt = (TextView) rl_operation_status.findViewById(R.id.tv_success_prompt);
        //失败笔数
        linear_fail = (LinearLayout) rl_operation_status.findViewById(R.id.linear_fail);
        tv_fail_sum_num = (TextView) rl_operation_status.findViewById(R.id.tv_fail_sum_num);
        tv_fail_prompt = (TextView) rl_operation_status.findViewById(R.id.tv_fail_prompt);
        //驳回
        tv_reject_msg = (TextView) mRejectView.findViewById(R.id.tv_reject_msg);
        // Both headers start with a count of 0 and are overwritten below once the entries are
        // known.
        tv_reject_msg.setText(mContext.getString(R.string.b2b_payment_authorize_reject_msg, 0));
        //退回
        tv_return_msg = (TextView) mReturnView.findViewById(R.id.tv_return_msg);
        tv_return_msg.setText(mContext.getString(R.string.b2b_payment_authorize_return_msg, 0));
        // The reject section has only a confirm button; the message box and its counter belong to
        // the return section.
        rejectBtn = (Button) mRejectView.findViewById(R.id.btn_rapid_reject_ok);
        edit_input_msg = (EditText) mReturnView.findViewById(R.id.edit_input_msg);
        returnBtn = (Button) mReturnView.findViewById(R.id.btn_return_ok);
        tv_msg_length = (TextView) mReturnView.findViewById(R.id.tv_msg_length);
        //输入框
        if (TextUtils.isEmpty(edit_input_msg.getText())) {
            inputMsgLength = 0;
        } else {
            inputMsgLength = edit_input_msg.getText().toString().trim().length();
        }
        tv_msg_length.setText(new StringBuilder(inputMsgLength + "").append("/").append(MAX_LENGTH).toString());
        // The watcher keeps msgLength current and the filter below compares against it, so both
        // must be attached for the limit to hold.
        edit_input_msg.addTextChangedListener(new MyTextWatcher());
        edit_input_msg.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // The check uses msgLength from before this edit, because the watcher updates it
                // only after a change is accepted. If the inserted text, less the text it replaces,
                // would push the total past MAX_LENGTH, the whole insertion is dropped rather than
                // cut to fit. For example, with 398 counted and a 5-character paste, 403 > 400, so
                // nothing is inserted and the counter shows "398/400" with "400" in red.
                if (msgLength - MEBPublicUtils.getStringLength(dest.subSequence(dstart, dend).toString())
                        + MEBPublicUtils.getStringLength(source.toString()) > MAX_LENGTH) {
                    String s = new StringBuilder(msgLength + "").append("/").append(MAX_LENGTH).toString();
                    SpannableString ss = new SpannableString(s);
                    ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf('/') + 1, s.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_msg_length.setText(ss);
                    // Returning an empty string drops the whole insertion; returning source on the
                    // next line keeps it as typed.
                    return "";
                }
                return source;
            }
        }
        });

        //通过之后
        tv_cbr_pass_msg_sum_num = (TextView) cbr_pass_title.findViewById(R.id.tv_cbr_pass_msg_sum_num);
        tv_cbr_pass_amount = (TextView) cbr_pass_title.findViewById(R.id.tv_cbr_pass_amount);
        tv_cbr_pass_msg_amount = (TextView) cbr_pass_title.findViewById(R.id.tv_cbr_pass_msg_amount);
        //异常总笔数
        linear_abnormalsum = (LinearLayout) cbr_pass_title.findViewById(R.id.linear_abnormalsum);
        tv_cbr_abnormalsum_msg = (TextView) cbr_pass_title.findViewById(R.id.tv_cbr_abnormalsum_msg);

        passBtn = (Button) cbr_pass_title.findViewById(R.id.btn_b2b_pass_ok);
        verifySipBox = (SipBox) cbr_pass_title.findViewById(R.id.sipbox_login_verify);
        verifySipBox.setOutputValueType(2);//设置verify为加密模式
        verifySipBox.setPasswordMinLength(6);
        verifySipBox.setPasswordMaxLength(6);//设置最大最小长度
        // The OTP input takes exactly six characters matching the app's OTP pattern, and it starts
        // empty with its keyboard hidden.
        verifySipBox.setPasswordRegularExpression(MEBRegexUtils.getInstance(mContext).OTP_STYLE);
        verifySipBox.setText("");
        verifySipBox.hideSecurityKeyBoard();
        // Routes SipBox events, such as afterClickDown, to the overridden delegator methods in
        // this class.
        verifySipBox.setSipDelegator(this);
        caAuthorView = (MEBCAAuthorView) cbr_pass_title.findViewById(R.id.ca_login_verify);

        linearWaitAuthLayout = (LinearLayout) findViewById(R.id.linear_wait_auth);
        // Type 2 shows the server's pass result; types 0 and 1 list the entries awaiting action.
        if (viewType == 2) {
            updateMessagePass(mEntCbrAuthPassResultSModel);
        } else {
            // One row per batch entry. The matching header is then formatted with the entry count;
            // for example, three selected entries give a reject or return header built with 3.
            if (mListModelPacks != null && mListModelPacks.size() > 0) {
                for (int i = 0; i < mListModelPacks.size(); i++) {
                    LinearLayout currencyView = (LinearLayout) View.inflate(mContext, R.layout.iscbr_cancel_operation_table, null);
                    linearWaitAuthLayout.addView(setViewinit(currencyView, mListModelPacks.get(i)));
                }
                switch (viewType) {
                    case 0:
                        tv_reject_msg.setText(mContext.getString(R.string.b2b_payment_authorize_reject_msg, mListModelPacks.size()));
                        break;
                    case 1:
                        tv_return_msg.setText(mContext.getString(R.string.b2b_payment_authorize_return_msg, mListModelPacks.size()));
                        break;
                }
            } else {
                // Single-entry path: one row built from mDetailModel, and a header built with the
                // count "1".
                LinearLayout currencyView = (LinearLayout) View.inflate(mContext, R.layout.iscbr_cancel_operation_table, null);
                switch (viewType) {
                    case 0:
                        tv_reject_msg.setText(mContext.getString(R.string.b2b_payment_authorize_reject_msg, "1"));
                        break;
                    case 1:
                        tv_return_msg.setText(mContext.getString(R.string.b2b_payment_authorize_return_msg, "1"));
                        break;
                }
                linearWaitAuthLayout.addView(setViewinit(currencyView, mDetailModel));
            }
            // Fixes the panel at 450dp wide and full height; the type 2 path gets the same size
            // inside updateMessagePass.
            LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 450), LayoutParams.MATCH_PARENT);
            this.setLayoutParams(collSlidlayoutParams);
        }
        precessed = false;
        // Runs last so that, for type 2, it can see whether updateMessagePass set the pass panel
        // to INVISIBLE.
        showView();
    }

    /**
     * 显示未签名的View
     */
    private LinearLayout setViewinit(LinearLayout currencyView, MEBEntSettleAuthQueryListEntity mResult) {
        // Fills one inflated table row from an entity and returns it for adding. Each call
        // reassigns the shared mTv* and status fields, so after a loop they refer to the last row
        // built. The status texts are blanked because these rows have not been acted on yet.
        mTvTransId = (TextView) currencyView.findViewById(R.id.value_iscbr_transid);
        mTvPayerName = (TextView) currencyView.findViewById(R.id.value_iscbr_payer_name);
        mTvRemitCurrencyCode = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_currency_code);
        mTvRemitAmount = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_mount);
        mTvSpotActno = (TextView) currencyView.findViewById(R.id.value_iscbr_spot_actno);
        mTvPurchaseActno = (TextView) currencyView.findViewById(R.id.value_iscbr_purchase_actno);
        mTvOtherActno = (TextView) currencyView.findViewById(R.id.value_iscbr_other_actno);
        mTvPayeeName = (TextView) currencyView.findViewById(R.id.value_iscbr_payee_name);
        mTvPayeeActno = (TextView) currencyView.findViewById(R.id.value_iscbr_payee_actno);
        mTvFirstSubmitDate = (TextView) currencyView.findViewById(R.id.value_iscbr_first_submit_date);
        mTvRemitPaymentDate = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_payment_date);
        mTvTransStatus = (TextView) currencyView.findViewById(R.id.value_iscbr_trans_status);
        mTvBatSeq = (TextView) currencyView.findViewById(R.id.value_iscbr_bat_seq);
        mTvcusSeq = (TextView) currencyView.findViewById(R.id.value_iscbr_cus_seq);

        tv_operation_status = (TextView) currencyView.findViewById(R.id.tv_operation_status);
        tv_fail_cause = (TextView) currencyView.findViewById(R.id.tv_fail_cause);
        //初始化 成功，失败 状态
        tv_operation_status.setText("");
        tv_fail_cause.setText("");
        //交易序号
        mTvTransId.setText(mResult.transId);
        //付款人名称
        mTvPayerName.setText(mResult.payerName);
        //汇款币种
        mTvRemitCurrencyCode.setText(MEBTransferCode.getCurreny(mResult.remitCurrencyCode));
        //金额
        mTvRemitAmount.setText(MEBPublicUtils.transMoneyFormat(mResult.remitAmount, mResult.remitCurrencyCode));
        //现汇卡号
        mTvSpotActno.setText(mResult.spotActno);
        //购汇卡号
        mTvPurchaseActno.setText(mResult.purchaseActno);
        //其他卡号
        mTvOtherActno.setText(mResult.otherActno);
        //收款人
        mTvPayeeName.setText(mResult.payeeName);
        //收款账号
        mTvPayeeActno.setText(mResult.payeeActno);
        //首次提交日期
        mTvFirstSubmitDate.setText(mResult.firstSubmitDate);
        //汇款支付日期
        mTvRemitPaymentDate.setText(mResult.remitPaymentDate);
        //交易状态
        mTvTransStatus.setText(MEBTransferCode.getTransStatus(mResult.transStatus));
        //批次流水号
        mTvBatSeq.setText(mResult.batSeq);
        //客户流水号
        mTvcusSeq.setText(mResult.cusSeq);
        return currencyView;
    }

    /**
     * 通过操作中，待最后一位授权人签名的报文
     */
    private LinearLayout setPassListViewinit(LinearLayout currencyView, MEBEntSettleAuthQueryListEntity mResult) {
        // Same row fill as setViewinit, then marks the row in the green color with a note that the
        // entry awaits the last authorizer's signature. It is used for the authSignList of a pass
        // result.
        mTvTransId = (TextView) currencyView.findViewById(R.id.value_iscbr_transid);
        mTvPayerName = (TextView) currencyView.findViewById(R.id.value_iscbr_payer_name);
        mTvRemitCurrencyCode = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_currency_code);
        mTvRemitAmount = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_mount);
        mTvSpotActno = (TextView) currencyView.findViewById(R.id.value_iscbr_spot_actno);
        mTvPurchaseActno = (TextView) currencyView.findViewById(R.id.value_iscbr_purchase_actno);
        mTvOtherActno = (TextView) currencyView.findViewById(R.id.value_iscbr_other_actno);
        mTvPayeeName = (TextView) currencyView.findViewById(R.id.value_iscbr_payee_name);
        mTvPayeeActno = (TextView) currencyView.findViewById(R.id.value_iscbr_payee_actno);
        mTvFirstSubmitDate = (TextView) currencyView.findViewById(R.id.value_iscbr_first_submit_date);
        mTvRemitPaymentDate = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_payment_date);
        mTvTransStatus = (TextView) currencyView.findViewById(R.id.value_iscbr_trans_status);
        mTvBatSeq = (TextView) currencyView.findViewById(R.id.value_iscbr_bat_seq);
        mTvcusSeq = (TextView) currencyView.findViewById(R.id.value_iscbr_cus_seq);
        tv_operation_status = (TextView) currencyView.findViewById(R.id.tv_operation_status);
        tv_fail_cause = (TextView) currencyView.findViewById(R.id.tv_fail_cause);
        //交易序号
        mTvTransId.setText(mResult.transId);
        //付款人名称
        mTvPayerName.setText(mResult.payerName);
        //汇款币种
        mTvRemitCurrencyCode.setText(MEBTransferCode.getCurreny(mResult.remitCurrencyCode));
        //金额
        mTvRemitAmount.setText(MEBPublicUtils.transMoneyFormat(mResult.remitAmount, mResult.remitCurrencyCode));
        //现汇卡号
        mTvSpotActno.setText(mResult.spotActno);
        //购汇卡号
        mTvPurchaseActno.setText(mResult.purchaseActno);
        //其他卡号
        mTvOtherActno.setText(mResult.otherActno);
        //收款人
        mTvPayeeName.setText(mResult.payeeName);
        //收款账号
        mTvPayeeActno.setText(mResult.payeeActno);
        //首次提交日期
        mTvFirstSubmitDate.setText(mResult.firstSubmitDate);
        //汇款支付日期
        mTvRemitPaymentDate.setText(mResult.remitPaymentDate);
        //交易状态
        mTvTransStatus.setText(MEBTransferCode.getTransStatus(mResult.transStatus));
        //批次流水号
        mTvBatSeq.setText(mResult.batSeq);
        //客户流水号
        mTvcusSeq.setText(mResult.cusSeq);

        tv_operation_status.setText("最后一位授权人待签名");
        tv_operation_status.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));
        tv_fail_cause.setText("最后一位授权人待签名");
        tv_fail_cause.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));

        return currencyView;
    }


    /**
     * 签名成功后返回的成功的item
     */
    private LinearLayout setSuccessListViewinit(LinearLayout currencyView, MEBEntSettleAuthQueryListEntity mResult) {
        // Same row fill, then marks the row as succeeded in the green color. It is used for the
        // successList entries of both pass and sign results.
        mTvTransId = (TextView) currencyView.findViewById(R.id.value_iscbr_transid);
        mTvPayerName = (TextView) currencyView.findViewById(R.id.value_iscbr_payer_name);
        mTvRemitCurrencyCode = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_currency_code);
        mTvRemitAmount = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_mount);
        mTvSpotActno = (TextView) currencyView.findViewById(R.id.value_iscbr_spot_actno);
        mTvPurchaseActno = (TextView) currencyView.findViewById(R.id.value_iscbr_purchase_actno);
        mTvOtherActno = (TextView) currencyView.findViewById(R.id.value_iscbr_other_actno);
        mTvPayeeName = (TextView) currencyView.findViewById(R.id.value_iscbr_payee_name);
        mTvPayeeActno = (TextView) currencyView.findViewById(R.id.value_iscbr_payee_actno);
        mTvFirstSubmitDate = (TextView) currencyView.findViewById(R.id.value_iscbr_first_submit_date);
        mTvRemitPaymentDate = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_payment_date);
        mTvTransStatus = (TextView) currencyView.findViewById(R.id.value_iscbr_trans_status);
        mTvBatSeq = (TextView) currencyView.findViewById(R.id.value_iscbr_bat_seq);
        mTvcusSeq = (TextView) currencyView.findViewById(R.id.value_iscbr_cus_seq);
        tv_operation_status = (TextView) currencyView.findViewById(R.id.tv_operation_status);
        tv_fail_cause = (TextView) currencyView.findViewById(R.id.tv_fail_cause);
        //交易序号
        mTvTransId.setText(mResult.transId);
        //付款人名称
        mTvPayerName.setText(mResult.payerName);
        //汇款币种
        mTvRemitCurrencyCode.setText(MEBTransferCode.getCurreny(mResult.remitCurrencyCode));
        //金额
        mTvRemitAmount.setText(MEBPublicUtils.transMoneyFormat(mResult.remitAmount, mResult.remitCurrencyCode));
        //现汇卡号
        mTvSpotActno.setText(mResult.spotActno);
        //购汇卡号
        mTvPurchaseActno.setText(mResult.purchaseActno);
        //其他卡号
        mTvOtherActno.setText(mResult.otherActno);
        //收款人
        mTvPayeeName.setText(mResult.payeeName);
        //收款账号
        mTvPayeeActno.setText(mResult.payeeActno);
        //首次提交日期
        mTvFirstSubmitDate.setText(mResult.firstSubmitDate);
        //汇款支付日期
        mTvRemitPaymentDate.setText(mResult.remitPaymentDate);
        //交易状态
        mTvTransStatus.setText(MEBTransferCode.getTransStatus(mResult.transStatus));
        //批次流水号
        mTvBatSeq.setText(mResult.batSeq);
        //客户流水号
        mTvcusSeq.setText(mResult.cusSeq);

        tv_operation_status.setText("操作成功");
        tv_operation_status.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));
        tv_fail_cause.setText("操作成功");
        tv_fail_cause.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));

        return currencyView;
    }


    /**
     * Same row fill, then marks the row as failed in the red color. tv_fail_cause appends the
     * entry's returnCode, and a null returnCode shows as the text "null" through string
     * concatenation.
     */
    private LinearLayout setFailListViewinit(LinearLayout currencyView, MEBEntSettleAuthQueryListEntity mResult) {
        mTvTransId = (TextView) currencyView.findViewById(R.id.value_iscbr_transid);
        mTvPayerName = (TextView) currencyView.findViewById(R.id.value_iscbr_payer_name);
        mTvRemitCurrencyCode = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_currency_code);
        mTvRemitAmount = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_mount);
        mTvSpotActno = (TextView) currencyView.findViewById(R.id.value_iscbr_spot_actno);
        mTvPurchaseActno = (TextView) currencyView.findViewById(R.id.value_iscbr_purchase_actno);
        mTvOtherActno = (TextView) currencyView.findViewById(R.id.value_iscbr_other_actno);
        mTvPayeeName = (TextView) currencyView.findViewById(R.id.value_iscbr_payee_name);
        mTvPayeeActno = (TextView) currencyView.findViewById(R.id.value_iscbr_payee_actno);
        mTvFirstSubmitDate = (TextView) currencyView.findViewById(R.id.value_iscbr_first_submit_date);
        mTvRemitPaymentDate = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_payment_date);
        mTvTransStatus = (TextView) currencyView.findViewById(R.id.value_iscbr_trans_status);
        mTvBatSeq = (TextView) currencyView.findViewById(R.id.value_iscbr_bat_seq);
        mTvcusSeq = (TextView) currencyView.findViewById(R.id.value_iscbr_cus_seq);
        tv_operation_status = (TextView) currencyView.findViewById(R.id.tv_operation_status);
        tv_fail_cause = (TextView) currencyView.findViewById(R.id.tv_fail_cause);
        //交易序号
        mTvTransId.setText(mResult.transId);
        //付款人名称
        mTvPayerName.setText(mResult.payerName);
        //汇款币种
        mTvRemitCurrencyCode.setText(MEBTransferCode.getCurreny(mResult.remitCurrencyCode));
        //金额
        mTvRemitAmount.setText(MEBPublicUtils.transMoneyFormat(mResult.remitAmount, mResult.remitCurrencyCode));
        //现汇卡号
        mTvSpotActno.setText(mResult.spotActno);
        //购汇卡号
        mTvPurchaseActno.setText(mResult.purchaseActno);
        //其他卡号
        mTvOtherActno.setText(mResult.otherActno);
        //收款人
        mTvPayeeName.setText(mResult.payeeName);
        //收款账号
        mTvPayeeActno.setText(mResult.payeeActno);
        //首次提交日期
        mTvFirstSubmitDate.setText(mResult.firstSubmitDate);
        //汇款支付日期
        mTvRemitPaymentDate.setText(mResult.remitPaymentDate);
        //交易状态
        mTvTransStatus.setText(MEBTransferCode.getTransStatus(mResult.transStatus));
        //批次流水号
        mTvBatSeq.setText(mResult.batSeq);
        //客户流水号
        mTvcusSeq.setText(mResult.cusSeq);

        tv_operation_status.setText("操作失败：");
        tv_operation_status.setTextColor(mContext.getResources().getColor(R.color.color_ea5532));
        tv_fail_cause.setText("操作失败：" + mResult.returnCode);
        tv_fail_cause.setTextColor(mContext.getResources().getColor(R.color.color_ea5532));
        return currencyView;
    }


    /**
     * 跨境汇款明细，通过操作之后，接口返回之后  通过正常显示View
     *
     * @param mResultSModel 接口返回过的model对象
     */
    private void updateMessagePass(MEBEntCbrAuthPassResultSModel mResultSModel) {
        //清除之前的
        linearWaitAuthLayout.removeAllViews();
        // The rows were cleared first, so a null result leaves an empty list and the sections
        // unchanged.
        if (mResultSModel != null) {
            // Rows appear in this order: entries awaiting signature, then failures, then
            // successes. Each list is skipped when it is null or empty.
            if (mResultSModel.authSignList != null && mResultSModel.authSignList.size() > 0) {
                for (int i = 0; i < mResultSModel.authSignList.size(); i++) {
                    LinearLayout currencyView = (LinearLayout) View.inflate(mContext, R.layout.iscbr_cancel_operation_table, null);
                    linearWaitAuthLayout.addView(setPassListViewinit(currencyView, mResultSModel.authSignList.get(i)));
                }
            }
            if (mResultSModel.failList != null && mResultSModel.failList.size() > 0) {
                for (int i = 0; i < mResultSModel.failList.size(); i++) {
                    LinearLayout currencyView = (LinearLayout) View.inflate(mContext, R.layout.iscbr_cancel_operation_table, null);
                    linearWaitAuthLayout.addView(setFailListViewinit(currencyView, mResultSModel.failList.get(i)));
                }
            }
            if (mResultSModel.successList != null && mResultSModel.successList.size() > 0) {
                for (int i = 0; i < mResultSModel.successList.size(); i++) {
                    LinearLayout currencyView = (LinearLayout) View.inflate(mContext, R.layout.iscbr_cancel_operation_table, null);
                    linearWaitAuthLayout.addView(setSuccessListViewinit(currencyView, mResultSModel.successList.get(i)));
                }
            }
            //共同的点，代表过了第一步操作
            rl_operation_status.setVisibility(View.VISIBLE);
            mReturnView.setVisibility(View.GONE);
            mRejectView.setVisibility(View.GONE);
            cbr_pass_title.setVisibility(View.VISIBLE);
            //显示操作成功笔数以及失败笔数
            if (mResultSModel.successSumList.size() > 0) {
                if ("0".equals(mResultSModel.successSumList.get(0).totalNum)) {
                    linear_success.setVisibility(View.GONE);
                }
                tv_success_sum_num.setText(mResultSModel.successSumList.get(0).totalNum);
            }else{
                linear_success.setVisibility(View.GONE);
            }
            if(mResultSModel.failSumList.size() > 0) {
                if ("0".equals(mResultSModel.failSumList.get(0).totalNum)) {
                    linear_fail.setVisibility(View.GONE);
                }
                tv_fail_sum_num.setText(mResultSModel.failSumList.get(0).totalNum);
            }else{
                linear_fail.setVisibility(View.GONE);
            }

            //显示异常总笔数
            if(mResultSModel.abnormalAuthSumList.size()>0){
                linear_abnormalsum.setVisibility(View.VISIBLE);
                tv_cbr_abnormalsum_msg.setVisibility(View.VISIBLE);
                tv_cbr_abnormalsum_msg.setText(String.format(getResourcesStr(R.string.b2b_payment_authorize_abnormalsum_msg), mResultSModel.abnormalAuthSumList.get(0).totalNum));
                System.out.println("dev-----------totalnum-->" +mResultSModel.abnormalAuthSumList.get(0).totalNum);
            }else{
                linear_abnormalsum.setVisibility(View.GONE);
                tv_cbr_abnormalsum_msg.setVisibility(View.GONE);
            }

            //显示笔数提示
            tv_success_prompt.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_submit_success_success_prompt));
            tv_fail_prompt.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_submit_success_fail));
            //显示通过信息
            if (mResultSModel.authSumList.size() > 0) {
                if ("0".equals(mResultSModel.authSumList.get(0).totalNum)) {
                    tv_cbr_pass_msg_sum_num.setVisibility(View.GONE);
                    tv_cbr_pass_msg_amount.setVisibility(View.GONE);
                    tv_cbr_pass_amount.setVisibility(View.GONE);
                    cbr_pass_title.setVisibility(View.INVISIBLE);
                } else {
                    cbr_pass_title.setVisibility(View.VISIBLE);
                    tv_cbr_pass_msg_sum_num.setVisibility(View.VISIBLE);
                    tv_cbr_pass_amount.setVisibility(View.VISIBLE);
                    tv_cbr_pass_msg_amount.setVisibility(View.VISIBLE);
                    tv_cbr_pass_msg_sum_num.setText(mResultSModel.authSumList.get(0).totalNum);
                    // The amount comes from the first summary entry, formatted with that entry's
                    // currency code and then placed into the pass-amount resource string.
                    tv_cbr_pass_amount.setText(String.format(getResourcesStr(R.string.b2b_payment_auth_pass_amount),
                            MEBSimpleMoneyFormat.transMoneyFormat(mResultSModel.authSumList.get(0).amount, mResultSModel.authSumList.get(0).currency.getCode())));
                    // Picks the input from the app-wide login type, not mLoginType. CA users get
                    // caAuthorView and other users get the OTP SipBox, and the unused one is set
                    // INVISIBLE so its space is kept.
                    if (MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.CA_TYPE)) {
                        caAuthorView.setVisibility(View.VISIBLE);
                        verifySipBox.setVisibility(View.INVISIBLE);
                    } else {
                        caAuthorView.setVisibility(View.INVISIBLE);
                        verifySipBox.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                tv_cbr_pass_msg_sum_num.setVisibility(View.GONE);
                tv_cbr_pass_msg_amount.setVisibility(View.GONE);
                tv_cbr_pass_amount.setVisibility(View.GONE);
                cbr_pass_title.setVisibility(View.INVISIBLE);
            }

            LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 450), LayoutParams.MATCH_PARENT);
            this.setLayoutParams(collSlidlayoutParams);
        }
    }

    /**
     * 跨境汇款 通过操作后，勾选
     *
     * @param mResultSModel 接口返回过的model对象
     */
    public void updateMessage(MEBEntCbrAuthPassResultSModel mResultSModel) {
        //清除之前的
        linearWaitAuthLayout.removeAllViews();
        // Rebuilds the rows for a pass response that needs no further signature. Only failure rows
        // then success rows are added, the pass panel is hidden, and the success prompt uses a
        // different string than updateMessagePass; the summary rules are the same.
        precessed = true;
        // With a null response the rows stay cleared, although precessed is already true.
        if (mResultSModel != null) {
            if (mResultSModel.failList != null && mResultSModel.failList.size() > 0) {
                for (int i = 0; i < mResultSModel.failList.size(); i++) {
                    LinearLayout currencyView = (LinearLayout) View.inflate(mContext, R.layout.iscbr_cancel_operation_table, null);
                    linearWaitAuthLayout.addView(setFailListViewinit(currencyView, mResultSModel.failList.get(i)));
                }
            }
            if (mResultSModel.successList != null && mResultSModel.successList.size() > 0) {
                for (int i = 0; i < mResultSModel.successList.size(); i++) {
                    LinearLayout currencyView = (LinearLayout) View.inflate(mContext, R.layout.iscbr_cancel_operation_table, null);
                    linearWaitAuthLayout.addView(setSuccessListViewinit(currencyView, mResultSModel.successList.get(i)));
                }
            }
            rl_operation_status.setVisibility(View.VISIBLE);
            mReturnView.setVisibility(View.GONE);
            mRejectView.setVisibility(View.GONE);
            // INVISIBLE rather than GONE, so the panel keeps its space while no signing input is
            // offered.
            cbr_pass_title.setVisibility(View.INVISIBLE);
            //显示操作成功笔数以及失败笔数
            if (mResultSModel.successSumList.size() > 0) {
                if ("0".equals(mResultSModel.successSumList.get(0).totalNum)) {
                    linear_success.setVisibility(View.GONE);
                }
                tv_success_sum_num.setText(mResultSModel.successSumList.get(0).totalNum);
            }else{
                linear_success.setVisibility(View.GONE);
            }
            if(mResultSModel.failSumList.size() > 0) {
                if ("0".equals(mResultSModel.failSumList.get(0).totalNum)) {
                    linear_fail.setVisibility(View.GONE);
                }
                tv_fail_sum_num.setText(mResultSModel.failSumList.get(0).totalNum);
            }else{
                linear_fail.setVisibility(View.GONE);
            }

            //显示笔数提示
            tv_success_prompt.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_submit_success_notice));
            tv_fail_prompt.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_submit_success_fail));
            LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 450), LayoutParams.MATCH_PARENT);
            this.setLayoutParams(collSlidlayoutParams);
        }
    }

    /**
     * 跨境汇款 签名后，返回的数据！
     *
     * @param mResultSModel
     */
    public void updateMessageSign(MEBEntCbrAuthSignResultSModel mResultSModel) {
        //清除之前的
        linearWaitAuthLayout.removeAllViews();
        // Same rebuild for a sign response, with three differences: counts come from pageCount
        // rather than totalNum, each summary row is explicitly made visible again when its count
        // is non-zero, and the sign-specific prompt is set only in that case.
        precessed = true;
        if (mResultSModel != null) {
            if (mResultSModel.failList != null && mResultSModel.failList.size() > 0) {
                for (int i = 0; i < mResultSModel.failList.size(); i++) {
                    LinearLayout currencyView = (LinearLayout) View.inflate(mContext, R.layout.iscbr_cancel_operation_table, null);
                    linearWaitAuthLayout.addView(setFailListViewinit(currencyView, mResultSModel.failList.get(i)));
                }
            }
            if (mResultSModel.successList != null && mResultSModel.successList.size() > 0) {
                for (int i = 0; i < mResultSModel.successList.size(); i++) {
                    LinearLayout currencyView = (LinearLayout) View.inflate(mContext, R.layout.iscbr_cancel_operation_table, null);
                    linearWaitAuthLayout.addView(setSuccessListViewinit(currencyView, mResultSModel.successList.get(i)));
                }
            }
            rl_operation_status.setVisibility(View.VISIBLE);
            mReturnView.setVisibility(View.GONE);
            mRejectView.setVisibility(View.GONE);
            cbr_pass_title.setVisibility(View.INVISIBLE);
            //显示操作成功笔数以及失败笔数
            if (mResultSModel.successSumList.size() > 0) {
                // For example, a pageCount of "0" hides the success row, while "3" makes it
                // visible with the sign prompt and "3" as its count.
                if ("0".equals(mResultSModel.successSumList.get(0).pageCount)) {
                    linear_success.setVisibility(View.GONE);
                } else {
                    linear_success.setVisibility(View.VISIBLE);
                    tv_success_prompt.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_submit_sign_success));
                    tv_success_sum_num.setText(mResultSModel.successSumList.get(0).pageCount);
                }
            }else{
                linear_success.setVisibility(View.GONE);
            }
            if(mResultSModel.failSumList.size() > 0){
                if ("0".equals(mResultSModel.failSumList.get(0).pageCount)) {
                    linear_fail.setVisibility(View.GONE);
                } else {
                    linear_fail.setVisibility(View.VISIBLE);
                    tv_fail_prompt.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_submit_sign_fail));
                    tv_fail_sum_num.setText(mResultSModel.failSumList.get(0).pageCount);
                }

            }else{
                linear_fail.setVisibility(View.GONE);
            }

            LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 450), LayoutParams.MATCH_PARENT);
            this.setLayoutParams(collSlidlayoutParams);
        }
    }

    /**
     * Turns only the four-character text "null" into an empty string; any other value, including a
     * null reference, comes back unchanged.
     */
    private String getValue(String code) {
        if ("null".equals(code)) {
            return "";
        }
        return code;
    }

    /**
     * Needs initView to have run, since caAuthorView is assigned only there.
     */
    public void setBaseFragment(MEBBaseFragment mebBaseFragment) {
        mBaseFragment = mebBaseFragment;
        caAuthorView.setFragment(mebBaseFragment);
    }

    /**
     * 预展示View
     */
    private void showView() {
        // Sets section visibility for the current viewType; any other value leaves the sections as
        // inflated.
        switch (viewType) {
            case 0:
                mRejectView.setVisibility(View.VISIBLE);
                mReturnView.setVisibility(View.GONE);
                rl_operation_status.setVisibility(View.GONE);
                cbr_pass_title.setVisibility(View.GONE);
                break;
            case 1:
                mReturnView.setVisibility(View.VISIBLE);
                mRejectView.setVisibility(View.GONE);
                rl_operation_status.setVisibility(View.GONE);
                cbr_pass_title.setVisibility(View.GONE);
                break;
            case 2:
                mReturnView.setVisibility(View.GONE);
                mRejectView.setVisibility(View.GONE);
                rl_operation_status.setVisibility(View.VISIBLE);
                // Keeps the pass panel hidden where updateMessagePass hid it because nothing
                // still needs authorization.
                if (cbr_pass_title.getVisibility() != View.INVISIBLE) {
                    cbr_pass_title.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 获取编辑框里面的信息
     *
     * @return
     */
    public String getEditMsg() {
        // Returns the message without leading and trailing whitespace, while the counter measures
        // the untrimmed text, so the two lengths can differ.
        return edit_input_msg.getText().toString().trim();

    }

    /**
     * 设置界面类型
     *
     * @param type
     */
    public void setViewType(int type) {
        // Only stores the value; nothing is re-rendered until showView or initView runs again, and
        // both are private.
        viewType = type;
    }

    /**
     * Attaches the host's handler to the reject confirm button; like the other button setters, it
     * needs the layout inflated.
     */
    public void setRejectBtnOnClick(OnClickListener listener) {
        rejectBtn.setOnClickListener(listener);
    }

    public void setReturnBtnOnClick(OnClickListener listener) {
        returnBtn.setOnClickListener(listener);
    }

    /**
     * Assigned in initView from the return section, and updated by both the input filter and
     * MyTextWatcher.
     */
    private TextView tv_msg_length;

    /**
     * 文本输入改变监听
     */
    private class MyTextWatcher implements TextWatcher {
        /**
         * Recomputes msgLength on every change but refreshes the plain counter only while it is
         * within MAX_LENGTH. A red counter set by the filter therefore stays until the next
         * accepted edit.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            msgLength = MEBPublicUtils.getStringLength(s.toString());
            if (msgLength <= MAX_LENGTH) {
                tv_msg_length.setText(new StringBuilder(MEBPublicUtils.getStringLength(s.toString()) + "")
                        .append("/").append(MAX_LENGTH).toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * A touch that reaches this panel hides the keyboard of whichever input has focus: the system
     * keyboard for the message box, the security keyboard for the SipBox, or the CA view's own
     * keyboard. The event is then handled as usual.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (edit_input_msg.isFocused()) {
            InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(edit_input_msg.getApplicationWindowToken(), 0);
        }
        if (verifySipBox.isFocused()) {
            verifySipBox.hideSecurityKeyBoard();
        }
        if (caAuthorView.isFocused()) {
            caAuthorView.hiddenKeyBroad();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeKeyboardShow(SipBox sipBox, int i) {

    }

    @Override
    public void afterKeyboardHidden(SipBox sipBox, int i) {

    }

    @Override
    public void afterClickDown(SipBox sipBox) {
        // Hides the SipBox's security keyboard whenever the SipBox reports this event.
        sipBox.hideSecurityKeyBoard();
    }

    /**
     * 实现代码提供加密的OTP与SN的随机数
     *
     * @param paramModel
     * @return
     * @throws CodeException
     */
    @Override
    public boolean getSignedData(MEBEntCbrAuthSignParamsSModel paramModel) throws CodeException {
        // Copies the encrypted OTP and its encryption random number from the SipBox into
        // paramModel and reports true whenever reading the value succeeds; a CodeException from
        // that read goes to the caller. The method does no length check of its own;
        // isEmiptyVerifySipBox holds that check.
        SipResult otper = verifySipBox.getValue();
        paramModel.Otp = otper.getEncryptPassword();
        paramModel.Otp_RC = otper.getEncryptRandomNum();
        return true;
    }

    /**
     * 设置标识，当从后台进入前台时
     *
     * @param isback 是否是从后台进入前台
     */
    public void setEnterBackGround(boolean isback) {
        // Skips the call when caAuthorView was never assigned, which happens when no layout was
        // inflated.
        if (caAuthorView != null) {
            caAuthorView.setEnterBackGround(isback);
        }
    }

    public void setCAAuthorListener(MEBCAAuthorView.CAAuthorListener caAuthorListener) {
        caAuthorView.setCaAuthorListener(caAuthorListener);
    }

    /**
     * 确认被点击
     *
     * @param listener 监听类
     */
    public void setConfirmBtnOnClick(OnClickListener listener) {
        // Attaches the host's handler to the pass confirm button inside the pass panel.
        passBtn.setOnClickListener(listener);
    }

    /**
     * 清空验证密码
     */
    public void clearSipboxValue() {
        // For CA users the CA input is cleared. For OTP users the text is left as it is, and the
        // prompt hint is set only when the box is empty.
        if (mLoginType.equals(MEBAppConst.USERTYPE.CA_TYPE)) {
            caAuthorView.clear();
        } else {
            if (MEBPublicUtils.isEmpty(verifySipBox.getText().toString())) {
                verifySipBox.setHint(getResources().getString(R.string.null_verify));
            }
        }
    }


    /**
     * 设置控件隐藏或显示
     */
    public void setSipboxVisibility(int visibility, MEBAppConst.USERTYPE type) {
        // For CA users the CA input is shown and cleared, the SipBox becomes GONE, and the
        // visibility argument and passBtn are left untouched. For other users the argument goes to
        // both the SipBox and passBtn, and the SipBox loses its focus, keyboard and text.
        mLoginType = type;
        if (mLoginType.equals(MEBAppConst.USERTYPE.CA_TYPE)) {
            caAuthorView.setVisibility(View.VISIBLE);
            verifySipBox.setVisibility(View.GONE);
            caAuthorView.clear();
        } else {
            verifySipBox.setVisibility(visibility);
            verifySipBox.clearFocus();
            verifySipBox.hideSecurityKeyBoard();
            verifySipBox.clearText();
            passBtn.setVisibility(visibility);
            mLoginType = type;
        }

    }

    public boolean validateCaInput() {
        // Returns true unconditionally.
        return true;
    }

    /**验证OTP 是否为空*/
    public boolean isEmiptyVerifySipBox() {
        // Returns true when the OTP text is present and exactly six characters long. Otherwise it
        // shows the same error dialog for either case and returns false; for example, five
        // characters give the dialog and false.
        String otper = verifySipBox.getText().toString();
        if (MEBPublicUtils.isEmpty(otper)) {
            showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
            return false;
        } else if (otper.length() != 6) {
            showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
            return false;
        }
        return true;
    }

    /**
     * 隐藏钢盾键盘
     */
    public void hideSecurityKeyBoard() {
        // The null check lets this run even when nothing was inflated.
        if (verifySipBox != null) {
            verifySipBox.clearFocus();
            verifySipBox.hideSecurityKeyBoard();
        }
    }

    /**
     * 设置钢盾服务器传递的随机数
     */
    @Override
    public void setSNRandom(String randomCode) {
        // Hands the server random to the SipBox through setRandomKey_S; getSignedData later reads
        // the encrypted value from the same box.
        verifySipBox.setRandomKey_S(randomCode);
    }

    /**
     * 执行CA签名
     */
    public void caSingn(String plainData) {
        caAuthorView.startSingn(plainData);
    }

    /**
     * 显示错误信息弹框
     */
    public void showErrorMessage(String errorMsg) {
        //错误信息不为空时显示
        if (!TextUtils.isEmpty(errorMsg)) {
            // 显示错误信息对话框
            MEBBaseActivity currentActivity = ((MEBAppContext) MEBAppContext.getContext()).getCurrentActivity();
            // Empty or null messages show nothing. The dialog goes to the activity that the
            // application context reports as current, and nothing is shown when there is none.
            if (currentActivity != null) {
                currentActivity.showMessageDialog(errorMsg);
            }
        }
    }

    private String getResourcesStr(int resources) {
        // Resolves a string resource through the context passed to the constructor.
        return mContext.getResources().getString(resources);
    }
}
