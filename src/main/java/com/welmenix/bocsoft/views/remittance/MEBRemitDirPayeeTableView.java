/*
 * Builds a header with a select-all checkbox above a list whose rows are drawn by
 * MEBRemitDirPayeeTableAdapter, and links the two in both directions. A click on the header logs a
 * user action and then checks or clears every row through the adapter. Row clicks come back
 * through setCheckAllState and the public listener field. Callers supply rows with setContentData
 * and read the selected positions with getSelectedData.
 */
package com.welmenix.bocsoft.views.remittance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

import java.util.List;

/*******************************************************************************
 * Description: 列表头，checkBox，左右滑动表格
 ******************************************************************************/
public class MEBRemitDirPayeeTableView extends LinearLayout {
	private CheckBox checkBox;
	private Context mContext;
	private MEBPullToRefreshListView query_result_listview_remitdir;
	private MEBRemitDirPayeeTableAdapter mMebHorVerScrollViewContentAdapter;

	public MEBRemitDirPayeeTableView(Context context) {
		super(context);
		mContext = context;
		// initView must run before setListener, since setListener attaches to the checkbox that
		// initView looks up.
		initView();
		setListener();
	}
	public MEBRemitDirPayeeTableView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initView();
		setListener();
	}
	public MEBRemitDirPayeeTableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView();
		setListener();
	}

	public void initView() {
		// Passing this view as the root attaches the inflated header and list to it, so the
		// returned view is this layout and the lookups below search its new children.
		View view = LayoutInflater.from(mContext).inflate(R.layout.remitdirpayee_listview_head, MEBRemitDirPayeeTableView.this);
		// The adapter gets a reference back to this view so that row clicks can update the header
		// checkbox and reach the listener.
		mMebHorVerScrollViewContentAdapter = new MEBRemitDirPayeeTableAdapter(mContext,MEBRemitDirPayeeTableView.this);
		checkBox = (CheckBox)view.findViewById(R.id.chb_selectall);

		query_result_listview_remitdir = (MEBPullToRefreshListView)view.findViewById(R.id.query_result_listview_remitdir);
		query_result_listview_remitdir.setAdapter(mMebHorVerScrollViewContentAdapter);
		query_result_listview_remitdir.setMode(MEBPullToRefreshBase.Mode.DISABLED);
	}

	private void setListener() {
		checkBox.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View v) {
				// The action is recorded before the rows change, on every header click, whether it
				// checks or clears.
				saveUserAction("AP_TR_DC_BM003");
				// The checkbox has already toggled when onClick runs, so its new state is what
				// gets pushed to every row.
				if(checkBox.isChecked()){
					mMebHorVerScrollViewContentAdapter.selectAll(true);
				}else{
					mMebHorVerScrollViewContentAdapter.selectAll(false);
				}
			}
		});
	}

	/**
	 * 设置内容数据
	 * @param MEBHorVerScrollViewModels
	 * @param headCount
	 */
	public void setContentData(List<MEBHorVerScrollViewModels> MEBHorVerScrollViewModels, int headCount) {
		mMebHorVerScrollViewContentAdapter.setData(MEBHorVerScrollViewModels, headCount);
	}

	/**
	 * Only sets the checkbox and does not call selectAll, so the row flags stay as they are.
	 */
	public void setCheckAllState(boolean isCheckAll){
		checkBox.setChecked(isCheckAll);
	}

	public List<Integer> getSelectedData(){
		return mMebHorVerScrollViewContentAdapter.getSelectedData();
	}

	/**
	 * May stay null; the adapter tests it before calling checkChange after each row click.
	 */
	public ItemCheckedListener listener;

	public void setItemCheckedListener(ItemCheckedListener l){
		listener = l;
	}

	public interface ItemCheckedListener{
		void checkChange();
	}
	/**
	 * 按 moduleType 记录用户行为
	 * @param functionCode 功能号
	 */
	public void saveUserAction(String functionCode) {
		// Tags the action with the module held in MEBCollectComm.mCurrentModule at the moment of
		// the click.
		BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId(MEBCollectComm.mCurrentModule, functionCode);
	}
}
