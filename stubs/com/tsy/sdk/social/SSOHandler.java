// Stand-in for the social-share library's base platform handler: keeps the context and platform it is set up with.
package com.tsy.sdk.social;

import android.content.Context;

public abstract class SSOHandler {
    protected Context context;
    protected PlatformConfig.Platform platform;

    public void onCreate(Context context, PlatformConfig.Platform platform) {
        this.context = context;
        this.platform = platform;
    }
}
