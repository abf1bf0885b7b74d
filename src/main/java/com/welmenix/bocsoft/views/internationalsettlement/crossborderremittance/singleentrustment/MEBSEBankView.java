/*
 * Lets the user pick a payee bank either by searching on bank name and SWIFT code or by typing the
 * bank details by hand, switched by a two-tab radio group. The view makes no requests itself: each
 * button press, list tap and bottom pull is forwarded to the BankViewCallBack. The host answers by
 * calling setAccData with results and onRefreshComplete when a pull is done. The view type chosen
 * at construction only changes tab and field labels. Once setUserCollData has been called, each
 * user action is also logged through the fragment under the code the map holds for that action's
 * constant.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeBankQueryList.MEBEntSettlePayeeBank;
import com.welmenix.bocsoft.views.common.MEBBaseEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 单笔委托-收款人银行选择页
 */
public class MEBSEBankView extends LinearLayout implements View.OnClickListener {
	
	private Context mContext;
	
	/**
	 * Fixed at construction; only AGENT_OPEN_BANK_FLAG changes anything, and any other value keeps
	 * the layout's labels.
	 */
	private int mViewType;
	public static final int OPEN_BANK_FLAG = 1;//开户银行查询
	public static final int AGENT_OPEN_BANK_FLAG = 2;//代理行开户行查询
	
	//LL
	private LinearLayout ll_bank;
	private LinearLayout ll_hand_input;
	
	//ETs
	private MEBBaseEditText et_bank_name;
	private MEBBaseEditText et_swift_code;
	private MEBBaseEditText et_hand_bank_name;
	private MEBBaseEditText et_hand_swift_code;
	private MEBBaseEditText et_addr;
	
	private TextView tv_acc_count;
	private TextView tv_open_bank_name_title;
	private TextView tv_bank_addr_title;
	
	private RadioGroup rg_selector;
	private RadioButton rb_bank;
	private RadioButton rb_hand_input;
	private Button btn_bank_query;
	private Button btn_hand_input_ok;
	
	//银行List
	private MEBPullToRefreshListView lv_bank;
	private BankAdapter adapter;
	
	//接口方法回调
	private BankViewCallBack mCallBack;
	
	
	public interface BankViewCallBack {
		void onBankQuery(String bankName ,String swiftCode);
		void onHandOk(String bankName ,String swiftCode ,String addr);
		void onCommPullToFresh(MEBPullToRefreshBase<ListView> pullToRefreshBase);
		void onCommItemClick(String shiftCode ,String bankName ,String addr);
	}
	
	//CONST
	public final String LEFTPAGE = "leftPage";
	public final String RIGHTPAGE = "rightPage";
	public final String QUERY = "query";
    public final String INPUT_MAKESURE = "makeSure";
    public final String ITEMCLICK = "itemClick";
	
	// === 用户行为收集 ===
	private HashMap<String, String> userCollMap;
	
	private MEBBaseFragment mFragment;
	
	/**
	 * @param context
	 * @param viewType - OPEN_BANK_FLAG:开户银行查询 ,AGENT_OPEN_BANK_FLAG:代理行开户行查询
	 */
	public MEBSEBankView(Context context ,int viewType) {
		super(context);
		mContext = context;
		mViewType = viewType;
		init();
		// Listeners are attached after init has checked rb_bank, so that initial check neither
		// logs an action nor runs the tab-switch code; the first tab's visibility and colors come
		// from the layout.
		setListener();
	}
	
	private void init() {
		View.inflate(mContext, R.layout.is_cbr_se_remit_payee_bank_view, this);
		rg_selector = (RadioGroup) findViewById( R.id.rg_selector);
		rb_bank = (RadioButton) findViewById( R.id.rb_bank);
		rb_hand_input = (RadioButton) findViewById( R.id.rb_hand_input);
		rb_bank.setChecked(true);
		btn_bank_query = (Button) findViewById( R.id.btn_bank_query);
		btn_hand_input_ok = (Button) findViewById( R.id.btn_hand_input_ok);
		
		lv_bank = (MEBPullToRefreshListView) findViewById( R.id.lv_bank);
		// Only a pull from the list's end raises onRefresh, which is passed on to
		// onCommPullToFresh.
		lv_bank.setMode(MEBPullToRefreshBase.Mode.PULL_FROM_END);
		adapter = this.new BankAdapter();
		lv_bank.setAdapter(adapter);
		
		et_bank_name = (MEBBaseEditText) findViewById( R.id.et_bank_name);
		et_swift_code = (MEBBaseEditText) findViewById( R.id.et_swift_code);
		et_hand_bank_name = (MEBBaseEditText) findViewById( R.id.et_hand_bank_name);
		et_hand_swift_code = (MEBBaseEditText) findViewById( R.id.et_hand_swift_code);
		et_addr = (MEBBaseEditText) findViewById( R.id.et_addr);
		
		ll_bank = (LinearLayout) findViewById( R.id.ll_bank);
		ll_hand_input = (LinearLayout) findViewById( R.id.ll_hand_input);
		
		tv_acc_count = (TextView) findViewById( R.id.tv_acc_count);
		tv_open_bank_name_title = (TextView) findViewById( R.id.tv_open_bank_name_title);
		tv_bank_addr_title = (TextView) findViewById( R.id.tv_bank_addr_title);
		
		//根据不同需求， 显示不同字眼
		if(mViewType == AGENT_OPEN_BANK_FLAG) {
			// Agent mode relabels both tabs and the bank name and address titles, and clears the
			// address hint.
			setTitle(getString(R.string.single_ent_agent_open_bank_query) ,getString(R.string.handle_proceeds_person));
			
			tv_open_bank_name_title.setText(getString(R.string.single_ent_agent_open_bank_name));
			tv_bank_addr_title.setText(getString(R.string.single_ent_agent_addr));
			et_addr.setHint("");
		}
	}
	
	private void setListener() {
		btn_hand_input_ok.setOnClickListener(this);
		btn_bank_query.setOnClickListener(this);
		
		lv_bank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if(mCallBack != null) {
				    // Here logging happens only when a callback is set, unlike the buttons, which
				    // log first.
				    userCollection(ITEMCLICK);
					// The adapter index is position minus one, so the first list row is not a data
					// row; tapping position 1 reads mList.get(0). Arguments follow the interface
					// order: SWIFT code, Chinese bank name, Chinese address.
					mCallBack.onCommItemClick(adapter.mList.get(position -1).swiftCode, adapter.mList.get(position -1).correspondentBankNameCh, adapter.mList.get(position -1).correspondentBankAddressCh);
				}
			}
		});
		
		lv_bank.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(MEBPullToRefreshBase<ListView> refreshView) {
				if(mCallBack != null) {
					mCallBack.onCommPullToFresh(refreshView);
				}
			}
		});
		

		//ll bank && hand_input 切换可见
		//修改标题颜色
		rg_selector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Shows one panel and hides the other, and swaps the text colors so the checked
				// tab is white.
				if(checkedId == R.id.rb_bank) {
				    userCollection(LEFTPAGE);
					ll_bank.setVisibility(VISIBLE);
					ll_hand_input.setVisibility(GONE);
					rb_bank.setTextColor(getResources().getColor(R.color.color_white));
					rb_hand_input.setTextColor(getResources().getColor(R.color.rapid_dark_blue_text_color));
					
				} else if(checkedId == R.id.rb_hand_input) {
				    userCollection(RIGHTPAGE);
					ll_bank.setVisibility(GONE);
					ll_hand_input.setVisibility(VISIBLE);
					rb_bank.setTextColor(getResources().getColor(R.color.rapid_dark_blue_text_color));
					rb_hand_input.setTextColor(getResources().getColor(R.color.color_white));
				}
			}
		});
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_bank_query:
		    userCollection(QUERY);
			if(mCallBack != null) {
				// Raw field text is passed on, empty strings included; nothing is checked here.
				mCallBack.onBankQuery(et_bank_name.getText().toString(), et_swift_code.getText().toString());
			}
			break;
			
		case R.id.btn_hand_input_ok:
		    userCollection(INPUT_MAKESURE);
			if(mCallBack != null) {
				mCallBack.onHandOk(et_hand_bank_name.getText().toString(), et_hand_swift_code.getText().toString(), et_addr.getText().toString());
			}
			break;
			
		default:
			break;
		}
	}
	
	/** 用户行为收集，页面需要调用 */
	public void setUserCollData(MEBBaseFragment fragment,
			HashMap<String, String> map) {
		mFragment = fragment;
		userCollMap = map;
	}
	
	
	// === 用户行为收集 ===
	private void userCollection(String typeCode) {
		// Skipped until both fragment and map are set; a code with no map entry sends null as the
		// action value.
		if (mFragment != null && userCollMap != null) {
			mFragment.collectionAction("AP_GJ_SF", userCollMap.get(typeCode));
		}
	}
	
	
	public void setTitle(String left ,String right) {
		rb_bank.setText(left);
		rb_hand_input.setText(right);
	}
	
	public void setCallBack(BankViewCallBack callBack) {
		mCallBack = callBack;
	}
	
	/**
	 * The host calls this when its pull-triggered load finishes, so the list leaves its refreshing
	 * state.
	 */
	public void onRefreshComplete() {
		lv_bank.onRefreshComplete();
	}
	
	//添加数据并显示
	public void setAccData(List<MEBEntSettlePayeeBank> bankList) {
		// bankList must not be null, as its size is read for the count text; with 12 banks,
		// total_x_item is formatted with 12. The list replaces what the adapter shows rather than
		// extending it, so to show more pages the host has to pass the whole list each time.
		tv_acc_count.setVisibility(VISIBLE);
		tv_acc_count.setText(String.format(getString(R.string.total_x_item), bankList.size()));
		lv_bank.setVisibility(VISIBLE);
		adapter.setData(bankList);
	}
	
	
	private String getString(int id) {
		return mContext.getResources().getString(id);
	}
	
	public class ViewHolder {
		private TextView tv_swift_code;
		private TextView tv_bank_name;
		private TextView tv_acc_addr;
	}
	
	public class BankAdapter extends BaseAdapter {
		private List<MEBEntSettlePayeeBank> mList = new ArrayList<MEBEntSettlePayeeBank>();
		
		public List<MEBEntSettlePayeeBank> getData() {
			return mList;
		}

		@Override
		public int getCount() {
			return mList.size();
		}
		
		public void setData(List<MEBEntSettlePayeeBank> list) {
			// Keeps the caller's list object rather than a copy, so later changes to that list
			// show up after the next notify.
			mList = list;
			notifyDataSetChanged();
		}

		@Override
		public Object getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row gets id 0; the item click listener ignores the id.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			// Rows are inflated once and recycled, and the ViewHolder in the tag saves repeated
			// findViewById calls.
			if(convertView == null) {
				viewHolder = new ViewHolder();
				convertView = View.inflate(mContext, R.layout.is_cbr_se_comm_payee_bank_view, null);
				viewHolder.tv_swift_code = (TextView) convertView.findViewById(R.id.tv_swift_code);
				viewHolder.tv_bank_name = (TextView) convertView.findViewById(R.id.tv_bank_name);
				viewHolder.tv_acc_addr = (TextView) convertView.findViewById(R.id.tv_acc_addr);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			
			viewHolder.tv_swift_code.setText(mList.get(position).swiftCode);
			viewHolder.tv_bank_name.setText(mList.get(position).correspondentBankNameCh);
			viewHolder.tv_acc_addr.setText(mList.get(position).correspondentBankAddressCh);
			
			return convertView;
		}
		
	}
	
}
