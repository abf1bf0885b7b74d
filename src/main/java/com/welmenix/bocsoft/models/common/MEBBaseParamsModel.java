/*
 * Base for request models that convert themselves into interface parameter objects.
 */
package com.welmenix.bocsoft.models.common;

/**
 * M接口参数转换抽象类
 *
 */
public abstract class MEBBaseParamsModel {

    public String conversationId;

    public abstract Object transformParamsModel();

}
