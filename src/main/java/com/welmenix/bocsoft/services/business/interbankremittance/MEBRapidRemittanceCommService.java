/*
 * Shared rapid-remittance service whose constructor fills the remittance interface field inherited
 * from MEBCommService, so subclasses such as the record query service can use it. It offers the
 * transaction detail query, converting the params model and sending the reply through one
 * MEBBIIHandlerAdapter given as both handler arguments.
 */
package com.welmenix.bocsoft.services.business.interbankremittance;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryDetail.MABIIEntRapidRemitQueryDetailParams;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitQueryDetailParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitQueryDetailResultSModel;
import com.welmenix.bocsoft.services.business.common.MEBCommService;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 快速汇款公共服务类
 * 
 * 
 */
public class MEBRapidRemittanceCommService extends MEBCommService {

    public MEBRapidRemittanceCommService(Context context,
            MEBOnTaskFinishListener listener) {
        super(context, listener);
        // This must be assigned here: the query below and subclass calls use this inherited field
        // and would hit a NullPointerException if it were unset.
        mMABIIEntRemitInterface = MABIIEntRemitInterface.getInstance(context);
    }

    /**
     * 交易详情查询 entRapidRemitQueryDetail
     * 
     * @param params
     *            交易请求参数Model
     * @param code
     *            请求码
     */
    public void getEntRapidRemitQueryDetail(
            MEBEntRapidRemitQueryDetailParamsSModel params, int code) {
        // The result class is fixed to the detail result model rather than chosen by the caller,
        // so only the request code varies between calls.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
                mContext, code, MEBEntRapidRemitQueryDetailResultSModel.class,
                getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
                mCommonCallback);

        mMABIIEntRemitInterface.entRapidRemitQueryDetail(
                (MABIIEntRapidRemitQueryDetailParams) params
                        .transformParamsModel(), handler, handler);
    }
}
