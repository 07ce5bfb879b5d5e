/*
 * A debounced click handler for the confirm button of the brands filter's detail panel, passing
 * the clicked view to the filter's shared onClick method.
 */
package app.talent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.main.talent.activity.BrandsFilter;
import com.beltatro.android_m.vp.main.talent.activity.BrandsFilter_ViewBinding;

public class BrandsFilterDetailConfirmClickListener extends DebouncingOnClickListener {

    public final BrandsFilter filter;
    public  final BrandsFilter_ViewBinding binding;

    public BrandsFilterDetailConfirmClickListener(BrandsFilter_ViewBinding binding,BrandsFilter filter) {
        this.binding = binding;
        this.filter=filter;
    }

    @Override
    public void doClick(View view) {
        // The same target as the other filter buttons; the view argument is what tells them apart.
        filter.onClick(view);
    }
}
