/*
 * Sends requests for a set of B2B overseas-payment operations through one shared, app-wide
 * instance. A caller gets the instance with getInstance, fills in the typed parameter object for
 * an operation, and passes it to the matching method along with a success handler and a fault
 * handler. Every method is a one-line pass-through to the inherited sendAsync. Each call always
 * uses the stored application context and the MARemoteConst.URL_BASIC address, so only the
 * parameter type and the result class change from one operation to the next. Each method returns
 * nothing, and the caller's two handlers are handed straight to sendAsync.
 */
package com.welmenix.bocma.serviceinterface.bii.business.E51;

import android.content.Context;

import com.welmenix.bocma.global.MARemoteConst;
import com.welmenix.bocma.serviceinterface.bii.MABIIBaseInterface;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnFaultHandler;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnSuccessHandler;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderListQuery.MABIIEntIPPSB2BPSAuthOrderListQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderListQuery.MABIIEntIPPSB2BPSAuthOrderListQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSignSubmit.MABIIEntIPPSB2BPSAuthOrderSignSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSignSubmit.MABIIEntIPPSB2BPSAuthOrderSignSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSubmit.MABIIEntIPPSB2BPSAuthOrderSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSubmit.MABIIEntIPPSB2BPSAuthOrderSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSFeeCalculate.MABIIEntIPPSB2BPSFeeCalculateParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSFeeCalculate.MABIIEntIPPSB2BPSFeeCalculateResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderDetailQuery.MABIIEntIPPSB2BPSOrderDetailQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderDetailQuery.MABIIEntIPPSB2BPSOrderDetailQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderListQuery.MABIIEntIPPSB2BPSOrderListQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderListQuery.MABIIEntIPPSB2BPSOrderListQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderQueryListDownload.MABIIEntIPPSB2BPSOrderQueryListDownloadParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderQueryListDownload.MABIIEntIPPSB2BPSOrderQueryListDownloadResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderRepaySubmit.MABIIEntIPPSB2BPSOrderRepaySubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderRepaySubmit.MABIIEntIPPSB2BPSOrderRepaySubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSPaymentAccountBalanceQuery.MABIIEntIPPSB2BPSPaymentAccountBalanceQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSPaymentAccountBalanceQuery.MABIIEntIPPSB2BPSPaymentAccountBalanceQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderDetailQuery.MABIIEntIPPSB2BPSVerifyOrderDetailQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderDetailQuery.MABIIEntIPPSB2BPSVerifyOrderDetailQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderListQuery.MABIIEntIPPSB2BPSVerifyOrderListQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderListQuery.MABIIEntIPPSB2BPSVerifyOrderListQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderSubmit.MABIIEntIPPSB2BPSVerifyOrderSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderSubmit.MABIIEntIPPSB2BPSVerifyOrderSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.enttIPPSB2BPSAuthOrderDetailQuery.MABIIEntIPPSB2BPSAuthOrderDetailQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.enttIPPSB2BPSAuthOrderDetailQuery.MABIIEntIPPSB2BPSAuthOrderDetailQueryResult;

/**
 * B2B客户海外支付业务。
 */
public class MABIIECommerceInterface extends MABIIBaseInterface {
	
	/**
	 * Holds the application context taken in the constructor, never the caller's own context. It
	 * is set once and read by every request method.
	 */
	private Context mContext;
	
	/**
	 * 类实例
	 */
	private static MABIIECommerceInterface instance;
	
	/**
	 * 构造方法
	 */
	private MABIIECommerceInterface(Context context) {
		// Runs the base class's no-argument constructor before the context is stored, so any setup
		// there happens first.
		super();
		// Taking the application context means the static singleton does not keep the caller's
		// activity alive after it closes. A null context on the first call throws a
		// NullPointerException here and leaves instance unset.
		this.mContext = context.getApplicationContext();
	}

	/**
	 * 获取类实例
	 */
	public synchronized static MABIIECommerceInterface getInstance(Context context) {
		// Only the first call creates the instance. The method is synchronized, so two threads
		// racing on that first call cannot build two copies.
		if (MABIIECommerceInterface.instance == null) {
			// The context from this first call is the only one ever used; contexts passed on later
			// calls are ignored.
			MABIIECommerceInterface.instance = new MABIIECommerceInterface(context);
		}
		// Returns the same object on every call; for example, getInstance(a) then getInstance(b)
		// gives one instance whose context came from a.
		return MABIIECommerceInterface.instance;
	}
	
	/**
	 * B2B客户海外支付业务-订单协议详情查询
	 */
	public void entIPPSB2BPSVerifyOrderDetailQuery(
			MABIIEntIPPSB2BPSVerifyOrderDetailQueryParams params,
			MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {
		
		// Forwards the order-agreement detail params to sendAsync, along with the result class
		// paired with this query. This class literal is the only part of the call besides params
		// that is specific to this operation.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess,
				onFault, MABIIEntIPPSB2BPSVerifyOrderDetailQueryResult.class);
	}
	
	/**
	 * B2B客户海外支付业务-待签署订单协议查询
	 */
	public void entIPPSB2BPSVerifyOrderListQuery(
			MABIIEntIPPSB2BPSVerifyOrderListQueryParams params,
			MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

		// Same pattern as the detail query, differing only in the list params and
		// VerifyOrderListQueryResult. Nothing here checks params or handlers for null before
		// handing them on.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess,
				onFault, MABIIEntIPPSB2BPSVerifyOrderListQueryResult.class);
	}
	
	/**
	 * B2B客户海外支付业务-海外支付订单协议签署（单笔）
	 */
	public void entIPPSB2BPSVerifyOrderSubmit(
			MABIIEntIPPSB2BPSVerifyOrderSubmitParams params,
			MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

		// Submits one signing of an order agreement. The method returns right after the hand-off
		// and gives the caller nothing back directly.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params,
				onSuccess, onFault,
				MABIIEntIPPSB2BPSVerifyOrderSubmitResult.class);
	}
	
	/**
	 * B2B客户海外支付业务-B2B客户海外支付预付资金账户查询
	 */
	public void entIPPSB2BPSPaymentAccountBalanceQuery(
			MABIIEntIPPSB2BPSPaymentAccountBalanceQueryParams params,
			MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

		// Queries the prepaid funding account balance, reusing the single stored context and
		// URL_BASIC like every other method rather than a per-call address.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess,
				onFault,
				MABIIEntIPPSB2BPSPaymentAccountBalanceQueryResult.class);
	}
	
	/**
	 * B2B客户海外支付业务-费用试算
	 */
	public void entIPPSB2BPSFeeCalculate(
			MABIIEntIPPSB2BPSFeeCalculateParams params,
			MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

		// Requests a fee trial calculation. The pairing of this params type with
		// FeeCalculateResult is fixed by this method alone.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess,
				onFault,
				MABIIEntIPPSB2BPSFeeCalculateResult.class);
	}
	
	/**
	 * B2B客户海外支付业务-订单查询（列表）
	 */
	public void entIPPSB2BPSOrderListQuery(
			MABIIEntIPPSB2BPSOrderListQueryParams params,
			MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

		// Order list query; any paging or filter fields travel inside the params object, which
		// this method passes on untouched.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess,
				onFault,
				MABIIEntIPPSB2BPSOrderListQueryResult.class);
	}
	
	/**
	 * B2B客户海外支付业务-订单列表下载
	 */
	public void entIPPSB2BPSOrderQueryListDownload(
			MABIIEntIPPSB2BPSOrderQueryListDownloadParams params,
			MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

		// Order list download uses the same endpoint constant as the plain list query, so here
		// only the params and result types tell the two apart.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess,
				onFault,
				MABIIEntIPPSB2BPSOrderQueryListDownloadResult.class);
	}
	
	/**
	 * B2B客户海外支付业务-订单详情查询（单笔）
	 */
	public void entIPPSB2BPSOrderDetailQuery(
			MABIIEntIPPSB2BPSOrderDetailQueryParams params,
			MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

		// Single order detail lookup, with params and handlers forwarded unchanged.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess,
				onFault,
				MABIIEntIPPSB2BPSOrderDetailQueryResult.class);
	}
	
	/**
	 * B2B客户海外支付业务-订单还款提交
	 */
	public void entIPPSB2BPSOrderRepaySubmit(
			MABIIEntIPPSB2BPSOrderRepaySubmitParams params,
			MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

		// Submits an order repayment. This class keeps no per-request state between calls; all it
		// holds is the context.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess,
				onFault,
				MABIIEntIPPSB2BPSOrderRepaySubmitResult.class);
	}
	
	/**
	 * B2B客户海外支付业务-待授权订单查询（列表）
	 */
	public void entIPPSB2BPSAuthOrderListQuery(
			MABIIEntIPPSB2BPSAuthOrderListQueryParams params,
			MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

		// Lists orders awaiting authorization, following the same forwarding pattern as the other
		// list queries.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess,
				onFault,
				MABIIEntIPPSB2BPSAuthOrderListQueryResult.class);
	}
	
	/**
	 * B2B客户海外支付业务-待授权订单详情查询
	 */
	public void entIPPSB2BPSAuthOrderDetailQuery(
			MABIIEntIPPSB2BPSAuthOrderDetailQueryParams params,
			MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

		// Detail of one order awaiting authorization. Its params and result types are imported
		// from the enttIPPSB2BPSAuthOrderDetailQuery package, unlike every other operation here.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess,
				onFault,
				MABIIEntIPPSB2BPSAuthOrderDetailQueryResult.class);
	}
	
	/**
	 * B2B客户海外支付业务-待授权订单授权（单笔）
	 */
	public void entIPPSB2BPSAuthOrderSubmit(
			MABIIEntIPPSB2BPSAuthOrderSubmitParams params,
			MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

		// Authorizes a single pending order, passing the caller's params straight to sendAsync.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess,
				onFault,
				MABIIEntIPPSB2BPSAuthOrderSubmitResult.class);
	}
	
	/**
	 * B2B客户海外支付业务-授权订单签署提交（单笔）
	 */
	public void entIPPSB2BPSAuthOrderSignSubmit(
			MABIIEntIPPSB2BPSAuthOrderSignSubmitParams params,
			MABIIOnSuccessHandler onSuccess, MABIIOnFaultHandler onFault) {

		// Submits the signing of an authorized order and, like every method here, hands the
		// caller's onSuccess and onFault to sendAsync unchanged.
		this.sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccess,
				onFault,
				MABIIEntIPPSB2BPSAuthOrderSignSubmitResult.class);
	}
	
}
