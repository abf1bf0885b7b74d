/*
 * Turns the service response of a rapid cancel submission into four app-side lists: cancelled
 * rows, failed rows, and per-currency totals for each. parseResultModel casts the raw result and
 * walks its four lists in turn, appending one copied model per element, then returns this same
 * object. The success and failure row types share one base with stub selection methods. The two
 * total types share one base holding currency, amount and count strings.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit.MABIICancelFailListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit.MABIICancelSuccessListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit.MABIIEntRapidCancelSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit.MABIIFailSumListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit.MABIISuccessSumListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRapidCancelSubmitResultsSModel extends MEBBaseResultModel<MEBEntRapidCancelSubmitResultsSModel> {
    /**
     * Filled only by parseResultModel and never cleared, so parsing twice into the same instance
     * appends every row again.
     */
    public List<RapidCancelSucessResultsModel> cancelSucessList=new ArrayList<>();
    public List<RapidCancelFailtResultsModel> cancelFailtList=new ArrayList<>();
    public List<RapidCancelSucessSumListModel> sucessSumList=new ArrayList<>();
    public List<RapidCancelFailtSumListModel> failtSumList=new ArrayList<>();


    @Override
    public MEBEntRapidCancelSubmitResultsSModel parseResultModel(Object resultInfo) {
        // A resultInfo of any other type throws ClassCastException; if any of the four getters
        // below returns null, its for loop throws NullPointerException.
        MABIIEntRapidCancelSubmitResult result=(MABIIEntRapidCancelSubmitResult)resultInfo;
        List<MABIICancelSuccessListResModel> cancelSuccessList = result.getCancelSuccessList();
        // Each success row copies twelve fields; returnCode is left null for successes.
        for (MABIICancelSuccessListResModel successListResModel : cancelSuccessList) {
            RapidCancelSucessResultsModel sucessResultsModel=new RapidCancelSucessResultsModel();
            sucessResultsModel.transId=successListResModel.getTransId();
            sucessResultsModel.businessId=successListResModel.getBusinessId();
            sucessResultsModel.payerName=successListResModel.getPayerName();
            sucessResultsModel.payerActno=successListResModel.getPayerActno();
            sucessResultsModel.payeeName=successListResModel.getPayeeName();
            sucessResultsModel.payeeActno=successListResModel.getPayeeActno();
            sucessResultsModel.amount=successListResModel.getAmount();
            sucessResultsModel.currency=successListResModel.getCurrency();
            sucessResultsModel.submitDate=successListResModel.getSubmitDate();
            sucessResultsModel.transType=successListResModel.getTransType();//取消方式
            sucessResultsModel.batSeq=successListResModel.getBatSeq();
            sucessResultsModel.transStatus=successListResModel.getTransStatus();
            cancelSucessList.add(sucessResultsModel);
        }

        List<MABIICancelFailListResModel> cancelFailList = result.getCancelFailList();
        // Failed rows copy the same fields as successes, plus returnCode.
        for (MABIICancelFailListResModel model : cancelFailList) {
            RapidCancelFailtResultsModel failtResultsModel=new RapidCancelFailtResultsModel();
            failtResultsModel.transId=model.getTransId();//交易Id
            failtResultsModel.businessId=model.getBusinessId();//业务凭证号
            failtResultsModel.payerName=model.getPayerName();//付款人
            failtResultsModel.payerActno=model.getPayerActno();//付款账户
            failtResultsModel.payeeName=model.getPayeeName();//收款人
            failtResultsModel.payeeActno=model.getPayeeActno();//收款账户
            failtResultsModel.amount=model.getAmount();//金额
            failtResultsModel.currency=model.getCurrency();//金额类型
            failtResultsModel.submitDate=model.getSubmitDate();//提交时间
            failtResultsModel.transType=model.getTransType();//取消方式
            failtResultsModel.batSeq=model.getBatSeq();//批次号
            failtResultsModel.transStatus=model.getTransStatus();
            failtResultsModel.returnCode=model.getReturnCode();//返回码
            cancelFailtList.add(failtResultsModel);
        }

        List<MABIISuccessSumListResModel> successSumList = result.getSuccessSumList();
        // Totals are copied as received; amounts and counts stay strings, and no summing or
        // checking happens here.
        for (MABIISuccessSumListResModel model : successSumList) {
            RapidCancelSucessSumListModel sumModel = new RapidCancelSucessSumListModel();
            sumModel.amount = model.getAmount();
            sumModel.currency = model.getCurrency();
            sumModel.pageCount = model.getPageCount();
            sucessSumList.add(sumModel);
        }

        List<MABIIFailSumListResModel> failSumList = result.getFailSumList();
        for (MABIIFailSumListResModel model : failSumList) {
            RapidCancelFailtSumListModel sumModel = new RapidCancelFailtSumListModel();
            sumModel.amount = model.getAmount();
            sumModel.currency = model.getCurrency();
            sumModel.pageCount = model.getPageCount();
            failtSumList.add(sumModel);
        }
        // Returns the receiver, so the parsed data lives in this instance.
        return this;
    }
    /**
     * Empty subclasses that give the success and failure lists distinct element types over the
     * same fields.
     */
    public static class RapidCancelSucessResultsModel extends RapaidCancelResultModel {
    }
    public static class RapidCancelFailtResultsModel extends RapaidCancelResultModel {
    }


    /**
     * Fields shared by both result row types.
     */
    public static class RapaidCancelResultModel implements MEBBaseSelectModelInterface{
        public String transId;//交易Id
        public String businessId;//业务凭证号
        public String payerName;//付款人
        public String payerActno;//付款账户
        public String payeeName;//收款人
        public String payeeActno;//收款账户
        public String submitDate;//提交时间
        public String transType;//取消方式
        public String batSeq;//批次号
        public String transStatus;//交易状态
        public String returnCode;//返回码
        public String amount;
        public String currency;
        /**
         * Selection is not stored: isSelected always returns false and setSelected discards its
         * argument, so these rows never report as selected.
         */
        @Override
        public boolean isSelected() {
            return false;
        }

        @Override
        public void setSelected(boolean isSelects) {

        }
    }


    /**
     * Distinct types for success and failure totals, with identical fields.
     */
    public static class RapidCancelSucessSumListModel extends RapidCancelSumListModel {
    }
    public static class RapidCancelFailtSumListModel extends RapidCancelSumListModel {
    }


    /**
     * One currency's summary, holding total amount and entry count as strings.
     */
    public static class RapidCancelSumListModel {
        public String currency;//币种
        public String amount;//合计金额
        public String pageCount;//合计条数
    }
}
