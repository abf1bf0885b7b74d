/*
 * Welcome screen that checks the app version before routing to login or the guide. initData reads
 * the local version and device model. With a network it asks MEBCheckVersionUtil for the server
 * version. The reply comes back through onTaskSuccess, which re-tags the message and posts it to
 * myHandler. The handler then shows the update dialog or calls startApp, keeping the screen up at
 * least DELAYMILLIS after onCreate. With no network outside demo mode, or on a failed check, an
 * error dialog closes the screen when dismissed.
 */
package com.welmenix.bocsoft.activity.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.guide.MEBGuideActivity;
import com.welmenix.bocsoft.activity.business.login.MEBLoginActivity;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.common.MEBVersionDataModel;
import com.welmenix.bocsoft.tools.MEBCheckVersionUtil;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.dialog.MEBErrorDialog;
import com.welmenix.bocsoft.views.dialog.MEBVersionDialog;

/**
 * 应用开始，初次进入时的欢迎界面，开始检测应用版本更新.
 */
public class MEBSplashActivity extends MEBBaseActivity {
    /**
     * Minimum time, in milliseconds, that the splash stays up, measured from startTime.
     */
    private static final int DELAYMILLIS = 3000;
    private long startTime;
    private static final int VERSION_UPDATE = 2; // 是否需要版本更新
    /**
     * Request tag passed to checkVersion and matched in onTaskSuccess; VERSION_UPDATE and
     * START_APP are the what values handled by myHandler.
     */
    private static final int CHECKVERSION = 1;
    private static final int START_APP = 3;
    private Context mContext;
    protected MEBVersionDialog versionDialog;
    private String versionName, modelName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When another screen has already set the flag, the splash closes at once without a
        // layout.
        if (MEBAppContext.is_home_hasStart) {
            finish();
        } else {
            startTime = System.currentTimeMillis();
            mContext = this;
            setContentView(R.layout.activity_splash);
        }
    }
    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        versionName = getCurrentVersion();
        modelName = getMachineModel();
        if (MEBPublicUtils.isNetworkAvailable(MEBSplashActivity.this)) {
            checkAppVersion();
        } else {
            // Demo configuration skips both the version check and the error dialog.
            if (MAGlobalConfig.ISDEMO) {
                startApp();
            } else {
                MEBErrorDialog dialog = new MEBErrorDialog(MEBSplashActivity.this);
                dialog.setErrorData(getString(R.string.net_error));
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface dialog) {
                        MEBSplashActivity.this.finish();
                    }
                });
                dialog.show();
            }
        }
    }

    private String getCurrentVersion() {
        String curVersion = null;
        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(
                    getPackageName(), PackageManager.GET_CONFIGURATIONS);
            // The version string joins versionName and versionCode. For example, name "2.1" with
            // code 15 gives "2.1.15", so a two-part name yields the three parts isVersionUpdate
            // compares.
            curVersion = packageInfo.versionName + "." + packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The fallback is the versionName field, which is still null on the first call from
            // initData.
            curVersion = versionName;
            e.printStackTrace();
        }
        return curVersion;
    }

    public String getMachineModel() {
        return Build.MODEL;
    }

    @Override
    protected void setListener() {
    }
    private void startApp() {
        closeProgressDialog();
        Intent intent = new Intent();
        if (MEBAppContext.getEnterNum() == 1) { //第一次进入应用
            intent.setClass(MEBSplashActivity.this, MEBLoginActivity.class);
        } else {
            intent.setClass(MEBSplashActivity.this, MEBGuideActivity.class);
            intent.putExtra("guide_index", 5);
        }
        startActivity(intent);
        // The transition runs before finish so the splash is removed from the back stack and back
        // does not return to it.
        overridePendingTransition(R.anim.infromright, R.anim.outtoleft);
        finish();
    }
    /**
     * 检查是否有更新
     */
    private void checkAppVersion() {
        // The result arrives asynchronously in onTaskSuccess or onTaskFault, with CHECKVERSION as
        // the message what.
        MEBCheckVersionUtil.checkVersion(versionName, "BOCaPadBank", modelName, this, CHECKVERSION);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish(); // 必须加这个，finish会结束本页面调用生命周期的
            return true;
        }

        return false;
    }

    @SuppressLint("HandlerLeak")
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Drops late messages once the screen is finishing, for example after back during the
            // delay, so no dialog or next screen appears.
            if (isFinishing()) {
                return;
            }

            switch (msg.what) {
                case VERSION_UPDATE:
                    MEBVersionDataModel mVersionDataBean = (MEBVersionDataModel) msg.obj;
                    if (TextUtils.isEmpty(mVersionDataBean.getVersion())) {
                        long currentTime = System.currentTimeMillis();
                        // Worked case: 1200 ms elapsed queues START_APP after 1800 ms; 3500 ms
                        // elapsed starts at once.
                        if (currentTime - startTime >= DELAYMILLIS) {
                            startApp();
                        } else {
                            myHandler.sendEmptyMessageDelayed(START_APP, DELAYMILLIS
                                    - (currentTime - startTime));
                        }
                    } else {
                        if (isVersionUpdate(mVersionDataBean.getVersion())) {
                            closeProgressDialog();
                            // The dialog is built once and reused if this branch runs again.
                            if (versionDialog == null) {
                                versionDialog = new MEBVersionDialog(mContext,
                                        versionName, mVersionDataBean);
                            }
                            versionDialog.show();

                        } else {
                            startApp();
                        }
                    }
                    // sflagvalue is saved after every branch of VERSION_UPDATE, including when an
                    // update dialog is shown.
                    MEBAppContext.saveStringToSpf("sflagvalue", mVersionDataBean.getSflagvalue()); // 存储sflagvalue
                    break;

                case START_APP:
                    // startApp also closes the progress dialog.
                    closeProgressDialog();
                    startApp();
                    break;

                default:
                    break;
            }
        }
    };

    /** 数据处理成功 */
    @Override
    public void onTaskSuccess(Message msg) {
        switch (msg.what) {
            case CHECKVERSION:
                // The incoming Message is reused with a new what, so its obj, the version model,
                // reaches the VERSION_UPDATE case. Other what values are ignored.
                msg.what = VERSION_UPDATE;
                myHandler.sendMessage(msg);
                break;
        }
    }

    /** 数据处理失败 */
    @Override
    public void onTaskFault(Message msg) {
        // Any failed check shows the network error; dismissing it closes the splash.
        MEBErrorDialog dialog = new MEBErrorDialog(MEBSplashActivity.this);
        dialog.setErrorData(getString(R.string.net_error));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                MEBSplashActivity.this.finish();

            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        if (myHandler != null) {
            // Removing pending messages stops a delayed START_APP from opening the next screen
            // after destruction.
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        super.onDestroy();
    }
    /**
     * 比较服务器版本与当前版本，判断是否需要更新.
     */
    private Boolean isVersionUpdate(String updateString) {
        // Splits both versions on dots and compares parts left to right as integers. It handles 3
        // vs 3 parts and 4 vs 4 parts. A 4-part server version against a 3-part local one always
        // means update. Any other mix returns false. Example: server "2.3.0" against "2.2.9"
        // returns true at the second part. Equal versions return false. A non-numeric part throws
        // NumberFormatException.
        Boolean ret = false;
        String[] serverParts = updateString.split("\\.");
        // Rereads the installed version rather than using the cached versionName field.
        String[] currentParts = getCurrentVersion().split("\\.");
        if (serverParts.length == 3 && currentParts.length == 3) {
            Log.d("versioncheck","----676777");
            if (Integer.parseInt(serverParts[0]) != Integer.parseInt(currentParts[0])) {
                ret = Integer.parseInt(serverParts[0]) > Integer.parseInt(currentParts[0]); // serverParts 最靠近左边的大于str2大 就更新
            } else if (Integer.parseInt(serverParts[1]) != Integer.parseInt(currentParts[1])) {
                ret = Integer.parseInt(serverParts[1]) > Integer.parseInt(currentParts[1]);
            } else if (Integer.parseInt(serverParts[2]) > Integer.parseInt(currentParts[2])) {
                ret = true;
            } else {
                ret = false;
            }
        } else if (serverParts.length == 4 && currentParts.length == 3) {
            // serverParts 大于 currentParts 需要更新
            Log.d("versioncheck","----454545");
            ret = true;
        } else if (serverParts.length == 4 && currentParts.length == 4) {
            Log.d("versioncheck","----676777");
            if (Integer.parseInt(serverParts[0]) != Integer.parseInt(currentParts[0])) {
                ret = Integer.parseInt(serverParts[0]) > Integer.parseInt(currentParts[0]); // serverParts 最靠近左边的大于str2大 就更新
            } else if (Integer.parseInt(serverParts[1]) != Integer.parseInt(currentParts[1])) {
                ret = Integer.parseInt(serverParts[1]) > Integer.parseInt(currentParts[1]);
            } else if (Integer.parseInt(serverParts[2]) != Integer.parseInt(currentParts[2])) {
                ret = Integer.parseInt(serverParts[2]) > Integer.parseInt(currentParts[2]);
            } else if (Integer.parseInt(serverParts[3]) > Integer.parseInt(currentParts[3])) {
                ret = true;
            } else {
                ret = false;
            }
        }
        return ret;
    }
}
