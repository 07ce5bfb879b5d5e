/*
 * Binds a TitledItem row (view type 3) with two EditTexts whose edits are written back into the
 * item's subtitle and title. When the item is enabled, each edit refreshes the getPriority() rows
 * after this one. bindData detaches both watchers before filling the fields and reattaches them
 * afterwards.
 */
package com.beltatro.android_m.ui.viewholder;

import textwatch.TextWatcherFactory;

import android.support.annotation.NonNull;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import com.beltatro.android.base.MapViewHolder;
import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.n_order.core.BaseMapViewHolder;

import app.menu.item.TitledItem;

@MapViewHolder(value = TitledItem.class, viewType = 3)
public class InputViewHolder extends BaseMapViewHolder<TitledItem> {

    public InputViewHolder(@NonNull ViewGroup parent) {
        super(parent);
    }

    /**
     * Each watcher calls getData() when text changes, so the same watcher instance serves whatever
     * item is currently bound. For example, at position 4 with priority 2, rows 5 and 6 are
     * refreshed.
     */
    public final TextWatcher firstWatcher = TextWatcherFactory.watchTextChanged((s, start, before, count) -> {
        getData().setSubtitle(s.toString());
        if (getData().isEnabled()) {
            notifyItemRangeChanged(getAdapterPosition() + 1, getData().getPriority());
        }
    });

    public final TextWatcher secondWatcher = TextWatcherFactory.watchTextChanged((s, start, before, count) -> {
        getData().setTitle(s.toString());
        if (getData().isEnabled()) {
            notifyItemRangeChanged(getAdapterPosition() + 1, getData().getPriority());
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.global_item_input;
    }

    /**
     * Both views come from the holder's cache, so the same EditText instances that received the
     * watchers are the ones detached here.
     */
    private void unregisterWatchers() {
        final EditText firstHint = findCachedView(R.id.firstHint);
        final EditText secondHint = findCachedView(R.id.secondHint);
        firstHint.removeTextChangedListener(firstWatcher);
        secondHint.removeTextChangedListener(secondWatcher);
    }

    @Override
    public void bindData(TitledItem data) {
        // Detaching first keeps the setText calls below from firing the watchers, which would
        // write the item back to itself and send needless refreshes during binding.
        unregisterWatchers();
        final EditText firstHint = findCachedView(R.id.firstHint);
        final EditText secondHint = findCachedView(R.id.secondHint);
        firstHint.setText(data.getSubtitle());
        secondHint.setText(data.getTitle());
        firstHint.addTextChangedListener(firstWatcher);
        secondHint.addTextChangedListener(secondWatcher);

        // Hints come from resource ids on the item: the title resource goes to the first field and
        // the description resource to the second.
        firstHint.setHint(data.getTitleRes());
        secondHint.setHint(data.getDescriptionRes());
    }
}
