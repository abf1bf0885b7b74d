/*
 * A password field for a CA key PIN that signs data through a key driver. startSingn encrypts the
 * typed PIN with a random id and a session id. connectUSBKey then runs tradeSign on a background
 * HandlerThread while a progress dialog shows. The driver callbacks and the returned error code
 * are posted back to mHandler. There they switch between the progress dialog, an animated prompt
 * and error dialogs, and finally hand the signature to CAAuthorListener. The handlers exist only
 * while the view is attached, and setFragment must be called first because the fragment supplies
 * the activity and every dialog.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.login.MEBBOCCallBackAdapter;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.passedittext.MEBPassEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.views.dialog.MEBCAKeyGifViewDialog;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;
import com.welmenix.keydriverinterface.MEBKeyDriverCommonModel;
import com.welmenix.keydriverinterface.MEBKeyDriverInterface;

/**
 * @title CA控件
 *
 */
public class MEBCAAuthorView extends MEBPassEdittext {

    /**
     * Created in onAttachedToWindow, so it runs on the UI thread's looper. Every UI update below
     * is posted to it.
     */
    private Handler mHandler;
    private Handler mThreadHandler;
    /**
     * On detach this is quit and nulled. initThreadHandler checks only this field, so reattaching
     * starts a fresh thread and handler.
     */
    private HandlerThread mHandlerThread;
    private MEBKeyDriverInterface keyDriverInterface;
    private MEBKeyDriverCommonModel keyDriverCommonModel;
    private MEBBaseFragment mebBaseFragment;
    // 是否在后台
    private boolean isBackground = false;
    private CAAuthorListener mAuthorListener;
    private MEBBOCCallBackAdapter mBOCCallBack;
    private MEBCAKeyGifViewDialog mGIFDialog;

    public MEBCAAuthorView(Context context) {
        super(context);
    }

    public MEBCAAuthorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MEBCAAuthorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both handlers are created here, so startSingn works only while the view is attached.
        mHandler = new Handler();
        initThreadHandler();
        setInputTypePassword();
        // PIN input is limited to 8 characters.
        setMaxLength(8);
        setHint(getResources().getString(R.string.null_ca_pass_et));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            // Drops pending UI posts so that no dialog is touched after detach.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mThreadHandler != null) {
            mThreadHandler.removeCallbacksAndMessages(null);
            mHandlerThread.quit();
            // 重新附加时需要新建线程
            mHandlerThread = null;
        }

    }

    /**
     * 连接CA，并且开始签名
     * 
     * @param _plainData
     *            需要签名的内容
     */
    public void startSingn(String _plainData) {
        // The random id is the driver's random number as a decimal string. It goes, with the
        // session id, to both getEncryptText and tradeSign.
        String mRandomId = new StringBuilder(String.valueOf(MEBKeyDriverInterface.random())).toString();
        String mSessionId = "1234567";
        String mPin = getEncryptText(mRandomId, mSessionId);
        // An empty encrypted PIN shows the input error and never reaches the driver.
        if (MEBStringUtil.isEmpty(mPin)) {
            showErrorDialog(R.string.tips_ca_input_err);
        } else {
            connectUSBKey(mRandomId, mSessionId, mPin, _plainData);
        }
    }

    /**
     * 程序是否进入了后台
     * 
     * @param isback
     */
    public void setEnterBackGround(boolean isback) {
        isBackground = isback;
    }

    public void setFragment(MEBBaseFragment mebBaseFragment) {
        this.mebBaseFragment = mebBaseFragment;
    }

    public void setCaAuthorListener(CAAuthorListener mAuthorListener) {
        this.mAuthorListener = mAuthorListener;
    }

    public void clear() {
        setText("");
    }

    /**
     * Ca授权事件
     */
    private void connectUSBKey(final String random, final String session, final String pin,
            final String _plainData) {
        // The driver call runs on the background thread. showLoading below runs at once on the
        // caller's thread, so the progress dialog is up before signing starts.
        mThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Cleared at the start of each attempt, so only a move to the background during
                // this attempt discards its result.
                isBackground = false;
                initDriverIfNeed();
                initCACallBack();
                // The returned model is stored in a field and read on the UI thread in the post
                // below.
                keyDriverCommonModel = keyDriverInterface.tradeSign(mebBaseFragment.getActivity(), _plainData,
                        pin, random, session, mBOCCallBack);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A non-zero error id ends the attempt here with its message. Zero leaves
                        // the outcome to the callbacks.
                        if (keyDriverCommonModel.mError.getErrorId() != 0) {
                            closeProgressDialog();
                            showErrorDialog(keyDriverCommonModel.mError.getErrorMessage());
                        }
                    }
                });
            }
        });
        showLoading(false);
    }

    private void initDriverIfNeed() {
        if (keyDriverInterface == null) {
            // Created once per view with the key serial number from the app context; later
            // attempts reuse it.
            keyDriverInterface = new MEBKeyDriverInterface(mebBaseFragment.getActivity(), MEBAppContext.mContext.getCaKeySn());
        }

    }

    private void initThreadHandler() {
        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread("thread");
            mHandlerThread.start();
            mThreadHandler = new Handler(mHandlerThread.getLooper());
        }
    }

    private void postExec(Runnable runnable) {
        mHandler.post(runnable);
    }

    private void initCACallBack() {
        // Built once and reused across attempts. A callback may arrive off the UI thread, so each
        // one hands its dialog work to postExec.
        if (mBOCCallBack == null) {
            mBOCCallBack = new MEBBOCCallBackAdapter() {

                // The key is waiting for confirmation on the device, so the progress dialog gives
                // way to the animated prompt.
                @Override
                public void keySignNeedConfirm(String sessionId) {
                    postExec(new Runnable() {
                        @Override
                        public void run() {
                            closeProgressDialog();
                            showGifDialog(getResources().getString(R.string.tips_gif_title_trade_confirm));
                        }
                    });
                }

                // After confirmation the prompt closes and progress shows again until the result
                // arrives.
                @Override
                public void keySignDidConfirm(String sessionId) {
                    postExec(new Runnable() {
                        @Override
                        public void run() {
                            dismissGifDialog();
                            showLoading(false);
                        }
                    });

                }

                // Cancelling on the key closes the prompt and reports the cancel as an error.
                @Override
                public void keySignDidCancel(String sessionId) {
                    postExec(new Runnable() {
                        @Override
                        public void run() {
                            dismissGifDialog();
                            showErrorDialog(R.string.ca_cacel);
                        }
                    });
                }

                // A result that arrives after setEnterBackGround(true) is discarded: the PIN is
                // cleared and an error is shown instead of notifying the listener.
                @Override
                public void keyDidSignSuccess(final String signRetData, String sessionId) {
                    postExec(new Runnable() {
                        @Override
                        public void run() {
                            dismissGifDialog();
                            if (isBackground) {
                                closeProgressDialog();
                                showErrorDialog(R.string.ca_bg_cacel);
                                setText("");
                                return;
                            }
                            if (mAuthorListener != null) {
                                mAuthorListener.caSignSuccess(MEBCAAuthorView.this, signRetData);
                            }
                        }
                    });
                }

                @Override
                public void keyDidSignFailWithError(final String errerMessage, String sessionId) {
                    postExec(new Runnable() {
                        @Override
                        public void run() {
                            dismissGifDialog();
                            closeProgressDialog();
                            showErrorDialog(errerMessage);
                        }
                    });
                }

                // A PIN warning failure is handled the same way as a sign failure.
                @Override
                public void keyPinWarningFailWithError(final String errerMessage, String sessionId) {
                    postExec(new Runnable() {
                        @Override
                        public void run() {
                            dismissGifDialog();
                            closeProgressDialog();
                            showErrorDialog(errerMessage);
                        }
                    });
                }

                // remainNumber is formatted into the prompt's title string.
                @Override
                public void keyPinWarningNeedConfirm(final String remainNumber, String sessionId) {
                    postExec(new Runnable() {
                        @Override
                        public void run() {
                            closeProgressDialog();
                            showGifDialog(getResources().getString(R.string.tips_gif_title_pwd_err2,
                                    remainNumber));
                        }
                    });
                }

                @Override
                public void keyPinWarningDidConfirm(String sessionId) {
                    postExec(new Runnable() {
                        @Override
                        public void run() {
                            dismissGifDialog();
                            showLoading(false);
                        }
                    });
                }

                @Override
                public void keyPinWarningDidCancel(String sessionId) {
                    postExec(new Runnable() {
                        @Override
                        public void run() {
                            dismissGifDialog();
                            showErrorDialog(R.string.ca_cacel);
                        }
                    });
                }
            };
        }
    }

    /**
     * The dialog is created once; only its title changes between prompts.
     */
    private void showGifDialog(String tips) {
        if (mGIFDialog == null) {
            mGIFDialog = new MEBCAKeyGifViewDialog(mebBaseFragment.getActivity());
            mGIFDialog.setGifResId(R.drawable.gif_ca_comm);
        }
        mGIFDialog.setDialogTitle(tips);
        mGIFDialog.show();
    }

    private void dismissGifDialog() {
        if (mGIFDialog != null) {
            mGIFDialog.dismiss();
        }
    }

    private void showLoading(boolean isClose) {
        mebBaseFragment.showProgressDialog(getResources().getString(R.string.tips_ca_conn), isClose);
    }

    private void closeProgressDialog() {
        mebBaseFragment.closeProgressDialog();
    }

    private void showErrorDialog(String msg) {
        mebBaseFragment.showErrorMessage(msg);
    }

    private void showErrorDialog(int ids) {
        showErrorDialog(getResources().getString(ids));
    }

    /**
     * Receives the signature string on the UI thread after a successful sign.
     */
    public interface CAAuthorListener {
        public void caSignSuccess(MEBCAAuthorView mebcaAuthorView, String signRetData);
    }

}
