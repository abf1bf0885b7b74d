/*
 * Looks up the accounts signed for wealth products under one or more function codes and reports
 * them as one deduplicated result. The public query picks the codes from the query type and writes
 * them into the request model. The private query then sends one request per code, strictly in
 * sequence: each success stores the parsed accounts under the current code, overwrites the model's
 * functionId and sends the next request. After the last response the per-code lists are merged,
 * duplicate accounts are removed and the listener gets one Message. A failure goes to the fault
 * callback and ends the chain.
 */
package com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.common;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnFaultHandler;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnSuccessHandler;
import com.welmenix.bocma.serviceinterface.bii.business.E27.MABIIFinancialProductsInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entWealthAccountQuery.MABIIEntWealthAccountQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIResModel;
import com.welmenix.bocsoft.global.MEBFunctionCodeConst;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBEntWealthAccountQueryParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBEntWealthAccountQueryResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBWealthAccountListResult;
import com.welmenix.bocsoft.models.business.mainmenu.MEBMenuUtils;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 理财产品公共接口(获取签约账户信息)
 */
public class MEBIvCommonService extends MEBBaseService {
  /**
   * Every request in a query chain, including the ones sent from the success handler, goes through
   * this interface object.
   */
  private MABIIFinancialProductsInterface mMABIIFinancialProductsInterface;
  private Context mContext;

  public MEBIvCommonService(Context context, MEBOnTaskFinishListener listener) {
    super(context, listener);
    mMABIIFinancialProductsInterface = MABIIFinancialProductsInterface.getInstance(context);
    mContext = context;
  }

  public enum AccountQueryType {
    /** 申购查询 */
    Purchase,
    /** 赎回查询 */
    Redemption,
    /** 协议管理 */
    AgreementManagement
  }

  /**
   * 理财签约账户查询接口
   * 
   * @param reqParams 请求参数
   * @param baseModel 响应参数实体
   * @param requestCode 响应的请求码
   */
  public void getEntWealthAccountQuery(MEBEntWealthAccountQueryParamsSModel reqParams,
                                       Class<? extends MEBBaseResultModel<?>> baseModel,
                                       int requestCode,
                                       AccountQueryType queryType) {
    // Clearing first keeps codes from an earlier call on the same request model from being queried
    // again.
    reqParams.functionIdList.clear();
    List<String> functionIdsList = null;
    // Any other value, including null, leaves the list null, so no code is added and the private
    // query answers at once with an empty result.
    if (queryType == AccountQueryType.Purchase) {
      // 申购
      functionIdsList = MEBMenuUtils.getIvPurchaseFunctionCodes();
    } else if (queryType == AccountQueryType.Redemption) {
      // 赎回
      functionIdsList = MEBMenuUtils.getIvRedemptionFunctionCodes();
    } else if (queryType == AccountQueryType.AgreementManagement) {
      // 协议管理，查签约列表
      String ivAgrManFunctionCode = MEBMenuUtils.getIvAgrManFunctionCode();
      // Agreement management queries a single code, wrapped in a list so the chained query treats
      // it like the other cases.
      functionIdsList = new ArrayList<>();
      functionIdsList.add(ivAgrManFunctionCode);
    }
    if (!MEBPublicUtils.isListEmpty(functionIdsList)) {
      reqParams.functionIdList.addAll(functionIdsList);
    }
    getEntWealthAccountQuery(reqParams, baseModel, requestCode);
  }

  /**
   * 理财签约账户查询接口
   * 
   * @param reqParams 请求参数
   * @param baseModel 响应参数实体
   * @param requestCode 响应的请求码
   */
  private void getEntWealthAccountQuery(final MEBEntWealthAccountQueryParamsSModel reqParams,
                                        Class<? extends MEBBaseResultModel<?>> baseModel,
                                        final int requestCode) {
    // The iterator walks reqParams.functionIdList across asynchronous callbacks, so that list must
    // not change until the chain ends. For codes [A, B, C]: A is sent below, A's response sends B,
    // B's sends C, and C's response finds no next code and merges.
    Iterator<String> iterator = reqParams.functionIdList.iterator();
    // 所有签约客户信息，去重
    final List<MEBWealthAccountListResult> signedAccountList =
        new ArrayList<MEBWealthAccountListResult>();
    // Kept parallel to signedAccountList: entry i is the code under which account i is reported.
    final List<String> functionIdList = new ArrayList<String>();
    // One account list per function code; a code listed twice overwrites its earlier list. HashMap
    // gives no key order, so the merge need not follow request order.
    Map<String, List<MEBWealthAccountListResult>> map =
        new HashMap<String, List<MEBWealthAccountListResult>>();
    // 查询的结果
    final MEBSimpleServiceCallback mCommonCallback =
        new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());

    // A failure at any step goes to the common fault callback and no further request is sent;
    // lists already gathered are not reported.
    final MABIIOnFaultHandler mOnFaultHandler = new MABIIOnFaultHandler() {
      @Override
      public void onFault(MARemoteException error) {
        mCommonCallback.performOnFault(error);
      }
    };

    final MABIIOnSuccessHandler mSuccessHandler = new MABIIOnSuccessHandler() {

      @Override
      public void onSuccess(MABIIResModel result) {
        // hasNext tells whether the response just received was for the last code, because the
        // iterator is advanced when each request is sent.
        if (iterator.hasNext()) {
          // 没查完就继续往下查
          List<MEBWealthAccountListResult> accountList = getAccountList(mCommonCallback, result);
          // reqParams.functionId still holds the code of the answered request, so it must be read
          // before the next line overwrites it.
          map.put(reqParams.functionId, accountList);
          reqParams.functionId = iterator.next();
          // Passing this reuses the same handler, which keeps the chain going.
          mMABIIFinancialProductsInterface.entWealthAccountQuery((MABIIEntWealthAccountQueryParams) reqParams.transformParamsModel(),
              this, mOnFaultHandler);
        } else {
          // 查询到最后一个了，准备回调
          List<MEBWealthAccountListResult> accountList = getAccountList(mCommonCallback, result);
          map.put(reqParams.functionId, accountList);

          // 回调之前，先将所有签约数据合并，并去重
          removeDeuplicateAccount(signedAccountList, functionIdList, map);

          // 回调给用户
          Message message = genMessage(requestCode, signedAccountList, functionIdList);
          // Without a listener the merged result is dropped.
          if (getListener() != null) {
            getListener().onTaskSuccess(message);
          }
        }
      }
    };

    // 需要每次查询完所有客户签约信息字段之后，再回调
    // 发送查询第一个数据的请求
    if (iterator.hasNext()) {
      // Starts the chain with the first code; every later code is sent from the success handler.
      reqParams.functionId = iterator.next();
      mMABIIFinancialProductsInterface.entWealthAccountQuery((MABIIEntWealthAccountQueryParams) reqParams.transformParamsModel(),
          mSuccessHandler, mOnFaultHandler);
    } else {
      // 没有功能码，直接回调空结果
      Message message = genMessage(requestCode, signedAccountList, functionIdList);
      // With no codes, the listener gets a result whose account and code lists are both empty.
      if (getListener() != null) {
        getListener().onTaskSuccess(message);
      }
    }

  }

  /**
   * 生成message
   */
  private Message genMessage(int requestCode,
                             List<MEBWealthAccountListResult> signedAccountList,
                             List<String> functionIdList) {
    // what carries the request code so the listener can tell which query answered.
    Message message = Message.obtain();
    message.what = requestCode;
    MEBEntWealthAccountQueryResultSModel smodel = new MEBEntWealthAccountQueryResultSModel();
    smodel.wealthAccountList.addAll(signedAccountList);
    smodel.functionIdList.addAll(functionIdList);
    message.obj = smodel;
    return message;
  }

  /**
   * 合并去重
   */
  private void removeDeuplicateAccount(List<MEBWealthAccountListResult> signedAccountList,
                                       List<String> functionIdList,
                                       Map<String, List<MEBWealthAccountListResult>> map) {
    // Each account is added once, in the order keys and lists are walked, and its code is appended
    // to functionIdList at the same index.
    Set<String> keySet = map.keySet();
    Iterator<String> keyIterator = keySet.iterator();
    while (keyIterator.hasNext()) {
      String keyFunctionId = keyIterator.next();
      List<MEBWealthAccountListResult> tmpAcountList = map.get(keyFunctionId);
      for (MEBWealthAccountListResult account : tmpAcountList) {
        // contains and indexOf rely on the account model's equals to decide what counts as the
        // same account.
        if (!signedAccountList.contains(account)) {
          signedAccountList.add(account);
          functionIdList.add(keyFunctionId);
        } else {
          // 如果是申购或者赎回功能码，则用申购或者赎回功能码覆盖之前保存的功能码
          int index = signedAccountList.indexOf(account);
          // A purchase or redemption code replaces whatever code the account was first stored
          // with; other codes never replace one. E.g. account X under the agreement code, then the
          // purchase code, ends with the purchase code; if both purchase and redemption list X,
          // the key walked later wins.
          if (MEBFunctionCodeConst.MEBInvestment.IV_PURCHASE_PRIVILEGE_CODE.equals(keyFunctionId)
              || MEBFunctionCodeConst.MEBInvestment.IV_REDEMPTION_PRIVILEGE_CODE.equals(keyFunctionId)) {
            functionIdList.set(index, keyFunctionId);
          }
        }
      }
    }
  }

  /**
   * 解析查询结果中的账户列表
   */
  private List<MEBWealthAccountListResult> getAccountList(MEBSimpleServiceCallback mCommonCallback,
                                                          MABIIResModel result) {
    List<MEBWealthAccountListResult> accountList = new ArrayList<MEBWealthAccountListResult>();
    try {
      // The model class given to the callback is instantiated and asked to parse the raw result;
      // its parse must yield MEBEntWealthAccountQueryResultSModel or the cast throws.
      MEBBaseResultModel<?> model = (MEBBaseResultModel<?>) mCommonCallback.getTargetModel()
          .newInstance();
      MEBEntWealthAccountQueryResultSModel resultModel =
          (MEBEntWealthAccountQueryResultSModel) model.parseResultModel(result.getResult());
      accountList.addAll(resultModel.wealthAccountList);
    } catch (InstantiationException e) {

    } catch (IllegalAccessException e) {
    }
    // If instantiation fails the list is empty, so that code contributes no accounts and the chain
    // still continues.
    return accountList;
  }

}
