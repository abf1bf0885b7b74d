/*
 * A ViewGroup that shows items as cards, each one third of its width, and scrolls them sideways by
 * hand. addViews must run first: it builds one card per data item, with a layout chosen by the
 * item's type, and highlights the card at currentPosition. onTouchEvent passes every event to a
 * GestureDetector: its onScroll drags the content and asks the listener for more data, and its
 * onFling starts a snap. On ACTION_UP a short tap selects a card through moveItem and
 * setItemClick, while a longer touch snaps to the nearest third. The shared flags isFling and
 * isScrolling stop a fling, or an animation still running, from also counting as a tap.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.adapter.MEBHorizontalListViewBasePerform;
import com.welmenix.bocsoft.views.common.adapter.MEBHorizontalListViewTextPerform;

import java.util.List;

/**
 * 水平滑动的ViewGroup
 * 
 */
public class MEBHorizontalText extends ViewGroup {
	/**
	 * Must be set through setOnTextItemListener before the user drags a list of more than one item
	 * or taps a card, because onScroll and moveItem call it directly.
	 */
	private MOnItemClickListener itemClickListener;
	private Scroller scroller;
	private Context mContext;
	private GestureDetector gestureDetector;

	/**
	 * Slot of the last ACTION_UP (0 to 2, or -1), written by getClickPosition and read by
	 * moveItem.
	 */
	private int position;
	/**
	 * Uptime of the last ACTION_DOWN; moveItem compares it with pastTime to tell a tap from a
	 * drag.
	 */
	private long startTime;
	private long pastTime;
	private View clickView;
	/**
	 * Index of the highlighted child; setItemClick resets this child before it highlights the next
	 * one.
	 */
	private int currentPosition = 0;
	private List<? extends MEBHorizontalListViewBasePerform> dataList;

	/**
	 * Scratch fields that addViews reuses for each card it builds; afterwards they point at the
	 * last card.
	 */
	private LinearLayout convertView;
	private MEBHorizontalListViewBasePerform textPerform;
	private LinearLayout ll_acc_query_result_bottom;
	private TextView query_opening_bank;
	private TextView query_acc_name;
	private TextView account_num_currency;
	private TextView account_num_name;

	public MEBHorizontalText(Context context) {
		super(context);
		mContext = context;
		scroller = new Scroller(getContext());
		listener = new MyOnGestureListener();
		gestureDetector = new GestureDetector(mContext, listener);
	}

	public MEBHorizontalText(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		scroller = new Scroller(getContext());
		listener = new MyOnGestureListener();
		gestureDetector = new GestureDetector(mContext, listener);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// Each child is measured with this view's own specs, not with a third of the width;
		// onLayout still places it in a third.
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			v.measure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Child i spans the i-th third: at width 900, child 0 sits at 0-300 and child 2 at
		// 600-900, and later children lie past the right edge until scrolled in. A lone child is
		// shifted one third to 300-600, the middle slot.
		for (int i = 0; i < getChildCount(); i++) {
			if(getChildCount() == 1) {
				LinearLayout v = (LinearLayout) getChildAt(i);
				v.layout(getWidth() * i / 3 + getWidth() / 3, 0, getWidth()
						* i / 3 + getWidth() * 2 / 3, getHeight());
			}else {
				LinearLayout v = (LinearLayout) getChildAt(i);
				v.layout(getWidth() * i / 3, 0, getWidth()
						* i / 3 + getWidth() / 3, getHeight());
			}
		}
	}

	public void setOnTextItemListener(MOnItemClickListener itemListener) {
		itemClickListener = itemListener;
	}
	
	/**
	 * setOnItemClickListener receives the selected card and its index; canLoadingMore and
	 * onLoadingMore are called from onScroll during forward drags.
	 */
	public static interface MOnItemClickListener {
		public void setOnItemClickListener(View view, int position);
		public boolean canLoadingMore();
		public void onLoadingMore();
	}
	
	class MyOnGestureListener implements GestureDetector.OnGestureListener {

		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}

		@Override
		public void onShowPress(MotionEvent e) {
			
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return false;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			// A single item never scrolls, and returning false leaves the event unhandled.
			if (dataList != null && dataList.size() != 1) {
				// A backward drag (negative distanceX) stops once the content is pulled a third of
				// the width to the right, which leaves one blank slot; the bound is checked before
				// each step, so the last step can end a little past it.
				if (distanceX < 0 && -getScrollX() < getWidth() / 3) {
					scrollBy((int) distanceX, 0);
				}
				// A forward drag stops when the last two children fill the first two slots: 5
				// children at width 900 stop at scrollX 900.
				if (distanceX > 0 && getScrollX() < (getChildCount() - 2) * getWidth()/3) {
					scrollBy((int) distanceX, 0);
				}
				View lastView = getChildAt(getChildCount() - 1);
				int[] location = new int[2];
				lastView.getLocationOnScreen(location);
				// Once the last card's left edge on screen is left of half the width, each further
				// forward step asks for more data for as long as canLoadingMore returns true.
				if (distanceX > 0 && location[0] < getWidth() / 2 && itemClickListener.canLoadingMore()) {
					itemClickListener.onLoadingMore();
				}
				return true;
			}
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) {
			// Does nothing until addViews has set dataList.
			if (dataList != null && dataList.size() != 1) {
				// Set here so that the ACTION_UP ending this fling skips moveItem; onTouchEvent
				// hands the event to the detector before it reads isFling.
				isFling = true;
				// Rounds scrollX to the nearest third: width 900 and scrollX 400 give
				// (400+150)/300 = 1.
				int moveId = (getScrollX() + getWidth() / 6) / (getWidth() / 3);
				int nextId = -1;
				// If neither case holds, nextId stays -1, which targets scrollX -width/3. At
				// scrollX 100, width 900 and positive velocity, moveId is 0 and the distance is
				// -300-100 = -400.
				if (moveId > 0 && velocityX > 0) {
					nextId = moveId;
				} else if (moveId < getChildCount() && velocityX < 0) {
					nextId = moveId;

				}
				if (nextId >= getChildCount() - 1) {
					nextId = getChildCount() - 1;
				}

				int distance = getWidth() * nextId / 3 - getScrollX();
				// The duration in milliseconds equals the distance in pixels.
				scroller.startScroll(getScrollX(), getScrollY(), distance, 0,
						Math.abs(distance));
				invalidate();
			}
			return false;
		}
	}

	private GestureDetector.OnGestureListener listener;
	private boolean isScrolling = false;
	private boolean isFling = false;

	/**
	 * Maps x to a slot of width/3. A point exactly on a boundary belongs to the slot on its right:
	 * width 900 and x 300 give 1. A point past the third slot gives -1.
	 */
	public int getClickPosition(MotionEvent event) {
		int viewWid = getWidth() / 3;
		float disX = event.getX();
		position = -1;
		if (disX < viewWid) {
			position = 0;
		} else if (disX < viewWid * 2 && disX >= viewWid) {
			position = 1;
		} else if (disX < viewWid * 3 && disX >= viewWid * 2) {
			position = 2;
		}
		return position;
	}

	public void moveItem(int position) {
		// Nearest third, computed as in onFling; distance is the scroll that snaps to it.
		int moveId = (getScrollX() + getWidth() / 6) / (getWidth() / 3);
		int distance = getWidth() * moveId / 3 - getScrollX();
		pastTime = SystemClock.uptimeMillis();
		// A touch released within 150 ms of ACTION_DOWN on one of the three slots counts as a tap
		// once addViews has set dataList; longer touches, any before that, and any released past
		// the third slot (position -1) only snap.
		if (pastTime - startTime < 150 && dataList != null && this.position >= 0) {
			if (dataList.size() == 1) {
				// A lone card sits in the middle slot, so only a tap on slot 1 selects item 0.
				if (this.position == 1) {
					clickView = setItemClick(0);
					itemClickListener.setOnItemClickListener(clickView, 0);
				}
			} else {
				// The tapped slot is added to the snapped index: scrollX 300 at width 900 with
				// slot 2 gives 1+2 = 3.
				int nextClickId = moveId + this.position;
				if(nextClickId <= getChildCount() - 1){
					// A negative scroll means the blank slot shows on the left, so slots 1 and 2
					// map to cards 0 and 1, and slot 0 hits nothing.
					if(getScrollX() < 0){
						if(this.position == 1){
							nextClickId = 0;
						}else if(this.position == 2){
							nextClickId = 1;
						}else if(this.position == 0) {//禁止点击空白的那个单位
							return ;
						}
					}
					clickView = setItemClick(nextClickId);
					// currentPosition equals nextClickId here because setItemClick has just stored
					// it.
					itemClickListener.setOnItemClickListener(clickView, currentPosition);
				}else if(dataList != null && dataList.size() == 2){
					if(getScrollX() >=0){
						return ;
					}
					if(this.position == 1){
						nextClickId = 0;
					}else if(this.position == 2){
						nextClickId = 1;
					}else if(this.position == 0){
						return;
					}
					clickView = setItemClick(nextClickId);
					itemClickListener.setOnItemClickListener(clickView, currentPosition);
				}else if(dataList != null && dataList.size() == 1){
					if(getScrollX() < 0){
						if(this.position == 1){
							nextClickId = 0;
						}else{
							return;
						}
					}else if(this.position == 0){
						nextClickId = 0;
					}else{
						return;
					}
					clickView = setItemClick(nextClickId);
					itemClickListener.setOnItemClickListener(clickView, currentPosition);
				}else{
					return;
				}
				// After a tap on a side slot, the content moves one third toward it over width/2
				// ms, and isScrolling blocks further taps until computeScroll sees the animation
				// end.
				if (this.position == 0) {
					isScrolling = true;
					scroller.startScroll(getScrollX(), getScrollY(),
							-getWidth()/3, 0, Math.abs(getWidth()/2));
					invalidate();
				} else if (this.position == 2) {
					isScrolling = true;
					scroller.startScroll(getScrollX(), getScrollY(),
							getWidth()/3, 0, Math.abs(getWidth()/2));
					invalidate();
				}
			} 
		} else {
			// Snap near the start: Java division truncates toward zero, so scrollX -200 at width
			// 900 still gives moveId 0. Since 200 exceeds 150, the target becomes -300 (distance
			// -100), while scrollX -100 snaps back to 0.
			if (moveId == 0 && getScrollX() < 0) {
				if (-getScrollX() > getWidth() / 6) {
					distance = -(getScrollX() + getWidth() / 3);
				}
			}
			scroller.startScroll(getScrollX(), getScrollY(), distance, 0,
					Math.abs(distance));
			invalidate();
		}
	}

	/**
	 * Precondition: dataList is set and not empty, and both position and currentPosition index
	 * existing children. The type of the first item decides which views are reset and shown on
	 * every card.
	 */
	public View setItemClick(int position) {
		View view = getChildAt(position);
		View lastView = getChildAt(currentPosition);
		lastView.setBackgroundResource(R.drawable.hor_text_normal_bg);	
		if(dataList.get(0) instanceof MEBHorizontalListViewTextPerform){
			lastView.findViewById(R.id.account_num_currency).setVisibility(View.INVISIBLE);
			lastView.findViewById(R.id.account_num_name).setVisibility(View.VISIBLE);
			lastView.findViewById(R.id.ll_acc_query_result_bottom).setVisibility(View.GONE);
		}else{
			TextView itemText = (TextView) lastView.findViewById(R.id.billStatus);
			itemText.setTextColor(getResources().getColor(R.color.color_white));
			itemText.setBackgroundResource(R.drawable.red_bg_for_billstatus);
		}
		// The old card's texts turn black and the new card's texts turn white, each after its
		// background is swapped.
		setItemTextColor(getChildAt(currentPosition), 0xFF000000);
		view.setBackgroundResource(R.drawable.hor_text_selected_bg);
		
		if(dataList.get(0) instanceof MEBHorizontalListViewTextPerform){
			view.findViewById(R.id.account_num_currency).setVisibility(View.VISIBLE);
			view.findViewById(R.id.account_num_name).setVisibility(View.INVISIBLE);
			view.findViewById(R.id.ll_acc_query_result_bottom).setVisibility(View.VISIBLE);
		}else{
			TextView itemText = (TextView) view.findViewById(R.id.billStatus);
			itemText.setTextColor(getResources().getColor(R.color.color_red_text));
			itemText.setBackgroundResource(R.drawable.white_bg_for_billstatus);
		}
		setItemTextColor(view, 0xFFFFFFFF);
		currentPosition = position;
		return view;
	}

	@Override
	public void computeScroll() {
		super.computeScroll();
		// Each frame moves to the scroller's x and asks for another frame until the scroller
		// finishes, then clears isScrolling so taps work again.
		if(scroller.computeScrollOffset()) {
			int x = scroller.getCurrX();
			scrollTo(x, 0);
			invalidate();
		}else {
			isScrolling = false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector sees every event first, so onFling can set isFling before the ACTION_UP
		// check below.
		gestureDetector.onTouchEvent(event);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startTime = SystemClock.uptimeMillis();
			break;
		case MotionEvent.ACTION_UP:
			if(!isFling){
				if(!isScrolling) {
					moveItem(getClickPosition(event));
				}
			}
			isFling = false;
			break;

		default:
			break;
		}
		// Always consumes the event, so later events of the same gesture keep arriving here.
		return true;
	}

	private void setItemTextColor(View view, int color){
		if(dataList.get(0) instanceof MEBHorizontalListViewTextPerform){
			TextView itemText = (TextView) view.findViewById(R.id.query_opening_bank);
			itemText.setTextColor(color);
			itemText = (TextView) view.findViewById(R.id.query_acc_name);
			itemText.setTextColor(color);
			itemText = (TextView) view.findViewById(R.id.account_num_currency);
			itemText.setTextColor(color);
			itemText = (TextView) view.findViewById(R.id.account_num_name);
			itemText.setTextColor(color);
		}else{
			TextView itemText = (TextView) view.findViewById(R.id.billMonth);
			itemText.setTextColor(color);
			itemText = (TextView) view.findViewById(R.id.billNo);
			itemText.setTextColor(color);
			itemText = (TextView) view.findViewById(R.id.agreementNo);
			itemText.setTextColor(color);
		}
	}
	public void addViews(List<? extends MEBHorizontalListViewBasePerform> datalists) {
		// Null or empty input only removes the cards.
		if (datalists == null || datalists.size() == 0) {
			removeAllViews();
			return;
		}
		removeAllViews();
		this.dataList = datalists;
		
		for(int i = 0; i < datalists.size(); i++){
			textPerform = datalists.get(i);
			// Cards for MEBHorizontalListViewTextPerform items show account text; all other cards
			// show the bill month, agreement number and bill number.
			if(textPerform instanceof MEBHorizontalListViewTextPerform){
				MEBHorizontalListViewTextPerform mTextPerform = (MEBHorizontalListViewTextPerform) textPerform;
				convertView = (LinearLayout) LayoutInflater
						.from(mContext).inflate(R.layout.item_account_query_result_text, null);
				convertView.setBackgroundResource(R.drawable.hor_text_normal_bg);
				ll_acc_query_result_bottom = (LinearLayout)(convertView.findViewById(R.id.ll_acc_query_result_bottom));
				query_opening_bank = (TextView)(convertView.findViewById(R.id.query_opening_bank));
				account_num_name  = (TextView)(convertView.findViewById(R.id.account_num_name));
				account_num_currency = (TextView)(convertView.findViewById(R.id.account_num_currency));
				query_acc_name  = (TextView)(convertView.findViewById(R.id.query_acc_name));
				ll_acc_query_result_bottom.setVisibility(View.GONE);
				
				String currencyCode = mTextPerform.getCurrency();
				MEBPublicUtils.getCurreny(mContext,currencyCode);
				String openback = mContext.getResources().getString(R.string.acc_open_bank_and_detail);
				query_opening_bank.setText(String.format(openback,mTextPerform.getOpenBack()));
				String anm = mContext.getResources().getString(R.string.acc_num_name);
				account_num_name.setText(String.format(anm,mTextPerform.getAccountNum(),mTextPerform.getCardType()));
				String acc_num_currency = mContext.getResources().getString(R.string.acc_num_currency);
				account_num_currency.setText(
						String.format(acc_num_currency,mTextPerform.getAccountNum(),MEBPublicUtils.getCurreny(mContext,mTextPerform.getCurrency())));
				String arl = mContext.getResources().getString(R.string.acc_name_and_detail);
				query_acc_name.setText(String.format(arl,mTextPerform.getCardType()));
				addView(convertView);
			}else{
				convertView = (LinearLayout) LayoutInflater.from(mContext)
						.inflate(R.layout.item_reconciliation_tab, null);
				TextView itemText = (TextView) convertView
						.findViewById(R.id.billMonth);
				itemText.setText(mContext.getResources().getString(R.string.deposit_month) + ":" + textPerform.billMonth);
				itemText = (TextView) convertView
						.findViewById(R.id.agreementNo);
				itemText.setText(mContext.getResources().getString(R.string.rctl_agreement_no) + ":" + textPerform.agreementNo);
				itemText = (TextView) convertView.findViewById(R.id.billNo);
				itemText.setText(mContext.getResources().getString(R.string.rctl_bill_no) + ":" + textPerform.billNo);
				itemText = (TextView) convertView.findViewById(R.id.billStatus);
				itemText.setVisibility(View.GONE);
				// The status badge is shown only when stauses is "1"; setItemClick restyles it
				// later.
				if( "1".equals(textPerform.stauses)){
					Log.d("MEBHorizontalText","-------->1111");
					itemText.setBackgroundResource(R.drawable.red_bg_for_billstatus);
					itemText.setVisibility(View.VISIBLE);
					itemText.setTextColor(getResources().getColor(R.color.color_white));
				}
				convertView.setBackgroundResource(R.drawable.hor_text_normal_bg);
				addView(convertView);
			}
		}

		// New cards start unscrolled, and a currentPosition out of range falls back to 0: a
		// default of 5 with 3 items highlights card 0.
		scrollTo(0, 0);
		if (currentPosition < 0 || currentPosition > dataList.size() - 1) {
			currentPosition = 0;
		}
		setItemClick(currentPosition);
	}
	
	public int getCurrentPosition() {
		return currentPosition;
	}
	
	/**
	 * Takes effect at the next addViews, which highlights this index; cards already shown are not
	 * restyled.
	 */
	public void setDefaultPosition(int defaultPosition) {
		currentPosition = defaultPosition;
	}
}
