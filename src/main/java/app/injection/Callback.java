/*
 * Single no-argument hook, implemented here by CounterCallback.
 */
package app.injection;

public interface Callback {
	void callback();
}
