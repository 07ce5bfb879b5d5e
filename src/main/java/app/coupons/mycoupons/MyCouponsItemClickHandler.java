/*
 * Decides what happens when a coupon in the list is tapped, acting for MyCouponsFragment. Both
 * callbacks first compare the coupon's start time with the current clock and stop early with a
 * toast if it has not begun. onItemClick then branches on showType to open a web page, launch an
 * external viewer or show ShowCouponsDialog. onCouponCheck always shows the dialog.
 */
package app.coupons.mycoupons;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.beltatro.android_m.entity.coupons.MyCouponsInfo;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsAdapter;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsFragment;
import com.beltatro.android_m.vp.coupons.ui.my.ShowCouponsDialog;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.ThrottledToast;
import app.shop.ui.TimeUtils;

public class MyCouponsItemClickHandler implements MyCouponsAdapter.MyCouponsListener {

    public final MyCouponsFragment fragment;

    public MyCouponsItemClickHandler(MyCouponsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(MyCouponsInfo info) {
        // The start time is parsed with the pattern "yyyy-MM-dd HH:mm:ss". A start later than now
        // shows a not-yet-usable toast and returns.
        final long startTime = TimeUtils.parseTime(info.availableStartTime, "yyyy-MM-dd HH:mm:ss");
        if (startTime > System.currentTimeMillis()) {
            ThrottledToast.showThrottledToast(fragment.getActivity(), "您的优惠券未到使用时间~");
            return;
        }
        // Used and expired states are checked only for coupons that carry a link. Coupons without
        // a link go straight to the showType switch unchecked.
        if (!TextUtils.isEmpty(info.link)) {
            if (info.isItemUsed()) {
                ThrottledToast.showThrottledToast(fragment.getActivity(), "优惠券已使用~");
                return;
            } else if (info.isItemUseExpired()) {
                ThrottledToast.showThrottledToast(fragment.getActivity(), "优惠券已过期~");
                return;
            }
        }
        switch (info.showType) {
            case 0:
                //跳转对应链接
                ActivityNavigator.openWebPage(fragment.getActivity(), info.link);
                break;
            case 1:
                //展示二维码弹窗
                ShowCouponsDialog.newInstance(info).show(fragment.getChildFragmentManager());
                break;
            case 2:
                //跳转链接即兑换券
                if (TextUtils.isEmpty(info.link)) {
                    ThrottledToast.showThrottledToast(fragment.getActivity(), "后台未配置商家兑换券链接");
                } else if (info.link.startsWith("http:") || info.link.startsWith("https:")) {
                    // Plain http or https links go to whatever activity handles ACTION_VIEW for
                    // that URI rather than the in-app page. Any other scheme gets an
                    // incorrect-link toast.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri contentUrl = Uri.parse(info.link);
                    intent.setData(contentUrl);
                    fragment.startActivity(intent);
                } else {
                    ThrottledToast.showThrottledToast(fragment.getActivity(), "当前商家兑换券链接不正确");
                }
                break;
            case 3:
                // The dialog variable declared here stays in scope for the later cases of the
                // switch, which is why the case 4 to 7 branch assigns it without declaring it
                // again.
                ShowCouponsDialog dialog = ShowCouponsDialog.newInstance(info);
                dialog.show(fragment.getChildFragmentManager());
                break;
            // For showType 4 to 7 a link takes priority. Without one, only offline coupons get the
            // dialog, and the rest do nothing.
            case 4:
            case 5:
            case 6:
            case 7:
                if (!TextUtils.isEmpty(info.link)) {
                    ActivityNavigator.openWebPage(fragment.getActivity(), info.link);
                } else {
                    if (info.isOffLine) {
                        dialog = ShowCouponsDialog.newInstance(info);
                        dialog.show(fragment.getChildFragmentManager());
                    }
                }
                break;
            // Unknown showType values are ignored without feedback.
            default:
                break;
        }

    }

    @Override
    public void onCouponCheck(MyCouponsInfo info) {
        final long startTime = TimeUtils.parseTime(info.availableStartTime, "yyyy-MM-dd HH:mm:ss");
        if (startTime > System.currentTimeMillis()) {
            ThrottledToast.showThrottledToast(fragment.getActivity(), "您的优惠券未到使用时间~");
            return;
        }
        // Unlike onItemClick, this path skips the used, expired and showType checks and always
        // shows the dialog.
        ShowCouponsDialog dialog = ShowCouponsDialog.newInstance(info);
        dialog.show(fragment.getChildFragmentManager());
    }
}
