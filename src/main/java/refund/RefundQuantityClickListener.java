package refund;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.refund.RefundApplyFragment;
import com.beltatro.android_m.vp.refund.RefundApplyFragment_ViewBinding;

/**
 * The quantity row of the refund form: a click goes to RefundApplyFragment.onClick; the debouncing base drops a quick second tap.
 */
public class RefundQuantityClickListener extends DebouncingOnClickListener {
    public final RefundApplyFragment_ViewBinding binding;
    public final RefundApplyFragment target;

    public RefundQuantityClickListener(RefundApplyFragment_ViewBinding binding, RefundApplyFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
