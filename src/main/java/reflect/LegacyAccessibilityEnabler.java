/*
 * Opens a reflective member with a direct setAccessible(true) call; this is the variant chosen for
 * runtimes before major version 9.
 */
package reflect;

import java.lang.reflect.AccessibleObject;

public final class LegacyAccessibilityEnabler extends AccessibilityEnabler {

    @Override
    public void makeAccessible(AccessibleObject o) {
        o.setAccessible(true);
    }
}
