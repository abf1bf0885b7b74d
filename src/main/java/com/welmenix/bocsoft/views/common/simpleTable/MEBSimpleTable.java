/*
 * Builds a plain grid of text cells as a vertical LinearLayout of horizontal rows. Row and column
 * counts come from the counting constructor, which runs init to prepare the shared layout params.
 * setTableData then stores the nested list and builds every row in one pass, so setEven must be
 * called before it to change the widths.
 */
package com.welmenix.bocsoft.views.common.simpleTable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单表格（非右侧弹出框的表格）
 */
public class MEBSimpleTable extends LinearLayout {
    private Context mContext;
    private int rowNum = 0;
    private int columnNum = 0;
    /**
     * One instance of each is shared by every cell and every row, so a change to either object
     * affects all views that use it.
     */
    private LayoutParams textviewParams, linearParams;
    private List<List<String>> tableData;
    
    /**
     *是否均分
     * */
    private boolean isEven;

    public MEBSimpleTable(Context context, int rownum, int columnnum) {
        super(context);
        mContext = context;
        rowNum = rownum;
        columnNum = columnnum;
        init();
    }

    public MEBSimpleTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MEBSimpleTable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    private void init() {
        tableData = new ArrayList<List<String>>();
        // Each cell gets weight 1, so by default the columns split the row width equally.
        textviewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1.0f);
        linearParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.setOrientation(VERTICAL);
        this.setBackgroundColor(mContext.getResources().getColor(R.color.color_red));
        ViewGroup.LayoutParams mLayoutParams = this.getLayoutParams();
        if (mLayoutParams == null) {
            mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else {
            mLayoutParams.width = LayoutParams.MATCH_PARENT;
            mLayoutParams.height = LayoutParams.MATCH_PARENT;
        }
        this.setLayoutParams(mLayoutParams);
    }

    /**
     * 功能：设置每一个单元格的样式
     */
    private void setTextViewStyle(TextView tv) {
        // The padding is 10 dp on the sides and half that (5 dp) above and below.
        int padding = MEBPublicUtils.dip2px(mContext, 10);
        tv.setPadding(padding, padding/2, padding, padding/2);
        tv.setTextColor(mContext.getResources().getColor(R.color.color_black));
        tv.setTextSize(17);
        tv.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
        tv.setGravity(Gravity.LEFT);
    }

    /**
     * 功能：创建固定参数的一行表格
     */
    private View createRow(int rowIndex) {
        LinearLayout row_view = new LinearLayout(mContext);
        row_view.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < columnNum; i++) {
            TextView tv = new TextView(mContext);
            setTextViewStyle(tv);
            // A missing row, a short row or a null list throws here, and the cell is left blank
            // instead, so the data may be smaller than rowNum by columnNum.
            try {
                tv.setText(tableData.get(rowIndex).get(i));
            } catch (Exception e) {
                tv.setText("");
            }
            row_view.addView(tv, textviewParams);
        }
        
        // Each cell gets width 0 so that only the weights decide the split. The third column
        // (index 2) gets weight 1.7; with three columns the total is 3.7, so it takes about 46%
        // and the others about 27% each.
        if(isEven){
        	for (int i = 0; i < columnNum; i++) {
				TextView tmp = (TextView) row_view.getChildAt(i);
				float bili = 1f;
				if (i==2) {
					bili = 1.7f;
				}
        		tmp.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, bili));
			}
        }
        return row_view;
    }
    /**
     * 功能：创建整张表
     */
    private void createTable() {
	    // With no rows or no columns nothing is added.
	    if(rowNum==0||columnNum==0){
	    	return ;
	    }
    	
	    for(int i = 0; i < rowNum; i++){
	        addView(createRow(i),linearParams);
  	    }
    }
    
    /**
     * Each call appends rowNum new rows built from the new data, and the rows already added stay
     * in place.
     */
    public void setTableData(List<List<String>> data){
        tableData = data;
        createTable();
    }
    
    public void setEven(boolean isEven){
    	this.isEven = isEven;
    }
   
}
