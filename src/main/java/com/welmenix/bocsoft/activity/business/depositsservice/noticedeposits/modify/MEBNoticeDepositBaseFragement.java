/*
 * Base for notice-deposit pages that subclasses fill in with the side menu, data display, submit
 * and back actions, and a root view for a handler-and-message panel. setTransDetail stores a
 * transaction detail and turns on modify mode. initHandlerView then attaches the panel to the
 * subclass's root view and hands it that detail's transId. In modify mode, onPageInnerLoadEnd
 * starts the panel's loading. The host learns of back clicks and load end through PageListener.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.modify;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.common.MEBEntCndQueryTransDetailResultModel;
import com.welmenix.bocsoft.views.interbankremittance.modify.MEBModifyHanlderAndMesssageView;

public abstract class MEBNoticeDepositBaseFragement extends MEBBaseFragment {
    private MEBSideMenuWithTitleView mSideMenu;
    public MEBEntCndQueryTransDetailResultModel detailResultSModel;
    /**
     * In modify mode, initHandlerView must already have run with a non-null root view, because
     * until then the panel field is still null.
     */
    protected void onPageInnerLoadEnd(){
        if(isModify){
            mHanlderAndMesssageView.initLoadhandlerAndMsg();
        }
    }

    public void setSidlView(MEBSideMenuWithTitleView side_scroll_menu) {
        mSideMenu = side_scroll_menu;
    }

    protected PageListener mPageListener;
    public MEBModifyHanlderAndMesssageView mHanlderAndMesssageView;

    public interface PageListener {
        void onSuccessBackClick(Object event);

        void onDetailBackClick(Object event, boolean isResult);

        void onPageInnerLoadEnd(Object event);
    }

    protected abstract void onDetailBackClick();

    protected abstract MEBSideMenuWithTitleView getSideMenu();

    protected abstract void onSuccessBackClick();

    /**
     * 把数据通过View展示到界面上
     *
     * @param o
     */
    protected abstract void initUiByData(Object o);

    protected boolean isModify = false;


    protected abstract ViewGroup getHandlerAndMsgRootView();

    @Override
    protected void initActivity() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Call this before initHandlerView, which reads transId from the stored model. It is also the
     * only place isModify becomes true.
     */
    public void setTransDetail(MEBEntCndQueryTransDetailResultModel cndDepositTransQueryDetailResultModel){

        detailResultSModel = cndDepositTransQueryDetailResultModel;
        isModify = true;
    }

    @Override
    protected void setListener() {

    }

    protected abstract void onSubmit(Object accEvent);

    /**
     * 网络请求出错的时候调用
     *
     * @param msg
     */
    @Override
    public void onTaskFault(Message msg) {
        super.onTaskFault(msg);
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
    }

    /**
     * Each call builds a new panel and adds it to the root view again.
     */
    protected void initHandlerView() {
        //注册 交易 流程
        mHanlderAndMesssageView = new MEBModifyHanlderAndMesssageView(getActivity());
        mHanlderAndMesssageView.initLayout(R.layout.view_handler_message2);

        // getHandlerAndMsgRootView is called three times, so it should return the same group each
        // time. If it returns null, the panel is built but never attached, shown or given a
        // transId.
        if(getHandlerAndMsgRootView() != null) {
            getHandlerAndMsgRootView().addView(mHanlderAndMesssageView);
            mHanlderAndMesssageView.setBaseFragment(this);
            getHandlerAndMsgRootView().setVisibility(View.VISIBLE);
            mHanlderAndMesssageView.transId = detailResultSModel.transId;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
