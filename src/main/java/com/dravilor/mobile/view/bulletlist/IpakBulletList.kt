/*
 * Shows a title above a vertical list of text lines: init inflates and attaches the binding,
 * setTitle writes the heading, and setData renders the given strings as rows.
 */
package com.dravilor.mobile.view.bulletlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.app.databinding.IpakBulletListBinding
import com.dravilor.mobile.base.BaseBindingCustomView

class IpakBulletList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseBindingCustomView<IpakBulletListBinding>(context, attrs) {

    init {
        val inflatedBinding =
            IpakBulletListBinding.inflate(LayoutInflater.from(context), this, true)
        setInflatedBinding(inflatedBinding)
    }

    fun setTitle(title: String) {
        binding.bulletedListTitle.text = title
    }

    fun setData(list: List<String>) {
        // Each call installs a new layout manager and a new adapter, so the rows always reflect
        // the latest list passed.
        binding.bulletedListRecycler.layoutManager = LinearLayoutManager(context)
        binding.bulletedListRecycler.adapter = IpakBulletListAdapter(list)
    }
}
