/*
 * Exposes one custom permission name as a constant string.
 */
package com.beltatro.android_m;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.beltatro.android_m.permission.MIPUSH_RECEIVE";
  }
}
