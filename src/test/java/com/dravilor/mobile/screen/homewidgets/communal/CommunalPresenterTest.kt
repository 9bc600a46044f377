/*
 * Tests renaming and deleting a utility personal account through the communal presenter over a
 * bankApi fake. loaded() fetches the accounts and returns the one shown. The edit and delete
 * requests must then carry that account's id "21". The view records its calls into calls, and
 * apiCalls holds every Api call with its arguments, the last one being the request under test.
 */
package com.dravilor.mobile.screen.homewidgets.communal

import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.central.list.model.PersonalAccountInfoRequest
import com.dravilor.mobile.screen.recordingView
import com.dravilor.mobile.usecase.personalaccounts.PersonalAccountsUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunalPresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<CommunalView>(calls) // Moxy holds attached views weakly
    /**
     * Attached once at construction, with the schedulers and use case already set.
     */
    private val presenter = CommunalPresenter().apply {
        schedulerProvider = TestSchedulers
        personalAccountUseCase = PersonalAccountsUseCaseImpl(bankApi(apiCalls, mapOf(
            "getPersonalAccounts" to """{"state":"success","data":[{"id":"21","account":"1002003","title":"Gas"}]}""",
            "editPersonalAccountInfo" to """{"state":"success"}""",
            "deletePersonalAccountInfo" to """{"state":"success"}"""
        )), TestSchedulers)
        attachView(view)
    }

    private fun loaded(): PersonalAccountItemModel {
        presenter.getPersonalAccounts()
        // single() on both levels fails if the accounts were shown twice or contain more than one
        // item.
        return (calls.single { it.first == "showPersonalAccounts" }.second[0] as List<*>).single() as PersonalAccountItemModel
    }

    @Test
    fun aUtilityAccountIsRenamedUnderItsId() {
        val account = loaded()
        assertEquals("1002003" to "Gas", account.account to account.title)

        presenter.editPersonalAccount(account, "Gas, dacha")

        // The request pairs the id "21", not the account number "1002003", with the new title.
        assertEquals(PersonalAccountInfoRequest("21", "Gas, dacha"), apiCalls.last().second[0])
        // The dialog is dismissed with the account and the new name, which lets the view update
        // that entry.
        assertEquals(listOf<Any?>(account, "Gas, dacha"), calls.single { it.first == "dismissChangeNameDialog" }.second)
    }

    @Test
    fun aUtilityAccountIsDeletedByItsId() {
        presenter.deletePersonalAccount(loaded())

        // The delete request is built from the id alone.
        assertEquals(PersonalAccountInfoRequest("21"), apiCalls.last().second[0])
        // The confirm dialog is dismissed exactly once after the successful delete answer.
        assertEquals(1, calls.count { it.first == "dissmisDeletePersonalAccountConfirmDialog" })
    }
}
