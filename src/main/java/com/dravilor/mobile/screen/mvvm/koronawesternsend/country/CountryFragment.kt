/*
 * Lets the user pick a destination country, then a state or region, then a city, and only then go
 * on to the fee calculation screen. Picks come back from the shared list screen as a Bundle in the
 * back stack entry's saved state. They are passed to CountryViewModel's setters, and three
 * collectors on its country, state and city flows update the views and call setAction to enable
 * the next button. In repeat mode, onCreate prefills the main view model from a history item, and
 * onViewCreated goes straight on to the calculation screen once.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.country

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.KoronaPayCountryFragmentBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCurrencyItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayStateItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryItem
import com.dravilor.mobile.util.image.ImageUtil
import javax.inject.Inject

class CountryFragment : InternationalPaymentsBaseFragment(R.layout.korona_pay_country_fragment) {

    private val binding by viewBinding(KoronaPayCountryFragmentBinding::bind)
    internal val koronaPayCountryViewModel: CountryViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
        // This runs whenever arguments exist, not only in repeat mode, so without a repeat item
        // the fee data and recipient fields are all set to null.
        if (arguments != null) {
            isRepeat = arguments?.getBoolean("repeat", false ) ?: false
            repeatItem =
               arguments?.getSerializable("korona_repeat_item") as? KoronaPayTransferHistoryItem
            val kpExtraItem = repeatItem?.kpExtraItem
            koronaPayMainViewModel.koronaPayCalculateFeeDataItem =
                KoronaPayCalculateFeeDataItem(
                    kpExtraItem?.payAmount, kpExtraItem?.getAmount,
                    currency = kpExtraItem?.currency,
                    source = kpExtraItem?.source,
                    promoCode = repeatItem?.koronaPayAdditionalItem?.promotions?.promoCode
                )
            // The fourth argument is true exactly when the history item has no middle name.
            koronaPayMainViewModel.setRecipientInformationItem(
                kpExtraItem?.lastName,
                kpExtraItem?.firstName,
                kpExtraItem?.middleName,
                kpExtraItem?.middleName == null,
                kpExtraItem?.phone
            )
            // Reseeds this screen's selection from the countryCityInfo that setAction stores on
            // the main view model when next is pressed.
            koronaPayCountryViewModel.setCountry(koronaPayMainViewModel.countryCityInfo?.country)
            koronaPayCountryViewModel.setState(koronaPayMainViewModel.countryCityInfo?.state)
            koronaPayCountryViewModel.setCity(koronaPayMainViewModel.countryCityInfo?.city)
        }
    }

    /**
     * Cleared after the first forward jump, so a later onViewCreated on this same fragment (for
     * example after going back) does not jump again; onCreate does not rerun then.
     */
    private var isRepeat: Boolean = false
    private var repeatItem: KoronaPayTransferHistoryItem? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both cards stay disabled until the collectors in loadState see a selected country or
        // state.
        binding.stateCardView.isEnabled = false
        binding.cityCardView.isEnabled = false

        // loadViews hides the state and city containers before the collectors start, so the first
        // country emission can show them again.
        loadViews()

        loadState()

        if (isRepeat) {
            isRepeat = false
            findNavController().navigate(
                R.id.action_koronaPayCountryFragment_to_koronaPayCalculateFragment,
                bundleOf("repeat" to arguments?.getBoolean("repeat", false))
            )
        } else {
            // Removing the keys makes later reads of "repeat" fall back to false, so the next
            // button passes false on.
            arguments?.remove("repeat")
            arguments?.remove("korona_repeat_item")
            koronaPayMainViewModel.clearRecipientInfoItem()
        }
    }



    /**
     * Starts three collectors tied to the view lifecycle; launchWhenStarted suspends them while
     * the view is stopped.
     */
    private fun loadState() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            koronaPayCountryViewModel.countryItemState.collect {
                if (it != null) {
                    binding.countryName.setText(it.name)
                    if (it.flag != null) {
                        imageUtil.loadSVGIcon(binding.countryFlagImage, it.flag)
                    }
                    binding.stateCardView.isEnabled = true
                    if (koronaPayMainViewModel.isWesternUnion()) {
                        // In Western Union mode, the country's currencies are kept in the
                        // currencies field with each name replaced by its code, and the state
                        // collector later attaches them to the picked state.
                        currencies = it.currencies
                        currencies?.forEach { currency ->
                            currency.name = currency.code
                        }
                        // A country with no states hides both lower levels and sets an empty state
                        // item, which the state collector then handles like a normal pick.
                        if (it.statesCount == null || it.statesCount == 0) {
                            binding.secondContainer.gone()
                            binding.thirdContainer.gone()
                            koronaPayCountryViewModel.setState(KoronaPayStateItem())
                        } else {
                            binding.secondContainer.visible()
                        }
                    }

                } else {
                    // Clearing the country disables next and resets the pin icon of the state
                    // card.
                    binding.nextButton.disable()
                    binding.statePinImage.setImageResource(R.drawable.ic_search_gray)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            koronaPayCountryViewModel.stateItemState.collect {
                if (it != null) {
                    binding.stateCardView.isEnabled = true
                    binding.statePinImage.setImageResource(R.drawable.ic_city_pin)
                    if (koronaPayMainViewModel.isWesternUnion()) {
                        it.currencies = currencies
                        // With no cities the state is the last level, so next is enabled now.
                        // Otherwise the city card opens and next stays disabled until a city is
                        // picked.
                        if (it.cities.isNullOrEmpty()) {
                            binding.thirdContainer.gone()
                            setAction()
                        } else {
                            binding.thirdContainer.visible()
                            binding.cityCardView.isEnabled = true

                            binding.nextButton.disable()
                        }
                    } else {
                        // Outside Western Union mode, picking a state is enough to enable next.
                        setAction()
                    }
                } else {
                    binding.nextButton.disable()
                    binding.statePinImage.setImageResource(R.drawable.ic_search_gray)
                }
                // This also runs for null, so clearing the state empties the field.
                binding.stateName.setText(it?.name)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            koronaPayCountryViewModel.cityItemState.collect {
                if (koronaPayMainViewModel.isWesternUnion()) {
                    // City emissions matter only in Western Union mode and only when the current
                    // state has cities, because only then is the city card shown.
                    if (!koronaPayCountryViewModel.stateItemState.value?.cities.isNullOrEmpty()
                    ) {
                        if (it != null) {
                            binding.cityPinImage.setImageResource(R.drawable.ic_city_pin)
                            setAction()
                        } else {
                            binding.nextButton.disable()
                            binding.cityPinImage.setImageResource(R.drawable.ic_search_gray)
                        }
                        binding.cityName.setText(it)
                    }

                }
            }
        }
    }

    /**
     * Each call sets a new click listener in place of the old one. The repeat prefill is applied
     * again because a later onViewCreated takes the else branch and clears the recipient info,
     * while repeatItem is still held in this fragment.
     */
    internal fun setAction() {
        binding.nextButton.enable()
        binding.nextButton.setOnClickListener {
            repeatItem?.let {
                val kpExtraItem = it.kpExtraItem
                // As in the prefill in onCreate, the promo code is passed here.
                koronaPayMainViewModel.koronaPayCalculateFeeDataItem =
                    KoronaPayCalculateFeeDataItem(
                        kpExtraItem?.payAmount,
                        kpExtraItem?.getAmount,
                        currency = kpExtraItem?.currency,
                        source = kpExtraItem?.source,
                        promoCode = it.koronaPayAdditionalItem?.promotions?.promoCode
                    )
                koronaPayMainViewModel.setRecipientInformationItem(
                    kpExtraItem?.lastName,
                    kpExtraItem?.firstName,
                    kpExtraItem?.middleName,
                    kpExtraItem?.middleName == null,
                    kpExtraItem?.phone
                )
            }
            findNavController().navigate(
                R.id.action_koronaPayCountryFragment_to_koronaPayCalculateFragment,
                bundleOf("repeat" to arguments?.getBoolean("repeat", false))
            )

            // All three values are read in the same click handler that navigates, so calling this
            // after navigate still saves the current selection.
            koronaPayMainViewModel.setCountryCityInfo(
                koronaPayCountryViewModel.countryItemState.value,
                koronaPayCountryViewModel.stateItemState.value,
                koronaPayCountryViewModel.cityItemState.value
            )
        }
    }

    /**
     * Injected in onCreate and used by the country collector to load the flag.
     */
    @Inject
    lateinit var imageUtil: ImageUtil

    private fun loadViews() {
        // Western Union mode relabels the second and third cards as region and city and hides both
        // until the country collector shows them.
        if (koronaPayMainViewModel.isWesternUnion()) {
            binding.stateHeaderTitle.setText(getString(R.string.region))
            binding.stateName.hint = getString(R.string.select_region)

            binding.cityHeaderTitle.setText(getString(R.string.city))
            binding.cityName.hint = getString(R.string.zk_select_city)

            binding.secondContainer.gone()
            binding.thirdContainer.gone()
        }

        // All three cards open the same list screen; "is_country" tells it which list to show.
        binding.countryCardView.setOnClickListener {
            findNavController().navigate(
                R.id.action_koronaPayCountryFragment_to_countriesCitiesListFragment,
                bundleOf(
                    "is_country" to "get_countries"
                )
            )
        }
        binding.stateCardView.setOnClickListener {
            findNavController().navigate(
                R.id.action_koronaPayCountryFragment_to_countriesCitiesListFragment,
                bundleOf(
                    "is_country" to "get_states",
                    "code" to koronaPayCountryViewModel.countryItemState.value?.id
                )
            )
        }
        // For cities, "code" carries the state's cities list itself, not an id.
        binding.cityCardView.setOnClickListener {
            findNavController().navigate(
                R.id.action_koronaPayCountryFragment_to_countriesCitiesListFragment,
                bundleOf(
                    "is_country" to "get_cities",
                    "code" to koronaPayCountryViewModel.stateItemState.value?.cities
                )
            )
        }

        // Result picked on the countries/cities list screen
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("country")
            ?.observe(viewLifecycleOwner) {
                // "is_country" echoes the mode the list screen was opened with. The picked value
                // arrives under "country" whatever its type.
                val type = it.getString("is_country")
                val countryItem = it.getSerializable("country")
                countryItem?.let { item ->
                    when (item) {
                        is KoronaPayCountryItem -> {
                            // A country item is accepted only from the country list. City, state
                            // and country are each cleared first, so the collectors reset the
                            // lower levels before the new country arrives.
                            if (type == "get_countries") {
                                koronaPayCountryViewModel.setCity(null)
                                koronaPayCountryViewModel.setState(null)
                                koronaPayCountryViewModel.setCountry(null)
                                koronaPayCountryViewModel.setCountry(item)
                            }
                        }
                        is KoronaPayStateItem -> {
                            // A new state always clears the city picked under the old one.
                            koronaPayCountryViewModel.setCity(null)
                            koronaPayCountryViewModel.setState(item)
                        }
                        is String -> {
                            // Cities are plain strings, not model items.
                            koronaPayCountryViewModel.setCity(item)
                        }
                    }
                }
            }
    }

    /**
     * Shared state between the country and state collectors; it stays null outside Western Union
     * mode.
     */
    var currencies: List<KoronaPayCurrencyItem>? = null
}
