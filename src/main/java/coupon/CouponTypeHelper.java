/*
 * Translates integer coupon codes into display strings, color resource ids and card styling for
 * coupon views. Every method keyed by type treats codes 1 and 2 alike. getTypeName,
 * getBackgroundColorRes, applyTypeStyle and setCardInvalidColor each list exactly codes 0 to 7,
 * while getTagName and getTypeLabel read their own separate code spaces. The two view methods
 * change the passed view in place and leave it as it was for codes they do not list.
 */
package coupon;

import android.support.annotation.ColorRes;

import com.beltatro.android_m.R;
import com.beltatro.android_m.weiget.CouponsView;
import com.beltatro.android_m.weiget.item.CouponsItemView;

public class CouponTypeHelper {

    /**
     * Codes 1 and 2 share one name. Any value outside 0..7, including negatives, gets the fallback
     * string.
     */
    public  static  String getTypeName(int type){
        switch (type){
            case 0:
                return "包邮券";
            case 1:
            case 2:
                return "商家券";
            case 3:
                return "团购券";
            case 4:
                return "全场券";
            case 5:
                return "品类券";
            case 6:
                return "品牌券";
            case 7:
                return "单品券";
            default:
                return "未知";
        }
    }

    /**
     * Uses a separate code space from getTypeName. Only 1, 2, 3, 4 and 8 are recognised; anything
     * else, including 0, gives "X券".
     */
    public static String getTagName(int tag) {
        switch (tag) {
            case 1:
                return "商券";
            case 2:
                return "品券";
            case 3:
                return "混券";
            case 4:
                return "邮券";
            case 8:
                return "团券";
            default:
                return "X券";
        }
    }
    public static  int getTypeColor(int type){
        switch (type){
            case 0:
                return R.color.color_3896FF;
            case 1:
            case 2:
                return R.color.color_FF9601;
            default:
                return R.color.color_FD2C41;
        }
    }

    @ColorRes
    public  static  int getTextColorRes(int type){
        switch (type){
            case 0:
                return R.color.color_3896FF;
            case 1:
            case 2:
                return R.color.color_FF9601;
            default:
                return R.color.color_FD2C41;
        }
    }

    /**
     * Codes 3 to 7 share one background, and any code outside 0..7 returns all_black. For example,
     * type 9 gives all_black here, while getTextColorRes gives color_FD2C41 for it.
     */
    @ColorRes
    public  static  int getBackgroundColorRes(int type){
        switch (type){
            case 0:
                return R.color.color_E7F3FF;
            case 1:
            case 2:
                return R.color.color_FEF1DD;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return R.color.color_FEE5E7;
            default:
                return R.color.all_black;
        }
    }

    /**
     * Third code space: only 0 and 100 are told apart, so 1, 2 or any other value yields the
     * default label.
     */
    public static  String getTypeLabel(int type){
        switch (type){
            case 0:
                return "商券";
            case 100:
                return "品券";
            default:
                return "混券";
        }
    }

    /**
     * Sets three colors on the content card plus its toggle icon, and three colors on the pink
     * card. Type 5 passes color_FEE5E7 as the content card's second color where 3, 4, 6 and 7 pass
     * white. Codes outside 0..7 hit the empty default and leave the item's existing styling
     * untouched.
     */
    public static void applyTypeStyle(int type, CouponsItemView itemView){
        switch (type){
            case 0:
                itemView.getCouponsCardContent().applyColors(R.color.color_3896FF,R.color.color_E7F3FF,R.color.transparent);
                itemView.getCouponsCardContent().setToggleSrc(R.mipmap.coupons_module_my_coupons_blue);
                itemView.getCouponsCardPink().applyColors(R.color.color_3896FF,R.color.color_E7F3FF,R.color.color_3896FF);
                break;
            case 1:
            case 2:
                itemView.getCouponsCardContent().applyColors(R.color.color_FF9601,R.color.white,R.color.color_FF9601);
                itemView.getCouponsCardContent().setToggleSrc(R.mipmap.coupons_module_my_coupons_yellow);
                itemView.getCouponsCardPink().applyColors(R.color.color_FF9601,R.color.color_FEF1DD,R.color.color_FF9601);
                break;
            case 5:
                itemView.getCouponsCardContent().applyColors(R.color.color_FD2C41,R.color.color_FEE5E7,R.color.transparent);
                itemView.getCouponsCardContent().setToggleSrc(R.mipmap.coupons_module_my_coupons_red);
                itemView.getCouponsCardPink().applyColors(R.color.color_FD2C41,R.color.color_FEE5E7,R.color.color_FD2C41);
                break;
            case 3:
            case 4:
            case 6:
            case 7:
                itemView.getCouponsCardContent().applyColors(R.color.color_FD2C41,R.color.white,R.color.color_FD2C41);
                itemView.getCouponsCardContent().setToggleSrc(R.mipmap.coupons_module_my_coupons_red);
                itemView.getCouponsCardPink().applyColors(R.color.color_FD2C41,R.color.color_FEE5E7,R.color.color_FD2C41);
                break;
            default:
                break;
        }
    }

    /**
     * Greys out a card by type. Codes 0 and 3 to 6 pass color_C8C8C8, color_F0F0F0 and
     * transparent, while 1, 2 and 7 pass color_C8C8C8, white and color_C8C8C8. With no default
     * branch, any other code, such as 8, leaves the view's colors unchanged.
     */
    public static void setCardInvalidColor(int type,CouponsView couponsView){
        switch (type){
            case 0:
                couponsView.applyColors(R.color.color_C8C8C8,R.color.color_F0F0F0,R.color.transparent);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                couponsView.applyColors(R.color.color_C8C8C8,R.color.color_F0F0F0,R.color.transparent);
                break;
            case 1:
            case 2:
                couponsView.applyColors(R.color.color_C8C8C8,R.color.white,R.color.color_C8C8C8);
                break;
            case 7:
                couponsView.applyColors(R.color.color_C8C8C8,R.color.white,R.color.color_C8C8C8);
                break;
        }
    }
}
