/*
 * Shows sale attribute values as chips. Checked values get the checked background and white text,
 * and the others use the unchecked style. setAttributes replaces the contents with all values when
 * expanded or the first three otherwise. getView records the last checked value it draws as the
 * current selection.
 */
package app.home.list;

import app.shop.ui.ResourceUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.SaleAttributeVo;

import java.util.ArrayList;
import java.util.List;

public class SaleAttributeAdapter extends BaseAdapter {
    public Context context;
    public TextView selectedView;
    /**
     * This stays -1 until a checked value is drawn, and setAttributes never resets it.
     */
    public int selectedPosition = -1;
    public List<SaleAttributeVo> attributes = new ArrayList<>();

    public SaleAttributeAdapter(Context context) {
        this.context = context;
    }

    public void setAttributes(boolean isExpanded,List<SaleAttributeVo> values) {
        // Null or empty input keeps the previous attributes and skips the redraw.
        if(values==null||values.size()==0){
            return;
        }
        attributes.clear();
        if(isExpanded){
            attributes.addAll(values);
        }else {
            // For example, five values collapsed show three, and two values show both.
            int len = values.size()>3 ? 3 : values.size();
            for (int i=0;i<len;i++){
                attributes.add(values.get(i));
            }
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        return attributes == null ? 0 : attributes.size();
    }

    /**
     * getItem and getItemId return placeholders, so callers read attributes directly.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view and holder are made on every call, so the tag is never read back.
        SaleAttributeViewHolder holder = new SaleAttributeViewHolder();
        convertView = View.inflate(context, R.layout.confirm_product_style_item_layout, null);

        // the inflated layout is the TextView itself
        holder.valueText = (TextView) convertView;

        convertView.setTag(holder);
        holder.valueText.setText(attributes.get(position).getValue());
        if (attributes.get(position).isChecked()) {
            // If several values are checked, the last one drawn wins, which depends on the order
            // the list draws rows.
            selectedView = (TextView) convertView;
            selectedPosition = position;
            holder.valueText.setBackgroundResource(R.drawable.product_style_checked);
            holder.valueText.setTextColor(Color.WHITE);
        } else {
            holder.valueText.setBackgroundResource(R.drawable.product_style_unchecked);
            holder.valueText.setTextColor(ResourceUtils.getColor(R.color.comm_text_color));
        }
        return convertView;
    }




    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    static class SaleAttributeViewHolder {
        public TextView valueText;
    }
}
