/*
 * Shows the first handler and the first message left for one transaction (`transId`), and opens
 * side-menu panels listing all of them. `initLoadhandlerAndMsg` queries the message board first.
 * That result starts the handler query, and the handler result closes the progress dialog, so the
 * two requests always run in that order. Clicking either row builds its side-menu panel once and
 * then passes it `transId` and the cached list on every click. The panel's callbacks push new
 * lists back through `setHandlerList` or `setMsgList`, which update the summary text.
 * `setBaseFragment` and `initLayout` must run before loading or clicks, because `initLayout` binds
 * the TextViews and creates `commService`.
 */
package com.welmenix.bocsoft.views.interbankremittance.modify;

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
 * 修改详情view
 */
public class MEBModifyHanlderAndMesssageView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private MEBCommService commService;
    /**
     * Bound in initLayout; null until it runs, so any setter that writes text before then throws.
     */
    private View ll_msg, ll_handler, iv_bt_msg, iv_bt_handle;
    private TextView tv_msg_info1, tv_msg_info2, tv_msg_info, tv_handler;
    /**
     * Passed to the service with each request and returned as Message.what, so the listener can
     * tell the two results apart.
     */
    private static final int CODE_HANDLER = 0x8801;//经办人接口回调码
    private static final int CODE_MSG = 0x9901;//留言板接口回调码
    /**
     * Full list behind the summary line; kept null instead of empty so the board panel receives
     * null when there is nothing to show.
     */
    private List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> messageList;//留言板message列表//展开列表
    private List<MEBEntHandInfoQueryListResultsModel.MABHandlerListResModelpack> handlerList;//经办人列表//展开列表

    /**
     * Side-menu host; filled from the fragment's right side menu the first time a row is clicked,
     * and shared by both panels.
     */
    private MEBSideMenuWithTitleView mSideMenu;
    private MEBHandledView mebHandledView;
    private MEBLeaveMessageBoardView leaveMessageView;
    private MEBBaseFragment mebBaseFragment;//fragment引用
    /**
     * Routes service results by request code; depends on the service placing the result model in
     * Message.obj.
     */
    private MEBOnTaskFinishListener mTaskFinishListener = new MEBOnTaskFinishListener() {

        @Override
        public void onTaskSuccess(Message result) {
            switch (result.what) {
                case CODE_HANDLER:
                    MEBEntHandInfoQueryListResultsModel res = (MEBEntHandInfoQueryListResultsModel) result.obj;
                    setHandler(res);
                    closeProgressDialog();
                    break;
                case CODE_MSG:
                    // The handler query is started before the messages are rendered, so the dialog
                    // opened by netMsg stays up through both requests and is closed only in the
                    // CODE_HANDLER branch.
                    netHandler();
                    MEBEntMsgBoardQueryListResultsModel resultsModel = (MEBEntMsgBoardQueryListResultsModel) result.obj;
                    setMsg(resultsModel);
                    break;
            }
        }

        @Override
        public void onTaskFault(Message result) {
            // Failures go to the fragment; this view closes no dialog on failure.
            if (mebBaseFragment != null)
                mebBaseFragment.onTaskFault(result);
        }
    };

    public MEBModifyHanlderAndMesssageView(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Request key for both queries and both panels; it must be set before initLoadhandlerAndMsg or
     * a click, or null is sent.
     */
    public String transId;//请求参数

    public void setBaseFragment(MEBBaseFragment base) {
        mebBaseFragment = base;
    }

    /**
     * Inflates the given layout into this view, then wires clicks and the service that uses
     * mTaskFinishListener.
     */
    public void initLayout(int ids) {
        LayoutInflater.from(mContext).inflate(ids, this);
        ll_msg = findViewById(R.id.ll_msg);
        ll_handler = findViewById(R.id.ll_handler);

        tv_msg_info1 = (TextView) findViewById(R.id.tv_msg_info1);
        tv_msg_info2 = (TextView) findViewById(R.id.tv_msg_info2);
        tv_msg_info = (TextView) findViewById(R.id.tv_msg_info);
        tv_handler = (TextView) findViewById(R.id.tv_handler);
        iv_bt_msg = findViewById(R.id.iv_bt_msg);
        iv_bt_handle = findViewById(R.id.iv_bt_handle);

        ll_msg.setOnClickListener(this);
        ll_handler.setOnClickListener(this);
        commService = new MEBCommService(mContext, mTaskFinishListener);
    }

    public void setSidlView(MEBSideMenuWithTitleView mSideMenu) {
        this.mSideMenu = mSideMenu;
    }

    @Override
    public void onClick(View v) {
        if (v == ll_handler) {
            // The panel and its listener are created once and reused; later clicks only reach
            // setData.
            if (mebHandledView == null) {
                if (mebBaseFragment != null)
                    setSidlView(mebBaseFragment.getRightSideMenu());
                mebHandledView = new MEBHandledView(getContext());
                mebHandledView.setBaseFragment(mebBaseFragment);
                mebHandledView.setRequestOkLinsener(new MEBHandledView.RequestOkLinsener() {
                    @Override
                    public void onRequestOk() {
                        // The side menu opens only after the panel reports that its own request
                        // succeeded, not on the click itself.
                        mSideMenu.setContentView(mebHandledView, true);
                        mSideMenu.setTitleText(getResources().getString(R.string.c_handler));
                        mSideMenu.showMenu();//弹出view
                        //回调经办人列表
                        List<MEBEntHandInfoQueryListResultsModel.MABHandlerListResModelpack> list = mebHandledView.getData();
                        // A null list from the panel keeps the current summary instead of blanking
                        // it.
                        if (list != null) {
                            setHandlerList(list);
                        }
                    }
                });
            }
            // Hands over the cached list, which is null when the last load found no handlers.
            mebHandledView.setData(transId, handlerList);
        } else if (v == ll_msg) {
            if (leaveMessageView == null) {
                if (mebBaseFragment != null)
                    setSidlView(mebBaseFragment.getRightSideMenu());
                leaveMessageView = new MEBLeaveMessageBoardView(getContext(), mSideMenu);
                leaveMessageView.setBaseFragment(mebBaseFragment);
                leaveMessageView.setOnReqOkListener(new MEBLeaveMessageBoardView.RequestOkLinsener() {
                    @Override
                    public void onRequestOk() {
                        mSideMenu.setContentView(leaveMessageView, true);
                        mSideMenu.setTitleText(getResources().getString(R.string.c_msg));
                        mSideMenu.showMenu();
                        // Unlike the handler branch, null is passed through here, which blanks the
                        // message summary.
                        setMsgList(leaveMessageView.getData());//展开数据更新
                    }
                });
                leaveMessageView.setmSubmitSuccessListener(new MEBLeaveMessageBoardView.OnSubmitSuccessListener() {
                    @Override
                    public void onSubmitSuccess(List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> msgList) {
                        if (msgList != null) {
                            setMsgList(msgList);
                        }
                    }
                });
            }
            leaveMessageView.setDate(transId, messageList);
        }
    }

    /**
     * 更新经办人详情或留言详情
     */
    public void update(MEBEntHandInfoQueryListResultsModel handleResult, MEBEntMsgBoardQueryListResultsModel msgResult) {
        // Renders results that were already fetched, without any network call.
        setHandler(handleResult);
        setMsg(msgResult);
    }

    public void setHandler(MEBEntHandInfoQueryListResultsModel handleResult) {
        if (handleResult == null) {
            // A null result is treated like an empty list, so the placeholder branch in
            // setHandlerList runs.
            setHandlerList(null);//避免空指针
        } else {
            //历史经办人数据
            setHandlerList(handleResult.waitAuthList);
        }
    }

    public void setHandlerList(List<MEBEntHandInfoQueryListResultsModel.MABHandlerListResModelpack> handlerList) {
        MEBEntHandInfoQueryListResultsModel.MABHandlerListResModelpack handler;
        // Empty or null shows a blank name and clears the cache; for example a list of 3 keeps all
        // 3 and shows the name of element 0.
        if (handlerList == null || handlerList.size() == 0) {
            handler = new MEBEntHandInfoQueryListResultsModel.MABHandlerListResModelpack();
            handler.handlerName = "";
            this.handlerList = null;//避免带入到展开列表
        } else {
            this.handlerList = handlerList;
            handler = handlerList.get(0);
        }
        tv_handler.setText(handler.handlerName);
    }

    public void setMsg(MEBEntMsgBoardQueryListResultsModel msgResult) {
        if (msgResult == null) {
            setMsgList(null);//避免空指针
        } else {
            setMsgList(msgResult.messageList);
        }
    }

    public void setMsgList(List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> messageList) {
        //历史留言数据
        MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack msg;
        // Same rule as setHandlerList: empty input blanks all three fields and stores null;
        // otherwise element 0 fills the user, date and text views.
        if (messageList == null || messageList.size() == 0) {
            msg = new MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack();
            msg.userName = "";
            msg.createDate = "";
            msg.message = "";
            this.messageList = null;
        } else {
            this.messageList = messageList;
            msg = messageList.get(0);
        }
        tv_msg_info1.setText(msg.userName);
        tv_msg_info2.setText(msg.createDate);
        tv_msg_info.setText(msg.message);
    }

    private void setHandlerAndMsgListener(HandlerAndMsgListener handlerAndMsgListener) {
    }

    /**
     * 展示最近添加的留言 / 经办人
     */
    public void initLoadhandlerAndMsg() {
        // Only the message query is started here; the handler query follows from its success
        // callback.
        netMsg();
    }

    private void netHandler() {
        showProgressDialog();
        MEBEntHandInfoQueryListParamsModel params = new MEBEntHandInfoQueryListParamsModel();
        params.transId = transId;
        commService.getentHandlerInfoQueryList(params, MEBEntHandInfoQueryListResultsModel.class, CODE_HANDLER);
    }

    private void netMsg() {
        showProgressDialog();
        MEBEntMsgBoardQueryListParamsModel params = new MEBEntMsgBoardQueryListParamsModel();
        params.transId = transId;
        commService.getMsgBoardListQuery(params, MEBEntMsgBoardQueryListResultsModel.class, CODE_MSG);
    }

    /**
     * for fragment
     */
    public interface HandlerAndMsgListener {
        void actionHandlerClick(List<MEBEntHandInfoQueryListResultsModel.MABHandlerListResModelpack> handlerList);

        void actionMsgClick(List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> messageList);
    }

    /**
     * more fragment call
     */
    private void showProgressDialog() {
        // With no fragment set, no dialog is shown; the requests still run.
        if (mebBaseFragment != null)
            mebBaseFragment.showProgressDialog(getResources().getString(R.string.net_loadding_data));
    }

    private void closeProgressDialog() {
        if (mebBaseFragment != null)
            mebBaseFragment.closeProgressDialog();
    }
}
