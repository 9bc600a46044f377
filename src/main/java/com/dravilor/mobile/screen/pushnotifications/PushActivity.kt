/*
 * Shows push notifications in two tabs, news at position 0 and personal notifications at position
 * 1, each backed by a PushFragment. onCreate inflates the layout, injects dependencies and, only
 * when notifications are disabled, asks the presenter to check the permission state.
 * configureTabs, showProgress and requestPostNotificationPermission are view callbacks the
 * presenter can invoke. configureTabs builds the pager and badge headers from the intent extras
 * and switches to the second tab for a personal push. showBadges relies on the custom tab views
 * that configureTabs installed.
 */
package com.dravilor.mobile.screen.pushnotifications

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravilor.app.databinding.ActivityPushBinding
import com.dravilor.app.databinding.TabCustomViewBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.pushnotifications.fragment.PushFragment
import com.dravilor.mobile.util.pageradapter.PagerAdapter2
import com.dravilor.permissions.api.PermissionManager
import com.aldavik.analytics.AnalyticsManager

import javax.inject.Inject

import moxy.presenter.InjectPresenter

class PushActivity : BaseActivity(), PushActivityView {

    /**
     * These strings are compared with the "push_type" extra and passed to PushFragment; mass maps
     * to tab 0 and personal to tab 1.
     */
    companion object {
        const val PUSH_TYPE_MASS = "mass"
        const val PUSH_TYPE_PERSONAL = "personal"
    }

    @Inject
    lateinit var permissionManager: PermissionManager

    @InjectPresenter
    lateinit var mPresenter: PushActivityPresenter

    /**
     * The binding is inflated on first access, in setContentView, and every later use shares that
     * one instance.
     */
    private val binding: ActivityPushBinding by lazy { ActivityPushBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Injection runs before the presenter call below, so permissionManager is set if that
        // check leads to requestPostNotificationPermission.
        Injector.appComponent.inject(this)

        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            mPresenter.checkPostNotificationPermissionState()
        }

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        binding.toolbar.setOnBackPressed { onBackPressed() }
    }

    /**
     * A null or unknown type does nothing. A known type rebinds that tab's custom view and toggles
     * notifImg, which works only after configureTabs has attached the tabs. Any exception is
     * swallowed.
     */
    fun showBadges(type: String?, show: Boolean) {
        try {
            if (type == PUSH_TYPE_PERSONAL) {
                val tabAt = binding.tabView.getTabAt(1)
                if (show) {
                    tabAt?.customView?.let { TabCustomViewBinding.bind(it) }?.notifImg?.visible()
                } else {
                    tabAt?.customView?.let { TabCustomViewBinding.bind(it) }?.notifImg?.gone()
                }
            } else if (type == PUSH_TYPE_MASS) {
                val tabAt = binding.tabView.getTabAt(0)
                if (show) {
                    tabAt?.customView?.let { TabCustomViewBinding.bind(it) }?.notifImg?.visible()
                } else {
                    tabAt?.customView?.let { TabCustomViewBinding.bind(it) }?.notifImg?.gone()
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun configureTabs(newMassCount: Int?, newPersonalCount: Int?) {
        // A missing boolean extra reads as false and missing string extras as null; all four
        // values go unchanged to both fragments.
        val isPressed = intent.getBooleanExtra("show_congratulations", false)
        val title = intent.getStringExtra("push_title")
        val message = intent.getStringExtra("push_body")
        val pushId = intent.getStringExtra("push_id")

        // The list order fixes the tab order and must match the mediator positions, showBadges and
        // the delayed selection below.
        val fragments = arrayListOf<Fragment>(
            PushFragment.newInstance(PUSH_TYPE_MASS, newMassCount, isPressed, message, title, pushId),
            PushFragment.newInstance(PUSH_TYPE_PERSONAL, newPersonalCount, isPressed, message, title, pushId)
        )

        binding.viewPager.adapter = PagerAdapter2(supportFragmentManager, lifecycle, fragments)
        // Each tab gets its own custom header. The badge shows only for a positive count:
        // newMassCount 3 shows it on tab 0, while 0 or null hides it.
        TabLayoutMediator(binding.tabView, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    val tabCustomViewBinding = TabCustomViewBinding.inflate(layoutInflater)
                    tabCustomViewBinding.title.text = getString(R.string.news)

                    if (newMassCount != null && newMassCount > 0) {
                        tabCustomViewBinding.notifImg.visible()
                    } else {
                        tabCustomViewBinding.notifImg.gone()
                    }

                    tab.customView = tabCustomViewBinding.root
                }

                1 -> {
                    val tabCustomViewBinding = TabCustomViewBinding.inflate(layoutInflater)
                    tabCustomViewBinding.title.text = getString(R.string.notifications)

                    if (newPersonalCount != null && newPersonalCount > 0) {
                        tabCustomViewBinding.notifImg.visible()
                    } else {
                        tabCustomViewBinding.notifImg.gone()
                    }

                    tab.customView = tabCustomViewBinding.root
                }
            }
        }.attach()
        binding.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The selected title is bolded on top of its current typeface, and one analytics
                // event is logged per position; unselecting resets the title to Typeface.DEFAULT.
                tab?.customView?.let { TabCustomViewBinding.bind(it) }?.title?.let { it.setTypeface(it.typeface, Typeface.BOLD) }
                if (tab?.position == 0) {
                    analyticsManager.trackEvent(AnalyticsManager.Event.ClickCommonNotifications)
                }
                if (tab?.position == 1) {
                    analyticsManager.trackEvent(AnalyticsManager.Event.ClickPrivateNotifications)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { TabCustomViewBinding.bind(it) }?.title?.setTypeface(Typeface.DEFAULT)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { TabCustomViewBinding.bind(it) }?.title?.let { it.setTypeface(it.typeface, Typeface.BOLD) }
            }
        })
        // Only a personal push switches tabs. The selection is posted to the main looper to run
        // 100 ms after this call, and other types leave the default tab.
        if (intent.getStringExtra("push_type") == PUSH_TYPE_PERSONAL) {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.tabView.selectTab(binding.tabView.getTabAt(1))
            }, 100)
        }
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progress.visible()
        } else {
            binding.progress.gone()
        }
    }

    /**
     * The injected permission manager receives this activity and a new
     * PushScreenNotificationPermissionRequest.
     */
    override fun requestPostNotificationPermission() {
        permissionManager.requestPermission(this, PushScreenNotificationPermissionRequest())
    }
}
