/*
 * Click handler for an EditGoodsActivity view, built from the view binding and the activity.
 * ButterKnife's base class filters rapid repeat clicks before doClick runs.
 */
package app.guide;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.main.owner.guide.EditGoodsActivity;
import com.beltatro.android_m.vp.main.owner.guide.EditGoodsActivity_ViewBinding;

public class EditGoodsQueryClickListener extends DebouncingOnClickListener {
    public final EditGoodsActivity_ViewBinding binding;
    public final EditGoodsActivity activity;

    public EditGoodsQueryClickListener(EditGoodsActivity_ViewBinding binding, EditGoodsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Forwards the clicked view unchanged, so the activity's onClick must tell this view apart
     * from the others.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
