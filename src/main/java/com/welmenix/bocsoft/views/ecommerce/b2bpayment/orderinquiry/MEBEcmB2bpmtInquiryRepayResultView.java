/*
 * Shows the result of a repayment submitted from order inquiry: a success or failure header above
 * a table of order details. The constructors inflate the layout and bind its child views through
 * init. Callers set optStatus and failMsg first, then call updateData with the result object and a
 * view type. updateData picks the header from optStatus, fills the table through setTableViewData,
 * shows or hides the payee rows by view type, and scrolls back to the top.
 */
package com.welmenix.bocsoft.views.ecommerce.b2bpayment.orderinquiry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderListQuery.MEBOrderListResult;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderRepaySubmit.MEBEntIPPSB2BPSOrderRepaySubmitResultSModel;
import com.welmenix.bocsoft.views.ecommerce.b2bpayment.common.MEBB2bPaymentProductBaseDetailView;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

/**
 * 订单查询还款结果view，显示成功或失败
 * 
 */
public class MEBEcmB2bpmtInquiryRepayResultView extends LinearLayout {
	private LinearLayout ll_success_head; // 成功字样的线性布局
	private LinearLayout ll_fail_head; // 失败字样的线性布局
	private TextView tv_fail_info; // 失败的内容显示
	private TextView tv_orderNo; // 订单号
	private TextView tv_merchantName; // 商户名称
	private TextView tv_currency; // 币种
	private TextView tv_orderAmountBii; // 应还金额
	private TextView tv_receiptAccount; // 收款方帐号
	private LinearLayout ll_receiptAccount; // 收款方账号整体
	private TextView tv_payeeAccountName; // 收款方账户名称
	private LinearLayout ll_payeeAccountName; // 收款方账号名称整体
	private TextView tv_orderTime; // 下单时间
	private TextView tv_paymentTime; // 还款时间
	private TextView tv_orderStatus; // 交易状态
	private ScrollView view_scroll;

	/**
	 * setTableViewData reads this as the repay-submit model when it is an instance of that type;
	 * any other value is cast to MEBOrderListResult, so a value of a third type throws
	 * ClassCastException.
	 */
	private Object repayResult;// 根据界面类型进行强转为具体对应的值；
	private Context mContext;
	/**
	 * Defaults to false, so the failure header is shown unless setOptStatus(true) is called before
	 * updateData.
	 */
	private boolean optStatus;
	/**
	 * Appended after the localized failure prefix; it is read only on the failure path of
	 * updateData, so it must be set before that call.
	 */
	private String failMsg;

	public MEBEcmB2bpmtInquiryRepayResultView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
	}

	public MEBEcmB2bpmtInquiryRepayResultView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public MEBEcmB2bpmtInquiryRepayResultView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	/**
	 * Inflating with this as the root attaches the layout's children to this view, which every
	 * findViewById below relies on; all constructors run this, so the view fields are bound before
	 * updateData can use them.
	 */
	private void init() {
		LayoutInflater.from(mContext).inflate(R.layout.view_ecmb2bpmt_inquiry_repayresult, this);
		ll_success_head = (LinearLayout) findViewById(R.id.ll_success_head);
		view_scroll = (ScrollView) findViewById(R.id.view_scroll);
		ll_fail_head = (LinearLayout) findViewById(R.id.ll_fail_head);
		tv_fail_info = (TextView) findViewById(R.id.tv_fail_info);
		tv_orderNo = (TextView) findViewById(R.id.tv_orderNo);
		tv_merchantName = (TextView) findViewById(R.id.tv_merchantName);
		tv_currency = (TextView) findViewById(R.id.tv_currency);
		tv_orderAmountBii = (TextView) findViewById(R.id.tv_orderAmountBii);
		tv_receiptAccount = (TextView) findViewById(R.id.tv_receiptAccount);
		ll_receiptAccount = (LinearLayout) findViewById(R.id.ll_receiptAccount);
		tv_payeeAccountName = (TextView) findViewById(R.id.tv_payeeAccountName);
		ll_payeeAccountName = (LinearLayout) findViewById(R.id.ll_payeeAccountName);
		tv_orderTime = (TextView) findViewById(R.id.tv_orderTime);
		tv_paymentTime = (TextView) findViewById(R.id.tv_paymentTime);
		tv_orderStatus = (TextView) findViewById(R.id.tv_orderStatus);
	}

	/**
	 * 更新数据
	 * 
	 * @param repayResult
	 *            结果对象
	 * @param mViewType
	 *            类型对象
	 */
	public void updateData(Object repayResult, MEBB2bPaymentProductBaseDetailView.ViewType mViewType) {
		this.repayResult = repayResult;
		// optStatus and failMsg are read here, so their setters must be called before updateData
		// or the previous values are used.
		if (!optStatus) {// 失败
			// 显示失败布局 隐藏成功布局
			ll_success_head.setVisibility(View.GONE);
			tv_fail_info.setText(new StringBuilder(getReString(R.string.ecmb2bpmt_orderinquiry_repayres_fail2)).append(failMsg).toString());
			ll_fail_head.setVisibility(View.VISIBLE);
		} else {
			//正常 那么失败文本置空
			setFailMsg("");
			ll_success_head.setVisibility(View.VISIBLE);
			ll_fail_head.setVisibility(View.GONE);
		}
		// The table is filled on both the success and the failure path.
		setTableViewData();
		// For INQUIRY_TYPE1 and INQUIRY_TYPE5 the receipt account and payee name rows are hidden;
		// their text is still set by setTableViewData just above.
		if (mViewType == MEBB2bPaymentProductBaseDetailView.ViewType.INQUIRY_TYPE1 || mViewType == MEBB2bPaymentProductBaseDetailView.ViewType.INQUIRY_TYPE5) {
			ll_receiptAccount.setVisibility(View.GONE);
			ll_payeeAccountName.setVisibility(View.GONE);
		} else {
			ll_receiptAccount.setVisibility(View.VISIBLE);
			ll_payeeAccountName.setVisibility(View.VISIBLE);
		}
		// Resets the scroll position so a reused view starts again at the top.
		view_scroll.scrollTo(0, 0);
	}

	/**
	 * 填充表格数据
	 */
	private void setTableViewData() {
		// Both branches fill the same views from fields of the same names; only the model type
		// differs.
		if (repayResult instanceof MEBEntIPPSB2BPSOrderRepaySubmitResultSModel) {
			MEBEntIPPSB2BPSOrderRepaySubmitResultSModel result = (MEBEntIPPSB2BPSOrderRepaySubmitResultSModel) repayResult;
			// 订单号
			tv_orderNo.setText(result.orderNo);
			// 商户名称
			tv_merchantName.setText(result.merchantName);
			// 币种
			tv_currency.setText(MEBTransferCode.getCurreny(result.currency));
			// 金额
			tv_orderAmountBii.setText(MEBSimpleMoneyFormat.transMoneyFormat(result.orderAmountBii, result.currency));
			// 收款方账号
			tv_receiptAccount.setText(result.receiptAccount);
			// 收款方账号名称
			tv_payeeAccountName.setText(result.payeeAccountName);
			// 下单时间
			tv_orderTime.setText(result.orderTime);
			// 还款时间
			tv_paymentTime.setText(result.paymentTime);
			// 交易状态
			tv_orderStatus.setText(MEBTransferCode.getEcmB2bpmtInquiryOrderstatus(result.orderStatus));
		} else {
			// Reached for any non-null value that is not the repay-submit model; a null
			// repayResult also reaches this line, and reading its fields then throws
			// NullPointerException.
			MEBOrderListResult result = (MEBOrderListResult) repayResult;
			// 订单号
			tv_orderNo.setText(result.orderNo);
			// 商户名称
			tv_merchantName.setText(result.merchantName);
			// 币种
			tv_currency.setText(MEBTransferCode.getCurreny(result.currency));
			// 金额
			tv_orderAmountBii.setText(MEBSimpleMoneyFormat.transMoneyFormat(result.orderAmountBii, result.currency));
			// 收款方账号
			tv_receiptAccount.setText(result.receiptAccount);
			// 收款方账号名称
			tv_payeeAccountName.setText(result.payeeAccountName);
			// 下单时间
			tv_orderTime.setText(result.orderTime);
			// 还款时间
			tv_paymentTime.setText(result.paymentTime);
			// 交易状态
			tv_orderStatus.setText(MEBTransferCode.getEcmB2bpmtInquiryOrderstatus(result.orderStatus));
		}
	}

	public boolean getOptStatus() {
		return optStatus;
	}

	public void setOptStatus(boolean optStatus) {
		this.optStatus = optStatus;
	}

	public void setFailMsg(String failMsg) {
		this.failMsg = failMsg;
	}

	/**
	 * 获取字符串
	 */
	private String getReString(int ids) {
		// Resolves the resource id through the context captured by the constructor.
		return mContext.getResources().getString(ids);
	}

}
