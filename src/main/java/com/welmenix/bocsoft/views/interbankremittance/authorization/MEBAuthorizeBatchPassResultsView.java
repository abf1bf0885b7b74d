/*
 * Shows the outcome of a batch authorization of rapid remittances as a results page with three
 * sections: failed, succeeded and in process. Each section has count and amount labels plus a
 * scrollable table. The host calls updateView with the transaction type to build the table
 * headers, then calls setData for a submit result or setDataSignPass for a signed pass result.
 * Both read the model's lists, show or hide each section, fill the tables through
 * MEBAhthorizeBatchTableViewHelper, and finally empty those lists. The back button hands control
 * to the fragment given via setBaseFragment.
 */
package com.welmenix.bocsoft.views.interbankremittance.authorization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitAuthPassSignResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBBEntRapidRemitAuthSubmitRestultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitTransInSumInfoSModelPack;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitTransInfoSModelPack;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;

import java.util.List;

/**
 * Every constructor ends in initView, so all view fields are set before any public method runs.
 */
public class MEBAuthorizeBatchPassResultsView extends LinearLayout implements
		View.OnClickListener {
	private Context mContext;
	/**
	 * The title label sits above three groups, success, fail and process, and each group has a
	 * total count, a prompt, a count and an amount label.
	 */
	private TextView tv_auth_trade_result, tv_auth_success_total_num,
			tv_auth_fail_total_num, tv_auth_process_total_num,
			tv_auth_success_num, tv_auth_success, tv_auth_success_prompt,
			tv_auth_fail_num, tv_auth_fail, tv_auth_fail_prompt,
			tv_auth_process_num, tv_auth_process, tv_auth_process_prompt;
	/**
	 * There is one table per section, and only setDataSignPass fills the process table.
	 */
	private MEBHorVerScrollView authSuccesslistview, authFaillistview,
			authProcesslistview;
	/**
	 * Passed as the second argument to every setTitleData and setContentData call, so the headers
	 * and rows of all three tables use the same value.
	 */
	private final int ACC_LIST_HEADER_SIZE = 2;
	/**
	 * Receives the back-button click; it stays null until setBaseFragment is called, so onClick
	 * needs that call first.
	 */
	private MEBBaseFragment mBaseFragment;
	/**
	 * 存储交易类型
	 */
	private int mTransType;

	public MEBAuthorizeBatchPassResultsView(Context context) {
		super(context);
		this.mContext = context;
		initView();
	}

	public MEBAuthorizeBatchPassResultsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initView();
	}

	public MEBAuthorizeBatchPassResultsView(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		initView();
	}

	private void initView() {
		// Attaches the inflated layout to this view, which is why the findViewById calls below
		// search this view directly.
		LayoutInflater.from(mContext).inflate(
				R.layout.view_authorize_pass_result, this);
		tv_auth_trade_result = (TextView) this
				.findViewById(R.id.tv_auth_trade_result);
		MEBPublicUtils.blodChineseText(tv_auth_trade_result);// 汉字加粗
		// The generic ids tv_num1, tv_num2 and tv_num3 hold the success, fail and process totals,
		// in that order.
		tv_auth_success_total_num = (TextView) findViewById(R.id.tv_num1);
		tv_auth_success_prompt = (TextView) findViewById(R.id.tv_auth_success_prompt);
		tv_auth_fail_total_num = (TextView) findViewById(R.id.tv_num2);
		tv_auth_fail_prompt = (TextView) findViewById(R.id.tv_auth_fail_prompt);
		tv_auth_process_total_num = (TextView) findViewById(R.id.tv_num3);
		tv_auth_process_prompt = (TextView) findViewById(R.id.tv_auth_process_prompt);
		tv_auth_success_num = (TextView) findViewById(R.id.tv_auth_success_num);
		tv_auth_success = (TextView) findViewById(R.id.tv_auth_success);
		tv_auth_fail_num = (TextView) findViewById(R.id.tv_auth_fail_num);
		tv_auth_fail = (TextView) findViewById(R.id.tv_auth_fail);
		tv_auth_process_num = (TextView) findViewById(R.id.tv_auth_process_num);
		tv_auth_process = (TextView) findViewById(R.id.tv_auth_process);
		authProcesslistview = (MEBHorVerScrollView) findViewById(R.id.auth_process_listview);
		// All three tables get the same setup: check boxes unchecked and refresh mode 0.
		authProcesslistview.setCheckBoxChecked(false);
		authProcesslistview.setRefreshMode(0);
		authFaillistview = (MEBHorVerScrollView) findViewById(R.id.auth_fail_listview);
		authFaillistview.setCheckBoxChecked(false);
		authFaillistview.setRefreshMode(0);
		authSuccesslistview = (MEBHorVerScrollView) findViewById(R.id.auth_success_listview);
		authSuccesslistview.setCheckBoxChecked(false);
		authSuccesslistview
				.setRefreshMode(0);

		// Until setData or setDataSignPass runs, each amount label shows its format string filled
		// with the placeholder "0.0".
		tv_auth_fail.setText(String.format(getResources().getString(
				R.string.rapid_auth_fail_num), "0.0"));
		tv_auth_success.setText(String.format(getResources().getString(
				R.string.rapid_auth_success_trade_num), "0.0"));
		tv_auth_process.setText(String.format(getResources().getString(
				R.string.rapid_auth_process_sum_text), "0.0"));
		// The back button is routed to this view's own onClick.
		findViewById(R.id.btn_auth_back)
				.setOnClickListener(MEBAuthorizeBatchPassResultsView.this);
	}

	/**
	 * Fills the page from a plain submit result. The fail and success sections follow their lists,
	 * while the process section is always hidden because this path reads no process lists.
	 */
	public void setData(MEBBEntRapidRemitAuthSubmitRestultSModel resultModel) {

		List<MEBEntRapidRemitTransInfoSModelPack> authfaillist = resultModel.authFailList;
		List<MEBEntRapidRemitTransInSumInfoSModelPack> failsumlist = resultModel.failSumList;
		List<MEBEntRapidRemitTransInfoSModelPack> authsuccesslist = resultModel.authSuccessList;
		List<MEBEntRapidRemitTransInSumInfoSModelPack> successSumList = resultModel.successSumList;

		// Uses the fixed auth_result title, unlike setDataSignPass, which names the trade type.
		tv_auth_trade_result.setText(getResources().getString(
				R.string.auth_result));
		// A null or empty summary list hides the whole fail summary; otherwise its four labels are
		// made visible and then filled.
		if (failsumlist != null && failsumlist.size() > 0) {
			tv_auth_fail_total_num.setVisibility(View.VISIBLE);
			tv_auth_fail_prompt.setVisibility(View.VISIBLE);
			tv_auth_fail_num.setVisibility(View.VISIBLE);
			tv_auth_fail.setVisibility(View.VISIBLE);
			// 用笔数代替总笔数
			for (int i = 0; i < failsumlist.size(); i++) {
				// Each loop pass overwrites the same labels, so with several summary entries only
				// the last one's pageCount and amount remain; for example, entries with 3 and 5
				// leave 5 shown. The same pageCount fills both the total label and the count
				// label.
				tv_auth_fail_total_num.setText(failsumlist.get(i).pageCount);
				tv_auth_fail_num.setText(failsumlist.get(i).pageCount);
				// The amount is formatted by transMoneyFormat with the entry's own currency, then
				// placed into the rapid_auth_fail_num format.
				tv_auth_fail.setText(String.format(
						getResources().getString(R.string.rapid_auth_fail_num),
						MEBPublicUtils.transMoneyFormat(
								failsumlist.get(i).amount,
								failsumlist.get(i).currency)));
			}
		} else {
			tv_auth_fail_total_num.setVisibility(View.GONE);
			tv_auth_fail_prompt.setVisibility(View.GONE);
			tv_auth_fail_num.setVisibility(View.GONE);
			tv_auth_fail.setVisibility(View.GONE);
		}
		if (successSumList != null && successSumList.size() > 0) {
			tv_auth_success_total_num.setVisibility(View.VISIBLE);
			tv_auth_success_prompt.setVisibility(View.VISIBLE);
			tv_auth_success_num.setVisibility(View.VISIBLE);
			tv_auth_success.setVisibility(View.VISIBLE);
			for (int i = 0; i < successSumList.size(); i++) {
				tv_auth_success_total_num
						.setText(successSumList.get(i).pageCount);
				tv_auth_success_num.setText(successSumList.get(i).pageCount);
				// In this path the success prompt shows the amount through the no-sign format,
				// while tv_auth_success uses rapid_auth_success_num; setDataSignPass uses other
				// strings for both.
				tv_auth_success_prompt
						.setText(String
								.format(getResources()
										.getString(
												R.string.rapid_auth_success_trade_num_no_sign),
										MEBPublicUtils
												.transMoneyFormat(
														successSumList
																.get(i).amount,
														successSumList
																.get(i).currency)));
				tv_auth_success.setText(String.format(
						getResources().getString(R.string.rapid_auth_success_num),
						MEBPublicUtils.transMoneyFormat(
								successSumList.get(i).amount,
								successSumList.get(i).currency)));
			}
		} else {
			tv_auth_success_total_num.setVisibility(View.GONE);
			tv_auth_success_prompt.setVisibility(View.GONE);
			tv_auth_success.setVisibility(View.GONE);
			tv_auth_success_num.setVisibility(View.GONE);
		}
		// A table is shown only for a non-empty row list. It is scrolled back to the left, resized
		// to its row count, then given rows built for the current mTransType, so updateView should
		// have set matching headers first.
		if (authfaillist != null && authfaillist.size() > 0) {
			authFaillistview.setVisibility(View.VISIBLE);
			authFaillistview.scrollAllViewToLeft();
			setLayoutParams(authFaillistview, authfaillist);
			// The flag true and TABLE_TYPE_FAILL are passed to the helper for these rows; the
			// success table below passes TABLE_TYPE_SUCCESS instead.
			List<MEBHorVerScrollViewModels> buildHScrollViewModels = MEBAhthorizeBatchTableViewHelper
					.buildResultScrollViewModels(mContext, authfaillist, true,
							MEBAhthorizeBatchTableViewHelper.TABLE_TYPE_FAILL, mTransType);
			authFaillistview.setContentData(buildHScrollViewModels,
					ACC_LIST_HEADER_SIZE);
		} else {
			authFaillistview.setVisibility(View.GONE);
		}
		if (authsuccesslist != null && authsuccesslist.size() > 0) {
			authSuccesslistview.setVisibility(View.VISIBLE);
			authSuccesslistview.scrollAllViewToLeft();
			setLayoutParams(authSuccesslistview, authsuccesslist);
			List<MEBHorVerScrollViewModels> buildHScrollViewModels = MEBAhthorizeBatchTableViewHelper
					.buildResultScrollViewModels(mContext, authsuccesslist,
							true, MEBAhthorizeBatchTableViewHelper.TABLE_TYPE_SUCCESS,
							mTransType);
			authSuccesslistview.setContentData(buildHScrollViewModels,
					ACC_LIST_HEADER_SIZE);
		} else {
			authSuccesslistview.setVisibility(View.GONE);
		}
		// The four lists of the passed model are emptied after display. The caller's model holds
		// no rows afterwards, and handing it in again would hide every section.
		if (authfaillist != null && !authfaillist.isEmpty()) {
			authfaillist.clear();
		}
		if (failsumlist != null && !failsumlist.isEmpty()) {
			failsumlist.clear();
		}
		if (authsuccesslist != null && !authsuccesslist.isEmpty()) {
			authsuccesslist.clear();
		}
		if (successSumList != null && !successSumList.isEmpty()) {
			successSumList.clear();
		}
		// The process labels and table are hidden on every call, even if an earlier
		// setDataSignPass showed them.
		tv_auth_process_total_num.setVisibility(View.GONE);
		tv_auth_process_prompt.setVisibility(View.GONE);
		tv_auth_process_num.setVisibility(View.GONE);
		authProcesslistview.setVisibility(View.GONE);
		tv_auth_process.setVisibility(View.GONE);
	}

	/**
	 * Stores the transaction type that later setData and setDataSignPass calls use, and rebuilds
	 * the header rows of all three tables for it.
	 */
	public void updateView(int transType) {
		// Headers are rebuilt only when the type changes. Because mTransType starts at 0, a first
		// call with 0 builds no headers.
		if (transType != mTransType) {
			mTransType = transType;
			List<MEBHorVerScrollViewModel> authFaillModels = MEBAhthorizeBatchTableViewHelper
					.createTableHeadModelList(mContext,
							MEBAhthorizeBatchTableViewHelper.TABLE_TYPE_FAILL, transType);
			authFaillistview.setTitleData(authFaillModels,
					ACC_LIST_HEADER_SIZE);
			List<MEBHorVerScrollViewModel> authSuccessModels = MEBAhthorizeBatchTableViewHelper
					.createTableHeadModelList(mContext,
							MEBAhthorizeBatchTableViewHelper.TABLE_TYPE_SUCCESS, transType);
			authSuccesslistview.setTitleData(authSuccessModels,
					ACC_LIST_HEADER_SIZE);
			// The process table's headers are requested with the literal table type 0, where the
			// other two tables use named constants.
			List<MEBHorVerScrollViewModel> authProcessModels = MEBAhthorizeBatchTableViewHelper
					.createTableHeadModelList(mContext,
							0, transType);
			authProcesslistview.setTitleData(authProcessModels,
					ACC_LIST_HEADER_SIZE);
		}

	}

	/**
	 * Gives the table a height of 50 dp per row plus 48 dp, converted by dip2px, with wrap-content
	 * width, a 20 dp top margin and 15 dp side margins. For example, 3 rows give 3 * 50 + 48 = 198
	 * dp. Any earlier layout params of the table are replaced.
	 */
	public void setLayoutParams(MEBHorVerScrollView authListView, List list) {
		int num = list.size();
		int height = (num * 50 + 48);
		LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				MEBPublicUtils.dip2px(mContext, height));
		collSlidlayoutParams.topMargin = MEBPublicUtils.dip2px(mContext, 20.0F);
		collSlidlayoutParams.leftMargin = MEBPublicUtils.dip2px(mContext, 15.0F);
		collSlidlayoutParams.rightMargin = MEBPublicUtils.dip2px(mContext, 15.0F);
		authListView.setLayoutParams(collSlidlayoutParams);

	}

	/**
	 * The code must appear in operation_trade_status_code. The two arrays are matched by position,
	 * so their order and length must agree. A missing code is returned as it is.
	 */
	public String getTradeStatu(String code) {
		String[] tradeStatus = getResources().getStringArray(
				R.array.operation_trade_status_value);
		String[] tradeCodes = getResources().getStringArray(
				R.array.operation_trade_status_code);
		// indexOf returns the first match, so if a code appears twice the first position's status
		// is used; an absent code gives -1.
		int index = MEBPublicUtils.StringsToList(tradeCodes).indexOf(code);
		if (index < 0) {
			return code;
		}
		return tradeStatus[index];
	}

	public void setBaseFragment(MEBBaseFragment fragment) {
		this.mBaseFragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Only the back button is handled, by asking the fragment to showResultView; other ids are
		// ignored.
		switch (v.getId()) {
		case R.id.btn_auth_back:

			mBaseFragment.showResultView();
			break;

		default:
			break;
		}
	}

	/**
	 * Fills the page from a signed pass result, which adds a process section with its own summary
	 * and table. Apart from the title and the string resources, the fail and success handling
	 * matches setData.
	 */
	public void setDataSignPass(
			MEBEntRapidRemitAuthPassSignResultSModel resultModel) {
		List<MEBEntRapidRemitTransInfoSModelPack> authfaillist = resultModel.authFailList;
		List<MEBEntRapidRemitTransInSumInfoSModelPack> failsumlist = resultModel.failSumList;
		List<MEBEntRapidRemitTransInfoSModelPack> authsuccesslist = resultModel.authSuccessList;
		List<MEBEntRapidRemitTransInSumInfoSModelPack> successSumList = resultModel.successSumList;
		List<MEBEntRapidRemitTransInfoSModelPack> processList = resultModel.authProcessList;
		List<MEBEntRapidRemitTransInSumInfoSModelPack> processSumList = resultModel.processSumList;

		// The title embeds the trade type name looked up from mTransType as a string, for example
		// "1" for type 1, so the type set by updateView decides the title.
		tv_auth_trade_result.setText(getResources().getString(
				R.string.rapid_auth_trade_result,
				MEBAhthorizeBatchTableViewHelper.getTradeType(mContext, mTransType + "")));

		if (failsumlist != null && failsumlist.size() > 0) {
			tv_auth_fail_total_num.setVisibility(View.VISIBLE);
			tv_auth_fail_prompt.setVisibility(View.VISIBLE);
			tv_auth_fail_num.setVisibility(View.VISIBLE);
			tv_auth_fail.setVisibility(View.VISIBLE);
			// 用笔数代替总笔数
			for (int i = 0; i < failsumlist.size(); i++) {
				tv_auth_fail_total_num.setText(failsumlist.get(i).pageCount);
				tv_auth_fail_num.setText(failsumlist.get(i).pageCount);
				// Uses auth_fail_num here, not the rapid_auth_fail_num that setData uses.
				tv_auth_fail.setText(String.format(
						getResources().getString(R.string.auth_fail_num),
						MEBPublicUtils.transMoneyFormat(
								failsumlist.get(i).amount,
								failsumlist.get(i).currency)));
			}
		} else {
			tv_auth_fail_total_num.setVisibility(View.GONE);
			tv_auth_fail_prompt.setVisibility(View.GONE);
			tv_auth_fail_num.setVisibility(View.GONE);
			tv_auth_fail.setVisibility(View.GONE);
		}
		if (successSumList != null && successSumList.size() > 0) {
			tv_auth_success_total_num.setVisibility(View.VISIBLE);
			tv_auth_success_prompt.setVisibility(View.VISIBLE);
			tv_auth_success_num.setVisibility(View.VISIBLE);
			tv_auth_success.setVisibility(View.VISIBLE);
			for (int i = 0; i < successSumList.size(); i++) {
				tv_auth_success_total_num
						.setText(successSumList.get(i).pageCount);
				tv_auth_success_num.setText(successSumList.get(i).pageCount);
				// Both success labels get the formatted amount, through auth_success_result_num
				// and auth_success_trade_num.
				tv_auth_success
						.setText(String
								.format(getResources()
										.getString(
												R.string.auth_success_result_num),
										MEBPublicUtils
												.transMoneyFormat(
														successSumList
																.get(i).amount,
														successSumList
																.get(i).currency)));
				tv_auth_success_prompt
						.setText(String
								.format(getResources()
										.getString(
												R.string.auth_success_trade_num),
										MEBPublicUtils
												.transMoneyFormat(
														successSumList
																.get(i).amount,
														successSumList
																.get(i).currency)));
			}
		} else {
			tv_auth_success_total_num.setVisibility(View.GONE);
			tv_auth_success_prompt.setVisibility(View.GONE);
			tv_auth_success.setVisibility(View.GONE);
			tv_auth_success_num.setVisibility(View.GONE);
		}
		// The process summary follows the same rule as the others: it is hidden when null or
		// empty, and otherwise shows the last entry, since each loop pass overwrites the labels.
		if (processSumList != null && processSumList.size() > 0) {
			tv_auth_process_num.setVisibility(View.VISIBLE);
			tv_auth_process.setVisibility(View.VISIBLE);
			tv_auth_process_total_num.setVisibility(View.VISIBLE);
			tv_auth_process_prompt.setVisibility(View.VISIBLE);
			for (int i = 0; i < processSumList.size(); i++) {
				tv_auth_process_num.setText(processSumList.get(i).pageCount);
				tv_auth_process_total_num
						.setText(processSumList.get(i).pageCount);
				tv_auth_process.setText(String.format(
						getResources().getString(R.string.process_sum_text),
						MEBPublicUtils.transMoneyFormat(
								processSumList.get(i).amount,
								processSumList.get(i).currency)));
			}
		} else {
			tv_auth_process_num.setVisibility(View.GONE);
			tv_auth_process.setVisibility(View.GONE);
			tv_auth_process_total_num.setVisibility(View.GONE);
			tv_auth_process_prompt.setVisibility(View.GONE);
		}
		if (authfaillist != null && authfaillist.size() > 0) {
			authFaillistview.setVisibility(View.VISIBLE);
			authFaillistview.scrollAllViewToLeft();
			setLayoutParams(authFaillistview, authfaillist);
			List<MEBHorVerScrollViewModels> buildHScrollViewModels = MEBAhthorizeBatchTableViewHelper
					.buildResultScrollViewModels(mContext, authfaillist, true,
							MEBAhthorizeBatchTableViewHelper.TABLE_TYPE_FAILL, mTransType);
			authFaillistview.setContentData(buildHScrollViewModels,
					ACC_LIST_HEADER_SIZE);
		} else {
			authFaillistview.setVisibility(View.GONE);
		}
		if (authsuccesslist != null && authsuccesslist.size() > 0) {
			authSuccesslistview.setVisibility(View.VISIBLE);
			authSuccesslistview.scrollAllViewToLeft();
			setLayoutParams(authSuccesslistview, authsuccesslist);
			List<MEBHorVerScrollViewModels> buildHScrollViewModels = MEBAhthorizeBatchTableViewHelper
					.buildResultScrollViewModels(mContext, authsuccesslist,
							true, MEBAhthorizeBatchTableViewHelper.TABLE_TYPE_SUCCESS,
							mTransType);
			authSuccesslistview.setContentData(buildHScrollViewModels,
					ACC_LIST_HEADER_SIZE);
		} else {
			authSuccesslistview.setVisibility(View.GONE);
		}
		// Process rows are built with the literal table type 2 and shown under the headers built
		// in updateView.
		if (processList != null && processList.size() > 0) {
			authProcesslistview.setVisibility(View.VISIBLE);
			authProcesslistview.scrollAllViewToLeft();
			setLayoutParams(authProcesslistview, processList);
			List<MEBHorVerScrollViewModels> buildHScrollViewModels = MEBAhthorizeBatchTableViewHelper
					.buildResultScrollViewModels(mContext, processList, true,
							2, mTransType);
			authProcesslistview.setContentData(buildHScrollViewModels,
					ACC_LIST_HEADER_SIZE);
		} else {
			authProcesslistview.setVisibility(View.GONE);
		}

		// All six model lists are emptied after display, so the same model cannot be shown a
		// second time with its rows.
		if (authfaillist != null && !authfaillist.isEmpty()) {
			authfaillist.clear();
		}
		if (failsumlist != null && !failsumlist.isEmpty()) {
			failsumlist.clear();
		}
		if (authsuccesslist != null && !authsuccesslist.isEmpty()) {
			authsuccesslist.clear();
		}
		if (successSumList != null && !successSumList.isEmpty()) {
			successSumList.clear();
		}
		if (processList != null && !processList.isEmpty()) {
			processList.clear();
		}
		if (processSumList != null && !processSumList.isEmpty()) {
			processSumList.clear();
		}
	}

}
