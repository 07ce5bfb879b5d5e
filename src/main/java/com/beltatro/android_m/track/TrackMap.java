package com.beltatro.android_m.track;

import java.util.HashMap;

/**
 * HashMap whose add calls put and returns the map, so calls chain: create().add("a", 1).add("b",
 * 2).
 */
public class TrackMap extends HashMap<String, Object> {

    public static TrackMap create() {
        return new TrackMap();
    }

    public TrackMap add(String key, Object value) {
        put(key,value);
        return this;
    }
}
