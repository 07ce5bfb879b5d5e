/*
 * Running total; increment adds its argument and wraps on int overflow.
 */
package app.injection;

public class Counter {

	public int count;

	public void increment(int count) {
		this.count += count;
	}
}
