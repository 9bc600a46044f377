/*
 * Wraps Android resource lookups so that strings, colours, drawables, arrays and identifiers
 * resolve through the context that localeManager returns for the current locale. Every method
 * except the two-argument getColor reads the private resources property, which is recomputed per
 * call rather than cached. Lookups by name search the app's fixed package name and return 0 when
 * nothing matches.
 */
package com.dravilor.mobile.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.aldavik.app.IpakLocaleManager
import java.util.Locale

class ResUtil(private val _context: Context, private val localeManager: IpakLocaleManager) {

    private val resources: Resources
        get() {
            val context = localeManager.getContextForCurrentLocale(_context)
            return context.resources
        }

    fun getString(@StringRes id: Int): String {
        return resources.getString(id)
    }

    @ColorInt
    fun getColor(@ColorRes id: Int): Int {
        return ResourcesCompat.getColor(resources, id, null)
    }

    /**
     * Uses the caller's Resources rather than the locale-adjusted ones.
     */
    fun getColor(resources: Resources, @ColorRes id: Int): Int {
        return ResourcesCompat.getColor(resources, id, null)
    }

    @ColorInt
    fun getColors(@ArrayRes id: Int): IntArray {
        return resources.getIntArray(id)
    }

    fun getDrawable(@DrawableRes id: Int): Drawable? {
        return ResourcesCompat.getDrawable(resources, id, null)
    }

    fun getStringUpperCase(@StringRes id: Int): String {
        val value = resources.getString(id)
        // Upper-cased in the JVM default locale, not the localeManager one.
        return value.uppercase(Locale.getDefault())
    }

    fun getStringArray(@ArrayRes id: Int): Array<String> {
        return resources.getStringArray(id)
    }

    fun getString(@StringRes id: Int, part: String): String {
        return resources.getString(id, part)
    }

    fun getString(@StringRes id: Int, placeHolder1: String, placeHolder2: String): String {
        return resources.getString(id, placeHolder1, placeHolder2)
    }

    /**
     * The path must have exactly three slash-separated parts. For example,
     * "res/drawable-hdpi/icon.png" gives type "drawable" (cut at the first dash) and name "icon"
     * (cut at the first dot). Any other part count returns 0, and so does an unknown name.
     */
    fun getResId(path: String): Int {
        val pathArray = path.split("/")
        return if (pathArray.size == 3) {
            val type = pathArray[1].let { type ->
                if (type.contains("-")) {
                    type.substring(0, type.indexOf("-"))
                } else type
            }
            val resourceName = pathArray[2].let { name ->
                if (name.contains(".")) {
                    name.substring(0, name.indexOf("."))
                } else name
            }
            resources.getIdentifier(resourceName, type, "com.dravilor.mobile")
        } else {
            0
        }
    }

    @SuppressLint("DiscouragedApi")
    fun getDrawableId(name: String): Int {
        return resources.getIdentifier(name, "drawable", "com.dravilor.mobile")
    }

    /**
     * The caller must recycle the returned TypedArray.
     */
    fun obtainTypedArray(@DrawableRes id: Int): TypedArray {
        return resources.obtainTypedArray(id)
    }

    /**
     * An unknown id throws Resources.NotFoundException instead of returning null.
     */
    fun getResourceName(@DrawableRes id: Int): String? {
        return resources.getResourceEntryName(id)
    }

    @SuppressLint("DiscouragedApi")
    fun getStringId(name: String): Int {
        return resources.getIdentifier(name, "string", "com.dravilor.mobile")
    }
}
