/*
 * Exposes a group of remote business calls as one lazily created, process-wide object whose
 * methods each hand a single request to the inherited sendAsync. A caller gets the object from
 * getInstance, then calls a method with a typed Params object and two handlers. The method adds
 * the stored application context, the MARemoteConst.URL_BASIC address and the matching Result
 * class, and returns nothing. The only state is the single instance and the context captured when
 * it was first built, and every call shares both. The class imposes no order between its methods,
 * so any sequence between related requests is left to the callers.
 */
package com.welmenix.bocma.serviceinterface.bii.business.E27;

import android.content.Context;

import com.welmenix.bocma.global.MARemoteConst;
import com.welmenix.bocma.serviceinterface.bii.MABIIBaseInterface;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnFaultHandler;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnSuccessHandler;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entApptInvest.MABIIEntApptInvestParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entApptInvest.MABIIEntApptInvestResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entApptInvestModi.MABIIEntApptInvestModiParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entApptInvestModi.MABIIEntApptInvestModiResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entEndApptInvest.MABIIEntEndApptInvestParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entEndApptInvest.MABIIEntEndApptInvestResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entEndTermInvest.MABIIEntEndTermInvestParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entEndTermInvest.MABIIEntEndTermInvestResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountBalanceQuery.MABIIEntFinAccountBalanceQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountBalanceQuery.MABIIEntFinAccountBalanceQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountOption.MABIIEntFinAccountOptionParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountOption.MABIIEntFinAccountOptionResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountQuery.MABIIEntFinAccountQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountQuery.MABIIEntFinAccountQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthAllFinProductList.MABIIEntFinAuthAllFinProductListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthAllFinProductList.MABIIEntFinAuthAllFinProductListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthDetail.MABIIEntFinAuthDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthDetail.MABIIEntFinAuthDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthList.MABIIEntFinAuthListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthList.MABIIEntFinAuthListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthNormal.MABIIEntFinAuthNormalParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthNormal.MABIIEntFinAuthNormalResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthNum.MABIIEntFinAuthNumParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthNum.MABIIEntFinAuthNumResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthPass.MABIIEntFinAuthPassParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthPass.MABIIEntFinAuthPassResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthQueryDetail.MABIIEntFinAuthQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthQueryDetail.MABIIEntFinAuthQueryDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthStructDetail.MABIIEntFinAuthStructDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthStructDetail.MABIIEntFinAuthStructDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthStructProductList.MABIIEntFinAuthStructProductListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthStructProductList.MABIIEntFinAuthStructProductListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthSubmit.MABIIEntFinAuthSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthSubmit.MABIIEntFinAuthSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthSubmitSign.MABIIEntFinAuthSubmitSignParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthSubmitSign.MABIIEntFinAuthSubmitSignResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructAuthNormal.MABIIEntFinStructAuthNormalParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructAuthNormal.MABIIEntFinStructAuthNormalResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructAuthNum.MABIIEntFinStructAuthNumParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructAuthNum.MABIIEntFinStructAuthNumResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructAuthPass.MABIIEntFinStructAuthPassParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructAuthPass.MABIIEntFinStructAuthPassResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructProductQueryList.MABIIEntFinStructProductQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructProductQueryList.MABIIEntFinStructProductQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQueryDetail.MABIIEntFinStructQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQueryDetail.MABIIEntFinStructQueryDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQuerySubmit.MABIIEntFinStructQuerySubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQuerySubmit.MABIIEntFinStructQuerySubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQueryXpad.MABIIEntFinStructQueryXpadParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQueryXpad.MABIIEntFinStructQueryXpadResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQueryXpadDetail.MABIIEntFinStructQueryXpadDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQueryXpadDetail.MABIIEntFinStructQueryXpadDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoDetail.MABIIEntFinTransUndoDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoDetail.MABIIEntFinTransUndoDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoList.MABIIEntFinTransUndoListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoList.MABIIEntFinTransUndoListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoResult.MABIIEntFinTransUndoResultParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoResult.MABIIEntFinTransUndoResultResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductBuy.MABIIEntFinWealthProductBuyParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductBuy.MABIIEntFinWealthProductBuyResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductBuyPre.MABIIEntFinWealthProductBuyPreParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductBuyPre.MABIIEntFinWealthProductBuyPreResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductPositionQueryList.MABIIEntFinWealthProductPositionQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductPositionQueryList.MABIIEntFinWealthProductPositionQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductQueryList.MABIIEntFinWealthProductQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductQueryList.MABIIEntFinWealthProductQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductRedemption.MABIIEntFinWealthProductRedemptionParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductRedemption.MABIIEntFinWealthProductRedemptionResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductReviseBonus.MABIIEntFinWealthProductReviseBonusParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductReviseBonus.MABIIEntFinWealthProductReviseBonusResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQueryDetail.MABIIEntFinWealthQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQueryDetail.MABIIEntFinWealthQueryDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQuerySubmit.MABIIEntFinWealthQuerySubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQuerySubmit.MABIIEntFinWealthQuerySubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQueryXpad.MABIIEntFinWealthQueryXpadParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQueryXpad.MABIIEntFinWealthQueryXpadResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtList.MABIIEntInvestProtListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtList.MABIIEntInvestProtListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtQuery.MABIIEntInvestProtQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtQuery.MABIIEntInvestProtQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtQueryDetail.MABIIEntInvestProtQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtQueryDetail.MABIIEntInvestProtQueryDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entTermInvest.MABIIEntTermInvestParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entTermInvest.MABIIEntTermInvestResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entTermInvestModi.MABIIEntTermInvestModiParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entTermInvestModi.MABIIEntTermInvestModiResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entWealthAccountQuery.MABIIEntWealthAccountQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entWealthAccountQuery.MABIIEntWealthAccountQueryResult;

/**
 * Extends MABIIBaseInterface to reuse its sendAsync. The constructor is private, so getInstance is
 * the only way to obtain an object. Every public method below has the same shape: one delegation
 * with no local logic, no validation and no stored per-call state.
 */
public class MABIIFinancialProductsInterface extends MABIIBaseInterface{

    /**
     * Holds the one shared object. It is null until the first getInstance call and is never reset
     * in this class, so once built it lasts as long as the class stays loaded.
     */
    private static MABIIFinancialProductsInterface instance;
    /**
     * Set once in the constructor and then passed unchanged to every sendAsync call. It holds the
     * application context, not the context the caller handed in.
     */
    private Context mContext;

    /**
     * Private so that no code outside the class can build a second object with a different
     * context.
     */
    private MABIIFinancialProductsInterface(Context context) {
        // Keeps the application context instead of the caller's, because a static singleton
        // outlives Activities and would otherwise keep a short-lived context reachable. A null
        // context throws NullPointerException here, which can happen only on the first getInstance
        // call.
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized on the class so two threads racing on the first call cannot each build an
     * object and leave callers holding different instances. The context argument matters only on
     * the first call; after that it is ignored. For example, getInstance(activity) followed by
     * getInstance(service) returns the same object, still holding the application context taken
     * from the activity. A null context is therefore harmless on a later call but fails in the
     * constructor on the first one.
     */
    public static synchronized MABIIFinancialProductsInterface getInstance(Context context) {
        if (instance == null) {
            instance = new MABIIFinancialProductsInterface(context);
        }
        return instance;
    }

    /**
     * Each wrapper pairs its Params type with the Result class it hands to sendAsync. These are
     * separate arguments, so the compiler does not check that they belong together, and a
     * mismatched pair will still compile when a method is added or edited.
     */
    public void entFinAccountQuery(MABIIEntFinAccountQueryParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        // Every call in this class uses the same MARemoteConst.URL_BASIC address, so the Params
        // object is what sets one request apart from another. The method has no return value, so
        // anything the caller learns about the outcome comes through the handlers passed on here.
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinAccountQueryResult.class);
    }

    /**
     * Same delegation for the balance-query pair. Params and handlers are forwarded without a null
     * check, so how a null argument is treated depends entirely on sendAsync.
     */
    public void entFinAccountBalanceQuery(MABIIEntFinAccountBalanceQueryParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinAccountBalanceQueryResult.class);
    }

    /**
     * The shared instance keeps no per-call state, so concurrent calls to this or any other method
     * share only mContext.
     */
    public void entFinAccountOption(MABIIEntFinAccountOptionParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinAccountOptionResult.class);
    }


    /**
     * This method adds no fields of its own, so any filtering or paging for the list must be set
     * on the Params object before the call.
     */
    public void entFinWealthProductQueryList(MABIIEntFinWealthProductQueryListParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinWealthProductQueryListResult.class);
    }

    /**
     * BuyPre and Buy below are independent calls. This class does not require BuyPre to run first,
     * and it does not carry any of its result into Buy. A caller that needs data from the first
     * response must copy it into the Buy Params itself.
     */
    public void entFinWealthProductBuyPre(MABIIEntFinWealthProductBuyPreParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinWealthProductBuyPreResult.class);
    }

    /**
     * Has the same shape as BuyPre, so swapping the two Result classes by mistake would still
     * compile. Check that each method names the Result class that matches its own Params type.
     */
    public void entFinWealthProductBuy(MABIIEntFinWealthProductBuyParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinWealthProductBuyResult.class);
    }


    /**
     * Structured-product counterpart of the wealth-product list. It differs from that method only
     * in its Params type and its Result class.
     */
    public void entFinStructProductQueryList(MABIIEntFinStructProductQueryListParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinStructProductQueryListResult.class);
    }


    /**
     * The position list reaches the caller only through the handler arguments, because the method
     * itself returns nothing.
     */
    public void entFinWealthProductPositionQueryList(MABIIEntFinWealthProductPositionQueryListParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinWealthProductPositionQueryListResult.class);
    }


    /**
     * The request is forwarded as it is, with no amount or range checks in this layer. Any
     * validation of the Params content has to happen before this method is called.
     */
    public void entFinWealthProductRedemption(MABIIEntFinWealthProductRedemptionParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinWealthProductRedemptionResult.class);
    }


    /**
     * Each call makes its own sendAsync call. Nothing here detects or merges a duplicate request,
     * so calling twice sends the Params twice.
     */
    public void entFinWealthProductReviseBonus(MABIIEntFinWealthProductReviseBonusParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinWealthProductReviseBonusResult.class);
    }


    /**
     * List of all products. Apart from its Params and Result types, it is identical to the
     * structured-product list call below.
     */
    public void entFinAuthAllFinProductList(MABIIEntFinAuthAllFinProductListParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinAuthAllFinProductListResult.class);
    }


    /**
     * Structured-product list. Changing the endpoint constant in this one line would reroute only
     * this request, since each method names its address separately.
     */
    public void entFinAuthStructProductList(MABIIEntFinAuthStructProductListParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinAuthStructProductListResult.class);
    }

    /**
     * Detail query for a single entry. Which entry is chosen depends only on what the caller sets
     * in the Params, because no earlier list result is kept here.
     */
    public void entFinAuthQueryDetail(MABIIEntFinAuthQueryDetailParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinAuthQueryDetailResult.class);
    }

    /**
     * Structured detail query. It mirrors the method above and shares no state with it.
     */
    public void entFinAuthStructDetail(MABIIEntFinAuthStructDetailParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinAuthStructDetailResult.class);
    }

    /**
     * It is independent of the structured variant below. Picking the right one of the two is up to
     * the caller, as nothing here routes between them.
     */
    public void entFinAuthNormal(MABIIEntFinAuthNormalParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinAuthNormalResult.class);
    }

    /**
     * Structured variant of the call above. It uses the same context, address and handler flow.
     */
    public void entFinStructAuthNormal(MABIIEntFinStructAuthNormalParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinStructAuthNormalResult.class);
    }


    /**
     * Forwarded like the rest. Its result type is distinct, so success handlers written for
     * another call cannot assume this payload shape.
     */
    public void entFinAuthPass(MABIIEntFinAuthPassParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinAuthPassResult.class);
    }


    /**
     * Structured counterpart of the call above, kept apart only by its types.
     */
    public void entFinStructAuthPass(MABIIEntFinStructAuthPassParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinStructAuthPassResult.class);
    }


    /**
     * Same single-line delegation, sent to URL_BASIC with the caller's handlers.
     */
    public void entFinWealthQueryXpad(MABIIEntFinWealthQueryXpadParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinWealthQueryXpadResult.class);
    }


    /**
     * Structured counterpart of the Xpad query above.
     */
    public void entFinStructQueryXpad(MABIIEntFinStructQueryXpadParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinStructQueryXpadResult.class);
    }

    /**
     * Detail follow-up to the structured Xpad query. Any key taken from the earlier result must be
     * set on these Params by the caller, because nothing is kept between calls.
     */
    public void entFinStructQueryXpadDetail(MABIIEntFinStructQueryXpadDetailParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinStructQueryXpadDetailResult.class);
    }


    /**
     * Submit call for the wealth branch. No confirmation or preceding query is required by this
     * class before it runs.
     */
    public void entFinWealthQuerySubmit(MABIIEntFinWealthQuerySubmitParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinWealthQuerySubmitResult.class);
    }


    /**
     * Structured counterpart of the submit above, with the same forwarding and no extra checks.
     */
    public void entFinStructQuerySubmit(MABIIEntFinStructQuerySubmitParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinStructQuerySubmitResult.class);
    }


    /**
     * Detail query for the wealth branch, forwarded unchanged.
     */
    public void entFinWealthQueryDetail(MABIIEntFinWealthQueryDetailParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinWealthQueryDetailResult.class);
    }

    /**
     * Structured detail query. It is the last of the paired wealth and structured methods.
     */
    public void entFinStructQueryDetail(MABIIEntFinStructQueryDetailParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinStructQueryDetailResult.class);
    }


    /**
     * The three undo calls in this block share no state. A detail or result request is linked to
     * an item from this list only through the Params the caller fills in.
     */
    public void entFinTransUndoList(MABIIEntFinTransUndoListParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinTransUndoListResult.class);
    }


    /**
     * Detail for one undo entry, chosen solely by the Params content.
     */
    public void entFinTransUndoDetail(MABIIEntFinTransUndoDetailParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinTransUndoDetailResult.class);
    }


    /**
     * Result call of the undo block. It is sent the same way as the list and detail calls, with
     * its own Result class.
     */
    public void entFinTransUndoResult(MABIIEntFinTransUndoResultParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinTransUndoResultResult.class);
    }


    /**
     * Sent exactly like the account queries at the top of the class, through the same context and
     * address.
     */
    public void entWealthAccountQuery(MABIIEntWealthAccountQueryParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntWealthAccountQueryResult.class);
    }


    /**
     * Count-style query, forwarded unchanged with its own Result class.
     */
    public void entFinAuthNum(MABIIEntFinAuthNumParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinAuthNumResult.class);
    }


    /**
     * Structured counterpart of the call above.
     */
    public void entFinStructAuthNum(MABIIEntFinStructAuthNumParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinStructAuthNumResult.class);
    }


    /**
     * The create, modify and end calls for each plan type below are separate methods, and none of
     * them enforces an order. This class does not stop an end or modify call for a plan that was
     * never created through it.
     */
    public void entApptInvest(MABIIEntApptInvestParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntApptInvestResult.class);
    }


    /**
     * Term counterpart of the call above, with the same delegation and no shared state.
     */
    public void entTermInvest(MABIIEntTermInvestParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntTermInvestResult.class);
    }


    /**
     * List query between the plan calls. Its position in the class has no effect on behaviour.
     */
    public void entInvestProtList(MABIIEntInvestProtListParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntInvestProtListResult.class);
    }


    /**
     * Modify call. Which existing plan it changes depends entirely on identifiers the caller sets
     * in the Params.
     */
    public void entApptInvestModi(MABIIEntApptInvestModiParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntApptInvestModiResult.class);
    }


    /**
     * Term modify call. It mirrors the method above with its own types.
     */
    public void entTermInvestModi(MABIIEntTermInvestModiParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntTermInvestModiResult.class);
    }


    /**
     * End call. Like every method here it forwards the request as it is, so identifying the plan
     * is the caller's job.
     */
    public void entEndApptInvest(MABIIEntEndApptInvestParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntEndApptInvestResult.class);
    }


    /**
     * Term end call, with the same forwarding as the rest of the class.
     */
    public void entEndTermInvest(MABIIEntEndTermInvestParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntEndTermInvestResult.class);
    }


    /**
     * Query call, sent to the same URL_BASIC address.
     */
    public void entInvestProtQuery(MABIIEntInvestProtQueryParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntInvestProtQueryResult.class);
    }


    /**
     * Detail query. The entry it returns depends only on the Params, not on any earlier list
     * result held here.
     */
    public void entInvestProtQueryDetail(MABIIEntInvestProtQueryDetailParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntInvestProtQueryDetailResult.class);
    }


    /**
     * List call for the final block. It is independent of the detail, submit and sign calls that
     * follow.
     */
    public void entFinAuthList(MABIIEntFinAuthListParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinAuthListResult.class);
    }


    /**
     * Detail for one entry, chosen by whatever the caller sets in the Params.
     */
    public void entFinAuthDetail(MABIIEntFinAuthDetailParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinAuthDetailResult.class);
    }


    /**
     * Submit call. This class does not require the list or detail calls to run before it.
     */
    public void entFinAuthSubmit(MABIIEntFinAuthSubmitParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinAuthSubmitResult.class);
    }


    /**
     * Last wrapper in the class. To add a new request type, follow the same pattern: a method that
     * takes its Params, forwards mContext and URL_BASIC, and names its own matching Result class.
     */
    public void entFinAuthSubmitSign(MABIIEntFinAuthSubmitSignParams params, MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
        sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess, onFault, MABIIEntFinAuthSubmitSignResult.class);
    }




}
