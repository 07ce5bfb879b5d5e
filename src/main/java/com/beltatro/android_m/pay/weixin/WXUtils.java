/*
 * Shares a web page link to WeChat through its open SDK. regToWx creates and registers the shared
 * api handle and re-registers on each refresh broadcast, while request2WX builds a webpage message
 * with a 120x120 PNG thumbnail and sends it. The thumbnail comes from the launcher icon right away
 * or, when the entity names a picture, from a Glide download whose callback completes and sends
 * the request. If regToWx has not run, request2WX falls back to the application context and
 * registers on demand.
 */
package com.beltatro.android_m.pay.weixin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Function: 微信分享
 */
public class WXUtils {
    private static Context mContext;
    private static WXMediaMessage msg;

    public static IWXAPI api;

    /**
     * Stores the context, creates the handle and registers the app id, then keeps a receiver that
     * registers again each time WeChat broadcasts its refresh action.
     */
    public static void regToWx(Context context) {
        mContext = context;
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");

        //将该app注册到微信
        context.registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

    }

    /**
     * A targetScene of 1 posts to the Timeline, and any other value keeps the SDK's default scene.
     * On the picture path the send happens later in the Glide callback, so this method can return
     * before anything is sent, and a failed load sends nothing.
     */
    public static void request2WX(TalentShareEntity.ShareEntity entity, final int targetScene) {

        if (null == mContext) {
            mContext = AppLike.getContext();
        }

        if (null == mContext) {
            ToastUtil.showToast("分享失败");
            return;
        }

        WXWebpageObject localWXWebpageObject = new WXWebpageObject();
        localWXWebpageObject.webpageUrl = entity.url;
        final WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = localWXWebpageObject;
        msg.mediaObject = localWXWebpageObject;
        msg.description = entity.desc;
        msg.title = entity.title;
        final SendMessageToWX.Req req = new SendMessageToWX.Req();

        req.transaction = "webpage";
        // The current time in milliseconds gives each request a distinct transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        if (TextUtils.isEmpty(entity.rarPicture)) {
            Bitmap thumb = BitmapFactory.decodeResource(AppLike.getContext().getResources(), R.mipmap.logo_launcher);
            thumb = Bitmap.createScaledBitmap(thumb, 120, 120, true);
            msg.thumbData = bmpToByteArray(thumb, true);
            req.message = msg;
            if (targetScene == 1) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }

            if (api == null) {
                regToWx(mContext);
            }
            api.sendReq(req);
        } else {
            // A value without http anywhere in it is taken as a relative path and prefixed with
            // the image host, and the rewritten URL is stored back into the entity.
            if(!entity.rarPicture.contains("http")){
                entity.rarPicture =  "http://images.store.example/images" + entity.rarPicture;
            }
            Glide.with(mContext)
                    .asBitmap()
                    .load(entity.rarPicture)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
                            // createScaledBitmap returns the same object when the picture is
                            // already 120x120, so only a new copy is recycled and Glide's own
                            // bitmap stays intact.
                            msg.thumbData = bmpToByteArray(scaled, scaled != bitmap);
                            req.message = msg;
                            if (targetScene == 1) {
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            }
                            if (api == null) {
                                regToWx(mContext);
                            }
                            api.sendReq(req);
                        }
                    });
        }

    }

    /**
     * RGB_565 decoding uses two bytes per pixel instead of the four of ARGB_8888.
     */
    private static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options localOptions = new BitmapFactory.Options();
        localOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        localOptions.inPurgeable = true;
        localOptions.inInputShareable = true;
        InputStream localInputStream = context.getResources().openRawResource(resId);
        return BitmapFactory.decodeStream(localInputStream, null, localOptions);
    }


    /**
     * PNG is lossless, so the quality value 80 has no effect. With needRecycle true the bitmap can
     * no longer be drawn after this call, so callers must not reuse it.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, output);
        if (needRecycle)
            bitmap.recycle();

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
