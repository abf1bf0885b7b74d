/*
 * Shows the outcome of a batch delete of time deposit modify entries as two optional tables,
 * failed and succeeded, under one combined summary line. The host calls setViewListener and then
 * update with the delete result. update resets scroll and visibility, then for each non-empty list
 * it fills a heading, a title row from MEBTimeDepositModifyUtil, the content rows and a height
 * based on the row count. The failed table gets an extra column holding each row's returnCode, and
 * the back button only forwards to the listener.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.modify;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.interbankremittance.modify.MEBModifyHorverViewUtil;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyDeleteResultSModel;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.util.List;

public class MEBTimeDepositsModifyDelResultPage extends LinearLayout {
    private Context mContext;
    /**
     * Shared singleton assigned after init. That order works because only update and its helpers
     * read it.
     */
    private MEBTimeDepositModifyUtil modifyUtil;
    /**
     * Last model passed to update. The helper methods read its lists and counts, so they must only
     * run after update has set it.
     */
    private MEBEntTimeDepositModifyDeleteResultSModel result;

    private View btn_back;
    private TextView tv_result_info;

    private View ll_modify_fail;
    private TextView tv_modify_fail;
    private MEBHorVerScrollView modify_fail_listview;

    private View ll_succ_view;
    private TextView tv_modify_succ;
    private MEBHorVerScrollView modify_succ_listview;
    private TextView tv_info_confirm_result;
    private ScrollView scroll_view;
    private String format_fail, format_success;
    private String format_info_1, format_info_2;
    /**
     * Set before init and passed with both the title data and the content data of each table, so a
     * table's title row and rows always receive the same value.
     */
    private int lock_num;

    public MEBTimeDepositsModifyDelResultPage(Context context) {
        super(context);
        mContext = context;
        lock_num = 2;
        init();
        modifyUtil = MEBTimeDepositModifyUtil.INSTANCE;
    }

    private void init() {
        format_fail = getResources().getString(R.string.d_time_modify_del_info_fail);
        format_success = getResources().getString(R.string.d_time_modify_del_info_succ);
        format_info_1 = getResources().getString(R.string.d_time_modify_del_info_1);
        format_info_2 = getResources().getString(R.string.d_time_modify_del_info_2);
        // The layout is inflated into this view itself, so the findViewById calls below search its
        // children and must come after this line.
        LayoutInflater.from(mContext).inflate(R.layout.time_modify_result_view_layout, this);

        scroll_view = (ScrollView) findViewById(R.id.scroll_view);
        tv_info_confirm_result = (TextView) findViewById(R.id.tv_result_comfirm);
        btn_back = findViewById(R.id.btn_back);
        tv_result_info = (TextView) findViewById(R.id.tv_result_info);

        ll_modify_fail = findViewById(R.id.ll_modify_fail);
        tv_modify_fail = (TextView) findViewById(R.id.tv_modify_fail);
        modify_fail_listview = (MEBHorVerScrollView) findViewById(R.id.modify_fail_listview);

        ll_succ_view = findViewById(R.id.ll_succ_view);
        tv_modify_succ = (TextView) findViewById(R.id.tv_modify_succ);
        modify_succ_listview = (MEBHorVerScrollView) findViewById(R.id.modify_succ_listview);

        btn_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping back does nothing.
                if (mListener != null) {
                    mListener.actionBack();
                }
            }
        });
    }

    private ModifyResultActionInterface mListener;

    public void setViewListener(ModifyResultActionInterface mListener) {
        this.mListener = mListener;
    }

    public void update(MEBEntTimeDepositModifyDeleteResultSModel deleteResultSModel) {
        // Every call starts from a clean state: scrolled to the top with both sections hidden. A
        // null model therefore leaves both tables hidden and the previous summary text unchanged.
        scroll_view.scrollTo(0, 0);
        ll_modify_fail.setVisibility(View.GONE);
        ll_succ_view.setVisibility(View.GONE);
        if (deleteResultSModel != null) {
            result = deleteResultSModel;
            tv_info_confirm_result.setText(R.string.modify_result_comfirm);
            SpannableStringBuilder spb = new SpannableStringBuilder();
            // The failed block is handled first, so its summary text comes before the success
            // summary in spb. The numbers shown come from failedNum and successNum, not from the
            // list sizes.
            if (result.failedList != null && result.failedList.size() > 0) {
                modify_fail_listview.setSelection(0);
                updateFailedShow();
                ll_modify_fail.setVisibility(View.VISIBLE);
                spb.append(Html.fromHtml(String.format(format_info_1, result.failedNum)));
            }
            if (result.successList != null && result.successList.size() > 0) {
                modify_succ_listview.setSelection(0);
                updateSuccessShow();
                ll_succ_view.setVisibility(View.VISIBLE);
                spb.append(Html.fromHtml(String.format(format_info_2, result.successNum)));
            }
            // If both lists are null or empty, spb stays empty and the summary text is cleared.
            tv_result_info.setText(spb);
        }
    }

    public void reset() {

    }

    private void updateSuccessShow() {
        tv_modify_succ.setText(Html.fromHtml(String.format(format_success, result.successNum)));

        initTitle(true);
        buildContent(true);
    }

    private void updateFailedShow() {
        tv_modify_fail.setText(Html.fromHtml(String.format(format_fail, result.failedNum)));

        initTitle(false);
        buildContent(false);
    }


    private void initTitle(boolean isSuccess) {
        // A fresh title list is built for each table. The failed table gets an extra fail-reason
        // column appended, so its header matches the extra cell that appendFailReason adds to each
        // row.
        List<MEBHorVerScrollViewModel> buildListTitle = modifyUtil.buildListTitle();
        if (isSuccess) {
            modify_succ_listview.setTitleData(buildListTitle, lock_num);
        } else {
            buildListTitle.add(MEBModifyHorverViewUtil.buildListMode(getResources().getString(R.string.modify_fail_reason), getFailWidth()));
            modify_fail_listview.setTitleData(buildListTitle, lock_num);
        }
    }

    private void buildContent(boolean isSuccess) {
        if (isSuccess) {
            List<MEBHorVerScrollViewModels> buildResultModes = modifyUtil.buildDelResultModes(result.successList);
            modify_succ_listview.setContentData(buildResultModes, lock_num);
            setLayoutParams(modify_succ_listview, buildResultModes);
        } else {
            List<MEBHorVerScrollViewModels> buildResultModes = modifyUtil.buildDelResultModes(result.failedList);
            appendFailReason(buildResultModes,result.failedList);
            modify_fail_listview.setContentData(buildResultModes, lock_num);
            setLayoutParams(modify_fail_listview, buildResultModes);
        }
    }

    /**
     * Adds each failed item's returnCode as the last cell of the row at the same index. Rows are
     * matched by position, so if the built rows and the failed list differ in size, no reasons are
     * added and each row keeps one cell fewer than the title.
     */
    private void appendFailReason(List<MEBHorVerScrollViewModels> buildResultModes, List<MEBEntTimeDepositModifyDeleteResultSModel.MEBDelFailedListResultItem> failedList) {
        if (null != buildResultModes && null != failedList && buildResultModes.size()==failedList.size()) {
            MEBHorVerScrollViewModels mebHorVerScrollViewModels;
            for (int index = 0; index < buildResultModes.size(); index++) {
                mebHorVerScrollViewModels = buildResultModes.get(index);
                mebHorVerScrollViewModels.getModels().add(MEBModifyHorverViewUtil.buildListMode(failedList.get(index).returnCode, getFailWidth()));
            }
        }
    }

    /**
     * Width of item 0 from MEBModifyHorverViewUtil. The fail-reason header and its cells both use
     * it, so they line up.
     */
    private int getFailWidth() {
        return MEBModifyHorverViewUtil.getInstance(getContext()).getItemWidth(0);
    }

    /**
     * Height is 50 dp per row plus 48 dp; for example, 3 rows give 3*50+48 = 198 dp, which dip2px
     * converts to pixels. If the view has no layout params, new MATCH_PARENT/WRAP_CONTENT ones are
     * created before the height is overwritten.
     */
    public void setLayoutParams(MEBHorVerScrollView authListView, List<? extends Object> list) {
        int num = list.size();
        int height = num * 50 + 48;
        ViewGroup.LayoutParams collSlidlayoutParams = authListView
                .getLayoutParams();
        if (collSlidlayoutParams == null) {
            collSlidlayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        collSlidlayoutParams.height = MEBPublicUtils.dip2px(mContext, height);
        authListView.setLayoutParams(collSlidlayoutParams);
    }

    /**
     * Callback the host supplies for the back button.
     */
    public interface ModifyResultActionInterface {
        public void actionBack();
    }

}
