// Stand-in for the Fragmentation library (me.yokeyword): real fragment transactions on the support FragmentManager.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Collections;
import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.helper.FragmentLifecycleCallbacks;
import me.yokeyword.fragmentation.helper.internal.ResultRecord;

/**
 * Fragment of a SupportActivity stack. Fragments it starts go into its own container on top of
 * it; fragments it loads go into its child FragmentManager.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    private static final String ARG_REQUEST_CODE = "fragmentation_arg_request_code";
    private static final String ARG_RESULT_FROM = "fragmentation_arg_result_from";

    private boolean lazyInitDone;
    private Bundle savedState;

    /**
     * Called once, the first time the fragment is visible: not hidden, nor any of its parents.
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /**
     * Null keeps the activity's animator.
     */
    public FragmentAnimator onCreateFragmentAnimator() {
        // Nothing here reads this value and no transaction sets animations, unlike Fragmentation,
        // which plays the fragment's or activity's FragmentAnimator on start and pop.
        return null;
    }

    public void start(ISupportFragment toFragment) {
        push(toFragment);
    }

    /**
     * When the started fragment is popped, this one gets onFragmentResult with the request code.
     */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        Fragment to = (Fragment) toFragment;
        Bundle args = to.getArguments();
        if (args == null) {
            args = new Bundle();
            to.setArguments(args);
        }
        args.putInt(ARG_REQUEST_CODE, requestCode);
        getFragmentManager().putFragment(args, ARG_RESULT_FROM, this);
        push(toFragment);
    }

    public void pop() {
        getFragmentManager().popBackStack();
    }

    /**
     * Pops the fragments above the last one of the class, and that one too when includeTargetFragment.
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        getFragmentManager().popBackStack(targetFragmentClass.getName(),
                includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        load(getChildFragmentManager(), containerId, toFragment);
    }

    /**
     * Adds all children to the container at once, outside the back stack; only the one at
     * showPosition stays shown.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = (Fragment) toFragments[i];
            transaction.add(containerId, to, to.getClass().getName());
            if (i != showPosition) {
                transaction.hide(to);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction().show((Fragment) showFragment);
        if (hideFragment != null && hideFragment != showFragment) {
            transaction.hide((Fragment) hideFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    public void hideSoftInput() {
        View view = getActivity() == null ? null : getActivity().getCurrentFocus();
        if (view == null) {
            view = getView();
        }
        if (view != null) {
            inputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput(View view) {
        view.requestFocus();
        inputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (FragmentLifecycleCallbacks callbacks : lifecycleCallbacks()) {
            callbacks.onFragmentCreated(this, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        savedState = savedInstanceState;
        lazyInitIfVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        for (FragmentLifecycleCallbacks callbacks : lifecycleCallbacks()) {
            callbacks.onFragmentResumed(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        for (FragmentLifecycleCallbacks callbacks : lifecycleCallbacks()) {
            callbacks.onFragmentVisibleChanged(this, !hidden);
        }
        if (!hidden) {
            lazyInitIfVisible();
        }
    }

    /**
     * A ViewPager marks its current page visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyInitIfVisible();
        }
    }

    /**
     * A fragment started for a result hands it back when a pop removes it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Bundle args = getArguments();
        if (isRemoving() && args != null && args.containsKey(ARG_REQUEST_CODE)) {
            Fragment from = getFragmentManager().getFragment(args, ARG_RESULT_FROM);
            if (from instanceof ISupportFragment) {
                ResultRecord record = new ResultRecord();
                // Only the request code is filled in, since this stub has no setFragmentResult;
                // unlike Fragmentation, where the started fragment sets the result code and
                // bundle, the caller always gets what a new ResultRecord holds.
                record.requestCode = args.getInt(ARG_REQUEST_CODE);
                ((ISupportFragment) from).onFragmentResult(record.requestCode, record.resultCode, record.resultBundle);
            }
        }
        for (FragmentLifecycleCallbacks callbacks : lifecycleCallbacks()) {
            callbacks.onFragmentDestroyed(this);
        }
    }

    private void lazyInitIfVisible() {
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (f.isHidden() || !f.getUserVisibleHint()) {
                return;
            }
        }
        if (!lazyInitDone && getView() != null) {
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
        // Children skipped while this fragment was hidden get their turn now.
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).lazyInitIfVisible();
                }
            }
        }
    }

    /**
     * Adds the fragment on top of this one in the same container and hides this one.
     */
    private void push(ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        String name = to.getClass().getName();
        getFragmentManager().beginTransaction()
                .add(getId(), to, name)
                .hide(this)
                .addToBackStack(name)
                .commitAllowingStateLoss();
    }

    private List<FragmentLifecycleCallbacks> lifecycleCallbacks() {
        return getActivity() instanceof SupportActivity
                ? ((SupportActivity) getActivity()).lifecycleCallbacks
                : Collections.<FragmentLifecycleCallbacks>emptyList();
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    static void load(FragmentManager fragmentManager, int containerId, ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        String name = to.getClass().getName();
        fragmentManager.beginTransaction()
                .add(containerId, to, name)
                .addToBackStack(name)
                .commitAllowingStateLoss();
    }

    /**
     * The last added SupportFragment that is not hidden, or null.
     */
    static SupportFragment topFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && !fragment.isHidden()) {
                return (SupportFragment) fragment;
            }
        }
        return null;
    }

    static boolean dispatchBackPressed(FragmentManager fragmentManager) {
        SupportFragment top = topFragment(fragmentManager);
        return top != null
                && (dispatchBackPressed(top.getChildFragmentManager()) || top.onBackPressedSupport());
    }
}
