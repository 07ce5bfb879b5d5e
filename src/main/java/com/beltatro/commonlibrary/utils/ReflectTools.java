/*
 * Reads and writes fields by reflection. A field is found by name among public fields first, then
 * the class's declared fields, then each superclass in turn. The Field-taking methods enable
 * access only for the duration of the call. A finally block restores the earlier accessible flag
 * even if set or get throws.
 */
package com.beltatro.commonlibrary.utils;

import java.lang.reflect.Field;

public class ReflectTools {
	
	public static void setField(Object object, String fieldName, Object newValue) throws IllegalAccessException, NoSuchFieldException {
		// object must be non-null, since its runtime class starts the search.
		setField(object, getField(object.getClass(), fieldName), newValue);
	}
	
	public static void setField(Object object, Field field, Object newValue) throws IllegalAccessException {
		boolean accessible = field.isAccessible();//获取原来的访问控制权限
		if (!accessible) {
			field.setAccessible(true);// 修改访问控制权限
		}
		
		try {
			field.set(object, newValue);//设置新值
		} finally {
			if (!accessible) {
				field.setAccessible(false);//恢复访问控制权限
			}
		}
	}
	
	public static Object getFieldValue(Object object, String fieldName) throws NoSuchFieldException, IllegalAccessException {
		return getFieldValue(object,getField(object.getClass(), fieldName));
	}
	
	public static Object getFieldValue(Object object, Field field) throws IllegalAccessException {
		boolean accessible = field.isAccessible();
		if (!accessible) {
			field.setAccessible(true);
		}
		
		try {
			return field.get(object);
		} finally {
			if (!accessible) {
				field.setAccessible(false);
			}
		}
	}
	
	public static Field getField(Class<?> cls, String fieldName) throws NoSuchFieldException {
		// Ends the recursion once the superclass chain runs out above Object.
		if (cls == null) {
			return null;
		}
		
		try {
			return cls.getField(fieldName);
		} catch (NoSuchFieldException e) {
			try {
				return cls.getDeclaredField(fieldName);
			} catch (NoSuchFieldException nsfe) {
				// A failing deeper level throws rather than returning null. The exception that
				// escapes therefore comes from the last class in the chain, normally Object.
				Field field = getField(cls.getSuperclass(), fieldName);
				if (field == null) {
					throw nsfe;
				}
				return field;
			}
		}
	}
	
}
