/*
 * Shows a paged, selectable table of cross-border remittance modification entries, from which the
 * user can open one entry's detail or delete several entries. Each request goes through a service
 * with a request code, and the result comes back to onTaskSuccess or onTaskFault keyed by
 * Message.what, which dispatches it to a handler. mModifyResultList and mBuildResultModes are
 * filled in the same order, so a table row index also indexes the raw entity. curr_code records
 * which list request is in flight, so that closing the loading dialog can either end the refresh
 * or clear the list. The detail screen is a fragment placed in fl_detail over the hidden list, and
 * leaving it or closing the delete menu can trigger a full reload.
 */
package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.modify;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.comm.entCbrQueryDetail.MEBEntCbrQueryDetailParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.comm.entCbrQueryDetail.MEBEntCbrQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.MEBEntSettleModifyCommEntity;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.entCbrModifyDelete.MEBEntCbrModifyDeleteParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.entCbrModifyDelete.MEBEntCbrModifyDeleteResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.entCbrQueryModifyList.MEBEntCbrQueryModifyListParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.entCbrQueryModifyList.MEBEntCbrQueryModifyListResultSModel;
import com.welmenix.bocsoft.services.business.internationalsettlement.crossborderremittance.MEBIsCbrCommService;
import com.welmenix.bocsoft.services.business.internationalsettlement.crossborderremittance.modify.MEBIsCbrModifyService;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.modify.MEBlsCbrModifyDelConfirmView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.paging.MEBPagingResult;
import com.welmenix.boctools.bocutils.paging.MEBPagingTool;

import java.util.ArrayList;
import java.util.List;

public class MEBIsCbrModifyFragment extends MEBBaseFragment {

    /**
     * ========== 常量 start ==========
     */
    private final String PAGE_SIZE = "50";// 每页默认50条
    /**
     * Integer twin of PAGE_SIZE. It is given to the paging tool together with the loaded count and
     * the server total, so the two values must stay equal.
     */
    private final int PAGE_SIZE_INT = 50;
    /**
     * The same value is passed to setTitleData and setContentData, so the header and the rows use
     * one lock setting.
     */
    private final int HEADER_LOCK = 2;
    /**
     * ========== 网络状态码 start ==========
     */
    private final int CODE_MODIFY_LIST_QUERY = 17;// 查詢修改列表
    /**
     * A page result is appended to the loaded rows instead of replacing them, and it does not
     * change totalRecordNum.
     */
    private final int CODE_MODIFY_LIST_PAGE = 18;// 查詢修改列表
    /**
     * Reload after a delete or a detail return. It replaces the rows and scrolls to the top, and
     * it clears the table if it fails or its loading dialog is closed.
     */
    private final int CODE_MODIFY_MUST_RELOAD = 19;// 查詢修改列表
    private final int CODE_MODIFY_DEL = 21;// 刪除修改
    /**
     * Detail lookup for one transId, answered in handleModifyDetail.
     */
    private final int CODE_MODIFY_DETAIL = 22;// 修改查詢詳情
    /**
     * ========== 网络状态码 end ==========
     */
    /**
     * ========== 常量 end ==========
     */
    private View contentView;
    private MEBHorVerScrollView mListView;
    private Button bt_bottom_del, bt_bottom_modify;
    private MEBlsCbrModifyDelConfirmView<MEBEntSettleModifyCommEntity> mDelSideView;

    /**
     * ========== 变量 begin =============
     */
    private Handler mHandler = new Handler();
    /**
     * Raw entities in table order. Row positions and selected indices from mListView index into
     * this list.
     */
    private List<MEBEntSettleModifyCommEntity> mModifyResultList;//查詢的所有数据
    /**
     * Display models built from mModifyResultList in the same order. The whole list is passed to
     * the table after every result.
     */
    private List<MEBHorVerScrollViewModels> mBuildResultModes;//查詢的所有数据(已经成目标数据)
    /**
     * One params object is reused for every list query. Only startIndex changes per request;
     * pageSize is set once in initData.
     */
    private MEBEntCbrQueryModifyListParamsSModel mQueryParams;//列表查詢接口
    private MEBIsCbrModifyService mModifyService;
    private MEBBlsCbrModifyHorverViewUtil mModifyUtils;// 工具
    /**
     * ========== 变量 end =============
     */
    private int totalRecordNum = 0;

    /**
     * ========== 以下为详情控件 start ==========
     */
    private View rl_root;
    private View fl_detail;
    /**
     * A new instance is created for each detail result and replaces the previous one in fl_detail.
     */
    private MEBlsCbrModifyDetailFragment mDetailFragment;
    /**
     * ========== 以下为详情控件 end ==========
     */
    private MEBEntSettleModifyCommEntity mCurrentModel;// 当前查看的条目
    /**
     * 上分页查询      - 首页完毕后查询下一页
     * 底部全刷新      - 更新数据，保持查詢條件
     */
    private int curr_code = -1;

    /**
     * Shows the server total as "共N条", not the number of rows loaded so far.
     */
    private TextView tv_tips;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MEBCollectComm.mCurrentModule = "AP_GJ_MO";
        saveUserAction("AP_GJ_MO_MC001");
        // Inflated with no parent and not attached. The framework attaches the returned view.
        contentView = inflater.inflate(R.layout.fragment_is_cbr_modify_layout, null, false);
        return contentView;
    }

    @Override
    protected void initActivity() {
        // The fragment is passed as the callback, so list and delete results arrive in
        // onTaskSuccess and onTaskFault.
        mModifyService = new MEBIsCbrModifyService(mContext, this);
    }

    @Override
    protected void initView() {
        rl_root = contentView.findViewById(R.id.rl_root);
        fl_detail = contentView.findViewById(R.id.fl_detail);
        tv_tips = (TextView) contentView.findViewById(R.id.tv_tips);
        mListView = (MEBHorVerScrollView) contentView.findViewById(R.id.lv_list);
        bt_bottom_del = (Button) contentView.findViewById(R.id.bt_bottom_del);
        bt_bottom_modify = (Button) contentView.findViewById(R.id.bt_bottom_modify);

        mModifyUtils = new MEBBlsCbrModifyHorverViewUtil(mContext);
        mListView.setRefreshMode(3);
        mListView.setRadioButton(true);
        // 构建标题
        mListView.setTitleData(mModifyUtils
                .buildListTitle(), HEADER_LOCK);

    }

    @Override
    protected void initData() {
        mQueryParams = new MEBEntCbrQueryModifyListParamsSModel();
        // startIndex is not set here; netModifyList sets it before each request.
        mQueryParams.pageSize = PAGE_SIZE;
        mModifyResultList = new ArrayList<MEBEntSettleModifyCommEntity>();
        mBuildResultModes = new ArrayList<MEBHorVerScrollViewModels>();
        // Shows a count of zero until the first list result arrives.
        setTopTips(0);

        // 初次进入 查询数据
        netModifyList(CODE_MODIFY_LIST_QUERY);
    }

    @Override
    protected void setListener() {
        View.OnClickListener mClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    /**删除**/
                    case R.id.bt_bottom_del:
                        saveUserAction("AP_GJ_MO_BT001");
                        actionDel();
                        break;
                    /**修改**/
                    case R.id.bt_bottom_modify:
                        saveUserAction("AP_GJ_MO_BT002");
                        actionModify();
                        break;
                    default:
                        break;
                }
            }
        };

        bt_bottom_del.setOnClickListener(mClickListener);
        bt_bottom_modify.setOnClickListener(mClickListener);

        mListView.setSimpleAdapter(new MEBHorVerScrollView.SimpleAdapter() {
            @Override
            public void onPullUpToRefresh() {
                // Pull-up asks for the next page; pull-down restarts from index 0 and replaces the
                // rows.
                netModifyList(CODE_MODIFY_LIST_PAGE);
            }

            @Override
            public void onPullDownToRefresh() {
                netModifyList(CODE_MODIFY_LIST_QUERY);
            }

            @Override
            public void onItemClick(int position) {
                // position indexes the raw list directly. mCurrentModel is kept because
                // handleModifyDetail later copies its timestamps into the detail result.
                mCurrentModel = mModifyResultList.get(position);
                String transId = mCurrentModel.transId;
                netModifyDetail(transId);
            }
        });

        setLoadingOnClickListener(new MEBLoadingDialog.OnLoadingClickListener() {
            @Override
            public void onLoadingClick(boolean isColose) {
                Log.d("dding", "-----close----->::" + curr_code);
                // Closing the loading dialog during a reload empties the table so no stale rows
                // stay. During a query or page load it only stops the refresh spinner. For a
                // delete or detail request nothing is undone.
                if (curr_code == CODE_MODIFY_MUST_RELOAD) {
                    clearModifyList();
                } else if (curr_code == CODE_MODIFY_LIST_QUERY || curr_code == CODE_MODIFY_LIST_PAGE) {
                    endRefrensh(mListView, 300);
                }
            }
        });
    }

    @Override
    public void onTaskSuccess(Message result) {
        // The dialog is closed before dispatch, so a handler that starts a new request can show
        // its own loading dialog.
        closeProgressDialog();
        switch (result.what) {
            case CODE_MODIFY_DEL:
                handleModifyDel((MEBEntCbrModifyDeleteResultSModel) result.obj);
                break;
            case CODE_MODIFY_LIST_QUERY:
            case CODE_MODIFY_LIST_PAGE:
            case CODE_MODIFY_MUST_RELOAD:
                handleModifyList(result.what, (MEBEntCbrQueryModifyListResultSModel) result.obj);
                break;
            case CODE_MODIFY_DETAIL:
                handleModifyDetail((MEBEntCbrQueryDetailResultSModel) result.obj);
                break;
        }
        super.onTaskSuccess(result);
        // Reset after handling so a later dialog close is not treated as a pending list request.
        curr_code = -1;
    }

    /**
     * 失败处理
     *
     * @param msg
     */
    @Override
    public void onTaskFault(Message msg) {
        super.onTaskFault(msg);
        // On a failed query or page load the rows already loaded are kept and only the spinner
        // stops. A failed reload clears everything, as the dialog close does.
        switch (msg.what) {
            case CODE_MODIFY_LIST_QUERY:
            case CODE_MODIFY_LIST_PAGE:
                endRefrensh(mListView, 300);
                break;
            case CODE_MODIFY_MUST_RELOAD:
                clearModifyList();
                break;
            default:
                break;
        }
        curr_code = -1;
    }

    /**
     * 删除
     */
    private void actionDel() {
        // The indices refer to mModifyResultList and are turned into entities before the
        // confirmation view shows them.
        List<Integer> selectedData = mListView.getSelectedData();
        if (!MEBPublicUtils.isListEmpty(selectedData)) {
            List<MEBEntSettleModifyCommEntity> delEntity = new ArrayList<MEBEntSettleModifyCommEntity>();
            for (Integer index : selectedData) {
                MEBEntSettleModifyCommEntity entity = mModifyResultList.get(index);
                delEntity.add(entity);
            }
            showPreDelDialog(delEntity);
        } else {

            showErrorDialog(R.string.please_select_one_less);
        }
    }

    /**
     * 修改
     */
    private void actionModify() {
        List<Integer> selectedData = mListView.getSelectedData();
        if (MEBPublicUtils.isListEmpty(selectedData)) {
            showErrorDialog(R.string.please_select_one_less);
        } else {
            // Only the first selected index is used. Opening it follows the same detail path as
            // tapping a row.
            mCurrentModel = mModifyResultList.get(selectedData.get(0));
            String transId = mCurrentModel.transId;
            netModifyDetail(transId);
        }
    }

    /**
     * 查詢
     *
     * @param code
     */
    private void netModifyList(int code) {
        curr_code = code;
        // The next start index comes from page size, rows already loaded and the server total.
        // When the tool reports no more rows, no request is sent, a message is shown and the
        // spinner is stopped.
        if (code == CODE_MODIFY_LIST_PAGE) {
            // 分页查询 - 注意要获取下一页起始下标
            MEBPagingResult pagingInfo = MEBPagingTool.getPagingInfo(PAGE_SIZE_INT, mModifyResultList.size(), totalRecordNum);
            if (!pagingInfo.hasMore) {
                showMessageDialog(getResourcesString(R.string.no_more_match_query_record));
                endRefrensh(mListView, 300);
                return;
            }
            mQueryParams.startIndex = pagingInfo.currentIndex;
        } else {
            // 重新查询 - 更新起始下标
            mQueryParams.startIndex = "0";
        }
        // From here until a result arrives, closing the dialog runs the listener registered in
        // setListener, using curr_code.
        showLoading();
        mModifyService.getModifyList(mQueryParams, code);
    }

    /**
     * 删除
     *
     * @param list_del
     */
    private void netDelModify(List<MEBEntSettleModifyCommEntity> list_del) {
        showLoading();
        MEBEntCbrModifyDeleteParamsSModel mParams = new MEBEntCbrModifyDeleteParamsSModel();
        for (MEBEntSettleModifyCommEntity entity : list_del) {
            // Each deletion item carries the transId and both timestamp fields of the entity shown
            // in the confirmation view.
            mParams.addDeleteItem(entity.transId, entity.timestampTime, entity.timestampNanos);
        }
        mModifyService.deleteModify(mParams, CODE_MODIFY_DEL);
    }

    /**
     * @param transId
     */
    private void netModifyDetail(String transId) {
        showLoading();
        // A new common service is built per call with this fragment as callback, so the detail
        // result also arrives in onTaskSuccess under CODE_MODIFY_DETAIL.
        MEBIsCbrCommService mebLsCbrCommService = new MEBIsCbrCommService(mContext, this);
        MEBEntCbrQueryDetailParamsSModel mParams = new MEBEntCbrQueryDetailParamsSModel();
        mParams.transId = transId;
        mebLsCbrCommService.getCbrQueryDetail(mParams, CODE_MODIFY_DETAIL);
    }

    /**
     * @param resultSModel
     */
    private void handleModifyList(int code, MEBEntCbrQueryModifyListResultSModel resultSModel) {
        // Full queries and reloads drop the old rows and take a fresh total. A page result skips
        // this and is appended below. With a total of zero the error dialog is shown, and the
        // empty result is still applied so the table ends up empty.
        if (code == CODE_MODIFY_LIST_QUERY || code == CODE_MODIFY_MUST_RELOAD) {
            mModifyResultList.clear();
            mBuildResultModes.clear();
            // 重新查询 需要清除原有数据
            totalRecordNum = resultSModel.getTotalNum();
            if (totalRecordNum == 0) {
                showErrorDialog(R.string.no_match_query_record);
            }
        }
        // ReUI
        endRefrensh(mListView, 300);
        setTopTips(totalRecordNum);
        // 1.刷新原始数据集合
        mModifyResultList.addAll(resultSModel.mModifylist);
        // 2.按照HorverView重新组装数据
        mBuildResultModes.addAll(mModifyUtils.buildResultModes(resultSModel.mModifylist));
        // 数据覆盖
        mListView.setContentData(mBuildResultModes, HEADER_LOCK);
        // Only the reload scrolls to the top, because after a delete or detail return the rows
        // beneath the old scroll position may have changed.
        if (code == CODE_MODIFY_MUST_RELOAD) {
            scroll2Top(mListView);
        }
    }

    /**
     * @param resultSModel
     */
    private void handleModifyDel(MEBEntCbrModifyDeleteResultSModel resultSModel) {
        // The result is shown in the same side menu as the confirmation. Its hide listener removes
        // itself and then reloads, so the list is refreshed once the menu closes, whether the
        // delete succeeded or failed.
        getRightSideMenu().setTitleText(getResourcesString(R.string.c_delete));
        getRightSideMenu().setOnMenuHiddenListener(new MEBSideMenuView.OnMenuHiddenListener() {

            @Override
            public void onMenuHidden() {
                // remove
                getRightSideMenu().setOnMenuHiddenListener(null);
                // refreash data
                netModifyList(CODE_MODIFY_MUST_RELOAD);
            }
        });

        // If any item succeeded, only the success list is shown. Otherwise the failure list is
        // shown with the first failure's returnCode, or an empty code when there is no usable
        // failure entry.
        if (!MEBPublicUtils.isListEmpty(resultSModel.successList)) {
            mDelSideView.updateData(resultSModel.successList);
            mDelSideView.setResultSuccessMsg("操作成功");
        } else {
            String reutrnCode = "";
            if (!MEBPublicUtils.isListEmpty(resultSModel.failList) && resultSModel.failList.get(0) != null) {
                reutrnCode = resultSModel.failList.get(0).returnCode;
            }
            mDelSideView.setResultFailMsg("操作失败", reutrnCode);
            mDelSideView.updateData(resultSModel.failList);
        }
    }

    /**
     * 明细
     *
     * @param resultSModel
     */
    private void handleModifyDetail(MEBEntCbrQueryDetailResultSModel resultSModel) {
        mDetailFragment = new MEBlsCbrModifyDetailFragment();
        mDetailFragment.setPageInterface(new MEBlsCbrModifyDetailFragment.ModifyDetailPageInterface() {
            // Returning after a successful action always reloads the list. A plain back from the
            // detail reloads only when the detail fragment asks for it.
            @Override
            public void onSuccBackClick(boolean isRefrensh) {
                changShowListView(true);
            }

            @Override
            public void onDetailBackClick(boolean isRefrensh) {
                changShowListView(isRefrensh);
            }
        });
        Bundle mBundle = new Bundle();
        // 把明细数据带给 Fragment
        mBundle.putSerializable("params", resultSModel);
        // mCurrentModel was set by a row tap or actionModify just before the detail request, so
        // these timestamps belong to the entry being shown.
        resultSModel.timestampNanos = mCurrentModel.timestampNanos;
        resultSModel.timestampTime = mCurrentModel.timestampTime;

        mDetailFragment.setArguments(mBundle);
        // commitAllowingStateLoss lets the replace go through even after the state is saved.
        // executePendingTransactions runs it at once, so the fragment is in place before the
        // visibility swap below.
        getFragmentManager().beginTransaction().replace(R.id.fl_detail, mDetailFragment).commitAllowingStateLoss();
        getFragmentManager().executePendingTransactions();
        // 显示 DetailView 隐藏 ListView
        fl_detail.setVisibility(View.VISIBLE);
        // INVISIBLE instead of GONE keeps the list laid out, so it reappears unchanged when
        // changShowListView makes it visible again.
        rl_root.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs when the user leaves the detail screen. The list is shown again and, when isRefrensh is
     * true, reloaded from index 0 with a scroll to the top.
     */
    private void changShowListView(boolean isRefrensh) {
        // 隐藏 DetailView 显示 ListView
        fl_detail.setVisibility(View.INVISIBLE);
        rl_root.setVisibility(View.VISIBLE);
        if (isRefrensh) {
            // refreash data
            netModifyList(CODE_MODIFY_MUST_RELOAD);
        }
    }


    private void setTopTips(int size) {
        tv_tips.setText("共" + size + "条");
    }

    /**
     * 删除确认
     *
     * @param list_del
     */
    private void showPreDelDialog(List<MEBEntSettleModifyCommEntity> list_del) {
        // The confirmation view is built once and reused. Later calls only replace its tips, data
        // and menu title.
        if (mDelSideView == null) {
            mDelSideView = new MEBlsCbrModifyDelConfirmView<MEBEntSettleModifyCommEntity>(mContext) {
                @Override
                protected View getItemView(int position, View convertView, ViewGroup parent) {
                    // Reuses convertView when it is given and builds a table row only when it is
                    // null.
                    MEBDialogSimplTableView simpleTableView = (MEBDialogSimplTableView) convertView;
                    if (simpleTableView == null) {
                        simpleTableView = mDelSideView
                                .getSimpleTableView(
                                        12, 0, 0, 1f, 1.7f);
                    }

                    // Rows come from the view's own data, the list most recently passed to
                    // updateData. After a delete this is the success or failure list from
                    // handleModifyDelete.
                    List<MEBEntSettleModifyCommEntity> data = mDelSideView.getData();
                    MEBEntSettleModifyCommEntity item = data.get(position);

                    simpleTableView.updateDatas(mModifyUtils.getConfirmDelItemViewData(item));
                    return simpleTableView;
                }
            };

            mDelSideView.setButtonText(getResourcesString(R.string.confirm));
            // The width is 380 dp converted to pixels; the height fills the side menu.
            mDelSideView.setLayoutParams(new ViewGroup.LayoutParams(MEBPublicUtils.dip2px(mContext, 380f), ViewGroup.LayoutParams.MATCH_PARENT));
            mDelSideView.setConfirmClickListener(new MEBlsCbrModifyDelConfirmView.ConfirmClickListener<MEBEntSettleModifyCommEntity>() {
                @Override
                public void onClick(MEBlsCbrModifyDelConfirmView<MEBEntSettleModifyCommEntity> sideView) {
                    saveUserAction("AP_GJ_MO_BT004");
                    // Deletes whatever the view holds at click time, which is the selection passed
                    // in by showPreDelDialog.
                    netDelModify(sideView.getData());
                }
            });
        }
        String tips = "请再次确认要删除的交易。";
        mDelSideView.setTipsMessage(tips);
        // Replaces any earlier list, including a previous delete result, with the new selection.
        mDelSideView.updateData(list_del);
        showSlidMenu(mDelSideView, true, getResourcesString(R.string.delete_confirm));
    }

    // 清空所有数据
    private void clearModifyList() {
        // Used when a reload fails or its loading dialog is closed, leaving an empty table with a
        // count of zero.
        mBuildResultModes.clear();
        mModifyResultList.clear();
        totalRecordNum = 0;
        mListView.setContentData(mBuildResultModes, HEADER_LOCK);
        setTopTips(0);
    }

    /**
     * 显示侧滑菜单
     *
     * @param view
     * @param isRight
     */
    public void showSlidMenu(View view, Boolean isRight, String titleRes) {

        // isRight is unboxed here, so the Boolean passed in must be non-null.
        getRightSideMenu().setContentView(view, isRight.booleanValue());

        // 设置标题
        getRightSideMenu().setTitleText(titleRes);
        // 弹出侧滑菜单
        getRightSideMenu().showMenu();
    }

    private String getResourcesString(int ids) {
        return mContext.getString(ids);
    }

    // 刷新完毕
    private void endRefrensh(final MEBHorVerScrollView lv, long delay) {
        // A delay of zero or less completes the refresh at once. Otherwise completion is posted on
        // mHandler; this fragment always passes 300 ms.
        if (delay <= 0) {
            lv.onRefreshComplete();
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lv.onRefreshComplete();
                }
            }, delay);
        }
    }

    /**
     * 将listView的返回到top
     */
    private void scroll2Top(final MEBHorVerScrollView listView) {
        // Posted 400 ms later, after the 300 ms refresh completion queued in handleModifyList, so
        // the reset to row 0 follows the new content.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(0);
            }
        }, 400);
    }

    // 显示状态框
    private void showLoading() {
        showProgressDialog(getResourcesString(R.string.net_loadding_data));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the loading listener so a dialog closed after destroy does not clear or refresh
        // views that are gone.
        setLoadingOnClickListener(null);
    }
}
