/*
 * Tests the account-editing view model over the real favourite, update and account-info use cases,
 * whose data sources are dynamic proxies made by `boundary`. The favourites proxy answers with one
 * gas account holding a single parameter. The server proxy logs each call as its name plus its
 * rendered arguments into `calls` and answers with an empty home model. A test loads the favourite
 * with getFavorite and polls with `await` until state settles. It then edits the parameter through
 * dataChanged, checks `isValid`, calls updateAccount and compares the logged request.
 */
package com.dravilor.mobile.screen.myhome.updateAccount

import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByIdUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.CategoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.FavoritesModel
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaginationModel
import com.dravilor.mobile.domain.usecase.myhome.model.ParametersItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.PartialsModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierMenuModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountInfoUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateAccountUseCaseImpl
import de.belraria.composestateevents.StateEvent
import de.belraria.composestateevents.StateEventWithContentTriggered
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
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
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class UpdateAccountViewModelTest {

    /**
     * Holds only server calls. The favourites proxy logs nothing.
     */
    private val calls = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Builds a proxy for interface T that passes the method name and arguments to `answer`. A
     * no-argument method gets an empty array instead of null, so `answer` can index or drop
     * safely. `reified` is needed for `T::class.java`, and `crossinline` because `answer` is
     * called inside the handler lambda.
     */
    private inline fun <reified T> boundary(crossinline answer: (String, Array<Any?>) -> Any?) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    // Account 77 is a gas account saved with number 123456 (6 to 9 digits); any other id is refused.
    private fun viewModel(): UpdateAccountViewModel {
        // `args[0]` is compared with the Long 77L, so the string id given to getFavorite must
        // reach this source as a Long. Any other id gets the response marked "error" with "Account
        // not found", which the second test expects as the message.
        val favorites = boundary<FavoriteDataSource> { _, args ->
            val supplier = SupplierModel(
                "", "", "", "12", listOf(SupplierMenuModel("3", "Gas", listOf(SupplierParameterModel("6", "9", "p1", "Account", "", "1", "", "1", "")), "")),
                "City gas", "", "", false, null, 0, "", "c1", IconResourceModel(), "p2s", CategoryDataModel("c1", "Utilities", "0"), emptyList(), cloudIcon = ""
            )
            // The favourite ties supplier "12", menu "3", account "77" and parameter p1 with value
            // "123456" together. These ids reappear in the logged update call.
            FavoritesModel(listOf(FavoriteDataModel(
                "", "", "", "", "", "Gas", "p2s", "", "", "", "", "", supplier, "3", "", "77", "", "12",
                listOf(ParametersItemModel("p1", "123456")), null, "", "", null, "", PartialsModel(), false, iconResourceModel = null
            )), PaginationModel(1, 0, 1, false)).apply { if (args[0] != 77L) { stateItem = "error"; errorTextItem = "Account not found" } }
        }
        val server = boundary<MyHomeRemoteDataSource> { name, args ->
            calls.add("$name ${args.dropLast(1).joinToString { if (it is List<*>) it.joinToString { p -> (p as SupplierParameterModel).value } else "$it" }}")
            MyHomeModel(mutableListOf())
        }
        // The update and account-info use cases share one server proxy, so both log into `calls`.
        // The first test's exact-list check shows no info call is made in that flow.
        return UpdateAccountViewModel(GetFavoriteByIdUseCaseImpl(favorites), UpdateAccountUseCaseImpl(server), GetPersonalAccountInfoUseCaseImpl(server))
    }

    /**
     * Polls every 10 ms. It fails with a timeout exception if the condition is still false after
     * five seconds.
     */
    private fun await(condition: () -> Boolean) = runBlocking {
        withTimeout(5_000) { while (!condition()) delay(10) }
    }

    @Test
    fun theAccountOpensWithItsSavedValueAndAnEditWithinBoundsIsSaved() {
        val viewModel = viewModel()
        viewModel.getFavorite("77")
        await { viewModel.parameters.value.isNotEmpty() }
        // The saved value is six digits, within bounds, so the form starts valid.
        assertEquals("123456", viewModel.parameters.value.single().value)
        assertEquals(true, viewModel.isValid.value)

        viewModel.dataChanged(viewModel.parameters.value.single().copy(value = "12345"))
        // Checked without waiting: dataChanged revalidates synchronously, and five digits is below
        // the minimum.
        assertEquals(false, viewModel.isValid.value)
        // Seven digits is back within bounds, so the update may proceed.
        viewModel.dataChanged(viewModel.parameters.value.single().copy(value = "1234567"))
        viewModel.updateAccount(homeId = 5L, accountId = "77")
        // Waits for the success event so the update call has been logged before `calls` is
        // compared.
        await { viewModel.myViewState.value.processSuccessEditedEvent == StateEvent.Triggered }

        assertEquals(listOf("updateAccount 77, 12, 5, 3, 1234567"), calls)
    }

    @Test
    fun anUnknownAccountBecomesTheErrorState() {
        val viewModel = viewModel()

        // "78" does not match 77L, so the proxy returns the error-marked response.
        viewModel.getFavorite("78")
        await { viewModel.viewState.value.processErrorEvent is StateEventWithContentTriggered }

        assertEquals("Account not found", (viewModel.viewState.value.processErrorEvent as StateEventWithContentTriggered).content.message)
    }
}
