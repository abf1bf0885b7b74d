/*
 * Shows the details of a B2B payment order in one of three modes (authorization, inquiry, check),
 * each with five layouts, as chosen by ViewType. A caller passes a CommDetailViewModel and a
 * ViewType to updateDetailData. That call sets the bottom buttons and the remind strip, rebuilds
 * the order-info and payment-info tables from LinkedHashMaps filled by the map* helpers, and then
 * queries the message board through MEBCommService. Back and bottom-button taps go out through
 * DetailViewListener. The top-right message button, the message cell's more action and the detail
 * link open side views in the fragment's right side menu. setBaseFragment has to come before
 * updateDetailData, because loading messages dereferences the fragment, and updateDetailData has
 * to come before any tap that reads detailViewModel.
 */
package com.welmenix.bocsoft.views.ecommerce.b2bpayment.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack;
import com.welmenix.bocsoft.services.business.common.MEBCommService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.MEBClickLock;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.handler.MEBHandledView;
import com.welmenix.bocsoft.views.common.message.MEBLeaveMessageBoardView;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 电子商务-B2B支付通用详情view：授权、查询、复核
 */

public class MEBB2bPaymentProductBaseDetailView extends LinearLayout implements View.OnClickListener {

	/**
	 * Key under which MEBClickLock throttles taps on the detail link, so quick repeated taps on it
	 * are filtered under this one name.
	 */
	private final String TAG = "MEBB2bPaymentProductBaseDetailView";

	/**
	 * Request code passed with the message-board query in loadMsg; the service call carries it
	 * alongside the request.
	 */
	private static final int CODE_MSG = 0x1101;

	/**
	 * Layout weights for label cells against value cells: 1 to 2 in the four-column tables, and 1
	 * to 5 (RIGHT_WEIGHT_MORE) in the two-column tables, where one label and value pair fills a
	 * whole row.
	 */
	private static final float LEFT_WEIGHT = 1f;
	private static final float RIGHT_WEIGHT = 2f;

	private static final float RIGHT_WEIGHT_MORE = 5f;

	/**
	 * Context used to inflate the layout, create table views and read resources;
	 * setBaseFragment(fragment, context) can replace it after init has already inflated the layout
	 * with the constructor's context.
	 */
	private Context mContext;

	private float mTextSize = 20f;
	/**
	 * 是否可以留言回复
	 */
	private boolean isCanAddMsg = true;
	/**
	 * True only in inquiry mode when interestMark is "1" and orderStatus is "6". updateDetailData
	 * sets it before setTableView because it adds one row to tableView2 and the interest entries
	 * to the order map.
	 */
	private boolean isShowInterest = false;
	/**
	 * 收款清分行名称是否为空
	 */
	private boolean ispayeeBankNameNull = false;
	/**
	 * 回调监听
	 */
	private DetailViewListener detailViewListener;

	/**
	 * Order currently shown. updateDetailData assigns it, and every map* helper, the bottom-button
	 * callback and both side views read it, the side views for its transactionSeqNo.
	 */
	private MEBB2bPaymentProductBaseDetailModelUtils.CommDetailViewModel detailViewModel;

	/**
	 * 是否有留言展示
	 */
	private boolean isMsg;

	/**
	 * 留言填写界面(内嵌在滑动菜单)
	 */
	private MEBLeaveMessageBoardView mSideMsgView;
	private Button bt_top_left;
	private TextView tv_top_right, tv_detail_title;
	/**
	 * 底部显示按钮区域容器
	 */
	private Button bt_bottom_right;

	/**
	 * Bar holding the three bottom buttons; setButtons hides it only when all three labels are
	 * empty.
	 */
	private View relative_bottom_buttons;
	private Button bt_bottom_left_two;

	private Button bt_bootm_left_one;
	private ScrollView view_scroll;
	private LinearLayout ll_content;
	private LinearLayout ll_ecmb2bpmt_details_remind;
	private TextView tv_ecmb2bpmt_details_remind;
	private TextView tv_look_for_ecmb2bpmt_detail;
	/**
	 * Scratch reference. setTextViewOnClick and setOrderTextViewOnClick keep the last recolored
	 * cell here, and in check mode updateDetailData keeps the hidden label cell of the eighth
	 * order-info entry.
	 */
	private TextView mCommonClickTextView;
	private TextView mCommonClickTextViewV;
	/**
	 * Label cell (W) and value cell (V) of the seventh order-info entry, restyled in check mode by
	 * updateDetailData.
	 */
	private TextView mCommonClickTextViewW;
	private TextView mCommonClickTextViewValue;
	/**
	 * 三个不同形态的表格
	 */
	private MEBDialogSimplTableView tableView1;

	private MEBDialogSimplTableView tableView2;

	/**
	 * Built only for the type 2 layout, for the payee's name, account and, when present, bank.
	 */
	private MEBDialogSimplTableView tableView3;

	/**
	 * 留言信息展示区域
	 */
	private MEBDetailViewTableCellLeavelMsgView itemLeavelMsgView;
	/**
	 * Bold black style that getAmountString spreads over the formatted order amount.
	 */
	private CharacterStyle blackSpan = new CharacterStyle() {

		@Override
		public void updateDrawState(TextPaint tp) {
			tp.setColor(Color.BLACK);
			tp.setFakeBoldText(true);
		}
	};

	/**
	 * Bold style whose red colour is read from resources each time the text is drawn.
	 */
	private CharacterStyle redSpan = new CharacterStyle() {

		@Override
		public void updateDrawState(TextPaint tp) {
			tp.setFakeBoldText(true);
			tp.setColor(getResources().getColor(R.color.color_red_text));
		}
	};
	/**
	 * 处理信息界面(内嵌在滑动菜单)
	 */
	private MEBHandledView mSideHandledView;
	/**
	 * Current mode and layout. setViewType sets it at the start of updateDetailData, and nearly
	 * every branch below tests it, so it must be set before setTableView and bulidDetail run.
	 */
	private ViewType viewType;
	private MEBBaseFragment mBaseFragment;
	/**
	 * 点击详情后在右侧滑动菜单中展示处理信息
	 */
	private ClickableSpan handlerSpan = new ClickableSpan() {
		// Does nothing when the click lock for TAG rejects the tap. The handled-info view is
		// created once and reused. Each tap calls setData with the current order's
		// transactionSeqNo, and the side menu is filled and shown only from onRequestOk, so
		// nothing opens if that request doesn't succeed or no fragment is set.
		public void onClick(View widget) {
			if (MEBClickLock.isCanClick(TAG)) {
				if (viewType == ViewType.INQUIRY_TYPE1
						|| viewType == ViewType.INQUIRY_TYPE2
						|| viewType == ViewType.INQUIRY_TYPE3
						|| viewType == ViewType.INQUIRY_TYPE4
						|| viewType == ViewType.INQUIRY_TYPE5) {
					// Inquiry screens record a usage code for this tap; authorization and check
					// screens record none.
					saveUserAction("AP_EB_OS_BT007");
				}
				if (mSideHandledView == null) {
					mSideHandledView = new MEBHandledView(MEBB2bPaymentProductBaseDetailView.this.mContext);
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

				// Reads detailViewModel, so the link works only after updateDetailData has
				// supplied a model.
				mSideHandledView.setData(detailViewModel.transactionSeqNo, null);
			}
		}

		// Draws the link in the app's blue. Because super is not called, the default ClickableSpan
		// underline and link colour are not applied.
		public void updateDrawState(TextPaint ds) {
			ds.setColor(getResources().getColor(R.color.bt_color_blue));
		}

		;
	};

	public MEBB2bPaymentProductBaseDetailView(Context context,
			AttributeSet attrs, int defStyle) {
		// All three constructors keep the context and run init, so every child view reference is
		// ready right after construction.
		super(context, attrs, defStyle);
		this.mContext = context;
		init();
	}

	public MEBB2bPaymentProductBaseDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init();
	}

	public MEBB2bPaymentProductBaseDetailView(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	/**
	 * Inflates the shared layout into this LinearLayout, caches the child views and routes their
	 * clicks to onClick. The look-for-detail text also gets this listener, but onClick has no case
	 * for its id, so tapping it does nothing until setLookDetailViewOnClick replaces the listener.
	 */
	private void init() {
		LayoutInflater.from(mContext).inflate(R.layout.view_b2b_payment_product_detail_base,
				this);
		bt_top_left = (Button) findViewById(R.id.bt_top_left);
		tv_top_right = (TextView) findViewById(R.id.tv_top_right);
		tv_detail_title = (TextView) findViewById(R.id.tv_detail_title);
		relative_bottom_buttons = findViewById(R.id.relative_bottom_buttons);
		bt_bottom_right = (Button) findViewById(R.id.bt_bottom_right);
		bt_bottom_left_two = (Button) findViewById(R.id.bt_bottom_left_two);
		bt_bootm_left_one = (Button) findViewById(R.id.bt_bootm_left_one);
		view_scroll = (ScrollView) findViewById(R.id.view_scroll);
		ll_content = (LinearLayout) findViewById(R.id.ll_content);
		ll_ecmb2bpmt_details_remind = (LinearLayout) findViewById(R.id.ll_ecmb2bpmt_details_remind);
		tv_ecmb2bpmt_details_remind = (TextView) findViewById(R.id.tv_ecmb2bpmt_details_remind);
		tv_look_for_ecmb2bpmt_detail = (TextView) findViewById(R.id.tv_look_for_ecmb2bpmt_detail);
		// 注册回调
		bt_top_left.setOnClickListener(this);
		tv_top_right.setOnClickListener(this);
		bt_bottom_right.setOnClickListener(this);
		bt_bottom_left_two.setOnClickListener(this);
		bt_bootm_left_one.setOnClickListener(this);
		tv_look_for_ecmb2bpmt_detail.setOnClickListener(this);
		// mTaskFinishListener is a field initializer, which Java runs before the constructor body,
		// so it is already non-null when it is passed here.
		mCommService = new MEBCommService(mContext, mTaskFinishListener);

	}

	public void setViewListener(MEBB2bPaymentProductBaseDetailView.DetailViewListener detailViewListener) {
		this.detailViewListener = detailViewListener;
	}

	/**
	 * Dispatches by view id. The bottom buttons report positions 0 (left one), 1 (left two) and 2
	 * (right) together with their current text; in authorization mode, for example, position 0
	 * carries the reject label and position 2 the pass label.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bt_top_left: // 返回
				//回调
				if (detailViewListener != null) {
					detailViewListener.onBackClick();
				}
				break;
			case R.id.tv_top_right: // 留言
				actionRightTopClick();
				break;
			case R.id.bt_bootm_left_one: // 底部按钮左1
				actionBottomClick(0, bt_bootm_left_one);
				break;
			case R.id.bt_bottom_left_two:// 底部按钮左2
				actionBottomClick(1, bt_bottom_left_two);
				break;
			case R.id.bt_bottom_right:// 底部按钮右
				actionBottomClick(2, bt_bottom_right);
				break;
			default:
				break;
		}
	}

	/*
	 * 刷新数据
	 * updateDetailData
	 */
	public void updateDetailData(MEBB2bPaymentProductBaseDetailModelUtils.CommDetailViewModel detailModel, ViewType type) {
		// setViewType runs first because it resets the buttons for the mode; the inquiry branch
		// below may then hide them all again.
		setViewType(type);
		this.detailViewModel = detailModel;
		if (viewType == ViewType.INQUIRY_TYPE1
				|| viewType == ViewType.INQUIRY_TYPE2
				|| viewType == ViewType.INQUIRY_TYPE3
				|| viewType == ViewType.INQUIRY_TYPE4
				|| viewType == ViewType.INQUIRY_TYPE5) {
			// Worked example: interestMark "1" with orderStatus "6" shows the interest rows, while
			// interestMark "1" with orderStatus "7" does not.
			if ("1".equals(detailViewModel.interestMark) && "6".equals(detailModel.orderStatus)) {
				isShowInterest = true;
			} else {
				isShowInterest = false;
			}
			// In inquiry mode only orderStatus "7" keeps the re-purchase button set by
			// setViewType. Any other status passes three empty labels, which hides the whole
			// button bar.
			if (!("7".equals(detailModel.orderStatus))) {
				setButtons("", "", "");
			}
		}
		// Scrolls back to the top so that a newly shown order doesn't open at the previous scroll
		// offset.
		view_scroll.scrollTo(0, 0);
		// Both tests are independent: equalsIgnoreCase(null) returns false, so a null name still
		// reaches the second test and sets the flag.
		if ("".equalsIgnoreCase(detailModel.payeeBankName) || detailModel.payeeBankName == null) {
			ispayeeBankNameNull = true;
		} else {
			ispayeeBankNameNull = false;
		}
		// setTableView replaces the tables and places the message cell inside tableView2; loadMsg
		// afterwards fills that cell with the newest message.
		setTableView();
		// Every setViewType branch leaves isMsg true, so for any ViewType each refresh sends a
		// message query.
		if (isMsg) {
			loadMsg();
		}

		// Clears draft text typed into the message view for the previous order.
		if (mSideMsgView != null) {
			mSideMsgView.clearInputContent();
		}

		// Check screens restyle the seventh and eighth order-info entries. For check types, map2
		// gets eight entries (number, merchant, currency, amount, time, status, note, fee), so
		// index 6 is the note and index 7 the fee. The fee pair is hidden, and the note's value
		// gets weight 5 against its label's weight 1 with a 1.5dp right margin on the label, so
		// the note widens across the row.
		if (viewType == ViewType.CHECK_TYPE1 || viewType == ViewType.CHECK_TYPE2 || viewType == ViewType.CHECK_TYPE3
				|| viewType == ViewType.CHECK_TYPE4 || viewType == ViewType.CHECK_TYPE5) {
			mCommonClickTextViewW = tableView2.getTextViews().get(6)[0];
			mCommonClickTextViewV = tableView2.getTextViews().get(6)[1];
			mCommonClickTextView = tableView2.getTextViews().get(7)[0];
			mCommonClickTextViewValue = tableView2.getTextViews().get(7)[1];
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 5);
			LinearLayout.LayoutParams layoutParamsT = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
			layoutParamsT.setMargins(0, 0, MEBPublicUtils.dip2px(mContext, (float) 1.5), 0);
			mCommonClickTextView.setVisibility(View.GONE);
			mCommonClickTextViewValue.setVisibility(View.GONE);
			mCommonClickTextViewW.setLayoutParams(layoutParamsT);
			mCommonClickTextViewW.setBackgroundResource(R.color.dark_gray_bg);
			mCommonClickTextViewV.setLayoutParams(layoutParams);
			// The vertical padding is converted from 15dp to pixels, while the left and right
			// values of 15 are raw pixels.
			mCommonClickTextViewW.setPadding(15, MEBPublicUtils.dip2px(mContext, (float) 15), 15, MEBPublicUtils.dip2px(mContext, (float) 15));
		}
	}

	/**
	 * Also swaps mContext, which later string lookups and newly created table views use; the
	 * already inflated layout keeps the constructor's context.
	 */
	public void setBaseFragment(MEBBaseFragment mBaseFragment, Context context) {
		this.mBaseFragment = mBaseFragment;
		this.mContext = context;
	}

	public void setBaseFragment(MEBBaseFragment mBaseFragment) {
		this.mBaseFragment = mBaseFragment;
	}

	/**
	 * 设置详细的界面类型
	 * <p>
	 * setViewType
	 */
	private void setViewType(ViewType type) {
		// Every ViewType value falls into one of the three branches, and each calls
		// setMsgVisiable(false, true), so the top-right message button is always visible and isMsg
		// is true after this call.
		this.viewType = type;
		if (type == ViewType.AUTHOR_TYPE1 || type == ViewType.AUTHOR_TYPE2
				|| type == ViewType.AUTHOR_TYPE3 || type == ViewType.AUTHOR_TYPE4
				|| type == ViewType.AUTHOR_TYPE5) {
			// Authorization shows the reject, back and pass buttons at positions 0, 1 and 2. The
			// remind strip is made INVISIBLE rather than GONE, so it still takes up space.
			setButtons(mContext.getString(R.string.authorize_reject), mContext.getString(R.string.authorize_back), mContext.getString(R.string.authorize_pass));
			setMsgVisiable(false, true);
			ll_ecmb2bpmt_details_remind.setVisibility(View.INVISIBLE);
			tv_ecmb2bpmt_details_remind.setText("");

		} else if (type == ViewType.INQUIRY_TYPE1
				|| type == ViewType.INQUIRY_TYPE2
				|| type == ViewType.INQUIRY_TYPE3
				|| type == ViewType.INQUIRY_TYPE4
				|| type == ViewType.INQUIRY_TYPE5) {
			// Inquiry shows only the right-hand re-purchase button. The fee remind text appears on
			// a transparent background, without the look-for-detail link.
			setButtons("", "", mContext.getString(R.string.ecmb2bpmt_orderinquiry_re_purchase));
			setMsgVisiable(false, true);
			ll_ecmb2bpmt_details_remind.setVisibility(View.VISIBLE);
			tv_ecmb2bpmt_details_remind.setText(getString(R.string.ecmb2bpmt_details_inquiry_fee_detail));
			tv_look_for_ecmb2bpmt_detail.setVisibility(View.GONE);

			ll_ecmb2bpmt_details_remind.setBackgroundResource(R.color.transparent);

		} else if (type == ViewType.CHECK_TYPE1 || type == ViewType.CHECK_TYPE2 || type == ViewType.CHECK_TYPE3
				|| type == ViewType.CHECK_TYPE4 || type == ViewType.CHECK_TYPE5) {
			// Check shows reject at position 1 and pass at position 2. The remind strip gets a
			// gray border, and the look-for-detail text is shown.
			setButtons("", mContext.getString(R.string.ecmb2bpmt_ordercheck_reject), mContext.getString(R.string.ecmb2bpmt_ordercheck_pass));
			setMsgVisiable(false, true);
			ll_ecmb2bpmt_details_remind.setVisibility(View.VISIBLE);
			tv_ecmb2bpmt_details_remind.setText(getString(R.string.ecmb2bpmt_details_check_fee_detail));
			tv_look_for_ecmb2bpmt_detail.setVisibility(View.VISIBLE);
			ll_ecmb2bpmt_details_remind.setBackgroundResource(R.drawable.gray_bolder);

		}

	}

	/**
	 * 设置title
	 */
	private void setViewTitle(CharSequence title) {
		tv_detail_title.setText(title);
	}

	/**
	 * 设置底部按钮
	 */
	private void setButtons(String bt1, String bt2, String bt3) {
		// Each button is hidden when MEBStringUtil.isEmpty judges its label empty. For example,
		// ("", reject, pass) hides left one but keeps the bar, while ("", "", "") hides the bar
		// itself.
		boolean isBt1Empty = MEBStringUtil.isEmpty(bt1);
		bt_bootm_left_one.setVisibility(isBt1Empty ? View.GONE : View.VISIBLE);
		bt_bootm_left_one.setText(bt1);
		boolean isBt2Empty = MEBStringUtil.isEmpty(bt2);
		bt_bottom_left_two.setVisibility(isBt2Empty ? View.GONE : View.VISIBLE);
		bt_bottom_left_two.setText(bt2);
		boolean isBt3Empty = MEBStringUtil.isEmpty(bt3);
		bt_bottom_right.setVisibility(isBt3Empty ? View.GONE : View.VISIBLE);
		bt_bottom_right.setText(bt3);
		relative_bottom_buttons.setVisibility(isBt1Empty && isBt2Empty && isBt3Empty ? View.GONE : View.VISIBLE);
	}

	/**
	 * Builds fresh tables on every call: three titled sections for type 2 and two for the other
	 * types, filled by bulidDetail. Row and column counts are set before updateDatas so that they
	 * match how many entries bulidDetail puts in each map.
	 */
	private void setTableView() {
		LinkedHashMap<CharSequence, CharSequence> map = new LinkedHashMap<CharSequence, CharSequence>();
		LinkedHashMap<CharSequence, CharSequence> map2 = new LinkedHashMap<CharSequence, CharSequence>();
		LinkedHashMap<CharSequence, CharSequence> map3 = new LinkedHashMap<CharSequence, CharSequence>();
		TextView title1 = new TextView(mContext);
		title1.setText(getString(R.string.ecmb2bpmt_details_payment_info));
		title1.setPadding(0, 15, 0, 0);
		title1.setTextColor(mContext.getResources().getColor(R.color.rapid_edit_text_hint_text_color));
		title1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.side_table_left_tsize));
		TextView title2 = new TextView(mContext);
		title2.setText(getString(R.string.ecmb2bpmt_details_order_basic_info));
		title2.setTextColor(mContext.getResources().getColor(R.color.rapid_edit_text_hint_text_color));
		title2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.side_table_left_tsize));
		TextView title3 = new TextView(mContext);
		// Its text is drawn transparent, so this label only reserves the same height as the
		// visible section titles above the third table.
		title3.setText("占位字符");
		title3.setTextColor(mContext.getResources().getColor(R.color.transparent));
		title3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.side_table_left_tsize));

		// 2 授权、查询、复核
		if (viewType == ViewType.AUTHOR_TYPE2 || viewType == ViewType.INQUIRY_TYPE2 || viewType == ViewType.CHECK_TYPE2) {

			tableView1 = new MEBDialogSimplTableView(mContext);
			tableView1.setTableMode(8);
			tableView1.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
			tableView1.setTableRowNum(2);
			tableView1.setTableColumnNum(4);

			tableView2 = new MEBDialogSimplTableView(mContext);
			tableView2.setTableMode(8);
			tableView2.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
			// Only inquiry adds the fee, refund and interest entries, so it needs 6 rows, or 7
			// when isShowInterest, against 5 for authorization and check.
			if (viewType == ViewType.INQUIRY_TYPE2) {
				if (isShowInterest) {
					tableView2.setTableRowNum(7);
				} else {
					tableView2.setTableRowNum(6);
				}
			} else {
				tableView2.setTableRowNum(5);
			}
			tableView2.setTableColumnNum(4);

			tableView3 = new MEBDialogSimplTableView(mContext);
			tableView3.setTableMode(8);
			// Two columns with weights 1 to 5 give one wide label and value pair per row for the
			// payee details.
			tableView3.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT_MORE);
			tableView3.setTableColumnNum(2);
			// Payee name and account give 2 rows, and the bank name adds a third.
			if (ispayeeBankNameNull) {
				tableView3.setTableRowNum(2);
			} else {
				tableView3.setTableRowNum(3);
			}

			// 设置内容数据
			bulidDetail(viewType, map, map2, map3);

			tableView1.updateDatas(map);
			tableView2.updateDatas(map2);
			tableView3.updateDatas(map3);

			// removeAllViews drops the previous refresh's tables. Order info is added first and
			// payment info second, followed for type 2 by the spacer title and the payee table.
			ll_content.removeAllViews();
			ll_content.addView(title2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			ll_content.addView(tableView2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			ll_content.addView(title1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			ll_content.addView(tableView1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			ll_content.addView(title3, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			ll_content.addView(tableView3, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		} else {// 1 ,3 ,4 ,5 授权、查询、复核
			// 3 授权、查询、复核
			if (viewType == ViewType.AUTHOR_TYPE3 || viewType == ViewType.CHECK_TYPE3 || viewType == ViewType.INQUIRY_TYPE3) {
				tableView1 = new MEBDialogSimplTableView(mContext);
				tableView1.setTableMode(8);
				tableView1.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
				tableView1.setTableRowNum(2);
				tableView1.setTableColumnNum(4);

				tableView2 = new MEBDialogSimplTableView(mContext);
				tableView2.setTableMode(8);
				tableView2.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
				if (viewType == ViewType.AUTHOR_TYPE3 || viewType == ViewType.CHECK_TYPE3) {
					tableView2.setTableRowNum(5);
				} else {
					if (isShowInterest) {
						tableView2.setTableRowNum(7);
					} else {
						tableView2.setTableRowNum(6);
					}
				}
				tableView2.setTableColumnNum(4);
			} else if (viewType == ViewType.AUTHOR_TYPE4 || viewType == ViewType.INQUIRY_TYPE4 || viewType == ViewType.CHECK_TYPE4) {
				// 4 授权、查询、复核
				tableView1 = new MEBDialogSimplTableView(mContext);
				tableView1.setTableMode(8);
				tableView1.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
				tableView1.setTableColumnNum(4);
				// Type 4's payment map holds four entries in 2 rows, or six in 3 rows when the
				// bank name is present, because bulidDetail adds a spacer entry before it.
				if (ispayeeBankNameNull) {
					tableView1.setTableRowNum(2);
				} else {
					tableView1.setTableRowNum(3);
				}

				tableView2 = new MEBDialogSimplTableView(mContext);
				tableView2.setTableMode(8);
				tableView2.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
				if (viewType == ViewType.AUTHOR_TYPE4 || viewType == ViewType.CHECK_TYPE4) {
					tableView2.setTableRowNum(5);
				} else {
					if (isShowInterest) {
						tableView2.setTableRowNum(7);
					} else {
						tableView2.setTableRowNum(6);
					}
				}
				tableView2.setTableColumnNum(4);
			} else if (viewType == ViewType.AUTHOR_TYPE5 || viewType == ViewType.INQUIRY_TYPE5 || viewType == ViewType.CHECK_TYPE5) {
				// 5 授权、查询、复核
				tableView1 = new MEBDialogSimplTableView(mContext);
				tableView1.setTableMode(8);
				// Types 5 and 1 show only payer name and account, one pair per row in two columns.
				tableView1.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT_MORE);
				tableView1.setTableRowNum(2);
				tableView1.setTableColumnNum(2);

				tableView2 = new MEBDialogSimplTableView(mContext);
				tableView2.setTableMode(8);
				tableView2.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
				if (viewType == ViewType.AUTHOR_TYPE5 || viewType == ViewType.CHECK_TYPE5) {
					tableView2.setTableRowNum(5);
				} else {
					if (isShowInterest) {
						tableView2.setTableRowNum(7);
					} else {
						tableView2.setTableRowNum(6);
					}
				}
				tableView2.setTableColumnNum(4);
			} else if (viewType == ViewType.AUTHOR_TYPE1 || viewType == ViewType.INQUIRY_TYPE1 || viewType == ViewType.CHECK_TYPE1) {
				// 1 授权、查询、复核
				tableView1 = new MEBDialogSimplTableView(mContext);
				tableView1.setTableMode(8);
				tableView1.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT_MORE);
				tableView1.setTableRowNum(2);
				tableView1.setTableColumnNum(2);

				tableView2 = new MEBDialogSimplTableView(mContext);
				tableView2.setTableMode(8);
				tableView2.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
				if (viewType == ViewType.AUTHOR_TYPE1 || viewType == ViewType.CHECK_TYPE1) {
					tableView2.setTableRowNum(5);
				} else {
					// Type 1 inquiry gets no interest entries, so its row count doesn't depend on
					// isShowInterest.
					tableView2.setTableRowNum(6);
				}
				tableView2.setTableColumnNum(4);
			}
			// The two-map overload handles types 1, 3, 4 and 5; the three-map overload is used
			// only for type 2.
			bulidDetail(viewType, map, map2);

			tableView1.updateDatas(map);
			tableView2.updateDatas(map2);

			ll_content.removeAllViews();
			ll_content.addView(title2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			ll_content.addView(tableView2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			ll_content.addView(title1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			ll_content.addView(tableView1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}

		// Order matters. initHandlerView edits the cells that updateDatas created, then
		// getLastView appends an extra row and stores its right-hand container as tableView2's
		// tag. The next statement reads that tag and puts the cached message cell into it,
		// detached from its old parent first, since Android refuses to add a view that still has a
		// parent.
		initHandlerView(tableView2);
		getLastView(tableView2);
		((ViewGroup) tableView2.getTag()).addView(getMsgCellView().removeFormParent());

		if (mSideMsgView != null) {
			mSideMsgView.clearInputContent();
		}
	}

	/**
	 * 打开留言界面
	 * actionRightTopClick
	 * void
	 */
	private void actionRightTopClick() {
		// Records usage in inquiry mode, then creates the message board view once, bound to the
		// fragment's right side menu; mBaseFragment must already be set here. Each call asks for
		// the current order's messages through setDate, and the menu is filled and shown only from
		// onRequestOk.
		if (viewType == ViewType.INQUIRY_TYPE1
				|| viewType == ViewType.INQUIRY_TYPE2
				|| viewType == ViewType.INQUIRY_TYPE3
				|| viewType == ViewType.INQUIRY_TYPE4
				|| viewType == ViewType.INQUIRY_TYPE5) {
			saveUserAction("AP_EB_OS_BT006");
		}
		if (mSideMsgView == null) {
			mSideMsgView = new MEBLeaveMessageBoardView(mContext, mBaseFragment.getRightSideMenu());
			mSideMsgView.setBaseFragment(mBaseFragment);
			// isCanAddMsg is read only when the view is first created, so changing it later leaves
			// an existing message view as it is.
			if (!isCanAddMsg) {
				mSideMsgView.hideInputInfo();
			}
			mSideMsgView.setOnReqOkListener(new MEBLeaveMessageBoardView.RequestOkLinsener() {

				@Override
				public void onRequestOk() {
					mBaseFragment.getRightSideMenu().setContentView(mSideMsgView, true);
					mBaseFragment.getRightSideMenu().setTitleText(getResources().getString(R.string.c_msg));
					mBaseFragment.getRightSideMenu().showMenu();
					// Once the side view has loaded, the inline cell in the table mirrors the
					// newest item of the same data.
					setMsgList(mSideMsgView.getData());
				}
			});
			mSideMsgView.setmSubmitSuccessListener(new MEBLeaveMessageBoardView.OnSubmitSuccessListener() {

				@Override
				public void onSubmitSuccess(
						List<MABIIEntMsgBoardQueryListPack> msgList) {
					// Refreshes from the side view's own data rather than from the msgList
					// argument.
					setMsgList(mSideMsgView.getData());
				}
			});
		}
		mSideMsgView.setDate(detailViewModel.transactionSeqNo, null);
	}

	/**
	 * A null or empty list resets the inline cell; otherwise only the first item is shown, so a
	 * list of three messages displays element 0.
	 */
	protected void setMsgList(List<MABIIEntMsgBoardQueryListPack> data) {
		if (data == null || data.size() == 0) {
			getMsgCellView().reset();
		} else {
			MABIIEntMsgBoardQueryListPack item = data.get(0);
			getMsgCellView().updateMsg(item.userName, item.createDate, item.message);
		}
	}

	/**
	 * 点击按钮事件
	 * <p>
	 * actionBottomClick
	 * void
	 */
	private void actionBottomClick(int pos, Button view) {
		// Hands over the model, the position and the button's current label, so the listener can
		// tell the action apart by either position or text; nothing happens when no listener is
		// set.
		if (detailViewListener != null) {
			detailViewListener.onBottomButtonClick(detailViewModel, pos, view.getText().toString());
		}
	}

	/**
	 * Replaces this view as the link's click listener; any exception is only printed.
	 */
	public void setLookDetailViewOnClick(View.OnClickListener listener) {
		try {
			tv_look_for_ecmb2bpmt_detail.setOnClickListener(listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * 设置付款信息表格中指定单元格的文字颜色
	 *
	 * @param mViewPos   行位置
	 * @param mSelectPos 列位置
	 */
	public void setTextViewOnClick(int mViewPos, int mSelectPos) {
		// tableView1 is null until the first updateDetailData, and a bad row or column index
		// throws. Both cases are caught and only printed, leaving the table unchanged.
		try {
			mCommonClickTextView = tableView1.getTextViews().get(mViewPos)[mSelectPos];
			mCommonClickTextView.setTextColor(getResources().getColor(R.color.rapid_edit_text_hint_text_color));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same lookup on the order-info table, which colours the chosen cell with color_fd634f.
	 */
	public void setOrderTextViewOnClick(int mViewPos, int mSelectPos) {
		try {
			mCommonClickTextView = tableView2.getTextViews().get(mViewPos)[mSelectPos];
			mCommonClickTextView.setTextColor(getResources().getColor(R.color.color_fd634f));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * getMsgCellView
	 * MEBDetailViewTableCellLeavelMsgView
	 */
	private MEBDetailViewTableCellLeavelMsgView getMsgCellView() {
		// Created once and reused across refreshes; its more action opens the same message side
		// view as the top-right button.
		if (itemLeavelMsgView == null) {
			itemLeavelMsgView = new MEBDetailViewTableCellLeavelMsgView(getContext());
			itemLeavelMsgView.setViewListener(new MEBDetailViewTableCellLeavelMsgView.ViewListener() {

				@Override
				public void onMoreClick(MEBDetailViewTableCellLeavelMsgView leavelMsgView) {

					actionRightTopClick();
				}
			});
		}
		return itemLeavelMsgView;
	}

	/**
	 * 处理最后一行为留言的情形
	 * <p>
	 * getLastView
	 * void
	 */
	private void getLastView(MEBDialogSimplTableView tableView) {
		// Appends a leave-message row: a label cell made by the table with weight 1, and an empty
		// container with weight 5. The container is offset by the table's bound width and painted
		// with the right-cell background, and the row takes the table's layout params for row 4.
		LinearLayout rowLayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams layoutParams = tableView.getRowLayoutParams(4);
		rowLayout.setOrientation(LinearLayout.HORIZONTAL);
		TextView tView = tableView.createLeftTextView(layoutParams);
		LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
		mLayoutParams.weight = 1;
		rowLayout.addView(tView, mLayoutParams);
		LinearLayout layout = new LinearLayout(getContext());
		LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 5);
		rightParams.leftMargin = tableView.getBoundWidth();
		layout.setLayoutParams(rightParams);
		rowLayout.addView(layout);
		layout.setBackgroundColor(tableView.getRightTextStyle().bgcolor);
		tableView.addView(rowLayout, layoutParams);
		tView.setText(mContext.getString(R.string.leave_message));
		// Vertical padding is copied from the first value cell so the new label lines up with the
		// other rows.
		TextView tvRight = tableView.getTextViews().get(0)[1];

		tView.setPadding(tView.getPaddingLeft(),
				tvRight.getPaddingTop(),
				tView.getPaddingRight(),
				tvRight.getPaddingBottom());
		// The tag hands this container to setTableView, which casts it to ViewGroup and adds the
		// message cell into it.
		tableView.setTag(layout);

	}

	/**
	 * 倒数第二行左边处理成处理，右边处理成详情；最后一行去掉左边距
	 * <p>
	 * initHandlerView
	 * void
	 */
	private void initHandlerView(MEBDialogSimplTableView tableView) {
		// Expects at least three cell pairs. The second-to-last pair becomes a "handling" label
		// with a centered clickable detail link; LinkMovementMethod is what lets the span receive
		// taps. The last pair loses its left margins and its label takes the value-cell
		// background, and the third-to-last value cell also gets link handling.
		List<TextView[]> textViews = tableView.getTextViews();
		TextView[] tvs = textViews.get(textViews
				.size() - 2);
		tvs[1].setMovementMethod(LinkMovementMethod.getInstance());
		TextView[] textViews2 = textViews.get(textViews.size() - 1);
		textViews2[0].setBackgroundColor(tableView.getRightTextStyle().bgcolor);
		for (int n = 0; n < textViews2.length; n++) {
			// The cast requires the cells' layout params to be MarginLayoutParams; a cell without
			// layout params is skipped.
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textViews2[n].getLayoutParams();
			if (params != null) {
				params.leftMargin = 0;
				textViews2[n].setLayoutParams(params);
			}
		}
		tvs[0].setText(mContext.getString(R.string.handling));
		tvs[1].setText(getHandlerSpan());
		tvs[1].setGravity(Gravity.CENTER);
		textViews.get(textViews.size() - 3)[1].setMovementMethod(LinkMovementMethod.getInstance());

	}

	/**
	 * 生成详情处理信息
	 * <p>
	 * getHandlerSpan
	 *
	 * @return SpannableString
	 */
	private SpannableString getHandlerSpan() {
		// The word is padded with spaces and the span covers [1, length - 1), so only the word
		// itself is clickable; a four-character word gives length 6 and a span from 1 to 5.
		SpannableString spannableString = new SpannableString(" " + mContext.getString(R.string.detail) + " ");
		spannableString.setSpan(handlerSpan, 1, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	/**
	 * 获取金额显示
	 * <p>
	 * getAmountString
	 *
	 * @return CharSequence
	 */
	private CharSequence getAmountString(String amount, String currCode,
			CharacterStyle spanStyle) {
		// An empty or null amount returns "" without calling the formatter. Otherwise the amount
		// is formatted for its currency and styled across its full length; INCLUSIVE_INCLUSIVE
		// also extends the style to text inserted at either end.
		CharSequence sequence = "";
		if (!TextUtils.isEmpty(amount)) {
			String amountString = MEBPublicUtils.transMoneyFormat(amount, currCode);
			SpannableString string = new SpannableString(amountString);
			string.setSpan(spanStyle, 0, amountString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			sequence = string;
		}
		return sequence;
	}

	/**
	 * @param isMore       是否有更多留言展示
	 * @param isTopRight   是否显示留言
	 *                     setMsgVisiable
	 */
	private void setMsgVisiable(boolean isMore, boolean isTopRight) {
		// isMore toggles the message cell's more control. isTopRight both shows the top-right
		// button and sets isMsg, which decides whether updateDetailData loads messages.
		getMsgCellView().setMoreVisable(isMore);
		tv_top_right.setVisibility(isTopRight ? View.VISIBLE : View.GONE);
		isMsg = isTopRight;
	}

	/**
	 * 加载留言数据
	 * loadMsg
	 * void
	 */
	private void loadMsg() {
		// Needs both mBaseFragment and detailViewModel. It queries by the order's
		// transactionSeqNo, and the answer arrives in mTaskFinishListener.
		mBaseFragment.showProgressDialog(mContext.getString(R.string.net_loadding_data));
		mBaseFragment.showProgressDialog(mContext.getString(R.string.net_loadding_data));
		MEBEntMsgBoardQueryListParamsModel params = new MEBEntMsgBoardQueryListParamsModel();
		params.transId = (detailViewModel.transactionSeqNo);
		mCommService.getMsgBoardListQuery(params, MEBEntMsgBoardQueryListResultsModel.class, CODE_MSG);
	}


	private MEBCommService mCommService;

	/**
	 * On success it closes the progress dialog and pushes messageList into the inline cell; the
	 * cast expects result.obj to hold the results model. On fault it closes the dialog and lets
	 * the fragment report the error, and does nothing when no fragment is set.
	 */
	private MEBOnTaskFinishListener mTaskFinishListener = new MEBOnTaskFinishListener() {

		@Override
		public void onTaskSuccess(Message result) {

			if (mBaseFragment != null) {
				mBaseFragment.closeProgressDialog();
			}
			MEBEntMsgBoardQueryListResultsModel resultsModel = (MEBEntMsgBoardQueryListResultsModel) result.obj;
			setMsgList(resultsModel.messageList);

		}

		@Override
		public void onTaskFault(Message result) {
			if (mBaseFragment != null) {
				mBaseFragment.closeProgressDialog();
				mBaseFragment.onTaskFault(result);
			}
		}
	};

	/**
	 * 构建详情列表 :配置不同界面上需要显示的内容
	 * <p>
	 * bulidDetail
	 * void
	 */
	private void bulidDetail(ViewType type,
			LinkedHashMap<CharSequence, CharSequence> map,
			LinkedHashMap<CharSequence, CharSequence> map2) {
		// Branches on the viewType field. LinkedHashMap keeps insertion order, so each call order
		// below is the display order. The mode sets the tail: authorization ends with the note and
		// trial fee, check with the note and fee, and inquiry with the transaction fee, note,
		// refund amount and cumulative refund, plus interest entries for types 3, 4 and 5 when
		// isShowInterest.
		if (viewType == ViewType.AUTHOR_TYPE3 || viewType == ViewType.CHECK_TYPE3 || viewType == ViewType.INQUIRY_TYPE3) {
			mapPayerName(map);
			mapPayeeAccountName1(map);
			mapPayerAccountNumber(map);
			mapBGLPayeeBankName(map);
			mapOrderNo(map2);
			mapMerchantName(map2);
			mapCurrency(map2);
			mapOrderAmountBii(map2);
			mapOrderTime(map2);
			mapOrderStatus(map2);
			if (viewType == ViewType.AUTHOR_TYPE3) {
				mapOrderNote(map2);
				mapTryCalculateFee(map2);
			} else if (viewType == ViewType.CHECK_TYPE3) {
				mapOrderNote(map2);
				mapAccount(map2);
			} else {
				mapPayTransFee(map2);
				mapOrderNote(map2);
				mapBackAmount(map2);
				mapTotalOrderRefundAmount(map2);
				if (isShowInterest) {
					mapInterestMark(map2);
					mapInterestDate(map2);
				}
			}
		} else if (viewType == ViewType.AUTHOR_TYPE1 || viewType == ViewType.INQUIRY_TYPE1 || viewType == ViewType.CHECK_TYPE1) {
			mapPayerName(map);
			mapPayerAccountNumber(map);
			mapOrderNo(map2);
			mapMerchantName(map2);
			mapCurrency(map2);
			mapOrderAmountBii(map2);
			mapOrderTime(map2);
			mapOrderStatus(map2);
			if (viewType == ViewType.AUTHOR_TYPE1) {
				mapOrderNote(map2);
				mapTryCalculateFee(map2);
			} else if (viewType == ViewType.CHECK_TYPE1) {
				mapOrderNote(map2);
				mapAccount(map2);
			} else {
				mapPayTransFee(map2);
				mapOrderNote(map2);
				mapBackAmount(map2);
				mapTotalOrderRefundAmount(map2);
			}
		} else if (viewType == ViewType.AUTHOR_TYPE4 || viewType == ViewType.INQUIRY_TYPE4 || viewType == ViewType.CHECK_TYPE4) {
			mapPayerName(map);
			mapPayeeAccountNameT(map);
			mapPayerAccountNumber(map);
			mapReceiptAccountT(map);
			// With the bank name present the payment map grows from four to six entries, matching
			// the 3 rows that setTableView gives tableView1 in this case.
			if (!ispayeeBankNameNull) {
				mapNull(map);
				mapPayeeBankNameT(map);
			}
			mapOrderNo(map2);
			mapMerchantName(map2);
			mapCurrency(map2);
			mapOrderAmountBii(map2);
			mapOrderTime(map2);
			mapOrderStatus(map2);
			if (viewType == ViewType.AUTHOR_TYPE4) {
				mapOrderNote(map2);
				mapTryCalculateFee(map2);
			} else if (viewType == ViewType.CHECK_TYPE4) {
				mapOrderNote(map2);
				mapAccount(map2);
			} else {
				mapPayTransFee(map2);
				mapOrderNote(map2);
				mapBackAmount(map2);
				mapTotalOrderRefundAmount(map2);
				if (isShowInterest) {
					mapInterestMark(map2);
					mapInterestDate(map2);
				}
			}
		} else if (viewType == ViewType.AUTHOR_TYPE5 || viewType == ViewType.INQUIRY_TYPE5 || viewType == ViewType.CHECK_TYPE5) {
			mapPayerName(map);
			mapPayerAccountNumber(map);
			mapOrderNo(map2);
			mapMerchantName(map2);
			mapCurrency(map2);
			mapOrderAmountBii(map2);
			mapOrderTime(map2);
			mapOrderStatus(map2);
			if (viewType == ViewType.AUTHOR_TYPE5) {
				mapOrderNote(map2);
				mapTryCalculateFee(map2);
			} else if (viewType == ViewType.CHECK_TYPE5) {
				mapOrderNote(map2);
				mapAccount(map2);
			} else {
				mapPayTransFee(map2);
				mapOrderNote(map2);
				mapBackAmount(map2);
				mapTotalOrderRefundAmount(map2);
				if (isShowInterest) {
					mapInterestMark(map2);
					mapInterestDate(map2);
				}
			}
		}
	}

	private void bulidDetail(ViewType type,
			LinkedHashMap<CharSequence, CharSequence> map,
			LinkedHashMap<CharSequence, CharSequence> map2,
			LinkedHashMap<CharSequence, CharSequence> map3) {
		// Handles type 2 only; for other types all three maps stay empty.
		if (type == ViewType.AUTHOR_TYPE2 || type == ViewType.INQUIRY_TYPE2 || type == ViewType.CHECK_TYPE2) {
			mapPayerName(map);
			mapPayeeAccountName1(map);
			mapPayerAccountNumber(map);
			mapBGLPayeeBankName(map);
			mapOrderNo(map2);
			mapMerchantName(map2);
			mapCurrency(map2);
			mapOrderAmountBii(map2);
			mapOrderTime(map2);
			mapOrderStatus(map2);
			if (type == ViewType.INQUIRY_TYPE2) {
				mapPayTransFee(map2);
				mapOrderNote(map2);
				mapBackAmount(map2);
				mapTotalOrderRefundAmount(map2);
				if (isShowInterest) {
					mapInterestDate(map2);
					mapInterestMark(map2);
				}
				mapInterestDate(map2);
			} else if (type == ViewType.CHECK_TYPE2) {
				mapOrderNote(map2);
				mapAccount(map2);
			} else {
				mapOrderNote(map2);
				mapTryCalculateFee(map2);
			}
			// The payee table gets name and account, plus the bank name when one is present: 2 or
			// 3 entries, matching tableView3's row count.
			if (ispayeeBankNameNull) {
				mapPayeeAccountName(map3);
				mapReceiptAccount(map3);
			} else {
				mapPayeeAccountName(map3);
				mapReceiptAccount(map3);
				mapPayeeBankName(map3);
			}
		}

	}

	/**
	 * 付款人名称
	 */
	private void mapPayerName(LinkedHashMap<CharSequence, CharSequence> map) {
		// Map keys are display labels from resources, so a second put with the same label replaces
		// the value and keeps the first position.
		map.put(getString(R.string.ecmb2bpmt_details_payment_payer_name),
				detailViewModel.payerName);
	}

	private void mapPayerAccountNumber(LinkedHashMap<CharSequence, CharSequence> map) {
		// Check mode shows a fixed resource text here instead of the model's account number.
		if (viewType == ViewType.CHECK_TYPE1 || viewType == ViewType.CHECK_TYPE2 || viewType == ViewType.CHECK_TYPE3
				|| viewType == ViewType.CHECK_TYPE4 || viewType == ViewType.CHECK_TYPE5) {
			map.put(getString(R.string.ecmb2bpmt_details_payment_account_number),
					getString(R.string.ecmb2bpmt_details_check_payment_payer_name));
		} else {
			map.put(getString(R.string.ecmb2bpmt_details_payment_account_number),
					detailViewModel.payerAccountNumber);
		}
	}

	private void mapBGLPayeeBankName(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getString(R.string.ecmb2bpmt_details_payee_home_bank),
				detailViewModel.OpenBankName);
	}

	private void mapPayeeAccountNumber(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getString(R.string.ecmb2bpmt_details_payee_bank_number), detailViewModel.payeeAccountNumber);
	}

	private void mapReceiptAccount(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getString(R.string.ecmb2bpmt_details_original_payee_bank_number), detailViewModel.receiptAccount);
	}

	private void mapReceiptAccountT(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getString(R.string.ecmb2bpmt_details_payee_bank_number), detailViewModel.receiptAccount);
	}

	/**
	 * The key is a single space. Keys are unique, so a second call would overwrite this entry
	 * rather than add another spacer.
	 */
	private void mapNull(LinkedHashMap<CharSequence, CharSequence> map) {
		/* 添加空*/
		map.put(" ", " ");
	}

	private void mapPayeeAccountName1(LinkedHashMap<CharSequence, CharSequence> map) {
		// The value is a fixed resource text, not model data.
		map.put(getString(R.string.ecmb2bpmt_details_payee_name), getString(R.string.ecmb2bpmt_details_boc_b2b_confirmation_supervision_account_number));
	}

	private void mapPayeeAccountName(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getString(R.string.ecmb2bpmt_details_original_payee_name), detailViewModel.payeeAccountName);
	}

	private void mapPayeeAccountNameT(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getString(R.string.ecmb2bpmt_details_payee_name), detailViewModel.payeeAccountName);
	}

	private void mapPayeeBankName(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getString(R.string.ecmb2bpmt_details_original_payee_home_bank), detailViewModel.payeeBankName);
	}

	private void mapPayeeBankNameT(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getString(R.string.ecmb2bpmt_details_payee_home_bank), detailViewModel.payeeBankName);
	}

	private void mapOrderNo(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getString(R.string.ecmb2bpmt_details_order_number),
				detailViewModel.orderNo);
	}

	private void mapMerchantName(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getString(R.string.ecmb2bpmt_details_merchant_name),
				detailViewModel.merchantName);
	}

	private void mapCurrency(LinkedHashMap<CharSequence, CharSequence> map) {
		// The raw currency code is translated to text here, while the amount helpers pass the same
		// raw code to the money formatter.
		map.put(getString(R.string.ecmb2bpmt_details_currency),
				MEBTransferCode.getCurreny(detailViewModel.currency));
	}

	private void mapOrderAmountBii(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getString(R.string.ecmb2bpmt_details_order_amount),
				getAmountString(detailViewModel.orderAmountBii, detailViewModel.currency, blackSpan));
	}

	private void mapOrderTime(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getString(R.string.ecmb2bpmt_details_order_time),
				detailViewModel.orderTime);
	}

	private void mapOrderStatus(LinkedHashMap<CharSequence, CharSequence> map) {
		// The status code is turned into display text by MEBTransferCode.
		map.put(getString(R.string.ecmb2bpmt_details_order_status),
				MEBTransferCode.getEcmB2bpmtInquiryOrderstatus(detailViewModel.orderStatus));
	}

	private void mapOrderNote(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getString(R.string.ecmb2bpmt_details_order_notes),
				detailViewModel.orderNote);
	}

	private void mapTryCalculateFee(LinkedHashMap<CharSequence, CharSequence> map) {
		// returnMessage is shown when it is non-null, non-empty and not the literal "null"; for
		// example, null or "null" falls back to the formatted tryCalculateFee.
		if (!("".equals(detailViewModel.returnMessage)) && detailViewModel.returnMessage != null && !("null".equals(detailViewModel.returnMessage))) {
			map.put(getString(R.string.ecmb2bpmt_details_compute_cost),
					detailViewModel.returnMessage);
		} else {
			map.put(getString(R.string.ecmb2bpmt_details_compute_cost),
					MEBPublicUtils.transMoneyFormat(detailViewModel.tryCalculateFee, detailViewModel.currency));
		}
	}

	private void mapTryCalculateFeeFail(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getString(R.string.ecmb2bpmt_details_compute_cost),
				detailViewModel.returnMessage);
	}

	private void mapAccount(LinkedHashMap<CharSequence, CharSequence> map) {
		// Shows accountReceivable formatted for the order's currency.
		map.put(getString(R.string.ecmb2bpmt_details_cost),
				MEBPublicUtils.transMoneyFormat(detailViewModel.accountReceivable, detailViewModel.currency));
	}

	private void mapPayTransFee(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getString(R.string.ecmb2bpmt_details_pay_trading_fee),
				MEBPublicUtils.transMoneyFormat(detailViewModel.payTransFee, detailViewModel.currency));
	}

	private void mapInterestDate(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getString(R.string.ecmb2bpmt_details_back_value_date),
				detailViewModel.interestDate);
	}

	private void mapTotalOrderRefundAmount(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getString(R.string.ecmb2bpmt_details_cumulative_retrun_amount),
				MEBPublicUtils.transMoneyFormat(detailViewModel.totalOrderRefundAmount, detailViewModel.currency));
	}

	private void mapBackAmount(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getString(R.string.ecmb2bpmt_details_retrun_amount),
				MEBPublicUtils.transMoneyFormat(detailViewModel.backAmount, detailViewModel.currency));
	}

	private void mapInterestMark(LinkedHashMap<CharSequence, CharSequence> map) {
		map.put(getString(R.string.ecmb2bpmt_details_retrun_type),
				MEBTransferCode.getEcmB2bpmtInquiryInterestMark(detailViewModel.interestMark));
	}

	/**
	 * Resolves through mContext, so after setBaseFragment(fragment, context) the labels come from
	 * the new context.
	 */
	private String getString(int resources) {
		return mContext.getResources().getString(resources);
	}

	/**
	 * Three modes times five layouts. The numeric suffix picks a table layout shared by all modes,
	 * and the prefix picks the buttons, the remind text and the tail entries of the order map.
	 */
	public enum ViewType {
		// 授权
		AUTHOR_TYPE1,
		AUTHOR_TYPE2,
		AUTHOR_TYPE3,
		AUTHOR_TYPE4,
		AUTHOR_TYPE5,
		// 查询
		INQUIRY_TYPE1,
		INQUIRY_TYPE2,
		INQUIRY_TYPE3,
		INQUIRY_TYPE4,
		INQUIRY_TYPE5,
		// 复核
		CHECK_TYPE1,
		CHECK_TYPE2,
		CHECK_TYPE3,
		CHECK_TYPE4,
		CHECK_TYPE5
	}

	/**
	 * Records functionCode for the current module in MEBCollectComm.mCurrentModule through the
	 * shared collector instance.
	 */
	private void saveUserAction(String functionCode) {
		BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId(MEBCollectComm.mCurrentModule, functionCode);
	}

	/**
	 * 主要用于点击按钮后详情界面回调监听
	 */
	public interface DetailViewListener {
		/**
		 * 按钮点击事件：点击的按钮不同对应不同结果
		 * onBottomButtonClick  void
		 */
		public void onBottomButtonClick(MEBB2bPaymentProductBaseDetailModelUtils.CommDetailViewModel detailModel, int pos, String text);

		/**
		 * 顶部左侧返回按钮点击 onBackClick
		 */
		public void onBackClick();
	}
}
