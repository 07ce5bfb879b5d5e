/*
 * Click binding for a view on TalentFragment. DebouncingOnClickListener lets through only the
 * first of several rapid clicks until clicks are enabled again, and that click goes to the
 * fragment's onClick with the tapped view. The fragment decides from the view what happens.
 */
package app.talent2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.main.talent.fragment.TalentFragment;
import com.beltatro.android_m.vp.main.talent.fragment.TalentFragment_ViewBinding;

public class TalentFragmentFilterClickListener extends DebouncingOnClickListener {
    public final TalentFragment_ViewBinding binding;
    public final TalentFragment fragment;

    public TalentFragmentFilterClickListener(TalentFragment_ViewBinding talentFragment_ViewBinding,
            TalentFragment fragment) {
        this.binding = talentFragment_ViewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
