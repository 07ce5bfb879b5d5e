/*
 * Declares member injection for the three refund fragments. The overloads differ only by fragment
 * type, so each fragment's inject(this) call picks its own method.
 */
package app.refund;

import com.beltatro.android_m.vp.refund.RefundApplyFragment;
import com.beltatro.android_m.vp.refund.RefundDetailFragment;
import com.beltatro.android_m.vp.refund.RefundExpressFragment;

/**
 * What RefundComponent builds: it injects the three refund fragments.
 */
public interface RefundInjector {
    void inject(RefundApplyFragment refundApplyFragment);

    void inject(RefundDetailFragment refundDetailFragment);

    void inject(RefundExpressFragment refundExpressFragment);
}
