/*
 * Swaps standard widgets for their Double* subclasses during layout inflation. The LayoutInflater
 * calls onCreateView with each tag name; a recognised simple name such as "TextView" gets the
 * matching Double* view, built from the same context and attributes. Any other name returns null,
 * so the inflater builds that view in its usual way.
 */
package com.beltatro.commonlibrary.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.beltatro.commonlibrary.sysview.DoubleButton;
import com.beltatro.commonlibrary.sysview.DoubleCardView;
import com.beltatro.commonlibrary.sysview.DoubleConstraintLayout;
import com.beltatro.commonlibrary.sysview.DoubleCoordinatorLayout;
import com.beltatro.commonlibrary.sysview.DoubleFrameLayout;
import com.beltatro.commonlibrary.sysview.DoubleImageButton;
import com.beltatro.commonlibrary.sysview.DoubleImageView;
import com.beltatro.commonlibrary.sysview.DoubleLinearLayout;
import com.beltatro.commonlibrary.sysview.DoubleRelativeLayout;
import com.beltatro.commonlibrary.sysview.DoubleTextView;

public class DoubleLayoutInflaterFactory implements LayoutInflater.Factory {
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // A switch on a null String throws NullPointerException, so null is screened out first.
        if (name == null) {
            return null;
        }
        // The match is exact and case-sensitive, so a tag written with a package prefix falls
        // through to the default branch.
        switch (name) {
            case "Button":
                return new DoubleButton(context,attrs);
            case "CardView":
                return new DoubleCardView(context,attrs);
            case "ImageButton":
                return new DoubleImageButton(context,attrs);
            case "ImageView":
                return new DoubleImageView(context,attrs);
            case "FrameLayout":
                return new DoubleFrameLayout(context,attrs);
            case "LinearLayout":
                return new DoubleLinearLayout(context,attrs);
            case "TextView":
                return new DoubleTextView(context,attrs);
            case "CoordinatorLayout":
                return new DoubleCoordinatorLayout(context,attrs);
            case "ConstraintLayout":
                return new DoubleConstraintLayout(context,attrs);
            case "RelativeLayout":
                return new DoubleRelativeLayout(context,attrs);
            // Returning null hands creation back to the inflater's default handling.
            default:
                return null;
        }
    }
}
