/*
 * Runs the payment jobs under Robolectric against the bank reached through `bank`, and checks each
 * job by what the bank holds afterwards: a card balance, a favourite's schedule, or a home's
 * accounts. payProvider seeds payments through the app's own client, so the history already has
 * rows before any screen opens. Each step then waits with await before it reads views or Compose
 * semantics nodes, and save records a screenshot at each stage. Balances are read from card 501 in
 * tiyin, while amounts are typed on screen in sums, so typing 15000 lowers the balance by
 * 1_500_000.
 */
package com.dravilor.mobile.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.mobile.R
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.MyHomeRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PaymentRequest
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel
import com.dravilor.mobile.screen.confirmation.ConfirmationActivity
import com.dravilor.mobile.screen.history.HistoryActivity
import com.dravilor.mobile.screen.history.details.IpakDetailsActivity
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.homewidgets.communal.CommunalActivity
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.payment.addfavorite.AddFavoriteActivity
import com.dravilor.mobile.screen.payment.favorites.FavoritesActivity
import com.dravilor.mobile.screen.payment.payment.PaymentActivity
import com.dravilor.mobile.screen.payment.paymentcategories.PaymentCategoriesFragment
import com.dravilor.mobile.screen.pushnotifications.PushActivity
import com.dravilor.mobile.screen.pushnotifications.fragment.PushFragment
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.picker.IpakItemPicker
import com.google.android.material.tabs.TabLayout
import com.dravilor.network.models.mapToTokenPair
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * The payments area's jobs, each through its screens against the bank stand-in:
 * payments saved as favourites and paid from one, a provider found by the payments tab's search and paid, and the
 * seed user's personal (utility) accounts listed on home and one paid.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
class PaymentsJobsTest : SignedIn() {

    /**
     * A getter, so each use returns the application Robolectric made for the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun log() {
        // Sends the log output Robolectric captures to standard out, so the app's own logs show in
        // the test run.
        ShadowLog.stream = System.out
    }

    @Test
    fun twoPaymentsSavedAsFavouritesAreListedAndOneIsPaidFromItsFavourite() {
        // Two payments in tiyin to two providers give the history one row per provider, and each
        // row is saved as a favourite below.
        payProvider("21", "211", "login", "7705555", "2000000")
        payProvider("31", "311", "account", "401299990000", "3000000")
        Robolectric.buildActivity(MainActivity::class.java).setup() // the app's start keeps the cards that autopay takes from
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.listHistory)
        // Only looks at rows the RecyclerView has laid out as children. A row matches if any text
        // inside it contains the provider's name, and the result is null until that row is bound.
        fun row(provider: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> texts(row).any { it.contains(provider) } }
        await { row("Home internet") != null && row("Electricity") != null }
        save(history, "favourites-history")

        // Each payment's details offer Favorites: an icon of the "category" set and a name save it.
        // Each with autopay, "My internet" monthly on day 5 (period 0, day 4), "My light" weekly on Monday.
        for ((provider, name, schedule) in listOf(Triple("Home internet", "My internet", 0 to 4), Triple("Electricity", "My light", 1 to 0))) {
            // Pressing a history row opens the payment's details as a dialog, and its Favorites
            // entry starts AddFavoriteActivity.
            press(row(provider)!!)
            await { ShadowDialog.getLatestDialog()?.isShowing == true }
            press(ShadowDialog.getLatestDialog().findViewById(R.id.favoritesContainer))
            // nextStartedActivity takes the intent off Robolectric's queue, so each loop pass
            // builds the screen its own press started.
            val add = Robolectric.buildActivity(AddFavoriteActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val icons = add.findViewById<RecyclerView>(R.id.selectorOptions)
            await { (icons.adapter?.itemCount ?: 0) > 0 }
            assertEquals(3, icons.childCount) // the three icons side by side on the screen
            assertTrue(app.getString(R.string.save_in_favorites) in shownTexts(add.findViewById(R.id.toolbar)))
            // Picks the first icon of the three; the favourite needs an icon and a name to be
            // saved.
            press(clickable(icons.getChildAt(0))!!)
            add.findViewById<View>(R.id.favoriteName).findViewById<EditText>(R.id.ipakInputText).setText(name)
            // This switch is why both favourites are later listed with the "(A)" autopay mark and
            // with a schedule on the favourites screen.
            press(add.findViewById<View>(R.id.switchAutopay).findViewById(R.id.switchToggle))
            fun spinner(id: Int) = add.findViewById<View>(id).findViewById<Spinner>(R.id.spinnerSelector)
            // The state before a period is picked: at least one withdraw card is listed, and the
            // day spinner holds the 31 days of a month.
            await { spinner(R.id.withdrawAccountSpinner).count > 0 && spinner(R.id.daySpinner).count == 31 }
            spinner(R.id.reckoningPeriodSpinner).setSelection(schedule.first) // as the user picks in its list
            // Picking a period rebuilds the day list, with 31 entries for period 0 and 7 for
            // period 1. The day is set only after this wait, because an earlier index would land
            // in the old list.
            await { spinner(R.id.daySpinner).count == if (schedule.first == 0) 31 else 7 }
            // Day index 4 is the 5th of the month for "My internet"; index 0 is the first weekday
            // for "My light".
            spinner(R.id.daySpinner).setSelection(schedule.second)
            // The autopay amount is typed in sums, like every amount typed in these tests.
            add.findViewById<View>(R.id.autopayAmount).findViewById<EditText>(R.id.ipakInputText).setText("150")
            save(add, "favourites-add")
            press(clickable(add.findViewById(R.id.saveButton))!!)
            // The save counts as done only once the dialog titled with R.string.success is
            // showing.
            await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialogTitle)?.text == app.getString(R.string.success) }
            save(add, "favourites-saved")
        }

        // The payments tab lists both; the first is paid from its favourite.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { false }
        // rows returns the names shown in home's saved-payments widget after scrolling to it.
        val home = rows(main, app.getString(R.string.saved_payments))
        save(main, "favourites-home")
        // Sorted, because only the set of names is checked and not the widget's order.
        assertEquals(listOf("My internet", "My light"), home.sorted())
        press(main.findViewById(R.id.navigation_payment_category))
        val tab = fragment<PaymentCategoriesFragment>(main)
        val favourites = tab.requireView().findViewById<RecyclerView>(R.id.recyclerPaymentFavorites)
        // Counts the adapter's items, so both favourites must be loaded before the laid-out
        // children are read.
        await { (favourites.adapter?.itemCount ?: 0) == 2 }
        save(main, "favourites-payments-tab")
        // In each child, the first text containing "My " is the favourite's name, which carries
        // its autopay prefix.
        val names = (0 until favourites.childCount).map { texts(favourites.getChildAt(it)).first { t -> "My " in t } }
        assertEquals(listOf("(A) My internet", "(A) My light"), names.sorted()) // (A): with autopay
        // All favourites list each with its schedule; editing "My light" opens on every week, Monday, "My internet" on day 5.
        press(tab.requireView().findViewById(R.id.favoritesContainer))
        // The favourites screen's intent comes off main's shadow queue, where the tab's press put
        // it.
        val all = Robolectric.buildActivity(FavoritesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rows = all.findViewById<RecyclerView>(R.id.favoritesRecyclerView)
        await { rows.childCount == 2 }
        save(all, "favourites-all")
        // Pairs a row's title with its autopay text, so the schedule check below does not depend
        // on row order.
        fun schedule(row: View) = row.findViewById<TextView>(R.id.favoriteTitle).text.toString() to row.findViewById<TextView>(R.id.favoriteAutopayInfo).text.toString()
        // Monthly day index 4 is expected as R.string.every, then 5, then R.string.day_of_month.
        // Weekly index 0 is expected as the first entry of every_for_weekday.
        assertEquals(setOf("My internet" to "${app.getString(R.string.every)} 5 ${app.getString(R.string.day_of_month)}",
            "My light" to app.resources.getStringArray(R.array.every_for_weekday)[0]), // 68.5: "Every Monday", the day once
            (0 until 2).map { schedule(rows.getChildAt(it)) }.toSet())
        // Each edit must reopen with the schedule that was saved: "My light" at period 1, day 0,
        // and "My internet" at period 0, day 4.
        for ((name, period, day) in listOf(Triple("My light", 1, 0), Triple("My internet", 0, 4))) {
            press((0 until 2).map { rows.getChildAt(it) }.first { schedule(it).first == name }.findViewById(R.id.editFavoriteButton))
            val edit = Robolectric.buildActivity(AddFavoriteActivity::class.java, shadowOf(all).nextStartedActivity).setup().get()
            fun spinner(id: Int) = edit.findViewById<View>(id).findViewById<Spinner>(R.id.spinnerSelector)
            // Waits until both spinners are restored and the day list's length fits the period, so
            // the positions read next are the saved ones.
            await { spinner(R.id.reckoningPeriodSpinner).selectedItemPosition == period && spinner(R.id.daySpinner).count == (if (period == 0) 31 else 7) }
            save(edit, "favourites-edit-$period")
            assertEquals(listOf(period, day), listOf(spinner(R.id.reckoningPeriodSpinner).selectedItemPosition, spinner(R.id.daySpinner).selectedItemPosition))
            // Leaves without saving, so the favourites list is unchanged for the next edit and for
            // the payment.
            edit.onBackPressedDispatcher.onBackPressed()
        }

        // The balance in tiyin before the payment, to compare with afterwards.
        val before = bank.server.balance("501")
        // names was read from the same children in the same order, so its index points at the "My
        // internet" view.
        press(favourites.getChildAt(names.indexOfFirst { "My internet" in it }))
        val screen = started() // its top card names the provider and the account
        assertTrue(listOf("Home internet", "7705555").all { text -> nodes(screen).any { it.text() == text } })
        // 15000 sums typed here is why the check below expects 1_500_000 tiyin less.
        payOnTheScreen(screen, "favourites-pay", "15000")

        assertEquals(before - 1_500_000, bank.server.balance("501"))
    }

    @Test
    fun providerPaymentIsRepeatedFromTheHistory() {
        // A seeded payment of 2000000 tiyin gives the history its "Home internet" row to repeat.
        payProvider("21", "211", "login", "7705555", "2000000")
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.listHistory)
        // Read again on each call, because the row is bound only after the history loads.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.contains("Home internet") } }
        await { row() != null }
        press(row()!!)
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The details dialog's repeat entry opens the Compose payment screen taken by started().
        press(ShadowDialog.getLatestDialog().findViewById(R.id.repeatContainer))
        // The payment screen stays open on the provider's account (p2s, its transfer type) and pays it again.
        val screen = started()
        assertTrue(listOf("Home internet", "7705555").all { text -> nodes(screen).any { it.text() == text } })
        val before = bank.server.balance("501")
        // 20000 sums typed, so the card loses 2_000_000 tiyin.
        payOnTheScreen(screen, "repeat-pay", "20000")

        assertEquals(before - 2_000_000, bank.server.balance("501"))
    }

    @Test
    fun providerFoundByThePaymentsTabsSearchIsPaid() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { false }
        press(main.findViewById(R.id.navigation_payment_category))
        val tab = fragment<PaymentCategoriesFragment>(main)
        save(main, "search-payments-tab")
        // The tab's first toolbar action opens the search, which is a Compose screen.
        press(tab.requireView().findViewById(R.id.toolbarActionButton1))
        val search = started()
        // The first node that accepts text is the search field, and a partial name is enough for
        // "Electricity" to be listed.
        nodes(search).first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Electri"))
        await { nodes(search).any { it.text() == "Electricity" } }
        save(search, "search-found")
        val before = bank.server.balance("501")
        tapExactly(search, "Electricity")
        // Passing account makes payOnTheScreen type it on the first step; details lists the texts
        // the account's details sheet must show.
        payOnTheScreen(search, "search-pay", "12000", account = "401200001111", details = listOf("Debt", "Personal account", "-45 200.00")) // 62.3: its details too; 68.7: titled, the debt as money

        // 12000 sums typed is 1_200_000 tiyin off card 501.
        assertEquals(before - 1_200_000, bank.server.balance("501"))
        // The thank-you page's "Save payment" (the button above its word) saves the account paid to a home.
        val home = runBlocking {
            // Signs in again through the app's client and makes a home for the user, so the
            // save-payment step has one to offer; its id is kept to find that home later.
            bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
            bank.myHome.createMyHome(MyHomeRequest("Flat 12", "4")).data!!.id!!
        }
        // The button sits above its label, so tapAbove finds it from where the label is.
        tapAbove(search, app.getString(R.string.save_payment))
        await { nodes(search).any { it.text() == "Flat 12" } }
        save(search, "search-pay-save-to-home")
        tapExactly(search, "Flat 12")
        // Reads the bank's homes on each call and picks the one made here by id; single fails if
        // it is missing or listed twice.
        fun accounts() = runBlocking { bank.myHome.getMyHomeList().data.orEmpty().single { it.id == home }.accounts.orEmpty() }
        await { accounts().isNotEmpty() }

        // The account saved to the home carries, as its partials value, the account number typed
        // on the payment.
        assertEquals(listOf("401200001111"), accounts().map { it.partials?.value })
    }

    @Test
    fun utilityWidgetListsTheUsersPersonalAccountsAndOneIsPaid() {
        payProvider("31", "311", "account", "123456789012", "2200000") // another account of the same provider
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { false }
        // The seeded payment to 123456789012 must not add a row: the widget lists exactly the two
        // personal accounts.
        val accounts = rows(main, app.getString(R.string.communal_payment))
        save(main, "utility-home")
        assertEquals(listOf("Electricity at home", "Home internet"), accounts.sorted())

        // Looked up per activity, because each new MainActivity lays out its own rows.
        fun electricity(main: Activity) = widgetList(main, app.getString(R.string.communal_payment))!!.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.first { "Electricity at home" in texts(it) }
        }
        val before = bank.server.balance("501")
        press(electricity(main))
        // 25000 sums typed, so the balance drops by 2_500_000 tiyin.
        payOnTheScreen(started(), "utility-pay", "25000")

        assertEquals(before - 2_500_000, bank.server.balance("501"))
        // Home again: the account owes (negative) its provider's 45 200.00 less the 25 000.00 paid to it.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Called for its waiting and scrolling, so the row is laid out before electricity reads
        // it.
        rows(again, app.getString(R.string.communal_payment))
        save(again, "utility-home-paid")
        // 45 200.00 owed less 25 000.00 paid leaves 20 200.00 owed, which is -2_020_000 tiyin. It
        // is formatted by the app's TextUtil, so the check follows the app's own money format.
        assertEquals(TextUtil().tiyinToSum(-2_020_000L, true), electricity(again).findViewById<TextView>(R.id.favoriteInfo).text.toString())
    }

    @Test
    fun electricityPaidPastItsDebtShowsItsHolderReceiptBillAndCredit() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun electricity(main: Activity) = widgetList(main, app.getString(R.string.communal_payment))!!.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.first { "Electricity at home" in texts(it) }
        }
        // Waits for the widget and scrolls to it, so the "Electricity at home" row exists before
        // it is pressed.
        rows(main, app.getString(R.string.communal_payment))
        press(electricity(main))
        // The confirmation names the account's subscriber (the prepayment's additional).
        val screen = started()
        // 55200 is paid against the 45 200.00 owed. holder makes payOnTheScreen check the
        // subscriber's name on the confirm step.
        payOnTheScreen(screen, "holder-pay", "55200", holder = "Karimov Alisher Rustamovich")

        // 62.4: the thank-you page's QR code opens the fiscal receipt's link; 62.5: its PDF is the provider's bill.
        var opened: Intent? = null
        // Drains every started intent and keeps the last ACTION_VIEW one in opened. It is true
        // only when such an intent was found, and each call empties the queue.
        fun opens() = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.action == Intent.ACTION_VIEW }?.also { opened = it } != null
        tapAbove(screen, app.getString(R.string.qr_code_text))
        assertTrue(opens())
        val link = opened!!.data.toString()
        // The receipt link must point under bills/ on the bank server's base URL.
        assertTrue(link, link.startsWith(bank.server.baseUrl() + "bills/"))
        tapAbove(screen, app.getString(R.string.save_as_pdf))
        // Awaited, unlike the QR code's link, which is checked at once after its tap.
        await { opens() }
        save(screen, "holder-paid")
        assertEquals("application/pdf", opened?.type)
        // The history sheet of the payment shows its fiscal row.
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.listHistory)
        // joinToString lets "Electricity" match inside any of a row's texts, not only a whole
        // text.
        await { (0 until list.childCount).any { "Electricity" in texts(list.getChildAt(it)).joinToString() } }
        press((0 until list.childCount).map { list.getChildAt(it) }.first { "Electricity" in texts(it).joinToString() })
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        save(history, "holder-history-sheet")
        // Pressing the QR row starts IpakDetailsActivity; next() skips any other intents queued
        // before it.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.qrDetails)) // its fiscal row's QR: terminal, fiscal sign, link
        val fiscal = Robolectric.buildActivity(IpakDetailsActivity::class.java, next(IpakDetailsActivity::class.java)).setup().get()
        save(fiscal, "holder-history-fiscal")
        // The fiscal screen must show the link's last path segment without ".png", so
        // "bills/abc.png" gives "abc".
        assertTrue(shownTexts(fiscal.window.decorView).contains(link.substringAfterLast('/').removeSuffix(".png")))

        // 62.7: 10 000.00 paid past the 45 200.00 owed stays as a credit, green with its "+".
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rows(again, app.getString(R.string.communal_payment))
        save(again, "holder-home-credit")
        // 55 200.00 paid less 45 200.00 owed leaves 10 000.00, which is 1_000_000 tiyin, shown
        // with a leading "+ ".
        assertEquals("+ " + TextUtil().tiyinToSum(1_000_000L, true), electricity(again).findViewById<TextView>(R.id.favoriteInfo).text.toString())
    }

    @Test
    fun providersNotificationIsPaidAndItsAccountAddedToThePersonalAccounts() {
        // The bank's note of type "supplier" opens its provider's payment; an account paid that is not yet a
        // personal one is offered "Add to personal accounts" on the success, and a name saves it at the stand-in.
        Robolectric.buildActivity(MainActivity::class.java).setup() // the app's start keeps the cards the payment takes from
        // visible() attaches the window, so the tabs and their fragments' lists lay out.
        val push = Robolectric.buildActivity(PushActivity::class.java).setup().visible().get()
        await { push.findViewById<TabLayout>(R.id.tabView).tabCount == 2 }
        // Tab 1 is where the fragment of type "personal" shows its notifications.
        press(push.findViewById<TabLayout>(R.id.tabView).getTabAt(1)!!.view)
        // Counts only a PushFragment of type "personal" whose view exists; the note is its row
        // that mentions "Electricity bills".
        fun note() = fragments(push).filterIsInstance<PushFragment>()
            .firstOrNull { it.arguments?.getString("type") == "personal" && it.view != null }?.requireView()
            ?.findViewById<RecyclerView>(R.id.recyclerNotifications)
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Electricity bills" in texts(it) } }
        await { note() != null }
        press(clickable(note()!!)!!)
        val screen = Robolectric.buildActivity(PaymentActivity::class.java, awaitStarted(PaymentActivity::class.java)).setup().visible().get()
        val inputs = screen.findViewById<ViewGroup>(R.id.inputsContainer)
        // Waits for at least two inputs and a card picked before typing: the first input takes the
        // account, the last the amount.
        await { inputs.childCount >= 2 && screen.findViewById<IpakItemPicker>(R.id.paymentCardPicker).getSelectedItem() != null }
        inputs.getChildAt(0).findViewById<EditText>(R.id.ipakInputText).setText("401200001111")
        // 10000 sums go into the last input, the amount.
        inputs.getChildAt(inputs.childCount - 1).findViewById<EditText>(R.id.ipakInputText).setText("10000")
        save(screen, "note-payment")
        press(clickable(screen.findViewById(R.id.nextButton))!!)
        await { screen.supportFragmentManager.fragments.any { it is IpakDialog && it.isResumed } } // the terms, agreed
        // Presses the positive button of the most recently resumed IpakDialog, the terms.
        press(screen.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().last { it.isResumed }.requireView().findViewById(R.id.dialogPositiveButton))
        val confirmation = Robolectric.buildActivity(ConfirmationActivity::class.java, awaitStarted(ConfirmationActivity::class.java)).setup().visible().get()
        save(confirmation, "note-confirmation")
        press(confirmation.findViewById<View>(R.id.buttonPay).findViewById(R.id.ipakButton))
        // The third button, the offer to add the account, appears only on the success dialog.
        await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialogThirdButton)?.isShown == true }
        save(confirmation, "note-paid")
        press(ShadowDialog.getLatestDialog().findViewById(R.id.dialogThirdButton))
        await { confirmation.supportFragmentManager.fragments.any { it is IpakDialog && it.isResumed } }
        // The name dialog is the last resumed IpakDialog after the third button was pressed.
        val name = confirmation.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().last { it.isResumed }.requireView()
        name.findViewById<View>(R.id.dialogInput).findViewById<EditText>(R.id.ipakInputText).setText("Mother's light")
        press(name.findViewById(R.id.dialogPositiveButton))
        // Added, the app goes home; its utility widget's "All" lists the user's personal accounts, this one under its name.
        val home = Robolectric.buildActivity(MainActivity::class.java, awaitStarted(MainActivity::class.java)).setup().get()
        rows(home, app.getString(R.string.communal_payment))
        // The widget list's parent holds its "All" link.
        press((widgetList(home, app.getString(R.string.communal_payment))!!.parent as View).findViewById(R.id.allTv))
        val all = Robolectric.buildActivity(CommunalActivity::class.java, awaitStarted(CommunalActivity::class.java)).setup().visible().get()
        assertShown(all.window.decorView, listOf("Mother's light"))
        save(all, "note-accounts")
    }

    /**
     * Takes started intents off the queue until one targets this class. Intents before it are
     * dropped, and first throws if none matches.
     */
    private fun next(activity: Class<*>) = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == activity.name }

    /** Taps the thank-you page's round button above its word. */
    private fun tapAbove(screen: Activity, text: String) {
        // The label must be on screen before its bounds can be read.
        await { nodes(screen).any { it.text() == text } }
        val word = nodes(screen).first { it.text() == text }.boundsInWindow
        // Picks a clickable node whose span holds the label's centre x and whose bottom lies
        // between 40 px above the label's top and 4 px below it; a label whose top is at 500 needs
        // a bottom in 460..504.
        nodes(screen).first { it.config.contains(SemanticsActions.OnClick) && word.center.x in it.boundsInWindow.left..it.boundsInWindow.right &&
            it.boundsInWindow.bottom in word.top - 40f..word.top + 4f }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** A payment (in tiyin) to the provider from card 501, through the app's client (the history then holds it). */
    private fun payProvider(supplier: String, menu: String, parameter: String, value: String, amount: String) = runBlocking {
        // Stores fresh tokens, so the client's prepayment and transfer calls are authorised.
        bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
        val request = PaymentRequest(amount = amount, from = "501", supplierId = supplier, supplierMenuId = menu,
            supplierParameters = listOf(PaymentSupplierParameterModel(parameter, value)))
        // The prepayment answers with a code the transfer must carry, and copying the request
        // makes both calls name the same payment.
        val code = bank.myHome.p2sPrepayment(request).data!!.code
        bank.myHome.transferP2S(request.copy(code = code))
    }

    /** The payment screen: the account typed if asked, the amount typed, paid and confirmed. */
    private fun payOnTheScreen(screen: Activity, name: String, amount: String, account: String? = null, holder: String? = null, details: List<String>? = null) {
        save(screen, "$name-screen")
        if (account != null) { // a provider's first step asks its account, the next the amount
            // On the first step the account field is the only node that takes text, so single also
            // fails if a second field is shown.
            nodes(screen).single { it.config.contains(SemanticsActions.SetText) }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(account))
            await { false }
            save(screen, "$name-account")
            tapExactly(screen, app.getString(R.string.go_to_payment))
        }
        if (details != null) { // the account's details icon opens a sheet of utility/accounts/info/'s rows, closed by back
            // The details icon is the clickable node whose content description contains
            // R.string.details.
            nodes(screen).first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(app.getString(R.string.details)) &&
                it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
            await { nodes(screen).any { it.text() == details.first() } }
            save(screen, "$name-details")
            // Reads nodes from the sheet's dialog window, because the sheet is not in the
            // activity's own window.
            val sheet = nodes(screen, listOf(ShadowDialog.getLatestDialog().window!!))
            assertEquals(emptyList<String>(), details.filter { text -> sheet.none { it.text() == text } }) // none of its rows missing
            ShadowDialog.getLatestDialog().onBackPressed()
            // Waits until the sheet is closed, so the amount field found next belongs to the
            // payment screen.
            await { nodes(screen).none { it.text() == details.first() } }
        }
        // The amount is the last node that takes text, after the account field when there is one.
        nodes(screen).last { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(amount))
        await { false }
        save(screen, "$name-filled")
        tapExactly(screen, app.getString(R.string.go_to_payment))
        // Confirm must be clickable and not marked Disabled before it is pressed.
        await { enabled(screen, app.getString(R.string.confirm)) }
        save(screen, "$name-confirm")
        if (holder != null) assertTrue(nodes(screen).any { it.text().orEmpty().contains(holder) })
        tapExactly(screen, app.getString(R.string.confirm))
        // The confirm label disappearing is taken as the payment having moved past that step.
        await { nodes(screen).none { it.text() == app.getString(R.string.confirm) } }
        save(screen, "$name-done")
    }

    private fun enabled(activity: Activity, text: String) = nodes(activity).any {
        // Enabled means a node with this exact text that has OnClick and lacks the Disabled
        // property.
        it.text() == text && it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Disabled)
    }

    /** The IpakComposeActivity the screen started, opened. */
    private fun started(): Activity {
        // Waits for an IpakComposeActivity intent on the queue and builds that screen from it.
        val screen = Robolectric.buildActivity(IpakComposeActivity::class.java, awaitStarted(IpakComposeActivity::class.java)).setup().get()
        await { false }
        return screen
    }

    /** The names of the rows of home's widget with this title, once it shows some, scrolled to as a user scrolls. */
    private fun rows(main: Activity, title: String): List<String> {
        // Waits until the widget with this title has at least one row.
        await { (widgetList(main, title)?.childCount ?: 0) > 0 }
        val list = widgetList(main, title)!!
        // Scrolls the nested scroll so the list's top is in view, because only rows that are shown
        // and have width are read.
        main.findViewById<View>(R.id.nestedscroll).scrollTo(0, list.top)
        // mapNotNull skips children that have no favoriteName view.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.favoriteName) }
            .filter { it.isShown && it.width > 0 }.map { it.text.toString() }
    }

    /**
     * Finds the title TextView with this text and takes listRv from the title's grandparent; it is
     * null while no such widget is laid out.
     */
    private fun widgetList(main: Activity, title: String): RecyclerView? = views(main.window.decorView)
        .filter { it.id == R.id.titleTextView && (it as TextView).text == title }
        .firstNotNullOfOrNull { (it.parent.parent as View).findViewById<RecyclerView>(R.id.listRv) }

    private inline fun <reified T> fragment(activity: FragmentActivity): T {
        // Waits until a fragment of type T has its view, then returns the first fragment of that
        // type.
        await { fragments(activity).any { it is T && it.view != null } }
        return fragments(activity).first { it is T } as T
    }

    /**
     * The view and all its descendants, depth first with the parent before its children.
     */
    private fun views(view: View): List<View> = listOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Every TextView's text in the subtree, shown or hidden.
     */
    private fun texts(view: View): List<String> = views(view).mapNotNull { (it as? TextView)?.text?.toString() }
}
