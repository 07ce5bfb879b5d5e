/*
 * Routes clicks from the logistics activity's bound views to its onClick method, after
 * DebouncingOnClickListener has filtered out clicks that repeat in quick succession.
 */
package ui.order.inject;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.main.owner.order.LogisticsActivity;
import com.beltatro.android_m.vp.main.owner.order.LogisticsActivity_ViewBinding;

public class LogisticsActivityClickListener extends DebouncingOnClickListener {
    public final LogisticsActivity activity;
    public final LogisticsActivity_ViewBinding binding;

    public LogisticsActivityClickListener(LogisticsActivity_ViewBinding binding,LogisticsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    /**
     * Passes the clicked view through unchanged, so onClick can tell the views apart by it.
     */
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
