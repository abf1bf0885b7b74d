/*
 * Shows a scrollable table of float-rate records. When a row is tapped, it fetches that record's
 * details and swaps the list for a detail panel. update stores the record list and fills the table
 * rows from it, and a row tap records a user action and uses the same list to find the floatRateID
 * for the query. The service and its callback are created on the first query; on success the
 * result goes to showDetail, while failures are passed to the fragment. The fragment from
 * setFragment also shows and hides the loading dialog, so without it requests run with no progress
 * display.
 */
package com.welmenix.bocsoft.views.depositsservice.noticedeposits.noticedepositsaving;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.noticedepositsaving.MEBNoticeFloatUtils;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndDepPreInfoQuery.MEBEntCndDepPreInfoQueryParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndDepPreInfoQuery.MEBEntCndDepPreInfoQueryResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndWaitFloatWorkQuerylist.MEBEntCndWaitFloatWorkQuerylistResultSModel;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.noticedepositsaving.MEBNoticeDepositSavingService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.floatrate.MEBNoticedepositSavingFloatDetailView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

import java.util.List;

/**
 * 行已记账列表
 */
public class MEBNoticeFloatBankBackView extends RelativeLayout {

    private MEBNoticedepositSavingFloatDetailView mDetailView;
    private ViewGroup rl_root;
    private TextView tv_back;
    private MEBHorVerScrollView lv_list;

    private Context mContext;
    private MEBBaseFragment mebBaseFragment;
    /**
     * This must be set through update before any row is tapped, because table positions index
     * straight into this list.
     */
    private List<MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult> mListResults;

    private MEBNoticeDepositSavingService mService;
    private MEBOnTaskFinishListener mOnTaskFinishListener;
    /**
     * This is the request code passed along with the detail query.
     */
    private int CODE_DETAIL = 0x9900;
    private BOCUserActionCollection actionCollection;

    public MEBNoticeFloatBankBackView(Context context) {
        super(context);
        // init uses getContext rather than mContext, so running it before mContext is assigned
        // works.
        init();
        mContext = context;
    }

    public MEBNoticeFloatBankBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        mContext = context;
    }

    public MEBNoticeFloatBankBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        mContext = context;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_notice_float_backbank, this);

        rl_root = (ViewGroup) findViewById(R.id.rl_root);
        tv_back = (TextView) findViewById(R.id.tv_back);
        lv_list = (MEBHorVerScrollView) findViewById(R.id.lv_list);

        //标题数据
        List<MEBHorVerScrollViewModel> mTitleDatas =
                MEBNoticeFloatUtils.INSTANCE.buildListTitle(true);
        // The 2 here matches the value passed to setContentData in update.
        lv_list.setTitleData(mTitleDatas, 2);

        //设置没有全选按钮
        lv_list.setCheckBoxEnable(false, 0);

        lv_list.setSimpleAdapter(new MEBHorVerScrollView.SimpleAdapter() {
            @Override public void onItemClick(int position) {
                saveUserAction("AP_ND_NC_LC004");
                // The tapped position indexes mListResults directly, which lines up because the
                // rows were built from that list in update.
                netDetail(mListResults.get(position).floatRateID);
            }
        });
    }

    /**
     * 设置fragment
     */
    public void setFragment(MEBBaseFragment mebBaseFragment) {
        this.mebBaseFragment = mebBaseFragment;
    }

    /**
     * 显示详情
     */
    private void showDetail(MEBEntCndDepPreInfoQueryResultSModel dataModel) {
        // The detail view is created and added on first use only, then reused, and its back button
        // restores the list.
        if (mDetailView == null) {
            mDetailView = new MEBNoticedepositSavingFloatDetailView(getContext());
            addView(mDetailView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            mDetailView.setBackClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    mDetailView.setVisibility(View.GONE);
                    rl_root.setVisibility(View.VISIBLE);
                }
            });
        }
        // The data is refreshed on every call, before the list is hidden and the detail is shown.
        mDetailView.update(dataModel);

        mDetailView.setVisibility(View.VISIBLE);
        rl_root.setVisibility(View.GONE);
    }

    /**
     * 网络请求
     *
     * @param floatRateIdTemp 行ID
     */
    private void netDetail(String floatRateIdTemp) {
        // initNet must run first because mService is null until then.
        initNet();
        showLoading();
        MEBEntCndDepPreInfoQueryParamsSModel parasModel = new MEBEntCndDepPreInfoQueryParamsSModel();
        parasModel.floatRateID = floatRateIdTemp;
        mService.getEntCndDepPreInfoQuery(parasModel,
                MEBEntCndDepPreInfoQueryResultSModel.class, CODE_DETAIL);
    }

    /**
     * 初始化网络请求
     */
    private void initNet() {
        // Guarding on mService makes the listener and service a one-time setup that all later
        // requests share.
        if (mService == null) {
            mOnTaskFinishListener = new MEBOnTaskFinishListener() {
                @Override public void onTaskSuccess(Message result) {
                    hideLoading();
                    MEBEntCndDepPreInfoQueryResultSModel dataModel =
                            (MEBEntCndDepPreInfoQueryResultSModel) result.obj;
                    // The cast relies on result.obj being the MEBEntCndDepPreInfoQueryResultSModel
                    // class passed with the request.
                    showDetail(dataModel);
                }

                @Override public void onTaskFault(Message result) {
                    hideLoading();
                    // Failures are handled by the fragment given in setFragment, when one is set.
                    if (mebBaseFragment != null) {
                        mebBaseFragment.onTaskFault(result);
                    }
                }
            };
            mService = new MEBNoticeDepositSavingService(getContext(), mOnTaskFinishListener);
        }
    }

    /**
     * 设置列表数据
     */
    public void update(List<MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult> mlist) {
        this.mListResults = mlist;
        List<MEBHorVerScrollViewModels> mContentDatas =
                MEBNoticeFloatUtils.INSTANCE.buildContentListMode(mlist);
        // This replaces the rows. The list reference is kept so that later taps map back to these
        // records.
        lv_list.setContentData(mContentDatas, 2);
    }

    /**
     * 设置返回监听
     */
    public void setOnBackClickListener(OnClickListener mClickListener) {
        // Handling of the back label is left entirely to the caller.
        tv_back.setOnClickListener(mClickListener);
    }

    private void showLoading() {
        if (mebBaseFragment != null) {
            mebBaseFragment.showProgressDialog(
                    getResources().getString(R.string.net_loadding_data));
        }
    }

    private void hideLoading() {
        if (mebBaseFragment != null) {
            mebBaseFragment.closeProgressDialog();
        }
    }

    public void saveUserAction(String userActionId) {
        collectionAction(MEBCollectComm.mCurrentModule, userActionId);
    }

    public void collectionAction(String parenId, String userActionId) {
        // The collection instance is fetched once from mContext and cached, and each entry is
        // noted under the module id AP_ND_NC.
        if (actionCollection == null) {
            actionCollection = BOCUserActionCollection.getInstance(mContext);
        }
        actionCollection.noteFuncitonByModuleId("AP_ND_NC", userActionId);
    }
}
