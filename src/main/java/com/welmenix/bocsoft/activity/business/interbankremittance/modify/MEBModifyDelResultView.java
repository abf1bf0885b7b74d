/*
 * Shows the outcome of a batch modify or delete as a summary line plus separate failed and
 * succeeded tables, each built as a scrollable grid from the header and row models produced by
 * MEBModifyHorverViewUtil. update is the entry point. It stores isPay and result in fields, and
 * the private helpers read those fields, so they must be set before updateFailedShow or
 * updateSuccessShow run. Each table gets a header row, one content row per record and an explicit
 * height sized to its row count. The back button forwards to whatever listener was set through
 * setViewListener.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.modify;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntRapidRemitModDeleteResultModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;

import java.util.List;

/**
 * 修改/删除结果
 * 
 */
public class MEBModifyDelResultView extends LinearLayout {

	/**
	 * Used to inflate the layout, to fetch the shared util singleton and for the dp-to-pixel
	 * conversion in setLayoutParams.
	 */
	private Context mContext;
	/** 滚动视图 */
	private ScrollView scroll_view;
	/** 操作状态 */
	private TextView tv_info_confirm_result;
	/** 返回 */
	private View btn_back;
	/** 操作信息 */
	private TextView tv_result_info;
	/** 失败 */
	private View ll_modify_fail;
	private TextView tv_modify_fail;
	private MEBHorVerScrollView modify_fail_listview;
	/** 成功 */
	private View ll_succ_view;
	private TextView tv_modify_succ;
	private MEBHorVerScrollView modify_succ_listview;
	private MEBEntRapidRemitModDeleteResultModel result;
	/**
	 * Set by update; selects the pay or receipt column layout in initTitle and buildContent.
	 */
	private boolean isPay;
	/**
	 * Fixed at 2 in the constructor and passed with every setTitleData and setContentData call, so
	 * the header and rows of both tables use the same value.
	 */
	private int lock_num;
	/**
	 * Format strings are read once in init; format_fail and format_success take a count and a
	 * formatted amount, and format_info_1 and format_info_2 take a count, and each result is
	 * parsed as HTML.
	 */
	private String format_fail;
	private String format_success;
	private String format_info;
	private String format_info_1;
	private String format_info_2;

	public MEBModifyDelResultView(Context context) {
		super(context);
		mContext = context;
		lock_num = 2;
		init();
	}

	private void init() {
		format_fail = getResources().getString(R.string.d_modify_del_info_fail);
		format_success = getResources().getString(R.string.d_modify_del_info_succ);
		format_info = getResources().getString(R.string.d_modify_del_info);
		format_info_1 = getResources().getString(R.string.d_modify_del_info_1);
		format_info_2 = getResources().getString(R.string.d_modify_del_info_2);
		// Inflates with this view as the root, so the layout's children become children of this
		// LinearLayout, which the findViewById calls below rely on.
		LayoutInflater.from(mContext).inflate(R.layout.modify_result_view_layout, this);
		scroll_view = (ScrollView) findViewById(R.id.scroll_view);
		tv_info_confirm_result = (TextView) findViewById(R.id.tv_result_comfirm);
		btn_back = findViewById(R.id.btn_back);
		tv_result_info = (TextView) findViewById(R.id.tv_result_info);
		ll_modify_fail = findViewById(R.id.ll_modify_fail);
		tv_modify_fail = (TextView) findViewById(R.id.tv_modify_fail);
		modify_fail_listview = (MEBHorVerScrollView) findViewById(R.id.modify_fail_listview);
		ll_succ_view = findViewById(R.id.ll_succ_view);
		tv_modify_succ = (TextView) findViewById(R.id.tv_modify_succ);
		modify_succ_listview = (MEBHorVerScrollView) findViewById(R.id.modify_succ_listview);
		btn_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The click is ignored when no listener has been set.
				if (mListener != null) {
					mListener.actionBack();
				}
			}
		});
	}

	/** 设置监听事件 */
	private ModifyResultActionInterface mListener;

	public void setViewListener(ModifyResultActionInterface mListener) {
		this.mListener = mListener;
	}

	/**
	 * 更新视图
	 */
	public void update(boolean isPay, MEBEntRapidRemitModDeleteResultModel result) {
		// Scrolls to the top and hides both sections first, so a reused view shows only the
		// sections the new result fills; with a null result both sections stay hidden and the
		// previous summary text remains.
		scroll_view.scrollTo(0, 0);
		ll_modify_fail.setVisibility(GONE);
		ll_succ_view.setVisibility(GONE);
		if (result != null) {
			// Stored before the helpers run, because updateFailedShow, updateSuccessShow and their
			// callees read isPay and result from these fields.
			this.isPay = isPay;
			this.result = result;
			tv_info_confirm_result.setText(isPay ? R.string.modify_result_comfirm_pay
					: R.string.modify_result_comfirm_payee);
			// Summary example: with 2 failed and 3 succeeded records the text becomes info_1(2) +
			// "。" + info_2(3) + "。"; when only one list is non-empty the middle "。" is skipped.
			boolean ishasFail = false;
			SpannableStringBuilder spb = new SpannableStringBuilder();
			// 失败列表中数据
			if (result.failedList != null && result.failedList.size() > 0) {
				modify_fail_listview.setSelection(0);
				updateFailedShow();
				ll_modify_fail.setVisibility(VISIBLE);
				ishasFail = true;
				spb.append(Html.fromHtml(String.format(format_info_1, result.failedNum)));
			}
			// 成功列表中数据
			if (result.successList != null && result.successList.size() > 0) {
				modify_succ_listview.setSelection(0);
				updateSuccessShow();
				ll_succ_view.setVisibility(VISIBLE);
				if (ishasFail) {
					spb.append("。");
				}
				spb.append(Html.fromHtml(String.format(format_info_2, result.successNum)));
			}
			spb.append("。");
			tv_result_info.setText(spb);
		}
	}

	/**
	 * Has no effect; nothing is cleared here.
	 */
	public void reset() {
	}

	/** 显示成功数据内容 */
	private void updateSuccessShow() {
		// The amount is formatted with transMoneyFormat before it is inserted into the HTML format
		// string.
		tv_modify_succ.setText(Html.fromHtml(String.format(format_success,result.successNum, MEBPublicUtils
				.transMoneyFormat(result.successAmount))));
		initTitle(true);
		buildContent(true);
	}

	/** 显示失败数据内容 */
	private void updateFailedShow() {
		tv_modify_fail.setText(Html.fromHtml(String.format(format_fail,result.failedNum,
				MEBPublicUtils.transMoneyFormat(result.failedAmount))));
		initTitle(false);
		buildContent(false);
	}

	/**
	 * 设置标题内容
	 */
	private void initTitle(boolean isSuccess) {
		List<MEBHorVerScrollViewModel> buildListTitle = MEBModifyHorverViewUtil.getInstance(mContext)
				.buildListTitle(isPay ? MEBRapidModifyFragment.TitleType.TITLE_PAY
						: MEBRapidModifyFragment.TitleType.TITLE_RECEIPT);
		if (isSuccess) {
			modify_succ_listview.setTitleData(buildListTitle, lock_num);
		} else {
			// Only the failed table gets an extra last header column for the failure reason, using
			// column 0's width; appendFailReason adds the matching cell to each row.
			buildListTitle.add(MEBModifyHorverViewUtil.buildListMode(getResources().getString(R.string.modify_fail_reason),
					getFailWidth()));
			modify_fail_listview.setTitleData(buildListTitle, lock_num);
		}
	}

	private void buildContent(boolean isSuccess) {
		MEBRapidModifyFragment.TitleType type;
		if (isPay) {
			type = MEBRapidModifyFragment.TitleType.TITLE_PAY;
		} else {
			type = MEBRapidModifyFragment.TitleType.TITLE_RECEIPT;
		}
		if (isSuccess) { // 成功结果
			List<MEBHorVerScrollViewModels> buildResultModes = MEBModifyHorverViewUtil.getInstance(mContext)
					.buildResultModes(type, result.successList);
			modify_succ_listview.setContentData(buildResultModes, lock_num);
			// Runs after the rows are set, so the table height follows the number of rows built.
			setLayoutParams(modify_succ_listview, buildResultModes);
		} else {
			List<MEBHorVerScrollViewModels> buildResultModes = MEBModifyHorverViewUtil.getInstance(mContext)
					.buildResultModes(type, result.failedList);
			appendFailReason(buildResultModes, result.failedList);
			modify_fail_listview.setContentData(buildResultModes, lock_num);
			setLayoutParams(modify_fail_listview, buildResultModes);
		}
	}

	/**
	 * 拼接失败原因
	 */
	private void appendFailReason(List<MEBHorVerScrollViewModels> buildResultModes,
			List<MEBEntRapidRemitModDeleteResultModel.MEBModifyResultModelPack> failedList) {
		if (buildResultModes != null) {
			// Reasons are paired with rows by index, so they are appended only when both lists
			// have the same length; otherwise no reason cells are added.
			if (failedList != null && buildResultModes.size() == failedList.size()) {
				for (int index = 0; index < buildResultModes.size(); index++) {
					MEBHorVerScrollViewModels mebHorVerScrollViewModels = buildResultModes.get(index);
					// Each row gets the record's returnCode as its last cell.
					mebHorVerScrollViewModels.getModels().add(
							MEBModifyHorverViewUtil.buildListMode(failedList.get(index).returnCode, getFailWidth()));
				}
			}
		}
	}

	private int getFailWidth() {
		// Column 0's width from the shared util; SparseIntArray returns 0 if the util was
		// initialised without a context.
		return MEBModifyHorverViewUtil.getInstance(getContext()).getItemWidth(0);
	}

	/** 设置高度 */
	public void setLayoutParams(MEBHorVerScrollView authListView, List<? extends Object> list) {
		// Height in dp is 48 for the header plus 50 per row: 3 rows give 3*50+48 = 198 dp, which
		// dip2px converts to pixels, and an empty list gives 48 dp.
		int num = list.size();
		int height = num * 50 + 48;
		ViewGroup.LayoutParams collSlidlayoutParams = authListView.getLayoutParams();
		// When the view has no params yet, a full-width LinearLayout.LayoutParams is created
		// before its height is overwritten.
		if (collSlidlayoutParams == null) {
			collSlidlayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		collSlidlayoutParams.height = MEBPublicUtils.dip2px(mContext, height);
		authListView.setLayoutParams(collSlidlayoutParams);
	}

	/**
	 * 操作回掉接口
	 * 
	 */
	public interface ModifyResultActionInterface {
		/** 返回 */
		void actionBack();
	}

}
