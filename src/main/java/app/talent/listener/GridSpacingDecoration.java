package app.talent.listener;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.talent.activity.BrandsFilter;

/**
 * Spaces brand-filter grid cells by column index, taking the dimen_14dp resource in pixels as the
 * gap size.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final BrandsFilter brandsFilter;

    public GridSpacingDecoration(BrandsFilter brandsFilter) {
        this.brandsFilter = brandsFilter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // getDimension returns pixels as a float; the int casts below drop any fraction.
        final float dimension = brandsFilter.getResources().getDimension(R.dimen.dimen_14dp);

        int left=0;
        int right=0;
        int down=0;
        // Every cell gets the gap on top; only the horizontal gaps depend on the column.
        int up=(int)dimension;

        // With three columns, position 4 gives 4 % 3 = 1, a middle cell with the gap on both
        // sides; positions 3 and 5 give 0 and 2, so they keep left and right at 0.
        switch (parent.getChildLayoutPosition(view) % 3) {
            case 0:
                left=0;
                break;
            case 1:
                up=(int)dimension;
                left=(int)dimension;
                right=(int)dimension;
                down=0;
                break;
            case 2:
                right=0;
                break;
        }

        outRect.set(left,up,right,down);
    }
}
