/*
 * Asks the user to confirm leaving from the main screen. On confirm it sends a logout request,
 * clears the stored user name and replaces the main activity with the login screen. Navigation
 * follows right after the request is sent, without waiting for its result, and both result
 * callbacks ignore the outcome. Cancel only records the action and closes the dialog.
 */
package com.welmenix.bocsoft.views.dialog;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.login.MEBLoginActivity;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.services.business.login.MEBEntLoginService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;

public class MEBLogoutDialog extends MEBBaseDialog implements MEBOnTaskFinishListener {

    private View contentView;

    private TextView titleTv;
    private TextView contentTv;
    private Button enterBtn;
    private Button cancelBtn;

    /**
     * Request code passed with the logout call and matched against Message.what in onTaskSuccess.
     */
    private static final int LOGOUT = 1000;

    private MEBEntLoginService loginService;
    private MEBMainActivity mActivity;

    public MEBLogoutDialog(MEBMainActivity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
        this.loginService = new MEBEntLoginService(mActivity, this);
        // setData writes to titleTv, which only initView assigns, so this relies on initView
        // having run inside the base constructor; the view fields have no initializers, so values
        // set there are kept.
        setData();
    }


    @Override
    protected View onAddConentView() {
        contentView = inflateView(R.layout.dialog_content_simple);
        return contentView;
    }

    @Override
    protected void initView() {
        titleTv = (TextView) contentView.findViewById(R.id.tv_dialog_simple_title);
        contentTv = (TextView) contentView.findViewById(R.id.tv_dialog_simple_content);
        enterBtn = (Button) contentView.findViewById(R.id.btn_dialog_simple_enter);
        cancelBtn = (Button) contentView.findViewById(R.id.btn_dialog_simple_cancel);
    }

    @Override
    protected void initData() {
        showCloseOutside(false);
    }

    @Override
    protected void setListener() {
        enterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveUserAction("AP_LG_BU_BT006");
                // The dialog is cancelled before its activity finishes, which avoids a
                // leaked-window error.
                cancel();
                logoutNet();
                mActivity.startActivity(new Intent(mContext, MEBLoginActivity.class));
                mActivity.overridePendingTransition(R.anim.infromleft, R.anim.outtoright);
                mActivity.finish();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveUserAction("AP_LG_BU_BT007");
                cancel();
            }
        });
    }

    private void setData() {
        titleTv.setText(mContext.getString(R.string.safety_exit));
        contentTv.setText(mContext.getString(R.string.logout_toast));
    }

    private void logoutNet() {
        loginService.logout(LOGOUT);
        // The user name is cleared right after the request is sent, not on success, so it is blank
        // even if the request fails.
        MEBAppContext.userName = "";

    }

    @Override
    public void onTaskSuccess(Message result) {
        switch (result.what) {
            case LOGOUT:
                break;

            default:
                break;
        }
    }

    @Override
    public void onTaskFault(Message result) {

    }

    private void saveUserAction(String funciton) {
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_LG_BU", funciton);
    }
}
