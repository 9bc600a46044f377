/*
 * Shows an express transfer screen with send and receive tabs hosted by the toolbar, opening on
 * receive when the launching intent asks for it. The toolbar action button is not handled here.
 * Each press is posted on the default EventBus with the current tab position, and progress events
 * from that bus switch the button's busy state. Bus registration lasts from onCreate until
 * onDestroy.
 */
package com.dravilor.mobile.screen.transfer.express

import android.os.Bundle

import com.dravilor.app.databinding.ActivityExpressBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.event.ActionButtonClickEvent
import com.dravilor.mobile.event.ActionButtonProgressEvent
import com.dravilor.mobile.screen.transfer.express.receive.ExpressReceiveFragment
import com.dravilor.mobile.screen.transfer.express.send.ExpressSendFragment
import com.dravilor.mobile.util.pageradapter.PagerAdapterItem
import com.aldavik.analytics.AnalyticsManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ExpressActivity : BaseActivity() {

    private val binding by lazy { ActivityExpressBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.setTitle(getString(R.string.express))
        setToolbarBackClickListener(binding.toolbar)
        analyticsManager.trackEvent(AnalyticsManager.Event.ServicesExpressTransfer)

        EventBus.getDefault().register(this)
        // A missing extra defaults to false, so the send tab opens first.
        val isReceive = intent.getBooleanExtra("express_transfer_item", false)
        // Send sits at position 0 and receive at 1, matching the numbers given to each newInstance
        // and the initial tab chosen below.
        val adapterItems = arrayListOf(
            PagerAdapterItem(getString(R.string.send), ExpressSendFragment.newInstance(0, "")),
            PagerAdapterItem(getString(R.string.receive), ExpressReceiveFragment.newInstance(1, null))
        )

        binding.toolbar.initTabs(
            supportFragmentManager,
            adapterItems,
            if (isReceive) 1 else 0
        )

        binding.toolbar.setActionButtonClickListener {
            // The posted event carries the tab shown at the moment of the press.
            EventBus.getDefault().post(ActionButtonClickEvent(binding.toolbar.getSelectedTabPosition()))
        }
    }

    @Subscribe
    fun onActionButtonProgressChanged(event: ActionButtonProgressEvent) {
        binding.toolbar.setActionButtonInProgress(event.inProgress)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops the bus from delivering progress events to a
        // finished activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
