/*
 * Binds a fragment's view-model state to its UI by starting one child coroutine per flow in the
 * receiver scope, so each flow is collected on its own and a suspended collector never holds up
 * the others. Each collector either forwards values to a fragment handler or changes the binding
 * and adapter directly. All collectors live as long as the receiver scope.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import android.animation.ObjectAnimator
import android.view.View
import androidx.core.animation.doOnEnd
import com.dravilor.mobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

fun CoroutineScope.observeNewHomeWidgetFragment(fragment: NewHomeWidgetFragment) {
    // onEach runs the handler for every emission, and the bare collect() only keeps the flow
    // running.
    launch { fragment.viewModel.user.onEach(fragment::handleUser).collect() }
    launch { fragment.viewModel.networkSpeed.onEach(fragment::handleNetworkSpeed).collect() }
    launch { fragment.viewModel.connectionMod.onEach(fragment::showMessageIfShould).collect() }
    launch { fragment.viewModel.template.onEach(fragment::handleTemplate).collect() }
    launch {
        fragment.viewModel.isCardsLoading.collect { isLoading ->
            fragment.adapter.notifyDataSetChanged()
            if (isLoading) {
                fragment.binding.rvCards?.let {
                    // While loading, the list slides in from 300 px to the right over 1.2 s.
                    ObjectAnimator.ofFloat(it, "translationX", 300f, 0f).apply {
                        duration = 1200L
                        doOnEnd {
                            // Once the slide ends, the offset is pinned to zero and the left
                            // padding comes from resources.
                            it.translationX = 0f
                            it.setPadding(fragment.resources.getDimensionPixelSize(R.dimen.widget_item_rv_padding), 0, 0, 0)
                        }
                        start()
                    }
                }
            } else {
                fragment.binding.rvCards?.let {
                    // When loading ends, the list fades from 60% to full opacity instead.
                    ObjectAnimator.ofFloat(it, "alpha", 0.6f, 1f).apply {
                        duration = 1000L
                        doOnEnd {
                            it.alpha = 1f
                        }
                        start()
                    }
                }
            }
        }
    }
    launch {
        fragment.viewModel.isDepositLoading.collect { isLoading ->
            fragment.binding.depositContainer.isClickable = !isLoading
            fragment.binding.depositIcon.visibility = if (isLoading) View.GONE else View.VISIBLE
            fragment.binding.depositLoader.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }
    launch {
        fragment.viewModel.notificationCount.collect { count ->
            fragment.binding.centralToolbar.showNotificationBadgeView(count)
        }
    }
    launch {
        fragment.viewModel.mainList.collect { list ->
            fragment.adapter.submitList(list)
        }
    }
    launch {
        fragment.viewModel.userIdentificationState.collect { state ->
            fragment.handleUiByUserIdentificationState(state)
        }
    }
    launch { fragment.viewModel.errorMessageFlow.onEach(fragment::showError).collect() }
}
