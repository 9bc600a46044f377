package com.dravilor.uikit

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.dravilor.uikit.databinding.ViewSnackbarIpakBinding

/**
 * A short toast that shows the snackbar's look (view_snackbar_ipak): the icon beside the text.
 */
fun showIpakToast(context: Context, text: String, @DrawableRes drawable: Int = R.drawable.ic_check_success) {
    val binding = ViewSnackbarIpakBinding.inflate(LayoutInflater.from(context))
    binding.message.text = text
    binding.chefImage.setImageResource(drawable)
    Toast(context).apply {
        duration = Toast.LENGTH_SHORT
        @Suppress("DEPRECATION")
        view = binding.root
    }.show()
}

@JvmName("showIpakToastIn")
fun Context.showIpakToast(text: String, @DrawableRes drawable: Int = R.drawable.ic_check_success) =
    showIpakToast(this, text, drawable)
