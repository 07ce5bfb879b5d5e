package span;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.beltatro.android_m.vp.main.owner.order.adapter.LogisticsAdapter;

import tracking.ClickTracker;

/**
 * A phone number in a tracking entry: a tap opens the dialer with the number filled in.
 */
public class LinkSpan extends ClickableSpan {
    public final LogisticsAdapter adapter;
    public final String phone;

    public LinkSpan(LogisticsAdapter adapter, String phone) {
        this.adapter = adapter;
        this.phone = phone;
    }

    @Override
    public void onClick(View widget) {
        ClickTracker.onClick(widget);
        adapter.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
