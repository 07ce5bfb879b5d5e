/*
 * Opens the product detail page for the recommendation at a fixed position in a shopping cart
 * recommend adapter, after recording the click.
 */
package app.home.list;

import tracking.ClickTracker;

import android.view.View;

import com.beltatro.android_m.adapter.ShoppingCartRecommendAdapter;
import com.beltatro.android_m.entity.ShoppingCartRecommendEntiry;

import app.shop.ui.ActivityNavigator;

public class RecommendClickListener implements View.OnClickListener
{
    public final ShoppingCartRecommendAdapter adapter;
    public final int position;

    public RecommendClickListener(ShoppingCartRecommendAdapter adapter,int position){
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // Product and supplier ids are read from the adapter's entry list at click time, so an
        // entry must still exist at this position; each id becomes a string through +"", and "2"
        // and null fill the last two arguments.
        ActivityNavigator.openDetailUrl(ShoppingCartRecommendAdapter.getActivity(adapter),
                ((ShoppingCartRecommendEntiry) ShoppingCartRecommendAdapter.getEntries(adapter).get(position)).getProductId()+"",
                ((ShoppingCartRecommendEntiry) ShoppingCartRecommendAdapter.getEntries(adapter).get(position)).getSupplierId()+"",
                "2",
                null);
    }
}
