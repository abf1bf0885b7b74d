/*
 * Lists the transaction templates of one chosen transaction type, shows a template's details in a
 * side menu, and deletes checked templates after a confirmation panel. initActivity creates the
 * service and list, initView binds views and sizes the two columns after the first layout, and
 * initData loads the type arrays and starts the first query. Every query and delete is sent
 * through the service with a result code, and the reply comes back to onTaskSuccess or
 * onTaskFault, which branch on Message.what. functionPosition indexes both type arrays, and
 * checked row positions index dataList, so rows and dataList must stay in the same order.
 */
package com.welmenix.bocsoft.activity.business.selfhelp;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntTransTemplateDeleteParams;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntTransTemplateDeleteResult;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntTransTemplateListParamsModel;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntTransTemplateListResultModel;
import com.welmenix.bocsoft.services.business.selfhelp.MEBTradeTempleService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;
import com.welmenix.bocsoft.views.selfhelp.MEBTradeTempleDeleteView;
import com.welmenix.bocsoft.views.selfhelp.MEBTradeTempleDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易模板设置 fragment
 * 功能：删除，查询
 */
public class MEBTradeTempleFragment extends MEBBaseFragment{
	// 交易模板服务对象
	private MEBTradeTempleService tradeTempleService;
	// 根布局视图
	private View rootView;
	// 侧边菜单
	private MEBSideMenuWithTitleView trade_temple_set_sidemenu;
	// 横向滚动列表
	private MEBHorVerScrollView trade_temple_set_hscrollver;
	// 详情布局
	private MEBTradeTempleDetailView mMEBTradeTempleDetailView;
	// 删除确认布局
	private MEBTradeTempleDeleteView mMEBTradeTempleDeleteView;
	// 交易类型选择
	private TextView tv_trade_temple_transType;
	// 选择交易类型弹框
	private MEBCommSelectPopWindow transTypePopWindow;
	// 交易类型选项数组
	private String[] functionArray;
	// 交易类型选项代码数组
	private String[] functionCodeArray;
	// 删除按钮
	private Button btn_trade_temple_set_del;
	// 选中的ID
	private List<Integer> ids;
	// 交易模板列表
	private List<MEBEntTransTemplateListResultModel.MEBTemplateListResModelPack> dataList;
	/**
	 * Index into both functionArray and functionCodeArray, so the two resource arrays must be
	 * parallel; the dropdown sets it and onHiddenChanged resets it to 0.
	 */
	public int functionPosition = 0;
	// 横向滚动列表选择最大的数量
	private int MAX_SELECTED_NUM = 5;
	// 删除交易返回码
	private final int RESULT_CODE_DELETE = 0;
	// 查询交易返回码
	private final int RESULT_CODE_QUERY = 1;
	// 行为分析框架记录
	private BOCUserActionCollection actionCollection;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so the container passed in is not used.
		rootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_trade_temple_set, null);
		return rootView;
	}

	@Override
	protected void initActivity() {
		// The service is given this fragment, and its replies come back through onTaskSuccess and
		// onTaskFault, tagged with the result code passed on each call.
		tradeTempleService = new MEBTradeTempleService(mContext, this);
		dataList = new ArrayList<MEBEntTransTemplateListResultModel.MEBTemplateListResModelPack>();
	}

	@Override
	protected void initView() {
		// 选择框
		tv_trade_temple_transType = (TextView) rootView.findViewById(R.id.tv_trade_temple_transType);
		// 删除按钮
		btn_trade_temple_set_del = (Button) rootView.findViewById(R.id.btn_trade_temple_set_del);
		// 侧边菜单
		trade_temple_set_sidemenu = (MEBSideMenuWithTitleView) rootView.findViewById(R.id.trade_temple_set_sidemenu);
		// 横向滚动列表
		trade_temple_set_hscrollver = (MEBHorVerScrollView) rootView.findViewById(R.id.trade_temple_set_hscrollver);
		// 禁用整个列表的选择功能
		trade_temple_set_hscrollver.setSelectButtonEnable(false);
		// 启用CheckBox的显示,设置最大选中个数
		trade_temple_set_hscrollver.setCheckBoxEnable(true, MAX_SELECTED_NUM);
		// The view's width is only known after layout, so column widths are computed in a one-shot
		// layout listener rather than directly here.
		trade_temple_set_hscrollver.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// 一定要把这个listener去掉，保证只被调用一次
				trade_temple_set_hscrollver.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				int mHScrollViewAccWidth = trade_temple_set_hscrollver.getWidth();
				List<MEBHorVerScrollViewModel> title = new ArrayList<MEBHorVerScrollViewModel>();
				//去掉选择框和checkbox之后平分剩余空间
				double idou = (mHScrollViewAccWidth - MEBPublicUtils.dip2px(mContext, 85)) / 10d;
				accListItem.item1 = (int)(0.5 * idou);
				accListItem.item2 = (int)(9.5 * idou);
				title.add(buildHScrollViewModel(R.string.query_serial_number,
						false, accListItem.item1));
				title.add(buildHScrollViewModel(R.string.trade_temp_name,
						false, accListItem.item2));
				// Header has two columns; the rows built in buildHScrollViewModels reuse these
				// same widths from accListItem.
				trade_temple_set_hscrollver.setTitleData(title, 2);
			}
		});
		// 设置列表点击事件
		trade_temple_set_hscrollver.setOnItemClickListener(monItemClickListener);
	}
	
	/**
	 * Holds the two column widths shared between the header and every content row.
	 */
	private class AccListItem {
		// 序号列宽度
		int item1;
		// 模板名称列宽度
		int item2;
	}
	private AccListItem accListItem = new AccListItem();

	/**
	 * 建立ScrollView数据模型
	 */
	private MEBHorVerScrollViewModel buildHScrollViewModel(int ids,
			boolean isClick, int width) {
		// Resolves the string resource and delegates; the int width is widened to double and cast
		// back to int unchanged.
		return buildHScrollViewModel(mContext.getResources().getText(ids)
				.toString(), isClick, width);
	}

	/**
	 * 建立ScrollView数据模型
	 */
	private MEBHorVerScrollViewModel buildHScrollViewModel(String title,
			boolean isClick, double width) {
		MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
		model.setTitle(title);
		model.setClick(isClick);
		model.setWidth((int) (width));
		return model;
	}

	// 展示整个侧边菜单(isRight=true,在右边展示.)
	public void showSlidMenu(View view, boolean isRight, String title) {
		// Shared by the detail panel and the delete confirmation panel; both are shown on the
		// right with their own title.
		trade_temple_set_sidemenu.setContentView(view, isRight);
		trade_temple_set_sidemenu.setTitleText(title);
		trade_temple_set_sidemenu.showMenu();
	}

	@Override
	protected void initData() {
		// Same index gives a type's display label in the first array and the code sent to the
		// server in the second.
		functionArray = mContext.getResources().getStringArray(R.array.trade_temple_function_name);
		functionCodeArray = mContext.getResources().getStringArray(R.array.trade_temple_function_code);
		// 显示当前选中的交易类型
		tv_trade_temple_transType.setText(functionArray[functionPosition]);
		// 更新列表
		updateList();
	}

	@Override
	protected void setListener() {
		// 设置选择框点击事件
		tv_trade_temple_transType.setOnClickListener(mOnClickListener);
		// 删除按钮点击事件
		btn_trade_temple_set_del.setOnClickListener(mOnClickListener);
	}
	
	private View.OnClickListener mOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// 交易类型选择框
			case R.id.tv_trade_temple_transType:
				collectionAction("AP_SH_BS_EE001");
				// Popup is built once on the first click, so its width is fixed to the text view's
				// width at that moment.
				if (transTypePopWindow == null) {
					transTypePopWindow = new MEBCommSelectPopWindow(mContext);
					transTypePopWindow.setDatas(functionArray);
					transTypePopWindow.setPopWidth(tv_trade_temple_transType.getWidth());
					transTypePopWindow.setmPopItemSelectListener(mPopItemSelectListener);
				}
				transTypePopWindow.showAsDropDown(tv_trade_temple_transType);
				break;
			case R.id.btn_trade_temple_set_del:
				collectionAction("AP_SH_BS_BT001");
				// Returns positions of checked rows, which are used directly as indices into
				// dataList; the checkbox limit caps this at MAX_SELECTED_NUM, i.e. 5.
				ids = trade_temple_set_hscrollver.getSelectedData();
				// 未勾选时提示删除失败
				if (ids.size() == 0) {
					showMessageDialog(mContext.getString(R.string.modify_delete_error));
				} else {
					// A new confirmation view is built on each click so its list and confirm
					// listener match the current selection.
					mMEBTradeTempleDeleteView = new MEBTradeTempleDeleteView(mContext);
					Button btn_del_confirm = (Button) mMEBTradeTempleDeleteView.findViewById(R.id.btn_temple_del_confirm);
					btn_del_confirm.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// 删除交易模板
							collectionAction("AP_SH_BS_BT003");
							MEBEntTransTemplateDeleteParams params = new MEBEntTransTemplateDeleteParams();
							List<MEBEntTransTemplateDeleteParams.MEBtemplateListParams> listParams = new ArrayList<MEBEntTransTemplateDeleteParams.MEBtemplateListParams>();
							// Reads the ids field when confirm is clicked; it holds the selection
							// taken when Delete was last pressed.
							for (int tId : ids) {
								// One entry per checked row carrying the template's id, name and
								// type from dataList.
								MEBEntTransTemplateDeleteParams.MEBtemplateListParams model = params.getMEBtemplateListParams();
								model.modelId = dataList.get(tId).templateId;
								model.modelName = dataList.get(tId).templateName;
								model.transType = dataList.get(tId).transType;
								listParams.add(model);
							}
							params.templateList =listParams;
							// RESULT_CODE_DELETE routes the reply to the delete branches of
							// onTaskSuccess and onTaskFault.
							tradeTempleService.createConversationNet_del(params, MEBEntTransTemplateDeleteResult.class, RESULT_CODE_DELETE);
						}
					});
					// 获取勾选项相关信息显示在删除确认页面
					List<Map<String, String>> delDataList = new ArrayList<Map<String, String>>();
					for (int templeId : ids) {
						Map<String, String> map = new HashMap<String, String>();
						// Every row gets the same type label, since the list only holds templates
						// of the currently selected type.
						map.put("transType", functionArray[functionPosition]);
						map.put("agreementId", dataList.get(templeId).templateId);
						map.put("templateName", dataList.get(templeId).templateName);
						delDataList.add(map);
					}
					mMEBTradeTempleDeleteView.setListViewContent(delDataList);
					showSlidMenu(mMEBTradeTempleDeleteView, true, mContext.getString(R.string.delete_confirm));
				}
				break;
			}
		}
	};
	/**
	 * 弹出框选项监听器
	 */
	private MEBCommSelectPopWindow.PopItemSelectListener mPopItemSelectListener = new MEBCommSelectPopWindow.PopItemSelectListener() {
		@Override
		public void itemSelected(MEBCommSelectPopWindow companyListPopWindow, int position, CharSequence title) {
			collectionAction("AP_SH_BS_EC001");
			tv_trade_temple_transType.setText(title);
			functionPosition = position;
			updateList();
		}
	};

	@Override
	public void onTaskSuccess(Message result) {
		// The progress dialog opened by updateList or the delete request is closed before
		// branching on the code.
		closeProgressDialog();
		switch (result.what) {
		// 删除成功
		case RESULT_CODE_DELETE:
			// Confirmation panel is closed first; the list refresh waits until the user dismisses
			// the success dialog.
			trade_temple_set_sidemenu.hiddenMenu();
			MEBEntTransTemplateDeleteResult obj = (MEBEntTransTemplateDeleteResult) result.obj;
			String str = mContext.getString(R.string.trade_temple_del_sucess_prompt);
			showMessageDialog(str, new MEBMessageDialog.OnMessageClickListener() {
				@Override
				public void OnMessageClick(boolean isColose) {
					updateList();
				}
			});
			break;
		//加载成功
		case  RESULT_CODE_QUERY:
			MEBEntTransTemplateListResultModel resultModel = (MEBEntTransTemplateListResultModel) result.obj;
			// The old list object is emptied, then replaced by the server list, or by an empty list
			// if templateList is null. In that case buildHScrollViewModels returns null.
			dataList.clear();
			dataList = resultModel.templateList != null ? resultModel.templateList
					: new ArrayList<MEBEntTransTemplateListResultModel.MEBTemplateListResModelPack>();
			// 建立数据模型
			List<MEBHorVerScrollViewModels> accountModels = buildHScrollViewModels(resultModel.templateList);
			// Two columns, matching the header set in initView.
			trade_temple_set_hscrollver.setContentData(accountModels, 2);
			// 设置选中项
			trade_temple_set_hscrollver.setSelection(0);
			trade_temple_set_hscrollver.setCheckBoxChecked(false);
			break;
		}
	}

	@Override
	public void onTaskFault(Message msg) {
		// On delete failure only a message is shown, so the confirmation panel stays open and the
		// user can retry; query failure is handled by the base fragment.
		closeProgressDialog();
		switch (msg.what) {
		// 删除模板失败
		case RESULT_CODE_DELETE:
			showMessageDialog(mContext.getString(R.string.trade_temple_del_fail_prompt));
			break;
		// 查询模板失败
		case RESULT_CODE_QUERY:
			super.onTaskFault(msg);
			break;
		}
	}

	/**
	 * 建立ScrollView数据模型
	 */
	private List<MEBHorVerScrollViewModels> buildHScrollViewModels(
			List<MEBEntTransTemplateListResultModel.MEBTemplateListResModelPack> mlist) {
		// Null input yields null rather than an empty list. Rows are numbered from 1 in list
		// order, e.g. three templates give serials "1", "2", "3", so row position p matches
		// dataList index p.
		List<MEBHorVerScrollViewModels> models = null;
		if (mlist == null) {
			models = null;
		} else {
			models = new ArrayList<MEBHorVerScrollViewModels>();
			int n = 1;
			for (MEBEntTransTemplateListResultModel.MEBTemplateListResModelPack modePack : mlist) {
				MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
				List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
				listModel.add(buildHScrollViewModel((n++) + "", false, accListItem.item1));
				listModel.add(buildHScrollViewModel(
						modePack.templateName, false, accListItem.item2));
				newListHorVerScrollViewModels.setModels(listModel);
				models.add(newListHorVerScrollViewModels);
			}
		}
		return models;
	}

	/**
	 * 查询交易模板列表
	 */
	public void updateList() {
		// Dialog is closed in onTaskSuccess or onTaskFault when the reply arrives.
		showProgressDialog(mContext.getString(R.string.xlistview_header_hint_loading));
		MEBEntTransTemplateListParamsModel params = new MEBEntTransTemplateListParamsModel();
		// Filters the query by the code at the current functionPosition, not by the label shown.
		params.transType = functionCodeArray[functionPosition];
		tradeTempleService.getEntTransTemplateList(params, MEBEntTransTemplateListResultModel.class, RESULT_CODE_QUERY);
	}

    /**
     * Fragment显示或隐藏状态改变时调用
     * @param hidden
     */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Each time the fragment becomes visible it goes back to the first transaction type and
		// reloads, dropping the earlier dropdown choice.
		if (!hidden) {// Fragment显示
			functionPosition = 0;
			tv_trade_temple_transType.setText(functionArray[functionPosition]);
			updateList();
		}
	}
	
	/**
	 * 每次主菜单显示时调用
	 */
	@Override
	protected void onMainMenuShow() {
		// Closes any open detail or confirmation panel whenever the main menu appears.
		super.onMainMenuShow();
		// 收起侧边菜单栏
		trade_temple_set_sidemenu.hiddenMenu();
	}
	
	/**
	 * 埋点实现方法
	 */
	private void collectionAction(String functionCode){
		// Collector is fetched lazily on first use; each action also shows a toast with its code
		// and is recorded under module "AP_SH_BS".
		if (actionCollection == null) {
			actionCollection = BOCUserActionCollection.getInstance(mContext);
		}		
		showToast(functionCode);
		actionCollection.noteFuncitonByModuleId("AP_SH_BS", functionCode);
	}

	/**
	 * 列表项点击监听器
	 */
	public MEBHorVerScrollView.onItemClickListener monItemClickListener = new MEBHorVerScrollView.onItemClickListener() {
		// Only onItemClick acts; the click, sort and checkbox callbacks are left empty.
		@Override
		public void onHScrollViewItemClick(int position, View view) {
		}
		@Override
		public void onDescending(int position, View view) {
		}
		@Override
		public void onAscending(int position, View view) {
		}
		@Override
		public void onCheckedChanged(int position, boolean isChecked) {
		}
		@Override
		public void onItemClick(int position) {
			collectionAction("AP_SH_BS_LC001");
			// Detail view is created once and reused, with its data replaced on every click.
			if (mMEBTradeTempleDetailView == null) {
				mMEBTradeTempleDetailView = new MEBTradeTempleDetailView(
						mContext);
			}
			// 按交易类型代码设置详情显示项
			mMEBTradeTempleDetailView.setIsShow(functionCodeArray[functionPosition]);
			// Panel title is the template name followed by the shown type label in parentheses,
			// e.g. name "A" and label "X" give "A(X)".
			mMEBTradeTempleDetailView.setData(dataList.get(position),
					dataList.get(position).templateName + "("
							+ tv_trade_temple_transType.getText() + ")");
			showSlidMenu(mMEBTradeTempleDetailView, true, mContext.getString(R.string.trade_temp_detail));
		}
	};

}
