package items;

/**
 * 列表项的数据：BaseMapViewHolderAdapter 按其类型选出 ViewHolder
 */
public interface SortItem {
}
