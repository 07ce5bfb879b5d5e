/*
 * Keeps the signed-in user's profile in a static field that is backed by the app cache under the
 * key "ui", and keeps a login marker under a separate "is_login" key. getUser restores the profile
 * from the cached JSON when the field is empty. saveUser merges an incoming profile into the
 * current one, writes it back and posts an UpdateUserEvent. clearUserInfo removes both keys and
 * drops the field. isLogin needs both the marker set by setSid and a loaded profile that has a
 * mobile number.
 */
package com.beltatro.android_m.utils;

import android.text.TextUtils;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.event.UpdateUserEvent;
import com.beltatro.commonlibrary.utils.cache.ACache;
import com.beltatro.commonlibrary.utils.cache.ICache;
import json.GsonHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 账户相关工具类
 */
public class AccountUtils {


    public static void setUser(UserEntity userEntity) {
        AccountUtils.userEntity = userEntity;
    }


    public interface loginOutCallBack {

        void logoutCallBack(boolean success, String message);
    }


    public static final String AUTO_LOGIN_STATE_ACTION = "com.openim.autoLoginStateActionn";  //im自登陆状态改变

    private static boolean isGuide = false;//是否是新人指引


    private static ICache mCacheUtil;

    static {
        // Resolved once, when the class is first loaded, so every method except clearUserInfo
        // works through this one cache instance.
        mCacheUtil = AppLike.getAppComponent().getCacheUtil();
    }


    /**
     * In-memory copy of the profile. It stays null until getUser finds cached JSON or setUser or
     * saveUser assigns it.
     */
    private static UserEntity userEntity;

    public static UserEntity getUser() {
        if (userEntity != null) {
            return userEntity;
        } else {
            // Reached only while nothing is held in memory. If "ui" is missing or empty, the field
            // stays null and null is returned, so later calls read the cache again.
            String json = mCacheUtil.getAsString("ui");
            if (!TextUtils.isEmpty(json)) {
                userEntity = GsonHelper.fromJson(json, UserEntity.class);
            }
        }
        return userEntity;
    }


    public static void setIsGuide(boolean isGuide) {
        AccountUtils.isGuide = isGuide;
    }


    /**
     * Logging out here only clears the cached profile and the login marker.
     */
    public static void loginOut(loginOutCallBack callBack) {
        clearUserInfo();
    }


    public static void clearUserInfo() {
        try {
            // Gets a cache from the application context instead of using mCacheUtil. Any exception
            // is printed and swallowed, so a failure before the field is nulled leaves the
            // in-memory user in place.
            ICache cache = ACache.get(AppLike.getInstance().getApplication().getApplicationContext());
            cache.remove("ui");
            cache.remove("is_login");
            userEntity = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void saveUser(UserEntity user) {
        // Starts from the current profile, from memory or from the cache. If there is none, the
        // incoming object itself becomes the stored profile, and the copies below write its fields
        // back onto itself.
        userEntity = getUser();
        if (userEntity == null) {
            userEntity = user;
        }
        String headImg = user.headPic;
        // Most string fields are copied only when non-empty, so a partial update keeps the values
        // already stored.
        if (!TextUtils.isEmpty(headImg)) {
            userEntity.headPic = headImg;
        }
        String headPicMini = user.headPicMini;
        if (!TextUtils.isEmpty(headPicMini)) {
            userEntity.headPicMini = headPicMini;
        }
        String mtype = user.getmType();
        if (!TextUtils.isEmpty(mtype)) {
            userEntity.setmType(mtype);
        }
        long nowPoint = user.getNowPoint();
        if (!TextUtils.isEmpty(String.valueOf(nowPoint))) {
            userEntity.setNowPoint(nowPoint);
        }
        String memberSid = user.getMemberSid();
        if (!TextUtils.isEmpty(memberSid)) {
            userEntity.setMemberSid(memberSid);
        }
        String answer = user.answer;
        if (!TextUtils.isEmpty(answer)) {
            userEntity.answer = answer;
        }
        String nickName = user.nickName;
        // Unlike the other fields, the nickname is always overwritten. For example, a stored "A"
        // with an incoming null nickname becomes "".
        if (!TextUtils.isEmpty(nickName)) {
            userEntity.nickName = nickName;
        } else {
            userEntity.nickName = "";
        }
        String question = user.question;
        if (!TextUtils.isEmpty(question)) {
            userEntity.question = question;
        }
        String realName = user.realName;
        if (!TextUtils.isEmpty(realName)) {
            userEntity.realName = realName;
        }
        String registFrom = user.registFrom;
        if (!TextUtils.isEmpty(registFrom)) {
            userEntity.registFrom = registFrom;
        }
        String registTime = user.registTime;
        if (!TextUtils.isEmpty(registTime)) {
            userEntity.registTime = registTime;
        }
        String sid = user.sid;
        if (!TextUtils.isEmpty(sid)) {
            userEntity.sid = sid;
        }
        String idCard = user.idCard;
        if (!TextUtils.isEmpty(idCard)) {
            userEntity.idCard = idCard;
        }
        String profession = user.profession;
        if (!TextUtils.isEmpty(profession)) {
            userEntity.profession = profession;
        }
        String memberAddress = user.memberAddress;
        if (!TextUtils.isEmpty(memberAddress)) {
            userEntity.memberAddress = memberAddress;
        }
        String completeDate = user.completeDate;
        if (!TextUtils.isEmpty(completeDate)) {
            userEntity.completeDate = completeDate;
        }
        String income = user.income;
        if (!TextUtils.isEmpty(income)) {
            userEntity.income = income;
        }
        String birthdate = user.birthdate;
        if (!TextUtils.isEmpty(birthdate)) {
            userEntity.birthdate = birthdate;
        }
        String gender = user.gender;
        if (!TextUtils.isEmpty(gender)) {
            userEntity.gender = gender;
        }
        String optUid = user.optUid;
        if (!TextUtils.isEmpty(optUid)) {
            userEntity.optUid = optUid;
        }
        String ipAddress = user.ipAddress;
        if (!TextUtils.isEmpty(ipAddress)) {
            userEntity.ipAddress = ipAddress;
        }
        String mobile = user.mobile;
        if (!TextUtils.isEmpty(mobile)) {
            userEntity.mobile = mobile;
        }
        String showType = user.getShowType();
        if (!TextUtils.isEmpty(showType)) {
            userEntity.setShowType(showType);
        }
        String maxExpenses = user.getMaxExpenses();
        if (!TextUtils.isEmpty(maxExpenses)) {
            userEntity.setMaxExpenses(maxExpenses);
        }

        String currentExpenses = user.getCurrentExpenses();
        if (!TextUtils.isEmpty(currentExpenses)) {
            userEntity.setCurrentExpenses(currentExpenses);
        }
        // The guide flag is copied without any check, so the incoming value always wins.
        userEntity.setGuide(user.isGuide);
        String json = GsonHelper.toJson(userEntity);
        // Persists the merged profile, so getUser can restore it after the static field is lost.
        mCacheUtil.put("ui", json);

        //发送用户信息更新事件
        EventBus.getDefault().post(new UpdateUserEvent(AccountUtils.getUser()));
    }

    /**
     * TRUE 已登录，false未登录
     */
    public static boolean isLogin() {
        // All three must hold: a non-empty "is_login" value, a profile in memory or cache, and a
        // non-null mobile. An empty-string mobile still counts as logged in.
        if (TextUtils.isEmpty(mCacheUtil.getAsString("is_login"))||getUser()==null||getUser().getMobile()==null) {
            return false;
        }
        return true;
    }


    public static void setSid(String sid) {
        // The value is stored as the login marker that isLogin checks. It is separate from the sid
        // field kept inside the cached profile.
        mCacheUtil.put("is_login", sid);
    }


    /**
     * 检查有没有强制登录过
     */
    public static boolean checkForceLogin() {
        // Returns true when no "force_login_version" entry is cached. Nothing in this class writes
        // that key.
        if (mCacheUtil.getAsString("force_login_version") == null) {
            return true;
        } else {
            return false;
        }
    }

    public static void loginIM(String userName, String userSig) {
    }

    private void initAutoLoginStateCallback() {
    }


}
