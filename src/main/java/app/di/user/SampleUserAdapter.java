/*
 * List adapter of User items for a SampleFragment; onCreateVH ignores viewType, so every row,
 * whatever its type, is built as a UserViewHolder inside the given parent.
 */
package app.di.user;

import android.content.Context;
import android.view.ViewGroup;

import com.beltatro.android_m.adapter.UserViewHolder;
import com.beltatro.android_m.entity.User;
import com.beltatro.android_m.vp.user.SampleFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SampleUserAdapter extends RecyclerArrayAdapter<User> {
    public final SampleFragment fragment;

    public SampleUserAdapter(SampleFragment fragment, Context context) {
        // The Context goes to RecyclerArrayAdapter; the fragment is held alongside it.
        super(context);
        this.fragment = fragment;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new UserViewHolder(parent);
    }
}
