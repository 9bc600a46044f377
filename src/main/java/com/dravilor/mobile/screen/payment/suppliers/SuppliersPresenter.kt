/*
 * Drives a supplier list screen in one of two modes. With a supplier id, it loads that group's
 * suppliers and shows them. Without one, it loads every supplier into a shared list, then adds
 * deeplink selection, payment-category transfer entries and search over that list. Each request is
 * observed on the UI scheduler and registered through addDisposable. The shared list is filled
 * only on the all-suppliers path.
 */
package com.dravilor.mobile.screen.payment.suppliers

import com.dravilor.mobile.R
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SuppliersResponse
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.other.other.model.OtherActionItem
import com.dravilor.mobile.screen.payment.paymentcategories.model.categories.PaymentCategoriesResponse
import com.dravilor.mobile.usecase.payment.PaymentUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class SuppliersPresenter(
	private val supplierId: String? = null,
	private val supplierName: String? = null,
	private val supplierFromDeeplink: String? = null
) : BasePresenter<SuppliersView>() {

	@Inject lateinit var prefs: Prefs

	@Inject lateinit var paymentUseCase: PaymentUseCase

	@Inject lateinit var schedulerProvider: SchedulerProvider

	@Inject lateinit var resUtil: ResUtil
	@Inject lateinit var analyticsManager: AnalyticsManager

	/**
	 * Filled only by loadAllSuppliers; searchSupplier filters it for both Supplier and
	 * OtherActionItem entries.
	 */
	private val suppliers = arrayListOf<Any>()

	init {
		// Injecting in init sets the lateinit fields before onFirstViewAttach reads them.
		Injector.appComponent.inject(this)
	}

	override fun onFirstViewAttach() {
		// A non-null supplierId selects single-group mode titled with supplierName; if
		// supplierName is null, toString gives the text "null".
		supplierId?.let {
			viewState.setToolbarTitle(supplierName.toString())
			loadSuppliers()
		} ?: run {
			viewState.setToolbarTitle(resUtil.getString(R.string.search))
			loadAllSuppliers()
		}
	}

	private fun loadSuppliers() {
		paymentUseCase.getSuppliers(supplierId)
			.observeOn(schedulerProvider.ui)
			.doOnSubscribe { viewState.showToolbarProgress(true) }
			.doFinally { viewState.showToolbarProgress(false) }
			.subscribeWith(object : CallbackWrapper<SuppliersResponse>(viewState) {
				override fun onSuccess(suppliersResponse: SuppliersResponse) {
					// Null data shows an empty list instead of failing.
					val suppliers = suppliersResponse.data ?: emptyList()
					// Only the id string "5" turns on addHouseholderSupplier.
					val isWebUseId = supplierId == "5"
                    viewState.showSuppliers(suppliers, addHouseholderSupplier = isWebUseId)
				}
			})
			.also { addDisposable(it) }
	}

	private fun loadAllSuppliers() {
		paymentUseCase.getAllSuppliers()
			.observeOn(schedulerProvider.ui)
			.doOnSubscribe { viewState.showToolbarProgress(true) }
			.doFinally { viewState.showToolbarProgress(false) }
			.subscribeWith(object : CallbackWrapper<SuppliersResponse>(viewState) {
				override fun onSuccess(suppliersResponse: SuppliersResponse) {
					// If data is null, nothing is shown, and the deeplink and category steps never
					// run.
					suppliersResponse.data?.let {
						suppliers.addAll(it)

						// первый показ
						viewState.initSearchInput()
						viewState.showSuppliers(suppliers)

						// Runs after the list is filled, since it searches suppliers.
						checkSupplierIdFromDeeplink()

						// Requested only after suppliers load, because its result is passed to the
						// view together with the same list.
						getPaymentCategories()
					}

				}

			})
			.also { addDisposable(it) }
	}

	private fun getPaymentCategories() {
		paymentUseCase.getPaymentCategories()
			.observeOn(schedulerProvider.ui)
			.doOnSubscribe { }
			.doOnNext { }
			.subscribeWith(object : CallbackWrapper<PaymentCategoriesResponse>(viewState) {
				override fun onSuccess(t: PaymentCategoriesResponse) {

					// Null when no category has id "20"; category_id falls back to an empty string
					// when no "pmo" transfer category exists.
					val cardType = t.data?.find { it?.id == "20" }
					val category_id = t.data?.find { it.transfer_type == "pmo" }?.id ?: ""
					viewState.addTransferServicesList(suppliers, cardType, category_id)
					viewState.showSuppliers(suppliers)
				}

				// The list is still passed on with no card type and an empty category id, so
				// suppliers show even when categories fail.
				override fun onError(e: Throwable) {
					super.onError(e)
					viewState.addTransferServicesList(suppliers, null, "")
					viewState.showSuppliers(suppliers)
				}

			})
			.also { addDisposable(it) }
	}

	fun searchSupplier(query: String) {
		val searchResult: List<Any> = suppliers.filter { item ->
			when {
				// Case-insensitive substring match; a null title never matches, while an empty
				// query matches every non-null title.
				item is Supplier && item.title?.lowercase()?.contains(query.lowercase()) ?: false -> {
					true
				}

				// Обработка OtherActionItem
				item is OtherActionItem -> {
					// The title is a resource id resolved to text; the item matches on that text
					// or on its payment category name.
					val titleMatches = item.title?.let { resUtil.getString(it).lowercase().contains(query.lowercase()) } ?: false
					val cardTypeMatches = item.paymentCategoryItem?.name?.lowercase()?.contains(query.lowercase()) ?: false
					titleMatches || cardTypeMatches
				}

				else -> false
			}
		}
		viewState.showSuppliers(searchResult)

		// Analytics
		analyticsManager.trackEvent(
			AnalyticsManager.Event.SearchResults,
			params = mapOf(
				"query" to query,
				"results_count" to searchResult.size.toString()
			)
		)
	}

	private fun checkSupplierIdFromDeeplink() {
		supplierFromDeeplink?.let {
			// Stops at the first Supplier whose id equals the deeplink id; if none matches,
			// nothing happens.
			score@ for (item in suppliers) {
				if (item is Supplier && item.id == supplierFromDeeplink) {
					viewState.handleSupplierFromDeeplink(item)
					break@score
				}
			}
		}
	}
}
