/*
 * Click listener that forwards every accepted click to the fragment's no-argument onClick,
 * whichever view was tapped. It inherits the debounce of ButterKnife's DebouncingOnClickListener,
 * so rapid repeat clicks are dropped.
 */
package app.refund;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.refund.RefundExpressFragment;
import com.beltatro.android_m.vp.refund.RefundExpressFragment_ViewBinding;

public class RefundExpressClickListener extends DebouncingOnClickListener {
    public final RefundExpressFragment_ViewBinding binding;
    public final RefundExpressFragment target;

    public RefundExpressClickListener(RefundExpressFragment_ViewBinding  viewBinding, RefundExpressFragment  target) {
        this.binding = viewBinding;
        this.target=target;
    }

    @Override
    public void doClick(View v) {
        target.onClick();
    }
}
