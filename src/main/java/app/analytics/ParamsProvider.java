package app.analytics;

import java.util.Map;

/**
 * Supplies params through {@link AppLogClient#setParamsProvider(ParamsProvider)}.
 */
public interface ParamsProvider {

    /**
     * ParamsProvider callback
     * @return the params to add
     */
    Map<String, String> getParams();
}
