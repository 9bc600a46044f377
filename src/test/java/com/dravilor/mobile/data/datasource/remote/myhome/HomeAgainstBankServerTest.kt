/*
 * Runs the utility-account and home calls against the server that SignInAgainstBankServerTest sets
 * up, after signing in. Before each test, setUp calls that helper's setUp, signs in and stores the
 * returned token pair. It then builds UtilityApi on the helper's authorized client, while the home
 * calls go through bank.myHome. After each test, tearDown hands back to the helper's tearDown.
 */
package com.dravilor.mobile.data.datasource.remote.myhome

import com.dravilor.error_handler.api.ApiException
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.AddAccountFromFavoriteRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.MyHomeIdRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.MyHomeRequest
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.UtilityApi
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.request.AddPersonalAccountRequest
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel
import com.dravilor.network.di.SignInAgainstBankServerTest
import com.dravilor.network.models.mapToTokenPair
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Drives the home tab's and "My home"'s calls (UtilityApi, MyHomeApi) against the bank stand-in, signed in and
 * on the authorized client as SignInAgainstBankServerTest sets them up.
 */
@RunWith(RobolectricTestRunner::class)
class HomeAgainstBankServerTest {

    /**
     * The helper is a plain object, not a JUnit rule, so this class's Before and After hooks must
     * call its setUp and tearDown by hand.
     */
    private val bank = SignInAgainstBankServerTest()
    private lateinit var utility: UtilityApi

    @Before
    fun setUp() = runBlocking {
        bank.setUp()
        // The tokens are stored before the first call made through bank.authorized below.
        bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
        utility = bank.authorized.create(UtilityApi::class.java)
    }

    @After
    fun tearDown() = bank.tearDown()

    @Test
    fun savedUtilityAccountIsListedAndItsDebtCountsInTheHomeItJoins() = runBlocking {
        // The request carries no id, so the test finds the new account again by its title in the
        // list.
        utility.addPersonalAccount(AddPersonalAccountRequest(
            "Flat", listOf(PaymentSupplierParameterModel("account", "123456789")), "31", "311"
        ))
        val saved = utility.getPersonalAccounts().data.orEmpty().single { it?.title == "Flat" }!! // beside the user's seed accounts
        val home = bank.myHome.createMyHome(MyHomeRequest("Flat", "1")).data!!

        // The saved account's id is converted to Long for the ids list. single() below requires
        // the answer to hold exactly one home.
        val homes = bank.myHome.addAccountFromFavorite(
            AddAccountFromFavoriteRequest(home.id!!, utility_account_ids = listOf(saved.id!!.toLong()))
        ).data.orEmpty()

        // The number passed as the account parameter comes back as the saved account's account
        // field.
        assertEquals("123456789", saved.account)
        assertEquals(listOf("Flat"), homes.single().accounts.orEmpty().map { it.title }) // the saved name
        assertEquals(4_520_000L, homes.single().meta?.expenses?.value) // the provider's debt (home.json)
    }

    @Test
    fun readingAHomeTheUserHasNotIsRefused() = runBlocking {
        try {
            // Id 42 must not belong to the signed-in user, and the server must refuse it with an
            // ApiException whose message is Home not found. fail throws an AssertionError, which
            // the ApiException catch does not swallow, so a call that returns normally fails the
            // test.
            bank.myHome.getMyHomeById(MyHomeIdRequest(42))
            fail("a missing home was read")
        } catch (e: ApiException) {
            assertEquals("Home not found", e.message)
        }
    }
}
