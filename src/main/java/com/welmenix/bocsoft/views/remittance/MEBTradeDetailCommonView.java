/*
 * Inflates a remittance trade-detail layout into this LinearLayout and fills its rows from a
 * remittance query-detail model; the fee row comes either straight from the model or from an
 * asynchronous fee-trial service call. Every constructor runs init, which looks up the child views
 * and then binds the two buttons to caller-supplied listeners. Callers must call setBaseFragment
 * before setData, because setData, getTradeStatu and getEntTransFeeDetail all read the fragment's
 * class or use it for the progress dialog. setData stores the model in detailModel, which the fee
 * request builder later reads; the fee result returns through a Handler message and is written
 * into the cost field. setMsgBoardData and setMoreMsgVisibility separately control the
 * message-board rows.
 */
package com.welmenix.bocsoft.views.remittance;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransFeeDetailNew.MABIIEntTransFeeDetailNewParams;
import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.operationrecordequery.MEBOperationrecordEqueryFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailResultsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransFeeDetailNewParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransFeeDetailNewResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Title:交易详情
 */
public class MEBTradeDetailCommonView extends LinearLayout {
    /**
     * Label views for the payee name, account and bank rows; showPayeeView rewrites their text
     * depending on whether the payee is treated as an inner account.
     */
    private TextView authorize_query_result_payee_name;
    private TextView authorize_query_result_payee_accountnum;
    private TextView payee_bank_is_name;
    /**
     * Row holding the CNAPS code; showPayeeView hides it for inner-account payees and shows it
     * otherwise.
     */
    private TableRow authorize_detail_cnaps_num_row;
    /*    私有变量     */
    private Context mContext;
    private TextView authorize_customer_business_number_value, authorize_application_num_value, authorize_payee_accountnum_value,
            authorize_payee_name_value, authorize_payee_bank_value, authorize_drawee_num_value, authorize_payer_name_value,
            authorize_drawee_bank_value, authorize_payment_amount_value, authorize_trial_cost_value, authorize_paid_account_value,
            authorize_batch_num_value, authorize_remit_type_value, authorize_trade_status_value, authorize_processing_priority_value,
            authorize_processing_instruction_value, authorize_phone_num_value, authorize_sms_alerts_value, authorize_submitstyle_value,
            authorize_use_value, authorize_entrust_date_value, authorize_date_value, authorize_trade_date_value,
            authorize_trade_success_value, leave_msg_username, leave_msg_date, leave_msg_content, authorize_snaps_num_value;
    // 支付币种、支付类型
    private TextView authorize_drawee_type_value, authorize_drawee_currency_value;
    /**
     * These buttons only forward clicks to onHandlerClickListener and onLeaveMsgClickListener, so
     * the matching listener must be set before the user can tap them.
     */
    private Button btnHandler, btnLeaveMsg;
    private OnHandlerClickListener onHandlerClickListener;
    private OnLeaveMsgClickListener onLeaveMsgClickListener;
    // 实时交易日
    private TextView authorize_trade_account_date_value, authorize_use_value_new;
    /**
     * Two alternative rows: isShowAccountDate makes exactly one of them visible and hides the
     * other.
     */
    private TableRow trade_detail_use_ll, trade_detail_use_account_ll;
    private TextView trade_detail_cost_text;
    /**
     * Set by setData from transType and businessType, then passed to showPayeeView to pick labels
     * and CNAPS row visibility.
     */
    private boolean isInnerAcc = false;// 是否是行内账户
    private String returnMessage;
    /**
     * Model from the most recent setData call; getEntTransFeeDetail builds its request from this
     * field, so setData must run before any fee query.
     */
    private MEBEntRemitQueryDetailResultsModel detailModel;
    //退汇信息
    private TextView tv_return_remittance_information;
    /**
     * Host fragment; its exact class switches the fee and status behaviour, and it owns the
     * progress dialog shown during the fee query. Must be non-null before setData.
     */
    private MEBBaseFragment mBaseFragment;
    private String currencyFee;

    /**
     * Each constructor calls init, so the layout is inflated and the buttons wired whether the
     * view is created in code or from XML.
     */
    public MEBTradeDetailCommonView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public MEBTradeDetailCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public MEBTradeDetailCommonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * initView must run before setListener, because the listeners are attached to buttons that
     * initView looks up; reversing the order would call setOnClickListener on null.
     */
    public void init() {
        initView();
        setListener();

    }

    /**
     * 初始化控件
     */
    public void initView() {
        // Passing this as the root attaches the inflated children to this layout, so the
        // findViewById calls below search them.
        LayoutInflater.from(mContext).inflate(R.layout.view_trade_detail, this);
        authorize_query_result_payee_name = (TextView) findViewById(R.id.authorize_query_result_payee_name);
        authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.authorize_query_result_payee_accountnum);
        payee_bank_is_name = (TextView) findViewById(R.id.payee_bank_is_name);
        authorize_detail_cnaps_num_row = (TableRow) findViewById(R.id.authorize_detail_cnaps_num_row);
        authorize_customer_business_number_value = (TextView) findViewById(R.id.authorize_customer_business_number_value);
        authorize_application_num_value = (TextView) findViewById(R.id.authorize_application_num_value);
        authorize_snaps_num_value = (TextView) findViewById(R.id.authorize_snaps_num_value);
        authorize_payee_accountnum_value = (TextView) findViewById(R.id.authorize_payee_accountnum_value);
        authorize_payee_name_value = (TextView) findViewById(R.id.authorize_payee_name_value);
        authorize_payee_bank_value = (TextView) findViewById(R.id.authorize_payee_bank_value);
        authorize_drawee_num_value = (TextView) findViewById(R.id.authorize_drawee_num_value);
        authorize_payer_name_value = (TextView) findViewById(R.id.authorize_payer_name_value);
        authorize_drawee_bank_value = (TextView) findViewById(R.id.authorize_drawee_bank_value);
        authorize_payment_amount_value = (TextView) findViewById(R.id.authorize_payment_amount_value);
        authorize_trial_cost_value = (TextView) findViewById(R.id.authorize_trial_cost_value);
        trade_detail_cost_text = (TextView) findViewById(R.id.trade_detail_cost_text);
        authorize_paid_account_value = (TextView) findViewById(R.id.authorize_paid_account_value);
        authorize_batch_num_value = (TextView) findViewById(R.id.authorize_batch_num_value);
        authorize_remit_type_value = (TextView) findViewById(R.id.authorize_remit_type_value);
        authorize_trade_status_value = (TextView) findViewById(R.id.authorize_trade_status_value);
        authorize_processing_priority_value = (TextView) findViewById(R.id.authorize_processing_priority_value);
        authorize_processing_instruction_value = (TextView) findViewById(R.id.authorize_processing_instruction_value);
        authorize_phone_num_value = (TextView) findViewById(R.id.authorize_phone_num_value);
        authorize_sms_alerts_value = (TextView) findViewById(R.id.authorize_sms_alerts_value);
        authorize_submitstyle_value = (TextView) findViewById(R.id.authorize_submitstyle_value);
        authorize_use_value = (TextView) findViewById(R.id.authorize_use_value);
        authorize_entrust_date_value = (TextView) findViewById(R.id.authorize_entrust_date_value);
        authorize_date_value = (TextView) findViewById(R.id.authorize_date_value);
        authorize_trade_date_value = (TextView) findViewById(R.id.authorize_trade_date_value);
        authorize_trade_success_value = (TextView) findViewById(R.id.authorize_trade_success_value);
        leave_msg_username = (TextView) findViewById(R.id.leave_msg_username);
        leave_msg_date = (TextView) findViewById(R.id.leave_msg_date);
        leave_msg_content = (TextView) findViewById(R.id.leave_msg_content);
        authorize_drawee_type_value = (TextView) findViewById(R.id.authorize_drawee_type_value);
        authorize_drawee_currency_value = (TextView) findViewById(R.id.authorize_drawee_currency_value);
        btnHandler = (Button) findViewById(R.id.bt_handling);
        btnLeaveMsg = (Button) findViewById(R.id.bt_leavemsg);
        trade_detail_use_ll = (TableRow) findViewById(R.id.trade_detail_use_ll);
        trade_detail_use_account_ll = (TableRow) findViewById(R.id.trade_detail_use_account_ll);
        authorize_trade_account_date_value = (TextView) findViewById(R.id.authorize_trade_account_date_value);
        authorize_use_value_new = (TextView) findViewById(R.id.authorize_use_value_new);
        tv_return_remittance_information = (TextView) findViewById(R.id.tv_return_remittance_information);
    }

    /**
     * 给控件绑定监听
     */
    public void setListener() {
        // The listener is read at click time, not bind time, so setOnHandlerClickListener may be
        // called after init as long as it happens before a tap.
        btnHandler.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onHandlerClickListener.onClick();
            }
        });
        btnLeaveMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwarded the same way to the listener set through setOnLeaveMsgCiickListener.
                onLeaveMsgClickListener.onClick();
            }
        });
    }

    /**
     * 设置BaseFragment
     */
    public void setBaseFragment(MEBBaseFragment fragment) {
        // Must be called before setData; see mBaseFragment.
        this.mBaseFragment = fragment;
    }

    /**
     * 实时交易日显示隐藏
     */
    public void isShowAccountDate(boolean isshow, String account_date_value) {
        // false shows the plain purpose row; true shows the row with the real-time accounting date
        // and hides the plain one. For example, isShowAccountDate(true, "20240101") shows the date
        // row with that text.
        if (!isshow) {
            trade_detail_use_ll.setVisibility(View.VISIBLE);
            trade_detail_use_account_ll.setVisibility(View.GONE);
        } else {
            trade_detail_use_ll.setVisibility(View.GONE);
            trade_detail_use_account_ll.setVisibility(View.VISIBLE);
        }
        // A null or empty date clears the field, so a date from an earlier call never stays on
        // screen; the empty check is safe on null because "".equals(null) is false and the null
        // test then routes to the else branch.
        if (!"".equals(account_date_value) && (account_date_value != null)) {
            authorize_trade_account_date_value.setText(account_date_value);
        } else {
            authorize_trade_account_date_value.setText("");
        }
    }

    /**
     * 设置数据
     */
    public void setData(MEBEntRemitQueryDetailResultsModel model, String token) {
        // 初始化费用字段
        authorize_trial_cost_value.setText("");

        // The cost field is cleared first so no stale fee shows while the asynchronous trial runs
        // or if it fails.
        detailModel = model;
        // 操作记录查询且状态为A或B时，直接显示手续费，不调用费用试算接口
        if (MEBOperationrecordEqueryFragment.class.equals(mBaseFragment.getClass())
                && ("A".equals(model.transStatus) || "B".equals(model.transStatus))) {
            // In the operation-record query fragment with status "A" or "B", the row label becomes
            // the actual-cost text and the fee is model.feeAmount formatted with the model
            // currency; no network call is made.
            trade_detail_cost_text.setText(mContext.getResources().getString(R.string.authorize_cost));
            authorize_trial_cost_value.setText(
                    getValue(MEBPublicUtils.transMoneyFormat(model.feeAmount, model.currency)));
        } else {
            // 调用费用试算接口
            getEntTransFeeDetail(token, new Handler() {
                // A Handler built with no arguments binds to the looper of the thread that called
                // setData, so this runs there and may update the views directly.
                public void handleMessage(Message msg) {
                    // msg.obj is the result model placed there by onSuccess in
                    // getEntTransFeeDetail.
                    MEBEntTransFeeDetailNewResultModel transFeeDetailResult = (MEBEntTransFeeDetailNewResultModel) msg.obj;
                    // 得到returnMessage
                    String returnMessage = transFeeDetailResult.returnMessage;
                    // 有返回信息时直接显示返回信息
                    if (!"".equals(returnMessage) && returnMessage.length() > 1) {
                        // Any non-empty message longer than one character replaces the fee; a
                        // one-character message falls through to the numeric fee path below.
                        authorize_trial_cost_value.setText(returnMessage);
                        LogUtil.d("失算费用：" + returnMessage);
                    } else {
                        try {
                            // The displayed fee is the smaller of totalFee and activeFee; for
                            // example total 25.00 and active 12.50 gives 12.5, and equal values
                            // take totalFee. fee + "" produces text such as "12.5", which is then
                            // formatted with the result currency.
                            double totalFee = Double.parseDouble(transFeeDetailResult.totalFee);
                            double activeFee = Double.parseDouble(transFeeDetailResult.activeFee);
                            double fee;
                            if (activeFee < totalFee) {
                                fee = activeFee;
                            } else {
                                fee = totalFee;
                            }
                            String value = getValue(MEBPublicUtils.transMoneyFormat(fee + "", transFeeDetailResult.currency));
                            if ("".equals(value)) {
                                authorize_trial_cost_value.setText("");
                            } else {
                                authorize_trial_cost_value.setText(value);
                            }
                        } catch (NumberFormatException e) {
                            // A non-numeric fee string leaves the cost field empty instead of
                            // stopping the rest of the handler.
                            authorize_trial_cost_value.setText("");
                            e.printStackTrace();
                        }
                    }
                    super.handleMessage(msg);
                }
            });
        }
        // 根据语义确定是否显示行内账户
        if ("3".equalsIgnoreCase(detailModel.transType)
                && detailModel.businessType != null
                && !"".equalsIgnoreCase(detailModel.businessType)
                && !"null".equalsIgnoreCase(detailModel.businessType)) {
            // transType "3" with a real businessType (not null, empty or the literal "null") marks
            // an inner-account payee: businessType goes into the name row. Otherwise payeeName is
            // shown.
            authorize_payee_name_value.setText(getValue(detailModel.businessType));
            authorize_payee_accountnum_value.setText(getValue(detailModel.payeeActno));
            authorize_payee_bank_value.setText(getValue(detailModel.payeeBranchName));
            isInnerAcc = true;
        } else {
            authorize_payee_name_value.setText(getValue(detailModel.payeeName));
            authorize_payee_accountnum_value.setText(getValue(detailModel.payeeActno));
            authorize_payee_bank_value.setText(getValue(detailModel.payeeBranchName));
            isInnerAcc = false;
        }
        // Relabels the payee rows to match the branch just taken.
        showPayeeView(isInnerAcc);

        authorize_customer_business_number_value.setText(getValue(detailModel.businessId));
        authorize_application_num_value.setText(getValue(detailModel.transId));
        authorize_snaps_num_value.setText(getValue(detailModel.cnapsCode));
        authorize_snaps_num_value.setText(getValue(detailModel.cnapsCode));
        authorize_payee_accountnum_value.setText(getValue(detailModel.payeeActno));

        authorize_drawee_num_value.setText(getValue(detailModel.payerActno));
        authorize_payer_name_value.setText(getValue(detailModel.payerName));
        authorize_drawee_bank_value.setText(getValue(detailModel.payerBranchName));
        // Amount is formatted with the model currency before the literal "null" check in getValue.
        authorize_payment_amount_value.setText(getValue(MEBPublicUtils.transMoneyFormat(detailModel.amount, detailModel.currency)));

        authorize_paid_account_value.setText(getValue(detailModel.feeActno));
        String batchNum = getValue(detailModel.batSeq);
        // A batch sequence of "0" is shown as blank; the literal "null" is already blank through
        // getValue.
        authorize_batch_num_value.setText("0".equals(batchNum) ? "" : batchNum);
        // transType is used as a numeric index into the trade-type array; see getTradeType.
        authorize_remit_type_value.setText(getTradeType(mContext, detailModel.transType));
        authorize_trade_status_value.setText(getTradeStatu(detailModel.transStatus));
        authorize_processing_priority_value.setText(getBankPriority(detailModel.bankPriority));
        authorize_processing_instruction_value.setText(getValue(detailModel.returnCode));
        authorize_phone_num_value.setText(getValue(detailModel.smsMobile));
        // smsAlert "0" shows the alert text, "1" the no-alert text, anything else blank; smsAlert
        // must be non-null because equals is called on it. The same holds for submitType below.
        if (detailModel.smsAlert.equals("0")) {
            authorize_sms_alerts_value.setText(getResources().getString(R.string.sms_alerts));
        } else if (detailModel.smsAlert.equals("1")) {
            authorize_sms_alerts_value.setText(getResources().getString(R.string.not_sms_alerts));
        } else {
            authorize_sms_alerts_value.setText("");
        }
        // submitType "1" shows the single-authorizer text and "2" the batch-authorizer text.
        if (detailModel.submitType.equals("1")) {
            authorize_submitstyle_value.setText(getResources().getString(R.string.single_authorizer));
        } else if (detailModel.submitType.equals("2")) {
            authorize_submitstyle_value.setText(getResources().getString(R.string.bath_authorizer));
        } else {
            authorize_submitstyle_value.setText("");
        }

        // Same purpose text in both rows; isShowAccountDate decides which row is visible.
        authorize_use_value.setText(getValue(detailModel.furInfo));
        authorize_use_value_new.setText(getValue(detailModel.furInfo));

        authorize_entrust_date_value.setText(getValue(detailModel.firstSubmitDate));
        authorize_date_value.setText(getValue(detailModel.officialSubmitDate));
        authorize_trade_date_value.setText(getValue(detailModel.transTime));
        authorize_trade_success_value.setText(getValue(detailModel.returnDate));
        //退汇信息
        if ("1".equals(detailModel.returnRemitStatus)) {
            // Return-remittance status "1" shows the returned note with returnRemitDate appended
            // directly after the label text.
            tv_return_remittance_information.setText("已退汇，入账时间" + detailModel.returnRemitDate);
        }
        // 支付币种、支付类型
        String currency = MEBTransferCode.getCurreny(getValue(detailModel.currency));
        if (getResources().getString(R.string.query_RMB).equals(currency)) {
            authorize_drawee_currency_value.setText(currency +
                    getResources().getString(R.string.yuan));
        } else {
            authorize_drawee_currency_value.setText(currency);
        }

        String drawee_type = "";
        // payType "0" selects the real-time pay text and "1" the scheduled pay text; other values
        // leave an empty string.
        if ("0".equals(detailModel.payType)) {
            drawee_type = getResources().getString(R.string.rt_pay_type);
        } else if ("1".equals(detailModel.payType)) {
            drawee_type = getResources().getString(R.string.order_pay_type);
        }
        authorize_drawee_type_value.setText(getValue(drawee_type));
        // Any status other than "1" clears the return-remittance note, so a reused view never
        // keeps the note from an earlier model.
        if (!"1".equals(detailModel.returnRemitStatus)) {
            tv_return_remittance_information.setText("");
        }
    }

    /**
     * 设置收款人的视图样式
     */
    private void showPayeeView(boolean isInnerAcc) {
        // Inner account: the rows are relabelled for business type, number and opening bank, and
        // the CNAPS row is hidden; the else branch restores the normal labels and shows the row
        // again.
        if (isInnerAcc) {
            authorize_query_result_payee_name.setText(mContext.getString(R.string.authorize_query_result_payeebusiness_type));
            authorize_query_result_payee_accountnum.setText(mContext.getString(R.string.authorize_query_result_payee_number));
            payee_bank_is_name.setText(mContext.getString(R.string.authorize_query_result_payee_openbank));
            authorize_detail_cnaps_num_row.setVisibility(View.GONE);
        } else {
            authorize_query_result_payee_name.setText(mContext.getString(R.string.authorize_query_result_payee_name));
            authorize_query_result_payee_accountnum.setText(mContext.getString(R.string.authorize_query_result_payee_accountnum));
            payee_bank_is_name.setText(mContext.getString(R.string.payee_bank_is_name));
            authorize_detail_cnaps_num_row.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理点击事件，设置OnHandlerClickListener监听
     */
    public void setOnHandlerClickListener(OnHandlerClickListener listener) {
        // Stored listener is called with no arguments by the handling button.
        onHandlerClickListener = listener;
    }

    public interface OnHandlerClickListener {
        void onClick();
    }

    /**
     * 留言点击的时候设置监听
     */
    public void setOnLeaveMsgCiickListener(OnLeaveMsgClickListener listener) {
        // Stored listener is called with no arguments by the leave-message button.
        onLeaveMsgClickListener = listener;
    }

    public interface OnLeaveMsgClickListener {
        void onClick();
    }

    /**
     * 设置留言数据
     */
    public void setMsgBoardData(MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack pack) {
        // A null pack clears all three message fields rather than keeping an earlier message.
        if (pack == null) {
            leave_msg_username.setText("");
            leave_msg_date.setText("");
            leave_msg_content.setText("");
        } else {
            // The username view is styled bold before its text is set.
            MEBStringUtil.blodChineseText(leave_msg_username);
            leave_msg_username.setText(pack.userName);
            leave_msg_date.setText(pack.createDate);
            leave_msg_content.setText(pack.message);
        }
    }

    /**
     * Only the literal string "null" becomes empty; a real null and an empty string pass through
     * unchanged.
     */
    private String getValue(String code) {
        return "null".equals(code) ? "" : code;
    }

    /**
     * 根据code返回对应状态
     *
     * @param code
     * @return
     */
    public String getTradeStatu(String code) {
        // TradeCodes and TradeStatus are parallel arrays: the position of a code in TradeCodes
        // selects the label at that position in TradeStatus.
        String[] TradeStatus = getResources().getStringArray(R.array.operation_trade_status_value);
        String[] TradeCodes = getResources().getStringArray(R.array.operation_trade_status_code);
        // In the operation-record query fragment, the last status label is replaced with the
        // opr_reback text before lookup.
        if (MEBOperationrecordEqueryFragment.class.equals(mBaseFragment.getClass())) {
            TradeStatus[TradeStatus.length - 1] =
                    getResources().getString(R.string.opr_reback);
        }
        // Unknown codes, including null, give index -1 and return an empty string.
        int index = MEBStringUtil.StringsToList(TradeCodes).indexOf(code);
        return index != -1 ? TradeStatus[index] : "";
    }

    /**
     * 处理银行优先级
     */
    public String getBankPriority(String code) {
        // 创建map，关键字对应value，key如果重复，将会覆盖
        Map<String, String> map = new HashMap<String, String>();
        // Only "0" (normal) and "1" (urgent) are mapped; any other code, including null, makes
        // this method return null.
        map.put("0", getResources().getString(R.string.common_priority));
        map.put("1", getResources().getString(R.string.urgent_priority));
        return map.get(code);
    }

    /**
     * 设置更多留言的显示隐藏
     */
    public void setMoreMsgVisibility(int visibility) {
        // visibility is a View constant such as View.VISIBLE or View.GONE.
        btnLeaveMsg.setVisibility(visibility);
    }

    /**
     * 查询费用信息
     *
     * @param token
     * @param feeHandler
     */
    public void getEntTransFeeDetail(String token, final Handler feeHandler) {
        // Service client obtained from the context; the request is sent through it at the end of
        // this method.
        MABIIEntRemitInterface mMABIIEntRemitInterface = MABIIEntRemitInterface.getInstance(mContext);
        // 显示进度框
        mBaseFragment.showProgressDialog(getResources().getString(R.string.net_loadding_data));
        // 接口回调
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            // Success closes the dialog, parses the raw result into the fee model and posts it to
            // feeHandler. On fault the dialog closes but no message is sent, so the cost field
            // stays as setData cleared it.
            @Override
            public void onSuccess(Object result) {
                // 隐藏进度框
                mBaseFragment.closeProgressDialog();
                MEBEntTransFeeDetailNewResultModel transFeeDetailResult = new MEBEntTransFeeDetailNewResultModel()
                        .parseResultModel(result);
                Message message = new Message();
                message.obj = transFeeDetailResult;
                feeHandler.sendMessage(message);
            }

            @Override
            public void onFault(Exception error) {
                // 隐藏进度框
                mBaseFragment.closeProgressDialog();
            }
        };
        // BII异常处理适配器
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        // 组装参数
        MABIIEntTransFeeDetailNewParams params = getMEBEntTransFeeDetailNewParamsModel(detailModel, token);
        //调用
        mMABIIEntRemitInterface.entTransFeeDetailNew(params, handler, handler);
    }

    // 新的费用查询需要组装的参数
    private MABIIEntTransFeeDetailNewParams getMEBEntTransFeeDetailNewParamsModel(MEBEntRemitQueryDetailResultsModel querydetail, String token) {
        // Builds the fee-trial request from the detail model: amount, priority, currency and
        // account ids are copied directly, other fields only under the conditions below.
        MEBEntTransFeeDetailNewParamsModel transFeeDetailParams = new MEBEntTransFeeDetailNewParamsModel();
        transFeeDetailParams.amount = querydetail.amount;
        transFeeDetailParams.bankPriority = querydetail.bankPriority;
        transFeeDetailParams.bocFlag = querydetail.bocFlag;
        // businessId is sent only when it equals "0"; otherwise the field is left unset.
        if ("0".equals(querydetail.businessId)) {
            transFeeDetailParams.businessId = querydetail.businessId;
        }
        // bocFlag "0" adds the CNAPS code and payee branch name (literal "null" becomes empty) and
        // sets payeeType to "00" for transType "1" or "04" for transType "2".
        if ("0".equals(querydetail.bocFlag)) {
            transFeeDetailParams.cnapsCode = repleaseNull(querydetail.cnapsCode);
            transFeeDetailParams.branchName = repleaseNull(querydetail.payeeBranchName);
            if ("1".equals(querydetail.transType)) {
                transFeeDetailParams.payeeType = "00";
            } else if ("2".equals(querydetail.transType)) {
                transFeeDetailParams.payeeType = "04";
            }
        }
        transFeeDetailParams.currency = querydetail.currency;
        transFeeDetailParams.feeAccountId = querydetail.feeAccountId;
        transFeeDetailParams.furInfo = querydetail.furInfo;
        // payeeActno must be non-null, since toString is called on it.
        transFeeDetailParams.payeeActno = querydetail.payeeActno.toString();
        // A null businessType passes this check too, because both comparisons are false for null,
        // so payeeId is copied unless businessType is empty or "null".
        if (!"".equals(querydetail.businessType) && !"null".equalsIgnoreCase(querydetail.businessType)) {
            transFeeDetailParams.payeeId = querydetail.payeeId;
        }
        transFeeDetailParams.payeeName = querydetail.payeeName;
        transFeeDetailParams.payerId = querydetail.payerId;
        // serviceId depends on transType first: "1" gives EB020, "2" EB270, "3" EB030. Only when
        // transType matches none of them do bocFlag "0" with payType "0" give EB030; otherwise
        // serviceId is left unset.
        if ("1".equals(querydetail.transType)) {
            transFeeDetailParams.serviceId = "EB020";
        } else if ("2".equals(querydetail.transType)) {
            transFeeDetailParams.serviceId = "EB270";
        } else if ("3".equals(querydetail.transType)) {
            transFeeDetailParams.serviceId = "EB030";
        } else if ("0".equals(querydetail.bocFlag) && "0".equals(querydetail.payType)) {
            transFeeDetailParams.serviceId = "EB030";
        }
        transFeeDetailParams.token = token;
        // payType "1" sends transTime as transDate; other pay types omit it.
        if ("1".equals(querydetail.payType)) {
            transFeeDetailParams.transDate = querydetail.transTime;
        }
        // Converts the app-side parameter model into the parameter type the service interface
        // expects.
        return transFeeDetailParams.transformParamsModel();
    }

    /**
     * Same mapping as getValue: only the literal "null" becomes empty.
     */
    private String repleaseNull(String value) {
        return "null".equals(value) ? "" : value;
    }


    /**
     * 根据code返回对应类型
     */
    public static String getTradeType(Context mContext, String code) {
        // code is parsed as an integer index into the trade-type array; for example "2" returns
        // element 2. A null or non-numeric code returns an empty string. Only parsing is inside
        // the try, so the array lookup itself is not guarded.
        String[] tradeTypeArrays = mContext.getResources().getStringArray(R.array.review_trade_type_code);
        int index = 0;
        String tradeType = "";
        try {
            index = Integer.parseInt(code);
        } catch (Exception e) {
            return tradeType;
        }
        tradeType = tradeTypeArrays[index];
        return tradeType;
    }
}
