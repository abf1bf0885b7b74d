/*
 * Drives a four-panel page for the current user: an agreement panel, an SMS-code panel, a
 * CA-signing panel and a success panel. Ticking the agreement checkbox enables the agreement
 * button, which opens the CA panel or the SMS panel according to the app's login type. The SMS
 * path requests a code through the SMS service, then submits the mobile and code under CODE_OPEN.
 * The CA path first submits the mobile under CODE_TO_SIGN and hands the returned plain text to the
 * CA view for signing. The CA view's sign callback then submits the signed data under
 * CODE_OPEN_SIGN, and every reply reaches onTaskSuccess keyed by its request code.
 */
package com.welmenix.bocsoft.activity.business.selfhelp;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBAppConst;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntSendMSGToSMTPParams;
import com.welmenix.bocsoft.models.business.selfhelp.entMsgLogOpen.MEBEntMsgLogOpenParamsSModel;
import com.welmenix.bocsoft.models.business.selfhelp.entMsgLogOpen.MEBEntMsgLogOpenResultSModel;
import com.welmenix.bocsoft.models.business.selfhelp.entMsgLogOpenSign.MEBEntMsgLogOpenSignParamsSModel;
import com.welmenix.bocsoft.services.business.selfhelp.MEBEmaiMessageSetService;
import com.welmenix.bocsoft.services.business.selfhelp.MEBEntMsgLogOpenService;
import com.welmenix.bocsoft.views.common.MEBCAAuthorView;

/**
 * 短信盾登录页
 * */
public class MEBEntMsgLogOpenFragment extends MEBBaseFragment{
    /** Request codes: the SMS code sent, the SMS path opened, the CA path's text to sign, the CA path opened. */
    private static final int CODE_SEND_SMS = 1, CODE_OPEN = 2, CODE_TO_SIGN = 3, CODE_OPEN_SIGN = 4;

    /**
     * Sends both the plain open request and the signed open request. The plain request serves the
     * SMS path and the first step of the CA path. Passing this fragment as the receiver routes
     * replies to onTaskSuccess, with the request code in Message.what.
     */
    private MEBEntMsgLogOpenService mMsgLogOpenService;
    /**
     * Only used to request the SMS verification code. Its reply arrives as CODE_SEND_SMS, which
     * onTaskSuccess handles only by closing the progress dialog.
     */
    private MEBEmaiMessageSetService mSmsService;
    private View rootView;
    private View include_agreement;
    private Button btn_agreement;
    private CheckBox msg_login_agreement_content;
    private Button ca_login_btn_enter;
    private EditText ca_login_phone_number;
    private EditText ca_login_ca_password;
    private TextView ca_login_reset;
    private TextView ca_login_return_back;
    private TextView ca_login_username_name;
    private TextView tv_jiafang_name;

    private View include_msg_dredge;
    private EditText msg_lonin_phone_number;
    private EditText msg_lonin_auth_code;
    private EditText msg_lonin_password;
    private TextView msg_lonin_username_name;
    private TextView msg_lonin_get_auth_code;
    private TextView msg_lonin_reset;
    private Button msg_lonin_btn_enter;
    private TextView msg_lonin_return_back;

    private View include_ca_dredge;
    private View include_sucess;
    private TextView sucess_return_back;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root layout parameters of the layout are not applied.
        // The view is kept in rootView because initView looks up every child from it.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_msg_login_open,null);
        return rootView;
    }
    @Override
    protected void initActivity() {
        mMsgLogOpenService = new MEBEntMsgLogOpenService(mContext, this);
        mSmsService = new MEBEmaiMessageSetService(mContext, this);
    }

    @Override
    protected void initView() {
        include_agreement =rootView.findViewById(R.id.include_agreement);
        btn_agreement = (Button) rootView.findViewById(R.id.btn_agreement);
        // The agreement button starts disabled, with the same background the unticked branch of
        // the checkbox handler sets. It only becomes active once the checkbox is ticked.
        btn_agreement.setEnabled(false);
        btn_agreement.setBackgroundResource(R.drawable.user_name_check_bg);
        msg_login_agreement_content = (CheckBox) rootView.findViewById(R.id.msg_login_agreement_content);
        tv_jiafang_name = (TextView) rootView.findViewById(R.id.tv_jiafang_name);
        include_msg_dredge = rootView.findViewById(R.id.include_msg_dredge);
        msg_lonin_username_name = (TextView) rootView.findViewById(R.id.msg_lonin_username_name);
        msg_lonin_phone_number = (EditText) rootView.findViewById(R.id.msg_lonin_phone_number);
        msg_lonin_auth_code = (EditText) rootView.findViewById(R.id.msg_lonin_auth_code);
        msg_lonin_password = (EditText) rootView.findViewById(R.id.msg_lonin_password);
        msg_lonin_get_auth_code = (TextView) rootView.findViewById(R.id.msg_lonin_get_auth_code);
        msg_lonin_reset = (TextView) rootView.findViewById(R.id.msg_lonin_reset);
        msg_lonin_btn_enter = (Button) rootView.findViewById(R.id.msg_lonin_btn_enter);
        msg_lonin_return_back = (TextView) rootView.findViewById(R.id.msg_lonin_return_back);
        include_ca_dredge = rootView.findViewById(R.id.include_ca_dredge);
        ca_login_username_name = (TextView) rootView.findViewById(R.id.ca_login_username_name);
        ca_login_phone_number = (EditText) rootView.findViewById(R.id.ca_login_phone_number);
        ca_login_ca_password = (EditText) rootView.findViewById(R.id.ca_login_ca_password);
        ca_login_reset = (TextView) rootView.findViewById(R.id.ca_login_reset);
        ca_login_btn_enter = (Button) rootView.findViewById(R.id.ca_login_btn_enter);
        ca_login_return_back = (TextView) rootView.findViewById(R.id.ca_login_return_back);
        include_sucess = rootView.findViewById(R.id.include_sucess);
        sucess_return_back = (TextView) rootView.findViewById(R.id.sucess_return_back);
    }

    @Override
    protected void initData() {
        // Reads operatorName straight from MEBAppContext.currentOperatorInfo, so that object must
        // already be set when this fragment initialises its data. Both form panels show the same
        // user id.
        tv_jiafang_name.setText(MEBAppContext.currentOperatorInfo.operatorName);
        msg_lonin_username_name.setText(MAGlobalConfig.userId);
        ca_login_username_name.setText(MAGlobalConfig.userId);
    }

    @Override
    protected void setListener() {
        msg_login_agreement_content.setOnClickListener(mClickListener);
        btn_agreement.setOnClickListener(mClickListener);
        msg_lonin_return_back.setOnClickListener(mClickListener);
        msg_lonin_get_auth_code.setOnClickListener(mClickListener);
        msg_lonin_reset.setOnClickListener(mClickListener);
        msg_lonin_btn_enter.setOnClickListener(mClickListener);
        ca_login_return_back.setOnClickListener(mClickListener);
        ca_login_reset.setOnClickListener(mClickListener);
        ca_login_btn_enter.setOnClickListener(mClickListener);
        sucess_return_back.setOnClickListener(mClickListener);
        // The CA password field is declared as an EditText but used as a MEBCAAuthorView, so the
        // layout must supply that view for this id or the cast throws ClassCastException.
        // setFragment gives the view its host fragment before any signing starts.
        MEBCAAuthorView caPassword = (MEBCAAuthorView) ca_login_ca_password;
        caPassword.setFragment(this);
        caPassword.setCaAuthorListener(new MEBCAAuthorView.CAAuthorListener() {
            @Override
            public void caSignSuccess(MEBCAAuthorView mebcaAuthorView, String signRetData) {
                MEBEntMsgLogOpenSignParamsSModel params = new MEBEntMsgLogOpenSignParamsSModel();
                params.mobile = ca_login_phone_number.getText().toString().trim();
                params._signedData = signRetData;
                showProgressDialog(getString(R.string.net_loadding_data));
                mMsgLogOpenService.entMsgLogOpenSign(params, CODE_OPEN_SIGN);
            }
        });
    }

    @Override
    public void onTaskSuccess(Message result) {
        // The dialog is closed for every request code before dispatch. This includes
        // CODE_SEND_SMS, which has no case and so changes nothing else on screen.
        closeProgressDialog();
        switch (result.what) {
            // In step one of the CA path, the reply's _plainData goes to the CA view for signing.
            // The success panel is not shown yet, because the flow continues in caSignSuccess.
            case CODE_TO_SIGN:
                ((MEBCAAuthorView) ca_login_ca_password)
                        .startSingn(((MEBEntMsgLogOpenResultSModel) result.obj)._plainData);
                break;
            // Both paths end here: the SMS submission and the signed CA submission each switch to
            // the success panel.
            case CODE_OPEN:
            case CODE_OPEN_SIGN:
                showSucessView();
                break;
            default:
                break;
        }
    }

    /** Sends entMsgLogOpen with the mobile (and, on the SMS path, the code) under the request code. */
    private void openMsgLogin(String mobile, String confirmCode, int code) {
        MEBEntMsgLogOpenParamsSModel params = new MEBEntMsgLogOpenParamsSModel();
        params.mobile = mobile;
        // The CA path passes null here, so its request carries only the mobile.
        params.mobileConfirmCode = confirmCode;
        // The dialog opened here is closed in onTaskSuccess when the reply with the same request
        // code arrives.
        showProgressDialog(getString(R.string.net_loadding_data));
        mMsgLogOpenService.entMsgLogOpen(params, code);
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            case R.id.msg_login_agreement_content:   //同意协议
                // By the time onClick runs, the checkbox has already toggled, so isChecked gives
                // the new state. Ticked enables the button with the active background; unticked
                // disables it again.
                if (msg_login_agreement_content.isChecked()){
                	btn_agreement.setEnabled(true);
                	btn_agreement.setBackgroundResource(R.drawable.main_tilte_button_bg);
                }else {
                	btn_agreement.setEnabled(false);
                	btn_agreement.setBackgroundResource(R.drawable.user_name_check_bg);
                }
                break;

            case R.id.btn_agreement:  //协议 按钮
                // The checkbox is checked again here. getLogin_type() must be non-null since
                // equals is called on it. CA_TYPE opens the CA panel and ETOKEN_TYPE opens the SMS
                // panel; any other type leaves the agreement panel in place.
                if (msg_login_agreement_content.isChecked()){
                    if (MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.CA_TYPE)){
                        showCALoginView();
                    }else if (MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.ETOKEN_TYPE)){
                        showMsgLoninView();
                    }

                }
                break;

            case R.id.msg_lonin_return_back:   //短信盾登录返回
                showArgeementView();
                break;

            case R.id.msg_lonin_get_auth_code:  //获取短信验证码
                // Sends the operator name and the trimmed mobile. An empty field is still sent as
                // an empty mobile, since nothing here checks it.
                MEBEntSendMSGToSMTPParams smsParams = new MEBEntSendMSGToSMTPParams();
                smsParams.name = MEBAppContext.currentOperatorInfo.operatorName;
                smsParams.mobile = msg_lonin_phone_number.getText().toString().trim();
                showProgressDialog(getString(R.string.net_loadding_data));
                mSmsService.getEntSendMSGToSMTP(smsParams, CODE_SEND_SMS);
                break;

            case R.id.msg_lonin_btn_enter:      //短信盾登录提交
                // Submits under CODE_OPEN, whose success shows the success panel directly, with no
                // signing step.
                openMsgLogin(msg_lonin_phone_number.getText().toString().trim(),
                        msg_lonin_auth_code.getText().toString().trim(), CODE_OPEN);
                break;
            case  R.id.msg_lonin_reset:         //短信盾登录重置
                msg_lonin_phone_number.setText("");
                msg_lonin_auth_code.setText("");
                msg_lonin_password.setText("");
                break;

                /***************CA登录页面***************/
            case R.id.ca_login_return_back:   //ca登录返回
                // Goes back to the agreement panel without touching the checkbox. If it is still
                // ticked, the agreement button stays enabled.
                showArgeementView();

                break;
            case R.id.ca_login_btn_enter:    //CA登录提交
                // Step one of the CA path: the request goes out under CODE_TO_SIGN with a null
                // confirm code, and its reply supplies the text to sign.
                openMsgLogin(ca_login_phone_number.getText().toString().trim(), null, CODE_TO_SIGN);
                break;
            case R.id.ca_login_reset:    //CA登录重置
                ca_login_phone_number.setText("");
                ca_login_ca_password.setText("");
                break;

            case R.id.sucess_return_back:      //成功开通返回
                 // Returning from the success panel leads back to the agreement panel, so the flow
                 // can run again without recreating the fragment.
                 showArgeementView();
                break;
            default:
                break;

            }

        }
    };

    /**
     * Each of the four show methods sets exactly one panel VISIBLE and the other three GONE, so
     * once any of them has run the page presents a single step.
     */
    public void showArgeementView(){
        include_agreement.setVisibility(View.VISIBLE);
        include_msg_dredge.setVisibility(View.GONE);
        include_ca_dredge.setVisibility(View.GONE);
        include_sucess.setVisibility(View.GONE);
    }

    public void showMsgLoninView(){
        include_agreement.setVisibility(View.GONE);
        include_msg_dredge.setVisibility(View.VISIBLE);
        include_ca_dredge.setVisibility(View.GONE);
        include_sucess.setVisibility(View.GONE);

    }

    public void showCALoginView(){
        include_agreement.setVisibility(View.GONE);
        include_msg_dredge.setVisibility(View.GONE);
        include_ca_dredge.setVisibility(View.VISIBLE);
        include_sucess.setVisibility(View.GONE);
    }

    public void showSucessView(){
        include_agreement.setVisibility(View.GONE);
        include_msg_dredge.setVisibility(View.GONE);
        include_ca_dredge.setVisibility(View.GONE);
        include_sucess.setVisibility(View.VISIBLE);

    }


}
