/*
 * A 300dp panel of remittance templates. setData fills the rows through a MEBRemitAccListAdapter.
 * A tapped row's item goes to RemitTempViewCallBack.mOnItemClick, and a click on tv_enter_temp_set
 * goes to mOnClick with that view. performTempSet shows the rl_more_max_temp notice with the limit
 * filled in, and performTempAdd hides it. The host picks which one to call.
 */
package com.welmenix.bocsoft.views.remittance.singleremit;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBSingleRemittancePerfromModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.adapter.MEBRemitAccListAdapter;

import java.util.List;

/**
 * 手机银行-转账汇款-单笔汇款-默认显示模板
 */

public class MEBRemitSingleTempView extends RelativeLayout implements AdapterView.OnItemClickListener, View.OnClickListener {

    private RelativeLayout rl_more_max_temp;
    private TextView tv_temp_motice, tv_enter_temp_set;
    private ListView lv_select_temp;

    /**
     * Used only as the number formatted into the notice text. This view itself does not cap the
     * list length.
     */
    private int MAX_TEMP_NUM = 5;

    private Context mContext;
    private MEBRemitAccListAdapter selectPayerAdapter;

    private RemitTempViewCallBack tempViewCallBack;


    public MEBRemitSingleTempView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {

        View.inflate(mContext, R.layout.view_single_remitt_temp, this);
        rl_more_max_temp = (RelativeLayout) findViewById(R.id.rl_more_max_temp);
        tv_temp_motice = (TextView) findViewById(R.id.tv_temp_motice);
        tv_enter_temp_set = (TextView) findViewById(R.id.tv_enter_temp_set);
        lv_select_temp = (ListView) findViewById(R.id.lv_select_temp);
        selectPayerAdapter = new MEBRemitAccListAdapter(mContext);
        lv_select_temp.setAdapter(selectPayerAdapter);

        lv_select_temp.setOnItemClickListener(this);
        tv_enter_temp_set.setOnClickListener(this);

        // The width is fixed at 300dp, converted to pixels, and the height fills the parent.
        setLayoutParams(new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 300.0F), LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (tempViewCallBack != null) {
            // The row position is used directly, so the callback receives the item drawn in the
            // tapped row.
            tempViewCallBack.mOnItemClick(lv_select_temp.getItemAtPosition(position));
        }
    }

    public void setTempViewCallBack(RemitTempViewCallBack callBack) {
        this.tempViewCallBack = callBack;
    }

    public void performTempSet() {
        rl_more_max_temp.setVisibility(View.VISIBLE);
        // String.format puts MAX_TEMP_NUM, 5, into the placeholder of the temp_notice string.
        tv_temp_motice.setText(String.format(mContext.getResources().getString(R.string.temp_notice), MAX_TEMP_NUM));
    }

    public void performTempAdd() {
        // INVISIBLE hides the notice but keeps its space in the layout, unlike GONE.
        rl_more_max_temp.setVisibility(View.INVISIBLE);
    }

    /**
     * The list and the code go to the adapter unchanged.
     */
    public void setData(List<MEBSingleRemittancePerfromModel> templateNameList, int defaultCode) {
        this.selectPayerAdapter.setData(templateNameList, defaultCode);

    }

    @Override
    public void onClick(View v) {
        // tv_enter_temp_set is the only view that registers this listener here, so v is that view.
        if (tempViewCallBack != null) {
            tempViewCallBack.mOnClick(v);
        }
    }

    public interface RemitTempViewCallBack {
        void mOnItemClick(Object object);

        void mOnClick(View view);
    }
}
