/*
 * Checks RecipientsReducer as a plain state machine: each sendEvent updates state.value at once,
 * with no coroutines or fakes involved.
 */
package com.dravilor.mobile.screen.mvi.recipient

import com.dravilor.mobile.domain.usecase.receivers.model.ReceiverDataItemModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RecipientsReducerTest {

    /**
     * Only id varies, so lists can be compared by id.
     */
    private fun recipient(id: String) = ReceiverDataItemModel(
        id = id, cardNumber = "8600", bankLogo = "", pattern = "", vendor = "",
        lastName = "Doe", firstName = "John"
    )

    @Test
    fun deletingRecipientRemovesItAndClosesTheDialog() {
        val reducer = RecipientsReducer(
            RecipientsState(recipients = listOf(recipient("1"), recipient("2")))
        )
        reducer.sendEvent(RecipientsEvent.ShowDeleteRecipientDialog(true, "1"))
        assertEquals(Pair(true, "1"), reducer.state.value.showDeleteDialog)

        // Deleting the entry also resets the dialog pair to false with an empty id.
        reducer.sendEvent(RecipientsEvent.DeleteRecipient("1"))

        assertEquals(listOf("2"), reducer.state.value.recipients.map { it.id })
        assertEquals(Pair(false, ""), reducer.state.value.showDeleteDialog)
    }

    @Test
    fun refreshWithQueryStartsPagingOver() {
        val reducer = RecipientsReducer(
            RecipientsState(recipients = listOf(recipient("1")), hasNextPage = false, currentPage = 3)
        )
        // A refresh clears the list and restarts at page 0 with more pages expected. It also
        // stores the query and marks swipe refreshing instead of loading.
        reducer.sendEvent(RecipientsEvent.RefreshStateWithQuery("jo", isSwipeRefresh = true))

        val state = reducer.state.value
        assertTrue(state.recipients.isEmpty())
        assertTrue(state.hasNextPage)
        assertTrue(state.isSwipeRefreshing)
        assertEquals(0, state.currentPage)
        assertEquals("jo", state.query)
        assertFalse(state.isLoading)
    }
}
