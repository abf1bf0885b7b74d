/*
 * Shows a remittance detail for review and routes its buttons: pass, return and reject go to the
 * registered OnReviewDetailClickListener with the current detail model. Back, message and handling
 * are handled here through the host fragment. Message and handling panels open in the layout's
 * side menu only after their requests report success. Back, message and handling call
 * mBaseFragment directly, so setBaseFragment must come first, and setDetailData supplies both the
 * model given to the listener and the transaction id the panels send.
 */
package com.welmenix.bocsoft.views.remittance.reviewequery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailResultsModel;
import com.welmenix.bocsoft.views.common.handler.MEBHandledView;
import com.welmenix.bocsoft.views.common.message.MEBLeaveMessageView;
import com.welmenix.bocsoft.views.remittance.MEBTradeDetailCommonView;

public class MEBReviewDetailView extends LinearLayout implements android.view.View.OnClickListener {
	private MEBHandledView mHandlingview;
	private MEBLeaveMessageView mLeavemsgview;
	private MEBReviewRejectOrRetrunOrPassView mReviewConfirmView;
	private Context mContext;
	private MEBTradeDetailCommonView mTradeDetailview;
	private ScrollView detailScrollView;
	private MEBBaseFragment mBaseFragment;
	private OnReviewDetailClickListener listener;
	private String transId;
	private MEBEntRemitQueryDetailResultsModel detailModel;
	private MEBEntRapidRemitQueryDetailResultSModel rapidDetailModel;

	/**
	 * Side menu from the inflated layout that hosts the message and handling panels.
	 */
	private MEBSideMenuWithTitleView side_menu;

	public MEBReviewDetailView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		init();
	}

	public MEBReviewDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init();
	}

	public MEBReviewDetailView(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	/**
	 * Inflation must come first so the lookups below find their children, and side_menu must exist
	 * before the message view that is built on it.
	 */
	private void init() {
		LayoutInflater.from(mContext).inflate(R.layout.review_detail, this);
		detailScrollView = (ScrollView) findViewById(R.id.today_trade_query_detail_dialog_scrollview);
		side_menu = (MEBSideMenuWithTitleView) findViewById(R.id.side_scroll_menu);
		side_menu.setBgColor(getResources().getColor(R.color.color_welcome_bg));
		mTradeDetailview = (MEBTradeDetailCommonView) findViewById(R.id.trade_detail);
		mLeavemsgview = new MEBLeaveMessageView(mContext, side_menu);
		mHandlingview = new MEBHandledView(mContext);

		/* 初始化控件 */
		findViewById(R.id.bt_back_result).setOnClickListener(this);
		findViewById(R.id.bt_leavemsg).setOnClickListener(this);
		findViewById(R.id.bt_handling).setOnClickListener(this);
		findViewById(R.id.review_pass_btn_detail).setOnClickListener(this);
		findViewById(R.id.review_back_btn_detail).setOnClickListener(this);
		findViewById(R.id.review_reject_btn_detail).setOnClickListener(this);
	}

	/**
	 * 恢复 最初状态
	 */
	public void reset() {
		// Only scrolls back to the top; an open side panel stays open until hiddenTipsMenu is
		// called.
		detailScrollView.scrollTo(0, 0);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.bt_back_result:
				// The message input is cleared before returning to the result list, and the action
				// code is recorded after the view switch.
				mLeavemsgview.clearInputMsg();
				mBaseFragment.showResultView();
				mBaseFragment.saveUserAction("AP_TR_CH_BT006");
				break;
			case R.id.bt_leavemsg:
				// The message panel is rebuilt and shown only inside onRequestOk, once the request
				// for this transId has succeeded.
				mLeavemsgview.setData(this.transId, this.mBaseFragment, new MEBLeaveMessageView.RequestOkLinsener() {

					@Override
					public void onRequestOk() {
						mLeavemsgview.initLayout();
						showTipsView(mLeavemsgview, R.string.message_board);
					}
				}, this);
				mBaseFragment.saveUserAction("AP_TR_CH_BT011");

				break;
			case R.id.review_pass_btn_detail:
				// Pass, return and reject do nothing without a listener; the model passed is
				// whatever setDetailData stored last, or null if it was never called.
				if (listener != null) {
					listener.onPassClick(this.detailModel);
				}
				break;
			case R.id.review_back_btn_detail:
				if (listener != null) {
					listener.onReturnClick(this.detailModel);
				}
				break;
			case R.id.review_reject_btn_detail:
				if (listener != null) {
					listener.onRejectClick(this.detailModel);
				}
				break;
			case R.id.bt_handling:
				// Same pattern as the message panel: the handling view is shown only after its
				// request succeeds.
				mHandlingview.setData(transId, mBaseFragment, new MEBHandledView.RequestOkLinsener() {

					@Override
					public void onRequestOk() {
						mHandlingview.initLayout();
						showTipsView(mHandlingview, R.string.handling);
					}
				});
				mBaseFragment.saveUserAction("AP_TR_CH_BT010");
				break;

			default:
				break;
		}
	}

	public void setBaseFragment(MEBBaseFragment mBaseFragment) {
		this.mBaseFragment = mBaseFragment;
		mTradeDetailview.setBaseFragment(mBaseFragment);
		mLeavemsgview.setBaseFragment(mBaseFragment);
		mHandlingview.setBaseFragment(mBaseFragment);
	}

	public void setOnReviewDetailClickListener(OnReviewDetailClickListener listener) {
		this.listener = listener;
	}

	/**
	 * 设置数据
	 *
	 * @param data 详情数据
	 */
	public void setDetailData(MEBEntRemitQueryDetailResultsModel data, String type) {
		this.detailModel = data;
		// Only the exact string "null" becomes ""; data itself must not be null, because its field
		// is read directly.
		this.transId = this.getValue(data.transId);

		mTradeDetailview.setData(data, type);
	}

	public void setMsgBoardData(MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack data) {
		mTradeDetailview.setMsgBoardData(data);
	}

	private String getValue(String value) {
		if ("null".equals(value)) {
			return "";
		}
		return value;
	}

	public void hiddenTipsMenu() {
		side_menu.hiddenMenu();
	}

	/***
	 * 无弹窗样式
	 *
	 * @param contentView     自定义view
	 * @param title           标题资源id
	 */
	private void showTipsView(View contentView, int title) {
		// Sets no tag and no close callback, so closing the panel is not reported outside this
		// view.
		side_menu.setContentView(contentView, true);
		side_menu.setTitleText(getResources().getText(title).toString());
		side_menu.showMenu();
	}

	/**
	 * 点击事件的回调方法
	 */
	public interface OnReviewDetailClickListener {
		// 退回
		void onReturnClick(MEBEntRemitQueryDetailResultsModel model);

		// 拒绝
		void onRejectClick(MEBEntRemitQueryDetailResultsModel model);

		// 通过
		void onPassClick(MEBEntRemitQueryDetailResultsModel model);
	}
}
