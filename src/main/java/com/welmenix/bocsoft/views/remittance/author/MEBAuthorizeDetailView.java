/*
 * Shows the detail screen for a transaction awaiting authorization. It inflates a layout with a
 * scrollable trade detail view, a side menu and action buttons, then routes each click to the host
 * fragment, a side panel or a registered listener. setDetailData stores the model and its
 * transaction id, which the message and handling panels use when their buttons request data. Each
 * panel appears in the side menu only after its request-ok callback fires. Pass, return and reject
 * just hand the stored model to the listener.
 */
package com.welmenix.bocsoft.views.remittance.author;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailResultsModel;
import com.welmenix.bocsoft.views.common.handler.MEBHandledView;
import com.welmenix.bocsoft.views.common.message.MEBLeaveMessageView;
import com.welmenix.bocsoft.views.remittance.MEBTradeDetailCommonView;

/**
 * 授权中交易详情界面
 */
public class MEBAuthorizeDetailView extends LinearLayout implements View.OnClickListener {

    /**
     * 外部调用类
     */
    private MEBBaseFragment mBaseFragment;

    /**
     * 滑动view
     */
    private ScrollView detailScrollView;

    /**
     * 交易详情信息view
     */
    private MEBTradeDetailCommonView mTradeDetailview;

    /**
     * 提示信息类view
     */
    private MEBSideMenuWithTitleView side_menu;

    /**
     * 滑动二级菜单界面之留言信息view
     */
    private MEBLeaveMessageView mLeavemsgview;


    /**
     * 滑动二级菜单界面之处理情况view
     */
    private MEBHandledView mHandlingview;

    /**
     * 通过、退回、拒绝确认view
     */
    private MEBAuthorizeRejectOrRetrunOrPassView mAuthorizeConfirmView;

    /**
     * 交易ID
     */
    private String transId;

    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 交易BO
     */
    private MEBEntRemitQueryDetailResultsModel detailModel;//交易BO
    /**
     * 点击事件监听器接口
     */
    private OnAuthorDetailClickListener listener;

    /**
     * mContext is assigned before init() because init inflates the layout and builds both panels
     * from it; the other two constructors keep the same order.
     */
    public MEBAuthorizeDetailView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBAuthorizeDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public MEBAuthorizeDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * 初始化详情view
     */
    private void init() {
        // Inflating with this as the root attaches the layout's children to this view, which lets
        // the findViewById calls below find them.
        LayoutInflater.from(mContext).inflate(R.layout.authorize_detail, this);

        detailScrollView = (ScrollView) this.findViewById(R.id.today_trade_query_detail_dialog_scrollview);

        side_menu = (MEBSideMenuWithTitleView) this.findViewById(R.id.side_scroll_menu);
        side_menu.setBgColor(getResources().getColor(R.color.color_welcome_bg));

        mTradeDetailview = (MEBTradeDetailCommonView) findViewById(R.id.trade_detail);

        // The message panel gets side_menu, unlike the handling panel, which is built from the
        // context alone.
        mLeavemsgview = new MEBLeaveMessageView(mContext, side_menu);

        mHandlingview = new MEBHandledView(mContext);

        // All six buttons share this view as their listener, and onClick tells them apart by view
        // id.
        this.findViewById(R.id.bt_back_result).setOnClickListener(this);
        this.findViewById(R.id.bt_leavemsg).setOnClickListener(this);
        this.findViewById(R.id.bt_handling).setOnClickListener(this);
        this.findViewById(R.id.authorize_pass_btn_detail).setOnClickListener(this);
        this.findViewById(R.id.authorize_back_btn_detail).setOnClickListener(this);
        this.findViewById(R.id.authorize_reject_btn_detail).setOnClickListener(this);
    }

    /**
     * 重置详情界面到默认状态
     */
    public void reset() {
        // Scrolling to the top lets the next transaction shown in this view start at its first row
        // rather than where the previous one was left.
        if (detailScrollView != null) {
            detailScrollView.scrollTo(0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This path uses mBaseFragment, so setBaseFragment must have been called first; the
            // typed message is cleared so it does not carry over to the next transaction.
            case R.id.bt_back_result:
                /** 抽屉回退后clearInputMsg */
                mBaseFragment.showResultView();
                mLeavemsgview.clearInputMsg();
                break;
            /** 点击留言按钮 */
            case R.id.bt_leavemsg:
                // transId is the one stored by the last setDetailData call. The panel is laid out
                // and shown only when the request reports success, so a failed request leaves the
                // side menu unchanged.
                mLeavemsgview.setData(transId, mBaseFragment, new MEBLeaveMessageView.RequestOkLinsener() {
                    @Override
                    public void onRequestOk() {
                        mLeavemsgview.initLayout();
                        showTipsView(mLeavemsgview, R.string.message_board);
                    }
                }, this);
                break;
            //点击通过按钮
            case R.id.authorize_pass_btn_detail:
                // 通过
                if (listener != null) {
                    // detailModel stays null until setDetailData is called, and the listener then
                    // receives null.
                    listener.onPassClick(detailModel);
                }
                break;
            //点击退回按钮
            case R.id.authorize_back_btn_detail:
                // 退回
                if (listener != null) {
                    listener.onReturnClick(detailModel);
                }
                break;
            //点击拒绝按钮
            case R.id.authorize_reject_btn_detail:
                // 拒绝
                if (listener != null) {
                    listener.onRejectClick(detailModel);
                }
                break;
            /** 点击经办处理按钮 */
            case R.id.bt_handling:
                // Same flow as the message button, but the handling panel's setData takes no extra
                // view argument.
                mHandlingview.setData(transId, mBaseFragment, new MEBHandledView.RequestOkLinsener() {
                    @Override
                    public void onRequestOk() {
                        mHandlingview.initLayout();
                        showTipsView(mHandlingview, R.string.handling);
                    }
                });
                break;
            default:
                break;
        }

    }

    public void setBaseFragment(MEBBaseFragment fragment) {
        this.mBaseFragment = fragment;
        // The three child views are created in init, so they are non-null here and share the same
        // host fragment as this view.
        mTradeDetailview.setBaseFragment(fragment);
        mLeavemsgview.setBaseFragment(fragment);
        mHandlingview.setBaseFragment(fragment);
    }

    /**
     * 设置点击通过、退回、拒绝事件监听
     *
     * @param listener
     */
    public void setOnAuthorDetailClickListener(OnAuthorDetailClickListener listener) {
        this.listener = listener;
    }


    /**
     * 设置详情界面数据
     *
     * @param detail
     * @param mCurSrcCurType
     */
    public void setDetailData(MEBEntRemitQueryDetailResultsModel detail, String mCurSrcCurType) {
        this.detailModel = detail;
        // The transaction id is normalized before being stored; for example, an id of "null"
        // becomes "", while "123" is kept as is.
        transId = getValue(detailModel.transId);
        mTradeDetailview.setData(detail, mCurSrcCurType);
    }

    /**
     * 设置留言板数据
     *
     * @param packbody
     */
    public void setMsgBoardData(MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack packbody) {
        mTradeDetailview.setMsgBoardData(packbody);
    }

    private String getValue(String value) {
        // Only the literal text "null" is mapped to ""; a real null reference is returned
        // unchanged because "null".equals(null) is false.
        return "null".equals(value) ? "" : value;
    }

    /**
     * 隐藏提示信息类menu
     */
    public void hiddenTipsMenu() {
        side_menu.hiddenMenu();
    }

    /**
     * 提示类信息view赋值并弹出显示提示界面
     *
     * @param tipView
     */
    private void showTipsView(View tipView, int ids) {
        // The comparison is on the exact class, so the security keyboard is hidden only for a
        // direct MEBAuthorizeRejectOrRetrunOrPassView instance and not for a subclass.
        if (MEBAuthorizeRejectOrRetrunOrPassView.class.equals(tipView.getClass())) {
            ((MEBAuthorizeRejectOrRetrunOrPassView) tipView).hideSecurityKeyBoard();
        }
        // The content and title are set before showMenu, so the menu opens already showing the new
        // panel and its title.
        side_menu.setContentView(tipView, true);
        side_menu.setTitleText(getResources().getText(ids).toString());
        side_menu.showMenu();
    }

    /**
     * The host implements this interface to act on the three decisions, and each callback receives
     * the model from the last setDetailData call.
     */
    public interface OnAuthorDetailClickListener {

        // 通过
        void onPassClick(MEBEntRemitQueryDetailResultsModel detailResultsModel);

        // 退回
        void onReturnClick(MEBEntRemitQueryDetailResultsModel detailResultsModel);

        // 拒绝
        void onRejectClick(MEBEntRemitQueryDetailResultsModel detailResultsModel);
    }


}
