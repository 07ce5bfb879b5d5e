/*
 * Forwards a tap to the ImgselectGirdAdapter's click listener after click tracking, and does
 * nothing when no listener is set. The listener is read from the adapter on each tap, so one set
 * later still takes effect.
 */
package app.home.list;

import tracking.ClickTracker;

import android.view.View;

import com.beltatro.android_m.adapter.ImgselectGirdAdapter;

public class ImgselectDeleteClickListener
        implements android.view.View.OnClickListener {

    public final ImgselectGirdAdapter adapter;

    public void onClick(View view) {
        ClickTracker.onClick(view);
        if (ImgselectGirdAdapter.getOnClickListener(adapter) != null) {
            ImgselectGirdAdapter.getOnClickListener(adapter).onClick(view);
        }
    }

    public ImgselectDeleteClickListener(ImgselectGirdAdapter adapter) {
        this.adapter = adapter;
    }
}
