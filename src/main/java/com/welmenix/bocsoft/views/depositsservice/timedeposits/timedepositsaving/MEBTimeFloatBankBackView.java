/*
 * Shows a scrollable table of floating-rate deposit records with a back button. A tap on a row
 * logs a user action and asks MEBTimeDepositSavingService for that record's detail. The detail
 * view is created on the first successful reply and placed over the table. Its own back button
 * returns to the table. update must be called before any row can be tapped, and the list it gets
 * decides both the row data and the action codes that are logged. The fragment given to
 * setFragment, if any, shows the progress dialog and handles request failures.
 */
package com.welmenix.bocsoft.views.depositsservice.timedeposits.timedepositsaving;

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
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving.MEBTimeFloatUtils;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatDetail.MEBIIEntTCCRFloatDetailParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatDetail.MEBIIEntTCCRFloatDetailResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatRateListQuery.MEBIIEntTCCRFloatRateListQueryResultSModel;
import com.welmenix.bocsoft.services.business.depositsservice.timedeposits.timedepositsaving.MEBTimeDepositSavingService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.common.floatrate.MEBTimedepositSavingFloatDetailView;

import java.util.List;

public class MEBTimeFloatBankBackView extends RelativeLayout {

    private Context mContext;

    public MEBTimeFloatBankBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public MEBTimeFloatBankBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();

    }

    public MEBTimeFloatBankBackView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        // Inflates with this as the root, so rl_root, tv_back and lv_list become children of this
        // RelativeLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_time_float_backbank, this);
        rl_root = (ViewGroup) findViewById(R.id.rl_root);
        tv_back = (TextView) findViewById(R.id.tv_back);
        lv_list = (MEBHorVerScrollView) findViewById(R.id.lv_list);

        List<MEBHorVerScrollViewModel> titleData = MEBTimeFloatUtils.INSTANCE.buildListTitle(true);
        // The same second argument, 2, is also passed to setContentData in update.
        lv_list.setTitleData(titleData, 2);

        lv_list.setCheckBoxEnable(false, 0);

        lv_list.setSimpleAdapter(new MEBHorVerScrollView.SimpleAdapter() {
            @Override
            public void onItemClick(int position) {
                // position indexes mListResults directly. The rows on screen must therefore come
                // from the same list that was last passed to update.
                collectionAction(flgStr);
                netDetail(mListResults.get(position).floatRateID);
            }
        });
    }

    private MEBBaseFragment mebBaseFragment;

    public void setFragment(MEBBaseFragment fragment) {
        mebBaseFragment = fragment;
    }

    private void showDetail(MEBIIEntTCCRFloatDetailResultSModel model) {
        // Created once and then reused. Its back listener logs flgStrBack, hides the detail and
        // shows rl_root again, so the table keeps its scroll state.
        if (mDetailView == null) {
            mDetailView = new MEBTimedepositSavingFloatDetailView(getContext());
            addView(mDetailView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mDetailView.setBackClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectionAction(flgStrBack);
                    mDetailView.setVisibility(GONE);
                    rl_root.setVisibility(VISIBLE);
                }
            });
        }

        // Fills in the new record before swapping visibility, so the previous record is never
        // shown.
        mDetailView.update(model);
        mDetailView.setVisibility(VISIBLE);
        rl_root.setVisibility(GONE);
    }

    private void netDetail(String floatRateID) {
        // The service and listener are built only on the first request and reused after that.
        initNet();

        showLoading();

        MEBIIEntTCCRFloatDetailParamsSModel params = new MEBIIEntTCCRFloatDetailParamsSModel();
        params.floatRateID = floatRateID;

        // The listener does not check which request finished. Any success is treated as a detail
        // reply.
        mService.getEntTCCRFloatDetail(params, MEBIIEntTCCRFloatDetailResultSModel.class, CODE_DETAIL);
    }

    private void initNet() {
        if (mService == null) {
            mOnTaskFinishListener = new MEBOnTaskFinishListener() {
                @Override
                public void onTaskSuccess(Message result) {
                    hideLoading();

                    // The cast assumes the service put a MEBIIEntTCCRFloatDetailResultSModel into
                    // result.obj, as requested in netDetail.
                    MEBIIEntTCCRFloatDetailResultSModel resultSModel = (MEBIIEntTCCRFloatDetailResultSModel) result.obj;
                    showDetail(resultSModel);
                }

                @Override
                public void onTaskFault(Message result) {
                    hideLoading();

                    // Failures are handled by the fragment given in setFragment, when one is set.
                    if (mebBaseFragment != null) {
                        mebBaseFragment.onTaskFault(result);
                    }
                }
            };
            // Built with the same listener, so every reply from this service goes through the
            // success and fault handlers above.
            mService = new MEBTimeDepositSavingService(getContext(), mOnTaskFinishListener);
        }
    }

    public void update(List<MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult> mlist) {
        mListResults = mlist;
        // Only the first record's transStatus picks the codes: "4" or "5", compared
        // case-insensitively. An empty list, or any other status, keeps the previous codes, which
        // are null if none were ever set.
        if (mListResults.size() > 0) {
            if ("4".equalsIgnoreCase(mListResults.get(0).transStatus)) {
                flgStr = "AP_TD_SS_LC007";
                flgStrBack = "AP_TD_SS_BT024";
            } else if ("5".equalsIgnoreCase(mListResults.get(0).transStatus)) {
                flgStr = "AP_TD_SS_LC006";
                flgStrBack = "AP_TD_SS_BT021";
            }
        }

        // The rows are built from mlist itself, so the row positions match mListResults.
        List<MEBHorVerScrollViewModels> datas = MEBTimeFloatUtils.INSTANCE.buildContentListMode(mlist);
        lv_list.setContentData(datas, 2);
    }

    public void setOnBackClickListener(OnClickListener mClickListener) {
        tv_back.setOnClickListener(mClickListener);
    }

    private void showLoading() {
        // Without a fragment the request still runs, but no progress dialog is shown.
        if (mebBaseFragment != null) {
            mebBaseFragment.showProgressDialog(getResources().getString(R.string.net_loadding_data));
        }
    }

    private void hideLoading() {
        if (mebBaseFragment != null) {
            mebBaseFragment.closeProgressDialog();
        }
    }

    private void collectionAction(String action) {
        if (actionCollection == null) {
            // Fetched on first use. Every action is logged under the fixed module id "AP_TD_SS".
            actionCollection = BOCUserActionCollection.getInstance(mContext);
        }
        actionCollection.noteFuncitonByModuleId("AP_TD_SS", action);
    }

    private ViewGroup rl_root;
    private MEBHorVerScrollView lv_list;
    private TextView tv_back;
    private MEBTimedepositSavingFloatDetailView mDetailView;
    private BOCUserActionCollection actionCollection;
    private String flgStr;
    private String flgStrBack;

    private List<MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult> mListResults;
    private MEBTimeDepositSavingService mService;
    /**
     * Request code passed with each detail request.
     */
    private int CODE_DETAIL = 0x9900;
    private MEBOnTaskFinishListener mOnTaskFinishListener;
}
