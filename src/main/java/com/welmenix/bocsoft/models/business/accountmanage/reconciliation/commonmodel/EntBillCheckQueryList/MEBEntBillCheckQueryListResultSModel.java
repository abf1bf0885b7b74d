/*
 * Receives the backend statement-query response and copies it into public fields the app reads: a
 * total count and a list of bills, each with its own list of mismatch entries. parseResultModel
 * walks this two-level structure, building one MEBBillListResult per bill and one
 * MEBUnconformListResult per mismatch, in backend order.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryList.MABIIBillListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryList.MABIIEntBillCheckQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryList.MABIIUnconformListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :  对账单查询-结果
 */
public class MEBEntBillCheckQueryListResultSModel extends MEBBaseResultModel<MEBEntBillCheckQueryListResultSModel>{

    /**
     * 总数
     */
    public String totalNum;

    /**
     * 账户账单列表信息
     */
    public List<MEBBillListResult> billList = new ArrayList<>();

    /**
     * The argument must be a MABIIEntBillCheckQueryListResult or the cast throws
     * ClassCastException. Results are appended to billList rather than replacing it, so calling
     * this twice on one instance lists every bill twice. totalNum is copied as sent and is not
     * compared with the number of bills added.
     */
    @Override
    public MEBEntBillCheckQueryListResultSModel parseResultModel(Object resultModel) {
        // 类型转换
        MABIIEntBillCheckQueryListResult mModel = (MABIIEntBillCheckQueryListResult) resultModel;

        // 需要放到PSModel中的数据转换
        totalNum = mModel.getTotalNum();
        // 列表信息转换
        for (MABIIBillListResult item : mModel.getBillList()) {
            // A new result object per bill; its unconformList starts empty, so a bill whose
            // backend list is empty ends with an empty list, not null.
            MEBBillListResult seModel = new MEBBillListResult();
            seModel.billNo = item.getBillNo();
            seModel.accountId = item.getAccountId();
            seModel.masterActNo = item.getMasterActNo();
            seModel.actName = item.getActName();
            seModel.actNo = item.getActNo();
            seModel.actSpecialFlag = item.getActSpecialFlag();
            seModel.currency = item.getCurrency();
            seModel.overdueFlag = item.getOverdueFlag();
            seModel.checkMonth = item.getCheckMonth();
            seModel.currentBalance = item.getCurrentBalance();
            seModel.balance = item.getBalance();
            seModel.isConform = item.getIsConform();
            seModel.billStatus = item.getBillStatus();
               /* 具有子数据的需转化 */
            for (MABIIUnconformListResult items : item.getUnconformList()) {
                // Each mismatch entry is copied field by field and appended to its parent bill,
                // e.g. three backend entries give three entries in seModel.unconformList in the
                // same order.
                MEBUnconformListResult mSeModel = new MEBUnconformListResult();
                mSeModel.voucherNo = items.getVoucherNo();
                mSeModel.modifyDate = items.getModifyDate();
                mSeModel.unConformDetail = items.getUnConformDetail();
                mSeModel.amount = items.getAmount();
                mSeModel.summary = items.getSummary();
                seModel.unconformList.add(mSeModel);
            }

            // 添加到父列表
            billList.add(seModel);
        }
        // Returns this instance, so the call can be chained.
        return this;
    }
}
