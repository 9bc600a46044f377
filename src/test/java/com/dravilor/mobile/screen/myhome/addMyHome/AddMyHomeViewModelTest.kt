/*
 * Tests the add-home view model against reflective proxies of its data sources. The server proxy
 * logs each call's name and leading arguments into calls. It answers getIcons with icons 1 and 2,
 * and answers every other call with a created home whose id is 41. Each test swaps
 * Dispatchers.Main for an unconfined test dispatcher and restores it afterwards. The tests cover
 * loading icons, single selection, emitting a fresh list on a tap, creating a home from a trimmed
 * name and icon, and turning an error answer for the icons into the error event.
 */
package com.dravilor.mobile.screen.myhome.addMyHome

import com.aldavik.shared_pref.api.Prefs
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.CreateMyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.IconDataItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.IconsModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.GetIconsListUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.CreateMyHomeUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.UpdateMyHomeUseCaseImpl
import de.belraria.composestateevents.StateEventWithContentTriggered
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.drop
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
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class AddMyHomeViewModelTest {

    /**
     * Proxy calls may run off the test thread while the test reads the list, so a copy-on-write
     * list is used for the call log.
     */
    private val calls = CopyOnWriteArrayList<String>()
    /**
     * Null leaves the icons answer without a state. "error" marks it failed, with the text "No
     * icons".
     */
    private var iconsState: String? = null

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Builds a JDK dynamic proxy that implements interface T. It routes every method call to
     * answer with the method name and the arguments, and a call without arguments gets an empty
     * array instead of null. Whatever answer returns becomes the method's result.
     */
    private inline fun <reified T> boundary(crossinline answer: (String, Array<Any?>) -> Any?) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    /**
     * Only the id and the selection flag of these icons are checked by the tests.
     */
    private fun icon(id: String) = IconDataItemModel(id, "icon $id", "", "", "my_home", iconResource = IconResourceModel())

    private fun viewModel(): AddMyHomeViewModel {
        val server = boundary<MyHomeRemoteDataSource> { name, args ->
            calls.add("$name ${args.dropLast(1).joinToString()}")
            // iconsState is read when getIcons is called, so a test must set it before creating
            // the view model.
            if (name == "getIcons") IconsModel(listOf(icon("1"), icon("2"))).apply { stateItem = iconsState; errorTextItem = "No icons" }
            else CreateMyHomeModel(MyHomeDataModel(41L, "Dacha", "2", "active", null, emptyList(), IconResourceModel(), false))
        }
        // Every local data source call is answered with Unit.
        val local = boundary<LocalDataSource> { _, _ -> Unit }
        return AddMyHomeViewModel(
            GetIconsListUseCaseImpl(server), CreateMyHomeUseCaseImpl(server, local), UpdateMyHomeUseCaseImpl(server, local),
            AddAccountFromFavoriteUseCaseImpl(server, local), boundary<Prefs> { _, _ -> null }
        )
    }

    @Test
    fun theHomeIconSetLoadsAndOnlyTheTappedIconIsSelected() {
        val viewModel = viewModel()
        // Icons are fetched on creation. This waits up to 5 s for the first non-empty list.
        runBlocking { withTimeout(5_000) { viewModel.iconsListState.first { it.isNotEmpty() } } }

        // Tapping 2 and then 1 must leave only icon 1 selected, which is [true, false].
        viewModel.onIconClick("2")
        viewModel.onIconClick("1")

        // One fetch only: the taps must not reload the icons.
        assertEquals(listOf("getIcons my_home"), calls)
        assertEquals(listOf(true, false), viewModel.iconsListState.value.map { it.isSelected })
    }

    @Test
    fun aTappedIconIsPublishedAsANewListSoTheScreenRedraws() = runBlocking {
        val viewModel = viewModel()
        val loaded = withTimeout(5_000) { viewModel.iconsListState.first { it.isNotEmpty() } }
        // UNDISPATCHED starts the collector at once, so it subscribes before the click. drop(1)
        // skips the current list and waits for the next emission.
        val next = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.iconsListState.drop(1).first() } }

        viewModel.onIconClick("2")

        assertEquals(listOf(false, true), next.await().map { it.isSelected })
        // The earlier list keeps its flags, so the tap published a new list rather than changing
        // the old one in place. A StateFlow does not emit a value equal to its current one.
        assertEquals(listOf(false, false), loaded.map { it.isSelected })
    }

    @Test
    fun aNewHomeIsSentWithItsTrimmedNameAndIconAndItsIdIsPublished() = runBlocking {
        val viewModel = viewModel()
        // Surrounding spaces must be gone by the time the name reaches the server log.
        viewModel.changeMyHomeName("  Dacha ")
        viewModel.onIconClick("2")
        // Subscribes before createMyHome so the success emission cannot be missed.
        val created = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.onProcessSuccess.first() } }

        viewModel.createMyHome()

        assertEquals(41L, created.await())
        // The logged call carries the trimmed name "Dacha" and the selected icon id "2".
        assertEquals(true, calls.contains("createMyHome Dacha, 2"))
    }

    @Test
    fun anErrorAnswerForTheIconsBecomesTheErrorState() {
        // Set before the view model exists, because the icons load when it is created.
        iconsState = "error"
        val viewModel = viewModel()

        val state = runBlocking {
            withTimeout(5_000) { viewModel.viewState.first { it.processErrorEvent is StateEventWithContentTriggered } }
        }

        // errorTextItem from the failed answer becomes the message of the triggered error event.
        assertEquals("No icons", (state.processErrorEvent as StateEventWithContentTriggered).content.message)
    }
}
