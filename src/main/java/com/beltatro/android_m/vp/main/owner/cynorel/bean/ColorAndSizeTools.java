/*
 * Turns a color-and-size JSON reply into a popup: showColorAndSizeMessage parses it with Gson,
 * arrangeColorAndSizeData groups each row's size under its color name, and
 * showColorAndSizePopupwindow draws one text row per color above the given view. Exceptions from
 * parsing or grouping are caught and shown as a toast. The Activity supplies the inflater,
 * resources and text views.
 */
package com.beltatro.android_m.vp.main.owner.cynorel.bean;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.beltatro.android_m.R;
import app.shop.ui.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ColorAndSizeTools
{
  public Activity mActivity;

  public ColorAndSizeTools(Activity mActivity)
  {
    this.mActivity = mActivity;
  }

  // Groups the sizes (last entry of each memo) by color name
  private HashMap<String, List> arrangeColorAndSizeData(List<ColorAndSizeBean.ColorAndSizeDetailBean> detailList)
  {
    HashMap<String, List> colorMap = new HashMap<>();
    Iterator<ColorAndSizeBean.ColorAndSizeDetailBean> detailIterator = detailList.iterator();
    while (detailIterator.hasNext())
    {
      ColorAndSizeBean.ColorAndSizeDetailBean detailBean = detailIterator.next();
      List sizeList = colorMap.get(detailBean.getProColorName());
      // With no comma the whole memo is the size, so "Red,L" gives "L" and "L" gives "L"; a memo
      // made only of commas splits to an empty array, the index becomes -1 and it throws, which
      // the caller's catch handles.
      String[] memoParts = detailBean.getMemo().split(",");
      if (sizeList == null)
      {
        ArrayList newSizeList = new ArrayList();
        newSizeList.add(memoParts[(-1 + memoParts.length)]);
        colorMap.put(detailBean.getProColorName(), newSizeList);
        continue;
      }
      sizeList.add(memoParts[(-1 + memoParts.length)]);
      colorMap.put(detailBean.getProColorName(), sizeList);
    }
    for (String color : colorMap.keySet())
    {
    }
    return colorMap;
  }

  private void showColorAndSizePopupwindow(View anchorView, HashMap<String, List> colorMap)
  {
    LinearLayout layout = (LinearLayout)this.mActivity.getLayoutInflater().inflate(R.layout.popup_color_size, null);
    TextView titleView = new TextView(this.mActivity);
    titleView.setText("颜色尺码表");
    layout.addView(titleView);
    // Rows follow HashMap iteration order, not the order in which the detail rows arrived.
    for (String color : colorMap.keySet())
    {
      TextView rowView = new TextView(this.mActivity);
      // This cast holds because arrangeColorAndSizeData stores only ArrayList values.
      ArrayList sizeList = (ArrayList)colorMap.get(color);
      StringBuilder builder = new StringBuilder();
      builder.append(color + "： ");
      Iterator sizeIterator = sizeList.iterator();
      while (sizeIterator.hasNext())
        builder.append((String)sizeIterator.next() + " ");
      rowView.setText(builder.toString());
      layout.addView(rowView);
    }
    // The final true makes the window focusable.
    PopupWindow window = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    window.setOutsideTouchable(true);
    window.setTouchable(true);
    // measure(0, 0) passes unspecified specs, so the layout reports its natural height before the
    // window is shown.
    layout.measure(0, 0);
    int measuredHeight = layout.getMeasuredHeight();
    // The y offset is -(popup height + this dimension in pixels); for a 200px popup and a 90px
    // dimension it is -290, leaving the popup's bottom 90px above the anchor's bottom.
    int extraOffset = (int)this.mActivity.getResources().getDimension(R.dimen.dp60);
    // Shift the popup upwards so it appears above the anchor view
    window.showAsDropDown(anchorView, (int)this.mActivity.getResources().getDimension(R.dimen.dp8), -(measuredHeight + extraOffset));
  }

  public void showColorAndSizeMessage(String json, View view)
  {
    try
    {
      List<ColorAndSizeBean.ColorAndSizeDetailBean> detailList = new Gson().fromJson(json, ColorAndSizeBean.class).data.body.list;
      // An empty list shows nothing and no toast; a missing data, body or list level throws
      // NullPointerException, which lands in the catch.
      if (detailList.size() > 0)
        showColorAndSizePopupwindow(view, arrangeColorAndSizeData(detailList));
      return;
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
      ToastUtils.showToast("暂无库存");
    }
  }
}
