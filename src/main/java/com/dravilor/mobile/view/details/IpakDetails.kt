/*
 * Shows an optional header, a list of IpakDetailItem rows, and an action button that can be
 * swapped for a progress indicator. The headerVisible XML attribute, true when absent, decides
 * whether the header container is shown; it is read once in init, before inflation. setItems fills
 * the RecyclerView through IpakDetailsAdapter.
 */
package com.dravilor.mobile.view.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.use
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.app.R
import com.dravilor.app.databinding.IpakDetailsBinding
import com.dravilor.mobile.base.BaseBindingCustomView
import java.util.Locale

class IpakDetails(context: Context, attrs: AttributeSet? = null) :
    BaseBindingCustomView<IpakDetailsBinding>(context, attrs) {

    private var mHeaderVisible = true

    init {
        context.obtainStyledAttributes(attrs, R.styleable.IpakDetails, 0, 0).use {
            if (it.hasValue(R.styleable.IpakDetails_headerVisible)) {
                mHeaderVisible = it.getBoolean(R.styleable.IpakDetails_headerVisible, true)
            }
        }
        // binding is only touched after setInflatedBinding has stored the inflated layout.
        IpakDetailsBinding.inflate(LayoutInflater.from(context), this, true)
            .let {
                setInflatedBinding(it)
                // The title text from the layout is upper-cased using the device's default locale.
                binding.requisitesTitle.text =
                    binding.requisitesTitle.text.toString().uppercase(Locale.getDefault())
                binding.headerContainer.visibility = if (mHeaderVisible) View.VISIBLE else View.GONE
            }
    }

    fun setItems(items: List<IpakDetailItem>) {
        // Each call installs a new layout manager and a new adapter instead of updating the
        // existing ones.
        binding.requisitesRecycler.layoutManager = LinearLayoutManager(context)
        binding.requisitesRecycler.adapter = IpakDetailsAdapter(items)
    }

    fun setActionButtonInProgress(inProgress: Boolean) {
        // The button and the progress indicator are always shown opposite to each other.
        binding.detailsActionButton.visibility = if (inProgress) View.GONE else View.VISIBLE
        binding.detailsActionButtonProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
    }

    fun setActionButtonClickListener(listener: OnClickListener) {
        binding.detailsActionButton.setOnClickListener(listener)
    }
}
