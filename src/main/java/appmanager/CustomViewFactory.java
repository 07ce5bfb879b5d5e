/*
 * LayoutInflater.Factory that replaces ten framework view tags with the matching Double* classes
 * from the common library. The match is an exact comparison against the bare tag name, so fully
 * qualified tags such as a support-library CardView path are not replaced. Any unmatched name
 * returns null, and the inflater then falls back to creating the view itself.
 */
package appmanager;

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

public class CustomViewFactory implements LayoutInflater.Factory {
    @Override
    public View onCreateView(String name, Context context, AttributeSet attributeSet) {

        if ("Button".equals(name)) {

            return new DoubleButton(context, attributeSet);
        }
        if ("CardView".equals(name)) {

            return new DoubleCardView(context, attributeSet);
        }
        if ("ImageButton".equals(name)) {

            return new DoubleImageButton(context, attributeSet);
        }
        if ("ImageView".equals(name)) {

            return new DoubleImageView(context, attributeSet);
        }
        if ("FrameLayout".equals(name)) {

            return new DoubleFrameLayout(context, attributeSet);
        }
        if ("LinearLayout".equals(name)) {

            return new DoubleLinearLayout(context, attributeSet);
        }
        if ("TextView".equals(name)) {

            return new DoubleTextView(context, attributeSet);
        }
        if("CoordinatorLayout".equals(name)){
            return new DoubleCoordinatorLayout(context,attributeSet);
        }
        if("ConstraintLayout".equals(name)){
            return new DoubleConstraintLayout(context,attributeSet);
        }
        if ("RelativeLayout".equals(name)) {
            return new DoubleRelativeLayout(context, attributeSet);
        }

        // A null return lets the default inflation create this view.
        return null;
    }
}
