/*
 * Shows the result screen of a time deposit save or withdrawal as a notice line and two
 * label/value tables inside a scrolling layout. Construction inflates the layout, wires the back
 * button and adds the top table. updateData stores the model, puts its application number into the
 * notice and fills both tables, creating a divider and the bottom table on first use. The view
 * type must be set before updateData, which otherwise does nothing; it picks the order of the
 * account rows and which rows the bottom table holds. A back click hands the stored model to the
 * registered listener.
 */
package com.welmenix.bocsoft.views.depositsservice.timedeposits.common;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.views.common.table.MEBDialogBaseTableView;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.number.MEBNumberUtil;

import java.util.LinkedHashMap;

public class MEBTimeDepositsSuccessInfoView extends LinearLayout implements View.OnClickListener {
	
	/**
	 * Passed to each table as the label and value cell weights.
	 */
	private static final float LEFT_WEIGHT = 1f;
	private static final float RIGHT_WEIGHT = 2f;

	/**
	 * 点击监听事件
	 */
	public interface InfoPageListener {
		/**
		 * Receives the model last given to updateData, or null if no data has been shown yet.
		 */
		public void onBackClick(MEBTimeDepositSaveAndWithdrawSuccessVModel detailViewModel);


	}

	/**
	 * 页面类型(存入,支取)
	 */
	public enum ViewType {
		SAVING,
		WITHDRAW
	}

	/**
	 * While true, the withdraw table leaves out the rate row.
	 */
	private boolean isModify = false;

	private View tv_back;// 返回按钮
	private ScrollView view_scroll;
	private LinearLayout ll_content;
	private TextView tv_top_info;
	private MEBDialogSimplTableView tableViewTop;
	private MEBDialogSimplTableView tableViewBottom;

	private InfoPageListener infoPageListener;
	private MEBTimeDepositSaveAndWithdrawSuccessVModel detailViewModel;

	private Context mContext;

	/**
	 * Null until setViewType is called, and updateData ignores data while it is null.
	 */
	private ViewType mViewType;

	/**
	 * Each constructor stores the context before init, because init inflates and sizes views with
	 * it.
	 */
	public MEBTimeDepositsSuccessInfoView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public MEBTimeDepositsSuccessInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public MEBTimeDepositsSuccessInfoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
	}

	/**
	 * Inflating into this view makes the looked-up ids children of it. The top table gets 3 rows
	 * with four columns, which holds the six account entries at two label/value pairs per row.
	 */
	private void init() {
		LayoutInflater.from(mContext).inflate(R.layout.view_time_layout_success, this);

		tv_back = this.findViewById(R.id.tv_back);
		tv_back.setOnClickListener(this);

		view_scroll = (ScrollView) findViewById(R.id.view_scroll);
		ll_content = (LinearLayout) findViewById(R.id.ll_content);
		tv_top_info = (TextView) findViewById(R.id.tv_top_info);
		tableViewTop = new MEBDialogSimplTableView(mContext);
		initTableView(tableViewTop, 3);
		LayoutParams mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		ll_content.addView(tableViewTop, mLayoutParams);
	}

	public void setViewType(ViewType type) {
		this.mViewType = type;
	}

	public void setViewListener(InfoPageListener infoPageListener) {
		this.infoPageListener = infoPageListener;
	}

	/**
	 * Call setViewType first. A null model only blanks the notice number: the table builders below
	 * read its fields, so callers must pass a non-null model.
	 */
	public void updateData(MEBTimeDepositSaveAndWithdrawSuccessVModel vModel) {
		if (mViewType == null) {
			return;
		}
		detailViewModel = vModel;
		String buNum = vModel == null ? "" : vModel.customerApplicationNumber;
		tv_top_info.setText(getResources().getString(R.string.sub_time_success_notice, buNum));

		setTableViewTop();
		setTableViewBottom();

		// Returns the scroll to the top so a reused view does not keep the previous position.
		view_scroll.scrollTo(0,0);

	}

	public void setIsModify(boolean isModify){
		this.isModify=isModify;
		//支取没有被修改
		this.isModify=false;
	}
	/**
	 * 初始化底部表格对象
	 */
	private void initBottomTableView() {
		// Built only once. The divider and the bottom table are added on the first call, and the
		// row count (9 for withdraw, 6 otherwise) is fixed by the view type at that moment.
		// Switching the type later keeps the first count.
		if (tableViewBottom == null) {
			View view = new View(mContext);
			LayoutParams mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
					MEBPublicUtils.dip2px(mContext,1));
			view.setBackgroundColor(getResources().getColor(R.color.pay_success_segmentation_line));
			// A 1dp line with 25dp above and below, added before the bottom table so it sits
			// between the two tables.
			mLayoutParams.topMargin = MEBPublicUtils.dip2px(mContext,25);
			mLayoutParams.bottomMargin = MEBPublicUtils.dip2px(mContext,25);
			ll_content.addView(view, mLayoutParams);

			tableViewBottom = new MEBDialogSimplTableView(mContext);
			initTableView(tableViewBottom, ViewType.WITHDRAW==mViewType?9:6);
			LayoutParams tableLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
					MEBPublicUtils.dip2px(mContext,1));
			ll_content.addView(tableViewBottom, tableLayoutParams);
		}
	}

	/**
	 * 设置表格内容
	 */
	private void setTableViewTop() {
		// LinkedHashMap keeps insertion order, so rows appear in put order. Withdraw lists the
		// term account before the demand account in each pair; saving does the reverse.
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		if (mViewType == ViewType.WITHDRAW) {
			map.put(getRes(R.string.time_acc_name), detailViewModel.timeAccName);
			map.put(getRes(R.string.demand_acc_name), detailViewModel.demandAccName);
			map.put(getRes(R.string.c_term_acc_num), detailViewModel.timeAccNum);
			map.put(getRes(R.string.c_current_acc_num), detailViewModel.demandAccNum);
			map.put(getRes(R.string.time_acc_bank), detailViewModel.timeAccBank);
			map.put(getRes(R.string.demand_acc_bank), detailViewModel.demandAccBank);
		} else if (mViewType == ViewType.SAVING) {
			map.put(getRes(R.string.demand_acc_name), detailViewModel.demandAccName);
			map.put(getRes(R.string.time_acc_name), detailViewModel.timeAccName);
			map.put(getRes(R.string.c_current_acc_num), detailViewModel.demandAccNum);
			map.put(getRes(R.string.c_term_acc_num), detailViewModel.timeAccNum);
			map.put(getRes(R.string.demand_acc_bank), detailViewModel.demandAccBank);
			map.put(getRes(R.string.time_acc_bank), detailViewModel.timeAccBank);

		}
		tableViewTop.updateDatas(map);

	}

	private void setTableViewBottom() {
		initBottomTableView();
		LinkedHashMap<CharSequence, CharSequence> map = new LinkedHashMap<CharSequence, CharSequence>();
		if (mViewType == ViewType.SAVING) {
			buildSaveMap(map);
		}else if (mViewType == ViewType.WITHDRAW) {
			buildWithDrawMap(map);
		}
		tableViewBottom.updateDatas(map);
		
	}

	/**
	 * Applied at draw time: fake bold plus black. Used for the available and saved amounts.
	 */
	private CharacterStyle blackSpan = new CharacterStyle() {
		@Override
		public void updateDrawState(TextPaint tp) {
			tp.setFakeBoldText(true);
			tp.setColor(Color.BLACK);
		}
	};
	
	
	/**
	 * Same as blackSpan but red. The colour resource is read on every draw. Marks the withdrawal
	 * amount.
	 */
	private CharacterStyle redSpan = new CharacterStyle() {
		@Override
		public void updateDrawState(TextPaint tp) {
			tp.setFakeBoldText(true);
			tp.setColor(getResources().getColor(R.color.color_red_text));
		}
	};

	/**
	 * Twelve entries, which fill the 6-row bottom table at two pairs per row. The saved amount row
	 * shows CDamount.
	 */
	private void buildSaveMap(LinkedHashMap<CharSequence, CharSequence> map){
		map.put(getRes(R.string.client_application_number), detailViewModel.customerApplicationNumber);//申请编号//
		map.put(getRes(R.string.clientbusinesscode), detailViewModel.customerBusinessNumber);//理财产品业务编号//
		map.put(getRes(R.string.deposit_type),detailViewModel.typDept);//存单种类//
		map.put(getRes(R.string.deposit_term), detailViewModel.depositPeriod);//存单期限//
		
		map.put(getRes(R.string.currency), detailViewModel.currency);//币种//
		
		
		map.put(getRes(R.string.c_amount_save),
				getAmountString(detailViewModel.CDamount, detailViewModel.currency, blackSpan));//存入金额//

		map.put(getRes(R.string.c_deposits_deposit_method), detailViewModel.depositMethod); // 存入方式
		map.put(getRes(R.string.c_save_date), detailViewModel.depositingDate); // 本次存入日
		map.put(getRes(R.string.c_deposits_due_to_handling), detailViewModel.automaticRenewal); // 到期处理
		
		map.put(getRes(R.string.c_use), detailViewModel.purpose);//用途//
		
		map.put(getRes(R.string.c_business_type), detailViewModel.businessType);//业务类型//


		map.put(getRes(R.string.tradestates), detailViewModel.transactionStatus);//交易状态//
	}

	/**
	 * With the rate row there are 17 labelled entries, and the empty entry at the end makes 18.
	 * That fills the 9-row table at two pairs per row.
	 */
	private void buildWithDrawMap(LinkedHashMap<CharSequence, CharSequence> map){
		map.put(getRes(R.string.client_application_number), detailViewModel.customerApplicationNumber);//申请编号//
		map.put(getRes(R.string.clientbusinesscode), detailViewModel.customerBusinessNumber);//理财产品业务编号//
		map.put(getRes(R.string.deposit_num),detailViewModel.depositNo);//存单序号//*****存入时无此项
		map.put(getRes(R.string.deposit_type),detailViewModel.typDept);//存单种类//
		map.put(getRes(R.string.deposit_term), detailViewModel.depositPeriod);//存单期限//
		
		// If isModify is true, the map has one entry fewer than the 9 rows hold.
		if (isModify == false) {
			map.put(getRes(R.string.c_rate2),
					MEBNumberUtil.trimEndZero(MEBPublicUtils.getBigDecimalString(detailViewModel.rate)));//利率//
		}
		
		map.put(getRes(R.string.interest_time), detailViewModel.valueDate);//起息日//*****存入时无此项
		map.put(getRes(R.string.expire_time), detailViewModel.maturityDate);//到期日//*****存入时无此项
		
		map.put(getRes(R.string.currency), detailViewModel.currency);//币种//
		
		map.put(getRes(R.string.save_deposit_available_money), getAmountString(detailViewModel.CDamount, 
						detailViewModel.currency, blackSpan));//可用金额//
		
		
		map.put(getRes(R.string.is_balance_colon), detailViewModel.closingStatus);//是否轧差//*****存入时无此项
		
		map.put(getRes(R.string.c_withdraw_money), getAmountString(detailViewModel.withdrawalAmount, 
				detailViewModel.currency, redSpan));//支取金额//
		
		map.put(getRes(R.string.withdraw_way_colon), detailViewModel.withdrawalMethod);//支取方式//
		
		map.put(getRes(R.string.c_withdraw_date), detailViewModel.drawingDate);//本次支取日//
		
		map.put(getRes(R.string.c_business_type), detailViewModel.businessType);//支取业务类型//
		
		map.put(getRes(R.string.c_use), detailViewModel.purpose);//用途//
		
		map.put(getRes(R.string.tradestates), detailViewModel.transactionStatus);//交易状态//
		
		
		// Adds one last entry with an empty value. Putting the same key again below only replaces
		// it, so it never adds a second row.
		map.put("*#NUll#*", "");
		if(isModify){
			map.put("*#NUll#*", "");
		}
	}
	
	
	/**
	 * Only the back button registers this listener, so any click here is a back press. It does
	 * nothing if no listener is set.
	 */
	@Override
	public void onClick(View v) {
		if (infoPageListener != null) {
			infoPageListener.onBackClick(detailViewModel);
		}
	}

	/**
	 * Styles the whole amount text with the given span. amount must be non-null because its length
	 * is read; an empty string yields an empty, unstyled result.
	 */
	private CharSequence getAmountString(String amount, String currCode, CharacterStyle spanStyle) {
		SpannableString span = new SpannableString(amount);
		span.setSpan(spanStyle, 0, amount.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		return span;
	}

	/**
	 * Labels are right-aligned and vertically centred. Values get 5dp top and bottom padding and
	 * 30dp left padding. Both use the common_small_text size, and the style objects are changed in
	 * place on the table.
	 */
	private void initTableView(MEBDialogSimplTableView tableView, int rowNum) {
		tableView.setTableMode(6);
		tableView.setTableRowNum(rowNum);
		tableView.setTableColumnNum(4);
		tableView.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);

		MEBDialogBaseTableView.TextStyle lefTextStyle = tableView.getLefTextStyle();
		lefTextStyle.textGravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		lefTextStyle.textSize = getResources().getDimension(R.dimen.common_small_text);

		MEBDialogBaseTableView.TextStyle textStyle = tableView.getRightTextStyle();
		textStyle.paddingTop = MEBPublicUtils.dip2px(mContext,5);
		textStyle.paddingBottom = MEBPublicUtils.dip2px(mContext,5);
		textStyle.paddingleft = MEBPublicUtils.dip2px(mContext,30);
		textStyle.textSize = getResources().getDimension(R.dimen.common_small_text);
	}

	/**
	 * Looks up a string resource by id through this view's resources.
	 */
	private String getRes(int resid) {
		return getResources().getString(resid);
	}
}
