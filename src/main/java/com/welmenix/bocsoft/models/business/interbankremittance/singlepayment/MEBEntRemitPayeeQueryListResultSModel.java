/*
 * Parses the payee query reply. parseResultModel stores the total count and maps every returned
 * payee into a MEBPayeeListResModelPack carrying bank flag, bank, account, alias, id, name, type
 * and mobile. Items are appended to payeeList in response order, and the instance itself is
 * returned.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlepayment;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitPayeeQueryList.MABIIEntRemitPayeeQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitPayeeQueryList.MABIIPayeeListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 跨行汇款 选择收款人信息-商户网上银行
 * 公司跨行收款人查询
 */

public class MEBEntRemitPayeeQueryListResultSModel extends MEBBaseResultModel<MEBEntRemitPayeeQueryListResultSModel> {

    /**  总记录数  */
    public String totalNum;
    /**  收款人信息列表  */
    public List<MEBPayeeListResModelPack> payeeList = new ArrayList<>();

    @Override
    public MEBEntRemitPayeeQueryListResultSModel parseResultModel(Object responseModel) {
        // Any other response type makes this cast throw ClassCastException.
        MABIIEntRemitPayeeQueryListResult mABIIEntRemitPayeeQueryListResult = (MABIIEntRemitPayeeQueryListResult) responseModel;

        // totalNum is stored as given and is never compared with the number of items parsed.
        this.totalNum = mABIIEntRemitPayeeQueryListResult.getTotalNum();
        List<MABIIPayeeListResModel> payeeListResModel = mABIIEntRemitPayeeQueryListResult.getPayeeList();
        // The enhanced for loop throws NullPointerException if the response list is null. An empty
        // list leaves payeeList unchanged, and reusing an instance adds behind earlier items.
        for(MABIIPayeeListResModel iResModel : payeeListResModel){
            MEBPayeeListResModelPack item = new MEBPayeeListResModelPack();

            item.bocFlag = iResModel.getBocFlag();
            item.branchName = iResModel.getBranchName();
            item.cnapsCode = iResModel.getCnapsCode();
            item.payeeActno = iResModel.getPayeeActno();
            item.payeeAlias = iResModel.getPayeeAlias();
            item.payeeId = iResModel.getPayeeId();
            item.payeeName = iResModel.getPayeeName();
            item.payeeType = iResModel.getPayeeType();
            item.smsMobile = iResModel.getSmsMobile();
            payeeList.add(item);
        }
        return this;
    }


    /**
     * Every value is the raw response string, and bocFlag is not converted to any type here.
     */
    public static class MEBPayeeListResModelPack{
        /** 中行账号标识   1：中行 ；2:自行  3：他行*/
        public String bocFlag;
        /** 所属银行名称*/
        public String branchName;
        /** 所属银行代码*/
        public String cnapsCode;
        /** 收款人账号*/
        public String payeeActno;
        /** 收款人别名 */
        public String payeeAlias;
        /** 收款人id */
        public String payeeId;
        /** 收款人姓名 */
        public String payeeName;
        /** 收款人类型 */
        public String payeeType;
        /** 手机*/
        public String smsMobile;
    }
}
