/*
 * Shows a searchable, paged list of bank branches and passes the chosen branch's name and
 * cnapsCode to a callback. A query click validates the search term, resets the page start to 0 and
 * asks the payee maintenance service for one page. Pull-down repeats the first page; pull-up asks
 * for the next page unless the loaded count has reached the server's record total. Responses
 * arrive in onTaskSuccess, which replaces or extends openBankList depending on isOpenBankFresh and
 * then copies it into the adapter. The page start, query text, bank code and fresh flag are shared
 * state that each request and its response depend on.
 */
package com.welmenix.bocsoft.views.selfhelp;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.selfhelp.MEBPayeeMaintenanceFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntBankInfoQueryListResultModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitQueryBankInfoLisParamsSModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitQueryBankInfoLisResultSModel;
import com.welmenix.bocsoft.services.business.selfhelp.MEBPayeeMaintenanceService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.adapter.MEBPayeeAccountAdapter;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.regex.MEBRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.List;

public class MEBPayeeOpenBankView extends RelativeLayout implements AdapterView.OnItemClickListener, View.OnClickListener, MEBOnTaskFinishListener{
	public Context mContext;
	/**
	 * Kept as a string because the request model takes strings; it is parsed to an int for the
	 * page-start arithmetic.
	 */
	private String PAGESIZE = "50";
	private EditText et_open_bank_term;
	private ImageView iv_open_bank_query;
	private LinearLayout lin_query_result_line;
	private TextView tv_query_banks,tv_total_number;
    private MEBPullToRefreshListView lv_payer_bank;
    private MEBPayeeAccountAdapter adapter;
    private Handler mHandler = new Handler();
    /**
     * Start index of the page most recently requested, stepping "0", "50", "100" as the user pulls
     * up.
     */
    private String open_bank_currentIndex = "0";
    /**
     * Request code given to the service and matched in onTaskSuccess to pick out the branch-list
     * response.
     */
    private final static int RESULT_CODE_PAYER_OPEN_BANK = 105;
    private String[] banks;
    /**
     * Results gathered across all loaded pages; item clicks index into this list.
     */
    private List<MEBEntRemitQueryBankInfoLisResultSModel.MEBBankInfoResModelPack> openBankList;
    private MEBPayeeMaintenanceService mMEBPayeeMaintenanceService;
    /**
     * Record total from the latest response, compared against openBankList's size to decide
     * whether more pages exist.
     */
    private String openBankRecordNum;
    /**
     * Query text and bank code are saved at query time so pull-down and pull-up reload the same
     * search.
     */
    private String openBankQueryStr = "";
    private String bankCode = "";
    private MEBBaseFragment mMEBBaseFragment;
    /**
     * True means the next response replaces the list; false means it is appended as a further
     * page.
     */
    private boolean isOpenBankFresh = false;
    private MEBPayeeMaintenanceFragment.RemitOpenBankCallBack openBankViewCallBack;
    private MEBCommSelectPopWindow openBanksWindow;

	public MEBPayeeOpenBankView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		// Bank selector labels; init shows the first entry as the default choice.
		this.banks = mContext.getResources().getStringArray(R.array.selfhelp_openbank);
		this.init();
	}

	public MEBPayeeOpenBankView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		this.banks = mContext.getResources().getStringArray(R.array.selfhelp_openbank);
		this.init();
	}
	
	/**
	 * Only this constructor creates the service, the result list and the fragment
	 * reference, all of which the query and paging paths use.
	 */
	public MEBPayeeOpenBankView(Context context,MEBBaseFragment mMEBBaseFragment) {
		super(context);
		this.mContext = context;
		this.mMEBPayeeMaintenanceService = new MEBPayeeMaintenanceService(mContext,this);
		this.openBankList = new ArrayList<MEBEntRemitQueryBankInfoLisResultSModel.MEBBankInfoResModelPack>();
		this.mMEBBaseFragment = mMEBBaseFragment;
		this.banks = mContext.getResources().getStringArray(R.array.selfhelp_openbank);
		this.init();
		// The list and the result-count line stay hidden until the first successful response shows
		// them.
		setCanFresh(false);
		lin_query_result_line.setVisibility(View.GONE);
	}
	
	public void setCanFresh(Boolean flag){
		if(flag){
			lv_payer_bank.setVisibility(View.VISIBLE);
		}else{
			lv_payer_bank.setVisibility(View.GONE);
		}
	}
   
    public void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_payee_bank, this);  
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        
        et_open_bank_term = (EditText)this.findViewById(R.id.et_open_bank_term);
        iv_open_bank_query = (ImageView)this.findViewById(R.id.iv_open_bank_query);
        lin_query_result_line = (LinearLayout)this.findViewById(R.id.lin_query_result_line);
        tv_query_banks = (TextView)this.findViewById(R.id.tv_query_banks);
        tv_query_banks.setText(banks[0]);
        tv_total_number = (TextView)this.findViewById(R.id.tv_total_number);
    	adapter = new MEBPayeeAccountAdapter(mContext);
		
		iv_open_bank_query.setOnClickListener(this);
		tv_query_banks.setOnClickListener(this);
		this.initListView();
    }   
    
    private void initListView() {
		lv_payer_bank = (MEBPullToRefreshListView)this.findViewById(R.id.lv_payer_bank);
		lv_payer_bank.setDefaultEmptyShow("");
		// BOTH turns on pull-down (reload first page) and pull-up (load next page).
		lv_payer_bank.setMode(MEBPullToRefreshBase.Mode.BOTH);
		lv_payer_bank.setOnItemClickListener(this);
		lv_payer_bank.setAdapter(adapter);
		lv_payer_bank.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
		        isOpenBankFresh = true;
		        // Restarts at index 0 with the saved query; because the fresh flag is set, the
		        // response replaces the current list.
		        open_bank_currentIndex = "0";
		        getEntBankInfoQueryList(openBankQueryStr,bankCode,open_bank_currentIndex,PAGESIZE);
			}
			@Override
			public void onPullUpToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
				// Once every record is loaded, no request is sent: the refresh animation ends
				// after 300 ms and a message is shown.
				if(isLoadOpenBankRcord()){
				    endRefreshOpenbank(300);
				    mMEBBaseFragment.showErrorMessage(mContext.getString(R.string.no_more_record));
				}else{
					isOpenBankFresh = false;
					// Advances by one page, e.g. "0" plus "50" gives "50"; onTaskFault undoes this
					// if the request fails.
					open_bank_currentIndex = String.valueOf(Integer.parseInt(open_bank_currentIndex)+Integer.parseInt(PAGESIZE));
					getEntBankInfoQueryList(openBankQueryStr,bankCode,open_bank_currentIndex,PAGESIZE);
				}
			}
		});
		
		
	}
    
	private MEBCommSelectPopWindow.PopItemSelectListener mPopItemSelectListener =new MEBCommSelectPopWindow.PopItemSelectListener() {
		@Override
		public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
			// Only the label changes; the bank code is read from this label at the next query
			// click.
			tv_query_banks.setText(tag);
		}
	};
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_query_banks:
			// The popup is built once, on first tap, with its width matched to the label.
			if(openBanksWindow == null){
				openBanksWindow = new MEBCommSelectPopWindow(mContext);
				openBanksWindow.setPopWidth(tv_query_banks.getWidth());
				openBanksWindow.setmPopItemSelectListener(mPopItemSelectListener);
				openBanksWindow.setDatas(banks);
			}
			openBanksWindow.showAsDropDown(tv_query_banks);
			break;
		case R.id.iv_open_bank_query:
			openBankQueryStr = et_open_bank_term.getText().toString().trim();
			// Both fields are overwritten before validation, so a later pull-down reuses them even
			// when this click's check fails.
			bankCode = MEBTransferCode.getTransferremitbankcode(tv_query_banks.getText().toString().trim());
			// A request is sent only if the term passes validation; otherwise the validator's
			// message is shown.
			RegexResult regex = MEBRegexUtils.getInstance_2().ibankrapidremitBankNameCnapsVerify(openBankQueryStr, 1, false, false);
			if(regex.flag){
				isOpenBankFresh = true;
		        open_bank_currentIndex = "0";
		        getEntBankInfoQueryList(openBankQueryStr,bankCode,open_bank_currentIndex,PAGESIZE);
			}else{
				mMEBBaseFragment.showErrorMessage(regex.errorMessage);
			}
			break;
		default:
			break;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		if(openBankViewCallBack != null){
			// List positions are one ahead of openBankList, so position 1 maps to index 0; without
			// a callback a tap does nothing.
			MEBEntRemitQueryBankInfoLisResultSModel.MEBBankInfoResModelPack model = openBankList.get(position-1);
			openBankViewCallBack.itemSelected(model.branchName, model.cnapsCode);
		}
	}
	
	/***
	 * 设置推荐是开户行数据
	 * @param bankAccList
	 */
	public void setData(List<MEBEntRemitQueryBankInfoLisResultSModel.MEBBankInfoResModelPack> bankAccList,int state) {
		// Copies branchName, cnapsCode, effDate and invDate into the adapter's item type; the
		// whole list is rebuilt and re-sent on every call.
		List<MEBEntBankInfoQueryListResultModel.MEBListResModelPack> bankList = new ArrayList<MEBEntBankInfoQueryListResultModel.MEBListResModelPack>();
		for(int i=0;i<bankAccList.size();i++){
			MEBEntBankInfoQueryListResultModel.MEBListResModelPack model = new MEBEntBankInfoQueryListResultModel.MEBListResModelPack();
			model.branchName = bankAccList.get(i).branchName;
			model.cnapsCode = bankAccList.get(i).cnapsCode;
			model.effDate = bankAccList.get(i).effDate;
			model.invDate = bankAccList.get(i).invDate;
			bankList.add(model);
		}
		adapter.setData(bankList,state);
	}
	

	/**
	 * 设置当前选中
	 * @param position
	 */
	public void setSelection(int position) {
		lv_payer_bank.setSelection(position);
	}
	
	/**
	 * OB推荐选择开户行界面回调
	 * @param callback
	 */
	public void setOpenBankCallBack(MEBPayeeMaintenanceFragment.RemitOpenBankCallBack callback){
		this.openBankViewCallBack = callback;
	}
	
	/***
	 * 完成刷新
	 */
	public void onRefreshComplete(){
		lv_payer_bank.onRefreshComplete();
	}
	
	@Override
	public void onTaskSuccess(Message result) {
		switch (result.what) {
		case RESULT_CODE_PAYER_OPEN_BANK:
			// The progress dialog and refresh animation are closed before the data is handled.
			mMEBBaseFragment.closeProgressDialog();
			this.onRefreshComplete();
			MEBEntRemitQueryBankInfoLisResultSModel bankInfoResultModel = (MEBEntRemitQueryBankInfoLisResultSModel)result.obj;
			openBankRecordNum = bankInfoResultModel.recordNum;
	        if(isOpenBankFresh){
	        	openBankList.clear();
	    		// A fresh query takes the response list as the new list; an empty result shows a
	    		// dialog but still updates the view.
	    		openBankList = bankInfoResultModel.bankInfolist;
	    		if(openBankList.size() == 0){
	    			mMEBBaseFragment.showMessageDialog(mContext.getString(R.string.toast_no_more_record));
	    		}
				this.setData(openBankList,1);
				// Scrolls back to the top after a new search.
				this.setSelection(0);
	    	}else{
	    		// Pull-up pages are appended, so the adapter receives every loaded page again.
	    		openBankList.addAll(bankInfoResultModel.bankInfolist);
	    		this.setData(openBankList,1);
	    	}
	        // The count shows the number of loaded entries, not recordNum.
	        String str = String.format(mContext.getString(R.string.remit_openbank_count), openBankList.size());
	        tv_total_number.setText(str);
	        lin_query_result_line.setVisibility(View.VISIBLE);
	        setCanFresh(true);
			break;
		}
	}
	
	@Override
	public void onTaskFault(Message result) {
		this.endRefreshOpenbank(500);
		// A failed pull-up moves the page start back, e.g. "50" to "0", so the next pull-up asks
		// for the same page again.
		if(!isOpenBankFresh){
			open_bank_currentIndex = String.valueOf(Integer.parseInt(open_bank_currentIndex)-Integer.parseInt(PAGESIZE));
		}
		mMEBBaseFragment.onTaskFault(result);
	}
	
   /***
    * 从服务器端获取推荐收款人开户行
    * @param queryContent
    * @param bankCode
    * @param currentIndex
    * @param pageSize
    */
   private void getEntBankInfoQueryList(String queryContent, String bankCode,String currentIndex,String pageSize) {
       mMEBBaseFragment.showProgressDialog(mContext.getString(R.string.net_loadding_data));
       // The query text is split into a list by MEBStringUtil; the progress dialog shown here is
       // closed in onTaskSuccess.
       List<String> arrayList = MEBStringUtil.getStringList(queryContent);
       MEBEntRemitQueryBankInfoLisParamsSModel sModel = new MEBEntRemitQueryBankInfoLisParamsSModel();
       sModel.bankCode = bankCode;
       sModel.bankInfoList = arrayList;
       sModel.currentIndex = currentIndex;
       sModel.pageSize = pageSize;
       mMEBPayeeMaintenanceService.getEntRemitQueryBankInfoList(sModel, MEBEntRemitQueryBankInfoLisResultSModel.class, RESULT_CODE_PAYER_OPEN_BANK);
   }
   
 /***
  * 是否已加载全部开户行记录
  * @return
  */
   public boolean isLoadOpenBankRcord(){
   	boolean isLoad = false;
       if(openBankList != null){
       	int account = openBankList.size();
       	// Example: 100 entries loaded and recordNum "100" gives true; recordNum comes from the
       	// latest response.
       	if(account >= Integer.parseInt(openBankRecordNum)){
       		isLoad = true;
       	}
       }
       return isLoad;
   }
   
   /**
    * A delay of zero or less ends the refresh at once; otherwise it is posted on mHandler after
    * that many milliseconds.
    */
   private void endRefreshOpenbank(long delayed){
       if(delayed <= 0){
       	onRefreshComplete();
       }else{
       	mHandler.postDelayed(new Runnable() {
   			@Override
   			public void run() {
   				onRefreshComplete();
   			}
   		}, delayed);
       }
   }
   
}
