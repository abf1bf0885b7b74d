/*
 * Converts a template-list reply into templateList, one MEBTemplateListResModelPack per reply
 * entry, in reply order. parseResultModel does all the work: it casts the reply, copies each
 * entry's String fields across one by one, and returns the same instance. The nested record class
 * is static and has only public String fields, so it can be created and read without an enclosing
 * model. parseResultModel only appends, so each model is filled by one call.
 */
package com.welmenix.bocsoft.models.business.selfhelp;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransTemplateList.MABIIEntTransTemplateListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransTemplateList.MABIITemplateListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <p><b>企业网银</b></p>
 * <p><b>短信签约</b></p>
 * <p><b>交易模版维护 短信签约获取交易模板（自助）</b></p>
 * <p><b>Description:</b></p>
 * 返参
 */
public class MEBEntTransTemplateListResultModel extends MEBBaseResultModel<MEBEntTransTemplateListResultModel> {

    /**
     * 模板列表
     */
    public List<MEBTemplateListResModelPack> templateList = new ArrayList<>();


    /**
     * Fills and returns this model. A reply of another type fails the cast with
     * ClassCastException. A null reply or a null template list fails with NullPointerException,
     * because neither is checked.
     */
    @Override
    public MEBEntTransTemplateListResultModel parseResultModel(Object resultModel) {
        MABIIEntTransTemplateListResult iResult = (MABIIEntTransTemplateListResult)resultModel;
        // With an empty template list the loop does not run, and templateList stays the empty list
        // created with the model.
        List<MABIITemplateListResModel> iTempList=iResult.getTemplateList();
        // Each entry gives exactly one record. Equal entries are not merged, so a reply with three
        // entries yields three records.
        for (MABIITemplateListResModel iResultItem:iTempList) {
            // A new record per entry, so changing one record in templateList never affects
            // another.
            MEBTemplateListResModelPack item=new MEBTemplateListResModelPack();

            item.agreementId    = iResultItem.getAgreementId();  //协议序号
            item.amount    = iResultItem.getAmount();   //收款账户余额
            item.bankPriority    = iResultItem.getBankPriority();   //银行优先级
            item.bocFlag    = iResultItem.getBocFlag();   // 中行标识
            item.branchName    = iResultItem.getBranchName();  // 收款账户开户行名
            item.bussinessId    = iResultItem.getBussinessId();// 业务序号
            // Values are copied exactly as returned, so a null field in the reply entry stays null
            // in the record.
            item.cnapsCode    = iResultItem.getCnapsCode();//CNAPS行号
            item.currency    = iResultItem.getCurrency();   //收款账户币种
            item.feeAccountId    = iResultItem.getFeeAccountId(); //手续费账户序号
            item.feeActno    = iResultItem.getFeeActno();//手续费账户名
            item.feeBranchName    = iResultItem.getFeeBranchName();// 手续费账户开户行名
            item.feeName    = iResultItem.getFeeName();  // 手续费账户别名
            item.furInfo    = iResultItem.getFurInfo();  // 汇款用途
            item.isContractAcc    = iResultItem.getIsContractAcc();  // 是否为约定账户
            item.payeeActno    = iResultItem.getPayeeActno(); // 收款账户帐号
            item.payeeFlag    = iResultItem.getPayeeFlag();  // 收款人标识
            item.payeeId    = iResultItem.getPayeeId();  // 收款账户序号
            item.payeeName    = iResultItem.getPayeeName();  // 收款账户名称
            item.payerActno    = iResultItem.getPayerActno();  // 付款账户帐号
            item.payerBranchName    = iResultItem.getPayerBranchName();  // 付款账户开户行名
            item.payerId    = iResultItem.getPayerId();  // 付款账户序号
            item.payerMobile    = iResultItem.getPayerMobile(); //付款方手机号
            item.payerName    = iResultItem.getPayerName();  // 付款账户名称
            // payType and furInfo are copied from separate getters. Neither is derived from the
            // other here.
            item.payType    = iResultItem.getPayType(); //汇款用途的编码（同用途）


            // The SMS fields are plain Strings. Any flag value is kept as text and not
            // interpreted.
            item.smsAlert    = iResultItem.getSmsAlert();  // 是否开通短信
            item.smsTelephone    = iResultItem.getSmsTelephone();  //接收方手机号码


            // The template identifiers are copied like every other field. Each line writes a
            // different field, so the order of these assignments does not matter.
            item.templateId    = iResultItem.getTemplateId();   // 模板编号
            item.templateName    = iResultItem.getTemplateName();  //模板名称
            // transTime is copied as the reply gives it, with no parsing or formatting.
            item.transTime    = iResultItem.getTransTime();
            item.transType    = iResultItem.getTransType();  //模板类型


            // The record is appended after all of its fields are set, so templateList never holds
            // a half-filled record once the call returns.
            templateList.add(item);

        }

        // Returns this instead of a new object, so the caller's reference and the returned
        // reference point to the same model.
        return this;
    }


    /**
     * 列表
     */
    public static class MEBTemplateListResModelPack {
        /**
         * 协议序号
         */
        public String agreementId;
        /**
         * 余额
         */
        public String amount;
        /**
         * 银行优先级
         */
        public String bankPriority;
        /**
         * 中银标识
         */
        public String bocFlag;
        /**
         * 收款账户开户行名（同payBranchName）
         */
        public String branchName;
        /**
         * 业务序号
         */
        public String bussinessId;
        /**
         * CNAPS行号
         */
        public String cnapsCode;
        /**
         * 币种
         */
        public String currency;
        /**
         * 手续费账户序号
         */
        public String feeAccountId;
        /**
         * 手续费账户号
         */
        public String feeActno;
        /**
         * 手续费账户开户支行名
         */
        public String feeBranchName;
        /**
         * 手续费账户别名
         */
        public String feeName;
        /**
         * 汇款用途
         */
        public String furInfo;
        /**
         * 是否约定账户
         */
        public String isContractAcc;
        /**
         * 汇款用途的编码（同用途）
         */
        public String payType;
        /**
         * 收款账户号
         */
        public String payeeActno;
        /**
         * 收款人标识
         */
        public String payeeFlag;
        /**
         * 收款账户序号
         */
        public String payeeId;
        /**
         * 收款人名称
         */
        public String payeeName;
        /**
         * 付款账户号
         */
        public String payerActno;
        /**
         * 付款账户开户支行名
         */
        public String payerBranchName;
        /**
         * 付款账户序号
         */
        public String payerId;
        /**
         * 付款方手机号
         */
        public String payerMobile;
        /**
         * 付款账户别名
         */
        public String payerName;
        /**
         * 是否开通短信
         */
        public String smsAlert;
        /**
         * 收款方手机号
         */
        public String smsTelephone;
        /**
         * 模板id
         */
        public String templateId;
        /**
         * 模板名称
         */
        public String templateName;
        /**
         * 接口返回参数
         */
        public String transTime;
        /**
         * 用途
         */
        public String transType;

    }
}
