/*
 * Sends two finance self-check queries, a checklist query and an adjustment detail query, through
 * one account-control interface obtained in the constructor. Each public method builds a new
 * callback from the stored context, the caller's request code, the expected result class and the
 * base service's listener. It wraps that callback in a handler adapter and passes the transformed
 * parameter model plus the adapter to the interface. Calls change no fields, so the two methods
 * can be called in any order and repeatedly.
 */
package com.welmenix.bocsoft.services.business.accountmanage.casscheck;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E20.MABIIAccountControlInterface;
import com.welmenix.bocsoft.models.business.accountmanage.casscheck.MEBEntCassCheckAdjustDetailQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.casscheck.MEBEntCassCheckListParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 对公 - 现金盘点单独接口
 * <p>
 * Description:
 * 对公账户管理接口服务 账户管理 E20
 */
public class MEBEntCasscheckService extends MEBBaseService {

    /**
     * Kept so each per-call callback can be built with the same context the interface instance was
     * created from.
     */
    private Context mContext;

    private MABIIAccountControlInterface mMABIIAccountControlInterface;

    public MEBEntCasscheckService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mMABIIAccountControlInterface = MABIIAccountControlInterface.getInstance(context);
        mContext = context;
    }

    /**
     * 查询财务自查盘点清单
     *
     * @param params 查询参数
     * @param baseModel 请求成功返回参数
     * @param requestCode 请求码
     */
    public void getEntCassCheckList(MEBEntCassCheckListParamsModel params,
                                           Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        // A new callback per call keeps the request code and result class of one request from
        // being mixed into another.
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The same adapter fills both handler slots, so whichever path the interface takes reaches
        // this one callback; null params throws NullPointerException here before any request is
        // made.
        mMABIIAccountControlInterface.entCassCheckList(params.transformParamsModel(),
                                               handler, handler);
    }

    /**
     * 查询财务自查明细查询
     *
     * @param params 查询参数
     * @param baseModel 请求成功返回参数
     * @param requestCode 请求码
     */
    public void getEntCassCheckAdjustDetailQuery(MEBEntCassCheckAdjustDetailQueryParamsModel params,
                                           Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The transformed model is passed without a cast, unlike most sibling services, so its
        // declared type must already match what this interface method accepts.
        mMABIIAccountControlInterface.entCassCheckAdjustDetailQuery(params.transformParamsModel(),
                                               handler, handler);
    }
}
