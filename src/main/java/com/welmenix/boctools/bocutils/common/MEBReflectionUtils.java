/*
 * Reflective access to fields, methods and constructors by name. getField, setField and
 * invokeMethod accept either an instance or a Class object, take the lookup class from it, and
 * delegate to findField or findMethod, which search the declared members of that class and, when
 * the flag is set, of each superclass up to the root. Found members are made accessible before
 * use, so private members can be read, written and called.
 */
package com.welmenix.boctools.bocutils.common;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MEBReflectionUtils {

	public static Object getField(Boolean isSuperNotFound, Object obj, String fieldName) throws Exception {
		// When obj is itself a Class the search starts there and the Class is passed as receiver,
		// which suits static fields.
		Class<?> owner = obj instanceof Class ? (Class<?>) obj : obj.getClass();
		Field findField = findField(isSuperNotFound, owner, fieldName);
		findField.setAccessible(true);
		return findField.get(obj);
	}

	public static void setField(Boolean isSuperNotFound, Object obj, String fieldName, Object fieldValue)
			throws Exception {
		Class<?> owner = obj instanceof Class ? (Class<?>) obj : obj.getClass();
		Field findField = findField(isSuperNotFound, owner, fieldName);
		findField.setAccessible(true);
		findField.set(obj, fieldValue);
	}

	public static Object invokeMethod(boolean isSuperNotFound, Object obj, String methodName, Object[] params)
			throws Exception {
		Class<?>[] paramsTypes = null;
		if (params != null) {
			// Types are taken from each argument's runtime class, so a method declared with a
			// primitive or supertype parameter is not found this way and needs the overload with
			// explicit types; null params means no parameters.
			paramsTypes = new Class[params.length];
			for (int i = 0; i < params.length; i++) {
				paramsTypes[i] = params[i].getClass();
			}
		}
		return invokeMethod(isSuperNotFound, obj, methodName, params, paramsTypes);
	}

	public static Object invokeMethod(boolean isSuperNotFound, Object obj, String methodName, Object[] params,
			Class<?>[] paramsTypes) throws Exception {
		Class<?> owner = obj instanceof Class ? (Class<?>) obj : obj.getClass();
		Method findMethod = findMethod(isSuperNotFound, owner, methodName, paramsTypes);
		findMethod.setAccessible(true);
		return findMethod.invoke(obj, params);
	}

	public static Method findMethod(boolean isSuperNotFound, Class<?> owner, String methodName, Class<?>... paramsTypes)
			throws Exception {
		Method method = null;
		try {
			method = owner.getDeclaredMethod(methodName, paramsTypes);
		} catch (Exception e) {
			// A miss in the starting class is printed before the superclass walk, even if a
			// superclass then supplies the method.
			e.printStackTrace();
		}
		if (method == null) {
			if (isSuperNotFound) {
				while (method == null) {
					owner = owner.getSuperclass();
					if (owner == null) {
						break;
					}
					try {
						method = owner.getDeclaredMethod(methodName, paramsTypes);
					} catch (Exception e) {
					}
				}
			}
		}
		if (method == null) {
			// After an exhausted walk owner is null, so the message then ends in "null" rather
			// than the starting class.
			throw new Exception("method [" + methodName + "] is not found  in  " + owner);
		}
		return method;
	}

	private static Field findField(Boolean isSuperNotFound, Class<?> owner, String fieldName)
			throws NoSuchFieldException, SecurityException {
		Field field = null;
		try {
			field = owner.getDeclaredField(fieldName);
		} catch (Exception e) {
		}
		if (field == null) {
			if (isSuperNotFound) {
				while (field == null) {
					owner = owner.getSuperclass();
					if (owner == null) {
						break;
					}
					try {
						field = owner.getDeclaredField(fieldName);
					} catch (Exception e) {
					}
				}
			}
		}
		if (field == null) {
			throw new NoSuchFieldException(" field [" + fieldName + "] is not found in " + owner);
		}
		return field;
	}

	public static Object newInstance(Class<?> claz_, Object[] params, Class<?>[] paramsTypes) throws Exception {
		// Uses getDeclaredConstructor without changing accessibility; null paramsTypes selects the
		// no-argument constructor.
		Constructor<?> constructor = claz_.getDeclaredConstructor(paramsTypes);
		return constructor.newInstance(params);
	}

	public static Object newInstance(String claz_, Object[] params, Class<?>[] paramsTypes) throws Exception {
		Class<?> forName = Class.forName(claz_);
		return newInstance(forName, params, paramsTypes);
	}

	public static void main(String[] args) {
		try {
			Object invokeMethod = invokeMethod(true, new Object(), "toString", null);
			System.out.println(invokeMethod);

			Object list = newInstance("java.util.ArrayList", null, null);
			// add is looked up with Object.class because its declared parameter is the erased
			// generic type, not String.
			invokeMethod(true, list, "add", new Object[] { "adfadfdafadf" }, new Class[] { Object.class });
			Object invokeMethod2 = invokeMethod(true, list, "outOfBoundsMsg", new Object[] { 1 },
					new Class[] { int.class });
			System.out.println(invokeMethod2);	

			// get takes a primitive int, so int.class must be passed explicitly; the Integer
			// runtime class would not match.
			System.out.println(invokeMethod(true, list, "get", new Object[] { 0 }, new Class[] { int.class }));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
