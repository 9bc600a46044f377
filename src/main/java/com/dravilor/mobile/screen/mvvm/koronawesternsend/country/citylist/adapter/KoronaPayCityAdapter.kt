/*
 * Shows country, state, phone-prefix or plain items in one row layout and filters them by typed
 * text. The constructor's data stays the full source, while countriesArray holds what is shown.
 * Binding, item count and click lookup all read countriesArray. The Filter builds a matching
 * ArrayList in performFiltering, then publishResults swaps it in and redraws every row.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.country.citylist.adapter

import android.widget.Filter
import android.widget.Filterable
import com.dravilor.app.databinding.CountryCityLayoutBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayStateItem
import java.util.ArrayList

class KoronaPayCityAdapter(
    var data: List<Any>,
    val onItemClickListener: (Any) -> Unit,
) :
    BaseRecyclerAdapter(data), Filterable {

    /**
     * Visible subset; it starts as the full list and only publishResults replaces it.
     */
    private var countriesArray: List<Any> = data

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.country_city_layout
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        with(CountryCityLayoutBinding.bind(holder.view)) {
            // Indexes the filtered list, so positions follow the current filter rather than data.
            when (val item = countriesArray[position]) {
                is KoronaPayCountryItem -> {
                    name.text = item.name
                    imageUtil.loadSVGIcon(image, item.flag)

                }
                is KoronaPayStateItem -> {
                    name.text = item.name
                    image.setImageResource(R.drawable.ic_city_pin)
                }
                is KoronaPayPhoneDataItem -> {
                    // With countryName "X" and prefixes ["1", "2"] this yields "X (+1 , +2)", and
                    // with one prefix "X (+1 )"; any prefix beyond the second is not shown.
                    name.text =
                        item.countryName + " (+" + item.prefixNumber?.get(0) +
                            " ${if (item.prefixNumber?.size == 2) ", +" + item.prefixNumber?.get(
                                1
                            ) else ""})"
                    imageUtil.loadSVGIcon(image, item.flag)
                }
                else -> {
                    name.text = item.toString()
                    image.setImageResource(R.drawable.ic_city_pin)
                }
            }
            holder.itemView.setOnClickListener {
                // The position is read at click time so a row reports its current item after
                // filtering; getOrNull skips the -1 a detached holder returns.
                countriesArray.getOrNull(holder.adapterPosition)?.let {
                    onItemClickListener(it)
                }
            }
        }
    }

    /**
     * True only when the whole string parses as an Int, so "12a", null and out-of-range numbers
     * give false.
     */
    private fun isInteger(str: String?): Boolean {
        str?.toIntOrNull()?.let { return true }
        return false
    }

    override fun getFilter(): Filter {
        return filter
    }

    private val filter = object : Filter() {
        override fun performFiltering(letter: CharSequence?): FilterResults {
            val result: ArrayList<Any> = arrayListOf()

            // A null or empty query skips matching and copies every item back.
            if (letter.isNullOrEmpty().not()) {
                val query = letter.toString().lowercase().trim()
                data.forEach {
                    // Numeric queries match the phone prefix, other queries the country name
                    val name = when (it) {
                        is KoronaPayCountryItem -> it.name.orEmpty()
                        is KoronaPayStateItem -> it.name.orEmpty()
                        is KoronaPayPhoneDataItem -> if (
                            isInteger(letter.toString())
                        )
                            // A numeric query checks only the first prefix, so "99" matches
                            // ["998"] but never a second prefix.
                            it.prefixNumber?.first()
                                .orEmpty() else it.countryName.orEmpty()
                        is String -> it
                        else -> ""
                    }.lowercase()
                    // Case-insensitive substring test, so "de" matches "Sweden".
                    if (name.contains(query)) {
                        result.add(it)
                    }
                }
            } else {
                result.addAll(data)
            }
            val filterResult = FilterResults()
            filterResult.values = result
            return filterResult
        }




        override fun publishResults(letter: CharSequence?, results: FilterResults?) {
            val result: ArrayList<Any> = arrayListOf()
            if (results?.values != null) {
                // The cast holds because performFiltering always stores an ArrayList; the copy
                // keeps the shown list separate from the results object.
                result.addAll(results.values as ArrayList<Any>)
            }
            countriesArray = result
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return countriesArray.size
    }
}
