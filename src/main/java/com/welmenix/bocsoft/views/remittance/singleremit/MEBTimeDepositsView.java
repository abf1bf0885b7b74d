/*
 * Shows a selectable list in a panel of fixed width, by default 300dp, used for time-deposit
 * choices: demand accounts, time-deposit accounts, deposit periods or handling at maturity. One
 * adapter backs the list, and each setter hands it one of those data kinds together with a color.
 * A tapped item goes to the registered mOnItemClickListener. After that, a user action is logged
 * under module "AP_TD_SS" with the code given through setCollectionActionCode. Register the
 * listener and set that code before any click, since clicks made with no listener are neither
 * passed on nor logged.
 */
package com.welmenix.bocsoft.views.remittance.singleremit;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.adapter.MEBTimeDepositsListAdapter;

import java.util.List;

public class MEBTimeDepositsView extends RelativeLayout implements AdapterView.OnItemClickListener {

    private ListView lv_payment_person;
    private BOCUserActionCollection actionCollection;
    private MEBTimeDepositsListAdapter mTimeDepositsListAdapter;
    /**
     * Width in dp. Zero or less means the 300dp default is used.
     */
    private int viewWid = 0;
    private String mActionCollectionCode = "";


    public MEBTimeDepositsView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * viewWid is set before init() because init reads it to choose the panel width. With 200, the
     * panel is 200dp wide.
     */
    public MEBTimeDepositsView(Context context, int wid) {
        super(context);
        mContext = context;
        viewWid = wid;
        init();
    }

    private void init() {
        View.inflate(mContext, R.layout.view_remit_select_payment_person, this);
        lv_payment_person = (ListView) findViewById(R.id.lv_payment_person);
        lv_payment_person.setOnItemClickListener(this);
        mTimeDepositsListAdapter = new MEBTimeDepositsListAdapter(mContext);
        lv_payment_person.setAdapter(mTimeDepositsListAdapter);
        // The width is converted from dp to pixels, and the height always fills the parent.
        if (viewWid > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    MEBPublicUtils.dip2px(mContext, viewWid),
                    LinearLayout.LayoutParams.MATCH_PARENT);
            this.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    MEBPublicUtils.dip2px(mContext, 300),
                    LinearLayout.LayoutParams.MATCH_PARENT);
            this.setLayoutParams(layoutParams);
        }
    }

    public void setOnItemClickListener(mOnItemClickListener listener) {
        this.itemListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Logging happens only inside this check, so a click with no listener set records nothing.
        if (itemListener != null) {
            itemListener.mOnItemClick(lv_payment_person.getItemAtPosition(position));
            collectionAction(mActionCollectionCode);
        }
    }

    private mOnItemClickListener itemListener;

    private Context mContext;

    public interface mOnItemClickListener {

        /**
         * list 数据点击事件
         */
        void mOnItemClick(Object data);
    }

    /**
     * Sets the function code logged with every later item click. Without a call, the code stays at
     * its initial value.
     */
    public void setCollectionActionCode(String code) {
        mActionCollectionCode = code;
    }

    /**
     * 设置活期列表
     */

    public void setDataDemandAccount(
            List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> lists,
            int color) {
        mTimeDepositsListAdapter.setDemandAccountData(lists, color);
    }

    /**
     * 设置定期账户列表
     */

    public void setDataTimeAccount(
            List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> lists,
            int color) {
        mTimeDepositsListAdapter.setTimeAccountData(lists, color);
    }

    /**
     * 设置存期列表
     */

    public void setDataDepositPeriod(List<String> lists, int color) {
        mTimeDepositsListAdapter.setDepositPeriodData(lists, color);
    }

    /**
     * 设置到期处理方式列表
     */

    public void setDataDueToHandling(List<String> lists, int color) {
        mTimeDepositsListAdapter.setDueToHandlingData(lists, color);
    }

    public void setSelection(int position) {
        lv_payment_person.setSelection(position);
    }

    /**
     * Delivers a programmatic click to the list, which reaches onItemClick and so the listener and
     * the action log the same way a tap does.
     */
    public void performItemClick(View view, int position, long id) {
        lv_payment_person.performItemClick(view, position, id);
    }

    private void collectionAction(String functionCode) {
        // The collection instance is fetched on the first logged click and then reused.
        if (actionCollection == null) {
            actionCollection = BOCUserActionCollection.getInstance(mContext);
        }

        actionCollection.noteFuncitonByModuleId("AP_TD_SS", functionCode);
    }
}
