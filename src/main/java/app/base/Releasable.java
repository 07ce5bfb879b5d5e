/*
 * Declares one no-argument, no-result release method for implementers to provide.
 */
package app.base;

/**
 * 缓存服务管理者：不再使用时释放
 */
public interface Releasable {

    void release();
}
