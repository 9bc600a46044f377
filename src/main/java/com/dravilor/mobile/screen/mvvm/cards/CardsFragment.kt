/*
 * Hosts the card tabs. It reads a card id and three show flags from the launching activity's
 * intent, asks the shared cardsMainViewModel for the tab list, and feeds that list into a
 * ViewPager2 adapter linked to a TabLayout. Each tab gets a custom title view, which is bold with
 * the primary text color when selected and regular grey otherwise. Events from the view model's
 * queue are collected for the view's lifecycle and can switch the selected tab.
 */
package com.dravilor.mobile.screen.mvvm.cards

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravilor.app.databinding.FragmentCardsBinding
import com.dravilor.app.databinding.TabCustomViewBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.mvvm.cards.allCards.event.CardsEvent
import com.dravilor.mobile.screen.mvvm.cards.base.CardsBaseFragment
import com.dravilor.mobile.screen.mvvm.cards.pageradapter.CardsPagerAdapter
import com.dravilor.mobile.util.ResUtil
import javax.inject.Inject

class CardsFragment : CardsBaseFragment(R.layout.fragment_cards) {

    /**
     * Set by the injector in onCreate and used for tab title colors, so it must be initialised
     * before initView runs.
     */
    @Inject
    lateinit var resUtil: ResUtil

    private val binding by viewBinding(FragmentCardsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before any view exists, so resUtil is ready when
        // the tab views are styled.
        Injector.getAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collector is registered before initView calls getTabByCardId. It is tied to
        // viewLifecycleOwner, so collection follows the view's lifecycle rather than the
        // fragment's.
        initObservers()
        initView()
    }

    private fun initObservers() {
        cardsMainViewModel.eventsQueue.collectWithLifecycle(viewLifecycleOwner, ::onEvent)
    }

    private fun initView() {
        // cardId is null when there is no activity or intent, and -1 when the extra is missing.
        val cardId = activity?.intent?.getLongExtra("card", -1L)
        val showLocalCards = activity?.intent?.getBooleanExtra("show_local_cards", false).orFalse()
        val showVisaCards = activity?.intent?.getBooleanExtra("show_visa_cards", false).orFalse()
        val showWallets = activity?.intent?.getBooleanExtra("show_wallets", false).orFalse()
        cardsMainViewModel.apply {
            // orZero turns a null id into 0 here, while getCardTabsList on the next line receives
            // the raw nullable value.
            getTabByCardId(cardId.orZero(), showLocalCards, showVisaCards, showWallets)
        }
        val cardTabsList = cardsMainViewModel.getCardTabsList(cardId)
        binding.viewPager2.adapter = CardsPagerAdapter(
            childFragmentManager,
            lifecycle,
            cardTabsList
        )

        // The mediator styles titles by position only and treats tab 0 as selected when the tabs
        // are created; the listener below restyles titles on later selection changes.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            val tabBinding = TabCustomViewBinding.inflate(layoutInflater)
            val title = tabBinding.title
            // position indexes cardTabsList, the same list given to the adapter, so tab count and
            // titles stay in step.
            title.text = getString(cardTabsList[position].title)
            if (position == 0) {
                title.typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
                title.setTextColor(resUtil.getColor(resources, R.color.textColorBlackWhite))
            } else {
                title.typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
                title.setTextColor(resUtil.getColor(resources, R.color.textColorBlack66Grey))
            }
            tab.customView = tabBinding.root
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Rebinds the existing custom view instead of inflating a new one, so only the
                // title styling changes; the null-safe calls skip tabs that have no custom view.
                val title = tab?.customView?.let { TabCustomViewBinding.bind(it).title }
                title?.typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
                title?.setTextColor(resUtil.getColor(resources, R.color.textColorBlackWhite))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val title = tab?.customView?.let { TabCustomViewBinding.bind(it).title }
                title?.typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
                title?.setTextColor(resUtil.getColor(resources, R.color.textColorBlack66Grey))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // this method is to define onTabReselected but we don't want to do anything here
            }

        })
    }

    fun onEvent(event: Event) {
        // Only NavigateToTabEvent is handled; any other Event reaching this when statement is
        // ignored.
        when (event) {
            is CardsEvent.NavigateToTabEvent -> {
                // Selecting the tab also fires onTabSelected and onTabUnselected, which restyle
                // the new and previous titles, and the mediator moves the pager to match.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(event.tab.position))
            }
        }
    }

}
