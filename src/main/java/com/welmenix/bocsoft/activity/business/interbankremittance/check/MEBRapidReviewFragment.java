/*
 * Runs a two-tab review screen for rapid remittances that are waiting to be verified: a payer tab
 * and a payee tab. Each tab has its own grid, cached result list, filter parameter model and
 * checked-row list; the top toggle switches between them, and the active tab is tracked through
 * mPayType, mParamsModel, waitVerifyList and selectedData. List requests go through the rapid
 * review service with a request code, and onTaskSuccess and onTaskFault switch on that code to
 * replace, append or roll back the active tab's rows and its row offset, which moves in steps of
 * 50. Reject, return and pass act either on the checked rows or on the one record opened in the
 * detail view; each opens a confirmation panel in the right side menu, and closing that menu after
 * a finished submit reloads the list from the first row. Tab state must be set by changeTabShow
 * before any list query, because the query reads the active tab's parameter model.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.check;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.msgboardbatchsubmit.MEBEntMsgBoardBatchResultParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.msgboardbatchsubmit.MEBEntMsgBoardBatchSubmitParamsModel;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitWaitVerifyListParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitWaitVerifyListResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidVerifySubmitParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidVerifySubmitResultSModel;
import com.welmenix.bocsoft.services.business.accountmanage.MEBAccountCommonService;
import com.welmenix.bocsoft.services.business.accountmanage.common.MEBEntMsgBoardQueryListService;
import com.welmenix.bocsoft.services.business.accountmanage.common.MEBEntMsgBordSubmitService;
import com.welmenix.bocsoft.services.business.accountmanage.reviewequery.MEBEntRemitVerifySubmitQueryService;
import com.welmenix.bocsoft.services.business.interbankremittance.check.MEBRapidReviewService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;
import com.welmenix.bocsoft.views.interbankremittance.check.MEBRapidReviewQueryView;
import com.welmenix.bocsoft.views.interbankremittance.check.MEBRapidReviewRejectOrRetrunOrPassView;
import com.welmenix.bocsoft.views.interbankremittance.check.MEBRapidReviewpassResultsView;
import com.welmenix.bocsoft.views.interbankremittance.tradedetailcommon.MEBTradeDetailView;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 快速付款.复核 MainFragment
 *
 */
public class MEBRapidReviewFragment extends MEBBaseFragment implements View.OnClickListener {
    /**
     * 付款方
     */
    private static final String PAY_TYPE = "1";
    /**
     * 收款方
     */
    private static final String PAYEE_TYPE = "2";
    /**
     * ASC and DESC are used both as the sort direction sent in orderType and as the request codes
     * of sort-triggered list queries. That is why onTaskSuccess handles them in the full-reload
     * branch, and why the other request codes start at 2, to stay clear of them.
     */
    private static final int ASC = 0;
    private static final int DESC = 1;

    private Context mContext;
    /**
     * One service object per backend area. Each is built with this fragment as its callback
     * target, so every response comes back to onTaskSuccess or onTaskFault tagged with the request
     * code given when the call was made.
     */
    private MEBRapidReviewService mMEBRapidReviewService;
    private MEBAccountCommonService mAccountCommonService;
    private MEBEntRemitVerifySubmitQueryService mRemitVerSubq;
    private MEBEntMsgBordSubmitService mMsgBordSubmitService;
    private MEBEntMsgBoardQueryListService mMEBEntMsgBoardQueryListService;

    /**
     * Request codes: each network call passes one of these. The two task callbacks switch on it to
     * decide whether rows are replaced, appended or rolled back, and which confirmation result to
     * show.
     */
    private final int getEntRapidRemitWaitVerifyList = 2;
    private final int getEntRapidRemitWaitVerifyListPage = 3;
    private final int getEntRapidRemitWaitVerifyListReFresh = 4;
    private final int getEntRapidRemitWaitVerifyListFilter = 5;
    private final int getEntOprAccountQueryList = 6;
    private final int getEntOprQueryList = 7;
    private final int getEntMsgBoardBatchSubmit = 8;
    private final int getEntRapidVerifySubmitReject = 9;
    private final int getEntRapidVerifySubmitReturn = 10;
    private final int getEntRapidVerifySubmitPass = 11;
    private TextView mCheckedNumTv;// 已选中笔数
    private TextView mTotalNumTv;// 总数
    private TextView mTotalMoneyNumTv;// 合计金额
    private TextView head_message;
    private View mView;
    private RelativeLayout relative_review_frame;
    private MEBSideMenuWithTitleView side_menu;
    private MEBTopSwitchView topSwitchButton;
    private Button mQueryBtn;// 查询
    private Button mResetBtn;// 取消勾选
    private Button mReviewRejectBtn;// 复核拒绝
    private Button mReviewBackBtn;// 复核退回
    private Button mReviewPassBtn;// 复核通过
    private MEBTradeDetailView mReviewDetailView;// 复核明细
    private MEBRapidReviewpassResultsView mReviewpassView;// 复核成功
    private View mHomeview;// homeView
    /**
     * Points at mPayerParamsModel or mPayeeParamsModel, whichever tab is active. It is set only in
     * changeTabShow and has no initial value, so no list query may run before a tab has been
     * chosen.
     */
    private MEBEntRapidRemitWaitVerifyListParamsSModel mParamsModel;

    private MEBRapidReviewQueryView mReviewQueryScreenView;// 查询筛选
    private MEBRapidReviewRejectOrRetrunOrPassView mReviewConfirmView;// 复核确认
    /**
     * The grid of the active tab, aliasing one of the two grids below. It is swapped on every tab
     * switch and when the fragment is shown again, so refresh completion, selection resets and row
     * data all go to the visible grid.
     */
    private MEBHorVerScrollView mReviewResultView;
    private MEBHorVerScrollView mPayReviewResultView;
    private MEBHorVerScrollView mPayeeReviewResultView;
    /**
     * The records a submit or a message acts on, keyed 0..n-1 in selection order.
     * getSelectedAccount rebuilds it for bulk actions; before a return note is sent from the
     * detail view, it is replaced by the single opened record.
     */
    private SparseArray<MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack> mSelectedAccount = new SparseArray<MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack>();// 选中的账号
    private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mAccountList = new ArrayList<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack>();
    /**
     * Filter choices keyed by numeric id, with key 0 holding the localized "all" entry. Both maps
     * are handed to the filter view when it is first built.
     */
    private SparseArray<String> payerList = new SparseArray<String>();
    private SparseArray<String> oprList = new SparseArray<String>();
    /**
     * Indices of the checked rows in the active grid, each one an index into waitVerifyList. Right
     * after a tab switch this is the same list object as that tab's saved selection below.
     */
    private List<Integer> selectedData = new ArrayList<Integer>();
    private List<Integer> payerSelectedData = new ArrayList<Integer>();
    private List<Integer> payeeSelectedData = new ArrayList<Integer>();
    /**
     * Alias of payWaitVerifyList or payeeWaitVerifyList for the active tab. It stays null until
     * the first list response or tab restore, which is why the item-click and paging checks test
     * it for null.
     */
    private List<MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack> waitVerifyList = null;
    private List<MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack> payWaitVerifyList = new ArrayList<MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack>();
    private List<MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack> payeeWaitVerifyList = new ArrayList<MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack>();
    /**
     * The record opened in the detail view. Submits and return notes started from the detail view
     * use this record instead of the checked rows.
     */
    private MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack mSelectWaitVerifyPack = null;
    /**
     * Each tab keeps its own query parameters, so filters set on one tab survive a switch to the
     * other and back.
     */
    private MEBEntRapidRemitWaitVerifyListParamsSModel mPayerParamsModel = new MEBEntRapidRemitWaitVerifyListParamsSModel();
    private MEBEntRapidRemitWaitVerifyListParamsSModel mPayeeParamsModel = new MEBEntRapidRemitWaitVerifyListParamsSModel();
    /**
     * Latest list response for the active tab. Its totalNum drives the total label and the
     * end-of-list check used for paging.
     */
    private MEBEntRapidRemitWaitVerifyListResultSModel parseResultModel;
    private MEBEntRapidRemitWaitVerifyListResultSModel payParseResultModel;
    private MEBEntRapidRemitWaitVerifyListResultSModel payeeParseResultModel;
    private MEBEntRapidVerifySubmitResultSModel verifySubmitResult = null;
    /**
     * Row offset sent as startIndex. It is 0 for a fresh load and grows by 50, the page size, on
     * each pull-up: 0, then 50, then 100.
     */
    private int currentPage = 0;
    /**
     * Sort column code and direction sent with list queries. Both empty means no sort;
     * resetQueryCondition clears them.
     */
    private String order = "";
    private String orderType = "";
    private String mPayType = PAY_TYPE;
    /**
     * True while a tab's list must be fetched the next time that tab is activated. changeTabShow
     * clears it; it is set again when a full reload returns no rows or when the fragment is shown
     * again.
     */
    private Boolean bFirstPay = true;
    private Boolean bFirstPayee = true;

    /**
     * Added to column offsets in resetAccOrderType when matching the header position passed to the
     * sort callbacks.
     */
    private static final int RESULT_LIST_HEADER_SIZE = 1;// 列表头的长度

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated layout is kept in mView because initView looks up every child view through
        // it.
        mView = inflater.inflate(R.layout.fragment_rapid_review, container, false);
        return mView;
    }

    @Override
    protected void initActivity() {
        mContext = getActivity();
        // Each service is bound to the activity context and to this fragment as the receiver of
        // its task callbacks, so initActivity must run before any request method is called.
        mMEBRapidReviewService = new MEBRapidReviewService(mContext, this);
        mAccountCommonService = new MEBAccountCommonService(mContext, this);
        mRemitVerSubq = new MEBEntRemitVerifySubmitQueryService(mContext, this);
        mMsgBordSubmitService = new MEBEntMsgBordSubmitService(mContext, this);
        mMEBEntMsgBoardQueryListService = new MEBEntMsgBoardQueryListService(mContext, this);
    }

    @Override
    protected void initView() {
        relative_review_frame = (RelativeLayout) mView.findViewById(R.id.relative_review_frame);
        mHomeview = mView.findViewById(R.id.include_review_query_homeview);
        mQueryBtn = (Button) mView.findViewById(R.id.btn_review_query);
        mCheckedNumTv = (TextView) mView.findViewById(R.id.tv_review_check_num);
        mTotalNumTv = (TextView) mView.findViewById(R.id.tv_review_total_num);
        mTotalMoneyNumTv = (TextView) mView.findViewById(R.id.tv_review_total_money_num);
        head_message = (TextView) mView.findViewById(R.id.head_message);
        mResetBtn = (Button) mView.findViewById(R.id.btn_review_receipt);
        mReviewRejectBtn = (Button) mView.findViewById(R.id.review_reject_btn);
        mReviewBackBtn = (Button) mView.findViewById(R.id.review_back_btn);
        mReviewPassBtn = (Button) mView.findViewById(R.id.review_pass_btn);
        // Both grids get the same checkbox and refresh setup. Only the pay grid starts visible,
        // and mReviewResultView points at it until the first tab switch.
        mPayReviewResultView = (MEBHorVerScrollView) mView.findViewById(R.id.review_listview_pay);
        mPayReviewResultView.setCheckBoxEnable(true, 50);
        mPayReviewResultView.setRefreshMode(3);
        mPayReviewResultView.setVisibility(View.VISIBLE);
        mPayeeReviewResultView = (MEBHorVerScrollView) mView.findViewById(R.id.review_listview_payee);
        mPayeeReviewResultView.setCheckBoxEnable(true, 50);
        mPayeeReviewResultView.setRefreshMode(3);
        mPayeeReviewResultView.setVisibility(View.GONE);
        // mReviewResultView must be assigned before showView runs at the end of this method,
        // because showView scrolls that grid.
        mReviewResultView = mPayReviewResultView;
        side_menu = getRightSideMenu();
        mReviewDetailView = (MEBTradeDetailView) mView.findViewById(R.id.review_detail_view);
        mReviewDetailView.setBaseFragment(this);
        // The detail view gets three buttons labelled reject, return and pass. The callbacks below
        // map the right button to pass and the two left buttons to reject and return; each submits
        // only mSelectWaitVerifyPack, by passing isDetail as true.
        mReviewDetailView.isShowButtons(true, MEBTradeDetailView.SHOWALLBUTTON, new String[]{getResources().getText(R.string.review_reject).toString(), getResources().getText(R.string.review_back).toString(), getResources().getText(R.string.review_pass).toString()});
        mReviewDetailView.setIDetailButtonsClicker(new MEBTradeDetailView.IDetailButtonsClicker() {
            @Override
            public void rightButtonClick() {//复核通过
                // Pass from the detail view: a confirmation panel for the single opened record is
                // placed in the side menu. Its confirm button records the tab-specific action code
                // and then submits.
                mReviewConfirmView = new MEBRapidReviewRejectOrRetrunOrPassView(mContext,
                        MEBRapidReviewRejectOrRetrunOrPassView.TYPE_REVIEW_PASS, mPayType, mSelectWaitVerifyPack, true);
                mReviewConfirmView.setBaseFragment(MEBRapidReviewFragment.this);
                mReviewConfirmView.setPassBtnOnClick(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mPayType.equals(PAY_TYPE)) {
                            // The action code depends on the tab; if mPayType matched neither
                            // constant, no action would be recorded but the submit still goes out.
                            saveUserAction("AP_CR_CH_BT030");
                        } else if (mPayType.equals(PAYEE_TYPE)) {
                            saveUserAction("AP_CR_CH_BT039");
                        }
                        getEntRapidVerifySubmit(getEntRapidVerifySubmitPass, true);
                    }
                });
                showTipsView(mReviewConfirmView, R.string.review_pass);
            }

            @Override
            public void leftOneButtonClick() {//复核拒绝
                mReviewConfirmView = new MEBRapidReviewRejectOrRetrunOrPassView(mContext,
                        MEBRapidReviewRejectOrRetrunOrPassView.TYPE_REVIEW_REJECT, mPayType, mSelectWaitVerifyPack, true);
                mReviewConfirmView.setBaseFragment(MEBRapidReviewFragment.this);
                mReviewConfirmView.setViewType(MEBRapidReviewRejectOrRetrunOrPassView.TYPE_REVIEW_REJECT);
                mReviewConfirmView.setRejectBtnOnClick(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Reject from the detail view submits the opened record directly; no user
                        // action is recorded on this path.
                        getEntRapidVerifySubmit(getEntRapidVerifySubmitReject, true);
                    }
                });
                showTipsView(mReviewConfirmView, R.string.review_reject);
            }

            @Override
            public void leftTwoButtonClick() {//复核退回
                mReviewConfirmView = new MEBRapidReviewRejectOrRetrunOrPassView(mContext,
                        MEBRapidReviewRejectOrRetrunOrPassView.TYPE_REVIEW_RETURN, mPayType, mSelectWaitVerifyPack, true);
                mReviewConfirmView.setBaseFragment(MEBRapidReviewFragment.this);
                mReviewConfirmView.setViewType(MEBRapidReviewRejectOrRetrunOrPassView.TYPE_REVIEW_RETURN);
                mReviewConfirmView.setReturnBtnOnClick(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mPayType.equals(PAY_TYPE)) {
                            saveUserAction("AP_CR_CH_BT031");
                        } else if (mPayType.equals(PAYEE_TYPE)) {
                            saveUserAction("AP_CR_CH_BT040");
                        }

                        String editMsg = mReviewConfirmView.getEditMsg();
                        if (!TextUtils.isEmpty(editMsg)) {
                            // A non-empty note goes out as a separate message-board request for
                            // the opened record, placed alone in mSelectedAccount. The return is
                            // submitted whether or not a note was sent.
                            mSelectedAccount = new SparseArray<MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack>();
                            mSelectedAccount.append(0, mSelectWaitVerifyPack);
                            getEntMsgBoardBatchSubmit(getEntMsgBoardBatchSubmit, editMsg);
                        }
                        // The return submit is sent right after the optional note request. It does
                        // not wait for the note's result; the two go out as separate requests.
                        getEntRapidVerifySubmit(getEntRapidVerifySubmitReturn, true);
                    }
                });
                showTipsView(mReviewConfirmView, R.string.review_back);
            }

            @Override
            public void returnBackMainClick() {//关闭复核详情

                // Closing the detail view goes through showResultView, which reloads the list from
                // the first row with sorting cleared.
                showResultView();
            }

            @Override
            public void msgBtnClick() {


            }

            @Override
            public void handlerDetailClick() {
            }
        });
        mReviewpassView = (MEBRapidReviewpassResultsView) mView.findViewById(R.id.review_pass_result_view);
        mReviewpassView.setBaseFragment(this);
        // Both tab labels are set here. initData may replace them with a single label, depending
        // on the menu code.
        topSwitchButton = (MEBTopSwitchView) mView.findViewById(R.id.topSwitchButton);
        topSwitchButton.setButtonText(mContext.getString(R.string.c_pay), mContext.getString(R.string.c_gathering));
        topSwitchButton.setSelect(0);
        // The screen starts on the list page, with the detail view and the pass-result view
        // hidden.
        showView();
    }

    @Override
    protected void initData() {
        // The menu code decides which tabs the toggle offers. Each listed case ends in
        // changeTabShow; because the first-visit flag is still true, that call issues the first
        // list load for the chosen tab.
        int menuCode = getFunctionModel(4).menuCode;// 0左  1右 2全
        switch (menuCode) {
            case 0:
                topSwitchButton.setButtonText(mContext.getString(R.string.c_pay));
                topSwitchButton.setSelect(0);
                changeTabShow(true);
                break;
            case 1:
                topSwitchButton.setButtonText(mContext.getString(R.string.c_gathering));
                topSwitchButton.setSelect(0);
                changeTabShow(false);
                break;
            case 2:
                topSwitchButton.setButtonText(mContext.getString(R.string.c_pay), mContext.getString(R.string.c_gathering));
                topSwitchButton.setSelect(0);
                changeTabShow(true);
                break;
        }
        // The counters show zero until the first response or the first selection updates them.
        mCheckedNumTv.setText(String.format(mContext.getString(R.string.check_total_num), 0));
        mTotalNumTv.setText(String.format(mContext.getString(R.string.total_num), 0));
        mTotalMoneyNumTv.setText(String.format(mContext.getString(R.string.total_money), "0.00"));
        // Both filter sources are requested here. Their responses fill payerList and oprList in
        // onTaskSuccess.
        getEntOprAccountQueryList();//付款人列表/复核状态码
        getEntOprQueryList();//操作员列表
    }
    /**
     * Tab toggle listener registered in setListener. Position 0 is the pay tab; any other position
     * is the payee tab.
     */
    private MEBTopSwitchView.TopClickListener mTopClickListener = new MEBTopSwitchView.TopClickListener() {
        @Override
        public void onTopClick(String tag, int pos) {
            // The grid pointer and the selection alias must change before changeTabShow is called.
            // On a first visit, changeTabShow clears the selection and the checked state on
            // mReviewResultView, so it must already see the new tab's grid.
            if (pos == 0) {
                saveUserAction("AP_CR_CH_BS001");
                mPayReviewResultView.setVisibility(View.VISIBLE);
                mPayeeReviewResultView.setVisibility(View.GONE);
                mReviewResultView = mPayReviewResultView;
                selectedData = payerSelectedData;
                changeTabShow(true);
            } else {
                saveUserAction("AP_CR_CH_BS002");
                mPayReviewResultView.setVisibility(View.GONE);
                mPayeeReviewResultView.setVisibility(View.VISIBLE);
                mReviewResultView = mPayeeReviewResultView;
                selectedData = payeeSelectedData;
                changeTabShow(false);
            }
            // If the filter view has been built, it is told the new pay type so its fields match
            // the tab.
            if (mReviewQueryScreenView != null) {
                mReviewQueryScreenView.setPayType(mPayType);
            }

        }

        @Override
        public void onReClick(String tag, int pos) {

        }
    };

    @Override
    protected void setListener() {
        topSwitchButton.setTopClickListener(mTopClickListener);
        mQueryBtn.setOnClickListener(this);
        mResetBtn.setOnClickListener(this);
        mReviewRejectBtn.setOnClickListener(this);
        mReviewBackBtn.setOnClickListener(this);
        mReviewPassBtn.setOnClickListener(this);
        side_menu.setOnMenuHiddenListener(new MEBSideMenuView.OnMenuHiddenListener() {
            @Override
            public void onMenuHidden() {
                // When the side menu closes after a submit has finished (getResultOrOk true), the
                // detail page is replaced by the list page and switch.
                if (mReviewDetailView != null && mReviewDetailView.getVisibility() == View.VISIBLE && mReviewConfirmView.getResultOrOk()) {
                    mReviewDetailView.setVisibility(View.GONE);
                    mHomeview.setVisibility(View.VISIBLE);
                    topSwitchButton.setVisibility(View.VISIBLE);
                }
                // Same condition: the list is reloaded from row 0 under the first-load code, so
                // the grid reflects the finished submit.
                if (mReviewConfirmView != null && mReviewConfirmView.getResultOrOk()) {
                    currentPage = 0;
                    getEntRapidRemitWaitVerifyList(getEntRapidRemitWaitVerifyList);
                }
            }
        });
        mPayReviewResultView.setOnRefreshListener(new MEBHorVerScrollView.onRefreshListener() {

            @Override
            public void onPullUpToRefresh() {// 加载更多
                saveUserAction("AP_CR_CH_LS001");
                // Pull-up first checks whether every record is loaded. If so, it only shows a
                // notice and ends the refresh after 300 ms. Otherwise it advances the offset by
                // one page and requests that page under the page code, whose response appends
                // rows.
                if (isLoadAllRecord()) {
                    showMessageDialog(mContext.getString(R.string.no_more_match_query_record));
                    endRefresh(300);
                } else {
                    currentPage += 50;
                    getEntRapidRemitWaitVerifyList(getEntRapidRemitWaitVerifyListPage);
                }
            }

            @Override
            public void onPullDownToRefresh() {// 刷新
                // Pull-down restarts from row 0 under the refresh code, whose response replaces
                // the tab's rows.
                currentPage = 0;
                getEntRapidRemitWaitVerifyList(getEntRapidRemitWaitVerifyListReFresh);
            }


        });

        mPayReviewResultView.setOnItemClickListener(new MEBHorVerScrollView.onItemClickListener() {

            @Override
            public void onItemClick(int position) {//点击查看详情
                saveUserAction("AP_CR_CH_LC001");
                // The bounds check ignores taps outside the loaded rows. resetQueryCondition
                // resets the grid and clears the sort before the detail view opens.
                if (waitVerifyList != null && waitVerifyList.size() > 0 && position < waitVerifyList.size()) {
                    resetQueryCondition();// 复位
                    MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack selectModelPack = waitVerifyList.get(position);
                    mSelectWaitVerifyPack = selectModelPack;
                    showDetailView(selectModelPack.transId);
                }
            }


            @Override
            public void onHScrollViewItemClick(int position, View view) {
            }

            @Override
            public void onDescending(int position, View view) {//降序
                // Descending tap: resetAccOrderType picks the column code from the header
                // position, the direction becomes "1", and the list reloads from row 0 under the
                // DESC code. For example, position 4 gives order "1", so the query sends order "1"
                // and orderType "1".
                resetAccOrderType(position);
                orderType = DESC + "";
                currentPage = 0;
                getEntRapidRemitWaitVerifyList(DESC);
            }

            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                // Any checkbox change refreshes both the active selection and the pay tab's saved
                // selection from the grid, then recounts the checked rows and their sum.
                selectedData = mPayReviewResultView.getSelectedData();
                payerSelectedData = mPayReviewResultView.getSelectedData();
                setSelectedNumAndSum();
            }

            @Override
            public void onAscending(int position, View view) {//升序
                resetAccOrderType(position);
                // Ascending works the same way as descending, with direction "0" and the ASC
                // request code.
                orderType = ASC + "";
                currentPage = 0;
                getEntRapidRemitWaitVerifyList(ASC);
            }
        });
        // 给子条目赋值
        mPayReviewResultView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Titles are set on every layout pass up to and including the first pass with a
                // nonzero width; after that pass the listener removes itself.
                int width = mPayReviewResultView.getWidth();
                if (width > 0) {
                    mPayReviewResultView
                            .getViewTreeObserver()
                            .removeGlobalOnLayoutListener(this);
                }

                // Nine pay-tab columns. Their order must match the pay-tab cell order in
                // buildResutlHScrollViewModels. The boolean marks which headers accept taps; here
                // those are the payee name and the amount.
                List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                models.add(buildHScrollViewModel(
                        R.string.authorize_query_result_client_applynum, false,
                        resultItem.item1));
                models.add(buildHScrollViewModel(
                        R.string.define_pay_date, false,
                        resultItem.item2));
                models.add(buildHScrollViewModel(
                        R.string.payee_name, true,
                        resultItem.item3));
                //  支付账号
                models.add(buildHScrollViewModel(
                        R.string.payee_account, false,
                        resultItem.item4));
                // 金额
                models.add(buildHScrollViewModel(
                        R.string.authorize_query_result_money, true,
                        resultItem.item5));
                //收款人姓名
                models.add(buildHScrollViewModel(
                        R.string.cancel_send_name, false,
                        resultItem.item6));
                // 收款人账号
                models.add(buildHScrollViewModel(
                        R.string.cancel_send_num, false,
                        resultItem.item7));

                models.add(buildHScrollViewModel(R.string.today_trade_query_result_customer_business_number, false, resultItem.item8));
                // 批次
                models.add(buildHScrollViewModel(R.string.groupnum, false, resultItem.item9));


                mPayReviewResultView.setTitleData(models, 1);
            }
        });
        mPayeeReviewResultView.setOnRefreshListener(new MEBHorVerScrollView.onRefreshListener() {

            @Override
            public void onPullUpToRefresh() {// 加载更多
                // Same paging as the pay grid. currentPage is a single field shared by both tabs.
                saveUserAction("AP_CR_CH_LS002");
                if (isLoadAllRecord()) {
                    showMessageDialog(mContext.getString(R.string.no_more_match_query_record));
                    endRefresh(300);
                } else {
                    currentPage += 50;
                    getEntRapidRemitWaitVerifyList(getEntRapidRemitWaitVerifyListPage);
                }
            }

            @Override
            public void onPullDownToRefresh() {// 刷新
                currentPage = 0;
                getEntRapidRemitWaitVerifyList(getEntRapidRemitWaitVerifyListReFresh);
            }
        });

        mPayeeReviewResultView.setOnItemClickListener(new MEBHorVerScrollView.onItemClickListener() {

            @Override
            public void onItemClick(int position) {//点击查看详情
                saveUserAction("AP_CR_CH_LC002");
                if (waitVerifyList != null && waitVerifyList.size() > 0) {
                    resetQueryCondition();// 复位
                    MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack selectModelPack = waitVerifyList.get(position);
                    mSelectWaitVerifyPack = selectModelPack;
                    showDetailView(selectModelPack.transId);
                }
            }


            @Override
            public void onHScrollViewItemClick(int position, View view) {
            }

            @Override
            public void onDescending(int position, View view) {//降序
                resetAccOrderType(position);
                orderType = DESC + "";
                currentPage = 0;
                getEntRapidRemitWaitVerifyList(DESC);
            }

            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                // Same as the pay grid, but the payee tab's saved selection is the one refreshed.
                selectedData = mPayeeReviewResultView.getSelectedData();
                payeeSelectedData = mPayeeReviewResultView.getSelectedData();
                setSelectedNumAndSum();
            }

            @Override
            public void onAscending(int position, View view) {//升序
                resetAccOrderType(position);
                orderType = ASC + "";
                currentPage = 0;
                // The literal 0 equals ASC, so this response goes through the same onTaskSuccess
                // branch as the pay grid's ascending sort.
                getEntRapidRemitWaitVerifyList(0);
            }
        });
        // 给子条目赋值
        mPayeeReviewResultView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        int width = mPayeeReviewResultView.getWidth();
                        if (width > 0) {
                            mPayeeReviewResultView.getViewTreeObserver()
                                    .removeGlobalOnLayoutListener(this);
                        }

                        // Payee-tab columns; the headers that accept taps are the amount and the
                        // payee name. The order must match the payee-tab cell order in
                        // buildResutlHScrollViewModels.
                        List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                        models.add(buildHScrollViewModel(R.string.authorize_query_result_client_applynum, false, resultItem.item1));
                        models.add(buildHScrollViewModel(R.string.define_payee_date, false, resultItem.item2));
                        models.add(buildHScrollViewModel(R.string.drawee_name, false, resultItem.item3));
                        models.add(buildHScrollViewModel(R.string.receipt_pay_account, false, resultItem.item4));
                        // 金额
                        models.add(buildHScrollViewModel(R.string.authorize_query_result_money, true, resultItem.item5));
                        //收款人姓名
                        models.add(buildHScrollViewModel(R.string.authorize_query_result_payee_name, true, resultItem.item6));
                        // 收款人账号
                        models.add(buildHScrollViewModel(
                                R.string.authorize_query_result_payee_accountnum,
                                false, resultItem.item7));
                        // 交易流水号
                        models.add(buildHScrollViewModel(
                                R.string.today_trade_query_result_customer_business_number,
                                false, resultItem.item8));
                        // 批次
                        models.add(buildHScrollViewModel(R.string.groupnum, false,
                                resultItem.item9));

                        mPayeeReviewResultView.setTitleData(models, 1);

                    }
                });
        // Lets the loading dialog's close action end a pending pull refresh on the active grid.
        setLoadingOnClickListener(mLoadingClickListener);
    }

    private MEBLoadingDialog.OnLoadingClickListener mLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {

        @Override
        public void onLoadingClick(boolean isColose) {
            // When the loading dialog reports it was closed, the refresh is completed after 100
            // ms. The delayed path in endRefresh also closes the progress dialog.
            if (isColose) {
                endRefresh(100);
            }
        }
    };

    /**
     * 触摸时隐藏提示和软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Every touch clears head_message and hides the soft keyboard before the event reaches
        // normal dispatch. getActivity is null-checked because it returns null while the fragment
        // is not attached.
        hidMessage();
        final FragmentActivity fragmentActivity = this.getActivity();
        if (fragmentActivity != null) {

            InputMethodManager imm = (InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The window token comes from the root frame view, so the keyboard is hidden whichever
            // child holds focus.
            imm.hideSoftInputFromWindow(relative_review_frame.getApplicationWindowToken(), 0);
        }

        return super.dispatchTouchEvent(ev);
    }

    private void showMessage(String position, String msg) {

        showErrorDialog(msg);
    }

    public void hidMessage() {
        // Clears and hides the message only while it is shown; INVISIBLE keeps its layout space,
        // so the screen does not shift.
        if (head_message.getVisibility() == View.VISIBLE) {
            head_message.setText("");
            head_message.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTaskFault(Message msg) {
        // Every failure ends the refresh after 300 ms and closes the progress dialog before any
        // code-specific handling runs.
        endRefresh(300);
        closeProgressDialog();
        switch (msg.what) {
            case getEntRapidVerifySubmitPass:
                // A failed pass submit goes straight to the base handler; no offset or list state
                // changes.
                super.onTaskFault(msg);
                return;
            case getEntRapidRemitWaitVerifyListPage:
                // A failed page request takes back the offset added on pull-up, so the next
                // pull-up asks for the same rows. For example, 0 becomes 50 on pull-up, the
                // request fails and it returns to 0, and the next pull-up requests 50 again.
                currentPage -= 50;
                break;
            default:
                break;
        }

        super.onTaskFault(msg);
    }


    @Override
    public void onTaskSuccess(Message result) {
        closeProgressDialog();
        switch (result.what) {
            case getEntMsgBoardBatchSubmit://点击确定后作为发给对方的消息(批量处理）
                handlerMsgBoardBatchResult(result);
                break;
            case getEntOprAccountQueryList://付款人列表/复核状态码
                // Payer choices are rebuilt from each response, with key 0 as "all". Only accounts
                // whose currencyCode equals "001" are added, keyed by accountId, which must parse
                // as an int. Each label joins name, number and branch with "/".
                MEBEntOprAccountQueryListResultsModel accountModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
                List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> resultList = accountModel.mQuery;
                mAccountList.clear();
                // mAccountList becomes the response's own list object; the clear just before it
                // empties the previous list object.
                mAccountList = resultList;
                payerList.clear();
                payerList.append(0, mContext.getString(R.string.all));
                for (int index = 0; index < mAccountList.size(); index++) {
                    if ("001".equals(mAccountList.get(index).currencyCode)) {
                        StringBuffer sb = new StringBuffer();
                        sb.append(mAccountList.get(index).accountName + "/");
                        sb.append(mAccountList.get(index).accountNumber + "/");
                        sb.append(mAccountList.get(index).branchName);
                        payerList.append(Integer.parseInt(mAccountList.get(index).accountId), sb.toString());
                    }
                }
                break;
            case getEntOprQueryList://操作员列表
                MEBEntOprQueryListResultsModel oprModel = (MEBEntOprQueryListResultsModel) result.obj;
                List<MEBEntOprQueryListResultsModel.MEBIIEntOprQueryListModelPack> oprlist = oprModel.oprQueryList;
                // Operator choices are keyed by userId, with key 0 as "all". SparseArray keeps one
                // value per key, so a repeated response writes the same ids again rather than
                // duplicating them.
                oprList.append(0, mContext.getString(R.string.all));
                for (int index = 0; index < oprlist.size(); index++) {
                    StringBuffer sb = new StringBuffer();
                    sb.append(oprlist.get(index).name);
                    oprList.append(Integer.parseInt(oprlist.get(index).userId), sb.toString());
                }
                break;
            // Full reloads (first load, pull-down and both sorts): the active tab's list is
            // emptied and refilled, and waitVerifyList is re-aliased to it. An empty result sets
            // that tab's first-visit flag, so switching back to it fetches again.
            case ASC:
            case DESC:
            case getEntRapidRemitWaitVerifyList:
            case getEntRapidRemitWaitVerifyListReFresh:
                endRefresh(300);
                if (mPayType.equals(PAY_TYPE)) {
                    payParseResultModel = (MEBEntRapidRemitWaitVerifyListResultSModel) result.obj;
                    parseResultModel = payParseResultModel;
                    if (payWaitVerifyList != null) {
                        payWaitVerifyList.clear();
                    }
                    payWaitVerifyList.addAll(parseResultModel.waitVerifyList);
                    waitVerifyList = payWaitVerifyList;
                    if (payWaitVerifyList.size() == 0) {
                        bFirstPay = true;
                    }
                } else if (mPayType.equals(PAYEE_TYPE)) {
                    payeeParseResultModel = (MEBEntRapidRemitWaitVerifyListResultSModel) result.obj;
                    parseResultModel = payeeParseResultModel;
                    if (payeeWaitVerifyList != null) {
                        payeeWaitVerifyList.clear();
                    }
                    payeeWaitVerifyList.addAll(parseResultModel.waitVerifyList);
                    waitVerifyList = payeeWaitVerifyList;
                    if (payeeWaitVerifyList.size() == 0) {
                        bFirstPayee = true;
                    }
                }
                // With no rows, a notice is shown, the grid is blanked and the selection is
                // cleared.
                if (waitVerifyList.size() == 0) {// 如果没有记录
                    showMessageDialog(mContext.getString(R.string.cancel_no_duixing_info));
                    mReviewResultView.setContentData(null,
                            0);
                    resetFunction(false);// 复位
                } else {
                    // With rows, the whole list is drawn, with totalNum parsed as an int for the
                    // total. The selection is then cleared and the grid scrolled to the top.
                    handlerReviewResult(
                            Integer.parseInt(parseResultModel.totalNum),
                            waitVerifyList);
                    resetFunction(false);// 复位
                    mReviewResultView.setSelection(0);
                }
                break;

            // A page response appends only the new rows to the tab's list, and the grid receives
            // just those rows. The current selection is kept and the counters are redrawn.
            case getEntRapidRemitWaitVerifyListPage:// 上提分页请求成功
                endRefresh(300);
                if (mPayType.equals(PAY_TYPE)) {
                    payParseResultModel = (MEBEntRapidRemitWaitVerifyListResultSModel) result.obj;
                    parseResultModel = payParseResultModel;
                    payWaitVerifyList.addAll(parseResultModel.waitVerifyList);
                    waitVerifyList = payWaitVerifyList;

                } else if (mPayType.equals(PAYEE_TYPE)) {
                    payeeParseResultModel = (MEBEntRapidRemitWaitVerifyListResultSModel) result.obj;
                    parseResultModel = payeeParseResultModel;
                    payeeWaitVerifyList.addAll(parseResultModel.waitVerifyList);
                    waitVerifyList = payeeWaitVerifyList;
                }
                if (waitVerifyList.size() == 0) {// 如果没有记录
                    showMessageDialog(mContext.getString(R.string.cancel_no_duixing_info));
                    mReviewResultView.setContentData(null, 0);
                } else {
                    handlerPageReviewResult(Integer.parseInt(parseResultModel.totalNum), parseResultModel.waitVerifyList);
                }
                setSelectedNumAndSum();
                break;

            case getEntRapidVerifySubmitReject://复核拒绝
                // Reject and return results go into the open confirmation panel and mark it done,
                // so closing the side menu reloads the list.
                mReviewConfirmView.updateMessage((MEBEntRapidVerifySubmitResultSModel) result.obj);
                mReviewConfirmView.setResultOrOk(true);
                break;
            case getEntRapidVerifySubmitReturn://复核退回
                mReviewConfirmView.updateMessage((MEBEntRapidVerifySubmitResultSModel) result.obj);
                mReviewConfirmView.setResultOrOk(true);
                break;
            case getEntRapidVerifySubmitPass://复核通过
                handleReviewSuccess(result);
                break;
            case getEntRapidRemitWaitVerifyListFilter:// 筛选
                // Filter results replace the tab's list as a full reload does, but they do not end
                // a pull refresh or touch the first-visit flags.
                if (mPayType.equals(PAY_TYPE)) {
                    payParseResultModel = (MEBEntRapidRemitWaitVerifyListResultSModel) result.obj;
                    parseResultModel = payParseResultModel;
                    if (payWaitVerifyList != null) {
                        payWaitVerifyList.clear();
                    }
                    payWaitVerifyList.addAll(parseResultModel.waitVerifyList);
                    waitVerifyList = payWaitVerifyList;

                } else if (mPayType.equals(PAYEE_TYPE)) {
                    payeeParseResultModel = (MEBEntRapidRemitWaitVerifyListResultSModel) result.obj;
                    parseResultModel = payeeParseResultModel;
                    if (payeeWaitVerifyList != null) {
                        payeeWaitVerifyList.clear();
                    }
                    payeeWaitVerifyList.addAll(parseResultModel.waitVerifyList);
                    waitVerifyList = payeeWaitVerifyList;
                }
                if (waitVerifyList.size() == 0) {// 如果没有记录
                    showMessageDialog(mContext.getString(R.string.cancel_no_duixing_info));
                    mReviewResultView.setContentData(null, 0);
                    resetFunction(false);// 复位
                } else {
                    handlerReviewResult(
                            Integer.parseInt(parseResultModel.totalNum),
                            waitVerifyList);
                    resetFunction(false);// 复位
                    mReviewResultView.setSelection(0);
                }
                setSelectedNumAndSum();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_review_query:// 查询
                if (mPayType.equals(PAY_TYPE)) {
                    saveUserAction("AP_CR_CH_BT002");
                } else if (mPayType.equals(PAYEE_TYPE)) {
                    saveUserAction("AP_CR_CH_BT015");
                }
                // The filter view is built on first open from the waitVerifyList, payerList and
                // oprList references held at that moment. It is then reused, with its pay type
                // refreshed on every open.
                if (mReviewQueryScreenView == null) {
                    mReviewQueryScreenView = new MEBRapidReviewQueryView(mContext, side_menu, waitVerifyList, payerList, oprList);
                }
                mReviewQueryScreenView.setPayType(mPayType);
                mReviewQueryScreenView.setBaseFragment(this);
                showTipsView(mReviewQueryScreenView, R.string.select_term);
                break;
            case R.id.btn_review_receipt:// 取消勾选
                if (mPayType.equals(PAY_TYPE)) {
                    saveUserAction("AP_CR_CH_BT001");
                } else if (mPayType.equals(PAYEE_TYPE)) {
                    saveUserAction("AP_CR_CH_BT016");
                }

                // The clear button empties the selection and, when rows are loaded, resets the
                // grid.
                resetFunction(true);
                break;
            case R.id.review_reject_btn:// 复核拒绝

                if (mPayType.equals(PAY_TYPE)) {
                    saveUserAction("AP_CR_CH_BT003");
                } else if (mPayType.equals(PAYEE_TYPE)) {
                    saveUserAction("AP_CR_CH_BT017");
                }

                // Bulk actions need at least one checked row; otherwise an error dialog is shown
                // and nothing is sent.
                if (selectedData.size() <= 0) {
                    showMessage("head", mContext.getString(R.string.please_select_one_less));
                    return;
                }
                // The checked rows are copied into mSelectedAccount before the panel is built. The
                // panel and the later submit both read that copy.
                getSelectedAccount();
                mReviewConfirmView = new MEBRapidReviewRejectOrRetrunOrPassView(mContext,
                        MEBRapidReviewRejectOrRetrunOrPassView.TYPE_REVIEW_REJECT, mPayType, mSelectedAccount, false);
                mReviewConfirmView.setBaseFragment(this);
                mReviewConfirmView.setViewType(MEBRapidReviewRejectOrRetrunOrPassView.TYPE_REVIEW_REJECT);
                mReviewConfirmView.setRejectBtnOnClick(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mPayType.equals(PAY_TYPE)) {
                            saveUserAction("AP_CR_CH_BT006");
                        } else if (mPayType.equals(PAYEE_TYPE)) {
                            saveUserAction("AP_CR_CH_BT024");
                        }
                        // isDetail false makes the submit use mSelectedAccount rather than the
                        // opened record.
                        getEntRapidVerifySubmit(getEntRapidVerifySubmitReject, false);

                    }
                });
                showTipsView(mReviewConfirmView, R.string.review_reject);
                break;
            case R.id.review_back_btn:// 复核退回
                if (mPayType.equals(PAY_TYPE)) {
                    saveUserAction("AP_CR_CH_BT004");
                } else if (mPayType.equals(PAYEE_TYPE)) {
                    saveUserAction("AP_CR_CH_BT018");
                }
                if (selectedData.size() <= 0) {
                    showMessage("head", mContext.getString(R.string.please_select_one_less));
                    return;
                }
                getSelectedAccount();
                mReviewConfirmView = new MEBRapidReviewRejectOrRetrunOrPassView(mContext,
                        MEBRapidReviewRejectOrRetrunOrPassView.TYPE_REVIEW_RETURN, mPayType, mSelectedAccount, false);
                mReviewConfirmView.setBaseFragment(this);
                mReviewConfirmView.setViewType(MEBRapidReviewRejectOrRetrunOrPassView.TYPE_REVIEW_RETURN);
                mReviewConfirmView.setReturnBtnOnClick(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mPayType.equals(PAY_TYPE)) {
                            saveUserAction("AP_CR_CH_BT007");
                        } else if (mPayType.equals(PAYEE_TYPE)) {
                            saveUserAction("AP_CR_CH_BT025");
                        }
                        String editMsg = mReviewConfirmView.getEditMsg();
                        if (!TextUtils.isEmpty(editMsg)) {
                            // In a bulk return, a non-empty note goes to every record in
                            // mSelectedAccount as one message-board request, and then the return
                            // is submitted.
                            getEntMsgBoardBatchSubmit(getEntMsgBoardBatchSubmit, editMsg);
                        }
                        getEntRapidVerifySubmit(getEntRapidVerifySubmitReturn, false);
                    }
                });
                showTipsView(mReviewConfirmView, R.string.review_back);
                break;
            case R.id.review_pass_btn://复核通过
                if (mPayType.equals(PAY_TYPE)) {
                    saveUserAction("AP_CR_CH_BT005");
                } else if (mPayType.equals(PAYEE_TYPE)) {
                    saveUserAction("AP_CR_CH_BT019");
                }
                if (selectedData.size() <= 0) {
                    showMessage("head", mContext.getString(R.string.please_select_one_less));
                    return;
                }
                getSelectedAccount();
                mReviewConfirmView = new MEBRapidReviewRejectOrRetrunOrPassView(mContext,
                        MEBRapidReviewRejectOrRetrunOrPassView.TYPE_REVIEW_PASS, mPayType, mSelectedAccount, false);
                mReviewConfirmView.setBaseFragment(this);
                mReviewConfirmView.setViewType(MEBRapidReviewRejectOrRetrunOrPassView.TYPE_REVIEW_PASS);
                mReviewConfirmView.setPassBtnOnClick(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mPayType.equals(PAY_TYPE)) {
                            saveUserAction("AP_CR_CH_BT032");
                        } else if (mPayType.equals(PAYEE_TYPE)) {
                            saveUserAction("AP_CR_CH_BT041");
                        }
                        getEntRapidVerifySubmit(getEntRapidVerifySubmitPass, false);
                    }
                });
                showTipsView(mReviewConfirmView, R.string.review_pass);
                break;

            default:
                break;
        }
    }


    @Override
    public void showResultView() {

        // Returns to the list page from the detail or result view. It resets the offset and sort,
        // jumps to the top and reloads under the first-load code.
        showView();
        currentPage = 0;
        resetQueryCondition();
        mReviewResultView.setSelection(0);
        getEntRapidRemitWaitVerifyList(getEntRapidRemitWaitVerifyList);
    }

    /**
     * 待复核列表查询
     */
    public void getEntRapidRemitWaitVerifyList(int code) {
        // The progress dialog opens before the query is built and is closed by the response or
        // failure handling.
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTime(MEBAppContext.currentServerTime);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(MEBAppContext.currentServerTime);
        // Field 2 is Calendar.MONTH, so the window runs from one month before to one month after
        // the server time. For example, a server date on the 15th gives the 15th of the previous
        // month to the 15th of the next, formatted yyyy/MM/dd.
        calendarStart.add(2, -1);
        Date mStartDate = calendarStart.getTime();
        calendarEnd.add(2, 1);
        Date mEndDate = calendarEnd.getTime();
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy/MM/dd");
        String startDate = mFormat.format(mStartDate);
        String endDate = mFormat.format(mEndDate);
        //查询条件
        if (PAY_TYPE.equals(mPayType)) {
            // Only the payee tab sends a date window. The pay tab sends empty dates, which replace
            // any dates set by a filter.
            mParamsModel.startDate = "";//起始时间	 False	 String
            mParamsModel.endDate = "";// 结束时间  False	 String
        } else if (PAYEE_TYPE.equals(mPayType)) {
            mParamsModel.startDate = startDate;//起始时间	 False	 String
            mParamsModel.endDate = endDate;// 结束时间  False	 String
        }
        // Only sorting, payer id, type, paging and operator are rewritten here. Other filter
        // fields set by getEntAcqFilter or resetQuery keep their values.
        mParamsModel.order = order;
        mParamsModel.orderType = orderType + "";
        // payerId goes out as "0" on each of these queries, replacing the value a pay-tab filter
        // put there.
        mParamsModel.payerId = "0";
        mParamsModel.transType = mPayType;
        // The page size of 50 matches the step added to currentPage on pull-up.
        mParamsModel.pageSize = "50";
        mParamsModel.startIndex = currentPage + "";
        // The operator from the last filter is reused; the localized "all" label maps to an empty
        // value.
        if (mContext.getString(R.string.all).equals(mClientTV)) {
            mParamsModel.firstOpr = "";
        } else {
            mParamsModel.firstOpr = mClientTV;
        }

        mMEBRapidReviewService.getEntRapidRemitWaitVerifyList(mParamsModel,
                MEBEntRapidRemitWaitVerifyListResultSModel.class, code);
    }

    @Override
    public void resetQuery() {
        // Empties every filter field of the active tab's model, and takes sort, offset and type
        // from the fragment's current state.
        mParamsModel.batSeq = "";
        mParamsModel.startDate = "";
        mParamsModel.endDate = "";
        mParamsModel.firstOpr = "";
        mParamsModel.highLimit = "";
        mParamsModel.lowLimit = "";
        mParamsModel.order = order;
        mParamsModel.orderType = orderType + "";
        mParamsModel.pageSize = "50";
        mParamsModel.payerActno = "";
        mParamsModel.payerName = "";
        mParamsModel.payeeId = "";
        mParamsModel.payeeActno = "";
        mParamsModel.payeeName = "";
        mParamsModel.payerId = "";
        mParamsModel.startIndex = currentPage + "";
        mParamsModel.transId = "";
        mParamsModel.transType = mPayType;
    }

    //复核提交列表筛选条件
    String mClientTV = "";// 筛选的操作员

    @Override
    public void getEntAcqFilter(String PlayerTV, String TradeTypeTV,
                                String ClientTV, String PayeeAccountnumEDIT,
                                String PayeeNameEDIT, String MinNumEDIT, String MaxNumEDIT,
                                String ApplynumEDIT, String BatchnumEDIT,
                                String StartDateBTN, String EndDateBTN) {
        // Applying a filter closes the side menu, resets the offset to 0 and fills the active
        // tab's model from the filter inputs.
        hiddenTipsMenu();
        showProgressDialog(mContext.getString(R.string.net_loadding_data));

        mParamsModel.batSeq = BatchnumEDIT;
        mParamsModel.endDate = EndDateBTN;
        // mClientTV is a single field for both tabs, and later plain list queries reuse it.
        mClientTV = ClientTV;
        if (mContext.getString(R.string.all).equals(ClientTV)) {
            mParamsModel.firstOpr = "";
        } else {
            mParamsModel.firstOpr = ClientTV;
        }
        currentPage = 0;
        mParamsModel.highLimit = MaxNumEDIT;
        mParamsModel.lowLimit = MinNumEDIT;
        mParamsModel.order = order;
        mParamsModel.orderType = orderType + "";
        mParamsModel.pageSize = "50";
        // The same account-number and name inputs target the counterparty: payee fields on the pay
        // tab, payer fields on the payee tab. The chosen account id goes to payerId or payeeId in
        // the same way, and the other side's fields are emptied.
        if (mPayType.equals(PAY_TYPE)) {
            mParamsModel.payerActno = "";
            mParamsModel.payerName = "";
            mParamsModel.payeeId = "";
            mParamsModel.payeeActno = PayeeAccountnumEDIT;
            mParamsModel.payeeName = PayeeNameEDIT;
            mParamsModel.payerId = PlayerTV;
        } else if (mPayType.equals(PAYEE_TYPE)) {
            mParamsModel.payerActno = PayeeAccountnumEDIT;
            mParamsModel.payerName = PayeeNameEDIT;
            mParamsModel.payeeId = PlayerTV;
            mParamsModel.payeeActno = "";
            mParamsModel.payeeName = "";
            mParamsModel.payerId = "";
        }
        mParamsModel.startDate = StartDateBTN;
        mParamsModel.startIndex = currentPage + "";
        mParamsModel.transId = ApplynumEDIT;
        mParamsModel.transType = mPayType;

        mMEBRapidReviewService.getEntRapidRemitWaitVerifyList(mParamsModel,
                MEBEntRapidRemitWaitVerifyListResultSModel.class, getEntRapidRemitWaitVerifyListFilter);
    }

    /**
     * 待复核提交
     */
    public void getEntRapidVerifySubmit(
            int reqCode, Boolean isDetail) {
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        // 应用请求参数处理begin
        MEBEntRapidVerifySubmitParamsSModel paramsModel = new MEBEntRapidVerifySubmitParamsSModel();
        List<MEBEntRapidVerifySubmitParamsSModel.MABIIWaitVerifyListParamsPack> list = new ArrayList<MEBEntRapidVerifySubmitParamsSModel.MABIIWaitVerifyListParamsPack>();
        // isDetail true sends a single entry built from the opened record. false sends one entry
        // per record in mSelectedAccount, in key order. transId and both timestamp parts are
        // copied as they came from the list.
        if (isDetail) {
            MEBEntRapidVerifySubmitParamsSModel.MABIIWaitVerifyListParamsPack params = new MEBEntRapidVerifySubmitParamsSModel.MABIIWaitVerifyListParamsPack();
            params.transId = mSelectWaitVerifyPack.transId;
            params.timestampNanos = mSelectWaitVerifyPack.timestampNanos;
            params.timestampTime = mSelectWaitVerifyPack.timestampTime;
            list.add(params);
        } else {

            for (int i = 0; i < mSelectedAccount.size(); i++) {
                MEBEntRapidVerifySubmitParamsSModel.MABIIWaitVerifyListParamsPack params = new MEBEntRapidVerifySubmitParamsSModel.MABIIWaitVerifyListParamsPack();
                params.transId = mSelectedAccount.get(i).transId;
                params.timestampNanos = mSelectedAccount.get(i).timestampNanos;
                params.timestampTime = mSelectedAccount.get(i).timestampTime;
                list.add(params);
            }
        }
        paramsModel.list = list;
        // The request code picks verifyType: return "8", reject "0", pass "7". Any other code
        // leaves it unset.
        if (reqCode == getEntRapidVerifySubmitReturn) {
            paramsModel.verifyType = "8";
        } else if (reqCode == getEntRapidVerifySubmitReject) {
            paramsModel.verifyType = "0";
        } else if (reqCode == getEntRapidVerifySubmitPass) {
            paramsModel.verifyType = "7";
        }
        // reqCode is passed on, so the response comes back under the same code.
        mMEBRapidReviewService.getEntRapidVerifySubmit(reqCode,
                paramsModel.verifyType, paramsModel);
    }

    /**
     * 查询操作账户列表
     */
    public void getEntOprAccountQueryList() {
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
        // The account list is requested for a fixed function id together with the session's
        // conversation id.
        params.functionId = "EF0202";
        params.conversationId = MAGlobalConfig.conversationId;
        mAccountCommonService.getEntOprAccountQueryList(params,
                MEBEntOprAccountQueryListResultsModel.class, getEntOprAccountQueryList);
    }

    /**
     * 查询操作员列表
     */
    public void getEntOprQueryList() {
        // The operator query is sent with an empty parameter model.
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        MEBEntOprQueryListParamsModel oprQueryListModel = new MEBEntOprQueryListParamsModel();
        mRemitVerSubq.getEntOprQuery(oprQueryListModel, MEBEntOprQueryListResultsModel.class, getEntOprQueryList);
    }

    /**
     * 点击确定后作为发给对方的消息(批量处理）
     *
     * @param reqCode
     * @param editMsg
     */
    private void getEntMsgBoardBatchSubmit(int reqCode, String editMsg) {


        // Sends one message-board request carrying the transIds of mSelectedAccount in key order,
        // with the note as its message. The response returns under reqCode.
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        MEBEntMsgBoardBatchSubmitParamsModel msgBoardBatchSubmitParamsModel = new MEBEntMsgBoardBatchSubmitParamsModel();

        List<String> waitBatchSubmitList = new ArrayList<String>();

        if (mSelectedAccount != null) {

            for (int i = 0; i < mSelectedAccount.size(); i++) {
                waitBatchSubmitList.add(mSelectedAccount.get(i).transId);
            }

            msgBoardBatchSubmitParamsModel.transIdList = waitBatchSubmitList;
            msgBoardBatchSubmitParamsModel.message = editMsg;

            mMsgBordSubmitService.getEntMsgBoardBatchSubmit(msgBoardBatchSubmitParamsModel,
                    MEBEntMsgBoardBatchResultParamsModel.class, reqCode);
        }


    }

    /**
     * 查询留言板消息列表
     *
     * @param model
     * @param reqCode
     */
    public void getMsgBoardQueryListNet(MEBEntMsgBoardQueryListParamsModel model, int reqCode) {

        // The result is delivered through the task callbacks under the reqCode the caller passes
        // in.
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        mMEBEntMsgBoardQueryListService.getMsgBoardListQuery(model, MEBEntMsgBoardQueryListResultsModel.class, reqCode);
    }


    /**
     * 显示列表主页
     */
    private void showView() {
        // Scrolls the grid back to its first column, shows the list page and the toggle, and hides
        // the detail and pass-result views.
        mReviewResultView.scrollAllViewToLeft();
        mHomeview.setVisibility(View.VISIBLE);
        topSwitchButton.setVisibility(View.VISIBLE);
        mReviewDetailView.setVisibility(View.GONE);
        mReviewpassView.setVisibility(View.GONE);
    }

    /**
     * 切换付款方、收款方列表
     */
    private void changeTabShow(boolean isPay) {
        // Type and parameter model must be set before the query, because
        // getEntRapidRemitWaitVerifyList reads both. On a first visit it requests the list, clears
        // the selection and resets the sort. Later visits restore the tab's cached list and
        // response without a request. The flag is cleared either way.
        if (isPay) {
            mPayType = PAY_TYPE;
            mParamsModel = mPayerParamsModel;
            if (bFirstPay) {
                getEntRapidRemitWaitVerifyList(getEntRapidRemitWaitVerifyList);
                resetFunction(false);
                resetQueryCondition();
            } else {
                waitVerifyList = payWaitVerifyList;
                parseResultModel = payParseResultModel;
            }
            bFirstPay = false;
        } else {
            mPayType = PAYEE_TYPE;
            mParamsModel = mPayeeParamsModel;
            if (bFirstPayee) {
                getEntRapidRemitWaitVerifyList(getEntRapidRemitWaitVerifyList);
                resetFunction(false);
                resetQueryCondition();
            } else {
                waitVerifyList = payeeWaitVerifyList;
                parseResultModel = payeeParseResultModel;
            }
            bFirstPayee = false;
        }

    }

    /**
     * 是否加载全部记录
     */
    private boolean isLoadAllRecord() {
        // Opens the progress dialog even when it returns true; the caller then closes it through
        // endRefresh(300). It returns false when there is no list or no totalNum, so paging goes
        // ahead. For example, 50 loaded of "120" gives false, and 120 of "120" gives true.
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        if (waitVerifyList == null || parseResultModel == null
                || TextUtils.isEmpty(parseResultModel.totalNum)) {
            return false;
        }
        if (waitVerifyList.size() >= Integer
                .parseInt(parseResultModel.totalNum)) {
            return true;
        }
        return false;
    }

    /**
     * Created with no looper argument, so it posts to the looper of the thread that creates the
     * fragment. Delayed refresh completions run there.
     */
    private Handler mHandler = new Handler();

    private void endRefresh(long delayed) {
        // A delay of 0 or less completes the refresh at once and leaves the progress dialog open.
        // A positive delay posts one runnable that closes the dialog and completes the refresh on
        // whichever grid mReviewResultView points at when the runnable runs.
        if (delayed <= 0) {
            mReviewResultView.onRefreshComplete();
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeProgressDialog();
                    mReviewResultView.onRefreshComplete();
                }
            }, delayed);
        }
    }

    /**
     * 复位
     */
    public void resetQueryCondition() {
        // Resets the active grid and clears sorting; filter fields are left untouched.
        mReviewResultView.reset();
        order = "";
        orderType = "";
    }

    /**
     * 重置参数
     */
    private void resetAccOrderType(int position) {
        switch (position) {
            // For example, position 4 (1 + 3) gives order "1", positions 5 and 2 give "0", and any
            // other position gives "", which sends no sort column.
            case RESULT_LIST_HEADER_SIZE + 3:
                order = "1";
                break;

            case RESULT_LIST_HEADER_SIZE + 4:
            case RESULT_LIST_HEADER_SIZE + 1:
                order = "0";
                break;

            default:
                order = "";
                break;
        }
    }

    /**
     * 总笔数 和 总金额
     */
    protected void setSelectedNumAndSum() {

        String Sum = "0";

        // The checked count is the size of the active selection.
        mCheckedNumTv.setText(String.format(
                mContext.getString(R.string.check_total_num),
                selectedData.size()));
        // The total label is updated only when the latest response carries a totalNum.
        if (parseResultModel != null
                && !TextUtils.isEmpty(parseResultModel.totalNum)) {
            mTotalNumTv.setText(String.format(mContext.getString(R.string.total_review_num),
                    TextUtils.isEmpty(parseResultModel.totalNum) ? "0" : parseResultModel.totalNum));
        }

        if (selectedData == null || selectedData.size() == 0) {
            Sum = "0";
        } else {
            for (int i = 0; i < selectedData.size(); i++) {
                // Sums the amount strings of the checked rows with MEBPublicUtils.add, starting
                // from "0". Each index is looked up in waitVerifyList, so the selection must index
                // the list currently shown. For example, with rows 0 and 2 checked, those two
                // rows' amounts are added.
                Sum = MEBPublicUtils.add(Sum, waitVerifyList.get(selectedData.get(i).intValue()).amount);
            }
        }
        // "0" means nothing was summed; it is shown as "0.00" without passing through the money
        // formatter.
        if ("0".equals(Sum)) {
            mTotalMoneyNumTv.setText(String.format(
                    mContext.getString(R.string.total_money), "0.00"));
        } else {
            mTotalMoneyNumTv.setText(String.format(
                    mContext.getString(R.string.total_money),
                    MEBSimpleMoneyFormat.transMoneyFormat(Sum, "")));

        }


    }

    /**
     * 功能重置
     */
    private void resetFunction(Boolean isResetButton) {
        // 初始化复核提交总数
        if (!selectedData.isEmpty()) {
            // Cleared in place. When selectedData was last set by a tab switch, it is the same
            // object as that tab's saved selection, so that list is emptied too.
            selectedData.clear();
        }
        // 初始化列表
        if (waitVerifyList != null && !waitVerifyList.isEmpty() && isResetButton) {
            // The grid rows are reset only when the caller asks and rows exist. Check-all is
            // turned off in every case, and then the counters are redrawn.
            mReviewResultView.reset();
        }
        mReviewResultView.setCheckAllState(false);
        setSelectedNumAndSum();
    }

    /**
     * Column widths: itemN is the width given to column N, in both the header and each row cell.
     */
    private class ResultItem {
        int item1 = MEBHorVerViewConst.serial_number;
        int item2 = MEBHorVerViewConst.reciprocal_account_name;
        int item3 = MEBHorVerViewConst.trade_balance;
        int item4 = MEBHorVerViewConst.reciprocal_account_name;
        int item5 = MEBHorVerViewConst.reciprocal_account_name;
        int item6 = MEBHorVerViewConst.reciprocal_account_name;
        int item7 = MEBHorVerViewConst.reciprocal_account_name;
        int item8 = MEBHorVerViewConst.reciprocal_account_name;
        int item9 = MEBHorVerViewConst.reciprocal_account_name;
    }

    private ResultItem resultItem = new ResultItem();

    /**
     * Resolves the string resource and calls the double-width overload (the int widens to double),
     * which leaves bold unset. Used for the header titles.
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(int ids,
                                                           boolean isClick, int width) {
        return buildHScrollViewModel(mContext.getString(ids).toString(),
                isClick, width);
    }

    /**
     * Cell builder that sets bold explicitly; the amount cells pass true.
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(String title,
                                                           boolean isClick, int width, boolean isBold) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth(width);
        model.setBold(isBold);
        return model;
    }

    private MEBHorVerScrollViewModel buildHScrollViewModel(String title,
                                                           boolean isClick, double width) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        // Cast back to int. No fraction is lost, because the only caller passes an int.
        model.setWidth((int) width);
        return model;
    }

    /**
     * 显示明细
     */
    private void showDetailView(final String transId) {

        // The list page is hidden before loading. The detail view becomes visible only when the
        // detail load reports success.
        mHomeview.setVisibility(View.GONE);
        topSwitchButton.setVisibility(View.GONE);

        // The detail layout follows the tab: payment layout for the pay tab, collect layout for
        // the payee tab.
        if (mPayType.equals(PAY_TYPE)) {//付款方详情
            mReviewDetailView.setLayoutType(MEBTradeDetailView.PAYMENT_LAYOUT);
        } else if (mPayType.equals(PAYEE_TYPE)) {//收款方
            mReviewDetailView.setLayoutType(MEBTradeDetailView.COLLECT_LAYOUT);
        }

        mReviewDetailView.setTradeDetailData(transId, new MEBTradeDetailView.IReturnBack() {
            @Override
            public void successMethod() {
                mReviewDetailView.setVisibility(View.VISIBLE);
            }

            @Override
            public void failMethod() {

            }
        });
    }

    /**
     * 待复核列表
     */

    private void handlerReviewResult(
            int totalSize,
            List<MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack> list) {

        // Builds from the whole waitVerifyList, which both callers also pass as list, and sets
        // totalSize as the total.
        mReviewResultView.setContentData(
                buildResutlHScrollViewModels(waitVerifyList), totalSize, 1);// 1新增选中checkbox
    }

    /**
     * 请求查询加载下一页待复核列表
     *
     */
    private void handlerPageReviewResult(
            int totalSize,
            List<MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack> list) {

        // Only the newly fetched page's rows are handed to the grid; the tab's full list already
        // holds them appended.
        mReviewResultView.setPageContentData(buildResutlHScrollViewModels(list), totalSize, 1);
    }

    /**
     * 创建 HScrollViewModels.待复核列表
     */
    private List<MEBHorVerScrollViewModels> buildResutlHScrollViewModels(
            List<MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack> mResModelPacks) {
        // A null input gives a null result, which the handlers pass straight to the grid.
        if (mResModelPacks == null)
            return null;
        List<MEBHorVerScrollViewModels> models = new ArrayList<MEBHorVerScrollViewModels>();
        for (MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack modelPack : mResModelPacks) {
            MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
            newListHorVerScrollViewModels.setModels(listModel);
            models.add(newListHorVerScrollViewModels);
            String str;
            // Identity comparison. It works because mPayType is only ever assigned PAY_TYPE or
            // PAYEE_TYPE. An equal but separate string would match neither branch and leave each
            // row with no cells.
            if (mPayType == PAY_TYPE) {//付款方生成列表数据
                listModel.add(buildHScrollViewModel(
                        modelPack.transId, false,
                        resultItem.item1, false));//交易流水
                listModel.add(buildHScrollViewModel(
                        modelPack.transTime, false,
                        resultItem.item2, false));//交易时间
                listModel.add(buildHScrollViewModel(
                        modelPack.payeeName, false,
                        resultItem.item3, false));//收款人
                // Account numbers are shortened with substringWithDot. The amount is formatted
                // with no currency and marked bold.
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(modelPack.payeeActno), false,
                        resultItem.item4, false));//收款账号

                listModel.add(buildHScrollViewModel(
                        MEBSimpleMoneyFormat.transMoneyFormat(modelPack.amount, ""),
                        false, resultItem.item5, true));//交易金额
                listModel.add(buildHScrollViewModel(
                        modelPack.payerName, false,
                        resultItem.item6, false));//付款人
                listModel.add(buildHScrollViewModel(
                        MEBPublicUtils.substringWithDot(modelPack.payerActno), false,
                        resultItem.item7, false));//付款账号

                listModel.add(buildHScrollViewModel(modelPack.businessId, false,
                        resultItem.item8, false));//客户业务编号
                str = "";
                // A batSeq of "0" is shown blank; any other value is shown as it is.
                if ("0".equals(modelPack.batSeq)) {
                    str = "";
                } else
                    str = modelPack.batSeq;
                listModel.add(buildHScrollViewModel(
                        str, false,
                        resultItem.item9, false));//批次编号

            } else if (mPayType == PAYEE_TYPE) {//收款方生成列表数据

                listModel.add(buildHScrollViewModel(
                        modelPack.transId, false,
                        resultItem.item1, false));//交易流水
                listModel.add(buildHScrollViewModel(
                        modelPack.transTime, false,
                        resultItem.item2, false));//交易时间
                listModel.add(buildHScrollViewModel(
                        modelPack.payerName, false,
                        resultItem.item3, false));//付款人
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(modelPack.payerActno), false,
                        resultItem.item4, false));//付款账号

                listModel.add(buildHScrollViewModel(MEBSimpleMoneyFormat.transMoneyFormat(modelPack.amount, ""),
                        false, resultItem.item5, true));//交易金额
                listModel.add(buildHScrollViewModel(
                        modelPack.payeeName, false,
                        resultItem.item6, false));//收款人
                listModel.add(buildHScrollViewModel(
                        MEBPublicUtils.substringWithDot(modelPack.payeeActno), false,
                        resultItem.item7, false));//收款账号

                listModel.add(buildHScrollViewModel(
                        modelPack.businessId, false,
                        resultItem.item8, false));//客户业务编号
                str = "";
                if ("0".equals(modelPack.batSeq)) {
                    str = "";
                } else
                    str = modelPack.batSeq;
                listModel.add(buildHScrollViewModel(
                        str, false,
                        resultItem.item9, false));//批次编号
            }
        }
        return models;
    }

    /**
     * 显示tips
     *
     * @param tipView
     */
    private void showTipsView(View tipView, int ids) {
        // Replaces the side menu content with the given panel, sets its title from the string
        // resource and opens the menu.
        side_menu.setContentView(tipView, true);
        side_menu.setTitleText(getResources().getText(ids).toString());
        side_menu.showMenu();
    }

    /**
     * 获取选中的账号
     */
    private void getSelectedAccount() {
        // Rebuilt from the current selection in order. For example, selectedData [3, 7] gives key
        // 0 for row 3 and key 1 for row 7.
        mSelectedAccount = new SparseArray<MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack>();
        mSelectedAccount.clear();

        for (int i = 0; i < selectedData.size(); i++) {
            MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack resultModelPack = waitVerifyList.get(selectedData.get(i));
            mSelectedAccount.append(i, resultModelPack);
        }
    }

    /**
     * 隐藏tips
     */
    private void hiddenTipsMenu() {
        side_menu.hiddenMenu();
    }

    private void showMessageDialog(Message result) {
        // Only the first element of the success list and of the failure list is read. If both
        // lists are empty, no text is set before the dialog is shown.
        MEBEntRapidVerifySubmitResultSModel submitQureyResultsModel = (MEBEntRapidVerifySubmitResultSModel) result.obj;
        List<MEBEntRapidVerifySubmitResultSModel.MABIITcaSuccessListResModelPack> verifySuccessList = submitQureyResultsModel.tcaSuccessList;
        List<MEBEntRapidVerifySubmitResultSModel.MABIITcaFailListResModelPack> tcaFailList = submitQureyResultsModel.tcaFailList;
        MEBMessageDialog messageDig = new MEBMessageDialog(mContext);
        // Dismissing the dialog clears the grid, resets the sort, reloads the list and clears the
        // selection.
        messageDig.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mReviewResultView.setContentData(null, 0);
                resetQueryCondition();
                getEntRapidRemitWaitVerifyList(getEntRapidRemitWaitVerifyList);
                resetFunction(false);// 复位
            }
        });
        // Any code other than reject uses the return wording.
        if (result.what == getEntRapidVerifySubmitReject) {
            if (verifySuccessList.size() > 0 && tcaFailList.size() > 0) {//部分成功

                messageDig.setErrorData(String.format(
                        mContext.getString(R.string.review_reject_successorfail),
                        verifySuccessList.get(0).pageCount, MEBSimpleMoneyFormat.transMoneyFormat(verifySuccessList.get(0).amount, verifySuccessList.get(0).currency),
                        tcaFailList.get(0).pageCount, MEBSimpleMoneyFormat.transMoneyFormat(tcaFailList.get(0).amount, tcaFailList.get(0).currency)));
            } else if (verifySuccessList.size() > 0 && tcaFailList.size() == 0) {//成功

                messageDig.setErrorData(String.format(
                        mContext.getString(R.string.rapid_review_reject_success),
                        verifySuccessList.get(0).pageCount, MEBSimpleMoneyFormat.transMoneyFormat(verifySuccessList.get(0).amount, verifySuccessList.get(0).currency)));
            } else if (verifySuccessList.size() == 0 && tcaFailList.size() > 0) {//失败

                messageDig.setErrorData(String.format(
                        mContext.getString(R.string.review_reject_fail),
                        tcaFailList.get(0).pageCount, MEBSimpleMoneyFormat.transMoneyFormat(tcaFailList.get(0).amount, tcaFailList.get(0).currency)));
            }
        } else {//退回

            if (verifySuccessList.size() > 0 && tcaFailList.size() > 0) {//部分成功

                messageDig.setErrorData(String.format(
                        mContext.getString(R.string.rapid_review_return_successorfail),
                        verifySuccessList.get(0).pageCount, MEBSimpleMoneyFormat.transMoneyFormat(verifySuccessList.get(0).amount, verifySuccessList.get(0).currency),
                        tcaFailList.get(0).pageCount, MEBSimpleMoneyFormat.transMoneyFormat(tcaFailList.get(0).amount, tcaFailList.get(0).currency)));
            } else if (verifySuccessList.size() > 0 && tcaFailList.size() == 0) {//成功

                messageDig.setErrorData(String.format(
                        mContext.getString(R.string.rapid_review_return_success),
                        verifySuccessList.get(0).pageCount, MEBSimpleMoneyFormat.transMoneyFormat(verifySuccessList.get(0).amount, verifySuccessList.get(0).currency)));
            } else if (verifySuccessList.size() == 0 && tcaFailList.size() > 0) {//失败

                messageDig.setErrorData(String.format(
                        mContext.getString(R.string.rapid_review_return_fail),
                        tcaFailList.get(0).pageCount, MEBSimpleMoneyFormat.transMoneyFormat(tcaFailList.get(0).amount, tcaFailList.get(0).currency)));
            }
        }

        messageDig.show();
    }

    /**复核成功 */
    public void handleReviewSuccess(Message result) {
        // A pass result is stored and shown in the open panel, and the panel is marked done. The
        // selection is cleared now; the list reload waits for the side menu to close.
        verifySubmitResult = (MEBEntRapidVerifySubmitResultSModel) result.obj;
        mReviewConfirmView.updateMessage(verifySubmitResult);
        mReviewConfirmView.setResultOrOk(true);
        resetFunction(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing this fragment again clears the filter view, the selection and the sort. It then
        // re-queries the list and both filter sources and shows the grid of the current tab. Both
        // first-visit flags are set, so each tab queries again on its next switch.
        if (!hidden) {
            if (PAY_TYPE.equals(mPayType)) {
                mPayReviewResultView.setVisibility(View.VISIBLE);
                mPayeeReviewResultView.setVisibility(View.GONE);
                mReviewResultView = mPayReviewResultView;
                selectedData = payerSelectedData;
            } else {
                mPayReviewResultView.setVisibility(View.GONE);
                mPayeeReviewResultView.setVisibility(View.VISIBLE);
                mReviewResultView = mPayeeReviewResultView;
                selectedData = payeeSelectedData;
            }
            showView();
            if(mReviewQueryScreenView!=null){
                mReviewQueryScreenView.reset();
            }
            resetFunction(false);// 复位
            resetQueryCondition();
            bFirstPay = true;
            bFirstPayee = true;
            // The list query uses mParamsModel, which still points at the model of the tab last
            // chosen.
            getEntRapidRemitWaitVerifyList(getEntRapidRemitWaitVerifyList);
            getEntOprAccountQueryList();//付款人列表/复核状态码
            getEntOprQueryList();//操作员列表
        }
    }

    private void handlerMsgBoardBatchResult(Message result) {
    }

    @Override
    public void saveUserAction(String funciton) {
        // Records the action code under the fixed module id "AP_CR_CH".
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_CR_CH", funciton);
    }

}
