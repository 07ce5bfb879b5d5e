/*
 * A fluent builder that collects settings for a runtime permission prompt and starts
 * PermissionActivity with them. If no items were set, request() uses a default list of storage,
 * location and camera items. It then drops any already granted and launches only if some remain.
 * Otherwise, or below Android M, it calls the callback's onFinish at once. requestSingle() does
 * the same for one permission and calls onGuarantee when there is nothing to ask. The callback
 * reaches the activity through a static setter, and every other setting goes through intent
 * extras.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.beltatro.android_m.R;
import com.beltatro.android_m.permission.PermissionActivity;
import com.beltatro.android_m.permission.PermissionCallback;
import com.beltatro.android_m.permission.PermissionItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class PermissionRequest {

  public final Context context;
  public String title;
  public String message;
  public int styleId = -1;
  /**
   * These default permissions are matched by index with permissionDescriptions and
   * permissionIcons.
   */
  public String[] permissionNames = {
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.CAMERA};
  /**
   * Loaded from resources in the constructor. Its length drives buildPermissionItems, so it must
   * not be longer than the other two arrays.
   */
  public String[] permissionDescriptions;
  public int[] permissionIcons = { // 图标
    R.drawable.ic_permission_storage,
    R.drawable.ic_permission_location,
    R.drawable.ic_permission_camera
  };
  public int colorFilter = 0; // 图标着色
  public int animStyle = -1; // 动画类型
  public int permissionType;
  public PermissionCallback callback;
  public List<PermissionItem> permissionItems;

  public PermissionRequest(Context context) {
    this.context = context;
    permissionDescriptions = this.context.getResources()
      .getStringArray(R.array.permission_desc);
  }

  public static PermissionRequest with(Context context) {
    return new PermissionRequest(context);
  }

  public PermissionRequest setTitle(String title) {
    this.title = title;
    return this;
  }

  public PermissionRequest setStyleId(int styleId) {
    this.styleId = styleId;
    return this;
  }

  public PermissionRequest setMessage(String message) {
    this.message = message;
    return this;
  }

  public PermissionRequest setColorFilter(int colorFilter) {
    this.colorFilter = colorFilter;
    return this;
  }

  private void launchActivity() {
    // The callback is set statically before the activity starts because it is not put in the
    // intent.
    PermissionActivity.setCallback(callback);

    Intent intent = new Intent(context, PermissionActivity.class);
    intent.putExtra(PermissionExtras.EXTRA_TITLE, title);
    intent.putExtra(PermissionExtras.EXTRA_PERMISSION_TYPE, permissionType);
    intent.putExtra(PermissionExtras.EXTRA_MSG, message);
    intent.putExtra(PermissionExtras.EXTRA_COLOR_FILTER, colorFilter);
    intent.putExtra(PermissionExtras.EXTRA_STYLE_ID, styleId);
    intent.putExtra(PermissionExtras.EXTRA_ANIM_STYLE, animStyle);
    // The list is cast to Serializable, so it must be a serializable List, such as the ArrayList
    // that request() builds.
    intent.putExtra(PermissionExtras.EXTRA_PERMISSIONS, (Serializable) permissionItems);
    // This flag allows the activity to start when context is not an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public PermissionRequest setPermissionItems(List<PermissionItem> items) {
    this.permissionItems = items;
    return this;
  }

  public PermissionRequest setAnimStyle(int animStyle) {
    this.animStyle = animStyle;
    return this;
  }

  private List<PermissionItem> buildPermissionItems() {
    List<PermissionItem> permissionItems = new ArrayList<>();
    // For example, three descriptions give three items that pair index 0 with storage, 1 with
    // location and 2 with camera.
    for (int i = 0; i < permissionDescriptions.length; i++) {
      permissionItems.add(new PermissionItem(
        permissionNames[i],
        permissionDescriptions[i],
        permissionIcons[i]
      ));
    }
    return permissionItems;
  }

  public static boolean hasPermission(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  public void request(PermissionCallback callback) {
    // Below Android M, permissions are granted at install time, so the request finishes at once.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      if (callback != null) callback.onFinish();
      return;
    }

    // Defaults are built only when no list was set; a list passed to setPermissionItems is itself
    // changed by the removal below.
    if (permissionItems == null) {
      permissionItems = new ArrayList<>();
      permissionItems.addAll(buildPermissionItems());
    }

    // ListIterator.remove drops granted permissions during the loop without a
    // ConcurrentModificationException.
    ListIterator<PermissionItem> iterator = permissionItems.listIterator();
    while (iterator.hasNext()) {
      PermissionItem item = iterator.next();
      if (hasPermission(context, item.Permission)) iterator.remove();
    }

    // The callback is stored before launching so that launchActivity hands it to
    // PermissionActivity.
    this.callback = callback;
    // An empty list after filtering means everything is already granted, so onFinish is called and
    // nothing is shown.
    if (permissionItems.size() > 0) {
      launchActivity();
    } else {
      if (callback != null) callback.onFinish();
    }
  }

  public void requestSingle(String permission, PermissionCallback callback) {
    // When the permission is already granted or the device is below M, onGuarantee is called with
    // the permission and 0, and no activity is started.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || hasPermission(context, permission)) {
      if (callback != null) callback.onGuarantee(permission, 0);
      return;
    }

    this.callback = callback;
    // The single type and a one-item list replace any items set earlier on this request.
    permissionType = PermissionActivity.PERMISSION_TYPE_SINGLE;
    permissionItems = new ArrayList<>();
    // Uses the one-argument item constructor, so no description or icon is given here.
    permissionItems.add(new PermissionItem(permission));
    launchActivity();
  }
}
