/*
 * Runnable that, each time it runs, fetches the owner fragment's user menu adapter and calls
 * notifyDataSetChanged so the menu is redrawn from its current data.
 */
package owner;

import com.beltatro.android_m.vp.main.owner.OwnerFragment;

public class NotifyDataSetChangedTask implements Runnable {
    public final OwnerFragment fragment;

    public NotifyDataSetChangedTask(OwnerFragment ownerFragment) {
        this.fragment = ownerFragment;
    }

    @Override
    public void run() {
        OwnerFragment.getUserMenuAdapter(this.fragment).notifyDataSetChanged();
    }
}
