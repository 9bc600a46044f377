/*
 * Declares the payment operations as RxJava Observables: browsing categories and suppliers, paying
 * directly or by QR, sending a friend-pay request, managing favorites and tagging history entries.
 * Prepayment and payment, in both plain and QR forms, take the same PaymentRequest type and return
 * PrepaymentResponse and PaymentResponse respectively. Implementations extend Closeable so the
 * owner can release them.
 */
package com.dravilor.mobile.usecase.payment

import com.dravilor.mobile.data.datasource.remote.favorites.dto.response.FavoritesResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PaymentRequest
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
import com.dravilor.mobile.screen.payment.paymentcategories.model.categories.PaymentCategoriesResponse

import io.reactivex.Observable

import java.io.Closeable

interface PaymentUseCase : Closeable {
    fun setTag(request: SetTagRequest): Observable<SetTagResponse>
    fun getPaymentCategories(): Observable<PaymentCategoriesResponse>
    /**
     * categoryId and supplierId are nullable, so the interface accepts null and leaves its
     * handling to the implementation.
     */
    fun getSuppliers(categoryId: String?): Observable<SuppliersResponse>
    fun getSupplier(supplierId: String?): Observable<SupplierResponse>
    fun getAllSuppliers(): Observable<SuppliersResponse>
    fun getMapSuppliers(): Observable<MapSuppliersResponse>
    /**
     * No call order is enforced here; payment can be invoked without a prior prepayment.
     */
    fun payment(paymentRequest: PaymentRequest): Observable<PaymentResponse>
    fun prepayment(paymentRequest: PaymentRequest): Observable<PrepaymentResponse>
    fun getFavorites(): Observable<FavoritesResponse>
    fun addFavorites(request: AddFavoriteRequest): Observable<AddFavoriteResponse>
    /**
     * Editing reuses the add request and response types rather than having its own.
     */
    fun editFavorites(request: AddFavoriteRequest): Observable<AddFavoriteResponse>
    fun deleteFavorites(request: DeleteFavoriteRequest): Observable<DeleteFavoriteResponse>
    /**
     * Sends a PaymentRequest but returns FriendPayResponse instead of a payment result.
     */
    fun sendFriendPayRequest(request: PaymentRequest): Observable<FriendPayResponse>
    fun qrPrepayment(request: PaymentRequest): Observable<PrepaymentResponse>
    fun qrPayment(request: PaymentRequest): Observable<PaymentResponse>
}
