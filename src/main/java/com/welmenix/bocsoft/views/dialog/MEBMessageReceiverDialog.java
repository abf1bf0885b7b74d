/*
 * Collects a receiver name and mobile number, requests a dynamic code for them, then submits all
 * three through MEBEmaiMessageSetService. A code request validates and locks the two fields, then
 * calls the service. When the request succeeds, the handler runs a 60-second countdown kept in
 * time. Submit is accepted only while that countdown runs, and a new request only when it does
 * not. Both service calls report back through onTaskSuccess and onTaskFault, switched on the
 * request code. Errors and the final refresh go to the parent fragment.
 */
package com.welmenix.bocsoft.views.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.selfhelp.MEBEmaiMessageSetFragment;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntEMsgOpenParams;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntSendMSGToSMTPParams;
import com.welmenix.bocsoft.services.business.selfhelp.MEBEmaiMessageSetService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

/**
 * 邮箱短信 电子邮箱 点击[短信提醒]弹出的dialog
 *
 */
public class MEBMessageReceiverDialog extends MEBBaseDialog implements MEBOnTaskFinishListener {
    /** 点击取消 */
    public Button btn_dialog_cancel;
    /** 上次点击获取动态口令的时间 */
    private long intervalTime = 0;
    /** 点击确定 */
    public Button btn_dialog_submit;
    /** 上次点击确定的时间 */
    private long lastClicktime = 0;
    /** 获取动态口令按钮 */
    public TextView btn_get_phone_trade_number;
    /** 获取动态口令 */
    private final int RESULT_CODE_GETTRADENUM = 1;
    /** 提交保存 */
    private final int RESULT_CODE_SUBMIT = 2;
    /** 服务类 */
    private MEBEmaiMessageSetService mMEBEmaiMessageSetService;
    public EditText et_receiver_name;
    public EditText et_receiver_phone_number;
    public EditText et_phone_trade_number;
    private View contentView;
    /**
     * Seconds left in the countdown. MAX_SECONDS (60) doubles as the idle marker, so both click
     * listeners test time == 60 to tell whether a countdown is running.
     */
    private int time = 60;
    private final int MAX_SECONDS = 60;
    /**
     * Every error path and the success path call into this without a null check, so
     * setParentFragment must run before the user can click anything or a result can arrive.
     */
    private MEBEmaiMessageSetFragment baseFragment;
    private final int RESULT_CODE_REPEAT_SENT = 3;

    public MEBMessageReceiverDialog(Context context) {
        super(context);
    }

    @Override
    public void onTaskSuccess(Message result) {
        // result.what carries the code passed to the service call, which is how the two request
        // kinds are told apart here.
        switch (result.what) {
            case RESULT_CODE_GETTRADENUM:
                // The code was sent, so the countdown starts; a countdown already running is
                // replaced.
                mHandler.removeMessages(1);
                mHandler.sendEmptyMessage(1);
                break;
            case RESULT_CODE_SUBMIT:
                // Closes the dialog, which also resets the countdown through dismiss, before the
                // fragment refreshes its view.
                cancel();
                baseFragment.firstShowMessageSetView();
                break;
        }
    }

    @Override
    public void onTaskFault(Message result) {
        switch (result.what) {
            // The request failed, so the fields locked in getPhoneTradeNumber are unlocked for
            // correction; no countdown was started.
            case RESULT_CODE_GETTRADENUM:
                et_receiver_name.setEnabled(true);
                et_receiver_phone_number.setEnabled(true);
                baseFragment.showErrorInfo(result);
                break;
            case RESULT_CODE_SUBMIT:
                baseFragment.showErrorInfo(result);
                break;
            default:
                baseFragment.showErrorInfo(result);
                break;
        }
    }

    @Override
    public void dismiss() {
        // A running countdown ends with the dialog, as at its end, so nothing holds the dialog and
        // a new show starts unlocked.
        mHandler.removeMessages(1);
        time = MAX_SECONDS;
        btn_get_phone_trade_number.setText(mContext.getString(R.string.get_phone_trade_number));
        et_receiver_name.setEnabled(true);
        et_receiver_phone_number.setEnabled(true);
        super.dismiss();
    }

    @Override
    protected View onAddConentView() {
        // Stored because initView and the cancel listener use contentView, so this must have run
        // before them.
        contentView = inflateView(R.layout.message_receiver_dialog);
        return contentView;
    }

    @Override
    protected void initView() {
        // Passing this as the listener routes both service results to onTaskSuccess and
        // onTaskFault.
        mMEBEmaiMessageSetService = new MEBEmaiMessageSetService(mContext, this);
        et_receiver_name = (EditText) contentView.findViewById(R.id.et_receiver_name);
        et_receiver_phone_number = (EditText) contentView.findViewById(R.id.et_receiver_phone_number);
        et_phone_trade_number = (EditText) contentView.findViewById(R.id.et_phone_trade_number);
        btn_dialog_cancel = (Button) contentView.findViewById(R.id.btn_dialog_cancel);
        btn_dialog_submit = (Button) contentView.findViewById(R.id.btn_dialog_submit);
        btn_get_phone_trade_number = (TextView) contentView.findViewById(R.id.btn_get_phone_trade_number);

    }

    @Override
    protected void initData() {
    }

    /**
     * Fills the two fields, so it needs initView to have run first; otherwise the fields are still
     * null.
     */
    public void setData(String reName, String reMobile) {
        et_receiver_name.setText(reName);
        et_receiver_phone_number.setText(reMobile);
    }

    public void setParentFragment(MEBEmaiMessageSetFragment baseFrag) {
        baseFragment = baseFrag;
    }


    @Override
    protected void setListener() {
        /** 点击取消 */
        btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveUserAction("AP_SH_EM_BT003");//保存操作
                try {
                    // Hides the soft keyboard before cancel(). Any exception from either step is
                    // only printed, so the dialog then stays open.
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(contentView
                            .getWindowToken(), 0);
                    cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        /** 点击确定 */
        btn_dialog_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops clicks within 2000 ms of the last one that got past this check. For
                // example, clicks at 0, 1500 and 2100 ms let the first and third through. A click
                // later rejected by validation still restarts the window.
                if (System.currentTimeMillis() - lastClicktime < 2000) {
                    return;
                }
                saveUserAction("AP_SH_EM_BT004");//保存操作
                lastClicktime = System.currentTimeMillis();
                // No countdown is running, so no code is pending. The fragment gets a message
                // whose arg1 is -1 instead of a request being made.
                if (time == 60) {
                    Message msg = new Message();
                    msg.arg1 = -1;
                    baseFragment.showErrorInfo(msg);
                    return;
                }
                String recmobileConfirmCode = et_phone_trade_number.getText().toString().trim();
                /** 校验动态口令格式 */
                if (!MEBRegexUtils.getInstance(mContext).matchRegex(recmobileConfirmCode, 902)) {
                    baseFragment.showErrorMessage(mContext.getString(R.string.trade_number_error_info).toString());
                    return;
                }
                if (MEBPublicUtils.isContainFullWidthChar(recmobileConfirmCode)) {
                    baseFragment.showErrorMessage(mContext.getString(R.string.trade_number_error_info).toString());
                    return;
                }
                MEBEntEMsgOpenParams params = new MEBEntEMsgOpenParams();
                params.name = et_receiver_name.getText().toString().trim();
                params.mobile = et_receiver_phone_number.getText().toString().trim();
                params.mobileConfirmCode = et_phone_trade_number.getText().toString().trim();
                // Sends the locked name and mobile along with the code, tagged RESULT_CODE_SUBMIT
                // so onTaskSuccess closes the dialog on success.
                mMEBEmaiMessageSetService.getentEMsgOpen(params, RESULT_CODE_SUBMIT);
            }
        });
        /** 获取动态码 */
        btn_get_phone_trade_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveUserAction("AP_SH_EM_BT002");//保存操作
                LogUtil.i("time=" + System.currentTimeMillis() + "-" + intervalTime
                        + "=" + (System.currentTimeMillis() - intervalTime));
                // Same 2000 ms click guard as submit, with its own timestamp. The log line prints
                // the elapsed time it tests.
                if (System.currentTimeMillis() - intervalTime < 2000) {
                    return;
                }
                intervalTime = System.currentTimeMillis();
                // During a countdown a click is recorded and its time noted, but no new code is
                // requested.
                if (time == 60) {
                    getPhoneTradeNumber(RESULT_CODE_GETTRADENUM);
                }
            }
        });
    }


    /**
     * Checks run in order: name length above 20, as counted by MEBPublicUtils.getStringLength;
     * name pattern 903; mobile pattern 901. Each failure shows its message and stops before
     * anything is locked or sent. code comes back as result.what.
     */
    public void getPhoneTradeNumber(int code) {
        String recName = et_receiver_name.getText().toString().trim();
        String recMobile = et_receiver_phone_number.getText().toString().trim();
        int namelength = MEBPublicUtils.getStringLength(recName);
        LogUtil.i("namelength:" + namelength);
        if (namelength > 20) {
            baseFragment.showErrorMessage(mContext.getString(R.string.receiver_name_error_info).toString());
            return;
        }
        if (!MEBRegexUtils.getInstance(mContext).matchRegex(recName, 903)) {
            baseFragment.showErrorMessage(mContext.getString(R.string.receiver_name_error_info).toString());
            return;
        }
        if (!MEBRegexUtils.getInstance(mContext).matchRegex(recMobile, 901)) {
            baseFragment.showErrorMessage(mContext.getString(R.string.phone_error_info).toString());
            return;
        }
        // The name and mobile are locked once they pass validation, so the values sent with the
        // confirmation match those the code was requested for. Only the countdown end or a failed
        // request unlocks them.
        et_receiver_name.setEnabled(false);
        et_receiver_phone_number.setEnabled(false);
        MEBEntSendMSGToSMTPParams params = new MEBEntSendMSGToSMTPParams();
        params.name = recName;
        params.mobile = recMobile;
        mMEBEmaiMessageSetService.getEntSendMSGToSMTP(params, code);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the dialog, so the
     * label and field updates run there.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                // Each tick shows time, then decrements and reposts after 1 s. Starting at 60, the
                // label reads 60 down to 1 over 60 seconds. The 61st message finds time at 0,
                // restores the label, resets time and unlocks the fields.
                if (time == 0) {
                    btn_get_phone_trade_number.setText(mContext
                            .getString(R.string.get_phone_trade_number));
                    time = MAX_SECONDS;
                    et_receiver_name.setEnabled(true);
                    et_receiver_phone_number.setEnabled(true);
                } else {
                    btn_get_phone_trade_number.setText(time
                            + mContext.getString(R.string.repeat_send_sixty_after));
                    time--;
                    sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    /**
     * @Description: 获取动态码计时
     */
    public class GetTradeTimeDown implements Runnable {
        @Override
        public void run() {
            // Posts empty messages whose what runs from 60 down to 0, one per second, on whatever
            // thread runs it. The handler acts only on what 1.
            int i = MAX_SECONDS;
            while (i >= 0) {
                try {
                    mHandler.sendEmptyMessage(i);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    i--;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

    /**
     * 邮箱短信设置
     * 埋点
     *
     * @param functionCode  按钮编号
     */
    public void saveUserAction(String functionCode){
        //保存操作
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId(MEBCollectComm.mCurrentModule, functionCode);
    }
}
