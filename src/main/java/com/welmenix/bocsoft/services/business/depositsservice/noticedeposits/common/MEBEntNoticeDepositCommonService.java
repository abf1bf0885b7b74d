/*
 * Sends the notice deposit transaction detail query asynchronously. The params model is converted
 * and cast to the interface params type, and the result or failure goes to the listener through a
 * simple callback tagged with the caller's code and result class.
 */
package com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.common;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E72.MABIIEntCndInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndQueryTransDetail.MABIIEntCndQueryTransDetailParams;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.common.MEBEntCndQueryTransDetailParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 定期产品通知产品公共交易
 */

public class MEBEntNoticeDepositCommonService extends MEBBaseService {

    // 定期增值产品通知接口
    private MABIIEntCndInterface mMABIIEntCndInterface;

    public MEBEntNoticeDepositCommonService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        // Uses the inherited mContext rather than the context argument; super(context, listener)
        // has already run at this point.
        mMABIIEntCndInterface = MABIIEntCndInterface.getInstance(mContext);
    }

    /**
     * 获取定期产品交易详情
     */
    public void getEntCndQueryTransDetail(
            final MEBEntCndQueryTransDetailParamsSModel paramsSModel,
            final Class<? extends MEBBaseResultModel<?>> baseModel,
            final int code) {
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        // If transformParamsModel yields another params type, a ClassCastException is thrown here
        // before any request goes out; the same adapter is passed as both handlers.
        mMABIIEntCndInterface.entCndQueryTransDetail((MABIIEntCndQueryTransDetailParams) paramsSModel.transformParamsModel(),
                handler, handler);
    }
}
