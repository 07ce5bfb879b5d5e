package privatemsg;

import com.beltatro.android_m.vp.msg.PrivateMsgDetailFragment;
import com.beltatro.android_m.vp.msg.PrivateMsgFragment;
import com.beltatro.android_m.vp.msg.PrivateMsgMainFragment;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

import app.di2.AppComponent;

/**
 * The AppComponent must provide getApiManager, getCacheServiceHolder and getLifecycleProvider, which the three
 * providers read.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PrivateMsgModule.class)
public interface PrivateMsgComponent {
    /**
     * 注入fragment
     */
    void injectFragment(PrivateMsgFragment chatFragment);

    /**
     * 注入mainfragment
     */
    void injectMainFragment(PrivateMsgMainFragment mainFragment);

    /**
     * 注入detailfragment
     */
    void injectDetailFragment(PrivateMsgDetailFragment detailFragment);
}
