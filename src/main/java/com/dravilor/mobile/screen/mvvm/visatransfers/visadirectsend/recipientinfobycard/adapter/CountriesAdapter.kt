/*
 * Binds Visa Direct country items into clickable rows and passes the tapped item to the callback.
 * Each row shows the country name, which can be followed by its phone prefixes, and an SVG flag
 * loaded through imageUtil.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.adapter

import com.bumptech.glide.Glide
import com.dravilor.app.databinding.CountryCityLayoutBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesDataItem

class CountriesAdapter(
    val list: List<VisaDirectCountriesDataItem>,
    val showWithPrefix: Boolean = false, val callBack: (VisaDirectCountriesDataItem) -> Unit) :
        BaseRecyclerAdapter(list) {
    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.country_city_layout
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = CountryCityLayoutBinding.bind(holder.view)
        val model = list[position]
        // When prefixes are shown and phoneData is null, getPrefixes returns an empty string, so
        // the row reads "Name ()".
        binding.name.text = if (showWithPrefix) "${model.name} (${getPrefixes(model.phoneData?.prefixNumber)})" else model.name
        binding.contentLayout.contentDescription = model.name
        // Rows are recycled, so any Glide request and the previous flag are cleared first. This
        // stops a country without a flag from showing another row's image.
        Glide.with(holder.view.context).clear(binding.image)
        binding.image.setImageDrawable(null)
        model.flag?.let {
            imageUtil.loadSVGIcon(binding.image, it)
        }
        // Padding is 15dp converted to pixels on the top, right and bottom, and zero on the left.
        binding.contentLayout.setPadding(
            0,
            dimenUtil.dpToPx(15f).toInt(),
            dimenUtil.dpToPx(15f).toInt(), dimenUtil.dpToPx(15f).toInt()
        )
        binding.bottomLine.setPadding(
            0, 0, 0, 0
        )
        binding.root.setOnClickListener {
            callBack(model)
        }
    }

    // Builds a comma-separated list of "+"-prefixed phone codes, skipping empty entries
    private fun getPrefixes(list: List<String?>?): String {
        var prefix = ""
        // Example: ["7", "", null, "44"] gives "+7, +44". The separator is added only after a
        // first prefix exists, so there is never a leading comma.
        list?.forEachIndexed { index, s ->
            if (!s.isNullOrEmpty()) {
                if (prefix.isNotEmpty()) {
                    prefix += ", "
                }
                prefix += "+$s"
            }
        }
        return prefix
    }
}
