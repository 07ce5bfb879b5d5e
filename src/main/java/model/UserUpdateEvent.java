/*
 * Event object carrying the saved UserEntity, whose reference is final once constructed.
 */
package model;

import com.beltatro.android_m.entity.UserEntity;

/**
 * 当前用户的资料已更新并保存
 */
public class UserUpdateEvent {
    public final UserEntity user;

    public UserUpdateEvent(UserEntity user) {
        this.user = user;
    }
}
