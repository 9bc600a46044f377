/*
 * Binds an error widget row with a title resource, an error message, a retry button and an
 * optional secondary link whose label defaults to the all string.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dravilor.app.databinding.ItemErrorStateWidgetBinding
import com.dravilor.mobile.R

class WidgetErrorStateViewHolder(
    private val binding: ItemErrorStateWidgetBinding,
    private val onRetryClick: () -> Unit,
    private val onAllClick: (() -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(title: Int, message: String, addInfo: Int = R.string.all){
        binding.apply {
            titleTextView.setText(title)
            errorMessage.text = message
            // The link is hidden when no callback was given, yet its listener and label are still
            // set.
            allTv.isVisible = onAllClick != null
            allTv.setOnClickListener {
                onAllClick?.invoke()
            }
            retryButton.setOnClickListener {
                onRetryClick()
            }
            allTv.setText(addInfo)
        }
    }
}
