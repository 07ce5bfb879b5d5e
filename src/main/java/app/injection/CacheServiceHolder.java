/*
 * Singleton that receives one CacheService through injection and hands it out unchanged.
 */
package app.injection;

import app.base.Releasable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 缓存服务持有者(该类做纯粹的依赖注入切换，不做其他处理)
 */
@Singleton
public class CacheServiceHolder implements Releasable {

    public CacheService service;

    @Inject
    public CacheServiceHolder(CacheService service) {
        this.service = service;
    }

    /**
     * 获取缓存服务接口
     */
    public CacheService getService() {
        return service;
    }

    /**
     * No resources are held, so release does nothing.
     */
    @Override
    public void release() {

    }
}
