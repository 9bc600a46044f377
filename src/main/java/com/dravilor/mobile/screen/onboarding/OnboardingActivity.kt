/*
 * Hosts the onboarding pager. It injects its dependencies, then observes a shared view model. The
 * view model's page list rebuilds the ViewPager2 adapter, and its one-shot events finish the
 * screen, scroll the pager or open the profile screen. Each page selection is compared with the
 * previous index to report swipe direction to analytics. The close button reports a skip before
 * finishing.
 */
package com.dravilor.mobile.screen.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dravilor.app.databinding.ActivityOnboardingBinding
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.mvvm.myid.MyIdActivity
import com.dravilor.mobile.screen.onboarding.adapter.OnboardingStateAdapter
import com.dravilor.mobile.screen.onboarding.events.OnboardingScreenEvents
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.ViewModelFactory
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.onboarding.adapter.OnboardingScreen

class OnboardingActivity : BaseActivity() {

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding by lazy { ActivityOnboardingBinding.inflate(layoutInflater) }
    /**
     * The factory is read only when the view model is first accessed, so injection in onCreate
     * must run before initObservers touches viewModel.
     */
    private val viewModel by viewModels<OnboardingSharedViewModel> { viewModelFactory }
    /**
     * Index of the previously selected page, used only to tell swipe direction in the page change
     * callback.
     */
    private var lastFragmentIndex = 0
    /**
     * Kept so a rebuilt pager can drop the old callback instead of stacking duplicate analytics
     * listeners.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit fields; it must precede any use of viewModel, resUtil or the factory.
        Injector.appComponent.inject(this)
        setContentView(binding.root)

        initObservers()

        binding.closeButton.setOnClickListener {
            analyticsManager.trackEvent(AnalyticsManager.Event.WhatsNewClickSkip)
            finish()
        }
    }

    private fun initObservers() {
        viewModel.eventsQueue.collectWithLifecycle(this, ::handleEvent)

        lifecycleScope.launch {
            // Each emission of the page list replaces the adapter and re-registers the page
            // callback through setupViewPager.
            viewModel.pagesState.collect { setupViewPager(it) }
        }
    }

    private fun setupViewPager(pages: List<OnboardingScreen>) {
        binding.viewPager2.adapter = OnboardingStateAdapter(supportFragmentManager, lifecycle, pages)
        binding.pageIndicatorView.attachTo(binding.viewPager2)

        // Unregistering the previous callback first means each page change is tracked once,
        // however many times the list is emitted.
        pageChangeCallback?.let { binding.viewPager2.unregisterOnPageChangeCallback(it) }
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Moving from page 1 to 2 reports a right swipe; moving from 2 to 1, or
                // reselecting the same index, reports a left swipe.
                if (position > lastFragmentIndex) {
                    analyticsManager.trackEvent(AnalyticsManager.Event.WhatsNewSwipeRight)
                } else {
                    analyticsManager.trackEvent(AnalyticsManager.Event.WhatsNewsSwipeLeft)
                }
                lastFragmentIndex = position
            }
        }.also { pageChangeCallback = it })
    }

    private fun handleEvent(event: Event) {
        // Only the three onboarding events are acted on; any other Event passes through the when
        // without effect.
        when (event) {
            is OnboardingScreenEvents.FinishOnboarding -> finish()
            is OnboardingScreenEvents.ScrollToPage -> binding.viewPager2.setCurrentItem(event.page, true)
            is OnboardingScreenEvents.OpenProfileScreen -> {
                val myIdIntent = Intent(this, MyIdActivity::class.java)
                myIdIntent.setArguments()
                startActivity(myIdIntent)
            }
        }
    }
}
