/*
 * Shows a notice-deposit operation record query: a condition view whose listener starts a paged
 * list request, a horizontally and vertically scrolling result table, and two detail views, one of
 * them for floating-rate records. Service results come back through onTaskSuccess or onTaskFault,
 * and the message code decides what happens: CODE_QUERY replaces the list, CODE_PAGE extends it,
 * and CODE_QUERYDETAIL fills a detail view. Paging state lives in startIndex, the stored condition
 * model and listNoticeDatas, which pull-up, pull-down and the result callbacks all read and write.
 * One of the four pages is shown at a time through the ShowViewType enum, whose page slots are
 * bound in initView and cleared in onDestroyView.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.operationrecordinquiry;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.common.MEBEntCndQueryTransDetailParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.common.MEBEntCndQueryTransDetailResultModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.operationrecordinquiry.MEBEntCndQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.operationrecordinquiry.MEBEntCndQueryListResultSModel;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.common.MEBEntNoticeDepositCommonService;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.operationrecordinquiry.MEBNoticeOperationRecordQueryService;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.MEBNoticeDepositsCommDetailModelUtils;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.MEBNoticeDepositsCommDetailView;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.floatrate.MEBNoticeDepositsFloatDetailView;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.operationrecordinquiry.MEBRecordQueryView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知存款操作单记录查询Fragment
 */
public class MEBNoticeOperationRecordQueryFragment extends MEBBaseFragment {

    private TextView tv_notice_query;

    private MEBHorVerScrollView lv_notice_query_list;

    private MEBRecordQueryView relative_notice_query_contion;

    private RelativeLayout relative_notice_query_list;

    private LinearLayout linear_detail;

    private MEBNoticeOperationRecordQueryService mMEBNoticeOperationRecordQueryService;

    private LinearLayout linear_detail_float;

    private MEBNoticeDepositsFloatDetailView mMEBNoticeDepositsFloatDetailView;

    /**
     * Request codes echoed back in result.what: CODE_QUERY replaces the list from offset 0,
     * CODE_PAGE appends the next page, and CODE_QUERYDETAIL fills a detail view.
     */
    private final int CODE_QUERY = 10008;

    private final int CODE_PAGE = 10007;

    private static final int OPERATIONRECORDQUERYCODE = 10009;

    private static final int CODE_QUERYDETAIL = 10010;

    /**
     * Passed to setTitleData and matched by the literal 1 given to setContentData for every
     * content rebuild.
     */
    private static final int LEFT_CELL_NUM = 1;

    /**
     * Delay in milliseconds before the table's refresh indicator is stopped through mHandler.
     */
    private static final long endRefreshDelaye = 200;

    /**
     * Rows currently shown, in display order; onItemClick indexes it by table position, so it must
     * stay in step with the table content.
     */
    private List<MEBEntCndQueryListResultSModel.MEBListResult> listNoticeDatas;

    private int columnWidth = 0;

    /**
     * Offset of the last page requested; buildParams resets it to 0 for a new query and adds
     * PAGE_SIZE_NUM for each further page.
     */
    private int startIndex = 0;

    private static final int PAGE_SIZE_NUM = 50;

    // 记录总条数
    private String totalNumber;

    /**
     * Used only by endRefresh to post the delayed end of a refresh.
     */
    private Handler mHandler = new Handler();

    private MEBNoticeDepositsCommDetailView mMEBNoticeDepositsCommDetailView;

    /**
     * Last condition model from the query view; it is reused for every page and refresh request,
     * with only its offset and page size overwritten in buildParams.
     */
    private MEBEntCndQueryListParamsSModel tempMEBEntCndQueryListParamsSModel;

    private MEBEntNoticeDepositCommonService mMEBEntNoticeDepositCommonService;

    @Override
    protected void initActivity() {
        mMEBNoticeOperationRecordQueryService = new MEBNoticeOperationRecordQueryService(mContext,
                this);
        mMEBEntNoticeDepositCommonService = new MEBEntNoticeDepositCommonService(mContext, this);
        // Starts empty so isLoadAllRecords and onTaskFault can read its size before any result
        // arrives.
        listNoticeDatas = new ArrayList<MEBEntCndQueryListResultSModel.MEBListResult>();
    }

    @Override
    protected void initView() {
        tv_notice_query = (TextView) findViewById(R.id.tv_notice_query);
        lv_notice_query_list = (MEBHorVerScrollView) findViewById(R.id.lv_notice_query_list);
        relative_notice_query_contion = (MEBRecordQueryView) findViewById(R.id.relative_notice_query_contion);
        relative_notice_query_list = (RelativeLayout) findViewById(R.id.relative_notice_query_list);
        linear_detail = (LinearLayout) findViewById(R.id.linear_detail);
        linear_detail_float = (LinearLayout) findViewById(R.id.linear_detail_float);
        // Binds the enum page slots to the views just found; showView leaves a slot alone while it
        // is null.
        initPageView();
    }

    @Override
    protected void initData() {
        // Must be read before initListView, because buildTitles and later buildResultModel size
        // every column from it; left at 0, each column would get width 0.
        columnWidth = (int) mContext.getResources().getDimension(
                R.dimen.reciprocal_account_name);
        initListView();
        initCommDetailView();
        // The query view hands back its request model through Query; it is cast to the list params
        // type and starts a fresh query from offset 0.
        relative_notice_query_contion.initData(this, MEBRecordQueryView.ViewType.NOTICE_DEPOSITS,
                new MEBRecordQueryView.IQueryListener() {

                    @Override
                    public void Query(MEBBaseParamsModel requestModel) {
                        excuteQuery((MEBEntCndQueryListParamsSModel) requestModel);
                    }
                });
    }

    @Override
    protected void setListener() {
        tv_notice_query.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returns to the condition page and hides the list and details; the stored
                // condition stays for later refreshes.
                saveUserAction("AP_ND_OR_BT003");
                // 查询
                showView(ShowViewType.QUERY_CONDITION_VIEW);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Sets the module for collected user actions before the entry action is saved.
        MEBCollectComm.mCurrentModule = "AP_ND_OR";
        saveUserAction("AP_ND_OR_MC001");
        return inflater.inflate(R.layout.fragment_notice_operation_record_query, null);
    }

    @Override
    public void onDestroyView() {
        // Enum constants outlive the fragment, so every slot still pointing at this fragment's
        // views is cleared; otherwise the destroyed view tree would stay reachable and a later
        // showView could act on stale views.
        for (ShowViewType type : ShowViewType.values()) {
            if (type.page == relative_notice_query_contion || type.page == relative_notice_query_list
                    || type.page == linear_detail || type.page == linear_detail_float) {
                type.page = null;
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);
        closeProgressDialog();
        // Detail result from netRequestDetail: transType "1" with a floating rate goes to the
        // float detail view, and every other record goes to the common one.
        if (result.what == CODE_QUERYDETAIL) {
            MEBEntCndQueryTransDetailResultModel resultModel = (MEBEntCndQueryTransDetailResultModel) result.obj;
            if ("1".equals(resultModel.transType) && resultModel.isFloatRate) {
                mMEBNoticeDepositsFloatDetailView.updateDetailData(resultModel);
                showView(ShowViewType.RECORD_DETAIL_VIEW_FLOAT);
            } else {
                mMEBNoticeDepositsCommDetailView.updateDetailData(resultModel);
                showView(ShowViewType.RECORD_DETAIL_VIEW);
            }
        } else {
            // Every list result, first or paged, stops the pull-refresh indicator after
            // endRefreshDelaye.
            endRefresh(lv_notice_query_list, endRefreshDelaye);
            MEBEntCndQueryListResultSModel resultModel = (MEBEntCndQueryListResultSModel) result.obj;
            totalNumber = resultModel.count;
            if (result.what == CODE_QUERY) {
                // New query: the old rows are dropped and the response's own list becomes the
                // backing list, so later pages are appended into it.
                listNoticeDatas.clear();
                startIndex = 0;
                listNoticeDatas = resultModel.list;// 重置数据集合
                lv_notice_query_list.setContentData(buildResultModel(listNoticeDatas), 1);
                scrollToTop(lv_notice_query_list);
            } else if (result.what == CODE_PAGE) {
                listNoticeDatas.addAll(resultModel.list);
                lv_notice_query_list.setContentData(buildResultModel(listNoticeDatas), 1);
            }
            // An empty result keeps the current page and shows a message instead of switching to
            // the list.
            if (listNoticeDatas.size() == 0) {
                showMessageDialog(mContext.getString(R.string.no_match_query_record));
            } else {
                showView(ShowViewType.RESULT_LIST_VIEW);
            }
        }
    }

    @Override
    public void onTaskFault(Message msg) {
        // Worked case for the offset set below: with 100 rows held, startIndex becomes 50, and the
        // next CODE_PAGE request adds 50 to ask from offset 100.
        closeProgressDialog();
        // Set the paging offset so that the next page starts at the number of rows already held
        // after a failed request.
        startIndex = listNoticeDatas.size() - PAGE_SIZE_NUM;
        super.onTaskFault(msg);
    }

    /**
     * 执行条件查询
     */
    public void excuteQuery(MEBEntCndQueryListParamsSModel model) {
        // A null model is ignored, so nothing is stored or sent.
        if (model != null) {
            tempMEBEntCndQueryListParamsSModel = model;
            excuteQuery(CODE_QUERY);
        }
    }

    /**
     * 执行查询
     */
    private void excuteQuery(int netCode) {
        // Pull-up and pull-down refreshes do nothing until the condition view has supplied a
        // model.
        if (tempMEBEntCndQueryListParamsSModel != null) {
            showProgressDialog(mContext.getString(R.string.net_loadding_data));
            // The netCode travels with the request and comes back as result.what, which decides
            // between replace and append in onTaskSuccess.
            mMEBNoticeOperationRecordQueryService.entCndQueryList(buildParams(netCode),
                    MEBEntCndQueryListResultSModel.class, netCode);
        }
    }

    private MEBEntCndQueryListParamsSModel buildParams(int code) {
        // CODE_QUERY resets the offset to 0, and CODE_PAGE advances it by PAGE_SIZE_NUM, so
        // successive pages ask from 0, 50, 100 and so on; other codes leave startIndex unchanged.
        switch (code) {
            case CODE_PAGE:
                startIndex += PAGE_SIZE_NUM;
                break;
            case CODE_QUERY:
                startIndex = 0;
                break;
        }
        // Defaults when no condition is stored: transType "1", empty currency, channel and
        // deposit-type filters, and a first page of 50.
        if (tempMEBEntCndQueryListParamsSModel == null) {
            tempMEBEntCndQueryListParamsSModel = new MEBEntCndQueryListParamsSModel();
            tempMEBEntCndQueryListParamsSModel.transType = "1";
            tempMEBEntCndQueryListParamsSModel.currencyCode = "";
            tempMEBEntCndQueryListParamsSModel.channelFlag = "";
            tempMEBEntCndQueryListParamsSModel.depType = "";
            tempMEBEntCndQueryListParamsSModel.currentIndex = "0";
            tempMEBEntCndQueryListParamsSModel.pageSize = "50";
        }
        // Offset and page size are always overwritten, so the model carries the current startIndex
        // even when it came from the query view.
        tempMEBEntCndQueryListParamsSModel.currentIndex = startIndex + "";
        tempMEBEntCndQueryListParamsSModel.pageSize = PAGE_SIZE_NUM + "";
        return tempMEBEntCndQueryListParamsSModel;
    }

    /**
     * 界面初始化
     */
    private void initCommDetailView() {
        // 初始化交易详情View
        mMEBNoticeDepositsCommDetailView = new MEBNoticeDepositsCommDetailView(mContext);
        mMEBNoticeDepositsCommDetailView.setBaseFragment(this);
        // Common detail view set up for operation records; its bottom-button callback does nothing
        // here.
        mMEBNoticeDepositsCommDetailView
                .setViewType(MEBNoticeDepositsCommDetailView.ViewType.OPERATIONRECORD);
        // Back from the common detail logs the action and returns to the result list, whose rows
        // are still held in listNoticeDatas.
        mMEBNoticeDepositsCommDetailView
                .setViewListener(new MEBNoticeDepositsCommDetailView.DetailViewListener() {

                    @Override
                    public void onBottomButtonClick(MEBEntCndQueryTransDetailResultModel medel,
                                                    int SN_No, String tag) {

                    }

                    @Override
                    public void onBackClick(MEBEntCndQueryTransDetailResultModel medel) {
                        saveUserAction("AP_ND_OR_BT004");
                        showView(ShowViewType.RESULT_LIST_VIEW);
                    }
                });
        // Each detail view sits inside its own container, and the enum shows or hides that
        // container.
        linear_detail.addView(mMEBNoticeDepositsCommDetailView);
        // 初始化交易详情View(浮动)
        mMEBNoticeDepositsFloatDetailView = new MEBNoticeDepositsFloatDetailView(mContext);
        mMEBNoticeDepositsFloatDetailView.setBaseFragment(this);
        // Float detail view set up the same way, with the float operation-record type, and back
        // also returns to the result list.
        mMEBNoticeDepositsFloatDetailView
                .setViewType(MEBNoticeDepositsFloatDetailView.NoticeFloatViewType.FLOAT_OPERATIONRECORD);
        mMEBNoticeDepositsFloatDetailView
                .setViewListener(new MEBNoticeDepositsFloatDetailView.DetailViewListener() {
                    @Override
                    public void onBackClick(MEBEntCndQueryTransDetailResultModel detailViewModel) {
                        saveUserAction("AP_ND_OR_BT004");
                        showView(ShowViewType.RESULT_LIST_VIEW);
                    }

                    @Override
                    public void onBottomButtonClick(
                            MEBEntCndQueryTransDetailResultModel detailViewModel, int SN_No,
                            String tag) {
                    }
                });
        linear_detail_float.addView(mMEBNoticeDepositsFloatDetailView);
    }

    private MEBNoticeDepositsCommDetailModelUtils.CommDetailViewModel transferViewModel(
            MEBEntCndQueryTransDetailResultModel resultModel) {
        return MEBNoticeDepositsCommDetailModelUtils
                .getTestModel();
    }

    /**
     * 设置查询结果列表
     */
    private void initListView() {
        // The table is set up read-only, with no select button and no checkboxes.
        lv_notice_query_list.setSelectButtonEnable(false);
        lv_notice_query_list.setCheckBoxEnable(false, 0);
        lv_notice_query_list.setRefreshMode(3);
        // Each row later built by buildResultModel must carry the same eight columns in the same
        // order as these titles.
        lv_notice_query_list.setTitleData(buildTitles(), LEFT_CELL_NUM);
        lv_notice_query_list.setSimpleAdapter(new MEBHorVerScrollView.SimpleAdapter() {
            @Override
            public void onItemClick(int position) {
                saveUserAction("AP_ND_OR_LC001");
                // position indexes listNoticeDatas directly, which relies on the table rows being
                // built from that list in order.
                MEBEntCndQueryListResultSModel.MEBListResult pack = listNoticeDatas.get(position);
                netRequestDetail(pack.transId, pack.transType, pack.isFloatRate);
            }

            @Override
            public void onPullUpToRefresh() {
                // When every counted row is loaded, the indicator is stopped here, because no
                // request is sent whose result would stop it.
                if (isLoadAllRecords()) {
                    endRefresh(lv_notice_query_list, endRefreshDelaye);
                    showMessageDialog(mContext.getString(R.string.no_more_match_query_record));
                } else {
                    excuteQuery(CODE_PAGE);
                }
            }

            @Override
            public void onPullDownToRefresh() {
                super.onPullDownToRefresh();
                saveUserAction("AP_ND_OR_LS001");
                // Pull-down reruns the stored condition from offset 0 and replaces the list.
                excuteQuery(CODE_QUERY);
            }

        });
    }

    /**
     * 发起查询详情
     *
     * @param transId
     * @param transType
     * @param ronFloat
     */
    private void netRequestDetail(String transId, String transType, String ronFloat) {
        // The detail result returns with CODE_QUERYDETAIL and is routed to one of the two detail
        // views in onTaskSuccess.
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        MEBEntCndQueryTransDetailParamsSModel sModel = new MEBEntCndQueryTransDetailParamsSModel();
        sModel.transId = transId;
        sModel.transType = transType;
        sModel.RonFloat = ronFloat;
        mMEBEntNoticeDepositCommonService.getEntCndQueryTransDetail(sModel,
                MEBEntCndQueryTransDetailResultModel.class, CODE_QUERYDETAIL);
    }

    /**
     * 构建列表标题
     */
    private List<MEBHorVerScrollViewModel> buildTitles() {
        // Eight titles, all built by the short overload: not clickable, not bold, each columnWidth
        // wide.
        List<MEBHorVerScrollViewModel> list = new ArrayList<MEBHorVerScrollViewModel>();
        list.add(setColumnParams(mContext.getString(R.string.client_application_number),
                columnWidth));
        list.add(setColumnParams(mContext.getString(R.string.notice_deposists_account_num),
                columnWidth));
        list.add(setColumnParams(mContext.getString(R.string.query_currency), columnWidth));
        list.add(setColumnParams(mContext.getString(R.string.c_amount), columnWidth));
        list.add(setColumnParams(
                mContext.getString(R.string.time_deposits_revocation_revoke_current_account),
                columnWidth));
        list.add(setColumnParams(mContext.getString(R.string.cancel_trade_private_time),
                columnWidth));
        list.add(setColumnParams(mContext.getString(R.string.cancel_trade_state), columnWidth));

        list.add(setColumnParams(mContext.getString(R.string.rapid_cus_trans_num), columnWidth));
        return list;
    }

    /**
     * 设置列标题的参数
     *
     * @param title        标题
     * @param isClick      单元格点击属性（true：显示点击事件）
     * @param width        单元格宽度
     * @param isSingleLine 是否单行显示
     * @param isBold       单元格文字是否显示加粗格式（true：加粗）
     * @return
     */
    private MEBHorVerScrollViewModel setColumnParams(String title, boolean isClick, int width,
                                                     boolean isSingleLine, boolean isBold) {
        // One description serves both title cells and content cells of the scroll table.
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth(width);
        model.setSingleLine(isSingleLine);
        model.setBold(isBold);
        return model;
    }

    /**
     * 设置列标题的参数
     */
    private MEBHorVerScrollViewModel setColumnParams(String title, int width) {
        // Defaults: not clickable, not single-line, not bold.
        return setColumnParams(title, false, width, false, false);
    }

    /**
     * 填充数据集
     */
    private List<MEBHorVerScrollViewModels> buildResultModel(
            List<MEBEntCndQueryListResultSModel.MEBListResult> sourcesData) {
        // A null source gives an empty list, so the table is cleared rather than failing.
        List<MEBHorVerScrollViewModels> list = new ArrayList<MEBHorVerScrollViewModels>();
        if (sourcesData != null) {
            for (MEBEntCndQueryListResultSModel.MEBListResult pack : sourcesData) {
                MEBHorVerScrollViewModels viewModel = new MEBHorVerScrollViewModels();
                List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                models.add(setColumnParams(pack.transId, columnWidth));
                // For transType "1" the second column shows the payee account and the fifth the
                // payer account; for any other type the two swap.
                if ("1".equals(pack.transType)) {
                    models.add(setColumnParams(pack.payeeActNum, columnWidth));
                } else {
                    models.add(setColumnParams(pack.payerActNum, columnWidth));
                }
                models.add(setColumnParams(MEBTransferCode.getCurreny(pack.currencyCode),
                        columnWidth));
                // Amount formatted by its currency code and drawn bold, the only bold cell in a
                // row.
                models.add(setColumnParams(
                        MEBSimpleMoneyFormat.transMoneyFormat(pack.trfAmt, pack.currencyCode),
                        false, columnWidth, false, true));
                if ("1".equals(pack.transType)) {
                    models.add(setColumnParams(pack.payerActNum, columnWidth));
                } else {
                    models.add(setColumnParams(pack.payeeActNum, columnWidth));
                }
                models.add(setColumnParams(pack.trfDate, columnWidth));
                models.add(setColumnParams(MEBTransferCode.getTransStatus(pack.transStatus),
                        columnWidth));
                models.add(setColumnParams(pack.businessId, columnWidth));// 过快交易编号
                viewModel.setModels(models);
                list.add(viewModel);
            }
        }
        return list;
    }

    /**
     * 滚动到列表第一行
     *
     * @param sv 查询结果列表
     */
    private void scrollToTop(MEBHorVerScrollView sv) {
        // Resets horizontal scroll and selects the first row, so a new query is shown from its
        // top-left corner.
        sv.resetHorScroll();
        sv.setSelection(0);
    }

    /**
     * 判断是否加载全部数据
     *
     * @return
     */
    private boolean isLoadAllRecords() {
        // Counts as fully loaded when the list is null or its size reaches totalNumber; for
        // example, 100 rows against "100" gives true, and 50 rows against "120" gives false.
        // totalNumber is parsed on each call, so it must hold a decimal integer from the last list
        // result.
        boolean loadAll = true;
        if (listNoticeDatas != null) {
            int count = listNoticeDatas.size();
            if (count < Integer.parseInt(totalNumber)) {
                loadAll = false;
            }
        }
        return loadAll;
    }

    /**
     * 延迟结束刷新
     *
     * @param sv
     */
    private void endRefresh(final MEBHorVerScrollView sv, long delayed) {
        // A delay of 0 stops the refresh at once; any other value posts the stop on mHandler after
        // that many milliseconds.
        if (delayed == 0) {
            sv.onRefreshComplete();
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sv.onRefreshComplete();
                }
            }, delayed);
        }
    }

    /**
     * 初始化显示页面
     */
    private void initPageView() {
        ShowViewType.QUERY_CONDITION_VIEW.page = relative_notice_query_contion;
        ShowViewType.RESULT_LIST_VIEW.page = relative_notice_query_list;
        ShowViewType.RECORD_DETAIL_VIEW.page = linear_detail;
        ShowViewType.RECORD_DETAIL_VIEW_FLOAT.page = linear_detail_float;
    }

    /**
     * 显示页面
     *
     * @param view
     */
    private void showView(ShowViewType view) {
        // Every page is given the target, so only the target's page becomes visible and all the
        // others are gone; unbound slots are skipped.
        ShowViewType.QUERY_CONDITION_VIEW.showView(view);
        ShowViewType.RESULT_LIST_VIEW.showView(view);
        ShowViewType.RECORD_DETAIL_VIEW.showView(view);
        ShowViewType.RECORD_DETAIL_VIEW_FLOAT.showView(view);
    }

    /**
     * 页面显示枚举类
     *
     */
    private enum ShowViewType {
        /**
         * Enum constants exist once per process, so their page slots are shared state that
         * initPageView fills and onDestroyView clears.
         */
        QUERY_CONDITION_VIEW, // 查询条件输入页面
        RESULT_LIST_VIEW, // 查询结果列表页面
        RECORD_DETAIL_VIEW, // 记录详情页面
        RECORD_DETAIL_VIEW_FLOAT; // 记录详情页面（浮动利率）

        public View page;

        /**
         * Visible when this constant is the target, gone otherwise, and untouched while no page is
         * bound.
         */
        public void showView(ShowViewType target) {
            if (page != null) {
                if (this == target) {
                    page.setVisibility(View.VISIBLE);
                } else {
                    page.setVisibility(View.GONE);
                }
            }
        }
    }
}
