/*
 * Binds a config-error widget row: shows the given message and forwards taps on the update button
 * to the retry callback passed in by whoever builds the holder.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.dravilor.app.databinding.ItemConfigErrorWidgetBinding

class WidgetErrorConfigViewHolder(
    private val binding: ItemConfigErrorWidgetBinding,
    private val onRetryClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(message: String){
        binding.apply {
            textView6.text = message
            update.setOnClickListener {
                onRetryClick()
            }
        }
    }
}
