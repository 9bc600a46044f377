/*
 * Shows a searchable list of countries, phone data, regions or cities for an international payment
 * flow, and hands the tapped item back to the previous screen. onViewCreated reads the fragment
 * arguments to pick a source. Some lists come ready from the arguments or the shared main view
 * model and go straight to the adapter. Others are requested from the list view model, whose state
 * flow loadCollect turns into a loader, a new adapter or an error. Typing filters the current
 * adapter, and a click writes a bundle into the previous back stack entry's saved state before
 * popping.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.country.citylist

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.CountriesCitiesListFragmentBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.citylist.adapter.KoronaPayCityAdapter
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCityResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryResponse
import com.dravilor.mobile.view.getTextWhenItChanged
import com.aldavik.analytics.AnalyticsManager
import java.io.Serializable

class CountriesCitiesListFragment :
    InternationalPaymentsBaseFragment(R.layout.countries_cities_list_fragment) {

    private val binding by viewBinding(CountriesCitiesListFragmentBinding::bind)
    private val countriesCitiesListViewModel: CountriesCitiesListViewModel by viewModels { viewModelFactory }
    /**
     * Null until a list arrives and replaced by every configureAdapter call, so search always
     * filters the latest list; typing before any list does nothing.
     */
    private var adapter: KoronaPayCityAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the next line first touches countriesCitiesListViewModel, whose
        // lazy delegate builds it through viewModelFactory.
        Injector.appComponent.inject(this)
        countriesCitiesListViewModel.setTransferType(koronaPayMainViewModel.getTransferTypeUrl())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding

        if (arguments != null) {
            // The "country_code" flag wins over "is_country"; getBoolean gives false when the key
            // is absent, so the when branch runs instead.
            if (arguments?.getBoolean("country_code") == true) {
                val countriesList = koronaPayMainViewModel.phoneData
                // A null phoneData still installs an adapter, just an empty one.
                configureAdapter(countriesList ?: emptyList<Any>())
            } else {
                // An unknown or missing "is_country" value sets up nothing here, so the screen
                // shows no list unless a later state emission supplies one.
                when (arguments?.getString("is_country")) {
                    "get_countries" -> {
                        countriesCitiesListViewModel.getCountries()
                        (requireActivity() as InternationalPaymentsActivity).setTitle(getString(R.string.zk_select_country))
                    }
                    "get_countries_for_receiver" -> {
                        countriesCitiesListViewModel.getCountriesForReceive()
                        (requireActivity() as InternationalPaymentsActivity).setTitle(getString(R.string.zk_select_country))
                    }
                    "get_states" -> {
                        // The same "code" argument is requested as "states" with region wording in
                        // the Western Union flow, and as "cities" otherwise.
                        if (koronaPayMainViewModel.isWesternUnion()) {
                            binding.searchInput.hint = getString(R.string.enter_region_name)
                            countriesCitiesListViewModel.getCityByCode(arguments?.getString("code"), "states")
                            (requireActivity() as InternationalPaymentsActivity).setTitle(
                                getString(
                                    R.string.select_region
                                )
                            )
                        } else {
                            binding.searchInput.hint = getString(R.string.zk_enter_city_name)
                            countriesCitiesListViewModel.getCityByCode(arguments?.getString("code"), "cities")
                            (requireActivity() as InternationalPaymentsActivity).setTitle(
                                getString(R.string.zk_select_city)
                            )
                        }
                    }
                    "get_cities" -> {
                        // Here "code" holds a ready list of city strings rather than a single
                        // code; if it is missing no adapter is set, but the hint and title still
                        // change.
                        val cities = arguments?.getStringArrayList("code")
                        cities?.let {
                            configureAdapter(it)
                        }
                        binding.searchInput.hint = getString(R.string.zk_enter_city_name)
                        (requireActivity() as InternationalPaymentsActivity).setTitle(
                            getString(
                                R.string.zk_select_city
                            )
                        )
                    }
                }
            }
        }

        // Collection is set up after the requests above were issued; launchWhenStarted only runs
        // the collector while the fragment is at least STARTED.
        loadCollect()
        loadView()

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back press logs a flow-specific return event and pops without writing any
                    // result, unlike onItemClick.
                    analyticsManager.trackEvent(
                        if (koronaPayMainViewModel.isWesternUnion()) AnalyticsManager.Event.WesternUnionSendCountryReturn else AnalyticsManager.Event.KoronaPaySendCountryReturn
                    )
                    findNavController().popBackStack()
                }
            })
    }

    private fun loadView() {
        binding.searchInput.getTextWhenItChanged {
            analyticsManager.trackEvent(
                if (koronaPayMainViewModel.isWesternUnion()) AnalyticsManager.Event.WesternUnionSendCountryType else AnalyticsManager.Event.KoronaPaySendCountryType
            )
            // With the adapter still null this line does nothing.
            adapter?.filter?.filter(it)
        }
    }

    private fun loadCollect() {
        lifecycleScope.launchWhenStarted {
            // Every emission first hides the loader, so it stays visible only for Loading; Success
            // with another response type and Error both leave it hidden.
            countriesCitiesListViewModel.state.collect { state ->
                showLoader(false)

                when (state) {
                    is ResultHandlerState.Loading -> showLoader(true)
                    is ResultHandlerState.Success -> when (val response = state.response) {
                        is KoronaPayCountryResponse -> {
                            response.data?.let {
                                configureAdapter(it)
                            }
                        }
                        is KoronaPayCityResponse -> {
                            response.data?.let {
                                configureAdapter(it)
                            }
                        }
                    }
                    is ResultHandlerState.Error -> (activity as? InternationalPaymentsActivity)?.handleFailure(state.throwable)
                    else -> Unit
                }
            }
        }
    }

    private fun configureAdapter(list: List<*>) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.listRecyclerView.layoutManager = layoutManager
        // Null entries are dropped, and each call builds a fresh adapter and layout manager,
        // discarding any filter text applied to the old adapter.
        adapter = KoronaPayCityAdapter(list.filterNotNull(), ::onItemClick)
        binding.listRecyclerView.adapter = adapter
    }

    private fun onItemClick(countryItem: Any?) {
        findNavController().previousBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            val bundle = Bundle()
            // Items that are not Serializable are stored as null; plain city strings pass because
            // String is Serializable.
            bundle.putSerializable("country", countryItem as? Serializable)
            // The list mode travels with the item so the receiving screen can tell which list
            // produced it; a missing mode becomes "".
            bundle.putString("is_country", arguments?.getString("is_country", "") ?: "")
            savedStateHandle["country"] = bundle
        }
        findNavController().popBackStack()
    }
}
