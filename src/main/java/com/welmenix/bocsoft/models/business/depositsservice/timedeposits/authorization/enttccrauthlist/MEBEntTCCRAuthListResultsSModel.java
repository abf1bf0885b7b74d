/*
 * Response model for the pending-authorization list query. parseResultModel casts the raw result
 * to MABIIEntTCCRAuthListResult and stores the record count. It then turns each
 * MABIIWaitAuthListModel into an MEBWaitAuthListModel and appends it to waitAuthList, keeping the
 * server's order. The count is copied as a string and is not checked against the list size.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthlist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthList.MABIIEntTCCRAuthListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthList.MABIIWaitAuthListModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @description： 对公定期存款待授权   查询待授权定期存款列表 结果服务类
 */

public class MEBEntTCCRAuthListResultsSModel extends MEBBaseResultModel<MEBEntTCCRAuthListResultsSModel> {

    public String recordNumber;//记录数
    /**
     * 待授权列表
     */
    public List<MEBWaitAuthListModel> waitAuthList = new ArrayList<>();
    /**
     * 进行model转化，将服务器返回的参数转化为内部使用的形式（需要进行内部用的参数修改，请重写此方法）
     *
     * @return
     */
    @Override
    public MEBEntTCCRAuthListResultsSModel parseResultModel(Object resultModel) {
        MABIIEntTCCRAuthListResult result = (MABIIEntTCCRAuthListResult) resultModel;
        this.recordNumber = result.getRecordNumber();
        List<MABIIWaitAuthListModel> resultList = result.getWaitAuthList();
        // A null or empty server list skips the loop, leaving waitAuthList as it was, which is
        // empty on a fresh instance.
        if(resultList != null && resultList.size() > 0){
            for (MABIIWaitAuthListModel waitAuthListModel : resultList){
                MEBWaitAuthListModel mWaitAuthListModel = new MEBWaitAuthListModel();
                mWaitAuthListModel.transId = waitAuthListModel.getTransId();
                mWaitAuthListModel.businessId = waitAuthListModel.getBusinessId();
                mWaitAuthListModel.termAccount = waitAuthListModel.getTermAccount();
                mWaitAuthListModel.currentAccount = waitAuthListModel.getCurrentAccount();
                mWaitAuthListModel.depositCurCode = waitAuthListModel.getDepositCurCode();
                mWaitAuthListModel.depositAmount = waitAuthListModel.getDepositAmount();
                mWaitAuthListModel.firstConsignDate = waitAuthListModel.getFirstConsignDate();
                mWaitAuthListModel.appointTransDate = waitAuthListModel.getAppointTransDate();
                mWaitAuthListModel.isNeedSign = waitAuthListModel.getIsNeedSign();
                mWaitAuthListModel.timestampTime = waitAuthListModel.getTimestampTime();
                mWaitAuthListModel.timestampNanos = waitAuthListModel.getTimestampNanos();
                mWaitAuthListModel.abnormalFlag = waitAuthListModel.getAbnormalFlag();
                mWaitAuthListModel.transStatus = waitAuthListModel.getTransStatus();
                mWaitAuthListModel.isFloatRate = waitAuthListModel.getIsFloatRate();
                // Entries are appended without clearing the list first, so calling
                // parseResultModel twice on one instance doubles it: 3 server rows give 6 entries.
                this.waitAuthList.add(mWaitAuthListModel);
            }
        }
        return this;
    }


    /**
     * Non-static inner class, so each instance is tied to an enclosing result model. Code outside
     * this class needs an outer instance to create one, as in outer.new MEBWaitAuthListModel().
     */
    public class MEBWaitAuthListModel {
        public String transId;//功能ID:65-公司定期存款功能
        public String businessId;//业务ID: 交易识别码(对应数据库表ID)
        public String termAccount;//清单定期账户
        public String currentAccount;//托管账户
        public String depositCurCode;//存款币种:例如：001
        public String depositAmount;//存款金额
        public String firstConsignDate;//首次委托日期:YYYY-MM-DD
        public String appointTransDate;//指定交易时间:YYYY-MM-DD HH:MI:SS
        public String isNeedSign;//是否需要验签:N不需要，Y需要
        public String timestampTime;//动态令牌获取时间戳1
        public String timestampNanos;//动态令牌获取时间戳2:纳秒
        public String abnormalFlag;//标识当前数据异常
        public String transStatus;//交易状态:state=WP待授权
        public String isFloatRate;//浮动利率：0是，1否
    }
}
