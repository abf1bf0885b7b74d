/*
 * Shows the state of a certificate key that plugs into the audio jack, and lets the user connect
 * to it or open a side page to change its password. initData registers a receiver for the
 * headset-plug action, then starts a background HandlerThread and a handler on its looper. The
 * first plug event, or a tap on the connect button, sends message 0. The background handler then
 * creates the driver interface from the stored key serial, reads the key's info, and posts back to
 * the main handler, which fills the views through showView and closes the progress dialog.
 * Unplugging or hiding the page resets the views through connectedFail. onDestroy unregisters the
 * receiver, drops pending messages, quits the thread and disconnects.
 */
package com.welmenix.bocsoft.activity.business.selfhelp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.tools.MEBHeadsetPlugReceiver;
import com.welmenix.bocsoft.tools.log.MEBLog;
import com.welmenix.bocsoft.views.selfhelp.MEBCAKeyModifyPasswordView;
import com.welmenix.keydriverinterface.MEBKeyDriverCommonModel;
import com.welmenix.keydriverinterface.MEBKeyDriverInterface;

/**
 * 证书管理页面
 */
public class MEBCAKeyManagerFragment extends MEBBaseFragment {
    /**
     * 是否已经插入证书key
     */
    private boolean isHeadsetPlugged = true;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 布局view
     */
    private View mView;
    /**
     * 证书状态
     */
    private TextView CAKeyConnectionStatus;
    /**
     * 连接证书
     */
    private TextView connectCAKey;
    /**
     * 证书key 电量
     */
    private TextView CAKeyPower;
    /**
     * 证书key 证书id
     */
    private TextView CAKeyID;
    /**
     * 证书key 驱动版本
     */
    private TextView CAKeyVersion;
    /**
     * 证书key 签发者
     */
    private TextView CAKeyIssuer;
    /**
     * 证书key 持有者
     */
    private TextView CAKeyIssuerTo;
    /**
     * 证书key 证书有效期
     */
    private TextView CAKeyValidityPeriod;
    /**
     * 证书key 证书密码
     */
    private TextView CAkeyPassword;
    /**
     * 证书key 修改密码
     */
    private TextView CAkeyModifyPassword;

    /**
     * 首次进页面
     */
    private boolean isFirstIn = true;

    /**
     * USBKey SDK接口
     */
    private MEBKeyDriverInterface keyDriverInterface;
    /**
     * USBKey信息
     */
    private MEBKeyDriverCommonModel keyDriverCommonModel;

    /**
     * USBKey插拔广播
     */
    private MEBHeadsetPlugReceiver headsetPlugReceiver;

    private MEBSideMenuWithTitleView side_scroll_menu; //侧滑菜单View

    /**
     * Created on the first tap and reused afterwards.
     */
    private MEBCAKeyModifyPasswordView modifyPasswordView;// 修改密码页面

    /**
     * Started in initData and quit in onDestroy.
     */
    private HandlerThread mHandlerThread;// 线程

    /**
     * Only message 0 is handled; it runs the key read away from the main thread.
     */
    private Handler mthreadHandler;// 线程handler 负责连接usbkey

    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the fragment; the result runnable updates views through it.
     */
    private Handler handler = new Handler();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so initView can look up the child views.
        mView = inflater.inflate(R.layout.fragment_ca_key_manager, container, false);
        return mView;
    }

    @Override
    protected void initActivity() {
        // Used later to register the receiver and to load strings, so it must be set before
        // initData runs.
        mContext = getActivity();
    }

    @Override
    protected void initView() {
        CAKeyConnectionStatus = (TextView) mView.findViewById(R.id.text_connection_status);
        connectCAKey = (TextView) mView.findViewById(R.id.text_connect_ca_key);
        CAKeyPower = (TextView) mView.findViewById(R.id.text_ca_key_power);
        CAKeyID = (TextView) mView.findViewById(R.id.text_ca_key_id);
        CAKeyVersion = (TextView) mView.findViewById(R.id.text_ca_key_version);
        CAKeyIssuer = (TextView) mView.findViewById(R.id.text_ca_key_issuer);
        CAKeyIssuerTo = (TextView) mView.findViewById(R.id.text_ca_key_issued_to);
        CAKeyValidityPeriod = (TextView) mView.findViewById(R.id.text_ca_key_validity_period);
        CAkeyPassword = (TextView) mView.findViewById(R.id.ca_key_password);
        CAkeyModifyPassword = (TextView) mView.findViewById(R.id.text_modify_password);
        side_scroll_menu = (MEBSideMenuWithTitleView) mView.findViewById(R.id.side_scroll_menu);
    }

    @Override
    protected void initData() {
        // The receiver object is created inside this call, so it must come before the listener is
        // attached.
        registerHeadsetPlugReceiver();
        headsetPlugReceiver.setOnReceiverListener(new MEBHeadsetPlugReceiver.OnReceiverListener() {
            @Override
            public void onHeadSetPlugged(boolean plugged) {
                if (plugged) {// 已插入证书
                    MEBLog.d("kk", "已插入usbkey");
                    if (isFirstIn) {
                        // The progress dialog shown here is closed by the result runnable after
                        // the read finishes.
                        mthreadHandler.sendEmptyMessage(0);
                        showProgressDialog("", false);
                    }
                } else {
                    // Only the views are reset; the driver interface stays as it was.
                    connectedFail();
                    MEBLog.d("kk", "没有插入usbkey");
                }
                isFirstIn = false;
            }
        });
        // The thread must be started before the handler is built, because getLooper returns null
        // for a thread that has not started, and Handler would then fail.
        startThread();
        initThreadHandler();
    }

    @Override
    protected void setListener() {
        // 点击修改密码
        CAkeyModifyPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modifyPasswordView == null) {
                    modifyPasswordView = new MEBCAKeyModifyPasswordView(mContext);
                    LinearLayout.LayoutParams slidlayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);    // 侧滑页的布局参数
                    modifyPasswordView.setLayoutParams(slidlayoutParams);
                    modifyPasswordView.setFragment(MEBCAKeyManagerFragment.this);
                }
                // Called on every opening, not only when the view is first created.
                modifyPasswordView.clearData();
                showSlidMenu(modifyPasswordView, true, R.string.ca_key_modify_password);
            }
        });

        // 点击连接USBKey
        connectCAKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyDriverInterface != null) {
                    // Drops any earlier connection; the background handler then builds a new
                    // interface.
                    keyDriverInterface.disconnect();
                }
                // Uses the same path as an automatic connect on plug-in.
                mthreadHandler.sendEmptyMessage(0);
                showProgressDialog("", false);
            }
        });
    }

    /**
     * 开启线程
     */
    private void startThread() {
        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread("thead");
        }
        mHandlerThread.start();
    }

    /**
     * 初始化线程 handler
     */
    @SuppressLint("HandlerLeak")
    private void initThreadHandler() {
        if (mthreadHandler == null) {
            // Bound to the background thread's looper, so handleMessage runs off the main thread.
            mthreadHandler = new Handler(mHandlerThread.getLooper()) {

                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 0) {
                        MEBLog.d("kk", "开始连接USBKey");
                        // Reads the key serial kept in the app context; the field this replaces is
                        // shared with the main thread.
                        keyDriverInterface = new MEBKeyDriverInterface(getActivity(), MEBAppContext.mContext.getCaKeySn());
                        keyDriverCommonModel = keyDriverInterface.getKeyDriverInfo(getActivity());
                        // The read result is shown on the main thread, because views may only be
                        // touched there.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The page may have been closed while the key was read.
                                if (!isAdded()) {
                                    return;
                                }
                                showView(keyDriverCommonModel);
                                closeProgressDialog();
                            }
                        });
                    }
                }
            };
        }
    }

    /**
     * 打开侧滑页面
     *
     * @param view 页面view
     */
    public void showSlidMenu(View view, Boolean isRight, int titleRes) {
        // Puts the given view in the side menu, titles it from the string resource, and opens it.
        side_scroll_menu.setContentView(view, isRight);
        side_scroll_menu.setTitleText(mContext.getString(titleRes));
        side_scroll_menu.showMenu();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Disconnects on both hiding and showing; nothing reconnects automatically afterwards, so
        // the page shows the key as not connected, with the connect button.
        if (keyDriverInterface != null) {
            keyDriverInterface.disconnect();
            connectedFail();
        }
    }

    /**
     * 注册USBKey插拔广播
     */
    private void registerHeadsetPlugReceiver() {
        headsetPlugReceiver = new MEBHeadsetPlugReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // The same action as Intent.ACTION_HEADSET_PLUG, since the key connects through the audio
        // jack.
        intentFilter.addAction("android.intent.action.HEADSET_PLUG");
        // Registered on the activity; onDestroy unregisters it through getActivity().
        mContext.registerReceiver(headsetPlugReceiver, intentFilter);
    }

    /**
     * 注销广播
     */
    private void unRegisterHeadsetPlugReceiver() {
        getActivity().unregisterReceiver(headsetPlugReceiver);
    }

    /**
     * 页面展示数据
     *
     * @param keyDriverCommonModel USBKey信息
     */
    private void showView(MEBKeyDriverCommonModel keyDriverCommonModel) {
        CAKeyConnectionStatus.setVisibility(View.VISIBLE);
        // An error id of 0 means the read succeeded; any other id shows the not-connected state
        // and the driver's error message.
        if (keyDriverCommonModel.mError.getErrorId() == 0) {
            // 证书状态
            CAKeyConnectionStatus.setText(mContext.getString(R.string.already_connected));
            CAKeyConnectionStatus.setBackgroundResource(R.drawable.cakey_connected);
            connectCAKey.setVisibility(View.GONE);
            // 电量
            CAKeyPower.setVisibility(View.VISIBLE);
            // 电量 (0：电量低 1：电量正常)
            if (keyDriverCommonModel.mInfo.getBatteryStatus() == 0) {
                CAKeyPower.setText(mContext.getString(R.string.power_low));
                Drawable drawable = getResources().getDrawable(R.drawable.battery_low);
                //这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                CAKeyPower.setCompoundDrawables(drawable, null, null, null);
            } else if (keyDriverCommonModel.mInfo.getBatteryStatus() == 1) {
                CAKeyPower.setText(mContext.getString(R.string.power_normal));
                Drawable drawable = getResources().getDrawable(R.drawable.battery_normal);
                //这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                CAKeyPower.setCompoundDrawables(drawable, null, null, null);
            }
            // 证书ID
            CAKeyID.setText(keyDriverCommonModel.mInfo.getKeySN());
            // 版本
            CAKeyVersion.setText(keyDriverCommonModel.mInfo.getDriverVerion());
            // 签发者
            CAKeyIssuer.setText(keyDriverCommonModel.mInfo.getPublisher());
            // 持有者
            CAKeyIssuerTo.setText(keyDriverCommonModel.mInfo.getOwner());
            // 证书有效期
            CAKeyValidityPeriod.setText(keyDriverCommonModel.mInfo.getStartDate() + "-" + keyDriverCommonModel.mInfo.getExpiredDate());
            // 证书密码
            CAkeyPassword.setVisibility(View.VISIBLE);
            // 修改密码
            CAkeyModifyPassword.setVisibility(View.VISIBLE);
        } else {
            // 证书状态
            CAKeyConnectionStatus.setText(mContext.getString(R.string.not_connected));
            CAKeyConnectionStatus.setBackgroundResource(R.drawable.cakey_not_connected);
            connectCAKey.setVisibility(View.VISIBLE);
            // 电量
            CAKeyPower.setVisibility(View.GONE);
            // 证书密码
            CAkeyPassword.setVisibility(View.GONE);
            // 修改密码
            CAkeyModifyPassword.setVisibility(View.GONE);
            showErrorDialog(keyDriverCommonModel.mError.getErrorMessage());
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops new plug events from queueing work. Pending messages are then
        // dropped and the looper quits. A read already in progress still posts its result, and the
        // isAdded check discards it.
        unRegisterHeadsetPlugReceiver();
        if (mthreadHandler != null) {
            mthreadHandler.removeCallbacksAndMessages(null);
        }
        // 退出线程
        if (mHandlerThread != null) {
            mHandlerThread.quit();
        }
        if (keyDriverInterface != null) {
            keyDriverInterface.disconnect();
        }
        super.onDestroy();
    }

    /**
     * 连接USBKey失败
     */
    private void connectedFail() {
        // Also blanks every detail field, so no stale key information stays on screen after an
        // unplug or a hide.
        CAKeyConnectionStatus.setVisibility(View.VISIBLE);
        // 证书状态
        CAKeyConnectionStatus.setText(mContext.getString(R.string.not_connected));
        CAKeyConnectionStatus.setBackgroundResource(R.drawable.cakey_not_connected);
        connectCAKey.setVisibility(View.VISIBLE);
        // 电量
        CAKeyPower.setVisibility(View.GONE);
        // 证书密码
        CAkeyPassword.setVisibility(View.GONE);
        // 修改密码
        CAkeyModifyPassword.setVisibility(View.GONE);
        // 证书ID
        CAKeyID.setText("");
        // 版本
        CAKeyVersion.setText("");
        // 签发者
        CAKeyIssuer.setText("");
        // 持有者
        CAKeyIssuerTo.setText("");
        // 证书有效期
        CAKeyValidityPeriod.setText("");
    }

}
