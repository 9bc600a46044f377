/*
 * Tests how VisaDirectMainViewModel turns recipient details into the calculate-fee data item, and
 * which URL segment it returns for the transfer type. Each test sets the transfer type before the
 * recipient, because the type decides which amount fields receive the recipient's amount.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base

import com.dravilor.mobile.screen.mvvm.visatransfers.helper.VisaTransfers
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateAdditionalItem
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateDataItem
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.model.VisaDirectRecipientInfoItem
import org.junit.Assert.assertEquals
import org.junit.Test

class VisaDirectMainViewModelTest {

    private val viewModel = VisaDirectMainViewModel()
    /**
     * One recipient with amount 25.0 and card id card-4 is used by both tests; each test instance
     * gets a fresh view model.
     */
    private val recipient = VisaDirectRecipientInfoItem(amount = 25.0, cardId = "card-4")

    @Test
    fun aVisaDirectRecipientWithAnAmountPrefillsBothAmountsForItsCard() {
        viewModel.setTransferType(VisaTransfers.VISA_DIRECT)

        viewModel.setRecipientDetails(recipient)

        // For VISA_DIRECT the 25.0 fills both amount and sourceAmount, and the recipient's card id
        // becomes the source.
        assertEquals(
            VisaDirectCalculateDataItem(additional = VisaDirectCalculateAdditionalItem(amount = 25.0, sourceAmount = 25.0))
                .apply { source = "card-4" },
            viewModel.getCalculateFeeDataItem()
        )
        // VISA_DIRECT maps to the segment vd.
        assertEquals("vd", viewModel.getTransferTypeUrl())
    }

    @Test
    fun aUnionPayRecipientCarriesTheAmountOnlyAsTheDestinationAmount() {
        viewModel.setTransferType(VisaTransfers.UNION_PAY)

        viewModel.setRecipientDetails(recipient)

        // For UNION_PAY only destinationAmount is 25.0 and amount and sourceAmount keep their
        // defaults; only the additional item is compared, so source is not checked here.
        assertEquals(VisaDirectCalculateAdditionalItem(destinationAmount = 25.0), viewModel.getCalculateFeeDataItem()?.additional)
        // UNION_PAY maps to the segment me.
        assertEquals("me", viewModel.getTransferTypeUrl())
    }
}
