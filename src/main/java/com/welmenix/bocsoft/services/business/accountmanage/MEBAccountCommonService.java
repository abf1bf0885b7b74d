/*
 * Sends the enterprise account filter request. getEntAcqFilter converts the caller's params model
 * and builds a callback from the result model class, the request code and the service listener. It
 * wraps that callback in a handler adapter and hands the adapter to the account interface.
 */
package com.welmenix.bocsoft.services.business.accountmanage;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E20.MABIIAccountControlInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqFilter.MABIIEntAcqFilterParams;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntAcqFilterParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

public class MEBAccountCommonService extends MEBBaseService {

    private MABIIAccountControlInterface mMABIIAccountControlInterface;
    private Context mContext;

    public MEBAccountCommonService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mMABIIAccountControlInterface = MABIIAccountControlInterface.getInstance(context);
        mContext = context;
    }

    /**
     * 企业账户筛选
     *
     * @param params
     * @param baseModel
     * @param code
     */
    public void getEntAcqFilter(MEBEntAcqFilterParamsModel params, Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {

        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The same adapter is passed twice, as success and failure handler, so both outcomes go
        // through the one callback tagged with code. The params model must produce
        // MABIIEntAcqFilterParams or the cast throws.
        mMABIIAccountControlInterface.entAcqFilter((MABIIEntAcqFilterParams) params.transformParamsModel(),
                handler, handler);

    }

}
