package app.common;

/**
 * 网络服务管理者：持有各个接口，由 Presenter 取用
 */
public interface Initializable {

    void init();
}
