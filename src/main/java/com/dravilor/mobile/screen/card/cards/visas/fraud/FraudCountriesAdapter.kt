/*
 * RecyclerView adapter that shows one checkbox per country, labelled in the app language. It works
 * on a shared mutable list of selected code3 values: a row's checked state is read from that list,
 * and user taps add or remove codes in place. At most three countries can be selected. updateList
 * swaps the rows shown, while selections stay in the list because they are stored by code and not
 * by row.
 */
package com.dravilor.mobile.screen.card.cards.visas.fraud

import com.dravilor.app.databinding.ListitemFraudCountryBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.countries.Country
import com.dravilor.mobile.view.IpakCheckbox
import com.aldavik.app.AppLanguage

/**
 * enabledCountriesList is public and changed in place, so the owner reads the final selection from
 * this same list.
 */
class FraudCountriesAdapter(
    private val languageCode: String,
    private var countries: List<Country>,
    val enabledCountriesList: MutableList<String>
) : BaseRecyclerAdapter(
    countries
) {
    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.listitem_fraud_country
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are indexed through countries, which updateList keeps in step with
        // baseAdapterItems.
        val country = countries[position]
        val binding = ListitemFraudCountryBinding.bind(holder.view)
        with(binding) {
            // Only the Uzbek and English codes pick uz and en; any other code falls back to the ru
            // name.
            countryCheckbox.setText(when (languageCode) {
                AppLanguage.UZBEK.langCode -> {
                    country.uz
                }
                AppLanguage.ENGLISH.langCode -> {
                    country.en
                }
                else -> {
                    country.ru
                }
            })
            countryCheckbox.setChecked(isCountryChecked(country))
            // A new listener is attached on every bind, so a recycled row changes only the country
            // it is currently showing.
            countryCheckbox.setCheckboxListener(object : IpakCheckbox.IpakCheckboxListener {
                override fun onCheckChanged(
                    checkbox: IpakCheckbox,
                    checked: Boolean,
                    checkedByHuman: Boolean
                ) {
                    // Only user taps change the list; the setChecked call during binding does not
                    // add or remove anything.
                    if (checkedByHuman) {
                        // Selection limit reached: revert the checkbox to its stored state
                        if (!isCheckboxEnabled(country)) {
                            showToast(
                                context = holder.view.context,
                                messageId = R.string.three_countries_can_be_selected_at_maximum
                            )
                            countryCheckbox.isChecked = isCountryChecked(country)
                            return
                        }
                        // A country without code3 can be ticked on screen but is not recorded, so
                        // it shows unchecked again when rebound.
                        if (country.code3 != null) {
                            if (checked) {
                                enabledCountriesList.add(country.code3)
                            } else {
                                enabledCountriesList.remove(country.code3)
                            }
                        }
                    }
                }

            })
        }
    }

    private fun isCheckboxEnabled(country: Country): Boolean {
        // With three codes stored, an unchecked country returns false and is blocked, while a
        // checked one returns true, so unchecking is always allowed. With two stored, 2 < 3 lets a
        // third be added.
        return isCountryChecked(country) || enabledCountriesList.size < 3
    }

    private fun isCountryChecked(country: Country): Boolean {
        // A null code3 never matches, because the list holds only non-null strings.
        return enabledCountriesList.contains(country.code3)
    }

    fun updateList(filteredCountries: List<Country>) {
        // Both fields are replaced before notifyDataSetChanged rebinds every row, and checked
        // states come from the unchanged selection list.
        baseAdapterItems = filteredCountries
        this.countries = filteredCountries
        notifyDataSetChanged()
    }
}
