/*
 * Turns the adjustment detail query reply from the interface layer into this model:
 * parseResultModel casts the reply, keeps its record count and copies each detail row into a new
 * pack object that it appends to accountDetailList. The copy is field by field, so callers read
 * plain public fields and never touch the interface types.
 */
package com.welmenix.bocsoft.models.business.accountmanage.casscheck;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjustDetailQuery.MABIIEntCassCheckAdjustDetailQueryList;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjustDetailQuery.MABIIEntCassCheckAdjustDetailQueryResultModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntCassCheckAdjustDetailQueryResultModel extends
        MEBBaseResultModel<MEBEntCassCheckAdjustDetailQueryResultModel> {
    /**
     * Starts empty and is only ever appended to; a second parse adds its rows after the first
     * call's rows, so use a fresh instance for each reply.
     */
    public List<MEBEntCassCheckAdjustDetailQueryListModelPack> accountDetailList = new ArrayList<MEBEntCassCheckAdjustDetailQueryListModelPack>();// 来源台账来帐列表
    public String recordNumber;// 记录数

    @Override
    public MEBEntCassCheckAdjustDetailQueryResultModel parseResultModel(Object resultModel) {
        // The argument must be the interface's adjustment detail result type, or the cast throws
        // ClassCastException.
        MABIIEntCassCheckAdjustDetailQueryResultModel resultModels = (MABIIEntCassCheckAdjustDetailQueryResultModel) resultModel;
        recordNumber = resultModels.getRecordNumber();
        List<MABIIEntCassCheckAdjustDetailQueryList> list = resultModels.getAccountDetailList();
        // The reply's list must not be null, since size() is called on it; an empty list leaves
        // accountDetailList empty while recordNumber is still set.
        for (int i = 0; i < list.size(); i++) {
            MEBEntCassCheckAdjustDetailQueryListModelPack item = new MEBEntCassCheckAdjustDetailQueryListModelPack();
            item.accountNo = list.get(i).getAccountNo();
            item.amount = list.get(i).getAmount();
            item.balance = list.get(i).getBalance();
            item.currBal = list.get(i).getCurrBal();
            item.currency = list.get(i).getCurrency();
            item.isConform = list.get(i).getIsConform();
            item.mastAccountNo = list.get(i).getMastAccountNo();
            item.modifyDate = list.get(i).getModifyDate();
            item.summary = list.get(i).getSummary();
            item.unConformDetail = list.get(i).getUnConformDetail();
            item.voucherNo = list.get(i).getVoucherNo();
            accountDetailList.add(item);
        }
        return this;
    }

    /**
     * Plain holder for one detail row; every field holds the same string the matching interface
     * getter returned.
     */
    public static class MEBEntCassCheckAdjustDetailQueryListModelPack {
        public String accountNo;// 账号
        public String amount;// 交易额
        public String balance;// 余额
        public String currBal;// 帐户余额(台账)
        public String currency;// 币别
        public String isConform;// 是否相符
        public String mastAccountNo;// 主帐户号
        public String modifyDate;// 修改日期
        public String summary;// 摘要
        public String unConformDetail;// 不相符说明
        public String voucherNo;// 凭证号

    }

}
