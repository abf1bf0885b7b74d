/*
 * Queries the list of message-board entries through the common E00 interface instance obtained at
 * construction. The single method turns the caller's parameter model into the interface's params.
 * It builds a callback holding the request code, result class and base listener, wraps it in a
 * handler adapter, and hands both the params and the adapter to the interface.
 */
package com.welmenix.bocsoft.services.business.accountmanage.common;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.common.E00.MABIIEntCommonE00Interface;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * Description:查询留言信息
 */
public class MEBEntMsgBoardQueryListService extends MEBBaseService {

    private Context mContext;

    /**
     * Obtained from the constructor argument, not the field, so it does not depend on mContext
     * being set first.
     */
    private MABIIEntCommonE00Interface mMABIIEntCommonE00Interface;

    public MEBEntMsgBoardQueryListService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mContext = context;
        mMABIIEntCommonE00Interface = MABIIEntCommonE00Interface.getInstance(context);
    }

    /** 查询留言信息列表
     * @param paramsModel 查询参数
     * @param baseModel 请求成功返回参数
     * @param requestCode 请求码
     */
    public void getMsgBoardListQuery(MEBEntMsgBoardQueryListParamsModel paramsModel,
                                   Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {

        // Built per call from the stored context, so nothing about one request outlives it in this
        // service.
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        // The adapter goes in both handler positions; null paramsModel fails here with
        // NullPointerException.
        mMABIIEntCommonE00Interface.entMsgBoardQueryList(paramsModel.transformParamsModel(),
                handler, handler);
    }
}
