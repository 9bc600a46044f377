/*
 * Checks the chat summary the other-menu presenter builds from the getChats answer, and the
 * KoronaPay link it opens. presenter() builds one presenter per test with the given chats JSON and
 * attaches a recorder view. Loading happens during that attach, so the tests read results right
 * away.
 */
package com.dravilor.mobile.screen.other.other

import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.usecase.communication.CommunicationUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OtherPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()

    private fun presenter(chats: String) = OtherPresenter().apply {
        schedulerProvider = TestSchedulers
        communicationUseCase = CommunicationUseCaseImpl(
            bankApi(mutableListOf(), mapOf("getChats" to """{"state":"success","data":$chats}""")), TestSchedulers, RuntimeEnvironment.getApplication()
        )
        attachView(recorder<OtherView>(viewCalls))
    }

    /**
     * Returns the argument list of each recorded call to the named view method.
     */
    private fun calls(name: String) = viewCalls.filter { it.first == name }.map { it.second }

    @Test
    fun theChatsGiveTheUnreadSumAndAnOpenAppealIsShownAsSuch() {
        // Unread counts add up across all chats, whatever their status: 2 + 3 = 5. An active chat
        // of type appeal gives HAS_ACTIVE_APPEAL.
        presenter("""[{"type_key":"appeal","status":"active","unread_count":2},{"status":"closed","unread_count":3}]""")

        assertEquals(listOf(listOf(5)), calls("setUnreadCount"))
        assertEquals(Constants.HAS_ACTIVE_APPEAL, calls("setChatStatus").single()[0])
    }

    @Test
    fun noChatsLeaveTheChatInactive() {
        presenter("[]")

        // An empty list sets INACTIVE with null as the second argument.
        assertEquals(listOf(listOf(Constants.INACTIVE, null)), calls("setChatStatus"))
    }

    @Test
    fun koronaPayOpensWithTheUsersPhone() {
        // The phone is written through a separate prefs instance, so the test relies on the
        // presenter reading the same stored value.
        testPrefs().userPhone = "998901234567"
        presenter("[]").openKoronaPayScreen()

        // The opened URL must end with the stored phone as its phone parameter.
        assertEquals(true, (calls("openWebScreen").single()[0] as String).endsWith("phone=998901234567"))
    }
}
