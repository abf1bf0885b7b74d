/*
 * Exposes a set of named remote service calls through one shared object. Callers get that object
 * from getInstance, which keeps the application context for every later request. Most methods hand
 * their params object to the inherited sendAsync, always against URL_BASIC, together with the
 * result class the response should be mapped to, or null where no typed result is named. The reply
 * then reaches the caller through onSuccess or onFault. entCustLogoQuery instead downloads a
 * bitmap on an AsyncTask and wraps it into a result model itself. The synchronous overloads call
 * sendSync and return the cast result, or let MARemoteException propagate.
 */
package com.welmenix.bocma.serviceinterface.bii.common.E01;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.global.MARemoteConst;
import com.welmenix.bocma.network.communication.http.MAHttpUtils;
import com.welmenix.bocma.serviceinterface.bii.MABIIBaseInterface;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnFaultHandler;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnSuccessHandler;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntCustSwitch.MABIIEntCustSwitchParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntCustSwitch.MABIIEntCustSwitchResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntCustSwitchListQuery.MABIIEntCustSwitchListQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntCustSwitchListQuery.MABIIEntCustSwitchListQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntGlobalMessageQuery.MABIIEntGlobalMessageQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntGlobalMessageQuery.MABIIEntGlobalMessageQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entAsyncUploadTransHandleQuery.MABIIEntAsyncUploadTransHandleQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entAsyncUploadTransHandleQuery.MABIIEntAsyncUploadTransHandleQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entCurrentOperatorInfoQuery.MABIIEntCurrentOperatorInfoQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entCurrentOperatorInfoQuery.MABIIEntCurrentOperatorInfoQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entCustLogoQuery.MABIIEntCustLogoQueryResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entCustLogoQuery.MABIIEntCustLogoQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entDefaultCustQuery.MABIIEntDefaultCustQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entDefaultCustQuery.MABIIEntDefaultCustQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entDefaultCustSet.MABIIEntDefaultCustSetParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entLogin.MABIIEntLoginParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entLogin.MABIIEntLoginResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entLoginInfoQuery.MABIIEntLoginInfoQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entLoginInfoQuery.MABIIEntLoginInfoQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entPendingTaskQuery.MABIIEntPendingTaskQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entPendingTaskQuery.MABIIEntPendingTaskQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entQueryOprFromUKey.MABIIEntQueryOprFromUKeyParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entQueryOprFromUKey.MABIIEntQueryOprFromUKeyResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entSecurityFactorsExpireDateQuery.MABIIEntSecurityFactorsExpireDateQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entSecurityFactorsExpireDateQuery.MABIIEntSecurityFactorsExpireDateQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entShortMessageFetch.MABIIEntShortMessageFetchParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entTaskToHandleQuery.MABIIEntTaskToHandleQueryNewParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entTaskToHandleQuery.MABIIEntTaskToHandleQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entTaskToHandleQuery.MABIIEntTaskToHandleQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.loginNameUniqueCheck.MABIILoginNameUniqueCheckParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.loginNameUniqueCheck.MABIILoginNameUniqueCheckResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.logout.MABIILogoutParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.logout.MABIILogoutResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.namePassModifyFirstLogin.MABIINamePassModifyFirstLoginParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCloseConversation.MABIIPSNCloseConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCloseConversationLoginPre.MABIIPSNCloseConversationLoginPreParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversationLoginPre.MABIIPSNCreatConversationLoginPreParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversationLoginPre.MABIIPSNCreatConversationLoginPreResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandom.MABIIPSNGetRandomParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandom.MABIIPSNGetRandomResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandomLoginPre.MABIIPSNGetRandomLoginPreParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandomLoginPre.MABIIPSNGetRandomLoginPreResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenIdLoginPre.MABIIPSNGetTokenIdLoginPreParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.psnCommonQuerySystemDateTime.MABIIPsnCommonQuerySystemDateTimeParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.psnCommonQuerySystemDateTime.MABIIPsnCommonQuerySystemDateTimeResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.io.IOException;

/**
 * The transport, request building and handler dispatch come from MABIIBaseInterface through
 * sendAsync and sendSync. This class only decides, per call, which URL constant, params object and
 * result class to pass.
 */
public class MABIIEntCommonInterface extends MABIIBaseInterface {

    /**
     * Created lazily by getInstance and then shared by every caller, so all requests use the
     * context captured on the first call.
     */
    private static MABIIEntCommonInterface instance;
    /**
     * Holds the application context rather than the caller's context, so a static singleton
     * keeping it does not hold on to an Activity after that Activity is destroyed.
     */
    private Context mContext;

    private MABIIEntCommonInterface(Context context) {
        // The context passed in must be non-null, because getApplicationContext is called on it
        // directly.
        mContext = context.getApplicationContext();
    }

    /**
     * 取得当前类的单一对象。
     **/
    public synchronized static MABIIEntCommonInterface getInstance(Context context) {
        // The method is synchronized, so two threads cannot both see null here and build two
        // instances. Once the instance exists, the context argument of later calls is ignored.
        if (instance == null) {
            instance = new MABIIEntCommonInterface(context);
        }
        return instance;
    }

    /**
     * 服务名称： entLogin 服务描述：登陆验证
     */
    public void entLogin(MABIIEntLoginParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // entLogin maps the login reply into MABIIEntLoginResult. As with every asynchronous call
        // below, this method returns at once, and the outcome arrives only through the handlers.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntLoginResult.class);
    }

    /**
     * 服务名称： logout
     * <p/>
     */
    public void logout(MABIILogoutParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIILogoutResult.class);
    }

    /**
     * 服务名称： entShortMessageFetch
     * <p/>
     */
    public void entShortMessageFetch(MABIIEntShortMessageFetchParams params,
                                     MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Passes null as the result class. namePassModifyFirstLogin, entDefaultCustSe,
        // pSNCloseConversation, pSNCloseConversationLoginPre and pSNGetTokenIdLoginPre do the
        // same. What onSuccess receives for these calls depends on how sendAsync handles a null
        // result class.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, null);
    }

    /**
     * 服务名称： entQueryOprFromUKey
     * <p/>
     */
    public void entQueryOprFromUKey(MABIIEntQueryOprFromUKeyParams params,
                                    MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

        // Uses the same URL and handler pattern as entLogin, differing only in the params type and
        // the result class MABIIEntQueryOprFromUKeyResult.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntQueryOprFromUKeyResult.class);
    }

    /**
     * 服务名称： namePassModifyFirstLogin
     * <p/>
     */
    public void namePassModifyFirstLogin(MABIINamePassModifyFirstLoginParams params,
                                         MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, null);
    }

    /**
     * 服务名称： loginNameUniqueCheck
     * <p/>
     */
    public void loginNameUniqueCheck(MABIILoginNameUniqueCheckParams params,
                                     MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIILoginNameUniqueCheckResult.class);
    }

    /**
     * 服务名称： entSecurityFactorsExpireDateQuery
     * <p/>
     */
    public void entSecurityFactorsExpireDateQuery(MABIIEntSecurityFactorsExpireDateQueryParams params,
                                                  MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

        // The reply is mapped into MABIIEntSecurityFactorsExpireDateQueryResult, so that class
        // must match the fields the service returns.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntSecurityFactorsExpireDateQueryResult.class);
    }

    /**
     * 服务名称： entDefaultCustQuery
     * <p/>
     */
    public void entDefaultCustQuery(MABIIEntDefaultCustQueryParams entDefaultCustQueryParams,
                                    MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

        sendAsync(mContext, MARemoteConst.URL_BASIC, entDefaultCustQueryParams, onSuccess, onFault,
                MABIIEntDefaultCustQueryResult.class);
    }

    /**
     * 服务名称： entDefaultCustSet
     * <p/>
     */
    public void entDefaultCustSe(MABIIEntDefaultCustSetParams entDefaultCustSetParams,
                                 MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

        // The method name entDefaultCustSe differs from the service name entDefaultCustSet in its
        // own comment. Callers must use the name as declared here.
        sendAsync(mContext, MARemoteConst.URL_BASIC, entDefaultCustSetParams, onSuccess, onFault, null);
    }

    /**
     * 服务名称： entCustSwitchListQuery
     * <p/>
     */
    public void entCustSwitchListQuery(
            MABIIEntCustSwitchListQueryParams entCustSwitchListQueryParams, MABIIOnSuccessHandler onSuccess,
            MABIIOnFaultHandler onFault) {

        // The list returned here is separate from entCustSwitch, which takes its own params object
        // and maps into MABIIEntCustSwitchResult.
        sendAsync(mContext, MARemoteConst.URL_BASIC, entCustSwitchListQueryParams, onSuccess, onFault,
                MABIIEntCustSwitchListQueryResult.class);
    }

    /**
     * 服务名称： entCustSwitch
     * <p/>
     */
    public void entCustSwitch(MABIIEntCustSwitchParams params, MABIIOnSuccessHandler onSuccess,
                              MABIIOnFaultHandler onFault) {

        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntCustSwitchResult.class);
    }

    /**
     * 服务名称： entGlobalMessageQuery
     * <p/>
     */
    public void entGlobalMessageQuery(MABIIEntGlobalMessageQueryParams globalMessageQueryParams,
                                      MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

        sendAsync(mContext, MARemoteConst.URL_BASIC, globalMessageQueryParams, onSuccess, onFault,
                MABIIEntGlobalMessageQueryResult.class);
    }

    /**
     * 服务名称： entTaskToHandleQuery
     * <p/>
     */
    public void entTaskToHandleQuery(MABIIEntTaskToHandleQueryParams params,
                                     MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

        // entTaskToHandleQuery and entTaskToHandleQueryNew map replies into the same
        // MABIIEntTaskToHandleQueryResult and differ only in the params class sent.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntTaskToHandleQueryResult.class);
    }

    /**
     * 服务名称：entTaskToHandleQuery
     * <p/>
     */
    public void entTaskToHandleQueryNew(MABIIEntTaskToHandleQueryNewParams params,
                                        MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

        // A change to MABIIEntTaskToHandleQueryResult affects both task-to-handle methods, because
        // both share this result type.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntTaskToHandleQueryResult.class);
    }

    /**
     * 服务名称：entCustLogoQuery
     */
    public void entCustLogoQuery(final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault) {
        // Unlike the other calls, this one does not go through sendAsync and takes no params.
        // AsyncTask runs doInBackground on a worker thread and onPostExecute on the main thread,
        // so onSuccess is invoked on the main thread.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                LogUtil.i("------------------start---method:EntCustLogoQuery--------------------");
                Bitmap mBitmapLogo = null;
                try {
                    // The logo address is fixed by URL_LOGO rather than URL_BASIC. The download is
                    // blocking, which is why it sits in doInBackground.
                    mBitmapLogo = MAHttpUtils.getBitmapFromWeb(MARemoteConst.URL_LOGO);
                } catch (IOException e) {
                }
                // If getBitmapFromWeb throws IOException, mBitmapLogo keeps its initial null, and
                // that null is what onPostExecute receives.
                return mBitmapLogo;
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                // Builds the response by hand in the same model-and-result shape the other
                // services receive, so callers can read getResult on it like any other reply.
                MABIIEntCustLogoQueryResModel resModel = new MABIIEntCustLogoQueryResModel();
                MABIIEntCustLogoQueryResult res = new MABIIEntCustLogoQueryResult();
                res.setCustLogo(result);
                resModel.setResult(res);
                // onSuccess is called in every case, including when the logo is null. onFault is
                // never invoked by this method, so a caller must check getCustLogo for null
                // itself.
                onSuccess.onSuccess(resModel);
                LogUtil.i("------------------success---method:EntCustLogoQuery--------------------");
            }
        }.execute();
    }

    public void entGetTicketForRedirect() {

    }

    public void entNewBocnetLoginFromOld() {

    }

    /**
     * 服务名称：pSNCreatConversation
     * <p/>
     */
    public void pSNCreatConversation(MABIIPSNCreatConversationParams creatConversationParams,
                                     MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

        // Opens a conversation and maps the reply into MABIIPSNCreatConversationResult. A blocking
        // overload with the same name appears further down.
        sendAsync(mContext, MARemoteConst.URL_BASIC, creatConversationParams, onSuccess, onFault,
                MABIIPSNCreatConversationResult.class);
    }

    /**
     * 服务名称： pSNCloseConversation
     * <p/>
     */
    public void pSNCloseConversation(MABIIPSNCloseConversationParams closeConversationParams,
                                     MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

        sendAsync(mContext, MARemoteConst.URL_BASIC, closeConversationParams, onSuccess, onFault, null);
    }

    /**
     * 服务名称：pSNCreatConversationLoginPre
     * <p/>
     */
    public void pSNCreatConversationLoginPre(MABIIPSNCreatConversationLoginPreParams creatConversationLoginPreParams,
                                             MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

        // The LoginPre variants mirror the plain conversation, random and token calls, each with
        // its own params and result classes, but keep the same URL and handler pattern.
        sendAsync(mContext, MARemoteConst.URL_BASIC, creatConversationLoginPreParams, onSuccess, onFault,
                MABIIPSNCreatConversationLoginPreResult.class);
    }

    /**
     * 服务名称： pSNCloseConversationLoginPre
     * <p/>
     */
    public void pSNCloseConversationLoginPre(MABIIPSNCloseConversationLoginPreParams closeConversationLoginPreParams,
                                             MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

        // The close call passes null as the result class, as does the plain pSNCloseConversation.
        sendAsync(mContext, MARemoteConst.URL_BASIC, closeConversationLoginPreParams, onSuccess, onFault, null);
    }

    /**
     * 服务名称： pSNGetRandom
     * <p/>
     */
    public void pSNGetRandom(MABIIPSNGetRandomParams params, MABIIOnSuccessHandler onSuccess,
                             MABIIOnFaultHandler onFault) {

        // pSNGetRandom has an asynchronous and a synchronous overload. This one delivers
        // MABIIPSNGetRandomResult through the handlers instead of returning it.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIPSNGetRandomResult.class);

    }

    /**
     * 服务名称： pSNGetRandomLoginPre
     * <p/>
     */
    public void pSNGetRandomLoginPre(MABIIPSNGetRandomLoginPreParams params, MABIIOnSuccessHandler onSuccess,
                                     MABIIOnFaultHandler onFault) {

        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIPSNGetRandomLoginPreResult.class);

    }

    /**
     * 服务名称： pSNGetTokenId
     * <p/>
     */
    public void pSNGetTokenId(MABIIPSNGetTokenIdParams params, MABIIOnSuccessHandler onSuccess,
                              MABIIOnFaultHandler onFault) {


        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIPSNGetTokenIdResult.class);
    }

    /**
     * 服务名称： pSNGetTokenIdLoginPre
     * <p/>
     */
    public void pSNGetTokenIdLoginPre(MABIIPSNGetTokenIdLoginPreParams params, MABIIOnSuccessHandler onSuccess,
                                      MABIIOnFaultHandler onFault) {

        // This LoginPre token call passes null as the result class, while pSNGetTokenId maps into
        // MABIIPSNGetTokenIdResult.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, null);

    }

    /**
     * 服务名称： psnCommonQuerySystemDateTime
     * <p/>
     */
    public void psnCommonQuerySystemDateTime(MABIIPsnCommonQuerySystemDateTimeParams params,
                                             MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {


        // The server's date and time are returned through MABIIPsnCommonQuerySystemDateTimeResult
        // via onSuccess.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIPsnCommonQuerySystemDateTimeResult.class);
    }

    /**
     * 服务名称： entCurrentOperatorInfoQuery
     * <p/>
     */
    public void entCurrentOperatorInfoQuery(
            MABIIEntCurrentOperatorInfoQueryParams entCurrentOperatorInfoQueryParams,
            MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

        // The current operator info comes back as MABIIEntCurrentOperatorInfoQueryResult. Like
        // every other sendAsync call in this class, it uses the application context held in
        // mContext.
        sendAsync(mContext, MARemoteConst.URL_BASIC, entCurrentOperatorInfoQueryParams, onSuccess, onFault,
                MABIIEntCurrentOperatorInfoQueryResult.class);
    }

    public void entGetCFCALoginUrl() {

    }

    /**
     * 服务名称： entLoginInfoQuery
     * <p/>
     */
    public void entLoginInfoQuery(MABIIEntLoginInfoQueryParams params, MABIIOnSuccessHandler onSuccess,
                                  MABIIOnFaultHandler onFault) {

        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntLoginInfoQueryResult.class);
    }

    /**
     * 服务名称： entAsyncUploadTransHandleQuery
     * <p/>
     */
    public void entAsyncUploadTransHandleQuery(MABIIEntAsyncUploadTransHandleQueryParams params,
                                               MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

        // The reply is mapped into MABIIEntAsyncUploadTransHandleQueryResult and arrives through
        // onSuccess.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault,
                MABIIEntAsyncUploadTransHandleQueryResult.class);
    }

    // ===========================同步方式===================================

    /**
     * 服务名称：pSNCreatConversation
     * <p/>
     */
    public MABIIPSNCreatConversationResult pSNCreatConversation(MABIIPSNCreatConversationParams creatConversationParams)
            throws MARemoteException {

        // The synchronous overloads block the calling thread until sendSync returns a response
        // model. A failure surfaces as MARemoteException to the caller instead of going to a fault
        // handler.
        MABIIResModel response = sendSync(mContext, MARemoteConst.URL_BASIC, creatConversationParams,
                MABIIPSNCreatConversationResult.class);
        // The cast relies on sendSync having built the result from the class passed just above. A
        // result of any other type would raise ClassCastException here, and a null result is
        // returned as null.
        return (MABIIPSNCreatConversationResult) response.getResult();
    }

    /**
     * 服务名称： pSNGetRandom
     * <p/>
     */
    public MABIIPSNGetRandomResult pSNGetRandom(MABIIPSNGetRandomParams params) throws MARemoteException {

        // This is the same request as the asynchronous pSNGetRandom, but the value is returned
        // directly instead of being handed to onSuccess.
        MABIIResModel response = sendSync(mContext, MARemoteConst.URL_BASIC, params,
                MABIIPSNGetRandomResult.class);
        // The same cast rule as pSNCreatConversation applies: the class given to sendSync and the
        // class cast to here must stay the same.
        return (MABIIPSNGetRandomResult) response.getResult();

    }

    /**
     * 服务名称： pSNGetTokenId
     * <p/>
     */
    public MABIIPSNGetTokenIdResult pSNGetTokenId(MABIIPSNGetTokenIdParams params) throws MARemoteException {


        // This is the blocking counterpart of the asynchronous pSNGetTokenId and sends the same
        // params type to URL_BASIC.
        MABIIResModel response = sendSync(mContext, MARemoteConst.URL_BASIC, params,
                MABIIPSNGetTokenIdResult.class);
        // If response.getResult is null, this returns null rather than throwing, so callers must
        // check for it.
        return (MABIIPSNGetTokenIdResult) response.getResult();
    }

    /**
     * 服务名称：entPendingTaskQuery
     */
    public void entPendingTaskQuery(MABIIEntPendingTaskQueryParams params,
                                    MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Despite sitting after the synchronous section, this is an asynchronous call like those
        // above, mapping the reply into MABIIEntPendingTaskQueryResult.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntPendingTaskQueryResult.class);
    }
}
