package owner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.main.owner.ShoppingGuide;
import com.beltatro.android_m.vp.main.owner.ShoppingGuide_ViewBinding;

/**
 * Debounced click listener for a shopping guide view: repeated taps within the
 * DebouncingOnClickListener window are ignored, and each accepted click is passed unchanged to the
 * guide's onCLick handler.
 */
public class ShoppingGuideClickListener extends DebouncingOnClickListener {
    public final ShoppingGuide_ViewBinding binding;
    public final ShoppingGuide guide;

    public ShoppingGuideClickListener(ShoppingGuide_ViewBinding viewBinding, ShoppingGuide shoppingGuide) {
        this.binding = viewBinding;
        this.guide = shoppingGuide;
    }

    @Override public void doClick(View view) {
        this.guide.onCLick(view);
    }
}
