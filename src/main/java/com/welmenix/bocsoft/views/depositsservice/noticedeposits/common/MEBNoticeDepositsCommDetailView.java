/*
 * Shows the detail of one notice-deposit transaction as two stacked tables. The top table holds
 * the notice and current account name, number and branch. The bottom table is chosen by the pair
 * of ViewType and transaction type. It lists the transaction fields, a clickable handler link and
 * a leave-message row. Callers must call setViewType and setBaseFragment before updateDetailData.
 * That call rebuilds both tables, sets the bottom buttons and starts an asynchronous message-board
 * query, whose result fills the message row. Back and bottom-button clicks are passed to the
 * DetailViewListener, while the top-right action and the handler link open side panels through the
 * fragment's right side menu.
 */
package com.welmenix.bocsoft.views.depositsservice.noticedeposits.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.common.MEBEntCndQueryTransDetailResultModel;
import com.welmenix.bocsoft.services.business.common.MEBCommService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.MEBClickLock;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.handler.MEBHandledView;
import com.welmenix.bocsoft.views.common.message.MEBLeaveMessageBoardView;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.bocsoft.views.depositsservice.common.MEBDetailViewTableCellLeavelMsgView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * tab中明细页面
 */
public class MEBNoticeDepositsCommDetailView extends LinearLayout implements View.OnClickListener{
	/**
	 * Callback for the host. onBackClick fires from the top-left button. onBottomButtonClick fires
	 * from the three bottom buttons with position 0, 1 or 2 from left to right and the button's
	 * current label, so the host can tell actions apart by either value.
	 */
	public interface DetailViewListener {
		void onBackClick(MEBEntCndQueryTransDetailResultModel mDetailModel);
		
		void onBottomButtonClick(MEBEntCndQueryTransDetailResultModel mDetailModel, int pos, String name);
	}
	
	/**
	 * Display mode set by the host. Each constant maps a transaction-type code from the detail
	 * model ("1" to "4") to the InnerType that decides the bottom table layout. CANCEL and
	 * CANCEL_appointment map only "1" and "2", so other codes resolve to null for them.
	 */
	public enum ViewType {
		AUTHOR{
			@Override
			void initEnum(){
				transMap.put("1", InnerType.INNER_AUTHOR_SAVE);  //保证金预约
				transMap.put("2", InnerType.INNER_AUTHOR_DRAW);//支取
				transMap.put("3", InnerType.INNER_AUTHOR_NOTICE_MGR);//通知存款预约
				transMap.put("4", InnerType.INNER_AUTHOR_NOTICE_CANCEL);//支取通知
			}
		},
		CANCEL{
			@Override
			void initEnum(){
				transMap.put("1", InnerType.INNER_CANCEL_SAVE);  //保证金预约
				transMap.put("2", InnerType.INNER_CANCEL_DRAW);//支取
			}
		},
		CANCEL_appointment{
			@Override
			void initEnum(){
				transMap.put("1", InnerType.INNER_CANCEL_SAVE_APPOINTMENT);  //保证金预约
				transMap.put("2", InnerType.INNER_CANCEL_DRAW_APPOINTMENT);//支取
			}
		},
		OPERATIONRECORD{
			@Override
			void initEnum(){
				transMap.put("1", InnerType.INNER_OPR_RECORD_SAVE);  //保证金预约
				transMap.put("2", InnerType.INNER_OPR_RECORD_DRAW);//支取
				transMap.put("3", InnerType.INNER_OPR_RECORD_NOTICE_MGR);//通知存款预约
				transMap.put("4", InnerType.INNER_OPR_RECORD_NOTICE_CANCEL);//支取通知
			}
		};
		/**
		 * Filled once per constant while the enum is first loaded, so it is shared by every
		 * instance of this view; keys are the raw transType strings of
		 * MEBEntCndQueryTransDetailResultModel.
		 */
		public Map<String, InnerType> transMap = new HashMap<String, InnerType>();
		/**
		 * Enum constructors run before any instance exists, so each constant's map is complete as
		 * soon as ViewType is first touched.
		 */
		ViewType(){
			initEnum();
		}
		abstract void initEnum();
	}

	/**
	 * One constant per pair of display mode and transaction kind. Each constant carries its own
	 * bottom-table view and two layout flags, and because enum constants are process-wide
	 * singletons, that state is shared by every MEBNoticeDepositsCommDetailView. initEnum sets
	 * iscurrentLeft and isHandlerSingle and then builds the table lazily with the row count for
	 * that kind.
	 */
	private enum InnerType{
		INNER_OPR_RECORD_SAVE{
			@Override
			protected void initEnum() {
				iscurrentLeft = true;
				isHandlerSingle = false;
				// The flags are assigned before initTableView because initTableView reads
				// isHandlerSingle when it configures the handler row; swapping the order would
				// build the row with the previous value.
				initTableView(8);
			}
			
		},
		INNER_OPR_RECORD_DRAW{
			@Override
			protected void initEnum(){
				iscurrentLeft = false;
				isHandlerSingle = true;
				initTableView(12);
			}
			
		},
		INNER_OPR_RECORD_NOTICE_MGR{
			@Override
			protected void initEnum(){

				iscurrentLeft = false;
				isHandlerSingle = false;
				initTableView(10);
			}
		},
		INNER_OPR_RECORD_NOTICE_CANCEL{
			@Override
			protected void initEnum(){

				iscurrentLeft = false;
				isHandlerSingle = false;
				initTableView(10);
			}
		},
		INNER_AUTHOR_SAVE{
			@Override
			protected void initEnum() {
				iscurrentLeft = true;
				isHandlerSingle = true;
				initTableView(7);
			}
		},
		INNER_AUTHOR_DRAW{
			@Override
			protected void initEnum() {
				iscurrentLeft = false;
				isHandlerSingle = false;
				initTableView(10);
			}
			
		},
		INNER_AUTHOR_NOTICE_MGR{
			@Override
			protected void initEnum() {
				iscurrentLeft = false;
				isHandlerSingle = true;
				initTableView(9);
			}
		},
		INNER_AUTHOR_NOTICE_CANCEL{
			@Override
			protected void initEnum() {
				iscurrentLeft = false;
				isHandlerSingle = false;
				initTableView(8);
			}
		},
		INNER_CANCEL_SAVE{
			@Override
			protected void initEnum() {
				iscurrentLeft = true;
				isHandlerSingle = true;
				initTableView(7);
			}
		},
		INNER_CANCEL_DRAW{
			@Override
			protected void initEnum() {
				iscurrentLeft = false;
				isHandlerSingle = false;
				initTableView(10);
			}
		},
		INNER_CANCEL_SAVE_APPOINTMENT{
			@Override
			protected void initEnum() {
				iscurrentLeft = true;
				isHandlerSingle = false;
				initTableView(7);
			}
		},
		INNER_CANCEL_DRAW_APPOINTMENT{
			@Override
			protected void initEnum() {
				iscurrentLeft = false;
				isHandlerSingle = true;
				initTableView(11);
			}
		},
		;
		
		
		/**
		 * Lazily built bottom table for this kind; null until initTableView runs and again after
		 * release, which forces updateDetailData to rebuild and re-add it.
		 */
		MEBDialogSimplTableView simplTableView;
		/**
		 * true puts each current-account field before its notice-account twin in the top table;
		 * false reverses every pair.
		 */
		boolean iscurrentLeft = true;
		/**
		 * Chooses which row of the bottom table gets link handling and the handler label in
		 * initHandlerView: the second-to-last row when true, the last row when false.
		 */
		boolean isHandlerSingle = false;
		/**
		 * Called from onDetachedFromWindow for every constant in the active ViewType's map;
		 * dropping the view lets the next updateDetailData build a fresh table.
		 */
		protected void release(){
			if(simplTableView != null){
				simplTableView.removeAllViews();
				simplTableView = null;
			}
		}
		
		/**
		 * Builds the table only once per constant, with four columns, widths 1:2, the given row
		 * count, an extra message row from getLastView, and link handling from initHandlerView.
		 * Later calls keep the existing table even if row differs.
		 */
		protected void initTableView(int row){
			if(simplTableView == null){
				// The application context is used because the table is stored in a static enum
				// constant and is reused across instances of this view.
				simplTableView = new MEBDialogSimplTableView(MEBAppContext.getInstance());
				simplTableView.setTableMode(8);
				simplTableView.setTableRowNum(row);
				simplTableView.setTableColumnNum(4);
				simplTableView.setTableCellWidth(0, 0, 1F, 2F);
				simplTableView.makeSureView();
				// Runs after makeSureView so the message row is appended below the data rows, and
				// before initHandlerView, which looks up rows through getTextViews.
				getLastView(simplTableView);
				initHandlerView(simplTableView,isHandlerSingle);
			}
		}
		
		protected abstract void initEnum();
	}
	
	
	/**
	 * Click-lock key shared by onClick, the handler span and the message cell's more action, so
	 * all three go through the same MEBClickLock gate.
	 */
	private final String TAG = "MEBTimeDepositsCommDetailView";
	/**
	 * Width ratio 1:2 between the label and value cells of the top table; the bottom tables pass
	 * the same ratio as literals.
	 */
	private static final float LEFT_WEIGHT = 1;
	private static final float RIGHT_WEIGHT = 2;
	/**
	 * Request code handed to getMsgBoardListQuery; it is the only request this view's
	 * MEBCommService sends, so every result reaching mTaskFinishListener is a message-board list.
	 */
	private static final int CODE_MSG = 0X1101;
	
	private Button bt_top_left;
	private TextView tv_top_right,tv_detail_title;
	//弹框相关
	private MEBLeaveMessageBoardView mSideMsgView;//消息窗体view
	private MEBHandledView mSideHandledView;//经手人
	private MEBBaseFragment mBaseFragment;
	private View relative_bottom_buttons;
	private Button bt_bottom_right,bt_bottom_left_two,bt_bootm_left_one;
	private ScrollView view_scroll;
	private LinearLayout ll_content;
	private MEBDialogSimplTableView tableViewTop;
	
	private Context mContext;
	private DetailViewListener detailViewListener;
	private MEBCommService mCommService;
	private MEBEntCndQueryTransDetailResultModel detailViewModel;
	//model
	private ViewType viewType;
	/**
	 * The InnerType whose table is currently added to ll_content; compared with the new type in
	 * updateDetailData to decide whether to swap tables.
	 */
	private InnerType currentType;
	private MEBDetailViewTableCellLeavelMsgView itemLeavelMsgView;
	/**
	 * Read only the first time actionRightTopClick builds the message board. A later setViewType
	 * call does not change whether that existing board hides its input.
	 */
	private boolean isCanAddMsg = true;//是否有留言功能
	
	public MEBNoticeDepositsCommDetailView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public MEBNoticeDepositsCommDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		
		init();
	}

	public MEBNoticeDepositsCommDetailView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
	}
	
	//初始化布局
	private void init(){
		// Inflating with this as root attaches the layout's children directly to this
		// LinearLayout, so the findViewById lookups below search the inflated tree.
		LayoutInflater.from(mContext).inflate(R.layout.view_notice_detail, this);
		bt_top_left = (Button) findViewById(R.id.bt_top_left);
		tv_top_right = (TextView) findViewById(R.id.tv_top_right);
		tv_detail_title = (TextView) findViewById(R.id.tv_detail_title);
		
		relative_bottom_buttons = findViewById(R.id.relative_bottom_buttons);
		bt_bottom_right = (Button) findViewById(R.id.bt_bottom_right);
		bt_bottom_left_two = (Button) findViewById(R.id.bt_bottom_left_two);
		bt_bootm_left_one = (Button) findViewById(R.id.bt_bootm_left_one);
		
		view_scroll = (ScrollView) findViewById(R.id.view_scroll);
		ll_content = (LinearLayout) findViewById(R.id.ll_content);
		
		bt_top_left.setOnClickListener(this);
		tv_top_right.setOnClickListener(this);
		bt_bottom_right.setOnClickListener(this);
		bt_bottom_left_two.setOnClickListener(this);
		bt_bootm_left_one.setOnClickListener(this);
		
		//顶部
		tableViewTop = new MEBDialogSimplTableView(mContext);
		// Three rows of four columns hold the six account entries from setTableViewTop as label
		// and value pairs.
		tableViewTop.setTableMode(8);
		tableViewTop.setTableRowNum(3);
		tableViewTop.setTableColumnNum(4);
		tableViewTop.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
		ll_content.addView(tableViewTop, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		setViewTitle(getResString(R.string.trade_detail));
		// mTaskFinishListener is a field initializer, so it is already assigned when init runs
		// from a constructor and can be passed here.
		mCommService = new MEBCommService(mContext, mTaskFinishListener);
		
		// The message cell's more action starts hidden, and the top-right action that opens the
		// message board is shown.
		setMsgVisiable(false, true);
	}
	
	/**
	 * 设置详情页面监听
	 */
	public void setViewListener(DetailViewListener detailViewListener){
		this.detailViewListener = detailViewListener;
	}
	/**
	 * 设置详情展示类型
	 */
	public void setViewType(ViewType type){
		// OPERATIONRECORD disables adding messages; every other mode allows it.
		viewType = type;
		isCanAddMsg = viewType != ViewType.OPERATIONRECORD;
		//操作记录没有留言功能
	}
	/**
	 * 更新详情页面数据
	 * @param detailModel
	 */
	public void updateDetailData(MEBEntCndQueryTransDetailResultModel detailModel){
		
		this.detailViewModel = detailModel;
		// With no mode, no model or an empty transType there is nothing to pick a layout from, so
		// the whole view is hidden. The model is still stored first, so the click handlers see it.
		if(viewType == null || detailModel == null || MEBPublicUtils.isEmpty(detailModel.transType)){
			
			this.setVisibility(View.GONE);
			return;
		}
		
		//根据类型切换显示的内容
		InnerType tmpType = viewType.transMap.get(detailModel.transType);
		// The table is rebuilt or swapped only when the kind changes or its table was released on
		// detach; otherwise the attached table stays and only its data is refreshed below.
		if(currentType != tmpType || tmpType.simplTableView == null){
			if(currentType != null && currentType.simplTableView != null)
				ll_content.removeView(currentType.simplTableView);
			// Rebuilds the table only if release cleared it, because initTableView returns early
			// while a table exists; the flags are re-assigned either way.
			tmpType.initEnum();
			
			LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			// The 25 dp top margin, converted to pixels for the device density, separates the
			// bottom table from the top account table.
			layoutParams.topMargin = MEBPublicUtils.dip2px(mContext, 25);
			ll_content.addView(tmpType.simplTableView, layoutParams);
		}
		currentType = tmpType;
		
		// Returns to the top so a new record is not shown scrolled to where the previous one was
		// left.
		view_scroll.scrollTo(0, 0);
		//设置顶部数据
		setTableViewTop();
		//设置底部数据
		setTableViewBottom();
		// Starts the message-board request; loadMsg calls mBaseFragment directly, so
		// setBaseFragment must have been called before this point.
		loadMsg();
		// Empties any text typed into the message board for the previous record.
		if(mSideMsgView != null)
			mSideMsgView.clearInputContent();
	}
	
	/**
	 * 设置fragment
	 * @param fragment
	 */
	public void setBaseFragment(MEBBaseFragment fragment){
		this.mBaseFragment = fragment;
	}
	//设置头部标题
	private void setViewTitle(CharSequence sequence){
		tv_detail_title.setText(sequence);
	}
	
	//设置顶部数据
	private void setTableViewTop(){
		//关联账号
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		// The LinkedHashMap keeps insertion order, so the order of these calls decides where each
		// of the six entries lands in the top table.
		if(!currentType.iscurrentLeft){
			mapNoticeAccountName(map);
			mapAccountName(map);
			mapNoticeAccountNum(map);
			mapAccountNum(map);
			mapNoticeActBranchName(map);
			mapActBranchName(map);
		}else{
			mapAccountName(map);
			mapNoticeAccountName(map);
			mapAccountNum(map);
			mapNoticeAccountNum(map);
			mapActBranchName(map);
			mapNoticeActBranchName(map);
		}
		tableViewTop.updateDatas(map);
	}
	
	//设置底部表格
	private void setTableViewBottom(){
		// getLastView stored the right-hand container of the message row as the table's tag; the
		// shared message cell view is placed there.
		ViewGroup viewGroup = (ViewGroup) currentType.simplTableView.getTag();
		// The same message cell is reused for every table. Android rejects adding a view that
		// still has a parent, so it goes through removeFormParent before being added here.
		viewGroup.addView(getMsgCellView().removeFormParent());
		LinkedHashMap<CharSequence, CharSequence> map2 = new LinkedHashMap<CharSequence, CharSequence>();
		
		// Each kind fills its own field list and button set; the keys are label texts, so a
		// repeated label would overwrite the earlier value in its original position.
		switch(currentType){
		//OPR Record开始
		case INNER_OPR_RECORD_SAVE://操作记录交易查询 [保证金预约]
			buildOprSaving(map2);
			// Operation-record kinds are read-only, so the whole bottom button bar is hidden
			// rather than set through setButtons.
			relative_bottom_buttons.setVisibility(View.GONE);	
			break;
		case INNER_OPR_RECORD_DRAW://操作记录交易查询 [支取]
			buildOprDraw(map2);
			relative_bottom_buttons.setVisibility(View.GONE);	
			break;
		case INNER_OPR_RECORD_NOTICE_MGR:// 操作记录交易查询[保证金通知预约]
			buildOprNoticeData(map2);
			relative_bottom_buttons.setVisibility(View.GONE);	
			break;
		case INNER_OPR_RECORD_NOTICE_CANCEL:// 操作记录交易查询[保证金通知预约-支取]
			buildOprNoticeData(map2);
			relative_bottom_buttons.setVisibility(View.GONE);	
			break;
			
		//OPR Record结束	
		case INNER_AUTHOR_SAVE:
			buildAuthSave(map2);
			// Three labels from left to right: reject, back, pass; setButtons shows each non-empty
			// one.
			setButtons(getResString(R.string.authorize_reject), getResString(R.string.authorize_back), getResString(R.string.authorize_pass));	
			break;
		case INNER_AUTHOR_DRAW:
			//授权支取
			buildAuthDraw(map2);
			setButtons(getResString(R.string.authorize_reject), getResString(R.string.authorize_back), getResString(R.string.authorize_pass));	
			break;
		case INNER_AUTHOR_NOTICE_MGR:
			//授权通知存款
			buildAuthNoticeMgr(map2);
			// An empty middle label hides the back button, leaving only reject and pass.
			setButtons( getResString(R.string.authorize_reject),"",getResString(R.string.authorize_pass));	
			break;
		case INNER_AUTHOR_NOTICE_CANCEL:
			//授权取消通知
			buildAuthNoticeCancel(map2);
			setButtons(getResString(R.string.authorize_reject), "", getResString(R.string.authorize_pass));	
			break;
		case INNER_CANCEL_SAVE:
			buildCancelSave(map2);
			// Cancel kinds show only the right-hand button, with the cancel label; the two left
			// buttons are hidden.
			setButtons("", "", getResString(R.string.c_cancel_back));	
			break;
		case INNER_CANCEL_DRAW:
			buildCancelDraw(map2);
			setButtons("", "", getResString(R.string.c_cancel_back));	
			break;
		case INNER_CANCEL_SAVE_APPOINTMENT:
			buildCancelSaveAppointment(map2);
			setButtons("", "", getResString(R.string.revoke));	
			break;
		case INNER_CANCEL_DRAW_APPOINTMENT:
			buildCancelDrawAppointment(map2);
			setButtons("", "", getResString(R.string.revoke));	
			break;
		default:
			break;
		}
		
		// Pushes the built rows into the current kind's table; it runs after the switch so every
		// branch shares the same update.
		currentType.simplTableView.updateDatas(map2);
	}
	
	
	//构建经手人
	private void mapHandler(Map<CharSequence, CharSequence> map){
		// The key is the localized handler label with a fixed prefix marker for the table, and the
		// value is the clickable detail span from getHandlerSpan.
		map.put("*#CENTER#*" + getResString(R.string.handling),getHandlerSpan());
	}
	
	
	//保证金预约
	private void buildSaveComm(LinkedHashMap<CharSequence, CharSequence> map){
		//1 交易序号
		mapTransId(map);
	
		//2 客户业务编号
		mapBusinessId(map);
		
		//3 存入方式
		mapDepositsMode(map);
		
		//4 存入日期
		mapDepDate(map);
		
		//5 存款种类
		mapDepType(map);
		
		//6  ，币种
		mapCurreny(map);
		
		//7 大村用途 
		mapFurInfo(map);
		
		//8 存入金额
		mapDepAmount(map);
		
		//9 业务类型
		mapBuinessType(map);

		//10交易状态
		mapTransStatus(map);
		
		//11首次委托时间
		mapFirstConsignDate(map);
		
		//12交易日期
		mapTrfDate(map);
	}
	
	
	/**
	 * 构建 操作记录  操作记录交易查询 [保证金预约]
	 */
	private void buildOprSaving(LinkedHashMap<CharSequence, CharSequence> map) {
		// buildSaveComm adds twelve entries from transaction id to transaction date. This record
		// type then appends last authorization date, instruction return date, return code and the
		// handler link.
		if(map != null){
			buildSaveComm(map);

			mapLastAuthDate(map);
			
			mapReturnDate(map);//指令返回日期
			
			mapReturnCode(map);//返回代码
			
			mapHandler(map);
		}
		
	}
	
	
	/**
	 * INNER_OPR_RECORD_DRAW, //操作记录交易查询 [支取]
	 */
	private void buildOprDraw(LinkedHashMap<CharSequence, CharSequence> map) {
		// The amount noticed for withdrawal is drawn black and bold (blockSpan), while the
		// withdrawal amount itself uses redSpan inside mapWithdrawAmount.
		if(map != null){
			//1.交易序号
			mapTransId(map);
			
			//2. 客户业务编号
			mapBusinessId(map);
			
			//3. 存单序号
			mapDepNo(map);
			//4. 存单类型
			mapDepType(map);
			//5. 起息日
			mapValueDate(map);
			//6. 利率
			mapRate(map);
			//7. 币种，及钞汇标志
			mapCurreny(map);
			//8. 可用金额
			mapDepAmount2(map);
			//9. 通知支 取编号
			mapNoticeNo(map);
			
			
			//10. 通知支 取金额
			mapNoticeWithdrawAmount(map,blockSpan);
			
			
			//11. 支取方式
			mapWithdrawWay(map);
			
			//12. 支取金额
			mapWithdrawAmount(map);
			
			//13.到期处理方式
			mapEndDateDeal(map);
			
			//14. 取款日期
			mapWithdrawDate(map);
			
			//15. 大村用途 
			mapFurInfo(map);
			
			//16. 业务类型
			mapBuinessType(map);

			//17. 交易状态
			mapTransStatus(map);
			
			//18. 首次委托日期
			mapFirstConsignDate(map);
			
			//19.交易日期 
			mapTrfDate(map);
			
			// Operation records add the authorization end date, return date and return code after
			// the shared fields; the author and cancel builders for the same kind leave these out.
			mapLastAuthDate(map);
			
			mapReturnDate(map);//指令返回日期
			
			mapReturnCode(map);//指令返回代码
			
			//经手人
			mapHandler(map);
			
		}
	}
	
	
	//保证金通知存款
	private void buildOprNoticeData(LinkedHashMap<CharSequence, CharSequence> map) {
		// 交易序号
		mapTransId(map);
		
		// 存单序号
		mapDepNo(map);
		// 存单类型
		mapDepType(map);
		// 利率
		mapRate(map);
		//起息日
		mapValueDate(map);
		//存款货币
		mapCurreny(map);
		//通知存款创建方式 
		mapNoticeCreatedMode(map);
		//可用金额 
		mapDepAmount2(map);
		
		
		// Notice-management records list withdrawal date, amount, notice due-take mode and then
		// creation date. Notice-cancel records put creation date first and use the
		// save-and-withdraw due handling mode instead of the notice one.
		if(currentType == InnerType.INNER_OPR_RECORD_NOTICE_MGR){
			//通知取款日期
			mapNoticeWithdrawDate(map);
			//通知取款金额
			mapNoticeWithdrawAmount(map,redSpan);
	
			//到期处理方式
			mapNoticeEndDateDeal(map);
		
			//通知创建日期 
			mapNoticeCreatedDate(map);
		}else{
			//通知创建日期 
			mapNoticeCreatedDate(map);
			
			//通知取款金额
			mapNoticeWithdrawAmount(map,redSpan);
			//到期处理方式
			mapEndDateDeal(map);
			//通知取款日期
			mapNoticeWithdrawDate(map);
		}
		
		//业务类型 
		mapBuinessType(map);
		//交易状态
		mapTransStatus(map);
		
		//首次委托日期 
		mapFirstConsignDate(map);
		//交易日期
		mapTrfDate(map);
		//授权结束日期 
		mapLastAuthDate(map);
		
		
		mapReturnDate(map);//指令返回日期
		
		mapReturnCode(map);//返回代码
		
		//经手人
		mapHandler(map);
	}
	
	/**
	 * Identical to the twelve shared fields of buildSaveComm plus the handler link, with no
	 * operation-record dates.
	 */
	private void buildAuthSave(LinkedHashMap<CharSequence, CharSequence> map) {
		buildSaveComm(map);
		mapHandler(map);
	}

	
	
	
	/**
	 * 授权支取
	 */
	private void buildAuthDraw(LinkedHashMap<CharSequence, CharSequence> map) {
		
		//1. 交易序号
		
		mapTransId(map);
		
		//2.客户业务编号 
		
		mapBusinessId(map);
		// 3.存单序号
		
		mapDepNo(map);
		// 4. 存单类型
		
		mapDepType(map);
		
		//5. 起息日
		mapValueDate(map);
		//6利率
		mapRate(map);
		
		//7. 通知支 取编号
		
		mapNoticeNo(map);
		
		
		//8. 币种，及钞汇标志
		mapCurreny(map);
		
		//9. 支取日期 （取款日期）
		mapWithdrawDate(map);
		// 10. 可用金额 
		mapDepAmount2(map);
		// 11.支取方式
		mapWithdrawWay(map);
		// 12.通知支取金额 
		mapNoticeWithdrawAmount(map,blockSpan);
		// 13.到期处理方式
		mapEndDateDeal(map);
		// 14.支取金额
		mapWithdrawAmount(map);
		
		// 15.大村用途
		mapFurInfo(map);
	
		// 16.业务类型
		mapBuinessType(map);
	
		//17. 交易状态
		mapTransStatus(map);
		//18.首次委托日期 
		mapFirstConsignDate(map);
		//19.首次处理日期 
		mapTrfDate(map);
		//经手人
		mapHandler(map);
		
	}

	/**
	 * Notice-management authorization highlights the notice amount in red and uses the
	 * notice-specific due-take mode.
	 */
	private void buildAuthNoticeMgr(LinkedHashMap<CharSequence, CharSequence> map) {
		//. 交易序号
		mapTransId(map);
		//2.存单序号
		mapDepNo(map);
		//3. 存单类型(DepType)
		mapDepType(map);
		//4.利率(Rate) 
		mapRate(map);
		//5.起息日 (ValueDate) 
		mapValueDate(map);
	
		//6.存款金额(DepAmount) 
		mapDepAmount2(map);
		
		//7.币种
		mapCurreny(map);
		//8. 通知存款金额(NoticeWithdrawAmount) 
		mapNoticeWithdrawAmount(map,redSpan);
		//9. 通知方式(NoticeCreatedMode) 
		mapNoticeCreatedMode(map);
		//10.通知生成日期 (NoticeCreatedDate) 
		mapNoticeCreatedDate(map);
		//11到期处理方式(DueTakeMode) 
		mapNoticeEndDateDeal(map);
		//12通知取款日期（取款日期）(NoticeWithdrawDate) 
		mapNoticeWithdrawDate(map);
		
		//13. 业务类型
		mapBuinessType(map);
		//14. 交易状态
		mapTransStatus(map);
		//15. 首次委托日期
		mapFirstConsignDate(map);
		//16.首次交易日期
		mapTrfDate(map);
		//经手人
		mapHandler(map);
	}

	/**
	 * Includes the notice number, which buildAuthNoticeMgr omits, and shows the notice withdrawal
	 * amount in red.
	 */
	private void buildAuthNoticeCancel(LinkedHashMap<CharSequence, CharSequence> map) {
		//.交易序号 (TransId) 
		mapTransId(map);

		//3. 存单序号(DepNo) 
		mapDepNo(map);
		//4. 存单类型(DepType)
		mapDepType(map);
		//5. 利率(Rate) 
		mapRate(map);
		//7. 起息日(ValueDate)
		mapValueDate(map);
		//8. 存款货币(CurrencyCode) 
		mapCurreny(map);
		//9. 通知支取编号 (NoticeNo) 
		mapNoticeNo(map);
		//10. 可用金额(DepAmount) 
		mapDepAmount2(map);
		
		//11. 通知取款日期（取款日期） (NoticeWithdrawDate) 
		mapNoticeWithdrawDate(map);
		
		//12. 通知支取金额 （支取金额）(NoticeWithdrawAmount) 
		mapNoticeWithdrawAmount(map,redSpan);
		
		//13. 到期处理方式 (DueTakeMode) 
		mapNoticeEndDateDeal(map);
		
		//17. 业务类型
		mapBuinessType(map);
		//18. 交易状态
		mapTransStatus(map);
		//19. 首次委托 日期
		mapFirstConsignDate(map);
		//20.首次交易日期
		mapTrfDate(map);
		//经手人
		mapHandler(map);
		
	}
	
	
	//保证金预约
	private void buildCancelSave(LinkedHashMap<CharSequence, CharSequence> map){
		//1 交易序号
		mapTransId(map);
	
		//2 客户业务编号
		mapBusinessId(map);
		
		//3 存入方式
		mapDepositsMode(map);
		
		//4 存入日期
		mapDepDate(map);
		
		//5 存款种类
		mapDepType(map);
		
		//6 , 存入金额
		mapDepAmount(map);
		
		//7 币种，
		mapCurreny(map);
		
		//8 大村用途 
		mapFurInfo(map);
		
		//9 业务类型
		mapBuinessType(map);

		//10交易状态
		mapTransStatus(map);
		
		//11首次委托时间
		mapFirstConsignDate(map);
		
		//12首次处理日期
		mapTrfDate(map);
		//经手人
		mapHandler(map);
		
	}
	
	/**
	 * Same field order as buildOprDraw without the three operation-record dates at the end.
	 */
	private void buildCancelDraw(LinkedHashMap<CharSequence, CharSequence> map){
		//1.交易序号
		mapTransId(map);
		//.客户业务编号
		mapBusinessId(map);
		// 3.存单序号
		mapDepNo(map);
		// 4.存单类型
		mapDepType(map);
		//5.起息日
		mapValueDate(map);
		//6.利率
		mapRate(map);
		//7.币种，及钞汇标志
		mapCurreny(map);
		//8.可用金额
		mapDepAmount2(map);
		//9.通知支取编号
		mapNoticeNo(map);
		//10. 通知支取金额
		mapNoticeWithdrawAmount(map,blockSpan);
		//11.支取方式
		mapWithdrawWay(map);
		//12. 支取金额
		mapWithdrawAmount(map);
		//13 .到期处理方式
		mapEndDateDeal(map);
		//14. 取款日期
		mapWithdrawDate(map);
		//15. 大村用途 
		mapFurInfo(map);
		
		//16. 业务类型
		mapBuinessType(map);
		//17. 交易状态
		mapTransStatus(map);
		
		//18. 首次委托日期   -
		mapFirstConsignDate(map);
		
		//19. 首次交易日期  -
		mapTrfDate(map);

		//经手人
		mapHandler(map);
	}
	
	
	
	//保证金预约
	private void buildCancelSaveAppointment(LinkedHashMap<CharSequence, CharSequence> map){
		//1 交易序号
		mapTransId(map);
		
		//2 客户业务编号
		mapBusinessId(map);
		
		//3 存入方式
		mapDepositsMode(map);
		
		//4 存入日期
		mapDepDate(map);
		
		//5 存款种类
		mapDepType(map);
		
		//6 , 存入金额
		mapDepAmount(map);
		
		//7 币种，
		mapCurreny(map);
		
		//8 大村用途 
		mapFurInfo(map);
		
		//9 业务类型
		mapBuinessType(map);
		
		//10交易状态
		mapTransStatus(map);
		
		//11首次委托时间
		mapFirstConsignDate(map);
		
		//12首次处理日期
		mapTrfDate(map);
		//13. 授权结束日期 
		mapLastAuthDate(map);
		
		
		//经手人
		mapHandler(map);
	}
	
	//支取预约
	private void buildCancelDrawAppointment(LinkedHashMap<CharSequence, CharSequence> map){
		//1.交易序号
		mapTransId(map);
		//.客户业务编号
		mapBusinessId(map);
		// 3.存单序号
		mapDepNo(map);
		// 4.存单类型
		mapDepType(map);
		//5.起息日
		mapValueDate(map);
		//6.利率
		mapRate(map);
		//7.币种，及钞汇标志
		mapCurreny(map);
		//8.可用金额
		mapDepAmount2(map);
		//9.通知支取编号
		mapNoticeNo(map);
		//10. 通知支取金额
		mapNoticeWithdrawAmount(map,blockSpan);
		//11.支取方式
		mapWithdrawWay(map);
		//12. 支取金额
		mapWithdrawAmount(map);
		//13 .到期处理方式
		mapEndDateDeal(map);
		//14. 取款日期
		mapWithdrawDate(map);
		//15. 大村用途 
		mapFurInfo(map);
		//16. 业务类型
		mapBuinessType(map);
		//17. 交易状态
		mapTransStatus(map);
	
		//18. 首次委托日期
		mapFirstConsignDate(map);
		//19.首次交易日期
		mapTrfDate(map);
		
		//.授权结束日期  -
		mapLastAuthDate(map);
		
		
		//显示经手人
		mapHandler(map);
	}
	
	
	//获得msgcellview
	
	private MEBDetailViewTableCellLeavelMsgView getMsgCellView(){
		// One message cell per instance, created on first use and moved into whichever bottom
		// table is current.
		if(itemLeavelMsgView == null){
			itemLeavelMsgView = new MEBDetailViewTableCellLeavelMsgView(getContext());
			itemLeavelMsgView.setViewListener(new MEBDetailViewTableCellLeavelMsgView.ViewListener() {
				@Override
				public void onMoreClick(MEBDetailViewTableCellLeavelMsgView leavelMsgView) {
					// Tapping more on the cell opens the same message board as the top-right
					// action, gated by the shared click lock.
					if(MEBClickLock.isCanClick(TAG)){
						actionRightTopClick();
					}
				}
			});
		}
		return itemLeavelMsgView;
	}

	
	//获得业务类型
	private String getBuinessType(String transType){
		// Turns the transType code into its display text through MEBTransferCode.
		return MEBTransferCode.getNoticeDepositeBusinessType(transType);
	}
	
	/**
	 * 设置底部按钮
	 * @param name1 显示 名称
	 * @param name2 
	 * @param name3
	 */
	private void setButtons(String name1,String name2,String name3){
		// An empty or null label hides its button; the text is set either way.
		boolean isEmpty = MEBStringUtil.isEmpty(name1);
		bt_bootm_left_one.setVisibility(isEmpty ?  View.GONE : View.VISIBLE);
		bt_bootm_left_one.setText(name1);
		
		isEmpty = MEBStringUtil.isEmpty(name2);
		bt_bottom_left_two.setVisibility(isEmpty ?  View.GONE : View.VISIBLE);
		bt_bottom_left_two.setText(name2);
		
		isEmpty = MEBStringUtil.isEmpty(name3);
		bt_bottom_right.setVisibility(isEmpty ?  View.GONE : View.VISIBLE);
		bt_bottom_right.setText(name3);
		
		
		// The bar itself is hidden only when all three labels are empty. Example: setButtons("",
		// "", cancelLabel) keeps the bar visible with just the right button.
		relative_bottom_buttons.setVisibility((MEBStringUtil.isEmpty(name1) && MEBStringUtil.isEmpty(name2) && MEBStringUtil.isEmpty(name3)) ? View.GONE:View.VISIBLE);
	}
	
	@Override//按钮点击事件
	public void onClick(View v) {
		// Every click is dropped while MEBClickLock refuses the shared key, so rapid repeats do
		// not reach the listener.
		if(!MEBClickLock.isCanClick(TAG))
			return ;
		switch (v.getId()) {
		case R.id.bt_top_left:
			// User actions are recorded only for the four AUTHOR kinds; the other kinds return
			// without logging here.
			switch (currentType) {
			case INNER_AUTHOR_SAVE:
				saveUserAction("AP_ND_AU_BT010");// [返回]-保证金预约
				break;
			case INNER_AUTHOR_DRAW:
				saveUserAction("AP_ND_AU_BT028");// [返回]-支取交易
				break;
			case INNER_AUTHOR_NOTICE_MGR:
				saveUserAction("AP_ND_AU_BT043");// [返回]-保证金通知存款预约
				break;
			case INNER_AUTHOR_NOTICE_CANCEL:
				saveUserAction("AP_ND_AU_BT058");// [返回]-支取通知
				break;
			default:
				break;
			}
			// The model passed back is the one last given to updateDetailData, even if that call
			// hid the view.
			if(detailViewListener != null){
				//主线返回
				detailViewListener.onBackClick(detailViewModel);
			}
			break;
		case R.id.tv_top_right:
			switch (currentType) {
			case INNER_AUTHOR_SAVE:
				saveUserAction("AP_ND_AU_BT011");// [留言]-保证金预约
				break;
			case INNER_AUTHOR_DRAW:
				saveUserAction("AP_ND_AU_BT029");// [留言]-支取交易
				break;
			case INNER_AUTHOR_NOTICE_MGR:
				saveUserAction("AP_ND_AU_BT044");// [留言]-保证金通知存款预约
				break;
			case INNER_AUTHOR_NOTICE_CANCEL:
				saveUserAction("AP_ND_AU_BT059");// [留言]-支取通知
				break;
			default:
				break;
			}
			// Opens the message board for the current record after any logging.
			actionRightTopClick();
			break;
		
		//下边按钮的顺序:从左到右
		case R.id.bt_bootm_left_one:
			//拒绝
			actionBottomClick(0, bt_bootm_left_one);
			break;
		case R.id.bt_bottom_left_two:
			//返回
			actionBottomClick(1, bt_bottom_left_two);
			// The middle button forwards position 1 without recording a user action.
			break;
		case R.id.bt_bottom_right:
			//通过
			switch (currentType) {
			case INNER_AUTHOR_SAVE:
				saveUserAction("AP_ND_AU_BT013");// [通过]-保证金预约
				break;
			case INNER_AUTHOR_DRAW:
				saveUserAction("AP_ND_AU_BT031");// [通过]-支取交易
				break;
			case INNER_AUTHOR_NOTICE_MGR:
				saveUserAction("AP_ND_AU_BT046");// [通过]-保证金通知存款预约
				break;
			case INNER_AUTHOR_NOTICE_CANCEL:
				saveUserAction("AP_ND_AU_BT061");// [通过]-支取通知
				break;
			default:
				break;
			}
			// Position 2 is the right-hand button: pass in AUTHOR modes, cancel or revoke in the
			// CANCEL modes.
			actionBottomClick(2, bt_bottom_right);
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * 明细右上角点击时候
	 */
	private void actionRightTopClick(){
		// The board is built once and reused. The side menu is shown only after its request
		// succeeds, inside onRequestOk, not on the click itself.
		if(mSideMsgView == null){
			mSideMsgView = new MEBLeaveMessageBoardView(mContext, mBaseFragment.getRightSideMenu());
			mSideMsgView.setBaseFragment(mBaseFragment);
			// For operation records the board is read-only, matching isCanAddMsg as it stood when
			// the board was first built.
			if(!isCanAddMsg){
				mSideMsgView.hideInputInfo();
			}
			mSideMsgView.setOnReqOkListener(new MEBLeaveMessageBoardView.RequestOkLinsener() {
				
				@Override
				public void onRequestOk() {
					// Setting the content, then the title, then calling showMenu displays the
					// board populated with the data just loaded.
					mBaseFragment.getRightSideMenu().setContentView(mSideMsgView, true);
					mBaseFragment.getRightSideMenu().setTitleText(getResources().getString(R.string.c_msg));
					mBaseFragment.getRightSideMenu().showMenu();
					
					// Mirrors the newest loaded message into the inline message cell so the
					// preview matches the board.
					setMsgList(mSideMsgView.getData());
				}
			});
			mSideMsgView.setmSubmitSuccessListener(new MEBLeaveMessageBoardView.OnSubmitSuccessListener() {
				
				@Override
				public void onSubmitSuccess(List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> msgList) {
					// After a message is posted the preview is refreshed from the board's own data
					// rather than the list passed in.
					setMsgList(mSideMsgView.getData());
				}
			});
		}
		// Runs on every click and starts a new board request for the current transId; a null
		// detailViewModel here would throw.
		mSideMsgView.setDate(detailViewModel.transId,null);
	}
	
	protected void setMsgList(List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> data) {
		// With no messages the preview cell is reset; otherwise only the first entry of the list
		// is shown.
		if(data == null || data.size() == 0){
			getMsgCellView().reset();
			return ;
		}
		MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack item = data.get(0);
		
		getMsgCellView().updateMsg(item.userName, item.createDate, item.message);
	}
	
	//按钮点击事件
	private void actionBottomClick(int pos,Button view){
		if(detailViewListener != null){
			// The button's current text is passed along, so the label set by setButtons is what
			// the listener receives.
			detailViewListener.onBottomButtonClick(detailViewModel,pos,view.getText().toString());
		}
	}
	
	
	private String getResString(int string){
		return mContext.getString(string);
	}
	
	/**
	 * Enables link clicks on the cell that will hold the handler span. In the non-single layout
	 * that is the last row's second text view; in the single layout it is the second-to-last row,
	 * which is also labelled and centered.
	 */
	private static void initHandlerView(MEBDialogSimplTableView simplTableView, boolean isSingle){
		//设置经手人
		//获得最后的view
		List<TextView[]> textViews = simplTableView.getTextViews();
		if(!isSingle){
			// Without LinkMovementMethod a ClickableSpan in a TextView draws but does not respond
			// to taps.
			textViews.get(textViews.size() - 1)[1].setMovementMethod(LinkMovementMethod.getInstance());
		}else{
			
			// The handler row is the second-to-last row here, so the last row's text views are
			// reformatted below instead.
			TextView[] tvs = textViews.get(textViews.size() - 2);
			tvs[1].setMovementMethod(LinkMovementMethod.getInstance());
			tvs[0].setText("经手人");
			tvs[1].setGravity(Gravity.CENTER);
			
			TextView[] textViews2 = textViews.get(textViews.size() - 1);
			// The last row's first cell gets the value background colour, and every cell's left
			// margin is set to zero.
			textViews2[0].setBackgroundColor(simplTableView.getRightTextStyle().bgcolor);
			for (int i = 0; i < textViews2.length; i++) {
				ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) textViews2[i].getLayoutParams();
				if(layoutParams != null){
					layoutParams.leftMargin = 0;
					textViews2[i].setLayoutParams(layoutParams);
				}
			}
			
			
		}
	}
	
	
	/**
	 * Click target inside the handler detail text. It logs the AUTHOR action and then, through the
	 * shared click lock, loads handler data for the current transId into a lazily built side view.
	 */
	private ClickableSpan handlerSpan = new ClickableSpan() {
		@Override
		public void onClick(View widget) {
			// Logging happens before the click-lock check, so a click that the lock rejects is
			// still recorded.
			switch (currentType) {
			case INNER_AUTHOR_SAVE:
				saveUserAction("AP_ND_AU_BT014");// [经手人]-保证金预约
				break;
			case INNER_AUTHOR_DRAW:
				saveUserAction("AP_ND_AU_BT032");// [经手人]-支取交易
				break;
			case INNER_AUTHOR_NOTICE_MGR:
				saveUserAction("AP_ND_AU_BT047");// [经手人]-保证金通知存款预约
				break;
			case INNER_AUTHOR_NOTICE_CANCEL:
				saveUserAction("AP_ND_AU_BT062");// [经手人]-支取通知
				break;
			default:
				break;
			}
			if (MEBClickLock.isCanClick(TAG)) {
				if(mSideHandledView == null){
					mSideHandledView = new MEBHandledView(mContext);
					mSideHandledView.setBaseFragment(mBaseFragment);
					mSideHandledView.setRequestOkLinsener(new MEBHandledView.RequestOkLinsener() {
						@Override
						public void onRequestOk() {
							// The side menu is opened only once the handler request succeeds, and
							// only if a base fragment was set.
							if(mBaseFragment != null){
								mBaseFragment.getRightSideMenu().setTitleText(getResources().getString(R.string.c_handler));
								mBaseFragment.getRightSideMenu().setContentView(mSideHandledView,true);
								mBaseFragment.getRightSideMenu().showMenu();
							}
						}
					});
				}
				// Every accepted click issues a fresh request; the side view is created once and
				// reused.
				mSideHandledView.setData(detailViewModel.transId, null);
			}
		}
		 
		@Override
		public void updateDrawState(TextPaint ds) {
			 // Overrides the default link styling so the text is drawn in the blue button colour.
			 ds.setColor(getResources().getColor(R.color.bt_color_blue));  
		}
	};
	
	
	private SpannableString getHandlerSpan(){
		SpannableString  spanString= new SpannableString(" " + getResString(R.string.detail) + " ");
			 // The label is padded with one space on each side, and the span covers only the
			 // label. Example: a two-character label gives length 4 and a span from 1 to 3, so the
			 // spaces are not clickable.
			 spanString.setSpan(handlerSpan, 1, spanString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); 
			 return spanString;
	}
	
	/**
	 * Receives the MEBCommService result for loadMsg; both paths close the progress dialog that
	 * loadMsg opened.
	 */
	private MEBOnTaskFinishListener mTaskFinishListener = new MEBOnTaskFinishListener() {
		
		@Override
		public void onTaskSuccess(Message msg) {
			
			if(mBaseFragment != null){
				mBaseFragment.closeProgressDialog();
			}
			// Safe to cast because CODE_MSG is the only request issued through this listener's
			// service.
			MEBEntMsgBoardQueryListResultsModel resultsModel = (MEBEntMsgBoardQueryListResultsModel) msg.obj;
			setMsgList(resultsModel.messageList);
		}
		
		@Override
		public void onTaskFault(Message msg) {
			
			if(mBaseFragment != null){
				mBaseFragment.closeProgressDialog();
				// Error handling is delegated to the fragment, and the message cell keeps its
				// previous content.
				mBaseFragment.onTaskFault(msg);
			}
		}
	};
	
	/**
	 * Controls the inline cell's more action and the top-right action separately; init passes
	 * (false, true).
	 */
	private void setMsgVisiable(boolean isMsgShow,boolean isTopShow){
		getMsgCellView().setMoreVisable(isMsgShow);
		tv_top_right.setVisibility(isTopShow ? View.VISIBLE : View.GONE);
	}
	
	private void loadMsg() {
		// Opens a progress dialog with the loading text; mTaskFinishListener closes it on success
		// or failure.
		mBaseFragment.showProgressDialog(getResString(R.string.net_loadding_data));
		mBaseFragment.showProgressDialog(mContext.getString(R.string.net_loadding_data));
		MEBEntMsgBoardQueryListParamsModel params = new MEBEntMsgBoardQueryListParamsModel();
		params.transId = detailViewModel.transId;
		// The query is keyed by the transaction id of the record shown, and the reply arrives on
		// mTaskFinishListener.
		mCommService.getMsgBoardListQuery(params, MEBEntMsgBoardQueryListResultsModel.class, CODE_MSG);
	}
	
	/**
	 * Black and bold, used for deposit and available amounts and for the notice amount in draw
	 * records.
	 */
	private CharacterStyle blockSpan = new CharacterStyle() {  
		  
	    @Override  
	    public void updateDrawState(TextPaint tp) {  
	        tp.setColor(Color.BLACK);  
	        tp.setFakeBoldText(true); // true为粗体，false为非粗体  
	    }  
	};  
	/**
	 * Bold and in the red text colour, used for withdrawal amounts and the notice amount in notice
	 * records.
	 */
	private CharacterStyle redSpan = new CharacterStyle() {  
		  
	    @Override  
	    public void updateDrawState(TextPaint tp) {  
	        tp.setFakeBoldText(true); // true为粗体，false为非粗体  
	        tp.setColor(getResources().getColor(R.color.color_red_text));  
        
	    }  
	};  
	
	private CharSequence getAmountString(String amount,String currencyCode,CharacterStyle spanStyle){
		// Only null returns early; callers that pass through filterNull hand an empty string on to
		// transMoneyFormat instead.
		if(amount == null){
			return "";
		}
		String trfString = MEBPublicUtils.transMoneyFormat(amount, currencyCode);
		SpannableString sString = new SpannableString(trfString);
		// The style covers the whole formatted string, from 0 to its length.
		sString.setSpan(spanStyle, 0, trfString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		return sString;
	}
	
	private String getSaveDepositsMode(String mode){
		if(MEBStringUtil.isEmpty(mode)){
			return "";
		}
		String string = getResString(R.string.time_deposit_saving);
		// "0" gives the appointment label followed by the saving label and "1" gives the time
		// label followed by the saving label; any other non-empty value gives an empty string.
		if("0".equalsIgnoreCase(mode)){
			return getResString(R.string.c_appointment) + string;
		}else if("1".equalsIgnoreCase(mode)){
			return getResString(R.string.c_time) + string;
		}
		return "";
	}
	
	/**
	 * Turns null or empty into "" so the table shows a blank cell instead of the text "null".
	 */
	private String filterNull(String input){
		return MEBStringUtil.isEmpty(input) ? "" : input;
	}
	
	
	/**
	 * 通知存款 账户名称
	 */
	private void mapNoticeAccountName(Map<String, String> map){
		// The six top-table mappers use String maps, and each adds one label and value pair in the
		// order setTableViewTop calls them.
		map.put(getResString(R.string.notice_withdraw_acc_name), detailViewModel.getNoticeAccountName());
	}
	
	/**
	 * 活期 账户名称
	 */
	private void mapAccountName(Map<String, String> map){
		map.put(getResString(R.string.notice_withdraw_current_acc_name), detailViewModel.getAccountName());
	}
	
	
	/**
	 * 通知存款 账号
	 */
	private void mapNoticeAccountNum(Map<String, String> map){
		map.put(getResString(R.string.notice_withdraw_acc_num), detailViewModel.getNoticeAccountNum());
	}
	
	/**
	 * 活期 账号
	 */
	private void mapAccountNum(Map<String, String> map){
		map.put(getResString(R.string.notice_withdraw_current_acc_num), detailViewModel.getAccountNum());
	}
	
	/**
	 * 通知存款 开户行
	 */
	private void mapNoticeActBranchName(Map<String, String> map){
		map.put(getResString(R.string.notice_withdraw_acc_bank), detailViewModel.getNoticeActBranchName());
	}
	/**
	 * 活期 开户行
	 */
	private void mapActBranchName(Map<String, String> map){
		map.put(getResString(R.string.notice_withdraw_current_acc_bank), detailViewModel.getActBranchName());
	}
	
	/**
	 * 1 交易序号
	 */
	private void mapTransId(Map<CharSequence, CharSequence> map){
		// The transaction id is inserted as is, without filterNull, unlike the business id below.
		map.put(getResString(R.string.clientapplynum), detailViewModel.transId);
	}
	
	/**
	 * 2 客户业务编号
	 */
	private void mapBusinessId(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.time_deposits_customer_business_number), filterNull(detailViewModel.businessId));
	}
	
	/**
	 * 3 存入形式
	 */
	private void mapDepositsMode(Map<CharSequence, CharSequence> map){
		// The model's isRealtime code is shown as the deposit method text from
		// getSaveDepositsMode.
		map.put(getResString(R.string.c_deposits_deposit_method), getSaveDepositsMode(detailViewModel.isRealtime));
	}
	
	//4 存入日期
	private void mapDepDate(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.c_save_date), detailViewModel.depDate);
	}
	//5 存款种类
	private void mapDepType(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.storage_type), MEBTransferCode.getNoticeDepositeSavingType(detailViewModel.depType));
	}
	
	//6  货币
	private void mapCurreny(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.currency), MEBTransferCode.getCurreny(detailViewModel.currencyCode));
	}
	
	//7 大村用途 
	private void mapFurInfo(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.c_use), filterNull(detailViewModel.furInfo));
	}
	//8 存入金额
	private void mapDepAmount(Map<CharSequence, CharSequence> map){
		// Deposit amount, formatted for the model's currency and drawn in blockSpan.
		map.put(getResString(R.string.payee_save_amont),getAmountString(filterNull(detailViewModel.depAmount),detailViewModel.currencyCode,blockSpan));
	}
	
	//9 业务类型
	private void mapBuinessType(Map<CharSequence, CharSequence> map){
		// The business type comes from the same transType that selected the table layout.
		map.put(getResString(R.string.send_back_buss_type), getBuinessType(detailViewModel.transType));
	}
	
	//10交易状态
	private void mapTransStatus(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.send_back_trade_state), MEBTransferCode.getTransStatus(detailViewModel.transStatus));
	}
	
	//11首次委托时间
	private void mapFirstConsignDate(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.first_entrust_date), detailViewModel.firstConsignDate);
	}
	
	//12首次处理日期
	private void mapTrfDate(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.cancel_trade_private_time), detailViewModel.trfDate);
	}
	//.授权结束日期
	private void mapLastAuthDate(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.end_authorize_date), detailViewModel.lastAuthDate);
	}
	
	private void mapReturnDate(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.trade_success), detailViewModel.returnDate);
	}
	
	private void mapReturnCode(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.authorize_detail_processing_instruction), detailViewModel.returnCode);
	}
	
	
	
	/**************************************
	 * 支取*************************************/
	//1. 存单序号
	private void mapDepNo(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.manage_notice_deposits_id), detailViewModel.depNo);
	}
	//2.起息日
	private void mapValueDate(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.interest_time), detailViewModel.valueDate);
	}
	//3.利率
	private void mapRate(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.c_rate2), detailViewModel.rate);
	}
	
	//7.可用金额
	private void mapDepAmount2(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.save_deposit_available_money),getAmountString(filterNull(detailViewModel.depAmount),detailViewModel.currencyCode,blockSpan));
	}
	
	//8.通知支取金额
	private void mapNoticeWithdrawAmount(Map<CharSequence, CharSequence> map,CharacterStyle span){
		map.put(getResString(R.string.notify_money),getAmountString(filterNull(detailViewModel.noticeWithdrawAmount),detailViewModel.currencyCode,span));
	}
	
	//6.通知支取编号
	private void mapNoticeNo(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.notify_num), detailViewModel.noticeNo);
	}
	
	//12.支取金额
	private void mapWithdrawAmount(Map<CharSequence, CharSequence> map){
		// The raw withdrawAmount is passed, so a null value shows empty through getAmountString's
		// early return.
		map.put(getResString(R.string.notice_withdraw_money),getAmountString(detailViewModel.withdrawAmount,detailViewModel.currencyCode,redSpan));
	}
	
	//15..到期处理方式
	private void mapEndDateDeal(Map<CharSequence, CharSequence> map){
		// Due handling for save and withdraw records reads dueHandleMode.
		map.put(getResString(R.string.send_back_due_handle_type), MEBTransferCode.getdueHandleModeOfSaveAndWithDraw(detailViewModel.dueHandleMode));
	}
	
	//13.到期处理方式（通知存款）
	private void mapNoticeEndDateDeal(Map<CharSequence, CharSequence> map){
		// The notice-deposit variant reads dueTakeMode with its own code table, under the same
		// label as mapEndDateDeal.
		map.put(getResString(R.string.send_back_due_handle_type), MEBTransferCode.getNoticeDepositeDueTakeMode(detailViewModel.dueTakeMode));
	}
	
	//11. 支取方式
	private void mapWithdrawWay(Map<CharSequence, CharSequence> map){
		String mString = MEBTransferCode.getNoticeDepositeDetailWithdrawType(detailViewModel.withdrawWay);
		map.put(getResString(R.string.withdraw_way_colon),mString);
	}
	
	//16.取款日期
	private void mapWithdrawDate(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.c_withdraw_date), detailViewModel.withdrawDate);
	}
	
	
	
	//通知创建方式
	private void mapNoticeCreatedMode(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.manage_notice_deposits_create_way), MEBTransferCode.getNoticeDepositeNoticeCreatedMode(detailViewModel.noticeCreatedMode));
	}
	
	//通知创建日期
	private void mapNoticeCreatedDate(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.notify_build_date), detailViewModel.noticeCreatedDate);
	}
	
	//通知取款日期
	private void mapNoticeWithdrawDate(Map<CharSequence, CharSequence> map){
		map.put(getResString(R.string.notify_fetch_date), detailViewModel.noticeWithdrawDate);
	}
	
	//在表格末尾添加留言行，右侧容器保存在tag中
	private static void getLastView(MEBDialogSimplTableView simplTableView) {
		// Builds the extra message row: a left label cell of weight 1 and a right container of
		// weight 5 with the value background. The container is stored in the table's tag for
		// setTableViewBottom to fill.
		LinearLayout lineLayout = new LinearLayout(MEBAppContext.getInstance());
		LayoutParams layoutParams = simplTableView.getRowLayoutParams(4);
		lineLayout.setOrientation(LinearLayout.HORIZONTAL);
		TextView tView = simplTableView.createLeftTextView(layoutParams);
		LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
				0, LayoutParams.MATCH_PARENT, 1);
		mLayoutParams.weight = 1;
		lineLayout.addView(tView, mLayoutParams);
		LinearLayout lineLayout2 = new LinearLayout(MEBAppContext.getInstance());
		
		// The left margin equal to the table's border width leaves a gap between the label and the
		// container like the data rows.
		LayoutParams rightParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 5);
		rightParams.leftMargin = simplTableView.getBoundWidth();
		lineLayout2.setLayoutParams(rightParams);
		lineLayout.addView(lineLayout2);
		lineLayout2.setBackgroundColor(simplTableView.getRightTextStyle().bgcolor);
		
		simplTableView.addView(lineLayout, layoutParams);
		tView.setText("留言");
		// The first data row's value cell supplies top and bottom padding, so the message label
		// lines up with the other rows.
		TextView tvRight = simplTableView.getTextViews().get(0)[1];
		
		tView.setPadding(tView.getPaddingLeft(), tvRight.getPaddingTop(), tView.getPaddingRight(), tvRight.getPaddingBottom());
		// The tag is the only reference to this container that setTableViewBottom uses later.
		simplTableView.setTag(lineLayout2);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		//主动清理 
		if(currentType != null && currentType.simplTableView != null)
			ll_content.removeView(currentType.simplTableView);
		// Releases the tables of every kind in the active ViewType's map, not only the current
		// one, so each is rebuilt on next use.
		if(viewType != null){
			Collection<InnerType> values = viewType.transMap.values();
			for (InnerType innerType : values) {
				innerType.release();
			}
		}
		super.onDetachedFromWindow();
	}
	
	private void saveUserAction(String funciton) {
		// Every action is recorded under the same module id; funciton is one of the AUTHOR action
		// codes from the click handlers.
		BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_ND_AU", funciton);		
	}
}
