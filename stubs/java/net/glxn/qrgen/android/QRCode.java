// Stand-in for QRGen (com.github.kenglxn.QRGen, not served by any registry here): builds a QR code bitmap with
// ZXing's encoder (com.google.zxing:core).
package net.glxn.qrgen.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import net.glxn.qrgen.core.image.ImageType;

import java.util.EnumMap;
import java.util.Map;

public class QRCode {
    private final String text;
    private ImageType imageType = ImageType.PNG;
    private int width = 125;
    private int height = 125;

    private QRCode(String text) {
        this.text = text;
    }

    public static QRCode from(String text) {
        return new QRCode(text);
    }

    public QRCode to(ImageType imageType) {
        this.imageType = imageType;
        return this;
    }

    public QRCode withSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Bitmap bitmap() {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Every text is encoded as UTF-8. QRGen passes a character set to ZXing only after
        // withCharset is called.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException("Failed to create QR image from text", e);
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
