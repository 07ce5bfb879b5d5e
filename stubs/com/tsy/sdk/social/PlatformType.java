// Stand-in for the social-share library's platform list: only the platform the code names.
package com.tsy.sdk.social;

public enum PlatformType {
    SINA_WB
}
