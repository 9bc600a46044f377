/*
 * Custom card view that shows one saved user card with an optional heading, a checkbox and a
 * selected or unselected background. The constructor injects TextUtil and GlideImageUtil, reads
 * the optional titleText XML attribute, inflates its binding into itself and then shows or hides
 * the heading. Callers fill the view with setCard and switch selection with checkCard and
 * uncheckCard. All of these use the binding, which is only set once init has finished.
 */
package com.dravilor.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dravilor.app.R
import com.dravilor.app.databinding.VisaAliasCardBinding
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.image.GlideImageUtil
import javax.inject.Inject

class VisaAliasCard(context: Context, attributeSet: AttributeSet)
    : BaseBindingCustomView<VisaAliasCardBinding>(context, attributeSet) {

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var imageUtil: GlideImageUtil
    private var mTitleText: String? = null

    init {
        // Injection happens in init, so the lateinit utilities are set before any caller can reach
        // setCard.
        Injector.appComponent.inject(this)
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.VisaAliasCard, 0, 0)

        try {
            if (typedArray.hasValue(R.styleable.VisaAliasCard_titleText)) {
                mTitleText = typedArray.getString(R.styleable.VisaAliasCard_titleText)
            }
        } finally {
            // Recycling in finally releases the typed array even if reading the attribute throws.
            typedArray.recycle()
        }
        val view = VisaAliasCardBinding.inflate(LayoutInflater.from(context), this, true)
        setInflatedBinding(view)
        updateUI()
    }

    private fun updateUI() {
        // updateUI runs only from init, so the heading is fixed by XML; without the attribute the
        // view is gone and takes no layout space.
        if (mTitleText != null) {
            binding.titleText.text = mTitleText
            binding.titleText.visible()
        } else {
            binding.titleText.text = ""
            binding.titleText.gone()
        }
    }

    /**
     * A null card changes nothing. The checkbox is shown by default. haveFrame only adds the grey
     * frame; false never removes one set by an earlier call.
     */
    fun setCard(card: UserCard?, haveCheckbox: Boolean = true, haveFrame: Boolean = false) {
        if (card != null) {
            binding.cardName.text = card.title
            binding.cardNumber.text = textUtil.formatCardNumberWithStars(card.pan)
            binding.cardType.text = card.pattern.uiValue
            imageUtil.loadImageWithUrl(binding.cardImage, card.cardBackgroundLink)
            if (haveCheckbox) {
                binding.checkbox.visible()
            } else {
                binding.checkbox.gone()
            }
            if (haveFrame) {
                binding.cardContainer.setBackgroundResource(com.dravilor.mobile.R.drawable.grey_frame_15)
            }
        }
    }

    fun checkCard() {
        // Selection is shown by both this view's background and the checkbox, and uncheckCard
        // resets both together.
        this.setBackgroundResource(com.dravilor.mobile.R.drawable.grey_corner_gradient)
        binding.checkbox.check()
    }

    fun uncheckCard() {
        this.setBackgroundResource(com.dravilor.mobile.R.drawable.empty_background)
        binding.checkbox.uncheck()
    }
}
