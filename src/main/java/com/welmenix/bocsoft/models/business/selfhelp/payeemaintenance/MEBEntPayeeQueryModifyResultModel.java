/*
 * Reads the modify-payee response into an EntPayeeQueryModifyResultPack held in info, copying the
 * operation result, the payee account id and every echoed payee detail. It follows the add result
 * model field for field, except that the pack is created during parsing rather than together with
 * the model.
 */
package com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryModify.MABIIEntPayeeQueryModifyResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * @类名: MEBEntPayeeQueryModifyResultModel
 * @功能描述:收款人修改结果模型
 */
public class MEBEntPayeeQueryModifyResultModel extends MEBBaseResultModel<MEBEntPayeeQueryModifyResultModel> {

    /**
     * info is null until parseResultModel runs. Reading it before parsing gives null, unlike the
     * add result model, whose pack exists from construction.
     */
    public EntPayeeQueryModifyResultPack info;

    @Override
    public MEBEntPayeeQueryModifyResultModel parseResultModel(Object model) {
    	// The cast requires the modify result type; any other object throws ClassCastException.
    	MABIIEntPayeeQueryModifyResult resultPack = (MABIIEntPayeeQueryModifyResult)model;
    	
    	// A new pack is created on every parse. A second call therefore replaces info entirely,
    	// and a reference taken earlier keeps the old values.
    	info = new EntPayeeQueryModifyResultPack();
        info.result = resultPack.getResult(); // 操作成功与否
        info.payeeAccId= resultPack.getPayeeAccId(); // 账号Id
        info.bocFlag= resultPack.getBocFlag();  
        info.payeeAccNum = resultPack.getPayeeAccNum(); // 账号
        info.payeeAccName= resultPack.getPayeeAccName(); // 账户名称
        info.payeeAlias = resultPack.getPayeeAlias(); // 别名
        info.payeeMobile = resultPack.getPayeeMobile(); // 手机号码
        info.payeeFax= resultPack.getPayeeFax(); // 传真号
        info.payeeAddress = resultPack.getPayeeAddress();// 收款人地址
        info.payeeEmail = resultPack.getPayeeEmail(); // 邮箱
        info.bankName = resultPack.getBankName(); // 开户行名称
        info.cnapsCode = resultPack.getCnapsCode(); // CNAPS系统行
        info.payBankCode = resultPack.getPayBankCode(); // 结算行
        info.payBankName = resultPack.getPayBankName(); // 结算行名称
        info.payeeType = resultPack.getPayeeType(); // 收款人种类
        info.currencyCode = resultPack.getCurrencyCode(); // 钞汇标志
        info.payeeIdentityType = resultPack.getPayeeIdentityType(); // 证件类型
        info.payeeIdentityNumber = resultPack.getPayeeIdentityNumber(); // 证件号码
    
        // Returns this instance for chaining.
        return this;
    }

    /**
     * Holds the same eighteen string fields as the add result pack; each stays null when the
     * response leaves it null.
     */
    public static class EntPayeeQueryModifyResultPack {
        public String result;
        public String bocFlag;
        public String payeeAccId; // 账号Id
        public String payeeAccNum; // 账号
        public String payeeAccName; // 账户名称
        public String payeeAlias; // 别名
        public String payeeMobile; // 手机号码
        public String payeeFax; // 传真号
        public String payeeAddress; // 收款人地址
        public String payeeEmail; // 邮箱
        public String bankName; // 开户行名称
        public String cnapsCode; // CNAPS系统行
        public String payBankCode; // 结算行
        public String payBankName; // 结算行名称
        public String currencyCode; // 钞汇标志
        public String payeeType; // 收款人种类
        public String payeeIdentityType; // 证件类型
        public String payeeIdentityNumber; // 证件号码
    }
}
