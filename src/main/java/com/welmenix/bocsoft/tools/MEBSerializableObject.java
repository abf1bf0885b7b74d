/*
 * Holds one arbitrary object in a public field, inside a Serializable wrapper with a fixed serial
 * version.
 */
package com.welmenix.bocsoft.tools;

import java.io.Serializable;

/**
 * Object序列化实现类
 */
public class MEBSerializableObject implements Serializable {

	private static final long serialVersionUID = -3731515071343934294L;
	public Object obj;

	public MEBSerializableObject(Object obj) {
		this.obj = obj;
	}
}
