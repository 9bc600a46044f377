/*
 * Tests the terms flow of the international transfers presenter. The "korona" kind shows a terms
 * dialog the first time and opens directly once the terms are agreed, including after a new view
 * attaches, while "western_union" opens at once. Calls on the recording view are compared as an
 * ordered list.
 */
package com.dravilor.mobile.screen.globaltransfers

import com.dravilor.mobile.screen.recordingView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlobalTransfersPresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<GlobalTransfersView>(calls) // Moxy holds attached views weakly
    private val presenter = GlobalTransfersPresenter().apply { attachView(view) }

    @Test
    fun koronaPayAsksForTheTermsOnceAndThenOpensDirectly() {
        presenter.onIntTransferClick("korona")
        presenter.onTermsAgreed("korona")
        presenter.onIntTransferClick("korona")

        // The dialog receives a document address built from prefs.language, plus the kind to open
        // once the terms are agreed.
        assertEquals(
            listOf(
                "showTermsDialog" to listOf("https://api.bank.example:5444/api-live/cache/mtko_rules_${presenter.prefs.language}.pdf", "korona"),
                "openKoronaPay" to emptyList(),
                "openKoronaPay" to emptyList()
            ),
            calls
        )
    }

    @Test
    fun theAgreedTermsAreNotAskedAgainWhenTheScreenTurns() {
        presenter.onIntTransferClick("korona")
        presenter.onTermsAgreed("korona")
        // The screen turned: its view is destroyed and a new one attaches.
        presenter.detachView(view)
        presenter.destroyView(view)
        presenter.attachView(recordingView<GlobalTransfersView>(calls))

        assertEquals(listOf("showTermsDialog", "openKoronaPay"), calls.map { it.first })
    }

    @Test
    fun westernUnionOpensWithoutTheTerms() {
        // No dialog is involved: the first and only call opens the transfer.
        presenter.onIntTransferClick("western_union")

        assertEquals(listOf("openWesternUnion" to emptyList<Any?>()), calls)
    }
}
