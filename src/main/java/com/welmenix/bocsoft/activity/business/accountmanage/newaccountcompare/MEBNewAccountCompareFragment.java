/*
 * Shows a table that pairs each new account number with its old account number, account name and
 * opening branch. initData shows a progress dialog and asks MEBAccountCompareService for the list
 * under RESULT_CODE_QUERY. onTaskSuccess closes the dialog, turns each result entry into a
 * four-cell row and hands the rows to MEBHorVerScrollView. The column widths live in accListItem
 * and are set by a one-time global layout listener from the view's measured width, which also
 * builds the header. The header and the rows therefore share the same widths, but only if the
 * layout pass runs before the reply arrives.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.newaccountcompare;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.accountmanage.newaccountcompare.MEBEntSvrNewAccToOldResult;
import com.welmenix.bocsoft.services.business.accountmanage.newaccountcompare.MEBAccountCompareService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

import java.util.ArrayList;
import java.util.List;

public class MEBNewAccountCompareFragment extends MEBBaseFragment {

	private Context mContext;
	private View rootView;
	private MEBHorVerScrollView mMEBHorVerScrollView;
	private MEBAccountCompareService mMEBAccountCompareService;
	/**
	 * Request code sent with the query in initData and matched in onTaskSuccess, so this reply is
	 * told apart from any other message.
	 */
	private final int RESULT_CODE_QUERY = 1;
	/**
	 * Column widths in pixels, shared by the header and the data rows; they stay 0 until the first
	 * layout pass fills them, so rows built from an earlier reply get zero widths.
	 */
	private AccListItem accListItem = new AccListItem();

	/**
	 * The four column widths in column order: new account, old account, account name, opening
	 * branch.
	 */
	private class AccListItem{
		int item1;
		int item2;
		int item3;
		int item4;
	}

	@Override
	public void onTaskSuccess(Message result) {
		closeProgressDialog();
		switch (result.what) {
		case RESULT_CODE_QUERY:
			// The reply object is cast to the result class passed in initData; each entry of its
			// list becomes one table row.
			MEBEntSvrNewAccToOldResult resultModel = (MEBEntSvrNewAccToOldResult) result.obj;
			List<MEBEntSvrNewAccToOldResult.MEBListResModel> resList = resultModel.list;
			List<MEBHorVerScrollViewModels> accountModels = buildHScrollViewModels(resList);
			mMEBHorVerScrollView.setContentData(accountModels, 2);
			break;

		default:
			break;
		}
	}

	/**
	 * Builds one row of four cells per result entry, using the current accListItem widths; a null
	 * list gives null, and an empty list gives an empty row list.
	 */
	private List<MEBHorVerScrollViewModels> buildHScrollViewModels(
			List<MEBEntSvrNewAccToOldResult.MEBListResModel> mlist) {
		List<MEBHorVerScrollViewModels> models = null;
		
		if (mlist == null) {
			models = null;
		} else {
			models = new ArrayList<MEBHorVerScrollViewModels>();
			MEBHorVerScrollViewModels newListHorVerScrollViewModels = null;
			List<MEBHorVerScrollViewModel> listModel = null;
			for (MEBEntSvrNewAccToOldResult.MEBListResModel model : mlist) {
				newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
				listModel = new ArrayList<MEBHorVerScrollViewModel>();
				// The last argument is the column index, which buildHScrollViewModel uses to keep
				// columns 2 and 3 on one line.
				listModel.add(buildHScrollViewModel(model.newAccount, false, accListItem.item1,0));
				listModel.add(buildHScrollViewModel(model.oldAccount, false, accListItem.item2,1));
				listModel.add(buildHScrollViewModel(model.accountName, false, accListItem.item3,2));
				listModel.add(buildHScrollViewModel(model.branchName, false, accListItem.item4,3));
				newListHorVerScrollViewModels.setModels(listModel);
				models.add(newListHorVerScrollViewModels);
			}
		}
		return models;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		MEBCollectComm.mCurrentModule = "AP_AM_NO";
		saveUserAction("AP_AM_NO_MC001");
		rootView = LayoutInflater.from(mContext).inflate(
				R.layout.fragment_account_compare, null);
		return this.rootView;
	}

	@Override
	protected void initActivity() {
		mContext = getActivity();
		mMEBAccountCompareService = new MEBAccountCompareService(mContext, this);
	}

	@Override
	protected void initView() {
		mMEBHorVerScrollView = (MEBHorVerScrollView) rootView
				.findViewById(R.id.account_compare_hscrollver);
		mMEBHorVerScrollView.setSelectButtonEnable(false);
		mMEBHorVerScrollView.setCheckBoxEnable(false, 999);

		// 布局完成后按控件宽度计算各列宽度
		mMEBHorVerScrollView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// The listener is removed on its first call, so the widths and the header
						// are computed once and later layout passes leave them alone.
						mMEBHorVerScrollView.getViewTreeObserver()
								.removeGlobalOnLayoutListener(this);
						int mHScrollViewAccWidth = mMEBHorVerScrollView.getWidth();
						
						
						List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
						// The width left after 85 dp is split into 23.3 units shared as 4 + 4 + 8
						// + 7.3; for example, a 1000 px view with 85 dp equal to 255 px gives 745
						// / 23.3 ≈ 31.97, so the columns are 127, 127, 255 and 233 px after
						// truncation.
						double idou = (mHScrollViewAccWidth-MEBPublicUtils.dip2px(mContext,85.0F))/23.3;
						accListItem.item1 = (int)(idou *4);
						accListItem.item2 = (int)(idou *4);
						accListItem.item3 = (int)(idou *8);
						accListItem.item4 = (int)(idou *7.3);
						models.add(buildHScrollViewModelTableHead(
			                    R.string.new_account_name, false, accListItem.item1));
						models.add(buildHScrollViewModelTableHead(
			                    R.string.old_acc_no, false, accListItem.item2));
						models.add(buildHScrollViewModelTableHead(
			                    R.string.query_result_account_number_name, false, accListItem.item3));
						models.add(buildHScrollViewModelTableHead(
			                    R.string.query_opening_bank, false, accListItem.item4));
						mMEBHorVerScrollView.setTitleData(models, 2);
					}
				});
	}

	private MEBHorVerScrollViewModel buildHScrollViewModelTableHead(int id,
			boolean isClick, int width) {
		MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
		// Header titles are read from string resources, so they follow the app's current locale.
		model.setTitle(mContext.getResources().getText(id).toString());
		model.setClick(isClick);
		model.setWidth(width);
		return model;
	}

	private MEBHorVerScrollViewModel buildHScrollViewModel(String title,
			boolean isClick, double width , int index) {
		MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
		// The title must not be null. HTML "&nbsp;" entities from the result are shown as plain
		// spaces.
		model.setTitle(title.replaceAll("&nbsp;", " "));
		model.setClick(isClick);
		// The width arrives as a double and is truncated to whole pixels.
		model.setWidth((int) width);
		// Account name and branch cells are set to a single line; the two account-number columns
		// keep the view's default.
		if (index == 2  || index == 3)
			model.setSingleLine(true);
		return model;
	}

	@Override
	protected void initData() {
		// The dialog stays up until onTaskSuccess closes it when the reply comes back.
		this.showProgressDialog(getString(R.string.net_loadding_data));
		mMEBAccountCompareService.getEntSvrNewAccToOld(
				MEBEntSvrNewAccToOldResult.class, RESULT_CODE_QUERY);
	}

	@Override
	protected void setListener() {

	}

}
