/*
 * Tests under Robolectric that the share result screens react to a reply and then close. The
 * WeChat test calls onResp directly, first with a success and then with a cancel. It checks the
 * result view, the status text, and that the screen finishes only after the main looper is
 * advanced. The Weibo tests send the error code as an intent extra, either at creation or through
 * newIntent to a screen already running. They then read the code back from the Sina handler that
 * SocialApi keeps for that activity.
 */
package com.beltatro.android_m.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.wechat.WeChatShare;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tsy.sdk.social.PlatformType;
import com.tsy.sdk.social.SocialApi;
import com.tsy.sdk.social.sina.SinaWBHandler;
import com.tsy.sdk.social.sina.WBShareCallbackActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The WeChat and Weibo activities that take the share result. */
@RunWith(RobolectricTestRunner.class)
public class ShareCallbackTest {

  @Test
  public void weChatReplyShowsTheResultThenCloses() {
    // MainActivity registers the app with WeChat before anything is shared.
    WeChatShare.register(RuntimeEnvironment.getApplication());
    WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)).setup().get();

    // WeChat's reply reaches the activity through the SDK's handleIntent -> onResp.
    SendMessageToWX.Resp ok = new SendMessageToWX.Resp();
    ok.errCode = BaseResp.ErrCode.ERR_OK;
    activity.onResp(ok);
    assertEquals(View.VISIBLE, activity.resultView.getVisibility());
    assertEquals("分享成功", activity.statusText.getText().toString());
    assertFalse(activity.isFinishing());
    // The screen is still open right after onResp; running the main looper 1000 ms is what lets
    // its delayed close happen.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    assertTrue(activity.isFinishing());

    // A fresh activity is used so the failure text is not checked on a screen that already showed
    // success.
    WXEntryActivity second = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
    SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
    cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    second.onResp(cancelled);
    assertEquals("分享失败", second.statusText.getText().toString());
  }

  @Test
  public void weiboReplyIsHandedOnAndCloses() {
    Intent reply = new Intent(RuntimeEnvironment.getApplication(), WBShareCallbackActivity.class);
    reply.putExtra(BaseResponse.EXTRA_ERR_CODE, 0);
    WBShareCallbackActivity activity = Robolectric.buildActivity(WBShareCallbackActivity.class, reply).setup().get();
    // The cast assumes SocialApi holds a SinaWBHandler for SINA_WB; the reply must have reached it
    // before the activity finished.
    SinaWBHandler handler = (SinaWBHandler) SocialApi.get(activity).getSSOHandler(PlatformType.SINA_WB);
    assertEquals(0, handler.getResponse().errCode);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void weiboReplyToARunningScreenIsHandedOn() {
    Intent request = new Intent(RuntimeEnvironment.getApplication(), WBShareCallbackActivity.class);
    ActivityController<WBShareCallbackActivity> controller =
        Robolectric.buildActivity(WBShareCallbackActivity.class, request).setup();
    // The request carries no error code, so the screen must stay open; that is what makes the
    // later newIntent a delivery to a running screen.
    assertFalse(controller.get().isFinishing());
    Intent reply = new Intent(RuntimeEnvironment.getApplication(), WBShareCallbackActivity.class);
    reply.putExtra(BaseResponse.EXTRA_ERR_CODE, 1);
    // Code 1 differs from the extra's usual 0, so the assertion shows the value really came from
    // this reply.
    controller.newIntent(reply);
    SinaWBHandler handler = (SinaWBHandler) SocialApi.get(controller.get()).getSSOHandler(PlatformType.SINA_WB);
    assertEquals(1, handler.getResponse().errCode);
    assertTrue(controller.get().isFinishing());
  }
}
