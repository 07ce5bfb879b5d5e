/*
 * Wraps TalentAddLabelFragment.showMenu in a Runnable, so anything that accepts a Runnable can
 * trigger showing the fragment's menu.
 */
package app.talent2;

import com.beltatro.android_m.vp.main.talent.fragment.TalentAddLabelFragment;

public class AddLabelInitRunnable implements Runnable {
    public final TalentAddLabelFragment fragment;

    public AddLabelInitRunnable(TalentAddLabelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TalentAddLabelFragment.showMenu(fragment);
    }
}
