/*
 * Shows the empty cards item. Once onBind has run, a tap on its add view calls onAddCardClick.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.cards

import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.ItemEmptyCardsBinding

class WidgetEmptyCardsViewHolder(
    private val binding: ItemEmptyCardsBinding,
    private val onAddCardClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind() {
        binding.addCv.setOnClickListener {
            onAddCardClick.invoke()
        }
    }
}
