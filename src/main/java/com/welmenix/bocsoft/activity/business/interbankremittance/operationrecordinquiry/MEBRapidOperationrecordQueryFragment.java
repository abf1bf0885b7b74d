/*
 * Lets a user query rapid-remittance operation records as payer or payee. The screen moves through
 * three panes: a condition form, a scrollable record list and a record detail. It fetches the
 * operator's accounts for the active side, takes query parameters from the visible query view, and
 * pages through results 50 rows at a time. For listed records whose transStatus is "L" it can send
 * a status update. Every backend call goes through one service with a request code, and
 * onTaskSuccess and onTaskFault route the replies back by that code. The mode in currentModel, the
 * cached results for each side and the shared mCurrentQueryListParams tie these steps together, so
 * queries, paging, sorting and detail rendering all read the mode at the moment they run.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.operationrecordinquiry;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.welmenix.bocsoft.MEBFunctionIDManager;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.interbankremittance.OperationRecordInquiry.MEBEntRemitQueryStateUpdateParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.OperationRecordInquiry.MEBEntRemitQueryStateUpdateResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitQueryDetailParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entRapidRemitQueryList.MEBEntRapidRemitQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entRapidRemitQueryList.MEBEntRapidRemitQueryListResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entRapidRemitQueryList.MEBEntRapidRemitQueryResultSModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransFeeDetailNewParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransFeeDetailNewResultModel;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;
import com.welmenix.bocsoft.services.business.interbankremittance.OperationRecordInquiry.MEBRecordQueryService;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;
import com.welmenix.bocsoft.views.interbankremittance.operationrecordinquiry.MEBRapidOperationQueryView;
import com.welmenix.bocsoft.views.interbankremittance.tradedetailcommon.MEBEntTradeDetailModel;
import com.welmenix.bocsoft.views.interbankremittance.tradedetailcommon.MEBTradeDetailView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速汇款操作记录查询
 */
public class MEBRapidOperationrecordQueryFragment extends MEBBaseFragment
        implements View.OnClickListener {
    /**
     * Created in initActivity. Each request passes one of the request codes below, and
     * onTaskSuccess and onTaskFault switch on that code as Message.what.
     */
    private MEBRecordQueryService mRecordQueryService;
    /**
     * Fetched on first use in collectionAction, so it stays null until the first action is
     * recorded.
     */
    private BOCUserActionCollection actionCollection;
    /**
     * 付方查询视图
     */
    private MEBRapidOperationQueryView mQueryView_pay;
    /**
     * 收方查询视图
     */
    private MEBRapidOperationQueryView mQueryView_receipt;
    /**
     * 查询父试图
     */
    private View mRapidConditionView;
    /**
     * 列表父试图
     */
    private View mRapidRecordListView;
    /**
     * Made visible only when the latest merged list reply holds at least one record with
     * transStatus "L". Clicking it sends those records for a status update.
     */
    private View mBtn_updatestatus;
    /**
     * 详情视图
     */
    private MEBTradeDetailView mRapidRecordDetailView;
    /**
     * Switch视图
     */
    private MEBTopSwitchView mSwitchButton;
    /**
     * 列表视图
     */
    private MEBHorVerScrollView mRecord_listview;
    // 功能ID模型
    private MEBFunctionIDManager.MEBFunctionModel functionModel;

    /**
     * 付方模式
     */
    public static final int MODEL_PAY = 1;
    /**
     * 收方模式
     */
    public static final int MODEL_RECEIPT = 2;
    /**
     * 当前模式 1: 付方 2: 收方
     */
    private int currentModel;

    /**
     * Request codes for the service calls. onTaskSuccess dispatches on them, so each value must
     * stay distinct.
     */
    private static final int REQUESTCOUDE_ENTOPRACCOUNTQUERYLIST = 16;
    private static final int REQUESTCOUDE_ENTRAPIDREMITQUERYLIST = 17;
    private static final int REQUESTCOUDE_ENTRAPIDREMITQUERYDETAIL = 18;
    private static final int REQUESTCOUDE_ENTTRANSFEEDETAIL = 19;
    private static final int UPDATEENTREMITQUERYSTATE = 20;
    /**
     * 请求的记录条数
     */
    private static final String PAGESIZE = "50";
    /**
     * 付款人账户列表
     */
    private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mPayAccountList;
    /**
     * 收款人账户列表
     */
    private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mReceiptAccountList;
    /**
     * 付方查询列表结果
     */
    private MEBEntRapidRemitQueryListResultSModel payQueryListResult;
    /**
     * 收方查询列表结果
     */
    private MEBEntRapidRemitQueryListResultSModel receiptQueryListResult;
    /**
     * 选中状态为“未更新”的数据
     */
    private List<MEBEntRapidRemitQueryResultSModel> updateStatusDataList;
    /**
     * Fee result for the detail being built. It is reset to null before each detail reply is
     * handled, so a skipped or failed fee query leaves the trial cost out.
     */
    private MEBEntTransFeeDetailNewResultModel mTransFeeModel;
    // 当前的列表参数
    MEBEntRapidRemitQueryListParamsSModel mCurrentQueryListParams;

    /**
     * Latest detail reply. buildDetailViewModel reads every field from here, so it must be set
     * before that method runs.
     */
    private MEBEntRapidRemitQueryDetailResultSModel mQueryDetail;
    /**
     * 是否重新查询列表数据
     */
    boolean isResetAllData = false;
    /**
     * Callback handed to the detail view together with a transaction id. Only its success path
     * switches panes, so a failed load leaves the list on screen.
     */
    private MEBTradeDetailView.IReturnBack mReturnBack;
    /**
     * Cast from getActivity, so the fragment must be attached to a MEBBaseActivity or the cast
     * throws.
     */
    private MEBBaseActivity mBaseActivity;
    /**
     * Count passed with the title models to setTitleData each time a query starts.
     */
    private static final int LISTLEFTFIXEDNUM = 1;

    /**
     * True only while a pull-up load is in flight. The list reply uses it to skip scrolling back
     * to the first row, then clears it.
     */
    private boolean isUpLoad = false;

    /**
     * Time of the most recent tap checked by isClickFrequently. Button clicks and list item clicks
     * share it.
     */
    private long lastClickTime = 0;

    @Override
    protected void initActivity() {
        mBaseActivity = (MEBBaseActivity) getActivity();
        // initData's first account request and every later query go through this service, so it
        // has to exist before them.
        mRecordQueryService = new MEBRecordQueryService(
                mBaseActivity.getApplicationContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so the root is not attached here and no layout params from
        // the container are applied.
        return inflater.inflate(R.layout.fragment_rapid_operationrecord, null);
    }

    @Override
    protected void initView() {
        // These three pane roots are toggled together by showConditionView, showRecordListView and
        // showDetaileView, so exactly one is visible after each of those calls.
        mRapidConditionView = findViewById(R.id.rapid_condition);
        mRapidRecordListView = findViewById(R.id.rapid_operation_record_list);
        mRapidRecordDetailView = (MEBTradeDetailView) findViewById(R.id.rapid_operation_record_detail);

        mSwitchButton = (MEBTopSwitchView) findViewById(R.id.topSwitchButton);
        mQueryView_pay = (MEBRapidOperationQueryView) findViewById(R.id.operation_queryview_pay);
        mQueryView_receipt = (MEBRapidOperationQueryView) findViewById(R.id.operation_queryview_receipt);
        mRecord_listview = (MEBHorVerScrollView) findViewById(R.id.repid_operation_record_listview);

        mBtn_updatestatus = findViewById(R.id.bt_updatestatus);
        // The query button shares onClick with the update-status button, whose listener is set in
        // setListener.
        findViewById(R.id.btn_rapid_operationrecord_query).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Same module key that collectionAction passes when recording each action.
        MEBCollectComm.mCurrentModule = "AP_CR_OR";
        // 设置刷新模式
        mRecord_listview.setRefreshMode(3);

        // The detail view gets this fragment before any record is loaded into it.
        mRapidRecordDetailView.setBaseFragment(this);
        // Each query view is fixed to one side here. When the mode switches later, only their
        // visibility changes.
        mQueryView_pay.setViewModel(MODEL_PAY);
        mQueryView_receipt.setViewModel(MODEL_RECEIPT);

        // Supplies menuCode and the pay and receipt function IDs used for every account-list
        // request.
        functionModel = getFunctionModel(7);
        // successMethod switches to the detail pane once the detail view has loaded a record.
        // failMethod does nothing, so the list stays visible.
        mReturnBack = new MEBTradeDetailView.IReturnBack() {
            @Override
            public void successMethod() {
                showDetaileView();
            }

            @Override
            public void failMethod() {
            }
        };

        // The switch labels depend on menuCode: 0 shows only the payer button, 1 only the payee
        // button, and any other value shows both. The first button is selected in every case.
        switch (functionModel.menuCode) {
            case 0://只有付方
                mSwitchButton.setButtonText(mContext.getString(R.string.rapid_operation_record_pay));
                mSwitchButton.setSelect(0);
                break;
            case 1://只有收方
                mSwitchButton.setButtonText(mContext
                        .getString(R.string.rapid_operation_record_receipt));
                mSwitchButton.setSelect(0);
                break;
            default:
                // 付方 和收方
                mSwitchButton.setButtonText(mContext.getString(R.string.rapid_operation_record_pay),
                        mContext.getString(R.string.rapid_operation_record_receipt));
                mSwitchButton.setSelect(0);
                break;
        }

        // 获取账户列表
        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
        // Only menuCode 1 starts in receipt mode. All other values, including the both-sides case,
        // start in pay mode, and each mode requests accounts with its own function ID.
        if (functionModel.menuCode == 1) {
            params.functionId = functionModel.receiptFunctionID;
            currentModel = MODEL_RECEIPT;
            mQueryView_pay.setVisibility(View.GONE);
            mQueryView_receipt.setVisibility(View.VISIBLE);
        } else {
            mQueryView_pay.setVisibility(View.VISIBLE);
            mQueryView_receipt.setVisibility(View.GONE);
            params.functionId = functionModel.payFunctionID;
            currentModel = MODEL_PAY;
        }
        // The reply arrives in onTaskSucess_entopraccountquerylist, which files the accounts under
        // whichever mode is current at that moment.
        getEntOprAccountQueryList(params);
    }

    @Override
    protected void setListener() {
        mBtn_updatestatus.setOnClickListener(this);
        // 顶部按钮
        mSwitchButton.setTopClickListener(new MEBTopSwitchView.TopClickListener() {
            @Override
            public void onReClick(String tag, int pos) {

            }

            @Override
            public void onTopClick(String tag, int pos) {
                if (pos == 0) {
                    collectionAction("AP_CR_OR_BS001");
                    mQueryView_pay.setVisibility(View.VISIBLE);
                    mQueryView_receipt.setVisibility(View.GONE);
                    currentModel = MODEL_PAY;
                    // 当账户列表为空时，再次请求
                    if (MEBPublicUtils.isListEmpty(mPayAccountList)) {
                        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
                        params.functionId = functionModel.payFunctionID;
                        getEntOprAccountQueryList(params);
                    } else {
                        mQueryView_pay.setPayerAccount(mPayAccountList);
                    }
                } else if (pos == 1) {
                    collectionAction("AP_CR_OR_BS002");
                    mQueryView_pay.setVisibility(View.GONE);
                    mQueryView_receipt.setVisibility(View.VISIBLE);
                    currentModel = MODEL_RECEIPT;
                    // 当账户列表为空时，再次请求
                    if (MEBPublicUtils.isListEmpty(mReceiptAccountList)) {
                        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
                        params.functionId = functionModel.receiptFunctionID;
                        getEntOprAccountQueryList(params);
                    } else {
                        mQueryView_receipt.setPayerAccount(mReceiptAccountList);
                    }
                }
            }
        });

        // The pay and receipt query views get identical listeners. An empty error text hides the
        // error banner and any other text shows it.
        mQueryView_pay
                .setOnQueryClickListener(new MEBRapidOperationQueryView.OnQueryClickListener() {

                    @Override
                    public void onQueryConditionError(String errorText) {
                        if (MEBPublicUtils.isEmpty(errorText)) {
                            hiddenErrorMessage();
                        } else {
                            showErrorMessage(errorText);
                        }
                    }

                    @Override
                    public void onQueryClick(MEBBaseParamsModel mParams) {
                        // A new query clears isUpLoad, so the list will scroll to its top. The
                        // cast requires the query view to supply a
                        // MEBEntRapidRemitQueryListParamsSModel, which becomes the shared object
                        // later reused for paging and sorting.
                        showProgressDialog(null);
                        isUpLoad = false;
                        mCurrentQueryListParams = (MEBEntRapidRemitQueryListParamsSModel) mParams;
                        // Titles are rebuilt for the current mode because the sortable columns
                        // differ between pay and receipt.
                        getEntRapidRemitQueryList(mCurrentQueryListParams);
                        // 显示Title
                        mRecord_listview.setTitleData(
                                buildTitleViewModels(currentModel).getModels(),
                                LISTLEFTFIXEDNUM);
                    }
                });
        mQueryView_receipt
                .setOnQueryClickListener(new MEBRapidOperationQueryView.OnQueryClickListener() {

                    @Override
                    public void onQueryConditionError(String errorText) {
                        if (MEBPublicUtils.isEmpty(errorText)) {
                            hiddenErrorMessage();
                        } else {
                            showErrorMessage(errorText);
                        }
                    }

                    @Override
                    public void onQueryClick(MEBBaseParamsModel mParams) {
                        showProgressDialog(null);
                        isUpLoad = false;
                        mCurrentQueryListParams = (MEBEntRapidRemitQueryListParamsSModel) mParams;
                        getEntRapidRemitQueryList(mCurrentQueryListParams);
                        // 显示Title
                        mRecord_listview.setTitleData(
                                buildTitleViewModels(currentModel).getModels(),
                                LISTLEFTFIXEDNUM);
                    }
                });
        mRecord_listview.setSimpleAdapter(new MEBHorVerScrollView.SimpleAdapter() {

            @Override
            public void onPullDownToRefresh() {
                // Pull-down forces startIndex "0" and replaces the cached rows of the current mode
                // instead of appending to them.
                isResetAllData = true;
                isUpLoad = false;
                getEntRapidRemitQueryList(mCurrentQueryListParams);
            }

            // Compares the rows already held with totalNum. For example, totalNum "120" with 100
            // rows loaded fetches more from startIndex "100", while 120 rows loaded ends the
            // refresh and shows the no-more-records message.
            @Override
            public void onPullUpToRefresh() {
                // 判断是否已完成加载数据
                try {
                    MEBEntRapidRemitQueryListResultSModel mResModel;
                    if (currentModel == MODEL_PAY) {
                        collectionAction("AP_CR_OR_LS001");
                        mResModel = payQueryListResult;
                    } else {
                        collectionAction("AP_CR_OR_LS002");
                        mResModel = receiptQueryListResult;
                    }
                    int mMaxData = Integer
                            .parseInt(mResModel.totalNum);
                    if (mMaxData <= mResModel.queryList
                            .size()) {
                        endRefresh();
                        showMessageDialog(mContext
                                .getString(R.string.no_more_match_query_record));
                        return;
                    }
                } catch (Exception e) {
                    // 无法判断时继续加载
                }
                // Also reached when totalNum fails to parse or nothing is cached yet, because the
                // exception is swallowed. The flag keeps the list position when the reply comes
                // in.
                isUpLoad = true;
                getEntRapidRemitQueryList(mCurrentQueryListParams);
            }

            @Override
            public void onItemClick(int position) {
                // 加载详情页
                if (!isClickFrequently()) {
                    showProgressDialog(null);

                    MEBEntRapidRemitQueryResultSModel itemModel;
                    if (currentModel == MODEL_PAY) {
                        collectionAction("AP_CR_OR_LC001");
                        itemModel = payQueryListResult.queryList
                                .get(position);
                        mRapidRecordDetailView
                                .setLayoutType(MEBTradeDetailView.PAYMENT_LAYOUT);
                    } else {
                        collectionAction("AP_CR_OR_LC002");
                        itemModel = receiptQueryListResult.queryList
                                .get(position);
                        mRapidRecordDetailView
                                .setLayoutType(MEBTradeDetailView.COLLECT_LAYOUT);
                    }
                    // The detail view loads the record by transId on its own and then calls
                    // mReturnBack. The layout type is set first so the matching side's layout is
                    // used.
                    mRapidRecordDetailView.setTradeDetailData(itemModel.transId,
                            mReturnBack, true);
                }
            }

            // Descending sort sets orderType "1" and a reset, so the list is requeried from row 0.
            // Position 4 sets order "1"; positions 2 and 5, which buildTitleViewModels makes
            // clickable in pay and receipt mode, set order "0". Any other position keeps the
            // previous order value.
            @Override
            public void onDescending(int position, View imageView) {
                isResetAllData = true;
                mCurrentQueryListParams.orderType = "1";
                if (position == 2) {
                    mCurrentQueryListParams.order = "0";
                    switch (currentModel) {
                        case MODEL_PAY:
                            collectionAction("AP_CR_OR_BT005");
                            break;
                        case MODEL_RECEIPT:
                            collectionAction("AP_CR_OR_BT015");
                            break;
                        default:
                            break;
                    }
                } else if (position == 4) {
                    mCurrentQueryListParams.order = "1";
                    switch (currentModel) {
                        case MODEL_PAY:
                            collectionAction("AP_CR_OR_BT007");
                            break;
                        case MODEL_RECEIPT:
                            collectionAction("AP_CR_OR_BT017");
                            break;
                        default:
                            break;
                    }
                } else if (position == 5) {
                    mCurrentQueryListParams.order = "0";
                }
                getEntRapidRemitQueryList(mCurrentQueryListParams);
            }

            // Uses the same position-to-order mapping as onDescending but with orderType "0". As
            // there, position 5 changes only the order and records no action.
            @Override
            public void onAscending(int position, View imageView) {
                isResetAllData = true;

                mCurrentQueryListParams.orderType = "0";
                if (position == 2) {
                    switch (currentModel) {
                        case MODEL_PAY:
                            collectionAction("AP_CR_OR_BT004");
                            break;
                        case MODEL_RECEIPT:
                            collectionAction("AP_CR_OR_BT014");
                            break;
                        default:
                            break;
                    }
                    mCurrentQueryListParams.order = "0";

                } else if (position == 4) {
                    switch (currentModel) {
                        case MODEL_PAY:
                            collectionAction("AP_CR_OR_BT006");
                            break;
                        case MODEL_RECEIPT:
                            collectionAction("AP_CR_OR_BT016");
                            break;
                        default:
                            break;
                    }
                    mCurrentQueryListParams.order = "1";
                } else if (position == 5) {
                    mCurrentQueryListParams.order = "0";
                }
                getEntRapidRemitQueryList(mCurrentQueryListParams);
            }
        });

        // 详情页
        mRapidRecordDetailView
                .setIDetailButtonsClicker(new MEBTradeDetailView.SimpleDetailButtonsClicker() {
                    @Override
                    public void returnBackMainClick() {
                        // 返回列表页
                        switch (currentModel) {
                            case MODEL_PAY:
                                collectionAction("AP_CR_OR_BT008");
                                break;
                            case MODEL_RECEIPT:
                                collectionAction("AP_CR_OR_BT019");
                                break;
                            default:
                                break;
                        }
                        showRecordListView();
                    }
                });

        // Any touch on the fragment's root hides the error banner. Returning false leaves the
        // event unconsumed, so the touched views still receive it.
        getView().setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hiddenErrorMessage();
                return false;
            }
        });

        // 设置Loading关闭
        setLoadingOnClickListener(new MEBLoadingDialog.OnLoadingClickListener() {

            // Dismissing the loading dialog also finishes any pending pull refresh on the list.
            @Override
            public void onLoadingClick(boolean isColose) {
                endRefresh();
            }
        });

    }

    /***
     * 判断是否频繁点击
     */
    private boolean isClickFrequently() {
        // Returns true when less than 150 ms has passed since the previous call. lastClickTime is
        // updated on every call, even a rejected one. For taps at 1000, 1100 and 1200 ms, the
        // second and third are both rejected, because each one moves the mark forward.
        boolean result = false;
        if (System.currentTimeMillis() - lastClickTime < 150) {
            result = true;
        }
        lastClickTime = System.currentTimeMillis();
        return result;
    }

    @Override
    public void onClick(View v) {
        // 预防频繁点击
        if (isClickFrequently()) {
            return;
        }
        switch (v.getId()) {
            case R.id.bt_updatestatus:
                // The update is sent only when the last list reply left at least one "L" record in
                // updateStatusDataList.
                if (!MEBPublicUtils.isListEmpty(updateStatusDataList)) {
                    updateEntRemitQueryState();
                }
                break;
            case R.id.btn_rapid_operationrecord_query:
                // Clearing both caches makes the next query on either side start from row 0. The
                // condition pane is then shown again.
                payQueryListResult = null;
                receiptQueryListResult = null;
                showConditionView();
                switch (currentModel) {
                    case MODEL_PAY:
                        saveUserAction("AP_CR_OR_BT003");
                        break;
                    case MODEL_RECEIPT:
                        collectionAction("AP_CR_OR_BT013");
                        break;
                    default:
                        break;
                }
                break;

            default:
                break;
        }
    }

    /***
     * 更新状态
     */
    private void updateEntRemitQueryState() {
        // Puts the transIds of every "L" record from the accumulated list, across all loaded
        // pages, into one request with queryStatusFlag "1".
        showProgressDialog(null);
        MEBEntRemitQueryStateUpdateParamsSModel params = new MEBEntRemitQueryStateUpdateParamsSModel();
        params.queryStatusFlag = "1";
        params.transIdList = new ArrayList<String>();
        for (MEBEntRapidRemitQueryResultSModel sModel : updateStatusDataList) {
            params.transIdList.add(sModel.transId);
        }

        mRecordQueryService.updateEntRemitQueryState(params,
                MEBEntRemitQueryStateUpdateResultSModel.class,
                UPDATEENTREMITQUERYSTATE);
    }

    private void onTaskSucess_updateEntRemitQueryState(
            MEBEntRemitQueryStateUpdateResultSModel model) {
        // Builds the result text from successSum and failedSum, compared as exact strings against
        // "0". For example, "3" and "0" gives "3" plus the success label and message, and "0" and
        // "2" gives "2" plus the failure label. Both non-zero uses both counts, and both "0"
        // builds nothing, so no dialog appears.
        closeProgressDialog();
        // 提示弹窗
        String sucessNum = model.successSum;
        String failedSum = model.failedSum;
        String msg = mContext.getString(R.string.rapid_operation_record_update_status_dialog_msg);
        String sucess = mContext.getString(R.string.rapid_operation_record_update_status_dialog_msg_sucess);
        String fault = mContext.getString(R.string.rapid_operation_record_update_status_dialog_msg_fault);

        String showMessage = "";

        if ("0".equals(sucessNum) && !"0".equals(failedSum)) {
            showMessage = new StringBuilder(String.valueOf(failedSum)).append(fault)
                    .append(msg).toString();
        } else if (!"0".equals(sucessNum) && "0".equals(failedSum)) {
            showMessage = new StringBuilder(String.valueOf(sucessNum)).append(sucess)
                    .append(msg).toString();
        } else if (!"0".equals(sucessNum) && !"0".equals(failedSum)) {
            showMessage = String.format("%s" + sucess + "%s" + fault + msg,
                    sucessNum, failedSum);
        }

        if (!MEBPublicUtils.isEmpty(showMessage)) {// 展示更新状态成功结果
            showMessageDialog(showMessage,
                    new MEBMessageDialog.OnMessageClickListener() {
                        @Override
                        public void OnMessageClick(boolean isColose) {
                            // After the user closes the dialog, the list is reloaded from row 0
                            // with the current parameters, but only if the fragment is still
                            // visible. This refreshes the statuses and the button visibility.
                            if (MEBRapidOperationrecordQueryFragment.this
                                    .isVisible()) {
                                isResetAllData = true;
                                getEntRapidRemitQueryList(mCurrentQueryListParams);
                            }
                        }
                    });
        }
    }

    /***
     * 显示条件查询页
     */
    private void showConditionView() {
        // Each pane switch hides the error banner first, so an error from one pane never shows
        // over another.
        hiddenErrorMessage();
        mRapidConditionView.setVisibility(View.VISIBLE);
        mRapidRecordListView.setVisibility(View.GONE);
        mRapidRecordDetailView.setVisibility(View.GONE);
    }

    /**
     * 显示列表页
     */
    private void showRecordListView() {
        hiddenErrorMessage();
        mRapidConditionView.setVisibility(View.GONE);
        mRapidRecordListView.setVisibility(View.VISIBLE);
        mRapidRecordDetailView.setVisibility(View.GONE);
    }

    /**
     * 显示详情页
     */
    private void showDetaileView() {
        hiddenErrorMessage();
        mRapidConditionView.setVisibility(View.GONE);
        mRapidRecordListView.setVisibility(View.GONE);
        mRapidRecordDetailView.setVisibility(View.VISIBLE);
    }

    /**
     * 创建Title
     *
     * @return
     */
    private MEBHorVerScrollViewModels buildTitleViewModels(int type) {
        // Builds one title per index up to getTitleLength. Index 4 is always clickable, index 2
        // only in pay mode and index 5 only in receipt mode; in the row layout these are the
        // amount and payee-name columns. Clickability reads the currentModel field, while the
        // titles use the type argument.
        MEBHorverViewModel horverViewModel = MEBHorverViewModel.getInstance(mContext);
        MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
        List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
        newListHorVerScrollViewModels.setModels(listModel);
        for (int i = 0; i < horverViewModel.getTitleLength(); i++) {
            // 金额列和收款人名称列可点击排序
            if (i != 4 && !(i == 2 && currentModel == MODEL_PAY)
                    && !(i == 5 && currentModel == MODEL_RECEIPT)) {
                listModel.add(buildHScrollViewModel(horverViewModel.getTitle(i, type), false,
                        horverViewModel.getItemWidth(i), false));
            } else {
                listModel.add(buildHScrollViewModel(horverViewModel.getTitle(i, type), true,
                        horverViewModel.getItemWidth(i), false));
            }
        }
        return newListHorVerScrollViewModels;
    }

    /**
     * 创建Item列表数据模型
     *
     * @param mlist
     * @return
     */
    private List<MEBHorVerScrollViewModels> buildResultScrollViewModels(
            List<MEBEntRapidRemitQueryResultSModel> mlist, int type) {
        // Returns null for a null or empty list. Otherwise it builds one row per record, with
        // eleven cells indexed 0 to 10 to match the title widths.
        List<MEBHorVerScrollViewModels> models = null;
        if (!MEBPublicUtils.isListEmpty(mlist)) {
            MEBHorverViewModel horverViewModel = MEBHorverViewModel.getInstance(mContext);
            models = new ArrayList<MEBHorVerScrollViewModels>();
            for (MEBEntRapidRemitQueryResultSModel modePack : mlist) {
                MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
                List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
                newListHorVerScrollViewModels.setModels(listModel);
                models.add(newListHorVerScrollViewModels);

                listModel.add(buildHScrollViewModel(modePack.transId, false, horverViewModel
                        .getItemWidth(0), false));
                // Columns 2 and 3 hold the counterparty: the payee in pay mode and the payer in
                // receipt mode. Columns 5 and 6 hold the other side, so the payee name sits at 2
                // or 5 depending on the mode.
                if (type == MODEL_PAY) {
                    listModel.add(buildHScrollViewModel(modePack.transTime, false, horverViewModel
                            .getItemWidth(1), false));
                    listModel.add(buildHScrollViewModel(modePack.payeeName, false,
                            horverViewModel.getItemWidth(2), false));
                    listModel.add(buildHScrollViewModel(modePack.payeeActno, false,
                            horverViewModel.getItemWidth(3), false));
                } else {
                    listModel.add(buildHScrollViewModel(modePack.transTime, false, horverViewModel
                            .getItemWidth(1), false));
                    listModel.add(buildHScrollViewModel(modePack.payerName, false,
                            horverViewModel.getItemWidth(2), false));
                    listModel.add(buildHScrollViewModel(modePack.payerActno, false,
                            horverViewModel.getItemWidth(3), false));
                }
                // The amount is formatted with an empty currency argument and is the only bold
                // cell in the row.
                listModel.add(buildHScrollViewModel(MEBSimpleMoneyFormat.transMoneyFormat(
                        modePack.amount, ""), false, horverViewModel.getItemWidth(4), true));

                if (type == MODEL_PAY) {
                    listModel.add(buildHScrollViewModel(modePack.payerName, false,
                            horverViewModel.getItemWidth(5), false));
                    listModel.add(buildHScrollViewModel(modePack.payerActno, false,
                            horverViewModel.getItemWidth(6), false));
                } else {
                    listModel.add(buildHScrollViewModel(modePack.payeeName, false,
                            horverViewModel.getItemWidth(5), false));
                    listModel.add(buildHScrollViewModel(modePack.payeeActno, false,
                            horverViewModel.getItemWidth(6), false));
                }
                listModel.add(buildHScrollViewModel(modePack.businessId, false, horverViewModel
                        .getItemWidth(7), false));
                listModel.add(buildHScrollViewModel(
                        MEBTransferCode.getTransStatus(modePack.transStatus), false,
                        horverViewModel.getItemWidth(8), false));
                // A batSeq of "0" is shown blank, the same rule buildDetailViewModel applies.
                listModel.add(buildHScrollViewModel("0".equals(modePack.batSeq) ? ""
                        : modePack.batSeq, false, horverViewModel.getItemWidth(9), false));
                listModel.add(buildHScrollViewModel(modePack.returnCode, false, horverViewModel
                        .getItemWidth(10), false));
            }
        }
        return models;
    }

    /**
     * 创建Item数据
     *
     * @param title
     * @param width
     * @return
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick,
                                                           int width, boolean isBold) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth(width);
        model.setBold(isBold);
        return model;
    }

    /***
     * 查询账户列表
     *
     * @param params
     */
    private void getEntOprAccountQueryList(MEBEntOprAccountQueryListParamsModel params) {
        // Shows the loading dialog, which onTaskSucess_entopraccountquerylist closes on success.
        showProgressDialog(null);
        mRecordQueryService.getEntOprAccountQueryList(params,
                MEBEntOprAccountQueryListResultsModel.class,
                REQUESTCOUDE_ENTOPRACCOUNTQUERYLIST);
    }

    private void onTaskSucess_entopraccountquerylist(MEBEntOprAccountQueryListResultsModel result) {
        closeProgressDialog();
        // Accounts are stored and shown for the mode that is current when the reply arrives, not
        // the mode that made the request.
        if (currentModel == MODEL_PAY) {
            mPayAccountList = result.mQuery;
            mQueryView_pay.setPayerAccount(result.mQuery);
        } else {
            mReceiptAccountList = result.mQuery;
            mQueryView_receipt.setPayerAccount(result.mQuery);
        }
    }

    /**
     * 快速汇款操作查询
     *
     * @param params
     */
    private void getEntRapidRemitQueryList(MEBEntRapidRemitQueryListParamsSModel params) {
        // Mutates the passed params. pageSize is always "50". startIndex is "0" on a reset or when
        // nothing is cached for the current mode; otherwise it is the number of rows already held,
        // so after two pages (100 rows) the next request starts at "100".
        showProgressDialog(null);
        params.pageSize = PAGESIZE;
        if (isResetAllData) {
            // 重新查询时，将所有的数据都重新拉取
            params.startIndex = "0";
        } else {
            if (currentModel == MODEL_PAY) {
                // 付款方
                if (payQueryListResult == null) {
                    params.startIndex = "0";
                } else {
                    params.startIndex = payQueryListResult.queryList
                            .size() + "";
                }
            } else {
                // 收款方
                if (receiptQueryListResult == null) {
                    params.startIndex = "0";
                } else {
                    params.startIndex = receiptQueryListResult.queryList
                            .size() + "";
                }
            }
        }
        mRecordQueryService.getEntRapidRemitQueryList(params,
                MEBEntRapidRemitQueryListResultSModel.class,
                REQUESTCOUDE_ENTRAPIDREMITQUERYLIST);
    }

    private void onTaskSucess_entrapidremitquerylist(
            MEBEntRapidRemitQueryListResultSModel result) {
        closeProgressDialog();
        mRecord_listview.onRefreshComplete();
        // A non-null reply with no rows shows the no-records message and empties the list. It
        // returns before the cache, the update button, the reset flag or the pane change are
        // touched.
        if (result != null && MEBPublicUtils.isListEmpty(result.queryList)) {
            showMessageDialog(mContext.getString(R.string.no_match_query_record));
            mRecord_listview.setContentData(new ArrayList<MEBHorVerScrollViewModels>(), 1);
            return;
        }
        // The "L" list is rebuilt on every reply, so it never keeps records from an earlier query.
        if (updateStatusDataList == null) {
            updateStatusDataList = new ArrayList<MEBEntRapidRemitQueryResultSModel>();
        } else {
            updateStatusDataList.clear();
        }
        List<MEBEntRapidRemitQueryResultSModel> resultData;
        if (currentModel == MODEL_PAY) {
            // A reset or the first reply replaces the cache and scrolls the columns back to the
            // left. Otherwise the new rows are appended and totalNum is refreshed, which the
            // pull-up check relies on.
            if (payQueryListResult == null || isResetAllData) {
                payQueryListResult = result;
                mRecord_listview.scrollAllViewToLeft();
            } else {
                payQueryListResult.queryList.addAll(result.queryList);
                payQueryListResult.totalNum = result.totalNum;
            }
            resultData = payQueryListResult.queryList;
        } else {
            if (receiptQueryListResult == null || isResetAllData) {
                receiptQueryListResult = result;
                mRecord_listview.scrollAllViewToLeft();
            } else {
                receiptQueryListResult.queryList.addAll(result.queryList);
                receiptQueryListResult.totalNum = result.totalNum;
            }

            resultData = receiptQueryListResult.queryList;
        }

        // The whole accumulated list is rebuilt into rows each time, not just the new page.
        mRecord_listview.setContentData(buildResultScrollViewModels(resultData, currentModel), 1);

        // 非上拉加载时滚动到第一条记录
        if (!isUpLoad) {
            // Fresh queries, sorts and pull-downs jump to the first row, while a pull-up keeps the
            // current scroll position.
            mRecord_listview.setSelection(0);
        }

        isUpLoad = false;

        // 查找选中状态为“未更新”的数据
        for (MEBEntRapidRemitQueryResultSModel mebEntRapidRemitQueryResultSModel : resultData) {
            if ("L".equals(mebEntRapidRemitQueryResultSModel.transStatus)) {
                updateStatusDataList.add(mebEntRapidRemitQueryResultSModel);
            }
        }

        // 选中状态为“未更新”的数据数量大于0时，更新状态可见
        if (updateStatusDataList.size() > 0) {
            mBtn_updatestatus.setVisibility(View.VISIBLE);
        } else {
            mBtn_updatestatus.setVisibility(View.GONE);
        }

        // The reset flag is cleared only after a successful non-empty reply, so the next plain
        // query or pull-up appends again.
        isResetAllData = false;
        showRecordListView();
    }

    /**
     * 快速汇款操作查询详情
     *
     * @param params
     */
    private void getEntRapidRemitQueryDetail(MEBEntRapidRemitQueryDetailParamsSModel params) {
        // Unlike the other requests, this call passes no result class and does not open the
        // loading dialog itself.
        mRecordQueryService.getEntRapidRemitQueryDetail(params,
                REQUESTCOUDE_ENTRAPIDREMITQUERYDETAIL);
    }

    private void onTaskSucess_entrapidremitquerydetail(
            MEBEntRapidRemitQueryDetailResultSModel result) {
        // mTransFeeModel is cleared so a fee from an earlier record cannot appear on this one.
        mQueryDetail = result;
        mTransFeeModel = null;
        boolean flag = false;
        // Records with status A, B, 3, 5 or 8, and every receipt-mode record, skip the fee query
        // and build the detail at once. Other pay-mode records fetch the fee first, and the detail
        // is built when that reply or its fault arrives.
        if ("A".equals(result.transStatus) || "B".equals(result.transStatus)
                || "3".equals(result.transStatus) || "5".equals(result.transStatus)
                || "8".equals(result.transStatus)) {
            flag = true;
        }
        // 汇款费用信息，付方并且不是上述状态才查询 ,其他直接组装模型
        if (!flag && currentModel == MODEL_PAY) {
            // 去查询费用信息
            MEBEntTransFeeDetailNewParamsModel mTransFeeParams = buildMEBEntTransFeeDetailNewParamsModel(mQueryDetail);
            getEntTransFeeDetail(mTransFeeParams);
        } else {
            // 组装模型
            buildDetailViewModel();
            closeProgressDialog();
        }
    }

    /**
     * 查询费用明细
     *
     * @param params
     */
    private void getEntTransFeeDetail(MEBEntTransFeeDetailNewParamsModel params) {
        // Both the success reply and a failure end in buildDetailViewModel; the failure path
        // builds it without a fee.
        mRecordQueryService.getEntTransFeeDetailNew(params,
                MEBEntTransFeeDetailNewResultModel.class,
                REQUESTCOUDE_ENTTRANSFEEDETAIL);
    }

    private void onTaskSucess_enttransfeedetail(MEBEntTransFeeDetailNewResultModel result) {
        // The fee is stored before building so buildDetailViewModel can add the trial cost.
        mTransFeeModel = result;
        // 组装模型
        buildDetailViewModel();
        closeProgressDialog();
    }

    /***
     * 构建详情视图数据
     */
    private void buildDetailViewModel() {
        // The layout type follows currentModel, matching the type onItemClick sets.
        if (currentModel == MODEL_PAY) {
            mRapidRecordDetailView.setLayoutType(MEBTradeDetailView.PAYMENT_LAYOUT);
        } else {
            mRapidRecordDetailView.setLayoutType(MEBTradeDetailView.COLLECT_LAYOUT);
        }
        // Copies the detail reply field by field into a new trade model for the detail view.
        MEBEntTradeDetailModel mTradeModel = new MEBEntTradeDetailModel();
        mTradeModel.setAgreementNo(mQueryDetail.agreementNo);
        mTradeModel.setAmount(mQueryDetail.amount);
        mTradeModel.setAmountUplimit(mQueryDetail.amountUplimit);
        mTradeModel.setAuthBusinessType(mQueryDetail.authBusinessType);
        mTradeModel.setBatSeq("0".equals(mQueryDetail.batSeq) ? "" : mQueryDetail.batSeq);
        mTradeModel.setBranchName(mQueryDetail.branchName);
        mTradeModel.setBusinessId(mQueryDetail.businessId);
        mTradeModel.setCharge(mQueryDetail.charge);
        mTradeModel.setCnapsCode(mQueryDetail.cnapsCode);
        mTradeModel.setCurrency(mQueryDetail.currency);
        mTradeModel.seteCharge(mQueryDetail.eCharge);
        mTradeModel.setFeeAccountId(mQueryDetail.feeAccountId);
        mTradeModel.setFeeActno(mQueryDetail.feeActno);
        mTradeModel.setFeeAmount(mQueryDetail.feeAmount);
        mTradeModel.setFirstSubmitDate(mQueryDetail.firstSubmitDate);
        mTradeModel.setFurInfo(mQueryDetail.furInfo);
        mTradeModel.setOfficialSubmitDate(mQueryDetail.officialSubmitDate);
        mTradeModel.setPayeeActno(mQueryDetail.payeeActno);
        mTradeModel.setPayeeBranchName(mQueryDetail.payeeBranchName);
        mTradeModel.setPayeeFlag(mQueryDetail.payeeFlag);
        mTradeModel.setPayeeId(mQueryDetail.payeeId);
        mTradeModel.setPayeeName(mQueryDetail.payeeName);
        mTradeModel.setPayeeType(mQueryDetail.payeeType);
        mTradeModel.setPayerActno(mQueryDetail.payerActno);
        mTradeModel.setPayerBranchName(mQueryDetail.payerBranchName);
        mTradeModel.setPayerCnaps(mQueryDetail.payerCnaps);
        mTradeModel.setPayerId(mQueryDetail.payerId);
        mTradeModel.setPayerMobile(mQueryDetail.payerMobile);
        mTradeModel.setPayerName(mQueryDetail.payerName);
        mTradeModel.setPayType(mQueryDetail.payType);
        mTradeModel.setReturnCode(mQueryDetail.returnCode);
        mTradeModel.setReturnDate(mQueryDetail.returnDate);
        mTradeModel.setSmsAlert(mQueryDetail.smsAlert);
        // The SMS mobile is copied only when smsAlert is "0"; otherwise it stays unset.
        if ("0".equals(mQueryDetail.smsAlert)) {
            mTradeModel.setSmsMobile(mQueryDetail.smsMobile);
        }
        mTradeModel.setSubmitType(mQueryDetail.submitType);
        mTradeModel.setTimestampNanos(mQueryDetail.timestampNanos);
        mTradeModel.setTimestampTime(mQueryDetail.timestampTime);
        mTradeModel.setTransId(mQueryDetail.transId);
        mTradeModel.setTransStatus(mQueryDetail.transStatus);
        mTradeModel.setTransTime(mQueryDetail.transTime);
        mTradeModel.setTransType(mQueryDetail.transType);
        // 费用查询结果无返回码时显示试算费用
        if (mTransFeeModel != null && MEBPublicUtils.isEmpty(mTransFeeModel.retrunCode)) {
            mTradeModel.setTrialCost(MEBSimpleMoneyFormat.transMoneyFormat(
                    mTransFeeModel.activeFee,
                    mTransFeeModel.currency));
        }
        // 显示详情
        mRapidRecordDetailView.setTradeDetailData(mTradeModel);
        // setMsgDisable is applied only after the data is set, and then the detail pane is shown.
        mRapidRecordDetailView.setMsgDisable();
        showDetaileView();
    }

    /**
     * 组装查费用的参数
     */
    private MEBEntTransFeeDetailNewParamsModel buildMEBEntTransFeeDetailNewParamsModel(
            MEBEntRapidRemitQueryDetailResultSModel querydetail) {
        MEBEntTransFeeDetailNewParamsModel transFeeDetailParams = new MEBEntTransFeeDetailNewParamsModel();
        transFeeDetailParams.amount = querydetail.amount;
        // bankPriority and bocFlag are always "0". The literal string "null" in cnapsCode or
        // payeeBranchName is replaced by an empty string.
        transFeeDetailParams.bankPriority = "0";
        transFeeDetailParams.bocFlag = "0";
        // A businessId of "0" is left unset.
        if (!"0".equals(querydetail.businessId)) {
            transFeeDetailParams.businessId = querydetail.businessId;
        }
        transFeeDetailParams.cnapsCode = "null".equals(querydetail.cnapsCode) ? ""
                : querydetail.cnapsCode;
        // payeeBranchName对应branchName
        transFeeDetailParams.branchName = "null".equals(querydetail.payeeBranchName) ? ""
                : querydetail.payeeBranchName;

        // transType "1" maps to payeeType "00" and "2" maps to "04". Any other value leaves
        // payeeType unset.
        if ("1".equals(querydetail.transType)) {
            transFeeDetailParams.payeeType = "00";
        } else if ("2".equals(querydetail.transType)) {
            transFeeDetailParams.payeeType = "04";
        }
        // 币种
        transFeeDetailParams.currency = querydetail.currency;
        transFeeDetailParams.feeAccountId = querydetail.feeAccountId;
        // 附言
        transFeeDetailParams.furInfo = querydetail.furInfo;

        // payeeActno must be non-null here, because toString is called on it.
        transFeeDetailParams.payeeActno = querydetail.payeeActno.toString();
        // payeeId is sent only when authBusinessType is neither empty nor "null" in any letter
        // case. A null authBusinessType passes both checks.
        if (!"".equals(querydetail.authBusinessType)
                && !"null".equalsIgnoreCase(querydetail.authBusinessType)) {
            transFeeDetailParams.payeeId = querydetail.payeeId;
        }

        transFeeDetailParams.payeeName = querydetail.payeeName;
        transFeeDetailParams.payerId = querydetail.payerId;
        transFeeDetailParams.serviceId = "EB240";

        // 当前交易为定时交易时 ，transDate为交易受理时间
        if ("1".equals(querydetail.payType)) { // 交易类型 (0-即时交易 1-定时交易)
            transFeeDetailParams.transDate = querydetail.transTime;
        }
        return transFeeDetailParams;
    }

    /***
     * 执行刷新完成
     */
    private void endRefresh() {
        // Marks the pull refresh complete 300 ms later via a runnable posted on the list view. It
        // is used by the no-more-records path, by dismissal of the loading dialog and by a failed
        // list query.
        mRecord_listview.postDelayed(new Runnable() {

            @Override
            public void run() {
                mRecord_listview.onRefreshComplete();
            }
        }, 300);
    }

    @Override
    public void onTaskSuccess(Message result) {
        // Dispatches each reply by its request code. An unknown code only closes the loading
        // dialog.
        switch (result.what) {
            case REQUESTCOUDE_ENTOPRACCOUNTQUERYLIST:
                onTaskSucess_entopraccountquerylist((MEBEntOprAccountQueryListResultsModel) result.obj);
                break;
            case REQUESTCOUDE_ENTRAPIDREMITQUERYLIST:
                onTaskSucess_entrapidremitquerylist((MEBEntRapidRemitQueryListResultSModel) result.obj);
                break;
            case REQUESTCOUDE_ENTRAPIDREMITQUERYDETAIL:
                onTaskSucess_entrapidremitquerydetail((MEBEntRapidRemitQueryDetailResultSModel) result.obj);
                break;
            case REQUESTCOUDE_ENTTRANSFEEDETAIL:
                onTaskSucess_enttransfeedetail((MEBEntTransFeeDetailNewResultModel) result.obj);
                break;
            case UPDATEENTREMITQUERYSTATE:
                onTaskSucess_updateEntRemitQueryState((MEBEntRemitQueryStateUpdateResultSModel) result.obj);
                break;
            default:
                closeProgressDialog();
                break;
        }
    }

    @Override
    public void onTaskFault(Message msg) {
        // A failed fee query still shows the detail, without a trial cost, because mTransFeeModel
        // stays null. Other failures go to the base handling, and a failed list query ends the
        // pull refresh first.
        if (msg.what == REQUESTCOUDE_ENTTRANSFEEDETAIL) {
            buildDetailViewModel();
        } else {
            if (msg.what == REQUESTCOUDE_ENTRAPIDREMITQUERYLIST) {
                endRefresh();
            }
            super.onTaskFault(msg);
        }
    }

    @Override
    public void onDetach() {
        // Clears the loading listener before detaching, so a later dialog dismissal no longer
        // calls endRefresh on this fragment.
        setLoadingOnClickListener(null);
        super.onDetach();
    }

    /***
     * 使用埋点
     *
     * @param functionCode 功能icon code
     */
    private void collectionAction(String functionCode) {
        // Fetches the singleton on the first call, shows the code as a toast and records it under
        // module "AP_CR_OR".
        if (actionCollection == null) {
            actionCollection = BOCUserActionCollection.getInstance(mContext);
        }
        showToast(functionCode);
        actionCollection.noteFuncitonByModuleId("AP_CR_OR", functionCode);
    }
}
