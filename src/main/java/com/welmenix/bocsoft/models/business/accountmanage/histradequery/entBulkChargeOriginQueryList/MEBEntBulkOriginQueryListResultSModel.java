/*
 * Converts the service-layer bulk-charge origin response into a flat list of
 * MEBBulkTransOrgListResult for callers. parseResultModel casts the raw response and stores the
 * reported total. It then builds one result object per response entry, copies every field across
 * unchanged and appends it to bulkTransOrgList in response order. Unlike the historical queries,
 * there is no per-account grouping: the response's entries become a single list.
 */
package com.welmenix.bocsoft.models.business.accountmanage.histradequery.entBulkChargeOriginQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E05.entBulkChargeOriginQueryList.MABIIBulkTransOrgListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E05.entBulkChargeOriginQueryList.MABIIEntBulkOriginQueryListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntBulkOriginQueryListResultSModel extends MEBBaseResultModel<MEBEntBulkOriginQueryListResultSModel> {

    /**
     * Copied from the response and never derived from bulkTransOrgList.size(), nor checked against
     * it.
     */
    public String totalNum;

    /**
     * Starts empty and is only ever appended to, so it grows across repeated parseResultModel
     * calls on the same instance.
     */
    public List<MEBBulkTransOrgListResult> bulkTransOrgList = new ArrayList<MEBBulkTransOrgListResult>();

    /**
     * Requires a MABIIEntBulkOriginQueryListResult, otherwise the cast throws ClassCastException.
     * The list from getBulkTransOrgList must be non-null, because the enhanced for loop
     * dereferences it and would throw NullPointerException.
     */
    @Override
    public MEBEntBulkOriginQueryListResultSModel parseResultModel(Object resultModel) {
        MABIIEntBulkOriginQueryListResult mabiiEntBulkOriginQueryListResult = (MABIIEntBulkOriginQueryListResult) resultModel;
        totalNum = mabiiEntBulkOriginQueryListResult.getTotalNum();
        List<MABIIBulkTransOrgListResult> mabiiBulkTransOrgListResults = mabiiEntBulkOriginQueryListResult.getBulkTransOrgList();
        // Visits entries in the list's iteration order; for example, three response entries add
        // three objects in the same order. An empty response list leaves bulkTransOrgList
        // unchanged, while totalNum is still overwritten.
        for (MABIIBulkTransOrgListResult mabiiBulkTransOrgListResult : mabiiBulkTransOrgListResults) {
            // A fresh object per entry means no two list items share state. Any String field whose
            // getter is not called below stays null, the language default.
            MEBBulkTransOrgListResult mebBulkTransOrgListResult = new MEBBulkTransOrgListResult();
            mebBulkTransOrgListResult.jrnlNo = mabiiBulkTransOrgListResult.getJrnlNo();
            mebBulkTransOrgListResult.cusSeq = mabiiBulkTransOrgListResult.getCusSeq();
            mebBulkTransOrgListResult.transId = mabiiBulkTransOrgListResult.getTransId();
            mebBulkTransOrgListResult.tranAmount = mabiiBulkTransOrgListResult.getTranAmount();
            mebBulkTransOrgListResult.acctBalance = mabiiBulkTransOrgListResult.getAcctBalance();
            mebBulkTransOrgListResult.tranCurr = mabiiBulkTransOrgListResult.getTranCurr();
            mebBulkTransOrgListResult.txnDate = mabiiBulkTransOrgListResult.getTxnDate();
            mebBulkTransOrgListResult.tranType = mabiiBulkTransOrgListResult.getTranType();
            mebBulkTransOrgListResult.creditDebitFlag = mabiiBulkTransOrgListResult.getCreditDebitFlag();
            mebBulkTransOrgListResult.payerIbkNum = mabiiBulkTransOrgListResult.getPayerIbkNum();
            mebBulkTransOrgListResult.payerIbkName = mabiiBulkTransOrgListResult.getPayerIbkName();
            mebBulkTransOrgListResult.payerActNum = mabiiBulkTransOrgListResult.getPayerActNum();
            mebBulkTransOrgListResult.actSpecialFlagPayer = mabiiBulkTransOrgListResult.getActSpecialFlagPayer();
            mebBulkTransOrgListResult.payerActName = mabiiBulkTransOrgListResult.getPayerActName();
            mebBulkTransOrgListResult.payeeIbkNum = mabiiBulkTransOrgListResult.getPayeeIbkNum();
            mebBulkTransOrgListResult.payeeIbkName = mabiiBulkTransOrgListResult.getPayeeIbkName();
            mebBulkTransOrgListResult.payeeActNum = mabiiBulkTransOrgListResult.getPayeeActNum();
            mebBulkTransOrgListResult.actSpecialFlagPayee = mabiiBulkTransOrgListResult.getActSpecialFlagPayee();
            mebBulkTransOrgListResult.payeeActName = mabiiBulkTransOrgListResult.getPayeeActName();
            mebBulkTransOrgListResult.intFromDate = mabiiBulkTransOrgListResult.getIntFromDate();
            mebBulkTransOrgListResult.exchangeRate = mabiiBulkTransOrgListResult.getExchangeRate();
            mebBulkTransOrgListResult.voucherType = mabiiBulkTransOrgListResult.getVoucherType();
            mebBulkTransOrgListResult.voucherNum = mabiiBulkTransOrgListResult.getVoucherNum();
            mebBulkTransOrgListResult.recordId = mabiiBulkTransOrgListResult.getRecordId();
            mebBulkTransOrgListResult.summary = mabiiBulkTransOrgListResult.getSummary();
            mebBulkTransOrgListResult.usage = mabiiBulkTransOrgListResult.getUsage();
            mebBulkTransOrgListResult.remark = mabiiBulkTransOrgListResult.getRemark();
            mebBulkTransOrgListResult.tranPostscript = mabiiBulkTransOrgListResult.getTranPostscript();
            mebBulkTransOrgListResult.reserve1 = mabiiBulkTransOrgListResult.getReserve1();
            mebBulkTransOrgListResult.reserve2 = mabiiBulkTransOrgListResult.getReserve2();
            mebBulkTransOrgListResult.reserve3 = mabiiBulkTransOrgListResult.getReserve3();
            mebBulkTransOrgListResult.nameIbkNum = mabiiBulkTransOrgListResult.getNameIbkNum();
            mebBulkTransOrgListResult.nameIbkName = mabiiBulkTransOrgListResult.getNameIbkName();
            mebBulkTransOrgListResult.nameActNum = mabiiBulkTransOrgListResult.getNameActNum();
            mebBulkTransOrgListResult.actSpecialFlagName = mabiiBulkTransOrgListResult.getActSpecialFlagName();
            mebBulkTransOrgListResult.nameActName = mabiiBulkTransOrgListResult.getNameActName();
            bulkTransOrgList.add(mebBulkTransOrgListResult);
        }
        // Returns this rather than a new model, so the caller's instance and the return value are
        // the same object.
        return this;
    }
}
