/*
 * Implements every RefreshListener callback with an empty body, so a subclass overrides only the
 * events it needs. Header and footer callbacks receive heights and drag progress, while the state
 * and release callbacks receive the refresh controller.
 */
package ui.refresh;

import android.support.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import component.RefreshController;
import component.RefreshFooter;
import component.RefreshHeader;

import listener.RefreshListener;

public class SimpleRefreshListener implements RefreshListener {

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    /**
     * Empty here; an override receives the drag percent and pixel offset along with the header
     * height and extendHeight.
     */
    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onInitialized(@NonNull RefreshController refreshLayout) {

    }

    /**
     * Does nothing here; an override gets both the old and new states, so it can react to a
     * particular transition.
     */
    @Override
    public void onStateChanged(@NonNull RefreshController refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    /**
     * Like the rest, left empty, so an event a subclass does not override is ignored.
     */
    @Override
    public void onReleased(@NonNull RefreshController refreshLayout) {

    }


}
