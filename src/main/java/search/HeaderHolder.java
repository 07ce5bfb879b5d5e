package search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Header of the product list when the search found nothing and recommended goods are shown.
 */
public class HeaderHolder implements RecyclerArrayAdapter.ItemView {

    @Override
    public View onCreateView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.header_search_recommend, parent, false);
    }

    @Override
    public void onBindView(View headerView) {
    }
}
