/*
 * Base for each transaction's result. The response item creates a subclass by reflection and hands
 * it the result node as a string, so subclasses need a no-argument constructor.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.response;

import java.io.Serializable;

/**
 * 用来表示response返回的result的model  不同的交易参数不一样 固定实现parserResult接口解析result节点的数据 
 * 则子类中需要定义相应的字段 用来解析
 * 
 * 
 */
public abstract class MABIIBaseResultResModel implements Serializable {


	private static final long serialVersionUID = 1L;

	/**
	 * 解析result节点内容，在response节点下边
	 * @param result
	 */
	public abstract void parserResult(String result);
}
