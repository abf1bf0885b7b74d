/*
 * Shows the detail of one remittance record as two tables: parties and banks in the first, and
 * currency, amount, fees, status, dates and other fields in the second, followed by a
 * leave-message row. The host must call setBaseFragment before setDetailData, because building the
 * tables, the fee trial request and the message query all use the fragment for progress dialogs,
 * class checks and side menus. setDetailData fills and attaches both tables, then starts a
 * message-board query through MEBCommService; its result comes back through onTaskSuccess and
 * fills the inline message cell. Unless the operation-record fragment shows a status A or B
 * record, a separate fee trial request refreshes the trial cost row when it returns. Bottom and
 * back buttons are forwarded to an OnDetailViewListener, while the top-right button, the message
 * cell's more action and the handler link open side-menu views.
 */
package com.welmenix.bocsoft.views.remittance.common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransFeeDetailNew.MABIIEntTransFeeDetailNewParams;
import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.operationrecordequery.MEBOperationrecordEqueryFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailResultsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransFeeDetailNewParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransFeeDetailNewResultModel;
import com.welmenix.bocsoft.services.business.common.MEBCommService;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.tools.MEBClickLock;
import com.welmenix.bocsoft.views.common.handler.MEBHandledView;
import com.welmenix.bocsoft.views.common.message.MEBLeaveMessageBoardView;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.MEBDetailViewTableCellLeavelMsgView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MEBRemittanceBaseDetailView extends LinearLayout implements View.OnClickListener, MEBOnTaskFinishListener {

	/**
	 * Also the key passed to MEBClickLock.isCanClick, so the top-right button and the handler link
	 * share one click throttle.
	 */
	private final String TAG = "MEBRemittanceBaseDetailView";

	private Button tv_top_right;
	private Button bt_top_left;
	private Button bt_bottom_left;
	private Button bt_bottom_middle;
	private Button bt_bottom_right;
	private LinearLayout ll_content;
	private ScrollView view_scroll;
	private View remittance_detail_bottom_button;

	/**
	 * Holds the payer, payee and bank rows.
	 */
	private MEBDialogSimplTableView mTableView1;
	/**
	 * Holds the transaction rows; after getLastView its tag is the container that receives the
	 * message cell.
	 */
	private MEBDialogSimplTableView mTableView2;
	/**
	 * Created lazily by getMsgCellView and reused for every record shown.
	 */
	private MEBDetailViewTableCellLeavelMsgView itemLeavelMsgView;
	private OnDetailViewListener mOnDetailViewListener;

	private ViewType viewType;
	private MEBBaseFragment mBaseFragment;
	private Context mContext;
	private MEBCommService mCommService;
	/**
	 * The msg.what value onTaskSuccess checks to recognise the message-board query result.
	 */
	private final int REQUEST_CODE_MSG_BOARD_QUERY = 0x01;
	/**
	 * Created on the first top-right click and reused afterwards.
	 */
	private MEBLeaveMessageBoardView mSideMsgView;
	/**
	 * Created on the first tap of the handler link and reused afterwards.
	 */
	private MEBHandledView mSideHandledView;
	/**
	 * Label and value columns are weighted 1 to 2, so labels take a third of the row width.
	 */
	private static final float LEFT_WEIGHT = 1;
	private static final float RIGHT_WEIGHT = 2;

	/**
	 * 详细显示页面类型
	 *
	 */
	public static enum ViewType {
		RECHECK, AUTHOR, CANCEL, OPERATE_RECORD
	}

	/**
	 * Every constructor inflates the layout and wires the buttons, so the view is usable however
	 * it is created.
	 */
	public MEBRemittanceBaseDetailView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initView();
		setListener();
	}

	public MEBRemittanceBaseDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView();
		setListener();
	}

	public MEBRemittanceBaseDetailView(Context context) {
		super(context);
		mContext = context;
		initView();
		setListener();
	}

	/**
	 * 初始化相关view
	 */
	private void initView() {
		// Inflating with this view as root attaches the layout's children to it, which lets the
		// findViewById calls below resolve.
		LayoutInflater.from(mContext).inflate(R.layout.view_remittance_base_detail, this);

		bt_top_left = (Button) findViewById(R.id.bt_top_left);
		tv_top_right = (Button) findViewById(R.id.tv_top_right);
		remittance_detail_bottom_button = findViewById(R.id.remittance_detail_bottom_button);
		bt_bottom_left = (Button) findViewById(R.id.bt_bottom_left);
		bt_bottom_middle = (Button) findViewById(R.id.bt_bottom_middle);
		bt_bottom_right = (Button) findViewById(R.id.bt_bottom_right);
		view_scroll = (ScrollView) findViewById(R.id.view_scroll);
		ll_content = (LinearLayout) findViewById(R.id.ll_content);

		// Both tables are built in code and reach the screen only when setDetailData adds them to
		// ll_content.
		mTableView1 = new MEBDialogSimplTableView(mContext);
		mTableView1.setTableMode(8);
		mTableView1.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
		mTableView1.setTableRowNum(4);
		mTableView1.setTableColumnNum(4);

		mTableView2 = new MEBDialogSimplTableView(mContext);
		mTableView2.setTableMode(8);
		mTableView2.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
		mTableView2.setTableRowNum(12);
		mTableView2.setTableColumnNum(4);

		// Passing this view as listener routes the service's results to onTaskSuccess and
		// onTaskFault.
		mCommService = new MEBCommService(mContext, this);
	}

	/**
	 * 设置监听
	 */
	private void setListener() {
		bt_top_left.setOnClickListener(this);
		tv_top_right.setOnClickListener(this);
		bt_bottom_left.setOnClickListener(this);
		bt_bottom_middle.setOnClickListener(this);
		bt_bottom_right.setOnClickListener(this);
	}

	@Override
	public void onTaskSuccess(Message msg) {
		// Only the message-board query is handled; other what values are ignored and leave the
		// progress dialog open.
		switch (msg.what) {
			case REQUEST_CODE_MSG_BOARD_QUERY:
				if (mBaseFragment != null) {mBaseFragment.closeProgressDialog();}
				MEBEntMsgBoardQueryListResultsModel resultsModel = (MEBEntMsgBoardQueryListResultsModel) msg.obj;
				setMsgList(resultsModel.messageList);
				break;
		}
	}

	@Override
	public void onTaskFault(Message msg) {
		// Without a fragment, a failure is dropped and no dialog is closed.
		if (mBaseFragment != null) {
			mBaseFragment.closeProgressDialog();
			mBaseFragment.onTaskFault(msg);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bt_top_left:
				if (mOnDetailViewListener != null) {
					mOnDetailViewListener.onBackClick();
				}
				break;
			case R.id.tv_top_right:
				// Throttled so that fast repeated taps do not open the message side view more than
				// once.
				if (MEBClickLock.isCanClick(TAG)) {
					actionRightTopClick();
				}
				break;
			case R.id.bt_bottom_right:
				if (mOnDetailViewListener != null) {
					// Button type is 0 for left, 1 for middle and 2 for right; the label is passed
					// too so the listener can tell actions apart.
					mOnDetailViewListener.onBottomButtonClick(detailModel, 2, bt_bottom_right.getText().toString());
				}
				break;
			case R.id.bt_bottom_left:
				if (mOnDetailViewListener != null) {
					mOnDetailViewListener.onBottomButtonClick(detailModel, 0, bt_bottom_left.getText().toString());
				}
				break;
			case R.id.bt_bottom_middle:
				if (mOnDetailViewListener != null) {
					mOnDetailViewListener.onBottomButtonClick(detailModel, 1, bt_bottom_middle.getText().toString());
				}
				break;
			default:
				break;
		}

	}

	/**
	 * 设置接口
	 */
	public interface OnDetailViewListener {
		void onBackClick();

		void onBottomButtonClick(MEBEntRemitQueryDetailResultsModel detailModel, int buttonType, String buttonName);
	}

	/**
	 * 设置fragment
	 *
	 * @param mBaseFragment
	 */
	public void setBaseFragment(MEBBaseFragment mBaseFragment) {
		this.mBaseFragment = mBaseFragment;
	}

	/**
	 * 设置点击事件监听
	 *
	 * @param listener 详细界面回调
	 */
	public void setOnDetailViewListener(OnDetailViewListener listener) {
		mOnDetailViewListener = listener;
	}

	/**
	 * 根据传入的type设置不同的按钮
	 *
	 * @param type 复核或授权
	 */
	public void setViewType(ViewType type) {
		// Only OPERATE_RECORD changes the buttons, clearing all three so setButtons hides the
		// whole bottom bar; the other types leave the buttons as they were.
		viewType = type;
		if (type == ViewType.OPERATE_RECORD) {
			setButtons("", "", "");
		} else if (type == ViewType.RECHECK || type == ViewType.AUTHOR) {
		} else if (type == ViewType.CANCEL) {
		}
	}

	/**
	 * Set by setDetailData and read later by the fee request, the click callbacks and both side
	 * views.
	 */
	private MEBEntRemitQueryDetailResultsModel detailModel;

	/**
	 * 设置详细页面内容
	 *
	 * @param detailModel 详情数据
	 * @param billinfo    到账日期信息
	 */
	public void setDetailData(MEBEntRemitQueryDetailResultsModel detailModel, String token, String billinfo) {
		// Same steps as the two-argument overload, except that billinfo fills the arrival-date
		// row.
		this.detailModel = detailModel;

		// Scrolls back to the top so a new record does not open at the previous record's scroll
		// position.
		view_scroll.scrollTo(0, 0);

		buildTableView(token, billinfo);

		// Detaching the previous tables lets the same two instances be added again for each
		// record.
		ll_content.removeAllViews();
		ll_content.addView(mTableView1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.topMargin = MEBPublicUtils.dip2px(mContext, 25);
		ll_content.addView(mTableView2, lp);
		// Makes the handler row's link span respond to taps.
		initHandlerView(mTableView2, false);
		// getLastView clears addMsgView, so the message row is appended to mTableView2 only on the
		// first call; later calls reuse the container stored as the table's tag.
		if (addMsgView) {
			getLastView(mTableView2);
		}
		((ViewGroup) mTableView2.getTag()).addView(getMsgCellView().removeFormParent());
		// The query result reaches onTaskSuccess, which hands the list to setMsgList.
		loadMsg();

		// Clears text typed in the side message view for the previously shown record.
		if (mSideMsgView != null) {mSideMsgView.clearInputContent();}
	}

	/**
	 * 设置详细页面内容
	 *
	 * @param detailModel 详情数据
	 */
	public void setDetailData(MEBEntRemitQueryDetailResultsModel detailModel, String token) {
		this.detailModel = detailModel;
		view_scroll.scrollTo(0, 0);
		// With no billinfo, the arrival-date row shows an empty value.
		buildTableView(token, "");

		ll_content.removeAllViews();
		ll_content.addView(mTableView1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.topMargin = MEBPublicUtils.dip2px(mContext, 25);
		ll_content.addView(mTableView2, lp);
		initHandlerView(mTableView2, false);

		if (addMsgView) {
			getLastView(mTableView2);
		}
		((ViewGroup) mTableView2.getTag()).addView(getMsgCellView().removeFormParent());
		loadMsg();

		if (mSideMsgView != null) {mSideMsgView.clearInputContent();}
	}

	/**
	 * 通过数据构建表格
	 *
	 * @param billinfo 到账日期信息
	 */
	private void buildTableView(String token, String billinfo) {
		//第一个table
		LinkedHashMap<CharSequence, CharSequence> map1 = new LinkedHashMap<>();
		//当交易类型是授权交易且业务类型不为空时
		if ("3".equalsIgnoreCase(detailModel.transType)
				&& detailModel.businessType != null
				&& !"".equalsIgnoreCase(detailModel.businessType)
				&& !"null".equalsIgnoreCase(detailModel.businessType)) {
			// For an authorisation (transType "3") with a real businessType, the payee name row
			// shows businessType and the payee account row shows payee_number; the spacer and
			// CNAPS rows are left out. A businessType of "", null or "null" falls to the else
			// branch.
			map1.put(mContext.getString(R.string.authorize_query_result_payer_name), detailModel.payerName);
			map1.put(mContext.getString(R.string.authorize_query_result_payee_name), detailModel.businessType);//收款人姓名
			map1.put(mContext.getString(R.string.drawee_bank_number), getValue(detailModel.payerActno));//付款行账号
			map1.put(mContext.getString(R.string.authorize_query_result_payee_accountnum), detailModel.payee_number);//收款人帐号
			map1.put(mContext.getString(R.string.name_of_the_drawee_bank), getValue(detailModel.payerBranchName));//付款行名称
			map1.put(mContext.getString(R.string.payee_bank_is_name), getValue(detailModel.payeeBranchName));//收款行名称
		} else {
			map1.put(mContext.getString(R.string.authorize_query_result_payer_name), detailModel.payerName);
			map1.put(mContext.getString(R.string.authorize_query_result_payee_name), detailModel.payeeName);
			map1.put(mContext.getString(R.string.drawee_bank_number), getValue(detailModel.payerActno));//付款行账号
			map1.put(mContext.getString(R.string.authorize_query_result_payee_accountnum), detailModel.payeeActno);//收款人账号
			map1.put(mContext.getString(R.string.name_of_the_drawee_bank), getValue(detailModel.payerBranchName));//付款行名称
			map1.put(mContext.getString(R.string.payee_bank_is_name), getValue(detailModel.payeeBranchName));//收款行名称
			// An empty key acts as a spacer row; map keys are unique, so the map can hold only one
			// such row.
			map1.put("", "");//空行占位
			map1.put(mContext.getString(R.string.authorize_detail_cnaps_num), detailModel.cnapsCode);//cnaps行号
		}
		// LinkedHashMap keeps insertion order, so rows appear in the order they are put.
		mTableView1.updateDatas(map1);

		//第二个table
		final LinkedHashMap<CharSequence, CharSequence> map2 = new LinkedHashMap<>();
		// The currency code becomes a display name; when that name equals the RMB label, the yuan
		// unit is appended.
		String currencyType = MEBTransferCode.getCurreny(getValue(detailModel.currency));
		if (getResources().getString(R.string.query_RMB).equals(currencyType)) {
			map2.put(mContext.getString(R.string.drawee_currency), currencyType +
					getResources().getString(R.string.yuan));//币种
		} else {
			map2.put(mContext.getString(R.string.drawee_currency), currencyType);
		}
		map2.put(mContext.getString(R.string.client_application_number), getValue(detailModel.transId));
		//汇款金额
		String amount = getValue(MEBPublicUtils.transMoneyFormat(detailModel.amount, detailModel.currency));
		map2.put(mContext.getString(R.string.authorize_detail_payment_amount), amount);
		map2.put(mContext.getString(R.string.today_trade_query_result_customer_business_number), getValue(detailModel.businessId));

		//试算费用
		map2.put(mContext.getString(R.string.authorize_detail_trial_cost), "");

		// Reads mBaseFragment's class, so setBaseFragment must come first. In the operation-record
		// fragment, status A or B records show the stored fee under a different label instead of
		// requesting a trial; the removed placeholder was the last key, so the new row takes its
		// place.
		if (MEBOperationrecordEqueryFragment.class.equals(mBaseFragment.getClass())
				&& ("A".equals(detailModel.transStatus) || "B".equals(detailModel.transStatus))) {
			map2.remove(mContext.getString(R.string.authorize_detail_trial_cost));
			String fee = getValue(MEBPublicUtils.transMoneyFormat(detailModel.feeAmount, detailModel.currency));
			map2.put(mContext.getString(R.string.authorize_cost), fee);
		} else {
			// The trial cost is fetched asynchronously; map2 is final so the callback can update
			// the same map, by then already holding every later row, and render it again.
			getEntTransFeeDetail(token, new Handler() {
				public void handleMessage(Message msg) {
					MEBEntTransFeeDetailNewResultModel transFeeDetailResult = (MEBEntTransFeeDetailNewResultModel) msg.obj;
					String errorMessage = transFeeDetailResult.returnMessage;
					//返回信息不为空且长度大于1时，直接显示返回信息
					if (!"".equals(errorMessage) && errorMessage.length() > 1) {
						map2.put(mContext.getString(R.string.authorize_detail_trial_cost), errorMessage);
						LogUtil.d("试算费用：" + errorMessage);
					} else {
						//否则取总费用和实际费用中较小者
						try {
							double totalFee = Double.parseDouble(transFeeDetailResult.totalFee);//总费用
							double activeFee = Double.parseDouble(transFeeDetailResult.activeFee);//实际费用
							// Shows the smaller of the two fees; for example, total 25.00 and
							// active 12.50 give 12.5, formatted for the result's currency.
							double fee1 = (activeFee < totalFee) ? activeFee : totalFee;
							String bebCost = getValue(MEBPublicUtils.transMoneyFormat(fee1 + "", transFeeDetailResult.currency));
							if ("".equals(bebCost)) {
								map2.put(mContext.getString(R.string.authorize_detail_trial_cost), "");
							} else {
								map2.put(mContext.getString(R.string.authorize_detail_trial_cost), bebCost);
							}
						} catch (NumberFormatException e) {
							map2.put(mContext.getString(R.string.authorize_detail_trial_cost), "");
							e.printStackTrace();
						}
					}
					// Renders the table again so the updated trial cost row appears.
					mTableView2.updateDatas(map2);
					super.handleMessage(msg);
				}
			});
		}

		// Submit type "1" is single and "2" is batch; any other value leaves the row blank.
		if (detailModel.submitType.equals("1")) {
			map2.put(mContext.getString(R.string.submit_stye), getResources().getString(R.string.single_authorizer));
		} else if (detailModel.submitType.equals("2")) {
			map2.put(mContext.getString(R.string.submit_stye), getResources().getString(R.string.bath_authorizer));
		} else {
			map2.put(mContext.getString(R.string.submit_stye), "");
		}

		map2.put(mContext.getString(R.string.authorize_detail_paid_account), getValue(detailModel.feeActno));//扣费账号
		// 批量号
		String batSeq = "".equals(getValue(detailModel.batSeq)) || "0".equals(detailModel.batSeq) ? "" : getValue(detailModel.batSeq);
		map2.put(mContext.getString(R.string.authorize_query_batch_num), batSeq);
		map2.put(mContext.getString(R.string.authorize_detail_trade_status), getTradeStatu(detailModel.transStatus));//交易状态
		String payType = "";
		// Pay type "0" and "1" map to their labels; any other code leaves the row blank.
		if ("0".equals(detailModel.payType)) {
			payType = getResources().getString(R.string.rt_pay_type);
		} else if ("1".equals(detailModel.payType)) {
			payType = getResources().getString(R.string.order_pay_type);
		}
		map2.put(mContext.getString(R.string.drawee_type), payType);//付款类型
		map2.put(mContext.getString(R.string.authorize_detail_processing_instruction), getValue(detailModel.returnCode));//处理描述
		map2.put(mContext.getString(R.string.first_entrust_date), getValue(detailModel.firstSubmitDate));//首次委托经办日期
		// getBankPriority returns null for codes other than "0" and "1".
		map2.put(mContext.getString(R.string.authorize_detail_processing_priority), getBankPriority(detailModel.bankPriority));//处理优先级
		map2.put(mContext.getString(R.string.end_authorize_date), getValue(detailModel.officialSubmitDate));//正式委托经办日期
		//收款人短信提醒
		if (detailModel.smsAlert.equals("0")) {
			map2.put(mContext.getString(R.string.payee_sms_alerts), getResources().getString(R.string.sms_alerts));
		} else if (detailModel.smsAlert.equals("1")) {
			map2.put(mContext.getString(R.string.payee_sms_alerts), getResources().getString(R.string.not_sms_alerts));
		} else {
			map2.put(mContext.getString(R.string.payee_sms_alerts), "");
		}
		map2.put(mContext.getString(R.string.authorize_query_result_trade_date), getValue(detailModel.transTime));
		map2.put(mContext.getString(R.string.payee_phone_number), getValue(detailModel.smsMobile));//收款人手机号
		map2.put(mContext.getString(R.string.trade_success), getValue(detailModel.returnDate));//交易成功日期
		map2.put(mContext.getString(R.string.revocation_trade_type), getTradeType(mContext, detailModel.transType));//交易类型
		// The value is a SpannableString whose inner text opens the handler side view.
		// initHandlerView finds this row by its distance from the end of the table, so adding or
		// removing later rows changes which row gets the link movement method.
		map2.put("*#CENTER#*" + mContext.getString(R.string.handling), getHandlerSpan());//经手人
		map2.put(mContext.getString(R.string.today_trade_query_result_use), getValue(detailModel.furInfo));//用途

		map2.put(mContext.getString(R.string.authorize_query_result_to_the_date_of_account), getValue(billinfo));
		// Status "1" shows the returned-remittance text with its entry date; any other value
		// leaves the row blank.
		if ("1".equals(detailModel.returnRemitStatus)) {
			map2.put(mContext.getString(R.string.return_remittance_information),
					"已退汇，入账时间：" + detailModel.returnRemitDate);
		} else {
			map2.put(mContext.getString(R.string.return_remittance_information), "");
		}

		// First render; the trial cost row may be refreshed later by the fee callback.
		mTableView2.updateDatas(map2);
	}

	/**
	 * 根据传过来的按钮名称设置相应按钮，如果为空，hide此控件
	 *
	 * @param topLeft    底部左按钮
	 * @param topMiddle  底部中间按钮
	 * @param topRight   底部右按钮
	 */
	private void setButtons(String topLeft, String topMiddle, String topRight) {
		// An empty label hides that button, and the whole bottom bar is hidden only when all three
		// labels are empty.
		boolean isEmpty = MEBStringUtil.isEmpty(topLeft);
		bt_bottom_left.setVisibility(isEmpty ? GONE : VISIBLE);
		bt_bottom_left.setText(topLeft);

		isEmpty = MEBStringUtil.isEmpty(topMiddle);
		bt_bottom_middle.setVisibility(isEmpty ? GONE : VISIBLE);
		bt_bottom_middle.setText(topMiddle);

		isEmpty = MEBStringUtil.isEmpty(topRight);
		bt_bottom_right.setVisibility(isEmpty ? GONE : VISIBLE);
		bt_bottom_right.setText(topRight);

		remittance_detail_bottom_button.setVisibility(((MEBStringUtil.isEmpty(topLeft) && MEBStringUtil.isEmpty(topMiddle) && MEBStringUtil.isEmpty(topRight))) ? GONE : VISIBLE);
	}

	public String getTradeStatu(String transStatus) {
		return MEBTransferCode.getTransStatus(transStatus);
	}

	/**
	 * 优先级
	 *
	 * @param payType
	 * @return
	 */
	public String getBankPriority(String payType) {
		// Code "0" maps to common priority and "1" to urgent.
		Map<String, String> priorityMap = new HashMap<>();
		priorityMap.put("0", getResources().getString(R.string.common_priority));
		priorityMap.put("1", getResources().getString(R.string.urgent_priority));
		return priorityMap.get(payType);
	}

	/**
	 * 交易类型
	 *
	 * @param code
	 * @return
	 */
	public static String getTradeType(Context mContext, String code) {
		// The code is used as an index into the trade-type array, so "2" yields the third entry; a
		// null or non-numeric code returns "".
		String[] tradeTypeArrays = mContext.getResources().getStringArray(R.array.review_trade_type_code);
		String s = "";
		int index = 0;
		try {
			index = Integer.parseInt(code);
		} catch (Exception e) {
			return s;
		}
		s = tradeTypeArrays[index];
		return s;
	}

	/**
	 * 对值进行处理
	 *
	 * @param s
	 * @return
	 */
	private String getValue(String s) {
		// The literal text "null" becomes ""; an actual null reference is returned unchanged.
		return "null".equals(s) ? "" : s;
	}

	/**
	 * 加载留言条
	 */
	private void loadMsg() {
		// The dialog is closed by onTaskSuccess or onTaskFault when the query for this record's
		// transId finishes.
		mBaseFragment.showProgressDialog(mContext.getString(R.string.net_loadding_data));
		mBaseFragment.showProgressDialog(mContext.getString(R.string.net_loadding_data));
		MEBEntMsgBoardQueryListParamsModel params = new MEBEntMsgBoardQueryListParamsModel();
		params.transId = detailModel.transId;
		mCommService.getMsgBoardListQuery(params, MEBEntMsgBoardQueryListResultsModel.class, REQUEST_CODE_MSG_BOARD_QUERY);
	}

	/**
	 * True until getLastView has added the message row to mTableView2.
	 */
	private boolean addMsgView = true;

	/**
	 * 获取留言条
	 *
	 * @return
	 */
	private MEBDetailViewTableCellLeavelMsgView getMsgCellView() {
		// The cell's more action runs the same code as the top-right button, while its own more
		// control is hidden.
		if (itemLeavelMsgView == null) {
			itemLeavelMsgView = new MEBDetailViewTableCellLeavelMsgView(getContext());
			itemLeavelMsgView.setViewListener(new MEBDetailViewTableCellLeavelMsgView.ViewListener() {

				@Override
				public void onMoreClick(MEBDetailViewTableCellLeavelMsgView cell) {
					actionRightTopClick();
				}
			});
			itemLeavelMsgView.setMoreVisable(false);
		}
		return itemLeavelMsgView;
	}

	/**
	 * Appends one row to the table: a leave-message label with weight 1 and an empty container
	 * with weight 5, which takes the table's value background and a left margin equal to its bound
	 * width. The container is stored as the table's tag so setDetailData can put the message cell
	 * into it, and addMsgView is cleared so this runs only once.
	 */
	private void getLastView(MEBDialogSimplTableView tableView) {
		LinearLayout rowLayout = new LinearLayout(mContext);
		LayoutParams layoutParams = tableView.getRowLayoutParams(4);
		rowLayout.setOrientation(LinearLayout.HORIZONTAL);
		TextView tView = tableView.createLeftTextView(layoutParams);
		LayoutParams mLayoutParams = new LayoutParams(0,
				LayoutParams.MATCH_PARENT, LEFT_WEIGHT);
		mLayoutParams.weight = LEFT_WEIGHT;
		rowLayout.addView(tView, mLayoutParams);
		LinearLayout layout = new LinearLayout(getContext());
		LayoutParams rightParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 5.0F);
		rightParams.leftMargin = tableView.getBoundWidth();
		layout.setLayoutParams(rightParams);
		rowLayout.addView(layout);
		layout.setBackgroundColor(tableView.getRightTextStyle().bgcolor);
		tableView.addView(rowLayout, layoutParams);
		tView.setText(mContext.getString(R.string.leave_message));
		TextView tvRight = tableView.getTextViews().get(0)[1];
		//使 两边文字的垂直居中
		tView.setPadding(tView.getPaddingLeft(), tvRight.getPaddingTop(), tView.getPaddingRight(), tvRight.getPaddingBottom());
		tableView.setTag(layout);
		addMsgView = false;
	}

	/**
	 * Builds the side message view once against the fragment's right side menu. When its data
	 * request succeeds the menu is filled, titled and shown, and the first message is copied into
	 * the inline cell; a successful submit also refreshes that cell. setDate is called on every
	 * click with the current record's transId.
	 */
	private void actionRightTopClick() {
		if (mSideMsgView == null) {
			mSideMsgView = new MEBLeaveMessageBoardView(mContext, mBaseFragment.getRightSideMenu());
			mSideMsgView.setBaseFragment(mBaseFragment);
			mSideMsgView.hideInputInfo();
			mSideMsgView.setOnReqOkListener(new MEBLeaveMessageBoardView.RequestOkLinsener() {
				@Override
				public void onRequestOk() {
					mBaseFragment.getRightSideMenu().setContentView(mSideMsgView, true);
					mBaseFragment.getRightSideMenu().setTitleText(getResources().getString(R.string.c_msg));
					mBaseFragment.getRightSideMenu().showMenu();
					setMsgList(mSideMsgView.getData());
				}
			});
			mSideMsgView.setmSubmitSuccessListener(new MEBLeaveMessageBoardView.OnSubmitSuccessListener() {
				@Override
				public void onSubmitSuccess(List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> msgList) {
					setMsgList(mSideMsgView.getData());
				}
			});
		}
		mSideMsgView.setDate(detailModel.transId, null);
	}

	/**
	 * A null or empty list resets the cell; otherwise only the first message's user, date and text
	 * are shown.
	 */
	protected void setMsgList(List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> data) {
		//没有留言
		if (data == null || data.size() == 0) {
			getMsgCellView().reset();
			return;
		}
		MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack model = data.get(0);
		getMsgCellView().updateMsg(model.userName, model.createDate, model.message);
	}

	private void initHandlerView(MEBDialogSimplTableView tableView, boolean singable) {
		List<TextView[]> texts = tableView.getTextViews();
		// A ClickableSpan only receives taps when its TextView has LinkMovementMethod, so the
		// value cell of the fifth row from the end gets it.
		if (!singable) {
			TextView[] textView = texts.get(texts.size() - 5);//倒数第五行
			textView[1].setMovementMethod(LinkMovementMethod.getInstance());// 设置可点击文本的移动方法
			System.out.println(textView[0].getText().toString());
			System.out.println(textView[1].getText().toString());
		} else {
			// With singable true, the second-to-last row becomes a centred handler link, and the
			// last row gets the value background on its left cell with zero left margins on all
			// cells.
			TextView[] textview = texts.get(texts.size() - 2);
			textview[1].setMovementMethod(LinkMovementMethod.getInstance());// 设置可点击文本的移动方法
			textview[0].setText("经手人");
			textview[1].setGravity(Gravity.CENTER);
			TextView[] textviews = texts.get(texts.size() - 1);
			textviews[0].setBackgroundColor(tableView.getRightTextStyle().bgcolor);
			for (int n = 0; n < textviews.length; n++) {
				ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) textviews[n].getLayoutParams();
				if (lp != null) {
					lp.leftMargin = 0;
					textviews[n].setLayoutParams(lp);
				}
			}
		}
	}

	/**
	 * Throttled by the shared click lock. The handler view is created once, and the side menu is
	 * shown only after its data request for the current transId succeeds.
	 */
	private ClickableSpan handlerSpan = new ClickableSpan() {
		@Override
		public void onClick(View widget) {
			if (MEBClickLock.isCanClick(TAG)) {
				if (mSideHandledView == null) {
					mSideHandledView = new MEBHandledView(mContext);
					mSideHandledView.setBaseFragment(mBaseFragment);
					mSideHandledView.setRequestOkLinsener(new MEBHandledView.RequestOkLinsener() {

						@Override
						public void onRequestOk() {
							if (mBaseFragment != null) {
								mBaseFragment.getRightSideMenu().setTitleText(getResources().getString(R.string.c_handler));
								mBaseFragment.getRightSideMenu().setContentView(mSideHandledView, true);
								mBaseFragment.getRightSideMenu().showMenu();
							}
						}
					});
				}
				mSideHandledView.setData(detailModel.transId, null);
			}
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			// Overriding without calling super gives the link a blue colour and no underline.
			ds.setColor(getResources().getColor(R.color.bt_color_blue));
		}
	};

	private SpannableString getHandlerSpan() {
		// The span covers the text between the padding spaces; with a label of length n the string
		// has length n+2, and the span runs from 1 to n+1.
		SpannableString spannableString = new SpannableString(" " + mContext.getString(R.string.detail) + " ");
		spannableString.setSpan(handlerSpan, 1, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	/**
	 * 获取境内汇款转账试算费用
	 */

	public void getEntTransFeeDetail(String token, final Handler handler) {
		final MABIIEntRemitInterface mMABIIEntRemitInterface = MABIIEntRemitInterface
				.getInstance(mContext);
		mBaseFragment.showProgressDialog(getResources().getString(R.string.net_loadding_data));
		final com.welmenix.bocsoft.services.common.MEBServiceCallback callback = new MEBServiceCallback(mContext) {
			@Override
			public void onSuccess(Object responseResult) {
				mBaseFragment.closeProgressDialog();
				MEBEntTransFeeDetailNewResultModel transFeeDetailResult = new MEBEntTransFeeDetailNewResultModel().parseResultModel(responseResult);
				Message message = new Message();
				message.obj = transFeeDetailResult;
				handler.sendMessage(message);
			}

			@Override
			public void onFault(Exception error) {
				mBaseFragment.closeProgressDialog();
			}
		};
		MEBBIIHandlerAdapter handler1 = new MEBBIIHandlerAdapter(callback);
		MABIIEntTransFeeDetailNewParams params = getMEBEntTransFeeDetailNewParamsModel(detailModel, token);
		// The same adapter instance is passed in both handler positions.
		mMABIIEntRemitInterface.entTransFeeDetailNew(params, handler1, handler1);
	}

	/**
	 * Maps the record into trial parameters. businessId is copied only when it is "0"; with
	 * bocFlag "0", the CNAPS code and branch name are sent, and transType "1" or "2" sets
	 * payeeType "00" or "04". payeeId is sent only for a real businessType, and transDate only for
	 * payType "1".
	 */
	private MABIIEntTransFeeDetailNewParams getMEBEntTransFeeDetailNewParamsModel(
			MEBEntRemitQueryDetailResultsModel querydetail, String token) {
		MEBEntTransFeeDetailNewParamsModel transFeeDetailParams = new MEBEntTransFeeDetailNewParamsModel();
		transFeeDetailParams.amount = querydetail.amount;
		transFeeDetailParams.bankPriority = querydetail.bankPriority;
		transFeeDetailParams.bocFlag = querydetail.bocFlag;
		if ("0".equals(querydetail.businessId)) {
			transFeeDetailParams.businessId = querydetail.businessId;
		}
		//当是行外转账时
		if ("0".equals(querydetail.bocFlag)) {
			transFeeDetailParams.cnapsCode = repleaseNull(querydetail.cnapsCode);
			transFeeDetailParams.branchName = repleaseNull(querydetail.payeeBranchName);
			//交易类型为1时，收款类型默认是00
			if ("1".equals(querydetail.transType)) {
				transFeeDetailParams.payeeType = "00";
			} else if ("2".equals(querydetail.transType)) {
				transFeeDetailParams.payeeType = "04";
			}
		}
		transFeeDetailParams.currency = querydetail.currency;
		transFeeDetailParams.feeAccountId = querydetail.feeAccountId;
		transFeeDetailParams.furInfo = querydetail.furInfo;
		transFeeDetailParams.payeeActno = querydetail.payeeActno.toString();
		if (!"".equals(querydetail.businessType) && !"null".equalsIgnoreCase(querydetail.businessType)) {
			transFeeDetailParams.payeeId = querydetail.payeeId;
		}
		transFeeDetailParams.payeeName = querydetail.payeeName;
		transFeeDetailParams.payerId = querydetail.payerId;

		//根据交易类型指定传递的serviceId
		if ("1".equals(querydetail.transType)) {//普通汇款转账
			transFeeDetailParams.serviceId = "EB020";
		} else if ("2".equals(querydetail.transType)) {//即时汇款转账
			transFeeDetailParams.serviceId = "EB270";
		} else if ("3".equals(querydetail.transType)) {//授权交易
			transFeeDetailParams.serviceId = "EB030";
		} else if ("0".equals(querydetail.bocFlag) && "0".equals(querydetail.payType)) {//行外境内转账
			transFeeDetailParams.serviceId = "EB030";
		}
		transFeeDetailParams.token = token;
		if ("1".equals(querydetail.payType)) {
			transFeeDetailParams.transDate = querydetail.transTime;
		}
		return transFeeDetailParams.transformParamsModel();
	}

	/*将值为null的参数转换为""
	 * */
	private String repleaseNull(String param) {
		return "null".equals(param) ? "" : param;
	}
}
