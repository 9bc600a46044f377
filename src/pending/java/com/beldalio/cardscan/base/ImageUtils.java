/*
 * Draws detection boxes on a mutable ARGB_8888 copy of a bitmap and returns that copy, so the
 * original stays unchanged. Each box is outlined in green with a 3-pixel stroke. The optional
 * highlight box is then drawn in red, over the green outlines.
 */
package com.beldalio.cardscan.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

public class ImageUtils {

    public static Bitmap drawBoxesOnImage(Bitmap original, List<DetectedBox> boxes, DetectedBox highlight) {
        Paint paint = new Paint(0);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);

        final Bitmap tempBitmap = original.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(tempBitmap);

        for (DetectedBox box: boxes) {
            canvas.drawRect(box.rect.RectF(), paint);
        }

        paint.setColor(Color.RED);

        if (highlight != null) {
            canvas.drawRect(highlight.rect.RectF(), paint);
        }

        return tempBitmap;
    }


}
