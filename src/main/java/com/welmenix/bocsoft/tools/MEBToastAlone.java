/*
 * Shows a string resource through the shared MEBSingleToastUtils, mapping a duration in
 * milliseconds to a short or long toast.
 */
package com.welmenix.bocsoft.tools;

import android.content.Context;
import android.widget.Toast;

/**
 * 只保留一个提示：交给单例的MEBSingleToastUtils显示
 */
public class MEBToastAlone {

    /**
     * @param duration 显示时长（毫秒），超过2秒时按长提示显示
     */
    public static void showToast(Context context, int resId, int duration) {
        if (MEBSingleToastUtils.toast != null) {
            // 2500 gives LENGTH_LONG and 2000 gives LENGTH_SHORT. The duration is applied only
            // when MEBSingleToastUtils already holds a toast.
            MEBSingleToastUtils.toast.setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        }
        MEBSingleToastUtils.show(context, context.getString(resId));
    }
}
