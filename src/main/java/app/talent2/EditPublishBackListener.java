/*
 * Back-button listener for EditPublishFragment: after recording the click it finishes the hosting
 * activity directly, without the confirm dialog that EditPublishExitListener shows.
 */
package app.talent2;

import android.view.View;

import com.beltatro.android_m.vp.main.talent.fragment.EditPublishFragment;

public class EditPublishBackListener implements View.OnClickListener {
    public final EditPublishFragment fragment;

    public EditPublishBackListener(EditPublishFragment editPublishFragment) {
        this.fragment = editPublishFragment;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        fragment.getActivity().finish();
    }
}
