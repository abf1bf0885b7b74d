/*
 * Reads the directed-payee list response. parseResultModel casts the raw result to
 * MABIIEntRemitDirPayeeListResult and copies eight string fields of every entry into an
 * MEBDirPayeeListResModelPack. It appends each pack to dirPayeeList in response order and returns
 * this instance. The pack's bocFlag, branchName, cnapsCode, payeeActno, payeeId, payeeName and
 * smsMobile carry the same names as fields of MEBEntCgtConsignSubmitParamsModel.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeList.MABIIDirPayeeListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeList.MABIIEntRemitDirPayeeListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：对公客户 我转账的定向收款人列表 (缓存收款人，，返回参数)
 */
public class MEBEntRemitDirPayeeListResultModel extends
        MEBBaseResultModel<MEBEntRemitDirPayeeListResultModel>
{
    /**
     * Grows with each parseResultModel call and is never cleared in this class.
     */
    public List<MEBDirPayeeListResModelPack> dirPayeeList = new ArrayList<>();

    @Override
    public MEBEntRemitDirPayeeListResultModel parseResultModel(Object result)
    {
        // A result of any other type throws ClassCastException here.
        MABIIEntRemitDirPayeeListResult iResultModel = (MABIIEntRemitDirPayeeListResult) result;
        // If getDirPayeeList returns null, the size() call throws NullPointerException. An empty
        // list adds nothing.
        List<MABIIDirPayeeListResModel> iList = iResultModel.getDirPayeeList();
        for (int i = 0; i < iList.size(); i++)
        {
            MEBDirPayeeListResModelPack listpack = new MEBDirPayeeListResModelPack();
            listpack.bocFlag = iList.get(i).getBocFlag();// 是否中行收款
            listpack.branchName = iList.get(i).getBranchName();// 收款开户行
            listpack.cnapsCode = iList.get(i).getCnapsCode();// 联行号
            listpack.payeeActno = iList.get(i).getPayeeActno();// 收款人账号
            listpack.payeeAlias = iList.get(i).getPayeeAlias();// 收款人别名
            listpack.payeeId = iList.get(i).getPayeeId();// 收款人ID
            listpack.payeeName = iList.get(i).getPayeeName();// 收款人名称
            listpack.smsMobile = iList.get(i).getSmsMobile();// 收款人手机号
            this.dirPayeeList.add(listpack);
        }
        return this;
    }

    /**
     * Static nested holder, so it can be created without an outer result instance. All its fields
     * start null until parseResultModel or a caller assigns them.
     */
    public static class MEBDirPayeeListResModelPack
    {
        /**
         * 是否中行收款
         */
        public String bocFlag;

        /**
         * 收款开户行
         */
        public String branchName;

        /**
         * 联行号
         */
        public String cnapsCode;

        /**
         * 收款人账号
         */
        public String payeeActno;

        /**
         * 收款人别名
         */
        public String payeeAlias;

        /**
         * 收款人ID
         */
        public String payeeId;

        /**
         * 收款人名称
         */
        public String payeeName;

        /**
         * 收款人手机号
         */
        public String smsMobile;
    }
}
