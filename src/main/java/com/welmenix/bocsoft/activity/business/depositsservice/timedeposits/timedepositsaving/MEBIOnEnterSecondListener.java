/*
 * Lets a child page report entering its second level or restoring the title.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving;

/**
 * 定期存款一本通一级界面是否进入二级界面的监听
 */

public interface MEBIOnEnterSecondListener {
    void onEnterSecond();
    void onTitleShow();
}
