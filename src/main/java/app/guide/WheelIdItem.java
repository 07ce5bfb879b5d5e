/*
 * A wheel entry that adds an int id to the text held by BaseWrapWheelString. The id stays 0 until
 * setId is called.
 */
package app.guide;

import com.beltatro.android_m.entity.BaseWrapWheelString;

public class WheelIdItem extends BaseWrapWheelString {

    public int id;

    public WheelIdItem() {
        super("");
    }

    public WheelIdItem(String text) {
        super(text);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
