/*
 * Butter Knife click delegate: DebouncingOnClickListener filters rapid repeat clicks and passes
 * the rest to doClick, which forwards them to SearchTalentActivity.
 */
package app.talent.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;
import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity_ViewBinding;

public class SearchTalentBackClickDelegate extends DebouncingOnClickListener {
    public final SearchTalentActivity activity;
    public final SearchTalentActivity_ViewBinding binding;

    public SearchTalentBackClickDelegate(SearchTalentActivity_ViewBinding binding, SearchTalentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onClick receives the view itself, so it can branch on which view was
        // clicked.
        this.activity.onClick(view);
    }
}
