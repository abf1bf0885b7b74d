/*
 * Shows a submission-success screen for a single cross-border remittance entrustment. init
 * inflates the layout, finds the root container, the notice text and the back button, and prepares
 * the divider parameters. Callers pass table models to setData, which builds title/content tables
 * separated by dividers inside the root container, because addView is redirected there.
 * setCustomAppNum fills in the notice text, and the back button resets the linked fragment and
 * hides the view.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.singleentrustment.MEBIsCbrSingleEntrustmentFragment;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.util.List;

/**
 * 提交成功
 */

public class MEBSESubmitSuccView extends LinearLayout {

    private Context mContext;
    private LinearLayout ll_root;
    /**
     * Built once in init and shared by every divider: 2dp tall, inset 40dp on each side, with 10dp
     * above and below.
     */
    private LinearLayout.LayoutParams deviderParams;
    private TextView tv_sub_success_back,tv_sub_success_noticy;

    /**
     * Optional; when it is null, the back button only hides this view.
     */
    private  MEBIsCbrSingleEntrustmentFragment mFragment;

    public MEBSESubmitSuccView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBSESubmitSuccView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public void setFragment(MEBIsCbrSingleEntrustmentFragment fragment){
        this.mFragment  = fragment;
    }

    /**
     * Describes one table: vertical rows, each holding horizital title/content pairs taken in
     * order from itemModels.
     */
    public class TableLayoutModel{
        public int horizital;
        public int vertical;
        public List<ItemModel>  itemModels;
    }

    public class ItemModel{
        private String title = "";
        private String content = "";
        public ItemModel(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * 设置数据
     */
    public void setData(List<TableLayoutModel> list_models) {
        // Each model becomes one table, and a divider goes before every table but the first, so
        // three models give table, divider, table, divider, table.
        int size = list_models.size();
        for(int k = 0; k < size; k++){
            if(k != 0){
                addView(creatView());
            }
            TableLayout table = new TableLayout(mContext);
            table.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            table.setOrientation(TableLayout.VERTICAL);

            TableLayoutModel model = list_models.get(k);
            // Counts across all rows of this table rather than restarting per row, so itemModels
            // needs at least vertical × horizital entries; with vertical 2 and horizital 2, row 0
            // shows items 0 and 1 and row 1 shows items 2 and 3.
            int itemIndex = 0 ;
            for(int i = 0; i < model.vertical; i++){
                LinearLayout.LayoutParams params = null;
                TableRow tableRow = new TableRow(mContext);
                tableRow.setLayoutParams(new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                tableRow.setOrientation(TableRow.HORIZONTAL);
                for (int j = 0; j < model.horizital; j++) {
                    // Zero width with weight 1 splits the row evenly among its 2 × horizital
                    // cells; the same params object is reused for the content cell.
                    params = new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT);
                    params.weight = 1.0f;
                    TextView t = new TextView(mContext);
                    t.setPadding(MEBPublicUtils.dip2px(mContext, 5), MEBPublicUtils.dip2px(mContext, 10),
                            MEBPublicUtils.dip2px(mContext, 5), MEBPublicUtils.dip2px(mContext, 10));
                    t.setLayoutParams(params);
                    t.setTextAppearance(mContext, R.style.comm_gray_big_text);
                    // Titles align right and contents align left, so each pair meets at the
                    // boundary between its two cells.
                    t.setGravity(Gravity.RIGHT);
                    t.setText(model.itemModels.get(itemIndex).title);
                    tableRow.addView(t);

                    t = new TextView(mContext);
                    t.setLayoutParams(params);
                    t.setPadding(MEBPublicUtils.dip2px(mContext, 5), MEBPublicUtils.dip2px(mContext, 10),
                            MEBPublicUtils.dip2px(mContext, 5), MEBPublicUtils.dip2px(mContext, 10));
                    t.setGravity(Gravity.LEFT);
                    t.setTextAppearance(mContext, R.style.comm_gray_big_text);
                    t.setText(model.itemModels.get(itemIndex).content);
                    tableRow.addView(t);
                    itemIndex++;
                }
                table.addView(tableRow);
            }
            addView(table);
        }
    }

    /**
     * 设置文本样式
     */
    public void setTextStyle(TextView view) {

    }

    /**
     * 修改成功文本
     */
    public void setCustomAppNum(String num){
        // The notice resource is a format string, and num is substituted into it.
        tv_sub_success_noticy.setText(String.format(getResources().getString(R.string.sub_success_notice),num));
    }


    /**
     * 重写父类addView()方法
     *
     */
    @Override
    public void addView(View child) {
        // Routes every single-argument addView into ll_root, so tables and dividers land inside
        // the inflated layout; it depends on init having set ll_root.
        ll_root.addView(child);
    }


    /**
     * 初始化view
     */
    private void init() {
        inflate(mContext, R.layout.is_cbr_se_submit_succ_view, this);
        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        tv_sub_success_back = (TextView) findViewById(R.id.tv_sub_success_back);
        tv_sub_success_noticy = (TextView) findViewById(R.id.tv_sub_success_noticy);
        tv_sub_success_back.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                //点击回到发起页面
                if(mFragment != null){
                    // Resets the fragment's form, reloads its data and records a click event
                    // before the success view is hidden.
                    mFragment.onReset();
                    mFragment.initData();
                    mFragment.userCollection("AP_GJ_SF_BT015");
                }
                //点击后这个成功页面应该隐藏
                setVisibility(View.GONE);
            }
        });
        deviderParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, MEBPublicUtils.dip2px(mContext, 2));
        deviderParams.leftMargin = MEBPublicUtils.dip2px(mContext, 40);
        deviderParams.rightMargin = MEBPublicUtils.dip2px(mContext, 40);
        deviderParams.topMargin = MEBPublicUtils.dip2px(mContext, 10);
        deviderParams.bottomMargin =MEBPublicUtils.dip2px(mContext, 10);
    }


    /**
     * 创建view
     */
    private View creatView() {
        TextView diver = new TextView(mContext);
        diver.setLayoutParams(deviderParams);
        diver.setBackgroundResource(R.drawable.divider);
        return diver;
    }


}
