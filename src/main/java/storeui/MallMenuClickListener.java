package storeui;

import android.view.View;

import app.shop.ui.EventTracker;

import com.beltatro.android_m.vp.main.store.StoreFragment;
import com.beltatro.android_m.widget.dialog.MallDialog;

import tracking.ClickTracker;

import util.ShareLinkBuilder;

/**
 * The store tab's menu: opens the mall picker; the picked mall becomes the search bar's mall and
 * its page is shown.
 */
public class MallMenuClickListener implements View.OnClickListener {
    public final StoreFragment fragment;

    public MallMenuClickListener(StoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        MallDialog mallDialog = StoreFragment.getMallDialog(fragment);
        // The dialog is made once; later taps hand it the latest list.
        if (mallDialog == null) {
            mallDialog = StoreFragment.setMallDialog(fragment, new MallDialog(fragment.getActivity(), StoreFragment.getMallList(fragment)));
            mallDialog.setOnStyleSelectListener(mall -> {
                fragment.mSearchBar.setName(mall.getShopName());
                fragment.mSearchBar.setTag(mall);
                EventTracker.trackEvent("门店页", "选择门店", mall.getShopName());
                StoreFragment.showWebPage(fragment, ShareLinkBuilder.join(mall.getShopUrl(), "?sid=", mall.getSid()));
            });
        } else {
            mallDialog.setMalls(StoreFragment.getMallList(fragment));
        }
        mallDialog.show();
    }
}
