/*
 * Base fragment for the card list screens. One RecyclerView shows either full cards or mini cards,
 * chosen by CardDisplayMode, and each adapter has its own ItemTouchHelper for dragging.
 * setUpCardsRecyclerView wires the listeners and picks the adapter. showCardList and
 * showMiniCardsList fill the matching adapter, switch between the list and the order-card
 * container, and then reattach the touch helper. Every view method goes through bindingBase, so
 * _bindingBase must be assigned before any of them runs.
 */
package com.dravilor.mobile.screen.mvvm.cards.base

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.FragmentUzcardBinding
import com.dravilor.core.ktx.forceHideKeyboard
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.cards.CardsNewActivity
import com.dravilor.mobile.screen.mvvm.cards.adapter.UserCardState
import com.dravilor.mobile.screen.mvvm.cards.adapter.ipakcard.IpakCardsAdapter
import com.dravilor.mobile.screen.mvvm.cards.adapter.minicard.IpakMiniCardsAdapter
import com.dravilor.mobile.screen.mvvm.cards.dialog.model.CardDisplayMode
import com.dravilor.mobile.screen.mvvm.cards.helper.CardClickListener
import com.dravilor.mobile.screen.mvvm.cards.helper.CardDragListener
import com.dravilor.mobile.screen.mvvm.cards.helper.MiniCardDragListener
import com.dravilor.mobile.screen.mvvm.cards.helper.UserCardDragListener
import com.dravilor.mobile.screen.other.itemTouchHelpers.helper.SimpleItemTouchHelperCallback
import com.dravilor.mobile.util.FileUtil
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.mobile.util.image.GlideImageUtil
import com.dravilor.mobile.view.card.ipakcard.IpakCardParams
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.dravilor.mobile.view.dialog.IpakDialog2
import javax.inject.Inject

/**
 * Базовый фрагмент экранов со списком карт
 */
abstract class CardsBaseFragment(resLayoutId: Int) : BaseFragment(resLayoutId) {

    @Inject
    lateinit var filesUtil: FileUtil

    @Inject
    lateinit var imageUtil: GlideImageUtil

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity. The
     * factory lambda runs lazily on first access, which needs viewModelFactory to be injected
     * first.
     */
    val cardsMainViewModel: CardsMainViewModel by activityViewModels { viewModelFactory }

    private val adapter = IpakCardsAdapter()
    /**
     * Each helper is built once with the fragment and is bound to one adapter through its
     * callback. attachTouchHelper decides which one is active.
     */
    val itemTouchHelper1 = ItemTouchHelper(SimpleItemTouchHelperCallback(adapter))
    private val miniCardsAdapter = IpakMiniCardsAdapter()
    val itemTouchHelper2 = ItemTouchHelper(SimpleItemTouchHelperCallback(miniCardsAdapter))

    /**
     * Nullable backing field. bindingBase throws NullPointerException while it is null.
     */
    var _bindingBase: FragmentUzcardBinding? = null
    val bindingBase: FragmentUzcardBinding
        get() = _bindingBase!!

    private var smsPhoneNumberNotMatchDialog: IpakDialog2? = null
    private var sourceCardId: String? = null
    private var attoCardId: String? = null
    private var attoPan: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run here, before cardsMainViewModel is first read, because the view
        // model's factory comes from the injected fields.
        Injector.appComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        activity?.forceHideKeyboard()
    }

    /**
     * Both adapters share the same click listener, but each gets its own drag listener. Only the
     * adapter is attached here; the touch helper is attached later, when a list is shown.
     */
    fun setUpCardsRecyclerView(
        cardClickListener: CardClickListener,
        cardDragListener: CardDragListener,
        miniCardsDragListener: MiniCardDragListener,
        displayMode: CardDisplayMode
    ) {
        bindingBase.cardsRecyclerView.setHasFixedSize(true)
        adapter.setCardClickListener(cardClickListener)
        adapter.setUserCardDragListener(cardDragListener)
        miniCardsAdapter.setCardClickListener(cardClickListener)
        miniCardsAdapter.setUserCardDragListener(miniCardsDragListener)

        bindingBase.cardsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list is at its bottom, so the fade
                // gradient is hidden there and shown again after scrolling up.
                if (!bindingBase.cardsRecyclerView.canScrollVertically(1)) bindingBase.bottomGradientView.gone()
                else bindingBase.bottomGradientView.visible()
            }
        })
        attachAdapter(displayMode)
    }

    /**
     * The default of -1 means no scroll. Any index of 0 or more, including 0, scrolls smoothly to
     * that item.
     */
    fun showCardList(list: List<UserCardState<IpakCardParams>>, scrollToPosition: Int = INVALID_SCROLL_POSITION) {
        if (list.isEmpty()) {
            bindingBase.cardsRecyclerView.gone()
            bindingBase.bottomGradientView.gone()
            bindingBase.orderCardContainer.visible()
        } else {
            bindingBase.cardsRecyclerView.visible()
            bindingBase.bottomGradientView.visible()
            bindingBase.orderCardContainer.gone()
            adapter.updateList(list)
            if (scrollToPosition > INVALID_SCROLL_POSITION) bindingBase.cardsRecyclerView.smoothScrollToPosition(
                scrollToPosition
            )
            // The helper follows the view model's current mode, not the kind of list just shown.
            attachTouchHelper(cardsMainViewModel.cardsDisplayMode)
        }
    }

    /**
     * The default here is 0 and the test is strictly greater than 0. So 3 scrolls to the fourth
     * item, while 0 never scrolls.
     */
    fun showMiniCardsList(
        list: List<UserCardState<IpakMiniCardParams>>,
        scrollToPosition: Int = DEFAULT_SCROLL_POSITION
    ) {
        if (list.isEmpty()) {
            bindingBase.cardsRecyclerView.gone()
            bindingBase.bottomGradientView.gone()
            bindingBase.orderCardContainer.visible()
        } else {
            bindingBase.cardsRecyclerView.visible()
            bindingBase.bottomGradientView.visible()
            bindingBase.orderCardContainer.gone()
            miniCardsAdapter.updateList(list)
            if (scrollToPosition > DEFAULT_SCROLL_POSITION) bindingBase.cardsRecyclerView.smoothScrollToPosition(
                scrollToPosition
            )
            attachTouchHelper(cardsMainViewModel.cardsDisplayMode)
        }
    }

    fun attachAdapter(displayMode: CardDisplayMode) {
        when (displayMode) {
            CardDisplayMode.EXTENDED -> bindingBase.cardsRecyclerView.setAdapter(adapter)
            CardDisplayMode.MINIMIZED -> bindingBase.cardsRecyclerView.setAdapter(miniCardsAdapter)
        }
    }

    /**
     * Attaching one helper detaches the other with null, so at most one helper handles drags on
     * the shared RecyclerView. Calling this again with the same mode leaves the same helper
     * attached.
     */
    fun attachTouchHelper(displayMode: CardDisplayMode) {
        when (displayMode) {
            CardDisplayMode.EXTENDED -> {
                itemTouchHelper1.attachToRecyclerView(bindingBase.cardsRecyclerView)
                itemTouchHelper2.attachToRecyclerView(null)
            }
            CardDisplayMode.MINIMIZED -> {
                itemTouchHelper2.attachToRecyclerView(bindingBase.cardsRecyclerView)
                itemTouchHelper1.attachToRecyclerView(null)
            }
        }
    }

    /**
     * Safe cast: if the host is not a CardsNewActivity, the call does nothing.
     */
    fun showLoader(show: Boolean, loadingText: String? = null) {
        (activity as? CardsNewActivity)?.showLoader(show, loadingText)
    }

    /**
     * Errors are handled only when the host is an MvvmActivity; otherwise they are dropped
     * silently.
     */
    fun handleError(throwable: Throwable) {
        (activity as? MvvmActivity)?.handleError(throwable)
    }

    companion object {
        const val BANK_LOGOS_PATH = "/banklogos"
        const val CARD_IMAGES_PATH = "/cardimages"

        const val DEFAULT_SCROLL_POSITION = 0
        const val INVALID_SCROLL_POSITION = -1
    }
}
