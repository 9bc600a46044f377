/*
 * Opens each bottom sheet or dialog in a Robolectric FragmentActivity, recreates the activity and
 * checks that the sheet is no longer attached. Every sheet here is built with a constructor that
 * takes lists, titles or lambdas, which the framework does not pass again when it recreates
 * fragments.
 */
package com.dravilor.mobile.view.dialog

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.card.add.bottomdialog.SourcesBottomSheetDialog
import com.dravilor.mobile.screen.card.add.model.availablecards.AvailableCardDataItem
import com.dravilor.mobile.screen.exchange.exchange.dialog.EmptyCardsBottomSheetDialog
import com.dravilor.mobile.screen.mvvm.cashbyqr.bottomsheetmenu.CashByQrBottomSheetDialog
import com.dravilor.mobile.screen.mvvm.jetpackcompose.AlertItem
import com.dravilor.mobile.screen.mvvm.jetpackcompose.bottomsheet.actionsheet.IpakComposeBottomActionSheetDialog
import com.dravilor.mobile.screen.mvvm.jetpackcompose.bottomsheet.apptheme.ChangeUIThemeDialog
import com.dravilor.mobile.screen.payment.paymentcategories.bottomDialog.IpakBottomDialogListParams
import com.dravilor.mobile.screen.payment.paymentcategories.bottomDialog.IpakListBottomDialog
import com.dravilor.mobile.view.dialog.cards.CardsBottomSheetDialog
import com.dravilor.uikit.viewbridge.IpakComposableDialog
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A sheet open while its screen turns: the screen comes back without a sheet whose data and taps are gone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class BottomSheetsRecreatedTest {

    /**
     * The sheet must show before the turn, so a sheet that never opened cannot pass the final null
     * check.
     */
    private fun assertClosedAfterTurning(sheet: DialogFragment) {
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window so dialogs can be shown.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible()
        sheet.show(controller.get().supportFragmentManager, "sheet")
        // show() only commits a fragment transaction; draining the main looper runs it, so the
        // dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // sheet.dialog stays null until the fragment has created it; the !! turns that case into a
        // failure here.
        assertTrue(sheet.dialog!!.isShowing)

        // recreate() destroys the activity and builds a new one as a configuration change would,
        // restoring fragments from saved state.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // Looked up in the new activity's manager, because the controller now holds the recreated
        // instance.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("sheet"))
    }

    @Test
    fun availableCardsSheet() =
        assertClosedAfterTurning(SourcesBottomSheetDialog(listOf(AvailableCardDataItem(cardNumber = "860031******1238")), "Cards") {})

    @Test
    fun cashByQrSheet() = assertClosedAfterTurning(CashByQrBottomSheetDialog(listOf()) {})

    @Test
    fun actionSheet() = assertClosedAfterTurning(IpakComposeBottomActionSheetDialog(listOf(AlertItem(title = "Cancel", onClick = {}))))

    @Test
    fun themeSheet() = assertClosedAfterTurning(ChangeUIThemeDialog {})

    @Test
    fun cardsSheet() = assertClosedAfterTurning(CardsBottomSheetDialog(cardSelectCallback = {}))

    @Test
    fun noConnectionSheet() = assertClosedAfterTurning(NoInternetConnectionDialog("My cards"))

    @Test
    fun noCardsSheet() = assertClosedAfterTurning(EmptyCardsBottomSheetDialog({}, "My cards", true))

    @Test
    fun composableDialog() =
        assertClosedAfterTurning(IpakComposableDialog.Builder(RuntimeEnvironment.getApplication()).setTitle("Allow access to the camera").build())

    @Test
    fun listSheet() = assertClosedAfterTurning(IpakListBottomDialog(listOf(IpakBottomDialogListParams("Gas", R.drawable.ic_add_new_card) {}), "Payments"))
}
