/*
 * Lets the web page switch refreshing on or off for one SMWebViewFragment: handle reads canRefresh
 * and, on each call, installs a new listener whose checkCanRefresh returns that fixed value.
 */
package com.beltatro.android_m.jsbridge.handler;

import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.vp.main.SMWebViewFragment;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewCanRefreshHandler extends BaseBridgeHandler {

    /**
     * Held weakly so this handler does not keep the fragment alive; once the fragment is
     * collected, get() returns null.
     */
    private WeakReference<SMWebViewFragment> smWebViewFragment;

    public WebViewCanRefreshHandler(AppBaseActivity mActivity,SMWebViewFragment smWebViewFragment) {
        super(mActivity);
        this.smWebViewFragment=new WeakReference<>(smWebViewFragment);
    }

    @Override
    Object handle(String data) {
        try {
            JSONObject json=new JSONObject(data);
            // Unlike OpenNewPageHandler, a missing canRefresh key defaults to false here.
            final boolean canRefresh=json.optBoolean("canRefresh");
            smWebViewFragment.get().setWebViewCanDoRefreshListener(new SMWebViewFragment.WebViewCanDoRefreshListener() {
                @Override
                public boolean checkCanRefresh() {
                    return canRefresh;
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }
        return null;
    }
}
