/*
 * Handles taps on the floating cart view: it records the click with ClickTracker, then shows a
 * short toast.
 */
package app.shop.ui;

import android.view.View;
import android.widget.Toast;

import tracking.ClickTracker;

public final class CartClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        Toast.makeText(v.getContext(),"点击去购物车",Toast.LENGTH_SHORT).show();
    }
}
