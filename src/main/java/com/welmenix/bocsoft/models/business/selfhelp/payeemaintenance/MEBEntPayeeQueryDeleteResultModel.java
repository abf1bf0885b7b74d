/*
 * Converts the batch-delete response into three counts plus two lists of per-account outcomes.
 * parseResultModel first copies listSum, successCount and failCount as strings. It then walks the
 * response's failure list, followed by its success list, and builds one pack per entry holding
 * account number, account name and delete result. Both pack types carry the same three fields.
 */
package com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryDelete.MABIIEntPayeeQueryDeleteResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryDelete.MABIIFailListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryDelete.MABIISuccessListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名: MEBEntPayeeQueryDeleteResultModel
 * @功能描述:收款人批量删除结果模型
 */
public class MEBEntPayeeQueryDeleteResultModel extends MEBBaseResultModel<MEBEntPayeeQueryDeleteResultModel> {

    /**
     * The counts stay as the strings returned. Nothing here parses them or checks that
     * successCount plus failCount equals listSum.
     */
    public String listSum; // 无符号整数
    public String successCount; // 无符号整数
    public String failCount; // 无符号整数
    /**
     * Both lists are created with the model and are only appended to, so parsing twice into one
     * instance duplicates the entries.
     */
    public List<MEBSuccessListResModelPack> successList = new ArrayList<MEBSuccessListResModelPack>(); // 刪除成功的账号
    public List<MEBFailListResModelPack> failList = new ArrayList<MEBFailListResModelPack>(); // 刪除失败的账号

    @Override
    public MEBEntPayeeQueryDeleteResultModel parseResultModel(Object model) {
        MABIIEntPayeeQueryDeleteResult resultPack = (MABIIEntPayeeQueryDeleteResult)model;
        
        listSum = resultPack.getListSum();
        successCount = resultPack.getSuccessCount();
        failCount = resultPack.getFailCount();

        // The response lists are read without null checks, so a null failure or success list
        // throws NullPointerException. An empty list simply adds nothing.
        List<MABIIFailListResModel> failResList = resultPack.getFailList();
        // Entries keep response order. For example, two failed accounts in the response become
        // failList entries at index 0 and 1, each carrying its own delete result string.
        for (int i = 0; i < failResList.size(); i++) {
            MEBFailListResModelPack dataModel = new MEBFailListResModelPack();
            dataModel.payeeAccNum = failResList.get(i).getPayeeAccNum();
            dataModel.payeeAccName = failResList.get(i).getPayeeAccName();
            dataModel.deleteResult = failResList.get(i).getDeleteResult(); //删除结果
            failList.add(dataModel);
        }
        // Success entries are copied the same way, only after every failure entry has been added.
        List<MABIISuccessListResModel> successResList = resultPack.getSuccessList();
        for (int i = 0; i < successResList.size(); i++) {
            MEBSuccessListResModelPack dataModel = new MEBSuccessListResModelPack();
            dataModel.payeeAccNum = successResList.get(i).getPayeeAccNum();
            dataModel.payeeAccName = successResList.get(i).getPayeeAccName();
            dataModel.deleteResult = successResList.get(i).getDeleteResult(); //删除结果
            successList.add(dataModel);
        }

        // Returns this instance, now holding counts and both lists.
        return this;
    }
    
    /**
     *收款人删除结果(成功)
     */
    public static class MEBSuccessListResModelPack{
    	
    	public String payeeAccNum; // 账号
        public String payeeAccName; // 账户名称
        public String deleteResult; // 删除结果
    }
    
    /**
     * 收款人删除结果(失败)
     */
    public static class MEBFailListResModelPack{
    	
    	public String payeeAccNum; // 账号
        public String payeeAccName; // 账户名称
        public String deleteResult; // 删除结果
    }
}
