/*
 * Shows saved favorite payments in a RecyclerView and narrows them by title through a Filter.
 * favorites is the unfiltered source, while searchData holds the rows actually shown. The filter
 * builds a result from favorites, and publishResults swaps that result into searchData before
 * redrawing. Binding, item count and click handling all read searchData, so they follow the
 * current filtered list.
 */
package com.dravilor.mobile.screen.payment.favorites

import android.annotation.SuppressLint
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import com.bumptech.glide.Glide
import com.dravilor.app.databinding.ListitemFavoriteBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import java.util.Locale

class FavoritesAdapter(
    var favorites: List<FavoriteDataModel>,
    val onItemClickListener: (FavoriteDataModel) -> Unit,
    val removeClickListener: (FavoriteDataModel) -> Unit,
    val editClickListener: (FavoriteDataModel) -> Unit
) : BaseRecyclerAdapter(favorites), Filterable {

    override fun getLayoutResource(viewType: Int): Int = R.layout.listitem_favorite

    /**
     * The list that is displayed. init points it at favorites, so the full list shows before any
     * filter runs.
     */
    private var searchData: List<FavoriteDataModel> = mutableListOf()

    init {
        searchData = favorites
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query returns the whole list. Otherwise a title matches if it contains
                // the query ignoring case under the default locale, or contains it exactly as
                // typed. For example, "gas" matches "Gas bill". A null title never matches.
                val resultData: List<FavoriteDataModel> = if (charString.isEmpty()) {
                    favorites
                } else {
                    val filteredList: MutableList<FavoriteDataModel> = mutableListOf()
                    favorites.forEach {
                        if (it.title?.lowercase(Locale.getDefault())
                                ?.contains(charString.lowercase(Locale.getDefault())) == true
                            || it.title?.contains(charSequence) == true
                        ) {
                            filteredList.add(it)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = resultData
                return filterResults
            }

            //run on ui thread
            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                searchData = filterResults.values as MutableList<FavoriteDataModel>

                // Every row is redrawn because the new list may differ in both size and order.
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val favorite = searchData[position]

        with(ListitemFavoriteBinding.bind(holder.view)) {
            showFavoriteIcon(this, favorite)
            showFavoriteTitle(this, favorite)
            showFavoriteDetails(this, favorite)
            showAutoInfo(this, favorite)

            // Each listener looks up the item at the holder's adapter position when the click
            // happens, so it acts on whatever item occupies that row at that moment.
            editFavoriteButton.setOnClickListener {
                editClickListener.invoke(searchData[holder.adapterPosition])
            }
            deleteFavoriteButton.setOnClickListener {
                removeClickListener.invoke(searchData[holder.adapterPosition])
            }
            holder.itemView.setOnClickListener {
                onItemClickListener.invoke(searchData[holder.adapterPosition])
            }
        }
    }

    private fun showFavoriteIcon(binding: ListitemFavoriteBinding, favorite: FavoriteDataModel?) {
        // The light icon link from partials takes priority, with the favorite's own icon as the
        // fallback.
        val icon = favorite?.partials?.iconResourceModel?.links?.light
            ?: favorite?.iconResourceModel?.links?.light
        Glide.with(binding.root).load(icon).into(binding.favoriteIcon)
    }

    private fun showFavoriteTitle(binding: ListitemFavoriteBinding, favorite: FavoriteDataModel?) {
        binding.favoriteTitle.text = favorite?.title
    }

    private fun showFavoriteDetails(
        binding: ListitemFavoriteBinding,
        favorite: FavoriteDataModel?
    ) {
        val sb = StringBuilder()
        val supplier = favorite?.supplier
        // For a phone supplier the text is "+998" followed by the prefix and then the number. For
        // example, prefix "90" and number "1234567" give "+998901234567". If either part is empty,
        // the text is blank. Otherwise the account is shown, and failing that, all parameter
        // values joined with no separator.
        if (supplier != null && isPhoneSupplier(supplier)) {
            val prefix = textUtil.getPrefix(favorite.parameters, supplier)
            val number = textUtil.getPhoneNumber(favorite.parameters, supplier)
            val resultStr = if (prefix.isNotEmpty() && number.isNotEmpty()) {
                "+998$prefix$number"
            } else {
                ""
            }
            binding.favoriteDetails.text = resultStr
        } else if (!favorite?.account.isNullOrEmpty()) {
            binding.favoriteDetails.text = favorite?.account
        } else {
            favorite?.parameters?.forEach { parameter ->
                sb.append(parameter?.value)
            }
            binding.favoriteDetails.text = sb.toString()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showAutoInfo(binding: ListitemFavoriteBinding, favorite: FavoriteDataModel?) {
        // Info is visible only when autopay is "1". For weekly payments, period indexes both
        // weekday arrays. For monthly payments, the day shown is period plus one, so period 4
        // shows day 5.
        if (favorite?.autopay == "1") {
            binding.favoriteAutopayInfo.visibility = View.VISIBLE
            val weekdays = resUtil.getStringArray(R.array.weekdays)
            val forWeekdays = resUtil.getStringArray(R.array.every_for_weekday)
            val period = favorite.period!!.toInt()

            val i = period + 1
            when (favorite.periodType) {
                "monthly" -> {
                    binding.favoriteAutopayInfo.text =
                        "${resUtil.getString(R.string.every)} $i ${resUtil.getString(R.string.day_of_month)}"
                }
                "weekly" -> {
                    binding.favoriteAutopayInfo.text =
                        forWeekdays[period] + " " + weekdays[period]
                }
            }
        } else {
            binding.favoriteAutopayInfo.visibility = View.GONE
        }
    }

    /**
     * The count comes from searchData, so it always matches the filtered rows.
     */
    override fun getItemCount() = searchData.size
}
