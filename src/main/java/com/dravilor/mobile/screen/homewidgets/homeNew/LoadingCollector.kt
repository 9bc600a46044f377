/*
 * Shows the shimmer placeholder while loading is true.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import android.view.View

import com.dravilor.mobile.ext.gone

import kotlinx.coroutines.flow.FlowCollector

class LoadingCollector(private val fragment: NewHomeWidgetFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.loading.shimmer.visibility = if (value) View.VISIBLE else View.GONE
        // The container is hidden only when loading starts. Emitting false does not bring it back,
        // so other code has to restore it.
        if (value) {
            fragment.binding.noIdentContainer.gone()
        }
    }
}
