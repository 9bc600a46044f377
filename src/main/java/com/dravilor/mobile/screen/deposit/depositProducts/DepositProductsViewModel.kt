/*
 * Holds the deposit products screen state: the loaded list, the selected product and its index,
 * and a stream of offer URLs to open. getAllProducts and getOfferByCode show loading, then collect
 * a use-case flow in viewModelScope. They hand each result to AllProductsCollector or
 * OfferByCodeCollector, which write the internal mutable flows directly and hide loading.
 */
package com.dravilor.mobile.screen.deposit.depositProducts

import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsProductsItemModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsProductsModel
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsProductsUseCase
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCase
import com.dravilor.mobile.domain.usecase.info.offer.model.OfferCode
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.util.ResUtil
import com.aldavik.analytics.AnalyticsManager

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DepositProductsViewModel @Inject constructor(
    private val depositsProductsUseCase: GetDepositsProductsUseCase,
    private val getOfferByCodeUseCase: GetOfferByCodeUseCase,
    internal val resUtil: ResUtil,
    analyticsManager: AnalyticsManager
) : BaseComposeViewModel(analyticsManager) {

    internal val _products: MutableStateFlow<DepositsProductsModel?> =
        MutableStateFlow(null)
    val products: StateFlow<DepositsProductsModel?> = _products

    internal val _selectedProduct: MutableStateFlow<DepositsProductsItemModel?> =
        MutableStateFlow(null)
    val selectedProduct: StateFlow<DepositsProductsItemModel?> = _selectedProduct

    /**
     * This stays null until a successful load or setSelectedProduct sets it. AllProductsCollector
     * applies the requested productId only while it is null.
     */
    internal val _selectedProductIndex: MutableStateFlow<Int?> =
        MutableStateFlow(null)
    /**
     * Despite its name, this exposes the selected index, not a deposit id.
     */
    val selectedProductId: StateFlow<Int?> = _selectedProductIndex

    /**
     * There is no replay, so a URL emitted while nothing collects is not redelivered to a later
     * collector.
     */
    internal val _onProcessOpenPdf: MutableSharedFlow<String> =
        MutableSharedFlow()
    val onProcessOpenPdf: SharedFlow<String> = _onProcessOpenPdf.asSharedFlow()

    fun setSelectedProduct(product: DepositsProductsItemModel) {
        _selectedProduct.value = product
        // indexOf compares by equals. A product missing from the list, or a null list, leaves the
        // index at the orZero fallback while selectedProduct still holds that product.
        _selectedProductIndex.value =
            _products.value?.data?.indexOf(product)?.takeIf { it != -1 }.orZero()
    }

    fun getAllProducts(productId: String) {
        viewModelScope.launch {
            showLoading(true)
            // Each call starts a new collection, and an earlier one keeps running.
            depositsProductsUseCase(Unit).collect(AllProductsCollector(this@DepositProductsViewModel, productId))
        }
    }

    fun getOfferByCode(dep: String?) {
        viewModelScope.launch {
            showLoading(true)
            // A null dep is sent as an empty code.
            getOfferByCodeUseCase(OfferCode.DepositOffer(dep.orEmpty()))
                .collect(OfferByCodeCollector(this@DepositProductsViewModel, dep))
        }
    }

    internal fun triggerFailEvent(code: String, message: String) {
        triggerEvent(
            AnalyticsManager.Event.OfferLinkRequestFail,
            hashMapOf(CODE to code, MESSAGE to message)
        )
    }
}

private const val CODE = "code"
private const val MESSAGE = "message"
