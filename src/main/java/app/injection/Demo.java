/*
 * Entry point that builds a Counter and a CounterCallback bound to this Demo.
 */
package app.injection;

public class Demo {
	public static void main(String[] args) {
		new Demo().run();
	}

	private void run() {
		Counter counter = new Counter();
		new CounterCallback(this, counter);
	}
}
