package cynorel;

import android.view.View;

import com.beltatro.android_m.vp.main.owner.cynorel.BrandsActivity;

public class BrandsActivityClickListener implements View.OnClickListener {
  public final BrandsActivity activity;

  public BrandsActivityClickListener(BrandsActivity activity) {
    this.activity = activity;
  }

  /**
   * Holds the activity, but a click only reaches ClickTracker.
   */
  public void onClick(View view) {
    tracking.ClickTracker.onClick(view);
  }
}
