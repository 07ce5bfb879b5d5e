/*
 * Forwards a bound view's click to CollectAndAttentionActivity.onClick. ButterKnife's
 * DebouncingOnClickListener drops repeated clicks posted in quick succession before doClick runs.
 */
package attention;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.main.owner.collectattention.CollectAndAttentionActivity;
import com.beltatro.android_m.vp.main.owner.collectattention.CollectAndAttentionActivity_ViewBinding;

public class CollectAndAttentionClickListener extends DebouncingOnClickListener {
    public final CollectAndAttentionActivity_ViewBinding viewBinding;
    public final CollectAndAttentionActivity activity;

    public CollectAndAttentionClickListener(CollectAndAttentionActivity_ViewBinding viewBinding, CollectAndAttentionActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
