/*
 * Debounced click listener for BrandFragment: DebouncingOnClickListener ignores clicks that come
 * before the previous one is handled, and doClick passes each accepted click on.
 */
package app.brand;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.brand.BrandFragment;
import com.beltatro.android_m.vp.brand.BrandFragment_ViewBinding;

public class BrandFragmentClickListener extends DebouncingOnClickListener {
  public final BrandFragment_ViewBinding binding;
  public final BrandFragment fragment;

  public BrandFragmentClickListener(BrandFragment_ViewBinding binding, BrandFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Hands the exact clicked view to BrandFragment.onClick.
   */
  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
