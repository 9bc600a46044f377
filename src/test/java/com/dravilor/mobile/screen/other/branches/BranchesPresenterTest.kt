/*
 * Tests the branches presenter with the real info use case over `bankApi`, answering "branches"
 * with branches b1 and b2 and minibanks m1 and b2. `open` attaches a fresh presenter to the same
 * recording view, so view calls add up across several opens in one test. Tests check the request,
 * the call order and which item is selected for a given preselection.
 */
package com.dravilor.mobile.screen.other.branches

import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchDataItem
import com.dravilor.mobile.domain.usecase.loans.model.CardProductBranchModel
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.other.branches.model.getbranches.BranchesRequest
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.usecase.info.InfoUseCaseImpl
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BranchesPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    // Moxy holds attached views weakly: the test keeps its view alive.
    private val view = recorder<BranchesView>(viewCalls)
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * Each call builds a new stub and presenter; only the view and the logs are shared.
     */
    private fun open(preselected: Serializable?) {
        // For example, "b1,b2" becomes [{"id":"b1","phone":[]},{"id":"b2","phone":[]}].
        val list = { ids: String -> ids.split(",").joinToString(",", "[", "]") { """{"id":"$it","phone":[]}""" } }
        val api = bankApi(
            apiCalls, mapOf(
                "branches" to """{"state":"success","data":{"branches":${list("b1,b2")},"minibanks":${list("m1,b2")},"atms":[],"exchangeoffice":[]}}"""
            )
        )
        val presenter = BranchesPresenter(preselected)
        presenter.schedulerProvider = TestSchedulers
        presenter.infoUseCase = InfoUseCaseImpl(api, TestSchedulers, testPrefs())
        presenter.attachView(view)
    }

    /**
     * Lists the ids of every selectedBranch call, in order.
     */
    private fun selected() = viewCalls.filter { it.first == "selectedBranch" }.map { (it.second[0] as BranchDataItem).id }

    /**
     * Only branch id and child id matter to the selection.
     */
    private fun branch(branchId: String, childId: String) = CardProductBranchModel("", "", branchId, childId, "", 0.0)

    @Test
    fun theBranchesAreLoadedUnfilteredAndThenTheLocationIsAskedFor() {
        open(null)

        // No preselection sends an empty filter.
        assertEquals(listOf("branches" to listOf(BranchesRequest(""))), apiCalls)
        assertEquals(listOf("b1", "b2"), (viewCalls.single { it.first == "onBranchesLoaded" }.second[0] as BranchData).branches.map { it.id })
        // After the branches load, the presenter asks for location permission.
        assertEquals(listOf("show", "onBranchesLoaded", "checkFineLocationPermission", "show"), viewCalls.map { it.first })
    }

    @Test
    fun aChosenMiniBankIsFoundAmongMiniBanksAndOtherwiseTheBranchAmongBranches() {
        // A real child id selects that minibank.
        open(branch("b2", "m1"))
        // A child id of "0" or empty means the branch is looked up by its own id.
        open(branch("b2", "0"))
        open(branch("b1", ""))
        // m1 is not among branches, so this open adds no selection.
        open(branch("m1", "0"))

        assertEquals(listOf("m1", "b2", "b1"), selected())
    }

    @Test
    fun aBranchFromTheMapIsSelectedByItsId() {
        // A map item is matched by its id directly.
        open(BranchDataItem(id = "b2", phone = arrayListOf()))

        assertEquals(listOf("b2"), selected())
    }
}
