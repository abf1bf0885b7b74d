/*
 * Provides a searchable, paged list of bank branches from which a payee's opening bank is chosen.
 * The query button checks the typed term against a regex. If the term passes, the button shows the
 * pull-to-refresh list and requests the first page. Pulling down reloads from row 0, and pulling
 * up asks for the next page until the loaded count reaches the total that the server reported.
 * Replies come back through the task-finish callbacks, which replace or extend openBankAccList
 * according to isClearBankFresh, a flag set before each request. Tapping a row passes that row's
 * branchName and cnapsCode to the callback registered with setCallBack.
 */
package com.welmenix.bocsoft.views.selfhelp;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.selfhelp.MEBPayeeMaintenanceFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntBankInfoQueryListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntBankInfoQueryListResultModel;
import com.welmenix.bocsoft.services.business.remittance.singleremittance.MEBSingleRemittanceService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.adapter.MEBPayeeAccountAdapter;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.regex.MEBRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.List;

public class MEBPayeeOpenBankNewView extends RelativeLayout implements AdapterView
        .OnItemClickListener, View.OnClickListener, MEBOnTaskFinishListener {
    /**
     * Request code handed to the service with each query, and matched in onTaskSuccess to
     * recognise the branch query's reply.
     */
    private static final int RESULT_CODE_CLEAR_BANK = 11101;
    public Context mContext;
    private MEBBaseFragment mMEBBaseFragment;
    private MEBPayeeMaintenanceFragment.RemitOpenBankCallBack openBankViewCallBack;

    private EditText et_payer_bank_term;
    private Button btn_payer_bank_query;
    private MEBPayeeAccountAdapter adapter;
    private MEBPullToRefreshListView lv_payer_open_bank;
    private MEBSingleRemittanceService mSingleRemittanceService;
    private List<MEBEntBankInfoQueryListResultModel.MEBListResModelPack>
            openBankAccList;
    /**
     * Created with the constructing thread's looper and used only to post delayed closing of the
     * refresh header.
     */
    private Handler mHandler;
    /**
     * 开户行信息查询接口，请求的查询结果列表的起始行位置
     */
    private String open_bank_currentIndex = "0";
    /**
     * Kept as a string because it is sent as-is in each request, and it is parsed to an int
     * whenever the offset is moved.
     */
    private String PAGESIZE = "50";
    // 查询条件
    private String queryContent = "";
    /**
     * True when the pending request should replace the list (a new query or a pull-down) and false
     * when it appends the next page. It is set before each request and read by both result
     * callbacks.
     */
    private boolean isClearBankFresh;
    /**
     * Total record count from the last reply. It starts at "0", so before any reply
     * isLoadOpenBankRcord treats the empty list as fully loaded.
     */
    private String openBankRecordNum = "0";

    public MEBPayeeOpenBankNewView(Context context, MEBBaseFragment mMEBBaseFragment) {
        super(context);
        mContext = context;
        this.mMEBBaseFragment = mMEBBaseFragment;
        // The service reports results back to this view, which acts as its
        // MEBOnTaskFinishListener.
        mSingleRemittanceService = new MEBSingleRemittanceService(mContext, this);
        mHandler = new Handler();
        openBankAccList = new ArrayList<MEBEntBankInfoQueryListResultModel
                .MEBListResModelPack>();
        init();
        // The list stays hidden until the first query that passes the check.
        setCanFresh(false);

    }

    private void init() {
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.view_payee_clearing_bank, this);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        et_payer_bank_term = (EditText) findViewById(R.id.et_payer_bank_term);
        btn_payer_bank_query = (Button) findViewById(R.id.btn_payer_bank_query);
        btn_payer_bank_query.setOnClickListener(this);

        adapter = new MEBPayeeAccountAdapter(mContext);
        // 初始化列表
        initListView();
    }

    private void initListView() {
        lv_payer_open_bank = (MEBPullToRefreshListView) findViewById(R.id.lv_payer_clearing_bank);
        lv_payer_open_bank.setDefaultEmptyShow("");
        // BOTH enables pull-down reloading and pull-up paging on the same list.
        lv_payer_open_bank.setMode(MEBPullToRefreshBase.Mode.BOTH);
        lv_payer_open_bank.setOnItemClickListener(this);
        lv_payer_open_bank.setAdapter(adapter);

        // 刷新回调实现
        lv_payer_open_bank.setOnRefreshListener(new MEBPullToRefreshBase
                .OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
                isClearBankFresh = true;
                // A pull-down restarts at row 0 with the last accepted query, not with whatever
                // text is now in the input box.
                open_bank_currentIndex = "0";
                getClearingBankInfoQueryList(queryContent, open_bank_currentIndex, PAGESIZE);

            }

            @Override
            public void onPullUpToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
                // When everything is already loaded, no request is sent. The header closes after
                // 300 ms and a no-more-records message is shown.
                if (isLoadOpenBankRcord()) {
                    endRefreshOpenbank(300);
                    mMEBBaseFragment.showErrorMessage(mContext.getString(R.string.no_more_record));
                } else {
                    isClearBankFresh = false;
                    // 计算下一页结果的起始行位置
                    open_bank_currentIndex = String.valueOf(Integer.parseInt
                            (open_bank_currentIndex) + Integer.parseInt(PAGESIZE));
                    getClearingBankInfoQueryList(queryContent, open_bank_currentIndex, PAGESIZE);
                }
            }

        });

    }

    @Override
    public void onClick(View view) {
        saveUserAction("AP_SH_PM_BT007");
        String term = et_payer_bank_term.getText().toString().trim();

        MEBRegexUtils mebRegexUtils = MEBRegexUtils.getInstance_2();
        // Only a term that passes this check becomes queryContent and is searched. Otherwise the
        // utility's error message is shown and the list's visibility is left unchanged.
        RegexResult regexResult = mebRegexUtils.ibankrapidremitBankNameCnapsVerify
                (term, 1, false, false);
        // 根据正则检验结果对展示list界面
        if (regexResult.flag) {
            queryContent = term;
            setCanFresh(true);
            isClearBankFresh = true;
            open_bank_currentIndex = "0";
            getClearingBankInfoQueryList(queryContent, open_bank_currentIndex,
                    PAGESIZE);
        } else {
            mMEBBaseFragment.showErrorMessage(regexResult.errorMessage);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (openBankViewCallBack != null) {
            saveUserAction("AP_SH_PM_LC001");
            MEBEntBankInfoQueryListResultModel.MEBListResModelPack model =
                    openBankAccList.get(position - 1);
            openBankViewCallBack.itemSelected(model.branchName, model.cnapsCode);
        }
    }

    private void setData(List<MEBEntBankInfoQueryListResultModel.MEBListResModelPack>
                                 bankAccList, int code) {
        // Every call from this view passes code 1 together with the current list reference.
        adapter.setData(bankAccList, code);
    }

    private void setSelection(int selectionNum) {
        lv_payer_open_bank.setSelection(selectionNum);
    }

    public void setCallBack(MEBPayeeMaintenanceFragment.RemitOpenBankCallBack callBack) {
        openBankViewCallBack = callBack;
    }

    /**
     * 收起刷新界面
     */
    private void onRefreshComplete() {
        lv_payer_open_bank.onRefreshComplete();
    }

    @Override
    public void onTaskSuccess(Message result) {
        switch (result.what) {
            case RESULT_CODE_CLEAR_BANK:
                // The progress dialog and the refresh header are closed before the reply is
                // applied to the list.
                mMEBBaseFragment.closeProgressDialog();
                onRefreshComplete();
                MEBEntBankInfoQueryListResultModel bankInfoResultModel =
                        (MEBEntBankInfoQueryListResultModel) result.obj;
                // Stored on every reply, so the pull-up check always compares against the latest
                // total.
                openBankRecordNum = bankInfoResultModel.recordNum;
                if (isClearBankFresh) {
                    // The old list is cleared and then the field is pointed at the reply's own
                    // list, so later pages are appended to that reply's list object.
                    openBankAccList.clear();

                    openBankAccList = bankInfoResultModel.list;
                    if (openBankAccList.size() == 0) {
                        mMEBBaseFragment.showMessageDialog(mContext.getString
                                (R.string.toast_no_more_record));
                    }
                    setData(openBankAccList, 1);
                    // A replacing request always resets the offset to 0 first, so this scrolls the
                    // list back to the top.
                    setSelection(Integer.valueOf(open_bank_currentIndex));
                } else {
                    // A paging reply appends to the list: for example, 50 loaded rows plus 50 new
                    // ones gives 100, which the next pull-up compares with openBankRecordNum.
                    openBankAccList.addAll(bankInfoResultModel.list);
                    setData(openBankAccList, 1);
                }
                break;
        }
    }


    @Override
    public void onTaskFault(Message result) {
        // Closes the refresh header after 500 ms, then hands the failure itself to the fragment's
        // onTaskFault.
        endRefreshOpenbank(500);
        // Only a failed next-page request rolls the offset back. For example, 100 returns to 50,
        // so the next pull-up asks for the same page again. A failed replacing request leaves the
        // offset at 0.
        if (!isClearBankFresh) {
            // 翻页失败时回退起始行位置
            open_bank_currentIndex = String.valueOf(Integer.parseInt
                    (open_bank_currentIndex) - Integer.parseInt(PAGESIZE));
        }

        mMEBBaseFragment.onTaskFault(result);
    }


    /**
     * 调用银行信息查询接口
     */
    private void getClearingBankInfoQueryList(String queryContent, String
            currentIndex, String pageSize) {
        // The dialog shown here is closed by closeProgressDialog in onTaskSuccess.
        mMEBBaseFragment.showProgressDialog(mContext.getString(R.string.net_loadding_data));
        MEBEntBankInfoQueryListParamsModel params = new MEBEntBankInfoQueryListParamsModel();

        // The query string is turned into a list by MEBStringUtil.getStringList and sent as
        // bankInfoList.
        List<String> arrayList = MEBStringUtil.getStringList(queryContent);

        params.bankInfoList = arrayList;
        params.currentIndex = currentIndex;
        params.pageSize = pageSize;
        params.transType = "1";
        // The call is asynchronous, and its reply arrives in onTaskSuccess or onTaskFault tagged
        // with RESULT_CODE_CLEAR_BANK.
        mSingleRemittanceService.entBankInfoQueryList(params,
                MEBEntBankInfoQueryListResultModel.class, RESULT_CODE_CLEAR_BANK);
    }

    /**
     * 判断开户行本地信息是否全部显示完全
     *
     * @return 已加载条数不少于总记录数时为true
     */
    public boolean isLoadOpenBankRcord() {
        // Example: 100 loaded rows against a recordNum of "100" gives true, while 50 rows against
        // "120" gives false. A null list gives false.
        boolean flag = false;
        if (openBankAccList != null) {
            int account = openBankAccList.size();
            if (account >= Integer.parseInt(openBankRecordNum)) {
                flag = true;
            }

        }
        return flag;
    }

    private void endRefreshOpenbank(final long delayed) {
        // A delay of zero or less closes the header at once. Any positive delay is posted through
        // mHandler instead.
        if (delayed <= 0) {
            onRefreshComplete();
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefreshComplete();
                }
            }, delayed);
        }

    }


    /**
     * GONE removes the list from the layout entirely, so nothing of it takes space before the
     * first search.
     */
    private void setCanFresh(Boolean isFresh) {
        if (isFresh) {
            lv_payer_open_bank.setVisibility(VISIBLE);
        } else {
            lv_payer_open_bank.setVisibility(GONE);
        }
    }

    /**
     * 保存用户操作消息
     *
     * @param functionID 功能编号
     */
    public void saveUserAction(String functionID) {
        // Records the action under whichever module MEBCollectComm.mCurrentModule holds at the
        // moment of the call.
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId(MEBCollectComm
                .mCurrentModule, functionID);
    }

}
