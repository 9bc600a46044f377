/*
 * Carries out the ImageUtil loading calls, on top of the tint and bitmap helpers in BaseImageUtil.
 * Raster images load through the shared Picasso from PicassoTrustAll, and SVG icons load through
 * GlideToVectorYou. Icon paths without "http" are turned into full URLs using the host and api
 * level from Prefs. Background loads keep their Target in backgroundTargets until the load
 * finishes or fails.
 */
package com.dravilor.mobile.util.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.dravilor.mobile.util.ResUtil
import com.aldavik.shared_pref.api.Prefs
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/*
 * PicassoImageUtil implements the logic of ImageUtil interface
 * Used for Picasso library implementation
 * */
class PicassoImageUtil(
    val context: Context,
    resUtil: ResUtil,
    val prefs: Prefs
) : BaseImageUtil(resUtil), ImageUtil {

    /**
     * Picasso keeps only weak references to Targets, so this set holds the anonymous background
     * targets until their callback runs.
     */
    private val backgroundTargets = mutableSetOf<Target>()

    /*
     * Load image via url
     * */
    override fun loadImageWithUrl(imageView: ImageView, url: String?, callback: (Boolean) -> Unit) {
        // A null or empty url starts no request, and the callback is never called.
        url?.takeIf { it.isNotEmpty() }?.let {
            PicassoTrustAll.getInstance(context)
                ?.load(it)
                ?.into(imageView, object : Callback {
                    override fun onSuccess() {
                        // Reports true only after Picasso has put the image into the view, and
                        // false on any load error.
                        callback.invoke(true)
                    }

                    override fun onError(e: Exception?) {
                        callback.invoke(false)
                    }

                })
        }
    }

    /*
     * load icon into image view*/
    override fun loadIcon(imageView: ImageView, path: String?) {
        path?.let {
            var mPath=it

            if (!path.contains("http")){
                mPath = prefs.host+prefs.apiLevel+path
            }
            Log.d("YYYY",mPath)
            PicassoTrustAll.getInstance(context)
                ?.load(mPath)
                ?.into(imageView)
        }
    }

    /*
     * load favorite icon into image view
     * */
    override fun loadFavoriteIcon(imageView: ImageView, path: String?) {
        path?.let {
            // A bare name such as "visa" becomes ".../{apiLevel}/images/icons/visa.png", with the
            // extension added here.
            if (!path.contains("http")) {

                PicassoTrustAll.getInstance(context)?.load("https://api.bank.example:5444/${prefs.apiLevel}/images/icons/$path.png")
                    ?.into(imageView)
                // Leaves the whole function, so the absolute-URL load below does not run as well.
                return
            }
            PicassoTrustAll.getInstance(context)
                ?.load(it)
                ?.into(imageView)
        }
    }

    /*
     * load bank logo into image view
     * */
    override fun loanBankLogo(imageView: ImageView, bankCode: String?) {
        val host: String = "https://api.bank.example:5444/${prefs.apiLevel}"
        // A null bankCode turns into the text "null" in the path.
        val path = "/images/banks/$bankCode.png"
        PicassoTrustAll.getInstance(context)?.load("$host$path")?.into(imageView)
    }

    /*
   * Load image via path to background of a view
   * */
    override fun loadImageToBackgroundRL(view: View, path: String) {
        PicassoTrustAll.getInstance(context)?.load(path)?.into(object : Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                backgroundTargets.add(this)
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                backgroundTargets.remove(this)
            }

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                backgroundTargets.remove(this)
                // The loaded bitmap replaces the view's existing background.
                view.background = BitmapDrawable(context.resources, bitmap)
            }
        })
    }

    override fun loadSVGIcon(imageView: ImageView, url: String?) {
        // A new request builder bound to the stored context is made on every call.
        val requestBuilder =
            GlideToVectorYou
                .init()
                .with(context)
                .getRequestBuilder()
        requestBuilder
            .load(url)
            .into(imageView)
    }


    override fun downloadImageAndSaveToStorage(url: String, callback: (Bitmap) -> Unit) {
        // Does nothing
    }


}
