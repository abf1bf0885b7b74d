/*
 * Builds the side panel where a rapid remittance payee is chosen, either by querying saved common
 * payees or by typing the name, account and opening bank by hand. Clicks, list taps and pull-up
 * loads are turned into calls on a RapidRemitSinglePayProCallBack; the view validates the input
 * itself and passes the error text along, with an empty string meaning the input passed. The host
 * supplies the results through setCommonData and setOpenBankData, and the view keeps those lists
 * so that a tapped row can be resolved. The picked bank index, the public or private type and the
 * placeholder text of the bank label are shared between the tap handlers, reset and the confirm
 * check.
 */
package com.welmenix.bocsoft.views.interbankremittance.singlepayment;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBSingleRemittancePerfromModel;
import com.welmenix.bocsoft.views.common.adapter.MEBRemitAccListAdapter;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.regex.MEBRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.util.List;

/**
 * Describe: 快速汇款-收款人信息选择
 */
public class MEBRapidRemitSinglePayProView extends LinearLayout implements
		View.OnClickListener {

	/**
	 * @Fields mCommonProceedPerList : 常用收款人
	 */
	private List<MEBSingleRemittancePerfromModel> mCommonProceedPerList;
	/**
	 * The list given to setOpenBankData; tapped rows are read from it and clearAllData empties it
	 * in place.
	 */
	private List<MEBSingleRemittancePerfromModel> openBankAccList;
	private Context mContext;
	private LinearLayout rl_hand_input;
	private LinearLayout ll_comm_proceed;
	private RadioButton rb_hand_input;
	private RadioButton rb_common_proceed;
	/**
	 * @Fields rb_rapid_private : 对私
	 */
	private RadioButton rb_rapid_private;
	/**
	 * @Fields rb_rapid_public : 对公
	 */
	private RadioButton rb_rapid_public;
	/**
	 * @Fields transType : 默认对公
	 */
	private String transType = "00";
	private TextView tv_close_side;
	private Button btn_proceeder_query;
	/**
	 * @Fields tv_common_acc_count : 收款人查看结果
	 */
	public TextView tv_common_acc_count;
	/**
	 * @Fields tv_open_bank_count : 开户行查询结果
	 */
	public TextView tv_open_bank_count;
	private EditText et_alias;
	private EditText et_acc_num;
	private EditText et_acc_name;
	private EditText et_handle_acc_num;
	private EditText et_handle_acc_name;
	/**
	 * Shows either the placeholder string or the picked branch as "name/cnaps"; the confirm check
	 * treats the placeholder text as meaning no bank was picked.
	 */
	private TextView tv_open_bank_acc_name;
	private ImageView iv_open_bank_query;
	private EditText et_handle_open_bank;
	private TextView tv_reset;
	/**
	 * @Fields open_bank_pos : 开户行位置
	 */
	private int open_bank_pos;
	private Button bt_hand_input_ok;
	/**
	 * @Fields lv_common_proceed_person : 常用收款人列表
	 */
	public MEBPullToRefreshListView lv_common_proceed_person;
	/**
	 * @Fields lv_open_bank_result : 开户行列表
	 */
	public MEBPullToRefreshListView lv_open_bank_result;
	/**
	 * @Fields commonProceedAdapter : 常用收款人列表适配器
	 */
	private MEBRemitAccListAdapter commonProceedAdapter;
	/**
	 * @Fields openBankAdapter : 开户行列表适配器
	 */
	private MEBRemitAccListAdapter openBankAdapter;
	/**
	 * Assigned after the listeners are set up, but it is first read by a click handler, which
	 * cannot run before the constructor returns.
	 */
	private MEBRegexUtils regexUtils;
	/**
	 * @Fields proceedViewCallBack : 回调接口
	 */
	private RapidRemitSinglePayProCallBack proceedViewCallBack;
	/**
	 * reset calls hiddenErrorMessage on it, so the constructor needs a non-null side menu.
	 */
	private MEBSideMenuView mSideView;

	/**
	 * 对公
	 */
	private final String REMIT_PUBLIC = "00";
	/**
	 * 对私
	 */
	private final String REMIT_PRIVATE = "04";

	public MEBRapidRemitSinglePayProView(Context context, MEBSideMenuView sideView) {
		super(context);
		mContext = context;
		this.mSideView = sideView;
		// Everything is built in the constructor, so the view is usable right after construction,
		// but it calls back into nothing until setSinglePayProListener runs.
		init();
	}

	private void init() {
		View.inflate(mContext,
				R.layout.view_rapid_remit_single_pay_proview, this);
		initView();
		setListener();
		regexUtils = MEBRegexUtils.getInstance_2();
	}

	private void initView() {
		rb_hand_input = (RadioButton) findViewById(R.id.rb_hand_input);
		rb_common_proceed = (RadioButton) findViewById(R.id.rb_common_proceed);
		rb_rapid_private = (RadioButton) findViewById(R.id.rb_rapid_private);
		rb_rapid_public = (RadioButton) findViewById(R.id.rb_rapid_public);
		rl_hand_input = (LinearLayout) findViewById(R.id.rl_hand_input);
		ll_comm_proceed = (LinearLayout) findViewById(R.id.ll_comm_proceed);
		tv_close_side = (TextView) findViewById(R.id.tv_close_side);
		btn_proceeder_query = (Button) findViewById(R.id.btn_proceeder_query);
		tv_common_acc_count = (TextView) findViewById(R.id.tv_common_acc_count);
		tv_open_bank_count = (TextView) findViewById(R.id.tv_open_bank_count);
		// 收款人信息
		et_alias = (EditText) findViewById(R.id.et_alias);
		et_acc_num = (EditText) findViewById(R.id.et_acc_num);
		et_acc_name = (EditText) findViewById(R.id.et_acc_name);
		// 手输收款人信息
		et_handle_acc_num = (EditText) findViewById(R.id.et_handle_acc_num);
		et_handle_acc_name = (EditText) findViewById(R.id.et_handle_acc_name);
		tv_open_bank_acc_name = (TextView) findViewById(R.id.tv_open_bank_acc_name);
		iv_open_bank_query = (ImageView) findViewById(R.id.iv_open_bank_query);
		et_handle_open_bank = (EditText) findViewById(R.id.et_handle_open_bank);
		tv_reset = (TextView) findViewById(R.id.tv_reset);
		bt_hand_input_ok = (Button) findViewById(R.id.bt_hand_input_ok);
		lv_common_proceed_person = (MEBPullToRefreshListView) findViewById(R.id.lv_common_proceed_person);
		// Only pulling from the end is enabled, which is why each onPullDownToRefresh below is
		// left empty and only pull-up loads more.
		lv_common_proceed_person.setMode(MEBPullToRefreshBase.Mode.PULL_FROM_END);
		commonProceedAdapter = new MEBRemitAccListAdapter(mContext);
		lv_common_proceed_person.setAdapter(commonProceedAdapter);
		lv_open_bank_result = (MEBPullToRefreshListView) findViewById(R.id.lv_open_bank_result);
		lv_open_bank_result.setMode(MEBPullToRefreshBase.Mode.PULL_FROM_END);
		openBankAdapter = new MEBRemitAccListAdapter(mContext);
		lv_open_bank_result.setAdapter(openBankAdapter);
	}

	private void setListener() {
		rb_hand_input.setOnClickListener(this);
		rb_common_proceed.setOnClickListener(this);
		tv_close_side.setOnClickListener(this);
		btn_proceeder_query.setOnClickListener(this);
		iv_open_bank_query.setOnClickListener(this);
		bt_hand_input_ok.setOnClickListener(this);
		rb_rapid_private.setOnClickListener(this);
		rb_rapid_public.setOnClickListener(this);
		tv_reset.setOnClickListener(this);
		lv_open_bank_result
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						MEBCollectComm.saveUserAction(getContext(), "AP_CR_SF_LC003");
						// Taps before any open-bank data has been set are ignored.
						if (openBankAccList != null) {
							// The list position is shifted down by one before indexing, so a tap
							// at position 1 reads element 0 and the label becomes
							// "branchName/cnapsNum".
							tv_open_bank_acc_name
									.setText(openBankAccList.get(position - 1)
											.getBranchName()
											+ "/"
											+ openBankAccList.get(position - 1)
													.getCnapsNum());
							// Saved for the hand-input confirm callback; this keeps its last value
							// until another row is tapped.
							open_bank_pos = position - 1;
						}
					}
				});
		lv_common_proceed_person
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						// Unlike the open-bank list, the raw position is passed on unshifted, so
						// the host has to map it to its own list.
						if (proceedViewCallBack != null) {
							proceedViewCallBack.onCommonProceedItemClick(position);
						}
					}
				});
		// Paging of the open-bank results is delegated to the host, which later calls
		// onRefreshComplete and setOpenBankData.
		lv_open_bank_result.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(MEBPullToRefreshBase<ListView> refreshView) {

			}

			@Override
			public void onPullUpToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
				if (proceedViewCallBack != null) {
					proceedViewCallBack.mOnOpenBankPullUpToRefresh(refreshView);
				}
			}
		});
		lv_common_proceed_person.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(MEBPullToRefreshBase<ListView> refreshView) {

			}

			@Override
			public void onPullUpToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
				if (proceedViewCallBack != null) {
					proceedViewCallBack.onCommonProceedPullUpFresh(refreshView);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {

		// Most branches first log a user-action code through MEBCollectComm and then act.
		switch (v.getId()) {
			case R.id.tv_reset://重置
				MEBCollectComm.saveUserAction(getContext(), "AP_CR_SF_BT003");
				reset();
				break;
			case R.id.rb_hand_input:
				MEBCollectComm.saveUserAction(getContext(), "AP_CR_SF_BS004");
				onHandInputItemClick();
				// When there are no open-bank results, the count label is hidden on switching to
				// hand input.
				if (MEBPublicUtils.isListEmpty(openBankAccList)) {
					tv_open_bank_count.setVisibility(View.GONE);
				}
				break;
			case R.id.tv_close_side:
				if (proceedViewCallBack != null) {
					proceedViewCallBack.onCloseBtnClicked();
				}
				break;
			case R.id.rb_common_proceed:
				MEBCollectComm.saveUserAction(getContext(), "AP_CR_SF_BS003");
				onCommItemClick();
				break;
			case R.id.btn_proceeder_query: {
				// Only the first failing check's message is returned, or an empty string when all
				// pass.
				String checkCommProceedInputRule = checkCommProceedInputRule(); // 当前页面所有的校验工作
				// 校验结果交给回调处理
				if (proceedViewCallBack != null) {
					// The callback is called even when validation failed, and the host decides
					// what to do based on the message.
					proceedViewCallBack.onCommProceedQuery(
							checkCommProceedInputRule,
							et_acc_num.getText().toString().trim(),
							et_acc_name.getText().toString().trim(),
							et_alias.getText().toString().trim());
				}
				break;
			}
			// Sends the trimmed search keyword, which may be empty, so the host can look up
			// opening banks.
			case R.id.iv_open_bank_query:
				if (proceedViewCallBack != null) {
					proceedViewCallBack.mOnOpenBankClick(et_handle_open_bank.getText().toString().trim());
				}
				break;
			case R.id.rb_rapid_public: // 对公
				MEBCollectComm.saveUserAction(getContext(), "AP_CR_SF_BR002");
				// transType always holds one of the two codes; it starts as REMIT_PUBLIC, matching
				// a reset.
				transType = REMIT_PUBLIC;
				break;
			case R.id.rb_rapid_private: // 对私
				MEBCollectComm.saveUserAction(getContext(), "AP_CR_SF_BR002");
				transType = REMIT_PRIVATE;
				break;
			// The checks run in a fixed order (payee name, then account number, then a picked
			// bank), and the first failure is reported on its own.
			case R.id.bt_hand_input_ok: {
				String handOtherBankCheckMsg;
				// 收款人户名
				handOtherBankCheckMsg = handRegex(regexUtils.ibankrapidremitPayeeNameHandVerify(et_handle_acc_name.getText().toString().trim(), true));
				if (!"".equals(handOtherBankCheckMsg)) {
					// The break skips the later checks, so only one error message goes out per
					// click.
					handInputBankCallBack(handOtherBankCheckMsg);
					break;
				}
				// 收款人账号验证
				handOtherBankCheckMsg = handRegex(regexUtils.ibankrapidremitPayeeAliasHandVerify(et_handle_acc_num.getText().toString().trim(), true));
				if (!"".equals(handOtherBankCheckMsg)) {
					handInputBankCallBack(handOtherBankCheckMsg);
					break;
				}
				// 开户行非空验证
				if ("".equals(handOtherBankCheckMsg) && tv_open_bank_acc_name.getText().equals
						(mContext.getResources().getString(R.string.rapid_pay_acc_bank_notice))) {
					handOtherBankCheckMsg = mContext.getResources().getString(
							R.string.please_select_open_bank);
				}
				// Reached with an empty message when every check passed, or with the
				// bank-selection message; either way the callback fires once.
				handInputBankCallBack(handOtherBankCheckMsg);
				break;
			}
			default:
				break;
		}
	}

	/**
	 * @Description: 正则格式化方法
	 * @param: @param
	 *               result
	 * @param: @return
	 * @return: String
	 * @throws
	 */
	private String handRegex(RegexResult result) {

		// Reduces a validator result to its error message, where an empty string means the input
		// is valid.
		return "".equals(result.errorMessage) ? "" : result.errorMessage ;
	}

	/**
	 * @Description: 重置方法
	 */
	private void reset() {
		// Puts the hand-input side back to its first state: public transfer type, empty fields,
		// the bank label at its placeholder, and results hidden.
		mSideView.hiddenErrorMessage();
		rb_rapid_public.setChecked(true);
		transType = REMIT_PUBLIC;
		et_handle_acc_name.setText("");
		et_handle_acc_num.setText("");
		// Needed by the confirm check, which compares the label against this same string.
		tv_open_bank_acc_name.setText(mContext.getResources().getString(
				R.string.rapid_pay_acc_bank_notice));
		et_handle_open_bank.setText("");
		tv_open_bank_count.setVisibility(View.GONE);
		lv_open_bank_result.setVisibility(View.INVISIBLE);
	}

	/**
	 * @Description:常用收款人点击
	 */
	private void onCommItemClick() {
		// Highlights the common-payee tab and shows its panel in place of the hand-input one.
		setItemTextColor(false);
		setProceedPerformView(true);
	}

	/**
	 * @Description: 手输收款人点击
	 */
	private void onHandInputItemClick() {
		setItemTextColor(true);
		setProceedPerformView(false);
	}

	/**
	 * Gathers the trimmed hand-input fields with the last picked bank index and the transfer type,
	 * then reports them with the message.
	 */
	private void handInputBankCallBack(String handOtherBankCheckMsg) {
		if (proceedViewCallBack != null) {
			proceedViewCallBack.onHandInputClick(handOtherBankCheckMsg, et_handle_acc_num.getText().toString().trim(),
					et_handle_acc_name.getText().toString().trim(), open_bank_pos, transType);
		}
	}

	/**
	 * @Description: 校验常用收款人信息
	 * @return String
	 */
	private String checkCommProceedInputRule() {
		// 收款人账号
		String commonCheckMsg = handRegex(regexUtils.ibankrapidremitPayeeAccountQueryVerify(et_acc_num.getText().toString().trim(), false));
		if ("".equals(commonCheckMsg)) {
			commonCheckMsg = handRegex(regexUtils.ibankrapidremitPayeeNameQueryVerify(et_acc_name.getText().toString().trim(), true, false));
			if ("".equals(commonCheckMsg)) {
				commonCheckMsg = handRegex(regexUtils.ibankrapidremitPayeeAliasQueryVerify(et_alias.getText().toString().trim(), false));
				if (!"".equals(commonCheckMsg)) {
				}
			}
		}

		return commonCheckMsg;
	}

	/**
	 * @Description: 设置点击效果
	 * @param: @param
	 *               b
	 * @return void
	 */
	private void setItemTextColor(boolean b) {
		// When true, the hand-input tab gets white text and the common-payee tab dark blue; false
		// swaps the two.
		if (b) {
			rb_hand_input.setTextColor(getResources().getColor(R.color.color_white));
			rb_common_proceed.setTextColor(getResources().getColor(R.color.rapid_dark_blue_text_color));
		} else {
			rb_hand_input.setTextColor(getResources().getColor(R.color.rapid_dark_blue_text_color));
			rb_common_proceed.setTextColor(getResources().getColor(R.color.color_white));
		}
	}

	/**
	 * @Description: 显示视图的一些状态
	 * @param: @param
	 *               b
	 * @return void
	 * @throws
	 */
	private void setProceedPerformView(boolean b) {
		// When true, only the common-payee panel is visible; false shows only the hand-input
		// panel.
		if (b) {
			rl_hand_input.setVisibility(View.GONE);
			ll_comm_proceed.setVisibility(View.VISIBLE);
		} else {
			rl_hand_input.setVisibility(View.VISIBLE);
			ll_comm_proceed.setVisibility(View.GONE);
		}
	}

	/**
	 * Host-side hooks. Each call made through these methods is skipped while no callback is set,
	 * and the check methods report through the first String argument, with empty meaning valid.
	 */
	public interface RapidRemitSinglePayProCallBack {

		void onCloseBtnClicked();

		void onCommProceedQuery(String commonCheckMsg, String acc_number, String acc_name, String acc_alias);

		void onHandInputClick(String commonCheckMsg, String acc_number, String acc_name, int open_bank_pos, String transType);

		/**
		 * Receives the raw list position from the common-payee list.
		 */
		void onCommonProceedItemClick(Object position);

		void mOnOpenBankClick(String openBank);

		void mOnOpenBankPullUpToRefresh(MEBPullToRefreshBase<ListView> refreshView);

		void onCommonProceedPullUpFresh(MEBPullToRefreshBase<ListView> refreshView);

	}

	/**
	 * @Description:设置回调
	 * @param: @param callBack
	 * @return void
	 * @throws
	 */
	public void setSinglePayProListener(RapidRemitSinglePayProCallBack callBack) {

		// Nothing is reported until this is called; passing null turns the callbacks off again.
		proceedViewCallBack = callBack;
	}

	/**
	 * @Description: 刷新结束
	 * @return void
	 * @throws
	 */
	public void onRefreshComplete() {
		// Stops the loading indicator on both lists, whichever one started the load.
		lv_common_proceed_person.onRefreshComplete();
		lv_open_bank_result.onRefreshComplete();
	}

	/**
	 * Keeps the caller's list by reference, so clearAllData later empties that same list object.
	 */
	public void setCommonData(List<MEBSingleRemittancePerfromModel> commonProceedPerList, int code) {
		mCommonProceedPerList = commonProceedPerList;
		commonProceedAdapter.setData(mCommonProceedPerList, code);
	}

	public void setSelection(Integer pos){
		lv_common_proceed_person.setSelection(pos);
	}

	// 开户行
	public void setOpenBankData(List<MEBSingleRemittancePerfromModel> procOpenBankAccList, int code) {
		// Also kept by reference so that row taps can resolve branch names and CNAPS numbers.
		openBankAccList = procOpenBankAccList;
		openBankAdapter.setData(procOpenBankAccList, code);
	}

	public void setOpenBankSelection(Integer pos){
		lv_open_bank_result.setSelection(pos);
	}

	/**
	 * @Description: 重置所有的数据
	 * @param:
	 * @return void
	 * @throws
	 */
	public void clearAllData() {
		// Returns the panel to the common-payee tab with every field, count, list and hand-input
		// value cleared.
		onRefreshComplete();
		rb_common_proceed.setChecked(true);
		onCommItemClick();
		tv_common_acc_count.setVisibility(View.GONE);
		tv_open_bank_count.setVisibility(View.GONE);
		et_alias.setText("");
		et_acc_num.setText("");
		et_acc_name.setText("");
		et_handle_acc_num.setText("");
		et_handle_acc_name.setText("");
		lv_common_proceed_person.setVisibility(View.GONE);

		// The kept lists are cleared in place and their adapters notified; a null or empty list is
		// left as it is.
		if (!MEBPublicUtils.isListEmpty(openBankAccList)) {
			openBankAccList.clear();
			openBankAdapter.notifyDataSetChanged();
		}
		if (!MEBPublicUtils.isListEmpty(mCommonProceedPerList)) {
			mCommonProceedPerList.clear();
			commonProceedAdapter.notifyDataSetChanged();
		}

		// Runs last to reset the hand-input side as well, including the transfer type and the bank
		// label.
		reset();

	}

	/**
	 * @Description: pullListview子条目数据发生刷新
	 * @param:
	 * @return void
	 */
	public void pullListViewData() {
		// Lets the host redraw both lists after changing their items from outside.
		openBankAdapter.notifyDataSetChanged();
		commonProceedAdapter.notifyDataSetChanged();
	}
}
