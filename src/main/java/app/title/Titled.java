package app.title;

/**
 * 带标题的列表项
 */
public interface Titled {
}
