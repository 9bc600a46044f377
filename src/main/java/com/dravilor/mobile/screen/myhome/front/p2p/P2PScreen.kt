/*
 * Runs the screen where a user enters a P2P receiver number as a card number or phone, with
 * screen-level text state fed by view-model flows, the previous back stack entry and activity
 * results. The text lives in a remembered state that several sources can overwrite: the edit
 * template on entry, a phone lookup result, and the result launcher for receiver, contact and scan
 * results. Two lifecycle-bound effects re-run event observation and supplier loading each time the
 * screen reaches STARTED. A bottom sheet of options and the main surface share the same launchers
 * and mutable states, so either can change the text or close the sheet.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.cardscan.ScanActivity
import com.dravilor.mobile.domain.usecase.receivers.model.ReceiverDataItemModel
import com.dravilor.mobile.screen.myhome.addService.item.removePrefixFromNumber
import com.dravilor.mobile.screen.myhome.front.p2p.model.P2PEditUiModel
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialog
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialogProperties
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import de.belraria.composestateevents.EventEffect

@Composable
fun P2PScreen(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    activity: MvvmActivity,
    viewModel: P2PViewModel = viewModel(factory = viewModelFactory),
    id: Long,
    categoryId: String,
    onPopUpToMyHomeScreen: () -> Unit
) {
    val p2PText = remember { mutableStateOf("") }
    val isVisa = remember { mutableStateOf(false) }
    // Recomputed on every recomposition from the current text, so it stays in step with any source
    // that changes the text; "998123" gives true and "8600" gives false.
    isVisa.value = p2PText.value.startsWith("998")

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle



//********************************************************************************************************************************************************************************************//
//                                                                          VIEWSTATE DATA                                                                                                    //
//********************************************************************************************************************************************************************************************//

    val isValid by viewModel.isValid.collectAsState()
    val cardHolder by viewModel.cardHolder.collectAsState()
    val holderByPhone by viewModel.cardHolderByPhone.collectAsState()
    val viewState by viewModel.viewState.collectAsState()

    // While a phone lookup result is present, this runs on every recomposition and overwrites the
    // text with its pan, or with empty text when pan is null.
    if (holderByPhone != null) p2PText.value = holderByPhone?.pan.orEmpty()


//********************************************************************************************************************************************************************************************//
//                                                                      SUPPLIER ACTION TYPE STATE                                                                                            //
//********************************************************************************************************************************************************************************************//

    val suppliersActionType = navController.previousBackStackEntry?.savedStateHandle
        ?.get<SuppliersActionType>("SUPPLIER_ACTION_TYPE")
        ?: SuppliersActionType.ADD_SUPPLIER

    // Read from the previous back stack entry's saved state on each recomposition; it is null when
    // that entry or the key is absent.
    val editP2PTemplateModel: P2PEditUiModel? = navController.previousBackStackEntry?.savedStateHandle
        ?.get<P2PEditUiModel>(P2PEditUiModel::class.java.name)

    // Keyed on the action type, so it runs once per distinct value rather than on every
    // recomposition; outside EDIT_ACCOUNT it leaves the text alone, and with no template it clears
    // the text.
    LaunchedEffect(suppliersActionType) {
        if (suppliersActionType == SuppliersActionType.EDIT_ACCOUNT) {
            p2PText.value = editP2PTemplateModel?.receiver ?: ""
        }
    }

    // Used as an expression, this when must cover every action type; each branch yields the title
    // and the button label as a pair.
    val (titleText, buttonText) = when (suppliersActionType) {
        SuppliersActionType.ADD_SUPPLIER -> stringResource(id = R.string.add_service_text) to stringResource(id = R.string.add)
        SuppliersActionType.EDIT_ACCOUNT -> stringResource(id = R.string.company_pos_edit) to stringResource(id = R.string.save)
        SuppliersActionType.MAKE_PAYMENT -> stringResource(id = R.string.payments) to stringResource(id = R.string.next)
    }

//********************************************************************************************************************************************************************************************//
//                                                                          NAVIGATION OBSERVER                                                                                               //
//********************************************************************************************************************************************************************************************//

    EventEffect(
        event = viewState.processErrorEvent,
        onConsumed = {
            viewModel.setUiStateConsumed()
        },
        action = { error ->
            if (error != null) {
                (activity as? MvvmActivity)?.handleError(error)
            }
        }
    )

    // repeatOnLifecycle runs the block while the lifecycle is at least STARTED, cancels it below
    // that, and starts it again on return, so observation does not run in the background.
    LaunchedEffect(Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            observeP2PEvents(viewModel, navController, onPopUpToMyHomeScreen)
        }
    }

    // Because this sits inside repeatOnLifecycle, the supplier for categoryId is requested again
    // each time the screen returns to STARTED, not only on first composition.
    LaunchedEffect(Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            loadSupplierById(viewModel, categoryId)
        }
    }
//********************************************************************************************************************************************************************************************//
//                                                                                  NAVIGATION                                                                                                //
//********************************************************************************************************************************************************************************************//

    val activityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val intent = result.data
        // Three result sources are checked in order: receiver extra, contact URI, then scan
        // result (camera or NFC). A later non-blank value overwrites the text and view-model number set by an
        // earlier one.
        if (result.resultCode == Activity.RESULT_OK) {
            // A receiver picked from a list arrives as a serializable extra; a null card number
            // becomes empty text.
            val receiver = intent?.extras?.getSerializable("receiver") as? ReceiverDataItemModel
            receiver?.let {
                p2PText.value = receiver.cardNumber.orEmpty()
                viewModel.changeNumber(receiver.cardNumber.orEmpty())
            }

            intent?.let {
                try {
                    // A data URI means a contact was picked; any exception during the lookup is
                    // ignored, so the scan check below still runs.
                    if (intent.data != null) {
                        intent.data?.let { uri ->
                            val contactId = activity.getContactIdFromUri(uri)
                            val contactNumbers = activity.getPhonesFromContactId(contactId)
                            // The first phone of the contact has spaces removed before the prefix
                            // is stripped; a contact with no phones gives empty text, which is
                            // then skipped.
                            val contactNumber = removePrefixFromNumber(contactNumbers.firstOrNull()?.replace(" ", "").orEmpty())

                            if (contactNumber.isNotBlank()) {
                                p2PText.value = contactNumber
                                // The text keeps the bare number while the view model gets the
                                // formatted one; for example "901234567" shows as typed and goes
                                // to the view model as "998901234567".
                                viewModel.changeNumber(formatPhoneNumber(contactNumber))
                            }
                        }
                    }
                } catch (_: Exception) { }

                // A scanned card is preferred, with the plain cardNumber extra as the fallback; if
                // neither is present the number is blank and nothing changes.
                val creditCard = ScanActivity.creditCardFromResult(it)
                val cardNumber = creditCard?.number ?: it.getStringExtra("cardNumber").orEmpty()

                if (cardNumber.isNotBlank()) {
                    p2PText.value = cardNumber
                    viewModel.changeNumber(cardNumber)
                }
            }
        } else if (result.resultCode == 8) {
            val cardNumber = intent?.getStringExtra("cardNumber")
            p2PText.value = cardNumber.orEmpty()
            viewModel.changeNumber(cardNumber.orEmpty())
        }
    }

    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // On grant, the picker is started through the same result launcher, so its contact URI
            // is handled by the contact branch above; on denial nothing happens.
            val pickContactIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            activityResultLauncher.launch(pickContactIntent)
        }
    }

    // Shared with the options content and the surface so that either can open or close the sheet;
    // dismissing the sheet sets it to false.
    val showSheet = remember { mutableStateOf(false) }

    if (showSheet.value) {
        BottomSheetDialog(
            onDismissRequest = { showSheet.value = false }
        ) {
            // The call returns a composable that is invoked at once inside the sheet, giving it
            // both launchers so its options can request contact permission or start pickers.
            P2PScreenOptionsContent(
                viewModel = viewModel,
                activity = activity,
                launcher = activityResultLauncher,
                showSheet = showSheet,
                resultLauncher = requestPermissionLauncher
            )()
        }
    }
//********************************************************************************************************************************************************************************************//
//                                                                           UI COMPONENT                                                                                                    //
//********************************************************************************************************************************************************************************************//

    MaterialTheme {
        // Gets the mutable text and sheet states rather than plain values, so typing in the
        // surface writes straight into the state the result handlers also update.
        P2PScreenSurface(
            uiState = viewState,
            title = titleText,
            buttonText = buttonText,
            isValid = isValid,
            holderByCardNumber = cardHolder,
            holderByPhone = holderByPhone,
            text = p2PText,
            isPhone = isVisa,
            viewModel = viewModel,
            showSheet = showSheet,
            launcher = activityResultLauncher,
            activity = activity,
            action = suppliersActionType,
            homeId = id,
            editUiModel = editP2PTemplateModel,
        )()
    }
}

/**
 * Only numbers of at most nine characters that lack the "998" prefix get it prepended; "901234567"
 * becomes "998901234567", while "998901234567" or a ten-character number returns empty text.
 */
fun formatPhoneNumber(number: String): String {
    if (number.length <= 9 && !number.startsWith("998")) {
        return "998$number"
    }
    return ""
}

/**
 * True only when READ_CONTACTS is already granted; ContextCompat performs the check so it works
 * across platform versions.
 */
fun hasContactPermission(
    context: Context
) = PackageManager.PERMISSION_GRANTED ==
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
