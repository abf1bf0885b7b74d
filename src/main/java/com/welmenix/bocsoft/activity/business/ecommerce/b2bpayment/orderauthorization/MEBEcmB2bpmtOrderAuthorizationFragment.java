/*
 * Lists B2B payment orders that wait for authorization, lets the user tick up to ten of them or
 * open one order's detail, and submits a reject, return or pass decision for them. Each request
 * goes through the service with a response code, and onTaskSuccess or onTaskFault dispatches the
 * reply on msg.what. A list query fills currentQueryWaitAuthList, which drives the table; ticked
 * rows are kept as indexes into that list. Reject and return open a confirm side menu first, while
 * pass submits at once and builds its confirm view from the server reply. Confirming a pass then
 * runs token, optional random factor and signature steps before the sign submit; closing a
 * processed menu reloads the list from index 0.
 */
package com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.orderauthorization;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppConst;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.msgboardbatchsubmit.MEBEntMsgBoardBatchResultParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.msgboardbatchsubmit.MEBEntMsgBoardBatchSubmitParamsModel;
import com.welmenix.bocsoft.models.business.common.psngettokenid.MEBPSNGetTokenIdResultModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderDetailQuery.MEBEntIPPSB2BPSAuthOrderDetailQueryParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderDetailQuery.MEBEntIPPSB2BPSAuthOrderDetailQueryResultSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderListQuery.MEBEntIPPSB2BPSAuthOrderListQueryParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderListQuery.MEBEntIPPSB2BPSAuthOrderListQueryResultSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderListQuery.MEBListResult;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSignSubmit.MEBEntIPPSB2BPSAuthOrderSignSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSignSubmit.MEBEntIPPSB2BPSAuthOrderSignSubmitResultSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSignSubmit.MEBOrderAuthSignListParams;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSubmit.MEBAuthOrderListParams;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSubmit.MEBEntIPPSB2BPSAuthOrderSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSubmit.MEBEntIPPSB2BPSAuthOrderSubmitResultSModel;
import com.welmenix.bocsoft.models.business.login.MEBPSNGetRandomResultModel;
import com.welmenix.bocsoft.services.business.ecommerce.b2bpayment.orderauthorization.MEBEcmB2bpmtOrderAuthorizationService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCAAuthorView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.ecommerce.b2bpayment.common.MEBB2bPaymentProductBaseDetailModelUtils;
import com.welmenix.bocsoft.views.ecommerce.b2bpayment.common.MEBB2bPaymentProductBaseDetailView;
import com.welmenix.bocsoft.views.ecommerce.b2bpayment.orderauthorization.MEBB2bPaymentAuthorizeRejectOrRetrunOrPassView;
import com.welmenix.bocsoft.views.ecommerce.b2bpayment.orderauthorization.MEBSignAction;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.cfca.mobile.log.CodeException;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class supplies mContext, mBaseActivity, the progress and message dialogs,
 * saveUserAction and the service callbacks used here. initData reads fields set by initView and
 * initActivity, so those two must run before it.
 */
public class MEBEcmB2bpmtOrderAuthorizationFragment extends MEBBaseFragment implements View.OnClickListener {

    // 响应码
    public static final int RESULT_CODE_ENTIPPSB2BPSAUTHORDERLISTQUERY = 0xff01;
    /**
     * Every response code is the msg.what value the service posts back for one request. The two
     * switch statements below rely on the codes being distinct. The first-page list query and the
     * load-more query use separate codes so that the first page can replace the loaded rows while
     * later pages append to them.
     */
    public static final int RESULT_CODE_ENTIPPSB2BPSAUTHORDERDETAILQUERY = 0xff02;
    public static final int RESULT_CODE_ENTIPPSB2BPSAUTHORDERSUBMIT = 0xff03;
    public static final int RESULT_CODE_ENTIPPSB2BPSAUTHORDERSIGNSUBMIT = 0xff04;
    /**
     * No case in onTaskSuccess handles this code, so a successful message-board submit is seen
     * only by the base class handler.
     */
    public static final int RESULT_CODE_ENTMSGBOARDBATCHSUBMIT = 0xff05;
    public static final int RESULT_CODE_PSNGETTOKENID = 0xff06;
    /**
     * This cap is handed to the table in initHorVerScrollView as its checkbox limit, and
     * actionACCSelectedChange compares the selection size against it.
     */
    private static final int ACC_MAX_SELECT_COUNT = 10; // 最大选择数量
    public static final int RESULT_CODE_PSNGETRANDOM = 0xff07;
    public static final int RESULT_CODE_ENTIPPSB2BPSAUTHORDERLISTQUERY_MORE = 0xff08;
    /**
     * These view types run reject 0, return 1, pass 2, which is also the btPos order of the detail
     * buttons. The authMark sent to the server uses another order: pass "0", reject "1", return
     * "2" (see mAuthOnClickType).
     */
    public static final int TYPE_AUTHORISE_REJECT = 0;// 审核拒绝
    public static final int TYPE_AUTHORISE_RETURN = 1;// 审核退回
    public static final int TYPE_AUTHORISE_PASS = 2;    // 审核通过
    /**
     * Set in onCreateView. initView finds every child view inside it.
     */
    private View contentView = null;
    // 合计提示布局
    private LinearLayout ecmb2bpmt_ll_sum_message_title;
    // 已选、订单总数
    private TextView mCheckedNumTv, mTotalNumTv;
    // 订单总金额
    private TextView mTotalMoneyNumTv;
    // 退回、拒绝、通过
    private Button ecmb2bpmt_authorize_back_btn,
            ecmb2bpmt_authorize_reject_btn, ecmb2bpmt_authorize_pass_btn;
    // 回执按钮
    private Button ecmb2bpmt_btn_authorize_receipt;

    // 授权信息展示view
    private MEBHorVerScrollView mAuthorizeResultView;
    /**
     * Set when a row is clicked. The detail reply is copied into the view model with this number,
     * not with any number the reply itself carries.
     */
    private String mTransactionSeqNo = "";

    // 审核提交结果
    private MEBEntIPPSB2BPSAuthOrderSubmitResultSModel mSubmitQureyResultsModel;

    /**
     * Created in initActivity with this fragment as the callback target. Every request method
     * below passes its response code to it.
     */
    private MEBEcmB2bpmtOrderAuthorizationService mEcmB2bpmtOrderAuthService;
    // 主页面布局
    private RelativeLayout mHomeview;

    // 订单明细展示部分
    private MEBB2bPaymentProductBaseDetailView mDetailView;

    // 主侧滑功能菜单控件
    private MEBSideMenuWithTitleView mSideMenu;

    // 可扩展的表格控件的数据源对象
    private List<MEBHorVerScrollViewModels> currentScrollView;

    // 列表固定列数
    private final int ACC_LIST_HEADER_SIZE = 2;

    // 已查询结果
    private List<MEBListResult> currentQueryWaitAuthList = new ArrayList<MEBListResult>();

    // 当前查询结果总个数
    private int mAuthAllNumber = 0;

    // 当前待审核任务每次查询开始位置
    private int mCurrentIndex = 0;
    // 当前查询结果已选中项的索引
    private List<Integer> mCurrentSelectPosition = new ArrayList<Integer>();

    /**
     * Assigned from mAuthorizeConfirmView when the random factor arrives, so the pass confirm view
     * also serves as the MEBSignAction that takes the random and fills in the signed data.
     */
    private MEBSignAction currentAhthPassAction;

    // 授权当前页面对象
    private MEBB2bPaymentAuthorizeRejectOrRetrunOrPassView mAuthorizeConfirmView;

    // 延时任务处理
    private Handler mHandler = new Handler();

    private BOCUserActionCollection actionCollection;

    // 审核按钮位置标志
    private int mAuthOnClickType = -1;

    // 已选/总数/金额信息
    private CheckedMessage checedCurrentMessageValue = new CheckedMessage();

    /**
     * Display values kept as strings. totalNum comes from the server's authTotalCount and is later
     * passed to Integer.parseInt, so it must stay a plain integer string.
     */
    private class CheckedMessage {
        /**
         * Starts at "0" so the labels show zero before the first reply.
         */
        public String checked = "0";
        public String totalNum = "0";
        public String totalMoneyNum = "0";
    }

    // 传递的tokenId
    private String mTokenId;
    /**
     * Holds the CA signature from caSignSuccess. The token-id reply reads it for CA users, and the
     * token request is issued only after the signature arrives.
     */
    private String _signedData = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // With a null parent the root is not attached to the container here; the fragment
        // framework attaches the view that is returned.
        contentView = inflater.inflate(R.layout.fragment_ecmb2bpmt_orderauthorization_layout, null);
        return contentView;
    }

    @Override
    protected void initActivity() {
        // The service gets this fragment as its listener, so replies come back through
        // onTaskSuccess and onTaskFault.
        mEcmB2bpmtOrderAuthService = new MEBEcmB2bpmtOrderAuthorizationService(mContext, this);
    }

    @Override
    protected void initView() {
        // 合计提示
        ecmb2bpmt_ll_sum_message_title = (LinearLayout) contentView
                .findViewById(R.id.ecmb2bpmt_ll_sum_message_title);
        // 已选/全部
        mCheckedNumTv = (TextView) contentView
                .findViewById(R.id.ecmb2bpmt_tv_authorize_check_num);

        mTotalNumTv = (TextView) contentView
                .findViewById(R.id.ecmb2bpmt_tv_authorize_total_num);

        mTotalMoneyNumTv = (TextView) contentView
                .findViewById(R.id.ecmb2bpmt_tv_authorize_total_money_num);
        // 授权结果展示
        mAuthorizeResultView = (MEBHorVerScrollView) contentView
                .findViewById(R.id.ecmb2bpmt_authorize_listview);

        // 通过，退回，拒绝按钮

        ecmb2bpmt_authorize_pass_btn = (Button) contentView
                .findViewById(R.id.ecmb2bpmt_authorize_pass_btn);
        ecmb2bpmt_authorize_back_btn = (Button) contentView.findViewById(
                R.id.ecmb2bpmt_authorize_back_btn);
        ecmb2bpmt_authorize_reject_btn = (Button) contentView
                .findViewById(R.id.ecmb2bpmt_authorize_reject_btn);
        // 回执按钮
        ecmb2bpmt_btn_authorize_receipt = (Button) contentView
                .findViewById(R.id.ecmb2bpmt_btn_authorize_receipt);

        // 订单详细信息控件
        mDetailView = (MEBB2bPaymentProductBaseDetailView) contentView
                .findViewById(R.id.ecmb2bpmt_authorize_detailView);

        // The list page. It takes turns with mDetailView: one is visible while the other is
        // hidden.
        mHomeview = (RelativeLayout) contentView.findViewById(R.id.include_ecm_b2bpmt_order_auth_homeview);
    }

    /**
     * Resets the selection, takes the shared right side menu, sets up the table and sends the
     * first-page query. It then sets the three labels to zero while that query is still pending.
     */
    @Override
    protected void initData() {
        // 初始化数据源
        initViewData();

        // 初始化右侧栏对象(复用)侧滑菜单部分
        mSideMenu = getRightSideMenu();

        // 初始化列表数据
        initHorVerScrollView(mAuthorizeResultView, 1);

        // 默认列表初始化查询数据
        getEntIPPSB2BPSAuthOrderListQuery(mCurrentIndex + "", RESULT_CODE_ENTIPPSB2BPSAUTHORDERLISTQUERY);
        // 已选/总数赋值
        mCheckedNumTv.setText(String.format(
                mContext.getString(R.string.check_total_num),
                Integer.valueOf(0)));

        // Sets the zero total now; the real count replaces it once the list reply calls
        // setSelectedCheckedNum.
        mTotalNumTv.setText(String.format(
                mContext.getString(R.string.total_num),
                Integer.valueOf(0)));
        // The money label uses the same format string as setSelectedCheckedNum, here filled with
        // integer 0.
        mTotalMoneyNumTv.setText(String.format(
                mContext.getString(R.string.total_money), Integer.valueOf(0)));
        // Writes this screen's code into a shared static field; it keeps that value until another
        // screen overwrites it.
        MEBCollectComm.mCurrentModule = "AP_EB_AO";
    }

    @Override
    protected void setListener() {
        // The three bottom buttons share the onClick method below, which tells them apart by view
        // id.
        ecmb2bpmt_authorize_back_btn.setOnClickListener(this);
        ecmb2bpmt_authorize_reject_btn.setOnClickListener(this);
        ecmb2bpmt_authorize_pass_btn.setOnClickListener(this);
        // 设置详情按钮的回退事件
        mDetailView.setBaseFragment(this, mContext);
        // The detail page's buttons reuse the list actions. The order on screen is wrapped as a
        // one-item selection, and onBackClick returns to the list.
        mDetailView.setViewListener(new MEBB2bPaymentProductBaseDetailView.DetailViewListener() {
            @Override
            public void onBottomButtonClick(MEBB2bPaymentProductBaseDetailModelUtils.CommDetailViewModel detailViewModel,
                    int btPos, String tag) {
                // Key 0 matters because the submit and message-board methods read entries with
                // get(i) for i from 0 to size-1. Any selection passed to them therefore needs the
                // keys 0..n-1.
                SparseArray<MEBListResult> currentSelectedTrans = new SparseArray<>();
                MEBListResult resultModelPack = new MEBListResult();
                resultModelPack.currency = detailViewModel.currency;
                resultModelPack.isNeedSign = detailViewModel.isNeedSign;
                resultModelPack.merchantName = detailViewModel.merchantName;
                resultModelPack.orderAmountBii = detailViewModel.orderAmountBii;
                resultModelPack.orderNo = detailViewModel.orderNo;
                resultModelPack.orderStatus = detailViewModel.orderStatus;
                resultModelPack.orderTime = detailViewModel.orderTime;
                // The detail model calls this field payerAccountNumber, while the list row calls
                // it payAccountNo.
                resultModelPack.payAccountNo = detailViewModel.payerAccountNumber;
                resultModelPack.payeeAccountName = detailViewModel.payeeAccountName;
                resultModelPack.receiptAccount = detailViewModel.receiptAccount;
                // The timestamps and the transaction number are copied because the authorization
                // submit sends these three fields with isNeedSign for each order.
                resultModelPack.timestampNanos = detailViewModel.timestampNanos;
                resultModelPack.timestampTime = detailViewModel.timestampTime;
                resultModelPack.transactionSeqNo = detailViewModel.transactionSeqNo;
                currentSelectedTrans.append(0, resultModelPack);
                // 0:拒绝 1:退回 2:通过
                if(btPos == 0){
                    // btPos 0 is reject.
                    rejectBtnOnClick(currentSelectedTrans);
                }else if(btPos == 1){
                    // btPos 1 is return.
                    returnBtnOnClick(currentSelectedTrans);
                }else if(btPos == 2){
                    // btPos 2 is pass; other values do nothing.
                    passBtnOnClick(currentSelectedTrans);
                }
            }

            @Override
            public void onBackClick() {
                //埋点
                saveUserAction("AP_EB_AO_BT010");
                // Leaves the detail page without sending a request; the list rows and the
                // selection are kept as they were.
                mDetailView.setVisibility(View.GONE);
                mHomeview.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case records its own action code and then refuses to act while nothing is ticked.
        // The current ticks are turned into a new array with keys 0..n-1.
        switch (v.getId()) {
            case R.id.ecmb2bpmt_authorize_pass_btn:// 通过
                saveUserAction("AP_EB_AO_BT003");
                // An empty selection shows the error dialog; break skips the action.
                if (mCurrentSelectPosition.size() <= 0) {
                    showMessageDialog(mContext
                            .getString(R.string.modify_delete_error));
                    break;
                }
                // The pass path sends its submit request at once, with no confirm menu.
                passBtnOnClick(getSelectedAccount());
                break;
            case R.id.ecmb2bpmt_authorize_back_btn:// 退回
                saveUserAction("AP_EB_AO_BT002");
                // Same empty-selection guard as for pass.
                if (mCurrentSelectPosition.size() <= 0) {
                    showMessageDialog(mContext
                            .getString(R.string.modify_delete_error));
                    break;
                }
                returnBtnOnClick(getSelectedAccount());
                break;
            case R.id.ecmb2bpmt_authorize_reject_btn:// 拒绝
                saveUserAction("AP_EB_AO_BT001");
                // Same empty-selection guard as for pass.
                if (mCurrentSelectPosition.size() <= 0) {
                    showMessageDialog(mContext
                            .getString(R.string.modify_delete_error));
                    break;
                }
                rejectBtnOnClick(getSelectedAccount());
                break;
            default:
                break;
        }
    }

    /**
     * The listener captures currentSelectedTrans. The orders sent are the ones chosen when the
     * menu opened, even if ticks change later. Because authMark is "1", mAuthOnClickType is not 0,
     * and the submit reply is shown in this same confirm view through updateMessage.
     */
    private void rejectBtnOnClick(SparseArray<MEBListResult> currentSelectedTrans){
        mAuthorizeConfirmView = new MEBB2bPaymentAuthorizeRejectOrRetrunOrPassView(
                mContext, TYPE_AUTHORISE_REJECT, 1,currentSelectedTrans);
        mAuthorizeConfirmView
                .setRejectBtnOnClick(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        //埋点
                        saveUserAction("AP_EB_AO_BT004");
                        // 标识拒绝的审核信息
                        mAuthOnClickType = 1;
                        // A null set falls back to the overload that rebuilds the orders from the
                        // current list ticks.
                        if(currentSelectedTrans == null){
                            // 审核请求
                            getEntIPPSB2BPSAuthOrderSubmit(mAuthOnClickType
                                    + "");
                        }else{
                            // 审核请求
                            getEntIPPSB2BPSAuthOrderSubmit(mAuthOnClickType
                                    + "", currentSelectedTrans);
                        }

                    }
                });
        // Opens the side menu, whose hide listener reloads the list once the view reports it
        // processed something.
        showTipsView(mAuthorizeConfirmView,
                R.string.ecmb2bpmt_authorize_reject);
    }

    /**
     * Like reject, but sends authMark "2" and can also post a message to the same orders. Both are
     * captured when the menu opens.
     */
    private void returnBtnOnClick(SparseArray<MEBListResult> currentSelectedTrans){
        mAuthorizeConfirmView = new MEBB2bPaymentAuthorizeRejectOrRetrunOrPassView(
                mContext, TYPE_AUTHORISE_RETURN, 1,currentSelectedTrans);
        mAuthorizeConfirmView
                .setReturnBtnOnClick(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        //埋点
                        saveUserAction("AP_EB_AO_BT006");
                        // 获取文本信息框内容
                        String editMsg = mAuthorizeConfirmView.getEditMsg();
                        // 标识退回的审核信息
                        mAuthOnClickType = 2;
                        // The authorization submit and the message submit are both sent here
                        // without waiting for each other's reply.
                        if(currentSelectedTrans == null){
                            // 退回授权
                            getEntIPPSB2BPSAuthOrderSubmit(mAuthOnClickType
                                    + "");
                        }else{
                            // 退回授权
                            getEntIPPSB2BPSAuthOrderSubmit(mAuthOnClickType
                                    + "",currentSelectedTrans);
                        }
                        // 存在退回留言时提交留言
                        if (editMsg != null && !"".equals(editMsg)) {
                            // 获取到文本框内容,调用接口
                            getEntMsgBoardBatchSubmit(editMsg, currentSelectedTrans != null
                                    ? currentSelectedTrans : getSelectedAccount());
                        }
                        // Recomputes the labels from the current ticks. The list itself is
                        // reloaded only when the menu closes.
                        setSelectedCheckedNum();
                    }
                });
        showTipsView(mAuthorizeConfirmView,
                R.string.ecmb2bpmt_authorize_return);
    }

    /**
     * Pass sends authMark "0" at once. The RESULT_CODE_ENTIPPSB2BPSAUTHORDERSUBMIT reply then
     * builds the pass confirm view, and the signing flow starts from that view's confirm button.
     */
    private void passBtnOnClick(SparseArray<MEBListResult> currentSelectedTrans){
        // 标识是执行审核通过的审核操作
        mAuthOnClickType = 0;
        if(currentSelectedTrans == null){
            // 审核请求
            getEntIPPSB2BPSAuthOrderSubmit(mAuthOnClickType + "");
        }else{
            // 审核请求
            getEntIPPSB2BPSAuthOrderSubmit(mAuthOnClickType + "",currentSelectedTrans);
        }



    }

    // 初始化数据源()
    private void initViewData() {
        // Replaces the tick index list and the label holder with empty ones; every count starts at
        // "0".
        mCurrentSelectPosition = new ArrayList<Integer>();
        checedCurrentMessageValue = new CheckedMessage();
    }

    // 初始化表格头部信息
    private void initHorVerScrollView(MEBHorVerScrollView scrollView, int transType) {
        // Turns on row checkboxes, capped at ten ticks.
        scrollView.setCheckBoxEnable(true, ACC_MAX_SELECT_COUNT);
        scrollView.setRefreshMode(3);
        // Row clicks, sort taps and check changes go to resultListItemClickListener.
        scrollView.setOnItemClickListener(resultListItemClickListener);
        // Pull-down and pull-up go to resultListRefreshListener.
        scrollView.setOnRefreshListener(resultListRefreshListener);
        // The header comes from the helper with type 1. The first two columns stay fixed.
        scrollView.setTitleData(MEBEcmB2bpmtOrderAuthorizeHelper.bulidHScrollHeader(mContext, transType),
                ACC_LIST_HEADER_SIZE);
    }

    // 初始化授权主菜单弹出
    private void showTipsView(View tipView, int ids) {
        // The menu is shared, so its content, title and hide listener are set again each time it
        // opens.
        mSideMenu.setContentView(tipView, true);
        mSideMenu.setTitleText(getResources().getText(ids).toString());
        // Must be set on every open, because onMenuHidden removes it.
        mSideMenu.setOnMenuHiddenListener(onMenuHiddenListener);
        mSideMenu.showMenu();
    }

    // 设置侧滑菜单关闭事件
    MEBSideMenuView.OnMenuHiddenListener onMenuHiddenListener = new MEBSideMenuView.OnMenuHiddenListener() {

        @Override
        public void onMenuHidden() {
            // Removes itself first, so a later hide of the shared menu does nothing unless
            // showTipsView has set the listener again.
            mSideMenu.setOnMenuHiddenListener(null);
            // Reloads only when the confirm view reports it was processed. Plain dismissals keep
            // the list, the ticks and the page as they were.
            if (mAuthorizeConfirmView != null && mAuthorizeConfirmView.precessed) {
                // A decision made from the detail page returns the user to the list.
                if (mDetailView.getVisibility() == View.VISIBLE) {
                    mDetailView.setVisibility(View.GONE);
                    mHomeview.setVisibility(View.VISIBLE);
                }
                // 刷新主页面数据(重新查询)
                isSort = false;
                // isSort false makes authQueryReset reset the whole table. mSortByField and
                // mSortord are not cleared, so the reload keeps the last sort order.
                mCurrentIndex = 0;
                getEntIPPSB2BPSAuthOrderListQuery(mCurrentIndex + "", RESULT_CODE_ENTIPPSB2BPSAUTHORDERLISTQUERY);
            }
        }
    };

    // 判断是否还有未加载的记录
    private boolean isLoadAllRecord() {
        // Returns true when rows remain to load; an empty list gives false. Example: 50 loaded of
        // 120 gives true, 120 of 120 gives false.
        if (currentQueryWaitAuthList == null
                || currentQueryWaitAuthList.size() == 0) {
            return false;
        }
        if (currentQueryWaitAuthList.size() < mAuthAllNumber) {
            return true;
        } else {
            return false;
        }
    }

    // 结束更新状态
    private void endRefresh(long delayed) {
        // A delay of zero or less only ends the refresh animation. Otherwise, after the delay, the
        // progress dialog is also closed.
        if (delayed <= 0) {
            mAuthorizeResultView.onRefreshComplete();
            return;
        } else {
            // The only caller passes 300 ms, after the no-more-records dialog.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 取消加载页面
                    closeProgressDialog();
                    // 更新加载更多页面
                    mAuthorizeResultView.onRefreshComplete();
                }
            }, delayed);
        }
    }

    // 是否为排序查询
    private boolean isSort = false;

    /**
     * Clears the ticks and all checkbox states, then refreshes the labels. When isResetButton is
     * true (a sort query), the table's reset() call is skipped.
     */
    private void authQueryReset(Boolean isResetButton) {
        if (!mCurrentSelectPosition.isEmpty()) {
            mCurrentSelectPosition.clear();
        }
        // 非排序查询时重置列表
        if (!isResetButton) {
            // Runs for pull-down, reloads after a processed action, and load-more pages.
            mAuthorizeResultView.reset();
        }
        mAuthorizeResultView.resetCheck();
        mAuthorizeResultView.setCheckAllState(false);
        // 恢复合计数量
        setSelectedCheckedNum();

    }

    // 列表点击、排序及选中状态变更
    private MEBHorVerScrollView.onItemClickListener resultListItemClickListener = new MEBHorVerScrollView.onItemClickListener() {

        // position is used as an index into currentQueryWaitAuthList, so the table rows must
        // follow that list's order. This holds because handlerRemitWaitAuthResult builds the table
        // from that list.
        @Override
        public void onItemClick(int position) {
            //埋点
            saveUserAction("AP_EB_AO_LC001");
            // 获取当前的事务处理订单号
            mTransactionSeqNo = currentQueryWaitAuthList.get(position).transactionSeqNo;
            // 请求交易详情查询
            getEntIPPSB2BPSAuthOrderDetailQuery(currentQueryWaitAuthList.get(position).transactionSeqNo,
                    currentQueryWaitAuthList.get(position).isNeedSign, RESULT_CODE_ENTIPPSB2BPSAUTHORDERDETAILQUERY);
        }

        @Override
        public void onHScrollViewItemClick(int position, View clickView) {

        }

        // A sort starts again at index 0 with sort order "1" for descending. isSort true makes
        // authQueryReset keep the table instead of resetting it.
        @Override
        public void onDescending(int position, View clickView) {
            //埋点
            SortByFieldUserAction(position, true);
            isSort = true;
            mCurrentIndex = 0;
            mSortByField = createOrderField(position);
            mSortord = "1";
            // 发送请求
            getEntIPPSB2BPSAuthOrderListQuery(mCurrentIndex + "", RESULT_CODE_ENTIPPSB2BPSAUTHORDERLISTQUERY);
        }

        @Override
        public void onAscending(int position, View clickView) {
            //埋点
            SortByFieldUserAction(position, false);
            // Ascending is the same as descending but with sort order "2".
            isSort = true;
            mCurrentIndex = 0;
            mSortByField = createOrderField(position);
            mSortord = "2";
            // 发送请求
            getEntIPPSB2BPSAuthOrderListQuery(mCurrentIndex + "", RESULT_CODE_ENTIPPSB2BPSAUTHORDERLISTQUERY);

        }

        @Override
        public void onCheckedChanged(int position, boolean isCheck) {
            // Every check change rebuilds the ticks from the table and may refresh the labels.
            actionACCSelectedChange(position, isCheck);
        }
    };




    // 排序参数
    private String mSortByField = "";
    /**
     * "1" means descending and "2" means ascending; empty means no sort. Both values are sent with
     * every list query, load-more pages included.
     */
    private String mSortord = "";

    //排序参数生成
    private String createOrderField(int position) {
        String sortByFiled = "";
        switch (position) {
            case 0:
                sortByFiled = "1";
                break;

            case 3:
                sortByFiled = "2";
                break;

            case 4:
                sortByFiled = "4";
                break;

            case 5:
                sortByFiled = "3";
                break;

            default:
                sortByFiled = "1";
                break;
        }
        return sortByFiled;
    }

    // 账户序列被选择后已选/总数变更()
    private void actionACCSelectedChange(int position, boolean isCheck) {
        // The ticks are read again from the table on each change instead of being added or removed
        // one by one. The index order therefore follows getSelectedData.
        mCurrentSelectPosition.clear();
        mCurrentSelectPosition.addAll(mAuthorizeResultView.getSelectedData());
        // 判断,如果当前已经达到最大选择数量则提示不能再选择
        if (mCurrentSelectPosition.size() == ACC_MAX_SELECT_COUNT && !isCheck) {
            // When ten rows are ticked and the change is an untick, the limit dialog is shown and
            // the labels are not refreshed.
            showMessageDialog(mContext.getString(R.string.query_more_query_num));
        } else {
            // 添加选中记录
            setSelectedCheckedNum();
        }
    }

    /* 已选、总数赋值,已选金额 */
    private void setSelectedCheckedNum() {
        // 已选笔数
        checedCurrentMessageValue.checked = mCurrentSelectPosition.size() + "";
        // Both count labels use the string values held in checedCurrentMessageValue.
        mCheckedNumTv.setText(String.format(
                mContext.getString(R.string.check_total_num),
                checedCurrentMessageValue.checked));
        // 总计笔数
        mTotalNumTv.setText(String.format(
                mContext.getString(R.string.total_num),
                checedCurrentMessageValue.totalNum));
        // 已选金额
        String totalMoneyNum = "0";

        // No ticks means the amount stays "0".
        if (mCurrentSelectPosition == null || mCurrentSelectPosition.size() == 0) {
            totalMoneyNum = "0";
        } else {
            // Adds the amounts as strings with MEBPublicUtils.add, starting from "0". Every tick
            // index must be valid in currentQueryWaitAuthList, or List.get throws.
            for (int i = 0; i < mCurrentSelectPosition.size(); i++) {
                String amount = currentQueryWaitAuthList.get(mCurrentSelectPosition.get(i)).orderAmountBii;
                totalMoneyNum = MEBPublicUtils.add(totalMoneyNum, amount);
            }
        }
        // The raw sum is stored, and only the label text goes through transMoneyFormat.
        checedCurrentMessageValue.totalMoneyNum = totalMoneyNum;
        mTotalMoneyNumTv.setText(String.format(
                mContext.getString(R.string.total_money),
                MEBPublicUtils.transMoneyFormat(checedCurrentMessageValue.totalMoneyNum + "")));
    }

    // 记录已选账户
    private SparseArray<MEBListResult> getSelectedAccount() {
        // Copies the ticked rows in tick order under keys 0..n-1. The submit and message methods
        // read those keys with get(i).
        SparseArray<MEBListResult> currentSelectedTrans = new SparseArray<MEBListResult>();
        currentSelectedTrans.clear();
        // 最终存储的账户索引
        MEBListResult resultModelPack = null;

        for (int i = 0; i < mCurrentSelectPosition.size(); i++) {
            resultModelPack = currentQueryWaitAuthList.get(mCurrentSelectPosition
                    .get(i));
            // The keys grow with i, so they are exactly 0..n-1.
            currentSelectedTrans.append(i, resultModelPack);
        }
        return currentSelectedTrans;
    }

    // 隐藏侧滑菜单
    private void hiddenTipsMenu() {
        mSideMenu.hiddenMenu();
    }

    // 结果加载
    @Override
    public void onTaskSuccess(Message msg) {
        // Dispatches on the response code. Only the branches that end a flow close the progress
        // dialog; the token-id branch leaves it open for the next request.
        super.onTaskSuccess(msg);
        switch (msg.what) {
            // First-page reply: records the total, replaces the rows when mCurrentIndex is 0, and
            // redraws the table.
            case RESULT_CODE_ENTIPPSB2BPSAUTHORDERLISTQUERY:
                closeProgressDialog();
                //更新数据列表后，将下拉选项恢复
                mAuthorizeResultView.onRefreshComplete();
                // 获取当前数据记录
                MEBEntIPPSB2BPSAuthOrderListQueryResultSModel mQueryResult = (MEBEntIPPSB2BPSAuthOrderListQueryResultSModel) msg.obj;
                // 刷新数据(重置当前列表数据源)
                if (mQueryResult != null) {
                    // The total is kept both as a string for the label and as an int for the
                    // load-more check.
                    checedCurrentMessageValue.totalNum = mQueryResult.authTotalCount;
                    mAuthAllNumber = strToInt(mQueryResult.authTotalCount);
                    // 如果当前查询页面是0,恢复数据记录
                    if (mCurrentIndex == 0) {
                        // 重置查询信息
                        currentQueryWaitAuthList.clear();
                        // 恢复为查询时的状态
                        authQueryReset(isSort);
                    }
                    // 记录查询数据
                    currentQueryWaitAuthList.addAll(mQueryResult.list);
                    // An empty result clears the table and sets the labels to zero ticks.
                    if (currentQueryWaitAuthList.size() == 0) {
                        mAuthorizeResultView.setContentData(null, 0);
                        setSelectedCheckedNum();
                        break;
                    }
                    // 刷新控件显示
                    handlerRemitWaitAuthResult(
                            Integer.parseInt(checedCurrentMessageValue.totalNum),
                            currentQueryWaitAuthList);
                    // Scrolls to the top only for a first page, so load-more pages keep the user's
                    // position.
                    if (mCurrentIndex == 0) {
                        mAuthorizeResultView.setSelection(0);
                    }
                }
                break;
            // Load-more reply: the ticks and the table are reset, then the new page is appended
            // and the table is rebuilt from every loaded row. Example: 50 rows plus a page of 50
            // give a 100-row table.
            case RESULT_CODE_ENTIPPSB2BPSAUTHORDERLISTQUERY_MORE:
                authQueryReset(false);
                closeProgressDialog();
                mAuthorizeResultView.onRefreshComplete();
                MEBEntIPPSB2BPSAuthOrderListQueryResultSModel mQueryMoreResult = (MEBEntIPPSB2BPSAuthOrderListQueryResultSModel) msg.obj;
                currentQueryWaitAuthList.addAll(mQueryMoreResult.list);
                // 刷新控件显示
                handlerRemitWaitAuthResult(
                        Integer.parseInt(checedCurrentMessageValue.totalNum),
                        currentQueryWaitAuthList);
                break;
            // Copies the detail reply into the view model and picks a layout from payCategory and
            // two display flags. Then it swaps the detail page in for the list.
            case RESULT_CODE_ENTIPPSB2BPSAUTHORDERDETAILQUERY:
                closeProgressDialog();
                MEBEntIPPSB2BPSAuthOrderDetailQueryResultSModel mDetailQueryResult = (MEBEntIPPSB2BPSAuthOrderDetailQueryResultSModel) msg.obj;
                mDetailView.setVisibility(View.VISIBLE);
                MEBB2bPaymentProductBaseDetailModelUtils.CommDetailViewModel detailModel =
                        new MEBB2bPaymentProductBaseDetailModelUtils.CommDetailViewModel();
                detailModel.orderNo = mDetailQueryResult.orderNo;
                detailModel.merchantName = mDetailQueryResult.merchantName;
                detailModel.orderAmountBii = mDetailQueryResult.orderAmountBii;
                detailModel.orderNote = mDetailQueryResult.orderNote;
                detailModel.orderTime =  mDetailQueryResult.orderTime;
                detailModel.currency = mDetailQueryResult.currency;
                // tryCalculateFee receives the accountProtocol value, which is also copied to
                // accountProtocol below.
                detailModel.tryCalculateFee = mDetailQueryResult.accountProtocol;
                detailModel.orderStatus = mDetailQueryResult.orderStatus;
                detailModel.payerName = mDetailQueryResult.payerName;
                detailModel.payerAccountNumber = mDetailQueryResult.payerAccountNumber;
                detailModel.receiptAccount = mDetailQueryResult.receiptAccount;
                detailModel.payeeAccountName = mDetailQueryResult.payeeAccountName;
                detailModel.payeeBankName = mDetailQueryResult.payeeBankName;
                detailModel.OpenBankName = mDetailQueryResult.OpenBankName;
                detailModel.monitorAcctDisplay = mDetailQueryResult.monitorAcctDisplay;
                detailModel.custAcctDisplay = mDetailQueryResult.custAcctDisplay;
                detailModel.accountReceivable = mDetailQueryResult.accountReceivable;
                detailModel.accountProtocol = mDetailQueryResult.accountProtocol;
                detailModel.returnCode = mDetailQueryResult.returnCode;
                detailModel.returnMessage = mDetailQueryResult.returnMessage;
                detailModel.isNeedSign = mDetailQueryResult.isNeedSign;
                detailModel.handledBy = mDetailQueryResult.handledBy;
                detailModel.timestampTime = mDetailQueryResult.timestampTime;
                detailModel.timestampNanos = mDetailQueryResult.timestampNanos;
                detailModel.payCategory = mDetailQueryResult.payCategory;
                // The transaction number comes from the clicked row (mTransactionSeqNo), because
                // the detail actions submit it.
                detailModel.transactionSeqNo = mTransactionSeqNo;
                // payCategory "0" uses layout 1. For "1", the monitorAcctDisplay and
                // custAcctDisplay flags pick the layout: 1/1 gives 2, 1/0 gives 3, 0/1 gives 4,
                // 0/0 gives 5. Other values show the detail page without new data.
                if("0".equals(mDetailQueryResult.payCategory)){
                    mDetailView.updateDetailData(detailModel,
                            MEBB2bPaymentProductBaseDetailView.ViewType.AUTHOR_TYPE1);
                    System.out.println("yx-----详情类型---->直付");
                }else if("1".equals(mDetailQueryResult.payCategory)){
                    if("1".equals(mDetailQueryResult.monitorAcctDisplay) &&
                            "1".equals(mDetailQueryResult.custAcctDisplay)){
                        mDetailView.updateDetailData(detailModel,
                                MEBB2bPaymentProductBaseDetailView.ViewType.AUTHOR_TYPE2);
                        System.out.println("yx-----详情类型---->保付-监管账号-原收款账号");
                    }else if("1".equals(mDetailQueryResult.monitorAcctDisplay) &&
                            "0".equals(mDetailQueryResult.custAcctDisplay)){
                        mDetailView.updateDetailData(detailModel,
                                MEBB2bPaymentProductBaseDetailView.ViewType.AUTHOR_TYPE3);
                        System.out.println("yx-----详情类型---->保付-监管账号");
                    }else if("0".equals(mDetailQueryResult.monitorAcctDisplay) &&
                            "1".equals(mDetailQueryResult.custAcctDisplay)){
                        mDetailView.updateDetailData(detailModel,
                                MEBB2bPaymentProductBaseDetailView.ViewType.AUTHOR_TYPE4);
                        System.out.println("yx-----详情类型---->保付-原收款账号");
                    }else if("0".equals(mDetailQueryResult.monitorAcctDisplay) &&
                            "0".equals(mDetailQueryResult.custAcctDisplay)){
                        mDetailView.updateDetailData(detailModel,
                                MEBB2bPaymentProductBaseDetailView.ViewType.AUTHOR_TYPE5);
                        System.out.println("yx-----详情类型---->保付-无监管无收款");
                    }
                }
                // The list page is hidden on every path, even when no layout matched.
                mHomeview.setVisibility(View.GONE);
                break;
            // mAuthOnClickType says which action produced this reply. A pass builds a new confirm
            // view; reject and return update the confirm view they opened before submitting.
            case RESULT_CODE_ENTIPPSB2BPSAUTHORDERSUBMIT:
                closeProgressDialog();
                mSubmitQureyResultsModel = (MEBEntIPPSB2BPSAuthOrderSubmitResultSModel) msg.obj;
                if (mAuthOnClickType == 0 ) {
                    showAuthorConfirmBtnView(mSubmitQureyResultsModel);
                } else {
                    mAuthorizeConfirmView.updateMessage(mSubmitQureyResultsModel);
                }
                break;

            // The sign reply goes to the pass confirm view made in showAuthorConfirmBtnView.
            case RESULT_CODE_ENTIPPSB2BPSAUTHORDERSIGNSUBMIT:
                closeProgressDialog();
                // 获取返回值信息
                MEBEntIPPSB2BPSAuthOrderSignSubmitResultSModel mSignSubmitResultResultsModel = (MEBEntIPPSB2BPSAuthOrderSignSubmitResultSModel) msg.obj;
                mAuthorizeConfirmView.updateMessageSign(mSignSubmitResultResultsModel);
                break;

            // The token is stored for the sign submit. CA users sign with _signedData, which was
            // captured before this request; other users first fetch a random factor.
            case RESULT_CODE_PSNGETTOKENID:
                MEBPSNGetTokenIdResultModel mTokenIdResult = (MEBPSNGetTokenIdResultModel) msg.obj;
                // Read by getEntIPPSB2BPSAuthOrderSignSubmit, so the sign submit must come after
                // this reply.
                mTokenId = mTokenIdResult.tokenId;
                // 查看用户是否是CA用户
                if(MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.CA_TYPE)){
                    // 提交CA签名数据
                    MEBEntIPPSB2BPSAuthOrderSignSubmitParamsSModel params = new MEBEntIPPSB2BPSAuthOrderSignSubmitParamsSModel();
                    params._signedData = _signedData;
                    getEntIPPSB2BPSAuthOrderSignSubmit(mSubmitQureyResultsModel, params);
                }else{
                    // 获取随机因子
                    getPSNGetRandom(RESULT_CODE_PSNGETRANDOM);
                }
                break;

            // The random is handed to the confirm view, which fills the sign parameters. A
            // CodeException while signing closes the progress dialog and shows a verify error
            // instead of submitting.
            case RESULT_CODE_PSNGETRANDOM:
                MEBPSNGetRandomResultModel mRandomResult = (MEBPSNGetRandomResultModel) msg.obj;
                MEBEntIPPSB2BPSAuthOrderSignSubmitParamsSModel params = new MEBEntIPPSB2BPSAuthOrderSignSubmitParamsSModel();
                // The confirm view is used through its MEBSignAction type for the signing steps.
                currentAhthPassAction = mAuthorizeConfirmView;
                currentAhthPassAction.setSNRandom(mRandomResult.random);
                // 获取签名信息的加密和签名
                try {
                    currentAhthPassAction.getSignedData(params);
                    getEntIPPSB2BPSAuthOrderSignSubmit(mSubmitQureyResultsModel, params);
                } catch (CodeException e) {
                    closeProgressDialog();
                    e.printStackTrace();
                    showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
                }
                break;

            default:
                break;
        }
    }

    // 结果加载错误
    @Override
    public void onTaskFault(Message msg) {
        // Only the random-factor failure is handled here: the open progress dialog is closed, and
        // a dialog appears only for network-type remote errors. Every other code goes to the base
        // class.
        switch (msg.what) {
            case RESULT_CODE_PSNGETRANDOM:
                closeProgressDialog();
                Exception error = (Exception) msg.obj;
                if(error != null){
                    if(error instanceof MARemoteException){
                        MARemoteException err = (MARemoteException) error;
                        if(err.getType() == MARemoteException.EXCEPTIONTYPE_NETWORK){
                            showErrorDialog(Integer.valueOf(R.string.error_network_exception));
                        }
                    }
                }
                break;
            default:
                super.onTaskFault(msg);
                break;
        }
    }

    // 显示授权消息信息
    private void showAuthorConfirmBtnView(MEBEntIPPSB2BPSAuthOrderSubmitResultSModel result) {
        // A null submit result shows nothing. Otherwise the pass confirm menu opens with the
        // orders the server returned.
        if (result != null) {
            mAuthorizeConfirmView = new MEBB2bPaymentAuthorizeRejectOrRetrunOrPassView(
                    mBaseActivity,
                    TYPE_AUTHORISE_PASS, 1, result);
            mAuthorizeConfirmView
                    .setConfirmBtnOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //埋点
                            saveUserAction("AP_EB_AO_BT008");
                            // 判断是否是CA用户
                            if(MEBAppContext.mContext.getLogin_type()
                                    .equals(MEBAppConst.USERTYPE.CA_TYPE)){
                                // 设置base
                                mAuthorizeConfirmView.setBaseFragment(
                                        MEBEcmB2bpmtOrderAuthorizationFragment.this);
                                // CA users sign the server's plain data. A successful signature
                                // stores the result and then requests the token id.
                                mAuthorizeConfirmView.caSingn(result._plainData);
                                // 设置CA签名监听
                                mAuthorizeConfirmView.setCAAuthorListener(new MEBCAAuthorView.CAAuthorListener() {
                                    @Override
                                    public void caSignSuccess(MEBCAAuthorView authorView, String signResult) {
                                        _signedData = signResult;
                                        getPSNGetTokenId(RESULT_CODE_PSNGETTOKENID);
                                    }
                                });
                            }else{
                                // 校验安全输入框
                                if(mAuthorizeConfirmView.isEmiptyVerifySipBox()){
                                    // 获取tokenId
                                    getPSNGetTokenId(RESULT_CODE_PSNGETTOKENID);
                                }
                            }
                        }
                    });
            showTipsView(mAuthorizeConfirmView,
                    R.string.ecmb2bpmt_authorize_pass);
        }
    }

    /**
     * The table is rebuilt from the full loaded list on every page, with totalSize as the server
     * total.
     */
    private void handlerRemitWaitAuthResult(int totalSize,
            List<MEBListResult> list) {
        // 查询结果显示
        List<MEBHorVerScrollViewModels> buildHScrollViewModels = MEBEcmB2bpmtOrderAuthorizeHelper
                .buildResultScrollViewModels(mContext, 0, list, true);
        mAuthorizeResultView.setContentData(buildHScrollViewModels, totalSize,
                ACC_LIST_HEADER_SIZE);
    }

    /**
     * A null or empty string gives 0; otherwise Integer.valueOf parses it. For example, "120"
     * gives 120, and a non-numeric string throws NumberFormatException.
     */
    private int strToInt(String number) {
        // 空值返回0
        if (("").equals(number) || number == null) {
            return 0;
        }

        return Integer.valueOf(number);
    }

    private String returnResourcesStr(int resources) {
        return mContext.getResources().getString(resources);
    }

    /**
     * 查询待审核的信息
     *
     * @Title: getEntIPPSB2BPSAuthOrderListQuery
     */
    public void getEntIPPSB2BPSAuthOrderListQuery(String currentIndex, int rescode) {
        // The page size "50" matches the step of 50 in onPullUpToRefresh. The sort values come
        // from the fields, and they are empty strings when no sort is active.
        showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
        MEBEntIPPSB2BPSAuthOrderListQueryParamsSModel params = new MEBEntIPPSB2BPSAuthOrderListQueryParamsSModel();
        params.currentIndex = currentIndex;
        params.pageSize = "50";
        params.sortByField = mSortByField;
        params.sortord = mSortord;
        mEcmB2bpmtOrderAuthService.getEntIPPSB2BPSAuthOrderListQuery(
                params, MEBEntIPPSB2BPSAuthOrderListQueryResultSModel.class, rescode);
    }

    /**
     * 查询指定待审核交易信息
     *
     * @param transactionSeqNo   序列号
     * @param isNeedSign         是否需要签名
     */
    public void getEntIPPSB2BPSAuthOrderDetailQuery(String transactionSeqNo, String isNeedSign, int code) {
        // The reply comes back under the given code, which callers set to the detail-query code.
        showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
        MEBEntIPPSB2BPSAuthOrderDetailQueryParamsSModel params = new MEBEntIPPSB2BPSAuthOrderDetailQueryParamsSModel();
        params.transactionSeqNo = transactionSeqNo;
        params.isNeedSign = isNeedSign;
        mEcmB2bpmtOrderAuthService.getEntIPPSB2BPSAuthOrderDetailQuery(
                params, MEBEntIPPSB2BPSAuthOrderDetailQueryResultSModel.class, code);
    }

    /**
     * 授权通过/拒绝/退回、交易审核提交(当前列表已选交易)
     *
     * @param authMark
     *            授权标志0.通过1.拒绝2.退回
     */
    public void getEntIPPSB2BPSAuthOrderSubmit(String authMark) {
        // 请求参数对象
        List<MEBAuthOrderListParams> mAuthOrderListParams = new ArrayList<MEBAuthOrderListParams>();
        // This overload builds its orders from the current list ticks. The other overload takes
        // them from the caller.
        SparseArray<MEBListResult> currentSelectedTrans = getSelectedAccount();
        for (int i = 0; i < currentSelectedTrans.size(); i++) {
            MEBAuthOrderListParams morderListParams = new MEBAuthOrderListParams();
            // Only the order number, the sign flag and the two timestamps are sent for each order.
            morderListParams.isNeedSign = currentSelectedTrans.get(i).isNeedSign;
            morderListParams.transactionSeqNo = currentSelectedTrans.get(i).transactionSeqNo;
            morderListParams.timestampTime = currentSelectedTrans.get(i).timestampTime;
            morderListParams.timestampNanos = currentSelectedTrans.get(i).timestampNanos;
            mAuthOrderListParams.add(morderListParams);
        }
        showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
        MEBEntIPPSB2BPSAuthOrderSubmitParamsSModel params = new MEBEntIPPSB2BPSAuthOrderSubmitParamsSModel();
        params.authMark = authMark;
        params.authOrderList = mAuthOrderListParams;
        mEcmB2bpmtOrderAuthService.getEntIPPSB2BPSAuthOrderSubmit(params,
                MEBEntIPPSB2BPSAuthOrderSubmitResultSModel.class, RESULT_CODE_ENTIPPSB2BPSAUTHORDERSUBMIT);
    }

    /**
     * 授权通过/拒绝/退回、交易审核提交
     *
     * @param authMark
     *            授权标志0.通过1.拒绝2.退回
     */
    public void getEntIPPSB2BPSAuthOrderSubmit(String authMark,
                                               SparseArray<MEBListResult> currentSelectedTrans) {
        // 请求参数对象
        List<MEBAuthOrderListParams> mAuthOrderListParams = new ArrayList<MEBAuthOrderListParams>();
        // Expects keys 0..n-1; other keys would make get(i) return null.
        for (int i = 0; i < currentSelectedTrans.size(); i++) {
            MEBAuthOrderListParams morderListParams = new MEBAuthOrderListParams();
            morderListParams.isNeedSign = currentSelectedTrans.get(i).isNeedSign;
            morderListParams.transactionSeqNo = currentSelectedTrans.get(i).transactionSeqNo;
            morderListParams.timestampTime = currentSelectedTrans.get(i).timestampTime;
            morderListParams.timestampNanos = currentSelectedTrans.get(i).timestampNanos;
            mAuthOrderListParams.add(morderListParams);
        }
        showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
        MEBEntIPPSB2BPSAuthOrderSubmitParamsSModel params = new MEBEntIPPSB2BPSAuthOrderSubmitParamsSModel();
        params.authMark = authMark;
        params.authOrderList = mAuthOrderListParams;
        mEcmB2bpmtOrderAuthService.getEntIPPSB2BPSAuthOrderSubmit(params,
                MEBEntIPPSB2BPSAuthOrderSubmitResultSModel.class, RESULT_CODE_ENTIPPSB2BPSAUTHORDERSUBMIT);
    }
    /**
     * 审核通过签名提交
     *
     */
    public void getEntIPPSB2BPSAuthOrderSignSubmit(MEBEntIPPSB2BPSAuthOrderSubmitResultSModel mSubmitResult, MEBEntIPPSB2BPSAuthOrderSignSubmitParamsSModel params) {
        // 请求参数对象
        List<MEBOrderAuthSignListParams> mAuthSignListParams = new ArrayList<MEBOrderAuthSignListParams>();
        // Signs the orders in the submit reply's authPassList, not the rows ticked on the list.
        // mTokenId must already be set from the token reply.
        for (int i = 0; i < mSubmitResult.authPassList.size(); i++) {
            // 签名交易集合
            MEBOrderAuthSignListParams morderListParams = new MEBOrderAuthSignListParams();
            morderListParams.transactionSeqNo = mSubmitResult.authPassList.get(i).transactionSeqNo;
            morderListParams.timestampTime = mSubmitResult.authPassList.get(i).timestampTime;
            morderListParams.timestampNanos = mSubmitResult.authPassList.get(i).timestampNanos;
            mAuthSignListParams.add(morderListParams);
        }
        // 签名提交-请求参数
        params.token = mTokenId;
        // Sent together with the token and whatever signed data the caller put into params.
        params.orderAuthSignList = mAuthSignListParams;
        // 固定参数
        params.activ =  "66817";
        params.state = "76546049";

        mEcmB2bpmtOrderAuthService.getEntIPPSB2BPSAuthOrderSignSubmit(
                params, MEBEntIPPSB2BPSAuthOrderSignSubmitResultSModel.class,
                RESULT_CODE_ENTIPPSB2BPSAUTHORDERSIGNSUBMIT);
    }

    /**
     * 发送留言批量提交(多笔批量)
     */
    private void getEntMsgBoardBatchSubmit(String editMsg, SparseArray<MEBListResult> currentSelectedTrans) {
        // Sends one message for all the given orders, using their transaction numbers in key order
        // 0..n-1.
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        MEBEntMsgBoardBatchSubmitParamsModel msgBoardBatchSubmitParamsModel = new MEBEntMsgBoardBatchSubmitParamsModel();
        // 批量交易序列号
        List<String> waitBatchSubmitList = new ArrayList<String>();
        for (int i = 0; i < currentSelectedTrans.size(); i++) {
            waitBatchSubmitList.add(currentSelectedTrans.get(i).transactionSeqNo);
        }
        // 设置批量
        msgBoardBatchSubmitParamsModel.transIdList = waitBatchSubmitList;
        msgBoardBatchSubmitParamsModel.message = editMsg;
        mEcmB2bpmtOrderAuthService.getEntMsgBoardBatchSubmit(
                msgBoardBatchSubmitParamsModel,
                MEBEntMsgBoardBatchResultParamsModel.class, RESULT_CODE_ENTMSGBOARDBATCHSUBMIT);
    }

    // 动态TokenId
    private void getPSNGetTokenId(int code) {
        // This progress dialog stays open through the random-factor and sign steps, because the
        // token reply does not close it.
        showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
        mEcmB2bpmtOrderAuthService.getPSNGetTokenId(MEBPSNGetTokenIdResultModel.class, code);
    }

    // 获取随机因子
    private void getPSNGetRandom(int code) {
        // Shows no dialog of its own; it relies on the one opened by the token request.
        mEcmB2bpmtOrderAuthService.getpSNGetRandom(MEBPSNGetRandomResultModel.class, code);
    }

    // 排序埋点
    private void SortByFieldUserAction(int position, boolean isByDescending) {
        // Uses the same column positions as createOrderField, with one action code for each
        // direction.
        switch (position) {
            case 0:
                if (isByDescending) {
                    saveUserAction("AP_EB_AO_BT015");// 降序
                } else {
                    saveUserAction("AP_EB_AO_BT014");// 升序
                }
                break;
            case 3:
                if (isByDescending) {
                    saveUserAction("AP_EB_AO_BT017");// 降序
                } else {
                    saveUserAction("AP_EB_AO_BT016");// 升序
                }
                break;
            case 4:
                if (isByDescending) {
                    saveUserAction("AP_EB_AO_BT019");// 降序
                } else {
                    saveUserAction("AP_EB_AO_BT018");// 升序
                }
                break;
            case 5:
                if (isByDescending) {
                    saveUserAction("AP_EB_AO_BT021");// 降序
                } else {
                    saveUserAction("AP_EB_AO_BT020");// 升序
                }
                break;
            default:
                break;
        }
    }

    // 下拉刷新，上拉加载
    private MEBHorVerScrollView.onRefreshListener resultListRefreshListener = new MEBHorVerScrollView.onRefreshListener() {

        // Pull-down clears the sort, so the server's default order comes back, and it resets the
        // table from index 0.
        @Override
        public void onPullDownToRefresh() {
            //埋点
            saveUserAction("AP_EB_AO_LS002");
            isSort = false;
            mCurrentIndex = 0;
            mSortByField = "";
            mSortord ="";
            // 发送请求
            getEntIPPSB2BPSAuthOrderListQuery(mCurrentIndex + "", RESULT_CODE_ENTIPPSB2BPSAUTHORDERLISTQUERY);
        }

        @Override
        public void onPullUpToRefresh() {
            // When every row is loaded, a dialog is shown and the refresh ends after 300 ms.
            // Otherwise the next page of 50 is requested. Example: total 120 gives indexes 0, 50
            // and 100, and then the no-more dialog.
            saveUserAction("AP_EB_AO_LS001");
            // 没有更多记录时提示
            if (!isLoadAllRecord()) {
                showMessageDialog(mContext
                        .getString(R.string.no_more_match_query_record));
                endRefresh(300);
            } else {
                // 否则从当前位置加载数据()
                // 每隔50条数据进行请求加载
                mCurrentIndex += 50;
                // 进行请求加载
                getEntIPPSB2BPSAuthOrderListQuery(mCurrentIndex + "", RESULT_CODE_ENTIPPSB2BPSAUTHORDERLISTQUERY_MORE);
            }
        }
    };

    @Override
    public void onStop() {
        // For CA users with an open confirm view, the view is told the app went to the background
        // before the fragment stops.
        if (MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.CA_TYPE)
                && mAuthorizeConfirmView != null) {
            mAuthorizeConfirmView.setEnterBackGround(true);
        }
        super.onStop();
    }
}
