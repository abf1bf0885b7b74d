/*
 * Shows, inside a fixed-width panel, the handler records of one transaction; each row gives
 * handler name, channel, handle time and action. Records come from the caller through
 * setData(String, List), or from the entHandlerInfoQueryList remote call when that list is empty.
 * The host fragment (used for progress and message dialogs) and the RequestOkLinsener are
 * dereferenced without null checks, so both must be set before data is requested. The listener
 * runs once rows are in the adapter, but not after a failed request.
 */
package com.welmenix.bocsoft.views.common.handler;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.serviceinterface.bii.common.E00.MABIIEntCommonE00Interface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entHandlerInfoQueryList.MABIIEntHandlerInfoQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entHandlerInfoQueryList.MABIIEntHandlerInfoQueryListResult;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntHandInfoQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntHandInfoQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntHandInfoQueryListResultsModel.MABHandlerListResModelpack;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.tools.MEBPublicUtils;

import java.util.List;

public class MEBHandledListView extends LinearLayout {

	private ListView listView;
	private Context mContext;
	private MEBBaseFragment mBaseFragment;
	private String transId;
	/**
	 * Last list parsed from a network reply; the adapter holds its own reference to it.
	 */
	private List<MABHandlerListResModelpack> waitAuthList;
	private HandlerListAdapter mHandlerListAdapter;
	private RequestOkLinsener reqOkLinsener;
	
	private Handler mHandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
		}
	};
	
	public MEBHandledListView(Context context) {
		super(context);
		mContext = context;
		initView();
	}

	private void initView() {
		// The layout is inflated into this view itself, which is why lv_handler can only be looked
		// up after this call.
		LayoutInflater.from(mContext).inflate(R.layout.view_handled_list, this);
		initLayout();
		listView = (ListView) findViewById(R.id.lv_handler);
		mHandlerListAdapter = new HandlerListAdapter();
		listView.setAdapter(mHandlerListAdapter);
	}

	public void setData(String transid,
			List<MABHandlerListResModelpack> waitAuthList) {
		// The caller's list is shown first. getCount treats null like an empty list, so either one
		// triggers a download when a transaction id is present.
		mHandlerListAdapter.updateData(waitAuthList);
		transId = transid;
		// 如果没有经办人信息下载最新数据，否则不下载
		if (mHandlerListAdapter.getCount() == 0
				&& !MEBPublicUtils.isEmpty(transid)) {
			MEBEntHandInfoQueryListParamsModel params = new MEBEntHandInfoQueryListParamsModel();
			params.transId = this.transId;
			getEntHandlInfoQueryNet(params);
		} else {
			// Also reached when the list is empty but transid is empty, so the listener fires with
			// no rows shown.
			reqOkLinsener.onRequestOk();
		}
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public void setRequestOkLinsener(RequestOkLinsener requestOkLinsener) {
		this.reqOkLinsener = requestOkLinsener;
	}

	/**
	 * 设置控件高度，宽度
	 */
	public void initLayout() {
		// Width is 450 dp converted to pixels for the current display, and height fills the
		// parent; this replaces any layout params set on the view earlier.
		LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
				MEBPublicUtils.dip2px(mContext, 450), LayoutParams.MATCH_PARENT);
		setLayoutParams(collSlidlayoutParams);
	}
	
	public void setBaseFragment(MEBBaseFragment mebBaseFragment) {
		this.mBaseFragment = mebBaseFragment;
	}
	
	/**
	 * Unlike the other setData, this always queries the server and ignores any list the adapter
	 * already holds.
	 */
	public void setData(String transId, MEBBaseFragment fragment, RequestOkLinsener requestOkLinsener) {
		this.reqOkLinsener = requestOkLinsener;
		this.mBaseFragment = fragment;
		MEBEntHandInfoQueryListParamsModel params = new MEBEntHandInfoQueryListParamsModel();
		params.transId = transId;
		getEntHandlInfoQueryNet(params);
	}
	
	public void getEntHandlInfoQueryNet(
			MEBEntHandInfoQueryListParamsModel params) {
		// The dialog opened here is closed first thing in both callbacks, so a success or a
		// reported fault dismisses it.
		mBaseFragment.showProgressDialog(getResources().getString(
				R.string.net_loadding_data));
		MABIIEntCommonE00Interface mABIIEntCommonE00Interface = MABIIEntCommonE00Interface
				.getInstance(mContext);
		MEBServiceCallback mp = new MEBServiceCallback(mContext) {
			@Override
			public void onSuccess(Object result) {
				mBaseFragment.closeProgressDialog();
				MEBEntHandInfoQueryListResultsModel parseResultModel = new MEBEntHandInfoQueryListResultsModel()
						.parseResultModel((MABIIEntHandlerInfoQueryListResult) result);
				// The parsed list is stored and handed to the adapter before the listener runs, so
				// the listener sees the updated rows.
				waitAuthList = parseResultModel.waitAuthList;
				mHandlerListAdapter.updateData(waitAuthList);
				reqOkLinsener.onRequestOk();
			}

			@Override
			public void onFault(Exception error) {
				mBaseFragment.closeProgressDialog();
				if (error != null) {
					// 错误类型
					if (error instanceof MARemoteException) {
						MARemoteException exception = (MARemoteException) error;
						// A network-type remote error shows the fixed network message and returns,
						// so the exception's own text is not shown as well.
						if (exception.getType() == MARemoteException.EXCEPTIONTYPE_NETWORK) {
							mBaseFragment.showMessageDialog(mContext.getString(R.string.error_network_exception));
							return;
						}
					}
					// 错误消息
					if (!com.welmenix.boctools.bocutils.common.MEBPublicUtils.isEmpty(error.getMessage())) {
						// Every "null" substring is removed, so a message "Timeout null" is shown
						// as "Timeout ".
						mBaseFragment.showMessageDialog(error.getMessage().contains("null") ? error.getMessage().replace("null", "") : error.getMessage());
					}
				}
			}
		};
		MEBBIIHandlerAdapter mBIIHandler = new MEBBIIHandlerAdapter(mp);
		// The same adapter object is passed for both handler parameters of the query.
		mABIIEntCommonE00Interface.entHandlerInfoQueryList(
				(MABIIEntHandlerInfoQueryListParams) params.transformParamsModel(),
				mBIIHandler, mBIIHandler);
	}
	
	/**
	 * Maps an action code to display text through two parallel string arrays: the code's index in
	 * handler_trans_action_code picks the entry at the same index in handler_trans_action_value. A
	 * code not in the list gives the empty string.
	 */
	private String transAction(String action) {
		String[] array = getResources().getStringArray(
				R.array.handler_trans_action_value);
		String[] code = getResources().getStringArray(
				R.array.handler_trans_action_code);
		int position = MEBPublicUtils.StringsToList(code).indexOf(action);
		if(position == -1){
			return "";
		}
		mHandler.sendEmptyMessage(1);
		return array[position];
	}

	/**
	 * Same parallel-array lookup for channel codes, using handler_channel_code and
	 * handler_channel_value.
	 */
	private String transChannel(String channel) {
		String[] array = getResources().getStringArray(
				R.array.handler_channel_value);
		String[] code = getResources().getStringArray(
				R.array.handler_channel_code);
		int position = MEBPublicUtils.StringsToList(code).indexOf(channel);
		if (position == -1) {
			return "";
		}
		return array[position];
	}
	
	class HandlerListAdapter extends BaseAdapter {

		private List<MABHandlerListResModelpack> list;
		
		private void updateData(List<MABHandlerListResModelpack> waitAuthList) {
			this.list = waitAuthList;
			notifyDataSetChanged();
		}
		
		@Override
		public int getCount() {
			// A null list counts as empty; setData relies on this to decide whether to download.
			return list == null ? 0 : list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertview, ViewGroup arg2) {
			LinearLayout view = null;
			// A recycled row is reused as is; all four text fields are rewritten below, so no text
			// from an earlier row remains.
			if (convertview == null) {
				// Inflated with a null parent, so the root layout params from item_handle_list are
				// not applied.
				view = (LinearLayout) LayoutInflater.from(mContext).inflate(
						R.layout.item_handle_list, null);
			} else {
				view = (LinearLayout) convertview;
			}

			TextView handlerNameTv = (TextView) view
					.findViewById(R.id.tv_handling_name_value);
			TextView handlerTypeTv = (TextView) view
					.findViewById(R.id.tv_channel_type_value);
			TextView oprDateTv = (TextView) view
					.findViewById(R.id.tv_operat_time_value);
			TextView oprContentTv = (TextView) view
					.findViewById(R.id.tv_operat_content_value);

			MABHandlerListResModelpack pack = list.get(position);
			handlerNameTv.setText(pack.handlerName);
			handlerTypeTv.setText(transChannel(pack.channel));
			oprDateTv.setText(pack.handleTime);
			oprContentTv.setText(transAction(pack.action));
			return view;
		}
	}
	
	public interface RequestOkLinsener {
		void onRequestOk();
	}
}
