/*
 * Issues main-menu requests for the logged-in enterprise operator. The SMS authentication check
 * list goes through the account-control interface. Asynchronous upload handling, default customer
 * setting, customer switching, and operator and login info queries go through the common
 * interface. Unlike the other services, it keeps its own listener and passes it, with the request
 * code and a result model class, to a simple service callback wrapped in a handler adapter. Two
 * methods chain a second request from the first request's onSuccess, taking both request codes
 * from an array.
 */
package com.welmenix.bocsoft.services.business.main;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E20.MABIIAccountControlInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckList.MABIIEntCassCheckListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntCustSwitch.MABIIEntCustSwitchParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entAsyncUploadTransHandleQuery.MABIIEntAsyncUploadTransHandleQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entCurrentOperatorInfoQuery.MABIIEntCurrentOperatorInfoQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entDefaultCustSet.MABIIEntDefaultCustSetParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entLoginInfoQuery.MABIIEntLoginInfoQueryParams;
import com.welmenix.bocsoft.activity.business.mainmenu.MEBCassCheckListModel;
import com.welmenix.bocsoft.activity.business.mainmenu.MEBCassCheckListParamsModel;
import com.welmenix.bocsoft.models.business.mainmenu.MEBAsyncUploadTransHandleModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntLoginInfoQueryResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

public class MEBMainActivityService {
    private final Context mContext;
    private final MABIIEntCommonInterface mBIICommon;
    private MABIIAccountControlInterface mAccountControl;
    private final MEBOnTaskFinishListener listener;

    /**
     * Both interface instances are fetched once here; the final listener receives every result
     * from this service.
     */
    public MEBMainActivityService(Context context, MEBOnTaskFinishListener listener) {
        this.mContext = context;
        this.mBIICommon = MABIIEntCommonInterface.getInstance(mContext);
        this.mAccountControl = MABIIAccountControlInterface.getInstance(context);
        this.listener = listener;
    }

    /**
     * 短信认证管理列表 /entCassCheckList
     */
    public void entCassCheckList(int requestCode, MEBCassCheckListParamsModel model) {
        // The parameters model is converted before the callback is built, so any exception from
        // the conversion propagates to the caller and no request is sent.
        MABIIEntCassCheckListParams maModel = model.transformParamsModel();
        MEBSimpleServiceCallback callback = new MEBSimpleServiceCallback(mContext, requestCode, MEBCassCheckListModel.class, listener);
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        mAccountControl.entCassCheckList(maModel, handler, handler);
    }

    /**
     * 获取异步上传数据处理列表 entAsyncUploadTransHandleQuery
     */
    public void entAsyncUploadTransHandleQuery(int requestCode) {
        MEBSimpleServiceCallback callback = new MEBSimpleServiceCallback(mContext, requestCode, MEBAsyncUploadTransHandleModel.class, listener);
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIEntAsyncUploadTransHandleQueryParams model = new MABIIEntAsyncUploadTransHandleQueryParams();
        mBIICommon.entAsyncUploadTransHandleQuery(model, handler, handler);
    }

    /**
     * 默认企业客户设置 entDefaultCustSet
     */
    public void entDefaultCustSetNet(int requestCode, String customerId) {
        // Passes null for the result model class, so no result model type is named; the customer
        // id is set on a fresh parameters object.
        MEBSimpleServiceCallback callback = new MEBSimpleServiceCallback(mContext, requestCode, null, listener);
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIEntDefaultCustSetParams model = new MABIIEntDefaultCustSetParams();
        model.setCustomerId(customerId);
        mBIICommon.entDefaultCustSe(model, handler, handler);
    }

    /**
     * 企业操作员客户切换信息 entCustSwitch
     *
     * @param requestCodes requestCodes[0]:客户切换的接口;requestCodes[1]:默认客户设置的接口
     */
    public void entCustSwitchNet(final int[] requestCodes, final String customerId, final boolean isSetAsDefaultCust) {
        // requestCodes needs at least two entries, the first for the switch and the second for the
        // default-customer call; a shorter array throws ArrayIndexOutOfBoundsException before any
        // request is sent.
        final int custSwitchRequestCode = requestCodes[0];
        final int defaultCustSetRequestCode = requestCodes[1];
        MEBServiceCallback callback = new MEBSimpleServiceCallback(mContext, custSwitchRequestCode, null, listener) {
            @Override
            public void onSuccess(Object result) {
                // The switch result is reported through the parent callback first. Only then, and
                // only when isSetAsDefaultCust is true, is the same customerId sent to
                // entDefaultCustSetNet. onFault is not overridden, so a failed switch never
                // triggers the default setting.
                super.onSuccess(result);
                if (isSetAsDefaultCust) {
                    entDefaultCustSetNet(defaultCustSetRequestCode, customerId);
                }
            }
        };
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIEntCustSwitchParams model = new MABIIEntCustSwitchParams();
        model.setCustomerId(customerId);
        mBIICommon.entCustSwitch(model, handler, handler);
    }

    /**
     * 根据登录的用户ID查询相关资料信息 entCurrentOperatorInfoQuery，成功后查询登录用户信息 entLoginInfoQuery
     */
    public void entCurrentOperatorInfoAndLoginInfoQuery(int[] requestCodes) {
        // As in the switch call, the array must hold at least two codes: the first tags the
        // operator info result and the second the login info result.
        final int operatorInfoQueryRequestCode = requestCodes[0];
        final int loginInfoQueryRequestCode = requestCodes[1];
        MEBSimpleServiceCallback callback = new MEBSimpleServiceCallback(mContext, operatorInfoQueryRequestCode, MEBEntCurrentOperatorInfoQueryResultModel.class, listener) {
            @Override
            public void onSuccess(Object result) {
                // After the operator info result is passed to the parent callback, the login info
                // query always follows; the chain sits only in onSuccess, so a failed operator
                // query sends no login info query.
                super.onSuccess(result);
                entLoginInfoQuery(loginInfoQueryRequestCode);
            }
        };
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIEntCurrentOperatorInfoQueryParams model = new MABIIEntCurrentOperatorInfoQueryParams();
        mBIICommon.entCurrentOperatorInfoQuery(model, handler, handler);
    }

    /**
     * 登录用户信息明细查询 entLoginInfoQuery
     */
    private void entLoginInfoQuery(int requestCode) {
        // Called only from the operator info chain in this class; its result is typed by
        // MEBEntLoginInfoQueryResultModel.class and tagged with the second request code.
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(new MEBSimpleServiceCallback(mContext, requestCode, MEBEntLoginInfoQueryResultModel.class, listener));
        MABIIEntLoginInfoQueryParams model = new MABIIEntLoginInfoQueryParams();
        mBIICommon.entLoginInfoQuery(model, handler, handler);
    }
}
