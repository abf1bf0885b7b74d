/*
 * A two-tab payee picker that switches between a direct payee panel and a Boc payee list, and
 * forwards tab taps and row taps to two optional callback interfaces. The panel
 * `ll_direct_proceed_person` holds `lv_direct_proceed_person` and the empty notice
 * `tv_direct_proceed_empty_notice`. Only the panel and `lv_direct_boc_proceed_person` are swapped
 * on a tab switch, and `setDirLayoutVisiable` is the shared step that brings the direct side back.
 * Callers fill each list through its adapter setter, register listeners, and then drive visibility
 * through the show methods.
 */
package com.welmenix.bocsoft.views.remittance.singleremit;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

public class MEBRemitDirectProceedView extends LinearLayout implements View.OnClickListener, AdapterView.OnItemClickListener {
    private Context mContext;
    private TextView tv_direct_proceed_person_btn, tv_boc_in_proceed_person_btn;
    private TextView message;
    public ListView lv_direct_proceed_person,lv_direct_boc_proceed_person;
    private LinearLayout ll_hor_direct_selector, ll_direct_proceed_person;
    private DirectProceedViewCallBack directProceedViewCallBack;
    private DirectProceedBocViewCallBack directBocProceedViewCallBack;
    public TextView tv_direct_proceed_empty_notice;

    public MEBRemitDirectProceedView(Context context) {
        super(context);
        mContext = context;
        // `init` must run before `setListener`, because `setListener` dereferences the views that
        // `init` finds; the other order would throw a NullPointerException.
        init();
        setListener();
    }

    private void setListener() {
        tv_direct_proceed_person_btn.setOnClickListener(this);
        tv_boc_in_proceed_person_btn.setOnClickListener(this);
        lv_direct_proceed_person.setOnItemClickListener(this);
        lv_direct_boc_proceed_person.setOnItemClickListener(this);
    }

    private void init() {
        // Inflating with this view as parent attaches the layout's children here, so the following
        // `findViewById` calls resolve against them.
        View.inflate(mContext, R.layout.view_remit_direction_proceed_person, this);

        tv_direct_proceed_person_btn = (TextView) findViewById(R.id.tv_direct_proceed_person_btn);
        tv_boc_in_proceed_person_btn = (TextView) findViewById(R.id.tv_boc_in_proceed_person_btn);
        message = (TextView) findViewById(R.id.message);
        lv_direct_proceed_person = (ListView) findViewById(R.id.lv_direct_proceed_person);
        lv_direct_boc_proceed_person = (ListView) findViewById(R.id.lv_direct_boc_proceed_person);
        ll_hor_direct_selector=(LinearLayout) findViewById(R.id.ll_hor_direct_selector);
        ll_direct_proceed_person = (LinearLayout) findViewById(R.id.ll_direct_proceed_person);
        tv_direct_proceed_empty_notice = (TextView) findViewById(R.id.tv_direct_proceed_empty_notice);
    }

    @Override
    public void onClick(View v) {
        // Only the two tab buttons are registered with this listener, so the default branch is
        // reached only by other ids.
        switch (v.getId()) {
            case R.id.tv_direct_proceed_person_btn:
                showDirectProceedView();
                break;
            case R.id.tv_boc_in_proceed_person_btn:
                showBocInProceedView();
                break;
            default:
                break;
        }
    }

    /**
     * 显示中行境内汇款视图
     */
    public void showBocInProceedView() {
        // Restyles both buttons, hides the direct panel and shows the BOC list, then notifies
        // directBocProceedViewCallBack if one is set.
        setBocInProceedBtnSelected();
        // Hiding the whole panel also hides the empty notice, not just the direct list.
        ll_direct_proceed_person.setVisibility(View.GONE);
        lv_direct_boc_proceed_person.setVisibility(View.VISIBLE);
        if (null != directBocProceedViewCallBack) {
            directBocProceedViewCallBack.onDirectBocProceedClick();
        }
    }

    /**
     * The chosen tab gets the filled blue right drawable and white text, and the other gets the
     * unselected drawable and blue text; `setDirectProceedBtnSelected` is the mirror image.
     */
    private void setBocInProceedBtnSelected() {
        tv_boc_in_proceed_person_btn.setBackgroundResource(R.drawable.selected_blue_right);
        tv_boc_in_proceed_person_btn.setTextColor(getResources().getColor(R.color.color_white));
        tv_direct_proceed_person_btn.setBackgroundResource(R.drawable.unselect_left);
        tv_direct_proceed_person_btn.setTextColor(getResources().getColor(R.color.bt_color_blue));
    }

    /**
     * 显示直接汇款视图
     */
    public void showDirectProceedView() {
        // Like the BOC tab, notifies directProceedViewCallBack if one is set.
        setDirectProceedBtnSelected();
        // Layout is updated before the callback fires, so the listener already sees the direct
        // panel shown.
        setDirLayoutVisiable();
        if (null != directProceedViewCallBack) {
            directProceedViewCallBack.onDirectProceedClick();
        }
    }

    private void setDirectProceedBtnSelected() {
        tv_direct_proceed_person_btn.setBackgroundResource(R.drawable.selected_blue_left);
        tv_direct_proceed_person_btn.setTextColor(getResources().getColor(R.color.color_white));
        tv_boc_in_proceed_person_btn.setBackgroundResource(R.drawable.unselect_right);
        tv_boc_in_proceed_person_btn.setTextColor(getResources().getColor(R.color.bt_color_blue));
    }

    /**
     * 设置中间listview item点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both lists share this listener and are told apart by the parent's id; the adapter
        // position is passed through unchanged.
        switch (parent.getId()){
            case R.id.lv_direct_proceed_person:
                if (null != directProceedViewCallBack) {
                    directProceedViewCallBack.onDirectProceedItemClick(position);
                }
            break;
            case R.id.lv_direct_boc_proceed_person:
                if (null!=directBocProceedViewCallBack){
                    directBocProceedViewCallBack.onDirectBocProceedItemClick(position);
                }
                break;
            default:
                break;
        }
    }


    //不同的点击事件(直接汇款和中行境内汇款)
    public interface DirectProceedViewCallBack {
        void onDirectProceedClick();

        void onDirectProceedItemClick(int position);
    }

    public interface DirectProceedBocViewCallBack{
        void onDirectBocProceedClick();
        void onDirectBocProceedItemClick(int position);
    }

    /**
     * 直接汇款的点击事件的监听器
     * @param directProceedViewCallBack DirectProceedViewCallBack 的实例
     */
    public void setDirectProceedViewListener(DirectProceedViewCallBack directProceedViewCallBack) {
        // Passing null removes the listener, and the null checks before every call then skip the
        // notification.
        this.directProceedViewCallBack = directProceedViewCallBack;
    }

    /**
     * 中行汇款的点击事件的监听器
     * @param directBocProceedViewCallBack DirectProceedBocViewCallBack 的实例
     */
    public void setDirectBocProceedViewListener(DirectProceedBocViewCallBack directBocProceedViewCallBack){
                this.directBocProceedViewCallBack = directBocProceedViewCallBack;
    }

    /**
     * Fills the direct list; `setBocBankAdapter` fills the Boc list.
     */
    public void setOtherBankAdapter(BaseAdapter adapter){
        lv_direct_proceed_person.setAdapter(adapter);
    }
    public void setBocBankAdapter(BaseAdapter adapter){
        lv_direct_boc_proceed_person.setAdapter(adapter);
    }
    public void hidDirectBocAcc(){
        // Removes the whole tab row so no switch is possible, but leaves whichever panel is
        // currently visible as it is.
        ll_hor_direct_selector.setVisibility(GONE);
    }
    public void showDirectBocAcc(){
        ll_hor_direct_selector.setVisibility(VISIBLE);
    }
    public void showDirectProEmptyView(boolean isEmpty){
        // Selects the direct tab and panel like `showDirectProceedView` but never calls
        // `directProceedViewCallBack`. For example, true shows the notice and hides the list.
        setDirectProceedBtnSelected();
        setDirLayoutVisiable();
        if (isEmpty){
            tv_direct_proceed_empty_notice.setVisibility(VISIBLE);
            lv_direct_proceed_person.setVisibility(GONE);
        }else{
            tv_direct_proceed_empty_notice.setVisibility(GONE);
            lv_direct_proceed_person.setVisibility(VISIBLE);
        }
    }
    //是否显示lv视图
    public void showDirectListView(boolean flag){
        // The flag has the opposite sense to `showDirectProEmptyView`: true shows the list. Tab
        // button styling is left untouched.
        setDirLayoutVisiable();
        if (flag){
            lv_direct_proceed_person.setVisibility(VISIBLE);
            tv_direct_proceed_empty_notice.setVisibility(GONE);

        }else{
            lv_direct_proceed_person.setVisibility(GONE);
            tv_direct_proceed_empty_notice.setVisibility(VISIBLE);
        }
    }
    /**
     * Touches only the panel and the Boc list, so the direct list and notice inside the panel keep
     * whatever visibility they had last.
     */
    private void setDirLayoutVisiable(){
        ll_direct_proceed_person.setVisibility(View.VISIBLE);
        lv_direct_boc_proceed_person.setVisibility(View.GONE);
    }
}
