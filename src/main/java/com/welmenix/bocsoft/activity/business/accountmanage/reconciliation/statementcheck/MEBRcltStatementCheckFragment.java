/*
 * Runs the statement-reconciliation screen: it loads the operator's accounts, queries statements
 * for them, shows the rows in a scrollable checkable table, and lets the user open a bill,
 * temp-save it, submit one or many bills, or download a PDF. Control flows as a chain of
 * asynchronous requests whose replies all come back through onTaskSuccess, keyed by the
 * RESULT_CODE constants, and each reply decides the next view or request. The last query's
 * criteria (months, overdue flag, bill status, account list) are kept in fields so that after a
 * submit or temp save the same query can be sent again by RefreshListView. initView must run
 * before initData and setListener, which use the bound views, and setFaterContext must be called
 * before any query reply or go-back click, because both call the parent fragment.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.reconciliation.statementcheck;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocma.serviceinterface.bii.MABPdfOpenHandler;
import com.welmenix.bocmbcg.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.reconciliation.MEBReconciliationFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckDetailDownload.MEBEntBillCheckDetailDownloadParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckDownload.MEBEntBillCheckDownloadParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryFeedbackDetail.MEBEntBillCheckQueryFeedbackDetailParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryFeedbackDetail.MEBEntBillCheckQueryFeedbackDetailResultSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList.MEBAccountIdListParams;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList.MEBBillListResult;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList.MEBEntBillCheckQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList.MEBEntBillCheckQueryListResultSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckSubmit.MEBBillListParams;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckSubmit.MEBDetailListParams;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckSubmit.MEBEntBillCheckSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckSubmit.MEBEntBillCheckSubmitResultSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckTempSave.MEBEntBillCheckTempSaveParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckTempSave.MEBEntBillCheckTempSaveResultSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckTempSave.MEBTempSaveBillListParams;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckTempSave.MEBTempSaveDetailListParams;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.accountmanage.reconciliation.statementcheck.MEBRcltStatementCheckService;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.views.accountmanger.reconciliation.statementcheck.scview.MEBAcountDetailsBillQueryView;
import com.welmenix.bocsoft.views.accountmanger.reconciliation.statementcheck.scview.MEBAcountGreater10QueryView;
import com.welmenix.bocsoft.views.accountmanger.reconciliation.statementcheck.scview.MEBAcountLess10QueryView;
import com.welmenix.bocsoft.views.accountmanger.reconciliation.statementcheck.scview.MEBSCConformDetailView;
import com.welmenix.bocsoft.views.accountmanger.reconciliation.statementcheck.scview.MEBSCUnconformDetailView;
import com.welmenix.bocsoft.views.accountmanger.reconciliation.statementcheck.scview.MEBStatementCheckResultSubmitView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.common.pdfviewer.MEBPdfViewDialog;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.date.MEBRapidDate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 对账单查询
 *
 */
public class MEBRcltStatementCheckFragment extends MEBBaseFragment {
    /**
     * 数据查询已选择账户，最大查询数量
     */
    private static final int ACC_MAX_SELECT_COUNT = 10;
    /**
     * 在ListView上增加表头，占用表头的大小
     */
    private final int ACC_LIST_HEADER_SIZE = 2;
    /**
     * mLessQueryBtn opens the side-menu query form and is only made visible in the mode with ten
     * or fewer accounts; mBtnSubmit submits the checked rows; the go-back button returns to the
     * large-account query form.
     */
    private Button mLessQueryBtn, mBtnSubmit, bt_rclt_sc_result_goback;
    /**
     * rclt_sc_result_view holds the result table; its go-back wrapper is shown only when the
     * account list is longer than ACC_MAX_SELECT_COUNT.
     */
    private RelativeLayout rclt_sc_result_view, relative_rclt_sc_result_goback;
    private View rootView;
    /**
     * Used by endRefresh to post a delayed end-of-refresh onto the thread that created the
     * fragment.
     */
    private Handler mHandler = new Handler();
    /**
     * Parent fragment whose title bar is toggled with setShowTitle; it stays null until
     * setFaterContext is called.
     */
    private MEBReconciliationFragment mFaterContext;
    private MEBAcountGreater10QueryView mGreaterQueryView;
    /**
     * Created lazily on the first click of mLessQueryBtn and reused after that, so its query
     * listener is attached only once.
     */
    private MEBAcountLess10QueryView mLessQueryView;
    private MEBAcountDetailsBillQueryView mAcountDetailsBillQueryView;
    private MEBHorVerScrollView rclt_sc_result_hvsv;
    private MEBBaseActivity mBaseActivity;
    /**
     * Shows the statement count, formatted into one of two string resources depending on isCheck.
     */
    private TextView tv_stmt_sum;
    private String loadingText;
    private String net_tips;
    // 侧滑菜单
    private MEBSideMenuWithTitleView mSideMenu;
    /**
     * Replaced as a whole by each account-query reply; its size picks the query mode: more than
     * ten accounts shows the manual form, one to ten triggers an automatic query, and zero shows a
     * message.
     */
    private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mQueryOprAccountQueryListResult = new ArrayList<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack>();
    // 存储ViewHolder中“选中”账户的下标
    private List<Integer> mResultSelectPosition = new ArrayList<Integer>();
    /**
     * Rows currently shown in the table, in table order, so a row position or a selected index
     * from the table indexes straight into this list. It is cleared and refilled in place, never
     * reassigned.
     */
    private List<MEBBillListResult> mAccountListResult = new ArrayList<MEBBillListResult>();
    /**
     * Last statement-query reply. onItemClick reads its billList by row position, which lines up
     * with mAccountListResult only because that list is copied from this billList.
     */
    private MEBEntBillCheckQueryListResultSModel mEntBillCheckQueryListResultSModel;
    /**
     * Server total from totalNum. It feeds the count text, the checkbox limit in unchecked mode
     * and setContentData.
     */
    private int mSCResultTotalNum = 0;
    /**
     * True when the account list had one to ten entries; it decides whether the requery button or
     * the go-back bar is shown with the results.
     */
    private boolean isLessAccount = true;
    private MEBTransactQueryCommonService mTransactQueryCommonService;// 接口类
    private MEBRcltStatementCheckService mRcltStatementCheckService;//对账单业务类
    private MEBStatementCheckResultSubmitView mRcltSCResultSubmitView;
    /**
     * Tells the shared confirm listener whether to submit the single bill in mSubmitBillResult or
     * every selected row, and is passed to updateMessage with the reply.
     */
    private boolean isDetailSubmit = false;
    // 详情页提交时的对账单数据
    private MEBBillListResult mSubmitBillResult;
    /**
     * Set by a successful submit or temp-save reply and consumed by RefreshListView, so one
     * success leads to at most one requery.
     */
    private boolean isPullListData = false;
    /**
     * Months are formatted with a slash and then passed through deleteCutoffLine, so the stored
     * value is year and month digits with no separator.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM");

    /**
     * Start and end month of the last query. initData sets their defaults, and each query form
     * overwrites them before querying.
     */
    private String mStartMonth = "", mEndMonth = "";
    /**
     * True when the last query asked for bill status "1". A status other than "0" or "1" leaves
     * the previous value. It picks the header variant, checkbox enabling and whether the submit
     * button shows.
     */
    private boolean isCheck = false;
    private String mOverdueFlag = "";
    /**
     * Bill status of the last query. It starts as "0", which is also the status that gets
     * selectable rows and a visible submit button.
     */
    private String mBillStatus = "0";
    /**
     * Although its type is MEBSCUnconformDetailView, this view is the one shown for bills with
     * status "1".
     */
    private MEBSCUnconformDetailView mYBillStatusDetailView;
    /**
     * Although its type is MEBSCConformDetailView, this view is the one shown for bills with
     * status "0" and offers temp save and submit.
     */
    private MEBSCConformDetailView mNBillStatusDetailView;

    /**
     * Account ids of the last query. They are kept so RefreshListView can repeat the query for the
     * same accounts.
     */
    public List<MEBAccountIdListParams> mAccountIdListParams = new ArrayList<MEBAccountIdListParams>();

    /**
     * Read from the current operator info in initData; getFunctionId maps it to the function id
     * sent with the account query.
     */
    private String segMentId;

    /**
     * 按钮点击监听
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // 返回按钮
                case R.id.bt_rclt_sc_result_goback:
                    // Restores the manual query form, hides the results and both detail views, and
                    // gives the title back to the parent fragment.
                    mGreaterQueryView.setVisibility(View.VISIBLE);
                    rclt_sc_result_view.setVisibility(View.GONE);
                    mYBillStatusDetailView.setVisibility(View.GONE);
                    mNBillStatusDetailView.setVisibility(View.GONE);
                    mFaterContext.setShowTitle(true);
                    break;
                // 小于10条重新查询按钮
                case R.id.btn_query_sc_less:
                    // Both query forms store their criteria in the fields before querying, so a
                    // later RefreshListView repeats exactly this query.
                    if (mLessQueryView == null) {
                        mLessQueryView = new MEBAcountLess10QueryView(getActivity());
                        mLessQueryView.setonQueryLessClickLListener(new MEBAcountLess10QueryView.OnAcountlessQueryClickListener() {
                            @Override
                            public void onQueryClickLListener(MEBEntBillCheckQueryListParamsSModel mParams) {
                                if ("1".equalsIgnoreCase(mParams.billStatus)) {
                                    isCheck = true;
                                } else if ("0".equalsIgnoreCase(mParams.billStatus)) {
                                    isCheck = false;
                                }
                                mAccountIdListParams = mParams.accountIdList;
                                mOverdueFlag = mParams.overdueFlag;
                                mBillStatus = mParams.billStatus;
                                mStartMonth = mParams.startMonth;
                                mEndMonth = mParams.endMonth;
                                getEntBillCheckQueryList(mParams);
                            }
                        });
                    }
                    // Data is pushed on every open, so the form always lists the accounts from the
                    // latest account reply.
                    mLessQueryView.setData(mQueryOprAccountQueryListResult);
                    mSideMenu.setContentView(mLessQueryView, true);
                    mSideMenu.setTitleText(getResStr(R.string.cancel_query_trade));
                    mSideMenu.showMenu();
                    break;
                // 提交按钮
                case R.id.bt_submit_rclt_sc_result:
                    // getSelectedData holds the positions of the checked rows; with none checked a
                    // prompt is shown instead of the confirm panel.
                    if (rclt_sc_result_hvsv.getSelectedData().size() > 0) {
                        // A null model with false selects the batch path, which builds one bill
                        // per selected row.
                        showRcltSCResultConfirmBtnView(null, false);
                    } else {
                        showMessageDialog(getResStr(R.string.rclt_bill_please_select_one_bill));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Receives the results of both PDF downloads: on success it closes the progress dialog and
     * opens the file in a dialog, and on failure it shows the message.
     */
    private MABPdfOpenHandler mMABPdfOpenHandler = new MABPdfOpenHandler() {
        @Override
        public void openPdf(String filePath) {
            closeProgressDialog();
            MEBPdfViewDialog mMEBPdfShowDialog = new MEBPdfViewDialog(mBaseActivity, filePath);
            mMEBPdfShowDialog.show();
        }

        @Override
        public void onFalt(String msg) {
            showErrorDialog(msg);
        }
    };

    /**
     * Routes a row click to a detail view based on the row's billStatus and isConform values.
     */
    private MEBHorVerScrollView.onItemClickListener resultListItemClickListener = new MEBHorVerScrollView.onItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // The query form and result list are hidden right away, even when the detail must
            // first be fetched from the server.
            mGreaterQueryView.setVisibility(View.GONE);
            rclt_sc_result_view.setVisibility(View.GONE);
            // Unchecked bills open the editable detail view, which also gets the side menu; it
            // uses the entry at the same position in the reply's billList.
            if ("0".equalsIgnoreCase(mAccountListResult.get(position).billStatus)) {
                LogUtil.d("yx-----------未核对");
                mNBillStatusDetailView.updateDetailData(mEntBillCheckQueryListResultSModel.billList.get(position), mSideMenu);
                mYBillStatusDetailView.setVisibility(View.GONE);
                mNBillStatusDetailView.setVisibility(View.VISIBLE);
            } else if ("1".equalsIgnoreCase(mAccountListResult.get(position).billStatus)) {
                LogUtil.d("yx-----------已核对");
                // A checked bill marked as not matching needs its feedback detail first: the row
                // is stored in mBillListResult and the detail view is filled when the
                // RESULT_CODE_ENTBILLCHECKQUERYFEEDBACKDETAIL reply arrives.
                if ("0".equalsIgnoreCase(mAccountListResult.get(position).isConform)) {
                    LogUtil.d("yx-----------不相符");
                    mBillListResult = mAccountListResult.get(position);
                    MEBEntBillCheckQueryFeedbackDetailParamsSModel mParamsSModel = new MEBEntBillCheckQueryFeedbackDetailParamsSModel();
                    mParamsSModel.billNo = mAccountListResult.get(position).billNo;
                    getEntBillCheckQueryFeedbackDetail(mParamsSModel);
                } else if ("1".equalsIgnoreCase(mAccountListResult.get(position).isConform) || "".equalsIgnoreCase(mAccountListResult.get(position).isConform)) {
                    mYBillStatusDetailView.setVisibility(View.VISIBLE);
                    mNBillStatusDetailView.setVisibility(View.GONE);
                    mYBillStatusDetailView.updateDetailData(mEntBillCheckQueryListResultSModel.billList.get(position));
                }
            }

        }

        @Override
        public void onHScrollViewItemClick(int position, View view) {
        }

        @Override
        public void onDescending(int position, View view) {
        }

        @Override
        public void onAscending(int position, View view) {
        }

        // Checkbox changes are forwarded to actionACCSelectedChange, which rechecks the selection
        // count.
        @Override
        public void onCheckedChanged(int position, boolean isChecked) {
            actionACCSelectedChange(position, isChecked);
        }
    };

    /**
     * Both callbacks are empty; initHorVerScrollView sets refresh mode 0 on the table.
     */
    private MEBHorVerScrollView.onRefreshListener resultListRefreshListener = new MEBHorVerScrollView.onRefreshListener() {

        @Override
        public void onPullDownToRefresh() {
        }

        @Override
        public void onPullUpToRefresh() {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the base class is expected to look up views through
        // findViewById against this root.
        rootView = inflater.inflate(R.layout.fragment_rclt_stmtcheck_main_layout, null);
        return rootView;
    }

    @Override
    protected void initActivity() {
        // Caches the host activity, loading strings and the right side menu, which is shared by
        // the requery form and the submit confirm panel.
        net_tips = getActivity().getString(R.string.net_loadding_data);
        mBaseActivity = (MEBBaseActivity) getActivity();
        loadingText = getStringSelf(R.string.net_loadding_data);
        mSideMenu = getRightSideMenu();
    }

    @Override
    protected void initView() {
        // Binds every view used later; initData and setListener dereference these, so they must
        // run after this method.
        mGreaterQueryView = (MEBAcountGreater10QueryView) findViewById(R.id.rclt_sc_greater_query_view);
        rclt_sc_result_view = (RelativeLayout) findViewById(R.id.rclt_sc_result_view);
        relative_rclt_sc_result_goback = (RelativeLayout) rclt_sc_result_view.findViewById(R.id.relative_rclt_sc_result_goback);
        bt_rclt_sc_result_goback = (Button) findViewById(R.id.bt_rclt_sc_result_goback);
        tv_stmt_sum = (TextView) findViewById(R.id.tv_rclt_sc_result_num);
        mLessQueryBtn = (Button) findViewById(R.id.btn_query_sc_less);
        rclt_sc_result_hvsv = (MEBHorVerScrollView) findViewById(R.id.rclt_sc_result_hvsv);
        mBtnSubmit = (Button) findViewById(R.id.bt_submit_rclt_sc_result);
        mYBillStatusDetailView = (MEBSCUnconformDetailView) findViewById(R.id.rclt_sc_yes_bill_status);
        mNBillStatusDetailView = (MEBSCConformDetailView) findViewById(R.id.rclt_sc_no_bill_status);
    }

    @Override
    protected void initData() {
        // Must be read before getEntOprAccountQueryList, because getFunctionId depends on
        // segMentId.
        segMentId = getMentID();
        mTransactQueryCommonService = new MEBTransactQueryCommonService(mContext, this);
        mRcltStatementCheckService = new MEBRcltStatementCheckService(mContext, this);
        // The end month comes from the app's system time, and it must be read before the calendar
        // is shifted back for the start month.
        Calendar calendar = ((MEBAppContext) MEBAppContext.getContext()).getSystemTime();
        mEndMonth = deleteCutoffLine(format.format(calendar.getTime()));

        // 设置查询条件，默认起始月为两个月前
        calendar = MEBRapidDate.setRapidDate(calendar, 0, -2, 0);
        mStartMonth = deleteCutoffLine(format.format(calendar.getTime()));
        // Starts the request chain; the account reply in onTaskSuccess decides whether a statement
        // query follows on its own.
        getEntOprAccountQueryList();
        initHorVerScrollView(rclt_sc_result_hvsv);
        // Shows a count of zero until the first query reply arrives.
        tv_stmt_sum.setText(String.format(mContext.getString(R.string.rclt_sc_to_check_the_total_num), mSCResultTotalNum + ""));
    }

    @Override
    protected void setListener() {
        // Stores the criteria chosen in the manual form, then queries; the same steps run in the
        // requery form's listener.
        mGreaterQueryView.setonQueryClickLListener(new MEBAcountGreater10QueryView.OnAcountGreaterQueryClickListener() {
            @Override
            public void onQueryClickLListener(MEBEntBillCheckQueryListParamsSModel mParams) {
                if ("1".equalsIgnoreCase(mParams.billStatus)) {
                    isCheck = true;
                } else if ("0".equalsIgnoreCase(mParams.billStatus)) {
                    isCheck = false;
                }
                mAccountIdListParams = mParams.accountIdList;
                mOverdueFlag = mParams.overdueFlag;
                mBillStatus = mParams.billStatus;
                mStartMonth = mParams.startMonth;
                mEndMonth = mParams.endMonth;
                getEntBillCheckQueryList(mParams);
            }
        });
        mLessQueryBtn.setOnClickListener(mClickListener);
        mBtnSubmit.setOnClickListener(mClickListener);
        bt_rclt_sc_result_goback.setOnClickListener(mClickListener);
        // Handlers for the checked-bill detail view: download its PDF or go back to the list.
        mYBillStatusDetailView.setViewListener(new MEBSCUnconformDetailView.UnconformDetailViewListener() {
            @Override
            public void onUnconformBillCheckButtonClick(MEBBillListResult detailViewModel) {
                LogUtil.d("yx-----已核对 明细列表---------余额对账单 按钮-");
                // The PDF reply goes to mMABPdfOpenHandler, not to onTaskSuccess.
                getEntBillCheckDownload(detailViewModel.billNo);
            }

            @Override
            public void onBackClick() {
                LogUtil.d("yx-----已核对 明细列表---------返回按钮-");
                // Going back shows the existing result list again without a new query.
                mGreaterQueryView.setVisibility(View.GONE);
                rclt_sc_result_view.setVisibility(View.VISIBLE);
                mYBillStatusDetailView.setVisibility(View.GONE);
                mNBillStatusDetailView.setVisibility(View.GONE);
            }
        });
        // Handlers for the unchecked-bill detail view: temp save, submit, PDF download and back.
        mNBillStatusDetailView.setViewListener(new MEBSCConformDetailView.ConformDetailViewListener() {
            @Override
            public void onConformTempSaveButtonClick(MEBBillListResult detailViewModel) {
                // Builds a temp-save request for this one bill. The amounts are copied as they are
                // in the model, while the submit path passes them through transMoneyNoFormat.
                MEBEntBillCheckTempSaveParamsSModel mParamsSModel = new MEBEntBillCheckTempSaveParamsSModel();
                List<MEBTempSaveBillListParams> billList = new ArrayList<MEBTempSaveBillListParams>();
                MEBTempSaveBillListParams mTempSaveBillListParams = new MEBTempSaveBillListParams();
                mTempSaveBillListParams.setAccountId(detailViewModel.accountId);
                mTempSaveBillListParams.setBillNo(detailViewModel.billNo);
                mTempSaveBillListParams.setMasterActNo(detailViewModel.masterActNo);
                mTempSaveBillListParams.setActNo(detailViewModel.actNo);
                mTempSaveBillListParams.setCheckMonth(detailViewModel.checkMonth);
                mTempSaveBillListParams.setCurrency(detailViewModel.currency);
                mTempSaveBillListParams.setCurrentBalance(detailViewModel.currentBalance);
                mTempSaveBillListParams.setBillDetailBalance(detailViewModel.balance);
                mTempSaveBillListParams.setIsConform(detailViewModel.isConform);
                List<MEBTempSaveDetailListParams> detailList = new ArrayList<MEBTempSaveDetailListParams>();
                // One detail entry per unconformList item; an empty list sends an empty detail
                // list, and unconformList must not be null.
                for (int i = 0; i < detailViewModel.unconformList.size(); i++) {
                    MEBTempSaveDetailListParams mDetailListParams = new MEBTempSaveDetailListParams();
                    mDetailListParams.setVoucherNo(detailViewModel.unconformList.get(i).voucherNo);
                    mDetailListParams.setModifyDate(detailViewModel.unconformList.get(i).modifyDate);
                    mDetailListParams.setUnConformDetail(detailViewModel.unconformList.get(i).unConformDetail);
                    mDetailListParams.setAmount(detailViewModel.unconformList.get(i).amount);
                    mDetailListParams.setSummary(detailViewModel.unconformList.get(i).summary);
                    detailList.add(mDetailListParams);
                }
                mTempSaveBillListParams.setDetailList(detailList);
                billList.add(mTempSaveBillListParams);
                mParamsSModel.setBillList(billList);
                getEntBillCheckTempSave(mParamsSModel);
            }

            @Override
            public void onConformSubmitButtonClick(MEBBillListResult detailViewModel) {
                // true selects the single-bill submit path, which uses this model and keeps its
                // own voucher numbers.
                showRcltSCResultConfirmBtnView(detailViewModel, true);
            }

            @Override
            public void onConformBillCheckButtonClick(MEBBillListResult detailViewModel) {
                getEntBillCheckDownload(detailViewModel.billNo);
            }

            @Override
            public void onConformBackClick() {
                mGreaterQueryView.setVisibility(View.GONE);
                rclt_sc_result_view.setVisibility(View.VISIBLE);
                mYBillStatusDetailView.setVisibility(View.GONE);
                mNBillStatusDetailView.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Each request passes one of these codes, which comes back as Message.what in onTaskSuccess,
     * so each value must be distinct.
     */
    public static final int RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST = 0xff01;//查询内部操作账号
    public static final int RESULT_CODE_ENTBILLCHECKQUERYLIST = 0xff02;//对账单查询
    public static final int RESULT_CODE_ENTBILLCHECKQUERYFEEDBACKDETAIL = 0xff03;//问题单详情查询
    public static final int RESULT_CODE_ENTBILLCHECKSUBMIT = 0xff05;//对账单提交
    public static final int RESULT_CODE_ENTBILLCHECKTEMPSAVE = 0xff06;//对账单暂存

    /**
     * The row whose feedback detail was last requested. A second click before the reply arrives
     * replaces it, and the reply is then shown with the newer row.
     */
    private MEBBillListResult mBillListResult;

    /**
     * Must be called before any query reply or go-back click, since both call setShowTitle on the
     * parent.
     */
    public void setFaterContext(MEBReconciliationFragment fater) {
        this.mFaterContext = fater;
    }

    /**
     * Dispatches every successful reply by its code; each branch closes the progress dialog or
     * starts the next request.
     */
    @Override
    public void onTaskSuccess(Message result) {
        switch (result.what) {
            // 查询内部操作账号（成功）
            case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST:
                MEBEntOprAccountQueryListResultsModel accResultsModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
                this.mQueryOprAccountQueryListResult = accResultsModel.mQuery;
                // For example, 11 accounts show the manual form and close the progress dialog,
                // because no request follows; 10 accounts fall through to the automatic query.
                if (mQueryOprAccountQueryListResult.size() > ACC_MAX_SELECT_COUNT) {
                    closeProgressDialog();
                    isLessAccount = false;
                    mGreaterQueryView.setVisibility(View.VISIBLE);
                    rclt_sc_result_view.setVisibility(View.GONE);
                    mYBillStatusDetailView.setVisibility(View.GONE);
                    mNBillStatusDetailView.setVisibility(View.GONE);
                    mGreaterQueryView.setData(mSideMenu, mQueryOprAccountQueryListResult);
                } else if (mQueryOprAccountQueryListResult.size() > 0
                        && mQueryOprAccountQueryListResult.size() <= ACC_MAX_SELECT_COUNT) {
                    // One to ten accounts are all queried at once with the stored criteria, and
                    // that account list is kept for later refreshes.
                    showProgressDialog(getResStr(R.string.net_loadding_data));
                    isLessAccount = true;
                    MEBEntBillCheckQueryListParamsSModel mParams = new MEBEntBillCheckQueryListParamsSModel();
                    List<MEBAccountIdListParams> accountList = new ArrayList<MEBAccountIdListParams>();
                    mParams.billStatus = mBillStatus;
                    mParams.startMonth = mStartMonth;
                    mParams.endMonth = mEndMonth;
                    mParams.overdueFlag = mOverdueFlag;
                    for (int i = 0; i < mQueryOprAccountQueryListResult.size(); i++) {
                        MEBAccountIdListParams mAccountListParams = new MEBAccountIdListParams();
                        mAccountListParams.accountId = mQueryOprAccountQueryListResult.get(i).accountId;
                        accountList.add(mAccountListParams);
                    }
                    mAccountIdListParams = accountList;
                    mParams.accountIdList = mAccountIdListParams;
                    getEntBillCheckQueryList(mParams);
                } else {
                    closeProgressDialog();
                    showMessageDialog(getString(R.string.rclt_no_opr_acc));
                }
                break;
            // 对账单查询（成功）
            case RESULT_CODE_ENTBILLCHECKQUERYLIST:
                mEntBillCheckQueryListResultSModel = (MEBEntBillCheckQueryListResultSModel) result.obj;
                if (mEntBillCheckQueryListResultSModel != null) {
                    // strToInt turns null or empty into 0; a non-numeric totalNum throws.
                    mSCResultTotalNum = strToInt(mEntBillCheckQueryListResultSModel.totalNum);
                    if (mEntBillCheckQueryListResultSModel.billList.size() > 0) {
                        // Which controls appear depends on the mode: with ten or fewer accounts
                        // the requery button shows and the parent keeps its title; otherwise a
                        // go-back bar replaces the title.
                        if (isLessAccount) {
                            mLessQueryBtn.setVisibility(View.VISIBLE);
                            mFaterContext.setShowTitle(true);
                            relative_rclt_sc_result_goback.setVisibility(View.GONE);
                        } else {
                            relative_rclt_sc_result_goback.setVisibility(View.VISIBLE);
                            mFaterContext.setShowTitle(false);
                            mLessQueryBtn.setVisibility(View.GONE);
                        }
                        mGreaterQueryView.setVisibility(View.GONE);
                        rclt_sc_result_view.setVisibility(View.VISIBLE);
                        mYBillStatusDetailView.setVisibility(View.GONE);
                        mNBillStatusDetailView.setVisibility(View.GONE);
                        // Scroll position, horizontal offset and checks are reset before new rows
                        // load, so old selections cannot point into the new list.
                        rclt_sc_result_hvsv.setSelection(0);
                        rclt_sc_result_hvsv.onRefreshComplete();
                        rclt_sc_result_hvsv.resetHorScroll();
                        rclt_sc_result_hvsv.resetCheck();
                        // Checked mode uses the header without the checkbox column, disables
                        // checkboxes and hides submit. Unchecked mode enables checkboxes with the
                        // server total as the limit.
                        if (isCheck) {
                            tv_stmt_sum.setText(String.format(mContext.getString(R.string.rclt_sc_yes_to_check_the_total_num), mSCResultTotalNum + ""));
                            rclt_sc_result_hvsv.setTitleData(MEBRcltStatementCheckFragmentHelper.bulidHScrollHeader(mContext, false), ACC_LIST_HEADER_SIZE);
                            rclt_sc_result_hvsv.setCheckBoxEnable(false, -1);
                            mBtnSubmit.setVisibility(View.INVISIBLE);
                        } else {
                            rclt_sc_result_hvsv.setTitleData(MEBRcltStatementCheckFragmentHelper.bulidHScrollHeader(mContext, true), ACC_LIST_HEADER_SIZE);
                            rclt_sc_result_hvsv.setCheckBoxEnable(true, mSCResultTotalNum);
                            mBtnSubmit.setVisibility(View.VISIBLE);
                            tv_stmt_sum.setText(String.format(mContext.getString(R.string.rclt_sc_to_check_the_total_num), mSCResultTotalNum + ""));
                        }
                        // Refilled in place from billList, so row positions stay equal to the
                        // reply's billList indices.
                        if (mAccountListResult != null) {
                            mAccountListResult.clear();
                        }
                        mAccountListResult.addAll(mEntBillCheckQueryListResultSModel.billList);
                        handlerBillCheckQueryListResult(mSCResultTotalNum, mAccountListResult);
                        // Hides the side menu, for example the requery form, once results are
                        // shown.
                        hiddenTipsMenu();
                        closeProgressDialog();
                    } else {
                        // An empty result clears the table and count but still passes the empty
                        // list to the table, so no stale rows remain.
                        closeProgressDialog();
                        if (mAccountListResult != null) {
                            mAccountListResult.clear();
                        }
                        rclt_sc_result_hvsv.reset();
                        tv_stmt_sum.setText(String.format(mContext.getString(R.string.rclt_sc_to_check_the_total_num), "0"));
                        handlerBillCheckQueryListResult(mSCResultTotalNum, mAccountListResult);
                        showMessageDialog(getString(R.string.is_cbr_no_match_query_record));
                    }
                }
                break;
            case RESULT_CODE_ENTBILLCHECKQUERYFEEDBACKDETAIL:
                closeProgressDialog();
                MEBEntBillCheckQueryFeedbackDetailResultSModel mBillCheckQueryFeedbackDetailResultSModel = (MEBEntBillCheckQueryFeedbackDetailResultSModel) result.obj;
                if (mBillCheckQueryFeedbackDetailResultSModel != null) {
                    mYBillStatusDetailView.setVisibility(View.VISIBLE);
                    mNBillStatusDetailView.setVisibility(View.GONE);
                    // The reply's feedback list is combined with the row stored at click time.
                    if (mBillListResult != null) {
                        mYBillStatusDetailView.updateDetailData(mBillListResult, mBillCheckQueryFeedbackDetailResultSModel.feedbackDetailList);
                    }
                }
                break;
            // After a successful submit the confirm panel shows the outcome; the requery runs only
            // when the side menu is hidden and the panel reports precessed.
            case RESULT_CODE_ENTBILLCHECKSUBMIT:
                closeProgressDialog();
                MEBEntBillCheckSubmitResultSModel mBillCheckSubmitResultSModel = (MEBEntBillCheckSubmitResultSModel) result.obj;
                if (mBillCheckSubmitResultSModel != null) {
                    isPullListData = true;
                    mRcltSCResultSubmitView.updateMessage(mBillCheckSubmitResultSModel, isDetailSubmit);
                }
                break;
            case RESULT_CODE_ENTBILLCHECKTEMPSAVE:
                closeProgressDialog();
                MEBEntBillCheckTempSaveResultSModel mBillCheckTempSaveResultSModel = (MEBEntBillCheckTempSaveResultSModel) result.obj;
                // A successful temp save requeries right away, then reports how many bills matched
                // and how many did not.
                isPullListData = true;
                RefreshListView();
                if (mBillCheckTempSaveResultSModel != null) {
                    showMessageDialog("相符单数" + mBillCheckTempSaveResultSModel.getConformNum() + "不符单数" + mBillCheckTempSaveResultSModel.getUnConformNum());
                }
                break;
            default:
                // Codes not handled here go to the base class, and the progress dialog is closed.
                super.onTaskSuccess(result);
                closeProgressDialog();
                break;
        }
    }

    @Override
    public void onTaskFault(Message faultResult) {
        // Failure handling is left entirely to the base class.
        super.onTaskFault(faultResult);
    }

    /**
     * (初始化水平拖动组件)
     */
    private void initHorVerScrollView(MEBHorVerScrollView scrollView) {
        // The first checkbox limit is ACC_MAX_SELECT_COUNT; each unchecked-mode reply replaces it
        // with the server total.
        scrollView.setCheckBoxEnable(true, ACC_MAX_SELECT_COUNT);
        scrollView.setRefreshMode(0);
        scrollView.setOnItemClickListener(resultListItemClickListener);
        scrollView.setOnRefreshListener(resultListRefreshListener);
        scrollView.setTitleData(MEBRcltStatementCheckFragmentHelper.bulidHScrollHeader(mContext, true),
                ACC_LIST_HEADER_SIZE);
    }

    /**
     * 数据列表已选择的账户发生改变
     *
     * @param position
     * @param isCheck
     */
    private void actionACCSelectedChange(int position, boolean isCheck) {
        // The parameter isCheck hides the field of the same name. The message is shown only when
        // exactly ten rows are selected and this change is an uncheck.
        mResultSelectPosition.clear();
        mResultSelectPosition.addAll(rclt_sc_result_hvsv.getSelectedData());
        if (mResultSelectPosition.size() == ACC_MAX_SELECT_COUNT
                && !isCheck) {
            showMessageDialog(mContext
                    .getString(R.string.query_more_query_num));
            return;
        }
    }

    /**
     * 处理对账单查询返回值
     *
     * @param totalSize
     * @param accountListResult
     */
    private void handlerBillCheckQueryListResult(int totalSize,
                                                 List<MEBBillListResult> accountListResult) {
        List<MEBHorVerScrollViewModels> buildHScrollViewModels = null;
        // The flag passed is the opposite of isCheck: true builds selectable rows for unchecked
        // bills, false builds rows for checked bills.
        if (isCheck) {
            buildHScrollViewModels = MEBRcltStatementCheckFragmentHelper
                    .buildResultScrollViewModels(mContext, accountListResult, false);
        } else {
            buildHScrollViewModels = MEBRcltStatementCheckFragmentHelper
                    .buildResultScrollViewModels(mContext, accountListResult, true);
        }

        // The header size is passed so row positions line up below the two header rows.
        rclt_sc_result_hvsv.setContentData(buildHScrollViewModels, totalSize,
                ACC_LIST_HEADER_SIZE);
    }

    /**
     * The mode and model go into fields because the confirm listener below is created only once
     * and must read the current submit's data when clicked.
     */
    private void showRcltSCResultConfirmBtnView(final MEBBillListResult mResulModel, final boolean isDetail) {
        isDetailSubmit = isDetail;
        mSubmitBillResult = mResulModel;
        if (mRcltSCResultSubmitView == null) {
            mRcltSCResultSubmitView = new MEBStatementCheckResultSubmitView(mContext);
            // 监听只创建一次，本次提交的数据从字段读取
            mRcltSCResultSubmitView.setConfirmBtnOnClick(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 点击提交按钮
                    if (isDetailSubmit) {
                        MEBEntBillCheckSubmitParamsSModel mParamsSModel = new MEBEntBillCheckSubmitParamsSModel();
                        List<MEBBillListParams> billList = new ArrayList<MEBBillListParams>();
                        List<MEBDetailListParams> detailList = new ArrayList<MEBDetailListParams>();
                        MEBBillListParams mBillListParams = new MEBBillListParams();
                        // Balance and amount fields are passed through transMoneyNoFormat with the
                        // bill's currency before they are sent.
                        mBillListParams.setAccountId(mSubmitBillResult.accountId);
                        mBillListParams.setBillNo(mSubmitBillResult.billNo);
                        mBillListParams.setMasterActNo(mSubmitBillResult.masterActNo);
                        mBillListParams.setActNo(mSubmitBillResult.actNo);
                        mBillListParams.setCheckMonth(mSubmitBillResult.checkMonth);
                        mBillListParams.setCurrentBalance(MEBPublicUtils.transMoneyNoFormat(mSubmitBillResult.currentBalance, mSubmitBillResult.currency));
                        mBillListParams.setBillDetailBalance(MEBPublicUtils.transMoneyNoFormat(mSubmitBillResult.balance, mSubmitBillResult.currency));
                        mBillListParams.setIsConform(mSubmitBillResult.isConform);
                        for (int j = 0; j < mSubmitBillResult.unconformList.size(); j++) {
                            MEBDetailListParams mDetailListParams = new MEBDetailListParams();
                            mDetailListParams.setVoucherNo(mSubmitBillResult.unconformList.get(j).voucherNo);
                            mDetailListParams.setModifyDate(mSubmitBillResult.unconformList.get(j).modifyDate);
                            mDetailListParams.setUnConformDetail(mSubmitBillResult.unconformList.get(j).unConformDetail);
                            mDetailListParams.setAmount(MEBPublicUtils.transMoneyNoFormat(mSubmitBillResult.unconformList.get(j).amount, mSubmitBillResult.currency));
                            mDetailListParams.setSummary(mSubmitBillResult.unconformList.get(j).summary);
                            detailList.add(mDetailListParams);
                        }
                        mBillListParams.setDetailList(detailList);
                        billList.add(mBillListParams);
                        mParamsSModel.setBillList(billList);
                        getEntBillCheckSubmit(mParamsSModel);
                    } else {
                        // One request entry is built per selected row. returnSelectData rebuilds
                        // its list on every call, so the loop relies on the selection staying the
                        // same while it runs.
                        MEBEntBillCheckSubmitParamsSModel mParamsSModel = new MEBEntBillCheckSubmitParamsSModel();
                        List<MEBBillListParams> billList = new ArrayList<MEBBillListParams>();
                        for (int i = 0; i < returnSelectData().size(); i++) {
                            List<MEBDetailListParams> detailList = new ArrayList<MEBDetailListParams>();
                            MEBBillListParams mBillListParams = new MEBBillListParams();
                            mBillListParams.setAccountId(returnSelectData().get(i).accountId);
                            mBillListParams.setBillNo(returnSelectData().get(i).billNo);
                            mBillListParams.setMasterActNo(returnSelectData().get(i).masterActNo);
                            mBillListParams.setActNo(returnSelectData().get(i).actNo);
                            mBillListParams.setCheckMonth(returnSelectData().get(i).checkMonth);
                            mBillListParams.setCurrentBalance(MEBPublicUtils.transMoneyNoFormat(returnSelectData().get(i).currentBalance, returnSelectData().get(i).currency));
                            mBillListParams.setBillDetailBalance(MEBPublicUtils.transMoneyNoFormat(returnSelectData().get(i).balance, returnSelectData().get(i).currency));
                            mBillListParams.setIsConform(returnSelectData().get(i).isConform);
                            for (int j = 0; j < returnSelectData().get(i).unconformList.size(); j++) {
                                MEBDetailListParams mDetailListParams = new MEBDetailListParams();
                                // Voucher numbers are renumbered from 1 within each bill; for
                                // example, three unconform entries become "1", "2" and "3".
                                mDetailListParams.setVoucherNo(j + 1 + "");
                                mDetailListParams.setModifyDate(returnSelectData().get(i).unconformList.get(j).modifyDate);
                                mDetailListParams.setUnConformDetail(returnSelectData().get(i).unconformList.get(j).unConformDetail);
                                mDetailListParams.setAmount(MEBPublicUtils.transMoneyNoFormat(returnSelectData().get(i).unconformList.get(j).amount, returnSelectData().get(i).currency));
                                mDetailListParams.setSummary(returnSelectData().get(i).unconformList.get(j).summary);
                                detailList.add(mDetailListParams);
                            }
                            mBillListParams.setDetailList(detailList);
                            billList.add(mBillListParams);
                        }
                        mParamsSModel.setBillList(billList);
                        getEntBillCheckSubmit(mParamsSModel);
                    }
                }
            });
        }
        // The panel shows either all selected rows or the single detail bill, matching the path
        // the listener will take.
        if (!isDetail) {
            mRcltSCResultSubmitView.setData(returnSelectData());
        } else {
            mRcltSCResultSubmitView.setData(mResulModel);
        }
        // Shown in the shared side menu, whose hidden listener triggers the requery after a
        // successful submit.
        showOffsideView(mRcltSCResultSubmitView, R.string.submit);
    }


    /**
     * Maps selected positions to rows of mAccountListResult, so each position must be a valid
     * index into the current list.
     */
    private List<MEBBillListResult> returnSelectData() {
        List<MEBBillListResult> mListResult = new ArrayList<MEBBillListResult>();
        for (int i = 0; i < rclt_sc_result_hvsv.getSelectedData().size(); i++) {
            mListResult.add(mAccountListResult.get(Integer.valueOf(rclt_sc_result_hvsv.getSelectedData().get(i))));
        }
        return mListResult;
    }

    /**
     * 判断,是否加载更多
     *
     * @return
     */
    private boolean isLoadAllRecord() {
        // True only when some, but not all, rows are loaded; for example 20 of 35 gives true,
        // while 35 of 35 or an empty list gives false.
        return mAccountListResult != null && mAccountListResult.size() != 0
                && mAccountListResult.size() < mSCResultTotalNum;
    }

    private void endRefresh(long delayed) {
        // A delay of zero or less ends the refresh at once and leaves the progress dialog alone; a
        // positive delay closes both later on the handler.
        if (delayed <= 0) {
            rclt_sc_result_hvsv.onRefreshComplete();
            return;
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeProgressDialog();
                rclt_sc_result_hvsv.onRefreshComplete();
            }
        }, delayed);
    }


    /**
     * 查询内部操作账号
     *
     */
    private void getEntOprAccountQueryList() {
        // The progress dialog is shown before the function id check, and an empty id returns with
        // a message without sending a request.
        showProgressDialog(getResStr(R.string.net_loadding_data));
        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
        params.composite = "";
        params.composFlag = "";

        // Derived from segMentId, so initData must set that first.
        params.functionId = getFunctionId();
        if (TextUtils.isEmpty(params.functionId)) {
            showMessageDialog(mContext.getResources().getString(R.string.trade_unsupport_product));
            return;
        }
        mTransactQueryCommonService.getEntOprAccountQueryList(params, MEBEntOprAccountQueryListResultsModel.class, RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST);
    }

    /**
     * 对账单查询
     *
     * @param mParamsSModel
     */
    private void getEntBillCheckQueryList(MEBEntBillCheckQueryListParamsSModel mParamsSModel) {
        // Each request shows the progress dialog; the matching onTaskSuccess branch closes it.
        showProgressDialog(getResStr(R.string.net_loadding_data));
        mRcltStatementCheckService.entBillCheckQueryList(mParamsSModel, MEBEntBillCheckQueryListResultSModel.class, RESULT_CODE_ENTBILLCHECKQUERYLIST);
    }

    /**
     * 对账单提交
     *
     * @param mParamsSModel
     */
    private void getEntBillCheckSubmit(MEBEntBillCheckSubmitParamsSModel mParamsSModel) {
        showProgressDialog(getResStr(R.string.net_loadding_data));
        mRcltStatementCheckService.entBillCheckSubmit(mParamsSModel, MEBEntBillCheckSubmitResultSModel.class, RESULT_CODE_ENTBILLCHECKSUBMIT);
    }

    /**
     * 对账单暂存
     *
     * @param mParamsSModel
     */
    private void getEntBillCheckTempSave(MEBEntBillCheckTempSaveParamsSModel mParamsSModel) {
        showProgressDialog(getResStr(R.string.net_loadding_data));
        mRcltStatementCheckService.entBillCheckTempSave(mParamsSModel, MEBEntBillCheckTempSaveResultSModel.class, RESULT_CODE_ENTBILLCHECKTEMPSAVE);
    }

    /**
     * 余额对账单下载
     *
     * @param mBillNo
     */
    private void getEntBillCheckDownload(String mBillNo) {
        // The reply goes to mMABPdfOpenHandler, which closes the dialog and opens the file on
        // success.
        MEBEntBillCheckDownloadParamsSModel mParamsSModel = new MEBEntBillCheckDownloadParamsSModel();
        mParamsSModel.billNo = mBillNo;
        showProgressDialog(getResStr(R.string.net_loadding_data));
        mRcltStatementCheckService.entBillCheckDownload(mParamsSModel, mMABPdfOpenHandler);
    }

    /**
     * 交易明细对账单下载
     *
     * @param mParamsSModel
     */
    private void getEntBillCheckDetailDownload(MEBEntBillCheckDetailDownloadParamsSModel mParamsSModel) {
        showProgressDialog(getResStr(R.string.net_loadding_data));
        // Uses the same PDF handler as the balance-statement download.
        mRcltStatementCheckService.entBillCheckDetailDownload(mParamsSModel, mMABPdfOpenHandler);
    }

    /**
     * 问题单详情查询
     *
     * @param mParamsSModel
     */
    private void getEntBillCheckQueryFeedbackDetail(MEBEntBillCheckQueryFeedbackDetailParamsSModel mParamsSModel) {
        showProgressDialog(getResStr(R.string.net_loadding_data));
        mRcltStatementCheckService.entBillCheckQueryFeedbackDetail(mParamsSModel, MEBEntBillCheckQueryFeedbackDetailResultSModel.class, RESULT_CODE_ENTBILLCHECKQUERYFEEDBACKDETAIL);
    }

    /**
     * [功能描述] 获得政企客户标识
     *
     * @return
     */
    private String getMentID() {
        // Reads static operator info, which must already be set, or this call fails with a
        // NullPointerException.
        MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
        return currentOperatorInfo.segmentId;
    }

    /**
     * [功能描述] 根据政企客户标识提供功能 id : 5 对应 EF2101，
     * 4 对应 EB210，其余为空
     *
     * @return
     */
    protected String getFunctionId() {
        // Any segment other than "5" or "4" gives an empty id, and the account query then stops
        // with a message.
        String functionId = "";
        if ("5".equals(segMentId)) {
            functionId = "EF2101";
        } else if ("4".equals(segMentId)) {
            functionId = "EB210";
        }
        return functionId;
    }

    /**
     * 隐藏提示菜单
     */
    private void hiddenTipsMenu() {
        // Hides the shared side menu, whatever panel it currently holds.
        mSideMenu.hiddenMenu();
    }

    /**
     * 显示侧滑界面
     *
     * @param tipView 侧滑显示的界面
     * @param ids     表头
     */
    private void showOffsideView(View tipView, int ids) {
        // The side menu is reused for each panel, so content, title and hidden listener are all
        // set again before it is shown.
        mSideMenu.setContentView(tipView, true);
        mSideMenu.setTitleText(getResources().getText(ids).toString());
        mSideMenu.setOnMenuHiddenListener(onMenuHiddenListener);
        mSideMenu.showMenu();
    }

    MEBSideMenuView.OnMenuHiddenListener onMenuHiddenListener = new MEBSideMenuView.OnMenuHiddenListener() {

        @Override
        public void onMenuHidden() {
            // 提交成功后刷新界面数据
            if (mRcltSCResultSubmitView.precessed) {
                RefreshListView();
            }
        }
    };

    /**
     * 设置字体加粗
     *
     * @param sourceStr  要加粗的字符串
     * @param startIndex 开始位置
     * @param endIndex   结束位置
     * @return {@link android.text.SpannableString}
     */

    private SpannableString setTextBold(String sourceStr, int startIndex, int endIndex) {
        // Applies dark-gray color and fake bold to characters from startIndex up to, but not
        // including, endIndex; for example, indices 2 and 4 on a six-character string restyle the
        // third and fourth characters. Indices outside the string make setSpan throw.
        SpannableString spannableString = new SpannableString(sourceStr);
        spannableString.setSpan(new CharacterStyle() {
            @Override
            public void updateDrawState(TextPaint tp) {
                tp.setColor(getResources().getColor(R.color.text_color_dark_gray));
                tp.setFakeBoldText(true);
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 刷新列表
     */
    private void RefreshListView() {
        // Repeats the last query from the stored criteria. The flag is cleared after sending, so a
        // second trigger from the same success does nothing.
        if (isPullListData) {
            mGreaterQueryView.setVisibility(View.GONE);
            rclt_sc_result_view.setVisibility(View.VISIBLE);
            mYBillStatusDetailView.setVisibility(View.GONE);
            mNBillStatusDetailView.setVisibility(View.GONE);
            MEBEntBillCheckQueryListParamsSModel mBillCheckQueryList = new MEBEntBillCheckQueryListParamsSModel();
            mBillCheckQueryList.startMonth = mStartMonth;
            mBillCheckQueryList.endMonth = mEndMonth;
            mBillCheckQueryList.overdueFlag = mOverdueFlag;
            mBillCheckQueryList.billStatus = mBillStatus;
            mBillCheckQueryList.accountIdList = mAccountIdListParams;
            getEntBillCheckQueryList(mBillCheckQueryList);
            isPullListData = false;
        }
    }

    /**
     * 字符串转换成int类型
     *
     * @param number
     * @return
     */
    private int strToInt(String number) {
        int totalNum = 0;
        // null and "" both give 0; for example "35" gives 35, and text that is not a number throws
        // NumberFormatException.
        if ("".equals(number) || number == null) {
            totalNum = 0;
        } else {
            totalNum = Integer.valueOf(number);
        }
        return totalNum;
    }

    private String getResStr(int resources) {
        // Looks the string up through mContext, so it only works once mContext is set.
        return mContext.getResources().getString(resources);
    }

    /**
     * 删除斜杠
     */
    private String deleteCutoffLine(String srcStr) {
        // Removes every slash, turning the year/month text from format into digits only.
        return srcStr.replace("/", "");
    }

}
