/*
 * Shows the footer row of the paged history list, which shows a shimmer placeholder while a page
 * loads, or an error block with a message and a reload icon when loading fails. Each call to bind
 * picks what to show from the Paging LoadState it is given.
 */
package com.dravilor.mobile.screen.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import com.dravilor.app.databinding.ItemLoadingHistoryBinding
import com.dravilor.mobile.R

import io.supercharge.shimmerlayout.ShimmerLayout

class LoadStateViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_loading_history, parent, false)
) {
    private val binding = ItemLoadingHistoryBinding.bind(itemView)

    private val progressBar: ShimmerLayout = binding.loading

    private val error: LinearLayout = binding.error

    private val errorText: TextView = binding.errorText

    private val reLoad: ImageView = binding.reloadIv

    /**
     * A NotLoading state hides both the shimmer and the error block. The error text is written
     * only for an Error state, so after another state it keeps its last value but is hidden.
     */
    fun bind(loadState: LoadState, onRefreshClick: () -> Unit) {
        val isError = loadState is LoadState.Error
        if (isError) {
            errorText.text = (loadState as LoadState.Error).error.localizedMessage
        }
        val isLoading = loadState is LoadState.Loading
        if (isLoading) {
            progressBar.startShimmerAnimation()
        }
        // The listener is set again on every bind, so the reload icon always calls the callback
        // from the most recent bind.
        reLoad.setOnClickListener {
            onRefreshClick.invoke()
        }

        progressBar.isVisible = isLoading

        error.isVisible = isError

    }
}
