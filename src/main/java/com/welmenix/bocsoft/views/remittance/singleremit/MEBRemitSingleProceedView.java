/*
 * Builds a 300dp-wide panel for choosing a remittance payee in one of three modes: signed payees,
 * recent payees with a quick query form, and manual entry with an opening-bank picker. It inflates
 * one layout and switches modes by changing which sections are visible. Clicks, item taps, focus
 * changes and pull-up gestures all go to a single ProceedViewCallBack, which the owner sets with
 * setProceedViewCallBack. Every forward checks for null, so events that arrive before the callback
 * is set are dropped. Data comes back in through setContractData, setCommonData and
 * setOpenBankData, which pass lists to three adapters. Input fields run through text watchers with
 * per-field limits and are trimmed at set points. Each confirm button runs a local blank-only
 * check and then hands a validator's message to the callback.
 */
package com.welmenix.bocsoft.views.remittance.singleremit;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.MEBRemitCommonMethod;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBSingleRemittancePerfromModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.adapter.MEBRemitAccListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择收款人View<br>
 * 签约收款人、最近*笔收款人、手工录入
 */
public class MEBRemitSingleProceedView extends LinearLayout implements
        AdapterView.OnItemClickListener, View.OnClickListener {

	/**
	 * Context passed to the constructor; it is used for inflation, resources, the three adapters,
	 * the bank popup and the validator.
	 */
	private Context mContext;
	private ImageView iv_open_bank_query; // 其他银行查询图片按钮

	private TextView tv_contract_proceed_person_btn; // 签约收款人按钮
	private TextView tv_common_proceed_person_btn;// 最近*笔收款人按钮
	/**
	 * Public so the owner can set its text; setOpenBankResultVisible shows and hides it together
	 * with the open-bank result list.
	 */
	public TextView tv_data_count_public;
	private TextView tv_handle_proceed_person_btn; // 手工录入按钮
	private TextView tv_hand_input_open_bank;// 手工录入界面，开户行选择按钮
	/**
	 * Public pull-to-refresh list of recent payees. init sets it to pull only from the end, so
	 * only pull-up events reach the callback.
	 */
	public MEBPullToRefreshListView lv_common_proceed_person; // 最近*笔收款人列表
	private ListView lv_contract_proceed_person; // 签约收款人列表
	private MEBPullToRefreshListView lv_open_bank_result; // 开户行查询结果列表
	private LinearLayout ll_common_proceed_person; // 最近*笔收款人布局
	private LinearLayout ll_handle_input; // 手工录入布局
	private LinearLayout ll_open_bank_query; // 开户行布局
	private LinearLayout ll_boc_btn; // 中行按钮布局
	private RelativeLayout ll_other_bank_btn; // 其他银行按钮布局
	private EditText et_open_bank_acc_name; // 开户行手工录入界面，收款人姓名文本框
	/**
	 * Divider that is shown and hidden together with the open-bank result list and its count text.
	 */
	private View view_divider;
	// 本地保存上一次选中的开户行对象
	protected View lastSelectOpenBankView = null;

	private Button btn_boc_ok;// 中行确定按钮
	private Button btn_other_bank_ok;// 其他银行确定按钮
	private EditText et_open_bank_acc_num;// 选择收款人界面，开户行手工录入界面，账号

	/**
	 * Keyword field for the open-bank query. It is cleared when a different non-BOC bank is
	 * picked, and it is read and trimmed when the query icon is tapped.
	 */
	private EditText et_open_bank_term;

	// 选择收款人名字
	private EditText et_alias;// 快捷id
	private EditText et_acc_num;// 账号
	private EditText et_acc_name; // 选择收款人界面，收款人姓名文本框
	private TextView message;

	private Button btn_proceeder_query; // 最近*笔收款人查询按钮

	/**
	 * Each list has its own adapter instance, so each keeps its own data and selected position.
	 */
	private MEBRemitAccListAdapter contractProceedAdapter; // 签约收款人适配器
	private MEBRemitAccListAdapter commonProceedAdapter; // 最近*笔收款人适配器
	private MEBRemitAccListAdapter openBankAdapter; // 开户行查询结果适配器
	private MEBSideMenuView mSideView;// 侧边栏组件

	// 回调接口
	private ProceedViewCallBack proceedViewCallBack;

	// 开户行弹出框选择器
	private MEBCommSelectPopWindow accSelectPopWindow;
	// 开户行弹出框数据
	private String[] openBankArray = getResources()
			.getStringArray(R.array.remit_proc_openbank);

	/**
	 * Popup position of the last bank picked; -1 means none yet, so the first pick of any non-BOC
	 * bank always resets the manual-entry area.
	 */
	private int popSelectPos = -1;// 记录开户行弹出框选中位置
	// 防止持续输入（英文+数字）错误的提示，对输入进行拦截取字符串
	private String interceptStr = "";

	/**
	 * Built in the constructor after the listeners are attached. Only the click handlers use it,
	 * and they cannot run before the constructor returns.
	 */
	private MEBRemitCommonMethod remitCommonMethod;
	/**
	 * Every field watcher follows one pattern. On each change the whole text goes to
	 * MEBPublicUtils.getAppointLengthString with a per-field limit (76 here), and a non-empty
	 * result replaces the field text with the caret moved to the end. All watchers write the one
	 * shared interceptStr, so it only holds the most recent result from any field.
	 */
	private TextWatcher commonPayeeAccNameWatch = new TextWatcher() {

		public void afterTextChanged(Editable s) {
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		// 修改录入数据的长度限制
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// setText below makes Android call this watcher again with the replaced text;
			// replacement stops only when the helper returns an empty string.
			interceptStr = MEBPublicUtils.getAppointLengthString(s.toString(),
					76);
			if (!"".equals(interceptStr)) {
				et_acc_name.setText(interceptStr);
				et_acc_name.setSelection(et_acc_name.getText().length());
			}
		}
	};
	private TextWatcher commonPayeeAccAliasWatch = new TextWatcher() {

		public void afterTextChanged(Editable s) {
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		// 修改录入数据的长度限制,截取字符串赋值给editText
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// The alias field gets the smallest limit, 10.
			interceptStr = MEBPublicUtils.getAppointLengthString(s.toString(),
					10);
			if (!"".equals(interceptStr)) {
				et_alias.setText(interceptStr);
				et_alias.setSelection(et_alias.getText().length());
			}
		}
	};
	/**
	 * The quick-query account number uses a limit of 32, the same as the manual-entry account
	 * number.
	 */
	private TextWatcher commonPayeeAccNumWatch = new TextWatcher() {
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// 修改录入数据的长度限制,截取字符串赋值给editText
			interceptStr = MEBPublicUtils.getAppointLengthString(s.toString(),
					32);
			if (!"".equals(interceptStr)) {
				et_acc_num.setText(interceptStr);
				et_acc_num.setSelection(et_acc_num.getText().length());
			}
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		public void afterTextChanged(Editable s) {

		}
	};
	/**
	 * Manual-entry account number watcher, with the same 32 limit as the quick-query account
	 * field.
	 */
	private TextWatcher handleAccNum = new TextWatcher() {

		// 借用接口修改录入框限制
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// 修改录入数据的长度限制,截取字符串赋值给editText
			interceptStr = MEBPublicUtils.getAppointLengthString(s.toString(),
					32);
			if (!"".equals(interceptStr)) {
				et_open_bank_acc_num.setText(interceptStr);
				et_open_bank_acc_num
						.setSelection(et_open_bank_acc_num.getText().length());
			}

		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		public void afterTextChanged(Editable s) {

		}
	};
	/**
	 * Manual-entry payee name watcher, with the same 76 limit as the quick-query name field.
	 */
	private TextWatcher handleAccName = new TextWatcher() {

		// 借用接口修改录入框限制
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// 修改录入数据的长度限制,截取字符串赋值给editText
			interceptStr = MEBPublicUtils.getAppointLengthString(s.toString(),
					76);
			if (!"".equals(interceptStr)) {
				et_open_bank_acc_name.setText(interceptStr);
				et_open_bank_acc_name.setSelection(et_open_bank_acc_name
						.getText().length());
			}
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		public void afterTextChanged(Editable s) {

		}
	};
	/**
	 * Open-bank keyword field watcher, with a limit of 70.
	 */
	private TextWatcher handleAccOpenBank = new TextWatcher() {

		// 借用接口修改录入框限制
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// 修改录入数据的长度限制,截取字符串赋值给editText
			interceptStr = MEBPublicUtils.getAppointLengthString(s.toString(),
					70);
			if (!"".equals(interceptStr)) {
				et_open_bank_term.setText(interceptStr);
				et_open_bank_term
						.setSelection(et_open_bank_term.getText().length());
			}
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		public void afterTextChanged(Editable s) {

		}
	};

	/**
	 * Order matters here: init must run before setListener, because setListener attaches listeners
	 * to views that init looks up. The callback is still null at this point.
	 */
	public MEBRemitSingleProceedView(Context context, MEBSideMenuView sideView) {
		super(context);
		this.mContext = context;
		mSideView = sideView;
		init();
		setListener();
		remitCommonMethod = new MEBRemitCommonMethod(mContext);
	}

	private void init() {
		// Inflates into this LinearLayout itself, so the findViewById calls below search the
		// inflated children.
		View.inflate(mContext, R.layout.view_remit_select_proceed_person, this);
		tv_contract_proceed_person_btn = (TextView) findViewById(R.id.tv_contract_proceed_person_btn);
		tv_common_proceed_person_btn = (TextView) findViewById(R.id.tv_common_proceed_person_btn);
		tv_handle_proceed_person_btn = (TextView) findViewById(R.id.tv_handle_proceed_person_btn);
		lv_open_bank_result = (MEBPullToRefreshListView) findViewById(R.id.lv_open_bank_result);
		// Both pull-to-refresh lists allow pulling only from the end, so only their
		// onPullUpToRefresh handlers do any work.
		lv_open_bank_result.setMode(MEBPullToRefreshBase.Mode.PULL_FROM_END);
		btn_boc_ok = (Button) findViewById(R.id.btn_boc_ok);
		btn_other_bank_ok = (Button) findViewById(R.id.btn_other_bank_ok);
		et_open_bank_acc_num = (EditText) findViewById(R.id.et_open_bank_acc_num);
		// On focus gain these two manual-entry fields report a fixed key and index to the
		// callback. Unlike the quick-query fields, they are not trimmed when focus is lost.
		et_open_bank_acc_num.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					if (proceedViewCallBack != null) {
						proceedViewCallBack.onGetFocus("AP_TR_SE_TV005",1);
					}
				}
			}
		});
		et_open_bank_acc_name = (EditText) findViewById(R.id.et_open_bank_acc_name);
		et_open_bank_acc_name.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					if (proceedViewCallBack != null) {
						proceedViewCallBack.onGetFocus("AP_TR_SE_TV006",2);
					}
				}
			}
		});
		iv_open_bank_query = (ImageView) findViewById(R.id.iv_open_bank_query);
		ll_handle_input = (LinearLayout) findViewById(R.id.ll_handle_input);
		ll_boc_btn = (LinearLayout) findViewById(R.id.ll_boc_btn);
		// The other-bank button row is a RelativeLayout, found under an id whose name differs from
		// the field's name.
		ll_other_bank_btn = (RelativeLayout) findViewById(R.id.ll_other_bank_btn_public);
		ll_open_bank_query = (LinearLayout) findViewById(R.id.ll_open_bank_query);
		ll_common_proceed_person = (LinearLayout) findViewById(R.id.ll_common_proceed_person);

		et_alias = (EditText) findViewById(R.id.et_alias);
		et_acc_name = (EditText) findViewById(R.id.et_acc_name);
		et_acc_num = (EditText) findViewById(R.id.et_acc_num);
		et_open_bank_term = (EditText) findViewById(R.id.et_open_bank_term);

		btn_proceeder_query = (Button) findViewById(R.id.btn_proceeder_query);
		message = (TextView) findViewById(R.id.message);
		lv_common_proceed_person = (MEBPullToRefreshListView) findViewById(R.id.lv_common_proceed_person);
		lv_common_proceed_person.setMode(MEBPullToRefreshBase.Mode.PULL_FROM_END);
		lv_contract_proceed_person = (ListView) findViewById(R.id.lv_contract_proceed_person);
		tv_hand_input_open_bank = (TextView) findViewById(R.id.tv_hand_input_open_bank);
		tv_data_count_public = (TextView) findViewById(R.id.tv_data_count_public);
		view_divider = findViewById(R.id.view_divider);

		// 初始化适配器
		contractProceedAdapter = new MEBRemitAccListAdapter(mContext);
		commonProceedAdapter = new MEBRemitAccListAdapter(mContext);
		openBankAdapter = new MEBRemitAccListAdapter(mContext);
		// Each adapter is bound before any data exists, so the lists stay empty until the matching
		// set*Data method is called.
		lv_contract_proceed_person.setAdapter(contractProceedAdapter);
		lv_common_proceed_person.setAdapter(commonProceedAdapter);
		lv_open_bank_result.setAdapter(openBankAdapter);
		// Fixes this view's width at 300dp, converted to pixels for the device density, with full
		// parent height.
		setLayoutParams(new LayoutParams(MEBPublicUtils.dip2px(mContext, 300),
				LayoutParams.MATCH_PARENT));
	}

	// 设置监听
	private void setListener() {
		// 开户行选择按钮
		tv_hand_input_open_bank.setOnClickListener(this);
		// 中行确定按钮
		btn_boc_ok.setOnClickListener(this);
		// 其他银行确定按钮
		btn_other_bank_ok.setOnClickListener(this);
		// 最近*笔收款人查询按钮监听
		btn_proceeder_query.setOnClickListener(this);
		// 签约收款人按钮监听
		tv_contract_proceed_person_btn.setOnClickListener(this);
		// 最近*笔收款人按钮监听
		tv_common_proceed_person_btn.setOnClickListener(this);
		// 手工录入按钮监听
		tv_handle_proceed_person_btn.setOnClickListener(this);
		// 签约收款人item选择
		lv_contract_proceed_person.setOnItemClickListener(this);

		// 开户行查询图示按钮
		iv_open_bank_query.setOnClickListener(this);
		// Watchers are attached after init so every field exists. Each watcher writes back only to
		// the field it is attached to.
		et_acc_name.addTextChangedListener(commonPayeeAccNameWatch);
		et_alias.addTextChangedListener(commonPayeeAccAliasWatch);
		et_acc_num.addTextChangedListener(commonPayeeAccNumWatch);
		et_open_bank_acc_num.addTextChangedListener(handleAccNum);
		et_open_bank_acc_name.addTextChangedListener(handleAccName);
		et_open_bank_term.addTextChangedListener(handleAccOpenBank);

		// The three quick-query fields trim their text when focus is lost and report a key and
		// index to the callback when focus is gained.
		et_acc_num.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					// This setText also triggers commonPayeeAccNumWatch with the trimmed text.
					et_acc_num.setText(et_acc_num.getText().toString().trim());
				} else {
					if (proceedViewCallBack != null) {
						proceedViewCallBack.onGetFocus("AP_TR_SE_TV002",7);
					}
				}
			}
		});
		et_acc_name.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					et_acc_name
							.setText(et_acc_name.getText().toString().trim());
				} else {
					if (proceedViewCallBack != null) {
						proceedViewCallBack.onGetFocus("AP_TR_SE_TV003",8);
					}
				}
			}
		});
		et_alias.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					et_alias.setText(et_alias.getText().toString().trim());

				} else {
					if (proceedViewCallBack != null) {
						proceedViewCallBack.onGetFocus("AP_TR_SE_TV004",9);
					}
				}
			}
		});

		// Open-bank result taps are handled inline here; the class-level onItemClick serves only
		// the signed-payee list.
		lv_open_bank_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// item点击选中改变
				if (null != proceedViewCallBack) {
					proceedViewCallBack.onOpenBankItemSelect();
				}
				// The adapter index is taken as one less than the list position, so tapping list
				// position 3 marks adapter item 2.
				openBankAdapter.setSelectPosition(position - 1);
				if (lastSelectOpenBankView != null) {

					// Only the previously tapped row view has its radio image reset to unselected.
					lastSelectOpenBankView.findViewById(R.id.tv_num)
							.setBackgroundResource(R.drawable.radio_btn_unselect);

				}

				// 设置选中效果
				view.findViewById(R.id.tv_num).setBackgroundResource(
						R.drawable.radio_btn_selected);
				// This remembered row view is later passed to onOtherOpenBankClick.
				// clearSelectOpenbankItem resets the adapter position but leaves this reference
				// unchanged.
				lastSelectOpenBankView = view;
				// The callback receives the raw list position, not the adapter index computed
				// above.
				if (proceedViewCallBack != null) {

					// 开户行查询结果item被点击事件回调
					proceedViewCallBack.mOnOpenBankItemClick(parent, view,
							position, id);
				}
			}
		});

		// Recent-payee taps forward only the raw list position, with no offset applied.
		lv_common_proceed_person.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				if (proceedViewCallBack != null) {
					proceedViewCallBack
							.onCommonProceedItemClick(position);
				}
			}
		});

		// Pull-down does nothing. Pull-up asks the callback to load more, and onRefreshComplete
		// later ends the indicator.
		lv_common_proceed_person.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener2<ListView>(){
			@Override
			public void onPullDownToRefresh(
					MEBPullToRefreshBase<ListView> refreshView) {

			}

			@Override
			public void onPullUpToRefresh(
					MEBPullToRefreshBase<ListView> refreshView) {
				if(proceedViewCallBack != null){
					proceedViewCallBack.onCommonProceedPullUpFresh(refreshView);
				}
			}
		});

		lv_open_bank_result.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener2<ListView>(){
			@Override
			public void onPullDownToRefresh(
					MEBPullToRefreshBase<ListView> refreshView) {

			}

			@Override
			public void onPullUpToRefresh(
					MEBPullToRefreshBase<ListView> refreshView) {
				if (proceedViewCallBack != null) {
					proceedViewCallBack
							.mOnOpenBankPullUpToRefresh(refreshView);
				}
			}
		});
	}

	// 签约收款人Item被点击
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Dispatches on the list's id, although only the signed-payee list registers this class as
		// its item listener.
		switch (parent.getId()) {
		case R.id.lv_contract_proceed_person:
			// getItemAtPosition passes the list's item object for that position to the callback,
			// not the index.
			if (proceedViewCallBack != null) {
				// 这是收款人item点击回调方法
				proceedViewCallBack
						.onContractProceedItemClick(lv_contract_proceed_person
								.getItemAtPosition(position));
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 开户行弹出框(list样式)
	 */
	private void alertAccSelectPopWindow() {

		// The callback is notified before the popup is created or shown.
		if (proceedViewCallBack != null) {
			proceedViewCallBack.onPopShow();
		}
		// The popup, its listener, its items and its width are set up only on the first call and
		// reused afterwards. The width therefore stays at the label width measured on that first
		// call; getWidth returns 0 if the label has not been laid out yet.
		if (accSelectPopWindow == null) {
			accSelectPopWindow = new MEBCommSelectPopWindow(mContext);
			accSelectPopWindow
					.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

						@Override
						public void itemSelected(MEBCommSelectPopWindow window,
								int position, CharSequence tag) {

							if (null != proceedViewCallBack) {
								proceedViewCallBack.onPopItemSelect();
							}
							// 开户行选择
							if (window == accSelectPopWindow) {
								// The label shows the chosen entry. A case-insensitive match
								// against the bank_of_china string selects the BOC layout; any
								// other entry selects the query layout.
								tv_hand_input_open_bank.setText(tag);
								/**
								 * 如果选择是中行，则显示中行按钮，不显示查行按钮
								 */
								if (mContext.getResources()
										.getString(R.string.bank_of_china)
										.equalsIgnoreCase(tag.toString())) {
									onBOCClick();
								} else {// 如果选择是其他银行，则显示查行按钮，将查询列表隐藏
									// Runs before popSelectPos is updated below, so it can tell
									// whether the pick changed. For example, picking position 4
									// twice resets the area once and then leaves the keyword and
									// results alone.
									onOtherBankClick(position);
								}
								// Also updated for BOC picks, so going to BOC and then back to the
								// earlier non-BOC bank still counts as a change and resets the
								// area.
								popSelectPos = position;
							}
						}
					});
			accSelectPopWindow.setDatas(openBankArray);

			accSelectPopWindow.setPopWidth(tv_hand_input_open_bank.getWidth());
		}
		accSelectPopWindow.showAsDropDown(tv_hand_input_open_bank);
	}

	// 点击监听回调
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_proceeder_query:
			String comm_acc_alias = et_alias.getText().toString();
			String comm_acc_num = et_acc_num.getText().toString();
			// Trimmed text is written back before the checks, but the checks use the untrimmed
			// copies to catch input made only of spaces. For example, "   " has length 3 and
			// trimmed length 0, so the alias error is sent.
			et_alias.setText(comm_acc_alias.trim());
			et_acc_num.setText(comm_acc_num.trim());
			String commonCheckMsg = "";
			// The alias is checked before the account number, so when both are blank-only only the
			// alias message is sent. Each path goes through commProceedQueryCallBack, so the
			// callback fires on every press.
			if (comm_acc_alias.length() > 0 && comm_acc_alias.trim().length() == 0) {
				commonCheckMsg = mContext.getResources().getString(R.string.comm_proce_alias_err_msg);
				commProceedQueryCallBack(commonCheckMsg);
				return;
			}
			if(comm_acc_num.length() > 0 && comm_acc_num.trim().length() == 0){
				commonCheckMsg = mContext.getResources().getString(R.string.proceed_acc_num_regex);
				commProceedQueryCallBack(commonCheckMsg);
				return;
			}
			// With no blank-only fields, the validator's message is passed on together with the
			// field values, and the callback decides what the message means.
			commonCheckMsg= remitCommonMethod.checkRegexCommProceedQuery(
					et_alias.getText().toString(),et_acc_name.getText()
							.toString(), et_acc_num.getText()
							.toString());
			commProceedQueryCallBack(commonCheckMsg);
			break;
		case R.id.iv_open_bank_query:
			if (proceedViewCallBack != null) {
				// Sends the trimmed keyword and the bank label text exactly as shown.
				proceedViewCallBack.mOnOpenBankClick(et_open_bank_term
						.getText().toString().trim(), tv_hand_input_open_bank
						.getText().toString());
			}
			break;
		// 切换显示最近*笔收款人
		case R.id.tv_common_proceed_person_btn:
			setCommonProceedSelect();
			break;
		// 切换显示签约收款人
		case R.id.tv_contract_proceed_person_btn:
			// The signed-payee tab fires its callback here, while the recent-payee tab fires its
			// callback inside setCommonProceedSelect.
			setContractProceedSelect();
			if (proceedViewCallBack != null) {
				// 签约收款人被点击回调
				proceedViewCallBack.onContractProceedClick();
			}
			break;
		// 手工录入
		case R.id.tv_handle_proceed_person_btn:
			setHandleProceedSelect();
			if (proceedViewCallBack != null) {
				proceedViewCallBack.onInputProceedClick();
			}
			break;
		// 开户行弹出框监听
		case R.id.tv_hand_input_open_bank:
			alertAccSelectPopWindow();
			break;
		// 中行确定按钮被点击
		case R.id.btn_boc_ok:
			String boc_acc_num = et_open_bank_acc_num.getText().toString();
			String boc_acc_name = et_open_bank_acc_name.getText().toString();
			// Only the account number is written back trimmed. The name field keeps its spaces,
			// though the validator receives it trimmed.
			et_open_bank_acc_num.setText(boc_acc_num.trim());
			String handBocCheckMsg = "";
			// The number is checked before the name, so a blank-only number hides a blank-only
			// name.
			if(boc_acc_num.length() > 0 && boc_acc_num.trim().length() == 0){
				handBocCheckMsg = mContext.getResources().getString(R.string.proceed_acc_num_regex);
				bocBankCallBack(handBocCheckMsg);
				return;
			}
			if(boc_acc_name.length() > 0 && boc_acc_name.trim().length() == 0){
				handBocCheckMsg = mContext.getResources().getString(R.string.proceed_acc_name_regex);
				bocBankCallBack(handBocCheckMsg);
				return;
			}
			handBocCheckMsg = remitCommonMethod.checkHandNameNumRegex(et_open_bank_acc_num
					.getText().toString().trim(),et_open_bank_acc_name.getText()
					.toString().trim());
			bocBankCallBack(handBocCheckMsg);
			break;
			// 其他银行确定按钮被点击
		case R.id.btn_other_bank_ok:
			String other_acc_num = et_open_bank_acc_num.getText().toString();
			String other_acc_name = et_open_bank_acc_name.getText().toString();
			// Runs the same checks as the BOC button; only the callback that receives the result
			// differs.
			et_open_bank_acc_num.setText(other_acc_num.trim());
			String handOtherBankCheckMsg = "";
			if(other_acc_num.length() > 0 && other_acc_num.trim().length() == 0){
				handOtherBankCheckMsg = mContext.getResources().getString(R.string.proceed_acc_num_regex);
				otherBankCallBack(handOtherBankCheckMsg);
				return;
			}
			if(other_acc_name.length() > 0 && other_acc_name.trim().length() == 0){
				handOtherBankCheckMsg = mContext.getResources().getString(R.string.proceed_acc_name_regex);
				otherBankCallBack(handOtherBankCheckMsg);
				return;
			}
			handOtherBankCheckMsg = remitCommonMethod.checkHandNameNumRegex(et_open_bank_acc_num
					.getText().toString().trim(),et_open_bank_acc_name.getText()
					.toString().trim());
			otherBankCallBack(handOtherBankCheckMsg);
			break;
		}
	}

	/**
	 * @Title: onOtherBankClick
	 * @Description: 初始化界面方法一
	 */
	private void onOtherBankClick(int pos) {
		// 选择其他银行，将界面恢复到初始界面，派发Adapter数据为一个空数组，让列表默认显示自己的内容
		if(popSelectPos != pos){
			// Clearing the keyword, hiding the result list and loading an empty list with code 18
			// return the query area to its starting state for the new bank.
			et_open_bank_term.setText("");
			ll_boc_btn.setVisibility(View.GONE);
			ll_open_bank_query.setVisibility(View.VISIBLE);
			ll_other_bank_btn.setVisibility(View.VISIBLE);
			setOpenBankResultVisible(false);
			// Focus moves to the account number, and the name field's keyboard action becomes Next
			// here; onBOCClick sets it to Done instead.
			et_open_bank_acc_num.requestFocus();
			et_open_bank_acc_name
					.setImeOptions(EditorInfo.IME_ACTION_NEXT);
			setOpenBankData(new ArrayList<MEBSingleRemittancePerfromModel>(), 18);
		}
	}

	/**
	 * @Title: onBOCClick
	 * @Description: 初始化界面方法二
	 */
	private void onBOCClick() {
		// Has no change guard: every BOC pick shows the BOC buttons and hides the query area and
		// the other-bank buttons, without clearing the keyword or the results.
		ll_boc_btn.setVisibility(View.VISIBLE);
		ll_open_bank_query.setVisibility(View.GONE);
		ll_other_bank_btn.setVisibility(View.GONE);
		et_open_bank_acc_num.requestFocus();
		et_open_bank_acc_name.setImeOptions(EditorInfo.IME_ACTION_DONE);
	}

	/**
	 * @Title: bocBankCallBack
	 * @Description: 点击中行点击按钮后回调
	 */
	private void bocBankCallBack(String handBocCheckMsg) {
		if (proceedViewCallBack != null) {
			// Sends the account number trimmed and the name as typed.
			proceedViewCallBack.onBocOpenBankClick(handBocCheckMsg,et_open_bank_acc_num
					.getText().toString().trim(), et_open_bank_acc_name
					.getText().toString());
		}
	}

	/**
	 * @Title: otherBankCallBack
	 * @Description: 点击其他银行的确定按钮后的回调
	 */
	private void otherBankCallBack(String handOtherBankCheckMsg) {
		if (proceedViewCallBack != null) {
			// Also passes lastSelectOpenBankView, which is null until an open-bank row has been
			// tapped.
			proceedViewCallBack.onOtherOpenBankClick(handOtherBankCheckMsg,et_open_bank_acc_num
					.getText().toString().trim(), et_open_bank_acc_name
					.getText().toString(), lastSelectOpenBankView);
		}
	}

	/**
	 * @Title: clearSelectOpenbankItem
	 * @Description: 清除开户行列表已选项
	 */
	public void clearSelectOpenbankItem() {
		// Resets only the adapter's selection; the remembered row view and its radio image are
		// left unchanged.
		openBankAdapter.setSelectPosition(-1);
	}

	/**
	 * @Description 最近*笔备收款人查询回调
	 */
	private void commProceedQueryCallBack(String commonCheckMsg) {

		// A blank-only name is sent as an empty string and any other name is sent untrimmed, while
		// the alias and number are sent trimmed.
		String comm_acc_name = et_acc_name.getText().toString();
		if(comm_acc_name.length() > 0 && comm_acc_name.trim().length() == 0){
			comm_acc_name = "";
		}
		if (proceedViewCallBack != null) {
			proceedViewCallBack.onCommonProceedQuery(commonCheckMsg,et_alias.getText()
							.toString().trim(), comm_acc_name, et_acc_num
							.getText().toString().trim());
		}
	}

	/**
	 * @Title: setContractData
	 * @Description: 签约收款人，设置签约收款人数据（由presenter携带过来）
	 */
	public void setContractData(List<MEBSingleRemittancePerfromModel> list, int code) {
		// The list and code go to the adapter unchanged.
		contractProceedAdapter.setData(list, code);
	}

	/**
	 * @Title: setCommonData
	 * @Description: 最近*笔收款人，设置收款人数据列表
	 */
	public void setCommonData(List<MEBSingleRemittancePerfromModel> data, int code) {

		commonProceedAdapter.setData(data, code);
	}

	/**
	 * @Title: onRefreshComplete
	 * @Description: 列表处理完成后，刷新消失
	 */
	public void onRefreshComplete() {
		// Ends the refresh indicator on both lists at once, whichever list started the refresh.
		lv_common_proceed_person.onRefreshComplete();
		lv_open_bank_result.onRefreshComplete();
	}

	/**
	 * @Title: setContractProceedSelect
	 * @Description: 选择 签约收款人选项列表
	 */
	private void setContractProceedSelect() {
		// Each of the three tab methods marks one tab selected and the other two unselected, and
		// shows exactly one of the three sections.
		this.tv_contract_proceed_person_btn
				.setBackgroundResource(R.drawable.selected_blue_btn_middle);
		this.tv_contract_proceed_person_btn.setTextColor(getResources()
				.getColor(R.color.color_white));
		this.tv_common_proceed_person_btn
				.setBackgroundResource(R.drawable.unselect_left);
		this.tv_common_proceed_person_btn.setTextColor(getResources().getColor(
				R.color.bt_color_blue));
		this.tv_handle_proceed_person_btn
				.setBackgroundResource(R.drawable.unselect_right);
		this.tv_handle_proceed_person_btn.setTextColor(getResources().getColor(
				R.color.bt_color_blue));
		this.ll_common_proceed_person.setVisibility(View.GONE);
		this.ll_handle_input.setVisibility(View.GONE);
		this.lv_contract_proceed_person.setVisibility(View.VISIBLE);
	}

	/**
	 * @Title: setCommonProceedSelect
	 * @Description: 选择最近*笔收款人选项列表
	 */
	private void setCommonProceedSelect() {
		this.tv_common_proceed_person_btn
				.setBackgroundResource(R.drawable.selected_blue_left);
		this.tv_common_proceed_person_btn.setTextColor(getResources().getColor(
				R.color.color_white));
		this.tv_contract_proceed_person_btn
				.setBackgroundResource(R.drawable.unselect_blue_btn_middle);
		this.tv_contract_proceed_person_btn.setTextColor(getResources()
				.getColor(R.color.bt_color_blue));
		this.tv_handle_proceed_person_btn
				.setBackgroundResource(R.drawable.unselect_right);
		this.tv_handle_proceed_person_btn.setTextColor(getResources().getColor(
				R.color.bt_color_blue));
		this.ll_common_proceed_person.setVisibility(View.VISIBLE);
		this.lv_contract_proceed_person.setVisibility(View.GONE);
		this.ll_handle_input.setVisibility(View.GONE);
		// The only tab method that notifies the callback itself.
		if (proceedViewCallBack != null) {
			proceedViewCallBack.onCommProceedClick();
		}
	}

	/**
	 * @Title: setHandleProceedSelect
	 * @Description: 选择手工录入选项列表
	 */
	private void setHandleProceedSelect() {
		this.tv_handle_proceed_person_btn
				.setBackgroundResource(R.drawable.selected_blue_right);
		this.tv_handle_proceed_person_btn.setTextColor(getResources().getColor(
				R.color.color_white));
		this.tv_common_proceed_person_btn
				.setBackgroundResource(R.drawable.unselect_left);
		this.tv_common_proceed_person_btn.setTextColor(getResources().getColor(
				R.color.bt_color_blue));
		this.tv_contract_proceed_person_btn
				.setBackgroundResource(R.drawable.unselect_blue_btn_middle);
		this.tv_contract_proceed_person_btn.setTextColor(getResources()
				.getColor(R.color.bt_color_blue));
		this.ll_common_proceed_person.setVisibility(View.GONE);
		this.lv_contract_proceed_person.setVisibility(View.GONE);
		// Shows manual entry without changing the chosen bank or any field contents.
		this.ll_handle_input.setVisibility(View.VISIBLE);
	}

	/**
	 * @param listener
	 * @Title: setProceedViewCallBack
	 * @Description: 设置回调接口
	 */
	public void setProceedViewCallBack(ProceedViewCallBack listener) {
		proceedViewCallBack = listener;
	}

	/**
	 * @Title: setSelection
	 * @Description: 在列表集合变化之后显示应当显示的列表位置
	 */
	public void setSelection(Integer commonProceedSelection) {
		// Scrolls the recent-payee list to the given position, for use after its data changes.
		lv_common_proceed_person.setSelection(commonProceedSelection);
	}

	public void setOpenBankSelection(Integer openBankSelection) {
		// Scrolls the open-bank result list to the given position.
		lv_open_bank_result.setSelection(openBankSelection);
	}


	/**
	 * @Title: setOpenBankData
	 * @Description: 设置开户行查询结果
	 */
	public void setOpenBankData(List<MEBSingleRemittancePerfromModel> procOpenBankAccList, int code) {
		// Also called by onOtherBankClick with an empty list to clear old results.
		openBankAdapter.setData(procOpenBankAccList, code);
	}

	/**
	 * @Title: setOpenBankResultVisible
	 * @Description: 设置开户行查询结果列表以及文字布局显示的隐藏
	 * @param flag 是否显示，true为显示，false为隐藏
	 */
	public void setOpenBankResultVisible(boolean flag) {
		// Hiding uses INVISIBLE, not GONE, so the divider, count text and list keep their space in
		// the layout.
		if (flag) {
			view_divider.setVisibility(View.VISIBLE);
			tv_data_count_public.setVisibility(View.VISIBLE);
			lv_open_bank_result.setVisibility(View.VISIBLE);
		} else {
			view_divider.setVisibility(View.INVISIBLE);
			tv_data_count_public.setVisibility(View.INVISIBLE);
			lv_open_bank_result.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Single listener for everything this view reports. Every call is made only when a listener
	 * has been set through setProceedViewCallBack.
	 */
	public interface ProceedViewCallBack {
		/**
		 * @param item
		 * @Title: onContractProceedItemClick
		 * @Description: 签约收款人item点击回调和model数据
		 */
		public void onContractProceedItemClick(Object item);

		/**
		 * @Title: onContractProceedClick
		 * @Description: 签约收款人按钮点击回调
		 */
		public void onContractProceedClick();

		/**
		 * @Title: onCommProceedClick
		 * @Description: 备收款人按钮点击回调
		 */
		public void onCommProceedClick();

		/**
		 * @Title: onInputProceedClick
		 * @Description: 自行录入按钮点击回调
		 */
		public void onInputProceedClick();

		/**
		 * @Title: onPopShow
		 * @Description: 开户行弹出框显示监听
		 */
		public void onPopShow();

		// 弹出框item被选
		public void onPopItemSelect();

		// 当前最近*笔收款人列表的item被选
		public void onCommonProceedItemClick(Object position);

		// 快捷查询按钮被选
		public void onCommonProceedQuery(String check, String payeeNick,
										 String payeeName, String fastAcct);

		// 收款人开户行查询按钮被点击
		public void mOnOpenBankClick(String openBankKeyword,
				String openBankResult);

		/**
		 * Called after onOpenBankItemSelect and after the row's radio image is updated, with the
		 * raw list position.
		 */
		public void mOnOpenBankItemClick(AdapterView<?> parent, View view,
				int position, long id);

		/**
		 * Fired by a pull-up on the open-bank result list; call onRefreshComplete when loading
		 * finishes.
		 */
		public void mOnOpenBankPullUpToRefresh(
				MEBPullToRefreshBase<ListView> refreshView);

		/**
		 * Fired by a pull-up on the recent-payee list; onRefreshComplete ends the indicator.
		 */
		public void onCommonProceedPullUpFresh(
				MEBPullToRefreshBase<ListView> refreshView);

		// 中行开户行选择确定
		public void onBocOpenBankClick( String checkAcc, String handleAcctNum,
				String handleName);

		// 除中行外的其他银行开户行选择确定
		public void onOtherOpenBankClick( String checkAcc, String handleAcctNum,
				String handleName, View selectView);

		// 设置焦点哪个View状态发生变更
		public void onGetFocus(String clickView, int index);

		// 开户行item被选
		public void onOpenBankItemSelect();

	}
}
