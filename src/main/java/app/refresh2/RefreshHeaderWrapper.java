/*
 * Adapts any View to the RefreshHeader interface. When the wrapped view itself implements
 * RefreshHeader, each callback and query is passed straight to it. Otherwise the callbacks do
 * nothing and the queries fall back: onFinish gives 0, isSupportHorizontalDrag gives false, and
 * getSpinnerStyle derives a style from the view's layout params. getView returns the wrapped view
 * in both cases.
 */
package app.refresh2;

import android.annotation.SuppressLint;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import app.refresh.api.AppBarController;
import app.refresh.api.RefreshHeader;
import app.refresh.api.ScrollStateProvider;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

@SuppressLint("RestrictedApi")
public class RefreshHeaderWrapper implements RefreshHeader {

    /**
     * Public and non-final, so it can be swapped after construction; every instanceof check reads
     * it anew on each call.
     */
    public View view;

    @Override
    public void onInitialized(@NonNull AppBarController selector, int classicsHeader, int extendHeight) {
        if (view instanceof RefreshHeader) {
            ((RefreshHeader) view).onInitialized(selector, classicsHeader, extendHeight);
        }
    }

    @Override
    public void onPulling(float percent, int offset, int headerHeight, int extendHeight) {
        if (view instanceof RefreshHeader) {
            ((RefreshHeader) view).onPulling(percent, offset, headerHeight, extendHeight);
        }
    }

    @Override
    public void onReleasing(float percent, int offset, int extendHeight) {
        if (view instanceof RefreshHeader) {
            ((RefreshHeader) view).onReleasing(percent, offset, extendHeight);
        }
    }

    @Override
    public void onStartAnimator(@NonNull ScrollStateProvider pulling, int classicsHeader, int extendHeight) {
        if (view instanceof RefreshHeader) {
            ((RefreshHeader) view).onStartAnimator(pulling, classicsHeader, extendHeight);
        }
    }

    @Override
    public int onFinish(@NonNull ScrollStateProvider refreshLayout, boolean success) {
        if (view instanceof RefreshHeader) {
            return ((RefreshHeader) view).onFinish(refreshLayout, success);
        }
        return 0;
    }

    /**
     * Cache for the style worked out from layout params; it is consulted only when the wrapped
     * view is not a RefreshHeader.
     */
    public SpinnerStyle spinnerStyle;

    public RefreshHeaderWrapper(View wrapperView) {
        view = wrapperView;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return view instanceof RefreshHeader && ((RefreshHeader) view).isSupportHorizontalDrag();
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // A RefreshHeader view answers for itself on every call, and that answer is never cached.
        if (view instanceof RefreshHeader) {
            return ((RefreshHeader) view).getSpinnerStyle();
        }
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        // Resolution order: the cached style, then a non-null style in field b of the refresh
        // layout's own LayoutParams, then the height rule below. Whichever is found is cached.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof SmartRefreshLayout.LayoutParams) {
            spinnerStyle = ((SmartRefreshLayout.LayoutParams) params).b;
            if (spinnerStyle != null) {
                return spinnerStyle;
            }
        }
        if (params != null) {
            int h = params.height;
            // A height of 0 or MATCH_PARENT gives Scale. Any other height, such as WRAP_CONTENT or
            // 120 px, gives Translate, as does having no layout params. For example, a plain View
            // with MATCH_PARENT height yields Scale, and later calls return Scale from the cache
            // even if the params change.
            if (h == 0 || h == android.view.ViewGroup.LayoutParams.MATCH_PARENT) {
                return spinnerStyle = SpinnerStyle.Scale;
            }
        }
        return spinnerStyle = SpinnerStyle.Translate;
    }

    @Override
    @NonNull
    public View getView() {
        return view;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        if (view instanceof RefreshHeader) {
            ((RefreshHeader) view).setPrimaryColors(colors);
        }
    }

    @Override
    public void onMoving(float percent, int offsetPixel, int height, int bottomDepression) {
        if (view instanceof RefreshHeader) {
            ((RefreshHeader) view).onMoving(percent, offsetPixel, height, bottomDepression);
        }
    }

    @Override
    public void onEndAnimator(@NonNull ScrollStateProvider refreshLayout, int height, int extendHeight) {
        if (view instanceof RefreshHeader) {
            ((RefreshHeader) view).onEndAnimator(refreshLayout, height, extendHeight);
        }
    }

    @Override
    public void onStateChanged(ScrollStateProvider refreshLayout, RefreshState oldState, RefreshState newState) {
        if (view instanceof RefreshHeader) {
            ((RefreshHeader) view).onStateChanged(refreshLayout, oldState, newState);
        }
    }
}
