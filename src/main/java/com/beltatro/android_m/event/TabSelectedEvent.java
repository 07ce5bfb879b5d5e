package com.beltatro.android_m.event;

public class TabSelectedEvent {
    public int position;

    public boolean allowHomeShowDialog;

    public TabSelectedEvent(int position) {
        this.position = position;
    }

    public TabSelectedEvent(int position, boolean allowHomeShowDialog) {
        this.position = position;
        this.allowHomeShowDialog = allowHomeShowDialog;
    }
}
