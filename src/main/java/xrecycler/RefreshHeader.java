/*
 * A pull-to-refresh header's state codes and its drag and release callbacks.
 */
package xrecycler;

public interface RefreshHeader {
  int STATE_NORMAL = 0;

  int STATE_RELEASE_TO_REFRESH = 1;

  int STATE_REFRESHING = 2;

  int STATE_DONE = 3;

  void onMove(float delta);

  boolean isOnRefresh();

  void onRelease();
}
