/*
 * Contract for modify screens: attach a confirmation view, submit an object, expose a back view.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.modify;

import android.view.View;

/**
 * 汇款管理方法
 * 
 */
public interface MEBModifyInterface {

	/** 初始化修改确认视图 */
	void setHandlerAndMsgView(View mCaptchaView);

	/** 提交事件 */
	void onSubmit(Object object);

	View getBackView();
}
