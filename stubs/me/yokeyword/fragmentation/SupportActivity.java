// Stand-in for the Fragmentation library (me.yokeyword): real fragment transactions on the support FragmentManager.
package me.yokeyword.fragmentation;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.helper.FragmentLifecycleCallbacks;

/**
 * Host of a stack of SupportFragments. Each fragment loaded or started here is one back-stack
 * entry named and tagged with its class name.
 */
public class SupportActivity extends AppCompatActivity {
    final List<FragmentLifecycleCallbacks> lifecycleCallbacks = new ArrayList<>();

    /**
     * Adds the fragment to the container as a back-stack entry; the first one is the root.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportFragment.load(getSupportFragmentManager(), containerId, toFragment);
    }

    /**
     * Starts the fragment from the top one, which gets onFragmentResult when it is popped.
     */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragment.topFragment(getSupportFragmentManager()).startForResult(toFragment, requestCode);
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks callbacks) {
        lifecycleCallbacks.add(callbacks);
    }

    /**
     * Hook for an exception from a fragment transaction after onSaveInstanceState; nothing by default.
     */
    public void onExceptionAfterOnSaveInstanceState(Exception e) {
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultNoAnimator();
    }

    /**
     * Offers the back press to the top fragment, its top child first.
     *
     * @return true when a fragment consumed it.
     */
    public boolean dispatchBackPressedEvent() {
        return SupportFragment.dispatchBackPressed(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        if (!dispatchBackPressedEvent()) {
            onBackPressedSupport();
        }
    }

    /**
     * What back does when no fragment consumed it: pops the top fragment, or finishes at the root.
     */
    public void onBackPressedSupport() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            finish();
        }
    }
}
