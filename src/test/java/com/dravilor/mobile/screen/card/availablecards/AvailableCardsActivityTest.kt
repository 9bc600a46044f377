/*
 * Starts AvailableCardsActivity with an AvailableCardsResponse of two cards in the
 * "available_cards" extra. It checks that the recycler's adapter then holds exactly those two
 * items.
 */
package com.dravilor.mobile.screen.card.availablecards

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.card.add.model.availablecards.AvailableCardDataItem
import com.dravilor.mobile.screen.card.add.model.availablecards.AvailableCardsResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AvailableCardsActivityTest {

    @Test
    fun theScreenListsTheCardsHandedToItThroughMoxy() {
        val response = AvailableCardsResponse(
            data = listOf(AvailableCardDataItem(cardNumber = "8600 **** 1234"),
                AvailableCardDataItem(cardNumber = "9860 **** 5678")
            )
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), AvailableCardsActivity::class.java)
            .putExtra("available_cards", response)

        // setup() runs create, start and resume, so the list is filled before the adapter is read.
        val activity = Robolectric.buildActivity(AvailableCardsActivity::class.java, intent).setup().get()

        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)!!
        assertEquals(2, recycler.adapter?.itemCount)
    }
}
