package app.refresh;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

import md.e_2;

public class CoordinatorAppBarBinder {

    public static void attachAppBarListeners(View layout, e_2 refreshHost, pd.a_2 callback){
        // Only a CoordinatorLayout is searched. Any other layout is left untouched, and no
        // listener is added.
        if(!(layout instanceof CoordinatorLayout)){
            return;
        }
        // Any failure is printed and swallowed, so listeners already added before it stay
        // attached.
        try {
            refreshHost.c().p(false);

            ViewGroup coordinator = (ViewGroup) layout;
            // Every direct AppBarLayout child gets its own listener. Deeper descendants are not
            // searched.
            for (int i = coordinator.getChildCount() - 1; i >= 0; i--) {
                View child = coordinator.getChildAt(i);
                if (child instanceof AppBarLayout) {
                    ((AppBarLayout)child).addOnOffsetChangedListener(new AppBarOffsetListener(callback));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
