/*
 * Single-method function type mapping a Value to a Result.
 */
package app.function;

public interface Transformer<Value, Result> {
  Result transform(Value value);
}
