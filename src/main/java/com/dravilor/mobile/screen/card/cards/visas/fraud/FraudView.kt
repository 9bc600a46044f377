/*
 * Declares the fraud screen's view contract and uses @StateStrategyType on each method to tell
 * Moxy how that call is kept for replay. Every method declared here uses AddToEndSingleStrategy,
 * so only the newest call of each kind is stored and replayed to a newly attached view.
 * FraudView$$State implements this interface with one command class per method.
 */
package com.dravilor.mobile.screen.card.cards.visas.fraud

import com.dravilor.mobile.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Extends BaseView, so any implementation also has to provide the methods declared there.
 */
interface FraudView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showContainer(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setOperationsFilterChecked(checked: Boolean?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCheckboxesContainer(show: Boolean?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setAtmCheckboxChecked(checked: Boolean?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPosCheckboxChecked(checked: Boolean?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEcommCheckboxChecked(checked: Boolean?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSuccessMessage()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun closeScreen()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCountriesFilterChecked(checked: Boolean?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCountriesList(show: Boolean?)

    /**
     * The map may be null, and no strategy here filters null out.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCountriesList(map: Map<String, String>?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSelectedCountriesCheckboxChecked(checked: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCountyNotSelected()

    /**
     * The list may be null, and the view receives whatever value was passed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun openCountryPickerScreen(enabledCountriesList: List<String>?)
}
