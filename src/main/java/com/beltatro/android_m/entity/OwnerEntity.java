package com.beltatro.android_m.entity;

/**
 * The member's order counters shown on the owner tab: to pay, to pick up and delivering.
 */
public class OwnerEntity {
    public int waitPayCount;
    public int waitPickCount;
    public int deliveringCount;

    public int getWaitPayCount() {
        return waitPayCount;
    }

    public int getWaitPickCount() {
        return waitPickCount;
    }

    public int getDeliveringCount() {
        return deliveringCount;
    }
}
