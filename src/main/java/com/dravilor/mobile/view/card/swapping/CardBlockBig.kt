/*
 * A FrameLayout that shows one selected card in a large block, or a "select card" placeholder when
 * none is chosen. setDefaultState clears the fields and forgets the source. setSource resets
 * first, then fills the logo, name, number, type, optional balance and main-card mark, and finally
 * records the params in currentSource. setCardCurrency checks currentSource to decide whether its
 * label stays visible.
 */
package com.dravilor.mobile.view.card.swapping

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.dravilor.app.databinding.BigCardblockItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

import javax.inject.Inject

class CardBlockBig @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) :
    FrameLayout(context, attributeSet) {

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var textUtil: TextUtil

    /**
     * Backing field, assigned once in init; reading binding before the inflate call fails on the
     * non-null assertion.
     */
    private var _binding: BigCardblockItemBinding? = null
    private val binding: BigCardblockItemBinding
        get() = _binding!!

    /**
     * Holds the params last passed to setSource, and is reset to null by setDefaultState; only
     * this class can change it.
     */
    var currentSource: IpakMiniCardParams? = null
        private set

    init {
        // Injection must come before setDefaultState, which reads resUtil; otherwise the lateinit
        // property throws.
        Injector.appComponent.inject(this)

        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        _binding = BigCardblockItemBinding.inflate(LayoutInflater.from(context), this, true)
        setDefaultState()
    }

    /**
     * The label ends up visible only while no source is set; with a source it is shown and then
     * hidden right away.
     */
    fun setCardCurrency(text: String) {
        with(binding.cardCurrency2) {
            setText(text)
            visible()
            if (currentSource != null) {
                gone()
            }
        }
    }

    fun setCardBlockClickListener(listener: View.OnClickListener) {
        binding.rootView.setOnSingleClickListener {
            // The listener always receives null as its View, so it must not use that argument.
            listener.onClick(null)
        }
    }

    fun changeInnerHeader(headerText: String) {
        binding.cardInnerHeader.text = headerText
    }

    /**
     * Restores the placeholder name and icon, blanks the text fields, hides the extras and drops
     * the source; cardCurrency2 and cardInnerHeader are left as they are.
     */
    fun setDefaultState() {
        binding.apply {
            cardName.text = resUtil.getString(R.string.select_card)
            cardLogoImageView.setImageResource(R.drawable.select_card_icon)
            cardBalance.text = ""
            cardNumber.text = ""
            cardType.text = ""

            mainCardIcon.gone()
            coverMiniBackground.gone()
            loaderContainer.gone()

            currentSource = null
        }
    }

    fun setSource(params: IpakMiniCardParams) {
        binding.apply {
            // Resetting first keeps a previous card's balance, main icon or remote cover from
            // carrying over when the new params lack them.
            setDefaultState()

            cardCurrency2.gone()

            // A non-empty remote URL wins and also shows the cover background; otherwise
            // cardLogoLocal is used as a drawable resource id.
            if (params.cardLogoRemote.isNotEmpty()) {
                coverMiniBackground.visible()
                Glide.with(context)
                    .load(params.cardLogoRemote)
                    .into(cardLogoImageView)
            } else {
                cardLogoImageView.setImageResource(params.cardLogoLocal)
            }

            cardName.text = params.title
            cardNumber.text = params.pan
            cardType.text = params.pattern

            if (params.showCardBalance) {
                // For example, balance 1500 and currency "UZS" give "1500 UZS"; when
                // showCardBalance is false the balance stays blank from the reset.
                val balanceString = "${params.balance} ${params.currency}"
                binding.cardBalance.text = balanceString
            }

            if (params.isMain)
                mainCardIcon.visible()

            // Assigned last, after every field has been filled.
            currentSource = params
        }
    }

}
