package mvp;

/**
 * 数据层的标记接口
 */
public interface BaseModel {
}
