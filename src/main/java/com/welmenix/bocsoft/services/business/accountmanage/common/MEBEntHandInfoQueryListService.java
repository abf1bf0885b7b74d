/*
 * Queries the list of enterprise handler information through the common E00 interface. The
 * parameter model is transformed and cast to the interface's params type. The result reaches the
 * base service's listener through a callback wrapped in a handler adapter, with the adapter given
 * for both handler arguments.
 */
package com.welmenix.bocsoft.services.business.accountmanage.common;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.common.E00.MABIIEntCommonE00Interface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entHandlerInfoQueryList.MABIIEntHandlerInfoQueryListParams;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntHandInfoQueryListParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * Description: 对公经办人信息查询service
 */
public class MEBEntHandInfoQueryListService extends MEBBaseService {

    private Context mContext;

    private MABIIEntCommonE00Interface mABIIEntCommonE00Interface;

    public MEBEntHandInfoQueryListService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mContext = context;
        // The factory call reads the field, so mContext must be assigned on the line above first;
        // swapping the two lines would pass null.
        mABIIEntCommonE00Interface = MABIIEntCommonE00Interface.getInstance(mContext);
    }

    /**
     * 经办人信息查询
     */
    public void getentHandlerInfoQueryList(MEBEntHandInfoQueryListParamsModel paramsModel, Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        // The request code and result class are only carried into this callback; the cast below
        // throws ClassCastException if transformParamsModel returns any type other than
        // MABIIEntHandlerInfoQueryListParams.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        // 包装回调
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // 调用service
        mABIIEntCommonE00Interface.entHandlerInfoQueryList((MABIIEntHandlerInfoQueryListParams) paramsModel.transformParamsModel(), handler, handler);
    }
}
