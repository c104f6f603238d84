package fr.belmerix.gind.commons.utils.lang.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection lookups that also reach members declared in superclasses, private ones included.
 */
public class ReflectionHelper {

	/**
	 * The first method of that name declared by the class or one of its superclasses, or null.
	 */
	public static Method getDeclaredMethod(Class<?> clazz, String name) {
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equals(name)) {
					m.setAccessible(true);
					return m;
				}
			}
		}
		return null;
	}

	/**
	 * The value of the field of that name, declared by the class or one of its superclasses, on the
	 * given object.
	 */
	public static Object getPrivateFieldValue(Class<?> clazz, Object object, String fieldName) throws Exception {
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(fieldName);
				f.setAccessible(true);
				return f.get(object);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(fieldName + " in " + clazz);
	}
}
