/*
 * Searches clearing banks by a keyword and lets the user pick one from a paged pull-to-refresh
 * list. The query button validates the term, keeps it as queryContent and requests the first page.
 * Pulling down reloads from index 0, and pulling up asks for the next PAGESIZE records until the
 * loaded count reaches the total the server reported. Replies come back through onTaskSuccess,
 * keyed by RESULT_CODE_CLEAR_BANK, and either replace or extend clearBankAccList depending on
 * isClearBankFresh. Tapping a row passes that row's branchName and cnapsCode to the callback set
 * by setCallBack.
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

/**
 * 收款人维护-查询清算行View类
 */
public class MEBPayeeClearingBankView extends RelativeLayout
        implements AdapterView.OnItemClickListener, View.OnClickListener,
        MEBOnTaskFinishListener {
    /**
     * Passed with each query and matched in onTaskSuccess, which recognises this view's bank-list
     * reply by it.
     */
    private static final int RESULT_CODE_CLEAR_BANK = 1101;
    private EditText et_payer_bank_term;
    private Button btn_payer_bank_query;
    private MEBPullToRefreshListView lv_payer_clearing_bank;
    // 任务Fragment
    private MEBBaseFragment mMEBBaseFragment;
    // 清算行Adapter
    private MEBPayeeAccountAdapter adapter;
    // 清算行请求起始编码
    private String clear_bank_currentIndex = "0";
    // 清算行每页请求的记录条数
    private String PAGESIZE = "50";
    /**
     * Last term that passed validation; refreshes and page loads reuse it, so edits in the text
     * box take effect only after the query button is pressed again.
     */
    private String queryContent = "";
    // 是否刷新
    private boolean isClearBankFresh;
    // 清算行总共记录条数
    private String clearBankRecordNum = "0";

    public Context mContext;

    // Service
    private MEBSingleRemittanceService mSingleRemittanceService;

    // 清算行列表数据
    private List<MEBEntBankInfoQueryListResultModel.MEBListResModelPack> clearBankAccList;
    /**
     * Created in the constructor; endRefreshOpenbank posts its delayed completion through it.
     */
    private Handler mHandler;

    /**
     * The list starts hidden and becomes visible only after a term passes validation in onClick.
     */
    public MEBPayeeClearingBankView(Context context,
                                    MEBBaseFragment mMEBBaseFragment) {
        super(context);
        mContext = context;
        this.mMEBBaseFragment = mMEBBaseFragment;
        // The service reports back through this view's onTaskSuccess and onTaskFault.
        mSingleRemittanceService = new MEBSingleRemittanceService(mContext,
                this);
        mHandler = new Handler();
        clearBankAccList = new ArrayList<>();
        init();
        setCanFresh(false);
    }

    /**
     * init method
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_payee_clearing_bank,
                this);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        et_payer_bank_term = (EditText) findViewById(R.id.et_payer_bank_term);
        btn_payer_bank_query = (Button) findViewById(R.id.btn_payer_bank_query);
        btn_payer_bank_query.setOnClickListener(this);

        // 初始化清算行列表
        adapter = new MEBPayeeAccountAdapter(mContext);
        initListView();
    }

    /**
     * 初始化清算行列表
     */
    private void initListView() {
        lv_payer_clearing_bank = (MEBPullToRefreshListView) findViewById(R.id.lv_payer_clearing_bank);
        lv_payer_clearing_bank.setDefaultEmptyShow("");
        // BOTH enables pull-down reload and pull-up paging.
        lv_payer_clearing_bank.setMode(MEBPullToRefreshBase.Mode.BOTH);
        lv_payer_clearing_bank.setOnItemClickListener(this);
        lv_payer_clearing_bank.setAdapter(adapter);
        lv_payer_clearing_bank
                .setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener2<ListView>() {

                    @Override
                    public void onPullDownToRefresh(
                            MEBPullToRefreshBase<ListView> refreshView) {
                        // A pull-down always restarts at index 0 and marks the reply as a
                        // replacement of the list.
                        isClearBankFresh = true;
                        clear_bank_currentIndex = "0";
                        getClearingBankInfoQueryList(queryContent,
                                clear_bank_currentIndex, PAGESIZE);
                    }

                    @Override
                    public void onPullUpToRefresh(
                            MEBPullToRefreshBase<ListView> refreshView) {
                        // Once every record is loaded, no request is sent; the spinner ends after
                        // 300 ms and the user is told there is no more.
                        if (isLoadOpenBankRcord()) {
                            endRefreshOpenbank(300);
                            mMEBBaseFragment.showErrorMessage(mContext
                                    .getString(R.string.no_more_record));
                        } else {
                            isClearBankFresh = false;
                            // Advances by one page, so with PAGESIZE "50" the index goes from "0"
                            // to "50" to "100". Indexes are kept as strings and parsed on each
                            // step.
                            clear_bank_currentIndex = String
                                    .valueOf(Integer
                                            .parseInt(clear_bank_currentIndex)
                                            + Integer.parseInt(PAGESIZE));
                            getClearingBankInfoQueryList(queryContent,
                                    clear_bank_currentIndex, PAGESIZE);
                        }
                    }
                });

    }

    @Override
    public void onClick(View arg0) {
        saveUserAction("AP_SH_PM_BT009");

        String term = et_payer_bank_term.getText().toString().trim();
        // Only a term that passes the regex check is queried; otherwise its error message is
        // shown, and the previous query and list are left as they were.
        RegexResult result = MEBRegexUtils.getInstance_2()
                .ibankrapidremitBankNameCnapsVerify(term, 1, false, true);
        if (result.flag) {
            queryContent = term;
            setCanFresh(true);
            isClearBankFresh = true;
            // 请求当前的清算行第一页
            clear_bank_currentIndex = "0";
            getClearingBankInfoQueryList(queryContent, clear_bank_currentIndex,
                    PAGESIZE);
        } else {
            mMEBBaseFragment.showErrorMessage(result.errorMessage);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        saveUserAction("AP_SH_PM_LC002");
        if (clearingBankViewCallBack != null) {
            // List positions are one higher than indexes in clearBankAccList, so position 1
            // selects element 0.
            MEBEntBankInfoQueryListResultModel.MEBListResModelPack model = clearBankAccList.get(position - 1);
            clearingBankViewCallBack.itemSelected(model.branchName,
                    model.cnapsCode);
        }
    }

    private void setData(
            List<MEBEntBankInfoQueryListResultModel.MEBListResModelPack> bankAccList, int bank) {
        adapter.setData(bankAccList, bank);
    }

    private void setSelection(int position) {
        lv_payer_clearing_bank.setSelection(position);
    }

    private MEBPayeeMaintenanceFragment.RemitOpenBankCallBack clearingBankViewCallBack;

    public void setCallBack(MEBPayeeMaintenanceFragment.RemitOpenBankCallBack clearingBank) {
        this.clearingBankViewCallBack = clearingBank;
    }

    private void onRefreshComplete() {
        lv_payer_clearing_bank.onRefreshComplete();
    }

    @Override
    public void onTaskSuccess(Message result) {
        switch (result.what) {
            case RESULT_CODE_CLEAR_BANK:
                // The progress dialog and the refresh spinner are both closed before the reply is
                // used.
                mMEBBaseFragment.closeProgressDialog();
                // 取消刷新框
                onRefreshComplete();
                MEBEntBankInfoQueryListResultModel bankInfoResultModel =
                        (MEBEntBankInfoQueryListResultModel) result.obj;
                // 设置总记录数
                clearBankRecordNum = bankInfoResultModel.recordNum;

                // recordNum, stored just above, is the total that isLoadOpenBankRcord compares
                // against to stop paging.
                if (isClearBankFresh) {
                    // A fresh query discards the old rows and adopts the returned list as
                    // clearBankAccList. The view then scrolls to clear_bank_currentIndex, which is
                    // "0" here because every request that sets isClearBankFresh also resets the
                    // index.
                    clearBankAccList.clear();
                    clearBankAccList = bankInfoResultModel.list;
                    // 当前请求没有返回结果时，提示无更多记录
                    if (clearBankAccList.size() == 0) {
                        mMEBBaseFragment
                                .showMessageDialog(mContext
                                        .getString(R.string.toast_no_more_record));
                    }
                    // 设置数据
                    setData(clearBankAccList, 1);
                    // 定位到当前请求的起始位置
                    setSelection(Integer.valueOf(clear_bank_currentIndex));
                } else {
                    // 当前是加载更多
                    clearBankAccList.addAll(bankInfoResultModel.list);
                    // Paging appends the new page to the rows already held, and the whole list is
                    // handed to the adapter again.
                    setData(clearBankAccList, 1);
                }

                break;
        }
    }

    @Override
    public void onTaskFault(Message result) {
        // 关闭刷新状态
        endRefreshOpenbank(500);
        mMEBBaseFragment.onTaskFault(result);
    }

    // 获得清算行信息
    private void getClearingBankInfoQueryList(String content,
                                              String currentIndex, String pagesize) {
        // Shows the loading dialog that onTaskSuccess closes. The term is split into a list by
        // getStringList before it is sent.
        mMEBBaseFragment.showProgressDialog(mContext
                .getString(R.string.net_loadding_data));
        MEBEntBankInfoQueryListParamsModel params = new MEBEntBankInfoQueryListParamsModel();
        List<String> arrayList = MEBStringUtil.getStringList(content);
        params.bankInfoList = arrayList;
        params.currentIndex = currentIndex;
        params.pageSize = pagesize;// 分页情况下一页多少条记录
        params.transType = "2";
        // RESULT_CODE_CLEAR_BANK is passed here and is the code onTaskSuccess switches on to pick
        // up this reply.
        mSingleRemittanceService.entBankInfoQueryList(params,
                MEBEntBankInfoQueryListResultModel.class,
                RESULT_CODE_CLEAR_BANK);
    }

    /**
     * Returns true once the loaded row count reaches recordNum, for example 100 rows with
     * recordNum "100"; a null list gives false. Before any reply recordNum is "0", so an empty
     * list already counts as fully loaded.
     */
    public boolean isLoadOpenBankRcord() {
        boolean flag = false;
        if (clearBankAccList != null) {
            int account = clearBankAccList.size();
            if (account >= Integer.parseInt(clearBankRecordNum)) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 延迟结束刷新状态
     */
    private void endRefreshOpenbank(long delayed) {
        // A delay of zero or less ends the refresh at once; otherwise completion is posted through
        // mHandler after the delay.
        if (delayed <= 0) {
            onRefreshComplete();
        } else {
            mHandler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            onRefreshComplete();
                        }
                    }, delayed
            );
        }
    }

    /**
     * 设置清算行列表是否显示
     */
    private void setCanFresh(Boolean chooseIndex) {
        // Uses GONE rather than INVISIBLE, so the hidden list takes no space in the layout.
        if (chooseIndex) {
            lv_payer_clearing_bank.setVisibility(View.VISIBLE);
        } else {
            lv_payer_clearing_bank.setVisibility(View.GONE);
        }
    }

    /**
     * MBCG统计用户行为
     *
     * @param code 统计码
     */
    public void saveUserAction(String code) {
        // Records the code under the module held in MEBCollectComm.mCurrentModule.
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId(
                MEBCollectComm.mCurrentModule, code
        );
    }
}
