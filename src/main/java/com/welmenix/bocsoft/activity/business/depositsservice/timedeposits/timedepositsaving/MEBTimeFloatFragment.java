/*
 * Shows a table of floating-rate time-deposit rows and lets the user pick one row, then either
 * confirm the deposit in a detail fragment or send the row back with an opinion. `initData` reads
 * the row list from the fragment arguments, and `updateData` hands it to `MEBTimeFloatUtils` to
 * build the table cells. `onClick` sends the confirm button to `actionSave`, which swaps a detail
 * fragment into `view_full`, and the back button to `actionBackTobank`, which opens a right-side
 * menu form. Confirming that form runs `netBankBack`, and `onTaskSuccess` shows the reply, then
 * tells the owner's `FloatListener` once the menu is hidden. `setFullView` has to be called before
 * the confirm button is clicked.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.common.MEBDepositServiceSendBackView;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatRateBack.MEBIIEntTCCRFloatRateBackParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatRateBack.MEBIIEntTCCRFloatRateBackResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatRateListQuery.MEBIIEntTCCRFloatRateListQueryResultSModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.depositsservice.timedeposits.timedepositsaving.MEBTimeDepositSavingService;
import com.welmenix.bocsoft.tools.MEBSerializableObject;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

import java.util.List;

/**
 * * 定期存款-利率浮动
 * * 1.选项卡页面 UI
 */
public class MEBTimeFloatFragment extends MEBBaseFragment implements View.OnClickListener {
    /**
     * Request code sent with the send-back request; `onTaskSuccess` matches it to pick out that
     * reply.
     */
    private static final int CODE_BACK = 17;//退回
    /**
     * Argument key under which the caller stores an `MEBSerializableObject` wrapping the row list.
     */
    public static final String FLLAT_PARAMS = "floatparams";

    private View contentView;
    private MEBHorVerScrollView mFloatListView;//表格
    /**
     * Container set by `setFullView`. The detail fragment is placed into it by id and it is shown
     * or hidden around that flow.
     */
    private View view_full;
    private TextView deposit_float_tv_onfirm_the_deposit;//确认存入
    private TextView tv_bottom_back;//退回
    private MEBTimeDepositSavingService mDepositSavingService;
    private LinearLayout deposit_float_ll_detail_fragment;
    private LinearLayout deposit_float_ll_head;
    /**
     * The table's selected indexes are used directly as indexes into this list, so it must be the
     * same list last passed to the table.
     */
    private List<MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult> mFloatList;
    private TextView tv_show_backBank;//显示含退回按钮
    private TextView tv_show_outdate;//显示含期满按钮


    private MEBDepositServiceSendBackView mSendBackView;//侧边弹窗-退回
    /**
     * Row being sent back. The send-back callback is created only once, so it reads this field at
     * click time instead of holding the first row it saw.
     */
    private MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult mCurrResult;
    private FloatListener mFloatListener;
    /**
     * When the loading dialog reports it is closed, this ends the table's refresh state; it is
     * only installed after a successful detail flow.
     */
    private MEBLoadingDialog.OnLoadingClickListener mLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {
        @Override
        public void onLoadingClick(boolean isColose) {
            if (isColose) {
                mFloatListView.onRefreshComplete();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_time_deposit_float_layout, null);
        return contentView;
    }

    @Override
    protected void initActivity() {
    }

    /**
     * Must be called by the owner before any confirm click, because `actionSave` and its callbacks
     * dereference `view_full`.
     */
    public void setFullView(View view) {
        view_full = view;
    }

    @Override
    protected void initView() {
        deposit_float_tv_onfirm_the_deposit = (TextView) contentView.findViewById(R.id.deposit_float_tv_onfirm_the_deposit);
        tv_bottom_back = (TextView) contentView.findViewById(R.id.tv_bottom_back);
        mFloatListView = (MEBHorVerScrollView) contentView.findViewById(R.id.deposit_float_hvsv_fixed_deposit_list);
        deposit_float_ll_detail_fragment = (LinearLayout) contentView.findViewById(R.id.deposit_float_ll_detail_fragment);
        deposit_float_ll_head = (LinearLayout) contentView.findViewById(R.id.deposit_float_ll_head);
        tv_show_backBank = (TextView) findViewById(R.id.tv_show_backBank);
        tv_show_outdate = (TextView) findViewById(R.id.tv_show_outdate);
        // The title row is set once here; `updateData` only replaces the content rows beneath it.
        initTitle();
    }

    @Override
    protected void initData() {
        mDepositSavingService = new MEBTimeDepositSavingService(mContext, this);
        mFloatListView.setRadioButton(true);
        mFloatListView.setRefreshMode(0);
        //设置数据
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the argument or its wrapped object is missing, the table stays empty until the
            // owner calls `updateData`.
            MEBSerializableObject serializableObject = (MEBSerializableObject) bundle.get(FLLAT_PARAMS);
            if (serializableObject != null && serializableObject.obj != null) {
                List<MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult> mlist =
                        (List<MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult>) serializableObject.obj;
                updateData(mlist);
            }
        }
        //采集参数
        MEBCollectComm.mCurrentModule = "AP_TD_SS";
    }


    /**
     * Rows are rebuilt with the first `LOCK_HEADER` (2) columns locked. A null list reaches
     * `setContentData` as null, because `buildContentListMode` returns null for null input.
     */
    public void updateData(List<MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult> mlList) {
        mFloatList = mlList;
        mFloatListView.setContentData(MEBTimeFloatUtils.INSTANCE.buildContentListMode(mFloatList), MEBTimeFloatUtils.LOCK_HEADER);
        mFloatListView.setSelection(0);
    }

    private void initTitle() {
        List<MEBHorVerScrollViewModel> listTitle = MEBTimeFloatUtils.INSTANCE.buildListTitle();
        mFloatListView.setTitleData(listTitle, MEBTimeFloatUtils.LOCK_HEADER);
    }

    @Override
    protected void setListener() {
        tv_show_outdate.setOnClickListener(this);
        tv_show_backBank.setOnClickListener(this);
        tv_bottom_back.setOnClickListener(this);
        deposit_float_tv_onfirm_the_deposit.setOnClickListener(this);
    }

    /**
     * Maps the operator's segment id to a function code: "5" gives "EF2801", "4" gives "EB280" and
     * any other value gives an empty string. It reads `MEBAppContext.currentOperatorInfo` without
     * a null check.
     */
    protected String getFunctionId() {
        MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
        String segMentId = currentOperatorInfo.segmentId;
        if ("5".equals(segMentId)) {
            return "EF2801";
        } else if ("4".equals(segMentId)) {
            return "EB280";
        } else {
            return "";
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch first records a user-action code. The two show buttons only notify the
        // owner, while back and confirm act on the selected row.
        switch (v.getId()) {
            case R.id.tv_show_backBank:
                saveUserAction("AP_TD_SS_BT020");
                if (mFloatListener != null) {
                    mFloatListener.onBackBank();
                }
                break;
            case R.id.tv_show_outdate:
                saveUserAction("AP_TD_SS_BT023");
                if (mFloatListener != null) {
                    mFloatListener.onOutDate();
                }
                break;
            case R.id.tv_bottom_back:
                saveUserAction("AP_TD_SS_BT010");//点击先行退回
                // With nothing selected, `getSelect(true)` shows a prompt and returns null, so no
                // send-back view opens.
                MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult select = getSelect(true);
                if (select != null) {
                    actionBackTobank(select);
                }
                break;
            case R.id.deposit_float_tv_onfirm_the_deposit://确认存入
                saveUserAction("AP_TD_SS_BT013");//点击确认存入
                actionSave();
                break;
        }
    }

    /**
     * Returns the row for the first selected index only, or null when nothing is selected;
     * `isTips` decides whether an empty selection also shows the "please select" dialog.
     */
    public MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult getSelect(boolean isTips) {
        List<Integer> selectedData = mFloatListView.getSelectedData();
        MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult result = null;
        if (selectedData != null && selectedData.size() != 0) {
            result = mFloatList.get(selectedData.get(0));
        } else if (isTips) {
            showMessageDialog(mContext.getResources().getString(R.string.please_select_deposit));
        }
        return result;
    }

    /**
     * Passes the selected row to the detail fragment under the key "tran", registers the
     * callbacks, replaces the content of `view_full`, and then makes it visible.
     */
    private void actionSave() {
        final MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult select = getSelect(true);
        if (select != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            MEBTimeDepositSavingFloatDetailFragment depositFragment = new MEBTimeDepositSavingFloatDetailFragment();
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("tran", select);
            depositFragment.setArguments(mBundle);
            // Back hides the overlay. Success also notifies the owner and installs the loading
            // listener. `onBack2Bank` sends the same row back, which is why `select` is final and
            // captured here.
            depositFragment.setCallBack(new MEBTimeDepositSavingFloatDetailFragment.FloatCallBack() {
                @Override
                public void onBackClick() {
                    view_full.setVisibility(View.GONE);
                }

                @Override
                public void onSuccessBack() {
                    view_full.setVisibility(View.GONE);
                    if (mFloatListener != null) {
                        mFloatListener.onBackSuccess();
                    }
                    setLoadingOnClickListener(mLoadingClickListener);
                }

                @Override
                public void onBack2Bank() {
                    actionBackTobank(select);
                }
            });
            // The container id is taken from `view_full`, so that view needs an id the fragment
            // manager can find.
            transaction.replace(view_full.getId(), depositFragment, MEBTimeFloatUtils.TAG_FRAGMENT_FLOAT_NORMAL_DETAIL);
            transaction.commit();
            view_full.setVisibility(View.VISIBLE);
        }
    }

    private MEBIOnEnterSecondListener mOnEnterSecondListener;

    public void setOnEnterSecondListener(MEBIOnEnterSecondListener onEnterSecondListener) {
        mOnEnterSecondListener = onEnterSecondListener;
    }

    /**
     * The side-menu view is built lazily and reused. `reset` clears the previous opinion each
     * time, before the view is placed in the right menu and shown.
     */
    private void actionBackTobank(final MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult backItem) {
        mCurrResult = backItem;
        if (mSendBackView == null) {
            mSendBackView = new MEBDepositServiceSendBackView(getActivity());
            mSendBackView.setSendBackCallBack(new MEBDepositServiceSendBackView.MEBDepositServiceSendBackCallBack() {
                @Override
                public void onMakeSureClick(String sendBackOpinion) {
                    saveUserAction("AP_TD_SS_BT012");//点击确认退存
                    netBankBack(mCurrResult, sendBackOpinion);
                }
            });
        }
        mSendBackView.reset();
        getRightSideMenu().setContentView(mSendBackView, true);
        getRightSideMenu().setTitleText(mContext.getString(R.string.back_to_the_bank));
        getRightSideMenu().showMenu();
    }

    /**
     * 退回
     */
    private void netBankBack(MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult result, String reson) {
        // This progress dialog is closed in `onTaskSuccess`.
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        MEBIIEntTCCRFloatRateBackParamsSModel reqParams = new MEBIIEntTCCRFloatRateBackParamsSModel();
        reqParams.floatRateID = result.floatRateID;
        reqParams.backOpinion = reson;
        // The row's `floatRateID` and both timestamp fields are copied unchanged from the list row
        // into the request.
        reqParams.timestampNanos = result.timestampNanos;
        reqParams.timestampTime = result.timestampTime;
        mDepositSavingService.getEntTCCRFloatRateBack(reqParams, MEBIIEntTCCRFloatRateBackResultSModel.class, CODE_BACK);
    }


    /**
     * Closes the progress dialog for every reply, but only a `CODE_BACK` reply fills the send-back
     * view with the result. The owner hears `onBackSuccess` only after the user hides the menu,
     * and the hidden-listener removes itself so it fires once.
     */
    @Override
    public void onTaskSuccess(Message result) {
        closeProgressDialog();
        if (result.what == CODE_BACK) {
            MEBIIEntTCCRFloatRateBackResultSModel resultModel = (MEBIIEntTCCRFloatRateBackResultSModel) result.obj;
            mSendBackView.setDetailData(mCurrResult, resultModel);
            getRightSideMenu().setOnMenuHiddenListener(new MEBSideMenuView.OnMenuHiddenListener() {
                @Override
                public void onMenuHidden() {
                    getRightSideMenu().setOnMenuHiddenListener(null);
                    if (mFloatListener != null) {
                        mFloatListener.onBackSuccess();
                    }
                }
            });
        }
    }

    /**
     * Implemented by the owner: success refreshes after a send-back or a confirmed deposit, and
     * the other two switch to other status views.
     */
    public interface FloatListener {
        /**
         * 成功退回
         */
        void onBackSuccess();

        /**
         * 进入含退回
         */
        void onBackBank();

        /**
         * 进入含期满
         */
        void onOutDate();
    }

    public void setFloatListener(FloatListener floatListener) {
        mFloatListener = floatListener;
    }
}
