// Stand-in for Jolyglot (io.victoralbertos.jolyglot): builds array and generic types without a JSON library's own classes.
package io.victoralbertos.jolyglot;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class Types {

    private Types() {
    }

    public static GenericArrayType arrayOf(final Type componentType) {
        return () -> componentType;
    }

    /**
     * A top-level or static nested type: the owner type is null.
     */
    public static ParameterizedType newParameterizedType(final Type rawType, final Type... typeArguments) {
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return typeArguments.clone();
            }

            @Override
            public Type getRawType() {
                return rawType;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }
}
