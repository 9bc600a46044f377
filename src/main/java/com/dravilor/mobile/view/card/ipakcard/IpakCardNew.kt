/*
 * Renders one payment card from an IpakCardParams into an inflated card layout and reports taps
 * through a single callback. showCard first resets the views through setDefaultState. It then
 * fills the background and bank logo, either from image files already cached under the app's
 * external Downloads directory or from built-in drawables for wallet and Atto cards. After that it
 * sets the texts, icons, balance and block overlay. setNfcItem wraps showCard with a callback that
 * ignores which element was tapped, and it can add its own block message.
 */
package com.dravilor.mobile.view.card.ipakcard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dravilor.app.databinding.IpakCardViewBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.invisible
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.card.cards.uzcards.model.BankCardLogoItem
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.FileUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.image.GlideImageUtil

import java.io.File

import javax.inject.Inject

class IpakCardNew @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    private var _binding: IpakCardViewBinding? = null
    /**
     * Non-null accessor. It is valid from the end of init onward, because the layout is inflated
     * there and _binding is never cleared.
     */
    private val binding: IpakCardViewBinding get() = _binding!!

    init {
        // Injection runs first so the helpers are set before any later call uses them. The
        // lateinit fields below have no initialisers that could overwrite them.
        Injector.appComponent.inject(this)
        _binding = IpakCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var imageUtil: GlideImageUtil

    @Inject
    lateinit var fileUtil: FileUtil

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    @Inject
    lateinit var textUtil: TextUtil

    /**
     * The callback's second argument is the requested main-star state and the third is true for a
     * Visa alias tap. Both are null for a tap on the card body.
     */
    fun showCard(
        item: IpakCardParams,
        cardClickCallback: (IpakCardParams, Boolean?, Boolean?) -> Unit = { _, _, _ -> }
    ) {


        // The view may be shown again with another item, so every flag-driven view is cleared
        // first. The blocks below only switch views on.
        setDefaultState()
        // The background runs before the bank logo. For wallet and Atto cards, both methods set
        // the same bank logo drawable.
        showCardBackground(item.isWallet, item.isAtto, item.cardBackgroundLink)
        showBankLogo(item.isWallet, item.isAtto, item.cardBankLogoLink)

        binding.cardName.text = item.title
        binding.cardNumber.text = item.pan
        // When the pan is empty, the number is removed from the layout rather than left invisible
        // as setDefaultState leaves it.
        binding.cardNumber.visibility = if (item.pan.isNotEmpty()) View.VISIBLE else View.GONE
        binding.cardExpire.text = item.expire

        // With no logo resource, both logo views stay cleared, apart from a wallet or Atto
        // background that set cardLogoWithBackground.
        item.cardLogoRes?.let {
            if (item.showCardLogoWithBackground) {
                binding.cardLogoWithBackground.setBackgroundResource(R.drawable.corner_15_black)
                binding.cardLogoWithBackground.setImageResource(it)
                binding.cardLogoWithBackground.visible()
                binding.cardLogo.gone()
            } else {
                binding.cardLogo.setImageResource(it)
                binding.cardLogo.visible()
            }
        }

        // Hiding wins over showCardBalance. A hidden card shows a placeholder string and no
        // currency.
        if (item.isHidden) {
            binding.cardBalance.text =
                resUtil.getString(R.string.card_balance_hidden)
            binding.currencyText.text = ""
        } else if (item.showCardBalance) {
            binding.cardBalance.text = item.balance
            binding.currencyText.text = item.currency
        } else {
            binding.cardBalance.text = ""
            binding.currencyText.text = ""
            binding.lockImage.setImageResource(0)
        }

        // The star sends the opposite of the current state. For example, a main card sends false
        // and any other card sends true.
        if (item.isMain) {
            binding.mainCardIcon.setImageResource(R.drawable.svg_filled_yellow_star)
            binding.mainCardIcon.setOnSingleClickListener {
                cardClickCallback(item, false, null)
            }
        } else {
            binding.mainCardIcon.setImageResource(R.drawable.svg_empty_star)
            binding.mainCardIcon.setOnSingleClickListener {
                cardClickCallback(item, true, null)
            }
        }

        // The listener is attached above even when the star is not made visible here.
        if (item.showNfcIcon) binding.nfcIcon.visible()
        if (item.showMainIcon) binding.mainCardIcon.visible()
        if (item.isLoading) binding.loaderView.visible()

        if (item.showVisaAliasIcon) {
            binding.visaAliasIcon.visible()

            binding.visaAliasIcon.setOnSingleClickListener {
                cardClickCallback(item, null, true)
            }
        }

        // blockMessage is used as a string resource id, not as text.
        if (item.isBlocked) {
            binding.lockContainer.visible()
            binding.lockImage.visible()
            binding.errorText.visible()
            binding.lockImage.setImageResource(item.cardBlockIcon)
            binding.errorText.text = resUtil.getString(item.blockMessage)
        }


        binding.root.setOnSingleClickListener {
            cardClickCallback(item, null, null)
        }

    }

    /**
     * A non-empty URL takes precedence over the wallet and Atto flags, and wallet is checked
     * before Atto. If no cached file matches the URL's file name, nothing is set and the default
     * background from setDefaultState remains.
     */
    private fun showCardBackground(
        isWallet: Boolean,
        isAtto: Boolean,
        cardBackgroundUrl: String
    ) {
        if (cardBackgroundUrl.isNotEmpty()) {

            val cacheDir = File(
                binding.root.context.getExternalFilesDir(
                    (Environment.DIRECTORY_DOWNLOADS)
                )!!.absolutePath + "/cardimages",
                fileUtil.getFileNameFromUrl(cardBackgroundUrl)
            )

            if (cacheDir.exists()) {
                Log.d("EEE", "loadLogoImages: ${cacheDir.absolutePath}")
                // decodeFile returns null for a file it cannot decode, which leaves the image view
                // empty.
                val bitmap: Bitmap? = BitmapFactory.decodeFile(cacheDir.absolutePath)
                binding.cardImageBackground.setImageBitmap(bitmap)
            }
        } else if (isWallet) {
            binding.bankLogo.setImageResource(R.drawable.ic_ipak_yuli_bank_white)
            binding.cardImageBackground.setImageResource(R.drawable.png_wallet)
            binding.cardLogoWithBackground.setImageResource(R.drawable.svg_wallet)
            binding.cardLogoWithBackground.visible()


        } else if (isAtto) {
            binding.bankLogo.setImageResource(R.drawable.svg_logo_atto_name)
            binding.cardImageBackground.setImageResource(R.drawable.png_atto_background)
            binding.cardLogoWithBackground.setImageResource(R.drawable.svg_logo_atto)
            binding.cardLogoWithBackground.visible()
            binding.cardLogo.gone()
        }
    }

    /**
     * Follows the same precedence and cache lookup as showCardBackground, but under the banklogos
     * folder.
     */
    private fun showBankLogo(isWallet: Boolean, isAtto: Boolean, bankLogoUrl: String) {
        if (bankLogoUrl.isNotEmpty()) {
            val cacheDir = File(
                binding.root.context.getExternalFilesDir(
                    (Environment.DIRECTORY_DOWNLOADS)
                )!!.absolutePath + "/banklogos",
                fileUtil.getFileNameFromUrl(bankLogoUrl)
            )

            if (cacheDir.exists()) {
                val bitmap: Bitmap? = BitmapFactory.decodeFile(cacheDir.absolutePath)
                binding.bankLogo.setImageBitmap(bitmap)
            }

        } else if (isWallet) {
            binding.bankLogo.setImageResource(R.drawable.ic_ipak_yuli_bank_white)

        } else if (isAtto) {
            binding.bankLogo.setImageResource(R.drawable.svg_logo_atto_name)
            binding.cardLogo.gone()
        }
    }

    fun setNfcItem(item: IpakCardParams, callBack: (IpakCardParams) -> Unit, blockedMessage: String) {
        setDefaultState()
        // Every tap target, whether card body, star or alias icon, ends in callBack(item) because
        // the three arguments are dropped.
        showCard(item) { _, _, _ -> callBack(item) }
        // This runs after showCard, so a non-empty message replaces any text and icon set by
        // item.isBlocked.
        if (blockedMessage.isNotEmpty()) {
            binding.lockContainer.visible()
            binding.lockImage.visible()
            binding.errorText.visible()
            binding.lockImage.setImageResource(R.drawable.svg_card_lock)
            binding.errorText.text = blockedMessage
        }
    }

    /**
     * Resets the images, texts and toggled views to their empty or hidden state.
     */
    private fun setDefaultState() {
        binding.bankLogo.setImageDrawable(null)
        binding.cardLogo.setImageDrawable(null)
        binding.cardLogoWithBackground.setImageDrawable(null)
        binding.cardLogoWithBackground.setBackgroundResource(0)
        binding.cardImageBackground.setImageResource(R.drawable.svg_default_card_background)
        binding.cardBalance.text = ""
        binding.cardName.text = ""
        binding.cardExpire.text = ""
        // This is invisible rather than gone, and showCard then picks visible or gone from the
        // pan.
        binding.cardNumber.invisible()
        binding.mainCardIcon.gone()
        binding.nfcIcon.gone()
        binding.loaderView.gone()
        binding.lockContainer.gone()
        binding.visaAliasIcon.gone()
    }

    /**
     * Same cache lookup as the show methods, driven by a BankCardLogoItem. Any exception while
     * building the path or decoding is swallowed, so the previous image stays.
     */
    private fun loadLogoImages(bankCardLogoItem: BankCardLogoItem) {
        if (!bankCardLogoItem.bankLogo.isNullOrEmpty()) {
            try {
                val cacheDir = File(
                    context.getExternalFilesDir(
                        (Environment.DIRECTORY_DOWNLOADS)
                    )?.absolutePath + "/banklogos",
                    fileUtil.getFileNameFromUrl(
                        bankCardLogoItem.bankLogo ?: ""
                    )
                )

                if (cacheDir.exists()) {
                    val bitmap: Bitmap? = BitmapFactory.decodeFile(cacheDir.absolutePath)
                    binding.bankLogo.setImageBitmap(bitmap)
                }
            } catch (e: Exception) {
            }
        }

        if (!bankCardLogoItem.cardImage.isNullOrEmpty()) {
            try {
                val cacheDir = File(
                    context.getExternalFilesDir(
                        (Environment.DIRECTORY_DOWNLOADS)
                    )?.absolutePath + "/cardimages",
                    fileUtil.getFileNameFromUrl(
                        bankCardLogoItem.cardImage ?: ""
                    )
                )

                if (cacheDir.exists()) {
                    val bitmap: Bitmap? = BitmapFactory.decodeFile(cacheDir.absolutePath)
                    binding.cardImageBackground.setImageBitmap(bitmap)
                }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Maps a card type string to its logo drawable. Unknown or null types give null. For example,
     * "humo" with virtual == true gives the virtual Humo logo, and with null or false gives the
     * plain one. All five UnionPay types share one logo.
     */
    private fun getCardLogo(type: String?, virtual: Boolean? = null): Int? {
        return when (type) {
            "humo" -> if (virtual == true) R.drawable.svg_humo_virtual else R.drawable.svg_logo_humo
            "uzcard" -> R.drawable.svg_logo_uzcard_white_bg
            "mcardvirtual" -> R.drawable.svg_logo_mastercard_virtual_for_big
            "visastart" -> R.drawable.svg_logo_visa_start
            "visaelecton" -> R.drawable.svg_logo_visa_electron
            "visavirtual" -> R.drawable.svg_logo_visa_virtual
            "visaexchange" -> R.drawable.svg_logo_visa
            "visaplatinumlight" -> R.drawable.svg_logo_visa_platinum_light
            "visaplatinumblack" -> R.drawable.svg_logo_visa_platinum_black
            "visainfinite" -> R.drawable.svg_logo_visa_infinite
            "upclassic", "updualclassic", "updualplatinum", "upexchange", "upgold" -> R.drawable.svg_logo_union_pay
            else -> {
                null
            }
        }
    }

}
