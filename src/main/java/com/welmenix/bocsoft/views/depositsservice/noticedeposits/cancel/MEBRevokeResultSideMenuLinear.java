/*
 * Shows a side panel for one notice-deposit order awaiting cancellation, and then the outcome of
 * cancelling it. setRevokeData stores the order pack and renders its fields as a table in the
 * details container. The top button passes the stored pack to the registered RevokeCallback.
 * setResultOrOk switches between the button area and the result area, and setRevokeStatusAndMsg
 * fills in the result icon and text.
 */
package com.welmenix.bocsoft.views.depositsservice.noticedeposits.cancel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.cancel.entcndwaitcancellist.MEBEntCndWaitCancelListResultSModel;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.LinkedHashMap;

public class MEBRevokeResultSideMenuLinear extends LinearLayout {

	private TextView mTvTopMess;

	private RelativeLayout mRelativeRevokeDetails;
	private ScrollView mScrollResult;

	private Button mBtnRevoke;

	private TextView mTvResult;
	private TextView mTvResultMsg;

	private LinearLayout mLinearResult;
	/**
	 * Stays null until setRevokeData runs, so a button click before that hands null to the
	 * callback.
	 */
	private MEBEntCndWaitCancelListResultSModel.MEBWaitCancelListResultPack mCancelResultPack = null;
	private LinearLayout mLinearOk;
	/**
	 * Matches the last setResultOrOk argument; initView shows the button area without setting
	 * this, which agrees with its starting value of false.
	 */
	private boolean mResultOrOk = false;

	private RevokeCallback mRevokeCallback;

	public MEBRevokeResultSideMenuLinear(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public MEBRevokeResultSideMenuLinear(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public MEBRevokeResultSideMenuLinear(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		// Inflating with this as root attaches the layout's views as children, which the
		// findViewById lookups below rely on.
		LayoutInflater.from(context).inflate(R.layout.side_menu_time_revocation_revoke_result, this);
		// Fixes the width at 450 dp converted to pixels with the height filling the parent,
		// overriding any layout params from XML attributes.
		LayoutParams layparams = new LayoutParams(MEBPublicUtils.dip2px(context, 450.0F), LayoutParams.MATCH_PARENT);
		setLayoutParams(layparams);

		mLinearOk = (LinearLayout) findViewById(R.id.linear_side_revoke_ok);
		mLinearOk.setVisibility(View.VISIBLE);
		mLinearResult = (LinearLayout) findViewById(R.id.linear_side_revoke_result);
		mLinearResult.setVisibility(View.GONE);
		mTvResult = (TextView) findViewById(R.id.tv_side_time_revocation_revoke_top_show_result);
		mTvResultMsg = (TextView) findViewById(R.id.tv_side_time_revocation_revoke_top_show_result_msg);
		mBtnRevoke = (Button) findViewById(R.id.btn_side_time_revocation_revoke_top_click);
		mRelativeRevokeDetails = (RelativeLayout) findViewById(R.id.relative_time_revocation_revoke_details);
		mBtnRevoke.setOnClickListener(mBtnListener);
		mScrollResult = (ScrollView) findViewById(R.id.scroll_menu_time_revocation_revoke_details);
		mTvTopMess = (TextView) findViewById(R.id.tv_side_time_revocation_revoke_top_show);
	}

	/**
	 * 设置是否显示撤销完成 false为撤销按钮
	 * @param result
	 */
	public void setResultOrOk(boolean result){
		mResultOrOk = result;
		if (result){
			// The button area goes INVISIBLE and keeps its space, while the result area is GONE in
			// the other mode and takes no space.
			mLinearOk.setVisibility(View.INVISIBLE);
			mLinearResult.setVisibility(View.VISIBLE);
		}else{
			mLinearOk.setVisibility(View.VISIBLE);
			mLinearResult.setVisibility(View.GONE);
		}
	}

	/**
	 * 返回当前显示状态，true为撤销完成
	 * @return
	 */
	public boolean getResultOrOk(){
		return mResultOrOk;
	}

	/**
	 * 设置是否撤销状态和结果
	 * @param isOk  true 成功 false 失败
	 * @param showMsg
	 */
	public void setRevokeStatusAndMsg(boolean isOk,String showMsg){

		if (isOk){
			mTvResult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tips_succ_icon,0,0,0);
			mTvResult.setText(getMyString(R.string.tips_opr_success));
		}else{
			mTvResult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tips_fail_icon,0,0,0);
			mTvResult.setText(getMyString(R.string.tips_opr_fail));
		}
		mTvResultMsg.setText(showMsg);
	}

	public void setTopMessage(String message){
		// A null message is ignored and the previous text stays.
		if (mTvTopMess != null && message != null){
			mTvTopMess.setText(message);
		}
	}

	public void setTopBtnMes(String message){
		if (mBtnRevoke != null && message != null){
			mBtnRevoke.setText(message);
		}
	}

	public void initResultView(){
		// Resets the scroll to the top so a reused panel doesn't open partway down.
		mScrollResult.scrollTo(0,0);
	}

	/**
	 * 返回OrderPack
	 * @return
	 */
	public MEBEntCndWaitCancelListResultSModel.MEBWaitCancelListResultPack getResultPack(){
		return mCancelResultPack;
	}

	public void setRevokeData(MEBEntCndWaitCancelListResultSModel.MEBWaitCancelListResultPack orderPack){
		mCancelResultPack = orderPack;
		// LinkedHashMap keeps insertion order, so table rows appear in put order; if two labels
		// resolve to the same string, the later value replaces the earlier one in its original
		// position.
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put(getMyString(R.string.client_application_number), orderPack.transId);
		// Only businessId and trfAmt go through checkEmptyStr; the other fields are put as
		// received.
		map.put(getMyString(R.string.clientbusinesscode),checkEmptyStr(orderPack.businessId));
		StringBuilder transType = new StringBuilder(MEBTransferCode.getNoticeDepositeBusinessType(orderPack.transType));
		// The suffix is added only when the mapped type text is exactly "存入" and isFloatRate is
		// "1"; for example, a deposit with isFloatRate "1" shows "存入(浮动)", and any other
		// isFloatRate leaves it as "存入".
		if ("存入".equals(transType.toString()) && !TextUtils.isEmpty(orderPack.isFloatRate)){
			if ("1".equals(orderPack.isFloatRate)){
				transType.append("(浮动)");
			}
		}
		map.put(getMyString(R.string.c_business_type),transType.toString());
		map.put(getMyString(R.string.currency),  MEBTransferCode.getCurreny(orderPack.currencyCode));
		// transType "1" shows the payee account as the notice account, the payer account as the
		// current account and the amount under the saving-amount label. Any other value swaps the
		// two accounts and uses the withdrawal-amount label.
		if ("1".equals(orderPack.transType)){
			map.put(getMyString(R.string.notice_cancel_term_acc_num), orderPack.payeeActNum);
		}else{
			map.put(getMyString(R.string.notice_cancel_term_acc_num), orderPack.payerActNum);
		}

		if ("1".equals(orderPack.transType)){
			map.put(getMyString(R.string.noticedeposits_saving_amount),MEBSimpleMoneyFormat
							.transMoneyFormat(checkEmptyStr( orderPack.trfAmt), orderPack.currencyCode));
		}else{
			map.put(getMyString(R.string.time_deposits_revocation_revoke_deposit_amount_get),MEBSimpleMoneyFormat
					.transMoneyFormat(checkEmptyStr( orderPack.trfAmt), orderPack.currencyCode));
		}

		if ("1".equals(orderPack.transType)){
			map.put(getMyString(R.string.c_current_acc_num), orderPack.payerActNum);
		}else {
			map.put(getMyString(R.string.c_current_acc_num), orderPack.payeeActNum);
		}
		map.put(getMyString(R.string.c_trade_date),  orderPack.trfDate);
		map.put(getMyString(R.string.tradestates),  MEBTransferCode.getTransStatus(orderPack.transStatus));
		// Each call rebuilds the table, replacing whatever was shown before.
		getTableView(map);
	}

	/**
	 * 生成表格
	 * @param maps
	 * @return
	 */
	private MEBDialogSimplTableView getTableView(LinkedHashMap<String, String> maps) {
		MEBDialogSimplTableView mTableView = new MEBDialogSimplTableView(getContext());
		mTableView.setTableMode(8);//设置表格类型
		mTableView.setTableCellWidth(0, 0, 1f, 1.7f);//设置表格列宽
		// Nine rows match the nine entries setRevokeData puts in the map.
		mTableView.setTableRowNum(9);//设置表格行数
		AbsListView.LayoutParams mParams2 = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
		mTableView.setLayoutParams(mParams2);
		mTableView.updateDatas(maps);
		// Clearing first keeps a single table in the container when setRevokeData is called again.
		mRelativeRevokeDetails.removeAllViews();
		mRelativeRevokeDetails.addView(mTableView);
		return mTableView;
	}

	private OnClickListener mBtnListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Without a registered callback the click does nothing.
			if (mRevokeCallback != null){
				mRevokeCallback.toRevoke(mCancelResultPack);
			}
		}
	};

	public void setRevokeCallback(RevokeCallback callback){
		mRevokeCallback = callback;
	}

	/**
	 * Treats the literal text "null" like an empty value, so both "null" and "" return "".
	 */
	public String checkEmptyStr(String str){
		if (TextUtils.isEmpty(str) || "null".equals(str)){
			return  "";
		}else{
			return str;
		}
	}

	private String getMyString(int id){
		return getResources().getString(id);
	}

	/**
	 * Receives the order pack held by the panel when the top button is pressed.
	 */
	public interface RevokeCallback{
		void toRevoke(MEBEntCndWaitCancelListResultSModel.MEBWaitCancelListResultPack orderPack);
	}
}
