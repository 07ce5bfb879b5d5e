/*
 * Handles WeChat SDK callbacks in a translucent activity. onCreate inflates the layout and passes
 * the launching intent to WeChatShare.api, which reports back through onReq or onResp. onResp
 * closes the activity at once for a mini-program launch reply whose extMsg is "wechat". For any
 * other reply it shows the result view, sets a status text for success or user cancel, and
 * finishes one second later.
 */
package com.beltatro.android_m.wxapi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.wechat.WeChatShare;

@SuppressLint("HandlerLeak")
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public TextView statusText;
    public View resultView;

    @Override
    @SuppressLint("HandlerLeak")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the layout inflates with the
        // translucent style.
        setTheme(R.style.Theme_AppCompat_Translucent);
        setContentView(R.layout.activity_wx_entry);
        resultView = findViewById(R.id.main);
        statusText = findViewById(R.id.statusText);
        // This runs after both views are looked up, because the handler may call onResp, which
        // uses resultView and statusText.
        WeChatShare.api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a mini-program launch reply that carries extMsg "wechat" skips the result view and
        // closes at once.
        if(resp instanceof WXLaunchMiniProgram.Resp && ((WXLaunchMiniProgram.Resp)resp).extMsg.equals("wechat")) {
            finish();
            return;
        }
        resultView.setVisibility(View.VISIBLE);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //分享成功
                statusText.setText("分享成功");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //分享取消
                statusText.setText("分享失败");
                break;
            default:
                break;
        }
        // Error codes other than OK and user cancel still show the view and close, but leave
        // statusText unchanged. The delayed finish is posted on statusText, so it runs on the UI
        // thread after 1000 ms.
        statusText.postDelayed(this::finish,1000);
    }
}
