/*
 * Base for response models that fill themselves from a raw interface result.
 */
package com.welmenix.bocsoft.models.common;

/**
 * M接口返回结果抽象类
 *
 */
public abstract class MEBBaseResultModel<T> {

    public abstract T parseResultModel(Object resultModel);

}
