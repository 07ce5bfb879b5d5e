/*
 * Debounced click listener for the shopping guide view: the DebouncingOnClickListener base drops
 * rapid repeat clicks, and each click that gets through is forwarded unchanged to the guide's
 * onCLick, which decides the action from the view.
 */
package owner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.main.owner.ShoppingGuide;
import com.beltatro.android_m.vp.main.owner.ShoppingGuide_ViewBinding;

public class OtherGuideClickListener extends DebouncingOnClickListener {
    public final ShoppingGuide_ViewBinding binding;
    public final ShoppingGuide guide;

    public OtherGuideClickListener(ShoppingGuide_ViewBinding viewBinding, ShoppingGuide shoppingGuide) {
        this.binding = viewBinding;
        this.guide = shoppingGuide;
    }

    @Override public void doClick(View view) {
        this.guide.onCLick(view);
    }
}
