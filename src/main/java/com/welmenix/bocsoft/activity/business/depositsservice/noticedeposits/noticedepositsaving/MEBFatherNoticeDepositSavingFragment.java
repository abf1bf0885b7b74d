/*
 * Hosts the notice deposit screen and decides whether a float-rate tab appears beside the standard
 * one. On start it requests the float work list once and sorts the items by status into pending,
 * bank-returned and expired lists. If any item came back, it shows a two-button switch; otherwise,
 * or on load failure, the switch is hidden and only the standard page is used. The switch swaps
 * two lazily created child fragments in ll_content, while the float fragment's listener opens
 * full-screen lists for returned or expired items in ll_full. A successful action triggers a
 * refresh that reloads the lists and pushes them into whichever views exist.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.noticedepositsaving;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving.MEBIOnEnterSecondListener;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndWaitFloatWorkQuerylist.MEBEntCndWaitFloatWorkQuerylistParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndWaitFloatWorkQuerylist.MEBEntCndWaitFloatWorkQuerylistResultSModel;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.noticedepositsaving.MEBNoticeDepositSavingService;
import com.welmenix.bocsoft.tools.MEBSerializableObject;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.noticedepositsaving.MEBNoticeFloatBankBackView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

import java.util.ArrayList;
import java.util.List;

public class MEBFatherNoticeDepositSavingFragment extends MEBBaseFragment {

	private View rootView;
	/**
	 * ll_blow holds the switch and tab content, and ll_full is the full-screen area for the
	 * returned and expired lists; the code always shows one and hides the other.
	 */
	private View ll_blow;
	private ViewGroup ll_full;

	private MEBTopSwitchView mTopSwitchView;

	/**
	 * Both are created on first use by the float listener and then reused; until then they are
	 * null and updateData skips them.
	 */
	private MEBNoticeFloatBankBackView mBankBackListView;
	private MEBNoticeFloatBankBackView mOutDateListView;

	private MEBNoticeDepositSavingService mDepositSavingService; // 服务

	private MEBNoticeFloatFragment floatFragment;
	private MEBNoticeDepositSavingFragment depositSavingFragment;

	/**
	 * Request codes for the first load and for reloads; onTaskSuccess, onTaskFault and
	 * handleFloatListResult branch on them.
	 */
	private static final int CODE_FLOAT_LIST_FISRST = 1;
	private static final int CODE_FLOAT_LIST_REFRENSH = 2;

	/**
	 * Status buckets for returned, expired and pending items. The same list objects are kept
	 * across reloads and cleared in place.
	 */
	private List<MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult> mListBack;
	private List<MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult> mListExccedDate;
	private List<MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult> mListSaving;

	private String top_text_float;
	private String top_text_standard;

	private enum Page {
		FLOAT_PAGE, NOTICE_PAGE;
	}

	/**
	 * Null at first, so the first changShow always runs; after that it stops the page already
	 * showing from being rebuilt.
	 */
	private Page currentPage;
	/**
	 * True only when the float tab exists; only then may the standard page hide and restore the
	 * switch.
	 */
	private boolean isShowTitle = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(
				R.layout.fragment_father_notice_deposit_layout, null);
		return rootView;
	}

	@Override
	protected void initActivity() {

	}

	@Override
	protected void initView() {
		mTopSwitchView = (MEBTopSwitchView) rootView
				.findViewById(R.id.notice_deposit_saving_topSwitchButton);
		ll_blow = findViewById(R.id.ll_blow);
		ll_full = (ViewGroup) findViewById(R.id.ll_full);
	}

	@Override
	protected void initData() {
		top_text_float = getResString(R.string.time_deposit_a_floating_rate_in);
		top_text_standard = getResString(R.string.time_deposit_standard_deposit_interest_rates);

		mListBack = new ArrayList<MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult>();
		mListExccedDate = new ArrayList<MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult>();
		mListSaving = new ArrayList<MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult>();
		mDepositSavingService = new MEBNoticeDepositSavingService(
				mContext, this);
		// The first load decides which tabs are built, so initTopButton runs only when this
		// request finishes or fails.
		netLoadFloatList(CODE_FLOAT_LIST_FISRST);
		MEBCollectComm.mCurrentModule = "AP_ND_NC";
	}

	@Override
	protected void setListener() {

	}

	private void netLoadFloatList(int code) {
		showProgressDialog(getResString(R.string.net_loadding_data));
		MEBEntCndWaitFloatWorkQuerylistParamsSModel reqParams = new MEBEntCndWaitFloatWorkQuerylistParamsSModel();
		// A single request of up to 200 items; no further pages are requested, so items beyond
		// that are not loaded.
		reqParams.pageSize = "200";// 每页条数
		reqParams.currentIndex = "0";// 当前页数，第一页传0
		reqParams.floatStatus = "A";
		mDepositSavingService.getEntCndWaitFloatWorkQuerylist(reqParams,
				MEBEntCndWaitFloatWorkQuerylistResultSModel.class, code);
	}

	@Override
	public void onTaskSuccess(Message result) {
		closeProgressDialog();
		switch (result.what) {
		case CODE_FLOAT_LIST_FISRST:
		case CODE_FLOAT_LIST_REFRENSH:
			handleFloatListResult(result.what,
					(MEBEntCndWaitFloatWorkQuerylistResultSModel) result.obj);
			break;
		default:
			break;
		}
	}

	@Override
	public void onTaskFault(Message msg) {
		closeProgressDialog();
		switch (msg.what) {
		// A failed first load falls back to the standard page with the switch hidden instead of
		// the default fault handling; a failed refresh uses the default handling.
		case CODE_FLOAT_LIST_FISRST:
			initTopButton(false);
			break;
		default:
			super.onTaskFault(msg);
			break;
		}
	}

	private void handleFloatListResult(int code,
			MEBEntCndWaitFloatWorkQuerylistResultSModel resultSModel) {
		// A refresh clears the buckets first; the first load starts from the empty lists made in
		// initData.
		if (code == CODE_FLOAT_LIST_REFRENSH) {
			mListBack.clear();
			mListExccedDate.clear();
			mListSaving.clear();
		}
		if (resultSModel != null && resultSModel.list != null
				&& resultSModel.list.size() != 0) {
			for (MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult item : resultSModel.list) {
				// Status "1" goes to pending, "5" to returned and "4" to expired; any other
				// status, including null, is dropped. For example, statuses 1, 1, 5 and 3 give two
				// pending, one returned and none expired.
				if ("1".equalsIgnoreCase(item.transStatus)) {
					// 等待指令执行
					mListSaving.add(item);
				} else if ("5".equalsIgnoreCase(item.transStatus)) {
					// 银行已退回
					mListBack.add(item);
				} else if ("4".equals(item.transStatus)) {
					// 已过期
					mListExccedDate.add(item);
				}
			}
			// A non-empty list on the first load enables the float tab even if no item matched a
			// status; on refresh the switch already exists, so only the views are updated.
			if (code == CODE_FLOAT_LIST_FISRST) {
				initTopButton(true);
			} else {
				updateData();
			}
		} else {
			// An empty or missing list hides the switch; on a refresh updateData is not called, so
			// existing views keep their earlier items.
			initTopButton(false);
		}
	}

	/**
	 * Only views already created are refreshed; a view created later is filled from the current
	 * bucket when it is built.
	 */
	private void updateData() {
		// 刷新已创建的列表
		if (floatFragment != null) {
			floatFragment.updateData(mListSaving);
		}

		if (mOutDateListView != null) {
			mOutDateListView.update(mListExccedDate);
		}

		if (mBankBackListView != null) {
			mBankBackListView.update(mListBack);
		}

	}

	private void initTopButton(boolean isFloat) {
		isShowTitle = isFloat;
		if (isFloat) {
			// Button order matters: performClick(0) below targets the first button, which is the
			// float label here and the standard label in the single-button case.
			mTopSwitchView.setButtonText(top_text_float, top_text_standard);
			mTopSwitchView.setVisibility(View.VISIBLE);
		} else {
			mTopSwitchView.setButtonText(top_text_standard);
			mTopSwitchView.setVisibility(View.GONE);
		}

		mTopSwitchView.setTopClickListener(new MEBTopSwitchView.TopClickListener() {

			@Override
			public void onTopClick(String tag, int pos) {
				// The tapped tag is matched against the label strings rather than the position, so
				// these must equal the labels set above.
				if (getResString(R.string.time_deposit_a_floating_rate_in)
						.equalsIgnoreCase(tag)) {
					changShow(Page.FLOAT_PAGE);
					saveUserAction("AP_ND_NC_BS002");
				} else if (getResString(
						R.string.time_deposit_standard_deposit_interest_rates)
						.equalsIgnoreCase(tag)) {
					changShow(Page.NOTICE_PAGE);
					saveUserAction("AP_ND_NC_BS001");
				}
			}

			@Override
			public void onReClick(String tag, int pos) {

			}
		});
		// Selects the first button so that a page is shown straight after setup.
		mTopSwitchView.performClick(0);
	}

	private MEBNoticeFloatFragment.FloatListener mFloatListener = new MEBNoticeFloatFragment.FloatListener() {

		@Override
		public void onOutDate() {
			if (mOutDateListView == null) {
				mOutDateListView = new MEBNoticeFloatBankBackView(mContext);
				mOutDateListView.setFragment(MEBFatherNoticeDepositSavingFragment.this);
				mOutDateListView
						.setOnBackClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// 埋点：过期页面返回按钮
								saveUserAction("AP_ND_NC_BT022");
								ll_blow.setVisibility(View.VISIBLE);
								ll_full.setVisibility(View.GONE);
								mOutDateListView.setVisibility(View.GONE);
							}
						});
				// Inserted at index 0 of ll_full and filled once on creation; later changes reach
				// it through updateData.
				ll_full.addView(mOutDateListView, 0);
				mOutDateListView.update(mListExccedDate);
			}
			mOutDateListView.setVisibility(View.VISIBLE);
			ll_blow.setVisibility(View.GONE);
			ll_full.setVisibility(View.VISIBLE);
			hiddenDetailFragment();
		}

		@Override
		public void onBackBank() {
			if (mBankBackListView == null) {
				mBankBackListView = new MEBNoticeFloatBankBackView(mContext);
				mBankBackListView.setFragment(MEBFatherNoticeDepositSavingFragment.this);
				mBankBackListView
						.setOnBackClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// 埋点：银行已退回页面返回按钮
								saveUserAction("AP_ND_NC_BT019");
								ll_blow.setVisibility(View.VISIBLE);
								ll_full.setVisibility(View.GONE);
								mBankBackListView.setVisibility(View.GONE);
							}
						});
				ll_full.addView(mBankBackListView, 0);
				mBankBackListView.update(mListBack);
			}
			mBankBackListView.setVisibility(View.VISIBLE);
			ll_blow.setVisibility(View.GONE);
			ll_full.setVisibility(View.VISIBLE);
			// Any child fragment tagged "detail" is hidden while the full-screen list is shown.
			hiddenDetailFragment();
		}

		@Override
		public void onBackSuccess() {
			ll_full.setVisibility(View.GONE);
			ll_blow.setVisibility(View.VISIBLE);
			// The reload uses the refresh code, which clears and refills the buckets and then
			// updates the existing views.
			netLoadFloatList(CODE_FLOAT_LIST_REFRENSH);
		}
	};

	private void hiddenDetailFragment() {
		// 隐藏详情页面
		Fragment mFragment = getFragmentManager().findFragmentByTag("detail");
		if (mFragment != null) {
			FragmentTransaction transaction = getFragmentManager()
					.beginTransaction();
			transaction.hide(mFragment);
			// commitAllowingStateLoss lets the hide go through even after the host state is saved,
			// at the cost of losing it if that state is restored.
			transaction.commitAllowingStateLoss();
		}
	}

	private void changShow(Page page) {
		// Repeated taps on the current tab do nothing.
		if (page != currentPage) {
			currentPage = page;

			FragmentManager manager = getFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();
			if (page == Page.FLOAT_PAGE) {
				if (floatFragment == null) {
					floatFragment = new MEBNoticeFloatFragment();
					floatFragment.setFloatListener(mFloatListener);
					floatFragment.setFullView(ll_full);
					Bundle mBundle = new Bundle();
					// The pending bucket is handed to the new float fragment through its arguments
					// under "floatparams"; later refreshes reach it through updateData.
					mBundle.putSerializable("floatparams",
							new MEBSerializableObject(
									mListSaving));
					floatFragment.setArguments(mBundle);
					transaction.add(R.id.ll_content, floatFragment);
				} else {
					transaction.show(floatFragment);
				}

				if (depositSavingFragment != null
						&& depositSavingFragment.isAdded()) {
					transaction.hide(depositSavingFragment);
				}

				ll_blow.setVisibility(View.VISIBLE);
				ll_full.setVisibility(View.GONE);

			} else if (page == Page.NOTICE_PAGE) {
				if (depositSavingFragment == null) {
					depositSavingFragment = new MEBNoticeDepositSavingFragment();
					depositSavingFragment
							.setOnEnterSecondListener(new MEBIOnEnterSecondListener() {

								@Override
								public void onEnterSecond() {
									// The switch hides on the standard page's second level and
									// returns on the way back, but only when the float tab exists;
									// otherwise it stays hidden.
									if (isShowTitle) {
										mTopSwitchView
												.setVisibility(View.GONE);
									}
								}

								@Override
								public void onTitleShow() {
									if (isShowTitle) {
										mTopSwitchView
												.setVisibility(View.VISIBLE);
									}
								}
							});
					transaction.add(R.id.ll_content, depositSavingFragment);
				}
				// show is called on the add path too; the other fragment is hidden only once it
				// has been added.
				transaction.show(depositSavingFragment);
				if (floatFragment != null && floatFragment.isAdded()) {
					transaction.hide(floatFragment);
				}
				ll_blow.setVisibility(View.VISIBLE);
				ll_full.setVisibility(View.GONE);
			}
			transaction.commitAllowingStateLoss();
		}
	}

	private String getResString(int ids) {
		return mContext.getString(ids);
	}
}
