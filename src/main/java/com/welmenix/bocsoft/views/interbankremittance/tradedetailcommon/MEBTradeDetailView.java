/*
 * Shows the detail of one interbank rapid remittance, as either a payment or a collection, in a
 * RelativeLayout inflated from trade_detail_common_view. A caller sets the fragment and layout
 * type, then passes a transaction id. The view queries the detail through
 * MEBRapidRemittanceCommService, receives the reply in onTaskSuccess, copies it into a
 * MEBEntTradeDetailModel and fills the labels and values. It then fetches the newest message-board
 * entry and, for payments, shows either the fee already charged or a queried fee detail. Button,
 * message-board and handling clicks are forwarded to an IDetailButtonsClicker, and IReturnBack
 * reports a rendered detail or any task fault.
 */
package com.welmenix.bocsoft.views.interbankremittance.tradedetailcommon;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.interbankremittance.paymentcancel.MEBCancelUtils;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitQueryDetailParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransFeeDetailNewParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransFeeDetailNewResultModel;
import com.welmenix.bocsoft.services.business.interbankremittance.MEBRapidRemittanceCommService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBStringUtil;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.handler.MEBHandledListView;
import com.welmenix.bocsoft.views.common.message.MEBLeaveMessageBoardView;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.List;

/**
 * 公共跨行汇款交易信息详情 付费交易详情 和 收费交易详情
 *
 */
public class MEBTradeDetailView extends RelativeLayout implements
		MEBOnTaskFinishListener {

	/**
	 * Layout types stored in LAYOUTTYPE; they choose the label set in initTradeView, which side
	 * the payer and payee values fill in setTradeDetailData, the tracking codes recorded on
	 * clicks, and whether fee details are fetched.
	 */
	public static final int COLLECT_LAYOUT = 2;
	public static final int PAYMENT_LAYOUT = 1;
	/**
	 * Button counts for isShowButtons; each takes effect only when the text array has exactly that
	 * many entries, 1 or 3.
	 */
	public static final int SHOWONEBUTTON = 1;
	public static final int SHOWALLBUTTON = 3;

	/**
	 * Current layout type, set by setLayoutType. Any value other than the two constants keeps the
	 * labels from the layout file, skips the payer and payee values and records no click events.
	 */
	public int LAYOUTTYPE;

	public ScrollView scrollview_all_detail;

	/**
	 * Side menu that hosts the message-board and handling panels; showTipsView swaps its content
	 * and opens it.
	 */
	public MEBSideMenuWithTitleView sidemenu_msg_handle;

	public TextView tv_payment_collect_name_left;
	public TextView tv_payment_collect_name_value_left;
	public TextView tv_payment_collect_name_right;
	public TextView tv_payment_collect_name_value_right;
	public TextView tv_payment_collect_account_left;
	public TextView tv_payment_collect_account_value_left;
	public TextView tv_payment_collect_account_right;
	public TextView tv_payment_collect_account_value_right;
	public TextView tv_payment_collect_openbank_left;
	public TextView tv_payment_collect_openbank_value_left;
	public TextView tv_payment_collect_openbank_right;
	public TextView tv_payment_collect_openbank_value_right;
	public TextView tv_payment_collect_cnaps_num;
	public TextView tv_payment_collect_cnaps_num_value;
	public TextView tv_payment_collect_currency;
	public TextView tv_payment_collect_currency_value;
	public TextView tv_client_application_number_value;
	public TextView tv_payment_collect_money;
	public TextView tv_payment_collect_money_value;
	public TextView tv_customer_business_number_value;
	public TextView tv_trial_cost_or_agreement_no;
	public TextView tv_trial_cost_or_agreement_no_value;
	public TextView tv_submitstyle_value;
	public TextView tv_paid_account_or_business_type;
	public TextView tv_paid_account_or_business_type_value;
	public TextView tv_authorize_batch_num_value;
	public TextView tv_authorize_trade_status_value;
	public TextView tv_collect_pay_type;
	public TextView tv_payee_type_value;
	public TextView tv_processing_instruction_value;
	public TextView tv_first_entrust_date_value;
	public TextView tv_collect_pay_msg_notice;
	public TextView tv_pay_msg_notice_value;
	public TextView tv_end_authorize_date_value;
	public TextView tv_collect_pay_phone_number;
	public TextView tv_payer_number_value;
	public TextView tv_collect_pay_date;
	public TextView tv_define_collect_date_value;
	public TextView tv_pay_payee_type_value;
	public TextView tv_trade_success_value;
	public TextView tv_today_trade_query_result_use_value;
	public Button bt_handling;
	public Button btn_leavemsg;
	public TextView tv_leave_msg_username;
	public TextView tv_leave_msg_date;
	public TextView tv_leave_msg_content;
	public TextView tv_leave_msg;
	/**
	 * Declared as a Button despite its prefix; its click is dispatched as the return-to-main
	 * action.
	 */
	public Button tv_return_main;

	/**
	 * Built lazily on the first leave-message click and reused for later clicks.
	 */
	public MEBLeaveMessageBoardView mMEBLeaveMessageView;

	/**
	 * May stay null; every forward in the click listener checks for null first.
	 */
	public IDetailButtonsClicker iDetailButtonsClicker;
	/**
	 * Request codes handed to the service and matched against result.what in onTaskSuccess to tell
	 * the three kinds of reply apart.
	 */
	private static final int RESULT_GET_LAST_MSG = 22;

	private static final int RESULT_GET_DETAIL_DATA = 23;

	/**
	 * 查询手续费明细接口的请求码
	 */
	private static final int REQUESTCOUDE_ENTTRANSFEEDETAIL = 24;
	/**
	 * Id of the transaction being shown. Only setTradeDetailData(model) sets it, and the
	 * message-board query and both panels read it, so before any detail is shown they receive an
	 * empty id.
	 */
	private String mTransId = "";

	// 左边的取消button;
	public Button btn_left_one;
	// 左边的修改button;
	public Button btn_left_two;
	// 右边的灰显的button;
	public Button btn_right;
	/**
	 * Holds the three bottom buttons; isShowButtons(false, ...) hides the whole container.
	 */
	public RelativeLayout relative_bottom_buttons;

	public void setIDetailButtonsClicker(IDetailButtonsClicker detailclicker) {
		this.iDetailButtonsClicker = detailclicker;
	}

	/**
	 * Callbacks for the detail's buttons. The click listener calls them after recording the
	 * tracking event and, for message and handling clicks, before it opens its own panel.
	 */
	public interface IDetailButtonsClicker {

		public void rightButtonClick();

		public void leftOneButtonClick();

		public void leftTwoButtonClick();

		public void returnBackMainClick();

		public void msgBtnClick();

		public void handlerDetailClick();

	}

	/**
	 * Implementation whose methods do nothing, so a caller can subclass it and override only the
	 * callbacks it needs.
	 */
	public static class SimpleDetailButtonsClicker implements
			IDetailButtonsClicker {

		@Override
		public void rightButtonClick() {

		}

		@Override
		public void leftOneButtonClick() {

		}

		@Override
		public void leftTwoButtonClick() {

		}

		@Override
		public void returnBackMainClick() {

		}

		@Override
		public void msgBtnClick() {

		}

		@Override
		public void handlerDetailClick() {

		}

	}

	/**
	 * Shared listener for the views registered in setListener, dispatching on view id.
	 */
	public OnClickListener mOnClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// Records a tracking code chosen by layout type, then forwards the click; other layout
			// types record nothing.
			case R.id.tv_return_main://返回主页
				switch (LAYOUTTYPE) {
				case PAYMENT_LAYOUT:
					saveUserAction("AP_CR_CH_BT027");
					break;
				case COLLECT_LAYOUT:
					saveUserAction("AP_CR_CH_BT036");
					break;
				}
				if (iDetailButtonsClicker != null) {
					iDetailButtonsClicker.returnBackMainClick();
				}
				break;
			case R.id.tv_leave_msg://留言按钮
				switch (LAYOUTTYPE) {
				case PAYMENT_LAYOUT:
					saveUserAction("AP_CR_CH_BT028");
					break;
				case COLLECT_LAYOUT:
					saveUserAction("AP_CR_CH_BT037");
					break;
				}
				if (iDetailButtonsClicker != null) {
					iDetailButtonsClicker.msgBtnClick();
				}
				// The board view is created once, bound to the side menu, and reused. setData is
				// still called on each click so that it works with the current mTransId.
				if (mMEBLeaveMessageView == null) {
					mMEBLeaveMessageView = new MEBLeaveMessageBoardView(
							mContext, sidemenu_msg_handle);
					mMEBLeaveMessageView.setBaseFragment(mBaseFragment);
				}
				// When the board's request succeeds, its layout is rebuilt and it is shown in the
				// side menu under the message_board title.
				mMEBLeaveMessageView.setData(mTransId, mBaseFragment,
						new MEBLeaveMessageBoardView.RequestOkLinsener() {

							@Override
							public void onRequestOk() {
								mMEBLeaveMessageView.initLayout();
								showTipsView(mMEBLeaveMessageView,
										R.string.message_board);
							}
						},MEBTradeDetailView.this);
				// mMsgEnable is false after setMsgDisable or in free mode, so the board is shown
				// without its input area.
				if (!mMsgEnable) {
					mMEBLeaveMessageView.hideInputInfo();
				}
				break;

			// The three bottom buttons only forward to the clicker; without one they do nothing.
			case R.id.btn_right:
				if (iDetailButtonsClicker != null) {
					iDetailButtonsClicker.rightButtonClick();
				}
				break;
			case R.id.btn_left_two:
				if (iDetailButtonsClicker != null) {
					iDetailButtonsClicker.leftTwoButtonClick();
				}

				break;
			case R.id.btn_left_one:
				if (iDetailButtonsClicker != null) {
					iDetailButtonsClicker.leftOneButtonClick();
				}

				break;

			case R.id.bt_handling://处理详情
				switch (LAYOUTTYPE) {
				case PAYMENT_LAYOUT:
					saveUserAction("AP_CR_CH_BT029");
					break;
				case COLLECT_LAYOUT:
					saveUserAction("AP_CR_CH_BT038");
					break;
				}
				if (iDetailButtonsClicker != null) {
					iDetailButtonsClicker.handlerDetailClick();
				}
				// The handling list follows the same create-once pattern, but it is only placed
				// into the side menu through showTipsView after its request succeeds.
				if (mHandlingview == null) {
					mHandlingview = new MEBHandledListView(mContext);
					mHandlingview.setBaseFragment(mBaseFragment);
				}
				mHandlingview.setData(mTransId, mBaseFragment,
						new MEBHandledListView.RequestOkLinsener() {

							@Override
							public void onRequestOk() {
								mHandlingview.initLayout();
								showTipsView(mHandlingview, R.string.handling);
							}
						});
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Must be set before setTradeDetailData with an id and before any reply arrives, because those
	 * paths call its progress-dialog and fault methods without a null check.
	 */
	private MEBBaseFragment mBaseFragment;
	private IReturnBack mIReturnBack;
	private MEBHandledListView mHandlingview;
	/**
	 * Created in every constructor with this view as listener, so its replies arrive in
	 * onTaskSuccess and onTaskFault.
	 */
	private MEBRapidRemittanceCommService mMEBRapidRemittanceCommService;

	public void setBaseFragment(MEBBaseFragment mBaseFragment) {
		this.mBaseFragment = mBaseFragment;

	}

	/**
	 * Each constructor stores the context before calling initLayout, because inflation and the
	 * service both use mContext.
	 */
	public MEBTradeDetailView(Context context) {
		super(context);
		this.mContext = context;
		mMEBRapidRemittanceCommService = new MEBRapidRemittanceCommService(
				mContext, this);
		initLayout();
	}

	public MEBTradeDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		mMEBRapidRemittanceCommService = new MEBRapidRemittanceCommService(
				mContext, this);
		initLayout();
	}

	public MEBTradeDetailView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		mMEBRapidRemittanceCommService = new MEBRapidRemittanceCommService(
				mContext, this);
		initLayout();
	}

	private Context mContext;

	/**
	 * Inflates the shared layout into this view, makes the view fill its parent, then binds
	 * children and registers clicks. initView must follow inflation because it finds children with
	 * findViewById.
	 */
	public void initLayout() {
		LayoutInflater.from(mContext).inflate(
				R.layout.trade_detail_common_view, this);
		this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		initView();
		setListener();
	}

	/**
	 * Caches the child views in the public fields. setListener and the data methods dereference
	 * these fields, so this must run first.
	 */
	public void initView() {
		scrollview_all_detail = (ScrollView) findViewById(R.id.scrollview_all_detail);
		sidemenu_msg_handle = (MEBSideMenuWithTitleView) findViewById(R.id.sidemenu_msg_handle);
		tv_payment_collect_name_left = (TextView) findViewById(R.id.tv_payment_collect_name_left);
		tv_payment_collect_name_value_left = (TextView) findViewById(R.id.tv_payment_collect_name_value_left);
		tv_payment_collect_name_right = (TextView) findViewById(R.id.tv_payment_collect_name_right);
		tv_payment_collect_name_value_right = (TextView) findViewById(R.id.tv_payment_collect_name_value_right);
		tv_payment_collect_account_left = (TextView) findViewById(R.id.tv_payment_collect_account_left);
		tv_payment_collect_account_value_left = (TextView) findViewById(R.id.tv_payment_collect_account_value_left);
		tv_payment_collect_account_right = (TextView) findViewById(R.id.tv_payment_collect_account_right);
		tv_payment_collect_account_value_right = (TextView) findViewById(R.id.tv_payment_collect_account_value_right);
		tv_payment_collect_openbank_left = (TextView) findViewById(R.id.tv_payment_collect_openbank_left);
		tv_payment_collect_openbank_value_left = (TextView) findViewById(R.id.tv_payment_collect_openbank_value_left);
		tv_payment_collect_openbank_right = (TextView) findViewById(R.id.tv_payment_collect_openbank_right);
		tv_payment_collect_openbank_value_right = (TextView) findViewById(R.id.tv_payment_collect_openbank_value_right);
		tv_payment_collect_cnaps_num = (TextView) findViewById(R.id.tv_payment_collect_cnaps_num);
		tv_payment_collect_cnaps_num_value = (TextView) findViewById(R.id.tv_payment_collect_cnaps_num_value);
		tv_payment_collect_currency = (TextView) findViewById(R.id.tv_payment_collect_currency);
		tv_payment_collect_currency_value = (TextView) findViewById(R.id.tv_payment_collect_currency_value);
		tv_client_application_number_value = (TextView) findViewById(R.id.tv_client_application_number_value);
		tv_payment_collect_money = (TextView) findViewById(R.id.tv_payment_collect_money);
		tv_payment_collect_money_value = (TextView) findViewById(R.id.tv_payment_collect_money_value);
		tv_customer_business_number_value = (TextView) findViewById(R.id.tv_customer_business_number_value);
		tv_trial_cost_or_agreement_no = (TextView) findViewById(R.id.tv_trial_cost_or_agreement_no);
		tv_trial_cost_or_agreement_no_value = (TextView) findViewById(R.id.tv_trial_cost_or_agreement_no_value);
		tv_submitstyle_value = (TextView) findViewById(R.id.tv_submitstyle_value);
		tv_paid_account_or_business_type = (TextView) findViewById(R.id.tv_paid_account_or_business_type);
		tv_paid_account_or_business_type_value = (TextView) findViewById(R.id.tv_paid_account_or_business_type_value);
		tv_authorize_batch_num_value = (TextView) findViewById(R.id.tv_authorize_batch_num_value);
		tv_authorize_trade_status_value = (TextView) findViewById(R.id.tv_authorize_trade_status_value);
		tv_collect_pay_type = (TextView) findViewById(R.id.tv_collect_pay_type);
		tv_payee_type_value = (TextView) findViewById(R.id.tv_payee_type_value);
		tv_processing_instruction_value = (TextView) findViewById(R.id.tv_processing_instruction_value);
		tv_first_entrust_date_value = (TextView) findViewById(R.id.tv_first_entrust_date_value);
		tv_collect_pay_msg_notice = (TextView) findViewById(R.id.tv_collect_pay_msg_notice);
		tv_pay_msg_notice_value = (TextView) findViewById(R.id.tv_pay_msg_notice_value);
		tv_end_authorize_date_value = (TextView) findViewById(R.id.tv_end_authorize_date_value);
		tv_collect_pay_phone_number = (TextView) findViewById(R.id.tv_collect_pay_phone_number);
		tv_payer_number_value = (TextView) findViewById(R.id.tv_payer_number_value);
		tv_collect_pay_date = (TextView) findViewById(R.id.tv_collect_pay_date);
		tv_define_collect_date_value = (TextView) findViewById(R.id.tv_define_collect_date_value);
		tv_pay_payee_type_value = (TextView) findViewById(R.id.tv_pay_payee_type_value);
		tv_trade_success_value = (TextView) findViewById(R.id.tv_trade_success_value);
		tv_today_trade_query_result_use_value = (TextView) findViewById(R.id.tv_today_trade_query_result_use_value);
		bt_handling = (Button) findViewById(R.id.bt_handling);
		tv_leave_msg_username = (TextView) findViewById(R.id.tv_leave_msg_username);
		tv_leave_msg_date = (TextView) findViewById(R.id.tv_leave_msg_date);
		btn_leavemsg = (Button) findViewById(R.id.btn_leavemsg);
		tv_leave_msg_content = (TextView) findViewById(R.id.tv_leave_msg_content);
		tv_return_main = (Button) findViewById(R.id.tv_return_main);
		tv_leave_msg = (TextView) findViewById(R.id.tv_leave_msg);

		relative_bottom_buttons = (RelativeLayout) findViewById(R.id.relative_bottom_buttons);
		btn_right = (Button) findViewById(R.id.btn_right);
		btn_left_two = (Button) findViewById(R.id.btn_left_two);
		btn_left_one = (Button) findViewById(R.id.btn_left_one);

	}

	/**
	 * Queries the message-board list for mTransId. The reply comes back under RESULT_GET_LAST_MSG,
	 * where the newest entry is picked and shown, so mTransId should already hold the shown
	 * transaction.
	 */
	public void getLastMsg() {
		// 留言板最后一条留言
		MEBEntMsgBoardQueryListParamsModel param = new MEBEntMsgBoardQueryListParamsModel();
		param.transId = mTransId;

		mMEBRapidRemittanceCommService.getMsgBoardListQuery(param,
				MEBEntMsgBoardQueryListResultsModel.class, RESULT_GET_LAST_MSG);
	}

	/**
	 * Makes later message-board panels hide their input. A following setTradeDetailData call with
	 * an id sets mMsgEnable to !isFreeParm again, so call this afterwards to keep it.
	 */
	public void setMsgDisable() {
		mMsgEnable = false;
	}

	/**
	 * Registers the shared listener on the six views whose ids the listener dispatches on.
	 */
	public void setListener() {
		tv_return_main.setOnClickListener(mOnClickListener);
		tv_leave_msg.setOnClickListener(mOnClickListener);
		bt_handling.setOnClickListener(mOnClickListener);
		btn_right.setOnClickListener(mOnClickListener);
		btn_left_two.setOnClickListener(mOnClickListener);
		btn_left_one.setOnClickListener(mOnClickListener);
	}

	/**
	 * Fills the last-message row from one entry and clears all three texts for null. onTaskSuccess
	 * fills the same row directly, without this method.
	 */
	public void setMsgBoardData(
			MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack lastMsgModelData) {

		// The username view is passed to MEBPublicUtils.blodChineseText only when there is an
		// entry to show.
		if (null == lastMsgModelData) {
			tv_leave_msg_username.setText("");
			tv_leave_msg_date.setText("");
			tv_leave_msg_content.setText("");

		} else {
			MEBPublicUtils.blodChineseText(tv_leave_msg_username);
			tv_leave_msg_username.setText(lastMsgModelData.userName);
			tv_leave_msg_date.setText(lastMsgModelData.createDate);
			tv_leave_msg_content.setText(lastMsgModelData.message);
		}

	}

	/**
	 * Puts the given panel into the side menu with the string resource titleResID as its title and
	 * opens the menu; hiddenTipsView closes it again.
	 */
	public void showTipsView(View v, int titleResID) {
		sidemenu_msg_handle.setContentView(v, true);
		sidemenu_msg_handle.setTitleText(getResources().getText(titleResID)
				.toString());
		sidemenu_msg_handle.showMenu();
	}

	public void hiddenTipsView() {
		sidemenu_msg_handle.hiddenMenu();
	}

	/**
	 * Only stores the type. Labels change on the next setTradeDetailData(model), so set the type
	 * before data is loaded.
	 */
	public void setLayoutType(int type) {
		LAYOUTTYPE = type;
	}

	/**
	 * Rewrites the static labels for the current type. A payment puts payer labels on the left and
	 * payee labels on the right. A collection swaps them and relabels the fee, fee-account, SMS,
	 * phone, type and date rows for collection use. Other types change nothing.
	 */
	private void initTradeView() {

		switch (LAYOUTTYPE) {
		case PAYMENT_LAYOUT:
			tv_payment_collect_name_left.setText(getResources().getString(
					R.string.drawee_name));
			tv_payment_collect_name_right.setText(getResources().getString(
					R.string.payee_name));

			tv_payment_collect_account_left.setText(getResources().getString(
					R.string.drawee_bank_number));
			tv_payment_collect_account_right.setText(getResources().getString(
					R.string.payee_bank_number));

			tv_payment_collect_openbank_left.setText(getResources().getString(
					R.string.name_of_the_drawee_bank));
			tv_payment_collect_openbank_right.setText(getResources().getString(
					R.string.payee_bank_is_name));

			tv_payment_collect_cnaps_num.setText(getResources().getString(
					R.string.rapid_audit_bank_num));

			tv_payment_collect_currency.setText(getResources().getString(
					R.string.drawee_currency));

			tv_payment_collect_money.setText(getResources().getString(
					R.string.authorize_detail_payment_amount));

			// isFree comes from setTradeDetailData(String, IReturnBack, boolean), and the reply
			// path renders only after that has stored it.
			if (isFree) {
				tv_trial_cost_or_agreement_no.setText(getResources().getString(
						R.string.authorize_cost));
			} else {
				tv_trial_cost_or_agreement_no.setText(getResources().getString(
						R.string.authorize_detail_trial_cost));
			}

			tv_paid_account_or_business_type.setText(getResources().getString(
					R.string.rapid_pay_acc_num));

			tv_collect_pay_msg_notice.setText(getResources().getString(
					R.string.payee_sms_alerts));

			tv_collect_pay_phone_number.setText(getResources().getString(
					R.string.payee_phone_number));

			tv_collect_pay_type.setText(getResources().getString(
					R.string.drawee_type));

			tv_collect_pay_date.setText(getResources().getString(
					R.string.define_pay_date));

			break;

		case COLLECT_LAYOUT:
			tv_payment_collect_name_left.setText(getResources().getString(
					R.string.payee_name));
			tv_payment_collect_name_right.setText(getResources().getString(
					R.string.drawee_name));

			tv_payment_collect_account_left.setText(getResources().getString(
					R.string.payee_bank_number));
			tv_payment_collect_account_right.setText(getResources().getString(
					R.string.drawee_bank_number));

			tv_payment_collect_openbank_left.setText(getResources().getString(
					R.string.payee_bank_is_name));
			tv_payment_collect_openbank_right.setText(getResources().getString(
					R.string.name_of_the_drawee_bank));

			tv_payment_collect_cnaps_num.setText(getResources().getString(
					R.string.rapid_payee_audit_bank_num));

			tv_payment_collect_currency.setText(getResources().getString(
					R.string.collect_currency));

			tv_payment_collect_money.setText(getResources().getString(
					R.string.authorize_detail_collect_amount));

			tv_trial_cost_or_agreement_no.setText(getResources().getString(
					R.string.rapid_payee_detail_agreement_no));

			tv_paid_account_or_business_type.setText(getResources().getString(
					R.string.receipt_business_type));

			tv_collect_pay_msg_notice.setText(getResources().getString(
					R.string.pay_msg_notice));

			tv_collect_pay_phone_number.setText(getResources().getString(
					R.string.payer_number));

			tv_collect_pay_type.setText(getResources().getString(
					R.string.payee_type));

			tv_collect_pay_date.setText(getResources().getString(
					R.string.define_collect_date));
			break;

		default:
			break;
		}

	}

	/**
	 * With isShowButtons false the container is hidden. Otherwise it is shown, and (1, one text)
	 * shows only btn_right with that text. (3, three texts) sets texts[0] on left one, texts[1] on
	 * left two and texts[2] on right, and shows all three. Any other combination leaves button
	 * texts and visibility as they were.
	 */
	public void isShowButtons(boolean isShowButtons, int buttonsNum,
			String[] buttonText) {
		if (isShowButtons) {
			relative_bottom_buttons.setVisibility(View.VISIBLE);
			if (buttonsNum == SHOWONEBUTTON && null != buttonText
					&& buttonText.length == 1) {
				btn_right.setVisibility(View.VISIBLE);
				btn_right.setText(buttonText[0]);
				btn_left_two.setVisibility(View.INVISIBLE);
				btn_left_one.setVisibility(View.INVISIBLE);
			} else if (buttonsNum == SHOWALLBUTTON && null != buttonText
					&& buttonText.length == 3) {
				btn_left_one.setText(buttonText[0]);
				btn_left_two.setText(buttonText[1]);
				btn_right.setText(buttonText[2]);
				btn_right.setVisibility(View.VISIBLE);
				btn_left_two.setVisibility(View.VISIBLE);
				btn_left_one.setVisibility(View.VISIBLE);

			}

		} else {
			relative_bottom_buttons.setVisibility(View.GONE);

		}
	}

	/**
	 * 将交易详情查询结果转换为详情模型
	 */
	private MEBEntTradeDetailModel transferModel(
			MEBEntRapidRemitQueryDetailResultSModel mQueryDetail) {
		// Copies the reply one field at a time. mQueryDetail is read without a null check, so it
		// must be non-null. Trial cost is not among the copied fields; in payment mode the fee
		// cell is filled later in onTaskSuccess.
		MEBEntTradeDetailModel mTradeModel = new MEBEntTradeDetailModel();

		mTradeModel.setAgreementNo(mQueryDetail.agreementNo);// 协议编号
		mTradeModel.setAmount(mQueryDetail.amount);// 交易金额
		mTradeModel.setAmountUplimit(mQueryDetail.amountUplimit);// 交易累计限额
		mTradeModel.setAuthBusinessType(mQueryDetail.authBusinessType);// 付款业务类型
		mTradeModel.setBatSeq(mQueryDetail.batSeq);// 批量流水
		mTradeModel.setBranchName(mQueryDetail.branchName);// 开户银行
		mTradeModel.setBusinessId(mQueryDetail.businessId);// 客户业务号
		mTradeModel.setCharge(mQueryDetail.charge);// 手续费
		mTradeModel.setCnapsCode(mQueryDetail.cnapsCode);// 人行行号
		mTradeModel.setCurrency(mQueryDetail.currency);// 交易币种
		mTradeModel.seteCharge(mQueryDetail.eCharge);// 电子手续费
		mTradeModel.setFeeAccountId(mQueryDetail.feeAccountId);// 收费账户标识
		mTradeModel.setFeeActno(mQueryDetail.feeActno);// 收费账户
		mTradeModel.setFeeAmount(mQueryDetail.feeAmount);// 已收费用
		mTradeModel.setFirstSubmitDate(mQueryDetail.firstSubmitDate);// 首次提交日期
		mTradeModel.setFurInfo(mQueryDetail.furInfo);// 交易结果说明
		mTradeModel.setOfficialSubmitDate(mQueryDetail.officialSubmitDate);// 账务提交日期
		mTradeModel.setPayeeActno(mQueryDetail.payeeActno);// 收方账号
		mTradeModel.setPayeeBranchName(mQueryDetail.payeeBranchName);// 收方开户行
		mTradeModel.setPayeeFlag(mQueryDetail.payeeFlag);// 收付方标识
		mTradeModel.setPayeeId(mQueryDetail.payeeId);// 收方账户标识
		mTradeModel.setPayeeName(mQueryDetail.payeeName);// 收方户名
		mTradeModel.setPayeeType(mQueryDetail.payeeType);// 收方类型
		mTradeModel.setPayerActno(mQueryDetail.payerActno);// 付方账号
		mTradeModel.setPayerBranchName(mQueryDetail.payerBranchName);// 付方开户行
		mTradeModel.setPayerCnaps(mQueryDetail.payerCnaps);// 付方人行行号
		mTradeModel.setPayerId(mQueryDetail.payerId);// 付方账户标识
		mTradeModel.setPayerMobile(mQueryDetail.payerMobile);// 付方手机
		mTradeModel.setPayerName(mQueryDetail.payerName);// 付方名称
		mTradeModel.setPayType(mQueryDetail.payType);// 缴费类型
		mTradeModel.setReturnCode(mQueryDetail.returnCode);// 返回码
		mTradeModel.setReturnDate(mQueryDetail.returnDate);// 交易成功日期

		mTradeModel.setSmsAlert(mQueryDetail.smsAlert);// 短信提示
		mTradeModel.setSmsMobile(mQueryDetail.smsMobile);// 短信提示手机
		mTradeModel.setSubmitType(mQueryDetail.submitType);// 授权类型
		mTradeModel.setTimestampNanos(mQueryDetail.timestampNanos);// 时间戳
		mTradeModel.setTimestampTime(mQueryDetail.timestampTime);// 时间戳时间
		mTradeModel.setTransId(mQueryDetail.transId);// 序号
		mTradeModel.setTransStatus(mQueryDetail.transStatus);// 交易状态
		mTradeModel.setTransTime(mQueryDetail.transTime);// 交易时间
		mTradeModel.setTransType(mQueryDetail.transType);// 交易类型

		return mTradeModel;
	}

	/**
	 * True selects the authorize_cost fee label in payment mode and, through setTradeDetailData,
	 * turns message input off.
	 */
	private boolean isFree = false;
	/**
	 * Read each time the message-board panel is opened; false hides the panel's input.
	 */
	private boolean mMsgEnable = true;

	/**
	 * Non-free shorthand; it also sets mMsgEnable back to true.
	 */
	public void setTradeDetailData(String mTransIdTemp, IReturnBack ir) {
		setTradeDetailData(mTransIdTemp, ir, false);
	}

	/**
	 * 根据交易序号查询交易详情
	 */
	public void setTradeDetailData(String mTransIdTemp, IReturnBack ir,
			boolean isFreeParm) {
		// A null or empty id returns at once: no dialog, no query, and the earlier listener and
		// flags stay as they were.
		if (mTransIdTemp == null || mTransIdTemp.length() == 0) {
			return;
		}
		mIReturnBack = ir;
		this.isFree = isFreeParm;
		mMsgEnable = !isFreeParm;
		// The dialog is closed either after the detail reply in onTaskSuccess or in onTaskFault.
		mBaseFragment.showProgressDialog(mContext
				.getString(R.string.net_loadding_data));
		// 调用后台接口查询详情
		MEBEntRapidRemitQueryDetailParamsSModel params = new MEBEntRapidRemitQueryDetailParamsSModel();
		params.transId = mTransIdTemp;

		// The reply comes back as RESULT_GET_DETAIL_DATA and is rendered through transferModel and
		// setTradeDetailData(model).
		mMEBRapidRemittanceCommService.getEntRapidRemitQueryDetail(params,
				RESULT_GET_DETAIL_DATA);

	}

	/**
	 * Renders a model after relabeling and scrolling to the top. A null model stops after that,
	 * and the value cells keep their earlier text. Otherwise mTransId is taken from the model,
	 * empty fields become empty strings, and the last message is queried.
	 */
	public void setTradeDetailData(MEBEntTradeDetailModel tradeDetailModel) {
		initTradeView();
		scrollview_all_detail.scrollTo(0, 0);
		if (null != tradeDetailModel) {
			mTransId = tradeDetailModel.getTransId();
			// Payment fills payer values on the left and payee values on the right and shows the
			// fee account. Collection mirrors the sides and shows the agreement number and
			// business type instead. MEBTransferCode.getPayType gets true for payment and false
			// for collection.
			if (LAYOUTTYPE == PAYMENT_LAYOUT) {
				// 付款单或交易详情
				// 付方户名
				tv_payment_collect_name_value_left
						.setText(MEBStringUtil.isEmpty(tradeDetailModel
								.getPayerName()) == true ? "" : tradeDetailModel
								.getPayerName());
				// 收方户名
				tv_payment_collect_name_value_right
						.setText(MEBStringUtil.isEmpty(tradeDetailModel
								.getPayeeName()) == true ? "" : tradeDetailModel
								.getPayeeName());
				// 汇出行账号
				tv_payment_collect_account_value_left
						.setText(MEBStringUtil.isEmpty(tradeDetailModel
								.getPayerActno()) == true ? ""
								: tradeDetailModel.getPayerActno());
				// 汇款账号
				tv_payment_collect_account_value_right
						.setText(MEBStringUtil.isEmpty(tradeDetailModel
								.getPayeeActno()) == true ? ""
								: tradeDetailModel.getPayeeActno());
				// 汇出行行名
				tv_payment_collect_openbank_value_left
						.setText(MEBStringUtil.isEmpty(tradeDetailModel
								.getPayerBranchName()) == true ? ""
								: tradeDetailModel.getPayerBranchName());
				// 汇款行行名
				tv_payment_collect_openbank_value_right
						.setText(MEBStringUtil.isEmpty(tradeDetailModel
								.getBranchName()) == true ? "" : tradeDetailModel
								.getBranchName());
				// 汇出行行号
				tv_payment_collect_cnaps_num_value
						.setText(MEBStringUtil.isEmpty(tradeDetailModel
								.getCnapsCode()) == true ? "" : tradeDetailModel
								.getCnapsCode());
				// 预计汇款手续费
				tv_trial_cost_or_agreement_no_value
						.setText(MEBStringUtil.isEmpty(tradeDetailModel
								.getTrialCost()) == true ? "" : tradeDetailModel
								.getTrialCost());
				// 扣款账号
				tv_paid_account_or_business_type_value
						.setText(MEBStringUtil.isEmpty(tradeDetailModel
								.getFeeActno()) == true ? "" : tradeDetailModel
								.getFeeActno());
				// 付款类型
				tv_payee_type_value.setText(MEBTransferCode
						.getPayType(tradeDetailModel.getPayType(), true));
			} else if (LAYOUTTYPE == COLLECT_LAYOUT) {
				// 收款单或交易详情
				// 收方户名
				tv_payment_collect_name_value_left
						.setText(MEBStringUtil.isEmpty(tradeDetailModel
								.getPayeeName()) == true ? "" : tradeDetailModel
								.getPayeeName());
				// 付方户名
				tv_payment_collect_name_value_right
						.setText(MEBStringUtil.isEmpty(tradeDetailModel
								.getPayerName()) == true ? "" : tradeDetailModel
								.getPayerName());
				// 收款账号
				tv_payment_collect_account_value_left
						.setText(MEBStringUtil.isEmpty(tradeDetailModel
								.getPayeeActno()) == true ? ""
								: tradeDetailModel.getPayeeActno());
				// 汇出行行账号
				tv_payment_collect_account_value_right
						.setText(MEBStringUtil.isEmpty(tradeDetailModel
								.getPayerActno()) == true ? ""
								: tradeDetailModel.getPayerActno());
				// 收款行行名
				tv_payment_collect_openbank_value_left
						.setText(MEBStringUtil.isEmpty(tradeDetailModel
								.getBranchName()) == true ? "" : tradeDetailModel
								.getBranchName());
				// 汇款行行名
				tv_payment_collect_openbank_value_right
						.setText(MEBStringUtil.isEmpty(tradeDetailModel
								.getPayerBranchName()) == true ? ""
								: tradeDetailModel.getPayerBranchName());
				// 汇出行行号
				tv_payment_collect_cnaps_num_value
						.setText(MEBStringUtil.isEmpty(tradeDetailModel
								.getPayerCnaps()) == true ? "" : tradeDetailModel
								.getPayerCnaps());
				// 协议编号
				tv_trial_cost_or_agreement_no_value
						.setText(MEBStringUtil.isEmpty(tradeDetailModel
								.getAgreementNo()) == true ? ""
								: tradeDetailModel.getAgreementNo());
				// 收款业务类型
				if (MEBStringUtil.isEmpty(tradeDetailModel
						.getAuthBusinessType())) {
					// An empty business type is shown blank; a non-empty one is translated by
					// MEBTransferCode.getBusinessType.
					tv_paid_account_or_business_type_value.setText("");
				} else {
					tv_paid_account_or_business_type_value
							.setText(MEBTransferCode
									.getBusinessType(tradeDetailModel
											.getAuthBusinessType()));
				}
				tv_payee_type_value.setText(MEBTransferCode
						.getPayType(tradeDetailModel.getPayType(), false));
			}

			// 交易币种
			if ("001".equals(tradeDetailModel.getCurrency())) {
				// Six currency codes map to named string resources; any other code, including
				// null, blanks the cell.
				tv_payment_collect_currency_value.setText(mContext
						.getString(R.string.rmb_yuan));
			} else if ("014".equals(tradeDetailModel.getCurrency())) {
				tv_payment_collect_currency_value.setText(mContext
						.getString(R.string.query_dols));
			} else if ("027".equals(tradeDetailModel.getCurrency())) {
				tv_payment_collect_currency_value.setText(mContext
						.getString(R.string.yen));
			} else if ("012".equals(tradeDetailModel.getCurrency())) {
				tv_payment_collect_currency_value.setText(mContext
						.getString(R.string.query_pound));
			} else if ("013".equals(tradeDetailModel.getCurrency())) {
				tv_payment_collect_currency_value.setText(mContext
						.getString(R.string.string_Hong_Kong_dollar));
			} else if ("015".equals(tradeDetailModel.getCurrency())) {
				tv_payment_collect_currency_value.setText(mContext
						.getString(R.string.string_Switzerland_franc));
			} else {
				tv_payment_collect_currency_value.setText("");
			}
			// 序号
			tv_client_application_number_value
					.setText(MEBStringUtil.isEmpty(tradeDetailModel
							.getTransId()) == true ? "" : tradeDetailModel
							.getTransId());
			// 支付金额
			tv_payment_collect_money_value
					.setText(MEBStringUtil.isEmpty(tradeDetailModel
							.getTransId()) == true ? "" : tradeDetailModel
							.getTransId());
			// An empty amount blanks the cell; otherwise the amount is formatted by
			// MEBPublicUtils.transMoneyFormat.
			if (MEBStringUtil.isEmpty(tradeDetailModel.getAmount())) {
				tv_payment_collect_money_value.setText("");
			} else {
				String amountNum = MEBPublicUtils.transMoneyFormat(
						tradeDetailModel.getAmount(),
						MEBStringUtil.isEmpty(tradeDetailModel.getAmount()) ? ""
								: tradeDetailModel.getAmount());
				tv_payment_collect_money_value.setText(amountNum);
			}
			// 客户业务号
			tv_customer_business_number_value
					.setText(MEBStringUtil.isEmpty(tradeDetailModel
							.getBusinessId()) == true ? "" : tradeDetailModel
							.getBusinessId());
			// 授权类型
			if ("1".equals(tradeDetailModel.getSubmitType())) {
				// Submit type "1" or "2" picks the single or batch authorizer text; any other
				// value leaves the cell's earlier text unchanged.
				tv_submitstyle_value.setText(mContext
						.getString(R.string.single_authorizer));
			} else if ("2".equals(tradeDetailModel.getSubmitType())) {
				tv_submitstyle_value.setText(mContext
						.getString(R.string.bath_authorizer));
			}
			// 授权批次号
			if (MEBStringUtil.isEmpty(tradeDetailModel.getBatSeq())) {
				// An empty batch number or "0" is shown blank; for example "0" gives an empty cell
				// and "12" shows 12.
				tv_authorize_batch_num_value.setText("");
			} else if ("0".equals(tradeDetailModel.getBatSeq())) {
				tv_authorize_batch_num_value.setText("");
			} else {
				tv_authorize_batch_num_value.setText(tradeDetailModel
						.getBatSeq());
			}

			// 交易状态
			String statusText = getTradeStatu(MEBStringUtil
					.isEmpty(tradeDetailModel.getTransStatus()) == true ? ""
					: tradeDetailModel.getTransStatus());
			// The status code is translated by getTradeStatu; an empty status is passed on as "".
			tv_authorize_trade_status_value.setText(statusText);
			// 处理意见 返回码
			tv_processing_instruction_value
					.setText(MEBStringUtil.isEmpty(tradeDetailModel
							.getReturnCode()) == true ? "" : tradeDetailModel
							.getReturnCode());
			// 首次提交日期
			tv_first_entrust_date_value
					.setText(MEBStringUtil.isEmpty(tradeDetailModel
							.getFirstSubmitDate()) == true ? ""
							: tradeDetailModel.getFirstSubmitDate());
			// 是否短信通知收款人
			if ("0".equals(tradeDetailModel.getSmsAlert())) {
				// smsAlert "0" shows yes together with the SMS mobile, and "1" shows no with a
				// blank mobile. Any other value leaves both cells unchanged.
				tv_pay_msg_notice_value.setText(mContext
						.getString(R.string.yes));
				tv_payer_number_value
						.setText(MEBStringUtil.isEmpty(tradeDetailModel
								.getSmsMobile()) == true ? "" : tradeDetailModel
								.getSmsMobile());
			} else if ("1".equals(tradeDetailModel.getSmsAlert())) {
				tv_pay_msg_notice_value
						.setText(mContext.getString(R.string.no));
				tv_payer_number_value.setText("");
			}
			// 账务提交日期 手工授权截止日期
			tv_end_authorize_date_value
					.setText(MEBStringUtil.isEmpty(tradeDetailModel
							.getOfficialSubmitDate()) == true ? ""
							: tradeDetailModel.getOfficialSubmitDate());

			// 指定缴款日期
			tv_define_collect_date_value
					.setText(MEBStringUtil.isEmpty(tradeDetailModel
							.getTransTime()) == true ? ""
							: tradeDetailModel.getTransTime());

			// 付款/收款 收款人类型
			if ("1".equals(tradeDetailModel.getTransType())) {
				// Trans type "1" or "2" selects the pay or gathering text; other values leave the
				// cell unchanged.
				tv_pay_payee_type_value.setText(mContext
						.getString(R.string.rapid_pay));
			} else if ("2".equals(tradeDetailModel.getTransType())) {
				tv_pay_payee_type_value.setText(mContext
						.getString(R.string.rapid_payee_gathering));
			}
			// 交易成功日期
			tv_trade_success_value
					.setText(MEBStringUtil.isEmpty(tradeDetailModel
							.getReturnDate()) == true ? ""
							: tradeDetailModel.getReturnDate());

			// 本日交易查询结果用于
			tv_today_trade_query_result_use_value
					.setText(MEBStringUtil.isEmpty(tradeDetailModel
							.getFurInfo()) == true ? "" : tradeDetailModel
							.getFurInfo());

			// Refreshes the last-message row now that mTransId matches this model.
			getLastMsg();
		}

	}

	/**
	 * Delegates the translation to MEBTransferCode.getTransStatus.
	 */
	public String getTradeStatu(String string) {

		return MEBTransferCode.getTransStatus(string);
	}

	@Override
	public void onTaskSuccess(Message result) {
		// Replies are told apart by result.what, the request code given to the service. Each
		// branch casts result.obj to the model class for that request.
		switch (result.what) {
		case RESULT_GET_LAST_MSG:

			MEBEntMsgBoardQueryListResultsModel resultModel = (MEBEntMsgBoardQueryListResultsModel) result.obj;
			List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> msglist = resultModel.messageList;
			// Starts from index 0 and moves forward only on a strictly later createDate. For
			// example, dates ordered b, c, c pick index 1.
			int maxIndex = 0;
			if (null != msglist && msglist.size() > 0) {
				String lastDate = msglist.get(0).createDate;
				for (int i = 0; i < msglist.size(); i++) {
					MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack pack = msglist.get(i);

					// createDate values are compared as strings, so the pick follows their text
					// order, and a later entry equal to the current maximum does not replace it.
					if (pack.createDate.compareTo(lastDate) > 0) {
						maxIndex = i;
						lastDate = pack.createDate;
					}

				}

				MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack lastMsgModelData = msglist
						.get(maxIndex);
				tv_leave_msg_username.setText(lastMsgModelData.userName);
				tv_leave_msg_date.setText(lastMsgModelData.createDate);
				tv_leave_msg_content.setText(lastMsgModelData.message);

			} else {
				tv_leave_msg_username.setText("");
				tv_leave_msg_date.setText("");
				tv_leave_msg_content.setText("");
			}

			break;
		case RESULT_GET_DETAIL_DATA:

			// Converts the reply, keeps it for getCurrentModel, renders it, closes the dialog,
			// notifies IReturnBack and fetches the last message.
			MEBEntRapidRemitQueryDetailResultSModel detailResultModel = (MEBEntRapidRemitQueryDetailResultSModel) result.obj;

			detailModel = transferModel(detailResultModel);

			setTradeDetailData(detailModel);

			mBaseFragment.closeProgressDialog();
			if (null != mIReturnBack) {
				mIReturnBack.successMethod();
			}
			getLastMsg();

			// 付款交易：状态在以下范围内时显示已收费用，否则查询手续费明细
			boolean transFeeFlag = false;

			// When the status is one of the seven listed codes, a payment view shows the fee
			// already collected. Otherwise a payment view queries the fee detail with parameters
			// built by MEBCancelUtils. A collection view does neither and keeps the agreement
			// number in that cell.
			if ("A".equals(detailResultModel.transStatus)
					|| "B".equals(detailResultModel.transStatus)
					|| "3".equals(detailResultModel.transStatus)
					|| "5".equals(detailResultModel.transStatus)
					|| "8".equals(detailResultModel.transStatus)
					|| "G".equals(detailResultModel.transStatus)
					|| "L".equals(detailResultModel.transStatus)) {
				transFeeFlag = true;
			}

			if (!transFeeFlag && LAYOUTTYPE == PAYMENT_LAYOUT) {
				MEBEntTransFeeDetailNewParamsModel mTransFeeParams = MEBCancelUtils
						.buildMEBEntTransFeeDetailNewParamsModel(detailResultModel);
				mMEBRapidRemittanceCommService.getEntTransFeeDetailNew(
						mTransFeeParams, MEBEntTransFeeDetailNewResultModel.class,
						REQUESTCOUDE_ENTTRANSFEEDETAIL);

			} else if (transFeeFlag && LAYOUTTYPE == PAYMENT_LAYOUT) {
				// The collected fee is formatted together with the detail's currency.
				tv_trial_cost_or_agreement_no_value.setText(MEBSimpleMoneyFormat.transMoneyFormat(
						detailModel.getFeeAmount(),detailModel.getCurrency()));
			}


			break;

		case REQUESTCOUDE_ENTTRANSFEEDETAIL:

			MEBEntTransFeeDetailNewResultModel mTransFeeModel = (MEBEntTransFeeDetailNewResultModel) result.obj;
			// An empty retrunCode means the fee query succeeded; a null reply leaves the cell
			// unchanged.
			if (mTransFeeModel != null) {
				if (MEBPublicUtils.isEmpty(mTransFeeModel.retrunCode)) {

					String coust = "";
					// Shows whichever of totalFee and activeFee is lower by compareTo. If totalFee
					// ranks above activeFee, activeFee is shown; on a tie, totalFee is shown.
					if (mTransFeeModel.totalFee.compareTo(mTransFeeModel.activeFee) <= 0) {
						coust = MEBSimpleMoneyFormat.transMoneyFormat(mTransFeeModel.totalFee,mTransFeeModel.currency);
					} else {
						coust = MEBSimpleMoneyFormat.transMoneyFormat(mTransFeeModel.activeFee,mTransFeeModel.currency);
					}
					tv_trial_cost_or_agreement_no_value.setText(coust);
				} else {
					// On a failed fee query the fee cell shows the returned message instead of an
					// amount.
					tv_trial_cost_or_agreement_no_value.setText(mTransFeeModel.returnMessage);
				}

			}

			break;
		default:
			break;
		}
	}

	/**
	 * Handles a fault from any of the three requests the same way. The dialog is closed, the
	 * fragment reports the fault, and failMethod fires even when only the message or fee query
	 * failed.
	 */
	@Override
	public void onTaskFault(Message result) {
		mBaseFragment.closeProgressDialog();
		mBaseFragment.onTaskFault(result);
		if (null != mIReturnBack) {
			mIReturnBack.failMethod();
		}

	}

	/**
	 * successMethod runs after the detail has been rendered and the dialog closed; failMethod runs
	 * on any task fault.
	 */
	public interface IReturnBack {

		public void successMethod();

		public void failMethod();

	}
	// 跨行定制转账交易详情
	private MEBEntTradeDetailModel detailModel;

	/**
	 * Never returns null: before a detail reply has been stored it returns a new empty model.
	 */
	public MEBEntTradeDetailModel getCurrentModel() {
		if (detailModel != null) {
			return detailModel;
		} else {
			return new MEBEntTradeDetailModel();
		}
	}

	/**
	 * 保存日志
	 *
	 * @param funciton
	 */
	private void saveUserAction(String funciton){
		// Records the given function code under module id "AP_CR_CH"; the click listener picks
		// different codes for payment and collection layouts.
		BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_CR_CH",funciton);

	}
}
