/*
 * Progress indicator view that inflates its layout into itself and uses Glide to load a drawable
 * resource into the inner progress image.
 */
package com.dravilor.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.dravilor.app.databinding.IpakProgressBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseBindingCustomView

class IpakProgress(context: Context, attrs: AttributeSet? = null) : BaseBindingCustomView<IpakProgressBinding>(context, attrs) {

    init {
        val inflator = LayoutInflater.from(context)
        setInflatedBinding(IpakProgressBinding.inflate(inflator, this, true))
        // This runs after setInflatedBinding, so getBinding() already returns the inflated layout.
        Glide.with(context).load(R.drawable.ipak_progress).into(getBinding().progress)
    }


}
