/*
 * Shows a floating-rate page and a standard deposit page under a top switch; whether the switch
 * appears depends on a floating-rate list query started in initData. onTaskSuccess sorts the
 * returned items by transStatus into saving, expired and bank-returned lists. The first load then
 * sets up the switch, and a refresh pushes the lists into views that already exist. Callbacks from
 * the floating-rate page swap the lower area (ll_blow) for a full-screen area (ll_full) holding a
 * lazily built expired or returned list, and a successful return triggers a refresh.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatRateListQuery.MEBIIEntTCCRFloatRateListQueryParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatRateListQuery.MEBIIEntTCCRFloatRateListQueryResultSModel;
import com.welmenix.bocsoft.services.business.depositsservice.timedeposits.timedepositsaving.MEBTimeDepositSavingService;
import com.welmenix.bocsoft.tools.MEBSerializableObject;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.timedepositsaving.MEBTimeFloatBankBackView;

import java.util.ArrayList;
import java.util.List;

/**
 * 定活一本通父类Fragment
 */
public class MEBFatherTimeDepositSavingFragment extends MEBBaseFragment {
    /**
     * Request codes are sent with the query and come back as Message.what; FISRST sets up the
     * switch, REFRENSH updates existing views, and only a FISRST failure gets its own fallback.
     */
    private static final int CODE_FLOAT_LIST_FISRST = 1;
    private static final int CODE_FLOAT_LIST_REFRENSH = 2;
    private View rootView;
    private MEBTopSwitchView mTopSwitchView;
    private View ll_blow;
    private ViewGroup ll_full;

    private MEBTimeFloatFragment floatFragment;
    private MEBTimeDepositSavingFragment depositSavingFragment;

    private MEBTimeDepositSavingService mDepositSavingService;
    /**
     * Items with transStatus "1"; these feed the floating-rate page.
     */
    private List<MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult> mListSaving;
    /**
     * Items with transStatus "4", shown in mOutDateListView.
     */
    private List<MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult> mListExccedDate;
    /**
     * Items with transStatus "5", shown in mBankBackListView.
     */
    private List<MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult> mListBack;
    /**
     * Both list views stay null until their callback first fires, so updateData skips them until
     * then.
     */
    private MEBTimeFloatBankBackView mBankBackListView;
    private MEBTimeFloatBankBackView mOutDateListView;
    /**
     * 是否显示Title
     */
    private boolean isShowTitle = false;

    private String top_text_float;
    private String top_text_standard;

    /**
     * 用户行为收集
     */
    private BOCUserActionCollection actionCollection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept because initView finds the top switch through it.
        rootView = inflater.inflate(R.layout.fragment_father_time_deposit_layout, null);
        return rootView;
    }

    @Override
    protected void initActivity() {
    }

    @Override
    protected void initView() {
        mTopSwitchView = (MEBTopSwitchView) rootView.findViewById(R.id.time_deposit_saving_topSwitchButton);
        ll_blow = findViewById(R.id.ll_blow);
        ll_full = (ViewGroup) findViewById(R.id.ll_full);
    }

    @Override
    protected void initData() {
        top_text_float = getResString(R.string.time_deposit_a_floating_rate_in);
        top_text_standard = getResString(R.string.time_deposit_standard_deposit_interest_rates);
        mListBack = new ArrayList<>();
        mListExccedDate = new ArrayList<>();
        mListSaving = new ArrayList<>();
        mDepositSavingService = new MEBTimeDepositSavingService(mContext, this);
        // The result of this first load decides whether the switch is shown at all.
        netLoadFloatList(CODE_FLOAT_LIST_FISRST);
    }

    private void netLoadFloatList(int code) {
        showProgressDialog(getResString(R.string.net_loadding_data));
        MEBIIEntTCCRFloatRateListQueryParamsSModel reqParams = new MEBIIEntTCCRFloatRateListQueryParamsSModel();
        // One page of up to 200 records from index 0 is requested, filtered by floatStatus "A"; no
        // further pages are fetched.
        reqParams.pageSize = "200";
        reqParams.startIndex = "0";
        reqParams.floatStatus = "A";
        // The code is handed to the service and returns as Message.what in onTaskSuccess or
        // onTaskFault.
        mDepositSavingService.getEntTCCRFloatRateListQuery(reqParams, MEBIIEntTCCRFloatRateListQueryResultSModel.class,code);

    }

    @Override
    public void onTaskSuccess(Message result) {
        // The dialog is closed before dispatch for every code, so it never stays open after a
        // reply.
        closeProgressDialog();
        switch (result.what) {
            case CODE_FLOAT_LIST_FISRST:
            case CODE_FLOAT_LIST_REFRENSH:
                handleFloatListResult(result.what,(MEBIIEntTCCRFloatRateListQueryResultSModel) (result.obj));
                break;
        }
    }



    @Override
    public void onTaskFault(Message msg) {
        closeProgressDialog();
        switch (msg.what) {
            // If the first load fails, only the standard page is offered with the switch hidden;
            // refresh failures go to the base handler and the old lists stay.
            case CODE_FLOAT_LIST_FISRST:
                initTopButton(false);
                break;
            default:
                super.onTaskFault(msg);
        }
    }


    private void initTopButton(boolean isFloat) {
        // When false, the second-level listener leaves the switch hidden.
        isShowTitle = isFloat;
        if (isFloat) {
            // The floating-rate button is first, so performClick(0) below opens the floating-rate
            // page.
            mTopSwitchView.setButtonText(top_text_float, top_text_standard);
            mTopSwitchView.setVisibility(View.VISIBLE);
        } else {
            // With a single standard button, index 0 opens the standard page.
            mTopSwitchView.setButtonText(top_text_standard);
            mTopSwitchView.setVisibility(View.GONE);
        }
        mTopSwitchView.setTopClickListener(new MEBTopSwitchView.TopClickListener() {
            @Override
            public void onTopClick(String toptag, int index) {
                // Pages are chosen by comparing the clicked text with the same string resources,
                // not by index.
                if(getResString(R.string.time_deposit_a_floating_rate_in).equalsIgnoreCase(toptag)){
                    changShow(FLOAT_PAGE);
                    collectionAction("AP_TD_SS_BS002");

                }else if(getResString(R.string.time_deposit_standard_deposit_interest_rates).equalsIgnoreCase(toptag)){
                    changShow(TIME_PAGE);
                    collectionAction("AP_TD_SS_BS001");

                }
            }

            @Override
            public void onReClick(String toptag, int index) {

            }
        });
        // Selects the first tab through the listener above, which creates and adds that page's
        // fragment.
        mTopSwitchView.performClick(0);

    }

    private void handleFloatListResult(int code,MEBIIEntTCCRFloatRateListQueryResultSModel resultSModel) {
        // A refresh empties the lists before sorting so items are not added twice; on first load
        // they are still empty.
        if(code==CODE_FLOAT_LIST_REFRENSH){
            mListBack.clear();
            mListExccedDate.clear();
            mListSaving.clear();
        }
        // An empty reply falls back to the standard page; on a refresh this also hides the switch
        // and switches to the standard page after the lists were cleared.
        if (resultSModel == null || resultSModel.list == null || resultSModel.list.size() == 0) {
            initTopButton(false);
            return;
        }
        for (MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult item : resultSModel.list) {
            // Items with any other transStatus are dropped.
            if ("1".equalsIgnoreCase(item.transStatus)) {
                mListSaving.add(item);
            } else if ("5".equalsIgnoreCase(item.transStatus)) {
                mListBack.add(item);
            } else if ("4".equals(item.transStatus)) {
                mListExccedDate.add(item);
            }
        }
        // On first load the switch is shown whenever the reply has items, even if none has status
        // "1" and the floating-rate page starts empty.
        if(code==CODE_FLOAT_LIST_FISRST){
            initTopButton(true);
        }else  if(code==CODE_FLOAT_LIST_REFRENSH){
            updateData();
        }
    }

    private void updateData() {
        // Only views already created are updated; those built later read the current lists when
        // they are created.
        if(floatFragment!=null){
            floatFragment.updateData(mListSaving);
        }
        if(mOutDateListView!=null){
            mOutDateListView.update(mListExccedDate);
        }
        if(mBankBackListView!=null){
            mBankBackListView.update(mListBack);

        }
    }

    @Override
    protected void setListener() {
    }

    private void hiddenDetailFragment() {
        // The fragment tagged "detail" is hidden, if present, so it does not remain visible behind
        // the full-screen list.
        Fragment mFragment = getFragmentManager().findFragmentByTag("detail");
        if (mFragment != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.hide(mFragment);
            transaction.commitAllowingStateLoss();
        }

    }

    /**
     * 浮动利率页面的回调：已过期、退回银行、退回成功
     */
    private MEBTimeFloatFragment.FloatListener mFloatListener = new MEBTimeFloatFragment.FloatListener() {


        @Override
        public void onOutDate() {
            // Built once on the first call and inserted at index 0 of ll_full; later calls only
            // show it again.
            if (mOutDateListView == null) {
                mOutDateListView = new MEBTimeFloatBankBackView(mContext);
                mOutDateListView.setFragment(MEBFatherTimeDepositSavingFragment.this);
                // The back button returns to the lower area and hides this list inside ll_full.
                mOutDateListView.setOnBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveUserAction("AP_TD_SS_BT025");
                        ll_blow.setVisibility(View.VISIBLE);
                        ll_full.setVisibility(View.GONE);
                        mOutDateListView.setVisibility(View.GONE);

                    }
                });
                ll_full.addView(mOutDateListView, 0);
                mOutDateListView.update(mListExccedDate);
            }
            mOutDateListView.setVisibility(View.VISIBLE);
            ll_blow.setVisibility(View.GONE);
            ll_full.setVisibility(View.VISIBLE);
            hiddenDetailFragment();
        }

        @Override
        public void onBackBank() {
            // Same lazy setup as onOutDate, but for the bank-returned list.
            if (mBankBackListView == null) {
                mBankBackListView = new MEBTimeFloatBankBackView(mContext);
                mBankBackListView.setFragment(MEBFatherTimeDepositSavingFragment.this);
                mBankBackListView.setOnBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        collectionAction("AP_TD_SS_BT022");
                        ll_blow.setVisibility(View.VISIBLE);
                        ll_full.setVisibility(View.GONE);
                        mBankBackListView.setVisibility(View.GONE);
                    }
                });
                ll_full.addView(mBankBackListView, 0);
                mBankBackListView.update(mListBack);
            }
            mBankBackListView.setVisibility(View.VISIBLE);
            ll_blow.setVisibility(View.GONE);
            ll_full.setVisibility(View.VISIBLE);
            hiddenDetailFragment();
        }

        @Override
        public void onBackSuccess() {
            // After a successful return the lower area comes back and a REFRENSH load rebuilds all
            // three lists through updateData.
            saveUserAction("AP_TD_SS_BT021");
            ll_full.setVisibility(View.GONE);
            ll_blow.setVisibility(View.VISIBLE);
            netLoadFloatList(CODE_FLOAT_LIST_REFRENSH);
        }

    };

    /**
     * Page ids used by the tab listener to pick which child fragment changShow shows.
     */
    private static final int FLOAT_PAGE = 1;
    private static final int TIME_PAGE = 2;

    private void changShow(int page) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (page == FLOAT_PAGE) {
            // On first use the fragment is added with the saving list as arguments; afterwards it
            // gets updateData with the current list and is shown again.
            if (floatFragment == null) {
                floatFragment = new MEBTimeFloatFragment();
                floatFragment.setFullView(ll_full);
                floatFragment.setFloatListener(mFloatListener);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("floatparams", new MEBSerializableObject(mListSaving));
                floatFragment.setArguments(mBundle);

                transaction.add(R.id.ll_content, floatFragment);
            } else {
                floatFragment.updateData(mListSaving);
                transaction.show(floatFragment);
            }
            // The other page is hidden only if it has been created and added to the manager.
            if (depositSavingFragment != null) {
                if (depositSavingFragment.isAdded()) {
                    transaction.hide(depositSavingFragment);
                }
            }
            ll_blow.setVisibility(View.VISIBLE);
            ll_full.setVisibility(View.GONE);
        } else if (page == TIME_PAGE) {
            if (depositSavingFragment == null) {
                depositSavingFragment = new MEBTimeDepositSavingFragment();
                // While the standard page is in its second level the switch is hidden, and it
                // returns when that page shows its title, in both cases only if isShowTitle is
                // true.
                depositSavingFragment.setOnEnterSecondListener(new MEBIOnEnterSecondListener() {
                    @Override
                    public void onEnterSecond() {
                        if (isShowTitle) {
                            mTopSwitchView.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onTitleShow() {
                        if (isShowTitle) {
                            mTopSwitchView.setVisibility(View.VISIBLE);
                        }

                    }
                });
                transaction.add(R.id.ll_content, depositSavingFragment);
            }
            transaction.show(depositSavingFragment);
            if (floatFragment != null) {
                if (floatFragment.isAdded()) {
                    transaction.hide(floatFragment);
                }
            }
            // Switching pages always returns to the lower area and hides any full-screen list.
            ll_blow.setVisibility(View.VISIBLE);
            ll_full.setVisibility(View.GONE);
        }
        // Allowing state loss keeps the commit from throwing after the state is saved.
        transaction.commitAllowingStateLoss();
    }


    private String getResString(int ids) {
        return mContext.getString(ids);
    }

    /**
     * @param functionCode 功能标识
     * @function 收集操作步骤
     */
    private void collectionAction(String functionCode){
        // The collector is fetched on first use and cached; every code is recorded under module id
        // "AP_TD_SS".
        if (null==actionCollection){
            actionCollection = BOCUserActionCollection.getInstance(mContext);
        }
        actionCollection.noteFuncitonByModuleId("AP_TD_SS",functionCode);
    }
}
