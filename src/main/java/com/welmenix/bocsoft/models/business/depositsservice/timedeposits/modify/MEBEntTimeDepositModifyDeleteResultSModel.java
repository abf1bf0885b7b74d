/*
 * Turns the reply of a batch delete into four lists of plain items plus the success and failure
 * counts. parseResultModel casts the reply and copies the two counts. It then walks the success,
 * failure, success-total and failure-total lists in that order, building one item per entry.
 * Success and failure items share MEBDelListResultBaseItem, and both kinds of total share
 * MEBSucTotalListResultBaseItem, so code that reads either kind can use the base type.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRRemitModDelete.MABIIEntTCCRRemitModDeleteResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRRemitModDelete.MABIIFailedListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRRemitModDelete.MABIISucTotalListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRRemitModDelete.MABIISuccessListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 企业时间存款 删除 返回Model
 */
public class MEBEntTimeDepositModifyDeleteResultSModel extends MEBBaseResultModel<MEBEntTimeDepositModifyDeleteResultSModel>{
    /**
     * 成功数目
     */
    public String successNum;
    /**
     * 失败数目
     */
    public String failedNum;
    /**
     * 成功列表
     */
    public List<MEBDelSuccessListResultItem> successList = new ArrayList<MEBDelSuccessListResultItem>();
    /**
     * 失败列表
     */
    public List<MEBDelFailedListResultItem> failedList = new ArrayList<MEBDelFailedListResultItem>();
    /**
     * 合计列表正常
     */
    public List<MEBSucTotalListResultItem> sucTotalList = new ArrayList<MEBSucTotalListResultItem>();
    /**
     * 合计列表失败
     */
    public List<MEBFailTotalListResultItem> failTotalList = new ArrayList<MEBFailTotalListResultItem>();
    /**
     * 合计列表正常Item
     */
    public static class MEBSucTotalListResultItem extends MEBSucTotalListResultBaseItem{
    }
    /**
     * 合计列表失败Item
     */
    public static class  MEBFailTotalListResultItem extends MEBSucTotalListResultBaseItem{
    }
    /**
     * 合计Item 基类
     */
    public static class MEBSucTotalListResultBaseItem{
        /**
         * Taken from the nested code object of the service total entry, or an empty string when
         * that object is null.
         */
        public String code;
        public String amount;
        public String pageCount;
    }
    /**
     * 失败Item
     */
    public static class  MEBDelFailedListResultItem extends MEBDelListResultBaseItem {
        /**
         * Only failed items carry a return code; success items have no field for it.
         */
        public String returnCode;
    }
    /**
     * 成功Item
     */
    public static class MEBDelSuccessListResultItem extends MEBDelListResultBaseItem{
    }
    /**
     * 成功和失败基类
     */
    public static class MEBDelListResultBaseItem{
        /**
         * Defaults to false and is set to true during parsing only when the service sends "1" in
         * any letter case.
         */
        public boolean isFloatRate = false	;
        public String transStatus;
        public String transId;
        public String termAccount;
        public String firstConsignDate;
        public String depositCurCode;
        public String depositAmount;
        public String currentAccount;
        public String businessType;
        public String businessId;
        public String appointTransDate;
    }

    /**
     * Items are appended to lists that start empty but are never cleared, so parsing twice into
     * one instance doubles every list. Each of the four service list getters must return a
     * non-null list, because the for-each loops dereference it.
     */
    @Override
    public MEBEntTimeDepositModifyDeleteResultSModel parseResultModel(Object resultModel) {
        MABIIEntTCCRRemitModDeleteResult entTCCRRemitModDeleteResultResultModel = (MABIIEntTCCRRemitModDeleteResult) resultModel;
        this.successNum = entTCCRRemitModDeleteResultResultModel.getSuccessNum();
        this.failedNum  = entTCCRRemitModDeleteResultResultModel.getFailedNum();
        // 成功列表数据取出
        List<MABIISuccessListResult>  successMABIIlist =  entTCCRRemitModDeleteResultResultModel.getSuccessList();
        for (MABIISuccessListResult onMODEL : successMABIIlist ) {
            MEBDelSuccessListResultItem successItem = new MEBDelSuccessListResultItem();
            successItem.transStatus = onMODEL.getTransStatus();
            // equalsIgnoreCase on the literal is null-safe: a null value, or any value other than
            // "1", gives false.
            successItem.isFloatRate = "1".equalsIgnoreCase(onMODEL.getIsFloatRate());
            successItem.transId = onMODEL.getTransId();
            successItem.termAccount = onMODEL.getTermAccount();
            successItem.firstConsignDate = onMODEL.getFirstConsignDate();
            successItem.depositCurCode = onMODEL.getDepositCurCode();
            successItem.depositAmount = onMODEL.getDepositAmount();
            successItem.currentAccount = onMODEL.getCurrentAccount();
            successItem.businessType = onMODEL.getBusinessType();
            successItem.businessId = onMODEL.getBusinessId();
            successItem.appointTransDate = onMODEL.getAppointTransDate();
            successList.add(successItem);
        }
        // 失败列表数据取出
        List<MABIIFailedListResult>  failedMABIIlist = entTCCRRemitModDeleteResultResultModel.getFailedList();
        // Follows the same mapping as the success loop plus returnCode, but reads from
        // MABIIFailedListResult.
        for (MABIIFailedListResult onMODEL : failedMABIIlist) {
            MEBDelFailedListResultItem failedItem = new MEBDelFailedListResultItem();
            failedItem.transStatus = onMODEL.getTransStatus();
            failedItem.transId = onMODEL.getTransId();
            failedItem.isFloatRate = "1".equalsIgnoreCase(onMODEL.getIsFloatRate());
            failedItem.termAccount =onMODEL.getTermAccount();
            // The failure entry exposes getFirstSubmitDate rather than getFirstConsignDate, and
            // its value is stored in firstConsignDate so that both item kinds share one field
            // name.
            failedItem.firstConsignDate = onMODEL.getFirstSubmitDate();
            failedItem.depositCurCode = onMODEL.getDepositCurCode();
            failedItem.depositAmount = onMODEL.getDepositAmount();
            failedItem.currentAccount = onMODEL.getCurrentAccount();
            failedItem.businessType = onMODEL.getBusinessType();
            failedItem.businessId = onMODEL.getBusinessId();
            failedItem.appointTransDate =  onMODEL.getAppointTransDate();
            failedItem.returnCode = onMODEL.getReturnCode();
            failedList.add(failedItem);
        }
        // 成功列表合计数据取出
        List<MABIISucTotalListResult> sucTotalMABIIlist = entTCCRRemitModDeleteResultResultModel.getSucTotalList();
        // Each service success total becomes a MEBSucTotalListResultItem, with amount and
        // pageCount copied as strings.
        for (MABIISucTotalListResult onMABIIModel : sucTotalMABIIlist) {
            MEBSucTotalListResultItem sucTotalItem = new MEBSucTotalListResultItem();
            sucTotalItem.amount = onMABIIModel.getAmount();
            // The null check guards only the wrapper. For example, a total with no code object
            // yields code "", while one with a code object yields its inner getCode() value, which
            // may itself be null.
            sucTotalItem.code = onMABIIModel.getCode()==null?"":onMABIIModel.getCode().getCode();
            sucTotalItem.pageCount = onMABIIModel.getPageCount();
            sucTotalList.add(sucTotalItem);
        }
        // 失败列表合计数据取出
        List<MABIISucTotalListResult> failTotalMABIIlist = entTCCRRemitModDeleteResultResultModel.getFailedTotalList();
        // Failure totals use the same service type, MABIISucTotalListResult, so this mapping
        // matches the success-total loop and only the target item class differs.
        for (MABIISucTotalListResult onMABIIModel : failTotalMABIIlist) {
            MEBFailTotalListResultItem failTotalItem = new MEBFailTotalListResultItem();
            failTotalItem.amount = onMABIIModel.getAmount();
            failTotalItem.code = onMABIIModel.getCode()==null?"":onMABIIModel.getCode().getCode();
            failTotalItem.pageCount = onMABIIModel.getPageCount();
            failTotalList.add(failTotalItem);
        }
        // The counts are stored as the service's strings and are not checked against the list
        // sizes.
        return this;
    }
}
