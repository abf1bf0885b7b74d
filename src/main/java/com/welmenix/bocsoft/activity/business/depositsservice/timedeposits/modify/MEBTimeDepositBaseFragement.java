/*
 * Base class for the time-deposit modify fragments: it holds the detail record being modified, a
 * listener for page events, and a handler-and-message view placed in a container that the subclass
 * supplies. Calling setTransDetail stores the record and switches the page into modify mode.
 * initHandlerView then builds the handler view and copies the record's transId into it.
 * onPageInnerLoadEnd loads handler and message data only in modify mode, so initHandlerView must
 * run before it.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.modify;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyDetailResultSModel;
import com.welmenix.bocsoft.views.interbankremittance.modify.MEBModifyHanlderAndMesssageView;

public abstract class MEBTimeDepositBaseFragement extends MEBBaseFragment {

    private MEBSideMenuWithTitleView mSideMenu;
    protected PageListener mPageListener;
    public MEBEntTimeDepositModifyDetailResultSModel detailResultSModel;

    public MEBModifyHanlderAndMesssageView mHanlderAndMesssageView;
    /**
     * Stays false until setTransDetail is called, and nothing in this class sets it back.
     */
    protected boolean isModify = false;

    protected abstract ViewGroup getHandlerAndMsgRootView();

    protected abstract MEBSideMenuWithTitleView getSideMenu();

    protected abstract void initUiByData(Object o);

    protected abstract void onSubmit(Object o);

    @Override
    protected void initActivity() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    protected void onPageInnerLoadEnd() {
        if (isModify) {
            mHanlderAndMesssageView.initLoadhandlerAndMsg();
        }

    }

    public void setTransDetail(
            MEBEntTimeDepositModifyDetailResultSModel detailResultSModel) {
        this.detailResultSModel = detailResultSModel;
        this.isModify = true;
    }

    @Override
    protected void setListener() {
    }

    /**
     * getHandlerAndMsgRootView is called several times here, so subclasses should return the same
     * container on each call; when it is non-null, detailResultSModel must already be set, or
     * reading transId throws.
     */
    protected void initHandlerView() {
        mHanlderAndMesssageView = new MEBModifyHanlderAndMesssageView(
                getActivity());
        mHanlderAndMesssageView.initLayout(R.layout.view_handler_message2);
        // With no container the view is still created but is not attached, and its transId stays
        // unset.
        if (getHandlerAndMsgRootView() != null) {
            getHandlerAndMsgRootView().addView(mHanlderAndMesssageView);
            mHanlderAndMesssageView.setBaseFragment(MEBTimeDepositBaseFragement.this);
            getHandlerAndMsgRootView().setVisibility(View.VISIBLE);
            mHanlderAndMesssageView.transId = detailResultSModel.transId;
        }

    }

    protected abstract void onSuccessBackClick();

    protected abstract void onDetailBackClick();

    public void setSidlView(MEBSideMenuWithTitleView side_scroll_menu) {
        this.mSideMenu = side_scroll_menu;
    }

    @Override
    public void onTaskFault(Message msg) {
        super.onTaskFault(msg);
    }

    /**
     * The listener is only stored for subclasses to use; this class itself never invokes it.
     */
    public void setPageListener(PageListener mPageListener) {
        this.mPageListener = mPageListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 通过设置container 进而传递参数到父控件的方法
    public interface PageListener {

        void onDetailBackClick(Object o, boolean isTimeDepositModify);

        void onPageInnerLoadEnd(Object o);

        void onSuccessBackClick(Object o);

    }
}
