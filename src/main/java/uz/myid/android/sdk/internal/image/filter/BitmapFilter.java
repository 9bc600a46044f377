/*
 * A bitmap transformation contract, with a check of whether an input bitmap is acceptable.
 */
package uz.myid.android.sdk.internal.image.filter;

import android.graphics.Bitmap;

public interface BitmapFilter {
    Bitmap transform(Bitmap input);

    boolean isValid(Bitmap input);
}
