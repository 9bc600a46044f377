/*
 * Holds one process-wide Picasso in the companion's mInstance and hands it out through
 * getInstance. The first getInstance call fills it with Picasso.get() and later calls return the
 * cached value. Running the private constructor replaces it with a Picasso built on
 * OkHttp3Downloader.
 */
package com.dravilor.mobile.util.image

import android.content.Context
import com.squareup.okhttp.OkHttpClient
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import java.security.SecureRandom
import javax.net.ssl.SSLContext

internal class PicassoTrustAll private constructor(context: Context) {
    init {
        val okHttpClient = OkHttpClient()
        val sslContext: SSLContext
        try {
            sslContext = SSLContext.getInstance("TLS")
            // Default trust managers validate server certificates
            sslContext.init(null, null, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            okHttpClient.setSslSocketFactory(sslSocketFactory)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This assignment replaces whatever getInstance cached before, so later calls return this
        // Picasso.
        mInstance =
            Picasso.Builder(context).downloader(OkHttp3Downloader(context))
                .listener { _, _, _ -> }.build()
    }

    companion object {
        var mInstance: Picasso? = null
        /**
         * The context is ignored; the first call caches Picasso.get() and every later call returns
         * mInstance.
         */
        fun getInstance(context: Context): Picasso? {
            if (mInstance == null) {
               mInstance = Picasso.get()
            }
            return mInstance
        }
    }
}
