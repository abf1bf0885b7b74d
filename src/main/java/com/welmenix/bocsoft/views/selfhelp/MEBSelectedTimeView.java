/*
 * Shows a grid of 24 hour cells that the user toggles, with at most three selected at once. Each
 * cell's tag holds 0 or 1 for its state. selectedTimeCount and selectedTextViewList track the
 * picks, and every click reports the joined picks through the ITimesSet callback. setBackground
 * runs after each change: reaching three picks grays out and disables all other cells, and
 * dropping back to two restores them. setTimePoint preselects cells by their text and
 * clearTimePoint resets every cell. init must run first, since both methods walk textViewArray,
 * which init builds.
 */
package com.welmenix.bocsoft.views.selfhelp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择时间控件
 *
 */

public class MEBSelectedTimeView extends RelativeLayout implements View.OnClickListener{
    private Context mContext;
    /**
     * Built in init in field order, eight through twenty_four and then one through seven;
     * clearTimePoint, setTimePoint and setBackground all walk the cells in this order.
     */
    private TextView[] textViewArray;
    /**
     * 选择时间点个数
     */
    private int selectedTimeCount = 0;
    private TextView tv_eight_clock ;
    private TextView tv_nine_clock ;
    private TextView tv_ten_clock ;
    private TextView tv_eleven_clock ;
    private TextView tv_twelve_clock ;
    private TextView tv_thirteen_clock ;
    private TextView tv_fourteen_clock ;
    private TextView tv_fifteen_clock ;
    private TextView tv_sixteen_clock ;
    private TextView tv_seventeen_clock ;
    private TextView tv_eighteen_clock ;
    private TextView tv_nineteen_clock ;
    private TextView tv_twenty_clock ;
    private TextView tv_twenty_one_clock ;
    private TextView tv_twenty_two_clock ;
    private TextView tv_twenty_three_clock ;
    private TextView tv_twenty_four_clock ;
    private TextView tv_one_clock ;
    private TextView tv_two_clock ;
    private TextView tv_three_clock ;
    private TextView tv_four_clock ;
    private TextView tv_five_clock ;
    private TextView tv_six_clock ;
    private TextView tv_seven_clock ;
    /**声明一个被选中的TextView集合。*/
    public List<TextView> selectedTextViewList = new ArrayList<TextView>();
    /**
     * Set only when setBackground locks the grid at three picks, so the unlock step runs after a
     * lock rather than whenever the count happens to be two.
     */
    private boolean isSelectedMax  = false;
    public MEBSelectedTimeView(Context context , AttributeSet attrs ){
        super(context , attrs );
        // Both constructors store the context before init, because init inflates the layout
        // through mContext.
        this.mContext = context;
        init();
    }

    public MEBSelectedTimeView(Context context){
        super(context);
        this.mContext = context;
        init();
    }

    /**
     * onClick calls this callback on every tap, so it has to be set before the user can touch a
     * cell.
     */
    public void setInterface(ITimesSet iTimeset ){
        this.iTimeset = iTimeset;
    }
    /**设置接口接受选中时间的回调*/
    private ITimesSet iTimeset;
    public interface ITimesSet{
        public void setTime(String time);
    }

    /**
     * 清空所有选中的时点。
     * */
    public void clearTimePoint(){
        // Resets every cell's color, tag and enabled state, including cells disabled by the
        // three-pick lock, then zeroes the counter and flag and empties the selection list.
        for(int k=0;k<textViewArray.length;k++){
            textViewArray[k].setBackgroundColor(getResources().getColor(R.color.color_white));
            textViewArray[k].setTag(0);
            textViewArray[k].setEnabled(true);
        }
        selectedTimeCount = 0;
        isSelectedMax = false;
        selectedTextViewList.clear();
    }
    /**
     * 设置选择时间控件的显示的时间抬点。
     * @param time1
     *  时点
     * @param time2
     *  时点
     * @param time3
     *  时点
     */
    public void setTimePoint(String time1 , String time2 , String time3 , int tTotal){
        // Only the counter and the lock flag are reset here; selectedTextViewList and the cell
        // colors keep whatever they held before the call.
        selectedTimeCount = 0;
        isSelectedMax = false;
        for(int i=0 ; i<textViewArray.length ; i++){
            // The limit is checked once at the start of each cell. With tTotal 2 and two matching
            // cells, the count reaches 2 and the next iteration stops the scan.
            if(tTotal == selectedTimeCount) break;
            // A cell whose text equals more than one of the three strings is counted and added to
            // the list once per match.
            if(time1.equals(textViewArray[i].getText().toString())){
                textViewArray[i].setBackgroundColor(getResources().getColor(R.color.bt_color_blue));
                textViewArray[i].setTag(1);
                selectedTimeCount++;
                selectedTextViewList.add(textViewArray[i]);
            }
            if(time2.equals(textViewArray[i].getText().toString())){
                textViewArray[i].setBackgroundColor(getResources().getColor(R.color.bt_color_blue));
                textViewArray[i].setTag(1);
                selectedTimeCount++;
                selectedTextViewList.add(textViewArray[i]);
            }

            if(time3.equals(textViewArray[i].getText().toString())){
                textViewArray[i].setBackgroundColor(getResources().getColor(R.color.bt_color_blue));
                textViewArray[i].setTag(1);
                selectedTimeCount++;
                selectedTextViewList.add(textViewArray[i]);
            }

        }
        // If exactly three cells matched, this grays out and disables all the others, the same as
        // a third click would.
        setBackground();
    }

    /**
     * 初始化布局，查找控件
     */
    public void init(){
        // Inflates the layout directly into this view, so the findViewById calls below search its
        // children.
        LayoutInflater.from(mContext).inflate(R.layout.selected_time,this);
        tv_eight_clock  = (TextView) this.findViewById(R.id.tv_eight_clock);
        tv_eight_clock.setOnClickListener(this);
        // Every cell starts with tag 0. onClick calls getTag().toString(), so each clickable cell
        // needs a tag set here.
        tv_eight_clock.setTag(0);
        tv_nine_clock  = (TextView) this.findViewById(R.id.tv_nine_clock);
        tv_nine_clock.setOnClickListener(this);
        tv_nine_clock.setTag(0);
        tv_ten_clock  = (TextView) this.findViewById(R.id.tv_ten_clock);
        tv_ten_clock.setOnClickListener(this);
        tv_ten_clock.setTag(0);
        tv_eleven_clock  = (TextView) this.findViewById(R.id.tv_eleven_clock);
        tv_eleven_clock.setOnClickListener(this);
        tv_eleven_clock.setTag(0);
        tv_twelve_clock  = (TextView) this.findViewById(R.id.tv_twelve_clock);
        tv_twelve_clock.setOnClickListener(this);
        tv_twelve_clock.setTag(0);
        tv_thirteen_clock  = (TextView) this.findViewById(R.id.tv_thirteen_clock);
        tv_thirteen_clock.setOnClickListener(this);
        tv_thirteen_clock.setTag(0);
        tv_fourteen_clock  = (TextView) this.findViewById(R.id.tv_fourteen_clock);
        tv_fourteen_clock.setOnClickListener(this);
        tv_fourteen_clock.setTag(0);
        tv_fifteen_clock  = (TextView) this.findViewById(R.id.tv_fifteen_clock);
        tv_fifteen_clock.setOnClickListener(this);
        tv_fifteen_clock.setTag(0);
        tv_sixteen_clock  = (TextView) this.findViewById(R.id.tv_sixteen_clock);
        tv_sixteen_clock.setOnClickListener(this);
        tv_sixteen_clock.setTag(0);
        tv_seventeen_clock  = (TextView) this.findViewById(R.id.tv_seventeen_clock);
        tv_seventeen_clock.setOnClickListener(this);
        tv_seventeen_clock.setTag(0);
        tv_eighteen_clock  = (TextView) this.findViewById(R.id.tv_eighteen_clock);
        tv_eighteen_clock.setOnClickListener(this);
        tv_eighteen_clock.setTag(0);
        tv_nineteen_clock  = (TextView) this.findViewById(R.id.tv_nineteen_clock);
        tv_nineteen_clock.setOnClickListener(this);
        tv_nineteen_clock.setTag(0);
        tv_twenty_clock  = (TextView) this.findViewById(R.id.tv_twenty_clock);
        tv_twenty_clock.setOnClickListener(this);
        tv_twenty_clock.setTag(0);
        tv_twenty_one_clock  = (TextView) this.findViewById(R.id.tv_twenty_one_clock);
        tv_twenty_one_clock.setOnClickListener(this);
        tv_twenty_one_clock.setTag(0);
        tv_twenty_two_clock  = (TextView) this.findViewById(R.id.tv_twenty_two_clock);
        tv_twenty_two_clock.setOnClickListener(this);
        tv_twenty_two_clock.setTag(0);
        tv_twenty_three_clock  = (TextView) this.findViewById(R.id.tv_twenty_three_clock);
        tv_twenty_three_clock.setOnClickListener(this);
        tv_twenty_three_clock.setTag(0);
        tv_twenty_four_clock  = (TextView) this.findViewById(R.id.tv_twenty_four_clock);
        tv_twenty_four_clock.setOnClickListener(this);
        tv_twenty_four_clock.setTag(0);
        tv_one_clock  = (TextView) this.findViewById(R.id.tv_one_clock);
        tv_one_clock.setOnClickListener(this);
        tv_one_clock.setTag(0);
        tv_two_clock  = (TextView) this.findViewById(R.id.tv_two_clock);
        tv_two_clock.setOnClickListener(this);
        tv_two_clock.setTag(0);
        tv_three_clock  = (TextView) this.findViewById(R.id.tv_three_clock);
        tv_three_clock.setOnClickListener(this);
        tv_three_clock.setTag(0);
        tv_four_clock  = (TextView) this.findViewById(R.id.tv_four_clock);
        tv_four_clock.setOnClickListener(this);
        tv_four_clock.setTag(0);
        tv_five_clock  = (TextView) this.findViewById(R.id.tv_five_clock);
        tv_five_clock.setOnClickListener(this);
        tv_five_clock.setTag(0);
        tv_six_clock  = (TextView) this.findViewById(R.id.tv_six_clock);
        tv_six_clock.setOnClickListener(this);
        tv_six_clock.setTag(0);
        tv_seven_clock  = (TextView) this.findViewById(R.id.tv_seven_clock);
        tv_seven_clock.setOnClickListener(this);
        tv_seven_clock.setTag(0);

        // The later loops depend on this array holding every cell, because only these cells are
        // reset, matched, locked or unlocked.
        textViewArray = new TextView[]{tv_eight_clock , tv_nine_clock ,tv_ten_clock,tv_eleven_clock,tv_twelve_clock,
                                        tv_thirteen_clock , tv_fourteen_clock,tv_fifteen_clock,tv_sixteen_clock,tv_seventeen_clock,
                                        tv_eighteen_clock , tv_nineteen_clock,tv_twenty_clock,tv_twenty_one_clock,tv_twenty_two_clock,
                                        tv_twenty_three_clock, tv_twenty_four_clock , tv_one_clock, tv_two_clock,tv_three_clock,
                                        tv_four_clock , tv_five_clock,tv_six_clock,tv_seven_clock };

    }

    /***
     * 点击TextView，改变颜色，设置选中时点。
     * @param view
     */
    @Override
    public void onClick(View view) {
        TextView tv = (TextView) view;
        // Tag 0 means unselected. Any other tag, such as 1, counts as selected and is toggled off.
        if("0".equals(tv.getTag().toString())){
            tv.setBackgroundColor(getResources().getColor(R.color.bt_color_blue));
            tv.setTag(1);
            selectedTimeCount ++;
            // Appending keeps the list in click order, and the callback string below uses that
            // order.
            selectedTextViewList.add(tv);
        }else{
            tv.setBackgroundColor(getResources().getColor(R.color.color_white));
            tv.setTag(0);
            selectedTextViewList.remove(tv);
            // The guard keeps the counter from going below zero.
            if(selectedTimeCount > 0){
                selectedTimeCount -- ;
            }
        }
        // Each selected cell adds its text, then 点, then 、. Cells reading 9 and 14, picked in that
        // order, give "9点、14点、" with a trailing separator, and no selection gives an empty string.
        String timeStr = "";
        for(TextView selectedtv : selectedTextViewList){
            timeStr += selectedtv.getText().toString()+"点" + "、";
        }
        iTimeset.setTime(timeStr);
        setBackground();
        return;
    }

    /**
     * 当选择三个以后，禁用其他的时点。
     */
    private void setBackground(){
        // At three picks every unselected cell is grayed and disabled. Disabled views deliver no
        // clicks, so only a selected cell can be tapped, and clicking cannot push the count past
        // three.
        if(selectedTimeCount == 3){
            isSelectedMax = true;
            for(int i = 0 ; i < textViewArray.length ; i++){
                // Selected cells keep their blue background and stay enabled.
                if(selectedTextViewList.contains(textViewArray[i])){
                }else{
                    textViewArray[i].setBackgroundColor(getResources().getColor(R.color.color_gray_light));
                    textViewArray[i].setEnabled(false);
                }
            }
            return;
        }
        if(isSelectedMax){
            // While locked, one deselection brings the count to exactly two, and that re-enables
            // the unselected cells and turns them white again.
            if(selectedTimeCount == 2){
                isSelectedMax = false;
                for(int i = 0 ; i < textViewArray.length ; i++){
                    if(selectedTextViewList.contains(textViewArray[i])){
                    }else{
                        textViewArray[i].setBackgroundColor(getResources().getColor(R.color.color_white));
                        textViewArray[i].setEnabled(true);
                    }
                }
            }
        }
    }
}
