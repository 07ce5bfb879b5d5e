package listener;

import com.beltatro.android_m.jsbridge.BridgeWebView;
import com.beltatro.android_m.vp.main.home.CategoryFragment;

/**
 * The category tab's web page: once it has loaded, the cart count is fetched again.
 */
public class CategoryFragmentListener implements BridgeWebView.PageListener {
    public final CategoryFragment fragment;

    public CategoryFragmentListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadFinish() {
        fragment.initData();
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
    }
}
