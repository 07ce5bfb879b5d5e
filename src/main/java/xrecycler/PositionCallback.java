/*
 * Callback for removal of one item at a position, or of a run of items from a start position.
 */
package xrecycler;

public interface PositionCallback {
  void onItemRemoved(int position);

  void onItemRangeRemoved(int positionStart, int itemCount);
}
