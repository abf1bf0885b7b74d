/*
 * Declares the one hook called when a business service times out.
 */
package com.welmenix.bocsoft.services.common;

/**
 * 类描述： 业务超时监听
 */
public interface MEBOnServiceTimeoutListener {
    public void onServiceTimeout();
}
