/*
 * Parses a payee query reply into a total-count string and a list of payee records, copying nine
 * fields per payee into a nested record type. Each call sets totalNum, appends to payeeList and
 * returns the same instance. A fresh instance per reply keeps pages from mixing.
 */
package com.welmenix.bocsoft.models.business.common.entremitpayeequerylist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitPayeeQueryList.MABIIEntRemitPayeeQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitPayeeQueryList.MABIIPayeeListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款人结果
 */
public class MEBEntRemitPayeeQueryListResultSModel extends MEBBaseResultModel<MEBEntRemitPayeeQueryListResultSModel> {
    /**
     * totalNum : 100
     * payeeList : [""]
     */

    public String totalNum;
    /**
     * One entry per payee in the reply, in reply order; totalNum keeps the reply's text as is and
     * is not parsed into a number.
     */
    public List<MEBRemitPayeeListResModelPack> payeeList = new ArrayList<>();

    @Override
    public MEBEntRemitPayeeQueryListResultSModel parseResultModel(Object resultModel) {
        MABIIEntRemitPayeeQueryListResult result = (MABIIEntRemitPayeeQueryListResult) resultModel;

        this.totalNum = result.getTotalNum();
        List<MABIIPayeeListResModel> biiPayeeList = result.getPayeeList();
        // A null payee list in the reply throws NullPointerException here; an empty one leaves
        // payeeList unchanged.
        for (MABIIPayeeListResModel iResModel: biiPayeeList) {
            MEBRemitPayeeListResModelPack item = new MEBRemitPayeeListResModelPack();
            item.bocFlag = iResModel.getBocFlag();
            item.branchName = iResModel.getBranchName();
            item.payeeActno = iResModel.getPayeeActno();
            item.payeeAlias = iResModel.getPayeeAlias();
            item.payeeId = iResModel.getPayeeId();
            item.payeeName = iResModel.getPayeeName();
            item.payeeType = iResModel.getPayeeType();
            item.smsMobile = iResModel.getSmsMobile();
            item.cnapsCode = iResModel.getCnapsCode();
            this.payeeList.add(item);
        }
        return this;
    }

    /**
     * Every field defaults to the empty string, but parseResultModel overwrites each one with the
     * reply getter's result, so the defaults last only for records built elsewhere.
     */
    public static class MEBRemitPayeeListResModelPack {
            public String payeeId = ""; // 收款人ID
            public String payeeName = ""; // 收款人名称
            public String payeeAlias = ""; // 收款人别名
            public String payeeActno = ""; // 收款人账号
            public String branchName = ""; // 收款人开户行名称
            public String payeeType = ""; // 收款人分类
            public String bocFlag = ""; // 收款人是否本行注册客户
            public String smsMobile = ""; // 收款人短信通知手机
            public String cnapsCode = ""; // 收款人CNAPS码
    }
}
