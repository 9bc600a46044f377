/*
 * Checks that the transfer-details view model turns recipient and fee data into display rows:
 * key-value rows for receiver, bank, sender card, amount and promotion, ending in a total row. The
 * source-card lookup is an inline fake use case that logs each requested id and always returns the
 * same card. ResUtil uses a locale-manager proxy that returns the context it receives, so labels
 * come from the test application's strings. values() waits for the first non-empty row list and
 * flattens each row to text for comparison.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer

import android.content.Context
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserSource
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.helpers.TransferInfoRow
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateAdditionalItem
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateDataItem
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.model.VisaDirectRecipientInfoItem
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class VisaDirectTransferDetailsViewModelTest {

    /**
     * Ids passed to the card lookup. Source "9" is expected to arrive here as 9L.
     */
    private val asked = mutableListOf<Long>()
    /**
     * The card number "8600123412341234" is expected to show masked as "8600 12** **** 1234".
     */
    private val card = UserCard(
        9L, "8600123412341234", "2712", false, "Salary", UserCardPattern.values().first(), UserCardCurrency.UZS,
        false, true, UserCardVendor.UZCARD, "", "", "", "", "", 0, 0, UserCardStatus.VALID,
        false, false, true, true, false, "", false
    )

    private val viewModel = VisaDirectTransferDetailsViewModel(
        ResUtil(RuntimeEnvironment.getApplication(), Proxy.newProxyInstance(
            IpakLocaleManager::class.java.classLoader, arrayOf(IpakLocaleManager::class.java)
        ) { _, _, args -> args[0] as Context } as IpakLocaleManager),
        TextUtil(),
        object : FindSourceFromDBUseCase {
            // Ignores the id and always answers with the same card, after logging the id.
            override suspend fun execute(param: Long): UserSource {
                asked.add(param)
                return card
            }
        }
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * The tests are plain functions, so this helper blocks on the flow itself and gives up after
     * five seconds.
     */
    private fun values() = runBlocking {
        withTimeout(5_000) { viewModel.transferDetailsState.first { it.isNotEmpty() } }
    }.map {
        // Key-value rows become "key value" and total rows become their amount text. Any other row
        // stays as the object, so an unexpected row type shows up in a failing assertion.
        when (it) {
            is TransferInfoRow.TransferInfoKeyValueItem -> it.koronaPayKeyValueModel.key + " " + it.koronaPayKeyValueModel.value
            is TransferInfoRow.TransferInfoTotalItem -> it.totalAmount
            else -> it
        }
    }

    @Test
    fun theDetailsListTheRecipientTheSenderCardTheAmountThePromotionFeeAndTheTotal() {
        // Each expected amount is the input divided by 100 with two decimals. sourceAmount 10000.0
        // shows as "100.00 USD", commission 500.0 as "+5.00 USD" under the promo text, and total
        // 10500.0 as "105.00 USD".
        viewModel.getTransferDetails(
            VisaDirectRecipientInfoItem(firstName = "Ann", lastName = "Lee", bankName = "Santander"),
            VisaDirectCalculateDataItem(commission = 500.0, total = 10500.0,
                additional = VisaDirectCalculateAdditionalItem(sourceAmount = 10000.0, promoText = "Spring offer")).apply { source = "9" },
            isUnionPay = false
        )

        assertEquals(
            listOf("Receiver: Ann Lee", "Receiver bank: Santander", "Sender card: 8600 12** **** 1234",
                "Amount receivable: 100.00 USD", "Spring offer: +5.00 USD", "105.00 USD"),
            values()
        )
        // The sender card is fetched once, with id 9.
        assertEquals(listOf(9L), asked)
    }

    @Test
    fun aUnionPayTransferShowsTheDestinationAmountAsReceivable() {
        // With isUnionPay true, destinationAmount 7000.0 is shown as "70.00 USD" instead of
        // sourceAmount. There is no bank, source or total input here, and the expected list has no
        // bank, sender-card or total row.
        viewModel.getTransferDetails(
            VisaDirectRecipientInfoItem(firstName = "Ann", lastName = "Lee"),
            VisaDirectCalculateDataItem(additional = VisaDirectCalculateAdditionalItem(sourceAmount = 10000.0, destinationAmount = 7000.0)),
            isUnionPay = true
        )

        assertEquals(listOf("Receiver: Ann Lee", "Amount receivable: 70.00 USD"), values())
    }
}
