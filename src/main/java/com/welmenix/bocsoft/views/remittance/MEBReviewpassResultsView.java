/*
 * Shows the outcome of a review submission as two horizontally scrolling tables, one for failed
 * items and one for passed items, each under a summary line with a count and a formatted amount.
 * setData fills the summaries and queues the ten column titles to be set after each table's next
 * layout pass. It then sizes each table, turns every result entry into a row of ten cells in the
 * same column order as the titles, and finally empties the lists it was given. Column widths come
 * from ResultItem instances. The back button hands control to the fragment set through
 * setBaseFragment.
 */
package com.welmenix.bocsoft.views.remittance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBEntRemitVerifySubmitQureyResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;

import java.util.ArrayList;
import java.util.List;

public class MEBReviewpassResultsView extends LinearLayout implements View.OnClickListener {
	private Context mContext;
	/**表格头一行的列数*/
	private final int ACC_LIST_HEADER_SIZE = 2;
	/**上限为10*/
	private static final int ACC_MAX_SELECT_COUNT = 10;
	private MEBHorVerScrollView authSuccesslistview;
	private MEBHorVerScrollView authFaillistview;
	private TextView tv_auth_fail;
	private TextView tv_auth_success;
	private MEBBaseFragment mBaseFragment;

	/**
	 * Holds the widths of the ten columns, in the same order as the titles and the row cells.
	 * Several columns share a width: item1 and item2, item3 and item6, item8 and item9, and item5
	 * and item10.
	 */
	private class ResultItem{
		int item1;
		int item2;
		int item3;
		int item4;
		int item5;
		int item6;
		int item7;
		int item8;
		int item9;
		int item10;

		private ResultItem(){
			item1= MEBHorVerViewConst.customer_business_number;
			item2= MEBHorVerViewConst.customer_business_number;
			item3= MEBHorVerViewConst.reciprocal_account_name;
			item4= MEBHorVerViewConst.account_number_width;
			item5= MEBHorVerViewConst.transaction_amount;
			item6= MEBHorVerViewConst.reciprocal_account_name;
			item7 = MEBHorVerViewConst.reciprocal_account_no;
			item8 = MEBHorVerViewConst.business_type;
			item9 = MEBHorVerViewConst.business_type;
			item10 = MEBHorVerViewConst.transaction_amount;
		}
	}
	/**定义失败、成功所占宽度*/
	private ResultItem resultItem2 = new ResultItem();
	/**
	 * Used for the passed table's rows. It holds the same widths as resultItem2, which serves the
	 * failed rows and the titles of both tables.
	 */
	private ResultItem resultItem3 = new ResultItem();


	public MEBReviewpassResultsView(Context context) {
		super(context);
		mContext = context;
		initView();
	}

	public MEBReviewpassResultsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView();
	}

	public MEBReviewpassResultsView(Context context, AttributeSet attrs,
									int defStyle){
		super(context, attrs, defStyle);
		mContext = context;
		initView();
	}
	private void initView(){

		View mView = LayoutInflater.from(mContext).inflate(R.layout.view_review_tong_pass, MEBReviewpassResultsView.this);
		tv_auth_fail		   = (TextView)mView.findViewById(R.id.tv_auth_fail );
		tv_auth_success		   = (TextView)mView.findViewById(R.id.tv_auth_success);
		authFaillistview = (MEBHorVerScrollView)mView.findViewById(R.id.auth_fail_listview);
		// Row selection is turned off for the failed table, with the maximum count of 10 passed
		// along.
		authFaillistview.setCheckBoxEnable(false, ACC_MAX_SELECT_COUNT);
		authFaillistview.setRefreshMode(0);

		authSuccesslistview =(MEBHorVerScrollView)mView.findViewById(R.id.auth_success_listview);
		authSuccesslistview.setCheckBoxEnable(false, ACC_MAX_SELECT_COUNT);
		authSuccesslistview.setRefreshMode(0);

		// Until setData runs, both summaries show a count of "0" and an amount of "0.0".
		tv_auth_fail.setText(String.format(getResources().getString(R.string.review_fail_num), "0", "0.0"));
		tv_auth_success.setText(String.format(getResources().getString(R.string.review_success_num), "0", "0.0"));


		// The back button sits inside the inflated layout, and its clicks are routed to onClick
		// below.
		mView.findViewById(R.id.btn_back).setOnClickListener(this);
	}

	public void setData(List<MEBEntRemitVerifySubmitQureyResultsModel.MABIIVerifyFailListResModelpack> authfaillist,
						List<MEBEntRemitVerifySubmitQureyResultsModel.MABIITcaFailListResModelpack> failsumlist,
						List<MEBEntRemitVerifySubmitQureyResultsModel.MABIIVerifySuccessListResModelpack> authsuccesslist,
						List<MEBEntRemitVerifySubmitQureyResultsModel.MABIITcaSuccessListResModelpack> successSumList) {

		// A missing or empty summary list hides the line instead of leaving the placeholder text.
		if (failsumlist != null && failsumlist.size() > 0) {

			tv_auth_fail.setVisibility(View.VISIBLE);

			// Each pass overwrites the text, so with several entries only the last one's page
			// count and amount remain shown.
			for(int i = 0;i<failsumlist.size();i++){
				tv_auth_fail.setText(String.format(
						getResources().getString(R.string.review_fail_num),
						failsumlist.get(i).pageCount,
						MEBPublicUtils.transMoneyFormat(failsumlist.get(i).amount, failsumlist.get(i).currency)));
			}
		}else{
			tv_auth_fail.setVisibility(View.GONE);
		}

		if (successSumList != null && successSumList.size() > 0){
			tv_auth_success.setVisibility(View.VISIBLE);

				for(int i = 0;i<successSumList.size();i++){
				tv_auth_success.setText(String.format(
						getResources().getString(R.string.review_success_num),
						successSumList.get(i).pageCount,
						MEBPublicUtils.transMoneyFormat(successSumList.get(i).amount, successSumList.get(i).currency)));
			}
		}else{
			tv_auth_success.setVisibility(View.GONE);
		}

		// The title row is built once the table has been laid out. The listener removes itself
		// on the first layout pass, so each call to setData builds the titles once.
		ViewTreeObserver vto2 = authFaillistview.getViewTreeObserver();
		vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				int viewWidth = authFaillistview.getWidth();
				authFaillistview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();

				addTitleModel(models);

				// Each table gets its own fresh list of ten title models, built after the listener
				// has already removed itself.
				authFaillistview.setTitleData(models, ACC_LIST_HEADER_SIZE);
			}
		});

		ViewTreeObserver vto3 = authSuccesslistview.getViewTreeObserver();
		vto3.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				int viewWidth = authSuccesslistview.getWidth();
				authSuccesslistview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
				addTitleModel(models);
				authSuccesslistview.setTitleData(models, ACC_LIST_HEADER_SIZE);
			}
		});

		// A table with entries is shown, scrolled back to its left edge, given a height from its
		// entry count, and only then filled with rows.
		if (authfaillist != null && authfaillist.size() > 0) {
			authFaillistview.setVisibility(VISIBLE);
			authFaillistview.scrollAllViewToLeft();

			setLayoutParams(authFaillistview ,authfaillist);
			List<MEBHorVerScrollViewModels> buildHScrollViewModels = buildResultFailScrollViewModels(authfaillist, true);
			authFaillistview.setContentData(buildHScrollViewModels, ACC_LIST_HEADER_SIZE);
		} else {
			authFaillistview.setVisibility(GONE);
		}

		if (authsuccesslist != null && authsuccesslist.size() >0) {
			authSuccesslistview.setVisibility(VISIBLE);
			authSuccesslistview.scrollAllViewToLeft();

			setLayoutParams(authSuccesslistview, authsuccesslist);
			List<MEBHorVerScrollViewModels> buildHScrollViewModels = buildResultSuccessScrollViewModels(authsuccesslist, true);
			authSuccesslistview.setContentData(buildHScrollViewModels, ACC_LIST_HEADER_SIZE);
		} else {
			authSuccesslistview.setVisibility(GONE);
		}

		// The caller's four lists are emptied once the summaries and rows are built, so the caller
		// must not expect them to hold the data afterwards. The built rows keep their own cell
		// strings.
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
	}

	/**
	 * Adds the ten titles in the same order as the cells built for each row, all with widths from
	 * resultItem2. A change to this order must be matched in both row builders.
	 */
	private void addTitleModel(List<MEBHorVerScrollViewModel> models){
		models.add(buildHScrollViewModel(R.string.authorize_query_result_client_applynum, false, resultItem2.item1,false));
		models.add(buildHScrollViewModel(R.string.today_trade_query_result_customer_business_number, false, resultItem2.item2,false));
		models.add(buildHScrollViewModel(R.string.authorize_query_result_payer_name, false, resultItem2.item3,false));
		models.add(buildHScrollViewModel(R.string.authorize_query_result_payer_accountnum, false, resultItem2.item4, false));
		models.add(buildHScrollViewModel(R.string.authorize_query_result_money, false, resultItem2.item5,false));
		models.add(buildHScrollViewModel(R.string.authorize_query_result_payee_name, false, resultItem2.item6,false));
		models.add(buildHScrollViewModel(R.string.authorize_query_result_payee_accountnum, false, resultItem2.item7,false));
		models.add(buildHScrollViewModel(R.string.remit_type, false, resultItem2.item8,false));
		models.add(buildHScrollViewModel(R.string.authorize_detail_trade_status, false, resultItem2.item9,false));
		models.add(buildHScrollViewModel(R.string.groupnum, false, resultItem2.item10,false));
	}

	/**
	 * The height covers the title row plus at most two data rows. With 1 entry it is 48 + 50 = 98
	 * dp; with 5 entries the count is capped at 2, giving 48 + 100 = 148 dp, converted to pixels
	 * with dip2px. The width wraps its content, with 20 dp above and 15 dp on each side. The list
	 * must not be null.
	 */
	public void setLayoutParams(MEBHorVerScrollView authListView,List authfaillist){
		int len;
		if(authfaillist.size() > 2){
			len = 2;
		}else
			len = authfaillist.size();

		int titleHeight = 40 + 8;
		int marginTop = 20;

		int heigth = titleHeight + len*50;
		int pixheigth = MEBPublicUtils.dip2px(mContext, heigth);

		LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, pixheigth);

		int pixTop = MEBPublicUtils.dip2px(mContext, marginTop);
		collSlidlayoutParams.topMargin = pixTop;
		int pixLeft = MEBPublicUtils.dip2px(mContext, 15);
		collSlidlayoutParams.leftMargin = pixLeft;
		collSlidlayoutParams.rightMargin = pixLeft;
		authListView.setLayoutParams(collSlidlayoutParams);
	}
	/**
	 * Returns null for a null list; otherwise it returns one row per entry with ten cells. Only
	 * the amount cell is bold, and no cell is clickable.
	 */
	private List<MEBHorVerScrollViewModels> buildResultFailScrollViewModels(List<MEBEntRemitVerifySubmitQureyResultsModel.MABIIVerifyFailListResModelpack> mlist, boolean isResetCurry) {
		List<MEBHorVerScrollViewModels> models = null;
		if (mlist != null) {
			models = new ArrayList<MEBHorVerScrollViewModels>();
			for (MEBEntRemitVerifySubmitQureyResultsModel.MABIIVerifyFailListResModelpack modePack : mlist) {
				MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
				List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
				newListHorVerScrollViewModels.setModels(listModel);
				models.add(newListHorVerScrollViewModels);
				listModel.add(buildHScrollViewModel(getValue(modePack.transId), false, resultItem2.item1, false));
				listModel.add(buildHScrollViewModel(getValue(modePack.businessId), false, resultItem2.item2, false));
				listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payerName)), false, resultItem2.item3,false));
				listModel.add(buildHScrollViewModel(getValue(modePack.payerActno), false, resultItem2.item4,false));
				// The amount is formatted first, and the formatted text is then passed through
				// getValue.
				listModel.add(buildHScrollViewModel(getValue(MEBPublicUtils.transMoneyFormat(modePack.amount)), false, resultItem2.item5,true));
				listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payeeName)), false, resultItem2.item6,false));
				listModel.add(buildHScrollViewModel(getValue(modePack.payeeActno), false, resultItem2.item7,false));
				// The trade type goes through MEBPublicUtils.getTradeType without getValue, while
				// the status code is mapped to its label through getTradeStatu.
				listModel.add(buildHScrollViewModel(MEBPublicUtils.getTradeType(mContext, modePack.transType), false, resultItem2.item8,false));
				listModel.add(buildHScrollViewModel(getTradeStatu(getValue(modePack.transStatus)), false, resultItem2.item9,false));
				String batSeq = getValue(modePack.batSeq);
				// A batch sequence of "0" is shown as an empty cell.
				if("0".equals(batSeq)){
					batSeq = "";
				}
				listModel.add(buildHScrollViewModel(batSeq, false, resultItem2.item10,false));

			}

		}
		return models;
	}

	/**
	 * Mirrors the failed-row builder field for field for passed entries, but takes its widths from
	 * resultItem3.
	 */
	private List<MEBHorVerScrollViewModels> buildResultSuccessScrollViewModels(List<MEBEntRemitVerifySubmitQureyResultsModel.MABIIVerifySuccessListResModelpack> mlist, boolean isResetCurry) {
		List<MEBHorVerScrollViewModels> models = null;
		if (mlist != null) {
			models = new ArrayList<MEBHorVerScrollViewModels>();
			for (MEBEntRemitVerifySubmitQureyResultsModel.MABIIVerifySuccessListResModelpack modePack : mlist) {
				MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
				List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
				newListHorVerScrollViewModels.setModels(listModel);
				models.add(newListHorVerScrollViewModels);
				listModel.add(buildHScrollViewModel(getValue(modePack.transId), false, resultItem3.item1, false));
				listModel.add(buildHScrollViewModel(getValue(modePack.businessId), false, resultItem3.item2,false));
				listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payerName)), false, resultItem3.item3,false));
				listModel.add(buildHScrollViewModel(getValue(modePack.payerActno), false, resultItem3.item4, false));
				listModel.add(buildHScrollViewModel(getValue(MEBPublicUtils.transMoneyFormat(modePack.amount)), false, resultItem3.item5, true));
				listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(getValue(modePack.payeeName)), false, resultItem3.item6,false));
				listModel.add(buildHScrollViewModel(getValue(modePack.payeeActno), false, resultItem3.item7, false));
				listModel.add(buildHScrollViewModel(MEBPublicUtils.getTradeType(mContext, modePack.transType), false, resultItem3.item8, false));
				listModel.add(buildHScrollViewModel(getTradeStatu(getValue(modePack.transStatus)), false, resultItem3.item9,  false));
				String batSeq = getValue(modePack.batSeq);
				if("0".equals(batSeq)){
					batSeq = "";
				}
				listModel.add(buildHScrollViewModel(batSeq, false, resultItem3.item10, false));


			}

		}
		return models;
	}

	/**
	 * The two resource arrays are parallel by index. A code that is not one of the listed codes
	 * gives an empty string.
	 */
	public String getTradeStatu(String code){
		String[] tradeStatus = getResources().getStringArray(R.array.operation_trade_status_value);
		String[] tradeCodes = getResources().getStringArray(R.array.operation_trade_status_code);
		// A code found at index 3 of the code array shows the value at index 3. The length check
		// also gives an empty string when the value array is shorter than the code array.
		int index = MEBPublicUtils.StringsToList(tradeCodes).indexOf(code);
		if (index < 0 || index >= tradeStatus.length) {
			return "";
		}
		return tradeStatus[index];
	}

	public void setBaseFragment(MEBBaseFragment fragment) {
		mBaseFragment = fragment;
	}

	/**
	 * Resolves the string resource to its text and hands it to the string overload.
	 */
	private MEBHorVerScrollViewModel buildHScrollViewModel(int ids, boolean isClick, int width, boolean isBold) {
		return buildHScrollViewModel(getResources().getText(ids).toString(), isClick, width, isBold);
	}

	private MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick, int width, boolean isBold) {
		MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
		model.setTitle(title);
		model.setClick(isClick);
		model.setWidth(width);
		model.setBold(isBold);
		return model;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.btn_back:
				// setBaseFragment must have been called before the back button is tapped, since
				// the fragment is used here without a null check.
				mBaseFragment.showResultView();
				break;
			default:
				break;
		}
	}
	
	private String getValue(String code) {
		// Only the literal text "null" becomes an empty string; a real null reference is returned
		// unchanged.
		return "null".equals(code) ? "" : code;
	}


}
