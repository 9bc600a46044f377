/*
 * Checks that FavoritesPresenter.removeFavorite sends one delete request for the id to a fake bank
 * API, which answers with success JSON. It then checks that the view is told removedItem with that
 * same id; view and API calls are both recorded for the asserts.
 */
package com.dravilor.mobile.screen.payment.favorites

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.payment.deletefavorite.DeleteFavoriteRequest
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.usecase.payment.PaymentUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()

    @Test
    fun aFavoriteDeletedAtTheBankLeavesTheList() {
        FavoritesPresenter().apply {
            schedulerProvider = TestSchedulers
            paymentUseCase = PaymentUseCaseImpl(bankApi(apiCalls, mapOf("deleteFavorites" to """{"state":"success"}""")), TestSchedulers)
            attachView(recorder<FavoritesView>(viewCalls))
        }.removeFavorite("f-7")

        // single also asserts that no other API call was made.
        assertEquals(DeleteFavoriteRequest("f-7"), apiCalls.single().second[0])
        assertEquals(listOf(listOf("f-7")), viewCalls.filter { it.first == "removedItem" }.map { it.second })
    }
}
