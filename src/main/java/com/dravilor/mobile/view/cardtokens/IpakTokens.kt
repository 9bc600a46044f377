/*
 * Compound view that lists card tokens under a header and shows a progress indicator for an action
 * button. init reads header visibility from the attributes, inflates the layout, upper-cases the
 * title and registers the binding. setItems builds a fresh adapter and forwards remove taps to
 * itemClickListener as onClickDelete.
 */
package com.dravilor.mobile.view.cardtokens

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.dravilor.app.R
import com.dravilor.app.databinding.IpakTokensBinding
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.screen.card.cards.uzcards.model.TokenModel

class IpakTokens(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBindingCustomView<IpakTokensBinding>(context, attrs) {

    /**
     * Read only when a tap happens, so it can be assigned before or after setItems.
     */
    var itemClickListener: IpakTokensListener? = null

    private var mHeaderVisible: Boolean = true

    /**
     * detailsHeaderVisible of IpakDetails controls header visibility. The header is visible when the attribute
     * is absent.
     */
    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.IpakDetails, 0, 0)
        try {
            if (typedArray.hasValue(R.styleable.IpakDetails_detailsHeaderVisible)) {
                mHeaderVisible =
                    typedArray.getBoolean(R.styleable.IpakDetails_detailsHeaderVisible, true)
            }
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }


        val binding = IpakTokensBinding.inflate(LayoutInflater.from(context), this, true)

        // Only the title defined in the layout is upper-cased; text given to setTitle is shown as
        // passed.
        binding.requisitesTitle.text = binding.requisitesTitle.text.toString().uppercase()

        // Must run before the other methods, which read the binding property from the base class.
        setInflatedBinding(binding)

        binding.headerContainer.visibility = if (mHeaderVisible.not()) GONE else VISIBLE
    }

    fun setItems(items: List<TokenModel?>) {
        // Each call installs a new layout manager and adapter, replacing the previous ones.
        this.binding.recycler.layoutManager = LinearLayoutManager(context)
        val adapter = CardTokensAdapter(items)
        adapter.setClickListener(object : BaseClickListener {
            override fun onClick(item: Any?) {
                // The type check drops null items, so the listener only ever receives a non-null
                // token.
                if (item is TokenModel) itemClickListener?.onClickDelete(item)
            }
        })
        this.binding.recycler.adapter = adapter
    }

    fun setActionButtonInProgress(inProgress: Boolean) {
        binding.tokensActionButtonProgress.visibility = if (inProgress) VISIBLE else GONE
    }

    fun setTitle(text: String) {
        binding.requisitesTitle.text = text
    }

}
