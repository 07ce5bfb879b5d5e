/*
 * Presents a bottom sheet with three share targets for a product entity: a WeChat chat, the WeChat
 * timeline, and copying a link to the clipboard. setUiBeforShow starts a background image load and
 * wires the rows. onClick sends the two WeChat rows to share with flag 0 or 1 and always
 * dismisses. share checks that the WeChat package is installed, then takes one of two paths. Most
 * URLs send a mini-program card on a worker thread. A URL containing laNEW is tagged with the
 * member id and a fresh unique id, shared on a worker thread, logged as an analytics event and
 * posted as a share record to the server.
 */
package com.beltatro.android_m.widget.dialog;

import app.di.RequestParams;
import app.di.ApiUrls;

import tracking.ClickTracker;

import util.IdWorker;
import util.ShareLinkBuilder;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.widget.clipimage.utils.Log;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.wechat.WeChatShare;

import com.bumptech.glide.Glide;

import app.shop.ui.UserSession;
import app.shop.ui.ToastUtils;
import app.shop.ui.EventTracker;
import app.shop.ui.FileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ShareDetailDialog extends BottomBaseDialog implements View.OnClickListener {
    public Activity mContext;
    public TalentShareEntity.ShareEntity mShareEntity;
    public LinearLayout mFriend;
    public LinearLayout mFriendCircle;
    public LinearLayout mCopyLink;
    /**
     * Supplies the uniqueFlag appended to each tagged share URL; obtained from ShareLinkBuilder
     * when the dialog is built.
     */
    public IdWorker idWorker = ShareLinkBuilder.getIdWorker();


    public ShareDetailDialog(Activity context, TalentShareEntity.ShareEntity shareEntity) {
        super(context);
        mContext = context;
        mShareEntity = shareEntity;
    }

    @Override
    public View onCreateView() {
        widthScale(1f);
        setIsMove(false);
        setCanceledOnTouchOutside(false);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        View view = View.inflate(context.get(), R.layout.dialog_share, null);

        mFriend = (LinearLayout) view.findViewById(R.id.share_wxkerliao);
        mFriendCircle = (LinearLayout) view.findViewById(R.id.share_wx_pyq);
        mCopyLink = (LinearLayout) view.findViewById(R.id.share_wx_link);

        return view;
    }


    //判断是否安装微信
    public static boolean isWeixinInstalled(Context context) {
        // Scans every installed package and compares its lower-cased name with com.tencent.mm,
        // stopping at the first match; a null list counts as not installed.
        boolean installed = false;
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.toLowerCase(Locale.ENGLISH).equals("com.tencent.mm")) {
                    installed = true;
                    break;
                }
            }
        }
        return installed;
    }

    /**
     * Set by transBitmap to the image loader's result, which may be null. The default image that
     * transBitmap falls back to is returned but not stored here.
     */
    public Bitmap bitmap;
    public AccelerateDecelerateInterpolator interpolator;

    private Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 stores two bytes per pixel with no alpha, half the memory of ARGB_8888. The
        // purgeable flags are legacy hints that newer platforms ignore.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            // Closed in finally, so the stream is released even when decoding throws.
            FileUtils.closeQuietly(is);
        }
    }

    private void shareWxApp() {

        HttpUrl httpUrl = HttpUrl.parse("https://" + mShareEntity.url);
        String sid = httpUrl.queryParameter("sid");
        String supplySid = httpUrl.queryParameter("supplySid");

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; //兼容低版本的网页链接

        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.path = "pages/goodsDetail/index?productSid=" + sid + "&supplySid=" + supplySid;            //小程序页面路径；
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = mShareEntity.title;                    // 小程序消息title
        msg.description = "this is miniProgram's description";               // 小程序消息desc


        Bitmap bmp = BitmapFactory.decodeResource(AppLike.getContext().getResources(), R.drawable.icon_logo);//本地图
        // The logo is scaled to a 120x120 thumbnail and the full image is recycled once the copy
        // exists; thumbData holds the thumbnail's PNG bytes.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
        bmp.recycle();
        msg.thumbData = WeChatShare.toPngBytes(thumbBmp, true);

        // This path ignores share's flag: the request always targets a chat session.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; // 目前sdk只支持分享好友

        IWXAPI api = WXAPIFactory.createWXAPI(AppLike.getContext(), "YOUR_WECHAT_APP_ID");

        api.sendReq(req);

    }

    /**
     * 加载分享图片，失败时使用默认图
     */
    private Bitmap transBitmap() {
        String url;
        // A picture path without http is treated as relative and prefixed with the image host;
        // otherwise it is used as is.
        if (!mShareEntity.rarPicture.contains("http")) {
            url = "http://images.store.example/images" + mShareEntity.rarPicture;
        } else {
            url = mShareEntity.rarPicture;
        }
        try {
            // submit().get() blocks until the load finishes, so this must stay off the main
            // thread. A null result or any exception, interruption included, falls back to the
            // bundled share_bg image.
            bitmap = Glide.with(mContext).asBitmap().load(url).submit().get();
            if (bitmap == null) return readBitMap(mContext, R.drawable.share_bg);
            return bitmap;
        } catch (Exception e) {
            return readBitMap(mContext, R.drawable.share_bg);
        }
    }

    /**
     * Leaves mContext and mShareEntity null, so sharing, link copying and the background load
     * depend on the other constructor.
     */
    public ShareDetailDialog(Context context, View animateView) {
        super(context, animateView);
    }


    @Override
    public boolean setUiBeforShow() {
        // The return value is ignored. This call only fills the bitmap field, and it runs on a
        // background thread because the image load blocks until it ends.
        new Thread(() -> transBitmap()).start();//提前加载bitmap

        if (mFriendCircle != null) {
            mFriendCircle.setOnClickListener(this);
        }
        if (mFriend != null) {
            mFriend.setOnClickListener(this);
        }
        if (mCopyLink != null) {
            mCopyLink.setOnClickListener(this);
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        switch (v.getId()) {
            case R.id.share_wxkerliao:
                share(0);

                dismiss();

                break;
            case R.id.share_wx_pyq:
                share(1);
                dismiss();
                break;

            case R.id.share_wx_link:
                // Copies only a non-empty link and shows a success toast; the sheet closes either
                // way.
                if (mShareEntity != null && !TextUtils.isEmpty(mShareEntity.copyLink)) {
                    ClipboardManager cm = (ClipboardManager) context.get().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(mShareEntity.copyLink);
                    ToastUtils.showToast("成功复制到粘贴板");
                }

                dismiss();
                break;


            default:
                break;
        }
    }

    /**
     * flag 0 comes from the chat row and 1 from the timeline row. flag only matters on the tagged
     * path, where it is passed to WeChatShare.share and picks the share_method label.
     */
    public void share(int flag) {

        if (!isWeixinInstalled(mContext)) {

            ToastUtils.showToast("请安装微信客户端");

        } else {

            // URLs without laNEW send the mini-program card, with no member tagging, analytics
            // event or server record.
            if (!mShareEntity.url.contains("laNEW")) {
                new Thread(() -> shareWxApp()).start();

            } else {
                long uniqueFlag = 0;
                String url = mShareEntity.url;
                if (!TextUtils.isEmpty(url)) {
                    String shareMemberSid = "0";
                    if (UserSession.isLoggedIn()) {
                        shareMemberSid = UserSession.getCurrentUser().getMemberSid();
                    }
                    uniqueFlag = idWorker.nextId();
                    // Uses & when a query already exists, else ?. For example, host/p?sid=5 for a
                    // logged-out user becomes host/p?sid=5&shareMemberSid=0&isShare=1&uniqueFlag=
                    // followed by the new id. The entity's url is overwritten, so each further
                    // call appends another set of these parameters.
                    String sharedUrl = url + (url.contains("?") ? "&" : "?") + "shareMemberSid=" + shareMemberSid + "&isShare=1&uniqueFlag=" + uniqueFlag;
                    mShareEntity.url = sharedUrl;
                }

                String shareUrl = mShareEntity.url;
                Log.e("ShareDetailDialog", "share url =" + mShareEntity.url);

                // Runs on its own thread with the entity already tagged, so it sees the rewritten
                // url.
                new Thread(() -> WeChatShare.share(mShareEntity, flag)).start();

                HashMap<String, String> params = new HashMap<>();
                // Parses the query by hand. The URL must split into exactly two parts on ?, and
                // only pairs with exactly one = are kept, undecoded; for a repeated key the last
                // value wins. For example, sid=5&supplySid=9&flag gives sid 5 and supplySid 9.
                String[] urlParts = shareUrl.split("\\?");
                if (urlParts.length == 2) {
                    String queryString = urlParts[1];

                    if (!TextUtils.isEmpty(queryString)) {
                        String[] pairs = queryString.split("\\&");
                        for (int i = 0; i < pairs.length; i++) {
                            String[] pair = pairs[i].split("=");
                            if (pair.length == 2) {
                                params.put(pair[0], pair[1]);
                            }
                        }
                    }
                }

                // Any key missing from the query puts a null value into the event.
                HashMap<String, String> shareParam = new HashMap<>();
                shareParam.put("item_id", params.get("sid"));//商品ID
                shareParam.put("item_name", mShareEntity.title);//商品名称
                shareParam.put("item_brand", params.get("supplySid"));//品牌ID
                shareParam.put("item_pinxiang", "");
                shareParam.put("price", mShareEntity.price);//商品价格
                shareParam.put("share_method", flag == 1 ? "朋友圈" : "微信");//分享方式  微信 或者 朋友圈

                EventTracker.trackEvent("share_item", shareParam);//统计分享商品
                OkHttpClient okHttpClient = AppLike.getAppComponent().getOkHttpClient();
                // uniqueFlag is read back from the parsed URL, so the record carries the same id
                // as the shared link. channelSid is a fixed 26, and memberSid is 0 for a guest.
                RequestBody requestBody = RequestParams.builder()
                        .put("channelSid", "26")
                        .put("memberSid", UserSession.isLoggedIn() ? UserSession.getCurrentUser().getMemberSid() : "0")
                        .put("productSid", params.get("sid"))
                        .put("supplySid", params.get("supplySid"))
                        .put("shareTime", System.currentTimeMillis())
                        .put("uniqueFlag", params.get("uniqueFlag"))
                        .toJsonRequestBody();

                Request request = new Request.Builder()
                        .url(ApiUrls.SHARE_RECORD_URL)
                        .post(requestBody)
                        .build();
                // Asynchronous. Both callbacks run on an OkHttp worker thread and only log, so a
                // failed record is neither retried nor shown to the user.
                okHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        android.util.Log.d("ShareDetailDialog", "onFailure: ");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            android.util.Log.e("ShareDetailDialog", response.body().string());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        }


    }

    public interface ShareClickListener {
    }
}
