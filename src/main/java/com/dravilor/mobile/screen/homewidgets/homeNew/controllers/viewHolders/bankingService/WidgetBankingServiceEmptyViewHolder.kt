/*
 * Binds the empty banking-service item; its only behaviour is passing a tap on the add view to the
 * callback given at construction.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.bankingService

import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.ItemEmptyBankingServiceBinding

class WidgetBankingServiceEmptyViewHolder(
    private val binding: ItemEmptyBankingServiceBinding,
    private val onSettingBankingServiceClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind() {
        // Each bind replaces the earlier listener instead of adding another.
        binding.addCv.setOnClickListener {
            onSettingBankingServiceClick.invoke()
        }
    }
}
