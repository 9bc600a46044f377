package com.dravilor.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.google.android.material.snackbar.ContentViewCallback
import com.dravilor.uikit.databinding.ViewSnackbarIpakBinding

/**
 * Content of an IpakSnackbar (root of layout_snackbar): the icon beside the message.
 */
class IpakSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ContentViewCallback {

    private val binding = ViewSnackbarIpakBinding.inflate(LayoutInflater.from(context), this, true)

    fun setMessage(message: CharSequence) {
        binding.message.text = message
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.chefImage.setImageResource(icon)
    }

    override fun animateContentIn(delay: Int, duration: Int) {
        binding.root.alpha = 0f
        binding.root.animate().alpha(1f).setStartDelay(delay.toLong()).setDuration(duration.toLong()).start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        binding.root.alpha = 1f
        binding.root.animate().alpha(0f).setStartDelay(delay.toLong()).setDuration(duration.toLong()).start()
    }
}
