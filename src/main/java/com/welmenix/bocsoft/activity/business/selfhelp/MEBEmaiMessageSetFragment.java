/*
 * Drives a message subscription page inside one fragment, with an agreement screen, a settings
 * screen and a receiver-contact screen; each show method makes one of the three includes visible
 * and hides the other two. Every server call goes through MEBEmaiMessageSetService with a request
 * code. The answers return through onTaskSuccess or onTaskFault, where that code picks what to
 * update. Loading starts with the open-status query, whose answer chooses the agreement screen or
 * the settings screen; the settings screen then fetches the receiver and the saved subscription.
 * The countdown count in time, driven by mmHandler, gates both requesting a phone code and
 * submitting a new receiver.
 */
package com.welmenix.bocsoft.activity.business.selfhelp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntEMsgChangeReceiverInfoParams;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntEMsgGetReceiverInfoResult;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntEMsgOpenPreResult;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntEMsgSpecInfoQueryResult;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntEMsgSpecInfoSetParams;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntSendMSGToSMTPParams;
import com.welmenix.bocsoft.services.business.selfhelp.MEBEmaiMessageSetService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtilsNew;
import com.welmenix.bocsoft.views.dialog.MEBMessageCloseDialog;
import com.welmenix.bocsoft.views.dialog.MEBMessageReceiverDialog;
import com.welmenix.bocsoft.views.selfhelp.MEBSelectedTimeView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息订制
 * **/
public class MEBEmaiMessageSetFragment extends MEBBaseFragment{
	private View rootView;
	private CheckBox chb_agreement_content;
	private Button btn_agreement,btn_enter;
	private TextView tv_jiafang_name,tv_user_name_phone,tv_close_message_manage,tv_get_phone_trade_number;
	private View include_agreement,include_message_set,include_receiver_msg_info; 
	private TextView tv_return_back,tv_error_information,tv_errors;
	private CheckBox che_selectall,che_one,che_two,che_three,che_c,che_p;
	private Button btn_reset_msg,btn_submit_msg;
	private EditText et_c_max_num,et_p_max_num;
	private TextView tv_special_day_c,tv_special_day_p;
	private EditText et_receiver_name,et_receiver_phone_number,et_phone_trade_number;
	private LinearLayout linearLayout_c;
	private MEBSelectedTimeView mMEBSelectedTimeViewc;
	private MEBSelectedTimeView mMEBSelectedTimeViewp;
	public LinearLayout linear_time_cc,linear_time_pp;
	private RelativeLayout relative_all;
	private TableRow tr_selected_time_c,tr_selected_time_p,tr_item_c,tr_item_p;
	/**
	 * Time in milliseconds of the last accepted code-request click; a new request needs at least
	 * 2000 ms since then, and the starting value of zero lets the first click through.
	 */
	private long intervalTime=0;
	/**
	 * Request codes passed with each service call and read back from Message.what in onTaskSuccess
	 * and onTaskFault to tell the responses apart, so each must stay distinct.
	 */
	private final int RESULT_CODE_MSGOPENPRE=0;
	private final int RESULT_CODE_GETPERSONINFO=11;
	private final int RESULT_CODE_CHANGE_RECEIVER=12;
	private final int RESULT_CODE_QUERY=13;
	private final int RESULT_CODE_SETMSG=14;
	private final int RESULT_CODE_CLOSE_MESSAGE=101;
	private final int RESULT_CODE_GET_TRADE_NUMBER=102;
	private final int RESULT_CODE_REPEAT_GET_TRADE_NUMBER=103;
	private MEBEmaiMessageSetService mMEBEmaiMessageSetService;
	private MEBMessageCloseDialog mMEBMessageCloseDialog;
	/**
	 * Receiver name and mobile last received from the server, filled by the open-status or
	 * receiver-info answer and read by the agreement dialog and the receiver screen.
	 */
	private String userName="",userMobile="";
	/**
	 * Seconds left in the code-resend countdown; it equals MAX_SECONDS whenever no countdown is
	 * running, and the class uses that equality as its idle test.
	 */
	private int time=60;
	private final int MAX_SECONDS=60;
	/**
	 * Runs the resend countdown on the main thread, one message with what 1 per second. Starting
	 * with time at 60, the label shows 60, 59 and so on down to 1. The tick that finds 0 restores
	 * the label, sets time back to 60 and unlocks the name and phone fields, about 60 seconds
	 * after the start.
	 */
	private Handler mmHandler = new Handler() {
	    public void handleMessage(android.os.Message msg) {

	        if (msg.what == 1) {
	        	if(time==0){
	        		tv_get_phone_trade_number.setText(mContext.getString(R.string.get_phone_trade_number));
	        		time=MAX_SECONDS;
	        		et_receiver_name.setEnabled(true);
	        		et_receiver_phone_number.setEnabled(true);
	        	}else{
	        		// Shows the current count before decrementing, then schedules the next tick
	        		// one second later; removing message 1 from the handler stops the chain.
	        		tv_get_phone_trade_number.setText(new StringBuilder(String.valueOf(time)).append(mContext.getString(R.string.repeat_send_sixty_after)).toString());
	        		time--;
		            sendEmptyMessageDelayed(1, 1000);
	        	}
	        }
	    }
	};
	/**
	 * A failed code request would otherwise leave the name and phone fields locked, since only the
	 * end of the countdown unlocks them; other failures go straight to the base handling.
	 */
	@Override
	public void onTaskFault(Message msg) {
		if(msg.what==RESULT_CODE_GET_TRADE_NUMBER){
			et_receiver_name.setEnabled(true);
			et_receiver_phone_number.setEnabled(true);
		}
		super.onTaskFault(msg);
	}
    /**
     * Tags the module and records the entry action before inflating; inflating with a null parent
     * means the root takes no layout params from container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState) {
    	MEBCollectComm.mCurrentModule="AP_SH_EM";
    	saveUserAction("AP_SH_EM_MC001");
    	rootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_messages, null);
        return rootView;
    }

	/**
	 * Creates the service that every later request uses; initView sends a request through it, so
	 * this must have run before initView.
	 */
	@Override
	protected void initActivity() {
		mMEBEmaiMessageSetService = new MEBEmaiMessageSetService(mContext,this);
	}
    

	/**
	 * Binds every view, then sends the open-status query.
	 */
	@Override
	protected void initView() {
		include_agreement=rootView.findViewById(R.id.include_agreement);
		include_message_set=rootView.findViewById(R.id.include_message_set);
		include_receiver_msg_info=rootView.findViewById(R.id.include_receiver_msg_info);
		chb_agreement_content=(CheckBox)rootView.findViewById(R.id.chb_agreement_content);
		btn_agreement=(Button)rootView.findViewById(R.id.btn_agreement);
		tv_jiafang_name=(TextView)rootView.findViewById(R.id.tv_jiafang_name);
		tv_user_name_phone=(TextView)rootView.findViewById(R.id.tv_user_name_phone);
		tv_close_message_manage=(TextView)rootView.findViewById(R.id.tv_close_message_manage);
		tv_return_back=(TextView)rootView.findViewById(R.id.tv_return_back);
		et_receiver_name=(EditText)rootView.findViewById(R.id.et_receiver_name);
		et_receiver_phone_number=(EditText)rootView.findViewById(R.id.et_receiver_phone_number);
		et_phone_trade_number=(EditText)rootView.findViewById(R.id.et_phone_trade_number);
		tv_get_phone_trade_number=(TextView)rootView.findViewById(R.id.tv_get_phone_trade_number);
		btn_enter=(Button)rootView.findViewById(R.id.btn_enter);
		tv_error_information=(TextView)rootView.findViewById(R.id.tv_error_information);
		che_selectall=(CheckBox)rootView.findViewById(R.id.che_selectall);
		che_one=(CheckBox)rootView.findViewById(R.id.che_one);
	    che_two=(CheckBox)rootView.findViewById(R.id.che_two);
	    che_three=(CheckBox)rootView.findViewById(R.id.che_three);
	    che_c=(CheckBox)rootView.findViewById(R.id.che_c);
	    che_p=(CheckBox)rootView.findViewById(R.id.che_p);
	    tr_selected_time_c=(TableRow)rootView.findViewById(R.id.tr_selected_time_c);
	    tr_selected_time_p=(TableRow)rootView.findViewById(R.id.tr_selected_time_p);
	    tr_item_c = (TableRow) rootView.findViewById(R.id.tr_item_c);
	    tr_item_p = (TableRow) rootView.findViewById(R.id.tr_item_p);
	    // Bottom padding 1 matches the hidden time rows; checking an item drops it to 0 so the
	    // item row joins its visible time row.
	    tr_item_c.setPadding(1, 0, 1, 1);
	    tr_item_p.setPadding(1, 0, 1, 1);
	    et_c_max_num=(EditText)rootView.findViewById(R.id.et_c_max_num);
	    et_p_max_num=(EditText)rootView.findViewById(R.id.et_p_max_num);
	    linearLayout_c=(LinearLayout)rootView.findViewById(R.id.linearLayout_c);
	    relative_all=(RelativeLayout)rootView.findViewById(R.id.relative_all);
	    tv_special_day_c =(TextView)rootView.findViewById(R.id.tv_special_day_c);
	    tv_special_day_p =(TextView)rootView.findViewById(R.id.tv_special_day_p);
	    linear_time_cc =(LinearLayout)rootView.findViewById(R.id.linear_time_cc);
	    linear_time_pp =(LinearLayout)rootView.findViewById(R.id.linear_time_pp);
	    btn_reset_msg=(Button)rootView.findViewById(R.id.btn_reset_msg);
	    btn_submit_msg=(Button)rootView.findViewById(R.id.btn_submit_msg);
	    tv_errors=(TextView)rootView.findViewById(R.id.tv_errors);
	    
	    // The answer to this query arrives in onTaskSuccess and decides whether the agreement or
	    // the settings screen appears.
	    mMEBEmaiMessageSetService.getEntEMsgOpenPre(MEBEntEMsgOpenPreResult.class, RESULT_CODE_MSGOPENPRE);
	}

	/**
	 * Hides both time rows and the error text, and shows the operator name. It also adds one time
	 * picker for item C and one for item P into their containers. The same LayoutParams object is
	 * passed to both addView calls.
	 */
	@Override
	protected void initData() {
		
		tr_selected_time_c.setVisibility(View.GONE);
		tr_selected_time_p.setVisibility(View.GONE);
		tv_error_information.setVisibility(View.INVISIBLE);
		tv_jiafang_name.setText(MEBAppContext.currentOperatorInfo.operatorName);

		mMEBSelectedTimeViewc=new MEBSelectedTimeView(mContext);
		RelativeLayout.LayoutParams slidlayoutParams = new RelativeLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);// 创建LayoutParams对象
		// Turns the picker's text into the C label. If the text holds the separator 、, everything
		// from its last occurrence on is dropped, so an input such as A、B、 becomes A、B. With no
		// separator the default special-day text is shown.
		mMEBSelectedTimeViewc.setInterface(new MEBSelectedTimeView.ITimesSet() {
			
			@Override
			public void setTime(String timeStr) {
				String s =timeStr;
				String str="";
				if(s.contains("、")){
					str=s.substring(0,s.lastIndexOf("、"));
				}else{
					str=mContext.getString(R.string.special_day);
				}
				tv_special_day_c.setText(str);
				
			}
		});
		linear_time_cc.addView(mMEBSelectedTimeViewc,slidlayoutParams);
		mMEBSelectedTimeViewp=new MEBSelectedTimeView(mContext);
		// Same label rule as the C picker, writing into the P label.
		mMEBSelectedTimeViewp.setInterface(new MEBSelectedTimeView.ITimesSet() {
			
			@Override
			public void setTime(String timeStr) {
				String s = timeStr;
				String str="";
				if(s.contains("、")){
					str=s.substring(0,s.lastIndexOf("、"));
				}else{
					str=mContext.getString(R.string.special_day);
				}
				tv_special_day_p.setText(str);
				
			}
		});
		linear_time_pp.addView(mMEBSelectedTimeViewp,slidlayoutParams);//将以上LayoutParams参数添加到LinearLayout中
		
	}

	/**
	 * Shared buttons go through mClickListener; each option checkbox gets its own listener so
	 * select-all stays in step with the five options.
	 */
	@Override
	protected void setListener() {
		btn_reset_msg.setOnClickListener(mClickListener);
		btn_submit_msg.setOnClickListener(mClickListener);
		btn_agreement.setOnClickListener(mClickListener);
		tv_close_message_manage.setOnClickListener(mClickListener);
		tv_user_name_phone.setOnClickListener(mClickListener);
		tv_return_back.setOnClickListener(mClickListener);
		tv_get_phone_trade_number.setOnClickListener(mClickListener);
		btn_enter.setOnClickListener(mClickListener);
		chb_agreement_content.setOnClickListener(mClickListener);
		
		che_one.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isSelectedAll();
			}
		});
		
		che_two.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isSelectedAll();
			}
		});
		
		che_three.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isSelectedAll();
			}
		});
		// Checking C shows its time row and drops the item row's bottom padding to 0; unchecking
		// hides the row and restores padding 1.
		che_c.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(che_c.isChecked()){
					tr_selected_time_c.setVisibility(View.VISIBLE);
					tr_item_c.setPadding(1, 0, 1, 0);
				}else{
					tr_selected_time_c.setVisibility(View.GONE);
					tr_item_c.setPadding(1, 0, 1, 1);
				}
				isSelectedAll();
			}
		});
		che_p.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(che_p.isChecked()){
					tr_selected_time_p.setVisibility(View.VISIBLE);
					tr_item_p.setPadding(1, 0, 1, 0);
				}else{
					tr_selected_time_p.setVisibility(View.GONE);
					tr_item_p.setPadding(1, 0, 1, 1);
				}
				isSelectedAll();
			}
		});
		// Select-all sets the five boxes directly, and a box already in the target state is left
		// alone. setChecked does not fire their click listeners, so the C and P time rows and
		// paddings are updated here by hand.
		che_selectall.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(che_selectall.isChecked()){
					if(!che_one.isChecked()){
						che_one.setChecked(true);
					}
					if(!che_two.isChecked()){
						che_two.setChecked(true);
					}
					if(!che_three.isChecked()){
						che_three.setChecked(true);
					}
					if(!che_c.isChecked()){
						che_c.setChecked(true);
						tr_item_c.setPadding(1, 0, 1, 0);
						tr_selected_time_c.setVisibility(View.VISIBLE);
					}
				if(!che_p.isChecked()){
					 che_p.setChecked(true);
					 tr_item_p.setPadding(1, 0, 1, 0);
					 tr_selected_time_p.setVisibility(View.VISIBLE);
					}
				}else{
					if(che_one.isChecked()){
						che_one.setChecked(false);
					}
					if(che_two.isChecked()){
						che_two.setChecked(false);
					}
					if(che_three.isChecked()){
						che_three.setChecked(false);
					}
					if(che_c.isChecked()){
						che_c.setChecked(false);
						 tr_item_c.setPadding(1, 0, 1, 1);
						 tr_selected_time_c.setVisibility(View.GONE);
					}
				if(che_p.isChecked()){
					 che_p.setChecked(false);
					 tr_item_p.setPadding(1, 0, 1, 1);
					 tr_selected_time_p.setVisibility(View.GONE);
					}
				}
			}
		});

	}
	/**
	 * Keeps select-all checked exactly when all five options are checked, so for example
	 * unchecking only P clears it; called after each single-box click and after a query result is
	 * applied.
	 */
	public void isSelectedAll(){
		
		if(che_one.isChecked()&&che_two.isChecked()&&che_three.isChecked()&&che_c.isChecked()
				&&che_p.isChecked()){
			che_selectall.setChecked(true);
		}else{
			che_selectall.setChecked(false);
		}
	}
	/**
	 * Dispatches the shared buttons by view id.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_agreement:
				saveUserAction("AP_SH_EM_BT001");
				// The agreement button acts only while the consent box is checked, opening the
				// receiver dialog with the name and mobile stored from the open-status answer.
				if(chb_agreement_content.isChecked()){
					showReceiverDialog(userName, userMobile);
				}
				break;
			case R.id.chb_agreement_content:
				saveUserAction("AP_SH_EM_BS001");
				// Enables the agreement button and switches its background only while consent is
				// checked.
				if(chb_agreement_content.isChecked()){
					btn_agreement.setEnabled(true);
					btn_agreement.setBackgroundResource(R.drawable.main_tilte_button_bg);
				}else{
					btn_agreement.setEnabled(false);
					btn_agreement.setBackgroundResource(R.drawable.user_name_check_bg);
				}
				break;
			case R.id.tv_user_name_phone:
				showReceiverView();
				break;
			case R.id.tv_close_message_manage:
				showMsgCloseDialog();
				break;
			// Builds the settings request. The plain options go in as the codes 1, 2 and 3. Each
			// checked timed item, C or P, is validated and then added with its limit and up to
			// three times.
			case R.id.btn_submit_msg:
				tv_error_information.setText("");
				tv_error_information.setVisibility(View.INVISIBLE);
				String c_max_num=et_c_max_num.getText().toString().trim();
				String p_max_num=et_p_max_num.getText().toString().trim();
				MEBEntEMsgSpecInfoSetParams speParams=new MEBEntEMsgSpecInfoSetParams();
				List<String> oldlist=new ArrayList<String>();
				List<MEBEntEMsgSpecInfoSetParams.MEBUserNewItemListParams> newlist=new ArrayList<MEBEntEMsgSpecInfoSetParams.MEBUserNewItemListParams>();
				if(che_one.isChecked()){
					oldlist.add("1");
				}
				if(che_two.isChecked()){
					oldlist.add("2");
				}
				if(che_three.isChecked()){
					oldlist.add("3");
				}

				if(che_c.isChecked()){
					if(!MEBRegexUtilsNew.getInstance(mContext).matchRegex(c_max_num, "emsgLimit", false)){
						showErrorDialog(mContext.getString(R.string.range_num_error_info));
						// This break leaves the whole switch, so any failed check cancels the
						// submit and nothing is sent.
						break;
					}
					if(MEBPublicUtils.isContainFullWidthChar(c_max_num)){
						showErrorDialog(mContext.getString(R.string.range_num_error_info));
						break;
					}
					// Times come from the selected TextViews of the C picker, and having none
					// selected is an error.
					List<TextView> times=mMEBSelectedTimeViewc.selectedTextViewList;
					if(times.size()==0){
						showErrorDialog(mContext.getString(R.string.time_selected_error));
						break;
					}
					MEBEntEMsgSpecInfoSetParams.MEBUserNewItemListParams cParams =speParams.getMEBUserNewItemListParams();
					cParams.limit= c_max_num;
					cParams.item="C";
					cParams.time1="";
					cParams.time2="";
					cParams.time3="";
					// A one-character time is padded with a leading zero, so 9 becomes 09 while 12
					// stays as it is. One to three selections fill time1 to time3 in list order,
					// and unused slots stay empty strings.
					if(times.size()==1){
						TextView tv=times.get(0);
						cParams.time1=tv.getText().length()==1?"0"+tv.getText():tv.getText().toString();
					}else if(times.size()==2){
						TextView tv=times.get(0);
						cParams.time1=tv.getText().length()==1?"0"+tv.getText():tv.getText().toString();
						TextView tv1=times.get(1);
						cParams.time2=tv1.getText().length()==1?"0"+tv1.getText():tv1.getText().toString();
					}else if(times.size()==3){
						TextView tv=times.get(0);
						cParams.time1=tv.getText().length()==1?"0"+tv.getText():tv.getText().toString();
						TextView tv1=times.get(1);
						cParams.time2=tv1.getText().length()==1?"0"+tv1.getText():tv1.getText().toString();
						TextView tv2=times.get(2);
						cParams.time3=tv2.getText().length()==1?"0"+tv2.getText():tv2.getText().toString();
					}
					newlist.add(cParams);
				}
				// Same checks and packing as item C, reading the P limit field and the P picker.
				if(che_p.isChecked()){
					if(!MEBRegexUtilsNew.getInstance(mContext).matchRegex(p_max_num, "emsgLimit", false)){
						showErrorDialog(mContext.getString(R.string.range_num_error_info));
						break;
					}
					if(MEBPublicUtils.isContainFullWidthChar(p_max_num)){
						showErrorDialog(mContext.getString(R.string.range_num_error_info));
						break;
					}
					List<TextView> times=mMEBSelectedTimeViewp.selectedTextViewList;
					if(times.size()==0){
						showErrorDialog(mContext.getString(R.string.time_selected_error));
						break;
					}
					MEBEntEMsgSpecInfoSetParams.MEBUserNewItemListParams pParams =speParams.getMEBUserNewItemListParams();
					pParams.limit= p_max_num;
					pParams.item="P";
					pParams.time1="";
					pParams.time2="";
					pParams.time3="";
					if(times.size()==1){
						TextView tv=times.get(0);
						pParams.time1=tv.getText().length()==1?"0"+tv.getText():tv.getText().toString();
					}else if(times.size()==2){
						TextView tv=times.get(0);
						pParams.time1=tv.getText().length()==1?"0"+tv.getText():tv.getText().toString();
						TextView tv1=times.get(1);
						pParams.time2=tv1.getText().length()==1?"0"+tv1.getText():tv1.getText().toString();
					}else if(times.size()==3){
						TextView tv=times.get(0);
						pParams.time1=tv.getText().length()==1?"0"+tv.getText():tv.getText().toString();
						TextView tv1=times.get(1);
						pParams.time2=tv1.getText().length()==1?"0"+tv1.getText():tv1.getText().toString();
						TextView tv2=times.get(2);
						pParams.time3=tv2.getText().length()==1?"0"+tv2.getText():tv2.getText().toString();
					}
					newlist.add(pParams);
				}

				// Reached only when every checked item passed its checks; both lists may be empty
				// if nothing is checked, and the request is still sent.
				speParams.userItemList=oldlist;
				speParams.userNewItemList=newlist;
				mMEBEmaiMessageSetService.getEntEMsgSpecInfoSet(speParams, RESULT_CODE_SETMSG);
				break;
			// Resetting reloads the saved settings from the server rather than clearing locally;
			// the query result clears the form and reapplies them.
			case R.id.btn_reset_msg:
				showProgressDialog(mContext.getString(R.string.net_loadding_data));
				mMEBEmaiMessageSetService.getEntEMsgSpecInfoQuery(MEBEntEMsgSpecInfoQueryResult.class, RESULT_CODE_QUERY);
				break;
			case R.id.tv_return_back:
				showMessageSetView();
				break;
				
				
			case R.id.tv_get_phone_trade_number:
				// A request goes out only if 2000 ms have passed since the last accepted click and
				// no countdown runs, so a click 1500 ms after the previous one is ignored.
				// intervalTime updates before the inputs are validated, so a rejected input also
				// starts the 2-second wait.
				if((System.currentTimeMillis()-intervalTime)>=2000 && time == MAX_SECONDS){
					intervalTime=System.currentTimeMillis();
					getPhoneTradeNumberWeb(RESULT_CODE_GET_TRADE_NUMBER);
				}
				break;
			case R.id.btn_enter:
				modifyContactInfo();
				break;
			default:
				break;
			}
		}

	};

	/**
	 * Shows the agreement screen and clears consent, so the agreement button stays disabled until
	 * the box is ticked again.
	 */
	public void showArgeementView(){
		include_agreement.setVisibility(View.VISIBLE);
		include_message_set.setVisibility(View.GONE);
		include_receiver_msg_info.setVisibility(View.GONE);
		chb_agreement_content.setChecked(false);
		btn_agreement.setEnabled(false);
		btn_agreement.setBackgroundResource(R.drawable.user_name_check_bg);
	}   
	/**
	 * Shows the settings screen and loads both the receiver line and the saved settings.
	 * onTaskSuccess closes the progress dialog on any successful response, whichever of the two
	 * arrives first.
	 */
	public void showMessageSetView(){
		include_agreement.setVisibility(View.GONE);
		include_message_set.setVisibility(View.VISIBLE);
		include_receiver_msg_info.setVisibility(View.GONE);
		mMEBEmaiMessageSetService.getEntEMsgGetReceiverInfo(MEBEntEMsgGetReceiverInfoResult.class, RESULT_CODE_GETPERSONINFO);
		showProgressDialog(mContext.getString(R.string.net_loadding_data));
		mMEBEmaiMessageSetService.getEntEMsgSpecInfoQuery(MEBEntEMsgSpecInfoQueryResult.class, RESULT_CODE_QUERY);
	}
	
	
	/**
	 * Shows the settings screen with a success message and fetches only the receiver info, without
	 * querying saved settings.
	 */
	public void firstShowMessageSetView(){
		include_agreement.setVisibility(View.GONE);
		include_message_set.setVisibility(View.VISIBLE);
		include_receiver_msg_info.setVisibility(View.GONE);
		showMessageDialog(mContext.getString(R.string.msg_open_success));
		mMEBEmaiMessageSetService.getEntEMsgGetReceiverInfo(MEBEntEMsgGetReceiverInfoResult.class, RESULT_CODE_GETPERSONINFO);
	}
	/**
	 * Shows the receiver screen prefilled with the stored name and mobile, with the code field and
	 * the error text cleared.
	 */
	public void showReceiverView(){
		include_agreement.setVisibility(View.GONE);
		include_message_set.setVisibility(View.GONE);
		include_receiver_msg_info.setVisibility(View.VISIBLE);
		et_receiver_name.setText(userName);
		et_receiver_phone_number.setText(userMobile);
		et_phone_trade_number.setText("");
		tv_errors.setText("");
		tv_errors.setVisibility(View.GONE);
	}
	
	
	
	/**
	 * Clears every option, limit, label and picker selection and hides both time rows, with no
	 * server call; the query and close results call it before applying their own state.
	 */
	public void reset(){
		tv_error_information.setVisibility(View.INVISIBLE);
		che_selectall.setChecked(false);
		che_one.setChecked(false);
	    che_two.setChecked(false);
	    che_three.setChecked(false);
	    che_c.setChecked(false);
	    che_p.setChecked(false);
	    et_c_max_num.setText("");
	    et_p_max_num.setText("");
	    tv_special_day_c.setText(mContext.getString(R.string.special_day));
	    tv_special_day_p.setText(mContext.getString(R.string.special_day));
	    mMEBSelectedTimeViewc.clearTimePoint();
	    mMEBSelectedTimeViewp.clearTimePoint();
	    
	    tr_selected_time_c.setVisibility(View.GONE);
	    tr_selected_time_p.setVisibility(View.GONE);
	}
	/**
	 * Validates the receiver name and mobile, then asks the server to send a confirmation code.
	 * The name is rejected if getStringLength gives more than 20, or if the nickname pattern fails
	 * with bounds 1 and 20. The mobile is checked against the mobile pattern with bounds 1 and 11.
	 * Success of this request starts the countdown, and codes is the request code handed to the
	 * service.
	 */
	public void getPhoneTradeNumberWeb(int codes){
		tv_errors.setVisibility(View.GONE);
		final String name = et_receiver_name.getText().toString().trim();
		final String mobile = et_receiver_phone_number.getText().toString().trim();
		int namelength=MEBPublicUtils.getStringLength(name);
		LogUtil.i("namelength:"+namelength);
		if(namelength>20){
			showErrorDialog(mContext.getString(R.string.receiver_name_error_info));
		}else if(!MEBRegexUtilsNew.getInstance(mContext).matchRegex(name, "accNickNameStyle",1,20)){
			showErrorDialog(mContext.getString(R.string.receiver_name_error_info));
		}else if(!MEBRegexUtilsNew.getInstance(mContext).matchRegex(mobile, "entMobileStyle",1,11,true,false)){
			showErrorDialog(mContext.getString(R.string.phone_error_info));
		}else{
			// The name and phone fields stay locked from here until the countdown ends or the request fails, so the
			// code submitted later goes with the same name and number it was sent for.
			et_receiver_name.setEnabled(false);
			et_receiver_phone_number.setEnabled(false);
			MEBEntSendMSGToSMTPParams params=new MEBEntSendMSGToSMTPParams();
			params.name=name;
			params.mobile=mobile;
			mMEBEmaiMessageSetService.getEntSendMSGToSMTP(params, codes);
		}
		
	}
	/**
	 * Submits the new receiver with its confirmation code. While time still equals MAX_SECONDS,
	 * either no code was requested or the countdown has ended, so the user is told to request a
	 * code again. Checks run in order: name, mobile pattern, mobile full-width characters, code
	 * pattern, code full-width characters. The first failure shows its message and stops.
	 */
	public void modifyContactInfo(){
		tv_errors.setVisibility(View.GONE);
		if(time==MAX_SECONDS){
			showMessageDialog(mContext.getString(R.string.please_repeat_get_trade_number));
		}else{
			String name = et_receiver_name.getText().toString().trim();
			String mobile = et_receiver_phone_number.getText().toString().trim();
			String tradeNumber = et_phone_trade_number.getText().toString().trim();
			if(!MEBRegexUtilsNew.getInstance(mContext).matchRegex(name, "accNickNameStyle",1,20)){
				showErrorDialog(mContext.getString(R.string.receiver_name_error_info));
			}else if(!MEBRegexUtilsNew.getInstance(mContext).matchRegex(mobile, "entMobileStyle",1,11,true,false)){
				showErrorDialog(mContext.getString(R.string.phone_error_info));
			}else if(MEBPublicUtils.isContainFullWidthChar(mobile)){
				showErrorDialog(mContext.getString(R.string.phone_error_info));
			}else if(!MEBRegexUtilsNew.getInstance(mContext).matchRegex(tradeNumber, "mobileConfirmCodeStyle",false)){
				showErrorDialog(mContext.getString(R.string.trade_number_error_info));
			}else if(MEBPublicUtils.isContainFullWidthChar(tradeNumber)){
				showErrorDialog(mContext.getString(R.string.trade_number_error_info));
			}else{
				MEBEntEMsgChangeReceiverInfoParams params =new MEBEntEMsgChangeReceiverInfoParams();
				params.name=name;
				params.mobile=mobile;
				params.mobileConfirmCode=tradeNumber;
				mMEBEmaiMessageSetService.getEntEMsgChangeReceiverInfo(params, RESULT_CODE_CHANGE_RECEIVER);
			}
			
		}
		
	}
	/**
	 * Creates a new dialog on every call that does not close on an outside touch, and hands it
	 * this fragment along with the given name and phone.
	 */
	public void showReceiverDialog(String userName,String phoneNum){
		MEBMessageReceiverDialog messageReceiverDialog = new MEBMessageReceiverDialog(getActivity());
		messageReceiverDialog.setCanceledOnTouchOutside(false);
		messageReceiverDialog.setParentFragment(this);
		messageReceiverDialog.setData(userName, phoneNum);
		messageReceiverDialog.show();
	}

	/**
	 * Reuses one close dialog for the fragment's lifetime; if it is already showing it is
	 * dismissed and shown again.
	 */
	public void showMsgCloseDialog(){
		if(mMEBMessageCloseDialog==null){
			mMEBMessageCloseDialog = new MEBMessageCloseDialog(getActivity());
			mMEBMessageCloseDialog.setParentFragment(this);
			mMEBMessageCloseDialog.show();
		}else{
			if(mMEBMessageCloseDialog.isShowing()){
				mMEBMessageCloseDialog.dismiss();
			}
			mMEBMessageCloseDialog.show();
		}
		
	}

	/**
	 * Every successful response first closes the progress dialog. Message.what then selects the
	 * update, and Message.obj holds the parsed result for the codes that carry one.
	 */
	@Override
	public void onTaskSuccess(Message result) {
		closeProgressDialog();
		switch (result.what) {
		// Clears the stored contact first; only a not-open answer, the string false, refills it,
		// since the agreement dialog needs it. Any other value, including null, shows the settings
		// screen.
		case RESULT_CODE_MSGOPENPRE:
			userName="";
			userMobile="";
			
			MEBEntEMsgOpenPreResult resultModel = (MEBEntEMsgOpenPreResult) result.obj;
			String OpenOrNot=resultModel.OpenOrNot;
			if("false".equals(OpenOrNot)){
				userName=resultModel.name;
				userMobile=resultModel.mobile;
				showArgeementView();
			}else{
				showMessageSetView();
			}
			
			
			break;
		// Stores the receiver and shows it masked. An 11-character mobile keeps its first three
		// and last four characters, so 12345678901 becomes 123***8901. Any other length shows the
		// name only.
		case RESULT_CODE_GETPERSONINFO:
			MEBEntEMsgGetReceiverInfoResult ReceiverInfoModel = (MEBEntEMsgGetReceiverInfoResult) result.obj;
			if(ReceiverInfoModel!=null){
				String phonePwd="";
				userName=ReceiverInfoModel.name;
				userMobile=ReceiverInfoModel.mobile;
				if(userMobile.length()==11){
					phonePwd=new StringBuilder(String.valueOf(userMobile.substring(0, 3))).append("***").append(userMobile.substring(7,11)).toString();
				}
				tv_user_name_phone.setText(new StringBuilder(String.valueOf(userName)).append("　").append(phonePwd).toString().toString().trim());
			}
			break;
		case RESULT_CODE_CHANGE_RECEIVER:
			showMessageDialog(mContext.getString(R.string.receiver_modify_sucess_prompt));
			break;
		// Clears the form, then rebuilds it from the saved settings. Codes 1 to 3 check the plain
		// options. Each C or P entry checks its box, shows its time row, fills its limit and
		// restores its times.
		case RESULT_CODE_QUERY:
			reset();
			MEBEntEMsgSpecInfoQueryResult msgModelResult = (MEBEntEMsgSpecInfoQueryResult) result.obj;
			if(msgModelResult!=null){
				List<String> userItem=msgModelResult.userItemList;
				List<MEBEntEMsgSpecInfoQueryResult.MEBUserNewItemListResModel> userNewItem=msgModelResult.userNewItemList;
				for (String flag:userItem) {
					if("1".equals(flag)){
						che_one.setChecked(true);
					}
					if("2".equals(flag)){
						che_two.setChecked(true);
					}
					if("3".equals(flag)){
						che_three.setChecked(true);
					}
				}
				// For each non-empty time slot, the hour is added to the label and to the count.
				// With time1 08:00, time2 empty and time3 20:00, the label reads 8点、20点. The
				// picker then receives 8, empty and 20 with a count of 2.
				for (MEBEntEMsgSpecInfoQueryResult.MEBUserNewItemListResModel newmodel : userNewItem) {
					if(newmodel.item.equals("C")){
						List<String> tList=new ArrayList<String>();
						String strc="";
						che_c.setChecked(true);
						tr_item_c.setPadding(1, 0, 1, 0);
						tr_selected_time_c.setVisibility(View.VISIBLE);
						et_c_max_num.setText(newmodel.limit);
						if(newmodel.time1.length()>0){
							tList.add(newmodel.time1);
							strc=subStrTime(newmodel.time1);
						}
						if(newmodel.time2.length()>0){
							tList.add(newmodel.time2);
							if(strc.length()>0){
								strc=new StringBuilder(String.valueOf(strc)).append("、").append(subStrTime(newmodel.time2)).toString();
							}else{
								strc=subStrTime(newmodel.time2);
							}
						}
						if(newmodel.time3.length()>0){
							tList.add(newmodel.time3);
							if(strc.length()>0){
								strc=new StringBuilder(String.valueOf(strc)).append("、").append(subStrTime(newmodel.time3)).toString();
							}else{
								strc=subStrTime(newmodel.time3);
							}
						}
						tv_special_day_c.setText(strc);
						mMEBSelectedTimeViewc.setTimePoint(stringToInt(newmodel.time1), stringToInt(newmodel.time2), stringToInt(newmodel.time3),tList.size());
					}
					// Same restore as item C, for the P label, limit field and picker.
					if(newmodel.item.equals("P")){
						String strp="";
						List<String> tList=new ArrayList<String>();
						che_p.setChecked(true);
						tr_item_p.setPadding(1, 0, 1, 0);
						tr_selected_time_p.setVisibility(View.VISIBLE);
						et_p_max_num.setText(newmodel.limit);
						if(newmodel.time1.length()>0){
							tList.add(newmodel.time1);
							strp=subStrTime(newmodel.time1);
						}
						if(newmodel.time2.length()>0){
							tList.add(newmodel.time2);
							if(strp.length()>0){
								strp=new StringBuilder(String.valueOf(strp)).append("、").append(subStrTime(newmodel.time2)).toString();
							}else{
								strp=subStrTime(newmodel.time2);
							}
						}
						if(newmodel.time3.length()>0){
							tList.add(newmodel.time3);
							if(strp.length()>0){
								strp=new StringBuilder(String.valueOf(strp)).append("、").append(subStrTime(newmodel.time3)).toString();
							}else{
								strp=subStrTime(newmodel.time3);
							}
						}
						tv_special_day_p.setText(strp);
						mMEBSelectedTimeViewp.setTimePoint(stringToInt(newmodel.time1), stringToInt(newmodel.time2), stringToInt(newmodel.time3),tList.size());
					}
				}	
			}
			// Runs after the boxes are set so that select-all reflects the restored state.
			isSelectedAll();
			
			break;
		case RESULT_CODE_SETMSG:
			showMessageDialog(mContext.getString(R.string.msg_success_set));
			break;
		// After closing succeeds, the form is cleared and the agreement screen is shown again.
		case RESULT_CODE_CLOSE_MESSAGE:
			reset();
			showArgeementView();
			break;
		// The code was sent, so the first tick runs at once and starts the one-second countdown.
		case RESULT_CODE_GET_TRADE_NUMBER:
			mmHandler.sendEmptyMessage(1);
			break;
		default:
			break;
		}
	}

	/**
	 * Turns a time such as 08:00 into the hour followed by 点, here 8点. The part before the colon
	 * is parsed as a number, so leading zeros drop. If parsing fails, that part is returned
	 * without 点, and an empty string is returned unchanged.
	 */
	public String subStrTime(String timeStr){
		String s=timeStr;
		if(timeStr.length()>0){
			s=timeStr.substring(0, timeStr.indexOf(":"));
			try {
				int t=Integer.parseInt(s);
				s=new StringBuilder(String.valueOf(t)).append("点").toString();
			} catch (Exception e) {
			}
		}
		return s;
	}
    
	/**
	 * 取冒号前的小时并去掉前导0，如03:00变成3
	 **/
	public String stringToInt(String timeStr){
		// Empty input comes back empty, and a part before the colon that is not a number is
		// returned as it is.
		String s=timeStr;
		if(timeStr.length()>0){
			s=timeStr.substring(0, timeStr.indexOf(":"));
			try {
				int t=Integer.parseInt(s);
				s=new StringBuilder(String.valueOf(t)).toString();
			} catch (Exception e) {
			}
		}
		return s;
	}
	/***
	 * 补成HH:00格式，如9变成09:00，10变成10:00
	 ***/
	public String contactTimeStr(String timeStr){
		// An empty string is returned unchanged; longer input is not checked, so any text of two
		// or more characters just gets :00 appended.
		String s=timeStr;
		if(timeStr.length()>0){
			if(timeStr.length()==1){
				s="0"+timeStr+":00";
			}else{
				s=new StringBuilder(String.valueOf(timeStr)).append(":00").toString();
			}
		}
		return s;
	}

	@Override
	public void onStop() {
		super.onStop();
	}
	/**
	 * Stops pending countdown ticks and marks the countdown idle, so a recreated view starts with
	 * no countdown and no tick touches the old views.
	 */
	@Override
	public void onDestroyView() {
		mmHandler.removeMessages(1);
		time=MAX_SECONDS;
		super.onDestroyView();
	}
	/**
	 * Sends the cancel request; its success arrives as RESULT_CODE_CLOSE_MESSAGE in onTaskSuccess.
	 */
	public void closeMsg(){
		mMEBEmaiMessageSetService.getEntEMsgCancel(RESULT_CODE_CLOSE_MESSAGE);
	}
	/**
	 * Each time the fragment is shown again, this starts over as on first load. It drops the
	 * stored contact, stops the countdown and unlocks the name and phone fields. It then clears
	 * the form and sends the open-status query again.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if(!hidden){
			intervalTime=0;
			userName="";
			userMobile="";
			mmHandler.removeMessages(1);
			time=60;
			tv_get_phone_trade_number.setText(mContext.getString(R.string.get_phone_trade_number));
			et_receiver_name.setEnabled(true);
			et_receiver_phone_number.setEnabled(true);
			reset();
			mMEBEmaiMessageSetService.getEntEMsgOpenPre(MEBEntEMsgOpenPreResult.class, RESULT_CODE_MSGOPENPRE);
		}
	}
	/**
	 * Maps a failure with arg1 of -1 to the request-a-new-code message; any other failure goes to
	 * the base fault handling, bypassing the field unlocking done in this class's onTaskFault.
	 */
	public void showErrorInfo(Message result){
		if(result.arg1 ==-1){
			showMessageDialog(mContext.getString(R.string.please_repeat_get_trade_number));
		}else{
			super.onTaskFault(result);
		}
	}
}
