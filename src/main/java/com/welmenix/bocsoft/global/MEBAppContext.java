/*
 * Serves as the Android Application object and a static hub for session state. onCreate stores the
 * instance in the static mContext and records the main thread id, so every static accessor and the
 * preference helpers depend on onCreate having run first. Before that, mContext is null and getSpf
 * would throw a NullPointerException. Login results, operator info, server time and permitted menu
 * nodes sit in public static fields that any code can read or overwrite. The login type, key
 * serial number, key vendor and current activity are instance fields, reached through getInstance.
 * The static save helpers all write to one private preferences file.
 */
package com.welmenix.bocsoft.global;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import com.welmenix.bocsoft.models.business.login.MEBEntLoginResultModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntLoginInfoQueryResultModel;
import com.welmenix.bocsoft.views.mainmenu.model.MEBBaseMenuModel;
import com.welmenix.keydriverinterface.MEBBocKeyMerchantType;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 应用全局上下文：登录后的会话数据、当前界面和本地存储
 */
public class MEBAppContext extends Application {

    /** 本地存储文件名 */
    private static final String SPF_NAME = "meb_app";

    /**
     * Assigned in onCreate and null until the framework creates the application.
     */
    public static MEBAppContext mContext;

    /** 会话id */
    public static String conversationId;
    /** 登录结果 */
    public static MEBEntLoginResultModel mLoginBean;
    /** 登录用户信息 */
    public static MEBEntLoginInfoQueryResultModel loginInfo;
    /** 当前操作员信息 */
    public static MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo;
    /** 服务器时间 */
    public static Date currentServerTime;
    /** 有权限的功能节点 */
    public static List<MEBBaseMenuModel> menuActionLists;
    /** 登录名 */
    public static String userName;
    /** 首页（或引导页）已启动 */
    public static boolean is_home_hasStart = false;
    /** 屏幕宽高 */
    public static int width;
    public static int height;

    /**
     * Holds the kernel thread id of the thread that ran onCreate, which is the main thread.
     * Process.myTid differs from Thread.getId, so any comparison against this value must also use
     * myTid.
     */
    private static long mainThreadId;

    /**
     * Held as a strong reference. It is replaced by whichever screen calls setCurrentActivity and
     * is not cleared by this class.
     */
    private Activity currentActivity;
    private MEBAppConst.USERTYPE login_type;
    private String caKeySn;
    /** 登录所用E盾的厂商 */
    private MEBBocKeyMerchantType userCaType;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        mainThreadId = Process.myTid();
        MEBHorVerViewConst.init(this);
    }

    public static MEBAppContext getInstance() {
        return mContext;
    }

    public static Context getContext() {
        return mContext;
    }

    public static long getMainThreadId() {
        return mainThreadId;
    }

    /**
     * 当前界面，以调用处需要的类型返回
     */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T getCurrentActivity() {
        // The cast is unchecked and the type is inferred at the call site, so a wrong type throws
        // ClassCastException where the result is assigned, not here.
        return (T) currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    /**
     * 系统时间：有服务器时间时以服务器时间为准，否则为本机时间
     */
    public Calendar getSystemTime() {
        // Starts from device time and overrides it with the stored server time. That server time
        // is a fixed snapshot, so if it was set to 10:00, this still returns 10:00 an hour later
        // until currentServerTime is updated.
        Calendar calendar = Calendar.getInstance();
        if (currentServerTime != null) {
            calendar.setTime(currentServerTime);
        }
        return calendar;
    }

    public MEBAppConst.USERTYPE getLogin_type() {
        return login_type;
    }

    public void setLogin_type(MEBAppConst.USERTYPE login_type) {
        this.login_type = login_type;
    }

    public String getCaKeySn() {
        return caKeySn;
    }

    public void setCaKeySn(String caKeySn) {
        this.caKeySn = caKeySn;
    }

    public void setUserCaType(MEBBocKeyMerchantType userCaType) {
        this.userCaType = userCaType;
    }

    /**
     * 进入应用的次数标记：看过引导页后为1
     */
    public static int getEnterNum() {
        // Returns 0 when the key ent_num has never been written.
        return getSpf().getInt("ent_num", 0);
    }

    public SharedPreferences getAppPreferences() {
        // MODE_PRIVATE limits the file to this app. Every helper below goes through this one file
        // name.
        return getSharedPreferences(SPF_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getSpf() {
        // Requires onCreate to have run, since mContext is null before that.
        return mContext.getAppPreferences();
    }

    public static void saveIntToSpf(String key, int value) {
        // commit() writes synchronously on the calling thread and returns a success flag, which
        // these helpers discard.
        getSpf().edit().putInt(key, value).commit();
    }

    public static void saveLongToSpf(String key, long value) {
        getSpf().edit().putLong(key, value).commit();
    }

    public static void saveBooleanToSpf(String key, boolean value) {
        getSpf().edit().putBoolean(key, value).commit();
    }

    public static void saveStringToSpf(String key, String value) {
        getSpf().edit().putString(key, value).commit();
    }

    public static String getStringFromSpf(String key, String defValue) {
        return getSpf().getString(key, defValue);
    }
}
