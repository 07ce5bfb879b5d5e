/*
 * Shows a full-width popup with a wheel picker that lists the values of an integer-keyed map, and
 * hands the chosen value back through the listener field mLisetener. The constructor inflates the
 * layout and binds the wheel and buttons, then fills the wheel through setMap, which builds a list
 * in the same order as the wheel's labels. getCurrentItem turns the wheel position back into an
 * entry of that list. The confirm button reports the selected item and then dismisses, and the
 * cancel button dismisses and then notifies the listener.
 */
package com.beltatro.android_m.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.BaseWrapWheelString;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 滚轮选择器
 */
@SuppressWarnings("unchecked")
public class WheelSelectorWindow<T extends BaseWrapWheelString> extends BasePopupwindow {

    @BindView(R.id.wv_picker)
    public WheelView mWheelView;
    public WeakReference<Context> mContext;
    /**
     * Items in the same order as the wheel's labels, so a wheel index is also an index into this
     * list; each setMap call replaces it.
     */
    public List<T> list;
    public Map<Integer, BaseWrapWheelString> map;

    public WheelSelectorWindow(Activity context, Map<Integer, T> map) {
        super(context);
        mContext = new WeakReference<Context>(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.layout_picker, null);
        // Binding must come before setMap, because setMap writes into mWheelView, which stays null
        // until ButterKnife injects it.
        ButterKnife.bind(this, contentView);
        this.setMap(map);
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获得焦点
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.Record_Dialog_style2);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
    }

    public WheelSelectorWindow(Activity context, Map<Integer, T> map, String title) {
        this(context, map);
        // Only this constructor shows the title label; the two-argument form leaves it as the
        // layout defines it.
        TextView textTv = getContentView().findViewById(R.id.text_tv);

        textTv.setVisibility(View.VISIBLE);
        textTv.setText(title);
    }

    @OnClick(R.id.cancel_btn)
    public void cancel(View view) {
        dismiss();
        if (mLisetener != null)
            mLisetener.dismiss();
    }

    @OnClick(R.id.confirm_btn)
    public void submit(View view) {
        T selectedItem = getCurrentItem();
        if (mLisetener != null)
            mLisetener.callBackSelectedItem(selectedItem);
        dismiss();
    }

    public T getCurrentItem() {
        // position[0] is taken as the selected index. A null or empty array, a null list or an
        // out-of-range index returns null, so the listener can receive null.
        int[] position = mWheelView.getCurrentItems();
        if (position != null && position.length > 0) {
            int current = position[0];
            if (list != null && current >= 0 && current < list.size())
                return list.get(current);
        }

        return null;
    }

    public List<T> getList() {
        return list;
    }

    public void setMap(Map<Integer, T> map) {
        // The wheel order follows the map's key iteration order, so a TreeMap gives ascending keys
        // and a HashMap need not. The keys themselves are dropped. The map and every value must be
        // non-null, because getWheelName is called on each value.
        Set<Integer> keys = map.keySet();
        list = new ArrayList<>();
        List<String> numArray = new ArrayList<>();
        for (Integer k : keys) {
            T t = map.get(k);
            list.add(t);
            numArray.add(t.getWheelName());
        }

        mWheelView.setPicker(numArray);
    }
}
