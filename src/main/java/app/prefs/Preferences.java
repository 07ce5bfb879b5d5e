/*
 * A string key-value store: put writes, remove deletes, getString reads.
 */
package app.prefs;

/**
 * 键值存储，保存登录状态与用户信息
 */
public interface Preferences {

    /**
     * 没有该键时返回 null
     */
    String getString(String key);

    void put(String key, String value);

    void remove(String key);
}
