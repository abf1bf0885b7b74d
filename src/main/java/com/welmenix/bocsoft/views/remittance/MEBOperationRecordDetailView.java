/*
 * Shows the detail of one operation record: a shared trade detail view plus a side menu that
 * slides in with either the message board or the handling records. setBaseFragment must run before
 * any click, because every listener and child view uses the fragment. setData stores the
 * transaction id that later message and handling requests use. Each tap is logged as a user action
 * under module "AP_TR_OR", then the content is loaded and shown in the side menu.
 */
package com.welmenix.bocsoft.views.remittance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailResultsModel;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.handler.MEBHandledView;
import com.welmenix.bocsoft.views.common.message.MEBLeaveMessageView;

public class MEBOperationRecordDetailView extends LinearLayout {

    private Context mContext;
    /**
     * Set by setData, with the text "null" turned into empty; the message and handling requests
     * use it.
     */
    private String transId;
    private MEBBaseFragment mBaseFragment;

    private ScrollView detailScrollView;
    /**
     * 通用交易详情部分
     */
    private MEBTradeDetailCommonView mTradeDetailview;
    /**
     * 处理中 的记录
     */
    private MEBHandledView mHandlingview;
    /**
     * 留言板
     */
    private MEBLeaveMessageView mLeavemsgview;
    /**
     * 返回列表按钮
     */
    private Button btnBack;

    /**
     * 右侧提示框
     */
    private MEBSideMenuWithTitleView side_menu;

    private TextView tv_msg;

    public MEBOperationRecordDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    public MEBOperationRecordDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public MEBOperationRecordDetailView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.operation_record_detail, this);

        detailScrollView = (ScrollView) findViewById(R.id.today_trade_query_detail_dialog_scrollview);
        side_menu = (MEBSideMenuWithTitleView) findViewById(R.id.side_scroll_menu);
        side_menu.setBgColor(getResources().getColor(R.color.color_welcome_bg));
        btnBack = (Button) findViewById(R.id.bt_back_result);
        tv_msg = (TextView) findViewById(R.id.tv_msg);

        mTradeDetailview = (MEBTradeDetailCommonView) findViewById(R.id.trade_detail);
        // The message view is created in code and never added to this layout; it is shown only
        // inside the side menu.
        mLeavemsgview = new MEBLeaveMessageView(mContext, side_menu);
        //去掉留言输入框相关布局的显示
        mLeavemsgview.findViewById(R.id.btn_submit_msg).setVisibility(GONE);
        mLeavemsgview.findViewById(R.id.rl_msg_input).setVisibility(GONE);
        mLeavemsgview.findViewById(R.id.iv_img_line).setVisibility(GONE);
        // 处理中信息的视图
        mHandlingview = new MEBHandledView(mContext);
        //显示“更多信息”
        mTradeDetailview.setMoreMsgVisibility(View.VISIBLE);

        setListener();
    }

    public void reset() {
        // Scrolls back to the top so a reused view does not keep the previous record's scroll
        // position.
        detailScrollView.scrollTo(0, 0);
    }

    private void setListener() {
        btnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                saveUserAction("AP_TR_OR_BT008");
                mBaseFragment.showResultView();
            }
        });

        tv_msg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                saveUserAction("AP_TR_OR_BT010");
                // Loads the messages for the current transId; the side menu opens only after the
                // request succeeds.
                mLeavemsgview.setData(transId, mBaseFragment,
                        new MEBLeaveMessageView.RequestOkLinsener() {
                            @Override
                            public void onRequestOk() {
                                //提交留言后，隐藏留言输入框
                                mLeavemsgview.hideInputInfo();
                                //滑入的时候，重置布局
                                mLeavemsgview.initLayout();
                                showTipsView(mLeavemsgview, R.string.message_board);
                            }
                        }, MEBOperationRecordDetailView.this);
            }
        });

        // 交易详情view的区块提示按钮监听
        mTradeDetailview.setOnHandlerClickListener(new MEBTradeDetailCommonView.OnHandlerClickListener() {

            @Override
            public void onClick() {
                saveUserAction("AP_TR_OR_BT009");
                //交易详情view中点击处理中信息栏，根据transId
                mHandlingview.setData(transId, mBaseFragment, new MEBHandledView.RequestOkLinsener() {
                    @Override
                    public void onRequestOk() {
                        //滑入的时候，重置布局
                        mHandlingview.initLayout();
                        showTipsView(mHandlingview, R.string.handling);
                    }
                });
            }
        });// 设置点击"处理中"文本信息显示的对话框

        mTradeDetailview.setOnLeaveMsgCiickListener(new MEBTradeDetailCommonView.OnLeaveMsgClickListener() {
            @Override
            public void onClick() {
                //交易详情view中点击留言栏，根据transId
                mLeavemsgview.setData(transId, mBaseFragment, new MEBLeaveMessageView.RequestOkLinsener() {
                    @Override
                    public void onRequestOk() {
                        //滑入的时候，重置布局
                        mLeavemsgview.initLayout();
                        showTipsView(mLeavemsgview, R.string.message_board);
                    }
                }, MEBOperationRecordDetailView.this);
            }
        });// 设置点击留言栏显示的对话框
    }

    /**
     * Passes the fragment to every child that makes requests, so it must be called before any
     * listener can fire.
     */
    public void setBaseFragment(MEBBaseFragment baseFragment) {
        this.mBaseFragment = baseFragment;
        this.mTradeDetailview.setBaseFragment(baseFragment);
        this.mLeavemsgview.setBaseFragment(baseFragment);
        this.mHandlingview.setBaseFragment(baseFragment);
    }

    /**
     * 显示提示框
     *
     * @param title
     */
    private void showTipsView(View showView, int title) {
        // Replaces the side menu's content with the given view, sets its title from a string
        // resource and slides it in.
        side_menu.setContentView(showView, true);
        side_menu.setTitleText(getResources().getText(title).toString());
        side_menu.showMenu();
    }

    /**
     * 赋值详情页和当前列表数据
     *
     * @param model
     * @param currentTransId
     */
    public void setData(MEBEntRemitQueryDetailResultsModel model,
                        String currentTransId) {
        transId = removeNull(model.transId);
        // This overload hides the accounting date; the three-argument overload shows acctBook
        // instead.
        mTradeDetailview.isShowAccountDate(false,"");
        mTradeDetailview.setMoreMsgVisibility(View.GONE);
        mTradeDetailview.setData(model, currentTransId);
    }

    /**
     * 赋值详情页和当前列表数据
     *
     * @param model
     * @param currentTransId
     * @param acctBook       记账日期
     */
    public void setData(MEBEntRemitQueryDetailResultsModel model,
                        String currentTransId, String acctBook) {
        transId = removeNull(model.transId);
        mTradeDetailview.isShowAccountDate(true,acctBook);
        mTradeDetailview.setMoreMsgVisibility(View.GONE);
        mTradeDetailview.setData(model, currentTransId);
    }

    public String removeNull(String str) {
        // Same rule as elsewhere: only the literal "null" is blanked; a null reference passes
        // through.
        return "null".equals(str) ? "" : str;
    }

    /**
     * 功能说明：显示第一条留言
     *
     * @param model
     */
    public void setMsgBoardData(MEBEntMsgBoardQueryListResultsModel model) {
        // Shows only the first message. A null model or an empty list clears the message area by
        // passing null; when the model is non-null, its messageList must also be non-null.
        if (model != null && model.messageList.size() > 0) {
            mTradeDetailview.setMsgBoardData(model.messageList.get(0));
        } else {
            mTradeDetailview.setMsgBoardData(null);
        }
    }

    /**
     * 功能说明：隐藏侧滑菜单
     */
    public void hiddenTipsMenu() {
        side_menu.hiddenMenu();
    }


    /**
     * 记录用户点击的按钮
     */
    private void saveUserAction(String funciton) {
        // Every action on this screen is logged under this module id, with the button code passed
        // in by the caller.
        String moduleId = "AP_TR_OR";
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId(moduleId, funciton);
    }
}
