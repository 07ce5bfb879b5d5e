/*
 * Callback that adds 9 to a shared Counter each time it runs, and keeps the owning Demo alongside.
 */
package app.injection;

public class CounterCallback implements Callback {

	public final Demo owner;
	public final Counter counter;

	public CounterCallback(Demo owner, Counter counter) {
		this.owner = owner;
		this.counter = counter;
	}

	@Override
	public void callback() {
		this.counter.increment(9);
	}
}
