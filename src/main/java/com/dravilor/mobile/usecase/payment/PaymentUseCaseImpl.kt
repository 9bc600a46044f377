/*
 * Implements PaymentUseCase by wrapping arguments, where needed, into the request object Api
 * expects and returning Api's Observable with subscription moved to the io scheduler from
 * SchedulerProvider. No method adds caching, retries or side effects, and the class keeps no state
 * beyond its two dependencies. Errors from Api reach subscribers unchanged.
 */
package com.dravilor.mobile.usecase.payment

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.datasource.remote.favorites.dto.response.FavoritesResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.IsMyHomeRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PaymentRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.SupplierRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PrepaymentResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SupplierResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SuppliersResponse
import com.dravilor.mobile.screen.history.addcategory.model.SetTagRequest
import com.dravilor.mobile.screen.history.addcategory.model.SetTagResponse
import com.dravilor.mobile.screen.payment.addfavorite.model.AddFavoriteRequest
import com.dravilor.mobile.screen.payment.addfavorite.model.AddFavoriteResponse
import com.dravilor.mobile.screen.payment.deletefavorite.DeleteFavoriteRequest
import com.dravilor.mobile.screen.payment.deletefavorite.DeleteFavoriteResponse
import com.dravilor.mobile.screen.payment.map.model.MapSuppliersResponse
import com.dravilor.mobile.screen.payment.payment.model.friendpay.FriendPayResponse
import com.dravilor.mobile.screen.payment.paymentcategories.model.SearchRequest
import com.dravilor.mobile.screen.payment.paymentcategories.model.categories.PaymentCategoriesResponse
import com.dravilor.mobile.screen.payment.suppliers.model.SuppliersRequest
import com.dravilor.mobile.util.scheduler.SchedulerProvider

import io.reactivex.Observable

class PaymentUseCaseImpl(
    private val api: Api,
    private val schedulerProvider: SchedulerProvider
) : PaymentUseCase {

    /**
     * subscribeOn only sets where subscription happens; observers still receive items on whatever
     * thread Api emits them unless they add observeOn themselves.
     */
    override fun setTag(request: SetTagRequest): Observable<SetTagResponse> {
        return api.setTag(request).subscribeOn(schedulerProvider.io)
    }

    override fun getPaymentCategories(): Observable<PaymentCategoriesResponse> {
        return api.getPaymentCategories()
            .subscribeOn(schedulerProvider.io)
    }

    /**
     * A null categoryId is not checked here and goes into SuppliersRequest unchanged.
     */
    override fun getSuppliers(categoryId: String?): Observable<SuppliersResponse> {
        return api.getSuppliers(SuppliersRequest(categoryId))
            .subscribeOn(schedulerProvider.io)
    }

    /**
     * Same as getSuppliers: a null supplierId goes into SupplierRequest unchecked.
     */
    override fun getSupplier(supplierId: String?): Observable<SupplierResponse> {
        return api.getSupplier(SupplierRequest(supplierId))
            .subscribeOn(schedulerProvider.io)
    }

    override fun getAllSuppliers(): Observable<SuppliersResponse> {
        // Uses the search endpoint with an empty query text instead of a separate list call, so
        // its result follows whatever searchSuppliers returns for that query.
        return api.searchSuppliers(SearchRequest(""))
            .subscribeOn(schedulerProvider.io)
    }

    override fun getMapSuppliers(): Observable<MapSuppliersResponse> {
        return api.getMapSuppliers()
            .subscribeOn(schedulerProvider.io)
    }

    override fun prepayment(paymentRequest: PaymentRequest): Observable<PrepaymentResponse> =
        api.prepayment(paymentRequest).subscribeOn(schedulerProvider.io)

    override fun payment(paymentRequest: PaymentRequest): Observable<PaymentResponse> =
        api.payment(paymentRequest).subscribeOn(schedulerProvider.io)

    /**
     * Always sends IsMyHomeRequest(false, 0L), so every caller gets the same request and cannot
     * pass its own values.
     */
    override fun getFavorites(): Observable<FavoritesResponse> =
        api.getFavorites(IsMyHomeRequest(false, 0L)).subscribeOn(schedulerProvider.io)

    override fun addFavorites(request: AddFavoriteRequest): Observable<AddFavoriteResponse> =
        api.addFavorites(request).subscribeOn(schedulerProvider.io)

    /**
     * Takes the same AddFavoriteRequest type as addFavorites; only the Api method called differs.
     */
    override fun editFavorites(request: AddFavoriteRequest): Observable<AddFavoriteResponse> =
        api.editFavorites(request).subscribeOn(schedulerProvider.io)

    override fun deleteFavorites(request: DeleteFavoriteRequest): Observable<DeleteFavoriteResponse> =
        api.deleteFavorites(request).subscribeOn(schedulerProvider.io)

    override fun sendFriendPayRequest(request: PaymentRequest): Observable<FriendPayResponse> =
        api.sendFriendPayRequest(request).subscribeOn(schedulerProvider.io)

    /**
     * The QR pair mirrors prepayment and payment with separate Api calls; nothing here links a
     * qrPayment to a prior qrPrepayment.
     */
    override fun qrPrepayment(request: PaymentRequest): Observable<PrepaymentResponse> =
        api.qrPrepayment(request).subscribeOn(schedulerProvider.io)

    override fun qrPayment(request: PaymentRequest): Observable<PaymentResponse> =
        api.qrPayment(request).subscribeOn(schedulerProvider.io)

    /**
     * Nothing is held open, so closing has no effect and does not dispose running subscriptions.
     */
    override fun close() {
    }
}
