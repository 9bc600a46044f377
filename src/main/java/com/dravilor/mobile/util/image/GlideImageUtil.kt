/*
 * Loads images into views through Glide, using the context held here. Paths that do not contain
 * "http" are turned into server URLs from the prefs host and API level, through fullPath or the
 * icon and bank logo URL patterns. loadImageWithUrl reports success or failure to its callback,
 * and downloadImageAndSaveToStorage hands the loaded bitmap to its callback.
 * loadImageToBackgroundRL sets the drawable as a view's background, not as an image.
 */
package com.dravilor.mobile.util.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dravilor.mobile.util.ResUtil
import com.aldavik.shared_pref.api.Prefs

/*
 * GlideImageUtil implements the logic of ImageUtil interface
 * Used for Glide library implementation
 * */
class GlideImageUtil(
    val context: Context,
    resUtil: ResUtil,
    val prefs: Prefs
) : BaseImageUtil(resUtil), ImageUtil {

    override fun loadImageWithUrl(imageView: ImageView, url: String?, callback: (Boolean) -> Unit) {
        // A null or empty url starts no request, and the callback is then never called.
        url?.takeIf { it.isNotEmpty() }?.let {
            Glide.with(context)
                .load(it)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        callback.invoke(false)
                        // Returning false lets Glide go on with its usual failure handling on the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        callback.invoke(true)
                        // Returning false lets Glide still put the drawable into imageView.
                        return false
                    }
                })
                .into(imageView)
        }
    }

    override fun loadIcon(imageView: ImageView, path: String?) {
        path?.let {
            // The path goes through fullPath, so "/img/a.png" becomes host + apiLevel +
            // "/img/a.png".
            Glide.with(context).load(fullPath(it)).into(imageView)
        }
    }

    override fun loadFavoriteIcon(imageView: ImageView, path: String?) {
        path?.let {
            // A bare name such as "abc" becomes host + apiLevel + "/images/icons/abc.png", while
            // any string containing "http" is used as it is.
            val url = if (it.contains("http")) it else "${prefs.host}${prefs.apiLevel}/images/icons/$it.png"
            Glide.with(context).load(url).into(imageView)
        }
    }

    override fun loanBankLogo(imageView: ImageView, bankCode: String?) {
        Glide.with(context).load("${prefs.host}${prefs.apiLevel}/images/banks/$bankCode.png").into(imageView)
    }

    override fun loadImageToBackgroundRL(view: View, path: String) {
        Glide.with(context).load(path).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The loaded drawable replaces whatever background the view had.
                view.background = resource
            }

            // The background is left as it is when the load is cleared.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun loadSVGIcon(imageView: ImageView, url: String?) {
        // The url goes to Glide as it is, without fullPath, so it must already be a full address.
        Glide.with(context).load(url).into(imageView)
    }

    /*
     * Downloads the image as a bitmap; callback is called only when it loaded
     * */
    override fun downloadImageAndSaveToStorage(url: String, callback: (Bitmap) -> Unit) {
        // CustomTarget with no size asks for the original size. Nothing is written to storage
        // here: the bitmap is only passed on to callback.
        Glide.with(context).asBitmap().load(fullPath(url)).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback.invoke(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    // A path without "http" is read from the bank's host, like PicassoImageUtil does
    private fun fullPath(path: String) = if (path.contains("http")) path else prefs.host + prefs.apiLevel + path
}
