/*
 * Fills the injectable members of an instance of T that already exists.
 */
package app.inject;

/**
 *
 * @desc 成员注入
 */
public interface MembersInjector<T> {
    void injectMembers(T instance);
}
