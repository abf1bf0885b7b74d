/*
 * Converts the paged payee search response. parseResultModel casts the raw result to
 * MABIIEntRemitPayeeQueryListResult and stores the total count. It maps every returned payee into
 * a nine-field MEBPayeeListResModelPack appended to payeeList, then returns this instance.
 * totalNum is copied as reported and is never compared with the size of payeeList.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitPayeeQueryList.MABIIEntRemitPayeeQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitPayeeQueryList.MABIIPayeeListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRemitPayeeQueryListResultModel extends
        MEBBaseResultModel<MEBEntRemitPayeeQueryListResultModel>
{
    /**
     * Appended to on each parse and never cleared in this class.
     */
    public List<MEBPayeeListResModelPack> payeeList = new ArrayList<MEBPayeeListResModelPack>();

    public String totalNum;

    @Override
    public MEBEntRemitPayeeQueryListResultModel parseResultModel(Object result)
    {
        MABIIEntRemitPayeeQueryListResult iResultModel = (MABIIEntRemitPayeeQueryListResult) result;
        this.totalNum = iResultModel.getTotalNum();
        List<MABIIPayeeListResModel> iList = iResultModel.getPayeeList();
        // If getPayeeList returns null, the enhanced for loop throws NullPointerException. An
        // empty list adds nothing, and order is kept.
        for (MABIIPayeeListResModel iResModel : iList)
        {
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
            this.payeeList.add(item);
        }
        return this;
    }

    /**
     * Distinct from the pack with the same simple name in MEBEntRemitBankPayeeListResultModel.
     * This one adds bocFlag, branchName, cnapsCode, payeeName, payeeType and smsMobile, and lacks
     * businessType and payeeBranchName, so imports must name the right outer class.
     */
    public static class MEBPayeeListResModelPack
    {
        public String bocFlag;

        public String branchName;

        public String cnapsCode;

        public String payeeActno;

        public String payeeAlias;

        public String payeeId;

        public String payeeName;

        public String payeeType;

        public String smsMobile;
    }

}
