/*
 * Receives a clicked row's view, position and item.
 */
package app.adapter;

import android.view.View;

public interface ItemClickListener<T> {
    void onItemClick(View view, int position, T data);
}
