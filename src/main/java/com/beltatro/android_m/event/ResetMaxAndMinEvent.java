/*
 * Wraps one public boolean flag, given through the constructor and readable or writable directly.
 */
package com.beltatro.android_m.event;

public class ResetMaxAndMinEvent {

    public boolean reset;

    public ResetMaxAndMinEvent(boolean reset) {
        this.reset = reset;
    }
}
