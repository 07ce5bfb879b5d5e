/*
 * Declares an empty class with no state; an instance carries meaning only through its type.
 */
package com.beltatro.android_m.vp.main.owner;

public class LogoutEvent {
}
