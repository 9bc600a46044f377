/*
 * View pairing a heading with a RecyclerView of IpakAdvantage rows; setTitle fills the heading and
 * setData shows the items through IpakAdvantagesListAdapter.
 */
package com.dravilor.mobile.view.advantageslist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.app.databinding.IpakAdvantagesListBinding
import com.dravilor.mobile.base.BaseBindingCustomView

class IpakAdvantagesList(context: Context, attrs: AttributeSet? = null) : BaseBindingCustomView<IpakAdvantagesListBinding>(context, attrs) {

    init {
        val view = IpakAdvantagesListBinding.inflate(LayoutInflater.from(context), this, true)
        setInflatedBinding(view)
    }

    fun setTitle(title: String) {
        binding.advantagesListTitle.text = title
    }

    fun setData(list: List<IpakAdvantage>) {
        // Each setData call builds a fresh layout manager and adapter, so the whole list is
        // replaced rather than updated in place.
        binding.advantagesListRecycler.layoutManager = LinearLayoutManager(context)
        binding.advantagesListRecycler.adapter = IpakAdvantagesListAdapter(list)
    }
}
