/*
 * Wraps an IpakMiniCard under a header title that is set from XML attributes, and tracks which
 * card params it currently shows. Construction reads the attributes, inflates the layout and puts
 * the inner card in its empty selection state. When selectMainCard is set, it also loads the main
 * card on an IO coroutine and, if that card is valid, shows it on the main thread through
 * setSource. setSource and setClickListener both send inner-card clicks to the same stored
 * listener, passing either the block itself or null.
 */
package com.dravilor.mobile.view.card.ipakminicard

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dravilor.app.R
import com.dravilor.app.databinding.IpakMiniCardBlockLayoutBinding
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToMiniCardParams
import com.dravilor.mobile.util.TextUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IpakMiniCardBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @Inject
    lateinit var cardsHelper: CardsHelperApi

    @Inject
    lateinit var cardsLocalDataSource: UserCardsLocalDataSource

    @Inject
    lateinit var textUtil: TextUtil

    /**
     * Runs on the IO dispatcher; UI work inside it must switch to Dispatchers.Main, as initUI
     * does.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    private var mHeaderTitle: String? = null
    private var redStarEnabled: Boolean = false

    private var selectMainCardAtStart: Boolean = false

    private var listener: OnClickListener? = null

    private var _binding: IpakMiniCardBlockLayoutBinding? = null
    val binding get() = _binding!!

    init {
        Injector.appComponent.inject(this)

        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.IpakMiniCardBlock, 0, 0)
        // Indices within the IpakMiniCardBlock styleable: 0 red star, 1 header title, 2 select main card at start
        try {
            // Each hasValue check leaves the field at its default, null or false, when the
            // attribute is absent.
            if (typedArray.hasValue(R.styleable.IpakMiniCardBlock_headerText)) {
                mHeaderTitle = typedArray.getString(R.styleable.IpakMiniCardBlock_headerText)
            }
            if (typedArray.hasValue(R.styleable.IpakMiniCardBlock_cardBlockRedStartEnabled)) {
                redStarEnabled = typedArray.getBoolean(R.styleable.IpakMiniCardBlock_cardBlockRedStartEnabled, false)
            }

            if (typedArray.hasValue(R.styleable.IpakMiniCardBlock_selectMainCard)) {
                selectMainCardAtStart = typedArray.getBoolean(R.styleable.IpakMiniCardBlock_selectMainCard, false)
            }
        } catch (e: Exception) {
            println(e)
        } finally {
            // Placed in finally so the TypedArray is recycled even when reading throws.
            typedArray.recycle()
        }

        _binding = IpakMiniCardBlockLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        // initUI reads the parsed attribute fields and the binding, so it must run after both are
        // set.
        initUI()
    }

    private fun initUI() {

        binding.title.text = mHeaderTitle ?: ""
        binding.userCardView.cardBlockState()
        binding.userCardView.setCardElevationInDp(0f)
        if (selectMainCardAtStart)
            coroutineScope.launch {
                val card = cardsLocalDataSource.getMainCard()
                card?.let { cardEntity ->
                    if (cardEntity.state == UserCardStatus.VALID) {
                        withContext(Dispatchers.Main) {
                            setSource(cardEntity.mapToMiniCardParams(cardsHelper, textUtil))
                        }
                    }
                    // Cancels the scope whether or not the card was VALID, but only when
                    // getMainCard returned a card.
                    coroutineScope.cancel()
                }

            }
    }

    fun setSource(params: IpakMiniCardParams) {
        // The callback ignores the params and hands this block to the listener; listener is read
        // at click time, so one set later still receives clicks.
        binding.userCardView.showCard(params){  listener?.onClick(this) }
        // showCard's reset restores 5 dp elevation, so the flat look has to be applied again here.
        binding.userCardView.setCardElevationInDp(0f)
        // getSource returns this value, which stays null until the first setSource.
        currentSource = params
    }

    private var currentSource: IpakMiniCardParams? = null

    fun setClickListener(listener: OnClickListener) {
        this.listener = listener
        // Clicks routed through this handler pass null rather than the block.
        binding.userCardView.setOnSingleClickListener { listener.onClick(null) }
    }

    fun getSource(): IpakMiniCardParams? = currentSource

    /** The number line of the shown card, which the calculate screen sets from the chosen source. */
    var infoTitle: String
        get() = binding.userCardView.binding.cardPanTextView.text.toString()
        set(value) {
            // Changes only the shown text; currentSource keeps its own pan, and the next setSource
            // overwrites this text.
            binding.userCardView.binding.cardPanTextView.text = value
        }

}
