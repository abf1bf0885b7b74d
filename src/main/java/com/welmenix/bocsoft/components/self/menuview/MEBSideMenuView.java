/*
 * Provides a full-size overlay that slides a content panel in from the left or right edge over a
 * dimmed black cover, and slides it back out when the cover or the area around the panel is
 * tapped. Callers install the panel with setContentView, which also fixes the side, then toggle it
 * with showMenu and hiddenMenu. The isHidden flag makes both calls do nothing when the menu is
 * already in the requested state. After hiding, the cover's fade-out listener is what finally sets
 * the whole view GONE. Each hide notifies an optional hidden listener and then one of two
 * callbacks, chosen by a close-button flag the caller sets beforehand.
 */
package com.welmenix.bocsoft.components.self.menuview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

public class MEBSideMenuView extends RelativeLayout {
    private View cover;
    private RelativeLayout container;
    private View contentView;
    /**
     * Translations are measured in fractions of the container's own size, so -1 means one full
     * panel width off to the left and 1 means one full width off to the right.
     */
    private TranslateAnimation transFromLeft_show;
    private TranslateAnimation transFromLeft_hidden;
    private TranslateAnimation transFromRight_show;
    private TranslateAnimation transFromRight_hidden;
    private TranslateAnimation transFromTop_show;
    private TranslateAnimation transFromTop_hidden;
    private AlphaAnimation alphaAnimation_hidden;
    private AlphaAnimation alphaAnimation_show;
    /**
     * Milliseconds for every animation; it is read only when initAnimation builds them, so changes
     * must go through setAnimationDuration.
     */
    private int animationDuration = 300;

    /**
     * True while the menu is hidden or hiding; it guards showMenu and hiddenMenu against repeated
     * calls and flips at the start of each transition, not when the animation ends.
     */
    private boolean isHidden = true;
    /**
     * Side chosen by the last setContentView call; it decides both the panel's edge alignment and
     * which pair of slide animations runs.
     */
    private boolean isFromRight = false;
    /**
     * The caller sets this before hiding to route the result to onCloseClick instead of
     * onCoverAreaClick; hiding does not reset it.
     */
    private boolean isCloseBtnClick = false;

    private OnMenuHiddenListener onHiddenListener;
    protected Context mContext;
    protected SideMenuCallBack mCallBack;

    public MEBSideMenuView(Context context) {
        super(context);
        init(context, null);
    }

    public MEBSideMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MEBSideMenuView(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // Inflates the layout into this view itself, so the cover and container lookups below find
        // its children.
        inflate(context, R.layout.layout_side_menu, this);
        cover = findViewById(R.id.layout_side_cover);
        cover.setBackgroundColor(Color.BLACK);
        container = (RelativeLayout) findViewById(R.id.layout_side_container);

        // Starts hidden to match isHidden being true; showMenu makes the view visible again.
        setVisibility(GONE);

        initListener();
        initAnimation();
    }

    private void initListener() {
        OnClickListener mListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only taps on the container outside the panel are recorded; taps on the cover
                // just hide. Taps inside the panel never reach here because setContentView gives
                // the panel its own click listener.
                if (v == container) {
                    MEBCollectComm.saveUserAction(getContext(), MEBCollectComm.CODE_RIGHT_SIDE_CLOSE_OTHER);
                }
                hiddenMenu();
            }
        };
        cover.setOnClickListener(mListener);
        container.setOnClickListener(mListener);
    }

    private void initAnimation() {
        // 从左边滑出
        transFromLeft_show = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, -1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        transFromLeft_show.setDuration(animationDuration);
        // Fill-after keeps each animation's end state applied after it finishes; for the hide
        // animations, that holds the panel off-screen.
        transFromLeft_show.setFillAfter(true);
        transFromLeft_hidden = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        transFromLeft_hidden.setDuration(animationDuration);
        transFromLeft_hidden.setFillAfter(true);

        // 从右边滑出
        transFromRight_show = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        transFromRight_show.setDuration(animationDuration);
        transFromRight_show.setFillAfter(true);
        transFromRight_hidden = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        transFromRight_hidden.setDuration(animationDuration);
        transFromRight_hidden.setFillAfter(true);

        // 从顶部滑出
        transFromTop_show = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        transFromTop_show.setDuration(animationDuration);
        transFromTop_show.setFillAfter(true);
        transFromTop_hidden = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1f);
        transFromTop_hidden.setDuration(animationDuration);
        transFromTop_hidden.setFillAfter(true);

        // 透明度
        alphaAnimation_hidden = new AlphaAnimation(0.7f, 0f);
        // The cover fades from 0.7 opacity of its black background down to transparent, so while
        // shown it is a dimmed backdrop rather than a solid one.
        alphaAnimation_hidden.setDuration(animationDuration);
        alphaAnimation_hidden.setFillAfter(true);
        alphaAnimation_hidden
                .setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The whole view is set GONE only here, once the fade has run its full
                        // duration; the show animation needs no listener because showMenu makes
                        // everything visible up front.
                        cover.setVisibility(View.GONE);
                        setVisibility(GONE);
                    }
                });

        alphaAnimation_show = new AlphaAnimation(0f, 0.7f);
        alphaAnimation_show.setDuration(animationDuration);
        alphaAnimation_show.setFillAfter(true);
    }

    /**
     * 显示错误信息
     */
    public void showErrorMessage(String errorMsg) {
        // Null or empty messages are ignored; the dialog goes to whichever activity the app
        // context reports as current, and nothing happens if there is none.
        if (!TextUtils.isEmpty(errorMsg)) {
            MEBBaseActivity currentActivity = ((MEBAppContext) MEBAppContext
                    .getContext()).getCurrentActivity();
            if (currentActivity != null) {
                currentActivity.showMessageDialog(errorMsg);
            }
        }
    }

    /**
     * 关闭进度框
     */
    public void hiddenErrorMessage() {
        // Closes the current activity's progress dialog, not an error dialog; a tap inside the
        // panel also ends up here.
        MEBBaseActivity currentActivity = ((MEBAppContext) MEBAppContext
                .getContext()).getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.closeProgressDialog();
        }
    }

    /**
     * 显示
     */
    public void showMenu() {
        // The root, container and cover are made visible before their animations start; otherwise
        // nothing would be drawn.
        if (isHidden) {
            setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);
            cover.setVisibility(View.VISIBLE);
            isHidden = false;

            cover.startAnimation(alphaAnimation_show);
            if (isFromRight) {
                container.startAnimation(transFromRight_show);
            } else {
                container.startAnimation(transFromLeft_show);
            }
        }
    }

    /**
     * 隐藏
     */
    public void hiddenMenu() {
        if (!isHidden) {
            // The flag flips before the animations start, so a second call during the slide-out
            // returns at once.
            isHidden = true;

            cover.startAnimation(alphaAnimation_hidden);
            if (isFromRight) {
                container.startAnimation(transFromRight_hidden);
            } else {
                container.startAnimation(transFromLeft_hidden);
            }
            container.setVisibility(View.GONE);

            // The hidden listener always runs before the close or cover-area callback.
            if (null != onHiddenListener) {
                onHiddenListener.onMenuHidden();
            }

            useActionCollCallBack();
        }
    }

    private void useActionCollCallBack() {
        // Picks the callback only from the flag set by setCloseBtnClick; if no callback is
        // registered, nothing is reported.
        if (isCloseBtnClick()) {// 点击关闭按钮
            if (null != mCallBack) {
                mCallBack.onCloseClick();
            }
        } else { // 点击弹出窗口覆盖区域
            if (null != mCallBack) {
                mCallBack.onCoverAreaClick();
            }
        }
    }

    /**
     * 设置动画的时间
     */
    public void setAnimationDuration(int duration) {
        // The duration is built into the animation objects, so all of them are rebuilt, including
        // the cover fade-out with its end listener.
        animationDuration = duration;
        initAnimation();
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setContentView(int id, boolean isRight) {
        isFromRight = isRight;

        // Inflating without a parent leaves the view with no layout params, so the other overload
        // falls back to the main_menu_width dimension for its width.
        contentView = LayoutInflater.from(getContext())
                .inflate(id, null);
        setContentView(contentView, isFromRight);
    }

    public void setContentView(View contentView, boolean isRight) {
        // The container keeps the panel at index 0, so a new panel replaces the previous one
        // instead of stacking on it.
        if (container.getChildAt(0) != null) {
            container.removeViewAt(0);
        }
        isFromRight = isRight;

        this.contentView = contentView;
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        int width;
        int height;
        // Only the panel's requested width is kept; the height always fills the container, so any
        // height in the panel's own params is ignored.
        if (layoutParams != null) {
            width = layoutParams.width;
            height = LayoutParams.MATCH_PARENT;
        } else {
            width = (int) getResources().getDimension(R.dimen.main_menu_width);
            height = LayoutParams.MATCH_PARENT;
        }

        LayoutParams lp = new LayoutParams(width, height);
        // Aligning to the right or left edge matches the slide direction that showMenu and
        // hiddenMenu use.
        if (isFromRight) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }

        container.addView(this.contentView, 0, lp);
        // 屏蔽父层点击事件
        OnClickListener emptyListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                MEBSideMenuView.this.hiddenErrorMessage();
            }
        };
        // Giving the panel its own click listener consumes taps on it, so they do not fall through
        // to the container listener that would hide the menu.
        contentView.setOnClickListener(emptyListener);
    }

    public boolean isCloseBtnClick() {
        return isCloseBtnClick;
    }

    public void setCloseBtnClick(boolean isCloseBtnClick) {
        this.isCloseBtnClick = isCloseBtnClick;
    }

    /**
     * 设置隐藏监听事件，用来在隐藏时的一些动作
     */
    public void setOnMenuHiddenListener(OnMenuHiddenListener onHiddenListener) {
        this.onHiddenListener = onHiddenListener;
    }

    public void setSideClickListener(SideMenuCallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Notified on every hide transition, before the SideMenuCallBack.
     */
    public interface OnMenuHiddenListener {
        void onMenuHidden();
    }

    /**
     * Receives the outcome of each hide; which method is called depends on isCloseBtnClick, not on
     * what was actually tapped.
     */
    public interface SideMenuCallBack {

        /**
         * 点击关闭
         */
        void onCloseClick();

        /**
         * 点击弹出窗口区域外
         */
        void onCoverAreaClick();
    }

}
