package com.welmenix.bocsoft.services.common;

import android.os.Message;

/**
 * Description:任务执行完成通知接口定义
 *
 */
public interface MEBOnTaskFinishListener {
    /**
     * 任务执行成功通知
     * @param msg
     */
    public void onTaskSuccess(Message msg);

    /**
     * 任务执行发生异常通知
     * @param msg
     */
    public void onTaskFault(Message msg);
}
