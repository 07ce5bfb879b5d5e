/*
 * Keys for the intent extras that carry a permission request's settings; PermissionRequest puts
 * all of them except EXTRA_CALLBACK when it launches its activity.
 */
package permission;

public interface PermissionExtras {

  String EXTRA_TITLE = "data_title";
  String EXTRA_PERMISSION_TYPE = "data_permission_type";
  String EXTRA_MSG = "data_msg";
  String EXTRA_COLOR_FILTER = "data_color_filter";
  String EXTRA_STYLE_ID = "data_style_id";
  String EXTRA_ANIM_STYLE = "data_anim_style";
  String EXTRA_PERMISSIONS = "data_permissions";
  String EXTRA_CALLBACK = "data_callback";
}
