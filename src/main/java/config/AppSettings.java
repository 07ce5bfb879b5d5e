package config;

/**
 * 应用设置；DEFAULT 为未另行设置时使用的设置
 */
public class AppSettings {

    public static final AppSettings DEFAULT = new AppSettings();

    /**
     * 商品详情页地址中的开关
     */
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
