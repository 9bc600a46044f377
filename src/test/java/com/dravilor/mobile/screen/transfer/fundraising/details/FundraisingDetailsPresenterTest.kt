/*
 * Tests the fundraising-details presenter, built in each test by open() around one
 * FundraisingDataItem with id "3", a chosen code and one member. Its use case runs on bankApi,
 * which records calls in apiCalls and answers deleteFundraising with success. The view records
 * every call. The tests check the member list, sharing only when a code exists, and deletion
 * followed by navigation back.
 */
package com.dravilor.mobile.screen.transfer.fundraising.details

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recordingView
import com.dravilor.mobile.screen.transfer.fundraising.details.model.FundraisingDeleteRequest
import com.dravilor.mobile.screen.transfer.fundraising.list.model.FundraisingDataItem
import com.dravilor.mobile.screen.transfer.fundraising.list.model.MemberItem
import com.dravilor.mobile.usecase.transfer.TransferUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FundraisingDetailsPresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<FundraisingDetailsView>(calls) // Moxy holds attached views weakly
    private val members = listOf(MemberItem("Ali", "50000"))

    /**
     * open(code) wires the collaborators before attaching and returns the presenter, so each test
     * can call one action on it.
     */
    private fun open(code: String?) = FundraisingDetailsPresenter(FundraisingDataItem(id = "3", code = code, members = members)).apply {
        schedulerProvider = TestSchedulers
        transferUseCase = TransferUseCaseImpl(bankApi(apiCalls, mapOf("deleteFundraising" to """{"state":"success"}""")), TestSchedulers)
        attachView(view)
    }

    @Test
    fun theMembersAreShownAndTheLinkSharedCarriesTheCode() {
        open("ab12").onShareButtonClick()

        // showMembers must appear exactly once with the item's members, and only opening has run
        // before it.
        assertEquals(listOf<Any?>(members), calls.single { it.first == "showMembers" }.second)
        // Only the link's tail is checked: "/fundraising/" followed by the item's code.
        assertTrue((calls.single { it.first == "showShareDialog" }.second[0] as String).endsWith("/fundraising/ab12"))
    }

    @Test
    fun aFundraisingWithoutACodeHasNoLinkToShare() {
        // With a null code, the share click produces no share dialog.
        open(null).onShareButtonClick()

        assertTrue(calls.none { it.first == "showShareDialog" })
    }

    @Test
    fun deletingSendsTheFundraisingAndGoesBackToTheList() {
        open("ab12").deleteFundraising()

        // The delete request carries the item's id "3", not its code.
        assertEquals(FundraisingDeleteRequest("3"), apiCalls.single().second[0])
        // After a successful delete, the view is sent back to the list exactly once.
        assertEquals(1, calls.count { it.first == "openFundraisingList" })
    }
}
