/*
 * Routes debounced clicks to PersonalFragment.onClick, holding the view binding and fragment
 * passed to the constructor.
 */
package app.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.setting.PersonalFragment;
import com.beltatro.android_m.vp.setting.PersonalFragment_ViewBinding;

public class PersonalIncomeClickListener extends DebouncingOnClickListener {
  public final PersonalFragment_ViewBinding binding;
  public final PersonalFragment fragment;

  public PersonalIncomeClickListener(PersonalFragment_ViewBinding binding, PersonalFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Runs once for each click the debounce accepts, giving the fragment the clicked view.
   */
  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
