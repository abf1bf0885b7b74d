/*
 * Lists cross-border remittance messages waiting for authorization and lets the user page, sort
 * and tick up to ten rows, then reject, return or approve them from the list or from a single
 * message's detail page. Every service call is asynchronous and comes back through onTaskSuccess,
 * which uses the result code to pick the next step. Start-up loads the operator and account lists,
 * and the account reply fires the first list query. Reject and return run through a confirmation
 * view before the request is sent. Approve sends the request first, then builds a confirmation
 * view from the reply, then fetches a token and either a CA signature or a random value, and
 * submits the signature. The list, the selected positions, the paging index, the last query
 * parameters, the action type and the approve reply are fields shared across these callbacks.
 */
package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.authorize;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppConst;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.msgboardbatchsubmit.MEBEntMsgBoardBatchResultParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.msgboardbatchsubmit.MEBEntMsgBoardBatchSubmitParamsModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListResultSModel;
import com.welmenix.bocsoft.models.business.common.psngettokenid.MEBPSNGetTokenIdResultModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.MEBEntSettleAuthQueryListEntity;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrAuthPass.MEBEntCbrAuthPassParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrAuthPass.MEBEntCbrAuthPassResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrAuthPass.MEBWaitAuthListParams;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrAuthSign.MEBEntCbrAuthSignParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrAuthSign.MEBEntCbrAuthSignResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrAuthSign.MEBTransSignListParams;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrQueryAuthList.MEBEntCbrQueryAuthListParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrQueryAuthList.MEBEntCbrQueryAuthListResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.comm.entCbrQueryDetail.MEBEntCbrQueryDetailParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.comm.entCbrQueryDetail.MEBEntCbrQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.login.MEBPSNGetRandomResultModel;
import com.welmenix.bocsoft.models.business.mainmenu.MEBMenuUtils;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.business.internationalsettlement.crossborderremittance.MEBIsCbrCommService;
import com.welmenix.bocsoft.services.business.internationalsettlement.crossborderremittance.authorize.MEBIsCbrAuthorizeService;
import com.welmenix.bocsoft.views.common.MEBCAAuthorView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.authorize.MEBIsCbrAuthorizeRejectOrRetrunOrPassView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.authorize.MEBIsCbrSignAction;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.common.MEBIsCbrCommonBaseDetailView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.common.MEBIsCbrCommonQueryView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;
import com.cfca.mobile.log.CodeException;

import java.util.ArrayList;
import java.util.List;

/**
 * 出境报文授权
 */
public class MEBIsCbrAuthorizeFragment extends MEBBaseFragment implements View.OnClickListener{

    /**
     * Request codes handed to the services and matched in the onTaskSuccess switch. They must stay
     * distinct from one another, or a reply would run the wrong branch.
     */
    final private int RESULT_CODE_OPR_LIST_QUERY = 1; // 查询操作员姓名
    final private int RESULT_CODE_OPR_ACCOUNT_LIST_QUERY = 2; // 查询汇出汇款账户列表
    final private int RESULT_CODE_CBR_AUTHOR_LIST_QUERY = 3; // 查询授权信息列表
    public static final int RESULT_CODE_ENTMSGBOARDBATCHSUBMIT = 0xff06; // 批量留言
    final private int RESULT_CODE_CBR_AUTHOR_PASS = 4; // 已授权信息、退回(电子签名给出提示)
    final private int RESULT_CODE_CBR_AUTHOR_SIGN = 5; // 已授权信息、退回(电子签名结果)
    public static final int RESULT_CODE_PSNGETTOKENID = 0xff07; // 获取令牌ID
    public static final int RESULT_CODE_PSNGETRANDOM = 0xff08; // 获取随机数
    public static final int RESULT_CODE_SELECT_ENTCBRQUERYDETAIL = 0xff09;//查询详情

    /**
     * View modes passed to MEBIsCbrAuthorizeRejectOrRetrunOrPassView. They are separate from the
     * action strings "3", "4" and "5" sent to the server.
     */
    public static final int TYPE_AUTHORISE_REJECT = 0;//拒绝授权
    public static final int TYPE_AUTHORISE_RETURN = 1;//退回授权
    public static final int TYPE_AUTHORISE_PASS = 2;//批准授权

    /**
     * Handed to the scroll view as its selection cap when check boxes are enabled in initData.
     */
    private final static int ACC_MAX_SELECT_COUNT = 10; // 列表最大选择数量
    private TextView tv_checked_number;
    private MEBHorVerScrollView mScrollView;
    private Button btn_authorize_query, authorize_pass_btn, authorize_back_btn, authorize_reject_btn;
    private View contentView;
    private MEBTransactQueryCommonService commonService;
    private MEBIsCbrAuthorizeService authorService;
    /**
     * Rows loaded so far, across every page fetched. Positions reported by the scroll view index
     * into this list, so it must be kept in the same order as the rows on screen.
     */
    private List<MEBEntSettleAuthQueryListEntity> currentQueryWaitAuthList = new ArrayList<MEBEntSettleAuthQueryListEntity>();
    /**
     * Server total parsed from totalNum. Paging compares it with the loaded row count to decide
     * whether another page exists.
     */
    private int mAuthorizeAllNumber = 0; // 当前总笔数
    /**
     * Start offset of the page being requested. Zero means the reply replaces the list; any other
     * value means the reply is appended to it.
     */
    private int mCurrentIndex = 0; // 当前查询起始位置
    /**
     * Positions of the ticked rows, rebuilt from the scroll view on every check change and cleared
     * when a fresh query's reply arrives.
     */
    private List<Integer> mCurrentSelectPosition = new ArrayList<Integer>();
    private CheckedMessage checedCurrentMessageValue = new CheckedMessage();
    private MEBIsCbrSignAction currentAhthPassAction; // 获取电子签名
    /**
     * Set by the token reply, and read by getEntCbrAuthSign when it builds the sign request.
     */
    private String mTokenId; // 令牌Id
    private Handler mHandler = new Handler();
    private MEBEntCbrQueryAuthListResultSModel mQueryAuthListResultSModel; // 授权列表信息
    /**
     * Kept after the approve, return or reject request so that the later token and random replies
     * can build the sign request from its authSignList.
     */
    private MEBEntCbrAuthPassResultSModel mCbrAuthPassResultsModel; // 批准/退回提交的返回返回信息
    private MEBIsCbrCommService mIsCbrCommService; // 查询详情的service
    private MEBIsCbrCommonBaseDetailView mAuthDetailView; // 查询详情的view

    /**
     * Pull-up paging only loads more rows once this is true. It becomes true after the first
     * automatic query or after a query submitted from the query view.
     */
    protected boolean isOnClikQueryBtn = false;
    /**
     * Holds the action last sent: 3 for return, 4 for reject, 5 for approve, and -1 before any
     * action. The pass reply is handled by this value, so it must be set before getEntCbrAuthPass
     * is called.
     */
    private int mAuthOnClickType = -1;
    /**
     * The last query parameters. Paging, sorting, pull-down and the reload after an action all
     * change startIndex or the sort fields on this same object and send it again, so the filters
     * are kept.
     */
    private MEBEntCbrQueryAuthListParamsSModel mEntCbrQueryAuthListParams;
    private MEBIsCbrCommonQueryView mQueryView;
    private View mAuthHomeView;
    private MEBSideMenuWithTitleView mSideMenu;
    /**
     * Holds the CA signature from caSignSuccess until the token reply arrives and the CA branch
     * places it in the sign parameters.
     */
    private String _signedData = "";
    /**
     * These two fields, together with isNeedSign, are copied from the tapped row before the detail
     * request. The detail reply is then stamped with them, so actions taken from the detail page
     * send the row's own values.
     */
    private String timestampTime = ""; // 查看详情 时间戳
    private String timestampNanos = ""; // 查看详情 时间戳
    private String isNeedSign = ""; // 查看详情 是否需要签名
    /**
     * Replaced each time a reject, return or approve flow starts. Later replies, the random-value
     * step and the menu-hidden reload all act on whichever instance is current.
     */
    private MEBIsCbrAuthorizeRejectOrRetrunOrPassView mAuthorizeConfirmView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so layout parameters from the container are not
        // applied to the root view.
        contentView = inflater.inflate(R.layout.fragment_is_cbr_authorize_layout, null, false);
        return contentView;
    }

    @Override
    protected void initActivity() {
        // Each service takes this fragment as its callback target, so its replies arrive in
        // onTaskSuccess.
        commonService = new MEBTransactQueryCommonService(mContext, this);
        authorService = new MEBIsCbrAuthorizeService(mContext, this);
        mIsCbrCommService = new MEBIsCbrCommService(mContext, this);
        // Both lookups are sent together. Only the account-list reply goes on to start the first
        // authorization query.
        getEntOprQueryListQuery(); // 查询操作员姓名
        getEntOprAccountQueryList(); // 查询汇出汇款账户列表
    }

    @Override
    protected void initView() {
        tv_checked_number = (TextView) contentView.findViewById(R.id.tv_checked_number);
        mScrollView = (MEBHorVerScrollView) contentView.findViewById(R.id.is_cbr_author_listview);
        btn_authorize_query = (Button) contentView.findViewById(R.id.btn_authorize_query);
        authorize_pass_btn = (Button) contentView.findViewById(R.id.authorize_pass_btn);
        authorize_back_btn = (Button) contentView.findViewById(R.id.authorize_back_btn);
        authorize_reject_btn = (Button) contentView.findViewById(R.id.authorize_reject_btn);
        mAuthHomeView = findViewById(R.id.is_cbr_auth_home_view);
        mAuthDetailView = (MEBIsCbrCommonBaseDetailView) findViewById(R.id.is_cbr_auth_detail);
        mSideMenu = getRightSideMenu();
        mQueryView = new MEBIsCbrCommonQueryView(mContext, mSideMenu, MEBIsCbrCommonQueryView.QueryViewType.AUTHOR_TYPE);
    }

    @Override
    protected void initData() {
        // The checked/total label starts at 0 of 0. setSelectedCheckedNum later fills it from
        // CheckedMessage.
        tv_checked_number.setText(String.format(mContext.getString(R.string.is_cbr_author_check_total_num), "0", "0"));
        mScrollView.setCheckBoxEnable(true, ACC_MAX_SELECT_COUNT);
        mScrollView.setRefreshMode(3);
        mScrollView.setTitleData(MEBIsCbrAuthorizeHelper.bulidHScrollHeader(mContext), 1); // 设置标题
        // The module code matches the prefix of every action code this fragment passes to
        // saveUserAction.
        MEBCollectComm.mCurrentModule = "AP_GJ_AU";
    }

    @Override
    protected void setListener() {
        btn_authorize_query.setOnClickListener(this);
        authorize_pass_btn.setOnClickListener(this);
        authorize_back_btn.setOnClickListener(this);
        authorize_reject_btn.setOnClickListener(this);
        mAuthDetailView.setViewListener(detailViewListener);
        mScrollView.setOnRefreshListener(new MEBHorVerScrollView.onRefreshListener() {
            @Override
            public void onPullUpToRefresh() {
                // Before any query has been made, the pull-up gesture is only ended and nothing is
                // loaded.
                if (isOnClikQueryBtn) {
                    // isLoadAllRecord returns true only while fewer rows are loaded than the
                    // server total, so this branch runs when every row is already loaded or the
                    // list is empty. It then shows the no-more-records message and ends the
                    // refresh after 300 ms.
                    if (!isLoadAllRecord()) {
                        showMessageDialog(mContext.getString(R.string.no_more_match_query_record));
                        endRefresh(300);
                        return;
                    }
                    // Pages move forward in steps of 50. For example, the first page uses
                    // startIndex "0" and the next pull-ups send "50" and then "100", and each of
                    // those replies is appended because the index is not zero.
                    mCurrentIndex += 50;
                    mEntCbrQueryAuthListParams.startIndex = String.valueOf(mCurrentIndex);
                    getEntCbrQueryAuthList(mEntCbrQueryAuthListParams);
                } else {
                    mScrollView.onRefreshComplete();
                }
            }

            @Override
            public void onPullDownToRefresh() {
                // Without earlier query parameters there is nothing to reload, so the gesture is
                // just ended. Otherwise the index goes back to zero and the reply replaces the
                // list.
                if (mEntCbrQueryAuthListParams == null) {
                    mScrollView.onRefreshComplete();
                    return;
                }
                mCurrentIndex = 0; // 重置当前index
                mEntCbrQueryAuthListParams.startIndex = String.valueOf(mCurrentIndex);
                getEntCbrQueryAuthList(mEntCbrQueryAuthListParams);
            }
        });
        mScrollView.setOnItemClickListener(new MEBHorVerScrollView.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The values are read from the list by position before the detail call, because
                // the detail reply is patched with them when it arrives.
                isNeedSign = currentQueryWaitAuthList.get(position).isNeedSign;
                timestampTime = currentQueryWaitAuthList.get(position).timestampTime;
                timestampNanos = currentQueryWaitAuthList.get(position).timestampNanos;
                getCbrQueryDetail(currentQueryWaitAuthList.get(position).transId);
            }

            @Override
            public void onHScrollViewItemClick(int position, View view) {

            }

            @Override
            public void onDescending(int position, View view) {
                // Only header columns 3 and 8 sort; any other column does nothing. composite picks
                // the column ("0" at column 3, "1" at column 8) and compositeFlag "1" gives
                // descending order. The index is reset to zero so the sorted reply replaces the
                // loaded rows.
                if (position == 3) { // 汇出帐号信息-降序
                    mCurrentIndex = 0;
                    mEntCbrQueryAuthListParams.startIndex = String.valueOf(mCurrentIndex);
                    mEntCbrQueryAuthListParams.composite = "0";
                    mEntCbrQueryAuthListParams.compositeFlag = "1";
                    getEntCbrQueryAuthList(mEntCbrQueryAuthListParams);
                    saveUserAction("AP_GJ_AU_BT006");
                } else if (position == 8) { // 汇款币种和金额-降序
                    mCurrentIndex = 0;
                    mEntCbrQueryAuthListParams.startIndex = String.valueOf(mCurrentIndex);
                    mEntCbrQueryAuthListParams.composite = "1";
                    mEntCbrQueryAuthListParams.compositeFlag = "1";
                    getEntCbrQueryAuthList(mEntCbrQueryAuthListParams);
                    saveUserAction("AP_GJ_AU_BT007");
                }
            }

            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                // 列表选择条数发生变化时 回调
                actionACCSelectedChange(position, isChecked);
            }

            @Override
            public void onAscending(int position, View view) {
                System.out.println("position " + position);
                // This is the ascending form of the sort above: the same composite values, with
                // compositeFlag "0", and again starting from the first page.
                if (position == 3) { // 汇出帐号信息-升序
                    mCurrentIndex = 0;
                    mEntCbrQueryAuthListParams.startIndex = String.valueOf(mCurrentIndex);
                    mEntCbrQueryAuthListParams.composite = "0";
                    mEntCbrQueryAuthListParams.compositeFlag = "0";
                    getEntCbrQueryAuthList(mEntCbrQueryAuthListParams);
                    saveUserAction("AP_GJ_AU_BT006");
                } else if (position == 8) { // 汇款币种和金额-升序
                    mCurrentIndex = 0;
                    mEntCbrQueryAuthListParams.startIndex = String.valueOf(mCurrentIndex);
                    mEntCbrQueryAuthListParams.composite = "1";
                    mEntCbrQueryAuthListParams.compositeFlag = "0";
                    getEntCbrQueryAuthList(mEntCbrQueryAuthListParams);
                    saveUserAction("AP_GJ_AU_BT007");
                }
            }
        });
    }

    /**
     * Turns the detail reply into one list entity so that the detail page's buttons reuse the same
     * reject, return and approve paths as the list, with isDetail set to true.
     */
    private MEBIsCbrCommonBaseDetailView.DetailViewListener detailViewListener = new MEBIsCbrCommonBaseDetailView.DetailViewListener() {
        @Override
        public void onBottomButtonClick(MEBEntCbrQueryDetailResultSModel cbrQueryDetailResultSModel, int btPos, String tag) {
            SparseArray<MEBEntSettleAuthQueryListEntity> currentSelectedTrans = new SparseArray<MEBEntSettleAuthQueryListEntity>();
            MEBEntSettleAuthQueryListEntity mDetailModel = new MEBEntSettleAuthQueryListEntity();
            mDetailModel.transId = cbrQueryDetailResultSModel.transId; // 操作id
            mDetailModel.timestampTime = cbrQueryDetailResultSModel.timestampTime; // 时间戳
            mDetailModel.timestampNanos = cbrQueryDetailResultSModel.timestampNanos; // 时间戳
            mDetailModel.cusSeq = cbrQueryDetailResultSModel.cusSeq; // 报文序号
            mDetailModel.payerName = cbrQueryDetailResultSModel.payerName; // 汇出人姓名
            mDetailModel.spotActno = cbrQueryDetailResultSModel.spotActno; // 汇出账号
            mDetailModel.purchaseActno = cbrQueryDetailResultSModel.purchaseActno; // 购汇账号
            mDetailModel.otherActno = cbrQueryDetailResultSModel.otherActno; // 其他账号
            mDetailModel.remitCurrencyCode = cbrQueryDetailResultSModel.remitCurrencyCode; // 汇款币种
            mDetailModel.remitAmount = cbrQueryDetailResultSModel.remitAmount; // 汇款金额
            mDetailModel.payeeName = cbrQueryDetailResultSModel.payeeName; // 汇入人姓名
            mDetailModel.firstOpr = cbrQueryDetailResultSModel.applicantName; // 申请人
            mDetailModel.furInfo = cbrQueryDetailResultSModel.furInfo; // 详细信息
            mDetailModel.firstSubmitDate = cbrQueryDetailResultSModel.firstSubmitDate; // 交易日期
            // dealDate is filled from firstSubmitDate, the same source as the line above it.
            mDetailModel.dealDate = cbrQueryDetailResultSModel.firstSubmitDate; // 交易日期
            mDetailModel.transStatus = cbrQueryDetailResultSModel.transStatus; // 处理状态
            mDetailModel.returnCode = cbrQueryDetailResultSModel.returnCode; // 报文类型
            mDetailModel.batSeq = cbrQueryDetailResultSModel.batSeq; // 批次号
            mDetailModel.isNeedSign = cbrQueryDetailResultSModel.isNeedSign; // 是否签名/报文签名是否必需
            mDetailModel.remitPaymentDate = cbrQueryDetailResultSModel.remitPaymentDate; // 预计汇款日期
            // The entity goes in at key 0. The request builders read entries with get(i) for i
            // from 0 to size-1, which only works when the keys run from 0 without gaps.
            currentSelectedTrans.append(0, mDetailModel);
            // btPos 0, 1 and 2 map to reject, return and approve. Any other value builds the
            // entity and does nothing with it.
            if (btPos == 0) { // 拒绝
                rejectBtnOnClick(currentSelectedTrans, true);
            } else if (btPos == 1) { // 退回
                returnBtnOnClick(currentSelectedTrans, true);
            } else if (btPos == 2) { // 批准
                passBtnOnClick(currentSelectedTrans, true);
            }
        }

        @Override
        public void onBackClick() {
            // Switches back to the list and scrolls its columns to the left, and leaves the loaded
            // rows and selection as they were.
            showView();
        }
    };

    private String returnResourcesStr(int resources) {
        return mContext.getResources().getString(resources);
    }

    private int strToInt(String number) {
        // An empty or null string counts as 0. Any other string goes to Integer.valueOf, which
        // throws NumberFormatException if the text is not a whole number.
        return ("".equals(number) || number == null) ? 0 : Integer.valueOf(number);
    }

    /**
     * Returns true when more rows remain on the server. For example, 50 rows loaded with a total
     * of 120 gives true, and 120 of 120 gives false. An empty or null list always gives false.
     */
    private boolean isLoadAllRecord() {
        if (currentQueryWaitAuthList != null && currentQueryWaitAuthList.size() != 0) {
            int loadedSum = currentQueryWaitAuthList.size();
            int totalnum = mAuthorizeAllNumber;
            return loadedSum < totalnum ? true : false;
        }
        return false;
    }

    /**
     * A positive delay also closes the progress dialog before ending the refresh. A zero or
     * negative delay only ends the refresh.
     */
    private void endRefresh(long delayed) {
        if (delayed <= 0) {
            mScrollView.onRefreshComplete();
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeProgressDialog();
                    mScrollView.onRefreshComplete();
                }
            }, delayed);
        }
    }

    /**
     * Builds a SparseArray with keys 0 to n-1 in the order of mCurrentSelectPosition, looking each
     * row up in the loaded list. The positions must still be valid for that list, or get throws.
     */
    private SparseArray<MEBEntSettleAuthQueryListEntity> getSelectedAccount() {
        SparseArray<MEBEntSettleAuthQueryListEntity> currentSelectedTrans = new SparseArray<MEBEntSettleAuthQueryListEntity>();
        currentSelectedTrans.clear();
        for (int i = 0; i < mCurrentSelectPosition.size(); i++) {
            MEBEntSettleAuthQueryListEntity resultModelPack = currentQueryWaitAuthList.get(mCurrentSelectPosition.get(i));
            currentSelectedTrans.append(i, resultModelPack);
        }
        return currentSelectedTrans;
    }

    /**
     * 设置勾选状态显示
     */
    private void actionACCSelectedChange(int position, boolean isCheck) {
        // The arguments are ignored. The selection is copied in full from the scroll view, so it
        // can never drift from what is ticked on screen.
        mCurrentSelectPosition.clear();
        mCurrentSelectPosition.addAll(mScrollView.getSelectedData());
        setSelectedCheckedNum();
    }

    private void setSelectedCheckedNum() {
        // The checked count comes from the selection size and the total from the last list reply's
        // totalNum string, which is 0 until a reply arrives.
        checedCurrentMessageValue.checked = String.valueOf(mCurrentSelectPosition.size());
        tv_checked_number.setText(String.format(returnResourcesStr(R.string.is_cbr_author_check_total_num), checedCurrentMessageValue.checked, checedCurrentMessageValue.totalNum));
    }

    /**
     * Together with showDetailView, this flips between the list container and the detail view.
     * Exactly one of them is visible at a time.
     */
    private void showView() {
        mScrollView.scrollAllViewToLeft();
        mAuthHomeView.setVisibility(View.VISIBLE);
        mAuthDetailView.setVisibility(View.GONE);
    }

    private void showDetailView() {
        mAuthDetailView.setVisibility(View.VISIBLE);
        mAuthHomeView.setVisibility(View.GONE);
    }

    @Override
    public void onTaskSuccess(Message result) {
        // Only successful replies arrive here. Failures go to onTaskFault, which passes them to
        // the base class.
        switch (result.what) {
            case RESULT_CODE_OPR_LIST_QUERY:
                closeProgressDialog();
                MEBEntOprQueryListResultSModel model = (MEBEntOprQueryListResultSModel) result.obj;
                mQueryView.setOprList(model.mResultList);
                break;
            case RESULT_CODE_OPR_ACCOUNT_LIST_QUERY:
                closeProgressDialog();
                MEBEntOprAccountQueryListResultsModel accountModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
                List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> resultList = accountModel.mQuery;
                mQueryView.setOprAccountList(resultList);
                // The account reply finishes start-up. It marks a query as made so pull-up paging
                // works, then sends the first query built from the query view's default fields,
                // starting at index 0.
                isOnClikQueryBtn = true;
                mCurrentIndex = 0;
                mEntCbrQueryAuthListParams = (MEBEntCbrQueryAuthListParamsSModel) mQueryView.query();
                getEntCbrQueryAuthList(mEntCbrQueryAuthListParams);
                break;
            case RESULT_CODE_CBR_AUTHOR_LIST_QUERY: // 查询授权信息列表
                closeProgressDialog();
                mScrollView.onRefreshComplete();
                mQueryAuthListResultSModel = (MEBEntCbrQueryAuthListResultSModel) result.obj;
                if (mQueryAuthListResultSModel != null) {
                    checedCurrentMessageValue.totalNum = mQueryAuthListResultSModel.totalNum;
                    // A reply for index zero is a fresh query. It closes the side menu, empties
                    // the list and clears the ticks before the new rows are added.
                    // authQueryReset(false) clears the check-all state but does not reset the
                    // scroll view.
                    if (mCurrentIndex == 0) {
                        mSideMenu.hiddenMenu();
                        currentQueryWaitAuthList.clear();
                        authQueryReset(false); // 重置 // 清除选中效果，清除变量缓存
                    }
                    // The whole loaded list is redrawn after each page, not just the new rows.
                    currentQueryWaitAuthList.addAll(mQueryAuthListResultSModel.list);
                    mAuthorizeAllNumber = strToInt(mQueryAuthListResultSModel.totalNum);
                    // With no records the list shown is refreshed and the method returns after the
                    // message. On a fresh query the backing list has already been cleared at that point.
                    if (mAuthorizeAllNumber == 0) {
                        mScrollView.setContentData(MEBIsCbrAuthorizeHelper.buildResultScrollViewModels(mContext, currentQueryWaitAuthList), 1);
                        showErrorMessage(returnResourcesStr(R.string.is_cbr_no_match_query_record));
                        return;
                    }
                    mScrollView.setContentData(MEBIsCbrAuthorizeHelper.buildResultScrollViewModels(mContext, currentQueryWaitAuthList), 1);
                }
                break;
            case RESULT_CODE_CBR_AUTHOR_PASS:
                closeProgressDialog();
                mCbrAuthPassResultsModel = (MEBEntCbrAuthPassResultSModel) result.obj;
                // For approve (5) the reply opens the confirmation and signing view. For return
                // (3) and reject (4) the confirmation view is already on screen and only shows the
                // result.
                if (5 == mAuthOnClickType) {
                    showAuthorConfirmBtnView(mCbrAuthPassResultsModel);
                } else {
                    mAuthorizeConfirmView.updateMessage(mCbrAuthPassResultsModel);
                }
                break;

            case RESULT_CODE_PSNGETTOKENID:
                MEBPSNGetTokenIdResultModel mTokenIdResult = (MEBPSNGetTokenIdResultModel) result.obj;
                mTokenId = mTokenIdResult.tokenId;
                // For a CA login, the signature captured in caSignSuccess goes straight into the
                // sign request. Other login types first need a random value from the server before
                // they can sign.
                if (MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.CA_TYPE)) {
                    MEBEntCbrAuthSignParamsSModel params = new MEBEntCbrAuthSignParamsSModel();
                    params._signedData = _signedData;
                    getEntCbrAuthSign(mCbrAuthPassResultsModel, params);
                } else {
                    getPSNGetRandom(RESULT_CODE_PSNGETRANDOM);
                }
                break;
            case RESULT_CODE_PSNGETRANDOM:
                MEBPSNGetRandomResultModel mRandomResult = (MEBPSNGetRandomResultModel) result.obj;
                MEBEntCbrAuthSignParamsSModel params = new MEBEntCbrAuthSignParamsSModel();
                // The progress dialog opened by getPSNGetTokenId is still showing here. The random
                // value is given to the current confirmation view, which writes the signed data
                // into params.
                currentAhthPassAction = mAuthorizeConfirmView;
                currentAhthPassAction.setSNRandom(mRandomResult.random);
                try {
                    currentAhthPassAction.getSignedData(params);
                    getEntCbrAuthSign(mCbrAuthPassResultsModel, params);
                } catch (CodeException e) {
                    closeProgressDialog();
                    e.printStackTrace();
                    showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
                }
                break;
            case RESULT_CODE_CBR_AUTHOR_SIGN:
                closeProgressDialog();
                MEBEntCbrAuthSignResultSModel mCbrAuthSignResultsModel = (MEBEntCbrAuthSignResultSModel) result.obj;
                // This closes the dialog that has stayed open since the token request, and passes
                // the sign result to the confirmation view.
                mAuthorizeConfirmView.updateMessageSign(mCbrAuthSignResultsModel);
                break;
            case RESULT_CODE_SELECT_ENTCBRQUERYDETAIL:
                closeProgressDialog();
                MEBEntCbrQueryDetailResultSModel mCbrQueryDetailResult = (MEBEntCbrQueryDetailResultSModel) result.obj;
                // The detail reply is stamped with the timestamps and sign flag saved from the
                // tapped row, so that detail-page actions send the row's own values.
                mCbrQueryDetailResult.timestampTime = timestampTime;
                mCbrQueryDetailResult.timestampNanos = timestampNanos;
                mCbrQueryDetailResult.isNeedSign = isNeedSign;
                showDetailView();
                mAuthDetailView.initTableViewDate(mCbrQueryDetailResult, MEBIsCbrCommonBaseDetailView.ViewType.AUTHOR_TYPE, this);
                break;
        }
    }

    @Override
    public void onTaskFault(Message msg) {
        super.onTaskFault(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_authorize_query: // 查询
                // The listener is set again on each tap, before the query view opens in the side
                // menu. Submitting resets the index to zero, so the reply replaces the list.
                mQueryView.setOnQueryListener(new MEBIsCbrCommonQueryView.OnQueryListener() {
                    @Override
                    public void querySubmit(MEBBaseParamsModel queryParams) {
                        isOnClikQueryBtn = true;
                        mCurrentIndex = 0; // 修改查询条件后，重置起始位置
                        mEntCbrQueryAuthListParams = (MEBEntCbrQueryAuthListParamsSModel) queryParams;
                        getEntCbrQueryAuthList(mEntCbrQueryAuthListParams);
                    }
                });
                showTipsView(mQueryView, R.string.query_item);
                saveUserAction("AP_GJ_AU_BT001");
                break;
            case R.id.authorize_pass_btn: // 批准
                // Each bulk action needs at least one ticked row. Otherwise it shows a message and
                // sends nothing.
                if (mCurrentSelectPosition.size() <= 0) {
                    showMessageDialog(mContext.getString(R.string.modify_delete_error));
                    return;
                }
                // 拼接串信息
                SparseArray<MEBEntSettleAuthQueryListEntity> currentSelectedTrans3 = getSelectedAccount();
                passBtnOnClick(currentSelectedTrans3, false);
                saveUserAction("AP_GJ_AU_BT004");
                break;
            case R.id.authorize_back_btn: // 退回
                if (mCurrentSelectPosition.size() <= 0) {
                    showMessageDialog(mContext.getString(R.string.modify_delete_error));
                    return;
                }
                SparseArray<MEBEntSettleAuthQueryListEntity> currentSelectedTrans2 = getSelectedAccount();
                returnBtnOnClick(currentSelectedTrans2, false);
                saveUserAction("AP_GJ_AU_BT003");
                break;
            case R.id.authorize_reject_btn: // 拒绝
                if (mCurrentSelectPosition.size() <= 0) {
                    showMessageDialog(mContext.getString(R.string.modify_delete_error));
                    return;
                }
                SparseArray<MEBEntSettleAuthQueryListEntity> currentSelectedTrans1 = getSelectedAccount();
                rejectBtnOnClick(currentSelectedTrans1, false);
                saveUserAction("AP_GJ_AU_BT002");
                break;
        }
    }

    /**
     * Opens the confirmation view in reject mode. The request goes out only when the user presses
     * reject inside that view.
     */
    private void rejectBtnOnClick(final SparseArray<MEBEntSettleAuthQueryListEntity> currentSelectedTrans, final boolean isDetail) {
        // 拒绝
        mAuthorizeConfirmView = new MEBIsCbrAuthorizeRejectOrRetrunOrPassView(mContext, TYPE_AUTHORISE_REJECT, 1, currentSelectedTrans);
        mAuthorizeConfirmView.setRejectBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDetail picks the source of the rows: false rebuilds them from the current
                // ticks, and true uses the single entity built from the detail page.
                mAuthOnClickType = 4;
                if (!isDetail) {
                    getEntCbrAuthPass(String.valueOf(mAuthOnClickType));
                } else {
                    getEntCbrAuthPass(String.valueOf(mAuthOnClickType), currentSelectedTrans);
                }
                saveUserAction("AP_GJ_AU_BT012");
            }
        });
        showTipsView(mAuthorizeConfirmView, R.string.ecmb2bpmt_authorize_reject);
    }

    /**
     * Opens the confirmation view in return mode. On confirm it sends action 3, and if the user
     * typed a message it also posts that message for the same transactions.
     */
    private void returnBtnOnClick(final SparseArray<MEBEntSettleAuthQueryListEntity> currentSelectedTrans, final boolean isDetail) {
        // 退回
        mAuthorizeConfirmView = new MEBIsCbrAuthorizeRejectOrRetrunOrPassView(mContext, TYPE_AUTHORISE_RETURN, 1, currentSelectedTrans);
        mAuthorizeConfirmView.setReturnBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String editMsg = mAuthorizeConfirmView.getEditMsg();
                mAuthOnClickType = 3;
                if (!isDetail) {
                    getEntCbrAuthPass(String.valueOf(mAuthOnClickType));
                } else {
                    getEntCbrAuthPass(String.valueOf(mAuthOnClickType), currentSelectedTrans);
                }
                // The message goes to the same rows as the return: the detail entity or the
                // current ticks. It is sent right after the return request, without waiting for
                // that reply.
                if (!MEBStringUtil.isEmpty(editMsg)) {
                    getEntMsgBoardBatchSubmit(editMsg, isDetail ? currentSelectedTrans : getSelectedAccount());
                }
                // This redraws the label from the current selection, which has not changed at this
                // point.
                setSelectedCheckedNum();
                saveUserAction("AP_GJ_AU_BT013");
            }
        });
        showTipsView(mAuthorizeConfirmView, R.string.ecmb2bpmt_authorize_return);
    }

    /**
     * Unlike reject and return, approve sends action 5 at once. The confirmation view is built
     * later from the reply in showAuthorConfirmBtnView.
     */
    private void passBtnOnClick(final SparseArray<MEBEntSettleAuthQueryListEntity> currentSelectedTrans, boolean isDetail) {
        // 批准
        mAuthOnClickType = 5;
        if (!isDetail) {
            getEntCbrAuthPass(String.valueOf(mAuthOnClickType));
        } else {
            getEntCbrAuthPass(String.valueOf(mAuthOnClickType), currentSelectedTrans);
        }
        saveUserAction("AP_GJ_AU_BT014");
    }

    /**
     * 批准 // 确认页
     */
    private void showAuthorConfirmBtnView(final MEBEntCbrAuthPassResultSModel result) {
        // With a null reply no view is shown, and the flow stops.
        if (result != null) {
            // The view is built from the approve response, so it shows what the server returned
            // rather than the list rows.
            mAuthorizeConfirmView = new MEBIsCbrAuthorizeRejectOrRetrunOrPassView(mBaseActivity, TYPE_AUTHORISE_PASS, 1, result);
            mAuthorizeConfirmView.setConfirmBtnOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For a CA login, the view signs the reply's _plainData. The signature is
                    // stored in caSignSuccess, which then asks for a token, and this path skips
                    // the check below.
                    if (MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.CA_TYPE)) {
                        mAuthorizeConfirmView.setBaseFragment(MEBIsCbrAuthorizeFragment.this);
                        mAuthorizeConfirmView.caSingn(result._plainData);
                        mAuthorizeConfirmView.setCAAuthorListener(new MEBCAAuthorView.CAAuthorListener() {
                            @Override
                            public void caSignSuccess(MEBCAAuthorView authorView, String signResult) {
                                _signedData = signResult;
                                getPSNGetTokenId(RESULT_CODE_PSNGETTOKENID);
                            }
                        });
                        return;
                    }
                    // 短信口令、密码器口令、动态令牌认证成功、获取令牌Id
                    if (mAuthorizeConfirmView.isEmiptyVerifySipBox()) {
                        // Other login types ask for a token only when the view's
                        // isEmiptyVerifySipBox check returns true. The next step, the random
                        // value, is chosen in the token reply.
                        getPSNGetTokenId(RESULT_CODE_PSNGETTOKENID);
                    }
                }
            });
            showTipsView(mAuthorizeConfirmView, R.string.ecmb2bpmt_authorize_pass);
        }
    }

    /**
     * 查询条件修改，需初始化状态
     *
     * @param isResetButton 是否重置手动勾选
     */
    private void authQueryReset(Boolean isResetButton) {
        // isResetButton decides whether the scroll view itself is reset. The check-all state and
        // the counter label are always cleared and redrawn.
        if (!mCurrentSelectPosition.isEmpty()) {
            mCurrentSelectPosition.clear();
        }
        if (isResetButton) {
            mScrollView.reset();
        }
        mScrollView.setCheckAllState(false);
        setSelectedCheckedNum();
    }

    /**
     * 根据客户号和功能代码查询操作员姓名列表
     */
    private void getEntOprQueryListQuery() {
        // Sends empty parameters. The reply fills the operator list in the query view.
        showProgressDialog("");
        commonService.getEntOprQueryList(new MEBEntOprQueryListParamsSModel(), MEBEntOprQueryListResultSModel.class, RESULT_CODE_OPR_LIST_QUERY);
    }

    /**
     * 根据客户号和功能代码查询汇出汇款账户列表
     */
    private void getEntOprAccountQueryList() {
        showProgressDialog("");
        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
        // The function id comes from MEBMenuUtils for a fixed menu code. The reply fills the
        // account list and starts the first query.
        params.functionId = MEBMenuUtils.getFunctionCode(800100400);
        authorService.getEntOprAccountQueryList(params, MEBEntOprAccountQueryListResultsModel.class, RESULT_CODE_OPR_ACCOUNT_LIST_QUERY);
    }

    /**
     * 查询授权信息列表
     */
    private void getEntCbrQueryAuthList(MEBEntCbrQueryAuthListParamsSModel mParams) {
        // The reply is RESULT_CODE_CBR_AUTHOR_LIST_QUERY, and mCurrentIndex at that moment decides
        // whether it replaces or extends the list.
        showProgressDialog("");
        authorService.getEntCbrQueryAuthList(mParams, MEBEntCbrQueryAuthListResultSModel.class, RESULT_CODE_CBR_AUTHOR_LIST_QUERY);
    }

    /**
     * 已授权信息、批准、退回 // 点击退回/批准提交，返回配置好的短信和密码器
     *
     * @param authMark 作业类型（退回3 / 拒绝4 / 批准5）
     */
    private void getEntCbrAuthPass(String authMark) {
        // This overload builds the request from the rows currently ticked in the list. Each row
        // sends its transId, its two timestamps and its sign flag.
        List<MEBWaitAuthListParams> mAuthPassListParams = new ArrayList<MEBWaitAuthListParams>();
        SparseArray<MEBEntSettleAuthQueryListEntity> currentSelectedTrans = getSelectedAccount();
        // get(i) is a key lookup. It works because getSelectedAccount inserts keys 0 to n-1.
        for (int i = 0; i < currentSelectedTrans.size(); i++) {
            MEBWaitAuthListParams morderListParams = new MEBWaitAuthListParams();
            morderListParams.isNeedSign = currentSelectedTrans.get(i).isNeedSign;
            morderListParams.transId = currentSelectedTrans.get(i).transId;
            morderListParams.timestampTime = currentSelectedTrans.get(i).timestampTime;
            morderListParams.timestampNanos = currentSelectedTrans.get(i).timestampNanos;
            mAuthPassListParams.add(morderListParams);
        }
        showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
        MEBEntCbrAuthPassParamsSModel params = new MEBEntCbrAuthPassParamsSModel();
        params.action = authMark;
        params.waitAuthList = mAuthPassListParams;
        authorService.getEntCbrAuthPass(params, MEBEntCbrAuthPassResultSModel.class, RESULT_CODE_CBR_AUTHOR_PASS);
    }

    /**
     * 已授权信息、批准、退回 // 点击退回/批准提交，返回配置好的短信和密码器
     *
     * @param authMark 作业类型（退回3 / 拒绝4 / 批准5）
     */
    public void getEntCbrAuthPass(String authMark, SparseArray<MEBEntSettleAuthQueryListEntity> currentSelectedTrans) {
        // This overload takes the rows from the caller. The detail page uses it with its single
        // entity at key 0.
        List<MEBWaitAuthListParams> mAuthPassListParams = new ArrayList<MEBWaitAuthListParams>();
        for (int i = 0; i < currentSelectedTrans.size(); i++) {
            MEBWaitAuthListParams morderListParams = new MEBWaitAuthListParams();
            morderListParams.isNeedSign = currentSelectedTrans.get(i).isNeedSign;
            morderListParams.transId = currentSelectedTrans.get(i).transId;
            morderListParams.timestampTime = currentSelectedTrans.get(i).timestampTime;
            morderListParams.timestampNanos = currentSelectedTrans.get(i).timestampNanos;
            mAuthPassListParams.add(morderListParams);
        }
        showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
        MEBEntCbrAuthPassParamsSModel params = new MEBEntCbrAuthPassParamsSModel();
        params.action = authMark;
        params.waitAuthList = mAuthPassListParams;
        authorService.getEntCbrAuthPass(params, MEBEntCbrAuthPassResultSModel.class, RESULT_CODE_CBR_AUTHOR_PASS);
    }

    /**
     * 已授权信息、批准签名 // 电子签名提交
     */
    public void getEntCbrAuthSign(MEBEntCbrAuthPassResultSModel mCbrAuthPassResult, MEBEntCbrAuthSignParamsSModel params) {
        // The signed transactions come from the authSignList of the earlier pass reply, not from
        // the current selection.
        List<MEBTransSignListParams> mAuthSignListParams = new ArrayList<MEBTransSignListParams>();
        for (int i = 0; i < mCbrAuthPassResult.authSignList.size(); i++) {
            MEBTransSignListParams morderListParams = new MEBTransSignListParams();
            morderListParams.transId = mCbrAuthPassResult.authSignList.get(i).transId;
            morderListParams.timestampTime = mCbrAuthPassResult.authSignList.get(i).timestampTime;
            morderListParams.timestampNanos = mCbrAuthPassResult.authSignList.get(i).timestampNanos;
            mAuthSignListParams.add(morderListParams);
        }
        // The token must already have been stored by the token reply. Both values after it are
        // fixed strings.
        params.token = mTokenId;
        params.activ = "66817"; // 固定值
        params.state = "76546049"; // 固定值
        params.transSignList = mAuthSignListParams;
        authorService.getEntCbrAuthSign(params, MEBEntCbrAuthSignResultSModel.class, RESULT_CODE_CBR_AUTHOR_SIGN);
    }

    /**
     * 获取令牌id
     */
    private void getPSNGetTokenId(int code) {
        // The dialog opened here stays up through the random and sign steps, until the sign reply
        // or a signing failure closes it.
        showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
        authorService.getPSNGetTokenId(MEBPSNGetTokenIdResultModel.class, code);
    }

    /**
     * 获取随机数
     */
    private void getPSNGetRandom(int code) {
        // No dialog is opened here, because the one from the token request is still showing.
        authorService.getpSNGetRandom(MEBPSNGetRandomResultModel.class, code);
    }

    /**
     * 已授权信息、退回输入提交
     */
    private void getEntMsgBoardBatchSubmit(String editMsg, SparseArray<MEBEntSettleAuthQueryListEntity> currentSelectedTrans) {
        // Only the transIds of the given rows are sent, along with the typed message.
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        MEBEntMsgBoardBatchSubmitParamsModel msgBoardBatchSubmitParamsModel = new MEBEntMsgBoardBatchSubmitParamsModel();
        List<String> waitBatchSubmitList = new ArrayList<String>();
        for (int i = 0; i < currentSelectedTrans.size(); i++) {
            waitBatchSubmitList.add(currentSelectedTrans.get(i).transId);
        }
        msgBoardBatchSubmitParamsModel.transIdList = waitBatchSubmitList;
        msgBoardBatchSubmitParamsModel.message = editMsg;
        authorService.getEntMsgBoardBatchSubmit(msgBoardBatchSubmitParamsModel, MEBEntMsgBoardBatchResultParamsModel.class, RESULT_CODE_ENTMSGBOARDBATCHSUBMIT);
    }

    /**
     * 查询交易详细信息
     */
    private void getCbrQueryDetail(String transId) {
        // No progress dialog is opened for this request. The reply switches the screen to the
        // detail view.
        MEBEntCbrQueryDetailParamsSModel mCbrQueryDetailParams = new MEBEntCbrQueryDetailParamsSModel();
        mCbrQueryDetailParams.transId = transId;
        mIsCbrCommService.getCbrQueryDetail(mCbrQueryDetailParams, RESULT_CODE_SELECT_ENTCBRQUERYDETAIL);
    }

    /**
     * 在侧边栏中展示页面
     *
     * @param tipView 展示的view
     * @param ids     标题资源id
     */
    private void showTipsView(View tipView, int ids) {
        // The hidden listener is registered again each time a view is shown, because onMenuHidden
        // removes itself after it runs once.
        mSideMenu.setContentView(tipView, true);
        mSideMenu.setTitleText(getResources().getText(ids).toString());
        mSideMenu.setOnMenuHiddenListener(onMenuHiddenListener);
        mSideMenu.showMenu();
    }

    /**
     * Runs once per side-menu display. If the confirmation view reports the action as processed,
     * the list reloads from the first page so that handled rows drop out.
     */
    MEBSideMenuView.OnMenuHiddenListener onMenuHiddenListener = new MEBSideMenuView.OnMenuHiddenListener() {
        @Override
        public void onMenuHidden() {
            mSideMenu.setOnMenuHiddenListener(null);
            if (mAuthorizeConfirmView != null && mAuthorizeConfirmView.precessed) {
                mCurrentIndex = 0; // 重置当前index
                mEntCbrQueryAuthListParams.startIndex = String.valueOf(mCurrentIndex);
                getEntCbrQueryAuthList(mEntCbrQueryAuthListParams);
            }
        }
    };

    /**
     * 选中条数
     */
    private class CheckedMessage {
        /**
         * Kept as strings because they are passed directly into the counter label's format string.
         */
        public String checked = "0";
        public String totalNum = "0";
    }
}
