/*
 * Holds one constant function that returns true. It is exposed both as a no-argument supplier and
 * as a predicate that accepts any object, including null.
 */
package app.util.functions;

import rx.functions.Func0;
import rx.functions.Func1;

public final class TrueFunctions {
  public TrueFunctions() {
    // Any attempt to create an instance fails with AssertionError.
    throw new AssertionError("No instances.");
  }

  public static final ConstantFunction<Boolean> TRUE = new ConstantFunction<>(true);
  /**
   * TRUE_SUPPLIER and TRUE_PREDICATE are the same object as TRUE, seen through different
   * interfaces.
   */
  public static final Func0<Boolean> TRUE_SUPPLIER = TRUE;
  public static final Func1<Object, Boolean> TRUE_PREDICATE = TRUE;

  /** Returns the same value for every call, with or without an argument. */
  private static final class ConstantFunction<T> implements Func1<Object, T>, Func0<T> {
    public final T value;

    public ConstantFunction(T value) {
      this.value = value;
    }

    @Override
    public T call(Object t) {
      return value;
    }

    @Override
    public T call() {
      return value;
    }
  }
}
