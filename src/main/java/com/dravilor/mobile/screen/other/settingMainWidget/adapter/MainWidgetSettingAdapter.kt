/*
 * Shows widget settings as rows in a RecyclerView and sends row clicks to the callback passed to
 * the constructor. ListAdapter hands each item to the holder's onBind. A row's icon and end icon
 * reflect whether the item is active. Rows whose key matches the BANKING_SERVICE or USEFUL widget
 * type ignore clicks. The diff callback matches rows by key and redraws them when any field
 * changes.
 */
package com.dravilor.mobile.screen.other.settingMainWidget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.ExpandableItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.config.model.HomeWidget
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.other.settingMainWidget.model.MainWidgetUiSettings

class MainWidgetSettingAdapter(private val mainWidgetSettingItemClick: (MainWidgetUiSettings) -> Unit) :
    ListAdapter<MainWidgetUiSettings, MainWidgetSettingAdapter.MainWidgetSettingViewHolder>(
        MainScreenWidgetConfigModelDiffUtil
    ) {

    inner class MainWidgetSettingViewHolder(val binding: ExpandableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: MainWidgetUiSettings?) {
            // This flag comes from the key alone, not from the item's own isDisabled field, so
            // only those two widget types count as disabled here.
            val isDisabled = data?.key == HomeWidget.BANKING_SERVICE.type
                    || data?.key == HomeWidget.USEFUL.type

            // The listener is set again on every bind, so a recycled holder always acts on the
            // item it currently shows.
            binding.parentContainer.setOnSingleClickListener {
                if (!isDisabled && data != null) {
                    mainWidgetSettingItemClick(data)
                }
            }
            binding.name.text = data?.title

            if (data?.isActive == true) {
                binding.icon.isVisible = true
            } else {
                // Invisible rather than gone, so the title keeps the same place in active and
                // inactive rows.
                binding.icon.isInvisible = true
            }

            binding.endIcon.setImageResource(
                if (data?.isActive == true) R.drawable.svg_minus else R.drawable.svg_plus_green
            )

            // Hidden when there is no item, or when an active item cannot be removed
            binding.removeButton.isVisible = data != null && (!isDisabled || !data.isActive)

        }
    }

    object MainScreenWidgetConfigModelDiffUtil :
        DiffUtil.ItemCallback<MainWidgetUiSettings>() {
        override fun areItemsTheSame(
            oldItem: MainWidgetUiSettings,
            newItem: MainWidgetUiSettings
        ): Boolean {
            // Rows are matched by key, so a change of title, position or active state updates that
            // row in place.
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(
            oldItem: MainWidgetUiSettings,
            newItem: MainWidgetUiSettings
        ): Boolean {
            // Data class equality compares all five fields, including the mutable position.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MainWidgetSettingViewHolder {
        val binding =
            ExpandableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainWidgetSettingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MainWidgetSettingViewHolder, position: Int) =
        holder.onBind(getItem(position))
}
