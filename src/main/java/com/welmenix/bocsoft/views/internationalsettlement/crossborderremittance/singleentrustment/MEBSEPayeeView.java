/*
 * Lets the user pick a remittance payee in one of two modes chosen by a radio group: searching
 * saved payees or typing one in by hand. Search criteria, a hand-entered payee, a picked saved
 * payee and pull-to-refresh requests all go out through a single PayeeViewCallBack. The host
 * replies by calling setCommAccData with results and onRefreshComplete when loading ends. Close
 * hides the side menu given through setParentView. Buttons, mode switches and row picks are
 * recorded as analytics events when a fragment was set with setBelongFragment.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeQueryList.MEBPayeeListResult;
import com.welmenix.bocsoft.views.common.MEBBaseEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款人布局
 */
public class MEBSEPayeeView extends LinearLayout implements View.OnClickListener {
    private RadioButton rb_common_proceed;
    private RadioButton rb_hand_input;
    private LinearLayout ll_hand_input;
    private LinearLayout ll_common_payee;
    private RadioGroup rg_selector;
    private MEBSideMenuWithTitleView parentView;
    private TextView tv_close_side;
    private Button btn_proceeder_query;
    private Button btn_hand_input_ok;
    private PayeeViewCallBack mCallBack;
    private TextView tv_common_acc_count;
    private MEBPullToRefreshListView lv_common_proceed_person;
    private PayeeAdapter payeeAdapter;
    //常用收款人查找
    private MEBBaseEditText et_acc_num;
    private MEBBaseEditText et_acc_name;
    private MEBBaseEditText et_alias;
    //人工录入
    private MEBBaseEditText et_hand_acc_num;
    private MEBBaseEditText et_hand_acc_name;
    private MEBBaseEditText et_payee_addr;
    private Context mContext;
    private MEBBaseFragment mFragment;

    /**
     * init must run before setListener, because setListener attaches listeners to the views that
     * init looks up.
     */
    public MEBSEPayeeView(Context context) {
        super(context);
        mContext = context;
        init();
        setListener();
    }

    /**
     * 统计点击事件
     */
    //查询，确认，列表项点击
    private void userCollection(String fSeq) {
        // Without a fragment from setBelongFragment, no event is recorded. Each event goes under
        // the "AP_GJ_SF" group with the action's own code.
        if(mFragment!= null){
            mFragment.collectionAction("AP_GJ_SF",fSeq);
        }
    }


    private void init() {
        // Inflates the layout with this view as parent so its views become children here and the
        // findViewById calls below can reach them.
        View.inflate(mContext, R.layout.is_cbr_se_remit_payee_view,this);
        rg_selector = (RadioGroup) findViewById(R.id.rg_selector);
        rb_common_proceed = (RadioButton) findViewById(R.id.rb_common_proceed);
        rb_hand_input = (RadioButton) findViewById(R.id.rb_hand_input);
        // Checked before setListener attaches the change listener. This first selection therefore
        // records no event and does not run the colour and visibility switch, so the starting look
        // comes from the layout.
        rb_common_proceed.setChecked(true);
        btn_proceeder_query = (Button) findViewById(R.id.btn_proceeder_query);
        ll_common_payee = (LinearLayout) findViewById(R.id.ll_common_payee);
        ll_hand_input = (LinearLayout) findViewById(R.id.ll_hand_input);
        et_acc_num = (MEBBaseEditText) findViewById(R.id.et_acc_num);
        et_acc_name = (MEBBaseEditText) findViewById(R.id.et_acc_name);
        et_alias = (MEBBaseEditText) findViewById(R.id.et_alias);
        tv_common_acc_count = (TextView) findViewById(R.id.tv_common_acc_count);
        lv_common_proceed_person = (MEBPullToRefreshListView) findViewById(R.id.lv_common_proceed_person);
        // Only a pull from the end of the list triggers a refresh, which is passed to the callback
        // as onCommPullToFresh.
        lv_common_proceed_person.setMode(MEBPullToRefreshBase.Mode.PULL_FROM_END);
        // The adapter starts with an empty list, so no rows show until setCommAccData is called.
        payeeAdapter = new PayeeAdapter();
        lv_common_proceed_person.setAdapter(payeeAdapter);
        et_hand_acc_num = (MEBBaseEditText) findViewById(R.id.et_hand_acc_num);
        et_hand_acc_name = (MEBBaseEditText) findViewById(R.id.et_hand_acc_name);
        et_payee_addr = (MEBBaseEditText) findViewById(R.id.et_payee_addr);
        btn_hand_input_ok = (Button) findViewById(R.id.btn_hand_input_ok);
        tv_close_side = (TextView) findViewById(R.id.tv_close_side);
    }

    private void setListener() {
        btn_hand_input_ok.setOnClickListener(this);
        btn_proceeder_query.setOnClickListener(this);
        tv_close_side.setOnClickListener(this);
        lv_common_proceed_person.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the click even when no callback is set.
                userCollection("AP_GJ_SF_LC004");

                if(mCallBack != null) {
                    // Subtracts one from the clicked position before indexing the adapter's data,
                    // so position 1 passes the first saved payee's account number, name and
                    // address.
                    mCallBack.onCommItemClick(payeeAdapter.mList.get(position -1).payeeActno,payeeAdapter.mList.get(position -1).payeeName,payeeAdapter.mList.get(position -1).payeeAddress);
                }
            }
        });
        lv_common_proceed_person.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(MEBPullToRefreshBase<ListView> refreshView) {
                if(mCallBack != null ) {
                    mCallBack.onCommPullToFresh(refreshView);
                }
            }
        });
        // Switches which input panel is visible and swaps text colours so the checked button shows
        // white and the other dark blue. Any other id changes nothing.
        rg_selector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rb_common_proceed){
                    userCollection("AP_GJ_SF_BS002");
                    ll_common_payee.setVisibility(VISIBLE);
                    ll_hand_input.setVisibility(GONE);
                    rb_common_proceed.setTextColor(getResources().getColor(R.color.color_white));
                    rb_hand_input.setTextColor(getResources().getColor(R.color.rapid_dark_blue_text_color));
                } else if(checkedId == R.id.rb_hand_input){
                    userCollection("AP_GJ_SF_BS003");
                    ll_common_payee.setVisibility(GONE);
                    ll_hand_input.setVisibility(VISIBLE);
                    rb_common_proceed.setTextColor(getResources().getColor(R.color.rapid_dark_blue_text_color));
                    rb_hand_input.setTextColor(getResources().getColor(R.color.color_white));
                }
            }
        });

    }

    /**
     * Needed for the close action; without it, tapping close does nothing.
     */
    public void setParentView(MEBSideMenuWithTitleView parentView) {
        this.parentView = parentView;
    }

    //按钮点击事件
    @Override
    public void onClick(View v) {
        // All three clickable views share this handler and are told apart by id.
        switch (v.getId()){
            case R.id.tv_close_side:
                if(parentView != null) {
                    parentView.hiddenMenu();
                }
                break;
            case R.id.btn_hand_input_ok:
                //人工录入确定
                //埋点
                userCollection("AP_GJ_SF_BT007");
                if(mCallBack != null) {
                    // Passes the current texts as typed with no checks here; empty fields arrive
                    // as empty strings.
                    mCallBack.onHandOk(et_hand_acc_num.getText().toString(),et_hand_acc_name.getText().toString(),et_payee_addr.getText().toString());
                }
                break;
            case R.id.btn_proceeder_query:
                userCollection("AP_GJ_SF_BT006");
                if(mCallBack != null) {
                    // Sends account number, name and alias as search criteria.
                    mCallBack.onCommQuery(et_acc_num.getText().toString(),et_acc_name.getText().toString(),et_alias.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    public void setCallBack(PayeeViewCallBack callBack) {
        this.mCallBack = callBack;
    }

    //常用收款人的数据
    public void setCommAccData(List<MEBPayeeListResult> list) {
        // Makes the count label and list visible on every call, even for an empty result. With 3
        // results, the label shows total_x_item formatted with 3.
        tv_common_acc_count.setVisibility(VISIBLE);
        tv_common_acc_count.setText(String.format(getString(R.string.total_x_item),list.size()));
        lv_common_proceed_person.setVisibility(VISIBLE);
        // Gives the list itself to the adapter, so later changes by the caller affect the rows
        // shown.
        payeeAdapter.setdata(list);
    }

    //得到String
    private String getString(int strId){
        // Resolves the string with the context passed to the constructor.
        return mContext.getResources().getString(strId);
    }

    //常用收款人列表刷新完成
    public void onRefreshComplete() {
        // Ends the refreshing state started by a pull that went to onCommPullToFresh.
        lv_common_proceed_person.onRefreshComplete();
    }

    public interface PayeeViewCallBack {
        public void onCommItemClick(String payeeActno,String payeeName,String payeeAddress);//常用收款人列表点击事件
        public void onCommQuery(String accNum,String accName,String alias);//常用账号查询
        public void onHandOk(String accNum,String accName,String addr);//人工录入确定
        public void onCommPullToFresh(MEBPullToRefreshBase<ListView> refreshView);//常用收款人列表下拉刷新
    }

    //常用收款人 list adapter
    public class PayeeAdapter extends BaseAdapter {
        /**
         * Replaced as a whole by setdata. getData returns this same live list.
         */
        private List<MEBPayeeListResult> mList = new ArrayList<>();

        public List<MEBPayeeListResult> getData () {
            return mList;
        }
        @Override
        public int getCount() {
            return mList.size();
        }

        public void setdata(List<MEBPayeeListResult> list){
            this.mList = list;
            // Makes the list redraw with the new rows and count.
            notifyDataSetChanged();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Builds a holder only for new views. Recycled views carry their holder in the tag,
            // which avoids repeating the findViewById lookups.
            if(null == convertView){
                viewHolder = new ViewHolder();
                convertView = LinearLayout.inflate(mContext, R.layout.is_cbr_se_comm_payee_view,null);
                viewHolder.tv_serial_num = (TextView) convertView.findViewById(R.id.tv_serial_num);
                viewHolder.tv_acc_num = (TextView) convertView.findViewById(R.id.tv_acc_num);
                viewHolder.tv_acc_name = (TextView) convertView.findViewById(R.id.tv_acc_name);
                viewHolder.tv_acc_bank = (TextView) convertView.findViewById(R.id.tv_acc_bank);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Puts the single_ent_ser_num string before the alias, so the first line reads that
            // label followed by the payee's alias.
            viewHolder.tv_serial_num.setText(mContext.getResources().getString(R.string.single_ent_ser_num) + mList.get(position).payeeAlias);
            viewHolder.tv_acc_num.setText(mList.get(position).payeeActno);
            viewHolder.tv_acc_name.setText(mList.get(position).payeeName);
            viewHolder.tv_acc_bank.setText(mList.get(position).payeeBankName);
            return convertView;
        }
    }

    /**
     * Caches one row's text views; it is stored as that row view's tag.
     */
    public class ViewHolder{
        private TextView tv_serial_num;
        private TextView tv_acc_num;
        private TextView tv_acc_name;
        private TextView tv_acc_bank;
    }
    //统计点击事件
    public void setBelongFragment(MEBBaseFragment mFragment) {
        this.mFragment = mFragment;
    }
}
