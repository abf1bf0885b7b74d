/*
 * Builds a 450dp side-panel form for filtering remittances that are waiting for authorization, and
 * turns the user's choices into query codes. Construction inflates the layout, makes this view the
 * click listener for the pickers and buttons, and seeds default values in initData. The payer and
 * operator pickers show the labels of the SparseArrays passed in, and the trade-type picker shows
 * tradeArrays. On submit the inputs are checked in a fixed order, and the first failure is shown
 * through sideMenu. If every check passes, the labels are mapped back to codes and handed to
 * mBaseFragment.getEntAcqFilter. setBaseFragment must be called before any clicks arrive, since
 * most click paths log through mBaseFragment without checking it.
 */
package com.welmenix.bocsoft.views.remittance.author;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.authorizeequery.MEBAuthorizeEqueryFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MEBEntRemitWaitAuthListQureyResultsModel;
import com.welmenix.bocsoft.tools.MEBFunctionCodeUtils;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.boctools.bocutils.regex.MEBTransferremitRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the single click listener for seven controls (three picker labels, two date buttons,
 * reset and submit) and tells them apart by view id in onClick.
 */
public class MEBAuthorizeQueryView extends LinearLayout implements View.OnClickListener {


	private TextView mPlayerTv;//付款账户
	private TextView mTradeTypeTv;//业务类型
	private TextView mClientTv;//委托录入员
	
	private EditText mPayeeAccountnumEdit;//收款人账号
	private EditText mPayeeNameEdit;//收款人户名
	
	private MEBAmountEdittext mMinNumEdit;//最小金额
	private MEBAmountEdittext mMaxNumEdit;//最大金额
	private EditText mApplynumEdit;//申请号码
	private EditText mBatchnumEdit;//批次号码
	
	private Button  mStartDateBtn;//时间范围——起始日期
	private Button  mEndDateBtn;//时间范围——结束日期
	private MEBSetDatePopView mSetStartDatePopView;
	private MEBSetDatePopView mSetEndDatePopView;
	/**
	 * The Date fields are what validation checks, while the buttons only show them as yyyy/MM/dd
	 * text; each picker listener updates both together.
	 */
	private Date mStartDate;
	private Date mEndDate;

	private LinearLayout linear_query;
	private Button 		 mbt_reset;//重置
	private Button 		 mbt_submit;//下一步
	/**
	 * Keys are the codes sent with the query and values are the labels shown in the picker; every
	 * constructor replaces this default empty instance.
	 */
	private SparseArray<String> payeerList=new SparseArray<String>();
	/**
	 * Same key-code and value-label layout as payeerList, used for the entry-operator picker.
	 */
	private SparseArray<String> oprList=new SparseArray<String>();
	
	private List<String> firstOprList;
	private MEBCommSelectPopWindow mSetpayerPopView;//付款账户PopWindow
	private MEBCommSelectPopWindow mtradeSelectPopWindow;//业务类型PopWindow
	private MEBCommSelectPopWindow mfirstOprSelectPopWindow;//委托录入员PopWindow
	/**
	 * Holds the trade-type label until submit, which replaces it with the code returned by
	 * getTradeTypeCode.
	 */
	private String mTradeTypeStr="";
	
	private String mPlayerStr;//付款方
	private String mClientStr;//委托录入员
	
	private Context mContext;
	
	private MEBRegexUtils regexUtils;
	/**
	 * Index 0 is the default label in both initData and reset, so the array must not be empty.
	 */
	private String[] tradeArrays;
	
	
	/**
	 * Only the third constructor assigns this.
	 */
	private MEBSideMenuWithTitleView sideMenu;
	private MEBBaseFragment mBaseFragment;
	/**待授权列表**/
	private List<MEBEntRemitWaitAuthListQureyResultsModel.MABIIWaitAuthListResModelpack> mWaitAuthList;
	
	/**
	 * The layout-attribute constructors keep the given lists but leave sideMenu and mWaitAuthList
	 * unassigned.
	 */
	public MEBAuthorizeQueryView(Context context, AttributeSet attrs, int defStyle,SparseArray<String> payerList,SparseArray<String> oprlist) {
		super(context, attrs, defStyle);
		this.mContext=context;
		this.payeerList=payerList;
		this.oprList=oprlist;
		
		init();
	}

	public MEBAuthorizeQueryView(Context context, AttributeSet attrs,SparseArray<String> payerList,SparseArray<String> oprlist) {
		super(context, attrs);
		this.mContext=context;
		this.payeerList=payerList;
		this.oprList=oprlist;
		init();
	}
	/**
	 * All fields are assigned before init() runs, because initData reads mWaitAuthList.
	 */
	public MEBAuthorizeQueryView(Context context,MEBSideMenuWithTitleView menu,
			List<MEBEntRemitWaitAuthListQureyResultsModel.MABIIWaitAuthListResModelpack> list,
			SparseArray<String> payerList,SparseArray<String> oprlist) {
		super(context);
		this.mContext=context;
		this.sideMenu = menu;
		this.mWaitAuthList = list;
		this.payeerList=payerList;
		this.oprList=oprlist;
		init();
	}
	/**
	 * 初始化页面
	 */
	private void init() {
		// Inflates with this view as the root, so the child ids found below belong to this
		// instance.
		LayoutInflater.from(mContext).inflate(R.layout.view_authorize_query, this);
		// Fixes the width at 450dp converted to pixels with full parent height, replacing any
		// layout params the caller set.
		LinearLayout.LayoutParams collSlidlayoutParams = new LayoutParams(MEBPublicUtils.dip2px(mContext,450.0F),LinearLayout.LayoutParams.MATCH_PARENT);//侧滑菜单
		this.setLayoutParams(collSlidlayoutParams);
	
		
		mPlayerTv=(TextView) findViewById(R.id.authorize_payer_value);//付款人
		mTradeTypeTv=(TextView) findViewById(R.id.authorize_tradetype_value);//业务类型
		mClientTv=(TextView) findViewById(R.id.authorize_client_value);//委托录入员
		mPayeeAccountnumEdit=(EditText) findViewById(R.id.authorize_payee_accountnum_value);//收款人账号
		mPayeeNameEdit=(EditText) findViewById(R.id.authorize_payee_name_value);//收款人户名
		mMinNumEdit=(MEBAmountEdittext) findViewById(R.id.et_minimum_amount);//最小金额
		
		mMaxNumEdit=(MEBAmountEdittext) findViewById(R.id.et_maximum_amount);//最大金额
		mApplynumEdit=(EditText) findViewById(R.id.authorize_applynum_value);//申请号码
		mBatchnumEdit=(EditText) findViewById(R.id.authorize_batchnum_value);//批次号码
		
		linear_query = (LinearLayout) findViewById(R.id.linear_query);
		
		mStartDateBtn=(Button) findViewById(R.id.btn_start_date);//时间范围——起始日期
		mEndDateBtn=(Button) findViewById(R.id.btn_end_date);//时间范围——截至日期
		
		mbt_reset=(Button) findViewById(R.id.bt_reset);//重置
		mbt_submit=(Button) findViewById(R.id.bt_submit);//下一步
		mPlayerTv.setOnClickListener(this);
		mTradeTypeTv.setOnClickListener(this);
		mClientTv.setOnClickListener(this);
		mStartDateBtn.setOnClickListener(this);
		mEndDateBtn.setOnClickListener(this);
		mbt_reset.setOnClickListener(this);
		mbt_submit.setOnClickListener(this);
		mMinNumEdit.setAmountType(0);
		mMaxNumEdit.setAmountType(0);
		
		initData();
	}
	
	@SuppressLint("SimpleDateFormat")
	protected void initData() {
		// Trade-type labels come from the current operator's segmentId.
		tradeArrays = MEBFunctionCodeUtils.getTradeArray(mContext, MEBAppContext.currentOperatorInfo.segmentId, 0);
		mTradeTypeTv.setText(tradeArrays[0]);
		
		// Default range spans one month before to one month after server time: -1 then +2 on the
		// same calendar nets +1. For example, from the 15th, the start is the 15th of the previous
		// month and the end is the 15th of the next. From the 31st, Calendar clamps both dates to
		// the last day of a shorter month.
		Calendar cal = Calendar.getInstance();
		cal.setTime(MEBAppContext.currentServerTime);
		cal.add(Calendar.MONTH, -1);
		mStartDate = cal.getTime();
		cal.add(Calendar.MONTH, 2);
		mEndDate = cal.getTime();
		//初始化页面上的日期值(开始、结束日期)
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
		mStartDateBtn.setText(format.format(mStartDate));
		mEndDateBtn.setText(format.format(mEndDate));
		
		//起始日期中的时间选择view
		mSetStartDatePopView=new MEBSetDatePopView(mContext);
		mSetStartDatePopView.setDate(mStartDate);
		// Each callback changes one field of mStartDate and keeps the others, then refreshes the
		// button text. The picker reports months starting at 1, hence month - 1 for Calendar's
		// MONTH, which starts at 0.
		mSetStartDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {
			@Override
			public void setYear(int year) {
				Calendar cal = Calendar.getInstance();
				cal.setTime(mStartDate);
				cal.set(Calendar.YEAR, year);
				mStartDate = cal.getTime();
				SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
				mStartDateBtn.setText(format.format(mStartDate));
			}
			@Override
			public void setMonth(int month) {
				Calendar cal = Calendar.getInstance();
				cal.setTime(mStartDate);
				cal.set(Calendar.MONTH, (month - 1));
				mStartDate = cal.getTime();
				SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
				mStartDateBtn.setText(format.format(mStartDate));
			}
			@Override
			public void setDay(int day) {
				Calendar cal = Calendar.getInstance();
				cal.setTime(mStartDate);
				// Calendar is lenient by default, so a day past the month's end rolls forward; day
				// 31 in a 30-day month becomes the 1st of the next month.
				cal.set(Calendar.DATE, day);
				mStartDate = cal.getTime();
				SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
				mStartDateBtn.setText(format.format(mStartDate));
			}
			
		});
		//截至日期中的时间选择view
		mSetEndDatePopView = new MEBSetDatePopView(mContext);
		mSetEndDatePopView.setDate(mEndDate);
		// Mirrors the start-date listener, but writes to mEndDate and mEndDateBtn.
		mSetEndDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {
			@Override
			public void setYear(int year) {
				Calendar cal = Calendar.getInstance();
				cal.setTime(mEndDate);
				cal.set(Calendar.YEAR, year);
				mEndDate = cal.getTime();
				SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
				mEndDateBtn.setText(format.format(mEndDate));
			}
			@Override
			public void setMonth(int month) {
				Calendar cal = Calendar.getInstance();
				cal.setTime(mEndDate);
				cal.set(Calendar.MONTH, (month - 1));
				mEndDate = cal.getTime();
				SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
				mEndDateBtn.setText(format.format(mEndDate));
			}
	
			@Override
			public void setDay(int day) {
				Calendar cal = Calendar.getInstance();
				cal.setTime(mEndDate);
				cal.set(Calendar.DATE, day);
				mEndDate = cal.getTime();
				SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
				mEndDateBtn.setText(format.format(mEndDate));
			}
			
		});
	
		
		
		// Starts with the "all" label, then adds each distinct firstOpr from the pending list in
		// first-seen order; contains() keeps duplicates out.
		firstOprList = new ArrayList<String>();
		//委托录入员列表（去重）
		firstOprList.add(this.getResources().getString(R.string.all));
		for (int i = 0; mWaitAuthList != null && i < mWaitAuthList.size(); i++) {
			if (!firstOprList.contains(mWaitAuthList.get(i).firstOpr)) {
				firstOprList.add(mWaitAuthList.get(i).firstOpr);
			}
		}
	}
	
	
	/**
	 * Click handlers, the picker callbacks and submit all use this fragment, so it must be set
	 * before the user interacts.
	 */
	public void setBaseFragment(MEBBaseFragment mebBaseFragment){
		this.mBaseFragment=mebBaseFragment;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
			case R.id.btn_start_date: //设置开始日期
				// The date popups open under their buttons, shifted 30px to the left.
				mSetStartDatePopView.showAsDropDown(mStartDateBtn,-30,0);
				mBaseFragment.saveUserAction("AP_TR_AU_DS001");
				break;
			case R.id.btn_end_date: //设置结束日期
				mSetEndDatePopView.showAsDropDown(mEndDateBtn,-30,0);
				mBaseFragment.saveUserAction("AP_TR_AU_DS002");
				break;
			
			case R.id.bt_reset://重置
				reset();//恢复查询条件为默认值
				mBaseFragment.saveUserAction("AP_TR_AU_BT015");
				break;
	
			case R.id.authorize_payer_value:
				actionPayerSelect();
				mBaseFragment.saveUserAction("AP_TR_AU_EE001");
				break;	
			case R.id.authorize_tradetype_value:
				actionTradeTypeSelect();	
				break;
			case R.id.authorize_client_value:
				actionFirstOprTypeSelect();
				break;
			case R.id.bt_submit:
				submit();//根据所选查询条件，跳转到对应页面
	
				break;
			default:
				break;
			}
	}
	@SuppressLint("SimpleDateFormat")
	private void reset() {
		mPlayerTv.setText(getResources().getString(R.string.deposit_all));
		
		mPayeeAccountnumEdit.setText("");
		mPayeeNameEdit.setText("");
		
		Calendar cal = Calendar.getInstance();
		cal.setTime(MEBAppContext.currentServerTime);
		cal.add(Calendar.MONTH, -1);
		mStartDate = cal.getTime();
		cal.add(Calendar.MONTH, 2);
		mEndDate = cal.getTime();
		//初始化页面上的日期值(开始、结束日期)
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
		mStartDateBtn.setText(format.format(mStartDate));
		mEndDateBtn.setText(format.format(mEndDate));
		
		mSetEndDatePopView.setDate(mEndDate);
		mSetStartDatePopView.setDate(mStartDate);
		
		mTradeTypeTv.setText(tradeArrays[0]);//业务类型
		mMinNumEdit.setText("");//最小金额
		mMaxNumEdit.setText("");
		mApplynumEdit.setText("");//申请号码
		mBatchnumEdit.setText("");//批次号码
		// An empty message clears the error area.
		sideMenu.showErrorMessage("");//隐藏Error布局
		mClientTv.setText(getResources().getString(R.string.deposit_all));
	}
	
	//根据所选查询条件，跳转到对应页面
	private void submit() {
		mPlayerStr=mPlayerTv.getText().toString().trim();//付款方
		mClientStr=mClientTv.getText().toString().trim();//委托录入员
		mTradeTypeStr=mTradeTypeTv.getText().toString().trim();//业务类型
		String mPayeeAccountnumEDIT = mPayeeAccountnumEdit.getText().toString().trim();//收款人账号
		String mPayeeNameEDIT=mPayeeNameEdit.getText().toString().trim();//收款人户名
		String mMinNumEDIT=mMinNumEdit.getNumText();//委托金额最小金额
		String mMaxNumEDIT=mMaxNumEdit.getNumText();//委托金额最大金额
		String mApplynumEDIT=mApplynumEdit.getText().toString().trim();//申请号码
		String mBatchnumEDIT=mBatchnumEdit.getText().toString().trim();//批次号码
		String mStartDateBTN=mStartDateBtn.getText().toString().trim();//时间范围
		String mEndDateBTN=mEndDateBtn.getText().toString().trim();
		// Empty optional fields skip their regex check; only non-empty text must match the
		// numbered rule.
		regexUtils = MEBRegexUtils.getInstance(mContext);
       //收款人账号校验
		if(!MEBPublicUtils.isEmpty(mPayeeAccountnumEDIT) && !regexUtils.matchRegex(mPayeeAccountnumEDIT,602)){//收款人账号填写
			sideMenu.showErrorMessage(this.getResources().getString(R.string.auth_check_payeenum));
		}
		 //收款人户名校验
		else if(!MEBPublicUtils.isEmpty(mPayeeNameEDIT)&& !regexUtils.matchRegex(mPayeeNameEDIT,601)){//收款人户名
			sideMenu.showErrorMessage(this.getResources().getString(R.string.auth_check_payeename));
		}
		 //金额范围校验
		else{

			// The shared verifier judges the min/max pair and supplies its own error text.
			RegexResult rs = MEBTransferremitRegexUtils.getInstance_2()
					.transferremitAmountRangeVerify(mMinNumEDIT, mMaxNumEDIT);
					
			if (!rs.flag) {
				sideMenu.showErrorMessage(rs.errorMessage);
			}else if(!MEBPublicUtils.isLegalDate(mStartDate, Calendar.YEAR, true, 2)){
				sideMenu.showErrorMessage(this.getResources().getString(R.string.startdate_low));
			}else if(!MEBPublicUtils.isLegalDate(mStartDate, Calendar.YEAR, false, 2)){
				sideMenu.showErrorMessage(this.getResources().getString(R.string.startdate_up));
			}else if(!MEBPublicUtils.isLegalDate(mEndDate, Calendar.YEAR, true, 2)){
				sideMenu.showErrorMessage(this.getResources().getString(R.string.enddate_low));
			}else if(!MEBPublicUtils.isLegalDate(mEndDate, Calendar.YEAR, false, 2)){
				sideMenu.showErrorMessage(this.getResources().getString(R.string.enddate_up));
			}else if(mStartDate.getTime()-mEndDate.getTime()>0){
				sideMenu.showErrorMessage(this.getResources().getString(R.string.opr_start_date_big_end_date));
			}else if(!MEBPublicUtils.isEmpty(mApplynumEDIT) && !regexUtils.matchRegex(mApplynumEDIT,605)){//申请号码
				sideMenu.showErrorMessage(this.getResources().getString(R.string.opr_appl_num_invalide));
			}else if(!MEBPublicUtils.isEmpty(mBatchnumEDIT)&& !regexUtils.matchRegex(mBatchnumEDIT,606)){//批次号码
				sideMenu.showErrorMessage(this.getResources().getString(R.string.opr_batch_num_invalide));
			}else{
				
				// The "all" label becomes "0"; otherwise the label is looked up and its key used.
				// For example, with payeerList {7:"A"}, choosing "A" sends "7", and a label that
				// is not found also falls back to "0".
				if(this.getResources().getString(R.string.all).equals(mPlayerStr)){
					mPlayerStr="0";
				}else{
					int pos = indexOfLabel(payeerList, mPlayerStr);
					mPlayerStr = pos < 0 ? "0" : new StringBuilder(String.valueOf(payeerList.keyAt(pos))).toString();
				}
				
				mTradeTypeStr = MEBPublicUtils.getTradeTypeCode(mContext,mTradeTypeStr);
				// For the operator, "all" and unknown labels both become an empty string instead
				// of "0".
				if(this.getResources().getString(R.string.all).equals(mClientStr)){
					mClientStr="";
				}else{
					int pos = indexOfLabel(oprList, mClientStr);
					mClientStr = pos < 0 ? "" : new StringBuilder(String.valueOf(oprList.keyAt(pos))).toString();
			    }
				// The cast needs the fragment to be a MEBAuthorizeEqueryFragment, or it throws
				// ClassCastException. The old query state is reset before the filter call, and the
				// dates are sent as the buttons' yyyy/MM/dd text.
				if (mBaseFragment != null) {
					((MEBAuthorizeEqueryFragment) mBaseFragment)
							.resetQueryCondition();
					mBaseFragment.getEntAcqFilter(mPlayerStr,mTradeTypeStr,mClientStr,mPayeeAccountnumEDIT,
							mPayeeNameEDIT,mMinNumEDIT,mMaxNumEDIT,mApplynumEDIT,mBatchnumEDIT,
							mStartDateBTN,mEndDateBTN);
				}
			}
		}
	}
	
	
	/**
	 * Linear scan that returns the position of the first matching value, not its key, or -1 when
	 * no value matches.
	 */
	private static int indexOfLabel(SparseArray<String> list, String label) {
		for (int i = 0; i < list.size(); i++) {
			if (label.equals(list.valueAt(i))) {
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * 付款账户分段信息
	 */
	private void actionPayerSelect() {
		List<String> tempList = new ArrayList<String>();
		for (int i = 0; i < payeerList.size(); i++) {
			tempList.add(payeerList.valueAt(i));
		}
		if (mSetpayerPopView == null && !tempList.isEmpty()) {
			mSetpayerPopView = new MEBCommSelectPopWindow(mContext);
			mSetpayerPopView.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

				@Override
				public void itemSelected(MEBCommSelectPopWindow popView, int position, CharSequence tag) {
					if (popView == mSetpayerPopView) {
						mPlayerTv.setText(tag);
						}
						// The selection is logged even when the callback comes from another popup.
						mBaseFragment.saveUserAction("AP_TR_AU_EC001");
				}
			});
			mSetpayerPopView.setDatas(tempList);
			mSetpayerPopView.setPopWidth(mPlayerTv.getWidth());
		}
		if (mSetpayerPopView != null) {
			mSetpayerPopView.showAsDropDown(mPlayerTv);
		}
	}
	
	
	/**
	 * 委托录入员分段
	 */
	private void actionFirstOprTypeSelect(){
		List<String> tempList = new ArrayList<String>();
		for (int i = 0; i <oprList.size(); i++) {
				tempList.add(oprList.valueAt(i));
			}
		if (mfirstOprSelectPopWindow == null && !tempList.isEmpty()) {
			mfirstOprSelectPopWindow = new MEBCommSelectPopWindow(mContext);
			mfirstOprSelectPopWindow
					.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

						@Override
						public void itemSelected(MEBCommSelectPopWindow popView, int position, CharSequence tag) {
								mClientTv.setText(tag);
								
								mBaseFragment.saveUserAction("AP_TR_AU_EC002");
							}
					});
			mfirstOprSelectPopWindow.setDatas(tempList);
			mfirstOprSelectPopWindow.setPopWidth(mClientTv.getWidth());
		}
		if (mfirstOprSelectPopWindow != null) {
			mfirstOprSelectPopWindow.showAsDropDown(mClientTv);
		}
		mBaseFragment.saveUserAction("AP_TR_AU_EE002");
	}
	
	
	/**
	 * 业务类型选择框
	 */
	private void actionTradeTypeSelect(){
		// Always created on first open, since tradeArrays was set in initData.
		if(mtradeSelectPopWindow==null){
			mtradeSelectPopWindow=new MEBCommSelectPopWindow(mContext);     	
			mtradeSelectPopWindow.setmPopItemSelectListener(new  MEBCommSelectPopWindow.PopItemSelectListener() { 
				
			
		@Override
			public void itemSelected(MEBCommSelectPopWindow popView, int position, CharSequence tag) {
				 if (popView == mtradeSelectPopWindow) {
					 mTradeTypeTv.setText(tag);
					 mBaseFragment.saveUserAction("AP_TR_AU_EC003");
				    }

					}
		});  
			mtradeSelectPopWindow.setDatas(tradeArrays);
			mtradeSelectPopWindow.setPopWidth(mTradeTypeTv.getWidth());
	        }  
	        mtradeSelectPopWindow.showAsDropDown(mTradeTypeTv);
			mBaseFragment.saveUserAction("AP_TR_AU_EE003");
	    }
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A touch that reaches this panel hides the soft keyboard if any of the six text inputs
		// has focus. The touch is then still passed to the default handling.
		if(mPayeeAccountnumEdit.isFocused() || mPayeeNameEdit.isFocused()||mMinNumEdit.isFocused()||
				mMaxNumEdit.isFocused()|| mApplynumEdit.isFocused() || mBatchnumEdit.isFocused()){
			InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
	        im.hideSoftInputFromWindow(linear_query.getApplicationWindowToken(),
	                    InputMethodManager.RESULT_UNCHANGED_SHOWN);
		}
		return super.onTouchEvent(event);
	}
	
}
