/*
 * Holds the four coupon tabs for the main coupon screen and pushes them to the view. The tabs are
 * built once in the constructor, and selection and counts are changed in place. loadTabs and
 * refreshTabs both hand the same list instance to the view.
 */
package app.coupons.mycoupons;

import mvp.BasePresenter2;

import com.beltatro.android_m.entity.coupons.MyCouponsTabInfo;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lifecycle.LifecycleProvider;

@ActivityScope
public class MyCouponsMainPresenter extends BasePresenter2<MyCouponsMainContract.Model, MyCouponsMainContract.View> implements MyCouponsMainContract.Presenter {

    public final LifecycleProvider lifecycleProvider;
    /**
     * Order matters: index 0 is the all tab, followed by brand, category and merchant, matching
     * the order of the counts MyCouponsPresenter produces.
     */
    public final List<MyCouponsTabInfo> tabs;

    @Inject
    public MyCouponsMainPresenter(MyCouponsMainContract.Model model, MyCouponsMainContract.View rootView, LifecycleProvider lifecycleProvider) {
        super(model, rootView);
        this.lifecycleProvider = lifecycleProvider;
        tabs = new ArrayList<>();
        initTabs();
    }

    private void initTabs() {
        tabs.add(new MyCouponsTabInfo("全部", 0, 0));
        tabs.add(new MyCouponsTabInfo("品牌券", 1, 0));
        tabs.add(new MyCouponsTabInfo("品类券", 2, 0));
        tabs.add(new MyCouponsTabInfo("商家券", 3, 0));
        // The all tab starts selected.
        tabs.get(0).isSelected = true;
    }

    @Override
    public void updateTabCounts(List<Integer> list) {
        // The list needs at least four entries; a shorter one throws IndexOutOfBoundsException,
        // and extra entries are ignored. For example, [5, 2, 1, 2] sets the four counts and then
        // refreshes the view.
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).count = list.get(i);
        }
        refreshTabs();
    }

    @Override
    public void selectTab(int index) {
        // Only one tab stays selected. An index outside 0 to 3 throws after every flag has already
        // been cleared. The view is not notified here, so call refreshTabs afterwards.
        for (MyCouponsTabInfo t : tabs) {
            t.isSelected = false;
        }
        tabs.get(index).isSelected = true;
    }

    @Override
    public void refreshTabs() {
        mRootView.refreshTabs(tabs);
    }

    @Override
    public void loadTabs() {
        mRootView.showTabs(tabs);
    }
}
