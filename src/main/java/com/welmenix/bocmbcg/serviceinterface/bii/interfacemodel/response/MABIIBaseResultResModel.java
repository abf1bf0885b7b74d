/*
 * Base for typed reply results, each filling itself from the raw result text passed to
 * parserResult.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response;

import java.io.Serializable;

/**
 * 返回的Result参数模型
 *
 */
public abstract class MABIIBaseResultResModel implements Serializable
{

	private static final long serialVersionUID = 1L;

	public abstract void parserResult(String result);

}
