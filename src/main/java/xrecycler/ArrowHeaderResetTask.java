/*
 * Runnable that sets the given refresh header's state to 0 when it runs, for posting or delaying.
 */
package xrecycler;

import com.jcodecraeer.xrecyclerview.ArrowRefreshHeader;

public class ArrowHeaderResetTask implements Runnable {
  public final ArrowRefreshHeader header;

  public ArrowHeaderResetTask(ArrowRefreshHeader header) {
    this.header = header;
  }

  @Override public void run() {
    header.setState(0);
  }
}
