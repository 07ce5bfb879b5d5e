/*
 * Runnable that holds its target weakly and hands it to onViewReady when run. If the target was
 * collected, or the no-argument constructor left viewRef null, onViewReady receives null, so
 * implementations must handle null.
 */
package appmanager;

import java.lang.ref.WeakReference;

public abstract class  WeakViewRunnable<T> implements Runnable{

    public WeakReference<T> viewRef;

    public WeakViewRunnable(T view) {
        viewRef=new WeakReference<T>(view);
    }

    public WeakViewRunnable() {
    }


    @Override
    public void run() {

        if(viewRef!=null){
            T view = viewRef.get();
            if(view!=null){
                onViewReady(view);
                return;
            }
        }
        onViewReady(null);
    }

    public abstract void  onViewReady(T view);
}
