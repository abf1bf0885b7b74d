/*
 * Groups the account-control requests of this module behind one lazily created singleton.
 * getInstance must be called first: it stores the application context from the first caller. Each
 * request method then passes that context, MARemoteConst.URL_BASIC, the caller's params and two
 * handlers to the inherited sendAsync, along with the class the reply should be read into. Apart
 * from the method names, the methods differ only in their params type and result class. No method
 * writes a field, so nothing from one call carries into the next on this object.
 * entCassCheckTempRes and entCassCheckConfirm pass null as the result class.
 */
package com.welmenix.bocma.serviceinterface.bii.business.E20;

import android.content.Context;

import com.welmenix.bocma.global.MARemoteConst;
import com.welmenix.bocma.serviceinterface.bii.MABIIBaseInterface;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnFaultHandler;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnSuccessHandler;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqDetailHuiDanDownload.MABIIEntAcqDetailHuiDanDownloadParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqDetailHuiDanDownload.MABIIEntAcqDetailHuiDanDownloadResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqFilter.MABIIEntAcqFilterParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqFilter.MABIIEntAcqFilterResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisBalance100PlusQuery.MABIIEntAcqHisBalance100PlusQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisBalance100PlusQuery.MABIIEntAcqHisBalance100PlusQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisBalanceQuery.MABIIEntAcqHisBalanceQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisBalanceQuery.MABIIEntAcqHisBalanceQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTrans1PlusQuery.MABIIEntAcqHisTrans1PlusQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTrans1PlusQuery.MABIIEntAcqHisTrans1PlusQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTransLastQueryList.MABIIEntAcqHisTransLastQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTransLastQueryList.MABIIEntAcqHisTransLastQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTransQuery.MABIIEntAcqHisTransQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTransQuery.MABIIEntAcqHisTransQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceLastQuery.MABIIEntAcqTodayBalanceLastQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceLastQuery.MABIIEntAcqTodayBalanceLastQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceQuery.MABIIEntAcqTodayBalanceQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceQuery.MABIIEntAcqTodayQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceSumQuery.MABIIEntAcqTodayBalanceSumQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceSumQuery.MABIIEntAcqTodayBalanceSumQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTrans10PlusQuery.MABIIEntAcqTodayTrans10PlusQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTrans10PlusQuery.MABIIEntAcqTodayTrans10PlusQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransLastQueryList.MABIIEntAcqTodayTransLastQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransLastQueryList.MABIIEntAcqTodayTransLastQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransQuery.MABIIEntAcqTodayTransQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransQuery.MABIIEntAcqTodayTransQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransQuerySum.MABIIEntAcqTodayTransQuerySumParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransQuerySum.MABIIEntAcqTodayTransQuerySumResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransDetailHuiDanQuery.MABIIEntAcqTransDetailHuiDanQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransDetailHuiDanQuery.MABIIEntAcqTransDetailHuiDanQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransHuiDanLastQueryFileName.MABIIEntAcqTransHuiDanLastQueryFileNameParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransHuiDanLastQueryFileName.MABIIEntAcqTransHuiDanLastQueryFileNameResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransHuiDanQuery.MABIIEntAcqTransHuiDanQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransHuiDanQuery.MABIIEntAcqTransHuiDanQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransQuery.MABIIEntAcqTransQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransQuery.MABIIEntAcqTransQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassBalanceAdjustQuery.MABIIEntCassBalanceAdjustQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassBalanceAdjustQuery.MABIIEntCassBalanceAdjustQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjust.MABIIEntCassCheckAdjustParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjust.MABIIEntCassCheckAdjustResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjustDetailQuery.MABIIEntCassCheckAdjustDetailQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckAdjustDetailQuery.MABIIEntCassCheckAdjustDetailQueryResultModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckConfirm.MABIIEntCassCheckConfirmParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckDetail.MABIIEntCassCheckDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckDetail.MABIIEntCassCheckDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckDetailList.MABIIEntCassCheckDetailListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckDetailList.MABIIEntCassCheckDetailListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckFeedBackDetail.MABIIEntCassCheckFeedBackDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckFeedBackDetail.MABIIEntCassCheckFeedBackDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckList.MABIIEntCassCheckListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckList.MABIIEntCassCheckListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckTempRes.MABIIEntCassCheckTempResParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassDetailQuery.MABIIEntCassDetailQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassDetailQuery.MABIIEntCassDetailQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassQuery.MABIIEntCassQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassQuery.MABIIEntCassQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entHuiDanCheck.MABIIEntHuiDanCheckParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entHuiDanCheck.MABIIEntHuiDanCheckResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entRegularlyAcqSigDetailQuery.MABIIEntRegularlyAcqSigDetailQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entRegularlyAcqSigDetailQuery.MABIIEntRegularlyAcqSigDetailQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entSvrNewAccToOld.MABIIEntSvrNewAccToOldParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entSvrNewAccToOld.MABIIEntSvrNewAccToOldResult;

/**
 * 账务控制相关
 *
 */
public class MABIIAccountControlInterface extends MABIIBaseInterface {
    /**
     * 实例，使用单例模式
     */
    private static MABIIAccountControlInterface instance;

    /**
     * 上下文
     */
    private Context mContext;

    private MABIIAccountControlInterface(Context context) {
        // Callers can only get an instance through getInstance, because the constructor is
        // private. A null context throws NullPointerException here before instance is assigned, so
        // a later getInstance call tries again.
        mContext = context.getApplicationContext();
    }

    /**
     * synchronized on the class, so two threads making the first call together cannot build two
     * instances. After the first call the argument is ignored: getInstance(b) after getInstance(a)
     * returns the object built from a's application context.
     */
    public static synchronized MABIIAccountControlInterface getInstance(Context context) {
        if (instance == null) {
            instance = new MABIIAccountControlInterface(context);
        }
        return instance;
    }


    /**
     * 当前轧账单查询(内部)
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entAcqTodayBalanceQuery(
            MABIIEntAcqTodayBalanceQueryParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler) {
        // The reply class is MABIIEntAcqTodayQueryResult, whose name lacks the "Balance" of its
        // params class. Renaming either side must keep this pairing intact, because the pairing is
        // made only by this argument.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntAcqTodayQueryResult.class);
    }

    /**
     * 末笔当前轧账单查询(内部)
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entAcqTodayBalanceLastQuery(
            MABIIEntAcqTodayBalanceLastQueryParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler) {
        // Uses the same context, URL and handler types as entAcqTodayBalanceQuery. Only the params
        // class and the result class differ, so passing the wrong params object cannot be caught
        // here.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntAcqTodayBalanceLastQueryResult.class);
    }

    /**
     * 当前日终汇总信息查询
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entAcqTodayBalanceSumQuery(
            MABIIEntAcqTodayBalanceSumQueryParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler) {
        // The call goes through sendAsync, so the reply is not available when this method returns.
        // Callers must read MABIIEntAcqTodayBalanceSumQueryResult inside their success handler,
        // not right after the call.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntAcqTodayBalanceSumQueryResult.class);
    }

    /**
     * 当前交易流水查询
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entAcqTodayTransQuery(
            MABIIEntAcqTodayTransQueryParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler) {
        // Paired with entAcqTodayTrans10PlusQuery. This object keeps no query state, so anything
        // the continuation needs from this reply must be copied into that call's params by the
        // caller.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntAcqTodayTransQueryResult.class);
    }

    /**
     * 当前交易流水续查询(10Plus)
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entAcqTodayTrans10PlusQuery(
            MABIIEntAcqTodayTrans10PlusQueryParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler) {
        // Takes its own params class rather than the one used by entAcqTodayTransQuery. Moving
        // from the first query to this one therefore means building a new params object.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntAcqTodayTrans10PlusQueryResult.class);
    }

    /**
     * 当前交易汇总查询
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entAcqTodayTransQuerySum(
            MABIIEntAcqTodayTransQuerySumParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler) {
        // Shares nothing with entAcqTodayBalanceSumQuery except the sendAsync path and URL.
        // Changing either method's result class leaves the other unaffected.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntAcqTodayTransQuerySumResult.class);
    }

    /**
     * 定制组合明细单查询
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entAcqTransDetailHuiDanQuery(
            MABIIEntAcqTransDetailHuiDanQueryParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler) {
        // The query half of a pair with entAcqDetailHuiDanDownload. Both go to the same URL, and
        // the download is a separate request with its own result class, not a step inside this
        // method.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntAcqTransDetailHuiDanQueryResult.class);
    }

    /**
     * 定制组合明细单下载
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entAcqDetailHuiDanDownload(
            MABIIEntAcqDetailHuiDanDownloadParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler) {
        // Download requests take the same sendAsync path and URL_BASIC as ordinary queries. This
        // method writes nothing to storage and returns nothing; the reply is handed on as
        // MABIIEntAcqDetailHuiDanDownloadResult.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntAcqDetailHuiDanDownloadResult.class);
    }

    /**
     * 末笔交易流水查询(内部)
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entAcqTodayTransLastQueryList(
            MABIIEntAcqTodayTransLastQueryListParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler) {
        // One of several Last-named requests in this class. Each has its own params and result
        // pair, so they cannot be swapped for one another even though they share the endpoint.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntAcqTodayTransLastQueryListResult.class);
    }

    /**
     * 主动式回单登录验证查询交易流水信息
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entAcqTransHuiDanQuery(MABIIEntAcqTransHuiDanQueryParams params,
                                       MABIIOnSuccessHandler onSuccessHandler,
                                       MABIIOnFaultHandler onFaultHandler) {
        // Context, URL and handler types are the same for every method here. The request made is
        // therefore set by what MABIIEntAcqTransHuiDanQueryParams carries and which result class
        // is named.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntAcqTransHuiDanQueryResult.class);
    }

    /**
     * 主动式回单末次交易批量下载上送下载文件名
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entAcqTransHuiDanLastQueryFileName(
            MABIIEntAcqTransHuiDanLastQueryFileNameParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler) {
        // The file name to report travels inside the params object. This method does not read or
        // change it; it only passes the object to sendAsync.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntAcqTransHuiDanLastQueryFileNameResult.class);
    }

    /*
     * 历史轧账单查询
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
    public void entAcqHisBalanceQuery(
            MABIIEntAcqHisBalanceQueryParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler) {
        // Paired with entAcqHisBalance100PlusQuery. Any continuation data from this reply must be
        // moved into that call's params by the caller, because this singleton stores none.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntAcqHisBalanceQueryResult.class);
    }

    /**
     * 历史轧账单续查询(100Plus)
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entAcqHisBalance100PlusQuery(
            MABIIEntAcqHisBalance100PlusQueryParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler) {
        // The arguments are split over several lines but keep the order every other call uses:
        // context, URL, params, success handler, fault handler, result class. That order must be
        // kept when editing.
        sendAsync(
                mContext,
                MARemoteConst.URL_BASIC,
                params,
                onSuccessHandler,
                onFaultHandler,
                MABIIEntAcqHisBalance100PlusQueryResult.class);
    }

    /**
     * 历史交易明细查询
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entAcqHisTransQuery(MABIIEntAcqHisTransQueryParams params,
                                    MABIIOnSuccessHandler onSuccessHandler,
                                    MABIIOnFaultHandler onFaultHandler) {
        // Paired with entAcqHisTrans1PlusQuery for continuation. The two take separate params
        // classes, so results from one are not fed to the other automatically.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntAcqHisTransQueryResult.class);
    }

    /**
     * 历史交易流水续查询(1Plus)
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entAcqHisTrans1PlusQuery(
            MABIIEntAcqHisTrans1PlusQueryParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler) {
        // Continuation of the history flow query. Like the other calls it returns immediately, so
        // paging through results means issuing the next call from inside a success handler.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntAcqHisTrans1PlusQueryResult.class);
    }

    /**
     * 末笔历史交易流水查询(内部)
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entAcqHisTransLastQueryList(
            MABIIEntAcqHisTransLastQueryListParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler) {
        // Historical Last-named counterpart of entAcqTodayTransLastQueryList. The two are kept
        // apart only by their params and result classes; they share the URL and handlers.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntAcqHisTransLastQueryListResult.class);
    }

    /**
     * 周期性回单通知详细信息查询
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entRegularlyAcqSigDetailQuery(
            MABIIEntRegularlyAcqSigDetailQueryParams params,
            MABIIOnSuccessHandler onSuccessHandler,
            MABIIOnFaultHandler onFaultHandler) {
        // The reply is read into MABIIEntRegularlyAcqSigDetailQueryResult. No other method here
        // names that class, so a change to its fields affects only this call's success handler.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntRegularlyAcqSigDetailQueryResult.class);
    }

    /**
     * 根据新卡号查询旧卡号
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entSvrNewAccToOld(MABIIEntSvrNewAccToOldParams params,
                                  MABIIOnSuccessHandler onSuccessHandler,
                                  MABIIOnFaultHandler onFaultHandler) {
        // Any input the lookup needs must be set on MABIIEntSvrNewAccToOldParams before the call.
        // The answer is only available later, as MABIIEntSvrNewAccToOldResult in the success
        // handler.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntSvrNewAccToOldResult.class);
    }

    /**
     * 款箱发送查询列表
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entCassCheckList(MABIIEntCassCheckListParams params,
                                 MABIIOnSuccessHandler onSuccessHandler,
                                 MABIIOnFaultHandler onFaultHandler) {
        // Sits beside entCassCheckDetail and entCassCheckDetailList. Each of the three takes its
        // own params and result pair, so data from this list must be copied into their params by
        // the caller.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntCassCheckListResult.class);
    }

    /**
     * No Javadoc. Like its neighbours it returns nothing and has the reply read into
     * MABIIEntCassCheckDetailResult by sendAsync.
     */
    public void entCassCheckDetail(MABIIEntCassCheckDetailParams params,
                                   MABIIOnSuccessHandler onSuccessHandler,
                                   MABIIOnFaultHandler onFaultHandler) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntCassCheckDetailResult.class);
    }

    /**
     * List variant next to entCassCheckDetail. Its result class MABIIEntCassCheckDetailListResult
     * is separate, so the single-detail and list replies are parsed into different types.
     */
    public void entCassCheckDetailList(MABIIEntCassCheckDetailListParams params,
                                       MABIIOnSuccessHandler onSuccessHandler,
                                       MABIIOnFaultHandler onFaultHandler) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntCassCheckDetailListResult.class);
    }

    /**
     * 无返回结果类型
     */
    public void entCassCheckTempRes(MABIIEntCassCheckTempResParams params,
                                    MABIIOnSuccessHandler onSuccessHandler,
                                    MABIIOnFaultHandler onFaultHandler) {
        // null is passed in place of a result class. What sendAsync does with a reply in that case
        // is decided by the base class, so this handler should not expect a typed result.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                null);
    }

    /**
     * 无返回结果类型
     */
    public void entCassCheckConfirm(MABIIEntCassCheckConfirmParams params,
                                    MABIIOnSuccessHandler onSuccessHandler,
                                    MABIIOnFaultHandler onFaultHandler) {
        // Also passes null as the result class, like entCassCheckTempRes. Only the params class
        // tells the two requests apart.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                null);
    }

    /**
     * 款箱确认调帐
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entCassCheckAdjust(MABIIEntCassCheckAdjustParams params,
                                   MABIIOnSuccessHandler onSuccessHandler,
                                   MABIIOnFaultHandler onFaultHandler) {
        // Unlike entCassCheckConfirm, this call names a result class, so its success handler
        // receives MABIIEntCassCheckAdjustResult.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntCassCheckAdjustResult.class);
    }

    /**
     * 款箱调帐明细查询
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entCassCheckAdjustDetailQuery(MABIIEntCassCheckAdjustDetailQueryParams params,
                                              MABIIOnSuccessHandler onSuccessHandler,
                                              MABIIOnFaultHandler onFaultHandler) {
        // The result class here is MABIIEntCassCheckAdjustDetailQueryResultModel, ending in
        // ResultModel rather than Result. Code that looks for a ...Result type for this call will
        // not find one.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntCassCheckAdjustDetailQueryResultModel.class);
    }

    /**
     * No Javadoc. It follows the same pattern as every other method here: one sendAsync call to
     * URL_BASIC, with MABIIEntAcqFilterResult as the reply type.
     */
    public void entAcqFilter(MABIIEntAcqFilterParams params,
                             MABIIOnSuccessHandler onSuccessHandler,
                             MABIIOnFaultHandler onFaultHandler) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntAcqFilterResult.class);
    }

    /**
     * 主动式轧账单/交易流水查询上次查询
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entAcqTransQuery(MABIIEntAcqTransQueryParams params,
                                 MABIIOnSuccessHandler onSuccessHandler,
                                 MABIIOnFaultHandler onFaultHandler) {
        // The query is described as repeating an earlier one. Since this object saves no earlier
        // params, the caller must supply whatever identifies that earlier query in
        // MABIIEntAcqTransQueryParams.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntAcqTransQueryResult.class);
    }


    /**
     * 回单校验
     */
    public void entHuiDanCheck(MABIIEntHuiDanCheckParams params,
                               MABIIOnSuccessHandler onSuccessHandler,
                               MABIIOnFaultHandler onFaultHandler) {
        // The check outcome is not a return value. It reaches the caller as
        // MABIIEntHuiDanCheckResult through onSuccessHandler, or the failure goes through
        // onFaultHandler.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntHuiDanCheckResult.class);
    }


    /**
     * 款箱查询
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entCassQuery(MABIIEntCassQueryParams params,
                             MABIIOnSuccessHandler onSuccessHandler,
                             MABIIOnFaultHandler onFaultHandler) {
        // Reply type MABIIEntCassQueryResult is used by no other method here. Its parsing can
        // change without touching the detail or adjust calls.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntCassQueryResult.class);
    }


    /**
     * 款箱钞清点结果反馈信息
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entCassCheckFeedBackDetail(MABIIEntCassCheckFeedBackDetailParams params,
                                           MABIIOnSuccessHandler onSuccessHandler,
                                           MABIIOnFaultHandler onFaultHandler) {
        // The params and handlers are passed straight through without any checks. A null params or
        // handler reaches sendAsync as is.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntCassCheckFeedBackDetailResult.class);
    }


    /**
     * 款箱差错处理结果信息查询
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entCassBalanceAdjustQuery(MABIIEntCassBalanceAdjustQueryParams params,
                                          MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler){
        // Kept on one line, but the argument order matches the other calls, with
        // MABIIEntCassBalanceAdjustQueryResult as the last argument.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler, MABIIEntCassBalanceAdjustQueryResult.class);
    }


    /**
     * 款箱调拨明细查询
     *
     * @param params
     * @param onSuccessHandler
     * @param onFaultHandler
     */
    public void entCassDetailQuery(MABIIEntCassDetailQueryParams params,
                                   MABIIOnSuccessHandler onSuccessHandler,
                                   MABIIOnFaultHandler onFaultHandler) {
        // Like the rest of this class it has no return value and no shared state. Two overlapping
        // calls each get their own handlers through separate sendAsync calls.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
                MABIIEntCassDetailQueryResult.class);
    }

}
