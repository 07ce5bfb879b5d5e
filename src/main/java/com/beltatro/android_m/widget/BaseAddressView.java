/*
 * A three-level picker made of a RadioGroup of tabs above one RecyclerView list, with levels
 * PROVINCES, CITY and COUNTY; subclasses supply each level's items through getProvinces, getCity
 * and getCounty. Picking an item stores it in provinces, city or county, clears the lower
 * selections if it changed, and loads the next level's list. Picking a county calls commit, which
 * notifies the CommitListener only when all three levels are set. Tab clicks reopen a level's
 * list, falling back to the deepest level whose parent is chosen, and setDefault restores a saved
 * selection the same way.
 */
package com.beltatro.android_m.widget;

import app.adapter.ItemClickListener;

import tracking.ClickTracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.weiget.BaseCardView;
import com.beltatro.commonlibrary.adapter.BaseViewHolder;
import com.beltatro.commonlibrary.adapter.SimpleBaseAdapter;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public abstract class BaseAddressView<T extends BaseAddressView.IAddressSelect> extends BaseCardView
        implements View.OnClickListener {

    // 省
    public final static int PROVINCES = 1;

    // 市
    public final static int CITY = 2;

    // 县
    public final static int COUNTY = 3;

    /**
     * Current selection per level, matched by identity in the list and cleared downward when a
     * higher level's pick changes.
     */
    public T provinces;
    public T city;
    public T county;

    @BindView(R.id.rg_address_tabs)
    public RadioGroup rgAddressTabs;
    @BindView(R.id.tv_address_provinces)
    public TextView tvAddressProvinces;
    @BindView(R.id.tv_address_city)
    public TextView tvAddressCity;
    @BindView(R.id.tv_address_county)
    public TextView tvAddressCounty;
    @BindView(R.id.tv_commit)
    public TextView tvCommit;
    @BindView(R.id.tv_address)
    public RecyclerView tvAddress;

    public CommitListener<T> listener;
    public CloseListener closeListener;

    public BaseAddressView(Context context){
        this(context, null);
    }

    public BaseAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.widget_base_address_view;
    }

    /**
     * A deeper tab tapped before its parent is chosen opens the deepest list that can be shown
     * instead; for example, the county tab with a province but no city shows that province's
     * cities.
     */
    @OnClick({R.id.tv_address_provinces, R.id.tv_address_city, R.id.tv_address_county, R.id.iv_close})
    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);

        switch (view.getId()) {
            case 2131297950:
                commit();
                break;
            case R.id.tv_address_provinces:
                showProvinces();
                break;
            case R.id.tv_address_city:
                if (provinces == null) {
                    showProvinces();
                    return;
                }
                showCity(provinces);
                break;
            case R.id.tv_address_county:
                if (provinces == null) {
                    showProvinces();
                    return;
                }

                if (city == null) {
                    showCity(provinces);
                    return;
                }
                showCounty(city);
                break;
            case R.id.iv_close:
                if (closeListener != null) {
                    closeListener.close();
                }
                break;
        }
    }

    /**
     * Does nothing unless all three levels are chosen, so a partial choice never reaches the
     * listener.
     */
    private void commit() {
        if (provinces == null) {
            return;
        }

        if (city == null) {
            return;
        }

        if (county == null) {
            return;
        }

        if (listener != null) {
            listener.onSelected(provinces, city, county);
        }
    }

    public abstract List<T> getProvinces();

    public abstract List<T> getCity(T provinces);

    public abstract List<T> getCounty(T city);

    public void showProvinces() {
        showList(getProvinces(), PROVINCES);
    }

    private void showCity(T provinces) {
        showList(getCity(provinces), CITY);
    }

    private void showCounty(T city) {
        showList(getCounty(city), COUNTY);
    }

    /**
     * Builds a new adapter on every call; its click handler reads showType from this call, which
     * is how one handler serves all three levels.
     */
    private void showList(List<T> beans, int showType) {
        updateTabIndex(showType);

        SimpleBaseAdapter<T> adapter = new SimpleBaseAdapter<T>(R.layout.widget_item_address) {
            @Override
            public void bindData(BaseViewHolder holder, T item) {
                // Highlighting uses ==, so a row is marked only when it is the very object held in
                // provinces, city or county, not merely an equal one.
                holder.setText(R.id.tv_address_name, item.toAddressName())
                        .setItemSelected(item == provinces || item == city || item == county);
            }
        };

        adapter.setListener(new ItemClickListener<T>() {
            @Override
            public void onItemClick(View view, int position, T item) {
                switch (showType) {
                    case PROVINCES:
                        // 如果以前的省和当前点击的省一样则不删除
                        // 否则删除城市与县只剩一个 Tab 页面
                        if (provinces != item) {
                            city = null;
                            county = null;
                        }
                        provinces = item;
                        showCity(provinces);
                        break;
                    case CITY:
                        // Picking the same city again keeps the county, just as picking the same
                        // province again keeps city and county.
                        if (city != item) {
                            county = null;
                        }
                        city = item;
                        showCounty(city);
                        break;
                    case COUNTY:
                        // Unlike the other levels this branch returns instead of breaking, so
                        // updateTab is skipped after a county pick and commit passes the selection
                        // on.
                        county = item;
                        commit();
                        return;
                }
                updateTab();
            }
        });

        adapter.clear();
        adapter.addBeans(beans);
        tvAddress.setAdapter(adapter);
        updateTab();
    }

    private void updateTabIndex(int showType) {
        switch (showType) {
            case PROVINCES:
                rgAddressTabs.check(R.id.tv_address_provinces);
                break;
            case CITY:
                rgAddressTabs.check(R.id.tv_address_city);
                break;
            case COUNTY:
                rgAddressTabs.check(R.id.tv_address_county);
                break;
        }
    }

    /**
     * Writes each chosen level's name into its tab. When no county is chosen, the first unchosen
     * level gets the placeholder and the tabs after it are blanked; for example, a province with a
     * null city gives name, placeholder, empty.
     */
    private void updateTab() {
        if (provinces != null) {
            tvAddressProvinces.setText(provinces.toAddressName());
        }

        if (city != null) {
            tvAddressCity.setText(city.toAddressName());
        }

        if (county != null) {
            tvAddressCounty.setText(county.toAddressName());
        } else {
            if (provinces == null) {
                tvAddressProvinces.setText("请选择");
                tvAddressCity.setText("");
                tvAddressCounty.setText("");
            } else if (city == null) {
                tvAddressCity.setText("请选择");
                tvAddressCounty.setText("");
            } else if (county == null) {
                tvAddressCounty.setText("请选择");
            }
        }
    }

    public void setCommitListener(CommitListener<T> listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * showCounty and showCity call updateTabIndex again, so the tab finally checked matches the
     * list shown: with city set and county null, CITY is checked first and then COUNTY. With no
     * province, no list is loaded and the current one stays.
     */
    public void setDefault(T provinces, T city, T county) {
        this.provinces = provinces;
        this.city = city;
        this.county = county;
        updateTab();

        int index;
        if (county != null) {
            index = COUNTY;
        } else if (city != null) {
            index = CITY;
        } else {
            index = PROVINCES;
        }
        updateTabIndex(index);

        if (city != null) {
            showCounty(city);
        } else {
            if (this.provinces != null) {
                showCity(this.provinces);
            }
        }
    }

    public interface CommitListener<Bean extends IAddressSelect> {
        void onSelected(Bean provinces, Bean city, Bean county);
    }

    public interface CloseListener {
        void close();
    }

    /**
     * Items supply the text used both in list rows and in tab labels.
     */
    public interface IAddressSelect {
        String toAddressName();
    }
}
