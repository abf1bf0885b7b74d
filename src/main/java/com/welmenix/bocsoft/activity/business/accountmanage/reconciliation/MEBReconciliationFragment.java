/*
 * Hosts the reconciliation area, where a two-button top switch moves between a statement-check
 * page and a detailed-statement-inquiry page. initView labels the switch, registers a listener
 * that logs the tap and calls changShow, and then selects position 0. changShow creates each child
 * fragment the first time it is chosen, adds it to rclt_ll_content, and after that only shows or
 * hides it. The child pages therefore keep their state across switches.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.reconciliation;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.reconciliation.detailedstatementinquiry.MEBRcltDetailedStatementInquiryFragment;
import com.welmenix.bocsoft.activity.business.accountmanage.reconciliation.statementcheck.MEBRcltStatementCheckFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

public class MEBReconciliationFragment extends MEBBaseFragment {

	private View rootView;
	private MEBTopSwitchView rclt_top_switch_button;

	/**
	 * Each child page stays null until first selected, then is kept for reuse.
	 */
	private MEBRcltStatementCheckFragment checkFragment;
	private MEBRcltDetailedStatementInquiryFragment detailedFragment;

	private enum Page {
		PAGE_CHECK, PAGE_DETAILED
	}

	@Override
	public void onTaskSuccess(Message result) {
		super.onTaskSuccess(result);
	}

	@Override
	public void onTaskFault(Message msg) {
		super.onTaskFault(msg);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Sets the module tag and records the page visit before the layout is inflated.
		MEBCollectComm.mCurrentModule = "AP_AM_YQ";
		saveUserAction("AP_AM_YQ_MC001");
		rootView = inflater.inflate(R.layout.fragment_reconciliation_layout,
				null);
		return rootView;
	}

	@Override
	protected void initActivity() {

	}

	@Override
	protected void initView() {
		rclt_top_switch_button = (MEBTopSwitchView) rootView
				.findViewById(R.id.rclt_top_switch_button);
		initTopSwitchButton();
	}

	private void initTopSwitchButton() {
		rclt_top_switch_button.setButtonText(
				getStringSelf(R.string.rclt_label_check),
				getStringSelf(R.string.rclt_label_detailed));
		rclt_top_switch_button
				.setTopClickListener(new MEBTopSwitchView.TopClickListener() {

					@Override
					public void onTopClick(String tag, int pos) {
						// Position 0 is the check page and position 1 is the detailed page,
						// matching the order of the button texts set above.
						switch (pos) {
						case 0:
							saveUserAction("AP_AM_YQ_BS001");
							changShow(Page.PAGE_CHECK);
							break;
						case 1:
							saveUserAction("AP_AM_YQ_BS003");
							changShow(Page.PAGE_DETAILED);
							break;
						default:
							break;
						}

					}

					@Override
					public void onReClick(String tag, int pos) {

					}
				});
		// Fires the first button through the listener above, so the check page is created and
		// shown once the view is set up.
		rclt_top_switch_button.performClick(0);

	}

	/**
	 * Each call uses one transaction that adds or shows the chosen page and hides the other.
	 */
	private void changShow(Page page) {
		FragmentManager manager = this.getFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		if (page == Page.PAGE_CHECK) {
			if (checkFragment == null) {
				checkFragment = new MEBRcltStatementCheckFragment();
				checkFragment.setFaterContext(this);

				transaction.add(R.id.rclt_ll_content, checkFragment);
			} else {
				transaction.show(checkFragment);
			}

			// The other page is hidden only when it exists and has been added, so a page that was
			// never created is not touched.
			if (detailedFragment != null && detailedFragment.isAdded()) {
				transaction.hide(detailedFragment);
			}

		} else if (page == Page.PAGE_DETAILED) {
			if (detailedFragment == null) {
				detailedFragment = new MEBRcltDetailedStatementInquiryFragment();
				detailedFragment.setFaterContext(this);

				transaction.add(R.id.rclt_ll_content, detailedFragment);
			} else {
				transaction.show(detailedFragment);
			}

			if (checkFragment != null && checkFragment.isAdded()) {
				transaction.hide(checkFragment);
			}
		}
		// Nothing is shown or hidden until this commit runs.
		transaction.commit();
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void setListener() {

	}

	/**
	 * GONE hides the switch and frees its space in the layout, unlike INVISIBLE.
	 */
	public void setShowTitle(boolean isShow) {
		if (isShow)
			rclt_top_switch_button.setVisibility(View.VISIBLE);
		else
			rclt_top_switch_button.setVisibility(View.GONE);
	}

}
