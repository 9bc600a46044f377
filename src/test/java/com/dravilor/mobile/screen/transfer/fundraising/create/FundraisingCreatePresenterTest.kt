/*
 * Tests the fundraising-creation presenter with a recording view and scripted sources. The card
 * source answers an empty list, the wallet source answers one wallet, and the account source
 * answers a USD account and a UZS account. The Api stub, reached through TransferUseCaseImpl,
 * records each create request and answers success with code "F42". All collaborators are set
 * before attachView, because attaching starts the destination load. The two tests check the
 * destinations offered and, after a create click, the request sent and the link shared.
 */
package com.dravilor.mobile.screen.transfer.fundraising.create

import android.os.Looper
import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.domain.usecase.wallets.UserWalletsLocalDataSource
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.recordingView
import com.dravilor.mobile.screen.transfer.fundraising.create.model.FundraisingCreateData
import com.dravilor.mobile.screen.transfer.fundraising.create.model.FundraisingCreateRequest
import com.dravilor.mobile.screen.transfer.fundraising.create.model.FundraisingCreateResponse
import com.dravilor.mobile.usecase.transfer.TransferUseCaseImpl
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FundraisingCreatePresenterTest {

    /**
     * Each entry is a view method name with its arguments, in call order; called() keeps the
     * argument lists for one name.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<FundraisingCreateView>(calls) // Moxy holds attached views weakly
    private val requests = mutableListOf<FundraisingCreateRequest>()
    private val wallet = UserWallet(
        7L, "Wallet", "20216000900000000001", 150_00, 1, "2024-01-01", "active", "00444", "000", "", "Holder", 1, 0, false
    )
    /**
     * The account number ends in the id, so the two accounts differ. The first test compares
     * against freshly built accounts, so it relies on equal arguments giving equal accounts.
     */
    private fun account(id: String, currency: String) = UserAccount(
        id, "", 1, "", "", "00444", currency, "", "", 1, 0, 0, "", "2020800000000000000$id", false
    )

    /**
     * The first test only idles the looper after construction, so loading starts from attaching;
     * every source must be in place before attachView runs.
     */
    private val presenter = FundraisingCreatePresenter().apply {
        schedulerProvider = TestSchedulers
        userCardsLocalDataSource = answering<UserCardsLocalDataSource>("getCards" to { _ -> emptyList<Any>() })
        userWalletsLocalDataSource = answering<UserWalletsLocalDataSource>("getWalletsList" to { _ -> listOf(wallet) })
        userAccountsLocalDataSource = answering<AccountsLocalDataSource>(
            "getAccountsList" to { _ -> listOf(account("1", "USD"), account("2", "UZS")) }
        )
        // Each useExpress call is logged and answered with code "F42", which the shared link in
        // the second test ends with.
        transferUseCase = TransferUseCaseImpl(answering<Api>("useExpress" to { args ->
            requests += args[0] as FundraisingCreateRequest
            Observable.just(FundraisingCreateResponse(FundraisingCreateData(code = "F42")).apply { state = "success" })
        }), TestSchedulers)
        attachView(view)
    }

    private fun called(name: String) = calls.filter { it.first == name }.map { it.second }

    @Test
    fun theDestinationsOfferedAreUzsAccountsAndWallets() {
        // Idling the main looper runs what attaching posted there. The expected list keeps the UZS
        // account (id "2") and the wallet, and drops the USD account and the empty card list.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(account("2", "UZS"), wallet), called("showUzcardAccountWallet").single()[0])
    }

    @Test
    fun anUnlimitedHiddenFundraisingToAWalletIsCreatedAndItsLinkShared() {
        // Of the two amounts passed, only 5_000 reaches the request; 90_000 appears nowhere in it.
        presenter.onCreateButtonClick(wallet, "Gift", true, 90_000, false, 5_000, false)

        // The request takes "00444" and the account number from the wallet, the title "Gift", and
        // the amount 5_000 as the string "5000".
        assertEquals(listOf(FundraisingCreateRequest("0", "00444", "20216000900000000001", "Gift", "5000", 1)), requests)
        // The share dialog gets a link that ends in the returned code "F42", followed by the
        // title.
        assertEquals(listOf(listOf("https://app.example:5444/fundraising/F42", "Gift")), called("showShareDialog"))
    }
}
