/*
 * Draws a row of equal-width segments inside a border, with a highlight block that slides from the
 * old segment to the new one while the two labels' colours blend. setButtonText supplies the
 * labels and resets the selection to the first segment, and onDraw lazily builds one rect per
 * label and reuses them. A tap on another segment only reports onItemClickConfirm and stores a
 * pending action. confirmChange runs that action, which starts the Scroller slide, then sets the
 * selection and calls onItemClick. computeScroll copies the Scroller's x into slideOffset each
 * frame and snaps to the exact end position when the Scroller finishes.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 滑动选择按钮
 */
public class MEBSlidButtonView extends View {
    private Paint paint;
    /**
     * Number of segments; set only by setButtonText, so it always equals the length of
     * btsStringList.
     */
    private int count = 0;
    private List<RectF> btRectList;
    /**
     * Selected segment index; stays -1 until a non-empty label list is set.
     */
    private int selctPos = -1;
    /**
     * Horizontal shift in pixels of the highlight from the rect at oldPos; grows from 0 to
     * scrollOff during a slide and keeps its final value afterwards, which leaves the highlight on
     * newPos.
     */
    private float slideOffset;
    private String[] btsStringList;

    private float textSize = 22;
    private int mTextNormalColor = Color.BLACK;
    private int mTextSelectColor = Color.WHITE;
    /**
     * Shared text baseline for every label, valid because all segment rects have the same top and
     * bottom.
     */
    private float baseline;

    /**
     * Border width in pixels, used both as the outer inset and as the gap between neighbouring
     * segments.
     */
    private float bound = 1;
    private float Round = 3;//圆角


    private int boundColor = Color.GRAY;
    private int itemNormalColor = Color.WHITE;//默认的按钮背景颜色
    private int itemSelectColor = Color.RED;//默认的按钮选择时的背景颜色

    //滑动动画
    private Scroller mScroller;
    private int dur = 100;
    /**
     * Total pixel distance of the running slide, negative when moving left; reset to 0 when the
     * slide ends.
     */
    private int scrollOff = 0;
    /**
     * Start and target segment of the last slide; the highlight is always drawn from oldPos's rect
     * plus slideOffset.
     */
    private int oldPos,newPos;
    /**
     * True from startInnerAnimation until computeScroll sees the Scroller finish.
     */
    private boolean isAnimationIng = false;

    private SwitchItemClickListener itemClickListener;
    /**
     * Pending selection change created by a tap and run once by confirmChange.
     */
    private Runnable cofrimRunnable;

    public MEBSlidButtonView(Context context) {
        super(context);
        init();
    }

    public MEBSlidButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MEBSlidButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    private void init() {
        // Runs before initScroller: with no labels count stays 0, so the abortAnimation call
        // inside is skipped and the still-null Scroller is never touched.
        setButtonText();
        btRectList = new ArrayList<>();
        paint=getInnerPaint();
        initScroller();
        // Overrides the field's default of 100 ms.
        setAnimationDuration(200);
    }

    /**
     * 设置按钮点击的文字
     */
    public  void setButtonText(String... btStrings) {
        // A null list becomes empty, so count is 0 and onDraw draws only the border.
        if(btStrings == null) {
            btStrings = new String[0];
        }
        btsStringList = btStrings;
        count = btStrings.length;
        // A non-empty list resets the selection to the first segment and cancels any slide; an
        // empty list leaves the previous selection fields as they were.
        if (count >0){
            selctPos = 0;
            oldPos = 0;
            newPos = 0;
            slideOffset = 0;
            mScroller.abortAnimation();
            scrollOff = 0;
            isAnimationIng = false;
        }
        invalidate();
    }

    /**
     * 设置按钮中文字的大小 默认 22
     */
    public void setTextSize(int unit, float size) {
        Context c = getContext();
        Resources r;
        if (c == null)
            r = Resources.getSystem();
        else
            r = c.getResources();
        // Converts the size from the given unit to pixels; nothing redraws here, so it shows on
        // the next draw.
        textSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
    }

    /**
     * //描边(边界)的宽度 默认=1
     */
    public void setBoundWidth(float bound) {
        this.bound = bound;
    }

    /**
     * //圆角
     */
    public void setCorner(float r) {
        Round = r;
    }

    /**
     * 设置控件中个部分的颜色 颜色的支持在以下三种颜色搭配使用时较好
     * @param boundColor 默认Color.GRAY
     * @param itemNormalColor 默认Color.WHITE
     * @param itemSelectColor 默认Color.RED
     */
    public void setViewColor(int boundColor, int  itemNormalColor, int itemSelectColor) {
        this.boundColor = boundColor;
        this.itemNormalColor = itemNormalColor;
        this.itemSelectColor = itemSelectColor;
    }

    /**
     * 设置控件中文字的颜色 默认 normalColor 黑色  SelectColor 白色
     */
    public void setTextColor( int  normalColor, int SelectColor) {
        mTextNormalColor = normalColor;
        mTextSelectColor = SelectColor;
    }

    //获取画笔
    private Paint getInnerPaint() {
        // Created once and shared by all drawing; onDraw changes its colour, text size and
        // alignment in place each time.
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.LTGRAY);
            paint.setStyle(Paint.Style.FILL);
        }
        return paint;
    }

    protected void onDraw(Canvas canvas) {
        int with = getMeasuredWidth();
        int height = getMeasuredHeight();

        // The whole view is filled with the border colour; segments drawn on top leave it visible
        // as the outer border and the gaps.
        paint.setColor(boundColor);
        RectF bgRectF = new RectF(0, 0, with, height);
        canvas.drawRoundRect(bgRectF, Round, Round, paint);


        //设置每一个按钮的范围
        paint.setColor(itemNormalColor);
        // Rects are rebuilt only when the label count differs from the cached list size; a new
        // view size or bound with the same count keeps the old rects.
        if (btRectList.size() != count) {
            btRectList = new ArrayList<>();
            RectF rect = new RectF(
                    this.bound,
                    this.bound,
                    with -this.bound,
                    height -this.bound);
            // Example: width 304, bound 1, count 3 gives an inner width of 302, less 2 gaps = 300,
            // so each segment is 100 wide with lefts at 1, 102 and 203.
            float itemWith = (rect.right - rect.left - (count - 1) * bound) / count;
            RectF rect1 = new RectF(
                    rect.left,
                    rect.top,
                    rect.left + itemWith,
                    rect.bottom);
            for (int index = 0; index < count; index++) {
                RectF rect2 = new RectF(rect1);
                rect2.left += (this.bound + itemWith) * index;
                rect2.right += (this.bound + itemWith) * index;
                btRectList.add(rect2);
            }
        }

        //画底边
        for (int index = 0; index < count; index++) {
            RectF rect = btRectList.get(index);
            // End segments get a rounded rect plus the getRectF overlay, which squares the corners
            // facing the middle; with a single segment there is no overlay, so all four corners
            // stay round.
            if (index == 0||index == count -1) {
                canvas.drawRoundRect(rect, Round, Round, paint);

                RectF rectF = getRectF(rect,index);
                if ( rectF != null) {
                    canvas.drawRoundRect(rectF, 0, 0, paint);
                }
            } else {
                canvas.drawRoundRect(rect, 0, 0, paint);
            }
        }


        //画红色的选择项框
        if (selctPos >=0 && selctPos < btRectList.size()) {
            // Starts from oldPos, widened by bound on each side and full height so it also covers
            // the border; e.g. width 100, bound 1, slide 0 to 2 gives scrollOff 202, moving the
            // left edge from 0 to 202, which is segment 2's left (203) minus bound.
            RectF redRectF = new RectF(btRectList.get(oldPos));

            redRectF.top = 0;
            redRectF.left -= bound;
            redRectF.right += bound;
            redRectF.bottom = height;

            float w = redRectF.width();
            redRectF.left += slideOffset;
            redRectF.right = redRectF.left + w;

            paint.setColor(itemSelectColor);
            // Corner shape follows selctPos, which during a slide is already the target index.
            if (selctPos == 0 || selctPos == count -1) {
                canvas.drawRoundRect(redRectF, Round, Round, paint);

                RectF rectF = getRectF(redRectF, selctPos);
                if (rectF != null) {
                    canvas.drawRoundRect(rectF, 0, 0, paint);
                }
            } else {
                canvas.drawRoundRect(redRectF, 0, 0, paint);
            }
        }
        paint.setTextSize(textSize);
        paint.setColor(mTextNormalColor);
        paint.setTextAlign(Paint.Align.CENTER);//使文本居中

        for (int i = 0; i < btsStringList.length; i++) {
            // During a slide both labels are skipped here (the target is selctPos, set by
            // actionClick just after the slide starts) and drawn below with blended colours.
            if(isAnimationIng && i == oldPos ){
                continue;
            }
            if( i == selctPos){
                continue;
            }
            String name = btsStringList[i];
            RectF rectF = btRectList.get(i);
            getBaseline(paint, rectF);
            canvas.drawText(name, rectF.centerX(), baseline, paint);
        }

        if(!isAnimationIng){
            // 没有按钮时不画选中文字
            if (selctPos >= 0 && selctPos < btsStringList.length && selctPos < btRectList.size()) {
                paint.setColor(mTextSelectColor);
                getBaseline(paint, btRectList.get(selctPos));
                canvas.drawText(btsStringList[selctPos], btRectList.get(selctPos).centerX(), baseline, paint);
            }
        } else {
            float f;
            if(scrollOff == 0){
                f = 1f;
            } else {
                // Slide fraction from 0 to 1; slideOffset and scrollOff share a sign, so leftward
                // slides also give a positive fraction.
                f = slideOffset /((float)scrollOff);
            }
            // Only the RGB channels are blended and alpha is forced to 255; e.g. black normal,
            // white selected and f = 0.5 give dR = 127, so the new label is (127,127,127) and the
            // old one (128,128,128).
            int toR = (mTextSelectColor & 0xff0000) >> 16;
            int toG = (mTextSelectColor & 0xff00) >> 8;
            int toB = (mTextSelectColor & 0xff);
            int fromR = (mTextNormalColor & 0xff0000) >> 16;
            int fromG = (mTextNormalColor & 0xff00) >> 8;
            int fromB = (mTextNormalColor & 0xff);
            int dR = (int) ((toR - fromR ) * f);
            int dG = (int) ((toG  -fromG ) * f);
            int dB = (int) ((toB  -fromB ) * f);
            int argb = Color.argb(255, fromR + dR, fromG + dG, fromB + dB);
            int unArgb= Color.argb(255, toR - dR, toG - dG, toB - dB);
            paint.setColor(argb);
            canvas.drawText(btsStringList[newPos], btRectList.get(newPos).centerX(), baseline, paint);
            paint.setColor(unArgb);
            canvas.drawText(btsStringList[oldPos], btRectList.get(oldPos).centerX(), baseline, paint);
        }
    }

    private void getBaseline(Paint paint, RectF rectF) {
        // Computed only while baseline is not positive, so later text size changes do not move it;
        // centres the text box vertically inside the rect (fontMetrics.top is negative).
        if (!(baseline > 0)) {
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            baseline = rectF.top +  (rectF.bottom - rectF.top - fontMetrics.bottom + fontMetrics.top)/2 - fontMetrics.top;
        }
    }


    /**
     * Returns a copy of an end rect with its outer quarter cut off, so drawing it unrounded
     * squares the two inner corners and leaves the outer ones round; null for middle positions and
     * when there is one segment.
     */
    private RectF getRectF(RectF rectF,int pos) {
        RectF resultRectF = null;
        if (count!= 1){
            if (pos == 0){
                resultRectF = new RectF(rectF);
                resultRectF.left += rectF.width()/4;
            }else if (pos == count -1){
                resultRectF = new RectF(rectF);
                resultRectF.right -= rectF.width()/4;
            }
        }

        return resultRectF;
    }

    public void confirmChange(){
        // Runs the pending change at most once; with nothing pending this does nothing.
        if (cofrimRunnable != null){
            cofrimRunnable.run();
        }
        cofrimRunnable = null;

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                // Hit test on ACTION_DOWN; a tap on the current selection changes nothing.
                for (RectF rectF : btRectList) {
                    if (rectF.contains(x, y)) {
                        final int select = btRectList.indexOf(rectF);
                        if (selctPos != select) {
                            // Captured so the slide starts from the segment that was selected at
                            // tap time.
                            final int previousPos = selctPos;
                            // A later tap on another segment replaces this pending action before
                            // it is confirmed.
                            cofrimRunnable = new Runnable() {
                                public void run() {
                                    startInnerAnimation(previousPos,select);
                                    actionClick(select);
                                }
                            };
                            // Only the confirm callback fires here; the selection and onItemClick
                            // wait for confirmChange.
                            if (itemClickListener != null){
                                itemClickListener.onItemClickConfirm(select,btsStringList[select]);
                            }
                        }
                        break;
                    }
                }
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Sets the selection, redraws and reports the new index and its label to onItemClick.
     */
    private void actionClick(int pos){
        selctPos = pos;
        invalidate();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(selctPos,btsStringList[selctPos]);
        }
    }


    public int getSelectPos(){
        return selctPos ;
    }

    public void setSwitchItemClickListener(SwitchItemClickListener mClickListener){
        this.itemClickListener = mClickListener;
    }

    public interface SwitchItemClickListener {
        void onItemClick(int position, String text);
        void onItemClickConfirm(int position, String text);
    }

    /**
     * Selects directly, with no confirm step and no onItemClickConfirm; out-of-range positions are
     * ignored.
     */
    public void performClick(int pos) {
        if (pos < 0 || count < 0 || pos >= count) {
            return;
        }

        if (btRectList != null && btRectList.size() > 0) {
            startInnerAnimation(selctPos, pos);
        } else {
            // Before the first draw there are no rects to measure a slide, so the highlight is
            // placed on pos with zero offset.
            oldPos = pos;
            newPos = pos;
            slideOffset = 0;
        }
        actionClick(pos);
    }


    //动画部分
    public void setAnimationDuration(int dur){
        this.dur = dur;
    }

    private void initScroller(){
        this.mScroller = new Scroller(getContext(), new LinearInterpolator() );
    }



    @Override
    public void computeScroll() {
        // True while the Scroller runs; its x becomes slideOffset and postInvalidate draws the
        // next frame, which calls computeScroll again.
        if(this.mScroller.computeScrollOffset()){
            int currX = this.mScroller.getCurrX();
            this.slideOffset = currX;
            postInvalidate();
        }else if(isAnimationIng){
            // After the Scroller finishes, snap to the exact float distance (scrollOff was
            // truncated to int) and end the slide so onDraw shows the selected label normally.
            float f = newPos- oldPos ;
            this.slideOffset = (btRectList.get(0).width()+this.bound ) * f;
            scrollOff = 0;
            isAnimationIng = false;
            postInvalidate();
        }
        super.computeScroll();
    }

    private void startInnerAnimation(int from, int to){
        oldPos = from;
        newPos = to;
        float f = newPos- oldPos ;
        // One step is a segment width plus the gap, times the index difference.
        scrollOff = (int) ((btRectList.get(0).width()+this.bound ) * f);
        isAnimationIng = true;
        this.mScroller.startScroll(0,0,scrollOff, 0,dur);
        postInvalidate();
    }

    //这里只是一个示例
    public static class RoundShape extends RectShape {
        private float round = 30;
        private RectF mRectF = new RectF(0,0,0,0);
        @Override
        protected void onResize(float width, float height) {
            super.onResize(width, height);
            mRectF.right = width;
            mRectF.bottom = height;
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            Path path = new Path();
            path.addRoundRect(mRectF, new float[]{round,round,round,round, round,round,round,round}, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }

        private void createStateDrawable() {
            // Builds a state list using red RoundShape drawables when pressed and yellow ones
            // otherwise.
            StateListDrawable mListDrawable = new StateListDrawable();
            ShapeDrawable normalDrawable = new ShapeDrawable(new RoundShape());
            normalDrawable.getPaint().setColor(Color.YELLOW);
            ShapeDrawable selectDrawable = new ShapeDrawable(new RoundShape());
            selectDrawable.getPaint().setColor(Color.RED);
            mListDrawable.addState(new int[]{android.R.attr.state_pressed}, selectDrawable);
            mListDrawable.addState(new int[]{}, normalDrawable);
        }
    }
}
