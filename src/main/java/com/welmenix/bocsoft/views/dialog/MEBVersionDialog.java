/*
 * Tells the user a new version exists and offers update or cancel; the model's must-update flag
 * decides what each button does. Update cancels the dialog and opens the model's URL with a view
 * intent. A mandatory update then finishes the host activity, while an optional one continues into
 * the app. Cancel finishes the host activity when the update is mandatory and otherwise continues
 * into the app. The back key is consumed and outside touches are disabled, so the dialog closes
 * through one of its two buttons.
 */
package com.welmenix.bocsoft.views.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.guide.MEBGuideActivity;
import com.welmenix.bocsoft.activity.business.login.MEBLoginActivity;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.common.MEBVersionDataModel;

/**
 * 更新弹框
 */
public class MEBVersionDialog extends MEBBaseDialog  {
    /** 上下文环境 */
    private Context mContext; 
    /** 更新信息实体类 */
	private MEBVersionDataModel mVersionDataBean;
    /** 版本号编码 */
	private String currentVersion;
    /** 布局文件 */
    private View contentView;
    /** 消息文本 */
    private TextView titleTv,contentTv;
    /** 确定按钮 */
    private Button enterBtn;
    /** 取消按钮 */
    private Button cancelBtn;

	/**
	 * setData runs inside the constructor, so titleTv and contentTv must already have been
	 * assigned by initView during super(context).
	 */
	public MEBVersionDialog(Context context,String currentVersion,MEBVersionDataModel mVersionDataBean) {
		super(context);
		mContext=context;
		this.currentVersion=currentVersion;
		this.mVersionDataBean=mVersionDataBean;
		setData();
	}

	@Override
	protected View onAddConentView() {
		contentView=inflateView(R.layout.dialog_content_simple);
		return contentView;
	}

	@Override
	protected void initView() {
		titleTv=contentView.findViewById(R.id.tv_dialog_simple_title);
		contentTv=contentView.findViewById(R.id.tv_dialog_simple_content);
		enterBtn=contentView.findViewById(R.id.btn_dialog_simple_enter);
		enterBtn.setText(R.string.update);
		cancelBtn=contentView.findViewById(R.id.btn_dialog_simple_cancel);
		cancelBtn.setText(R.string.cancel_update);
	}
	/**
	 * 初始化数据
	 * */
	@Override
	protected void initData() {
		  showCloseOutside(false);
		  this.setCanceledOnTouchOutside(false);
	}
	
	/**
	 * 控件添加监听事件
	 * */
	@Override
	protected void setListener() {
		// 确定
		enterBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				MEBVersionDialog.this.cancel();
				// The flag is compared with equals("true"), so any other text, including "TRUE",
				// counts as an optional update.
				if(mVersionDataBean.getMustupdate().equals("true")){
					//必须更新 调用更新方法后退出应用
					startDown();
					((Activity) mContext).finish();
				}else{
                	//非必须更新
					startDown();
					// For an optional update the download view is launched and startApp also runs,
					// which opens the next screen and finishes the host activity.
					startApp();
				}
			}
		});
		
		// 取消
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				MEBVersionDialog.this.cancel();
				//如果必须更新取消时退出应用
				if(mVersionDataBean.getMustupdate().equals("true")){
 				  ((Activity) mContext).finish();
				}else{
 					startApp();
				}
			}
		});
	}
	
	/**
	 * 设置数据
	 * */
	private void setData() {
		/** 升级标题 */
		titleTv.setText(mContext.getString(R.string.version_update_title));
		/** 升级消息内容 */
		String content="\t\t"+mContext.getString(R.string.version_update_start);
		// The content is two tabs, the shared start text, then the mandatory or the optional
		// ending.
		if(mVersionDataBean.getMustupdate().equals("true")){
			contentTv.setText(content+mContext.getString(R.string.version_must_update_end));
		}else{
			contentTv.setText(content+mContext.getString(R.string.version_nomust_update_end));
		}
	}
	
	/**
	 * 启动下载
	 * */
	protected void startDown(){
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);    
		// The URL is trimmed before parsing. FLAG_ACTIVITY_NEW_TASK lets startActivity run from a
		// context that is not an Activity.
		Uri content_url = Uri.parse(mVersionDataBean.getUrl().trim());  
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setData(content_url);
		mContext.startActivity(intent);
	} 
	
    /**
     * 跳转应用
     */
	private void startApp(){
		
		 Intent intent = new Intent();
		 // An enter count of exactly 1 opens login; any other value, including 0, opens the guide
		 // at index 0.
		 if(MEBAppContext.getEnterNum() == 1){
    	    //跳转登录页
     	    intent.setClass(mContext, MEBLoginActivity.class);
         }else{
        	//第一次启动
        	intent.setClass(mContext, MEBGuideActivity.class);
        	intent.putExtra("guide_index",0);
         }
         // The next screen starts before the slide transition is set and the host activity
         // finished, so the host is replaced. The casts require the context to be an Activity.
         mContext.startActivity(intent);
         //界面跳转动画
         ((Activity)mContext).overridePendingTransition(R.anim.infromright, R.anim.outtoleft);
         //结束当前页
         ((Activity)mContext).finish();
	}
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        switch (keyCode) {
        //屏蔽back键
        case KeyEvent.KEYCODE_BACK:
            // Back is consumed without calling super, so it cannot dismiss the dialog.
            flag = true;
            break;
        default:
            return super.onKeyDown(keyCode, event);
        }
        return flag;
    }
}
