/*
 * Shows label/value pairs from an ordered map as rows of equal-weight-pair cells. Each row holds
 * columnNum/2 pairs, and every pair is stored in the flat textViewArray in row order. Rows are
 * built only on the first updateDatas (through makeSureView); later updates refill the same
 * TextViews. Row count, column count, heights, widths, bold row and bound width therefore have to
 * be set before the first update. Marker prefixes on a key blank the label, centre the value or
 * hide the pair, and updateStyle restyles cells that already exist from the two TextStyle objects.
 */
package com.welmenix.bocsoft.views.common.table;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.tools.MEBPublicUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 两列多行表格，补充：
 * 支持为偶数列，如四列，则第1、3列相等，第2、4列相等。但是与第1、3不一样。
 */

public class MEBDialogBaseTableView extends LinearLayout {

    private int leftWidth = LayoutParams.WRAP_CONTENT;
    private int rightWidth = LayoutParams.WRAP_CONTENT;
    /**
     * By default the label cell gets 1 part and the value cell 1.5 parts of the free width, so
     * with zero base width the label takes 40%.
     */
    private float leftWeight = 1,rightWeight =1.5f;
    private int tableRowHeight = LayoutParams.WRAP_CONTENT;
    private int tableWidth = LayoutParams.WRAP_CONTENT;
    private int[] rowsHeight;
    private int columnNum = 2;
    /**
     * The gap in pixels left between rows (top margin) and between cells (left margin); 0 means
     * the cells touch.
     */
    protected int bound_width = DEFAULT_BOUND_WIDTH;
    private static final int DEFAULT_BOUND_WIDTH = 0;

    private static final int TV_PADDING_TOP = 15;
    private static final int TV_PADDING_BOTTOM = 15;
    /**
     * These cache the default vertical padding in pixels; -1 means it has not been converted yet.
     */
    private int padding_top = -1;
    private int padding_bottom = -1;
    /**
     * This is compared with the 1-based row number that createRowView receives, and only the value
     * cells of that row are made bold.
     */
    private int boldTextViewPos = -1 ;
    private LayoutParams leftParams, rightParams;

    private Context mContext;
    private int rowsNum;
    private TextStyle lefTextStyle;
    private TextStyle rightTextStyle;
    private Map<? extends CharSequence, ? extends CharSequence> maps;

    /**
     * Flat list with one {label, value} array per pair, in row-major order: row r, pair p sits at
     * r*(columnNum/2)+p, and map entries fill it in that order.
     */
    private List<TextView[]> textViewArray = null;
    private List<View> rowViews;


    public MEBDialogBaseTableView(Context context) {
        super(context);
        mContext = context;
        textViewArray = new ArrayList<TextView[]>();
        init();
    }

    public MEBDialogBaseTableView(Context context, int rowsNum, int height) {
        super(context);
        mContext = context;
        this.rowsNum = rowsNum;
        tableRowHeight = height;
        textViewArray = new ArrayList<TextView[]>();
        init();
    }
    
    public MEBDialogBaseTableView(Context context, AttributeSet attrs) {
        super(context, attrs);

        textViewArray = new ArrayList<TextView[]>();
        mContext = context;
        init();
    }
    
    public void setTableRowNum(int rowsNum) {
        this.rowsNum = rowsNum;
    }

    /**
     * 作用:设置表格列数,必须为偶数
     */
    public void setTableColumnNum(int columnNum) {
        // Each row holds columnNum/2 pairs, so 4 columns give two label/value pairs per row.
        this.columnNum = columnNum;
        if(columnNum%2!=0)
            throw new RuntimeException("列数必须是2的倍数");
    }
    
    public void setTableRowHeight(int rowHeight) {
        tableRowHeight = rowHeight;
    }
   
    /**
     * Gives one height per 0-based row; an entry of 0 falls back to tableRowHeight. Once set, it
     * must have at least rowsNum entries.
     */
    public void setTableRowHeight(int[] rowsHeight){
        this.rowsHeight = rowsHeight;
    }
    
    public void setTableCellWidth(int leftWidth,int rightWidth,float leftWeight,float rightWeight){
        this.leftWidth = leftWidth;
        this.rightWidth = rightWidth;
        this.leftWeight = leftWeight;
        this.rightWeight = rightWeight;
    }

    public void setTableRowWidth(int width) {
        tableWidth = width;
        ViewGroup.LayoutParams mLayoutParams = this.getLayoutParams();
        if (mLayoutParams == null) {
            mLayoutParams = new LayoutParams(tableWidth, LayoutParams.WRAP_CONTENT);
        } else {
            mLayoutParams.width = tableWidth;
        }
        this.setLayoutParams(mLayoutParams);
    }
    
    public void updateDatas(LinkedHashMap<? extends CharSequence, ? extends CharSequence> maps){
        this.maps = maps;
        updateUi();
        
    }
    
    public View getRowView(int rowNum){
        // Returns null when the rows are not built yet or the index is past the last row.
        return rowViews!=null&& rowNum<rowViews.size() ? rowViews.get(rowNum) : null;
    }
    
    public List<View> getRowViews(){
        return rowViews;
    }
    
    public void makeAllRowVisiable(){
        if(rowViews != null){
            for (View view : rowViews) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    private void init() {
        rowViews = new ArrayList<View>();
        this.setOrientation(VERTICAL);
        ViewGroup.LayoutParams mLayoutParams = this.getLayoutParams();
        if (mLayoutParams == null) {
            mLayoutParams = new LayoutParams(tableWidth, LayoutParams.WRAP_CONTENT);
            mLayoutParams.height = LayoutParams.WRAP_CONTENT;
        } else {
            mLayoutParams.width = tableWidth;
            mLayoutParams.height = LayoutParams.WRAP_CONTENT;
        }
        this.setLayoutParams(mLayoutParams);
            // Both styles start gray and 20 px, with 3 px left padding and a transparent
            // background (colour 0).
            lefTextStyle = new TextStyle();
            lefTextStyle.textColor = Color.GRAY;
            lefTextStyle.textSize = 20;
            lefTextStyle.paddingleft = 3;
            lefTextStyle.textGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            lefTextStyle.bgcolor = 0;
            lefTextStyle.bgDrawable = null;

            rightTextStyle = new TextStyle();
            rightTextStyle.textColor = Color.GRAY;
            rightTextStyle.textSize = 20;
            rightTextStyle.paddingleft = 3;
            rightTextStyle.textGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            rightTextStyle.bgcolor = 0;
            rightTextStyle.bgDrawable = null;

    }

    public void makeSureView() {
        // Views are built only while no pair exists, so repeated calls keep the first set of rows.
        // If rowsNum is 0 nothing is built, and updateUi then throws for any non-empty map.
        if (textViewArray == null || textViewArray != null && textViewArray.size()<=0) {
            if(rowsNum>0){
                LayoutParams mParams;
                View row_view;
                for (int n = 0; n < rowsNum; n++) {
                    // The loop index is 0-based for heights, but createRowView receives n+1, which
                    // boldTextViewPos is matched against.
                    mParams = getRowLayoutParams(n);
                    row_view = createRowView(n+1, mParams);
                    rowViews.add(row_view);
                  this.addView(row_view, mParams);
                }
            }
        }
    }

    public List<TextView[]> getTextViews() {
        return textViewArray;
    }

    public LayoutParams getRowLayoutParams(int n) {
        int rowHeight;
        // Falls back to the common row height when no array is set or this row's entry is 0.
        if(rowsHeight == null || rowsHeight[n] == 0){
            rowHeight = tableRowHeight;
        }else{
            rowHeight = rowsHeight[n];
        }
        LayoutParams mParams = new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight);
        // Only rows after the first get the bound gap above them; for example, 4 rows with a 3 px
        // bound get three gaps, 9 px in all.
        if (n != 0) {
            mParams.topMargin = bound_width;
        }
        return mParams;
    }
    
    public View createRowView(int rown, ViewGroup.LayoutParams mLayoutParams){
        LinearLayout row_view = new LinearLayout(mContext);
        row_view.setOrientation(HORIZONTAL);
        // createLeftTextView and createRightTextView overwrite the leftParams and rightParams
        // fields, so those fields must be read only after both calls in the same iteration.
        for (int n = 0; n < columnNum/2; n++) {
            TextView tv_left = createLeftTextView(mLayoutParams);
            TextView tv_right = createRightTextView(mLayoutParams);
            if(rown == boldTextViewPos){
                Typeface tf =Typeface.create("",Typeface.BOLD);  
                 tv_right.setTypeface(tf);  
            }

            // The first pair starts flush with the row edge, and later pairs are separated from
            // the previous value cell by bound_width.
            if(n>0){
            	leftParams.leftMargin = bound_width;
            }else{
            	leftParams.leftMargin = 0;
            }
            row_view.addView(tv_left, leftParams);
            row_view.addView(tv_right, rightParams);
            
            TextView[] tv = {tv_left,tv_right};
            textViewArray.add(tv);
        }
       return row_view;
    }
    
    /**
     * Creates a new leftParams each time, using the configured left width and weight; the caller
     * reads it right after this call.
     */
    public TextView createLeftTextView(ViewGroup.LayoutParams mLayoutParams){
        TextView tv_left = new TextView(mContext);
        setTextViewStyle(tv_left,lefTextStyle);
        leftParams = new LayoutParams(leftWidth, LayoutParams.MATCH_PARENT,leftWeight);
        if (mLayoutParams.height == LayoutParams.WRAP_CONTENT) {
            if(tv_left.getPaddingLeft()>TV_PADDING_TOP){
                tv_left.getPaddingLeft();
            }
            if(tv_left.getPaddingBottom()>TV_PADDING_BOTTOM){
                tv_left.getPaddingBottom();
            }
        }
        return tv_left;
    }

    public TextView createRightTextView(ViewGroup.LayoutParams mLayoutParams){
        TextView tv_right = new TextView(mContext);
        setTextViewStyle(tv_right,rightTextStyle);
        rightParams = new LayoutParams(rightWidth,LayoutParams.MATCH_PARENT,rightWeight);
        // Every value cell is separated from its label by the bound width.
        rightParams.leftMargin = bound_width;
        // Vertical padding is set only for rows that wrap their content. An explicit style
        // paddingTop of 0 or more wins; otherwise the larger of the current padding and the 15 dp
        // default is used. Bottom padding follows the same order with paddingBottom.
        if (mLayoutParams.height == LayoutParams.WRAP_CONTENT) {
            int padding_top;
            if(getRightTextStyle().paddingTop >=0)
                padding_top = getRightTextStyle().paddingTop;
            else if(tv_right.getPaddingTop() > getCellPaddingTop())
                padding_top = tv_right.getPaddingTop();
            else
                padding_top = getCellPaddingTop();
            
            int padding_bottom;
            if(getRightTextStyle().paddingBottom >=0)
                padding_bottom = getRightTextStyle().paddingBottom;
            else if(tv_right.getPaddingBottom() > getCellPaddingTop())
                padding_bottom = tv_right.getPaddingBottom();
            else
                padding_bottom = getCellPaddingTop();

            tv_right.setPadding(tv_right.getPaddingLeft(), padding_top, tv_right.getPaddingRight(), padding_bottom);
        }
        return tv_right;
    }
    /**
     * Converts the 15 dp default to pixels once and caches it in padding_top.
     */
    private int getCellPaddingTop(){
        if (padding_top < 0) {
            padding_top = MEBPublicUtils.dip2px(mContext,TV_PADDING_TOP);
        }
        return padding_top;
    }
    public void setBoundWidth(int width){
        bound_width = width;
    }
    public int getBoundWidth(){
        return bound_width;
    }
    private int getCellPaddingBottom(){
        if (padding_bottom < 0) {
            padding_bottom = MEBPublicUtils.dip2px(mContext,TV_PADDING_BOTTOM);
        }
        
        return padding_bottom;
    }

    private void updateUi() {
        if (maps != null) {
            makeSureView();
            // Throws when there are more entries than pairs; for example, 3 rows of 2 columns give
            // 3 pairs, so a 4-entry map fails. With fewer entries, the pairs left over keep
            // whatever they showed before.
            if(maps.size()>textViewArray.size()){
                throw new RuntimeException("数据超过能显示的做大值["+maps.size()+"."+textViewArray.size()+"]");
            }
            Set<? extends CharSequence> keySet = maps.keySet();
            int n =0;
            TextView[] textViews;
            for (CharSequence key : keySet) {
                textViews = textViewArray.get(n);

                // A null key or one starting with GONE_KEY clears both cells and removes them from
                // layout, while the slot still uses up one pair.
                if(key != null && !key.toString().startsWith(GONE_KEY)){

                    // With a NULL_KEY prefix the label is left empty; otherwise every CENTER_KEY
                    // occurrence is stripped from the shown label.
                    if(key.toString().startsWith(NULL_KEY))
                        textViews[0].setText("");
                    else
                        textViews[0].setText(key.toString().replace(CENTER_KEY,""));
                    // Gravity is set on every update because the views are reused, so a value that
                    // was centred earlier goes back to the style's gravity.
                    if(key.toString().startsWith(CENTER_KEY))
                        textViews[1].setGravity(Gravity.CENTER);
                    else
                        textViews[1].setGravity(rightTextStyle.textGravity);
                    textViews[1].setText(maps.get(key));
                    // Brings back a pair that an earlier update hid; only the label's visibility
                    // is checked, since both cells are always hidden together.
                    if(textViews[0].getVisibility() != VISIBLE){
                        textViews[0].setVisibility(VISIBLE);
                        textViews[1].setVisibility(VISIBLE);
                    }
                }else{
                    textViews[0].setText("");
                    textViews[1].setText("");
                    textViews[0].setVisibility(GONE);
                    textViews[1].setVisibility(GONE);
                }
                
                n++;
            }

        }

    }
    /**
     * 功能：设置每一个单元格的样式
     */
    private void setTextViewStyle(TextView tv,TextStyle textStyle) {
        tv.setTextColor(textStyle.textColor);
        // The size is taken in raw pixels, so TextStyle.textSize is a pixel value, not sp.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textStyle.textSize);
        tv.setBackgroundColor(textStyle.bgcolor);
        tv.setGravity(textStyle.textGravity);
        // Sets top and bottom padding to 0, which is why updateStyle saves the value cell's
        // vertical padding first and puts it back afterwards.
        tv.setPadding(textStyle.paddingleft, 0, 0, 0);
    }

    public void updateStyle(){
        if(textViewArray != null){
            for (int n = 0; n < textViewArray.size(); n++) {
                TextView[] textViews = textViewArray.get(n);

                setTextViewStyle(textViews[0],lefTextStyle);
                // The label cell gets no vertical padding restored, so after restyling it keeps
                // only the left padding from its style.
                int top = textViews[1].getPaddingTop();
                int bottom = textViews[1].getPaddingBottom();
                setTextViewStyle(textViews[1],rightTextStyle);
                textViews[1].setPadding(textViews[1].getPaddingLeft(), top, textViews[1].getPaddingRight(), bottom);
            }
        }
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec;
            // The height limit is dropped (the size is kept but the mode becomes UNSPECIFIED), so
            // the rows are measured at their full content height whatever the parent offers.
            expandSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.UNSPECIFIED);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
    
    public static  final  String NULL_KEY = "*#NUll#*";
    public static  final  String CENTER_KEY = "*#CENTER#*";
    public static  final  String GONE_KEY = "*#GONE#*";

    public TextStyle getLefTextStyle() {
        return lefTextStyle;
    }

    public void setLefTextStyle(TextStyle lefTextStyle) {
        this.lefTextStyle = lefTextStyle;
    }

    public TextStyle getRightTextStyle() {
        return rightTextStyle;
    }

    public void setRightTextStyle(TextStyle rightTextStyle) {
        this.rightTextStyle = rightTextStyle;
    }
    public void setBoldTextViewPos(int pos){
        boldTextViewPos = pos;
    }

    /**
     * Plain holder for cell styling; paddingTop and paddingBottom of -1 mean unset, which makes
     * createRightTextView use its defaults.
     */
    public static class TextStyle{
        public int textColor;
        public float textSize;
        public int paddingleft;
        public int textGravity;
        public int bgcolor;
        public int paddingTop = -1;
        public int paddingBottom =-1;
        public Drawable bgDrawable;
    }
}
