// Stand-in for PG (com.baoyz.pg): wraps an object in its X$$Parcelable subclass so it can go into an Intent or Bundle.
package com.baoyz.pg;

import android.os.Parcelable;

public final class PG {

    private PG() {
    }

    /**
     * A copy of obj as an instance of the class named obj's class name + "$$Parcelable", which
     * extends obj's class. Null and objects already Parcelable are returned as they are.
     */
    public static Parcelable convertParcelable(Object obj) {
        if (obj == null || obj instanceof Parcelable) {
            return (Parcelable) obj;
        }
        try {
            Class<?> parcelableClass = Class.forName(obj.getClass().getName() + "$$Parcelable", true,
                    obj.getClass().getClassLoader());
            return (Parcelable) parcelableClass.getConstructor(obj.getClass()).newInstance(obj);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No $$Parcelable class for " + obj.getClass().getName(), e);
        }
    }
}
