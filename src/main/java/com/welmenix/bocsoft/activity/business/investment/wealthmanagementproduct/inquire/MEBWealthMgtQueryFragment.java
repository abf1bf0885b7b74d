/*
 * Drives a two-tab screen for looking up wealth management records: tab 0 lists bank trade records
 * and tab 1 lists online banking operation records, and tab 1 switches to an agreement-product
 * query when the business type is "4". Start-up first requests the signed wealth accounts and
 * feeds them to both query forms. Each form's query callback checks the date range, then sends a
 * paged request of 50 rows tagged with a result code. onTaskSuccess routes each reply to a handler
 * by that code, and the handler fills the shared result list views. The query callbacks, handlers,
 * adapter and item-click listener all read the shared fields topViewPos, finTradeTypeStatus and
 * currentIndex to pick which data set and row type to use.
 */
package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.inquire;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entFinWealthQueryDetail.MEBEntFinWealthQueryDetailParamSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entFinWealthQueryDetail.MEBEntFinWealthQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entFinWealthQuerySubmit.MEBEntFinWealthQuerySubmitParamSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entFinWealthQuerySubmit.MEBEntFinWealthQuerySubmitResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entFinWealthQueryXpad.MEBEntFinWealthQueryXpadParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entFinWealthQueryXpad.MEBEntFinWealthQueryXpadResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entInvestProtQuery.MEBEntInvestProtQueryParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entInvestProtQuery.MEBEntInvestProtQueryResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entInvestProtQueryDetail.MEBEntInvestProtQueryDetailParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entInvestProtQueryDetail.MEBEntInvestProtQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entfinWealthproductpositionquerylist.MEBEntFinWealthProductPositionQueryListResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBEntWealthAccountQueryParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBEntWealthAccountQueryResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBWealthAccountListResult;
import com.welmenix.bocsoft.models.business.mainmenu.MEBMenuUtils;
import com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.inquire.MEBWealthQueryService;
import com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurService;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.MEBWealthMgtProductBaseDetailView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.MEBWealthMgtProductDetailModelUtils;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.investmentitemview.authandinquerydemition.MEBAuthDemitionBaseInvestmentItemView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.loadview.MEBHomeLoadPageBaseAdapter;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.loadview.MEBHomeLoadPageListView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.orderproductagreement.MEBIvProductCommonOrderProductAgreementDetailModel;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.orderproductagreement.MEBIvProductCommonOrderProductAgreementDetailView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.inquire.MEBWealthMgtBankTradeQueryTermView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.inquire.MEBWealthMgtOperateRecordQueryTermView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.inquire.MEBWealthMgtQueryResultItemView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.inquire.MEBWealthMgtQueryResultView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.regex.MEBInvestmentServiceRegexUtil;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Besides the listeners it registers in setListener, the fragment is itself a click listener that
 * opens the start or end date popup for the two date buttons.
 */
public class MEBWealthMgtQueryFragment extends MEBBaseFragment implements View.OnClickListener
{

    /**
     * Two-position switch: position 0 shows the trade record form and position 1 the operation
     * record form. onBack of either result view sets it back programmatically.
     */
    private MEBTopSwitchView wealth_mgt_query_topSwitchButton;

    /**
     * Query form for tab 0. Its listener hands over the account id and date strings, which are
     * copied into fields before the request is built.
     */
    private MEBWealthMgtBankTradeQueryTermView view_bank_trade_record;

    /**
     * Query form for tab 1. The request builders read the trade status, business type, account and
     * dates straight from this view each time they run, including pull-down and load-more
     * requests.
     */
    private MEBWealthMgtOperateRecordQueryTermView view_bank_operate_record;

    /**
     * resultView shows tab 0 rows. resultOprView shows tab 1 rows for both the normal submit query
     * and the type "4" agreement query, so the two tab 1 paths share one list.
     */
    private MEBWealthMgtQueryResultView resultView, resultOprView;

    /**
     * Shared detail panel: tab 0 rows fill it locally from the clicked row, and tab 1
     * non-agreement rows fill it from a server detail reply.
     */
    private MEBWealthMgtProductBaseDetailView detailView;

    /**
     * Detail panel used only for type "4" agreement rows, filled by handleWealthAMQueryDetail.
     */
    private MEBIvProductCommonOrderProductAgreementDetailView agreementDetailView;

    /**
     * Used only for the signed-account query, created in initData.
     */
    private MEBIvProductInqPurService mMEBProductsInquiryPurchaseService;

    /**
     * Sends every list and detail request on this screen, created in initData.
     */
    private MEBWealthQueryService mWealthQueryService;

    /**
     * Each request passes one of these codes and onTaskSuccess switches on Message.what with the
     * same values, so every code must stay distinct and match one case there.
     */
    private final int RESULT_CODE_ACCOUNT_QUERY = 1;

    private final int RESULT_CODE_BANK_TRADE_RECORD_QUERY = 2;

    /**
     * A pull-down code differs from its plain query code only in the isPullDown flag given to the
     * handler, which makes an empty first page still show the result view instead of a dialog.
     */
    private final int RESULT_CODE_BANK_TRADE_RECORD_QUERY_PULLDOWN = 18;

    /**
     * Load-more code: the request offset becomes currentIndex * 50 and the handler appends the
     * page instead of replacing the list.
     */
    private final int RESULT_CODE_BANK_TRADE_RECORD_QUERY_MORE = 3;

    private final int RESULT_CODE_BANK_OPERATE_RECORD_QUERY = 4;

    /**
     * Pull-down code for tab 1. The pull-down listener also stores it in curr_code when the
     * agreement path is used, so the loading dialog's close handling covers both tab 1 paths.
     */
    private final int RESULT_CODE_BANK_OPERATE_RECORD_QUERY_PULLDOWN = 16;

    private final int RESULT_CODE_BANK_OPERATE_RECORD_QUERY_MORE = 5;

    /**
     * Reply code for an operation record detail, dispatched to handleWealthQueryDetail.
     */
    private final int RESULT_CODE_BANK_OPERATE_RECORD_DETAIL = 6;

    /**
     * Codes 7, 17, 8 and 9 belong to the type "4" agreement path and route to handleAMQuerySubmit
     * or handleWealthAMQueryDetail.
     */
    private final int RESULT_CODE_BANK_OPERATE_RECORD_AM_QUERY = 7;

    private final int RESULT_CODE_BANK_OPERATE_RECORD_AM_QUERY_PULLDOWN = 17;

    private final int RESULT_CODE_BANK_OPERATE_RECORD_AM_QUERY_MORE = 8;

    private final int RESULT_CODE_BANK_OPERATE_RECORD_AM_DETAIL = 9;

    /**
     * Set to true each time the account query succeeds.
     */
    private boolean isAccountAccessed;

    private boolean isFromFixedAcc;

    /**
     * Account used by the tab 0 request. It defaults to the first signed account and is
     * overwritten by either form's query listener.
     */
    private String wealthAccountId;

    /**
     * Kept index-aligned with signedList: entry i of signedList is the display label for account i
     * here. Both are handed together to the two forms.
     */
    private List<MEBWealthAccountListResult> signedAccountList = new ArrayList<MEBWealthAccountListResult>();

    /**
     * Display labels built as accountName/accountNo/bankName, one per signed account.
     */
    private List<String> signedList = new ArrayList<String>();

    /**
     * Date strings taken from the last query listener call. Every list request, including
     * pull-down and load-more, checks them with dateRangeVerify before sending.
     */
    private String startDate, endDate;

    private MEBSetDatePopView mSetStartDatePopView, mSetEndDatePopView;

    /**
     * Dates edited by initDateWindow; each picker change rewrites one calendar field of these
     * objects.
     */
    private Date mStartDate = new Date();

    private Date mEndDate = new Date();

    /**
     * Formats the picked date for the button text as year/month/day separated by slashes.
     */
    private SimpleDateFormat sFormat = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Current tab, 0 or 1. The adapter, the item click listener, isLoadAllRecord and the detail
     * back button all branch on it.
     */
    private int topViewPos;

    /**
     * Number of pages loaded for the current query. It is reset to 0 by a new query, pull-down or
     * tab switch and incremented by each list handler. Load-more uses currentIndex * 50 as the
     * offset: after the first page it is 1, so the next request asks from row 50, then from row
     * 100.
     */
    private int currentIndex = 0;

    private boolean isIndexOperationrecord = true, isIndexBank = true;

    /**
     * Total record counts as strings from the server. isLoadAllRecord compares them with the
     * loaded list sizes, and mProTotalNum is shared by both tab 1 paths.
     */
    private String mProTotalNum = "", mBankTotalNum = "";

    /**
     * Rows gathered for the current query of each kind. A first page or pull-down replaces the
     * list with the reply's list, and load-more appends, so the size counts all loaded rows.
     */
    private List<MEBEntFinWealthQueryXpadResultSModel.XpadQueryListResultModel> mXpadQuerylist = null;

    private List<MEBEntFinWealthQuerySubmitResultSModel.DbQueryListResultModel> mDbQuerylist = null;

    private List<MEBEntInvestProtQueryResultSModel.AMDbQueryListResultModel> amDbQuerylist = null;

    /**
     * Last pull-down or load-more code sent. It is kept until another one is stored and is read
     * only by the loading dialog click handler.
     */
    private int curr_code = -1;

    /**
     * Paging modes bound to resultOprView and resultView by initTransTypeListView.
     */
    private MEBHomeLoadPageListView.MEBLoadListViewMode mOperatemodel = new MEBHomeLoadPageListView.MEBLoadListViewMode();

    private MEBHomeLoadPageListView.MEBLoadListViewMode mBankmodel = new MEBHomeLoadPageListView.MEBLoadListViewMode();

    /**
     * Link to the product signing page. It is hidden when the account query returns no accounts.
     */
    private TextView ivproduct_sign;

    // 是否已签约
    private View layout_query_view, rl_query_account_fail, ll_account_0;

    private String finQueryTrsStatus;

    /**
     * Business type last read from the operation form. The value "4" selects the agreement path in
     * the listeners, adapter, item click and isLoadAllRecord.
     */
    private String finTradeTypeStatus;

    /**
     * Last agreement list reply, passed to each agreement row in updateItem.
     */
    private MEBEntInvestProtQueryResultSModel amEntInvestProtQueryResultSModel;

    /**
     * Time of the last load-more call on each list, used for the 500 ms debounce.
     */
    private long lastClickTimeBankPull = 0;

    private long lastClickTimeOperatePull = 0;

    @Override
    protected void initActivity()
    {
    }

    /**
     * Binds every view field. initData and setListener dereference these fields, so this binding
     * has to happen before they run.
     */
    @Override
    protected void initView()
    {
        wealth_mgt_query_topSwitchButton = (MEBTopSwitchView) findViewById(R.id.wealth_mgt_query_topSwitchButton);
        view_bank_trade_record = (MEBWealthMgtBankTradeQueryTermView) findViewById(R.id.view_bank_trade_record);
        view_bank_operate_record = (MEBWealthMgtOperateRecordQueryTermView) findViewById(R.id.view_bank_operate_record);
        resultView = (MEBWealthMgtQueryResultView) findViewById(R.id.wealth_mgt_query_result_view);
        resultOprView = (MEBWealthMgtQueryResultView) findViewById(R.id.wealth_mgt_query_por_result_view);
        detailView = (MEBWealthMgtProductBaseDetailView) findViewById(R.id.wealth_mgt_query_detail_view);
        agreementDetailView = (MEBIvProductCommonOrderProductAgreementDetailView) findViewById(R.id.agreementDetailView);
        rl_query_account_fail = findViewById(R.id.rl_query_account_fail);
        ll_account_0 = findViewById(R.id.ll_account_0);
        ivproduct_sign = (TextView) findViewById(R.id.ivproduct_sign);
        layout_query_view = findViewById(R.id.layout_query_view);
    }

    @Override
    protected void initData()
    {
        // Tags later saveUserAction calls with this module key.
        MEBCollectComm.mCurrentModule = "AP_IV_SH";
        // Both services receive this fragment along with the request codes that onTaskSuccess and
        // onTaskFault later switch on.
        mMEBProductsInquiryPurchaseService = new MEBIvProductInqPurService(mContext, this);
        mWealthQueryService = new MEBWealthQueryService(mContext, this);
        wealth_mgt_query_topSwitchButton.setButtonText(getText(R.string.bank_trade_record_query),
                getText(R.string.bank_operate_record_query));
        // Starts on the trade record tab, which matches the default topViewPos of 0.
        wealth_mgt_query_topSwitchButton.setSelect(0);
        // Binds both paging models before any request goes out, so the list views already have an
        // adapter when the first reply arrives.
        initTransTypeListView(0);
        initTransTypeListView(1);
        // The account query runs last, after the views are prepared; its reply decides whether the
        // query form, the no-account layout or the retry layout is shown.
        getEntWealthAccountQuery();
    }

    @Override
    protected void setListener()
    {
        setLoadingOnClickListener(new MEBLoadingDialog.OnLoadingClickListener()
        {

            // Tapping the loading dialog only has an effect when the last stored code is a
            // pull-down or load-more code. It closes the dialog and stops the refresh animation of
            // whichever result view is visible, checking the trade view first.
            @Override
            public void onLoadingClick(boolean isColose)
            {
                // LOADING点击关闭 只有上拉下拉响应
                if (curr_code == RESULT_CODE_BANK_TRADE_RECORD_QUERY_PULLDOWN
                        || curr_code == RESULT_CODE_BANK_TRADE_RECORD_QUERY_MORE
                        || curr_code == RESULT_CODE_BANK_OPERATE_RECORD_QUERY_PULLDOWN
                        || curr_code == RESULT_CODE_BANK_OPERATE_RECORD_QUERY_MORE)
                {
                    closeProgressDialog();
                    if (resultView.getVisibility() == View.VISIBLE)
                    {
                        resultView.listView.endRefrash();
                    }
                    else if (resultOprView.getVisibility() == View.VISIBLE)
                    {
                        resultOprView.listView.endRefrash();
                    }
                }
            }
        });
        // 去产品签约页面
        ivproduct_sign.setOnClickListener(new View.OnClickListener()
        {

            // The cast requires the host activity to be MEBMainActivity.
            @Override
            public void onClick(View v)
            {
                ((MEBMainActivity) getActivity()).jumpToFragment(600100600);
            }
        });
        rl_query_account_fail.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // The failure layout works as a retry button for the account query.
                getEntWealthAccountQuery();
            }
        });
        wealth_mgt_query_topSwitchButton.setTopClickListener(new MEBTopSwitchView.TopClickListener()
        {

            @Override
            public void onTopClick(String tag, int pos)
            {
                // Only the query forms are swapped here; the result views keep their visibility.
                // setQueryVisibile is called only for tab 1.
                if (pos == 0)
                {
                    view_bank_trade_record.setVisibility(View.VISIBLE);
                    view_bank_operate_record.setVisibility(View.GONE);
                    saveUserAction("AP_IV_SH_BS001");
                }
                else if (pos == 1)
                {
                    view_bank_trade_record.setVisibility(View.GONE);
                    view_bank_operate_record.setVisibility(View.VISIBLE);
                    view_bank_operate_record.setQueryVisibile(pos);
                    saveUserAction("AP_IV_SH_BS002");
                }
                // The tab index and page counter are updated for any position, including values
                // other than 0 and 1.
                topViewPos = pos;
                currentIndex = 0;
            }

            @Override
            public void onReClick(String tag, int pos)
            {

            }
        });
        view_bank_trade_record.setOnQueryListener(new MEBWealthMgtBankTradeQueryTermView.OnQueryListener()
        {

            @Override
            public void onQuery(String wealthAccountId, String startDate, String endDate)
            {
                // Copies the form values into fields because pull-down and load-more later rebuild
                // the request from these fields without asking the form again.
                MEBWealthMgtQueryFragment.this.wealthAccountId = wealthAccountId;
                MEBWealthMgtQueryFragment.this.startDate = startDate;
                MEBWealthMgtQueryFragment.this.endDate = endDate;
                currentIndex = 0;
                // A fresh list drops rows from the previous query before the new first page
                // arrives.
                mXpadQuerylist = new ArrayList<MEBEntFinWealthQueryXpadResultSModel.XpadQueryListResultModel>();
                // curr_code is not changed here, so it keeps whatever pull-down or load-more code
                // was stored before.
                getEntFinWealthQueryXpad(RESULT_CODE_BANK_TRADE_RECORD_QUERY);
                saveUserAction("AP_IV_SH_BT002");
            }
        });
        view_bank_operate_record.setOnQueryListener(new MEBWealthMgtOperateRecordQueryTermView.OnQueryListener()
        {

            @Override
            public void onQuery(String wealthAccountId, String finQueryTrsStatus,
                                String finTradeTypeStatus, String startDate, String endDate)
            {

                currentIndex = 0;
                // Type "4" goes to the agreement query and every other type goes to the submit
                // query. Both store the same fields, but only the second records a user action.
                if ("4".equals(finTradeTypeStatus))
                {
                    LogUtil.d("cs------网银操作记录查询监听事件--协议管理-" + finTradeTypeStatus);
                    amDbQuerylist = new ArrayList<MEBEntInvestProtQueryResultSModel.AMDbQueryListResultModel>();
                    MEBWealthMgtQueryFragment.this.wealthAccountId = wealthAccountId;
                    MEBWealthMgtQueryFragment.this.finQueryTrsStatus = finQueryTrsStatus;
                    MEBWealthMgtQueryFragment.this.finTradeTypeStatus = finTradeTypeStatus;
                    MEBWealthMgtQueryFragment.this.startDate = startDate;
                    MEBWealthMgtQueryFragment.this.endDate = endDate;
                    getEntInvestProtQuery(RESULT_CODE_BANK_OPERATE_RECORD_AM_QUERY);
                }
                else
                {
                    LogUtil.d("cs------网银操作记录查询监听事件--其他三个事件-" + finTradeTypeStatus);
                    mDbQuerylist = new ArrayList<MEBEntFinWealthQuerySubmitResultSModel.DbQueryListResultModel>();
                    MEBWealthMgtQueryFragment.this.wealthAccountId = wealthAccountId;
                    MEBWealthMgtQueryFragment.this.finQueryTrsStatus = finQueryTrsStatus;
                    MEBWealthMgtQueryFragment.this.finTradeTypeStatus = finTradeTypeStatus;
                    MEBWealthMgtQueryFragment.this.startDate = startDate;
                    MEBWealthMgtQueryFragment.this.endDate = endDate;
                    getEntFinWealthQuerySubmit(RESULT_CODE_BANK_OPERATE_RECORD_QUERY);
                    saveUserAction("AP_IV_SH_BT004");
                }
            }
        });
        resultView.setViewListener(new MEBWealthMgtQueryResultView.OnQueryResultViewListener()
        {

            // Pull-down reloads from offset 0 using the account and dates stored by the last
            // query, and remembers the code for the loading dialog handler.
            @Override
            public void pullDownLoadDate()
            {

                currentIndex = 0;
                curr_code = RESULT_CODE_BANK_TRADE_RECORD_QUERY_PULLDOWN;
                getEntFinWealthQueryXpad(RESULT_CODE_BANK_TRADE_RECORD_QUERY_PULLDOWN);
            }

            // Returns to the tab 0 query form and hides the result list, resetting the page
            // counter.
            @Override
            public void onBack()
            {
                wealth_mgt_query_topSwitchButton.setSelect(0);
                currentIndex = 0;
                topViewPos = 0;
                view_bank_trade_record.setVisibility(View.VISIBLE);
                view_bank_operate_record.setVisibility(View.GONE);
                resultView.setVisibility(View.GONE);
                saveUserAction("AP_IV_SH_BT005");
            }

            @Override
            public void loadMoreDate()
            {
                // Debounce: a call less than 500 ms after the previous one is ignored but still
                // moves the timestamp forward. For example, calls at 0, 300 and 600 ms after a
                // passing call are all ignored, because each gap is only 300 ms.
                long currentTimeBankPull = System.currentTimeMillis();
                if (currentTimeBankPull - lastClickTimeBankPull < 500)
                {
                    lastClickTimeBankPull = currentTimeBankPull;
                }
                else
                {
                    lastClickTimeBankPull = currentTimeBankPull;
                    // isLoadAllRecord returns true while fewer rows are loaded than the total, so
                    // the negation here means nothing more is left to fetch.
                    if (!isLoadAllRecord())
                    {
                        showMessageDialog(mContext
                                .getString(R.string.no_more_match_query_record));
                        resultView.listView.endRefrash();
                    }
                    else
                    {
                        curr_code = RESULT_CODE_BANK_TRADE_RECORD_QUERY_MORE;
                        getEntFinWealthQueryXpad(RESULT_CODE_BANK_TRADE_RECORD_QUERY_MORE);
                    }
                }
            }
        });
        resultOprView.setViewListener(new MEBWealthMgtQueryResultView.OnQueryResultViewListener()
        {

            @Override
            public void pullDownLoadDate()
            {

                // The agreement pull-down sends its own code 17 but stores the tab 1 pull-down
                // code 16 in curr_code, which is the code the loading dialog checks.
                currentIndex = 0;
                curr_code = RESULT_CODE_BANK_OPERATE_RECORD_QUERY_PULLDOWN;
                if ("4".equals(finTradeTypeStatus))
                {
                    getEntInvestProtQuery(RESULT_CODE_BANK_OPERATE_RECORD_AM_QUERY_PULLDOWN);
                }
                else
                {
                    getEntFinWealthQuerySubmit(RESULT_CODE_BANK_OPERATE_RECORD_QUERY_PULLDOWN);
                }
            }

            @Override
            public void onBack()
            {
                // Returns to the tab 1 query form, mirroring the tab 0 onBack.
                wealth_mgt_query_topSwitchButton.setSelect(1);
                currentIndex = 0;
                topViewPos = 1;
                view_bank_trade_record.setVisibility(View.GONE);
                view_bank_operate_record.setVisibility(View.VISIBLE);
                resultOprView.setVisibility(View.GONE);
                saveUserAction("AP_IV_SH_BT008");
            }

            @Override
            public void loadMoreDate()
            {
                long currentTimeOperatePull = System.currentTimeMillis();
                if (currentTimeOperatePull - lastClickTimeOperatePull < 500)
                {
                    lastClickTimeOperatePull = currentTimeOperatePull;
                }
                else
                {
                    lastClickTimeOperatePull = currentTimeOperatePull;
                    if (!isLoadAllRecord())
                    {
                        showMessageDialog(mContext
                                .getString(R.string.no_more_match_query_record));
                        resultOprView.listView.endRefrash();
                    }
                    else
                    {
                        // As with pull-down, curr_code stores the tab 1 load-more code for both
                        // paths, while the request code tells the agreement and submit replies
                        // apart.
                        curr_code = RESULT_CODE_BANK_OPERATE_RECORD_QUERY_MORE;
                        if ("4".equals(finTradeTypeStatus))
                        {
                            getEntInvestProtQuery(RESULT_CODE_BANK_OPERATE_RECORD_AM_QUERY_MORE);
                        }
                        else
                        {
                            getEntFinWealthQuerySubmit(RESULT_CODE_BANK_OPERATE_RECORD_QUERY_MORE);
                        }
                    }
                }
            }
        });

        detailView.setViewListener(new MEBWealthMgtProductBaseDetailView.DetailViewListener()
        {

            // Bottom buttons of the detail panel do nothing on this screen.
            @Override
            public void onBottomButtonClick(
                    MEBWealthMgtProductDetailModelUtils.CommDetailViewModel detailViewModel,
                    int btPos, String tag)
            {

            }

            @Override
            public void onBackClick()
            {
                // Hiding the panel shows the list again; the recorded action depends on which tab
                // opened it.
                detailView.setVisibility(View.GONE);
                if (topViewPos == 0)
                {
                    saveUserAction("AP_IV_SH_BT007");
                }
                else if (topViewPos == 1)
                {
                    saveUserAction("AP_IV_SH_BT010");
                }
            }
        });
        
        agreementDetailView.setBackClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                // Closing the agreement detail only hides it; its data stays until the next
                // update.
                agreementDetailView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        // Inflates without a parent, so the layout's root is created without the container's
        // layout parameters.
        return inflater.inflate(R.layout.fragment_wealth_mgt_query, null);
    }

    @Override
    public void onTaskSuccess(Message result)
    {
        // The progress dialog is closed before dispatch because each list request opens one. Flags
        // passed to the list handlers are (isLoadMore, isIndex, isPullDown): a first query uses
        // (false, true, false), a pull-down uses (false, true, true) and load-more uses (true,
        // false, false).
        closeProgressDialog();
        super.onTaskSuccess(result);
        switch (result.what)
        {
            case RESULT_CODE_ACCOUNT_QUERY:
                handleAccountQueryResult(result);
                break;
            case RESULT_CODE_BANK_TRADE_RECORD_QUERY:
                handleQueryXpadResult(result, false, true, false);
                break;
            case RESULT_CODE_BANK_TRADE_RECORD_QUERY_PULLDOWN:
                handleQueryXpadResult(result, false, true, true);
                break;
            case RESULT_CODE_BANK_TRADE_RECORD_QUERY_MORE:
                handleQueryXpadResult(result, true, false, false);
                break;
            case RESULT_CODE_BANK_OPERATE_RECORD_QUERY:
                handleQuerySubmit(result, false, true, false);
                break;
            case RESULT_CODE_BANK_OPERATE_RECORD_QUERY_PULLDOWN:
                handleQuerySubmit(result, false, true, true);
                break;
            case RESULT_CODE_BANK_OPERATE_RECORD_QUERY_MORE:
                handleQuerySubmit(result, true, false, false);
                break;
            case RESULT_CODE_BANK_OPERATE_RECORD_AM_QUERY:
                handleAMQuerySubmit(result, false, true, false);
                break;
            case RESULT_CODE_BANK_OPERATE_RECORD_AM_QUERY_PULLDOWN:
                handleAMQuerySubmit(result, false, true, true);
                break;
            case RESULT_CODE_BANK_OPERATE_RECORD_AM_QUERY_MORE:
                handleAMQuerySubmit(result, true, false, false);
                break;
            case RESULT_CODE_BANK_OPERATE_RECORD_DETAIL:
                handleWealthQueryDetail(result);
                break;
            case RESULT_CODE_BANK_OPERATE_RECORD_AM_DETAIL:
                handleWealthAMQueryDetail(result);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskFault(Message msg)
    {
        closeProgressDialog();
        switch (msg.what)
        {
            // Only a failed account query changes the layout, showing the retry layout in place of
            // the form and the no-account view. Every code is then passed to the base class.
            case RESULT_CODE_ACCOUNT_QUERY:
                // 请求该数据失败需要UI呈现
                rl_query_account_fail.setVisibility(View.VISIBLE);
                layout_query_view.setVisibility(View.GONE);
                ll_account_0.setVisibility(View.GONE);
                super.onTaskFault(msg);
                break;
            default:
                super.onTaskFault(msg);
                break;
        }
    }

    /**
     * Hooks a date popup to a button. dateType 1 edits mStartDate and any other value edits
     * mEndDate. Each callback sets one calendar field on the current date, stores the result and
     * shows it on the button.
     */
    public void initDateWindow(MEBSetDatePopView datePosView, final Button btn, final int dateType)
    {
        // One Calendar per popup, reset from the stored date with setTime before every change, so
        // edits build on the latest value.
        final Calendar mCalendar = Calendar.getInstance();
        if (dateType == 1)
        {
            datePosView.setDate(mStartDate);
        }
        else
        {
            datePosView.setDate(mEndDate);
        }
        datePosView.setListenter(new MEBSetDatePopView.onDateChangedListener()
        {
            @Override
            public void setYear(int year)
            {
                if (dateType == 1)
                {
                    mCalendar.setTime(mStartDate);
                    mCalendar.set(Calendar.YEAR, year);
                    mStartDate = mCalendar.getTime();
                    btn.setText(sFormat.format(mStartDate));
                }
                else
                {
                    mCalendar.setTime(mEndDate);
                    mCalendar.set(Calendar.YEAR, year);
                    mEndDate = mCalendar.getTime();
                    btn.setText(sFormat.format(mEndDate));
                }

            }

            @Override
            public void setMonth(int month)
            {
                if (dateType == 1)
                {
                    mCalendar.setTime(mStartDate);
                    // The picker month is 1-based and Calendar.MONTH is 0-based, so a picked 3 is
                    // stored as 2.
                    mCalendar.set(Calendar.MONTH, month - 1);
                    mStartDate = mCalendar.getTime();
                    btn.setText(sFormat.format(mStartDate));
                }
                else
                {
                    mCalendar.setTime(mEndDate);
                    mCalendar.set(Calendar.MONTH, month - 1);
                    mEndDate = mCalendar.getTime();
                    btn.setText(sFormat.format(mEndDate));
                }

            }

            @Override
            public void setDay(int day)
            {
                if (dateType == 1)
                {
                    mCalendar.setTime(mStartDate);
                    // Calendar is lenient by default, so a day past the end of the month rolls
                    // forward: day 31 in a 30-day month gives the first day of the next month.
                    mCalendar.set(Calendar.DAY_OF_MONTH, day);
                    mStartDate = mCalendar.getTime();
                    btn.setText(sFormat.format(mStartDate));
                }
                else
                {
                    mCalendar.setTime(mEndDate);
                    mCalendar.set(Calendar.DAY_OF_MONTH, day);
                    mEndDate = mCalendar.getTime();
                    btn.setText(sFormat.format(mEndDate));
                }
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        // Each date button opens its popup anchored below the button.
        switch (v.getId())
        {
            case R.id.btn_start_date:
                mSetStartDatePopView.showAsDropDown(v);
                break;
            case R.id.btn_end_date:
                mSetEndDatePopView.showAsDropDown(v);
                break;
            default:
                break;
        }
    }

    /***
     * 零售客户理财签约综合查询
     */
    private void getEntWealthAccountQuery()
    {
        // Retrieves the signed wealth accounts for the whole screen, with a loading dialog shown
        // until the reply or fault arrives.
        showProgressDialog("");
        MEBEntWealthAccountQueryParamsSModel reqParams;
        reqParams = new MEBEntWealthAccountQueryParamsSModel();
        // The function code comes from the menu table entry for this menu id.
        reqParams.functionId = MEBMenuUtils
                .getFunctionCode(600100400);
        mMEBProductsInquiryPurchaseService.getEntWealthAccountQuery(reqParams,
                MEBEntWealthAccountQueryResultSModel.class, RESULT_CODE_ACCOUNT_QUERY);
    }

    private void getEntFinWealthQueryXpad(int code)
    {
        // Checks the stored start and end dates against the app's system time. If the check fails,
        // only an error dialog is shown and no request or loading dialog follows.
        RegexResult result = MEBInvestmentServiceRegexUtil.getInstance_2().dateRangeVerify(
                startDate, endDate, MEBAppContext.getInstance().getSystemTime());
        if (!result.flag)
        {
            // 判断时间区间格式是否错误
            showErrorDialog(result.errorMessage);
        }
        else
        {
            showProgressDialog("");
            MEBEntFinWealthQueryXpadParamsSModel params = new MEBEntFinWealthQueryXpadParamsSModel();
            // First query and pull-down ask from offset 0 with refresh on. Load-more asks from
            // currentIndex * 50 with refresh off. The fixed page size of 50 below must match this
            // multiplier, or pages would overlap or skip rows.
            if (code == RESULT_CODE_BANK_TRADE_RECORD_QUERY
                    || code == RESULT_CODE_BANK_TRADE_RECORD_QUERY_PULLDOWN)
            {
                params.currentIndex = "0";
                params._refresh = "true";
            }
            else if (code == RESULT_CODE_BANK_TRADE_RECORD_QUERY_MORE)
            {
                params._refresh = "false";
                params.currentIndex = String.valueOf(currentIndex * 50);
            }
            // Account and dates come from the fields set by the tab 0 listener, so pull-down and
            // load-more repeat the same search.
            params.wealthAccountId = wealthAccountId;
            params.startDate = startDate;
            params.endDate = endDate;
            params.pageSize = "50";
            mWealthQueryService.getEntFinWealthQueryXpad(params,
                    MEBEntFinWealthQueryXpadResultSModel.class, code);
        }
    }

    /**
     * Builds the tab 1 submit query with the same date check and offset rule as the trade query.
     */
    private void getEntFinWealthQuerySubmit(int code)
    {
        RegexResult result = MEBInvestmentServiceRegexUtil.getInstance_2().dateRangeVerify(
                startDate, endDate, MEBAppContext.getInstance().getSystemTime());
        if (!result.flag)
        {
            // 判断时间区间格式是否错误
            showErrorDialog(result.errorMessage);
        }
        else
        {
            showProgressDialog("");
            // The status and type fields are read again from the form at send time, overwriting
            // the values stored by the listener.
            finQueryTrsStatus = view_bank_operate_record.getTradeStatus();
            LogUtil.d("yx-----------finQueryTrsStatus--->" + finQueryTrsStatus);
            finTradeTypeStatus = view_bank_operate_record.getBusinessType();
            MEBEntFinWealthQuerySubmitParamSModel params = new MEBEntFinWealthQuerySubmitParamSModel();
            if (code == RESULT_CODE_BANK_OPERATE_RECORD_QUERY
                    || code == RESULT_CODE_BANK_OPERATE_RECORD_QUERY_PULLDOWN)
            {
                params.currentIndex = "0";
            }
            else if (code == RESULT_CODE_BANK_OPERATE_RECORD_QUERY_MORE)
            {
                params.currentIndex = String.valueOf(currentIndex * 50);
            }
            // Account and dates are taken from the form itself, not from the stored fields.
            params.wealthAccountId = view_bank_operate_record.getWealthAccountId();
            params.startDate = view_bank_operate_record.getStartDate();
            params.endDate = view_bank_operate_record.getEndDate();
            params.finQueryTrsStatus = finQueryTrsStatus;
            LogUtil.d("yx-----------finQueryTrsStatus--2->"
                    + MEBTransferCode.getIvProductTranStatus(finQueryTrsStatus));
            params.finTradeTypeStatus = finTradeTypeStatus;
            params.pageSize = "50";
            mWealthQueryService.getEntFinWealthQuerySubmit(params,
                    MEBEntFinWealthQuerySubmitResultSModel.class, code);
        }
    }

    /***
     * 协议产品查询
     * 
     * @param code
     */
    private void getEntInvestProtQuery(int code)
    {
        RegexResult result = MEBInvestmentServiceRegexUtil.getInstance_2().dateRangeVerify(
                startDate, endDate, MEBAppContext.getInstance().getSystemTime());
        if (!result.flag)
        {
            // 判断时间区间格式是否错误
            showErrorDialog(result.errorMessage);
        }
        else
        {
            showProgressDialog("");
            finQueryTrsStatus = view_bank_operate_record.getTradeStatus();
            LogUtil.d("cs-----------finQueryTrsStatus--->" + finQueryTrsStatus);
            finTradeTypeStatus = view_bank_operate_record.getBusinessType();
            MEBEntInvestProtQueryParamsSModel params = new MEBEntInvestProtQueryParamsSModel();
            if (code == RESULT_CODE_BANK_OPERATE_RECORD_AM_QUERY
                    || code == RESULT_CODE_BANK_OPERATE_RECORD_AM_QUERY_PULLDOWN)
            {
                params.currentIndex = "0";
            }
            else if (code == RESULT_CODE_BANK_OPERATE_RECORD_AM_QUERY_MORE)
            {
                params.currentIndex = String.valueOf(currentIndex * 50);
            }
            params.wealthAccountId = view_bank_operate_record.getWealthAccountId();
            params.startDate = view_bank_operate_record.getStartDate();
            params.endDate = view_bank_operate_record.getEndDate();
            params.finQueryTrsStatus = finQueryTrsStatus;
            LogUtil.d("cs-----------finQueryTrsStatus--2->"
                    + MEBTransferCode.getIvProductTranStatus(finQueryTrsStatus));
            params.finTradeTypeStatus = finTradeTypeStatus;
            params.pageSize = "50";
            mWealthQueryService.getEntInvestProtQuery(params,
                    MEBEntInvestProtQueryResultSModel.class, code);
        }
    }

    private void getEntFinWealthQueryDetail(MEBEntFinWealthQueryDetailParamSModel params)
    {
        showProgressDialog("");
        // Requests details for one operation record; the reply code routes to
        // handleWealthQueryDetail.
        mWealthQueryService.getEntFinWealthQueryDetail(params,
                MEBEntFinWealthQueryDetailResultSModel.class,
                RESULT_CODE_BANK_OPERATE_RECORD_DETAIL);
    }

    /***
     * 协议产品详情查询
     * 
     * @param params
     */
    private void getEntInvestProtQueryDetail(
            MEBEntInvestProtQueryDetailParamsSModel params)
    {
        showProgressDialog("");
        // Requests details for one agreement row; the reply code routes to
        // handleWealthAMQueryDetail.
        mWealthQueryService.getEntInvestProtQueryDetail(params,
                MEBEntInvestProtQueryDetailResultSModel.class,
                RESULT_CODE_BANK_OPERATE_RECORD_AM_DETAIL);
    }

    /***
     * 处理签约账户综合查询结果
     * 
     * @param result
     */
    private void handleAccountQueryResult(Message result)
    {
        // Runs for every successful account query, including retries from the failure layout.
        isAccountAccessed = true;
        MEBEntWealthAccountQueryResultSModel resultModel = (MEBEntWealthAccountQueryResultSModel) result.obj;
        // Clearing both lists first keeps them index-aligned and avoids duplicates when the query
        // is repeated.
        signedAccountList.clear();
        signedList.clear();
        // addAll needs a non-null wealthAccountList in the reply.
        signedAccountList.addAll(resultModel.wealthAccountList);
        // With at least one account the form is shown; with none, the no-account layout replaces
        // the form and the signing link is hidden.
        if (signedAccountList.size() != 0)
        {
            layout_query_view.setVisibility(View.VISIBLE);
            ll_account_0.setVisibility(View.GONE);
            rl_query_account_fail.setVisibility(View.GONE);
            for (MEBWealthAccountListResult account : resultModel.wealthAccountList)
            {
                // Example label: accountName "A", accountNo "123", bankName "B" gives "A/123/B".
                signedList.add(account.accountName + "/" + account.accountNo + "/"
                        + account.bankName);
            }
            if (MEBPublicUtils.isListEmpty(signedList))
            {
                isFromFixedAcc = false;
            }
            else
            {
                if (isFromFixedAcc)
                {
                    isFromFixedAcc = false;
                }
                // signedList was just filled with one label per account, so the default account is
                // the first one returned.
                wealthAccountId = signedAccountList.get(0).wealthAccountId;
            }
            // Both forms get the same account data so either tab can query any signed account.
            view_bank_trade_record.setAccountData(signedAccountList, signedList);
            view_bank_operate_record.setAccountData(signedAccountList, signedList);
        }
        else
        {
            ll_account_0.setVisibility(View.VISIBLE);
            rl_query_account_fail.setVisibility(View.GONE);
            ivproduct_sign.setVisibility(View.GONE);
            layout_query_view.setVisibility(View.GONE);
        }
    }

    /**
     * 银行交易记录查询正常查询回调
     * 
     * @param result
     * @param isLoadMore
     * @param isIndex
     * @param isPullDown
     */
    private void handleQueryXpadResult(Message result, boolean isLoadMore, boolean isIndex,
                                       boolean isPullDown)
    {
        // Every reply counts as one loaded page, so after a first page the next load-more offset
        // is 50.
        currentIndex = currentIndex + 1;
        String totalNum = null;
        MEBEntFinWealthQueryXpadResultSModel resultModel = (MEBEntFinWealthQueryXpadResultSModel) result.obj;
        LogUtil.d("yx------银行交易--这次请求的数据--->" + resultModel.xpadQueryList.size());
        // The reply's total drives both the header count and isLoadAllRecord.
        mBankTotalNum = resultModel.recordNumber;
        resultView.tv_fixed_deposit_count.setText(String.format(
                mContext.getString(R.string.invest_ment_product_query_count),
                mBankTotalNum));
        // First query or pull-down. The accumulated list becomes the reply's own list. A non-empty
        // page clears the list view and loads the page without appending. An empty pull-down also
        // clears and shows the view, so old rows disappear. An empty first query only shows the
        // no-record dialog.
        if (isIndex)
        {
            if (resultModel != null)
            {
                mXpadQuerylist = resultModel.xpadQueryList;
                if (mXpadQuerylist != null && mXpadQuerylist.size() != 0)
                {
                    totalNum = resultModel.recordNumber;
                    isIndexBank = false;
                    resultView.setVisibility(View.VISIBLE);
                    resultView.listView.notifyDateSetChange();
                    resultView.listView.notifyDateSetChange(resultModel.xpadQueryList, false,
                            totalNum);
                }
                else if (isPullDown)
                {
                    resultView.setVisibility(View.VISIBLE);
                    resultView.listView.notifyDateSetChange();
                    resultView.listView.notifyDateSetChange(resultModel.xpadQueryList,
                            false, totalNum);
                }
                else
                {
                    showMessageDialog(getString(R.string.no_match_query_record));
                }
            }
        }
        else
        {
            // Load-more: the list view stops refreshing and the page is appended to mXpadQuerylist
            // so its size keeps counting all rows.
            if (isLoadMore)
            {
                LogUtil.d("yx------银行交易上拉---->" + resultModel.xpadQueryList.size());
                resultView.setVisibility(View.VISIBLE);
                resultView.listView.endRefrash();
                if (resultModel == null)
                {
                    return;
                }
                mXpadQuerylist.addAll(resultModel.xpadQueryList);
                LogUtil.d("yx----现在请求回来的总数据--" + mXpadQuerylist.size());
                // A blank total in the reply falls back to the total the list view already holds.
                if (MEBPublicUtils.isEmpty(resultModel.recordNumber))
                {
                    if (isLoadMore)
                    {
                        totalNum = resultView.listView.getTotalNum();
                    }
                }
                else
                {
                    totalNum = resultModel.recordNumber;
                }
            }
            else
            {
                if (resultModel != null)
                {
                    mBankmodel.setList(new ArrayList<MEBWealthMgtQueryResultItemView>());
                    mXpadQuerylist.addAll(resultModel.xpadQueryList);
                    if (mXpadQuerylist.size() != 0 && mXpadQuerylist != null)
                    {
                        resultView.setVisibility(View.VISIBLE);
                        totalNum = resultModel.recordNumber;
                    }
                    else
                    {
                        resultView.setVisibility(View.GONE);
                        showMessageDialog(getString(R.string.no_match_query_record));
                    }
                }
            }
            // Only the new page goes to the list view, with the append flag from isLoadMore, while
            // mXpadQuerylist keeps the full set for paging checks.
            resultView.listView.notifyDateSetChange(resultModel.xpadQueryList, isLoadMore,
                    totalNum);
        }

    }

    /**
     * 网银操作记录查询回调
     * 
     * @param result
     * @param isLoadMore
     * @param isIndex
     * @param isPullDown
     */
    private void handleQuerySubmit(Message result, boolean isLoadMore, boolean isIndex,
                                   boolean isPullDown)
    {
        // Same flow as handleQueryXpadResult for operation records, except that the refresh stop
        // happens before the load-more branch.
        currentIndex = currentIndex + 1;
        String totalNum = null;
        MEBEntFinWealthQuerySubmitResultSModel resultModel = (MEBEntFinWealthQuerySubmitResultSModel) result.obj;
        mProTotalNum = resultModel.recordNumber;
        resultOprView.tv_fixed_deposit_count.setText(String.format(
                mContext.getString(R.string.invest_ment_product_query_count),
                mProTotalNum));
        if (isIndex)
        {
            if (resultModel != null)
            {
                // The first page replaces the accumulated list with the reply's list, which
                // load-more later appends to.
                mDbQuerylist = resultModel.dbQueryList;
                if (mDbQuerylist != null && mDbQuerylist.size() != 0)
                {
                    totalNum = resultModel.recordNumber;
                    isIndexOperationrecord = false;
                    resultOprView.setVisibility(View.VISIBLE);
                    resultOprView.listView.notifyDateSetChange();
                    resultOprView.listView.notifyDateSetChange(resultModel.dbQueryList, false,
                            totalNum);
                }
                else if (isPullDown)
                {
                    resultOprView.setVisibility(View.VISIBLE);
                    resultOprView.listView.notifyDateSetChange();
                    resultOprView.listView.notifyDateSetChange(resultModel.dbQueryList,
                            false, totalNum);
                }
                else
                {
                    showMessageDialog(getString(R.string.no_match_query_record));
                }
            }
        }
        else
        {
            resultOprView.setVisibility(View.VISIBLE);
            resultOprView.listView.endRefrash();
            if (isLoadMore)
            {
                if (resultModel == null)
                {
                    return;
                }
                mDbQuerylist.addAll(resultModel.dbQueryList);
                if (MEBPublicUtils.isEmpty(resultModel.recordNumber))
                {
                    if (isLoadMore)
                    {
                        totalNum = resultOprView.listView.getTotalNum();
                    }
                }
                else
                {
                    totalNum = resultModel.recordNumber;
                }
            }
            else
            {
                if (resultModel != null)
                {
                    mOperatemodel.setList(new ArrayList<MEBWealthMgtQueryResultItemView>());
                    mDbQuerylist.addAll(resultModel.dbQueryList);
                    if (mDbQuerylist.size() != 0 && mDbQuerylist != null)
                    {
                        totalNum = resultModel.recordNumber;
                    }
                    else
                    {
                        resultOprView.setVisibility(View.GONE);
                        showMessageDialog(getString(R.string.no_match_query_record));
                    }
                }
            }
            // Passes only the new page with the append flag; mDbQuerylist holds all loaded rows
            // for isLoadAllRecord.
            resultOprView.listView.notifyDateSetChange(resultModel.dbQueryList,
                    isLoadMore, totalNum);
        }
    }

    /**
     * 协议产品查询查询
     * 
     * @param result
     * @param isLoadMore
     * @param isIndex
     * @param isPullDown
     */
    private void handleAMQuerySubmit(Message result, boolean isLoadMore, boolean isIndex,
                                   boolean isPullDown)
    {
        currentIndex = currentIndex + 1;
        String totalNum = null;
        MEBEntInvestProtQueryResultSModel resultModel = (MEBEntInvestProtQueryResultSModel) result.obj;
        // Stored so updateItem can pass the whole reply to each agreement row it binds.
        amEntInvestProtQueryResultSModel = resultModel;
        // Only the header update is guarded against a null reply.
        if (resultModel != null)
        {
            mProTotalNum = resultModel.recordNumber;
            resultOprView.tv_fixed_deposit_count.setText(String.format(
                    mContext.getString(R.string.invest_ment_product_query_count),
                    mProTotalNum));
        }
        if (isIndex)
        {
            if (resultModel != null)
            {
                // The agreement list is reset to this reply's rows, the start point for load-more
                // appends.
                amDbQuerylist = resultModel.amdbQueryList;
                if (amDbQuerylist != null && amDbQuerylist.size() != 0)
                {
                    totalNum = resultModel.recordNumber;
                    isIndexOperationrecord = false;
                    resultOprView.setVisibility(View.VISIBLE);
                    resultOprView.listView.notifyDateSetChange();
                    resultOprView.listView.notifyDateSetChange(resultModel.amdbQueryList,
                            false, totalNum);
                }
                else if (isPullDown)
                {
                    resultOprView.setVisibility(View.VISIBLE);
                    resultOprView.listView.notifyDateSetChange();
                    resultOprView.listView.notifyDateSetChange(resultModel.amdbQueryList,
                            false, totalNum);
                }
                else
                {
                    showMessageDialog(getString(R.string.no_match_query_record));
                }
            }
        }
        else
        {
            resultOprView.setVisibility(View.VISIBLE);
            resultOprView.listView.endRefrash();
            if (isLoadMore)
            {
                if (resultModel == null)
                {
                    return;
                }
                // Appends the agreement page so its size matches all rows shown.
                amDbQuerylist.addAll(resultModel.amdbQueryList);
                if (MEBPublicUtils.isEmpty(resultModel.recordNumber))
                {
                    if (isLoadMore)
                    {
                        totalNum = resultOprView.listView.getTotalNum();
                    }
                }
                else
                {
                    totalNum = resultModel.recordNumber;
                }
            }
            else
            {
                if (resultModel != null)
                {
                    mOperatemodel.setList(new ArrayList<MEBWealthMgtQueryResultItemView>());
                    amDbQuerylist.addAll(resultModel.amdbQueryList);
                    if (amDbQuerylist.size() != 0 && amDbQuerylist != null)
                    {
                        totalNum = resultModel.recordNumber;
                    }
                    else
                    {
                        resultOprView.setVisibility(View.GONE);
                        showMessageDialog(getString(R.string.no_match_query_record));
                    }
                }
            }
            // Sends the new agreement page to the shared tab 1 list with the append flag.
            resultOprView.listView.notifyDateSetChange(resultModel.amdbQueryList,
                    isLoadMore, totalNum);
        }
    }

    /**
     * 0 binds the trade list and 1 the operation list. Both models start with a total of "0", an
     * empty row list and the same adapter, which picks row types from topViewPos when it binds.
     */
    private void initTransTypeListView(int transType)
    {
        if (transType == 0)
        {
            mBankmodel.setTotalNum("0");
            mBankmodel.setBaseFragment(this);
            mBankmodel.setAdapter(pageBaseAdapter);
            mBankmodel.setList(new ArrayList<MEBWealthMgtQueryResultItemView>());
            resultView.listView.showView(mBankmodel);
        }
        else if (transType == 1)
        {
            mOperatemodel.setTotalNum("0");
            mOperatemodel.setBaseFragment(this);
            mOperatemodel.setAdapter(pageBaseAdapter);
            mOperatemodel.setList(new ArrayList<MEBWealthMgtQueryResultItemView>());
            resultOprView.listView.showView(mOperatemodel);
        }
    }

    /**
     * One adapter for both lists. Every row is the same item view class, and what it shows depends
     * on the tab and business type at bind time.
     */
    private MEBHomeLoadPageBaseAdapter<MEBWealthMgtQueryResultItemView> pageBaseAdapter = new MEBHomeLoadPageBaseAdapter<MEBWealthMgtQueryResultItemView>()
    {
        @Override
        public MEBWealthMgtQueryResultItemView getItemView()
        {
            // Each row gets its own click listener holding that row, so a click resolves to the
            // clicked row's data; its bottom buttons are hidden.
            MEBWealthMgtQueryResultItemView itemView = new MEBWealthMgtQueryResultItemView(
                    mContext, 0);
            itemView.setOnClickListener(new MEBMyOnClickListener(itemView));
            itemView.hideButtom(true, true);
            return itemView;
        }

        @Override
        public void updateItem(MEBWealthMgtQueryResultItemView item, int position)
        {
            // Row state is 2 for agreement rows, otherwise the tab index, 0 or 1.
            if (topViewPos == 1 && "4".equals(finTradeTypeStatus))
            {
                item.setState(2);
            }
            else
            {
                item.setState(topViewPos);
            }
            if (topViewPos == 0)
            {
                // The cast must match the list bound for the tab: trade rows on tab 0, agreement
                // or submit rows on tab 1 depending on type "4".
                item.updateView((MEBEntFinWealthQueryXpadResultSModel.XpadQueryListResultModel) getItem(position), position);
            }

            else if (topViewPos == 1)
            {
                if ("4".equals(finTradeTypeStatus))
                {
                    item.setAMQueryResultSModel(amEntInvestProtQueryResultSModel);
                    item.updateView((MEBEntInvestProtQueryResultSModel.AMDbQueryListResultModel) getItem(position), position);
                }
                else
                {
                    item.updateView((MEBEntFinWealthQuerySubmitResultSModel.DbQueryListResultModel) getItem(position), position);
                }
            }
        }
    };

    /**
     * 点击item查询详情
     */
    private class MEBMyOnClickListener implements MEBAuthDemitionBaseInvestmentItemView.MEBOnClickListener
    {
        private MEBWealthMgtQueryResultItemView view;

        private MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack pack;

        /**
         * Keeps the row view so the click can read the row's data object.
         */
        public MEBMyOnClickListener(MEBWealthMgtQueryResultItemView view)
        {
            this.view = view;
        }

        @Override
        public void onClickLeftButton()
        {

        }

        /**
         * Tab 0 opens the detail straight from the row's fields with no request. Tab 1 sends a
         * detail request keyed by transaction id, and the reply handler opens the panel.
         */
        @Override
        public void onClickToDetail()
        {
            if (topViewPos == 0)
            {
                MEBWealthMgtProductDetailModelUtils.CommDetailViewModel mDetailViewModel = new MEBWealthMgtProductDetailModelUtils.CommDetailViewModel();
                MEBEntFinWealthQueryXpadResultSModel.XpadQueryListResultModel model = (MEBEntFinWealthQueryXpadResultSModel.XpadQueryListResultModel) view
                        .getItemObject(topViewPos);
                mDetailViewModel.trsSeq = model.trsSeq;
                mDetailViewModel.xpadReturnDate = model.xpadReturnDate;
                mDetailViewModel.productId = model.productId;
                mDetailViewModel.productName = model.productName;
                mDetailViewModel.xpadTranType = model.xpadTranType;
                // Both currency fields take the row's currency code.
                mDetailViewModel.currency = model.currencyCode;
                mDetailViewModel.currencyCode = model.currencyCode;
                mDetailViewModel.cashRemit = model.cashRemit;
                mDetailViewModel.tradedShares = model.tradedShares;
                mDetailViewModel.tradedAmount = model.tradedAmount;
                mDetailViewModel.tradedPrice = model.tradedPrice;
                mDetailViewModel.yieldToMaturity = model.yieldToMaturity;
                mDetailViewModel.xpadChannel = model.xpadChannel;
                mDetailViewModel.tranAttribute = model.xpadAttribute;
                mDetailViewModel.xpadStatus = model.xpadStatus;
                mDetailViewModel.termType = model.termType;
                detailView.setVisibility(View.VISIBLE);
                detailView.setViewType(MEBWealthMgtProductBaseDetailView.ViewType.TRADE_RECORD_BUY);
                detailView.updateDetailData(mDetailViewModel);
                // Passes the fragment in after the data is set.
                detailView.setBaseFragment(MEBWealthMgtQueryFragment.this);
                saveUserAction("AP_IV_SH_BT006");
            }
            else if (topViewPos == 1)
            {
                if ("4".equals(finTradeTypeStatus))
                {
                    MEBEntInvestProtQueryDetailParamsSModel params = new MEBEntInvestProtQueryDetailParamsSModel();
                    // Agreement rows expose their data through getAMItemObject rather than
                    // getItemObject.
                    MEBEntInvestProtQueryResultSModel.AMDbQueryListResultModel model = (MEBEntInvestProtQueryResultSModel.AMDbQueryListResultModel) view.getAMItemObject();
                    params.transactionId = model.transactionId;
                    getEntInvestProtQueryDetail(params);
                }
                else
                {
                    MEBEntFinWealthQueryDetailParamSModel params = new MEBEntFinWealthQueryDetailParamSModel();
                    MEBEntFinWealthQuerySubmitResultSModel.DbQueryListResultModel model = (MEBEntFinWealthQuerySubmitResultSModel.DbQueryListResultModel) view
                            .getItemObject(topViewPos);
                    params.transactionId = model.transactionId;
                    // The row's own transaction type is sent as the business type of the detail
                    // request.
                    params.finTradeTypeStatus = model.tranType;
                    getEntFinWealthQueryDetail(params);
                    saveUserAction("AP_IV_SH_BT009");
                }
            }
        }

        @Override
        public void onClickRightBotton()
        {

        }
    }

    /***
     * 协议详情
     * 
     * @param result
     */
    private void handleWealthAMQueryDetail(Message result)
    {
        // Copies the agreement detail reply field by field into the view model, then shows the
        // agreement panel.
        MEBEntInvestProtQueryDetailResultSModel resultSModel = (MEBEntInvestProtQueryDetailResultSModel) result.obj;
        MEBIvProductCommonOrderProductAgreementDetailModel desModel = new MEBIvProductCommonOrderProductAgreementDetailModel();
        desModel.transactionId = resultSModel.transactionId; // 交易流水号(返回报文是)
        desModel.contractNo = resultSModel.contractNo; // 协议号
        // Only an empty contract number is replaced with a placeholder message; a null one is kept
        // as null.
        if ("".equals(desModel.contractNo))
        {
            desModel.contractNo = "协议代码未生成";
        }
        desModel.tranType = resultSModel.tranType; // 交易类型(业务类型)
        desModel.accountNo = resultSModel.accountNo; // 账号
        desModel.accountName = resultSModel.accountName; // 账户
        desModel.bankName = resultSModel.bankName; // 账户类型
        desModel.currency = resultSModel.currency; // 币种
        desModel.productName = resultSModel.productName; // 产品名称
        desModel.productCode = resultSModel.productCode; // 产品代码
        desModel.minBuyAmount = resultSModel.minBuyAmount;// 最低买入金额
        desModel.minAppendAmount = resultSModel.minAppendAmount; // 最低追加金额
        desModel.interestBeginDate = resultSModel.interestBeginDate;// 产品起息时间
        desModel.endDate = resultSModel.endDate; // 产品结息日
        desModel.buyBaseAmount = resultSModel.buyBaseAmount; // 买入基点金额
        desModel.cashRemit = resultSModel.cashRemit; // 钞汇标识
        desModel.apptAmt = resultSModel.apptAmt;// 协议签约-购买金额
        desModel.trfAmt = resultSModel.trfAmt;// 协议签约--保留金额
        desModel.freDay = resultSModel.freDay; // 协议签约--赎回频率/天
        desModel.effecDate = resultSModel.effecDate; // 协议生效时间
        desModel.bankOperatorId = resultSModel.bankOperatorId; // 分行操作员代码
        desModel.furInf = resultSModel.furInf; // 协议签约--到期赎回标识
        desModel.status = resultSModel.status; // 协议状态
        desModel.saleFromDate = resultSModel.saleFromDate; // 产品销售起始日期
        desModel.saleToDate = resultSModel.saleToDate; // 产品销售结束日期
        desModel.investType = resultSModel.investType;// 投资性质
        // The panel is filled in its inquire-detail mode before it is made visible.
        agreementDetailView.updateData(desModel,
                MEBIvProductCommonOrderProductAgreementDetailView.ViewType.INQUIRE_DETAIL);
        agreementDetailView.setVisibility(View.VISIBLE);
    }

    /**
     * 网银操作记录详情
     * 
     * @param result
     */
    private void handleWealthQueryDetail(Message result)
    {
        // Copies the detail block of the reply into the shared detail model; the block must be
        // present.
        MEBEntFinWealthQueryDetailResultSModel resultSModel = (MEBEntFinWealthQueryDetailResultSModel) result.obj;
        MEBWealthMgtProductDetailModelUtils.CommDetailViewModel mDetailViewModel = new MEBWealthMgtProductDetailModelUtils.CommDetailViewModel();
        mDetailViewModel.payerAccountNumber = resultSModel.mQueryBlockModel.payerAccountNumber;
        mDetailViewModel.payerAccountName = resultSModel.mQueryBlockModel.payerAccountName;
        mDetailViewModel.payerBranchName = resultSModel.mQueryBlockModel.payerBranchName;
        mDetailViewModel.currency = resultSModel.mQueryBlockModel.currencyCode;
        mDetailViewModel.currencyCode = resultSModel.mQueryBlockModel.currencyCode;
        mDetailViewModel.transactionId = resultSModel.mQueryBlockModel.transactionId;
        mDetailViewModel.tranType = resultSModel.mQueryBlockModel.tranType;
        mDetailViewModel.productId = resultSModel.mQueryBlockModel.productId;
        mDetailViewModel.productName = resultSModel.mQueryBlockModel.productName;
        mDetailViewModel.periodicalFlag = resultSModel.mQueryBlockModel.periodicalFlag;
        mDetailViewModel.interestBeginDate = resultSModel.mQueryBlockModel.interestBeginDate;
        mDetailViewModel.endDate = resultSModel.mQueryBlockModel.endDate;
        mDetailViewModel.purchaseChargeStyle = resultSModel.mQueryBlockModel.purchaseChargeStyle;
        mDetailViewModel.cashRemit = resultSModel.mQueryBlockModel.cashRemit;
        mDetailViewModel.buyPrice = resultSModel.mQueryBlockModel.buyPrice;
        mDetailViewModel.amount = resultSModel.mQueryBlockModel.amount;
        mDetailViewModel.autoContinueBuyFlag = resultSModel.mQueryBlockModel.autoContinueBuyFlag;
        mDetailViewModel.buyCount = resultSModel.mQueryBlockModel.buyCount;
        mDetailViewModel.bankOperatorId = resultSModel.mQueryBlockModel.bankOperatorId;
        mDetailViewModel.partiallyRedeemFlag = resultSModel.mQueryBlockModel.partiallyRedeemFlag;
        mDetailViewModel.redeemPrice = resultSModel.mQueryBlockModel.redeemPrice;
        mDetailViewModel.holdingShares = resultSModel.mQueryBlockModel.holdingShares;
        mDetailViewModel.redeemShares = resultSModel.mQueryBlockModel.redeemShares;
        mDetailViewModel.bonusType = resultSModel.mQueryBlockModel.bonusType;
        mDetailViewModel.newBonusType = resultSModel.mQueryBlockModel.newBonusType;
        detailView.setVisibility(View.VISIBLE);
        // Transaction types "1", "2" and "3" select the buy, redeem and modify layouts. Any other
        // value keeps the layout set last time.
        if ("1".equals(resultSModel.mQueryBlockModel.tranType))
        {
            detailView.setViewType(MEBWealthMgtProductBaseDetailView.ViewType.OPERATE_RECORD_BUY);
        }
        else if ("2".equals(resultSModel.mQueryBlockModel.tranType))
        {
            detailView.setViewType(MEBWealthMgtProductBaseDetailView.ViewType.OPERATE_RECORD_REDEEM);
        }
        else if ("3".equals(resultSModel.mQueryBlockModel.tranType))
        {
            detailView.setViewType(MEBWealthMgtProductBaseDetailView.ViewType.OPERATE_RECORD_MODIFY);
        }
        detailView.updateDetailData(mDetailViewModel);
    }

    /**
     * Returns true while more rows remain on the server for the current tab and type, and false
     * when nothing is loaded or all rows are loaded. Example: 50 loaded of a total "120" gives
     * true, so load-more proceeds; 120 loaded gives false and the no-more dialog shows.
     */
    private boolean isLoadAllRecord()
    {
        int loadedSum;
        int totalnum;
        if (topViewPos == 0)
        {
            if (mXpadQuerylist == null || mXpadQuerylist.size() == 0)
            {
                return false;
            }
            loadedSum = mXpadQuerylist.size();
            // A blank total converts to 0, so any loaded list counts as complete.
            totalnum = strToInt(mBankTotalNum);
            LogUtil.d("yx------银行交易记录查询---" + loadedSum + "----------总数据----" + totalnum);
            return !(loadedSum >= totalnum);

        }
        else if (topViewPos == 1)
        {
            // Type "4" checks the agreement list; other types check the submit list. Both compare
            // against the shared tab 1 total.
            if ("4".equals(finTradeTypeStatus))
            {
                if (amDbQuerylist == null || amDbQuerylist.size() == 0)
                {
                    return false;
                }
                loadedSum = amDbQuerylist.size();
                totalnum = strToInt(mProTotalNum);
                LogUtil.d("cs------网银操作记录查询--协议管理-" + loadedSum + "----------总数据----" + totalnum);
                return !(loadedSum >= totalnum);
            }
            else
            {
                if (mDbQuerylist == null || mDbQuerylist.size() == 0)
                {
                    return false;
                }
                loadedSum = mDbQuerylist.size();
                totalnum = strToInt(mProTotalNum);
                LogUtil.d("yx------网银操作记录查询---" + loadedSum + "----------总数据----" + totalnum);
                return !(loadedSum >= totalnum);
            }
        }
        // Any tab value other than 0 or 1 reports nothing left to load.
        return false;
    }

    private int strToInt(String number)
    {
        // Empty or null gives 0. Other text that is not an integer makes Integer.valueOf throw
        // NumberFormatException.
        if ("".equals(number) || number == null)
        {
            return 0;
        }
        return Integer.valueOf(number);
    }
}
