/*
 * Turns text into bitmaps: a QR code with a logo through QRCodeEncoder, or a Code 128 barcode
 * through ZXing, whose bit matrix toBitmap paints pixel by pixel.
 */
package app.shop.ui;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import com.google.zxing.MultiFormatWriter;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import java.util.Hashtable;

public class BarcodeUtils {
    public static final String CHARSET = "utf-8";

    /**
     * 带Logo二维码
     */
    public static Bitmap encodeWithLogo(String content, int size, Bitmap logo) {
        String hexColor = "#000000";
        // Modules are drawn in opaque black.
        return QRCodeEncoder.syncEncodeQRCode(content, size, Color.parseColor(hexColor), logo);// 0xff000000
    }

    /**
     * 创建Code128条形码
     */
    public static Bitmap encodeCode128(String content, int width, int height) {
        try {
            // The character-set hint goes to the writer together with the content.
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            hints.put(EncodeHintType.CHARACTER_SET, CHARSET);
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.CODE_128, width, height, hints);
            return toBitmap(bitMatrix);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Pixels are row-major: in a 3-wide matrix, module (x=1, y=2) lands at index 2*3+1 =
            // 7.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Set modules become opaque black; unset ones are 0, which is fully transparent
                // rather than white.
                pixels[offset + x] = matrix.get(x, y) ? 0xFF000000 : 0;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals the width because the array holds the rows back to back with no
        // padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
