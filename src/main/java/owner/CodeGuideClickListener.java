package owner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.main.owner.ShoppingGuide;
import com.beltatro.android_m.vp.main.owner.ShoppingGuide_ViewBinding;

/**
 * Same behaviour as WechatGuideClickListener: debounced clicks are forwarded unchanged to the
 * guide's onCLick handler for the bound view.
 */
public class CodeGuideClickListener extends DebouncingOnClickListener {
    public final ShoppingGuide_ViewBinding binding;
    public final ShoppingGuide guide;

    public CodeGuideClickListener(ShoppingGuide_ViewBinding viewBinding, ShoppingGuide shoppingGuide) {
        this.binding = viewBinding;
        this.guide = shoppingGuide;
    }

    @Override public void doClick(View view) {
        this.guide.onCLick(view);
    }
}
