/*
 * Parcelable creator for LoadingView.SavedState. It rebuilds the state from a Parcel through a
 * two-argument constructor, passing null as the second argument. newArray returns a sized array of
 * null entries.
 */
package loadingview;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortavan.loadingview.library.LoadingView;

public final class SavedStateCreator implements Parcelable.Creator<LoadingView.SavedState> {

    @Override
    public LoadingView.SavedState createFromParcel(Parcel source) {
        return new LoadingView.SavedState(source, null);
    }

    @Override
    public LoadingView.SavedState[] newArray(int size) {
        return new LoadingView.SavedState[size];
    }
}
