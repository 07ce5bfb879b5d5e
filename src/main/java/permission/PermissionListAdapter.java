/*
 * Lists permission items, with each row showing the item's icon tinted by tintColor and its name,
 * optionally drawn in textColor. Changing either color notifies the list so the rows are rebuilt
 * with the new value.
 */
package permission;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.permission.PermissionItem;

import java.util.List;

public class PermissionListAdapter extends BaseAdapter {

  public List<PermissionItem> items;
  /**
   * The default of 0 adds nothing to the icon's RGB channels.
   */
  public int tintColor;
  public int textColor;

  public PermissionListAdapter(List<PermissionItem> items) {
    this.items = items;
  }

  public void setTintColor(int tintColor) {
    this.tintColor = tintColor;
    notifyDataSetChanged();
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    PermissionItem item = items.get(position);
    // A new row is inflated on every call, and convertView is not reused.
    View rootView = View.inflate(parent.getContext(), R.layout.permission_list_item, null);
    int blue = Color.blue(tintColor);
    int green = Color.green(tintColor);
    int red = Color.red(tintColor);
    // Identity matrix plus a per-channel offset: each RGB channel has the tint's channel added,
    // clamped at 255, and alpha is kept. For example, a tint with red 200 turns a black pixel's
    // red from 0 to 200.
    float[] mat = new float[]{1, 0, 0, 0, red, 0, 1, 0, 0, green, 0, 0, 1, 0, blue, 0, 0, 0, 1, 1};
    ColorMatrix matrix = new ColorMatrix(mat);
    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
    ImageView imgPermissionIcon = (ImageView) rootView.findViewById(R.id.sp_item_img);
    imgPermissionIcon.setColorFilter(filter);
    TextView txtPermissionName = (TextView) rootView.findViewById(R.id.sp_item_txt);
    // A value of 0 means unset and keeps the layout's own text color.
    if (textColor != 0) txtPermissionName.setTextColor(textColor);
    imgPermissionIcon.setImageResource(item.PermissionIconRes);
    txtPermissionName.setText(item.PermissionName);
    return rootView;
  }

}
