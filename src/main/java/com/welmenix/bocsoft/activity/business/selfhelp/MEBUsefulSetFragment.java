/*
 * Lets the user view, add and delete a short list of text entries kept separately for each
 * function chosen from a drop-down. initData loads the function names and their codes, which sit
 * side by side at the same index, then calls UpdateList, whose query result replaces dataList and
 * fills a two-column checkable table. Add and delete both send a list of entries for the selected
 * code, and after the success dialog the list is reloaded. The add form lives in a side menu that
 * is built once and reused, with a live counter that trims input past a limit tied to the function
 * code. functionPosition indexes both arrays and decides which code every request and limit uses.
 */
package com.welmenix.bocsoft.activity.business.selfhelp;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntFurInfSetParams;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntNormalFurQueryListParams;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntNormalFurQueryListResult;
import com.welmenix.bocsoft.services.business.selfhelp.MEBUsefulSetService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtilsNew;
import com.welmenix.bocsoft.tools.MEBStringUtil;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;
import com.welmenix.bocsoft.views.selfhelp.MEBUsefulSetAddView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

import java.util.ArrayList;
import java.util.List;

/**
 * Request results come back through onTaskSuccess and onTaskFault, keyed by the request code
 * handed to the service.
 */
public class MEBUsefulSetFragment extends MEBBaseFragment {
	// 界面变量
	private TextView tv_transType;
	private Button btn_useful_set_del;
	private Button btn_useful_set_add;
	private View rootView;// 布局view
	private TextView tv_shownum;
	// 限制的条数
	private int MAX_SELECTED_NUMBER = 10;

	// 适配加载值
	private MEBSideMenuWithTitleView useful_set_sidemenu;
	private MEBHorVerScrollView useful_set_hscrollver;
	private MEBUsefulSetAddView usefulSetAddView;
	private EditText et_useful_add;
	private Button btn_useful_set_submit;
	/**
	 * Entries of the current function as last loaded; each query result replaces the list object
	 * rather than refilling it, and its size gates the add form.
	 */
	public List<String> dataList;

	// 功能列表
	private String[] functionArray;
	// 功能Code列表
	private String[] functionCodeArray;
	// Service类
	private MEBUsefulSetService usefulSetService;
	// Function位置
	private int functionPosition = 0;
	// 请求码
	private final int RESULT_CODE_USEFUL_ADD = 0;
	/**
	 * These codes are matched in onTaskSuccess and onTaskFault; add and delete share the same
	 * failure handling.
	 */
	private final int RESULT_CODE_USEFUL_DEL = 2;
	private final int RESULT_CODE_GET = 1;

	/**
	 * Input limits per function code: code 6 uses the small one, code 7 the middle one, and all
	 * others the large one; they drive the counter text and the trimming in setContent.
	 */
	public final int FUNCTION_LENTH_SMALL = 50;
	public final int FUNCTION_LENTH_MIDDLE = 140;
	public final int FUNCTION_LENTH_LARGE = 200;

	/**
	 * Pixel widths of the serial-number column and the text column, set once in the layout
	 * callback and reused for every row.
	 */
	private class AccListItem {
		int item1;
		int item2;
	}

	private AccListItem accListItem = new AccListItem();

	@Override
	protected void initActivity() {
		LogUtil.i("------initActivity------");
		dataList = new ArrayList<String>();
		usefulSetService = new MEBUsefulSetService(mContext, this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		MEBCollectComm.mCurrentModule = "AP_SH_PS";
		saveUserAction("AP_SH_PS_MC001");
		rootView = LayoutInflater.from(mContext).inflate(
				R.layout.fragment_useful_set, null);
		return rootView;
	}

	@Override
	protected void initView() {
		LogUtil.i("------initView------");
		tv_transType = (TextView) rootView.findViewById(R.id.tv_transType);
		btn_useful_set_del = (Button) rootView
				.findViewById(R.id.btn_useful_set_del);
		btn_useful_set_add = (Button) rootView
				.findViewById(R.id.btn_useful_set_add);
		useful_set_sidemenu = (MEBSideMenuWithTitleView) rootView
				.findViewById(R.id.useful_set_sidemenu);
		useful_set_hscrollver = (MEBHorVerScrollView) rootView
				.findViewById(R.id.useful_set_hscrollver);

		// Rows get checkboxes, with at most MAX_SELECTED_NUMBER (10) checked at once, and the
		// delete button reads them.
		useful_set_hscrollver.setSelectButtonEnable(false);
		useful_set_hscrollver.setCheckBoxEnable(true, MAX_SELECTED_NUMBER);

		// Column widths depend on the measured table width, which is known only after layout, so
		// the headers are built in a layout callback.
		useful_set_hscrollver.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// Removed at once so that later layouts do not rebuild the headers.
						useful_set_hscrollver.getViewTreeObserver()
								.removeGlobalOnLayoutListener(this);

						int mHScrollViewAccWidth = useful_set_hscrollver
								.getWidth();

						List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();

						// Splits the width left after 85 dp into ten units, giving the number
						// column half a unit and the text column nine and a half; e.g. a 1080 px
						// view where 85 dp comes to 255 px gives 82.5 per unit, so 41 px and 783
						// px.
						double Idou = (mHScrollViewAccWidth - MEBPublicUtils
								.dip2px(mContext, 85)) / 10.0;

						accListItem.item1 = (int) ((1.0 / 2) * Idou);
						accListItem.item2 = (int) (9.5 * Idou);

						models.add(buildHScrollViewModel(
								R.string.query_serial_number, false,
								accListItem.item1));
						models.add(buildHScrollViewModel(
								R.string.today_trade_query_result_use, false,
								accListItem.item2));

						useful_set_hscrollver.setTitleData(models, 2);
					}
				});

		useful_set_hscrollver
				.setOnItemClickListener(new MEBHorVerScrollView.onItemClickListener() {

					@Override
					public void onHScrollViewItemClick(int position,
							View hScrollView) {
					}

					@Override
					public void onItemClick(int position) {
					}

					@Override
					public void onDescending(int position, View v) {
					}

					@Override
					public void onAscending(int position, View v) {
					}

					@Override
					public void onCheckedChanged(int accountPosition,
							boolean isChecked) {
						saveUserAction("AP_SH_PS_BM001");
					}
				});
	}

	private MEBHorVerScrollViewModel buildHScrollViewModel(int resId,
			boolean isclick, int width) {
		return buildHScrollViewModel(mContext.getResources()
				.getText(resId).toString(), isclick, width);
	}

	private MEBHorVerScrollViewModel buildHScrollViewModel(String title,
			boolean isclick, double width) {
		MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
		model.setTitle(title);
		model.setClick(isclick);
		model.setWidth((int) width);
		return model;
	}

	@Override
	protected void initData() {
		LogUtil.i("------initData------");
		functionArray = mContext.getResources().getStringArray(
				R.array.useful_set_function_name);
		functionCodeArray = mContext.getResources().getStringArray(
				R.array.useful_set_function_code);
		// functionPosition starts at 0, so the first function is shown and loaded.
		tv_transType.setText(functionArray[functionPosition]);
		UpdateList();
	}

	@Override
	protected void setListener() {
		
		LogUtil.i("------setListener------");
		tv_transType.setOnClickListener(mClickListener);
		btn_useful_set_del.setOnClickListener(mClickListener);
		btn_useful_set_add.setOnClickListener(mClickListener);
		useful_set_sidemenu
				.setOnMenuHiddenListener(new MEBSideMenuView.OnMenuHiddenListener() {
					@Override
					public void onMenuHidden() {
						// 隐藏键盘
						try {
							// Hides the keyboard raised by showSildView once the side menu closes;
							// any failure is only printed.
							InputMethodManager imm = (InputMethodManager) mContext
									.getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(
									rootView.getWindowToken(), 0);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
						return;
					}
				});

	}

	public View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tv_transType:
				saveUserAction("AP_SH_PS_EE001");
				// The pop-up is built on the first tap and kept; its width follows the label width
				// measured at that moment.
				if (transTypePopWindow == null) {
					transTypePopWindow = new MEBCommSelectPopWindow(mContext);
					transTypePopWindow
							.setmPopItemSelectListener(mPopItemSelectListener);
					transTypePopWindow.setDatas(functionArray);
					transTypePopWindow.setPopWidth(tv_transType.getWidth());
				}
				transTypePopWindow.showAsDropDown(tv_transType);
				break;
			case R.id.btn_useful_set_add:
				saveUserAction("AP_SH_PS_BT002");
				showSildView();
				break;
			case R.id.btn_useful_set_del:
				saveUserAction("AP_SH_PS_BT001");
				// The selected data are row positions into dataList.
				List<Integer> ids = useful_set_hscrollver.getSelectedData();
				if (ids.size() == 0) {
					showMessageDialog(mContext.getString(R.string.modify_delete_error));
				} else {
					// The request carries the entries to keep, not the checked ones: with dataList
					// [a, b, c] and row 1 checked, delList is [a, c].
					List<String> delList = new ArrayList<String>();
					for (int i = 0; i < dataList.size(); i++) {
						if (!ids.contains(i)) {
							delList.add(dataList.get(i));
						}
					}
					addOrDelUsefuls(delList, operatorType.Del);
				}
				break;
			default:
				break;
			}
		}
	};

	// 交易Popup
	private MEBCommSelectPopWindow transTypePopWindow;
	// PopItem点击回调
	private MEBCommSelectPopWindow.PopItemSelectListener mPopItemSelectListener = new MEBCommSelectPopWindow.PopItemSelectListener() {
		@Override
		public void itemSelected(MEBCommSelectPopWindow popWindow,
				int position, CharSequence itemStr) {
			// Only the transaction-type pop-up is handled; picking an item moves functionPosition
			// and reloads that function's list.
			if (popWindow == transTypePopWindow) {
				saveUserAction("AP_SH_PS_EC001");
				tv_transType.setText(itemStr);
				functionPosition = position;

				LogUtil.i("useful-position:" + position);
				LogUtil.i("useful-functionPosition:" + functionPosition);
				UpdateList();
			}
		}
	};

	/**
	 * Shows a progress dialog that onTaskSuccess closes; the query uses the code at
	 * functionPosition, so it must run after initData has filled functionCodeArray.
	 */
	public void UpdateList() {
		showProgressDialog(mContext
				.getString(R.string.xlistview_header_hint_loading));
		MEBEntNormalFurQueryListParams params = new MEBEntNormalFurQueryListParams();
		params.transType = functionCodeArray[functionPosition];
		usefulSetService.getEntNormalFurQueryList(params,
				MEBEntNormalFurQueryListResult.class, RESULT_CODE_GET);
	}

	public View.OnClickListener submitListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			saveUserAction("AP_SH_PS_BT004");
			// et_useful_add stays null until showSildView builds the form.
			if (et_useful_add != null) {
				String content = et_useful_add.getText().toString();

				if (content.length() > 0) {
					// The code at functionPosition picks the pattern name and length bounds
					// checked by MEBRegexUtilsNew; on a mismatch the side menu stays open with an
					// error, and on a match it closes after the request is sent.
					if ("6".equals(functionCodeArray[functionPosition])) {
						if (!MEBRegexUtilsNew.getInstance(mContext).matchRegex(
								content, "furinfoStylefifty", 1,
								FUNCTION_LENTH_SMALL)) {
							useful_set_sidemenu
									.showErrorMessage(mContext
											.getString(R.string.function_fifty_error_prompt));

						} else {
							// A copy of dataList is extended before the request because the add
							// request also sends the full list, with the new entry appended. A reload
							// after the success dialog replaces dataList with the server's copy.
							List<String> addList = new ArrayList<String>(dataList);
							addList.add(content);
							addOrDelUsefuls(addList, operatorType.Add);
							useful_set_sidemenu.hiddenMenu();
						}
					} else if ("7".equals(functionCodeArray[functionPosition])) {
						// For code 7 only the pattern name is passed, with no length bounds.
						if (!MEBRegexUtilsNew.getInstance(mContext).matchRegex(
								content,
								"furinfoStyleonehundredfourty")) {
							useful_set_sidemenu
									.showErrorMessage(mContext
											.getString(R.string.function_onehundredfourty_error_prompt));
						} else {
							List<String> addList = new ArrayList<String>(dataList);
							addList.add(content);
							addOrDelUsefuls(addList, operatorType.Add);
							useful_set_sidemenu.hiddenMenu();
						}
					} else {
						if (!MEBRegexUtilsNew.getInstance(mContext).matchRegex(
								content, "furinfoStyle", 1,
								FUNCTION_LENTH_LARGE)) {
							useful_set_sidemenu
									.showErrorMessage(mContext
											.getString(R.string.function_error_prompt));

						} else {
							List<String> addList = new ArrayList<String>(dataList);
							addList.add(content);
							addOrDelUsefuls(addList, operatorType.Add);
							useful_set_sidemenu.hiddenMenu();
						}
					}
				} else {
					useful_set_sidemenu.showErrorMessage(mContext
							.getString(R.string.useful_is_empty));
				}
			}
		}
	};

	// 显示View
	public void showSildView() {
		// Blocks adding once the loaded list holds MAX_SELECTED_NUMBER entries, the same cap used
		// for checked rows.
		if (dataList.size() >= MAX_SELECTED_NUMBER) {
			showMessageDialog(mContext.getString(R.string.functions_max_num));
		} else {
			// The add view, its fields and their listeners are made once and reused by later
			// calls, so the counter label set here reflects the function chosen at first open.
			if (usefulSetAddView == null) {
				usefulSetAddView = new MEBUsefulSetAddView(mContext);
				et_useful_add = (EditText) usefulSetAddView
						.findViewById(R.id.et_useful_add);
				tv_shownum = (TextView) usefulSetAddView
						.findViewById(R.id.tv_shownum);
				if ("6".equals(functionCodeArray[functionPosition])) {
					tv_shownum.setText("0/"
							+ FUNCTION_LENTH_SMALL);
				} else if ("7".equals(functionCodeArray[functionPosition])) {
					tv_shownum.setText("0/"
							+ FUNCTION_LENTH_MIDDLE);
				} else {
					tv_shownum.setText("0/" + FUNCTION_LENTH_LARGE);
				}
				// Each change re-reads functionPosition, so the limit follows the function
				// currently selected rather than the one at creation.
				et_useful_add.addTextChangedListener(new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						try {
							final String usefulHint = s.toString();
							if ("6".equals(functionCodeArray[functionPosition])) {
								setContent(
										FUNCTION_LENTH_SMALL,
										usefulHint);
							} else if ("7".equals(functionCodeArray[functionPosition])) {
								setContent(
										FUNCTION_LENTH_MIDDLE,
										usefulHint);
							} else {
								setContent(
										FUNCTION_LENTH_LARGE,
										usefulHint);
							}

						} catch (Exception e) {
							e.printStackTrace();
							return;
						}
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void afterTextChanged(Editable s) {

					}
				});
				btn_useful_set_submit = (Button) usefulSetAddView
						.findViewById(R.id.btn_useful_set_submit);
				btn_useful_set_submit.setOnClickListener(submitListener);
			}
			// Clearing the text also runs the watcher, which refreshes the counter for the current
			// function before the menu opens.
			if (et_useful_add != null) {
				et_useful_add.setText("");
				et_useful_add.setFocusable(true);
				et_useful_add.setFocusableInTouchMode(true);
				et_useful_add.requestFocus();
				et_useful_add.requestFocusFromTouch();
				// Toggles the keyboard so that it appears along with the focused field.
				InputMethodManager imm = (InputMethodManager) mContext
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// 强制键盘显示
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			}
			// Hands the reused add view to the side menu each time, then sets its title and shows
			// it.
			useful_set_sidemenu.setContentView(usefulSetAddView, true);
			useful_set_sidemenu.setTitleText(mContext
					.getString(R.string.useful_set_add_common));
			useful_set_sidemenu.showMenu();
		}
	}
	
	/**
	 * Updates the counter and, when the size measured by MEBStringUtil passes totalLength, trims
	 * the text and writes it back with the cursor at the end.
	 */
	public void setContent(int totalLength, String usefulHint) {
		int mCharsNumber = MEBStringUtil.getStringSizeSome(usefulHint,
				totalLength);
		if (mCharsNumber > totalLength) {
			// The first pass cuts a long text straight to totalLength chars, and each later pass
			// drops one char until the measured size fits; e.g. with a limit of 50 and 60 chars,
			// the first cut leaves 50 chars, and if those still measure over 50, each further pass
			// removes one.
			while (true) {
				mCharsNumber = MEBStringUtil.getStringSizeSome(usefulHint,
						totalLength);
				if (mCharsNumber <= totalLength) {
					tv_shownum.setText(mCharsNumber + "/" + totalLength);
					// Writing the text back from inside the watcher fires onTextChanged again;
					// that pass finds the size within the limit and only updates the counter.
					et_useful_add.setText(usefulHint);
					et_useful_add.setSelection(et_useful_add.getText()
							.length());
					break;
				} else {
					usefulHint = usefulHint
							.substring(
									0,
									usefulHint.length() - 1 > totalLength ? totalLength
											: usefulHint.length() - 1);

				}
			}

		} else {
			tv_shownum.setText(mCharsNumber + "/" + totalLength);
		}
	}

	// 增加或者删除操作
	public enum operatorType {
		Add, Del
	};

	/**
	 * Sends the given list with the current function code; only the request code tells add from
	 * delete, and the reply is routed by it.
	 */
	public void addOrDelUsefuls(List<String> list, operatorType type) {
		MEBEntFurInfSetParams params = new MEBEntFurInfSetParams();
		params.transType = functionCodeArray[functionPosition];
		params.furInfList = list;
		if (type == operatorType.Add) {
			usefulSetService.createConversationNet(params,
					RESULT_CODE_USEFUL_ADD);
		} else {
			usefulSetService.createConversationNet(params,
					RESULT_CODE_USEFUL_DEL);
		}
	}

	@Override
	public void onTaskSuccess(Message result) {
		// Closes the progress dialog for every result, whether or not one was shown for that
		// request.
		closeProgressDialog();
		MEBEntNormalFurQueryListResult listResult;
		List<MEBHorVerScrollViewModels> accountModels;
		switch (result.what) {
		case RESULT_CODE_USEFUL_ADD:
			// Success on add or delete is only reported here; the table is reloaded after the user
			// dismisses the dialog.
			showMessageDialog(
					functionArray[functionPosition]
							+ mContext
									.getString(R.string.useful_add_sucess_promt),
					new MEBMessageDialog.OnMessageClickListener() {
						@Override
						public void OnMessageClick(boolean status) {
							LogUtil.i("usefulset-OnMessageClickListener-add");
							// 添加成功
							UpdateList();
						}
					});
			break;
		case RESULT_CODE_GET:
			listResult = (MEBEntNormalFurQueryListResult) result.obj;
			// clear empties the previous list object before dataList is pointed at the result's
			// list.
			dataList.clear();
			dataList = listResult.usefulList;
			// Rows take their widths from accListItem, so rows built before the layout callback
			// has run get zero widths.
			accountModels = buildHScrollViewModels(dataList);
			useful_set_hscrollver.setContentData(accountModels, 2);
			// 下拉置顶
			useful_set_hscrollver.setSelection(0);
			// 全选checkBox复原
			useful_set_hscrollver.setCheckBoxChecked(false);
			break;
		case RESULT_CODE_USEFUL_DEL:
			showMessageDialog(
					functionArray[functionPosition]
							+ mContext
									.getString(R.string.useful_del_sucess_promt),
					new MEBMessageDialog.OnMessageClickListener() {
						@Override
						public void OnMessageClick(boolean status) {
							LogUtil.i("usefulset-OnMessageClickListener-del");
							// 删除成功
							saveUserAction("AP_SH_PS_VC001");
							UpdateList();
						}
					});
			break;
		default:
			break;
		}
	}

	/**
	 * Turns each entry into a row of a 1-based serial number and the entry text; a null list gives
	 * a null result instead of an empty one.
	 */
	private List<MEBHorVerScrollViewModels> buildHScrollViewModels(
			List<String> mlist) {
		List<MEBHorVerScrollViewModels> models = null;
		if (mlist == null) {
			return models;
		}
		models = new ArrayList<MEBHorVerScrollViewModels>();
		int n = 1;
		for (String title : mlist) {
			MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
			List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();

			listModel.add(buildHScrollViewModel(n + "", false,
					accListItem.item1));
			listModel.add(buildHScrollViewModel(title, false, accListItem.item2));
			newListHorVerScrollViewModels.setModels(listModel);
			models.add(newListHorVerScrollViewModels);
			n++;
		}
		return models;
	}

	@Override
	public void onTaskFault(Message msg) {
		switch (msg.what) {
		case RESULT_CODE_USEFUL_ADD:
		case RESULT_CODE_USEFUL_DEL:
			// 删除、增加错误
			Exception error = (Exception) msg.obj;
			LogUtil.i("usefulset-error:" + (error == null ? null : error.getMessage()));
			// A network error shows a fixed message and stops; any other error with a message
			// shows it and reloads on dismissal, and one with no message shows nothing.
			if (error != null) {
				if (error instanceof MARemoteException) {
					MARemoteException err = (MARemoteException) error;
					if (err.getType() == MARemoteException.EXCEPTIONTYPE_NETWORK) {
						showErrorDialog(R.string.error_network_exception);
						return;
					}
				}
				if (!MEBPublicUtils.isEmpty(error.getMessage())) {
					showMessageDialog(error.getMessage(),
							new MEBMessageDialog.OnMessageClickListener() {
								@Override
								public void OnMessageClick(boolean status) {
									LogUtil.i("usefulset-error:11");
									// 刷新列表
									UpdateList();
								}
							});
				}
			}
			break;
		default:
			// Other failures, the list query included, go to the base class.
			super.onTaskFault(msg);
			break;
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Each time the fragment becomes visible again, it resets to the first function, empties
		// the list and reloads.
		if (!hidden) {
			functionPosition = 0;
			tv_transType.setText(functionArray[functionPosition]);
			dataList.clear();
			UpdateList();
		}
	}

}
