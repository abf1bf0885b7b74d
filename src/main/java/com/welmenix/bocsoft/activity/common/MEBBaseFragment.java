/*
 * Base fragment that must be hosted by an MEBBaseActivity, because onCreate casts its host to that
 * type. Dialog calls are forwarded to that activity. initActivity runs in onCreate, and initView,
 * initData and setListener run in that order in onActivityCreated. A receiver registered on the
 * host for "broadcast_mainMenuShow" calls onMainMenuShow. When the host is an MEBMainActivity, the
 * fragment attaches its touch hooks on resume and whenever it is shown again, and it can use that
 * host's web pages, error banner and right side menu. Empty methods such as the query filters are
 * hooks for subclasses.
 */
package com.welmenix.bocsoft.activity.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocsoft.MEBFunctionIDManager;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntLoginInfoQueryResultModel;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

/**
 * fragment 基类
 * 
 */
public abstract class MEBBaseFragment extends Fragment implements MEBOnTaskFinishListener {
	
	public interface CallBack{
		abstract void  onBackClick();
		abstract void  onSuccessBack();
	}

	/** 上下文 */
	protected Context mContext;

	/** MEBFragmentActivity */
	protected MEBBaseActivity mBaseActivity;

    /** 点击事件监听 */
    private MEBMainActivity.FregmentTouchListtener mFregmentTouchListtener = new MEBMainActivity.FregmentTouchListtener() {
        // A hidden fragment returns false without calling its subclass hook, so it never claims
        // touch events meant for the visible one.
        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
        	
        	if(isHidden()){
        		return false;
        	}else{
        		return MEBBaseFragment.this.dispatchTouchEvent(ev);
        	}
        }
    };
	/** Touch监听 */
	private MEBMainActivity.FregmentOnTouchEvent mFregmentOnTouchEvent = new MEBMainActivity.FregmentOnTouchEvent() {
		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			return mOnTouchEvent(ev);
		}
	};
	
	/**
	 * Default touch hooks return false; subclasses override them to handle events forwarded by
	 * MEBMainActivity.
	 */
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return false;
	}
	public boolean mOnTouchEvent(MotionEvent ev) {
		return false;
	}
	
	/**
	 * Does nothing unless the host is an MEBMainActivity.
	 */
	public void showWebDialog(String url){
		if(mBaseActivity instanceof  MEBMainActivity){
			((MEBMainActivity)mBaseActivity).startWebAct(url);
		}
	}
	public void showWebDialog(String url,Object extraData,String title){
		if(mBaseActivity instanceof  MEBMainActivity){
			((MEBMainActivity)mBaseActivity).startWebAct(url,extraData,title);
		}
	}

	/**
	 * 获取String资源
	 * 
	 * @param id
	 *            资源的id
	 * @return String 返回字符串
	 */
	protected final String getStringSelf(int id) {
		// Resolves against the application context stored in onCreate, so it works only after
		// onCreate has run.
		return mContext.getString(id);
	}

	/**
	 * 获取资源
	 * 
	 * @return Resources 返回资源
	 */
	protected final Resources getResourcesSelf() {
		return mContext.getResources();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The application context is used rather than the host, so resource lookups through
		// mContext do not depend on the host activity.
		mContext = MEBAppContext.getContext();
		// A host that is not an MEBBaseActivity makes this cast throw ClassCastException.
		mBaseActivity = (MEBBaseActivity) getActivity();
		initActivity();

        // 注册广播
        IntentFilter filter = new IntentFilter();
        // Each fragment registers its own receiver on the host activity, so every live fragment is
        // told when the main menu is shown.
        filter.addAction("broadcast_mainMenuShow");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(mReceiver, filter);
        }
	}

	/**
	 * 此处用于初始化Activity的Intent意图传递过来的值
	 */
	protected abstract void initActivity();

	/**
	 * 此处用于初始化Fragment的布局对应的View结构 </p> 注意:此处在onActivityCreated()方法中调用
	 */
	protected abstract void initView();

	/**
	 * 此处用于初始化View结构中各控件的值 </p> initData : 初始化数据源 <br/>
	 */
	protected abstract void initData();

	/**
	 * 此处用于设置各控件的响应事件 </p> setListener : 设置各控件的响应事件 <br/>
	 */
	protected abstract void setListener();

	/**
	 * Returns null before the fragment's view exists or after it has been destroyed.
	 */
	protected View findViewById(int resId) {
		View layoutView = getView();
		if (layoutView != null) {
			return layoutView.findViewById(resId);
		}
		return null;
	}

    /**
     * 主菜单展示时候调用的函数
     */
	protected void onMainMenuShow(){}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The view already exists here because onCreateView has run, so subclass lookups in
		// initView can succeed. The hooks run before super.onActivityCreated.
		initView();

		initData();

		setListener();

		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// Showing a fragment again does not call onResume, so the touch hooks are attached again
		// here when it becomes visible.
		if (!hidden) {
			FragmentActivity activity = getActivity();
			if (activity != null && activity instanceof MEBMainActivity) {
				MEBMainActivity mainAct = (MEBMainActivity) activity;
				mainAct.registerFregmentTouchListtener(mFregmentTouchListtener);
				mainAct.setOnTouchListener(mFregmentOnTouchEvent);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		FragmentActivity activity = getActivity();
		if (activity != null && activity instanceof MEBMainActivity) {
			MEBMainActivity mainAct = (MEBMainActivity) activity;
			mainAct.registerFregmentTouchListtener(mFregmentTouchListtener);
            mainAct.setOnTouchListener(mFregmentOnTouchEvent);
        }
	}

	@Override
	public void onStop() {
		super.onStop();
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Closing dialogs here affects the host activity's shared dialogs, not dialogs owned by
		// this fragment; the receiver is then removed from the same activity it was registered on.
		closeProgressDialog();

        // 销毁广播
        getActivity().unregisterReceiver(mReceiver);
	}


	@Override
	public void onTaskSuccess(Message result) {
	}

	/**
	 * showErrorDialog : 显示错误信息的dialog <br/>
	 * 
	 * @param errorMsg
	 *            错误信息 void
	 */
	protected void showErrorDialog(String errorMsg) {
		mBaseActivity.showErrorDialog(errorMsg);
	}
    
    /**
     * 显示消息对话框
     * @param errorMsg
     */
    public void showMessageDialog(String errorMsg){
    	mBaseActivity.showMessageDialog(errorMsg);
    }
    
	/**
	 * 在activity弹提示信息
	 */
	public void showErrorMessage(String errorMsg) {
		// The error banner exists only on MEBMainActivity; other hosts ignore the call.
		if ((mBaseActivity != null) && (mBaseActivity instanceof MEBMainActivity)) {
			MEBMainActivity mainAct = (MEBMainActivity) mBaseActivity;
			mainAct.showErrorMessage(errorMsg);
		}
	}

	/**
	 * 隐藏错误消息提示
	 */
	public void hiddenErrorMessage() {
		if ((mBaseActivity != null) && (mBaseActivity instanceof MEBMainActivity)) {
			MEBMainActivity mainAct = (MEBMainActivity) mBaseActivity;
			mainAct.hiddenErrorMessage();
		}

	}



	/**
	 *    
	 * @Title: showMessageDialog 
	 * @Description: 设置消息框的监听
	 * @param errorMsg
	 * @param mOnMessage
	 * @return void
	 */
	public void showMessageDialog(String errorMsg ,MEBMessageDialog.OnMessageClickListener mOnMessage){
		
		if (mBaseActivity !=null){			
					
			mBaseActivity.showMessageDialog(errorMsg, mOnMessage);
		}
	}

	/**
	 * showErrorDialog : 显示错误信息的dialog <br/>
	 * 
	 * @param ids
	 *            错误信息的资源id void
	 */
	protected void showErrorDialog(Integer ids) {
		// Unlike the String overload, this one shows nothing while the fragment is not visible,
		// because task faults may arrive while it is hidden.
		if (isVisible()) {// Fragment是否显示，onTaskFault方法中不一定显示,需要判断一下
			showErrorDialog(mContext.getResources().getText(ids).toString());
		}
	}

	/**
	 * showProgressDialog : 显示进度dialog <br/>
	 * @param progressContent
	 *            进度提示内容
	 * void
	 */
	public void showProgressDialog(String progressContent) {
		mBaseActivity.showProgressDialog(progressContent);
	}
	public void showProgressDialog(String progressContent ,boolean isClose) {
		mBaseActivity.showProgressDialog(progressContent,isClose);
	}

	/**
	 * closeProgressDialog : 关闭进度dialog <br/>
	 */
	public void closeProgressDialog() {
		mBaseActivity.closeProgressDialog();
	}
	/**
	 *    
	 * @Title: setLoadingOnClickListener 
	 * @Description: 设置加载框的点击事件
	 * @param mOnLoading
	 * @return void
	 */
	public void setLoadingOnClickListener(MEBLoadingDialog.OnLoadingClickListener mOnLoading){
		 mBaseActivity.setLoadingOnClickListener(mOnLoading);
	}
	/**
	 * 设置消息的回调
	 * @param mOnMessage
	 */
	public void setMessageOnClickListener(MEBMessageDialog.OnMessageClickListener mOnMessage){
		mBaseActivity.setMessageClickListener(mOnMessage);

	}

	/**
	 * @title: getEntAcqFilter
	 * @description: 查询过滤，由子类实现
	 */
	public void getEntAcqFilter(String accountName, String accountNo,String currency){

	}
	/**           
	* @Description: 查询过滤，由子类实现
	*/
	public void getEntAcqFilter(String accountName, String accountNo, String currency, String mPayeeAccountnumEDIT,
			String mPayeeNameEDIT, String mMinNumEDIT, String mMaxNumEDIT, String mApplynumEDIT, String mBatchnumEDIT,
			String mStartDateBTN, String mEndDateBTN){

	}
	
	/**
	 * @title: getEntTradeDetailRejectOrReturn
	 * @description: 由子类实现
	 */
	public void getEntTradeDetailRejectOrReturn(int tag){

	}
	/**
	* @Description: 查询过滤，由子类实现
	*/
	public void getEntAcqFilter(MEBBaseParamsModel baseParams){
	}
	
	public void showResultView(){
	}
	
	public void hideSideMenu(){
	}
	public void showListView(){
		
	}
	public void resetQuery(){
		
	}
	
    /**
     * 获取右侧菜单对象
     * @return MEBSideMenuWithTitleView
     */
    public final MEBSideMenuWithTitleView getRightSideMenu(){

    	MEBSideMenuWithTitleView mMEBSideMenuWithTitleView = null;
        if((mBaseActivity != null) && (mBaseActivity instanceof MEBMainActivity)){
            MEBMainActivity mainAct = (MEBMainActivity) mBaseActivity;
            mMEBSideMenuWithTitleView =mainAct.getRightSideMenu();
        }
    	return  mMEBSideMenuWithTitleView;
    }
	@Override
	public void onDestroyView() {
		// Passes null as the click listener of the host's loading dialog when this fragment's view
		// is torn down.
		setLoadingOnClickListener(null);
		super.onDestroyView();
	}

	/**
	 * @description:获取该页面使用到的Model属性
	 * @return MEBFunctionModel
	 */
	protected final MEBFunctionIDManager.MEBFunctionModel getFunctionModel(int functionCode) {
		// Returns null unless both operator info and login info are already stored in
		// MEBAppContext.
		MEBFunctionIDManager.MEBFunctionModel model = null;
		MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
		MEBEntLoginInfoQueryResultModel loginInfo = MEBAppContext.loginInfo;
		if (currentOperatorInfo != null && loginInfo != null) {
			model = MEBFunctionIDManager.getFunctionModel(currentOperatorInfo.segmentId, loginInfo.privilegList,
					loginInfo.serviceList, loginInfo.oprRole, functionCode);
		}
		return model;
	}

    @Override
	public void onTaskFault(Message msg) {
        closeProgressDialog();// 关闭当前的进度条对话框
        // Unlike the activity's version, a null obj is ignored, the network string goes through
        // the visibility-checked resource overload, and other messages have every "null" substring
        // removed before going to the plain message dialog.
        Exception error = (Exception) msg.obj;
        if(error!=null){
            if ((error instanceof MARemoteException)
                    && (((MARemoteException) error).getType() == MARemoteException.EXCEPTIONTYPE_NETWORK)) {
                showErrorDialog(Integer.valueOf(R.string.error_network_exception));
            } else {
                // 2.results status error~
                if ((!MEBPublicUtils.isEmpty(error.getMessage()))) {
                	String message = error.getMessage();
                	if(message.contains("null")){
                		message = message.replace("null", "");
                	}
                	
                	showMessageDialog(message);
                }
            }

        }

    }
    /**
     * 关闭输入法
     */
    protected void hiddenInput(){
		// The keyboard is hidden only while the fragment has a view whose window token can be
		// used.
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		if(getView()!=null){
			imm.hideSoftInputFromWindow(getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏键盘
		}
    }
    
    /**
     * Toasts from showToast appear only when this flag is true.
     */
    private boolean isShowUserColl = false;
	protected void showToast(String funId){
		if(isShowUserColl){
			Toast.makeText(mContext, funId, Toast.LENGTH_SHORT).show();
		}
	}

	public void collectionAction(String moduleId ,String funId){
		
		// The collector is fetched on first use and kept for later actions.
		if(actionCollection==null){
			actionCollection = BOCUserActionCollection.getInstance(mContext);
		}
		showToast(funId);
		actionCollection.noteFuncitonByModuleId(moduleId, funId);
	}
	private  BOCUserActionCollection actionCollection;
	
	public void saveUserAction(String funId){
		// Records the action under the module stored in MEBCollectComm.mCurrentModule.
		collectionAction(MEBCollectComm.mCurrentModule, funId);
	}

    /** 菜单显示监听广播 */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast with the main-menu action calls the subclass hook, whether or not
            // this fragment is visible.
            onMainMenuShow();
        }
    };


}
