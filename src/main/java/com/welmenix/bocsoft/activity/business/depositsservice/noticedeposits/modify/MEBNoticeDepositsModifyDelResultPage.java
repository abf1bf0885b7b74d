/*
 * Shows the outcome of a notice-deposit delete request as a view built from
 * notice_modify_del_result_view. The constructor loads four format strings and looks up the child
 * views. Each call to update resets the scroll position and hides both result sections. It then
 * fills a failed table and a successful table for whichever lists are non-empty: header, rows and
 * height, in that order. It also builds a summary line from the failed and success counts. The
 * back button forwards to whatever listener was registered through setViewListener.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.modify;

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
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.MEBNoticeDepositModDeleteResultSModel;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.util.List;

public class MEBNoticeDepositsModifyDelResultPage extends LinearLayout {

    private View ll_succ_view = null;
    private TextView tv_modify_succ = null;
    private MEBHorVerScrollView modify_succ_listview = null;
    private View ll_modify_fail = null;
    private TextView tv_modify_fail = null;
    private MEBHorVerScrollView modify_fail_listview = null;

    private View btn_back;
    private TextView tv_info_confirm_result = null;//结果显示信息
    private TextView tv_result_info;

    private Context mContext;
    private ScrollView scroll_view;

    private MEBNoticeDepositModifyUtil modifyUtil;
    private MEBNoticeDepositModDeleteResultSModel result;
    private int lock_num;

    private String format_fail;
    private String format_success;
    private String format_info_1;
    private String format_info_2;

    public MEBNoticeDepositsModifyDelResultPage(Context context) {
        super(context);
        this.mContext = context;
        // Both tables receive this value through setTitleData and setContentData.
        lock_num = 2;
        init();
        modifyUtil = MEBNoticeDepositModifyUtil.INSTANCE ;
    }

    private void init() {
        format_fail = getResources().getString(R.string.d_notice_modify_del_info_fail);
        format_success = getResources().getString(R.string.d_notice_modify_del_info_succ);
        format_info_1 = getResources().getString(R.string.d_notice_modify_del_info_1);
        format_info_2 = getResources().getString(R.string.d_notice_modify_del_info_2);
        // Passing this as the root attaches the inflated children to this layout. It must run
        // before the findViewById lookups below, or they find nothing.
        LayoutInflater.from(mContext).inflate(R.layout.notice_modify_del_result_view, this);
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

        //返回
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, the back click does nothing.
                if (mListener != null) {
                    mListener.actionBack();
                }
            }
        });
    }

    public void setViewListener(ModifyResultActionInterface listener) {
        this.mListener = listener;
    }

    //设置通知消息的显示的view
    public void update(MEBNoticeDepositModDeleteResultSModel deleteResultSModel) {
        //删除之后的显示需要将scrollView 访问到顶部
        scroll_view.scrollTo(0,0);
        // Both sections are hidden first so a section from an earlier result does not stay visible
        // when the new result has an empty list. A null model leaves both hidden and the summary
        // text unchanged.
        ll_modify_fail.setVisibility(View.GONE);
        ll_succ_view.setVisibility(View.GONE);
        if (deleteResultSModel != null) {
            this.result = deleteResultSModel;
            tv_info_confirm_result.setText(R.string.modify_result_comfirm);
            // The failed sentence is appended before the success sentence, so the summary reads
            // failures first when both lists have rows.
            SpannableStringBuilder spb = new SpannableStringBuilder();
            // A null or empty failList skips the failed section entirely, and no failed sentence
            // is added.
            if (result.failList!=null && result.failList.size()>0) {
                modify_fail_listview.setSelection(0);
                updateFailedShow();
                ll_modify_fail.setVisibility(View.VISIBLE);
                // The format string is filled with failedNum and then parsed as HTML, so markup in
                // the resource is rendered as styled text.
                spb.append(Html.fromHtml(String.format(format_info_1, result.failedNum)));
            }

            if (result.successList != null && result.successList.size() > 0) {
                modify_succ_listview.setSelection(0);
                updateSuccessShow();
                ll_succ_view.setVisibility(View.VISIBLE);
                spb.append(Html.fromHtml(String.format(format_info_2, result.successNum)));
            }
            tv_result_info.setText(spb);
        }
    }


    private ModifyResultActionInterface mListener;

    /**
     * Has no body, so calling it changes nothing on the page.
     */
    public void reset() {

    }

    //成功的
    private void updateSuccessShow() {
        tv_modify_succ.setText(Html.fromHtml(String.format(format_success, result.successNum)));
        initTitle(true);//初始化table
        buildContent(true);//生成content
    }

    //失败的
    private void updateFailedShow() {
        tv_modify_fail.setText(Html.fromHtml(String.format(format_fail, result.failedNum)));
        initTitle(false);
        buildContent(false);
    }

    /**
     * Both tables start from the column headers built by modifyUtil. Only the failed table gets
     * one more header for the failure reason, which matches the extra cell that appendFailReason
     * adds to each failed row.
     */
    private void initTitle(boolean isSuccess) {
        List<MEBHorVerScrollViewModel> buildListTitle = modifyUtil.buildListTitle();
        if (isSuccess) {
            modify_succ_listview.setTitleData(buildListTitle, lock_num);
        } else {
            // The reason header uses getFailWidth, the same width given to each reason cell, so
            // the header and cells line up.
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
            List<MEBHorVerScrollViewModels> buildResultModes = modifyUtil.buildDelResultModes(result.failList);
            // The reason cell has to be added before setContentData, so each row holds the same
            // number of columns as the failed header.
            appendFailReason(buildResultModes, result.failList);
            modify_fail_listview.setContentData(buildResultModes, lock_num);
            setLayoutParams(modify_fail_listview, buildResultModes);
        }
    }

    private void appendFailReason(List<MEBHorVerScrollViewModels> buildResultModes, List<MEBNoticeDepositModDeleteResultSModel.MEBNoticeDepositDelResultBaseSModel> failedList) {
        // Reason cells are added only when the row count equals the failed record count. Otherwise
        // the rows are left as built, without a reason column.
        if (buildResultModes != null && failedList != null && buildResultModes.size() == failedList.size()) {
            for (int i = 0; i < buildResultModes.size(); i++) {
                MEBHorVerScrollViewModels mebHorVerScrollViewModels = buildResultModes.get(i);
                // Rows and records are paired by index. Row i gets the returnCode of
                // failedList.get(i) as its last cell.
                mebHorVerScrollViewModels.getModels().add(MEBModifyHorverViewUtil.buildListMode(failedList.get(i).returnCode, getFailWidth()));
            }
        }
    }

    private int getFailWidth() {
        // Returns the item width at index 0 from MEBModifyHorverViewUtil. This width is used for
        // both the reason header and the reason cells.
        return MEBModifyHorverViewUtil.getInstance(getContext()).getItemWidth(0);
    }

    /**
     * 动态设置listview的高度
     */
    public void setLayoutParams(MEBHorVerScrollView authListView, List<?> list) {
        // The height in dp is rows × 50 + 48, which dip2px then converts to pixels. For example, 3
        // rows give 3 × 50 + 48 = 198 dp, and an empty list gives 48 dp.
        int num = list.size();
        int height = (num * 50 + 48);
        ViewGroup.LayoutParams collSlidlayoutParams = authListView.getLayoutParams();
        // A view without layout params gets MATCH_PARENT by WRAP_CONTENT params, and their height
        // is then overridden below.
        if (collSlidlayoutParams == null) {
            collSlidlayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        collSlidlayoutParams.height = MEBPublicUtils.dip2px(mContext, height);
        authListView.setLayoutParams(collSlidlayoutParams);
    }


    public interface ModifyResultActionInterface {
        void actionBack();
    }
}
