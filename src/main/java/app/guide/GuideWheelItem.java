/*
 * Wheel-picker string entry that also carries an int id, set separately from the text passed to
 * the base class.
 */
package app.guide;

import com.beltatro.android_m.entity.BaseWrapWheelString;

public class GuideWheelItem extends BaseWrapWheelString {
    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public GuideWheelItem() {
        super("");
    }

    public GuideWheelItem(String s ) {
        super(s);
    }
}
