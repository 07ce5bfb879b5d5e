/*
 * Wheel-picker entry that carries an int id and a name in addition to its display string. Its
 * identity is the id alone.
 */
package app.guide;

import com.beltatro.android_m.entity.BaseWrapWheelString;

public class WrapWheelStringItem extends BaseWrapWheelString {
    public int id;
    public String name;

    public WrapWheelStringItem(String displayString) {
        super(displayString);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals this type.
        // Name and display string are ignored: two items with id 3 and different names are equal.
        if (o == null || WrapWheelStringItem.class != o.getClass()) {
            return false;
        }
        WrapWheelStringItem that = (WrapWheelStringItem) o;
        return id == that.id;
    }

    public int getId() {
        return id;
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashCode consistent with equals, which compares ids only.
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
