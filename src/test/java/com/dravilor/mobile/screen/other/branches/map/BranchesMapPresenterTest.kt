/*
 * Checks how the branch-map presenter drives its view when a marker or the map is tapped. A
 * recorder view logs each view method's name and arguments into viewCalls. The tests read both the
 * order of the recorded calls and the arguments at fixed positions, so reordering the presenter's
 * view calls breaks them.
 */
package com.dravilor.mobile.screen.other.branches.map

import com.dravilor.mobile.screen.other.branches.model.Branch
import com.dravilor.mobile.screen.recorder
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BranchesMapPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * The view is attached as the presenter is built, so anything attaching records is already in
     * viewCalls; a test that compares the whole list clears it first.
     */
    private val presenter = BranchesMapPresenter().apply { attachView(recorder<BranchesMapView>(viewCalls)) }

    /**
     * The single atm flag feeds three constructor arguments at once, so null makes all of them
     * null at the same time.
     */
    private fun branch(atm: Boolean?) =
        Branch("Amir Temur 1", arrayListOf("+998712000000"), LatLng(41.3, 69.2), "Head office", null, 0, 1.5, "b1", atm, atm, atm, null, null)

    @Test
    fun aTappedBranchOpensItsPanelWithItsDetailsAndAtm() {
        val item = branch(atm = true)
        viewCalls.clear()

        presenter.onMarkerClick(item)

        assertEquals(
            listOf("showBranchInfo", "clearBranchDetails", "setBranchTitle", "setBranchDistance", "addAddressDetail",
                "addPhoneDetail", "moveCamera", "addAtmDetail"),
            viewCalls.map { it.first }
        )
        // Position 2 is setBranchTitle, which receives the fourth constructor argument ("Head
        // office") rather than the address string.
        assertEquals(listOf("Head office"), viewCalls[2].second)
        // Position 6 is moveCamera, which receives the branch's own coordinates.
        assertEquals(listOf(LatLng(41.3, 69.2)), viewCalls[6].second)
    }

    @Test
    fun aBranchWithoutAtmFactsShowsNoAtmDetail() {
        presenter.onMarkerClick(branch(atm = null))

        // Counting only addAtmDetail works without clearing the calls that attaching recorded.
        assertEquals(0, viewCalls.count { it.first == "addAtmDetail" })
    }

    @Test
    fun tappingTheMapClosesThePanel() {
        viewCalls.clear()

        presenter.onMapClick()

        // Closing the panel is the single call showBranchInfo(false).
        assertEquals(listOf("showBranchInfo" to listOf(false)), viewCalls)
    }
}
