// Stand-in for the Analysys analytics SDK: keeps the names of the events it is asked to track; sends nothing.
package com.analysys;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnalysysAgent {
    private static final List<String> events = new ArrayList<>();

    public static void track(Context context, String eventName) {
        events.add(eventName);
    }

    public static List<String> getEvents() {
        return Collections.unmodifiableList(events);
    }
}
