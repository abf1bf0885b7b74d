/*
 * Shows one pending time-deposit authorization record and lets the user reject it, return it with
 * a note, or pass it after signing, then shows the outcome in place. The constructor inflates the
 * layout and fills a detail table from a ViewModel. It then shows only the reject, return or pass
 * panel, chosen by the type given at construction. Owning code wires the buttons through the
 * setters, feeds the SipBox random key and reads the encrypted one-time password through the
 * MEBSignAction methods, or starts a CA signature. It then hands the server reply to a
 * processForReturnResult overload, which swaps the panel's inputs for a result message and sets
 * precessed. The return note's length is shared between a TextWatcher and an InputFilter through
 * msgLength.
 */
package com.welmenix.bocsoft.views.depositsservice.timedeposits.authorization;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cfca.mobile.sip.CFCASipDelegator;
import cfca.mobile.sip.SipBox;
import cfca.mobile.sip.SipResult;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBAppConst;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauth.MEBEntTCCRAuthResultsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthpasssign.MEBEntTCCRAuthListPassSignParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthpasssign.MEBEntTCCRAuthPassSignResultsSModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.views.common.MEBCAAuthorView;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.cfca.mobile.log.CodeException;

/**
 * Acts as both a MEBSignAction, supplying the encrypted OTP for the pass request, and the SipBox
 * delegator, receiving keyboard callbacks from the verify box set up in initView.
 */
public class MEBAuthorizeRejectOrRetrunOrPassView extends LinearLayout implements MEBSignAction,CFCASipDelegator {
    /**
     * Panel selectors: viewType holds one of these three and decides which of the three title
     * panels showView makes visible.
     */
    public static final int TYPE_AUTHORISE_REJECT = 0;
    public static final int TYPE_AUTHORISE_RETURN = 1;
    public static final int TYPE_AUTHORISE_PASS = 2;
    /**
     * Pass-flow states used both as the authorResult constructor argument and as the state passed
     * to updateSignPassMessage; SIGN and ABNORMAL mean signing input is still needed, the other
     * three mean a result to display.
     */
    public static final int AUTHORISE_PASS_SIGN = 0;
    public static final int AUTHORISE_PASS_SUCCESS = 1;
    public static final int AUTHORISE_PASS_FAIL = 2;
    public static final int AUTHORISE_PASS_PROCESS = 3;
    public static final int AUTHORISE_PASS_ABNORMAL = 4;


    private LinearLayout linearWaitAuthLayout;
    private TextView tv_reject_transId;
    private TextView tv_reject_businessId;
    private TextView tv_reject_businessType;
    private TextView tv_reject_depositCurCode;
    private TextView tv_reject_termAccount;
    private TextView tv_reject_depositAmount;
    private TextView tv_reject_currentAccount;
    private TextView tv_reject_appointTransDate;
    private TextView tv_reject_transStatus;
    private Button rejectBtn;
    private Button returnBtn;
    private Button passBtn;
    private Context mContext;
    private View mRejectView;
    private View mReturnView;
    private View mPassView;
    private View mRejectMessageView;
    private View mReturnMessageView;
    private View mPassMessageView;
    private TextView tv_reject_message;
    private TextView tv_return_message;
    private TextView tv_pass_message;
    private TextView tv_reject_msg;
    private TextView tv_return_msg;
    private TextView tv_pass_msg;
    private TextView tv_pass_error_value;
    private TextView tv_reject_error_value;
    private TextView tv_reject_error_leable;
    private TextView tv_return_error_value;
    private TextView tv_pass_error_lable;
    private TextView tv_return_error_leable;
    /**
     * Set to true once a result is on screen, either from a server reply or from a constructor
     * authorResult that is already final.
     */
    public boolean precessed = false;
    private int viewType = TYPE_AUTHORISE_REJECT;
    private EditText edit_input_msg;
    private SipBox verifySipBox;
    private MEBBaseFragment mBaseFragment;
    private LinearLayout linear_auth_rightview;
    private TextView tv_msg_length;
    /**
     * Upper bound for the return note, measured with MEBPublicUtils.getStringLength rather than
     * String.length, and enforced by the InputFilter in initView.
     */
    private final int MAX_LENGTH = 400;
    private int inputMsgLength = 0;
    private RelativeLayout rl_msg_input;
    /**
     * Last measured note length, written by MyTextWatcher.onTextChanged and read by the
     * InputFilter, so it always reflects the text before the edit being filtered.
     */
    private int msgLength;
    private MEBCAAuthorView caAuthorView;
    private TextView tv_abnormalsum_msg;
    private TextView tv_sipbox_label;
    /**
     * Detail values and pass-flow state taken from the constructor; initView reads them, so they
     * must be set before it runs.
     */
    private ViewModel mDetailModel;
    private int mAuthorResult;
    private String mErrorMessage;

    /**
     * A null pack skips initView entirely, leaving every view field null, so later setter calls
     * would fail; mAuthorResult stays 0, which equals AUTHORISE_PASS_SIGN, so a pass panel built
     * this way asks for signing.
     */
    public MEBAuthorizeRejectOrRetrunOrPassView(Context context,int type,ViewModel pack){
        super(context);
        mContext = context;
        viewType=type;
        if(pack!=null){
            mDetailModel = pack;
            initView();
        }
    }
    /**
     * Use this form to open the pass panel directly in a result state, for example authorResult
     * AUTHORISE_PASS_FAIL with errorMessage shown as the failure reason.
     */
    public MEBAuthorizeRejectOrRetrunOrPassView(Context context,int type,ViewModel pack,int authorResult,String errorMessage) {
        super(context);
        mContext = context;
        mAuthorResult = authorResult;
        mErrorMessage = errorMessage;
        viewType = type;
        if (pack != null) {
            mDetailModel = pack;
            initView();
        }
    }

    /**
     * Builds the whole view in one pass: inflate, look up children, install the note counter and
     * filter, fill the detail table, configure the SipBox, adjust the chosen panel, then size the
     * view and call showView. The steps depend on each other, because the switch and
     * initAuthorPassView use widgets looked up earlier in this method.
     */
    private void initView(){
        LayoutInflater.from(mContext).inflate(R.layout.view_timedeposits_authorize_reject_return_pass, this);

        mRejectView = findViewById(R.id.reject_title);
        mReturnView = findViewById(R.id.return_title);
        mPassView = findViewById(R.id.pass_title);
        mRejectMessageView = findViewById(R.id.lv_reject_message);
        mReturnMessageView = findViewById(R.id.lv_return_message);
        mPassMessageView = findViewById(R.id.lv_pass_message);
        linear_auth_rightview = (LinearLayout) findViewById(R.id.linear_auth_rightview);
        tv_reject_msg = (TextView) mRejectView.findViewById(R.id.tv_reject_msg);
        tv_reject_message = (TextView) mRejectView.findViewById(R.id.tv_reject_message);
        tv_reject_error_leable = (TextView) mRejectView.findViewById(R.id.tv_reject_error_leable);
        tv_reject_error_value = (TextView) mRejectView.findViewById(R.id.tv_reject_error_value);
        tv_return_msg = (TextView) mReturnView.findViewById(R.id.tv_return_msg);
        tv_return_message = (TextView) mReturnView.findViewById(R.id.tv_return_message);
        tv_return_error_leable = (TextView) mReturnView.findViewById(R.id.tv_return_error_leable);
        tv_return_error_value = (TextView) mReturnView.findViewById(R.id.tv_return_error_value);
        tv_pass_msg = (TextView) mPassView.findViewById(R.id.tv_pass_msg);
        tv_pass_message = (TextView) mPassView.findViewById(R.id.tv_pass_message);
        tv_pass_error_lable = (TextView) mPassView.findViewById(R.id.tv_pass_error_lable);
        tv_pass_error_value = (TextView) mPassView.findViewById(R.id.tv_pass_error_value);
        tv_abnormalsum_msg = (TextView) mPassView.findViewById(R.id.tv_abnormalsum_msg);
        tv_sipbox_label = (TextView) mPassView.findViewById(R.id.tv_sipbox_label);
        rejectBtn = (Button) mRejectView.findViewById(R.id.btn_reject_ok);
        edit_input_msg = (EditText) mReturnView.findViewById(R.id.edit_input_msg);
        returnBtn = (Button) mReturnView.findViewById(R.id.btn_return_ok);
        passBtn = (Button) mPassView.findViewById(R.id.btn_pass_ok);
        tv_msg_length = (TextView) mReturnView.findViewById(R.id.tv_msg_length);
        // Seeds the counter from any text already in the field, so it reads "0/400" for an empty
        // note before the watcher first fires.
        if (TextUtils.isEmpty(edit_input_msg.getText())) {
            inputMsgLength = 0;
        } else {
            inputMsgLength = edit_input_msg.getText().toString().trim().length();
        }
        tv_msg_length.setText(inputMsgLength + "/" + MAX_LENGTH);

        edit_input_msg.addTextChangedListener(new MyTextWatcher());
        // The filter runs before the text changes and the watcher after, so a rejected paste never
        // reaches onTextChanged, and the red counter set here stays until the next accepted edit.
        edit_input_msg.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // Rejects the whole insertion when the current length, less the replaced range,
                // plus the inserted text would pass MAX_LENGTH, all measured by
                // MEBPublicUtils.getStringLength. For example,
                // with msgLength at 398 and a 3-unit paste, 401 > 400, so nothing is inserted and
                // the counter shows "398/400" with "400" in red. msgLength comes from
                // MyTextWatcher, so it holds the length from before this edit.
                if (msgLength - MEBPublicUtils.getStringLength(dest.subSequence(dstart, dend).toString())
                        + MEBPublicUtils.getStringLength(source.toString()) > MAX_LENGTH) {
                    String s = msgLength + "/" + MAX_LENGTH;
                    SpannableString ss = new SpannableString(s);
                    ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf('/') + 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_msg_length.setText(ss);
                    source = "";
                }
                // Returning source unchanged accepts the edit; returning "" drops it.
                return source;
            }
        }});

        // The detail rows are inflated from a separate layout and appended to linear_wait_auth
        // further down, after the type-specific setup.
        linearWaitAuthLayout = (LinearLayout) findViewById(R.id.linear_wait_auth);
        rl_msg_input = (RelativeLayout) findViewById(R.id.rl_msg_input);

        /**待授权明细*/
        LinearLayout currencyView = (LinearLayout) View.inflate(mContext,
                R.layout.view_timedeposits_reject_return_pass, null);
        tv_reject_transId = (TextView)currencyView.findViewById(R.id.value_timedeposits_trade_detail_transId);
        tv_reject_businessId = (TextView)currencyView.findViewById(R.id.value_timedeposits_trade_detail_businessId);
        tv_reject_businessType = (TextView)currencyView.findViewById(R.id.value_timedeposits_trade_detail_businessType);
        tv_reject_depositCurCode = (TextView)currencyView.findViewById(R.id.value_timedeposits_trade_detail_depositCurCode);
        tv_reject_termAccount = (TextView)currencyView.findViewById(R.id.value_timedeposits_trade_detail_termAccount);
        tv_reject_depositAmount = (TextView)currencyView.findViewById(R.id.value_timedeposits_trade_detail_depositAmount);
        tv_reject_currentAccount = (TextView)currencyView.findViewById(R.id.value_timedeposits_trade_detail_currentAccount);
        tv_reject_appointTransDate = (TextView)currencyView.findViewById(R.id.value_timedeposits_trade_detail_appointTransDate);
        tv_reject_transStatus = (TextView)currencyView.findViewById(R.id.value_timedeposits_trade_detail_transStatus);


        // Each value passes through getValue, so a model field holding the literal text "null"
        // displays as blank.
        tv_reject_transId.setText(getValue(mDetailModel.transId));
        tv_reject_businessId.setText(getValue(mDetailModel.businessId));
        // Business type code "3" shows the deposit or floating-rate deposit label, depending on
        // isFloatRate, and "4" shows the withdraw label; any other code shows nothing.
        tv_reject_businessType.setText(getBuinessType(getValue(mDetailModel.businessType),mDetailModel.isFloatRate));
        tv_reject_depositCurCode.setText(MEBPublicUtils.getCurreny(mContext,getValue(mDetailModel.depositCurCode)));
        tv_reject_termAccount.setText(getValue(mDetailModel.termAccount));
        // The amount is formatted with the currency code, so amount and currency come from the
        // same model record.
        String depositAmount = MEBSimpleMoneyFormat.transMoneyFormat(getValue(mDetailModel.depositAmount), getValue(mDetailModel.depositCurCode));
        tv_reject_depositAmount.setText(depositAmount);
        tv_reject_currentAccount.setText(getValue(mDetailModel.currentAccount));
        tv_reject_appointTransDate.setText(getValue(mDetailModel.appointTransDate));

        // The verify box takes exactly 6 characters matching the OTP_STYLE pattern; it starts
        // empty with its secure keyboard hidden, and callbacks come back to this view through
        // setSipDelegator.
        verifySipBox = (SipBox)findViewById(R.id.sipbox_login_verify);
        verifySipBox.setOutputValueType(2);
        verifySipBox.setPasswordMinLength(6);
        verifySipBox.setPasswordMaxLength(6);
        verifySipBox.setPasswordRegularExpression(MEBRegexUtils.getInstance(mContext).OTP_STYLE);
        verifySipBox.setText("");
        verifySipBox.hideSecurityKeyBoard();
        verifySipBox.setCipherType(0);
        verifySipBox.setSipDelegator(this);

        caAuthorView = (MEBCAAuthorView) findViewById(R.id.ca_login_verify);

        // Only the chosen panel's prompt text is set; the pass case also runs initAuthorPassView
        // to choose between signing inputs and a result message.
        switch (viewType){
            case TYPE_AUTHORISE_REJECT:
                tv_reject_msg.setText(mContext.getString(R.string.notice_deposits_authorize_reject_msg));
                break;
            case TYPE_AUTHORISE_RETURN:
                tv_return_msg.setText(mContext.getString(R.string.notice_deposits_authorize_return_msg));
                break;
            case TYPE_AUTHORISE_PASS:
                tv_pass_msg.setText(mContext.getString(R.string.notice_deposits_authorize_pass_msg));
                initAuthorPassView();
                break;
        }
        // Status code is mapped to display text by MEBTransferCode; the processForReturnResult
        // overloads overwrite this row after a reply.
        tv_reject_transStatus.setText(MEBTransferCode.getTransStatus(getValue(mDetailModel.transStatus)));
        linearWaitAuthLayout.addView(currencyView);
        // Fixes the view at 450 dp wide, converted to pixels, and as tall as its parent, replacing
        // any layout params set before.
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 450), LinearLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(collSlidlayoutParams);
        // showView runs last so visibility is applied after all the panels are filled.
        showView();
    }

    /**
     * 授权通过视图初始化
     */
    private void initAuthorPassView() {
        // SIGN and ABNORMAL both show signing inputs; ABNORMAL adds the extra abnormal notice, and
        // all other values show a finished result.
        if(mAuthorResult==AUTHORISE_PASS_SIGN||mAuthorResult==AUTHORISE_PASS_ABNORMAL){
            mPassMessageView.setVisibility(View.GONE);
            if(mAuthorResult ==AUTHORISE_PASS_ABNORMAL){
                tv_abnormalsum_msg.setVisibility(View.VISIBLE);
            } else {
                tv_abnormalsum_msg.setVisibility(View.GONE);
            }
            // The login type picks the signing method: CA users get the CA author view, all others
            // get the OTP SipBox with its matching prompt and label.
            if(MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.CA_TYPE)){
                caAuthorView.setVisibility(View.VISIBLE);
                verifySipBox.setVisibility(View.GONE);
                tv_pass_msg.setText(R.string.author_ca_pass_msg);
                tv_sipbox_label.setText(R.string.author_ca_sign_label);
            }else {
                verifySipBox.setVisibility(View.VISIBLE);
                caAuthorView.setVisibility(View.GONE);
                tv_pass_msg.setText(R.string.notice_deposits_authorize_pass_msg);
                tv_sipbox_label.setText(R.string.noticedeposits_dynamic_password);
            }
        }else {
            // Result branch: hides every signing control and the pass button, then shows the
            // message panel, matching what updateSignPassMessage does after a live reply.
            tv_pass_msg.setVisibility(View.INVISIBLE);
            tv_abnormalsum_msg.setVisibility(View.INVISIBLE);
            tv_sipbox_label.setVisibility(View.INVISIBLE);
            verifySipBox.setVisibility(View.INVISIBLE);
            caAuthorView.setVisibility(View.GONE);
            passBtn.setVisibility(View.INVISIBLE);
            mPassMessageView.setVisibility(View.VISIBLE);
            precessed=true;
            // Only SUCCESS and PROCESS are tested explicitly, so FAIL and any other unmatched
            // value fall to the failure branch and show mErrorMessage.
            if(mAuthorResult == AUTHORISE_PASS_SUCCESS){
                tv_pass_message.setText(R.string.noticedeposits_deposits_noti_other);
                tv_pass_error_value.setVisibility(View.GONE);
                tv_pass_error_lable.setVisibility(View.GONE);
            }else if(mAuthorResult == AUTHORISE_PASS_PROCESS){
                tv_pass_message.setText(R.string.tips_opr_process);
                tv_pass_error_value.setVisibility(View.GONE);
                tv_pass_error_lable.setVisibility(View.GONE);
                Drawable processDrawable = mContext.getResources().getDrawable(R.drawable.tips_process_icon);
                processDrawable.setBounds(0, 0, processDrawable.getMinimumWidth(), processDrawable.getMinimumHeight());
                tv_pass_message.setCompoundDrawables(processDrawable, null, null, null);
            }else {
                tv_pass_message.setText(R.string.tips_opr_fail);
                tv_pass_error_value.setVisibility(View.VISIBLE);
                tv_pass_error_lable.setVisibility(View.VISIBLE);
                tv_pass_error_value.setText(mErrorMessage);
                Drawable faildDrawable = mContext.getResources().getDrawable(
                        R.drawable.tips_fail_icon);
                faildDrawable.setBounds(0, 0, faildDrawable.getMinimumWidth(), faildDrawable.getMinimumHeight());
                tv_pass_message.setCompoundDrawables(faildDrawable, null, null, null);
            }
        }
    }

    /**
     * Maps only the exact string "null" to empty; a real null or any other text, including blanks,
     * is returned as is.
     */
    private String getValue(String code) {
        if ("null".equals(code)) {
            return "";
        }
        return code;
    }

    /**
     * 设置当前的BaseFragment
     *
     * @param mebBaseFragment
     */
    public void setBaseFragment(MEBBaseFragment mebBaseFragment) {
        // The fragment is forwarded to the CA author view, which needs it before caSingn is used.
        mBaseFragment = mebBaseFragment;
        caAuthorView.setFragment(mebBaseFragment);
    }

    /**
     * Shows exactly one of the three panels for the three known types; any other viewType value
     * leaves the inflated visibilities untouched.
     */
    private void showView() {
        switch (viewType) {
            case TYPE_AUTHORISE_REJECT:
                mRejectView.setVisibility(View.VISIBLE);
                mReturnView.setVisibility(View.GONE);
                mPassView.setVisibility(View.GONE);
                break;
            case TYPE_AUTHORISE_RETURN:
                mReturnView.setVisibility(View.VISIBLE);
                mRejectView.setVisibility(View.GONE);
                mPassView.setVisibility(View.GONE);
                break;
            case TYPE_AUTHORISE_PASS:
                mReturnView.setVisibility(View.GONE);
                mRejectView.setVisibility(View.GONE);
                mPassView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Returns the trimmed return note for the return request.
     */
    public String getEditMsg() {
        return edit_input_msg.getText().toString().trim();
    }

    /**
     * Changes only the stored type; it does not re-run showView or initView, so the visible panel
     * stays as built, although updateRejectMessage will branch on the new value.
     */
    public void setViewType(int type) {
        viewType = type;
    }

    public void setRejectBtnOnClick(View.OnClickListener onClickListener) {
        rejectBtn.setOnClickListener(onClickListener);
    }

    public void setReturnBtnOnClick(View.OnClickListener onClickListener) {
        returnBtn.setOnClickListener(onClickListener);
    }

    /**
     * Dismisses whichever keyboard is up, the system one for the note field or the SipBox secure
     * keyboard, when the user touches elsewhere in this view, then lets normal touch handling
     * continue.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if(edit_input_msg.isFocused()){
            //隐藏输入键盘
            InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The window token is taken from linear_auth_rightview; any attached view in the same
            // window would serve for hiding the input method.
            im.hideSoftInputFromWindow(linear_auth_rightview.getApplicationWindowToken(),0);
        }
        if(verifySipBox.isFocused()){
            verifySipBox.hideSecurityKeyBoard();
        }
        return super.onTouchEvent(event);
    }

    /**
     * 加载撤销(退回)的接口数据
     * @param result
     */
    public void processForReturnResult(MEBEntTCCRAuthResultsSModel result) {
        // Reply to a reject or return request: successFlag "0" is success, and anything else,
        // including null, is failure, with returnCode used as the error text.
        String successFlag = result.successFlag;
        boolean state = false;
        String errorMessage = "";
        if("0".equals(successFlag)){
            state = true;
        }else{
            state = false;
            errorMessage = result.returnCode;
        }
        // Refreshes the status row from the reply before updating the panel, so the table shows
        // the server's new status even on failure.
        tv_reject_transStatus.setText(MEBTransferCode.getTransStatus(getValue(result.transStatus)));
        precessed=true;
        updateRejectMessage(state,errorMessage);
    }

    /**
     * Reply to a pass request, mapping successFlag "0" to SUCCESS, "1" to FAIL with returnCode as
     * the error text, and anything else, including null, to PROCESS. All three branches take
     * transStatus and appointTransDate from the reply.
     */
    public void processForReturnResult(MEBEntTCCRAuthPassSignResultsSModel result){
        int state ;
        String successFlag = result.successFlag;
        String errorMessage="";
        String transStatus;
        String appointTransDate;

        if("0".equals(successFlag)){
            state = AUTHORISE_PASS_SUCCESS;
            transStatus = result.transStatus;
            appointTransDate = result.appointTransDate;
        }else if ("1".equals(successFlag)){
            state = AUTHORISE_PASS_FAIL;
            errorMessage = result.returnCode;
            transStatus = result.transStatus;
            appointTransDate = result.appointTransDate;
        }else{
            state = AUTHORISE_PASS_PROCESS;
            transStatus = result.transStatus;
            appointTransDate = result.appointTransDate;
        }
        precessed=true;
        // The appointment date is written raw, without getValue, so a "null" string here would
        // show literally.
        tv_reject_appointTransDate.setText(appointTransDate);
        tv_reject_transStatus.setText(MEBTransferCode.getTransStatus(getValue(transStatus)));
        updateSignPassMessage(state,errorMessage);
    }

    /**
     * Swaps the active panel's prompt and button for the result message. For example, state false
     * on the return panel hides the note input and shows the fail text, the fail icon and
     * errorText. It acts only when viewType is REJECT or RETURN and does nothing for PASS.
     */
    public void updateRejectMessage(boolean state,String errorText) {
        if(viewType==TYPE_AUTHORISE_REJECT){
            tv_reject_msg.setVisibility(View.INVISIBLE);
            rejectBtn.setVisibility(View.INVISIBLE);
            mRejectMessageView.setVisibility(View.VISIBLE);
            if(state){
                tv_reject_message.setText(R.string.tips_opr_success);
                tv_reject_error_leable.setVisibility(View.INVISIBLE);
                tv_reject_error_value.setVisibility(View.INVISIBLE);
            }else {
                tv_reject_message.setText(R.string.tips_opr_fail);
                tv_reject_error_leable.setVisibility(View.VISIBLE);
                tv_reject_error_value.setVisibility(View.VISIBLE);
                tv_reject_error_value.setText(errorText);
                Drawable faildDrawable = mContext.getResources().getDrawable(
                        R.drawable.tips_fail_icon);
                faildDrawable.setBounds(0, 0, faildDrawable.getMinimumWidth(), faildDrawable.getMinimumHeight());
                tv_reject_message.setCompoundDrawables(faildDrawable, null, null, null);
            }
        }else if(viewType==TYPE_AUTHORISE_RETURN){
            tv_return_msg.setVisibility(View.INVISIBLE);
            rl_msg_input.setVisibility(View.INVISIBLE);
            returnBtn.setVisibility(View.INVISIBLE);
            mReturnMessageView.setVisibility(View.VISIBLE);
            if(state){
                tv_return_message.setText(R.string.tips_opr_success);
                tv_return_error_leable.setVisibility(View.INVISIBLE);
                tv_return_error_value.setVisibility(View.INVISIBLE);
            }else {
                tv_return_message.setText(R.string.tips_opr_fail);
                tv_return_error_leable.setVisibility(View.VISIBLE);
                tv_return_error_value.setVisibility(View.VISIBLE);
                tv_return_error_value.setText(errorText);
                Drawable faildDrawable = mContext.getResources().getDrawable(
                        R.drawable.tips_fail_icon);
                faildDrawable.setBounds(0, 0, faildDrawable.getMinimumWidth(), faildDrawable.getMinimumHeight());
                tv_return_message.setCompoundDrawables(faildDrawable, null, null, null);
            }
        }
    }

    /**
     * 加载签约确认的接口数据
     * @param state
     * @param errorText
     */
    public void updateSignPassMessage(int state,String errorText) {

            // Always hides the signing inputs and shows the message panel first. For SIGN or
            // ABNORMAL states, no branch below matches, so the panel appears with whatever message
            // text it already held.
            tv_pass_msg.setVisibility(View.INVISIBLE);
            tv_abnormalsum_msg.setVisibility(View.INVISIBLE);
            tv_sipbox_label.setVisibility(View.INVISIBLE);
            verifySipBox.setVisibility(View.INVISIBLE);
            caAuthorView.setVisibility(View.GONE);
            passBtn.setVisibility(View.INVISIBLE);
            mPassMessageView.setVisibility(View.VISIBLE);
            // The success text here is tips_opr_has_sign_success, which differs from the text
            // initAuthorPassView uses for an initial SUCCESS result.
            if (state ==AUTHORISE_PASS_SUCCESS ) {
                tv_pass_message.setText(R.string.tips_opr_has_sign_success);
                tv_pass_error_value.setVisibility(View.INVISIBLE);
                tv_pass_error_lable.setVisibility(View.INVISIBLE);
            } else if (state ==AUTHORISE_PASS_FAIL) {
                tv_pass_message.setText(R.string.tips_opr_fail);
                tv_pass_error_value.setVisibility(View.VISIBLE);
                tv_pass_error_lable.setVisibility(View.VISIBLE);
                tv_pass_error_value.setText(errorText);
                Drawable faildDrawable = mContext.getResources().getDrawable(R.drawable.tips_fail_icon);
                faildDrawable.setBounds(0, 0, faildDrawable.getMinimumWidth(), faildDrawable.getMinimumHeight());
                tv_pass_message.setCompoundDrawables(faildDrawable, null, null, null);

            }else if(state ==AUTHORISE_PASS_PROCESS){
                tv_pass_message.setText(R.string.tips_opr_process);
                tv_pass_error_value.setVisibility(View.INVISIBLE);
                tv_pass_error_lable.setVisibility(View.INVISIBLE);
                Drawable processDrawable = mContext.getResources().getDrawable(R.drawable.tips_process_icon);
                processDrawable.setBounds(0, 0, processDrawable.getMinimumWidth(), processDrawable.getMinimumHeight());
                tv_pass_message.setCompoundDrawables(processDrawable, null, null, null);
            }
    }

    /**
     * Compares the code case-insensitively; for "3", only an isFloatRate of exactly "0" gives the
     * plain deposit label, and anything else, including null, gives the floating-rate label.
     */
    private String getBuinessType(String businessType,String isFloatRate){
        if("3".equalsIgnoreCase(businessType)){
            return "0".equals(isFloatRate)?mContext.getString(R.string.deposits):mContext.getString
                    (R.string.time_deposits_deposit_float);
        } else if("4".equalsIgnoreCase(businessType)){
            return mContext.getString(R.string.withdraw);
        }
        return "";
    }

    @Override
    public void afterKeyboardHidden(SipBox sipBox, int i) {

    }

    @Override
    public void beforeKeyboardShow(SipBox sipBox, int i) {

    }

    /**
     * Hides the secure keyboard whenever a key is released on the SipBox.
     */
    @Override
    public void afterClickDown(SipBox sipBox) {
        sipBox.hideSecurityKeyBoard();
    }

    /**
     * The random key from the server must be set on the SipBox before getSignedData, so the
     * encrypted password and random number it returns are bound to that key.
     */
    @Override
    public void setSNRandom(String s) {
        verifySipBox.setRandomKey_S(s);
    }

    /**
     * Copies the SipBox's encrypted password and encrypted random number into the request params;
     * it returns true whenever getValue does not throw, and a CodeException from getValue
     * propagates to the caller.
     */
    @Override
    public boolean getSignedData(MEBEntTCCRAuthListPassSignParamsSModel param) throws CodeException {
        SipResult otper = verifySipBox.getValue();
        param.Otp = otper.getEncryptPassword();
        param.Otp_RC = otper.getEncryptRandomNum();
        return true;
    }

    /**
     * 验证验证信息SipBox
     */
    public boolean isEmiptyVerifySipBox() {
        // Returns true only when the box holds exactly 6 characters; an empty or wrong-length
        // entry shows the same verify error dialog and returns false.
        boolean state = false;
        String otper = verifySipBox.getText().toString();
        if (MEBPublicUtils.isEmpty(otper)) {
            showErrorMessage(getResources().getString(
                    R.string.rapid_auth_error_verify));
        } else if (otper.length() != 6) {
            showErrorMessage(getResources().getString(
                    R.string.rapid_auth_error_verify));
        } else {
            state = true;
        }
        return state;
    }

    /**
     * Hands the data to the CA author view to sign; the result arrives through the listener set
     * with setCAAuthorListener.
     */
    public void caSingn(String signData) {
        caAuthorView.startSingn(signData);
    }

    /**
     * 验证信息输入框为空时设置Hint
     */
    public void clearSipboxValue(){
        // Shows the null_verify hint only when the box is empty, so any entered text is kept.
        if (MEBPublicUtils.isEmpty(verifySipBox.getText().toString())) {
            verifySipBox.setHint(
                    getResources().getString(R.string.null_verify));
        }
    }

    /**
     * Applies one visibility to both the SipBox and the pass button. It also drops focus, hides
     * the secure keyboard and clears any entered password, so a hidden box never keeps a stale
     * OTP.
     */
    public void setSipboxVisibility(int type){
        verifySipBox.setVisibility(type);
        verifySipBox.clearFocus();
        verifySipBox.hideSecurityKeyBoard();
        verifySipBox.clearText();
        passBtn.setVisibility(type);
    }

    public void hideSecurityKeyBoard(){
        // Null-checked because verifySipBox is only assigned in initView, which is skipped when
        // the model is null.
        if (verifySipBox!= null){
            verifySipBox.clearFocus();
            verifySipBox.hideSecurityKeyBoard();
        }
    }

    /**
     * Empty messages are ignored. The dialog goes to the app's current activity, not to mContext,
     * and nothing is shown when there is no current activity.
     */
    public void showErrorMessage(String errorMsg){
        if (!TextUtils.isEmpty(errorMsg)){
            MEBBaseActivity activity = (((MEBAppContext) MEBAppContext.getContext()).getCurrentActivity());
            if (activity != null){
                activity.showMessageDialog(errorMsg);
            }
        }
    }

    /**
     * 设置是否进入后台
     * @param enterBackGround
     */
    public void setEnterBackGround(boolean enterBackGround) {
        // Forwards the background state to the CA author view when it exists.
        if (caAuthorView != null) {
            caAuthorView.setEnterBackGround(enterBackGround);
        }
    }

    /**
     * Registers the callback that receives the CA signing outcome started by caSingn.
     */
    public void setCAAuthorListener(MEBCAAuthorView.CAAuthorListener caAuthorListener) {
        caAuthorView.setCaAuthorListener(caAuthorListener);
    }
    /**
     * Wires the pass panel's confirm button; the same button is shown or hidden by
     * setSipboxVisibility.
     */
    public void setConfirmBtnOnClick(OnClickListener onClickListener) {
        passBtn.setOnClickListener(onClickListener);
    }

    /**
     * Keeps msgLength current on every note edit so the InputFilter can compute the length after a
     * proposed insertion.
     */
    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // msgLength is updated even above MAX_LENGTH. The counter is redrawn only at or below
            // the limit, so a red over-limit display set by the filter is not overwritten by an
            // out-of-range value.
            msgLength = MEBPublicUtils.getStringLength(s.toString());
            if (msgLength <= MAX_LENGTH) {
                tv_msg_length.setText(MEBPublicUtils.getStringLength(s.toString()) + "/" + MAX_LENGTH);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * MEBAuthorizeRejectOrRetrunOrPassView的model
     */
    public static class ViewModel{
        /**
         * Plain holder for one record's display strings, passed to the constructor; any field may
         * hold the literal "null", which most detail rows blank out through getValue.
         */
        public String appointTransDate ;//预约日期
        public String depositCurCode  ;//货币代码
        public String transStatus ;        //交易状态代码
        public String depositAmount   ;//存入金额
        public String businessId   ;//业务编号
        public String transId     ;//流水号
        public String businessType   ;//业务性质代码
        public String termAccount    ;
        public String isFloatRate ;//是否浮动利率
        public String currentAccount ;//转出账户

    }
}
