// Stand-in for the social-share library's entry point: one handler per platform.
package com.tsy.sdk.social;

import android.content.Context;

import com.tsy.sdk.social.sina.SinaWBHandler;

import java.util.EnumMap;
import java.util.Map;

public class SocialApi {
    private static SocialApi instance;

    private final Map<PlatformType, SSOHandler> handlers = new EnumMap<>(PlatformType.class);

    public static synchronized SocialApi get(Context context) {
        if (instance == null) {
            instance = new SocialApi();
        }
        return instance;
    }

    /**
     * The same platform always gets the same handler.
     */
    public synchronized SSOHandler getSSOHandler(PlatformType type) {
        SSOHandler handler = handlers.get(type);
        if (handler == null) {
            handler = new SinaWBHandler();
            handlers.put(type, handler);
        }
        return handler;
    }
}
