package recommend;

import com.beltatro.commonlibrary.utils.SPUtils;

/**
 * The member's choice of personalised recommendations, kept on the device.
 */
public class RecommendSetting {

    /**
     * Recommendations count as on until they have been switched off.
     */
    public static boolean isRecommendEnabled() {
        return SPUtils.getInstance().getInt("IS_RECOMMEND_ENABLED", 1) == 1;
    }

    public static void setRecommendEnabled(boolean enabled) {
        SPUtils.getInstance().putInt("IS_RECOMMEND_ENABLED", enabled ? 1 : 0);
    }
}
