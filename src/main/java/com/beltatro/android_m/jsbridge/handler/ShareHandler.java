/*
 * Turns share data from the web page into a native share button: handle copies imgSrc, link, title
 * and price into a ShareEntity, builds a copy link from the current page URL, and puts a share
 * icon on the header bar whose click opens a ShareDetailDialog for that entity. Hosts other than
 * WebViewActivity are ignored, and any exception is caught and printed.
 */
package com.beltatro.android_m.jsbridge.handler;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.vp.main.WebViewActivity;
import com.beltatro.android_m.widget.TitleHeaderBar;
import com.beltatro.android_m.widget.dialog.ShareDetailDialog;
import com.beltatro.commonlibrary.utils.StringUtils;

import org.json.JSONObject;

import java.net.URLEncoder;

public class ShareHandler extends BaseBridgeHandler {

    /**
     * Kept in a field so the click listener reads the entity from the most recent handle call at
     * click time; each call replaces it.
     */
    TalentShareEntity.ShareEntity shareEntity;

    public ShareHandler(AppBaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    public Object handle(String data) {
        try {
            if(mActivity instanceof WebViewActivity){
                String url =((WebViewActivity) mActivity).getUrl();
                JSONObject jsonObject =new JSONObject(data);
                // ShareEntity is an inner class, so creating it needs an enclosing
                // TalentShareEntity instance.
                shareEntity=new TalentShareEntity().new ShareEntity();
                shareEntity.rarPicture=jsonObject.optString("imgSrc");
                shareEntity.url=jsonObject.optString("link");
                shareEntity.title=jsonObject.optString("title");
                shareEntity.price=jsonObject.optString("price");
                // Appends URL-encoded title, price and imgSrc, each introduced by &; for example a
                // title of Red Tea adds &title=Red+Tea.
                shareEntity.copyLink= StringUtils.concat(url,"&title="+URLEncoder.encode(shareEntity.title, "UTF-8"),"&price="+URLEncoder.encode(shareEntity.price, "UTF-8"),
                                                         "&imgSrc="+URLEncoder.encode(shareEntity.rarPicture, "UTF-8"));
                TitleHeaderBar headerBar = ((WebViewActivity) mActivity).getTitleHeaderBar();
                headerBar.setCustomizedRightView(R.mipmap.white_share);
                headerBar.setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        ShareDetailDialog shareDetailDialog = new ShareDetailDialog(mActivity, shareEntity);
                        shareDetailDialog.show(R.style.AnimBottom);
                        shareDetailDialog.setCanceledOnTouchOutside(true);
                    }
                });
            }


        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
