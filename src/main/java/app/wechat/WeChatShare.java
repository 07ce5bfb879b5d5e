/*
 * Sends web-page shares to WeChat through its open SDK, keeping the API handle, a context and the
 * last message in static fields. register creates and registers the API and listens for WeChat's
 * refresh broadcast. share falls back to the application context and calls register itself if the
 * handle is missing. Each share builds a web-page message, attaches a 120x120 PNG thumbnail,
 * either from a bundled icon when the entity has no picture or fetched with Glide, and sends the
 * request.
 */
package app.wechat;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.shop.ui.ToastUtils;
import app.shop.ui.FileUtils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class WeChatShare {
    /**
     * Also read by the refresh receiver, which re-registers the app through this handle.
     */
    public static IWXAPI api;
    public static Context context;
    /**
     * Holds only the most recent message, and each share overwrites it.
     */
    public static WXMediaMessage message;

    public static void register(Context ctx) {
        context = ctx;
        api = WXAPIFactory.createWXAPI(ctx, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Re-register the app whenever WeChat asks for a refresh
        WxRegisterReceiver receiver = new WxRegisterReceiver();
        ctx.registerReceiver(receiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

    }

    public static void share(TalentShareEntity.ShareEntity entity, int scene) {
        // The context stored by register is used first, and the application context is the
        // fallback.
        if (context == null) {
            context = AppLike.getContext();
        }
        if (context == null) {
            ToastUtils.showToast("分享失败");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = entity.url;
        message = new WXMediaMessage();
        message.mediaObject = (webpage);
        message.description = (entity.desc);
        message.title = (entity.title);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        // The timestamp replaces the first value, so each request carries a time-based transaction
        // id.
        req.transaction = String.valueOf(System.currentTimeMillis());

        // With no picture path, the bundled icon is scaled to 120 by 120 and recycled once it has
        // been encoded.
        if (TextUtils.isEmpty(entity.rarPicture)) {
            Resources resources = AppLike.getContext().getResources();
            Bitmap srcBitmap = BitmapFactory.decodeResource(resources, R.mipmap.wechat);
            int thumbWidth = 120;
            int thumbHeight = 120;
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(srcBitmap, thumbWidth, thumbHeight, true);
            message.thumbData = (toPngBytes(thumbBitmap, true));
            req.message = message;
            // Only the timeline scene is copied onto the request. Any other value leaves the
            // request's default scene.
            if (scene == SendMessageToWX.Req.WXSceneTimeline) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            // register(context) assigns the static api, so the send below has a handle even when
            // share runs before any registration.
            if (api == null) {
                WeChatShare.register(context);
            }
            api.sendReq(req);
        } else {
            // A path without http is treated as relative and prefixed with the image host base, so
            // a path such as /a.jpg becomes that base followed by /a.jpg.
            if (!entity.rarPicture.contains("http")) {
                entity.rarPicture = "http://images.mall.example/images" + entity.rarPicture;
            }
            int thumbWidth = 120;
            int thumbHeight = 120;
            try {
                // submit(...).get() blocks the calling thread until Glide delivers the bitmap, and
                // the bitmap is then encoded with recycle set to false.
                Bitmap srcBitmap = com.bumptech.glide.Glide.with(context).asBitmap().load(entity.rarPicture).submit(thumbWidth, thumbHeight).get();
                message.thumbData = toPngBytes(srcBitmap, false);
                req.message = message;
                if (scene == SendMessageToWX.Req.WXSceneTimeline) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                if (api == null) {
                    WeChatShare.register(context);
                }
                api.sendReq(req);
            } catch (Exception e) {
                // Any failure while loading or sending is rethrown unchecked, so callers receive a
                // RuntimeException that wraps the cause.
                throw new RuntimeException(e);
            }

        }
    }

    /**
     * Decodes a raw resource as RGB_565, which uses half the bytes per pixel of ARGB_8888. The
     * stream is closed quietly even when decoding throws.
     */
    public static Bitmap decodeRawResource(Context context, int resId) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        InputStream is = context.getResources().openRawResource(resId);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(is, null, opts);
        } finally {
            FileUtils.closeQuietly(is);
        }
        return bitmap;
    }

    /**
     * Encodes the bitmap to PNG in memory and can recycle it; after a call with recycle set to
     * true, the caller must not use the bitmap again.
     */
    public static byte[] toPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, output);
        if (recycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, so any failure here is only printed.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
