/*
 * Runnable that calls c on the given refresh header, so that call can be posted or delayed.
 */
package xrecycler;

import com.jcodecraeer.xrecyclerview.ArrowRefreshHeader;

public class ArrowHeaderCompleteTask implements Runnable {
  public final ArrowRefreshHeader header;

  public ArrowHeaderCompleteTask(ArrowRefreshHeader header) {
    this.header = header;
  }

  @Override public void run() {
    header.c();
  }
}
