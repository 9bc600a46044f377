/*
 * A RelativeLayout that fills itself with a full-screen background image, optionally blurred. The
 * constructor injects prefs, copies two optional boolean XML attributes into fields, recycles the
 * attribute array and then calls init with the stored user type. init tries to make the hosting
 * activity draw under a transparent status bar, inflates the layout into this view and has Glide
 * load the drawable into it. Because init reads mBlurEnabled, the flag must be set before init
 * runs.
 */
package com.dravilor.mobile.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravilor.app.R
import com.dravilor.app.databinding.IpakBackgroundBinding
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.view.background.BlurTransformation
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject

class IpakBackground : RelativeLayout {

    @Inject
    lateinit var prefs: Prefs

    /**
     * Blur flag from the backgroundBlurEnabled attribute, false when absent; only init reads it,
     * so changing it later needs another init call.
     */
    var mBlurEnabled = false

    /**
     * Taken from the backgroundAutomaticSettingEnabled attribute, and stays true when the
     * attribute is absent.
     */
    var automaticSettingEnabled = true

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Injection has to come first, because the last step reads prefs and an unset lateinit
        // would throw.
        Injector.appComponent.inject(this)
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.IpakBackground, 0, 0)
        try {

            // The hasValue check keeps the field default when the layout omits the attribute.
            if (a.hasValue(R.styleable.IpakBackground_backgroundBlurEnabled)) {
                a.getBoolean(R.styleable.IpakBackground_backgroundBlurEnabled, false).let {
                    mBlurEnabled = it
                }
            }

            if (a.hasValue(R.styleable.IpakBackground_backgroundAutomaticSettingEnabled)) {
                a.getBoolean(R.styleable.IpakBackground_backgroundAutomaticSettingEnabled, true).let {
                    automaticSettingEnabled = it
                }
            }

        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle()
        }
        init(prefs.userType)
    }

    fun init(userType: String?) {
        // The cast throws when the context is not an AppCompatActivity; the catch swallows that,
        // so the view still inflates without the window flags.
        try {
            (context as AppCompatActivity).window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            (context as AppCompatActivity).window.statusBarColor = Color.TRANSPARENT
        } catch (ign: Exception) {
        }

        val binding = IpakBackgroundBinding.inflate(LayoutInflater.from(context), this, true)
        val configUserType = userType == "physic"
        // Both branches load the same drawable, and only the blur transformation differs.
        if (mBlurEnabled)
            Glide.with(this@IpakBackground)
                .load(com.dravilor.mobile.R.drawable.new_auth_background)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(5, 3)))
                .into(binding.ipakBackgroundImage)
        else
            Glide.with(this@IpakBackground)
                .load(com.dravilor.mobile.R.drawable.new_auth_background)
                .into(binding.ipakBackgroundImage)
    }

}
