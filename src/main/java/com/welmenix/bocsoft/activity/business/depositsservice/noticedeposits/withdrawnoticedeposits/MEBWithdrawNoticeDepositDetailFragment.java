/*
 * Drives the screen for withdrawing a notice deposit, either for a deposit model passed in the
 * arguments or, in modify mode, for a saved record held by the base fragment. initData fills the
 * deposit fields and requests the deposit's notice list. The reply arrives in onTaskSuccess, is
 * cached in noticeList and shown in a side menu, where the user picks a notice or the no-notice
 * row; that choice sets noticeInfo and mWithWay. Submitting runs checkSubmit, may stop at a
 * confirmation side menu, then builds the request in buildSubModel and sends it with result code
 * 102. A successful reply fills and shows the success view, whose back button hands control to the
 * host through NoticeWithdrawCallBack.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.withdrawnoticedeposits;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.modify.MEBNoticeDepositBaseFragement;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndDepListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndNoticeListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndNoticeListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndNoticeforDepListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndNoticeforDepListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndNoticeforDepListResultSModel.MEBCndNoticeListResModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndWithdrawConsignSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndWithdrawConsignSubmitResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBNoticeDepositDetailVModel;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBWithdrawNoticeDepositService;
import com.welmenix.bocsoft.tools.MEBClickLock;
import com.welmenix.bocsoft.views.common.MEBRapidRemitDatePicker;
import com.welmenix.bocsoft.views.depositsservice.common.MEBWithdrawDepositSubMakesureView;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.MEBNoticeDepositsCommDetailModelUtils;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.MEBNoticeDepositsSuccessInfoView;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.withdrawnoticedeposits.MEBWithdrawNoticeDepositListView;
import com.welmenix.bocsoft.views.dialog.MEBMakeSureCancelDialog;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.date.MEBRapidDate;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.welmenix.boctools.bocutils.noticedeposit.MEBWithDrawHintResult;
import com.welmenix.boctools.bocutils.noticedeposit.MEBWithdrawHint;
import com.welmenix.boctools.bocutils.regex.MEBDepositsserviceRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

/**
 * 通知存款提支 -- 存款详情
 */
public class MEBWithdrawNoticeDepositDetailFragment extends MEBNoticeDepositBaseFragement implements View.OnClickListener {
    /**
     * Inflated without a parent in onCreateView and returned as the fragment's view.
     */
    private View contentView;
    /**
     * Created in initActivity; each request passes a result code, and onTaskSuccess and
     * onTaskFault switch on that code.
     */
    private MEBWithdrawNoticeDepositService mMEBWithdrawNoticeDepositService;
    private MEBAppContext appContext;
    /**
     * Read once in initData. It supplies today's date for the no-notice default, the lower bound
     * for the withdraw date in checkSubmit, and the start value of the date picker.
     */
    private Calendar systemCalendar;
    /**
     * Never assigned elsewhere in this class, so it stays false. Every notice list request
     * therefore uses the paged query, and replies are parsed by handDepositNoticeforDepList.
     */
    private boolean isUseNewGetNoticeListInterface=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_notice_deposit_detail_layout, null);
        return contentView;
    }

    /**
     * 初始化Activity参数
     */
    @Override
    protected void initActivity() {
        mMEBWithdrawNoticeDepositService = new MEBWithdrawNoticeDepositService(mContext, this);
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        // Binds every widget this fragment writes to or listens on; the fields themselves are
        // declared near the end of the class.
        tv_notice_acc_name = (TextView) findViewById(R.id.tv_notice_acc_name);
        tv_notice_acc_num = (TextView) findViewById(R.id.tv_notice_acc_num);
        tv_notice_acc_open_bank = (TextView) findViewById(R.id.tv_notice_acc_open_bank);

        tv_deposit_num = (TextView) findViewById(R.id.tv_deposit_num);
        tv_currency_code = (TextView) findViewById(R.id.tv_currency_code);
        tv_deposit_money = (TextView) findViewById(R.id.tv_deposit_money);

        tv_current_acc_name = (TextView) findViewById(R.id.tv_current_acc_name);
        tv_current_acc_num = (TextView) findViewById(R.id.tv_current_acc_num);
        tv_current_acc_open_bank = (TextView) findViewById(R.id.tv_current_acc_open_bank);

        tv_deposit_type = (TextView) findViewById(R.id.tv_deposit_type);
        tv_deposit_rate = (TextView) findViewById(R.id.tv_deposit_rate);
        tv_interest_time = (TextView) findViewById(R.id.tv_interest_time);

        succ_info = (MEBNoticeDepositsSuccessInfoView) findViewById(R.id.succ_info);
        ll_notice_info = (LinearLayout) findViewById(R.id.ll_notice_info);
        ll_msg_board = (LinearLayout) findViewById(R.id.ll_msg_board);
        ll_withdraw_money = (LinearLayout) findViewById(R.id.ll_withdraw_money);
        tv_notice_info = (TextView) findViewById(R.id.tv_notice_info);
        tv_notice_money = (TextView) findViewById(R.id.tv_notice_money);
        tv_notice_withdraw_date = (TextView) findViewById(R.id.tv_notice_withdraw_date);

        amount_edittext = (MEBAmountEdittext) findViewById(R.id.amount_edittext);
        tv_withdraw_date = (TextView) findViewById(R.id.tv_withdraw_date);
        ll_withdraw_date = (LinearLayout) findViewById(R.id.ll_withdraw_date);
        tv_upcase_money = (TextView) findViewById(R.id.tv_upcase_money);
        tv_back = (TextView) findViewById(R.id.tv_back);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        tv_reset = (TextView) findViewById(R.id.tv_reset);
        tv_deposit_rate_title = (TextView) findViewById(R.id.tv_deposit_rate_title);
        tv_interest_time_title = (TextView) findViewById(R.id.tv_interest_time_title);
        et_trade_num = (EditText) findViewById(R.id.et_trade_num);
        et_use = (EditText) findViewById(R.id.et_use);

        // The side menu comes from getRightSideMenu, not from the getSideMenu override, which
        // returns null. It hosts both the notice list and the submit confirmation.
        sideMenu = getRightSideMenu();
    }

    /*
     * 数据
     */
    @Override
    protected void initData() {
        appContext = MEBAppContext.getInstance();
        systemCalendar = appContext.getSystemTime();
        // Arguments must hold a MEBNoticeDepositDetailVModel under the "deposit" key. If no
        // arguments bundle was set, getArguments() returns null and this line throws.
        depositDetailVModel = (MEBNoticeDepositDetailVModel) getArguments().getSerializable(deposit);
        succ_info.setViewType(MEBNoticeDepositsSuccessInfoView.ViewType.WITHDRAW);
        // Modify mode fills the screen from detailResultSModel, then restores the saved inputs.
        // When the saved way is "1" (no notice), the notice line shows the no-notice label and the
        // saved amount and date are written again. The list is still fetched, with the show flag
        // false, so that handNoticeInfoInModify can resolve a saved notice number once the reply
        // arrives.
        if (isModify) {
            initUiByData(null);
            initModifyInput();
            if ("1".equalsIgnoreCase(detailResultSModel.withdrawWay)) {
                tv_notice_info.setText(mContext.getResources().getString(R.string.notice_withdraw_no_noti_withdraw));
                tv_withdraw_date.setText(detailResultSModel.withdrawDate);
                amount_edittext.setText(detailResultSModel.withdrawAmount);
            }
            if(isUseNewGetNoticeListInterface){
                getDepositNoticeList(detailResultSModel.depNo, detailResultSModel.getNoticeAccountId(),false);
            }else {
                getDepositNoticeList("true", "0", "999", detailResultSModel.currencyCode,
                        detailResultSModel.depNo, detailResultSModel.getNoticeAccountId(),false);
            }
        } else {
            // For a new withdrawal, the fields are filled and the list is fetched only when the
            // argument model exists; otherwise the screen stays empty.
            if (depositDetailVModel != null) {
                handDeposit(depositDetailVModel.depositModel);
                if(isUseNewGetNoticeListInterface){
                    getDepositNoticeList(depositDetailVModel.depositModel.depNo, depositDetailVModel.depositModel.noticeActId,false);
                }else {
                    getDepositNoticeList("true", "0", "999", depositDetailVModel.depositModel.currencyCode,
                            depositDetailVModel.depositModel.depNo, depositDetailVModel.depositModel.noticeActId,false);
                }
            }
        }
    }

    /**
     * 接口调用成功时回调此方法
     *
     * @param result
     */
    @Override
    public void onTaskSuccess(Message result) {
        // The base handling runs first, then the reply is dispatched on its result code.
        super.onTaskSuccess(result);
        switch (result.what) {
            // After the list is stored, the progress dialog is closed directly, except for the
            // silent load of modify mode (isModify true and isShowNotList false), which ends
            // through onPageInnerLoadEnd instead.
            case RESULTCODEDEPOSITNOTICELIST:
                if(isUseNewGetNoticeListInterface){
                    handDepositNoticeList(result);
                }else {
                    handDepositNoticeforDepList(result);
                }
                if(!isModify||isShowNotList){
                    closeProgressDialog();
                }else {
                    onPageInnerLoadEnd();
                }
                break;
            // The success view is filled before the progress dialog is closed.
            case RESULTCODEDEPOSITNOTICESUBMIT:
                onSubSucc(result);
                closeProgressDialog();
                break;
            // Any other result code only closes the progress dialog.
            default:
                closeProgressDialog();
                break;

        }
    }

    /**
     * Builds the success view model mostly from the argument deposit model, plus the current
     * inputs: the trimmed trade number, the untrimmed usage text, the numeric amount and the date
     * text. Every notice field becomes "" when no notice was chosen. transactionStatus "1" and
     * transType "2" are fixed values here.
     */
    public void onSubSucc(Message result) {
        MEBEntCndWithdrawConsignSubmitResultSModel resultModel = (MEBEntCndWithdrawConsignSubmitResultSModel) result.obj;
        MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel vModel = new MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel();
        vModel.accountBranchName = depositDetailVModel.depositModel.accountBranchName;
        vModel.accountId = depositDetailVModel.depositModel.accountId;
        vModel.accountName = depositDetailVModel.depositModel.accountName;
        vModel.accountNum = depositDetailVModel.depositModel.accountNum;
        vModel.businessId = et_trade_num.getText().toString().trim();
        vModel.currencyCode = depositDetailVModel.depositModel.currencyCode;
        vModel.depAmount = depositDetailVModel.depositModel.depAmount;
        vModel.depNo = depositDetailVModel.depositModel.depNo;
        vModel.depType = depositDetailVModel.depositModel.depType;
        vModel.dueDate = depositDetailVModel.depositModel.dueDate;
        vModel.furInfo = et_use.getText().toString();
        // Example: a chosen notice with dueTakeMode "1" gives modelType "0". Any other mode, or no
        // notice at all, gives "". buildSubModel applies the same rule to dueHandleMode.
        if (noticeInfo == null) {
            vModel.modelType = "";
        } else {
            vModel.modelType = "1".equals(noticeInfo.dueTakeMode)?"0":"";
        }
        vModel.noticeActBranchName = depositDetailVModel.depositModel.noticeActBranchName;
        vModel.noticeActId = depositDetailVModel.depositModel.noticeActId;
        vModel.noticeActName = depositDetailVModel.depositModel.noticeActName;
        vModel.noticeActNum = depositDetailVModel.depositModel.noticeActNum;
        vModel.noticeAmount = noticeInfo == null ? "" : noticeInfo.noticeWithdrawAmount;
        vModel.noticeCreateDate = noticeInfo == null ? "" : noticeInfo.noticeCreatedDate;
        vModel.noticeCreateWay = depositDetailVModel.depositModel.depType;
        vModel.noticeNo = noticeInfo == null ? "" : noticeInfo.noticeNo;
        vModel.noticeWithdrawDate = noticeInfo == null ? "" : noticeInfo.noticeWithdrawDate;
        vModel.rate = depositDetailVModel.depositModel.rate;
        vModel.ronFloat = depositDetailVModel.depositModel.ronFloat;
        vModel.transactionStatus = "1";
        vModel.transId = resultModel.transId;
        vModel.transType = "2";
        vModel.valueDate = depositDetailVModel.depositModel.valueDate;
        vModel.withdrawAmount = amount_edittext.getNumText();
        vModel.withdrawDate = tv_withdraw_date.getText().toString().trim();
        // This is the way as it stood at submit time: "1" after the no-notice confirmation, "0"
        // after picking a notice, or the saved way in modify mode.
        vModel.withdrawWay = mWithWay;
        // The modify flag is passed to the success view before updateData runs.
        succ_info.setIsModify(isModify);
        succ_info.updateData(vModel);
        succ_info.setVisibility(View.VISIBLE);
    }

    /**
     * Parses the reply of the per-deposit query. The list view is created once and reused, so
     * later replies only replace its data. The side menu opens only when the request came from a
     * tap, and modify mode then resolves the saved notice against the fresh list.
     */
    private void handDepositNoticeList(Message result){
        MEBEntCndNoticeforDepListResultSModel noticeListResult = (MEBEntCndNoticeforDepListResultSModel) result.obj;
        noticeList = noticeListResult.cndNoticeList;
        if (depositList == null) {
            depositList = new MEBWithdrawNoticeDepositListView(mContext);
            depositList.setCallBackListener(depositListCallBack);
        }
        depositList.setDate(noticeList);
        if(isShowNotList) {
            showSideView(depositList);
        }
        if (isModify) {
            handNoticeInfoInModify();
        }
    }
    /**
     * Same handling for the paged query, which is the path taken while
     * isUseNewGetNoticeListInterface is false. A null cndNoticeList is stored as is, and onClick
     * then treats it as "not loaded" and requests the list again.
     */
    private void handDepositNoticeforDepList(Message result) {
        MEBEntCndNoticeListResultSModel noticeListResult = (MEBEntCndNoticeListResultSModel) result.obj;
        noticeList = noticeListResult.cndNoticeList;
        if (depositList == null) {
            depositList = new MEBWithdrawNoticeDepositListView(mContext);
            depositList.setCallBackListener(depositListCallBack);
        }
        depositList.setDate(noticeList);
        if(isShowNotList) {
            showSideView(depositList);
        }
        if (isModify) {
            handNoticeInfoInModify();
        }
    }

    /**
     * Picks the saved notice number out of the current list. A null result (not found, mode "2",
     * or mode "1" with status "D") sets noticeInfo to null and leaves the notice lines as they
     * were.
     */
    private void handNoticeInfoInModify() {
        noticeInfo = getNoticeFromList(detailResultSModel.noticeNo);
        if (noticeInfo != null) {
            setNoticeInfoInModify();
        }
    }

    /**
     * Looks the notice up again rather than reusing noticeInfo. The notice amount is formatted
     * with the saved record's currency, whereas fillNoticeInfo shows the raw amount string.
     */
    private void setNoticeInfoInModify() {
        MEBCndNoticeListResModel modifyNotice = getNoticeFromList(detailResultSModel.noticeNo);
        if (modifyNotice != null) {
            tv_notice_info.setText(String.format(mContext.getResources().getString(R.string.notice_withdraw_notice_info), modifyNotice.noticeNo,
                    MEBTransferCode.getNoticeDepositeDueTakeMode(modifyNotice.dueTakeMode)));
            tv_notice_money.setText(String.format(mContext.getResources().getString(R.string.notice_withdraw_notice_money_1),
                    MEBPublicUtils.transMoneyFormat(modifyNotice.noticeWithdrawAmount, detailResultSModel.currencyCode)));
            ll_withdraw_money.setVisibility(View.VISIBLE);
            tv_notice_withdraw_date.setText(String.format(
                    mContext.getResources().getString(R.string.notice_withdraw_notice_withdraw_date_more), modifyNotice.noticeWithdrawDate));
        }
    }

    /**
     * Records whether the last notice filled in by fillNoticeInfo was the overdue ("O") case.
     */
    private boolean isOverdue;

    /**
     * Reached from the list callback, either after the user confirms an overdue notice or directly
     * for other notices that are not "D". It always sets mWithWay to "0" and fills the three
     * notice lines. Overdue notices clear amount, uppercase amount and date so the user must enter
     * them; other notices copy the notice's amount and date into the inputs.
     */
    private void fillNoticeInfo(MEBCndNoticeListResModel mebCndNoticeListResModel, boolean isOverdue) {
        this.isOverdue = isOverdue;
        noticeInfo = mebCndNoticeListResModel;
        mWithWay = "0";
        if (isOverdue) {
            setNoticeInfoEmpty();
        } else {
            amount_edittext.setText(mebCndNoticeListResModel.noticeWithdrawAmount);
            tv_withdraw_date.setText(mebCndNoticeListResModel.noticeWithdrawDate);
        }
        tv_notice_info.setText(String.format(mContext.getResources().getString(R.string.notice_withdraw_notice_info),
                mebCndNoticeListResModel.noticeNo, MEBTransferCode.getNoticeDepositeDueTakeMode(mebCndNoticeListResModel.dueTakeMode)));
        tv_notice_money.setText(String.format(mContext.getResources().getString(R.string.notice_withdraw_notice_money_1),
                mebCndNoticeListResModel.noticeWithdrawAmount));
        ll_withdraw_money.setVisibility(View.VISIBLE);
        tv_notice_withdraw_date.setText(String.format(
                mContext.getResources().getString(R.string.notice_withdraw_notice_withdraw_date_more), mebCndNoticeListResModel.noticeWithdrawDate));
    }

    /**
     * Clears only the amount, its uppercase line and the withdraw date. fillNoticeInfo writes the
     * notice lines afterwards.
     */
    private void setNoticeInfoEmpty() {
        amount_edittext.setText("");
        tv_upcase_money.setText("");
        tv_withdraw_date.setText("");
    }

    /**
     * 从通知存款列表中获取通知存款
     *
     * @param noticeNo
     * @return
     */
    private MEBCndNoticeListResModel getNoticeFromList(String noticeNo) {
        // Returns the first case-insensitive match, with filtering. Example: notice "N1" with
        // dueTakeMode "2" gives null whatever its status; with mode "1" and status "D" it gives
        // null; with mode "1" and status "O" it is returned. The loop returns on the first
        // matching number even when that match is filtered out, so a later entry with the same
        // number is never reached.
        if (MEBStringUtil.isEmpty(noticeNo)) {
            return null;
        }
        if (noticeList == null || noticeList.size() == 0) {
            return null;
        }
        for (MEBCndNoticeListResModel item : noticeList) {
            if (noticeNo.equalsIgnoreCase(item.noticeNo)) {
                if("2".equalsIgnoreCase(item.dueTakeMode)){
                    return null;
                }else if("1".equalsIgnoreCase(item.dueTakeMode)){
                    if("D".equalsIgnoreCase(item.noticeStatus)){
                        return null;
                    }
                }
                return item;
            }
        }
        return null;
    }

    /**
     * 显示sidemenu
     *
     * @param listView
     */
    private void showSideView(View listView) {
        // Sets the title, then places the list on the right side and opens the menu.
        sideMenu.setTitleText(mContext.getResources().getString(R.string.notice_withdraw_notice));
        sideMenu.setContentView(listView, true);
        sideMenu.showMenu();
    }

    @Override
    public void onTaskFault(Message msg) {
        // The progress dialog is closed for every failed request before the base handling runs.
        closeProgressDialog();
        switch (msg.what) {
            case RESULTCODEDEPOSITNOTICELIST:
                // Dropping the list makes the next tap on the notice line request it again instead
                // of showing old data.
                noticeList = null;
                break;
            default:
                break;
        }
        super.onTaskFault(msg);
    }

    /**
     * 设置监听
     */
    @Override
    protected void setListener() {
        ll_notice_info.setOnClickListener(this);
        ll_withdraw_date.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        tv_reset.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        // The back button on the success view runs the same path as onSuccessBackClick.
        succ_info.setViewListener(new MEBNoticeDepositsSuccessInfoView.InfoPageListener() {
            @Override
            public void onBackClick(MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel vModel) {
                onSuccessBackClick();

            }
        });
        // Every change of the amount refreshes the uppercase line; the keyboard hook does nothing.
        amount_edittext.setEdittextDelegator(new MEBAmountEdittext.MEBEdittextDelegator() {
            @Override
            public void onTextChange() {
                setUpcaseMoney();
            }

            @Override
            public void onKeyboardShow() {

            }
        });
    }

    /*
     * 设置大写金额
     */
    private void setUpcaseMoney() {
        // An empty numeric text clears the uppercase line, since there is nothing to format.
        if ("".equals(amount_edittext.getNumText())) {
            tv_upcase_money.setText("");
        } else {
            tv_upcase_money.setText(MEBSimpleMoneyFormat.format(amount_edittext.getNumText()));
        }
    }

    /**
     * 返回监听
     */
    public interface NoticeWithdrawCallBack {
        /**
         * Implemented by the host: onBackClick when the user leaves the detail page, onSuccessBack
         * after the success view is closed.
         */
        public void onBackClick();

        public void onSuccessBack();
    }

    /**
     * Stays null until setCallBack is called. Both back handlers check for null, so the fragment
     * also runs without a host listener.
     */
    private NoticeWithdrawCallBack callBack;

    /**
     * 设置监听
     *
     * @param callBack 回调
     */
    public void setCallBack(NoticeWithdrawCallBack callBack) {
        this.callBack = callBack;
    }


    /**
     * Fills the deposit fields from the list entry of a new withdrawal and ends with
     * setAmountType, so the amount input follows the deposit's currency. checkSubmit later parses
     * tv_deposit_money as a BigDecimal after removing commas, so the money format used here has to
     * stay parseable that way.
     */
    private void handDeposit(MEBEntCndDepListResultSModel.MEBCndDepListResult mebListModelPack) {
        tv_notice_acc_name.setText(mebListModelPack.noticeActName);
        tv_notice_acc_num.setText(mebListModelPack.noticeActNum);
        tv_notice_acc_open_bank.setText(mebListModelPack.noticeActBranchName);

        tv_current_acc_name.setText(mebListModelPack.accountName);
        tv_current_acc_num.setText(mebListModelPack.accountNum);
        tv_current_acc_open_bank.setText(mebListModelPack.accountBranchName);
        tv_deposit_rate.setText(MEBPublicUtils.getBigDecimalString(mebListModelPack.rate));
        tv_deposit_num.setText(mebListModelPack.depNo);
        tv_currency_code.setText(MEBTransferCode.getCurreny(mebListModelPack.currencyCode));
        tv_deposit_money.setText(MEBPublicUtils.transMoneyFormat(mebListModelPack.depAmount, mebListModelPack.currencyCode));
        tv_deposit_type.setText(MEBTransferCode.getNoticeDepositeSavingType(mebListModelPack.depType));
        tv_interest_time.setText(mebListModelPack.valueDate);

        setAmountType(mebListModelPack.currencyCode);
    }


    @Override
    protected void onDetailBackClick() {
        // Without a host callback, the back tap only records its function code.
        if (callBack != null) {
            callBack.onBackClick();
        }
    }

    @Override
    protected void onSuccessBackClick() {
        // Hides the success view first, records the tap, then notifies the host.
        succ_info.setVisibility(View.GONE);
        userCollection("AP_ND_NW_BT010");
        if (callBack != null) {
            callBack.onSuccessBack();
        }
    }

    @Override
    protected void onSubmit(Object obj) {
        showProgressDialog(getResources().getString(R.string.net_loadding_data), false);
        // The cast requires a submit params model; buildSubModel passes exactly that type. The
        // reply comes back under RESULTCODEDEPOSITNOTICESUBMIT.
        mMEBWithdrawNoticeDepositService.getEntCndWithdrawConsignSubmit((MEBEntCndWithdrawConsignSubmitParamsSModel) obj, MEBEntCndWithdrawConsignSubmitResultSModel.class, RESULTCODEDEPOSITNOTICESUBMIT);
    }

    @Override
    protected MEBSideMenuWithTitleView getSideMenu() {
        // Returns null; this class works with its own sideMenu field instead.
        return null;
    }

    @Override
    protected ViewGroup getHandlerAndMsgRootView() {
        // The message board layout is handed to the base fragment as its message root view.
        return ll_msg_board;
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

        // Each branch also records a function code through userCollection.
        switch (v.getId()) {
            case R.id.btn_submit:
                // The click lock, keyed by "withdraw_notice_submit", gates repeated taps.
                // Validation and the logged code run only when the tap passes.
                if (MEBClickLock.isCanClick("withdraw_notice_submit")) {
                    onSubClick(true);
                    userCollection("AP_ND_NW_BT007");
                }
                break;
            case R.id.tv_back:
                onDetailBackClick();
                userCollection("AP_ND_NW_BT002");
                break;
            case R.id.ll_withdraw_date:
                alertDateTimeView(tv_withdraw_date);
                userCollection("AP_ND_NW_DS001");
                break;
            case R.id.tv_reset:
                reset();
                userCollection("AP_ND_NW_BT006");
                break;
            case R.id.ll_notice_info:
                userCollection("AP_ND_NW_BD001");
                // In both modes this branch needs depositDetailVModel; when it is null the tap
                // only logs. If noticeList is missing (never loaded, or dropped on failure), the
                // list is requested with the show flag true, so the reply opens the side menu.
                // Otherwise the cached view is shown.
                if (depositDetailVModel != null) {
                    if (noticeList == null) {
                        if (isModify) {
                            if(isUseNewGetNoticeListInterface){
                                getDepositNoticeList(detailResultSModel.depNo, detailResultSModel.getNoticeAccountId(),true);
                            }else {
                                getDepositNoticeList("true", "0", "999", detailResultSModel.currencyCode,
                                        detailResultSModel.depNo, detailResultSModel.getNoticeAccountId(),true);
                            }

                        } else {
                            if(isUseNewGetNoticeListInterface){
                                getDepositNoticeList(depositDetailVModel.depositModel.depNo, depositDetailVModel.depositModel.noticeActId,true);
                            }else {
                                getDepositNoticeList("true", "0", "999", depositDetailVModel.depositModel.currencyCode,
                                        depositDetailVModel.depositModel.depNo, depositDetailVModel.depositModel.noticeActId,true);
                            }


                        }
                    } else {
                        // depositList is non-null here, because noticeList is only assigned in the
                        // two reply handlers, which create depositList first.
                        showSideView(depositList);
                    }
                }
                break;
        }

    }

    /**
     * The most recently opened date popup, kept in a field so popTouchListener can dismiss it.
     */
    private PopupWindow pop;

    /**
     * 选择交易日期
     *
     * @param tv_remit_date
     */
    private void alertDateTimeView(final TextView tv_remit_date) {
        // A fresh picker is built on every tap, with the time part hidden and seeded from
        // systemCalendar. Whenever the popup is dismissed, the picker's current date is written to
        // the view with format 1, so closing without a change still writes the picker's date.
        final MEBRapidRemitDatePicker mebTransTimePicker = new MEBRapidRemitDatePicker(mContext);
        mebTransTimePicker.changBackGround(R.drawable.pop_left_arrows);
        mebTransTimePicker.setTimeVisiable(false);
        mebTransTimePicker.setNoticeTime(systemCalendar, 0);
        // The last argument makes the popup focusable; it is anchored just below the tapped view.
        pop = new PopupWindow(mebTransTimePicker, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.showAsDropDown(tv_remit_date, 0, 0);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_remit_date.setText(MEBRapidDate.dateFormat(mebTransTimePicker.getTime(), 1));
            }
        });
    }

    /**
     * Treats a press released within 200 ms as a tap and dismisses pop. It returns false, so the
     * touched view still receives the event.
     */
    private View.OnTouchListener popTouchListener = new View.OnTouchListener() {
        long downTime = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downTime = System.currentTimeMillis();
            }
            if (MotionEvent.ACTION_UP == event.getAction()) {
                if (System.currentTimeMillis() - downTime < 200) {
                    pop.dismiss();
                }
            }
            return false;
        }
    };

    /**
     * With isCheck false, validation is skipped. The confirmation button uses this after the user
     * has seen the hint.
     */
    private void onSubClick(boolean isCheck) {
        if (!isCheck || checkSubmit()) {
            buildSubModel();
        }
    }

    /**
     * 检查提交按钮是否可提交
     *
     * @return
     */
    private boolean checkSubmit() {
        // flag stays false unless every check passes and no hint needs confirming. Each failure
        // shows its own message and stops the later checks.
        boolean flag = false;
        if (MEBStringUtil.isEmptyOrNull(tv_notice_info.getText().toString())) {
            showErrorMessage(mContext.getResources().getString(R.string.notice_withdraw_no_withdraw_type));
        } else {
            // The third argument is true only for currency "027".
            regexResult = MEBDepositsserviceRegexUtils.getInstance_2().moneyAmountVerify(amount_edittext.getNumText(), true,
                    "027".equals(depositDetailVModel.depositModel.currencyCode));
            if (handRegex(regexResult)) {
                // Example: a deposit shown as "10,000.00" parses as 10000.00; an entered 12000
                // compares greater and opens the dialog. An amount equal to the deposit passes.
                if (new BigDecimal(amount_edittext.getNumText())
                        .compareTo(new BigDecimal(tv_deposit_money.getText().toString().replaceAll(",", "")))
                        > 0) {// 提支金额>存款金额
                    showMessageDialog(mContext.getResources().getString(R.string.withdraw_wrong_notice_deposit_money));
                } else if (MEBStringUtil.isEmptyOrNull(tv_withdraw_date.getText().toString().trim())) {
                    showMessageDialog(mContext.getResources().getString(R.string.notice_withdraw_date_empty));
                } else if (MEBDateUtil.isDateBeforeNotEqual(tv_withdraw_date.getText().toString().trim(), MEBDateUtil.formatDateDefault(systemCalendar.getTime()))) {
                    showErrorMessage(mContext.getResources().getString(R.string.notice_withdraw_wrong_withdraw_date));// 提支日期不能早于当前日期
                } else {
                    // The trade number (trimmed) and the usage text (untrimmed) are each checked
                    // with false as the second argument, and any failure is reported through
                    // handRegex.
                    regexResult = MEBDepositsserviceRegexUtils.getInstance_2().depositsCusseqVerify(et_trade_num.getText()
                            .toString().trim(), false);
                    if (handRegex(regexResult)) {
                        regexResult = MEBDepositsserviceRegexUtils.getInstance_2().depositsUsageVerify(et_use.getText().toString(), false);
                        if (handRegex(regexResult)) {
                            // The hint weighs the entered amount and date against the chosen
                            // notice's amount and date under mWithWay. The notice amount has its
                            // commas stripped and is rewritten in plain form, for example
                            // "1,000.50" becomes "1000.50". Without a notice, both notice
                            // arguments are "".
                            MEBWithDrawHintResult withdrawHint = MEBWithdrawHint.getWithdrawHint(amount_edittext.getNumText(),
                                    noticeInfo == null ? "" : new BigDecimal(noticeInfo.noticeWithdrawAmount.replaceAll(",", "")).toPlainString(), mWithWay,
                                    tv_withdraw_date.getText().toString().trim(),
                                    noticeInfo == null ? "" : noticeInfo.noticeWithdrawDate);
                            // When a hint message exists, the method still returns false;
                            // submission then comes only from the confirmation button, which hides
                            // the side menu and calls onSubClick(false).
                            if (withdrawHint.hasMessage) {
                                // The confirmation view is built once, and its message is set each
                                // time it is shown.
                                if (subMakesureView == null) {
                                    subMakesureView = new MEBWithdrawDepositSubMakesureView(mContext);
                                    subMakesureView.setSubMakesureListener(new MEBWithdrawDepositSubMakesureView.SubMakesureCallback() {
                                        @Override
                                        public void onSubButtonClick() {
                                            sideMenu.hiddenMenu();
                                            onSubClick(false);
                                            userCollection("AP_ND_NW_BT009");
                                        }
                                    });
                                }
                                subMakesureView.setNoticeMsg(withdrawHint.message);
                                showSlidMenu(subMakesureView, true, R.string.withdraw_submit_makesure);
                            } else {
                                flag = true;
                            }
                        }
                    }
                }
            }
        }
        return flag;
    }

    /**
     * Obtained in initView and shared by the notice list, the confirmation view and the list
     * callback.
     */
    private MEBSideMenuWithTitleView sideMenu;

    /**
     * Places the view, sets the title from the resource, then opens the menu.
     */
    public void showSlidMenu(View view, Boolean isRight, int titleRes) {
        sideMenu.setContentView(view, isRight);
        sideMenu.setTitleText(mContext.getResources().getString(titleRes));
        sideMenu.showMenu();
    }

    private MEBWithdrawDepositSubMakesureView subMakesureView;

    /**
     * Returns result.flag and shows result.errorMessage whenever the flag is false.
     */
    private boolean handRegex(RegexResult result) {
        boolean flag;
        if (result.flag) {
            flag = true;
        } else {
            showErrorMessage(result.errorMessage);
            flag = false;
        }
        return flag;
    }

    /*
     * 通过detailResultSModel为控件赋值
     */
    @Override
    protected void initUiByData(Object data) {
        // Modify mode seeds mWithWay from the saved record. Rate and value date are shown as plain
        // text, unlike handDeposit, which formats the rate.
        mWithWay = detailResultSModel.withdrawWay;
        tv_notice_acc_name.setText(detailResultSModel.getNoticeAccountName());
        tv_notice_acc_num.setText(detailResultSModel.getNoticeAccountNum());
        tv_notice_acc_open_bank.setText(detailResultSModel.getNoticeActBranchName());

        tv_current_acc_name.setText(detailResultSModel.getAccountName());
        tv_current_acc_num.setText(detailResultSModel.getAccountNum());
        tv_current_acc_open_bank.setText(detailResultSModel.getActBranchName());

        tv_deposit_num.setText(detailResultSModel.depNo);
        tv_currency_code.setText(MEBTransferCode.getCurreny(detailResultSModel.currencyCode));
        tv_deposit_money.setText(MEBPublicUtils.transMoneyFormat(detailResultSModel.depAmount, detailResultSModel.currencyCode));
        tv_deposit_type.setText(MEBTransferCode.getNoticeDepositeSavingType(detailResultSModel.depType));
        setViewText(tv_deposit_rate, detailResultSModel.rate);
        setViewText(tv_interest_time, detailResultSModel.valueDate);

    }

    /*
     * 修改进，数据初始化
     */
    private void initModifyInput() {
        // Restores the saved usage, trade number, amount and date. The currency's amount type is
        // set before the saved amount is written. Called from initData and from reset.
        et_use.setText(detailResultSModel.furInfo);
        et_trade_num.setText(detailResultSModel.businessId);
        setAmountType(detailResultSModel.currencyCode);
        amount_edittext.setText(detailResultSModel.withdrawAmount);
        tv_withdraw_date.setText(detailResultSModel.withdrawDate);
    }

    /**
     * 设置文本
     */
    private void setViewText(TextView view, int textId) {
        // Overload that takes a string resource id instead of text.
        view.setText(mContext.getResources().getString(textId));
    }

    private void setViewText(TextView view, String text) {
        view.setText(text);
    }

    /**
     * 根据不同的币种，设置额度
     *
     * @param currencyCode
     */
    private void setAmountType(String currencyCode) {
        // Currency "027" gets the two-argument amount type; every other currency gets the
        // one-argument form.
        if ("027".equals(currencyCode)) { //港币
            amount_edittext.setAmountType(13, 0);
        } else {
            amount_edittext.setAmountType(0);
        }
    }

    /**
     * The request is built from the argument deposit model plus the current inputs, with the same
     * notice rules as onSubSucc. depAmount is normalised through BigDecimal, for example "1.5E+3"
     * becomes "1500"; a non-numeric amount would throw NumberFormatException here. The notice
     * amount only has its commas removed.
     */
    private void buildSubModel() {
        MEBEntCndWithdrawConsignSubmitParamsSModel params = new MEBEntCndWithdrawConsignSubmitParamsSModel();
        params.accountId = depositDetailVModel.depositModel.accountId;
        params.businessId = et_trade_num.getText().toString().trim();
        params.currencyCode = depositDetailVModel.depositModel.currencyCode;
        params.depAmount = new BigDecimal(depositDetailVModel.depositModel.depAmount).toPlainString();
        params.depNo = depositDetailVModel.depositModel.depNo;
        params.depType = depositDetailVModel.depositModel.depType;
        params.dueDate = depositDetailVModel.depositModel.dueDate;
        if (noticeInfo == null) {
            params.dueHandleMode = "";
        } else {
            params.dueHandleMode = "1".equals(noticeInfo.dueTakeMode)?"0":"";
        }
        params.furInfo = et_use.getText().toString();
        params.noticeActId = depositDetailVModel.depositModel.noticeActId;
        params.noticeAmount = noticeInfo == null ? "" : noticeInfo.noticeWithdrawAmount.replaceAll(",", "");
        params.noticeNo = noticeInfo == null ? "" : noticeInfo.noticeNo;
        params.noticeWithdrawDate = noticeInfo == null ? "" : noticeInfo.noticeWithdrawDate;
        params.valueDate = depositDetailVModel.depositModel.valueDate;
        params.withdrawAmount = amount_edittext.getNumText();
        params.withdrawDate = tv_withdraw_date.getText().toString().trim();
        // mWithWay is "1" for no-notice withdrawal and "0" after a notice is chosen. In modify
        // mode it starts as the saved withdraw way.
        params.withdrawWay = mWithWay;
        onSubmit(params);
    }

    /*
     * 重置数据
     */
    private void reset() {
        // In modify mode, reset restores the saved inputs and the saved way. Way "1" brings back
        // the no-notice display with noticeInfo null. Any other way re-resolves the saved notice
        // from the cached list, and noticeInfo stays null if the list is missing.
        if (isModify) {
            initModifyInput();
            mWithWay = detailResultSModel.withdrawWay;
            if ("1".equalsIgnoreCase(detailResultSModel.withdrawWay)) {
                tv_notice_info.setText(mContext.getResources().getString(R.string.notice_withdraw_no_noti_withdraw));
                ll_withdraw_money.setVisibility(View.GONE);
                tv_notice_withdraw_date.setText("");
                tv_notice_money.setText("");
                noticeInfo = null;
            } else {
                handNoticeInfoInModify();
            }
        } else {
            // For a new withdrawal, the deposit fields are refilled and every user entry is
            // cleared. Because tv_notice_info is emptied, checkSubmit stops at its first check
            // until a notice or the no-notice row is chosen again. noticeInfo and mWithWay are not
            // changed here.
            if (depositDetailVModel != null) {
                handDeposit(depositDetailVModel.depositModel);
            }
            ll_withdraw_money.setVisibility(View.GONE);

            tv_notice_info.setText("");
            tv_notice_money.setText("");
            tv_notice_withdraw_date.setText("");
            amount_edittext.setText("");
            tv_withdraw_date.setText("");
            et_trade_num.setText("");
            et_use.setText("");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the soft keyboard on every touch before normal dispatch.
        hiddenInput();
        return super.dispatchTouchEvent(ev);
    }

    /*
     * 查询存款对应的通知列表（新接口）
     */
    private void getDepositNoticeList(String depNo, String noticeActid, boolean isShowNotList) {
        // The show flag is stored before the request so onTaskSuccess can decide whether to open
        // the side menu. The query is keyed by deposit number and notice account, with function id
        // "EF2901".
        this.isShowNotList = isShowNotList;
        showProgressDialog(getResources().getString(R.string.net_loadding_data));
        MEBEntCndNoticeforDepListParamsSModel params = new MEBEntCndNoticeforDepListParamsSModel();
        params.depNo = depNo;
        params.functionId = "EF2901";
        params.noticeActId = noticeActid;
        mMEBWithdrawNoticeDepositService.getEntCndNoticeforDepList(params, MEBEntCndNoticeforDepListResultSModel.class,
                RESULTCODEDEPOSITNOTICELIST);
    }

    /*
     * 分页查询通知列表
     */
    private void getDepositNoticeList(String refresh, String index, String pageSize, String currencyCode, String depNo,
            String noticeActid, boolean isShowNotList) {
        // Callers pass "true", "0" and "999" for refresh, start index and page size, so a single
        // page of up to 999 notices is requested. Like the other query, it stores the show flag
        // first and replies under RESULTCODEDEPOSITNOTICELIST.
        this.isShowNotList = isShowNotList;
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        MEBEntCndNoticeListParamsSModel params = new MEBEntCndNoticeListParamsSModel();
        params._refresh = refresh;
        params.currency = currencyCode;
        params.currentIndex = index;
        params.depNo = depNo;
        params.functionId = "EF2901";
        params.noticeActId = noticeActid;
        params.pageSize = pageSize;
        mMEBWithdrawNoticeDepositService.getEntCndNoticeList(params, MEBEntCndNoticeListResultSModel.class,
                RESULTCODEDEPOSITNOTICELIST);
    }

    /**
     * Passes the page prefix "AP_ND_NW" and the given function code to collectionAction.
     */
    public void userCollection(String functionCode) {
        collectionAction("AP_ND_NW", functionCode);
    }

    private LinearLayout ll_notice_info;
    private LinearLayout ll_withdraw_money;
    private LinearLayout ll_withdraw_date;

    private LinearLayout ll_msg_board;

    private Button btn_submit;
    private TextView tv_currency_code, tv_deposit_rate, tv_deposit_rate_title, tv_interest_time_title;
    private TextView tv_current_acc_name, tv_notice_info;
    private TextView tv_notice_money, tv_notice_withdraw_date;
    private TextView tv_current_acc_num;
    private TextView tv_current_acc_open_bank, tv_withdraw_date;
    private TextView tv_notice_acc_open_bank;
    private TextView tv_deposit_num;
    private TextView tv_notice_acc_name;
    private TextView tv_notice_acc_num;
    private TextView tv_deposit_money;
    private TextView tv_deposit_type;
    private TextView tv_interest_time;
    private TextView tv_back;
    private TextView tv_reset;
    private EditText et_trade_num;
    private EditText et_use;
    private TextView tv_upcase_money;
    private MEBAmountEdittext amount_edittext;
    private MEBNoticeDepositDetailVModel depositDetailVModel;
    private MEBNoticeDepositsSuccessInfoView succ_info;
    /**
     * Key under which the arguments bundle carries the deposit detail model read in initData.
     */
    public static final String deposit = "deposit";
    /**
     * The latest notice list reply. It is null before the first reply and after a failed list
     * request.
     */
    private List<MEBCndNoticeListResModel> noticeList;
    /**
     * The chosen notice, or null for a no-notice withdrawal or when nothing is chosen.
     * checkSubmit, buildSubModel and onSubSucc all read it.
     */
    private MEBCndNoticeListResModel noticeInfo;
    private RegexResult regexResult;
    private MEBWithdrawNoticeDepositListView depositList;

    /**
     * Distinct codes let onTaskSuccess and onTaskFault tell the list reply from the submit reply.
     */
    private static final int RESULTCODEDEPOSITNOTICELIST = 101;
    private static final int RESULTCODEDEPOSITNOTICESUBMIT = 102;
    /**
     * Withdraw way written when the user confirms the no-notice row.
     */
    private final String NONOTICEWITHDRAW = "1";
    /**
     * Null until set. On a new withdrawal, checkSubmit's first check requires tv_notice_info text,
     * and that text is only written together with mWithWay.
     */
    private String mWithWay;

    /*
     * 存款通知提支的提支模式
     */
    private MEBWithdrawNoticeDepositListView.MEBWithdrawNoticeDepositListCallBack depositListCallBack = new MEBWithdrawNoticeDepositListView.MEBWithdrawNoticeDepositListCallBack() {
        // One dialog is shared by both prompts; its content and callback are replaced before every
        // show.
        private MEBMakeSureCancelDialog makeSureCancelDialog;

        @Override
        public void onItemClick(int pos) {
            // Taps are ignored while noticeList is null. A position equal to the list size is the
            // no-notice row. Example: with 3 notices, position 3 is no-notice and position 1 is
            // the second notice.
            userCollection("AP_ND_NW_LC001");
            if (noticeList != null) {
                if ((noticeList.size() == pos)) {// 无通知提支
                    setNoNoticeInfo(pos);
                } else {
                    // Mode "2" notices only show an informational message and are not selected.
                    // mWithWay is set to "0" only when a notice is filled in.
                    if("2".equalsIgnoreCase(noticeList.get(pos).dueTakeMode)){
                        showMessageDialog(String.format(mContext.getResources().getString(R.string.notice_withdraw_auto_info), noticeList.get(pos).noticeWithdrawDate));
                    }else {
                        setNoticeInfo(noticeList.get(pos));
                    }
                }
            }
        }

        /*
        * 当选择无通知存款时
        */
        private void setNoNoticeInfo(int pos) {
            // pos equals the list size here, so pos 0 means the list is empty and the no-notice
            // prompt is used; otherwise the have-notice prompt is used.
            if (makeSureCancelDialog == null) {
                makeSureCancelDialog = new MEBMakeSureCancelDialog(getActivity());
            }
            if (pos == 0) {
                makeSureCancelDialog.setContent(R.string.notice_withdraw_no_notice_prompt);
            } else {
                makeSureCancelDialog.setContent(R.string.notice_withdraw_have_notice_prompt);
            }
            makeSureCancelDialog.setCallBack(new MEBMakeSureCancelDialog.MakeSureAndCancel() {

                @Override
                public void onMakeSureClick() {
                    // Confirming switches to no-notice: the date defaults to today from
                    // systemCalendar, the notice amount row is hidden, the amount is cleared,
                    // noticeInfo becomes null and mWithWay becomes "1".
                    tv_notice_info.setText(mContext.getResources().getString(R.string.notice_withdraw_no_noti_withdraw));
                    tv_withdraw_date.setText(MEBDateUtil.formatDateDefault(systemCalendar.getTime()));
                    ll_withdraw_money.setVisibility(View.GONE);
                    tv_notice_withdraw_date.setText("");
                    tv_notice_money.setText("");
                    amount_edittext.setText("");
                    noticeInfo = null;
                    mWithWay = NONOTICEWITHDRAW;
                    userCollection("AP_ND_NW_BT005");
                }

                @Override
                public void onCancelClick() {
                    userCollection("AP_ND_NW_BT004");
                }
            });
            // A tap while the dialog is already showing dismisses it instead of showing it again.
            // The side menu is hidden either way.
            if (makeSureCancelDialog.isShowing()) {
                makeSureCancelDialog.dismiss();
            } else {
                makeSureCancelDialog.show();
            }
            sideMenu.hiddenMenu();
        }

        /*
         * 根据不同的状态显示不同的提示信息
         */
        private void setNoticeInfo(final MEBCndNoticeListResModel mebCndNoticeListResModel) {
            // Status "O" asks for confirmation and, on confirm, fills with the overdue flag, which
            // clears amount and date. Status "D" only shows a message and returns early, so the
            // side menu stays open. Any other status is filled directly.
            if ("O".equalsIgnoreCase(mebCndNoticeListResModel.noticeStatus)) {
                if (makeSureCancelDialog == null) {
                    makeSureCancelDialog = new MEBMakeSureCancelDialog(getActivity());
                }
                makeSureCancelDialog.setContent(R.string.notice_withdraw_overdue_info);
                makeSureCancelDialog.setCallBack(new MEBMakeSureCancelDialog.MakeSureAndCancel() {

                    @Override
                    public void onMakeSureClick() {
                        fillNoticeInfo(mebCndNoticeListResModel, true);
                        userCollection("AP_ND_NW_BT005");
                    }

                    @Override
                    public void onCancelClick() {
                        userCollection("AP_ND_NW_BT004");
                    }
                });
                if (makeSureCancelDialog.isShowing()) {
                    makeSureCancelDialog.dismiss();
                } else {
                    makeSureCancelDialog.show();
                }
            } else if ("D".equalsIgnoreCase(mebCndNoticeListResModel.noticeStatus)) {
                showMessageDialog(mContext.getResources().getString(R.string.notice_withdraw_cancel_info));
                return;
            } else {
                fillNoticeInfo(mebCndNoticeListResModel, false);
            }
            sideMenu.hiddenMenu();
        }
    };
    /**
     * Set by each getDepositNoticeList call: true for taps on the notice line, false for the loads
     * started in initData.
     */
    private boolean isShowNotList=false;
}
