package owner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.main.owner.ShoppingGuide;
import com.beltatro.android_m.vp.main.owner.ShoppingGuide_ViewBinding;

/**
 * Debounced click listener for a shopping guide view that forwards each click that passes the
 * DebouncingOnClickListener filter to the guide's onCLick, leaving the view-specific handling to
 * the guide.
 */
public class WechatGuideClickListener extends DebouncingOnClickListener {
    public final ShoppingGuide_ViewBinding binding;
    public final ShoppingGuide guide;

    public WechatGuideClickListener(ShoppingGuide_ViewBinding viewBinding, ShoppingGuide shoppingGuide) {
        this.binding = viewBinding;
        this.guide = shoppingGuide;
    }

    @Override public void doClick(View view) {
        this.guide.onCLick(view);
    }
}
