/*
 * Fetches exchange rates for every ExchangeRate value when the rates button is clicked and passes
 * them to the view state. The use case result is observed on the UI scheduler. On success the list
 * starts with the USD entry, and it goes to showExchangeRates together with best sell and purchase
 * rates that FinanceUtil derives from that one entry.
 */
package com.dravilor.mobile.screen.exchange.rates

import com.dravilor.mobile.R
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateDataItem
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateResponse
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.exchange.rates.model.enum_.ExchangeRate
import com.dravilor.mobile.screen.exchange.rates.model.getexchangerates.request.ExchangeRateRequest
import com.dravilor.mobile.usecase.info.InfoUseCase
import com.dravilor.mobile.util.FinanceUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.shared_pref.api.Prefs
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class ExchangeRatePresenter : BasePresenter<ExchangeRateView>() {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var infoUseCase: InfoUseCase

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var financeUtil: FinanceUtil

    /**
     * Fills the lateinit fields during construction, so they are set before onRatesButtonClick can
     * read them; reading one earlier would throw.
     */
    init {
        Injector.getAppComponent().inject(this)
    }

    fun onRatesButtonClick() {
        // Each enum value is named in the request by its toString, so a new ExchangeRate constant
        // is requested too. The resulting subscription is registered through addDisposable.
        infoUseCase
                .exchangeRates(ExchangeRateRequest(ExchangeRate.values().map { it.toString() }))
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { }
                .doFinally { }
                .subscribeWith(object : CallbackWrapper<ExchangeRateResponse>(viewState) {
                    override fun onSuccess(response: ExchangeRateResponse) {
                        val rates = mutableListOf<ExchangeRateDataItem?>()
                        // With null data nothing is sent to the view.
                        if (response.data != null) {
                            // Matches each label against the usd string resource, so the match
                            // depends on that resource's text. If no item matches, usd is null and
                            // the calculations below receive null.
                            val usd = response.data?.firstOrNull { it?.label == resUtil.getString(R.string.usd) }
                            // The USD rate (possibly null) heads the list twice, followed by all rates
                            rates.add(usd)
                            rates.add(usd)
                            // With three items in data the view gets five entries: usd, usd, then
                            // all three, so a present USD item appears three times.
                            rates.addAll(response.data ?: listOf())
                            viewState.showExchangeRates(
                                    rates,
                                    financeUtil.calculateBestSellRate(usd),
                                    financeUtil.calculateBestPurchaseRate(usd)
                            )
                        }
                    }
                })
                .let { disposable -> addDisposable(disposable) }
    }

}
