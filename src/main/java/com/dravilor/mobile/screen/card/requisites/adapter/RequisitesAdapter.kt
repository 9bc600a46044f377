/*
 * Shows requisite rows in a RecyclerView, inflating one RequisitesInfoLayoutBinding per row and
 * filling its title and value from an IpakDetailItem. Tapping a row's copy control passes that
 * row's value to the requestCopy callback supplied by the screen. Text colors follow the item's
 * color, or fall back to fixed defaults when it has none.
 */
package com.dravilor.mobile.screen.card.requisites.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.RequisitesInfoLayoutBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.view.details.IpakDetailItem

class RequisitesAdapter(val requestCopy: (value: String) -> Unit) : ListAdapter<IpakDetailItem, RequisitesAdapter.RequisitesViewHolder>(ItemListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequisitesViewHolder {
        return RequisitesViewHolder(RequisitesInfoLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RequisitesViewHolder, position: Int) {
        val item = getItem(position)
        // Stores the bound item as the row view's tag so it can be read back from the view.
        holder.itemView.tag = item
        holder.bind(item)
    }

    inner class RequisitesViewHolder(private val binding: RequisitesInfoLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: IpakDetailItem) = binding.apply {
            infoTitle.text = item.key
            infoDescription.text = item.value
            // The callback fires only when the row has a value, so rows with a null value ignore
            // taps.
            requisiteCopy.setOnClickListener { item.value?.let { requestCopy(item.value ?: "") } }
            // Holders are reused, so the else branch must reset both default colors. Without it, a
            // red or blue row would pass its color on to the next item bound to the same holder.
            item.color?.let {
                infoTitle.setTextColor(item.color!!)
                infoDescription.setTextColor(item.color!!)
            } ?: run {
                infoTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.textColorBlack66Grey))
                infoDescription.setTextColor(ContextCompat.getColor(itemView.context, R.color.textColorBlackWhite))
            }
        }
    }

}
