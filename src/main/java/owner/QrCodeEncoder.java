/*
 * rx Func1 that maps content text to a QR code bitmap by encoding synchronously through the
 * zxing-based QRCodeEncoder, drawn in black at a size taken from a dimension resource, with the
 * held bitmap passed as the logo; QrCodeCallback then handles the result.
 */
package owner;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import android.graphics.Bitmap;
import android.graphics.Color;

import rx.functions.Func1;

import com.beltatro.android_m.vp.main.owner.MyQRCodeActivity;

import app.shop.ui.ResourceUtils;

public class QrCodeEncoder implements Func1<String, Bitmap> {
    public final MyQRCodeActivity activity;
    public final Bitmap bitmap;

    public QrCodeEncoder(MyQRCodeActivity myQRCodeActivity, Bitmap bitmap) {
        this.activity = myQRCodeActivity;
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap call(String content) {
        return QRCodeEncoder.syncEncodeQRCode(content, ResourceUtils.getDimensionOffset(2131165633), Color.parseColor("#000000"), bitmap);
    }
}
