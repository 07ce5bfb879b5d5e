/*
 * Routes a click from a ButterKnife view binding to CynoRel.onCLick. DebouncingOnClickListener
 * filters rapid repeat clicks before doClick runs, so only accepted clicks reach the handler.
 */
package cynorel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.main.owner.cynorel.CynoRel;
import com.beltatro.android_m.vp.main.owner.cynorel.CynoRel_ViewBinding;

public class CynoRelClickListener extends DebouncingOnClickListener {
  public final CynoRel_ViewBinding binding;
  public final CynoRel share;

  public CynoRelClickListener(CynoRel_ViewBinding binding,
      CynoRel share) {
    this.binding = binding;
    this.share = share;
  }

  @Override
  public void doClick(View v) {
    share.onCLick(v);
  }
}
