/*
 * Shows the first handler name and the first leave-message entry of a transaction on a
 * modify-confirm page, and opens side-menu panels with the full lists when either row is tapped.
 * Loading starts with initLoadhandlerAndMsg, which queries the message board. Its success then
 * starts the handler query, so on that path the message query always comes first, and the progress
 * dialog is closed only when the handler result arrives. Results can also be pushed in directly
 * through update. Both lists are cached in fields after each update and handed to the side panels
 * on every tap, and the panels' own results flow back through setHandlerList and setMsgList.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.modify;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntHandInfoQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntHandInfoQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.services.business.common.MEBCommService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.views.common.handler.MEBHandledView;
import com.welmenix.bocsoft.views.common.message.MEBLeaveMessageBoardView;

import java.util.List;

/** 
 * 修改确认页 --处理人和处理留言
 */
public class MEBlsCbrModifyHanlderAndMesssageView extends LinearLayout
    implements View.OnClickListener
{

    //处理人状态
    private static final int CODE_HANDLER = 0x8801;
    //留言状态
    private static final  int CODE_MSG = 0x9901;
    
    private View ll_msg;
    private View ll_handler;
	private View iv_bt_msg;
	private View iv_bt_handle;
	
	private TextView tv_msg_info1;
	private TextView tv_msg_info2;
	private TextView tv_msg_info;
	
	private TextView tv_handler;
	
	private Context mContext;
	/**
	 * Transaction id copied into each query and passed to the side panels; it has to be set before
	 * initLoadhandlerAndMsg or a tap, since it is read at that moment.
	 */
	public String transId;
	
	private MEBCommService commService;
	
	// 处理人列表
	private List<MEBEntHandInfoQueryListResultsModel.MABHandlerListResModelpack> handlerList;
	
	// 留言列表
	private List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> messageList;
	
	
	/**
	 * 	处理人
	 */
	private MEBSideMenuWithTitleView mSideMenu;
	/**
	 * Side panels are built on the first tap of their row and then reused, so their listeners are
	 * registered only once.
	 */
	private MEBHandledView mebHandledView;
	
	/**
	 * 留言
	 */
    private MEBLeaveMessageBoardView leaveMessageView;
    
    /**
     * Host fragment that supplies the progress dialog, the right side menu and fault handling;
     * while it is null, the dialog and fault steps are skipped.
     */
    private MEBBaseFragment mebBaseFragment;


	/** 网络回调接口 */
	private MEBOnTaskFinishListener mTaskFinishListener = new MEBOnTaskFinishListener()
	{

		@Override
		public void onTaskSuccess(final Message result)
		{
			// result.what carries the request code passed to commService, which tells the two
			// queries apart.
			switch (result.what)
			{
			
			// 处理人列表查询
			case CODE_HANDLER:
			{
				MEBEntHandInfoQueryListResultsModel res = (MEBEntHandInfoQueryListResultsModel)result.obj;
				setHandler(res);
				closeProgressDialog();
			}
				break;
				// 留言板查询
			case CODE_MSG:
			{
				// The message result starts the handler query before it is shown. netHandler shows
				// the dialog again, and only the CODE_HANDLER branch closes it, so the dialog
				// stays up across both requests.
				netHandler();
				MEBEntMsgBoardQueryListResultsModel resultsModel = (MEBEntMsgBoardQueryListResultsModel)result.obj;
				setMsg(resultsModel);
			}
				break;
			default:
				break;
			}
		}

		@Override
		public void onTaskFault(Message result)
		{
			// Faults of either query are handed to the fragment; with no fragment set they are
			// dropped.
			if(mebBaseFragment != null){
				mebBaseFragment.onTaskFault(result);
			}
		}
	};
	
	
    
	public MEBlsCbrModifyHanlderAndMesssageView(Context context)
	{
		super(context);
		mContext = context;
		initLayout();
	}
	
	public void setBaseFragment(MEBBaseFragment mebBaseFragment){
		this.mebBaseFragment = mebBaseFragment;
	}
	
	private void initLayout()
	{
		LayoutInflater.from(mContext).inflate(
				R.layout.view_lscbr_modify_handlermsg_item, this);
		ll_msg = this.findViewById(R.id.ll_msg);
		ll_handler = this.findViewById(R.id.ll_handler);
		
		tv_msg_info1 = (TextView)this.findViewById(R.id.tv_msg_info1);
		tv_msg_info2 = (TextView)this.findViewById(R.id.tv_msg_info2);
		tv_msg_info = (TextView)this.findViewById(R.id.tv_msg_info);		
		tv_handler = (TextView)this.findViewById(R.id.tv_handler);
		
		iv_bt_msg = this.findViewById(R.id.iv_bt_msg);
		iv_bt_handle = this.findViewById(R.id.iv_bt_handle);

		ll_msg.setOnClickListener(this);
		ll_handler.setOnClickListener(this);
		
		// The service reports back through mTaskFinishListener, so every request made by this view
		// lands in its switch.
		commService = new MEBCommService(mContext, mTaskFinishListener);
	}
	
	public void setSidlView(MEBSideMenuWithTitleView sidlView){
		this.mSideMenu = sidlView;
	}

	@Override
	public void onClick(View v)
	{
		if(v == ll_handler){
			if(mebHandledView == null){
				if(mebBaseFragment != null){
					// The side menu is taken from the fragment only here, at first creation;
					// without a fragment, mSideMenu stays as set through setSidlView.
					setSidlView(mebBaseFragment.getRightSideMenu());
				}
				mebHandledView = new MEBHandledView(getContext());
				mebHandledView.setBaseFragment(mebBaseFragment);
				// The panel is put into the side menu only once its own request succeeds, and the
				// list it loaded then replaces the cached handler list and the shown name.
				mebHandledView.setRequestOkLinsener(new MEBHandledView.RequestOkLinsener() {
					
					@Override
					public void onRequestOk() {
						// 切换页面要注意！
						mSideMenu.setContentView(mebHandledView, true);
						mSideMenu.setTitleText(getResources().getString(R.string.c_handler));
						mSideMenu.showMenu();
						List<MEBEntHandInfoQueryListResultsModel.MABHandlerListResModelpack> list = mebHandledView.getData();
						if(list != null)
							setHandlerList(list);
					}
				});
				
			}
			// Runs on every tap and hands the panel the current transId and the cached list, which
			// is null when the last list was empty.
			mebHandledView.setData(transId, handlerList);
		}else if(v == ll_msg){
			
			if(leaveMessageView == null){
				if(mebBaseFragment != null){
					setSidlView(mebBaseFragment.getRightSideMenu());
				}
				leaveMessageView = new MEBLeaveMessageBoardView(getContext(), mSideMenu);
				leaveMessageView.setBaseFragment(mebBaseFragment);
				leaveMessageView.setOnReqOkListener(new MEBLeaveMessageBoardView.RequestOkLinsener() {
					
					@Override
					public void onRequestOk() {
						// 切换页面要注意！
						mSideMenu.setContentView(leaveMessageView, true);
						mSideMenu.setTitleText(getResources().getString(R.string.c_msg));
						mSideMenu.showMenu();
						setMsgList(leaveMessageView.getData());
					}
				});
				
				// Submitting a message returns the refreshed list, which becomes the cached one
				// and updates the preview; a null list leaves the preview unchanged.
				leaveMessageView.setmSubmitSuccessListener(new MEBLeaveMessageBoardView.OnSubmitSuccessListener() {
					
					@Override
					public void onSubmitSuccess(List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> msgList) {
						if(msgList != null)
							setMsgList(msgList);
					}
				});
				
			}
			leaveMessageView.setDate(transId, messageList);
		}
	}
	
	
	/**
	 * Fills both previews from results fetched elsewhere, with no network call; null results blank
	 * the matching fields.
	 */
	public void update(MEBEntHandInfoQueryListResultsModel handleResult, MEBEntMsgBoardQueryListResultsModel msgResult){
		
		setHandler(handleResult);
		setMsg(msgResult);
		
	}



	public void setHandler(MEBEntHandInfoQueryListResultsModel handleResult){
		
		if(handleResult == null){
			setHandlerList(null);
		}else{
			// Only waitAuthList is shown, and a null result is treated like an empty list.
			setHandlerList(handleResult.waitAuthList);
		}
	}
	
	
	public void setHandlerList(List<MEBEntHandInfoQueryListResultsModel.MABHandlerListResModelpack> handlerList){
		
		MEBEntHandInfoQueryListResultsModel.MABHandlerListResModelpack handler;
		// An empty list is cached as null, so later taps pass null to the handler panel. For
		// example, an empty waitAuthList shows an empty name, while a list of three shows the
		// first entry's name and keeps all three.
		if(handlerList == null || handlerList.size() == 0)
		{
			handler = new MEBEntHandInfoQueryListResultsModel.MABHandlerListResModelpack();
			handler.handlerName = "";
			this.handlerList = null;
		}else{
			this.handlerList = handlerList;
			handler = handlerList.get(0);
		}
		tv_handler.setText(handler.handlerName);
	}
	
	public void setMsg(MEBEntMsgBoardQueryListResultsModel msgResult){
		
		if(msgResult == null){
			setMsgList(null);
		}else{
			setMsgList(msgResult.messageList);
		}
    }
	
	/**
	 * Shows only the first message. A null or empty list blanks the user, date and text fields.
	 * The list passed in is cached for the next click; a null or empty list clears the cache.
	 */
	public void setMsgList(List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> messageList){
		
		MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack msg;
		
		if(messageList == null || messageList.size() == 0){
			msg = new MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack();
			msg.userName = "";
			msg.createDate = "";
			msg.message = "";
			this.messageList = null;
		}else{
			this.messageList = messageList;
			msg = messageList.get(0);
		}
		
		tv_msg_info1.setText(msg.userName);
		tv_msg_info2.setText(msg.createDate);
		tv_msg_info.setText(msg.message);
	}
	
	
	private void setHandlerAndMsgListener(HandlerAndMsgListener handlerAndMsgListener){
	}
	
	/**
	 * Public entry point for loading: it starts with the message query, and the handler query
	 * follows from its success callback.
	 */
	public void initLoadhandlerAndMsg(){
		netMsg();
	}
	
	private void netHandler(){
		showProgressDialog();
		MEBEntHandInfoQueryListParamsModel params = new MEBEntHandInfoQueryListParamsModel();
		params.transId = transId;
		commService.getentHandlerInfoQueryList(params, MEBEntHandInfoQueryListResultsModel.class, CODE_HANDLER);
	}
	
	private void netMsg(){
		
		showProgressDialog();
		// 留言数据
		MEBEntMsgBoardQueryListParamsModel params = new MEBEntMsgBoardQueryListParamsModel();
		params.transId = transId;
		commService.getMsgBoardListQuery(params, MEBEntMsgBoardQueryListResultsModel.class, CODE_MSG);
	}
	
	/**
	 * Without a fragment no dialog is shown, but the request still goes out.
	 */
	private void showProgressDialog(){
		if(mebBaseFragment != null){
			mebBaseFragment.showProgressDialog(getResources().getString(R.string.net_loadding_data));
		}
	}
	
	private void closeProgressDialog(){
		if(mebBaseFragment != null){
			mebBaseFragment.closeProgressDialog();
		}
	}
	
	public interface HandlerAndMsgListener{
		void actionHandlerClick(List<MEBEntHandInfoQueryListResultsModel.MABHandlerListResModelpack> handlerList);
		void actionMsgClick(List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> msgList);
	}
    
    
}
