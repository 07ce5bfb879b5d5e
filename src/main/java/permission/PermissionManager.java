/*
 * Maps permission-group keys to PermissionInfo. The map is built through Builder, and init
 * publishes the result as a static instance.
 */
package permission;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用的权限说明表：按权限组保存 AppLike 启动时给出的说明
 */
public class PermissionManager {

    /**
     * Null until init runs, and each init call replaces it.
     */
    public static PermissionManager instance;

    public final Map<String, PermissionInfo> permissions;

    public PermissionManager(Builder builder) {
        // Keeps the builder's map by reference, so later changes to that map show here.
        this.permissions = builder.permissions;
    }

    public static void init(PermissionManager manager) {
        instance = manager;
    }

    public static class Builder {
        public Map<String, PermissionInfo> permissions = new HashMap<>();

        public Builder setPermissions(Map<String, PermissionInfo> permissions) {
            this.permissions = permissions;
            return this;
        }

        public PermissionManager build() {
            return new PermissionManager(this);
        }
    }
}
