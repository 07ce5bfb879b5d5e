/*
 * Chooses once, when the class loads, how reflective members are opened. Runtimes below major
 * version 9 get LegacyAccessibilityEnabler and later ones get ModernAccessibilityEnabler;
 * getInstance shares that single instance.
 */
package reflect;

import runtime.RuntimeVersion;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibilityEnabler {
    public static final AccessibilityEnabler INSTANCE = RuntimeVersion.getMajorVersion() < 9 ? new LegacyAccessibilityEnabler() : new ModernAccessibilityEnabler();

    public static AccessibilityEnabler getInstance() {
        return INSTANCE;
    }

    public abstract void makeAccessible(AccessibleObject object);
}
