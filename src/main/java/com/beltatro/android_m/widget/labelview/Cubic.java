/*
 * Cubic easing curves that map an elapsed time to a value between start and start plus end, so end
 * acts as a change rather than a target. At time equal to duration each curve returns start plus
 * end.
 */
package com.beltatro.android_m.widget.labelview;

public class Cubic implements Easing {

    @Override
    public double easeIn(double time, double start, double end, double duration) {
        return end*(time/=duration)*time*time + start;
    }

    @Override
    public double easeOut(double time, double start, double end, double duration) {
        return end*((time=time/duration-1)*time*time + 1) + start;
    }

    @Override
    public double easeInOut(double time, double start, double end, double duration) {
        // The duration is halved: the first half accelerates up to start plus end/2, and the
        // second shifts time by 2 and decelerates.
        if ((time/=duration/2) < 1) return end/2*time*time*time + start;
        return end/2*((time-=2)*time*time + 2) + start;
    }
}
