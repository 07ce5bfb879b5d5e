/*
 * Immutable TitledItem that returns the title passed to its constructor.
 */
package orderitem;

/**
 * 标题项
 */

public class TitleItem implements TitledItem {
  public final String title;

  public TitleItem(String title) {
    this.title = title;
  }

  @Override
  public String getTitle() {
    return title;
  }
}
