/*
 * Checks the card-products presenter against a recording view: each view call is stored in
 * viewCalls as a name and its arguments, and the assertions compare the order of those names.
 * setUp gives the presenter test preferences that hold an identified user, then attaches the view,
 * so every later call in a test is recorded. Products are parsed from JSON with Gson, and only
 * their type and customDesign vary between cases.
 */
package com.dravilor.mobile.screen.card.products

import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsDataItemModel
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardProductsPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    // Moxy holds attached views weakly: the test keeps its view alive.
    private val view = recorder<CardProductsView>(viewCalls)
    private val presenter = CardProductsPresenter()

    /**
     * Builds a product model from fixed JSON in which only type and customDesign change, so each
     * case differs from the others in just those two fields.
     */
    private fun product(type: Int, customDesign: Int = 1) = Gson().fromJson(
        """{"id":"4","type":$type,"customDesign":$customDesign,"applicationType":"plastic","imageId":"","title":"Humo"}""",
        CardsProductsDataItemModel::class.java
    )

    @Before
    fun setUp() {
        // The preferences are filled before attachView, so whatever the presenter reads on attach
        // already finds the user.
        presenter.prefs = testPrefs().apply { setUserInfo("C-77", "Valiev", "Ali", "Karimovich", 1, "ali") }
        presenter.attachView(view)
    }

    @Test
    fun aCardProductOffersIssuingALoanProductTheLoanStepsAndOtherItemsAreIgnored() {
        presenter.onProductSelected(product(9))
        presenter.onProductSelected(product(10))
        // A plain String is passed instead of a product model, and the expected list shows that it
        // adds no view call.
        presenter.onProductSelected("banner")

        assertEquals(
            listOf("initIssueButton", "showProductDetails", "setInitialStateForLoans", "showProductDetails"),
            viewCalls.map { it.first }
        )
    }

    @Test
    fun anIdentifiedUserGoesToTheIssueScreenWithTheChosenDesign() {
        presenter.customDesignImage = "design-3"
        presenter.onIssueButtonClicked(product(9), customDesign = true)

        // single() also asserts that the click produced exactly one view call.
        val issued = viewCalls.single().second[0] as CardsProductsDataItemModel
        assertEquals("openCardIssueScreen", viewCalls.single().first)
        assertEquals(true to "design-3", issued.checkedCustomDesign to issued.imageId)
    }

    @Test
    fun aDesignIsDroppedWhereTheProductAllowsNoneAndRequiredWhereItIsChosen() {
        presenter.customDesignImage = "design-3"
        presenter.onIssueButtonClicked(product(9, customDesign = 0), customDesign = true)
        // The product's customDesign of 0 is expected to clear the image id even though a design
        // was chosen.
        assertEquals("", (viewCalls.single().second[0] as CardsProductsDataItemModel).imageId)

        // With no design image chosen, a custom-design click is expected to give
        // showImageLoadError, and a null product is expected to give showProductNotSelectedError.
        presenter.customDesignImage = null
        presenter.onIssueButtonClicked(product(9), customDesign = true)
        presenter.onIssueButtonClicked(null, customDesign = false)

        assertEquals(listOf("openCardIssueScreen", "showImageLoadError", "showProductNotSelectedError"), viewCalls.map { it.first })
    }
}
