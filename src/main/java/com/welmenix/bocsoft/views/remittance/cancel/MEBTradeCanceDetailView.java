/*
 * Shows the detail of one remittance awaiting cancellation and handles its four buttons: back to
 * the result list, leave a message, view handling records, and submit a cancel request through the
 * host fragment. The message, handling and cancel-confirm panels all open in the side menu taken
 * from the inflated layout. showTipsView sets the menu's title, content and an integer tag, and
 * closing the menu reports that tag to the registered TradeCancelDetail callback. Back and
 * cancel-submit call mBaseFragment directly, so setBaseFragment must run before those buttons are
 * used. setDetailData supplies the transaction id that the message and handling requests send, and
 * each click records a user-action code chosen by the isSelfCancel flag.
 */
package com.welmenix.bocsoft.views.remittance.cancel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.cancel.MEBEntTradeCancelSetDataUtils;
import com.welmenix.bocsoft.activity.business.remittance.cancel.MEBTradeCancelSubmitAdpter;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitWaitCancelResultsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.handler.MEBHandledView;
import com.welmenix.bocsoft.views.common.message.MEBLeaveMessageView;
import com.welmenix.bocsoft.views.remittance.MEBTradeDetailCommonView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

import java.util.ArrayList;
import java.util.List;

/**
 * 撤销交易详情页面
 */
public class MEBTradeCanceDetailView extends LinearLayout implements
        View.OnClickListener {
    /**
     * Handling-records panel, created once in init and placed in the side menu only after its
     * request reports success.
     */
    private MEBHandledView mHandlingview;
    private MEBLeaveMessageView mLeavemsgview;
    /**
     * Cancel-confirm panel content, built once in init and not part of the inflated layout;
     * showTradeCancleMenu refills its title, button and list on each call.
     */
    private MEBTradeCancelContentView sideContentView;
    private ListView side_listview;
    private TextView side_title;
    private Button side_submit_sure;
    private Context mContext;
    private MEBTradeDetailCommonView mTradeDetailview;
    private ScrollView detailScrollView;
    private Button cancel_submit;
    private MEBBaseFragment mBaseFragment;
    private MEBEntRemitQueryDetailResultsModel detailModel;
    /**
     * Transaction id copied from the detail model by setDetailData, with the literal text "null"
     * turned into an empty string.
     */
    private String transId;
    private TradeCancelDetail mCallBack;
    /**
     * Side menu from the inflated layout that hosts the message, handling and cancel-confirm
     * panels, and that stores the tag reported on close.
     */
    private MEBSideMenuWithTitleView side_menu;
    //当前是撤销自行汇款的，用于收集用户行为时区分
    private boolean isSelfCancel;

    /**
     * Lets the host control the side menu directly, for example to hide it or query its state.
     */
    public MEBSideMenuWithTitleView getSideMenu(){
        return side_menu;
    }

    /**
     * Every constructor stores the context before init, because init inflates the layout and
     * builds the child views with mContext.
     */
    public MEBTradeCanceDetailView(Context context, AttributeSet attrs,
    		int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    public MEBTradeCanceDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public MEBTradeCanceDetailView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public void setCancel_submitText(String cancel_submit_name) {
        cancel_submit.setText(cancel_submit_name);
    }

    /**
     * The message panel's confirm-button tracking is registered only here, so no code is recorded
     * for that button until this method is called; the listener reads isSelfCancel at click time,
     * so a later change of the flag also takes effect.
     */
    public void setSelfCancel(boolean isSelfCancel){
        this.isSelfCancel = isSelfCancel;
        initCollecActionListener();
    }

    //收集用户行为点击确定按钮
    private void initCollecActionListener(){
        MEBLeaveMessageView.CollecActionCallBack acListener =
                new MEBLeaveMessageView.CollecActionCallBack() {
                    // Typing in the message box is not recorded; only the confirm click produces
                    // an action code.
                    @Override
                    public void onMsgInput() {

                    }

                    @Override
                    public void onMakeSureBtnClick() {
                        if(isSelfCancel){
                            saveUserAction("AP_TR_CA_BT022");
                        }else{
                            saveUserAction("AP_TR_CA_BT015");
                        }
                    }
                };
        mLeavemsgview.setCollecActionListener(acListener);
    }

    /**
     * The layout must be inflated first, because every findViewById below looks up its children,
     * and side_menu must be found before the message view that is built on it.
     */
    private void init() {
        LayoutInflater.from(mContext)
                .inflate(R.layout.tradecancle_detail, this);
        detailScrollView = (ScrollView) findViewById(R.id.today_trade_query_detail_dialog_scrollview);
        side_menu = (MEBSideMenuWithTitleView) findViewById(R.id.detail_side_scroll_menu);
        side_menu.setBgColor(getResources().getColor(R.color.color_welcome_bg));
        mTradeDetailview = (MEBTradeDetailCommonView) findViewById(R.id.trade_detail);
        cancel_submit = (Button) findViewById(R.id.cancel_submit);
        mLeavemsgview = new MEBLeaveMessageView(mContext, side_menu);
        mHandlingview = new MEBHandledView(mContext);
        findViewById(R.id.bt_back_result).setOnClickListener(this);
        findViewById(R.id.bt_leavemsg).setOnClickListener(this);
        findViewById(R.id.bt_handling).setOnClickListener(this);
        cancel_submit.setOnClickListener(this);


        // The confirm content is looked up inside its own view, not in this layout; it reaches the
        // screen only when showTradeCancleMenu passes it to showTipsView.
        sideContentView = new MEBTradeCancelContentView(mContext);
        side_title = (TextView) sideContentView.findViewById(R.id.cancel_side_title);
        side_submit_sure = (Button) sideContentView.findViewById(R.id.cancel_submit_sure);
        side_listview = (ListView) sideContentView.findViewById(R.id.cancel_list_listview);
    }

    /**
     * The confirm button in the side panel only reports the click; the host's listener carries out
     * the actual cancel.
     */
    public void setsubmit_sureListener(OnClickListener listener) {
        side_submit_sure.setOnClickListener(listener);
    }

    /**
     * Fills the confirm panel for the single item at position: for example, position 2 in a
     * five-item list gives mdata [2] and mlist [list.get(2)], so the amount is summed for index 2
     * only and the list shows one row. position must be a valid index into list, and isClickTwo
     * selects the second set of title, content, button and menu-title strings.
     */
    public void showTradeCancleMenu(List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list, int position, boolean isClickTwo) {
        List<Integer> mdata = new ArrayList<Integer>();
        mdata.add(position);
        List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> mlist = new ArrayList<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack>();
        mlist.add(list.get(position));
        // The panel width is fixed at 450 dp, converted to pixels for the screen density, and its
        // height fills the menu.
        sideContentView.setLayoutParams(new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 450.0F), LayoutParams.MATCH_PARENT));
        String value_title;
        String value_content;
        if (isClickTwo) {
            value_title = mContext.getResources().getString(R.string.cancel_two_side_title);
            value_content = mContext.getResources().getString(R.string.cancel_two_side_title_constant);
            side_submit_sure.setText(mContext.getResources().getString(R.string.cancel_sure_two));
            // Tag -1 is stored on the menu, so closing this panel reports -1 through onSideHid.
            showTipsView(sideContentView, R.string.cancel_sure_value_two1, -1);

        } else {
            value_title = mContext.getResources().getString(R.string.cancel_side_title);
            value_content = mContext.getResources().getString(R.string.cancel_side_title_constant);
            side_submit_sure.setText(mContext.getResources().getString(R.string.cancel_sure));
            showTipsView(sideContentView, R.string.cancel_sure_value1, -1);
        }
        // 选中笔数固定为1
        String value = "1" + value_title + MEBEntTradeCancelSetDataUtils
                .getInstance().calculateSelectedMoney(mdata, list) + value_content;
        side_title.setText(value);
        // The adapter receives the one-element mlist, not the full list, so only the selected
        // transaction is shown.
        side_listview.setAdapter(new MEBTradeCancelSubmitAdpter(mlist, LayoutInflater.from(mContext)));
    }

    /**
     * 恢复 最初状态
     */
    public void reset() {
        // Scrolls back to the top and hides any open side panel, so the next detail starts from a
        // clean state.
        if (detailScrollView != null) {
            detailScrollView.scrollTo(0, 0);
        }
        hiddenTipsMenu();
    }

    @Override
    public void onClick(View v) {

        // Each case first records an action code, using the self-cancel code when isSelfCancel is
        // set and the ordinary code otherwise.
        switch (v.getId()) {
            case R.id.bt_back_result:
                if(isSelfCancel){
                    saveUserAction("AP_TR_CA_BT018");
                }else{
                    saveUserAction("AP_TR_CA_BT011");
                }
                mBaseFragment.showResultView();
                // Clears any text typed in the message panel, so it does not carry over to the
                // next detail shown.
                mLeavemsgview.clearInputMsg();
                break;
            case R.id.bt_leavemsg:
                if(isSelfCancel){
                    saveUserAction("AP_TR_CA_BT020");
                }else{
                    saveUserAction("AP_TR_CA_BT013");
                }
                // The message panel opens only inside onRequestOk, after initLayout rebuilds it
                // from the returned data; it uses tag -1 like the confirm panel.
                mLeavemsgview.setData(this.transId, this.mBaseFragment,
                        new MEBLeaveMessageView.RequestOkLinsener() {

                            @Override
                            public void onRequestOk() {
                                mLeavemsgview.initLayout();
                                showTipsView(mLeavemsgview, R.string.message_board,
                                        -1);
                            }
                        }, this);
                break;
            case R.id.cancel_submit:
                if(isSelfCancel){
                    saveUserAction("AP_TR_CA_BT019");
                }else{
                    saveUserAction("AP_TR_CA_BT012");
                }
                // 点击撤销提交按钮
                mBaseFragment.getEntTradeDetailRejectOrReturn(0);

                break;
            case R.id.bt_handling:
                if(isSelfCancel){
                    saveUserAction("AP_TR_CA_BT021");
                }else{
                    saveUserAction("AP_TR_CA_BT014");
                }
                // Same pattern as the message panel: the handling view is rebuilt and shown only
                // after its request succeeds.
                mHandlingview.setData(transId,
                        mBaseFragment,
                        new MEBHandledView.RequestOkLinsener() {

                            @Override
                            public void onRequestOk() {
                                mHandlingview.initLayout();
                                showTipsView(mHandlingview, R.string.handling,
                                        -1);
                            }
                        });
                break;

            default:
                break;
        }

    }

    /**
     * Passes the fragment on to the child views created in init, so this may be called at any time
     * after construction.
     */
    public void setBaseFragment(MEBBaseFragment mBaseFragment) {
        this.mBaseFragment = mBaseFragment;
        mTradeDetailview.setBaseFragment(mBaseFragment);
        mLeavemsgview.setBaseFragment(mBaseFragment);
        mHandlingview.setBaseFragment(mBaseFragment);
    }

    /**
     * data.transId is read directly, so data must not be null.
     */
    public void setDetailData(MEBEntRemitQueryDetailResultsModel data, String title) {
        this.detailModel = data;
        this.transId = this.getValue(data.transId);
        mTradeDetailview.setData(data, title);
    }

    public void setMsgBoardData(
            MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack data) {
        mTradeDetailview.setMsgBoardData(data);
    }

    /**
     * Only the exact string "null" becomes ""; an actual null reference or any other text is
     * returned unchanged.
     */
    private String getValue(String value) {
        if ("null".equals(value)) {
            return "";
        }
        return value;
    }

    /***
     * 无弹窗样式
     *
     * @param contentView     自定义view
     * @param title           标题资源id
     * @param tag             侧边菜单关闭时回传的标记
     */
    public void showTipsView(View contentView, int title, int tag) {
        // Resolves the title from a string resource id, so title must name an existing string.
        side_menu.setTitleText(getResources().getText(title)
                .toString());
        side_menu.setContentView(contentView, true);
        side_menu.setTag(tag);
        side_menu.showMenu();
        // Both the close button and a tap on the covered area read the tag back from the menu and
        // report it, and each call installs a fresh listener in place of the previous one.
        side_menu.setSideClickListener(new MEBSideMenuView.SideMenuCallBack() {
            @Override
            public void onCloseClick() {
                // The cast is valid because setTag above stores the int argument boxed as an
                // Integer.
                onSideHid((Integer) side_menu.getTag());
            }

            @Override
            public void onCoverAreaClick() {
                onSideHid((Integer) side_menu.getTag());
            }
        });
    }

    public void hiddenTipsMenu() {
        side_menu.hiddenMenu();
    }

    protected void onSideHid(Integer tag) {
        // Without a registered callback, closing the menu is not reported to anyone.
        if (mCallBack != null) {
            mCallBack.onSideHid(tag);
        }
    }

    public void setCallBack(TradeCancelDetail mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * 保存用户行为
     *
     * @param functionId 功能Id
     */
    public void saveUserAction(String functionId) {
        // Records the action under whatever module MEBCollectComm.mCurrentModule holds at the
        // moment of the click.
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId(MEBCollectComm.mCurrentModule,functionId);
    }

    /**
     * Implemented by the host to learn which panel was closed, by the tag passed to showTipsView.
     */
    public interface TradeCancelDetail {
        void onSideHid(int tag);
    }

}
