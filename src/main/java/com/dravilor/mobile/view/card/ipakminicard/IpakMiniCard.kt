/*
 * Renders one compact card row from an IpakMiniCardParams value, or an empty placeholder that
 * prompts the user to pick a card. Each public state method first calls setDefaultValues, which
 * resets every view it touches, so a reused view keeps nothing from an earlier card. showCard then
 * turns on only the parts the params ask for. The init block injects resUtil and dimenUtil before
 * inflating, so both are ready before any of these calls.
 */
package com.dravilor.mobile.view.card.ipakminicard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.dravilor.app.databinding.IpakMiniCardLayutBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.ResUtil
import javax.inject.Inject

class IpakMiniCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @Inject
    lateinit var resUtil: ResUtil
    @Inject
    lateinit var dimenUtil: DimenUtil

    private var _binding: IpakMiniCardLayutBinding? = null
    /**
     * Throws if read before the layout is inflated; init sets it before any other member can run.
     */
    val binding get() = _binding!!

    init {
        Injector.appComponent.inject(this)
        _binding = IpakMiniCardLayutBinding
            .inflate(LayoutInflater.from(context), this, true)
    }

    private fun setDefaultValues() {
        with(binding) {
            selectCardText.gone()
            // Cancels any pending remote logo load so a late Glide result cannot overwrite the
            // placeholder icon set next.
            Glide.with(context).clear(cardLogoImageView)
            cardLogoImageView.setImageResource(R.drawable.select_card_icon)
            coverMiniBackground.gone()
            cardTitleTextView.text = ""
            mainCardIcon.gone()
            loaderContainer.gone()
            cardPanTextView.text = ""
            cardBalanceTextView.text = ""
            cardtypeTextView.text = ""
            imageDown.gone()
            blockedLayer.gone()
            blockedLayer.gone()
            // Resource id 0 clears the block icon.
            blockIcon.setImageResource(0)
            rootContainer.setBackgroundColor(resUtil.getColor(root.resources,R.color.viewBackground))
            cardTitleTextView.setTextColor(resUtil.getColor(root.resources,R.color.textColorBlack66Grey))
            // Restores the 5 dp default; IpakMiniCardBlock wants a flat card, so it sets elevation
            // again after each reset.
            setCardElevationInDp(5f)
        }
    }

    fun cardBlockState() {
        with(binding) {
            setDefaultValues()
            selectCardText.visible()
            // The zeroed margins take effect only once the params are assigned back to root.
            val params = root.layoutParams as LayoutParams

            params.setMargins(0, 0, 0, 0)
            root.layoutParams = params
        }
    }

    fun setCardElevationInDp(elevation: Float) {
        with(binding) {
            // cardElevation takes pixels, so the dp value goes through dimenUtil.dpToPx first.
            cardView.cardElevation = dimenUtil.dpToPx(elevation)
        }
    }

    fun showCard(params: IpakMiniCardParams, onClick: (IpakMiniCardParams) -> Unit = {}) {
        with(binding) {
            setDefaultValues()

            // A non-empty remote URL wins over the local drawable and also shows the cover
            // background; an empty string falls back to cardLogoLocal.
            if (params.cardLogoRemote.isNotEmpty()) {
                coverMiniBackground.visible()
                Glide.with(context).load(params.cardLogoRemote).into(cardLogoImageView)
            } else {
                cardLogoImageView.setImageResource(params.cardLogoLocal)
            }
            cardTitleTextView.text = params.title
            cardPanTextView.text = params.pan
            cardtypeTextView.text = params.pattern
            if (params.showCardBalance) {
                cardBalanceTextView.text = "${params.balance} ${params.currency}"
            }
            // Runs after the balance branch, so a hidden balance replaces the amount even when
            // showCardBalance is true; with both false the text stays empty from the reset.
            if (params.isBalanceHidden) {
                cardBalanceTextView.text = resUtil.getString(R.string.card_balance_hidden)
            }

            if (params.isMain) mainCardIcon.visible()
            // A blocked card overrides earlier settings: the title becomes the blockMessage string
            // in red, the background turns inactive and elevation drops to 0.
            if (params.isBlocked) {
                blockedLayer.visible()
                blockIcon.setImageResource(params.cardBlockIcon)
                rootContainer.setBackgroundColor(
                    resUtil.getColor(root.resources, R.color.inactive_card_bg)
                )
                cardView.cardElevation = 0f
                cardTitleTextView.text = resUtil.getString(params.blockMessage)
                cardTitleTextView.setTextColor(
                    resUtil.getColor(
                        root.resources,
                        R.color.red_new
                    )
                )
            }
            if (params.isLoading) loaderContainer.visible()

            // Replaces any earlier listener on root, so only the latest params reach onClick.
            root.setOnSingleClickListener { onClick(params) }
        }
    }
}
