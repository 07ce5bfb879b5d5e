/*
 * List adapter of User items for a UserActivity; onCreateVH ignores viewType, so every row is
 * created as a UserViewHolder in the given parent.
 */
package app.di.user;

import android.content.Context;
import android.view.ViewGroup;

import com.beltatro.android_m.adapter.UserViewHolder;
import com.beltatro.android_m.entity.User;
import com.beltatro.android_m.vp.user.UserActivity;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class UserActivityAdapter extends RecyclerArrayAdapter<User> {
    public final UserActivity activity;

    public UserActivityAdapter(UserActivity activity, Context context) {
        // The Context goes to RecyclerArrayAdapter; the activity is held alongside it.
        super(context);
        this.activity = activity;
    }

    @Override
    public com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new UserViewHolder(parent);
    }
}
