package com.dravilor.mobile.util.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

/*
 * ImageUtil interface
 * InterfaceImageUtil should provide logic for image such as changing tint color, loading image via url and set it to image view
 * */
interface ImageUtil {

    /*
     * Load image via url
     * */
    fun loadImageWithUrl(imageView: ImageView, url: String?, callback: (Boolean) -> Unit = {})


    /*
    * Load image via path to background of a view
    * */
    fun loadImageToBackgroundRL(view: View, path: String)

    /*
     * Load SVG icon via url
     * */
    fun loadSVGIcon(imageView: ImageView, url: String?)
    /*
     * Load icon via path
     * */
    fun loadIcon(imageView: ImageView, path: String?)
    /*
     * Load favorite icon via path
     * */
    fun loadFavoriteIcon(imageView: ImageView, path: String?)
    /*
     * Load bank logo
     * */
    fun loanBankLogo(imageView: ImageView, bankCode: String?)

    /*
     * Set Tint Color extension for ImageView
     * */
    fun setTintColor(imageView: ImageView, color: Int)

    /*
     * Change Drawable Color by instance
     * */
    fun changeDrawableColor(drawable: Drawable?, color: Int): Drawable?

    /*
     * Set Uzcard background Color
     * */
    fun setUzcardBackground(view: View, uzcardColor: String?)

    /**
     * The result arrives only through callback, so the bitmap is not available when this returns.
     */
    fun downloadImageAndSaveToStorage(url: String, callback: (Bitmap) -> Unit)

    /**
     * Measures and lays out view again as a side effect, which can change its current bounds.
     */
    fun getBitmapFromView(view: View): Bitmap
}
