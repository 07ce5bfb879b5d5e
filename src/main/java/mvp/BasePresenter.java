/*
 * Generic over the network type S, which must be Initializable, and the cache type C, which must
 * be Releasable. Subclasses read whichever alias field they use.
 */
package mvp;

import app.base.Releasable;
import app.common.Initializable;

/**
 * 数据层的基类：持有网络服务管理者与缓存服务管理者。
 * 子类按各自的叫法取网络服务管理者，apiManager、manager、model 是同一个对象。
 */
public class BasePresenter<S extends Initializable, C extends Releasable> {

    public S apiManager;
    public S manager;
    public S model;
    public C cacheManager;

    public BasePresenter(S apiManager, C cacheManager) {
        this.apiManager = apiManager;
        this.manager = apiManager;
        this.model = apiManager;
        this.cacheManager = cacheManager;
    }
}
