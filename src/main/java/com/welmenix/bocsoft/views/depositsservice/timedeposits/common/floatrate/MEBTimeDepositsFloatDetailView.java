/*
 * Shows the details of one floating-rate time-deposit transaction in one of three modes:
 * authorization, cancellation or operation record. After construction the host calls
 * setBaseFragment, setViewListener and setViewType, which picks the buttons and the bottom table's
 * row count, and then updateDetailData for each transaction. Each update fills a fixed top table
 * with the account fields and builds the bottom table once, then refills it by mode and currency.
 * It then queries the message board through MEBCommService, whose callback shows the first message
 * in a preview cell. Clicks either go to DetailViewListener or open side-menu panels for the
 * message board or handling details, all keyed on the shared detailViewModel.
 */
package com.welmenix.bocsoft.views.depositsservice.timedeposits.common.floatrate;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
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

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving.MEBTimeFloatUtils;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.services.business.common.MEBCommService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.MEBClickLock;
import com.welmenix.bocsoft.views.common.handler.MEBHandledView;
import com.welmenix.bocsoft.views.common.message.MEBLeaveMessageBoardView;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.bocsoft.views.depositsservice.common.MEBDetailViewTableCellLeavelMsgView;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.common.MEBTimeDepositsCommDetailModelUtils;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 定期存款浮动利率的交易明细视图
 * 
 */
public class MEBTimeDepositsFloatDetailView extends LinearLayout implements View.OnClickListener {

	/**
	 * onClick maps these buttons to positions 0, 1 and 2 from left to right; setButtons sets their
	 * labels according to the view type.
	 */
	private Button bt_top_left, bt_bottom_right, bt_bootm_left_one, bt_bottom_left_two;
	private TextView tv_detail_title, tv_top_right;
	private DetailViewListener detailViewListener;
	/**
	 * Holds the transaction being shown. Only updateDetailData sets it, and every map* helper,
	 * both click panels and loadMsg read it, so none of them may run before the first accepted
	 * update.
	 */
	private MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailViewModel;
	/**
	 * 顶部的表格控件,永远显示
	 */
	private MEBDialogSimplTableView tableViewTop;
	/**
	 * 底部的表格控件
	 */
	private MEBDialogSimplTableView tableViewBottomSaving;
	/**
	 * 所有数据的容器
	 */
	private LinearLayout ll_content;
	private Context mContext;
	private View relative_bottom_buttons;

	private MEBCommService mCommService;
	private MEBBaseFragment mBaseFragment;

	/**
	 * Created on the first top-right or "more" tap and kept for later transactions.
	 */
	private MEBLeaveMessageBoardView mSideMsgView;
	private final String TAG = "MEBTimeDepositsFloatDetailView";
	private ScrollView view_scroll;
	private TimeFloatViewType viewType;
	/**
	 * Created lazily by getMsgCellView; the same instance is moved into the bottom table's message
	 * row on every update.
	 */
	private MEBDetailViewTableCellLeavelMsgView itemLeavelMsgView;
	/**
	 * Each setViewType call resets this to true, and operation records clear it; it is only read
	 * when the message board panel is first created.
	 */
	private boolean isCanAddMsg = true;

	/**
	 * Request code passed with the message-board query to MEBCommService.
	 */
	private static final int CODE_MSG = 4353;
	/**
	 * 底部表格的行数
	 */
	private int row_num = -1;
	/**
	 * 左侧的权重
	 */
	private static final float LEFT_WEIGHT = 1.0f;
	/**
	 * 右侧的权重
	 */
	private static final float RIGHT_WEIGHT = 2.0f;

	/**
	 * Decides the bottom buttons, the row count and the set of fields shown; see setViewType and
	 * buildSavingData.
	 */
	public enum TimeFloatViewType {
		FLOAT_AUTHOR, FLOAT_CANCEL, FLOAT_OPERATIONRECORD,
	}

	/**
	 * Bold black style applied to the deposit amount value in mapSaveAmount.
	 */
	private CharacterStyle blocSpan = new CharacterStyle() {

		@Override
		public void updateDrawState(TextPaint tp) {
			tp.setColor(Color.BLACK);
			tp.setFakeBoldText(true);
		}
	};
	private CharacterStyle redSpan = new CharacterStyle() {

		@Override
		public void updateDrawState(TextPaint tp) {
			tp.setFakeBoldText(true);
			tp.setColor(getResources().getColor(R.color.color_red_text));
		}
	};
	/**
	 * Handles taps on the "detail" link in the handling row. The handled-view panel is built once,
	 * and its success callback puts it into the fragment's right side menu. Each tap then asks it
	 * to load data for the current transId, so the menu only opens after that request succeeds.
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
							// Without a fragment there is no side menu to host the panel, so a
							// successful load is simply not shown.
							if (mBaseFragment != null) {
								mBaseFragment
										.getRightSideMenu()
										.setTitleText(
												getResources().getString(
														R.string.c_handler));
								mBaseFragment.getRightSideMenu().setContentView(
										mSideHandledView, true);
								mBaseFragment.getRightSideMenu().showMenu();
							}
						}
					});
				}
				mSideHandledView.setData(detailViewModel.transId, null);
			}
		}

		/**
		 * 更改其文字的样式
		 */
		public void updateDrawState(TextPaint ds) {
			// super is not called, so the default link underline is not applied; only the colour
			// changes.
			ds.setColor(getResources().getColor(R.color.bt_color_blue));
		}
	};
	/**
	 * Created by the first tap on a detail link and reused afterwards.
	 */
	private MEBHandledView mSideHandledView;
	/**
	 * Receives the result of the query started by loadMsg. On success it closes the loading dialog
	 * and passes the message list to setMsgList. setMsgList shows the first entry, or resets the
	 * cell when the list is empty.
	 */
	private MEBOnTaskFinishListener mTaskFinishListener = new MEBOnTaskFinishListener() {

		@Override
		public void onTaskSuccess(Message result) {
			hideLoading();
			// result.obj is cast without a check, so the service must deliver a
			// MEBEntMsgBoardQueryListResultsModel for this request.
			MEBEntMsgBoardQueryListResultsModel resultsModel = (MEBEntMsgBoardQueryListResultsModel) result.obj;
			setMsgList(resultsModel.messageList);
		}

		@Override
		public void onTaskFault(Message result) {
			// With no fragment, showLoading never opened a dialog, so there is nothing to close
			// and the fault is not reported.
			if (mBaseFragment != null) {
				hideLoading();
				mBaseFragment.onTaskFault(result);
			}
		}
	};

	@Override
	public void onClick(View v) {
		// Every click path in this view passes the same TAG to MEBClickLock.isCanClick, so all of
		// them go through one lock entry.
		if (MEBClickLock.isCanClick(TAG)) {
			switch (v.getId()) {
			case R.id.bt_top_left:
				if (detailViewListener != null) {
					// Hands the current model back so the host knows which transaction the view
					// was showing.
					detailViewListener.onBackClick(detailViewModel);
				}
				break;
			case R.id.tv_top_right:
				actionRightTopClick();
				break;

			case R.id.bt_bootm_left_one: // left 1
				actionBottomClick(0, bt_bootm_left_one);
				break;
			case R.id.bt_bottom_left_two: // left 2
				actionBottomClick(1, bt_bottom_left_two);
				break;
			case R.id.bt_bottom_right:// right
				actionBottomClick(2, bt_bottom_right);
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Opens the message board for the current transaction in the right side menu. The fragment's
	 * side menu is used without a null check, so setBaseFragment must have been called first. The
	 * board view is created only once, so isCanAddMsg decides only at that moment whether the
	 * input area is hidden.
	 */
	private void actionRightTopClick() {
		if (mSideMsgView == null) {
			mSideMsgView = new MEBLeaveMessageBoardView(mContext, mBaseFragment.getRightSideMenu());
			mSideMsgView.setBaseFragment(mBaseFragment);
			if (!isCanAddMsg) {
				mSideMsgView.hideInputInfo();
			}
			mSideMsgView.setOnReqOkListener(new MEBLeaveMessageBoardView.RequestOkLinsener() {

				@Override
				public void onRequestOk() {
					mBaseFragment.getRightSideMenu().setContentView(mSideMsgView, true);
					mBaseFragment.getRightSideMenu().setTitleText(getResources().getString(R.string.c_msg));
					mBaseFragment.getRightSideMenu().showMenu();
					// Keeps the preview cell in the table in step with the list the board has just
					// loaded.
					setMsgList(mSideMsgView.getData());
				}
			});
			mSideMsgView.setmSubmitSuccessListener(new MEBLeaveMessageBoardView.OnSubmitSuccessListener() {

				@Override
				public void onSubmitSuccess(List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> msgList) {
					// After a new message is submitted, the preview is refreshed from the board's
					// own data rather than from the callback's list.
					setMsgList(mSideMsgView.getData());
				}
			});
		}
		// Runs on every tap, including the first, so the board always loads messages for the
		// transaction now shown.
		mSideMsgView.setDate(detailViewModel.transId, null);
	}

	/**
	 * 
	 * @param pos
	 *            点击的位置 左起 0-2
	 * @param view
	 *            点击的控件
	 */
	private void actionBottomClick(int pos, Button view) {
		// Reports the button's position and its current label text; nothing happens when no
		// listener is set.
		if (detailViewListener != null) {
			detailViewListener.onBottomButtonClick(detailViewModel, pos, view.getText().toString());
		}

	}

	public MEBTimeDepositsFloatDetailView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public MEBTimeDepositsFloatDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public MEBTimeDepositsFloatDetailView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
	}

	/**
	 * Inflates the shared detail layout into this view and routes all five clickable controls to
	 * onClick. It then appends the fixed top table of 3 rows by 4 columns, which holds the six
	 * account fields from setTableViewTop, with label and value widths weighted 1:2.
	 */
	private void init() {
		LayoutInflater.from(mContext).inflate(R.layout.view_time_layout_detail, this);
		bt_top_left = (Button) findViewById(R.id.bt_top_left);
		tv_top_right = (TextView) findViewById(R.id.tv_top_right);
		tv_detail_title = (TextView) findViewById(R.id.tv_detail_title);

		relative_bottom_buttons = findViewById(R.id.relative_bottom_buttons);

		bt_bottom_right = (Button) findViewById(R.id.bt_bottom_right);
		bt_bottom_left_two = (Button) findViewById(R.id.bt_bottom_left_two);
		bt_bootm_left_one = (Button) findViewById(R.id.bt_bootm_left_one);
		view_scroll = (ScrollView) findViewById(R.id.view_scroll);
		ll_content = (LinearLayout) findViewById(R.id.ll_content);

		bt_top_left.setOnClickListener(this);
		tv_top_right.setOnClickListener(this);

		bt_bottom_right.setOnClickListener(this);
		bt_bottom_left_two.setOnClickListener(this);
		bt_bootm_left_one.setOnClickListener(this);

		// 永远显示的顶部的表格
		tableViewTop = new MEBDialogSimplTableView(mContext);
		tableViewTop.setTableMode(8);
		tableViewTop.setTableRowNum(3);
		tableViewTop.setTableColumnNum(4);

		tableViewTop.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
		ll_content.addView(tableViewTop, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		setViewTitle(getResString(R.string.trade_detail));
		// The service reports back to mTaskFinishListener, which is how loadMsg results reach
		// setMsgList.
		mCommService = new MEBCommService(mContext, mTaskFinishListener);
	}

	/**
	 * 设置点击事件的了监听器
	 * 
	 * @param detailViewListener
	 */
	public void setViewListener(DetailViewListener detailViewListener) {
		this.detailViewListener = detailViewListener;
	}

	/**
	 * Must run before updateDetailData, because it sets row_num: that value gates updates and
	 * sizes the bottom table when the table is first built. Operation records get 12 rows and no
	 * buttons. Authorization gets three buttons and cancellation only the right one, both with 10
	 * rows. Any other value, including null, hides the buttons and the message entry and leaves
	 * row_num unchanged.
	 */
	public void setViewType(TimeFloatViewType type) {
		viewType = type;
		isCanAddMsg = true;

		if (viewType == TimeFloatViewType.FLOAT_OPERATIONRECORD) {// 操作记录
			relative_bottom_buttons.setVisibility(View.GONE);
			setMsgVisiable(false, true);
			isCanAddMsg = false;
			row_num = 12;
		} else if (viewType == TimeFloatViewType.FLOAT_AUTHOR) {// 待授权
			setButtons(getResString(R.string.authorize_reject), // 拒绝
					getResString(R.string.authorize_back), // 退回
					getResString(R.string.authorize_pass)// 通过
			);
			setMsgVisiable(false, true);

			row_num = 10;
		} else if (viewType == TimeFloatViewType.FLOAT_CANCEL) {
			// setButtons hides a button whose text is empty, so only the right-hand button stays
			// visible here.
			setButtons("", "", getResString(R.string.c_cancel_back)// 撤单退回
			);
			setMsgVisiable(false, true);

			row_num = 10;
		} else {
			relative_bottom_buttons.setVisibility(View.GONE);
			setMsgVisiable(false, false);
		}
	}

	/**
	 * 更新详情的数据，界面类型还没有设置时不更新
	 */
	public void updateDetailData(MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel param) {
		// row_num stays -1 until setViewType receives a known type, so earlier calls are dropped
		// without storing the model.
		if (row_num >= 0) {
			this.detailViewModel = param;

			// 移动顶部
			view_scroll.scrollTo(0, 0);

			// The model must be stored before this point, because both tables read detailViewModel
			// and loadMsg sends its transId.
			setTableViewTop();
			setTableViewBottom();

			// 加载留言板的数据
			loadMsg();
			// The board view exists only after the first top-right or "more" tap; clearing it
			// drops text typed for the previous transaction.
			if (mSideMsgView != null)
				mSideMsgView.clearInputContent();
		}
	}

	public void setBaseFragment(MEBBaseFragment fragment) {
		this.mBaseFragment = fragment;
	}

	// ---------------------------------------------------------功能定制区-----------------------------------

	/**
	 * 设置标题内容
	 * 
	 * @param title
	 */
	private void setViewTitle(CharSequence title) {
		tv_detail_title.setText(title);
	}

	private void setTableViewTop() {
		// LinkedHashMap keeps insertion order, so the order of the calls below is the display
		// order. The keys are label strings, so two labels with the same text would merge into one
		// entry at the first one's position.
		LinkedHashMap<CharSequence, CharSequence> map = new LinkedHashMap<CharSequence, CharSequence>();
		// 转让账户户名
		mapCurrentAccountName(map);
		// 取出账户户名
		mapTermAccountName(map);
		// 转让账户账号
		mapCurrentAccount(map);
		// 取出账户账号
		mapTermAccount(map);
		// 转让账户开户行
		mapCurAccBranchName(map);
		// 取出账户开户行
		mapTermAccBranchName(map);

		tableViewTop.updateDatas(map);
	}

	/**
	 * Refills the bottom table for the current mode and currency and re-attaches the message
	 * preview cell below the table's rows.
	 */
	private void setTableViewBottom() {
		LinkedHashMap<CharSequence, CharSequence> map = new LinkedHashMap<CharSequence, CharSequence>();

		// Creates the table only on the first call, so its row count is the row_num in effect at
		// that time.
		makeSureSecondTableView();

		((ViewGroup) tableViewBottomSaving.getTag()).addView(getMsgCellView().removeFormParent());
		// Rows hidden by the previous build are made visible again; buildSavingData then hides the
		// rows this transaction does not use.
		tableViewBottomSaving.makeAllRowVisiable();
		buildSavingData(map);
		((ViewGroup) tableViewBottomSaving.getTag()).addView(getMsgCellView().removeFormParent());
		tableViewBottomSaving.updateDatas(map);
	}

	/**
	 * 确认底部的表格控件是否创建
	 */
	private void makeSureSecondTableView() {
		if (tableViewBottomSaving == null) {
			tableViewBottomSaving = new MEBDialogSimplTableView(mContext);
			tableViewBottomSaving.setTableMode(8);
			tableViewBottomSaving.setTableRowNum(row_num);
			tableViewBottomSaving.setTableColumnNum(4);

			tableViewBottomSaving.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);

			LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			// The 20dp gap below the top table is converted to pixels for the current screen
			// density.
			layoutParams.topMargin = MEBPublicUtils.dip2px(mContext, 20.0f);
			ll_content.addView(tableViewBottomSaving, layoutParams);
			// initHandlerView and getLastView read row views through getTextViews, so both run
			// after makeSureView.
			tableViewBottomSaving.makeSureView();

			initHandlerView(tableViewBottomSaving);

			getLastView(tableViewBottomSaving);
		}
	}

	/**
	 * 设置处理方式
	 * 
	 */
	private void initHandlerView(MEBDialogSimplTableView tableView) {
		// Rows are counted from the end of the table. The second-to-last row is the handling row,
		// and its value holds the clickable detail link. The last row loses its left margins and
		// gets the value background on its first cell, and the third-to-last row's value also
		// accepts link taps. At least three rows are needed; row_num of 10 or 12 provides them.
		List<TextView[]> textViews = tableView.getTextViews();
		TextView[] tvs = textViews.get(textViews.size() - 2); // 处理方式
		// LinkMovementMethod routes touches to ClickableSpans; without it the detail link would
		// not respond.
		tvs[1].setMovementMethod(LinkMovementMethod.getInstance());
		TextView[] textViews2 = textViews.get(textViews.size() - 1);
		textViews2[0].setBackgroundColor(tableView.getRightTextStyle().bgcolor);
		for (int n = 0; n < textViews2.length; n++) {
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textViews2[n].getLayoutParams();
			if (params != null) {
				params.leftMargin = 0;
				textViews2[n].setLayoutParams(params);
			}
		}

		// 处理方式
		tvs[0].setText(getResString(R.string.handling));
		tvs[1].setText(getHandlerSpan());
		tvs[1].setGravity(Gravity.CENTER);

		TextView[] tvs3 = textViews.get(textViews.size() - 3);
		tvs3[1].setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * 添加最后的留言行
	 * 
	 * @param tableView
	 */
	private void getLastView(MEBDialogSimplTableView tableView) {
		// Appends one extra row below the table's own rows for the message preview. It holds a
		// label with weight 1 and an empty container with weight 5, offset by the table's border
		// width and painted with the value background. The container is saved as the table's tag
		// so setTableViewBottom can put the message cell into it.
		LinearLayout ll_left = new LinearLayout(mContext);

		LayoutParams layoutParams = tableView.getRowLayoutParams(4);
		ll_left.setOrientation(LinearLayout.HORIZONTAL);

		TextView tView = tableView.createLeftTextView(layoutParams);
		LinearLayout.LayoutParams l_params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
		l_params.weight = 1;

		ll_left.addView(tView, l_params);

		// 右侧留言内容的容器
		LinearLayout layout = new LinearLayout(getContext());
		LayoutParams rightLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 5);
		rightLayoutParams.leftMargin = tableView.getBoundWidth();
		layout.setLayoutParams(rightLayoutParams);
		ll_left.addView(layout);
		layout.setBackgroundColor(tableView.getRightTextStyle().bgcolor);

		tableView.addView(ll_left, layoutParams);

		tView.setText(getResString(R.string.leave_message));

		TextView[] tvs = tableView.getTextViews().get(0);// index_0

		TextView tvRight = tvs[1];
		// Copies the top and bottom padding of the first row's value cell, so the extra label
		// lines up with the other rows.
		tView.setPadding(tView.getPaddingLeft(), tvRight.getPaddingTop(), tView.getPaddingRight(),
				tvRight.getPaddingBottom());
		tableView.setTag(layout);
	}

	private MEBDetailViewTableCellLeavelMsgView getMsgCellView() {
		// The first caller can be setMsgVisiable during setViewType; the cell's "more" action
		// opens the same board as the top-right control.
		if (itemLeavelMsgView == null) {
			itemLeavelMsgView = new MEBDetailViewTableCellLeavelMsgView(getContext());
			itemLeavelMsgView
					.setViewListener(new MEBDetailViewTableCellLeavelMsgView.ViewListener() {

						@Override
						public void onMoreClick(MEBDetailViewTableCellLeavelMsgView view) {
							if (MEBClickLock.isCanClick(TAG)) {
								actionRightTopClick();
							}
						}
					});
		}
		return itemLeavelMsgView;
	}

	/**
	 * 构建存款信息的表格
	 * 
	 */
	private void buildSavingData(LinkedHashMap<CharSequence, CharSequence> map) {
		// Only the three known types fill the map; for any other type the bottom table is updated
		// with an empty map.
		if (viewType == TimeFloatViewType.FLOAT_CANCEL) {
			buildCancel(map);
		} else if (viewType == TimeFloatViewType.FLOAT_AUTHOR) {
			buildAuth(map);
		} else if (viewType == TimeFloatViewType.FLOAT_OPERATIONRECORD) {
			buildOprRecord(map);
		}
	}

	private void buildOprRecord(LinkedHashMap<CharSequence, CharSequence> map) {
		// 交易流水号
		mapTransId(map);
		// 业务识别号
		mapBusinessId(map);
		// 存单类型
		mapDepositType(map);
		// 存期
		mapCdPeriod(map);
		// 币种
		mapDepositCurCode(map);
		// 存款金额
		mapSaveAmount(map);

		// 存单币种为人民币
		boolean isRMB = "001".equalsIgnoreCase(detailViewModel.depositCurCode);
		// The RMB branch puts 22 entries: the 6 above, 12 fields, 2 blank placeholders, the
		// processing instruction and the handling link. Other currencies put 20 entries and no
		// handling link.
		if (isRMB) {
			mapRate(map);
			mapRateEffectDate(map);
			mapDepositMode(map);// 储蓄方式
			mapEndDateDeal(map);// 到期处理方式
			mapDepositDate(map);// 起存日期
			mapTransStatus(map);// 交易状态
			mapBusinessType(map);
			mapFurInfo(map);
			mapFirstConsignDate(map);
			mapAppointTransDate(map);// 撤单申请时的预约成交日期
			mapFinalAuthDate(map);
			mapLastDate(map);// 期成交或退回时间

			// 占位的空行
			map.put("22d", "");
			map.put("ad", "");

			mapReturnCode(map);// 经办处理
			mapHandler(map);

			// With row_num 12 this hides rows 9 and 11; the non-RMB branch hides row 10 instead.
			tableViewBottomSaving.getRowView(row_num - 3).setVisibility(View.GONE);
			tableViewBottomSaving.getRowView(row_num - 1).setVisibility(View.GONE);
		} else {
			mapAmountRange(map);// 利率等级履约金额范围
			mapRate(map);// 基础利率 浮动利率 利率计算方式
			mapDepositMode(map);// 储蓄方式
			mapRateEffectDate(map);// 浮动利率生效期
			mapDepositDate(map);// 起存日期
			mapEndDateDeal(map);// 到期处理方式

			mapFurInfo(map);
			mapBusinessType(map);
			mapTransStatus(map);// 交易状态

			mapFirstConsignDate(map);
			mapAppointTransDate(map);// 撤单申请时的预约成交日期
			mapFinalAuthDate(map);
			mapLastDate(map);// 期成交或退回时间

			mapReturnCode(map);// 经办处理

			tableViewBottomSaving.getRowView(row_num - 2).setVisibility(View.GONE);
		}
	}

	private void buildAuth(LinkedHashMap<CharSequence, CharSequence> map) {
		// Authorization shows exactly the same fields and hides the same rows as cancellation.
		buildCancel(map);// 和撤单其公共部分是一样的
	}

	/**
	 * 撤单
	 * 
	 */
	private void buildCancel(LinkedHashMap<CharSequence, CharSequence> map) {
		// 交易流水号
		mapTransId(map);
		// 业务识别号
		mapBusinessId(map);
		// 存单类型
		mapDepositType(map);
		// 存期
		mapCdPeriod(map);
		// 币种
		mapDepositCurCode(map);
		// 存款金额
		mapSaveAmount(map);

		// 存单币种为人民币
		boolean isRMB = "001".equalsIgnoreCase(detailViewModel.depositCurCode);
		if (isRMB) {

			mapRate(map);
			mapRateEffectDate(map);
			mapDepositMode(map);// 储蓄方式

			mapEndDateDeal(map);// 到期处理方式
			mapDepositDate(map);// 起存日期
			mapTransStatus(map);// 交易状态

			mapBusinessType(map);
			mapFurInfo(map);

			mapFirstConsignDate(map);
			mapAppointTransDate(map);// 撤单申请时的预约成交日期

			// With row_num 10 this hides row 8; only the non-RMB branch below adds the handling
			// link and hides row 9.
			tableViewBottomSaving.getRowView(row_num - 2).setVisibility(View.GONE);
		} else {// 其他类型币种
			mapAmountRange(map);// 利率等级履约金额范围
			mapRate(map);// 基础利率 浮动利率 利率计算方式
			mapDepositMode(map);// 储蓄方式

			mapRateEffectDate(map);// 浮动利率生效期
			mapDepositDate(map);// 起存日期

			mapEndDateDeal(map);// 到期处理方式
			mapFurInfo(map);
			mapBusinessType(map);
			mapTransStatus(map);// 交易状态

			mapFirstConsignDate(map);
			mapAppointTransDate(map);// 撤单申请时的预约成交日期

			// 处理方式-------------------------
			mapHandler(map);

			tableViewBottomSaving.getRowView(row_num - 1).setVisibility(View.GONE);

		}

	}

	private String getBuinessType(String str) {
		return MEBTimeFloatUtils.INSTANCE.getBusinessType();
	}

	// -------------------------------------------公共方法-------------------------------------------------
	private void setButtons(String bt1, String bt2, String bt3) {
		// A button is shown only when its text is non-empty according to MEBStringUtil.isEmpty;
		// the whole bar is hidden when all three texts are empty.
		boolean isEmptyBt1 = MEBStringUtil.isEmpty(bt1);

		bt_bootm_left_one.setVisibility(isEmptyBt1 ? View.GONE : View.VISIBLE);
		bt_bootm_left_one.setText(bt1);

		boolean isEmptyBt2 = MEBStringUtil.isEmpty(bt2);

		bt_bottom_left_two.setVisibility(isEmptyBt2 ? View.GONE : View.VISIBLE);
		bt_bottom_left_two.setText(bt2);

		boolean isEmptyBt3 = MEBStringUtil.isEmpty(bt3);

		bt_bottom_right.setVisibility(isEmptyBt3 ? View.GONE : View.VISIBLE);
		bt_bottom_right.setText(bt3);

		relative_bottom_buttons
				.setVisibility((isEmptyBt1 && isEmptyBt2 && isEmptyBt3) ? View.GONE
						: View.VISIBLE);
	}

	private String getResString(int id) {
		return mContext.getString(id);
	}

	/**
	 * 处理方式[详情]
	 * 
	 */
	private SpannableString getHandlerSpan() {
		// Pads the text with one space on each side and makes only the inner text clickable. A
		// label of n characters gives a string of length n+2 with the span on [1, n+1).
		SpannableString spannableString = new SpannableString(" " + getResString(R.string.detail)
				+ " ");
		spannableString.setSpan(handlerSpan, 1, spannableString.length() - 1,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	/**
	 * 设置留言按钮的
	 * 
	 * @param isVisiable
	 */
	private void setMsgVisiable(boolean isVisiable, boolean isRightTop) {
		// The first flag sets the message cell's "more" control and the second the top-right
		// message entry; every call in this view passes false for the first.
		getMsgCellView().setMoreVisable(isVisiable);
		tv_top_right.setVisibility(isRightTop ? View.VISIBLE : View.GONE);
	}

	/**
	 * 设置留言板的留言列表
	 * 
	 */
	protected void setMsgList(List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> data) {
		MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack item;
		// Only the first entry of the list is previewed; a null or empty list resets the cell.
		if (data == null || data.size() == 0) {
			getMsgCellView().reset();
		} else {
			item = data.get(0);
			getMsgCellView().updateMsg(item.userName, item.createDate, item.message);
		}
	}

	/**
	 * 请求留言的方法
	 * 
	 */
	private void loadMsg() {
		// The loading dialog opened here is closed by mTaskFinishListener on both success and
		// failure. detailViewModel must already be set, which holds because only updateDetailData
		// calls this.
		showLoading();
		MEBEntMsgBoardQueryListParamsModel params = new MEBEntMsgBoardQueryListParamsModel();
		params.transId = detailViewModel.transId;

		mCommService.getMsgBoardListQuery(params, MEBEntMsgBoardQueryListResultsModel.class, CODE_MSG);
	}

	// -------------------------------------------RowsView----------------------------
	/**
	 * 携带钱格式的金额 可以自定义金额格式化样式
	 * 
	 * @param ammount
	 * @param format
	 *            币种
	 * @param spanStyle
	 *            携带颜色的样式
	 * @return
	 */
	private CharSequence getAmountString(String ammount, String format, CharacterStyle spanStyle) {
		// Formats the amount for the given currency code with MEBPublicUtils, then applies the
		// style across the whole formatted text.
		String amount = MEBPublicUtils.transMoneyFormat(ammount, format);
		SpannableString spannableString = new SpannableString(amount);
		spannableString.setSpan(spanStyle, 0, amount.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		return spannableString;
	}

	private String filterNull(String str) {
		// Turns null or empty input, as judged by MEBStringUtil.isEmptyOrNull, into "".
		return MEBStringUtil.isEmptyOrNull(str) ? "" : str;
	}

	/**
	 * 利率等级履约金额范围
	 * 
	 */
	private void mapAmountRange(LinkedHashMap<CharSequence, CharSequence> map) {
		// The value is built by MEBTimeFloatUtils from the low and high limits and the deposit
		// currency.
		map.put(getResString(R.string.time_deposits_float_amount_range),
				MEBTimeFloatUtils.INSTANCE.getAmount(detailViewModel.lowLimit,
						detailViewModel.highLimit, detailViewModel.depositCurCode));
	}

	/**
	 * 基础利率 浮动利率 利率计算方式
	 * 
	 */
	private void mapRate(LinkedHashMap<CharSequence, CharSequence> map) {
		// Base rate, rate mode and float value are combined by MEBTimeFloatUtils into one cell
		// value.
		map.put(getResString(R.string.c_rate2), MEBTimeFloatUtils.INSTANCE.getRate(
				detailViewModel.rate, detailViewModel.rateMode, detailViewModel.floatValue));
	}

	/**
	 * 浮动利率生效期
	 * 
	 */
	private void mapRateEffectDate(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.send_back_rate_validity), detailViewModel.rateDate);
	}

	/**
	 * 取出账户户名
	 * 
	 */
	private void mapTermAccountName(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.time_acc_name), detailViewModel.termAccountName);
	}

	/**
	 * 转让账户户名
	 * 
	 */
	private void mapCurrentAccountName(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.demand_acc_name), detailViewModel.currentAccountName);
	}

	/**
	 * 取出账户账号
	 * 
	 */
	private void mapTermAccount(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.time_acc_num), detailViewModel.termAccount);
	}

	/**
	 * 转让账户账号
	 * 
	 */
	private void mapCurrentAccount(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.demand_acc_num), detailViewModel.currentAccount);
	}

	/**
	 * 取出账户开户行
	 * 
	 */
	private void mapTermAccBranchName(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.time_acc_bank), detailViewModel.termAccBranchName);
	}

	/**
	 * 转让账户开户行
	 * 
	 */
	private void mapCurAccBranchName(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.demand_acc_bank), detailViewModel.curAccBranchName);
	}

	// 交易流水号
	private void mapTransId(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.clientapplynum), detailViewModel.transId);
	}

	// 业务识别号
	private void mapBusinessId(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.time_deposits_customer_business_number),
				detailViewModel.businessId);
	}

	// 存单类型
	private void mapDepositType(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.deposit_type), MEBTimeFloatUtils.INSTANCE
				.getSavingTypeFloat(detailViewModel.depositType));
	}

	// 存期
	private void mapCdPeriod(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.deposit_term),
				MEBTransferCode.getSavingPeriodType(detailViewModel.cdPeriod));
	}

	// 币种
	private void mapDepositCurCode(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.currency),
				MEBTransferCode.getCurreny(detailViewModel.depositCurCode));
	}

	// 存款金额
	private void mapSaveAmount(LinkedHashMap<CharSequence, CharSequence> map) {
		// The value comes from withDrawAmount, formatted for the deposit currency and drawn bold
		// black.
		map.put(
				getResString(R.string.time_deposits_revocation_revoke_deposit_amount),
				getAmountString(detailViewModel.withDrawAmount, detailViewModel.depositCurCode,
						blocSpan));// 撤单金额;
	}

	// 到期处理方式
	private void mapEndDateDeal(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.time_deposits_due_to_handling),
				MEBTransferCode.getExpireOptType(detailViewModel.endDateDeal));
	}

	// 交易状态
	private void mapTransStatus(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.tradestates),
				MEBTransferCode.getTransStatus(detailViewModel.transStatus));
	}

	// 储蓄方式
	private void mapDepositMode(LinkedHashMap<CharSequence, CharSequence> map) {
		// The value comes from MEBTimeFloatUtils rather than the model, so it does not depend on
		// the transaction.
		map.put(getResString(R.string.time_deposits_deposit_method), MEBTimeFloatUtils.INSTANCE.getSaveType());
	}

	// 起存日期
	private void mapDepositDate(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.c_save_date), detailViewModel.depositDate);
	}

	// 业务种类
	private void mapBusinessType(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.time_deposits_revocation_business_type),
				getBuinessType(detailViewModel.businessType));
	}

	// 款项用途
	private void mapFurInfo(LinkedHashMap<CharSequence, CharSequence> map) {
		// furInfo is the only field passed through filterNull; the other helpers put model values
		// as they are, so those values may be null.
		map.put(getResString(R.string.withdraw_use_colon), filterNull(detailViewModel.furInfo));
	}

	// 首次委托日期
	private void mapFirstConsignDate(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.first_entrust_date), detailViewModel.firstConsignDate);
	}

	// 最终授权日期
	private void mapFinalAuthDate(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.end_authorize_date), detailViewModel.finalAuthDate);
	}

	// 撤单申请时的预约成交日期
	private void mapAppointTransDate(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.cancel_trade_private_time),
				detailViewModel.appointTransDate);
	}

	// 期成交或退回时间
	private void mapLastDate(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.tran_succ_or_back_time), detailViewModel.lastDate);
	}

	// 经办处理
	private void mapReturnCode(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getResString(R.string.authorize_detail_processing_instruction),
				detailViewModel.returnCode);
	}

	private void mapHandler(LinkedHashMap<CharSequence, CharSequence> map) {
		// The "*#CENTER#*" prefix makes this key differ from the plain handling label text. The
		// value is a new clickable detail link each time.
		map.put("*#CENTER#*" + getResString(R.string.handling), getHandlerSpan());
	}

	/**
	 * 详情界面的事件回调借口
	 * 
	 * 
	 */
	public interface DetailViewListener {
		/**
		 * 返回按钮被点击
		 * 
		 * @param detailModel
		 *            传入的item的数据
		 */
		public void onBackClick(MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailModel);

		/**
		 * 底部的按钮的点击事件
		 * 
		 * @param detailModel
		 *            传入的item的数据
		 * @param clickPosition
		 *            按钮点击的位置
		 * @param clickText
		 *            按钮的显示的文字
		 */
		public void onBottomButtonClick(MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailModel, int clickPosition,
				String clickText);
	}

	private void showLoading() {
		// Uses the fragment's progress dialog; without a fragment no loading indicator is shown.
		if (mBaseFragment != null) {
			mBaseFragment.showProgressDialog(getResources().getString(R.string.net_loadding_data));
		}
	}

	private void hideLoading() {
		if (mBaseFragment != null) {
			mBaseFragment.closeProgressDialog();
		}
	}
}
