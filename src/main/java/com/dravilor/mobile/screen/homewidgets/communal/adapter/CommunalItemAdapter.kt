/*
 * Shows a searchable list of personal account items. Each row binds a title, account text and
 * icon, and routes row, delete and edit taps to the three callbacks. communalItems keeps the full
 * list and searchData holds what is shown. The Filter builds a subset from the query, and
 * publishResults swaps searchData in and redraws.
 */
package com.dravilor.mobile.screen.homewidgets.communal.adapter

import android.widget.Filter
import android.widget.Filterable

import com.dravilor.app.databinding.ListitemFavoriteBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel
import com.dravilor.mobile.ext.setTintColor

class CommunalItemAdapter(
    var communalItems: MutableList<PersonalAccountItemModel>,
    val onItemClickListener: (PersonalAccountItemModel) -> Unit,
    val removeClickListener: (PersonalAccountItemModel) -> Unit,
    val editClickListener: (PersonalAccountItemModel) -> Unit,
) : BaseRecyclerAdapter(communalItems), Filterable {

    /**
     * Starts as the same list object as communalItems, so until a filter runs, rows and count come
     * from the full list.
     */
    private var searchData: MutableList<PersonalAccountItemModel> = communalItems

    override fun getLayoutResource(viewType: Int) = R.layout.listitem_favorite

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Rows are read from searchData, so positions here must agree with getItemCount below, not
        // with the list given to the base class.
        val model = searchData[position]
        ListitemFavoriteBinding.bind(holder.view).apply {
            favoriteIcon.setTintColor(null)
            favoriteTitle.text = model.title
            favoriteDetails.text = model.account
            imageUtil.loadIcon(favoriteIcon, model.icon)
            deleteFavoriteButton.setOnClickListener {
                // The position is read when the tap happens, not when the row was bound, so the
                // callback gets the item now at that row.
                removeClickListener.invoke(searchData[holder.adapterPosition])
            }
            editFavoriteButton.setOnClickListener {
                editClickListener.invoke(searchData[holder.adapterPosition])
            }
            holder.itemView.setOnClickListener {
                onItemClickListener.invoke(searchData[holder.adapterPosition])
            }
        }
    }

    override fun getItemCount(): Int {
        return searchData.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query hands back communalItems itself, not a copy, which resets
                // searchData to the full list.
                val resultData: MutableList<PersonalAccountItemModel> = if (charString.isEmpty()) {
                    communalItems
                } else {
                    val filteredList = ArrayList<PersonalAccountItemModel>()
                    // A title matches case-insensitively or by the query as typed
                    communalItems.forEach {
                        // For title "Water Bill" and query "bill", the lowercased title "water
                        // bill" contains "bill", so the item is kept.
                        if (it.title?.lowercase()!!.contains(charString.lowercase())
                            || it.title!!.contains(charSequence)
                        ) {
                            filteredList.add(it)
                        }
                    }
                    filteredList
                }
                val filteredResults = FilterResults()
                filteredResults.values = resultData
                return filteredResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The cast relies on performFiltering having stored a MutableList of items in
                // values.
                searchData = filterResults.values as MutableList<PersonalAccountItemModel>
                notifyDataSetChanged()
            }
        }
    }
}
