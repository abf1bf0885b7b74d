/*
 * Shows two kinds of pending time-deposit cancellation records, chosen by the inherited revocation
 * style, as eight-column rows in a scrolling list, and tracks the one row the user has ticked.
 * Query results arrive through initListShowData, which stores the raw packs in a per-style list
 * and turns the same packs into row models, so a row's position equals its index in that list. The
 * base fragment's hooks then read this state: onChecked records the selection, getCheckedTransId
 * copies the chosen record's identifiers into fields that the other getters return, and
 * showRevokeResult writes the outcome back to the result panel. Order-style and auth-style state
 * live in separate fields, so switching style keeps the other style's data.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.cancel;

import android.text.TextUtils;
import android.util.SparseArray;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccordercancellist.MEBEntTCCROrderCancelListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrauthcancellist.MEBEntTCCRAuthCancelListResultSModel;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.cancel.MEBRevokeResultSideMenuLinear;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.ArrayList;
import java.util.List;

// 仅用于显示
public class MEBRecovationShowFragment extends MEBRevocationBaseFragment {
    /** 撤销结果之电子渠道 */
    // 显示数据列表
    private final List<MEBEntTCCROrderCancelListResultSModel.MEBWaitCancelListResultPack> mOrderWaitCancelList =
            new ArrayList<MEBEntTCCROrderCancelListResultSModel.MEBWaitCancelListResultPack>();
    // 显示列表
    private final List<MEBHorVerScrollViewModels> mOrderListViewModel =
            new ArrayList<MEBHorVerScrollViewModels>();
    // 选择撤销
    private MEBEntTCCROrderCancelListResultSModel.MEBWaitCancelListResultPack mOrderCancelListPack =
            null;

    /** 撤销结果之授权 */
    // 显示数据列表
    private final List<MEBEntTCCRAuthCancelListResultSModel.MEBWaitCancelListResultModelPack> mAuthWaitCancelList =
            new ArrayList<MEBEntTCCRAuthCancelListResultSModel.MEBWaitCancelListResultModelPack>();
    // 显示列表
    private final List<MEBHorVerScrollViewModels> mAuthListViewModel =
            new ArrayList<MEBHorVerScrollViewModels>();
    // 选择撤销
    private MEBEntTCCRAuthCancelListResultSModel.MEBWaitCancelListResultModelPack mAuthCancelListPack =
            null;

    // 获取电子渠道列表,添加数据（显示数据）
    private List<MEBHorVerScrollViewModels> initOrderListShowData(
            List<MEBEntTCCROrderCancelListResultSModel.MEBWaitCancelListResultPack> packList,
            boolean createList) {
        // When createList is true the row list is emptied first, as for a fresh query. When false,
        // the new rows go after the existing ones so a later page extends the list: 10 rows plus a
        // page of 5 give 15.
        if (createList) {
            mOrderListViewModel.clear();
        }
        // Each pack becomes one row whose cells are keyed 0 to 7. All eight keys are always put,
        // so createRowData can read them by index.
        for (int i = 0; i < packList.size(); i++) {
            MEBEntTCCROrderCancelListResultSModel.MEBWaitCancelListResultPack item = packList.get(i);
            SparseArray<String> value = new SparseArray<String>();
            // 交易流水号
            value.put(0, item.transId);
            // 业务类型
            if ("3".equals(item.businessType)) {
                // Business type code "3" shows the deposit label and "4" the withdrawal label. Any
                // other value, including null, gives an empty cell.
                value.put(1, getMyString(R.string.deposits));
            } else if ("4".equals(item.businessType)) {
                value.put(1, getMyString(R.string.withdraw));
            } else {
                value.put(1, "");
            }
            // 定期账号
            value.put(2, item.termAccount);
            // 币种
            value.put(3, MEBTransferCode.getCurreny(item.depositCurCode));
            // 存期金额
            value.put(4, MEBSimpleMoneyFormat.transMoneyFormat(item.depositAmount, item.depositCurCode));
            // 活期账号
            value.put(5, item.currentAccount);
            // 交易日期
            value.put(6, item.appointTransDate);
            // 交易码 -----隐藏列
            value.put(7, item.businessId);
            // Rows are built unchecked. The returned list is the shared field itself, so the
            // scroll view gets the whole accumulated list, not just this page.
            mOrderListViewModel.add(createRowData(value, false));
        }
        return mOrderListViewModel;
    }

    // 获取待撤销授权列表,添加数据（显示数据）
    private List<MEBHorVerScrollViewModels> initAuthListShowData(
            List<MEBEntTCCRAuthCancelListResultSModel.MEBWaitCancelListResultModelPack> packList,
            boolean createList) {
        // Applies the same clear-or-append rule as initOrderListShowData, but to the authorization
        // row list.
        if (createList) {
            mAuthListViewModel.clear();
        }
        for (int i = 0; i < packList.size(); i++) {
            MEBEntTCCRAuthCancelListResultSModel.MEBWaitCancelListResultModelPack item = packList.get(i);
            // 交易流水号
            SparseArray<String> value = new SparseArray<String>();
            value.put(0, item.transId);
            // 业务类型
            if ("3".equals(item.businessType)) {
                StringBuilder businessType = new StringBuilder(getMyString(R.string.deposits));
                // For deposits, a floating-rate flag equal to "1" adds a fixed suffix in
                // parentheses to the deposit label. A null or empty flag, or any value other than
                // "1", leaves the plain label.
                if (!TextUtils.isEmpty(item.isFloatRate) && "1".equals(item.isFloatRate)) {
                    businessType.append("(\u6d6e\u52a8)");
                }
                value.put(1, businessType.toString());
            } else if ("4".equals(item.businessType)) {
                value.put(1, getMyString(R.string.withdraw));
            } else {
                value.put(1, "");
            }
            // 定期账号
            value.put(2, item.termAccount);
            // 币种
            value.put(3, MEBTransferCode.getCurreny(item.depositCurCode));
            // 存期金额
            value.put(4, MEBSimpleMoneyFormat.transMoneyFormat(item.depositAmount, item.depositCurCode));
            // 活期账号
            value.put(5, item.currentAccount);
            // 交易日期
            value.put(6, item.appointTransDate);
            // 交易码 -----隐藏列
            value.put(7, item.businessId);
            mAuthListViewModel.add(createRowData(value, false));
        }

        // Returns the accumulated auth row list, which also holds rows added by earlier pages.
        return mAuthListViewModel;
    }

    /**
     * 获取每行数据
     * 
     * @param values
     *            内容的值
     * @param check
     *            是否选中
     */
    private MEBHorVerScrollViewModels createRowData(SparseArray<String> values,
            boolean check) {
        // Builds one row with one cell per value. Each cell's width comes from getItemWidth for
        // that column index.
        MEBHorVerScrollViewModels row =
                new MEBHorVerScrollViewModels();
        row.setCheck(check);
        List<MEBHorVerScrollViewModel> childs = row.getModels();
        childs.clear();
        // SparseArray.get(i) looks up by key, not by position. The two match here only because
        // callers put keys 0 to 7 with no gaps.
        for (int i = 0; i < values.size(); i++) {
            MEBHorVerScrollViewModel model =
                    new MEBHorVerScrollViewModel();
            model.setTitle(values.get(i));
            model.setWidth(getItemWidth(i));
            model.setSingleLine(true);
            // Column 4, the formatted amount, is the only bold cell. Every data cell is
            // single-line.
            if (i == 4) {
                model.setBold(true);
            }else {
            	model.setBold(false);
            }
            
            childs.add(model);
        }
        return row;
    }

    /**
     * 获取标题数据
     */
    private List<MEBHorVerScrollViewModel> getTitleString() {
        // Title cells come from a string-array resource in order. Unlike data cells they may wrap,
        // and none is bold.
        List<MEBHorVerScrollViewModel> titles =
                new ArrayList<MEBHorVerScrollViewModel>();
        titles.clear();
        SparseArray<String> list = new SparseArray<String>();
        // initStrsToList stores entry i under key i, so titles line up with data columns 0 to 7
        // and share their widths.
        initStrsToList(R.array.time_recovation_title_list, list);
        for (int i = 0; i < list.size(); i++) {
            MEBHorVerScrollViewModel model =
                    new MEBHorVerScrollViewModel();
            model.setTitle(list.get(i));
            model.setWidth(getItemWidth(i));
            model.setSingleLine(false);
            model.setBold(false);
            titles.add(model);
        }
        return titles;
    }

    /**
     * 获取字段的宽度
     */
    private int getItemWidth(int i) {
        // Maps column index 0 to 7 onto item1 to item8. Any other index, such as a ninth title
        // entry, falls back to item1's width.
        int width = 0;
        switch (i) {
            case 0:
                width = mResultItemWidth.item1;
                break;
            case 1:
                width = mResultItemWidth.item2;
                break;
            case 2:
                width = mResultItemWidth.item3;
                break;
            case 3:
                width = mResultItemWidth.item4;
                break;
            case 4:
                width = mResultItemWidth.item5;
                break;
            case 5:
                width = mResultItemWidth.item6;
                break;
            case 6:
                width = mResultItemWidth.item7;
                break;
            case 7:
                width = mResultItemWidth.item8;
                break;
            default:
                width = mResultItemWidth.item1;
                break;
        }
        return width;
    }

    /**
     * 初始化字符串列表
     * 
     * @param strsId
     *            字符串数组资源
     * @param to
     *            需要保存到列表
     */
    private void initStrsToList(int strsId, SparseArray<String> to) {
        // A null target is ignored. Otherwise it is cleared before filling, so repeated calls
        // don't mix in old entries.
        if (to != null) {
            to.clear();
            String[] strs = getResources().getStringArray(strsId);
            for (int i = 0; i < strs.length; i++) {
                // append fits here because keys rise from 0 in order.
                to.append(i, strs[i]);
            }
        }
    }

    @Override
    // 初始化标题
    protected void initListTitle(MEBHorVerScrollView scrollistview) {
        // The title row is rebuilt from resources on every call.
        scrollistview.setTitleData(getTitleString(), 1);
    }

    @Override
    // 获取数据显示
    protected void initListShowData(MEBHorVerScrollView scrollistview,
            Object result, REFRESH_MODE req) {
        // onRefreshComplete runs before any branching, so it runs even when the refresh mode is
        // ignored or a later page is empty.
        scrollistview.onRefreshComplete();
        switch (mRevocationStyle) {
            case ORDER_STYLE:
                MEBEntTCCROrderCancelListResultSModel resultOrderData =
                        (MEBEntTCCROrderCancelListResultSModel) result;
                // DO_ADD is a new query: stored records are replaced and rows rebuilt. An empty
                // result shows the no-record dialog but still carries on, leaving the list empty
                // with a count set.
                if (req == REFRESH_MODE.DO_ADD) {
                    mOrderWaitCancelList.clear();
                    if (resultOrderData.getWaitCancelList().size() == 0) {
                        showErrorDialog(getMyString(R.string.no_match_query_record));
                    }
                    mOrderWaitCancelList.addAll(resultOrderData.getWaitCancelList());
                    scrollistview.setRefreshMode(3);
                    scrollistview.setContentData(
                            initOrderListShowData(resultOrderData.getWaitCancelList(), true),
                            1);
                } else if (req == REFRESH_MODE.ADD) {
                    // ADD loads the next page. An empty page shows the no-more-records dialog and
                    // returns before the count, scroll position or invalidate are touched.
                    if (resultOrderData.getWaitCancelList().size() == 0) {
                        showErrorDialog(getMyString(R.string.no_more_match_query_record));
                        return;
                    }
                    // Packs are appended in the same order as rows, so a row position can be used
                    // as an index into mOrderWaitCancelList.
                    mOrderWaitCancelList.addAll(resultOrderData.getWaitCancelList());
                    scrollistview.setContentData(
                            initOrderListShowData(resultOrderData.getWaitCancelList(), false),
                            1);
                } else {
                    // Any other refresh mode leaves the data unchanged and skips invalidate.
                    return;
                }
                // The total record count falls back to 0 when blank. A non-numeric string makes
                // Integer.valueOf throw NumberFormatException.
                int templistnum =
                        TextUtils.isEmpty(resultOrderData.getRecordNumber()) == true ? 0
                                : Integer.valueOf(resultOrderData.getRecordNumber());
                setListNum(templistnum);
                // 重新设置显示最顶端
                if (req == REFRESH_MODE.DO_ADD) {
                    // Only a fresh query scrolls back to the first row. Paging keeps the current
                    // position.
                    scrollistview.setSelection(0);
                }
                break;
            case WAIT_STYLE:
                MEBEntTCCRAuthCancelListResultSModel resultAuthData =
                        (MEBEntTCCRAuthCancelListResultSModel) result;
                // The authorization branch repeats the order branch's steps on its own data and
                // row lists.
                if (req == REFRESH_MODE.DO_ADD) {
                    mAuthWaitCancelList.clear();
                    if (resultAuthData.getWaitCancelList().size() == 0) {
                        showErrorDialog(getMyString(R.string.no_match_query_record));
                    }
                    mAuthWaitCancelList.addAll(resultAuthData.getWaitCancelList());
                    scrollistview.setRefreshMode(3);
                    scrollistview.setContentData(
                            initAuthListShowData(resultAuthData.getWaitCancelList(), true),
                            1);
                } else if (req == REFRESH_MODE.ADD) {
                    if (resultAuthData.getWaitCancelList().size() == 0) {
                        showErrorDialog(getMyString(R.string.no_more_match_query_record));
                        return;
                    }
                    mAuthWaitCancelList.addAll(resultAuthData.getWaitCancelList());
                    scrollistview.setContentData(
                            initAuthListShowData(resultAuthData.getWaitCancelList(), false),
                            1);
                } else {
                    return;
                }
                int templistnumAuth =
                        TextUtils.isEmpty(resultAuthData.getRecordNumber()) == true ? 0
                                : Integer.valueOf(resultAuthData.getRecordNumber());
                setListNum(templistnumAuth);
                // 重新设置显示最顶端
                if (req == REFRESH_MODE.DO_ADD) {
                    scrollistview.setSelection(0);
                }
                break;
            // For any other style nothing is stored, but the view is still invalidated below.
            default:
                break;
        }
        scrollistview.invalidate();
    }

    @Override
    // 是否已经勾选
    protected void onChecked(final int position, boolean isChecked) {
        // Keeps at most one selected record per style. position must be a valid index into that
        // style's list.
        switch (mRevocationStyle) {
            case ORDER_STYLE:
                // Unticking any row clears the selection, whichever row it was.
                if (!isChecked) {
                    mOrderCancelListPack = null;
                    return;
                }
                if (mOrderWaitCancelList.get(position) != null) {
                    mOrderCancelListPack = mOrderWaitCancelList.get(position);
                }
                break;
            case WAIT_STYLE:
                if (!isChecked) {
                    mAuthCancelListPack = null;
                    return;
                }
                if (mAuthWaitCancelList.get(position) != null) {
                    mAuthCancelListPack = mAuthWaitCancelList.get(position);
                }
                break;
            default:
                break;
        }
    }

    @Override
    // 检测是否有勾选过
    protected boolean checkHasChecked() {
        // True when the current style has a selected record. For any style other than the two
        // handled, it returns true.
        switch (mRevocationStyle) {
            case ORDER_STYLE:
                return mOrderCancelListPack == null ? false : true;
            case WAIT_STYLE:
                return mAuthCancelListPack == null ? false : true;
            default:
                break;
        }
        return true;
    }

    @Override
    // 设置撤销数据
    protected void setRevokeData(MEBRevokeResultSideMenuLinear revokeResult) {
        // Passes the current selection, which may be null, to the result panel. Other styles pass
        // nothing.
        switch (mRevocationStyle) {
            case ORDER_STYLE:
                revokeResult.setRevokeData(mOrderCancelListPack);
                break;
            case WAIT_STYLE:
                revokeResult.setRevokeData(mAuthCancelListPack);
                break;
            default:
                break;
        }
    }

    // 参数类型--交易流水号，时间戳，时间戳跳秒值//存期金额
    private String mTransId = null;
    /**
     * These four values are set only by getCheckedTransId and returned unchanged by the three
     * getters below. So getCheckedTransId must run first for the getters to match the current row;
     * before that they are null.
     */
    private String mTimestampTime = null;
    private String mTimestampNanos = null;
    private String mDepositAmount = null;

    /** 列表各列宽度 */
    private class ResultItem {
        // 客户业务编号
        int item1 = MEBHorVerViewConst.customer_business_number;
        // 业务类型
        int item2 = MEBHorVerViewConst.currentBalance;
        // 账户 账号
        int item3 = MEBHorVerViewConst.account_number_width;
        // 币种
        int item4 = MEBHorVerViewConst.currency_type_witdh;
        // 交易金额
        int item5 = MEBHorVerViewConst.transaction_amount;
        // 交易账户 账号
        int item6 = MEBHorVerViewConst.account_number_width;
        // 交易时间
        int item7 = MEBHorVerViewConst.trade_time;
        // 交易码-----隐藏列
        int item8 = MEBHorVerViewConst.customer_business_number;
    }

    /**
     * Fixed column widths read through getItemWidth. Columns 2 and 5 share the account-number
     * width, and columns 0 and 7 share the customer-business-number width.
     */
    private final ResultItem mResultItemWidth =
            new ResultItem();

    @Override
    // 获取勾选项 交易流水号
    protected String getCheckedTransId(int checkPosition, REVOCATION_STYLE style) {
        // Uses the style argument rather than mRevocationStyle, so the caller decides which list
        // is indexed.
        switch (style) {
            case ORDER_STYLE:
                if (mOrderWaitCancelList.get(checkPosition) != null) {
                    // Copies the record's transaction id, both timestamp parts and its amount into
                    // fields, then returns the id.
                    mTransId = mOrderWaitCancelList.get(checkPosition).transId;
                    mTimestampTime = mOrderWaitCancelList.get(checkPosition).timestampTime;
                    mTimestampNanos = mOrderWaitCancelList.get(checkPosition).timestampNanos;
                    mDepositAmount = mOrderWaitCancelList.get(checkPosition).depositAmount;
                    return mOrderWaitCancelList.get(checkPosition).transId;
                }

                break;
            case WAIT_STYLE:
                if (mAuthWaitCancelList.get(checkPosition) != null) {
                    mTransId = mAuthWaitCancelList.get(checkPosition).transId;
                    mTimestampTime = mAuthWaitCancelList.get(checkPosition).timestampTime;
                    mTimestampNanos = mAuthWaitCancelList.get(checkPosition).timestampNanos;
                    mDepositAmount = mAuthWaitCancelList.get(checkPosition).depositAmount;
                    return mAuthWaitCancelList.get(checkPosition).transId;
                }
                break;
            default:
                break;
        }

        // When the style matches neither case or the entry is null, all four values become empty
        // strings, so the getters return "" rather than the previous row's data.
        mTransId = "";
        mTimestampTime = "";
        mTimestampNanos = "";
        mDepositAmount = "";
        return mTransId;
    }

    @Override
    // 获取勾选项 时间戳
    protected String getCheckedTimestampTime() {
        return mTimestampTime;
    }

    @Override
    // 获取勾选项 时间戳跳秒值
    protected String getCheckedTimestampNanos() {
        return mTimestampNanos;
    }

    @Override
    // 获取勾选项 存期金额
    protected String getDepositAmount() {
        return mDepositAmount;
    }

    @Override
    // 显示撤销结果
    protected void showRevokeResult(String revokeStatus, String revokeMsg, String transStatus) {
        // 显示撤销结果
        mRevokeResultAndOk.setResultOrOk(true);
        // 是否撤销成功
        boolean resultBollean = "0".equals(revokeStatus);
        // Status "0" counts as success. On success, the order style shows no message and every
        // other style shows the authorization success text. On failure, the failure text is
        // followed by revokeMsg, which string concatenation renders as "null" if it is null.
        String msg = "";
        // 显示提示信息
        if (resultBollean) {
            msg =
                    mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE ? "" : getMyString(R.string.time_deposits_revocation_revoke_result_success_auth);
        } else {
            msg =
                    getMyString(R.string.time_deposits_revocation_revoke_result_fail)
                            + revokeMsg;
        }
        // 设置单个结果数据
        if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE) {
            // The panel's own stored pack gets the passed transaction status and is set back, so
            // the shown record carries it. Any style other than ORDER_STYLE takes the
            // authorization branch.
            MEBEntTCCROrderCancelListResultSModel.MEBWaitCancelListResultPack orderPcak = mRevokeResultAndOk.getOrderPack();
            orderPcak.transStatus = transStatus;
            mRevokeResultAndOk.setRevokeData(orderPcak);
        } else {
            MEBEntTCCRAuthCancelListResultSModel.MEBWaitCancelListResultModelPack authPcak = mRevokeResultAndOk.getAuthPack();
            authPcak.transStatus = transStatus;
            mRevokeResultAndOk.setRevokeData(authPcak);
        }
        // Status and message are applied after the record data, and initBorderView is called last.
        mRevokeResultAndOk.setRevokeStatusAndMsg(resultBollean, msg);
        mRevokeResultAndOk.initBorderView();
    }

    @Override
    // 清楚已选项
    protected void clearHasCheckedData() {
        // Clears only the current style's selection; the other style's selection stays.
        switch (mRevocationStyle) {
            case ORDER_STYLE:
                mOrderCancelListPack = null;
                break;
            case WAIT_STYLE:
                mAuthCancelListPack = null;
                break;
            default:
                break;
        }
    }

    @Override
    // 验证是否有列表数据
    protected String checkHasListData() {
        // Returns the prompt string when the current style's list is empty. It returns null when
        // records exist or the style is neither of the two.
        switch (mRevocationStyle) {
            case ORDER_STYLE:
                if (mOrderWaitCancelList.size() == 0) {
                    return getMyString(R.string.please_select_one);
                }
                break;
            case WAIT_STYLE:
                if (mAuthWaitCancelList.size() == 0) {
                    return getMyString(R.string.please_select_one);
                }
                break;
            default:
                break;
        }

        return null;
    }

}
