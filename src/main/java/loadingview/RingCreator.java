/*
 * Parcelable creator for LoadingView.Ring. It rebuilds a ring by handing the Parcel to Ring's
 * constructor, and newArray returns a sized array of null entries.
 */
package loadingview;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortavan.loadingview.library.LoadingView;

public final class RingCreator implements Parcelable.Creator<LoadingView.Ring> {
    @Override
    public LoadingView.Ring createFromParcel(Parcel source) {
        return new LoadingView.Ring(source);
    }

    @Override
    public LoadingView.Ring[] newArray(int size) {
        return new LoadingView.Ring[size];
    }
}
