/*
 * Creates a named client on request.
 */
package app.analytics;

import core.AllProductListInjectorFactory;
import core.StringHelper;

import androidx.annotation.Nullable;

public final class InstanceFactory {

    @Nullable
    public static AppLogClient create(String instanceName) {
        // When StringHelper.isEmpty reports the name empty, null is returned and the factory is
        // never called.
        if (StringHelper.isEmpty(instanceName)) {
            return null;
        }
        return AllProductListInjectorFactory.createInstance(instanceName);
    }
}
