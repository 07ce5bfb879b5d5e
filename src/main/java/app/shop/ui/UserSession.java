/*
 * Holds the logged-in user's state in static fields backed by Preferences: the user as JSON under
 * "ui", the token under "tk", the login flag under "is_login" and the chat credentials.
 * getCurrentUser loads the JSON lazily and caches it in currentUser. updateUser merges new data
 * into that cache, writes it back and posts a UserUpdateEvent. clearSession removes the keys and
 * drops the cache.
 */
package app.shop.ui;

import android.text.TextUtils;

import json.GsonHelper;
import model.UserUpdateEvent;
import app.prefs.Preferences;
import storage.CoreStorage;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.UserEntity;

public class UserSession {
    public static final String AUTO_LOGIN_STATE_ACTION = "com.openim.autoLoginStateActionn";
    public static UserEntity currentUser;
    public static boolean autoLoginEnabled;
    /**
     * Resolved once when the class initialises, so AppLike's component must be ready before any
     * member of this class is first used.
     */
    public static Preferences prefs = AppLike.getAppComponent().getPreferences();


    public static void setAutoLogin(boolean autoLogin) {
        UserSession.autoLoginEnabled = autoLogin;
    }


    public static void setCurrentUser(UserEntity currentUser) {
        UserSession.currentUser = currentUser;
    }

    public static String getMemberSid() {
        // An empty sid and a missing user both become null, so callers only need to test one
        // value.
        String sid = "";
        if (UserSession.getCurrentUser() != null)
            sid = UserSession.getCurrentUser().getMemberSid();
        if (TextUtils.isEmpty(sid))
            sid = null;

        return sid;
    }

    public static String getToken() {
        return prefs.getString("tk");
    }

    public static UserEntity getCurrentUser() {
        // After the first successful load, later calls skip Preferences. A change to "ui" made
        // other than through setCurrentUser, updateUser or clearSession is therefore not seen.
        if (currentUser != null)
            return currentUser;
        String user = prefs.getString("ui");
        // With no stored JSON, currentUser stays null and null is returned.
        if (!TextUtils.isEmpty(user)) {
            currentUser = GsonHelper.fromJson(user, UserEntity.class);
        }
        return currentUser;
    }

    public static boolean isLoggedIn() {
        String state = prefs.getString("is_login");
        // Being logged in needs all three: a non-empty "is_login" value, a loaded user and a
        // non-null mobile.
        return !TextUtils.isEmpty(state) && getCurrentUser() != null && getCurrentUser().getMobile() != null;
    }

    public static void logout(AuthCallback callback) {
        clearSession();
    }

    private void placeholder() {
    }

    public static void setToken(String token) {
        prefs.put("tk", token);
    }

    public static void updateUser(UserEntity data) {
        // When there is neither a cached nor a stored user, data itself becomes the base, and its
        // fields are then copied onto themselves.
        currentUser = getCurrentUser();
        if (currentUser == null) {
            currentUser = data;
        }
        String headPic = data.headPic;
        // Each field is copied only when non-empty, so a partial update keeps existing values.
        // nickName is the exception.
        if (!TextUtils.isEmpty(headPic)) {
            currentUser.headPic = headPic;
        }
        String headPicMini = data.headPicMini;
        if (!TextUtils.isEmpty(headPicMini)) {
            currentUser.headPicMini = headPicMini;
        }
        String mType = data.getmType();
        if (!TextUtils.isEmpty(mType)) {
            currentUser.setmType(mType);
        }
        long nowPoint = data.getNowPoint();
        // The text of a long is never empty, so nowPoint is copied on every call, 0 included.
        if (!TextUtils.isEmpty(String.valueOf(nowPoint))) {
            currentUser.setNowPoint(nowPoint);
        }
        String memberGuid = data.getMemberSid();
        if (!TextUtils.isEmpty(memberGuid)) {
            currentUser.setMemberSid(memberGuid);
        }
        String answer = data.answer;
        if (!TextUtils.isEmpty(answer)) {
            currentUser.answer = answer;
        }
        String nickName = data.nickName;
        if (!TextUtils.isEmpty(nickName)) {
            currentUser.nickName = nickName;
        }
        else {
            // An empty nickName clears the stored one to "" instead of keeping the old value.
            currentUser.nickName = "";
        }
        String question = data.question;
        if (!TextUtils.isEmpty(question)) {
            currentUser.question = question;
        }
        String realName = data.realName;
        if (!TextUtils.isEmpty(realName)) {
            currentUser.realName = realName;
        }
        String registFrom = data.registFrom;
        if (!TextUtils.isEmpty(registFrom)) {
            currentUser.registFrom = registFrom;
        }
        String registTime = data.registTime;
        if (!TextUtils.isEmpty(registTime)) {
            currentUser.registTime = registTime;
        }
        String sid = data.sid;
        if (!TextUtils.isEmpty(sid)) {
            currentUser.sid = sid;
        }
        String idCard = data.idCard;
        if (!TextUtils.isEmpty(idCard)) {
            currentUser.idCard = idCard;
        }
        String profession = data.profession;
        if (!TextUtils.isEmpty(profession)) {
            currentUser.profession = profession;
        }
        String memberAddress = data.memberAddress;
        if (!TextUtils.isEmpty(memberAddress)) {
            currentUser.memberAddress = memberAddress;
        }
        String completeDate = data.completeDate;
        if (!TextUtils.isEmpty(completeDate)) {
            currentUser.completeDate = completeDate;
        }
        String income = data.income;
        if (!TextUtils.isEmpty(income)) {
            currentUser.income = income;
        }
        String birthDate = data.birthdate;
        if (!TextUtils.isEmpty(birthDate)) {
            currentUser.birthdate = birthDate;
        }
        String gender = data.gender;
        if (!TextUtils.isEmpty(gender)) {
            currentUser.gender = gender;
        }
        String recommendNo = data.optUid;
        if (!TextUtils.isEmpty(recommendNo)) {
            currentUser.optUid = recommendNo;
        }

        String ip = data.ipAddress;
        if (!TextUtils.isEmpty(ip)) {
            currentUser.ipAddress = ip ;
        }
        String mobile = data.mobile;
        if (!TextUtils.isEmpty(mobile)) {
            currentUser.mobile = mobile;
        }

        String showType = data.getShowType();
        if (!TextUtils.isEmpty(showType)) {
            currentUser.setShowType(showType);
        }
        String maxExpenses = data.getMaxExpenses();
        if (!TextUtils.isEmpty(maxExpenses)) {
            currentUser.setMaxExpenses(maxExpenses);
        }

        String currentExpenses = data.getCurrentExpenses();
        if (!TextUtils.isEmpty(currentExpenses)) {
            currentUser.setCurrentExpenses(currentExpenses);
        }

        // isGuide is copied without any check, so the value in data always wins.
        currentUser.setGuide(data.isGuide);
        String encode = GsonHelper.toJson(currentUser);
        // The merged JSON is written back before the event is posted, so the stored copy matches
        // the object carried by UserUpdateEvent.
        prefs.put("ui", encode);
        org.greenrobot.eventbus.EventBus.getDefault().post(new UserUpdateEvent(getCurrentUser()));
    }

    public static void clearSession() {
        try {
            // Removes the keys through a Preferences that CoreStorage builds from the application
            // context, not through the prefs field. Any exception is printed, and the cache then
            // stays as it was, because currentUser is cleared last.
            Preferences sp = CoreStorage.create(AppLike.getInstance().getApplication().getApplicationContext());

            sp.remove("ui");
            sp.remove("is_login");
            sp.remove("tk");
            // Clearing the cache after the keys are gone means the next getCurrentUser finds no
            // JSON and returns null.
            currentUser = null;

        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setLoginState(String value) {
        prefs.put("is_login", value);
    }

    /**
     * The chat account that goes with the login, kept beside the session.
     */
    public static void setImAccount(String userId, String password) {
        prefs.put("im_user", userId);
        prefs.put("im_pwd", password);
    }

    public interface AuthCallback {
        void onResult(boolean pStatus, String pCfg);
    }

    public static boolean isForceLoginNeeded() {
        // True when getString gives null for "force_login_version".
        return prefs.getString("force_login_version") == null;
    }

    public static void ignore(String action, String data) {
    }

}
