/*
 * Binds the add-home start card: a tap anywhere on it calls onAddClick, and the new badge image is
 * chosen by language code.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.myHome

import androidx.recyclerview.widget.RecyclerView

import com.dravilor.app.databinding.ItemMyHomeStartBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.aldavik.app.AppLanguage

class WidgetAddMyHomeViewHolder(
    private val binding: ItemMyHomeStartBinding,
    private val onAddClick: () -> Unit
): RecyclerView.ViewHolder(binding.root) {
    fun onBind(language: String){
        binding.root.setOnSingleClickListener {
            onAddClick.invoke()
        }
        // Clears the previous badge before the new resource is set.
        binding.newLabel.setImageDrawable(null)
        binding.newLabel.apply {
            setImageResource(
                when (language) {
                    AppLanguage.ENGLISH.langCode -> R.drawable.ic_new_label_2
                    AppLanguage.UZBEK.langCode -> R.drawable.ic_new_uz
                    else -> R.drawable.ic_new_ru
                }
            )
        }

    }
}
