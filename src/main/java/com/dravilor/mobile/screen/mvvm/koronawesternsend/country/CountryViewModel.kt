/*
 * Keeps the selected country, state and city for the KoronaPay country screen as three separate
 * StateFlows that observers collect read-only. Each setter replaces one value, and passing null
 * clears that selection. Setting a value equal to the current one emits nothing, because StateFlow
 * skips equal values.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.country

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayStateItem

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CountryViewModel @Inject constructor(
): ViewModel() {

    private val _countryItemState = MutableStateFlow<KoronaPayCountryItem?>(null)
    val countryItemState: StateFlow<KoronaPayCountryItem?> = _countryItemState.asStateFlow()

    private val _stateItemState = MutableStateFlow<KoronaPayStateItem?>(null)
    val stateItemState: StateFlow<KoronaPayStateItem?> = _stateItemState.asStateFlow()

    private val _cityItemState = MutableStateFlow<String?>(null)
    val cityItemState: StateFlow<String?> = _cityItemState.asStateFlow()

    fun setCountry(koronaPayCountryItem: KoronaPayCountryItem?) {
        // The write is launched in viewModelScope, so it is dropped once the ViewModel is cleared,
        // unlike setCity, which writes at once.
        viewModelScope.launch {
            _countryItemState.value = koronaPayCountryItem
        }
    }

    fun setState(koronaPayCityItem: KoronaPayStateItem?) {
        viewModelScope.launch {
            _stateItemState.value = koronaPayCityItem
        }
    }

    fun setCity(city: String?) {
        _cityItemState.value = city
    }
}
