// Stand-in for PG (com.baoyz.pg): writes an object's fields to a Parcel and reads them back, and copies them between objects.
package com.baoyz.pg;

import android.os.Parcel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The fields are the non-static, non-transient ones of the class and its superclasses, in a
 * fixed order. A value that is a List is written element by element, a plain object of the app
 * (no java., android. or enum class, not Parcelable) field by field, anything else with
 * Parcel.writeValue.
 */
public final class PGUtils {
    private static final int NULL = 0;
    private static final int VALUE = 1;
    private static final int LIST = 2;
    private static final int OBJECT = 3;

    private PGUtils() {
    }

    public static void write(Object obj, Parcel parcel) {
        try {
            for (Field field : fields(obj.getClass())) {
                writeValue(field.get(obj), parcel);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void read(Object obj, Parcel parcel) {
        try {
            for (Field field : fields(obj.getClass())) {
                field.set(obj, readValue(parcel, obj.getClass().getClassLoader()));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Copies every field of source's class onto target, which is that class or a subclass.
     */
    public static void clone(Object source, Object target) {
        try {
            for (Field field : fields(source.getClass())) {
                field.set(target, field.get(source));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void writeValue(Object value, Parcel parcel) throws IllegalAccessException {
        if (value == null) {
            parcel.writeInt(NULL);
        } else if (value instanceof List) {
            parcel.writeInt(LIST);
            parcel.writeInt(((List<?>) value).size());
            for (Object element : (List<?>) value) {
                writeValue(element, parcel);
            }
        } else if (isPlainObject(value.getClass())) {
            parcel.writeInt(OBJECT);
            parcel.writeString(value.getClass().getName());
            for (Field field : fields(value.getClass())) {
                writeValue(field.get(value), parcel);
            }
        } else {
            parcel.writeInt(VALUE);
            parcel.writeValue(value);
        }
    }

    private static Object readValue(Parcel parcel, ClassLoader classLoader) throws ReflectiveOperationException {
        switch (parcel.readInt()) {
            case LIST:
                int size = parcel.readInt();
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(parcel, classLoader));
                }
                return list;
            case OBJECT:
                Constructor<?> constructor = Class.forName(parcel.readString(), true, classLoader).getDeclaredConstructor();
                constructor.setAccessible(true);
                Object value = constructor.newInstance();
                for (Field field : fields(value.getClass())) {
                    field.set(value, readValue(parcel, classLoader));
                }
                return value;
            case VALUE:
                return parcel.readValue(classLoader);
            default:
                return null;
        }
    }

    private static boolean isPlainObject(Class<?> type) {
        String name = type.getName();
        return !name.startsWith("java.") && !name.startsWith("android.") && !type.isEnum() && !type.isArray()
                && !android.os.Parcelable.class.isAssignableFrom(type);
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Field[] declared = c.getDeclaredFields();
            Arrays.sort(declared, Comparator.comparing(Field::getName));
            for (Field field : declared) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
