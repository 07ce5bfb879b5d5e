/*
 * Debounced click binding for another view on TalentFragment. As with the filter binding, repeated
 * taps in quick succession reach the fragment only once, and TalentFragment.onClick decides from
 * the view passed in what the click does.
 */
package app.talent2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.main.talent.fragment.TalentFragment;
import com.beltatro.android_m.vp.main.talent.fragment.TalentFragment_ViewBinding;

public class TalentFragmentPublishClickListener extends DebouncingOnClickListener {
    public final TalentFragment_ViewBinding binding;
    public final TalentFragment fragment;

    public TalentFragmentPublishClickListener(TalentFragment_ViewBinding talentFragment_ViewBinding,
            TalentFragment fragment) {
        this.binding = talentFragment_ViewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
