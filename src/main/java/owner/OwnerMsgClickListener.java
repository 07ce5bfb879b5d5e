/*
 * ButterKnife debounced click listener that forwards each accepted click on its bound view to the
 * fragment's onClick; doClick does not use the stored binding.
 */
package owner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.main.owner.OwnerFragment;
import com.beltatro.android_m.vp.main.owner.OwnerFragment_ViewBinding;

public class OwnerMsgClickListener extends DebouncingOnClickListener {
  public final OwnerFragment_ViewBinding binding;
  public final OwnerFragment fragment;

  public OwnerMsgClickListener(OwnerFragment_ViewBinding binding, OwnerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
