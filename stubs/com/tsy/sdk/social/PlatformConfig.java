// Stand-in for the social-share library's platform settings: one entry per platform; no app keys are set in the code.
package com.tsy.sdk.social;

public class PlatformConfig {
    public static Platform getPlatformConfig(PlatformType type) {
        return new Platform(type);
    }

    public static class Platform {
        public final PlatformType type;

        Platform(PlatformType type) {
            this.type = type;
        }
    }
}
