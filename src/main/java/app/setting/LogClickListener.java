/*
 * Click handler for the personal settings screen. It passes the click to the click tracker, then
 * writes a fixed line to the error log under the "dev" tag.
 */
package app.setting;

import tracking.ClickTracker;

import android.view.View;

import com.beltatro.android_m.vp.setting.PersonalFragment;
import com.beltatro.android_m.widget.clipimage.utils.Log;

public class LogClickListener implements View.OnClickListener {
    public final PersonalFragment fragment;

    public LogClickListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        Log.e("dev", "click---------");
    }
}
