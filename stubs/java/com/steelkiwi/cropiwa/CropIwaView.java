// Stand-in for com.steelkiwi:cropiwa (not served by any registry here): shows an image and saves the centred square
// of it (the crop area of the app's card design screen) to the given uri; no dragging or zooming of the crop area.
package com.steelkiwi.cropiwa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;

import java.io.InputStream;
import java.io.OutputStream;

public class CropIwaView extends ImageView {
    private Bitmap image;
    private CropSaveCompleteListener cropSaveCompleteListener;

    public interface CropSaveCompleteListener {
        void onCroppedRegionSaved(Uri bitmapUri);
    }

    public CropIwaView(Context context) {
        this(context, null);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setImageUri(Uri uri) {
        image = null;
        if (uri != null) {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                image = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
                image = null;
            }
        }
        setImageBitmap(image);
    }

    public void crop(final CropIwaSaveConfig config) {
        final Bitmap source = image;
        if (source == null) return;
        new Thread(() -> {
            int side = Math.min(source.getWidth(), source.getHeight());
            Bitmap cropped = Bitmap.createBitmap(source,
                    (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
            try (OutputStream out = getContext().getContentResolver().openOutputStream(config.getDstUri())) {
                cropped.compress(config.getCompressFormat(), config.getQuality(), out);
            } catch (Exception ignored) {
                return; // A failed write leaves no file there and tells no listener.
            }
            post(() -> {
                if (cropSaveCompleteListener != null) cropSaveCompleteListener.onCroppedRegionSaved(config.getDstUri());
            });
        }).start();
    }

    public void setCropSaveCompleteListener(CropSaveCompleteListener listener) {
        cropSaveCompleteListener = listener;
    }
}
