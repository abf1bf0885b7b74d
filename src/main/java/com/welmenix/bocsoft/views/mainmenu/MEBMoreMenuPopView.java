/*
 * Wraps a small popup holding three text entries: customer service, help and guide. The
 * constructor inflates the layout, builds the PopupWindow and routes all three clicks to this
 * object's onClick. onClick forwards each click to whatever OnListener was registered through
 * setListener(OnListener). The caller shows the popup with showAsDropDown, and can use
 * getViewWidth beforehand to place it.
 */
package com.welmenix.bocsoft.views.mainmenu;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

/**
 * More menu
 */
public class MEBMoreMenuPopView implements View.OnClickListener {
    private Context mContext;

    private PopupWindow mPopWindow;

    private TextView tv_menu_more_customer_service;
    private TextView tv_menu_more_help;
    private TextView tv_menu_more_guide;
    /**
     * May stay null; clicks are then ignored rather than failing.
     */
    private OnListener listener;

    public MEBMoreMenuPopView(Context context) {
        mContext = context;
        // Must follow initView, because the private setListener() attaches to text views that
        // initView assigns.
        initView();
        setListener();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_pop_more, null);

        tv_menu_more_customer_service = (TextView) view.findViewById(R.id.tv_menu_more_customer_service);
        tv_menu_more_help = (TextView) view.findViewById(R.id.tv_menu_more_help);
        tv_menu_more_guide = (TextView) view.findViewById(R.id.tv_menu_more_guide);

        // The width is fixed from a dimension resource, while the height follows the inflated
        // content.
        mPopWindow = new PopupWindow(view, (int) mContext.getResources().getDimension(R.dimen.main_menu_width), WindowManager.LayoutParams.WRAP_CONTENT);
        mPopWindow.setFocusable(true);
        // A non-null background together with setOutsideTouchable(true) lets a touch outside the
        // popup dismiss it. Focusable also lets the back key close it.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

    }

    private void setListener() {
        tv_menu_more_customer_service.setOnClickListener(this);
        tv_menu_more_help.setOnClickListener(this);
        tv_menu_more_guide.setOnClickListener(this);
    }

    /**
     * Overload of the private no-arg setListener(): that one wires the views at construction,
     * while this one stores the callback and can be called at any time.
     */
    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // update() applies any changed window settings before the popup is shown below the anchor.
        mPopWindow.update();
        mPopWindow.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Measures the content with no size limit and returns its natural width, which can differ from
     * the fixed popup width. It returns 0 when there is no content view.
     */
    public int getViewWidth() {
        int w = 0;

        View view = mPopWindow.getContentView();
        if (view != null) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            w = view.getMeasuredWidth();
        }

        return w;
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so only the three text views wired in setListener() reach a
        // callback.
        switch (v.getId()) {
            case R.id.tv_menu_more_customer_service:
                if (listener != null) {
                    listener.onClickCustomerService();
                }
                break;

            case R.id.tv_menu_more_help:
                if (listener != null) {
                    listener.onClickHelp();
                }
                break;

            case R.id.tv_menu_more_guide:
                if (listener != null) {
                    listener.onClickGuide();
                }
                break;
            default:
                break;
        }
    }

    public interface OnListener {

        /**
         * 点击客服专线
         */
        void onClickCustomerService();

        /**
         * 点击使用帮助
         */
        void onClickHelp();

        /**
         * 点击新手引导
         */
        void onClickGuide();
    }
}
