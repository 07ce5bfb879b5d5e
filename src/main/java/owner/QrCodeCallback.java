/*
 * rx Action1 that receives the generated QR bitmap and shows it in the activity's mQRCode view; a
 * null bitmap, meaning encoding produced nothing, instead shows the "生成二维码失败" message.
 */
package owner;

import android.graphics.Bitmap;

import rx.functions.Action1;

import com.beltatro.android_m.vp.main.owner.MyQRCodeActivity;

public class QrCodeCallback implements Action1<Bitmap> {
    public final MyQRCodeActivity activity;

    public QrCodeCallback(MyQRCodeActivity myQRCodeActivity) {
        this.activity = myQRCodeActivity;
    }

    @Override
    public void call(Bitmap bitmap) {
        if (bitmap != null) {
            this.activity.mQRCode.setImageBitmap(bitmap);
        } else {
            this.activity.showMessage("生成二维码失败");
        }
    }
}
