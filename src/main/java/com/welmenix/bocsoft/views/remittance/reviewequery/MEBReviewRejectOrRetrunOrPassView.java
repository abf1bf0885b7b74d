/*
 * Shows a side panel that confirms a reject, return or pass review decision on one or more
 * remittance records, and later shows the per-record outcome. Each constructor turns its input
 * into flat TableListModel rows; initView then inflates the layout, adds one table per row, totals
 * the amounts, and calls showView to show the section for viewType with a count-and-sum message.
 * The host wires the three buttons through the setter methods and reads the return reason through
 * getEditMsg. After submission, updateMessage rebuilds the rows from the result model and switches
 * to the operation-status section.
 */
package com.welmenix.bocsoft.views.remittance.reviewequery;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBEntRemitVerifySubmitQureyResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBEntRemitWaitVerifyListQureyResultsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName MEBReviewRejectOrRetrunOrPassView
 * @Description 复核驳回/退回/通过 页面view
 */
public class MEBReviewRejectOrRetrunOrPassView extends LinearLayout {
	private View mRejectView;
	private View mOperationView;
	private View mReturnView;
	private View mPassView;
	/**
	 * Values for viewType; showView treats any value other than 0 or 1 as pass.
	 */
	public static final int TYPE_REVIEW_REJECT = 0;// 复核驳回
	public static final int TYPE_REVIEW_RETURN = 1;// 复核退回
	public static final int TYPE_REVIEW_PASS = 2;// 复核通过
	private int viewType = TYPE_REVIEW_REJECT;
	private MEBBaseFragment mBaseFragment;
	private TextView tv_reject_msg, tv_pass_msg, tv_return_msg,
			tv_operation_fail_num, tv_operation_fail, tv_operation_success_num,
			tv_operation_success, tv_inputmsg_length;
	private LinearLayout linear_review_rightview, linearWaitAuthLayout,
			layout_operation_success, layout_operation_fail;
	private EditText edit_input_msg, edit_verify;
	private Button rejectBtn, returnBtn, passBtn;
	/**
	 * Limit measured in getLength units, so a string of only double-byte characters fits 200
	 * characters.
	 */
	private final int MAX_LENGTH = 400;
	/**
	 * Last length computed by MyTextWatcher; the input filter reads it to judge whether an
	 * insertion would pass MAX_LENGTH.
	 */
	private int msgLength;
	/**
	 * Only stored and returned here through setResultOrOk and getResultOrOk.
	 */
	private boolean mResultOrOk = false;
	private Context mContext;
	/**
	 * Rows drawn as tables; also gives the record count shown in the confirmation message.
	 */
	private List<TableListModel> mTableListModels;
	private MEBEntRemitQueryDetailResultsModel mDetailModel;
	private List<MEBEntRemitWaitVerifyListQureyResultsModel.MABIIWaitVerifyListResModelpack> mListModelPacks;
	private MEBEntRemitVerifySubmitQureyResultsModel mResultsModel;

	/**
	 * Builds a single row from one record's detail.
	 */
	public MEBReviewRejectOrRetrunOrPassView(Context context, int type,
			MEBEntRemitQueryDetailResultsModel pack) {
		super(context);
		mContext = context;
		viewType = type;
		// A null pack returns before initView runs, so no layout is inflated and every child view
		// field stays unset; callers must pass a record.
		if (pack == null) {
			mListModelPacks = null;
			return;
		} else {
			mListModelPacks = null;
		}
		mDetailModel = pack;
		mTableListModels = new ArrayList<TableListModel>();
		TableListModel model = new TableListModel();
		// "-1" makes createTableView hide the result title, since nothing has been submitted yet.
		model.resultFlag = "-1";
		model.returnCode = "";
		model.transId = pack.transId;
		model.payerName = pack.payerName;
		model.payerActno = pack.payerActno;
		model.payeeName = pack.payeeName;
		model.payeeActno = pack.payeeActno;
		model.amount = pack.amount;
		model.transType = pack.transType;
		mTableListModels.add(model);
		this.initView();

	}

	/**
	 * Builds one row per entry, read by index with valueAt, so the rows follow the SparseArray's
	 * ascending key order.
	 */
	public MEBReviewRejectOrRetrunOrPassView(Context context, int type,
			SparseArray<MEBEntRemitWaitVerifyListQureyResultsModel.MABIIWaitVerifyListResModelpack> list) {
		super(context);
		mContext = context;
		viewType = type;
		if (list != null) {
			mTableListModels = new ArrayList<TableListModel>();
			for (int i = 0; i < list.size(); i++) {
				TableListModel model = new TableListModel();
				model.resultFlag = "-1";
				model.returnCode = "";
				model.transId = list.valueAt(i).transId;
				model.payerName = list.valueAt(i).payerName;
				model.payerActno = list.valueAt(i).payerActno;
				model.payeeName = list.valueAt(i).payeeName;
				model.payeeActno = list.valueAt(i).payeeActno;
				model.amount = list.valueAt(i).amount;
				model.transType = list.valueAt(i).transType;
				mTableListModels.add(model);
			}
			this.initView();
		} else {
			mListModelPacks = null;
			return;
		}

	}

	/**
	 * Starts with no rows, so initView draws no tables and the message shows 0 records and a total
	 * of "0"; updateMessage is what fills the tables in later.
	 */
	public MEBReviewRejectOrRetrunOrPassView(Context context, int type,
			MEBEntRemitVerifySubmitQureyResultsModel mResult) {
		super(context);
		mContext = context;
		viewType = type;
		mResultsModel = mResult;
		mTableListModels = new ArrayList<TableListModel>();
		this.initView();
	}

	/**
	 * One row shape shared by the detail, wait-list and result inputs, so createTableView takes a
	 * single type.
	 */
	class TableListModel {
		public String resultFlag; // 结果标志：-1表示未处理，1表示成功，2表示失败
		public String returnCode; // 返回码
		public String transId;
		public String payerName;
		public String payerActno;
		public String payeeName;
		public String payeeActno;
		public String amount;
		public String transType; // 交易类型
	}

	private TextView tv_author_result_title, tv_reject_appnum,
			tv_reject_businessnum, tv_reject_playername, tv_reject_playernum,
			tv_reject_money, tv_reject_payeename, tv_reject_payeenum,
			tv_reject_remittype, tv_reject_trade_status, tv_reject_batchnum;

	/**
	 * Inflation must come first; every findViewById below searches the inflated layout, and the
	 * buttons and reason box are looked up inside their own section views.
	 */
	private void initView() {
		LayoutInflater.from(mContext).inflate(
				R.layout.view_review_reject__return_pass, this);
		linear_review_rightview = (LinearLayout) this
				.findViewById(R.id.linear_review_rightview);
		mRejectView = this
				.findViewById(R.id.reject_title);
		mReturnView = this
				.findViewById(R.id.return_title);
		mPassView = this
				.findViewById(R.id.pass_title);
		mOperationView = this
				.findViewById(R.id.linear_operation_status);
		tv_inputmsg_length = (TextView) this
				.findViewById(R.id.tv_inputmsg_length);
		tv_reject_msg = (TextView) mRejectView
				.findViewById(R.id.tv_reject_msg);

		tv_return_msg = (TextView) mReturnView
				.findViewById(R.id.tv_return_msg);

		rejectBtn = (Button) mRejectView
				.findViewById(R.id.btn_reject_ok);

		tv_pass_msg = (TextView) mPassView
				.findViewById(R.id.tv_pass_msg);
		layout_operation_success = (LinearLayout) mOperationView
				.findViewById(R.id.layout_operation_success);
		tv_operation_success_num = (TextView) mOperationView
				.findViewById(R.id.tv_operation_success_num);
		tv_operation_success=(TextView) this.findViewById(R.id.tv_operation_success);
		layout_operation_fail = (LinearLayout) mOperationView
				.findViewById(R.id.layout_operation_fail);
		tv_operation_fail_num = (TextView) mOperationView
				.findViewById(R.id.tv_operation_fail_num);
		tv_operation_fail = (TextView) this.findViewById(R.id.tv_operation_fail);
		edit_input_msg = (EditText) mReturnView
				.findViewById(R.id.edit_input_msg);
		edit_input_msg.addTextChangedListener(new MyTextWatcher());
		// 超出长度时拒绝输入并以红色提示上限
		InputFilter[] filters = { new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end,
					Spanned dest, int dstart, int dend) {
				// Projected length is the current count, minus the dest range being replaced, plus
				// the incoming text measured by MEBPublicUtils.getStringLength; e.g. count 399,
				// nothing replaced, incoming measured as 2 gives 401 > 400, so the input is
				// refused.
				if (msgLength - getLength(dest.subSequence(dstart, dend).toString())
						+ MEBPublicUtils.getStringLength(source.subSequence(start, end).toString()) > MAX_LENGTH) {
					// The tip shows the current count over the limit, and the span colours only
					// the part after '/'; for "400/400" that is indexes 4 to 7, the "400" limit.
					String strTip = new StringBuilder().append(msgLength)
							.append("/").append(MAX_LENGTH).toString();
					SpannableString spannableString = new SpannableString(
							strTip);
					spannableString
							.setSpan(
									new ForegroundColorSpan(Color.RED),
									strTip.indexOf('/') + 1,
									strTip.length(),
									Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					tv_inputmsg_length.setText(spannableString);
					// Returning "" drops the whole insertion, including a paste, rather than
					// trimming it to fit.
					return "";
				}
				// Returning source keeps the text as typed.
				return source;
			}
		} };
		edit_input_msg.setFilters(filters);

		returnBtn = (Button) mReturnView.findViewById(R.id.btn_return_ok);

		passBtn = (Button) mPassView
				.findViewById(R.id.btn_pass_ok);

		linearWaitAuthLayout = (LinearLayout) this
				.findViewById(R.id.linear_wait_auth);

		// The total is kept as a string and summed with MEBPublicUtils.add, so amounts never pass
		// through a double here.
		String sum = "0";
		// 展示列表
		if (mTableListModels != null && mTableListModels.size() > 0) {

			LinearLayout currencyView;
			for (int i = 0; i < mTableListModels.size(); i++) {
				currencyView = (LinearLayout) View.inflate(mContext,
						R.layout.authorize_reject_back_pass_table, null);
				linearWaitAuthLayout.addView(this.createTableView(currencyView,
						mTableListModels.get(i)));
				// 累加金额
				if (TextUtils.isEmpty(mTableListModels.get(i).amount)) {
					// An empty amount adds "0", so a missing amount never breaks the running
					// total.
					sum = MEBPublicUtils.add("0", sum);

				} else {
					sum = MEBPublicUtils.add(
							mTableListModels.get(i).amount, sum);
				}

			}
		}
		// Fixes the panel at 450dp, converted to pixels for this device, with full parent height;
		// this replaces any layout params set before.
		LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
				MEBPublicUtils.dip2px(
						mContext, 450), 
						LinearLayout.LayoutParams.MATCH_PARENT);
		this.setLayoutParams(collSlidlayoutParams);
		showView(sum);
	}

	/**
	 * Recomputes msgLength on each edit. The counter is updated only while within the limit, so
	 * the red tip set by the filter stays until the text is short enough again.
	 */
	private class MyTextWatcher implements TextWatcher {
		public void afterTextChanged(Editable s) {
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			msgLength = getLength(s.toString());
			if (msgLength <= MAX_LENGTH) {
				tv_inputmsg_length.setText(new StringBuilder()
						.append(MEBPublicUtils.getStringLength(s.toString()))
						.append("/").append(MAX_LENGTH).toString());
			}
		}
	}

	// 多字节字符计为2，其余计为1
	private int getLength(String s) {
		// Each char is encoded alone with the platform default charset; two or more bytes count as
		// 2, else 1. With UTF-8, "a中" gives 1 + 2 = 3.
		char[] ch = s.toCharArray();
		int len = 0;
		for (int i = 0; i < ch.length; i++) {
			String tmp = new StringBuilder().append(ch[i]).toString();
			if (tmp.getBytes().length >= 2)
				len += 2;
			else
				len++;
		}
		return len;
	}

	public String getTradeStatu(String tradeSta) {
		// The two arrays are parallel, so the position of tradeSta in the code array picks its
		// label. A tradeSta missing from the code array gives "".
		String[] trData = getResources().getStringArray(
				R.array.operation_trade_status_value);
		String[] trCode = getResources().getStringArray(
				R.array.operation_trade_status_code);
		List<String> sModel = MEBPublicUtils.StringsToList(trCode);
		int index = sModel.indexOf(tradeSta);
		return index != -1 ? trData[index] : "";

	}

	/**
	 * Fills one freshly inflated table from a row and returns it for the caller to add. The tv_
	 * fields are reassigned on each call, so after a loop they point at the last table built.
	 */
	private LinearLayout createTableView(LinearLayout currencyView,
			TableListModel mResult) {

		tv_author_result_title = (TextView) currencyView
				.findViewById(R.id.tv_author_result_title); // 操作结果
		tv_reject_appnum = (TextView) currencyView
				.findViewById(R.id.tv_reject_appnum);// 申请号
		tv_reject_businessnum = (TextView) currencyView
				.findViewById(R.id.tv_reject_businessnum); // 业务编号
		tv_reject_playername = (TextView) currencyView
				.findViewById(R.id.tv_reject_playername); // 付款人名称
		tv_reject_playernum = (TextView) currencyView
				.findViewById(R.id.tv_reject_playernum); // 付款人账号
		tv_reject_money = (TextView) currencyView
				.findViewById(R.id.tv_reject_money); // 交易金额
		tv_reject_payeename = (TextView) currencyView
				.findViewById(R.id.tv_reject_payeename); // 收款人名称
		tv_reject_payeenum = (TextView) currencyView
				.findViewById(R.id.tv_reject_payeenum); // 收款人账号
		tv_reject_remittype = (TextView) currencyView
				.findViewById(R.id.tv_reject_remittype); // 汇款种类
		tv_reject_trade_status = (TextView) currencyView
				.findViewById(R.id.tv_reject_trade_status); // 交易状态
		tv_reject_batchnum = (TextView) currencyView
				.findViewById(R.id.tv_reject_batchnum); // 批次号

		// "-1" uses INVISIBLE, so the title keeps its space; "1" shows green success; "2" shows
		// red failure with the return code. Any other flag leaves the title as the layout defines
		// it.
		if ("-1".equals(mResult.resultFlag)) {
			tv_author_result_title.setVisibility(View.INVISIBLE);
		} else if ("1".equals(mResult.resultFlag)) {
			tv_author_result_title.setText("操作成功");
			tv_author_result_title.setTextColor(mContext.getResources()
					.getColor(R.color.color_5ed272));
		} else if ("2".equals(mResult.resultFlag)) {
			tv_author_result_title.setText("操作失败：" + mResult.returnCode);
			tv_author_result_title.setTextColor(mContext.getResources()
					.getColor(R.color.color_ea5532));
		}
		tv_reject_appnum.setText(getValue(mResult.transId)); // 申请书编号
		String payername = getValue(mResult.payerName); // 付款人名称
		tv_reject_playername.setText(payername);
		tv_reject_playernum.setText(getValue(mResult.payerActno));// 付款人账号
		// An empty amount is shown as "0.00" instead of being passed to the money formatter.
		if (TextUtils.isEmpty(mResult.amount)) {
			tv_reject_money.setText("0.00");
		} else {
			tv_reject_money.setText(MEBSimpleMoneyFormat
					.amountFormat(mResult.amount)); // 交易金额
		}

		String payeename = getValue(mResult.payeeName);// 收款人名称
		tv_reject_payeename.setText(payeename);
		tv_reject_payeenum.setText(getValue(mResult.payeeActno)); // 收款人账号
		// The trade type code is turned into display text by MEBPublicUtils.getTradeType.
		String transType = MEBPublicUtils.getTradeType(mContext,
				mResult.transType);
		tv_reject_remittype.setText(transType);
		// Trade status is always shown blank here; getTradeStatu is not called.
		tv_reject_trade_status.setText("");
		// The bottom padding spaces out the tables stacked in linearWaitAuthLayout.
		currencyView.setPadding(0, 0, 0, (int) mContext.getResources()
				.getDimension(R.dimen.team_framework_margin));
		return currencyView;
	}

	/**
	 * @Description 如果原值为字符串"null"，则返回""空串，否则返回原值
	 */
	private String getValue(String value) {
		// Only the literal text "null" is mapped to ""; a real null reference is returned
		// unchanged.
		if ("null".equals(value)) {
			return "";
		} else {
			return value;
		}
	}

	// 设置fragment
	public void setBaseFragment(MEBBaseFragment mBaseFragment) {
		this.mBaseFragment = mBaseFragment;
	}

	/**
	 * Shows exactly one of the reject, return or pass sections and hides the status section. Each
	 * message is filled with the row count and the formatted total from initView.
	 */
	private void showView(String sum) {
		if (viewType == TYPE_REVIEW_REJECT) {
			mRejectView.setVisibility(View.VISIBLE);
			mReturnView.setVisibility(View.GONE);
			mPassView.setVisibility(View.GONE);
			mOperationView.setVisibility(View.GONE);
			// 驳回 提示
			tv_reject_msg.setText(String.format(
					mContext.getString(R.string.review_reject_msg),
					mTableListModels.size(),
					MEBSimpleMoneyFormat.amountFormat(sum)));
		} else if (viewType == TYPE_REVIEW_RETURN) {
			mReturnView.setVisibility(View.VISIBLE);
			mRejectView.setVisibility(View.GONE);
			mPassView.setVisibility(View.GONE);
			mOperationView.setVisibility(View.GONE);
			tv_return_msg.setText(String.format(
					mContext.getString(R.string.review_return_msg),
					mTableListModels.size(),
					MEBSimpleMoneyFormat.amountFormat(sum)));
		} else {
			// Reached for TYPE_REVIEW_PASS and for any unknown type.
			mRejectView.setVisibility(View.GONE);
			mReturnView.setVisibility(View.GONE);
			mPassView.setVisibility(View.VISIBLE);
			mOperationView.setVisibility(View.GONE);
			tv_pass_msg.setText(String.format(
					mContext.getString(R.string.review_pass_msg),
					mTableListModels.size(),
					MEBSimpleMoneyFormat.amountFormat(sum)));
		}
	}

	/**
	 * @Description 获取退回理由
	 */
	public String getEditMsg() {
		// Leading and trailing spaces are removed, so a reason made only of spaces comes back as
		// "".
		return edit_input_msg.getText().toString().trim();
	}

	public void setViewType(int type) {
		// Only stores the type; the section made visible during construction is not switched by
		// this call.
		viewType = type;
	}

	// 确定
	public void setRejectBtnOnClick(OnClickListener onClick) {
		rejectBtn.setOnClickListener(onClick);
	}

	// 退回
	public void setReturnBtnOnClick(OnClickListener onClick) {
		returnBtn.setOnClickListener(onClick);
	}

	// 确定
	public void setPassBtnOnClick(OnClickListener onClick) {
		passBtn.setOnClickListener(onClick);
	}

	public boolean onTouchEvent(MotionEvent event) {
		// A touch reaching this panel while the reason box has focus hides the soft keyboard; the
		// event is still handed to super.
		if (edit_input_msg.isFocused()) {
			InputMethodManager im = (InputMethodManager) mContext
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(
					linear_review_rightview.getApplicationWindowToken(), 0);
		}

		return super.onTouchEvent(event);
	}

	public void setResultOrOk(boolean mResultOrOk) {
		this.mResultOrOk = mResultOrOk;
	}

	public boolean getResultOrOk() {
		return mResultOrOk;
	}

	/**
	 * 刷新显示复核结果
	 * */
	public void updateMessage(MEBEntRemitVerifySubmitQureyResultsModel mResult) {
		// Tables and rows are cleared before rebuilding, so results replace the pending list
		// instead of adding to it.
		linearWaitAuthLayout.removeAllViews();
		mTableListModels.clear();
		// With a null result, the tables stay empty and the sections keep their current
		// visibility.
		if (mResult != null) {
			// Failed records are added first, so they are listed above the successful ones.
			for (MEBEntRemitVerifySubmitQureyResultsModel.MABIIVerifyFailListResModelpack pack : mResult.verifyFailList) {
				TableListModel model = new TableListModel();
				model.resultFlag = "2";
				model.returnCode = pack.returnCode;
				model.transId = pack.transId;
				model.payerName = pack.payerName;
				model.payerActno = pack.payerActno;
				model.payeeName = pack.payeeName;
				model.payeeActno = pack.payeeActno;
				model.amount = pack.amount;
				model.transType = pack.transType;
				mTableListModels.add(model);

			}
			for (MEBEntRemitVerifySubmitQureyResultsModel.MABIIVerifySuccessListResModelpack pack1 : mResult.verifySuccessList) {
				TableListModel model = new TableListModel();
				model.resultFlag = "1";
				model.returnCode = "";
				model.transId = pack1.transId;
				model.payerName = pack1.payerName;
				model.payerActno = pack1.payerActno;
				model.payeeName = pack1.payeeName;
				model.payeeActno = pack1.payeeActno;
				model.amount = pack1.amount;
				model.transType = pack1.transType;
				mTableListModels.add(model);
			}

			// 展示操作结果列表
			LinearLayout currencyView;
			for (TableListModel model : mTableListModels) {
				currencyView = (LinearLayout) View.inflate(mContext,
						R.layout.authorize_reject_back_pass_table, null);
				linearWaitAuthLayout.addView(this.createTableView(currencyView,
						model));
			}
			// Switches from the confirmation section to the status section, hiding the three
			// action sections.
			mOperationView.setVisibility(View.VISIBLE);
			mReturnView.setVisibility(View.GONE);
			mRejectView.setVisibility(View.GONE);
			mPassView.setVisibility(View.GONE);
			// The success summary appears only when the first tcaSuccessList entry exists and its
			// pageCount is not "0"; that pageCount is taken as the success count.
			if (mResult.tcaSuccessList.size() == 0
					|| "0".equals(mResult.tcaSuccessList.get(0).pageCount)) {
				layout_operation_success.setVisibility(View.GONE);
			} else {

				layout_operation_success.setVisibility(View.VISIBLE);
				tv_operation_success.setText("笔业务操作成功");
			}
			if (mResult.tcaFailList.size() == 0
					|| "0".equals(mResult.tcaFailList.get(0).pageCount)) {
				layout_operation_fail.setVisibility(View.GONE);
			} else {
				layout_operation_fail.setVisibility(View.VISIBLE);
				tv_operation_fail.setText("笔业务操作失败");
			}
			// The count text is set whenever an entry exists, even when the summary layout above
			// was hidden.
			if (mResult.tcaSuccessList.size() > 0) {
				tv_operation_success_num
						.setText(mResult.tcaSuccessList.get(0).pageCount);
			}
			if (mResult.tcaFailList.size() > 0) {
				tv_operation_fail_num
						.setText(mResult.tcaFailList.get(0).pageCount);
			}
		}
	}
	
}
