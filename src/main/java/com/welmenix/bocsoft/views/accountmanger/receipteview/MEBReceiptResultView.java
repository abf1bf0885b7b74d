/*
 * Shows a receipt query result screen: an inflated layout holding a back button and a
 * MEBHorVerScrollView list. Each constructor inflates the layout through init, and the two that
 * take attributes then call setListener. setListener sets the list's refresh mode, empty
 * pull-to-refresh handlers, and an item click that goes to showDetailView. On the first layout
 * pass with a known width, the column widths in ResultItem are scaled to that width and seven
 * header titles are handed to the list. backToQuery uses the fragment given to setBaseFragment, so
 * that call must come first.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;

import java.util.ArrayList;
import java.util.List;

public class MEBReceiptResultView extends LinearLayout {

    /** itemHeader的大小 */
    private final int ACC_LIST_HEADER_SIZE = 2;

    private Context mContext;
    private MEBHorVerScrollView receipt_result_listview;
    private MEBBaseFragment mBaseFragment;
    private Button bt_back_to_query;

    private ResultItem resultItem = new ResultItem();

    /**
     * Column widths for the list header. They start from MEBHorVerViewConst defaults and are
     * overwritten in onGlobalLayout when the list is wider than 700; only item1 to item7 are
     * passed to the header.
     */
    private class ResultItem {
        int item1 = MEBHorVerViewConst.serial_number;
        int item2 = MEBHorVerViewConst.customer_business_number;
        int item3 = MEBHorVerViewConst.transaction_amount;
        int item4 = MEBHorVerViewConst.trade_time;
        int item5 = MEBHorVerViewConst.reciprocal_account_no;
        int item6 = MEBHorVerViewConst.reciprocal_account_name;
        int item7 = MEBHorVerViewConst.business_type;
        int item8 = MEBHorVerViewConst.reciprocal_account_name;
        int item9 = MEBHorVerViewConst.reciprocal_account_name;
        int item10 = MEBHorVerViewConst.reciprocal_account_name;
    }

    private static final String DEFAULT_PAGESIZE = "50";

    public MEBReceiptResultView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public MEBReceiptResultView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.mContext = context;
        init();

        setListener();
    }

    /**
     * This constructor and the two-argument one call setListener. The one-argument constructor
     * leaves the list without listeners or header titles. The two-argument one is the constructor
     * that XML inflation uses.
     */
    public MEBReceiptResultView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();

        setListener();
    }

    /**
     * Inflating with this as root places the layout's children under this view, so the two
     * findViewById lookups below can find them.
     */
    private void init(){
        LayoutInflater.from(mContext).inflate(R.layout.view_receipt_result_layout, this);

        bt_back_to_query = (Button) findViewById(R.id.bt_back_to_query);
        receipt_result_listview = (MEBHorVerScrollView) findViewById(R.id.receipt_result_listview);

    }

    private void setListener(){
        receipt_result_listview.setCheckBoxChecked(false);
        // Refresh mode 3 is passed as is; both refresh callbacks below are empty, so pulling
        // starts no load.
        receipt_result_listview.setRefreshMode(3);
        receipt_result_listview.setOnRefreshListener(new MEBHorVerScrollView.onRefreshListener() {

            @Override
            public void onPullUpToRefresh() {
            }

            @Override
            public void onPullDownToRefresh() {
            }

        });
        receipt_result_listview.setOnItemClickListener(new MEBHorVerScrollView.onItemClickListener() {

            // The clicked position is ignored; every row click calls showDetailView.
            @Override
            public void onItemClick(int position) {
                showDetailView();
            }

            @Override public void onHScrollViewItemClick(int id, View view) { }
            @Override public void onAscending(int id, View view) { }
            @Override public void onDescending(int id, View view) { }
            @Override public void onCheckedChanged(int id, boolean isChecked) { }
        });

        // The list's width is known only after layout, so the header is built in a global layout
        // callback.
        receipt_result_listview.getViewTreeObserver().
            addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                // 获取宽度
                int width = receipt_result_listview.getWidth();
                // The listener is removed once the width is positive. While the width is 0 it
                // stays registered and runs again on the next layout pass, each time still setting
                // titles with the default widths.
                if (width > 0) {
                    receipt_result_listview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                // Above 700 pixels the width is split into 16.1 units, the sum of the seven
                // factors used for the header columns. Example: width 1610 gives eachWidht 100, so
                // item1 185, item2 220, item3 185, item4 210, item5 280, item6 280 and item7 250,
                // which total 1610. The int casts truncate, so other widths can leave a few pixels
                // over. At 700 or less the defaults stay.
                if (width > 700) {// 适配
                    double eachWidht = width / 16.1;
                    resultItem.item1 = (int) (1.85 * eachWidht);
                    resultItem.item2 = (int) (2.2 * eachWidht);
                    resultItem.item3 = (int) (1.85 * eachWidht);
                    resultItem.item4 = (int) (2.1 * eachWidht);
                    resultItem.item5 = (int) (2.8 * eachWidht);
                    resultItem.item6 = (int) (2.8 * eachWidht);
                    resultItem.item7 = (int) (2.5 * eachWidht);
                    resultItem.item8 = (int) (2.8 * eachWidht);
                    resultItem.item9 = (int) (2.2 * eachWidht);
                    resultItem.item10 = (int) (2.2 * eachWidht);
                }

                List<MEBHorVerScrollViewModel> list = new ArrayList<MEBHorVerScrollViewModel>();
                    list.add(buildHScrollViewModel(R.string.business_running_water_number, false,
                            resultItem.item1));
                    list.add(buildHScrollViewModel(R.string.clientbusinesscode, false,
                            resultItem.item2));
                    list.add(buildHScrollViewModel(R.string.trademoney, false,
                            resultItem.item3));
                    list.add(buildHScrollViewModel(
                            R.string.today_trade_query_result_trading_hour,
                            false, resultItem.item4));
                    // Only the account number and account name columns are built with isClick
                    // true.
                    list.add(buildHScrollViewModel(
                            R.string.today_trade_query_result_reciprocal_account_no,
                            true, resultItem.item5));
                    list.add(buildHScrollViewModel(
                            R.string.today_trade_query_result_reciprocal_account_name,
                            true, resultItem.item6));
                    list.add(buildHScrollViewModel(
                            R.string.today_trade_query_result_business_type,
                            false, resultItem.item7));

                receipt_result_listview.setTitleData(list, ACC_LIST_HEADER_SIZE);
                }
            });
    }

    private void showDetailView(){
        // TODO 显示回单明细视图
    }

    /**
     * 返回查询条件页面
     */
    public void backToQuery(View v){
        // mBaseFragment must have been set through setBaseFragment before this runs.
        mBaseFragment.showResultView();
    }

    /**
     * 设置所属的Fragment
     */
    public void setBaseFragment(MEBBaseFragment mBaseFragment){
        this.mBaseFragment = mBaseFragment;
    }

    private MEBHorVerScrollViewModel buildHScrollViewModel(int stringId,
        boolean isClick, int width) {
        // Resolves the string resource to its text, then delegates to the String overload.
        return buildHScrollViewModel(getResources().getText(stringId)
        .toString(), isClick, width);
    }

    private MEBHorVerScrollViewModel buildHScrollViewModel(String str,
        boolean isClick, int width) {
        MEBHorVerScrollViewModel model = null;
        model = new MEBHorVerScrollViewModel();
        model.setTitle(str);
        model.setClick(isClick);
        model.setWidth(width);
        return model;
    }

}
