package coupon;

import android.text.TextUtils;

import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks coupons of a checkout list: by hand (toggle) or by recommendation, keeping at most one
 * coupon of a kind and each item's stack state up to date.
 */
public class CouponManager {

    /**
     * Makes the picker's item of one coupon of the order.
     */
    public interface Converter {
        CouponItem convert(SelectCouponsInfo info);
    }

    public List<CouponItem> coupons = new ArrayList<>();

    /**
     * A null list gives an empty one.
     */
    public static List<CouponItem> convert(List<SelectCouponsInfo> infos, Converter converter) {
        List<CouponItem> items = new ArrayList<>();
        if (infos != null) {
            for (SelectCouponsInfo info : infos) {
                items.add(converter.convert(info));
            }
        }
        return items;
    }

    public void setCoupons(List<CouponItem> coupons) {
        this.coupons = coupons;
        updateStackStates();
    }

    /**
     * Adds to the picked coupons the most valuable ones that stack with them, e.g. of two
     * coupons of one kind worth 20 and 50 the 50 one.
     */
    public void recommend(CouponChangeListener listener) {
        List<CouponItem> byValue = new ArrayList<>(coupons);
        Collections.sort(byValue, (a, b) -> faceValue(b).compareTo(faceValue(a)));
        for (CouponItem item : byValue) {
            if (item.enabled && !item.selected && !conflictsWithSelected(item)) {
                item.selected = true;
            }
        }
        changed(listener);
    }

    /**
     * Picks or unpicks one coupon; picking it unpicks the picked ones it does not stack with.
     * Coupons that cannot be used stay as they are.
     */
    public void toggle(CouponItem item, CouponChangeListener listener) {
        if (!item.enabled) {
            return;
        }
        if (!item.selected) {
            for (CouponItem other : coupons) {
                if (other.selected && item.conflictsWith(other)) {
                    other.selected = false;
                }
            }
        }
        item.selected = !item.selected;
        changed(listener);
    }

    public List<CouponItem> getSelected() {
        List<CouponItem> selected = new ArrayList<>();
        for (CouponItem item : coupons) {
            if (item.selected) {
                selected.add(item);
            }
        }
        return selected;
    }

    private void changed(CouponChangeListener listener) {
        updateStackStates();
        if (listener != null) {
            listener.onCouponsChanged(getSelected());
        }
    }

    private boolean conflictsWithSelected(CouponItem item) {
        for (CouponItem other : coupons) {
            if (other.selected && item.conflictsWith(other)) {
                return true;
            }
        }
        return false;
    }

    private void updateStackStates() {
        boolean anySelected = !getSelected().isEmpty();
        for (CouponItem item : coupons) {
            if (item.selected) {
                item.stackState = CouponItem.STACK_SELECTED;
            } else if (!item.enabled || !anySelected) {
                item.stackState = CouponItem.STACK_NONE;
            } else {
                item.stackState = conflictsWithSelected(item) ? CouponItem.STACK_CONFLICT : CouponItem.STACK_ALLOWED;
            }
        }
    }

    private static BigDecimal faceValue(CouponItem item) {
        String value = item.info.faceValue;
        return TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value);
    }
}
