/*
 * A coupon that a member holds. It adds a serial, use status, validity and draw details to
 * CouponsInfo. Its helpers read showType, isOffLine, link and itemUseStatus to decide how the
 * coupon is shown and used.
 */
package com.beltatro.android_m.entity.coupons;

import android.text.TextUtils;

public class MyCouponsInfo extends CouponsInfo{

    public String couponSn;
    public String itemUseStatus;
    public String availableStartTime;
    public String availableEndTime;
    public String verificationCode;
    public String drawTime;
    public String drawChannel;

    public String scdpVerificationType;
    public int todayDrawNumber;

    /**
     * @return 是否条码填充
     */
    public boolean isBarCode() {
        // A barcode needs both the offline flag and a showType of 4, 5, 6 or 7. Offline with
        // showType 1 gives false, and so does online with showType 4.
        if(isOffLine){
            if(showType==4||showType==6||showType==5||showType==7){
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }

    /**
     * @return 是否二维码
     */
    public boolean isQRCode(){
        // Ignores isOffLine, so an offline coupon with showType 1 still counts as a QR code.
        return showType==1;
    }
    /**
     * @return 是否打开其他的App，传递的是内容(H5的内容比较多，交给外部处理)
     */
    public boolean isOpenOtherApp(){
        return showType==2;
    }


    /**
     * The literal is on the left, so a null itemUseStatus makes each of these status checks return
     * false.
     */
    public boolean isItemUseDrew(){
        return "drew".equals(itemUseStatus);
    }

    public boolean isItemUseExpired(){
        return "expired".equals(itemUseStatus);
    }

    public boolean isItemUsed(){
        return "used".equals(itemUseStatus);
    }


    /**
     * Offline with a link gives 1, offline without gives 2, online with a link gives 3 and online
     * without gives 4. TextUtils.isEmpty treats both null and "" as no link.
     */
    public int getCouponsUseChannelStatusTemp(){
        if(isOffLine){
            if(!TextUtils.isEmpty(link)){
                return 1;
            }else{
                return 2;
            }
        }else{
            if(!TextUtils.isEmpty(link)){
                return 3;
            }else{
                return 4;
            }
        }
    }
}
