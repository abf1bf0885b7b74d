/*
 * Submits message-board feedback, either one entry or a batch, through one shared common E00
 * interface instance. Both methods follow the same steps: build a callback from the stored
 * context, request code, result class and base listener; wrap it in a handler adapter; transform
 * the caller's model; and cast it to the params type of the interface method it feeds. The two
 * methods share only the context and interface fields, which neither changes, so they can be
 * called in any order.
 */
package com.welmenix.bocsoft.services.business.accountmanage.common;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.common.E00.MABIIEntCommonE00Interface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardBatchSubmit.MABIIEntMsgBoardBatchSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardSubmit.MABIIEntMsgBoardSubmitParams;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBordSubmitParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.msgboardbatchsubmit.MEBEntMsgBoardBatchSubmitParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * Description: 提交留言信息
 */
public class MEBEntMsgBordSubmitService extends MEBBaseService {
    private Context mContext;

    private MABIIEntCommonE00Interface mabiiEntCommonE00Interface;

    public MEBEntMsgBordSubmitService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        // Uses the constructor argument, so this line works before mContext is assigned below.
        mabiiEntCommonE00Interface = MABIIEntCommonE00Interface.getInstance(context);
        mContext = context;
    }

    /**
     * 留言信息提交
     *
     * @param paramsModel 查询参数
     * @param baseModel   请求成功返回参数
     * @param requestCode 请求码
     */
    public void getEntMsgBoardSubmit(MEBEntMsgBordSubmitParamsModel paramsModel, Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        // A new callback per submit keeps request codes of concurrent single and batch submissions
        // apart.
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The cast throws ClassCastException if the single-entry model transforms to anything but
        // MABIIEntMsgBoardSubmitParams; the adapter serves as both handler arguments.
        mabiiEntCommonE00Interface.entMsgBoardSubmit((MABIIEntMsgBoardSubmitParams) paramsModel.transformParamsModel(),
                handler, handler);
    }

    /**
     * 留言反馈批量提交
     *
     * @param paramsModel 提交参数
     * @param baseModel   请求成功返回参数
     * @param requestCode 请求码
     */
    public void getEntMsgBoardBatchSubmit(MEBEntMsgBoardBatchSubmitParamsModel paramsModel, Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        // Same construction as the single submit; only the parameter model type and the interface
        // method differ.
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The batch model must transform to MABIIEntMsgBoardBatchSubmitParams, otherwise the cast
        // throws ClassCastException; null paramsModel throws NullPointerException first.
        mabiiEntCommonE00Interface.entMsgBoardBatchSubmit((MABIIEntMsgBoardBatchSubmitParams) paramsModel.transformParamsModel(),
                handler, handler);
    }
}
