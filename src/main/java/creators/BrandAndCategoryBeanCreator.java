/*
 * Rebuilds BrandAndCategoryBean objects from a Parcel and allocates arrays of them.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltatro.android_m.vp.main.owner.cynorel.bean.BrandAndCategoryBean;

/**
 * 从 Parcel 还原 BrandAndCategoryBean
 */
public class BrandAndCategoryBeanCreator implements Parcelable.Creator<BrandAndCategoryBean> {
    @Override
    public BrandAndCategoryBean createFromParcel(Parcel parcel) {
        // The Parcel is read in whatever order that constructor uses, which has to match how the
        // bean was written.
        return new BrandAndCategoryBean(parcel);
    }

    @Override
    public BrandAndCategoryBean[] newArray(int size) {
        return new BrandAndCategoryBean[size];
    }
}
