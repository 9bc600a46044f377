/*
 * Binds the widget-settings row: a tap anywhere on the row's root view calls the settings callback
 * given at construction, and onBind sets nothing else.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.dravilor.app.databinding.ItemSettingWidgetsBinding

class WidgetSettingViewHolder(
    private val binding: ItemSettingWidgetsBinding,
    private val onSettingClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(){
        binding.apply {
            root.setOnClickListener {
                onSettingClick()
            }
        }
    }
}
