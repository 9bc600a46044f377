/*
 * Tests the notification feed presenter. Its constructor takes a feed type, unread count,
 * congratulation flag, title, body and optional push id, and attaching the view starts the first
 * load. The bankApi double answers both feeds with a page of generated items "p1" to "pN" and
 * records every request. "mass" reads getCommonPush, and an unknown type requests nothing. Pages
 * start at 0. After a page of 20 items getNotifications requests the next page, while a shorter
 * page ends the feed.
 */
package com.dravilor.mobile.screen.pushnotifications.fragment

import com.dravilor.mobile.data.datasource.remote.info.dto.response.PushDataItem
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.pushnotifications.model.PushRequest
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.usecase.info.InfoUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * page(3) gives the data [{"id":"p1"},{"id":"p2"},{"id":"p3"}], and page(0) gives an empty
     * data array.
     */
    private fun page(count: Int) = """{"state":"success","data":[${(1..count).joinToString(",") { """{"id":"p$it"}""" }}]}"""

    /**
     * Each call builds a presenter with its own answers, while apiCalls and viewCalls are shared
     * within one test instance.
     */
    private fun presenter(
        type: String, items: Int, unread: Int = 0, congrats: Boolean = false, pushId: String? = null
    ) = PushPresenter(type, unread, congrats, "Title", "Body", pushId).apply {
        schedulerProvider = TestSchedulers
        val answers = mapOf(
            "getCommonPush" to page(items), "getPrivatePush" to page(items),
            "getTransferHistory" to """{"state":"success","data":[{"id":"t-9","amount":"15000"}]}"""
        )
        infoUseCase = InfoUseCaseImpl(bankApi(apiCalls, answers), TestSchedulers, testPrefs())
        attachView(recorder<PushView>(viewCalls))
    }

    private fun calls(name: String) = viewCalls.filter { it.first == name }.map { it.second }

    @Test
    fun theMassFeedShowsItsFirstPageWithTheBadgeWhileUnreadOnesAreNotAllLoaded() {
        presenter("mass", items = 2, unread = 5)

        // Only page 0 is requested on attach.
        assertEquals(listOf("getCommonPush" to listOf(PushRequest(0))), apiCalls)
        assertEquals(listOf("p1", "p2"), (calls("renewData").single()[0] as List<*>).map { (it as PushDataItem).id })
        assertEquals(listOf(listOf(false)), calls("showEmptyText"))
        // The badge is shown because 5 are unread but only 2 items were loaded.
        assertEquals(listOf(listOf(true)), calls("showBadge"))
        // configureAdapter must reach the view before any data does.
        assertEquals("configureAdapter", viewCalls.first().first)
    }

    @Test
    fun aFullPageAsksForTheNextPageNext() {
        // Attaching loads page 0 with 20 items, and the explicit getNotifications then asks for
        // page 1.
        presenter("personal", items = 20).getNotifications()

        assertEquals(listOf(PushRequest(0), PushRequest(1)), apiCalls.map { it.second[0] })
        // One showBadge call comes per page, false both times since the unread count is 0.
        assertEquals(listOf(false, false), calls("showBadge").map { it[0] })
    }

    @Test
    fun aPartPageEndsTheFeed() {
        presenter("personal", items = 3).getNotifications()

        // After 3 items the explicit getNotifications makes no further request.
        assertEquals(1, apiCalls.size)
    }

    @Test
    fun anEmptyFeedShowsTheEmptyTextAndNoList() {
        presenter("mass", items = 0)

        assertEquals(listOf(listOf(true)), calls("showEmptyText"))
        assertEquals(emptyList<Any>(), calls("renewData"))
    }

    @Test
    fun anUnknownFeedTypeAsksForNothing() {
        presenter("other", items = 2)

        assertEquals(emptyList<Any>(), apiCalls)
    }

    @Test
    fun theRequestedPushIsOpenedAtItsPlaceInTheList() {
        presenter("mass", items = 4, pushId = "p3")

        // "p3" is the third item of four, so it opens at index 2.
        assertEquals(listOf(listOf(2)), calls("showSpecificPush"))
    }

    @Test
    fun congratulationsShowTheirTextWithApplause() {
        presenter("mass", items = 1, congrats = true)

        assertEquals(listOf(listOf("Title", "Body")), calls("showCongratulations"))
        assertEquals(1, calls("playApplauseSound").size)
    }

    @Test
    fun aTransfersHistoryIsShownAsItsStatement() {
        // Type "other" makes no feed request, so the single recorded API call is the history one.
        presenter("other", items = 0).getHistoryInfo("t-9")

        val shown = calls("showHistoryStatement").single()[0] as HistoryDataModel
        assertEquals("t-9", shown.id)
        assertEquals("getTransferHistory", apiCalls.single().first)
    }
}
