/*
 * Binds each country phone item to a row showing its country name, all of its dialing prefixes and
 * a flag icon, and forwards row taps to the optional listener.
 */
package com.dravilor.mobile.view.dialog.phonenumber

import com.dravilor.app.databinding.ListitemCountryPhoneNumberBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import com.dravilor.mobile.view.dialog.DialogClickListener

class PhoneNumberAdapter(
    val list: List<KoronaPayPhoneDataItem>,
    val listener: DialogClickListener?
) : BaseRecyclerAdapter(list) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = list[position]
        val binding = ListitemCountryPhoneNumberBinding.bind(holder.view)
        binding.countryText.text = getCountryWithPrefix(item)
        holder.view.setOnClickListener {
            listener?.onClick(item)
        }
        imageUtil.loadSVGIcon(binding.flagImageView, item.flag)
    }

    /**
     * Adds every prefix as "+p, " and then trims the last separator. For example, a country named
     * Uzbekistan with prefixes [998, 7] gives "Uzbekistan (+998, +7)", while a null or empty
     * prefix list gives "Uzbekistan ()".
     */
    private fun getCountryWithPrefix(item: KoronaPayPhoneDataItem): String =
        buildString {
            item.prefixNumber?.forEach {
                append("+$it, ")
            }
        }.removeSuffix(", ").run {
            "${item.countryName} (${this})"
        }

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.listitem_country_phone_number
    }

}
