/*
 * Static helpers for the interbank remittance cancel screens. They cache localized button and
 * title text for two modes, turn a cancel list item into ordered label/value rows for a
 * confirmation view, and copy a query detail into a trade-detail model. They also build summary
 * text for two kinds of cancel submit result, make a message dialog, and fill fee-trial request
 * parameters. Resource text is read through the global app context by the private getString(int),
 * while getString(String) turns the literal "null" into an empty string. The UIString cache for
 * each mode is filled lazily on the first getUIString call for that flag.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.paymentcancel;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBBaseCancelListItemResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBEntRapidCancelSubmitResultsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBEntRapidRetrieveSubmitResultSModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransFeeDetailNewParamsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;
import com.welmenix.bocsoft.views.interbankremittance.tradedetailcommon.MEBEntTradeDetailModel;

import java.util.LinkedHashMap;
import java.util.List;

/***
 * 工具类
 */
public class MEBCancelUtils {

  /**
   * Holds the screen text for one cancel mode; getUIString fills only bt_cancel,
   * bt_cancel_confirm, tips_confirm and title_cancel_confirm, and the other fields stay null in
   * this class.
   */
  public static class UIString{
    public String title_cancel_confirm;
    public String bt_cancel_confirm;
    public String tips_confirm;
    public String tips_next;
    public String tips_result_success;
    public String tips_result_fail;
    public String tips_result_amount;
    public String bt_cancel;
  }

  /**
   * uiString serves isAppoint true and uiString2 serves false; nothing here clears them, so the
   * text read on the first call is reused for the life of the process.
   */
  private static UIString uiString;
  private static UIString uiString2;
  /**
   * The new instance is stored in the static field before its strings are filled, so the filling
   * code below runs only on the first call for each flag value.
   */
  public static UIString getUIString(boolean isAppoint){
    UIString ret = null;
    // 已缓存的实例直接返回，不再重新读取字符串
    if(isAppoint){
      ret = uiString;
      if(ret==null){
        ret = new UIString();
        uiString = ret;
      }else{
        return ret;
      }
    }else{
      ret =  uiString2;
      if(ret==null){
        ret = new UIString();
        uiString2 = ret;
      }else{
        return ret;
      }
    }
    
    // The true mode reads the _1 resources and the false mode the _2 resources, except the title,
    // which uses _3 and _4.
    ret.bt_cancel = getString(isAppoint?R.string.c_cancel_1:R.string.c_cancel_2);
    ret.bt_cancel_confirm = getString(isAppoint?R.string.tips_cancel_confirm_1:R.string.tips_cancel_confirm_2); 
    ret.tips_confirm =  getString(isAppoint?R.string.tips_cancel_confirm_msg_1:R.string.tips_cancel_confirm_msg_2);
    ret.title_cancel_confirm =  getString(isAppoint?R.string.tips_cancel_confirm_title_3:R.string.tips_cancel_confirm_title_4);
    return ret;
  }
  
  /**
   * A LinkedHashMap keeps insertion order, so the rows show as: application number, pay/receive
   * type, counterparty name and account, amount, then the customer's own side. transType "1",
   * ignoring case, means pay; any other value, including null, is handled as receive. For example,
   * transType "1" gives payee name and account before the amount and payer name and account after
   * it.
   */
  static LinkedHashMap<String, String> getConfirmSideViewMap(MEBBaseCancelListItemResultSModel item) {
    // 构造确认界面数据字典
    LinkedHashMap<String, String> data4confirm = new LinkedHashMap<>();
    data4confirm.put(getString(R.string.clientapplynum), item.transId);// 申请单号
    String payPayeeType = null;
    if ("1".equalsIgnoreCase(item.transType)) {
      payPayeeType = getString(R.string.rapid_pay); // 付款
    } else {
      payPayeeType = getString(R.string.rapid_payee_gathering);// 收款
    }
    data4confirm.put(getString(R.string.pay_payee_type), payPayeeType);// 付收款类型

    if ("1".equalsIgnoreCase(item.transType)) {
      data4confirm.put(getString(R.string.payee_name), item.payeeName);// 收款人户名
      data4confirm.put(getString(R.string.payee_account), item.payeeActno);// 收款人账号
    } else {
      data4confirm.put(getString(R.string.drawee_name), item.payerName);// 付款人户名
      data4confirm.put(getString(R.string.drawee_bank_number), item.payerActno);// 付款人账号
    }
    // The amount goes through transMoneyFormat, so the confirmation row shows it formatted rather
    // than raw.
    data4confirm.put(getString(R.string.c_amount),MEBPublicUtils.transMoneyFormat(item.amount));// 金额
    if ("1".equalsIgnoreCase(item.transType)) {
      data4confirm.put(getString(R.string.drawee_name), item.payerName);// 付款人户名
      data4confirm.put(getString(R.string.drawee_bank_number), item.payerActno);// 付款人账号
    } else {
      data4confirm.put(getString(R.string.payee_name), item.payeeName);// 收款人户名
      data4confirm.put(getString(R.string.payee_account), item.payeeActno);// 收款人账号
    }
    return data4confirm;
  }

  /**
   * Copies each listed field of the query detail one to one into a new trade-detail model.
   * trialCost is set only when it is non-null and non-empty, so otherwise the model keeps its own
   * default for that field.
   */
  static MEBEntTradeDetailModel transferDetailModel(MEBEntRapidRemitQueryDetailResultSModel mQueryDetail,String trialCost) {
    MEBEntTradeDetailModel mTradeModel = new MEBEntTradeDetailModel();
    mTradeModel.setAgreementNo(mQueryDetail.agreementNo);
    mTradeModel.setAmount(mQueryDetail.amount);
    mTradeModel.setAmountUplimit(mQueryDetail.amountUplimit);
    mTradeModel.setAuthBusinessType(mQueryDetail.authBusinessType);
    mTradeModel.setBatSeq(mQueryDetail.batSeq);
    mTradeModel.setBranchName(mQueryDetail.branchName);
    mTradeModel.setBusinessId(mQueryDetail.businessId);
    mTradeModel.setCharge(mQueryDetail.charge);
    mTradeModel.setCnapsCode(mQueryDetail.cnapsCode);
    mTradeModel.setCurrency(mQueryDetail.currency);
    mTradeModel.seteCharge(mQueryDetail.eCharge);
    mTradeModel.setFeeAccountId(mQueryDetail.feeAccountId);
    mTradeModel.setFeeActno(mQueryDetail.feeActno);
    mTradeModel.setFeeAmount(mQueryDetail.feeAmount);
    mTradeModel.setFirstSubmitDate(mQueryDetail.firstSubmitDate);
    mTradeModel.setFurInfo(mQueryDetail.furInfo);
    mTradeModel.setOfficialSubmitDate(mQueryDetail.officialSubmitDate);
    mTradeModel.setPayeeActno(mQueryDetail.payeeActno);
    mTradeModel.setPayeeBranchName(mQueryDetail.payeeBranchName);
    mTradeModel.setPayeeFlag(mQueryDetail.payeeFlag);
    mTradeModel.setPayeeId(mQueryDetail.payeeId);
    mTradeModel.setPayeeName(mQueryDetail.payeeName);
    mTradeModel.setPayeeType(mQueryDetail.payeeType);
    mTradeModel.setPayerActno(mQueryDetail.payerActno);
    mTradeModel.setPayerBranchName(mQueryDetail.payerBranchName);
    mTradeModel.setPayerCnaps(mQueryDetail.payerCnaps);
    mTradeModel.setPayerId(mQueryDetail.payerId);
    mTradeModel.setPayerMobile(mQueryDetail.payerMobile);
    mTradeModel.setPayerName(mQueryDetail.payerName);
    mTradeModel.setPayType(mQueryDetail.payType);
    mTradeModel.setReturnCode(mQueryDetail.returnCode);
    mTradeModel.setReturnDate(mQueryDetail.returnDate);
    mTradeModel.setSmsAlert(mQueryDetail.smsAlert);
    mTradeModel.setSmsMobile(mQueryDetail.smsMobile);
    mTradeModel.setSubmitType(mQueryDetail.submitType);
    mTradeModel.setTimestampNanos(mQueryDetail.timestampNanos);
    mTradeModel.setTimestampTime(mQueryDetail.timestampTime);
    mTradeModel.setTransId(mQueryDetail.transId);
    mTradeModel.setTransStatus(mQueryDetail.transStatus);
    mTradeModel.setTransTime(mQueryDetail.transTime);
    mTradeModel.setTransType(mQueryDetail.transType);
    
    if(trialCost!=null&&trialCost.length()>0){
      mTradeModel.setTrialCost(trialCost);
    }
    
    return mTradeModel;
  }

  /**
   * The check ignores case, so "null" and "NULL" both become "", while any other value, including
   * a real null, is returned unchanged.
   */
  static String getString(String str) {
    return "null".equalsIgnoreCase(str) ? "" : str;
  }
  
  /**
   * Only the first element of each list is used for the page count and amount. Success text is
   * tip1(count) + tip2(formatted amount) + tip4, and failure text is tip3(count) + tip2(amount).
   * For example, three successes and no failures give one line with no newline. Both lists null or
   * empty give "".
   */
  static String buildCancelSubmitResult(MEBEntRapidRetrieveSubmitResultSModel model){
    StringBuilder sb = new StringBuilder();
    List<? extends MEBEntRapidRetrieveSubmitResultSModel.RapidCancelSumListModel> failtSumList = model.failtSumList;
    List<? extends MEBEntRapidRetrieveSubmitResultSModel.RapidCancelSumListModel> sucessSumList = model.sucessSumList;

    boolean isHasSucess = model.sucessSumList != null && model.sucessSumList.size() > 0;
    boolean isHasFail = model.failtSumList != null && model.failtSumList.size() > 0;

    if(isHasSucess){
      sb.append(String.format(getString(R.string.d_cancel_tip1), sucessSumList.get(0).pageCount));
      sb.append(String.format(getString(R.string.d_cancel_tip2),
              MEBPublicUtils.transMoneyFormat(sucessSumList.get(0).amount)));
      sb.append(getString(R.string.d_cancel_tip4));
    }

    // The newline goes in only when both parts are present, so a single part never has a stray
    // line break.
    if(isHasSucess && isHasFail ){
      sb.append("\n");
    }

    if(isHasFail){
      sb.append(String.format(getString(R.string.d_cancel_tip3),
              (failtSumList.get(0)).pageCount));
      sb.append(String.format(getString(R.string.d_cancel_tip2),
              MEBPublicUtils.transMoneyFormat((failtSumList.get(0)).amount)));
    }

    return sb.toString();
  }
  
  /**
   * Same layout as the retrieve overload, but the success and failure lines use tip5 and tip6
   * instead of tip1 and tip3; the shared tip2 and tip4 pieces are the same.
   */
  static String buildCancelSubmitResult(MEBEntRapidCancelSubmitResultsSModel model){
    StringBuilder sb = new StringBuilder();
    List<MEBEntRapidCancelSubmitResultsSModel.RapidCancelFailtSumListModel> failtSumList = model.failtSumList;
    List<MEBEntRapidCancelSubmitResultsSModel.RapidCancelSucessSumListModel> sucessSumList = model.sucessSumList;

    boolean isHasSucess = model.sucessSumList != null && model.sucessSumList.size() > 0;
    boolean isHasFail = model.failtSumList != null && model.failtSumList.size() > 0;

    if(isHasSucess){
      sb.append(String.format(getString(R.string.d_cancel_tip5), sucessSumList.get(0).pageCount));
      sb.append(String.format(getString(R.string.d_cancel_tip2),
              MEBPublicUtils.transMoneyFormat(sucessSumList.get(0).amount)));
      sb.append(getString(R.string.d_cancel_tip4));
    }

    if(isHasSucess && isHasFail ){
      sb.append("\n");
    }

    if(isHasFail){
      sb.append(String.format(getString(R.string.d_cancel_tip6),
              (failtSumList.get(0)).pageCount));
      sb.append(String.format(getString(R.string.d_cancel_tip2),
              MEBPublicUtils.transMoneyFormat((failtSumList.get(0)).amount)));
    }

    return sb.toString();
  }

  /**
   * Returns an anonymous subclass whose initView first runs the base setup and then changes window
   * and text settings, so these changes take effect over the base values.
   */
  static MEBMessageDialog buildMessageDialog(Activity activity) {
    return new MEBMessageDialog(activity) {
      @Override
      protected void initView() {
        super.initView();
        
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // A dimAmount of 0 keeps the screen behind the dialog from being darkened.
        params.dimAmount = 0f;
        getWindow().setAttributes(params);
        
        // The content text is aligned left and vertically centred, and sized to wrap its content,
        // which suits the multi-line result summaries built above.
        getContentTextView().setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        getContentTextView().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      }
    };
  }

  /**
   * Returns 0 for null, empty, non-numeric or out-of-range input, because Integer.parseInt throws
   * NumberFormatException, a RuntimeException, in these cases. For example, "12" gives 12 and
   * "abc" gives 0, so a real "0" cannot be told apart from bad input.
   */
  static int parseInt(String status) {
    int ret = 0;
    try {
      ret = Integer.parseInt(status);
    } catch (RuntimeException e) {
    }
    return ret;
  }
  
  /**
   * Reads from the application context rather than an Activity, so the static helpers above can
   * use it without a screen reference.
   */
  private static String getString(int resId){
    return MEBAppContext.getContext().getString(resId);
  }
  
  /**
   * Builds the fee-trial request from a query detail. bankPriority, bocFlag and serviceId are
   * fixed values, and the other fields are copied under the conditions below.
   */
  public static MEBEntTransFeeDetailNewParamsModel buildMEBEntTransFeeDetailNewParamsModel(MEBEntRapidRemitQueryDetailResultSModel querydetail){
    MEBEntTransFeeDetailNewParamsModel transFeeDetailParams = new MEBEntTransFeeDetailNewParamsModel();
    transFeeDetailParams.amount = querydetail.amount;
    transFeeDetailParams.bankPriority = "0";
    transFeeDetailParams.bocFlag = "0";
    // A businessId of "0" is not sent, and the field keeps the model's default.
    if (!"0".equals(querydetail.businessId)) {
      transFeeDetailParams.businessId = querydetail.businessId;
    }
    // Unlike getString(String), these checks are case-sensitive, so only the exact lowercase
    // "null" is blanked.
    transFeeDetailParams.cnapsCode = "null".equals(querydetail.cnapsCode) ? "" : querydetail.cnapsCode;
    transFeeDetailParams.branchName = "null".equals(querydetail.payeeBranchName) ? "" : querydetail.payeeBranchName;
    // transType "1" maps to payeeType "00" and "2" to "04"; any other value leaves payeeType
    // unset.
    if ("1".equals(querydetail.transType)) {
      // 快速付款
      transFeeDetailParams.payeeType = "00";
    } else if ("2".equals(querydetail.transType)) {
      // 快速收款
      transFeeDetailParams.payeeType = "04";
    }
    transFeeDetailParams.currency = querydetail.currency;
    transFeeDetailParams.feeAccountId = querydetail.feeAccountId;// 签约账户ID/虚拟账户ID
    transFeeDetailParams.furInfo = querydetail.furInfo;
    // payeeActno must be non-null here, because toString() is called on it directly.
    transFeeDetailParams.payeeActno = querydetail.payeeActno.toString();
    // 授权码处理
    if (!"".equals(querydetail.authBusinessType) && !"null".equalsIgnoreCase(querydetail.authBusinessType)) {
      transFeeDetailParams.payeeId = querydetail.payeeId;
    }
    transFeeDetailParams.payeeName = querydetail.payeeName;
    transFeeDetailParams.payerId = querydetail.payerId;// 账户id
    transFeeDetailParams.serviceId = "EB240";// 快速交易id
    // A transaction date is sent only for payType "1"; for other pay types transDate keeps the
    // model's default.
    if ("1".equals(querydetail.payType)) {
      transFeeDetailParams.transDate = querydetail.transTime;
    }
    return transFeeDetailParams;
  }
}
