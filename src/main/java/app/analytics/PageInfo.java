/*
 * Describes a page by path, title and a JSON representation.
 */
package app.analytics;

import org.json.JSONObject;

public interface PageInfo {
    String path();

    String title();

    JSONObject getJson();
}
