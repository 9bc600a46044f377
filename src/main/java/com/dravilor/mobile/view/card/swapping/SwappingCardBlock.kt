/*
 * Displays two card pickers, a top block and a bottom block, with a swap button between them. One
 * block holds the source role and the other holds the destination role. On creation the view reads
 * the screen_type attribute, inflates its binding and copies the inflated layout into
 * constraintSet. It then wires the click handlers and loads the main card on an IO coroutine to
 * fill the source block. A swap, from the button or from setExchangeType, rewires the constraints
 * so the blocks trade vertical places, flips sourceData and destinationData, and animates the
 * change. Halfway through the animation it updates the headers and notifies the listener. The two
 * role fields decide which block the setters and getters read or write.
 */
package com.dravilor.mobile.view.card.swapping

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateOvershootInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.dravilor.app.databinding.SwappingCardsItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToMiniCardParams
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SwappingCardBlock(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var cardsHelper: CardsHelperApi

    @Inject
    lateinit var cardsLocalDataSource: UserCardsLocalDataSource


    /**
     * Screen type value that turns on the transfer headers in updateUI. It is also the fallback
     * passed to getInt.
     */
    private var SCREEN_TRANSFER_ME = 0

    // "11" = sell (source on top), "10" = purchase (source at the bottom)
    private var mExchangeType = "11"
    /**
     * When this is null, block taps do nothing and swaps notify no one.
     */
    private var mCardBlockClickListener: SwappableCardBockListener? = null;

    /**
     * Length in milliseconds of the swap transition and of the swap button's click interval. Half
     * of it, 150 ms, is the header delay.
     */
    private val ANIMATION_DURATION = 300


    /**
     * Cloned from the inflated root in init and edited by the changeExchangeType methods. Because
     * the clone carries the whole layout, applyTo in animateCardBlocks changes only the
     * connections those methods set.
     */
    private val constraintSet = ConstraintSet()

    /**
     * These two fields hold the source and destination roles. They start as top and bottom to
     * match the default "11". The changeExchangeType methods always set them as an opposite pair.
     */
    private var sourceData = CardBlockType.CARD_BLOCK_TOP
    private var destinationData = CardBlockType.CARD_BLOCK_BOTTOM

    /**
     * On the exchange screen the pickers get narrower card lists and exchange-specific titles and
     * headers. Null or any other value takes the general branch.
     */
    private val SCREEN_EXCHANGE = 1

    /**
     * Stays null when the attribute is absent. Null is treated as non-exchange everywhere, but the
     * transfer headers in updateUI need an explicit 0.
     */
    private var mScreenType: Int? = null

    private var _binding: SwappingCardsItemBinding? = null
    /**
     * Throws if read before the inflate in init has run.
     */
    private val binding get() = _binding!!

    init {
        // Injection must come first because updateUI and setMainCardToTop use the injected
        // helpers.
        Injector.appComponent.inject(this)
        context.obtainStyledAttributes(
            attributeSet,
            com.dravilor.app.R.styleable.SwappingCardBlock,
            0,
            0
        )
            .apply {
                // recycle sits in finally, so the TypedArray is returned even if reading the
                // attribute throws.
                try {
                    if (hasValue(com.dravilor.app.R.styleable.SwappingCardBlock_screen_type)) {
                        mScreenType = getInt(com.dravilor.app.R.styleable.SwappingCardBlock_screen_type, SCREEN_TRANSFER_ME)
                    }
                } finally {
                    recycle()
                }
            }

        _binding = SwappingCardsItemBinding.inflate(LayoutInflater.from(context), this, true)
        // Runs after inflate so the set captures the real child constraints.
        constraintSet.clone(binding.root as ConstraintLayout)

        updateUI()
        // The main card arrives asynchronously, so the source block can fill in after the view is
        // shown.
        setMainCardToTop()
    }

    private fun setMainCardToTop(): Unit {

        // A new scope is made on each call and cancelled at the end of its single coroutine.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val mainCard = cardsLocalDataSource.getMainCard()

            // Only a VALID main card is shown. Otherwise the source block keeps whatever it holds.
            if (mainCard != null && mainCard.state == UserCardStatus.VALID) {

                // Switches to Main because setSource changes views.
                withContext(Dispatchers.Main) {
                    setSource(
                        mainCard.mapToMiniCardParams(
                            cardsHelper,
                            textUtil
                        )
                    )
                }

            }

            scope.cancel()

        }
    }

    fun setExchangeType(type: String): Unit {

        mExchangeType = type

        // Any string other than "10" takes the sell branch but is still stored as given. If the
        // stored value is neither "11" nor "10", the swap button matches neither branch and does
        // nothing.
        if (type == "10") {
            changeExchangeTypeToPurchase()
            animateCardBlocks()
            // clickedByHuman is false, so the listener can tell this programmatic change from a
            // tap.
            changeInnerHeadersWithDelay(
                resUtil.getString(R.string.buy_to),
                resUtil.getString(R.string.sell_from),
                clickedByHuman = false
            )

            // Both branches set the same currencies: UZS on the top block and USD on the bottom
            // block, whichever position each block is in.
            binding.cardBlockTop.setCardCurrency(resUtil.getString(R.string.uzs))
            binding.cardBlockBottom.setCardCurrency(resUtil.getString(R.string.usd))

        } else {
            changeExchangeTypeToSell()
            animateCardBlocks()
            changeInnerHeadersWithDelay(
                resUtil.getString(R.string.buy_from),
                resUtil.getString(R.string.buy_to),
                clickedByHuman = false
            )

            binding.cardBlockTop.setCardCurrency(resUtil.getString(R.string.uzs))
            binding.cardBlockBottom.setCardCurrency(resUtil.getString(R.string.usd))
        }
    }

    /**
     * Writes to whichever block holds the source role, and a null argument is ignored. For
     * example, after switching to "10", sourceData is BOTTOM, so the bottom block is filled.
     */
    fun setSource(sourceData: IpakMiniCardParams?) {
        if (sourceData == null) return

        when (this.sourceData) {
            CardBlockType.CARD_BLOCK_TOP -> {
                binding.cardBlockTop.setSource(sourceData)
            }

            CardBlockType.CARD_BLOCK_BOTTOM -> {
                binding.cardBlockBottom.setSource(sourceData)
            }
        }
    }

    /**
     * Same routing by role, writing through the chosen block's setSource.
     */
    fun setDestination(destinationData: IpakMiniCardParams?) {
        if (destinationData == null) return

        when (this.destinationData) {
            CardBlockType.CARD_BLOCK_TOP -> {
                binding.cardBlockTop.setSource(destinationData)
            }

            CardBlockType.CARD_BLOCK_BOTTOM -> {
                binding.cardBlockBottom.setSource(destinationData)
            }
        }
    }

    private fun updateUI(): Unit {

        // The transfer headers appear only when screen_type is exactly 0.
        if (mScreenType != null && mScreenType == SCREEN_TRANSFER_ME) {
            binding.cardBlockTop.changeInnerHeader(
                resUtil.getString(R.string.zk_write_from).replace(":", "")
            )

            binding.cardBlockBottom.changeInnerHeader(
                resUtil.getString(R.string.buy_to)
            )
        }

        // Asks the listener to open a picker. The callback writes straight to the top block,
        // whatever role that block holds.
        binding.cardBlockTop.setCardBlockClickListener {
            if (mCardBlockClickListener != null) {

                val allowedCardTypes = getCardTypesListForTopCardBlock()
                val callback: ((IpakMiniCardParams) -> Unit) = {
                    binding.cardBlockTop.setSource(it)
                }
                var title = if (mScreenType == null || mScreenType != SCREEN_EXCHANGE) {
                    resUtil.getString(R.string.available_cards)
                } else {
                    resUtil.getString(R.string.sum_cards)
                }
                // Passes the other block's card id so the same card cannot be picked for both
                // sides. orDefault covers a block with no card.
                val filterCardIds = listOf(
                    binding.cardBlockBottom.currentSource?.id.orDefault()
                )

                // The last argument is true when the top block currently holds the destination
                // role.
                mCardBlockClickListener!!.onCardBlockClicked(
                    allowedCardTypes,
                    callback,
                    title,
                    filterCardIds,
                    sourceData == CardBlockType.CARD_BLOCK_BOTTOM
                )
            }
        }

        binding.cardBlockBottom.setCardBlockClickListener {
            if (mCardBlockClickListener != null) {
                val allowedCardTypes = getCardTypesListForBottomCardBlock()
                val callback: ((IpakMiniCardParams) -> Unit) = {
                    binding.cardBlockBottom.setSource(it)
                }
                var title = if (mScreenType == null || mScreenType != SCREEN_EXCHANGE) {
                    resUtil.getString(R.string.available_cards)
                } else {
                    resUtil.getString(R.string.international_cards)
                }
                val filterCardIds = listOf(
                    binding.cardBlockTop.currentSource?.id.orDefault()
                )

                // The last argument is true when the bottom block currently holds the destination
                // role.
                mCardBlockClickListener!!.onCardBlockClicked(
                    allowedCardTypes,
                    callback,
                    title,
                    filterCardIds,
                    destinationData == CardBlockType.CARD_BLOCK_BOTTOM
                )
            }
        }

        // Passes ANIMATION_DURATION as the click interval. Each tap toggles between "11" and "10",
        // moves the constraints, animates, and then relabels the headers, with clickedByHuman left
        // at its default of true.
        binding.swapButton.setOnSingleClickListener(ANIMATION_DURATION) {
            if (mExchangeType == "11") {
                mExchangeType = "10"
                changeExchangeTypeToPurchase()
                animateCardBlocks()
                if (mScreenType == null || mScreenType != SCREEN_EXCHANGE) {
                    // After the switch to "10", cardBlockTop holds the destination role and moves
                    // to the lower place, so it takes the buy_to header.
                    changeInnerHeadersWithDelay(
                        resUtil.getString(R.string.buy_to),
                        resUtil.getString(R.string.zk_write_from).replace(":", "")
                    )
                } else {
                    changeInnerHeadersWithDelay(
                        resUtil.getString(R.string.buy_to),
                        resUtil.getString(R.string.sell_from)
                    )
                }
            } else if (mExchangeType == "10") {
                mExchangeType = "11"
                changeExchangeTypeToSell()
                animateCardBlocks()
                if (mScreenType == null || mScreenType != SCREEN_EXCHANGE) {
                    changeInnerHeadersWithDelay(
                        resUtil.getString(R.string.zk_write_from).replace(":", ""),
                        resUtil.getString(R.string.buy_to)
                    )
                } else {
                    changeInnerHeadersWithDelay(
                        resUtil.getString(R.string.buy_from),
                        resUtil.getString(R.string.buy_to)
                    )
                }
            }
        }
    }

    /**
     * On the exchange screen the bottom picker offers only VISA, MC and CUP. Elsewhere both
     * pickers offer all six vendors.
     */
    private fun getCardTypesListForBottomCardBlock(): List<UserCardVendor> {
        return if (mScreenType == null || mScreenType != SCREEN_EXCHANGE) {
            listOf(
                UserCardVendor.UZCARD,
                UserCardVendor.HUMO,
                UserCardVendor.VISA_SUM,
                UserCardVendor.VISA,
                UserCardVendor.MC,
                UserCardVendor.CUP
            )
        } else {
            listOf(
                UserCardVendor.VISA,
                UserCardVendor.MC,
                UserCardVendor.CUP
            )
        }
    }

    /**
     * On the exchange screen the top picker offers only UZCARD, HUMO and VISA_SUM.
     */
    private fun getCardTypesListForTopCardBlock(): List<UserCardVendor> {
        return if (mScreenType == null || mScreenType != SCREEN_EXCHANGE) {
            listOf(
                UserCardVendor.UZCARD,
                UserCardVendor.HUMO,
                UserCardVendor.VISA_SUM,
                UserCardVendor.VISA,
                UserCardVendor.MC,
                UserCardVendor.CUP
            )
        } else {
            listOf(
                UserCardVendor.UZCARD,
                UserCardVendor.HUMO,
                UserCardVendor.VISA_SUM,
            )
        }
    }

    private fun changeInnerHeadersWithDelay(
        headerTextTop: String,
        headerTextBottom: String,
        clickedByHuman: Boolean = true
    ) {
        // Runs at 150 ms, mid-transition, after the roles and mExchangeType have already changed.
        // The listener therefore receives the new type.
        Handler(Looper.getMainLooper()).postDelayed({
            checkOverdueCard()
            binding.cardBlockTop.changeInnerHeader(headerTextTop)
            binding.cardBlockBottom.changeInnerHeader(headerTextBottom)

            mCardBlockClickListener?.onSwapButtonClicked(mExchangeType, clickedByHuman)

        }, ANIMATION_DURATION.toLong() / 2)
    }

    /**
     * Runs after the roles flip, so it checks the block that has just become the source. If that
     * block's card is overdue, the block is reset to its default state.
     */
    private fun checkOverdueCard(): Unit {

        val sourceCard = getSourceData()

        if (sourceCard != null && sourceCard.isOverdue) {
            if (sourceData == CardBlockType.CARD_BLOCK_TOP) {
                binding.cardBlockTop.setDefaultState()
            } else {
                binding.cardBlockBottom.setDefaultState()
            }
        }
    }

    fun setCardBlockClickListener(listener: SwappableCardBockListener) {
        mCardBlockClickListener = listener
    }

    /**
     * Returns the card shown in the block that holds the source role, or null if that block is
     * empty.
     */
    fun getSourceData(): IpakMiniCardParams? {
        return when (sourceData) {
            CardBlockType.CARD_BLOCK_TOP -> {
                binding.cardBlockTop.currentSource
            }

            CardBlockType.CARD_BLOCK_BOTTOM -> {
                binding.cardBlockBottom.currentSource
            }
        }
    }

    fun getDestinationData(): IpakMiniCardParams? {
        return when (destinationData) {
            CardBlockType.CARD_BLOCK_TOP -> {
                binding.cardBlockTop.currentSource
            }

            CardBlockType.CARD_BLOCK_BOTTOM -> {
                binding.cardBlockBottom.currentSource
            }
        }
    }

    /**
     * For purchase, the bottom block is pinned to the parent's top, the top block sits below it,
     * and the swap button sits between them. The roles move to match.
     */
    private fun changeExchangeTypeToPurchase(): Unit {
        constraintSet.connect(
            binding.cardBlockBottom.id,
            ConstraintSet.TOP,
            binding.root.id,
            ConstraintSet.TOP
        );

        constraintSet.connect(
            binding.cardBlockTop.id,
            ConstraintSet.TOP,
            binding.cardBlockBottom.id,
            ConstraintSet.BOTTOM
        );

        constraintSet.connect(
            binding.swapButton.id,
            ConstraintSet.TOP,
            binding.cardBlockBottom.id,
            ConstraintSet.BOTTOM
        )

        constraintSet.connect(
            binding.swapButton.id,
            ConstraintSet.BOTTOM,
            binding.cardBlockTop.id,
            ConstraintSet.TOP
        )

        sourceData = CardBlockType.CARD_BLOCK_BOTTOM
        destinationData = CardBlockType.CARD_BLOCK_TOP
    }

    /**
     * For sell, the top block is pinned to the parent's top, the bottom block is below it, and the
     * button sits between them.
     */
    private fun changeExchangeTypeToSell(): Unit {
        constraintSet.connect(
            binding.cardBlockTop.id,
            ConstraintSet.TOP,
            binding.root.id,
            ConstraintSet.TOP
        );

        constraintSet.connect(
            binding.cardBlockBottom.id,
            ConstraintSet.TOP,
            binding.cardBlockTop.id,
            ConstraintSet.BOTTOM
        );

        constraintSet.connect(
            binding.swapButton.id,
            ConstraintSet.TOP,
            binding.cardBlockTop.id,
            ConstraintSet.BOTTOM
        )

        constraintSet.connect(
            binding.swapButton.id,
            ConstraintSet.BOTTOM,
            binding.cardBlockBottom.id,
            ConstraintSet.TOP
        )

        sourceData = CardBlockType.CARD_BLOCK_TOP
        destinationData = CardBlockType.CARD_BLOCK_BOTTOM
    }

    private fun animateCardBlocks() {
        val transition: Transition = ChangeBounds()
        transition.interpolator = AnticipateOvershootInterpolator(1.0f)
        transition.duration = ANIMATION_DURATION.toLong()
        // beginDelayedTransition must run before applyTo so the constraint change is animated
        // rather than applied at once.
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup, transition)
        constraintSet.applyTo(binding.root as ConstraintLayout)

        // After 100 ms, assigns the zoom_in animation to the swap button.
        Handler(Looper.getMainLooper()).postDelayed({
            val zoomInScale: Animation =
                AnimationUtils.loadAnimation(context, R.anim.zoom_in)
            binding.swapButton.animation = zoomInScale

        }, 100)
    }
}
