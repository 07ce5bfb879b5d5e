/*
 * Turns a web page's share data into a title-bar share button. handle parses imgSrc, link, title
 * and price into a new shareInfo and builds a copy link from the page's fragment URL. It then
 * installs the share icon with a ShareClickListener, which reads this shareInfo when tapped.
 */
package app.webbridge;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.vp.main.WebViewActivity;
import com.beltatro.android_m.widget.TitleHeaderBar;

import org.json.JSONObject;

import java.net.URLEncoder;

import util.ShareLinkBuilder;

/**
 * 参数形如 {"imgSrc":"...","link":"...","title":"...","price":"..."}
 */
public class ShareHandler extends BaseBridgeHandler {

    /**
     * Replaced on every handle call, and read later by ShareClickListener when the button is
     * clicked.
     */
    public TalentShareEntity.ShareEntity shareInfo;

    public ShareHandler(AppBaseActivity activity) {
        super(activity);
    }

    @Override
    public Object handle(String params) {
        try {
            // Only a WebViewActivity host has the fragment URL and title bar this needs; with any
            // other host the call does nothing.
            if (activity instanceof WebViewActivity){
                String fragmentUrl = ((WebViewActivity) activity).getFragmentUrl();
                JSONObject object = new JSONObject(params);
                shareInfo = new TalentShareEntity().new ShareEntity();
                shareInfo.rarPicture = object.optString("imgSrc");
                shareInfo.url = object.optString("link");
                shareInfo.title = object.optString("title");
                shareInfo.price = object.optString("price");
                // Each value is URL-encoded as UTF-8 before being joined to the fragment URL. For
                // example, the title "a b" becomes "&title=a+b", and missing fields encode as
                // empty strings.
                shareInfo.copyLink = ShareLinkBuilder.concat(fragmentUrl,"&title="+URLEncoder.encode(shareInfo.title, "UTF-8"),
                        "&price="+URLEncoder.encode(shareInfo.price, "UTF-8"),"&imgSrc="+URLEncoder.encode(shareInfo.rarPicture, "UTF-8"));

                TitleHeaderBar headerBar = ((WebViewActivity) activity).getTitleHeaderBar();
                // The icon and listener are set only after shareInfo is complete, so a click never
                // sees half-filled data.
                headerBar.setCustomizedRightView(R.drawable.share_ic);
                headerBar.setRightOnClickListener(new ShareClickListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
