/*
 * Adds two preset looks to the base pair table. setTableMode records a valid mode and then
 * rewrites fields of the two shared TextStyle objects. updateStyle then restyles any cells that
 * already exist. Frame mode colours the container, sets a 1.2 dp bound width and gives the cells
 * their own backgrounds, so the gaps between cells show as border lines.
 */
package com.welmenix.bocsoft.views.common.table;

import android.content.Context;
import android.util.AttributeSet;

import com.welmenix.bocsoft.R;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

/**
 * 右侧弹出框表格
 */
public class MEBDialogSimplTableView extends MEBDialogBaseTableView {
	
    public MEBDialogSimplTableView(Context mContext) {
    	super(mContext);
	}

	public MEBDialogSimplTableView(Context context, int rowsNum, int height) {
        super(context, rowsNum, height);
    }
    
    public MEBDialogSimplTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public static final int MODEL_TABLE_SIMPLE = 0x06;
    public static final int TEXT_PADDING_SIMPLE = 0;
    public static final int MODEL_TABLE_FRAME = 0x08;
    public static final int TEXT_PADDING_FRAME = 8;
    private int tableMode = MODEL_TABLE_SIMPLE;

    /**
     * 作用:设置表格类型：simple：没有边框。frame,有边框
     */
    public void setTableMode(int mode){
        // An unknown mode is ignored, but the current mode's style is still applied again.
        if(mode == MODEL_TABLE_SIMPLE
                || mode == MODEL_TABLE_FRAME)
            tableMode = mode;
        setStyleByMode();
    }

    private void setStyleByMode(){
        if(tableMode == MODEL_TABLE_SIMPLE){
            setSimpleStyel(getLefTextStyle(),getRightTextStyle());
        }else if(tableMode == MODEL_TABLE_FRAME){
            setFrameStyel(getLefTextStyle(),getRightTextStyle());
        }
        updateStyle();
    }

    /**
     * Simple mode sets only padding, colour and size, so background colours or a bound width set
     * earlier by frame mode stay as they were.
     */
    private void setSimpleStyel(TextStyle lefTextStyle,TextStyle rightTextStyle){
       lefTextStyle.paddingleft = TEXT_PADDING_SIMPLE;
       lefTextStyle.textColor = getResources().getColor(R.color.query_result_detail_text_color);
       lefTextStyle.textSize = getResources().getDimension(R.dimen.side_table_left_tsize);

       rightTextStyle.paddingleft = TEXT_PADDING_SIMPLE;
       rightTextStyle.textColor = getResources().getColor(R.color.color_black);
       rightTextStyle.textSize =  getResources().getDimension(R.dimen.side_table_rigth_tsize);

    }

    private void setFrameStyel(TextStyle lefTextStyle,TextStyle rightTextStyle){
        setBackgroundColor( getResources().getColor(R.color.table_frame));
        // Margins use bound_width only when rows are created, so frame mode should be set before
        // the first updateDatas for the inner lines to appear.
        setBoundWidth(MEBPublicUtils.dip2px(getContext(), 1.2f));
        // Outer padding equal to the bound width makes the outer border as thick as the lines
        // between cells.
        setPadding(bound_width,bound_width,bound_width, bound_width);
        // Both label and value text start 8 dp in from the coloured cell edge.
        lefTextStyle.paddingleft = MEBPublicUtils.dip2px(getContext(), TEXT_PADDING_FRAME);
        lefTextStyle.textColor = getResources().getColor(R.color.query_result_detail_text_color);
        lefTextStyle.textSize = getResources().getDimension(R.dimen.side_table_left_tsize);
        lefTextStyle.bgcolor = getResources().getColor(R.color.side_table_name_bg);

        rightTextStyle.paddingleft = MEBPublicUtils.dip2px(getContext(), TEXT_PADDING_FRAME);
        rightTextStyle.textColor = getResources().getColor(R.color.color_black);
        rightTextStyle.textSize =  getResources().getDimension(R.dimen.side_table_rigth_tsize);
        rightTextStyle.bgcolor =  getResources().getColor(R.color.side_table_value_bg);
    }

}
