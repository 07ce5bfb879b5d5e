/*
 * Declares how text becomes a BitMatrix for a given barcode format, width and height, with or
 * without an encode-hint map; a failed encoding throws WriterException.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

public interface BarcodeWriter {
    com.google.zxing.common.BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                      Map<EncodeHintType,?> hints) throws WriterException;

    com.google.zxing.common.BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
            throws WriterException ;
}
