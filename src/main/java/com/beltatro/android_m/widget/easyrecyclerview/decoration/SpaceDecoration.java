package com.beltatro.android_m.widget.easyrecyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * 列表项之间的间距。paddingEdgeSide：列表左右两边也留间距；paddingStart：第一行上方留间距；
 * paddingHeaderFooter：头部与末尾状态行也留间距。设置背景色后间距填充该颜色。
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {

    public final int space;
    public boolean paddingEdgeSide = true;
    public boolean paddingStart = true;
    public boolean paddingHeaderFooter = false;
    @ColorRes
    public int bgColor;
    public final Paint paint = new Paint();

    public SpaceDecoration(int space) {
        this.space = space;
    }

    public void setPaddingEdgeSide(boolean paddingEdgeSide) {
        this.paddingEdgeSide = paddingEdgeSide;
    }

    public void setPaddingStart(boolean paddingStart) {
        this.paddingStart = paddingStart;
    }

    public void setPaddingHeaderFooter(boolean paddingHeaderFooter) {
        this.paddingHeaderFooter = paddingHeaderFooter;
    }

    public void setBgColor(@ColorRes int bgColor) {
        this.bgColor = bgColor;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int headerCount = 0;
        int dataCount = state.getItemCount();
        if (parent.getAdapter() instanceof RecyclerArrayAdapter) {
            RecyclerArrayAdapter<?> adapter = (RecyclerArrayAdapter<?>) parent.getAdapter();
            headerCount = adapter.getHeaderCount();
            dataCount = adapter.getCount();
        }
        int dataPosition = position - headerCount;
        if (dataPosition < 0 || dataPosition >= dataCount) {
            if (paddingHeaderFooter) {
                outRect.set(paddingEdgeSide ? space : 0, space, paddingEdgeSide ? space : 0, 0);
            }
            return;
        }
        int spanCount = 1;
        int column = 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            column = dataPosition % spanCount;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        int edge = paddingEdgeSide ? space : 0;
        // 每列左右分摊，列间距与两边间距相同
        int totalSpace = space * (spanCount - 1) + edge * 2;
        int perColumn = totalSpace / spanCount;
        outRect.left = column * space + edge - column * perColumn;
        outRect.right = perColumn - outRect.left;
        boolean firstRow = dataPosition < spanCount;
        outRect.top = firstRow ? (paddingStart ? space : 0) : space;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (bgColor == 0) {
            return;
        }
        paint.setColor(ContextCompat.getColor(parent.getContext(), bgColor));
        c.drawRect(0, 0, parent.getWidth(), parent.getHeight(), paint);
    }
}
