/*
 * Turns a Throwable into UI. showError matches its type and shows a message dialog, a
 * backend-described action dialog or an identification prompt, and it hands the remaining
 * ApiException types to showErrorStateWithoutDialog, which opens a screen or a specific dialog.
 * Most dialogs use a fixed fragment tag and are skipped when that tag is already present, so
 * repeated errors don't stack them; the message dialog and the backend-driven dialog share one
 * tag. Dialog listeners call back into this class to copy text, start features, log out or run
 * backend actions, and the backend actions depend on session and identification state.
 */
package com.dravilor.network_error.impl.exceptions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonSyntaxException
import com.dravilor.error_handler.api.ActionType
import com.dravilor.error_handler.api.ApiException
import com.dravilor.error_handler.api.ErrorAction
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.error_handler.api.ErrorWidget
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi
import com.dravilor.mobile.app_navigator.ActiveSessionsFeatureStarter
import com.dravilor.mobile.app_navigator.ChangePhoneFeatureStarter
import com.dravilor.mobile.app_navigator.DeeplinkNavigator
import com.dravilor.mobile.app_navigator.MyIdFeatureStarter
import com.dravilor.mobile.app_navigator.OpenMainActivityFeatureStarter
import com.dravilor.network_error.impl.R
import com.dravilor.network_error.impl.exceptions.bdrelated.BackendDrivenDialog
import com.dravilor.network_error.impl.exceptions.dialogs.IpakErrorDialog
import com.dravilor.network_error.impl.exceptions.dialogs.IpakErrorDialogListener
import com.dravilor.network_error.impl.exceptions.dialogs.IpakIdentificationRequiredDialog
import com.dravilor.network_error.impl.exceptions.dialogs.IpakIdentificationRequiredListener
import com.dravilor.network_error.impl.exceptions.dialogs.IpakUpdateRequiredDialog
import com.dravilor.sessionmanager.api.SessionManager
import com.dravilor.softidentification.shared.SoftIdentificationDialog
import com.dravilor.softidentification.shared.SoftIdentificationListener
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import timber.log.Timber

/**
 * The injected context is used for the clipboard and for intents started by backend actions.
 * String lookups and most feature starts use the activityContext passed to each call.
 */
class ErrorHandlerManagerImpl @Inject constructor(
    private val context: Context,
    private val activeSessionsFeatureStarter: ActiveSessionsFeatureStarter,
    private val sessionManager: SessionManager,
    private val changePhoneFeatureStarter: ChangePhoneFeatureStarter,
    internal val myIdFeatureStarter: MyIdFeatureStarter,
    internal val softIdentificationFeatureApi: SoftIdentificationFeatureApi,
    private val openMainActivityFeatureStarter: OpenMainActivityFeatureStarter,
    internal val analyticsManager: AnalyticsManager,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val prefs: Prefs,
) : ErrorHandlerManager {

    override fun showError(
        error: Throwable,
        fragmentManager: FragmentManager,
        activityContext: Context,
        clickListener: (() -> (Unit))?,
        cancelable: Boolean,
    ) {
        // DialogFragment.show commits a fragment transaction, which throws once state is saved.
        // Errors that arrive while the host is stopped or destroyed are therefore dropped, not
        // shown later.
        if (fragmentManager.isDestroyed || fragmentManager.isStateSaved) return

        // Falls back to a generic string when the message is null or empty. For example, an
        // exception whose message is "" shows empty_error_response. Several branches below ignore
        // this value and use their own resource string.
        val message = error.message?.takeIf { it.isNotEmpty() }
            ?: activityContext.getString(R.string.empty_error_response)

        // Kotlin takes the first matching is-check, so each specific ApiException subtype has to
        // come before the catch-all is ApiException, which forwards to
        // showErrorStateWithoutDialog. NotHandleException shows nothing, and only the else branch
        // handles throwables that are neither ApiException nor JsonSyntaxException.
        when (error) {
            is ApiException.ActionBasedException -> showBdDrivenDialog(error.errorWidgets, fragmentManager, cancelable)
            is ApiException.IdentificationRequiredException -> showIdentificationRequiredRequiredMessage(fragmentManager, activityContext, clickListener)
            is ApiException.NetworkException -> onError(activityContext.getString(R.string.network_error_message), fragmentManager, cancelable)
            is ApiException.NotHandleException -> Unit
            is ApiException.ErrorWithMessageException -> onError(message, fragmentManager, cancelable, clickListener)
            is ApiException.SecureCodeRequiredException -> onError(message, fragmentManager, cancelable) { sessionManager.logout() }
            is ApiException.ServerException -> onError(error.message ?: "", fragmentManager, cancelable)
            is ApiException.ServerMaintenanceException -> onError(activityContext.getString(R.string.server_maintenance_info), fragmentManager, cancelable)
            is ApiException.SocketTimeoutException -> onError(message, fragmentManager, cancelable)
            is ApiException.SoftIdentificationRequiredException -> onRequestSoftIdentification(fragmentManager, activityContext)
            is ApiException.UncatchedException -> onError(message, fragmentManager, cancelable, clickListener)
            is ApiException.UnderConstructionException -> onError(activityContext.getString(R.string.under_construction_message), fragmentManager, cancelable)
            is ApiException.WrongDataFormatException -> onError(activityContext.getString(R.string.wrong_data_format_message), fragmentManager, cancelable)
            is ApiException.WrongOtpCodeException -> onError(message, fragmentManager, cancelable, clickListener)
            is JsonSyntaxException -> onError(activityContext.getString(R.string.under_construction_message), fragmentManager, cancelable)
            // Remaining API errors are handled without an error dialog
            is ApiException -> showErrorStateWithoutDialog(error, fragmentManager, activityContext)
            else -> onError(message, fragmentManager, cancelable)
        }
    }

    /**
     * Handles the ApiException types that lead to navigation or a dedicated dialog. Any other
     * error type matches no branch, so nothing happens.
     */
    override fun showErrorStateWithoutDialog(
        error: Throwable,
        fragmentManager: FragmentManager,
        activityContext: Context,
        cancelable: Boolean,
    ) {
        when (error) {
            is ApiException.OpenManiScreenException -> openMainActivityFeatureStarter.startFeature(activityContext)
            is ApiException.SessionLimitException -> activeSessionsFeatureStarter.startFeature(activityContext)
            is ApiException.MustChangePhoneNumberException -> {
                // The click listener runs from the message dialog's cancel action, so dismissing
                // this dialog starts the change-phone feature.
                onError(
                    message = activityContext.getString(R.string.error_must_change_phone_number),
                    fragmentManager = fragmentManager,
                    clickListener = { changePhoneFeatureStarter.startFeature(activityContext) },
                    cancellable = cancelable,
                )
            }

            is ApiException.UpdateRequiredException -> showUpdateRequiredMessage(fragmentManager)
        }
    }

    /**
     * Shows the soft-identification prompt only when no fragment with its tag exists. Accepting
     * starts the soft identification feature with sessionId, which the only caller here leaves at
     * its default, so the value passed is null.
     */
    private fun onRequestSoftIdentification(fragmentManager: FragmentManager, context: Context, sessionId: String? = null) {
        val tag = "SOFT_ID_DIALOG_TAG"
        if (fragmentManager.findFragmentByTag(tag) != null) return
        val dialog = SoftIdentificationDialog()
        dialog.show(fragmentManager, tag)
        dialog.listener = object : SoftIdentificationListener {
            override fun onSuccessCall() {
                dialog.dismiss()
                analyticsManager.trackEvent(AnalyticsManager.Event.MyIdRequestAccept)
                softIdentificationFeatureApi.softIdentificationFeatureStarter().startFeature(context, sessionId)
            }

            override fun onDismissCall() {
                analyticsManager.trackEvent(AnalyticsManager.Event.MyIdRequestReject)
                dialog.dismiss()
            }
        }
    }

    /**
     * Shows the generic message dialog. Its cancel action invokes clickListener, and its copy
     * action puts the message on the clipboard through copyToClipboard.
     */
    private fun onError(
        message: String,
        fragmentManager: FragmentManager,
        cancellable: Boolean,
        clickListener: (() -> (Unit))? = null,
    ) {
        val tag = "IPAK_ERROR_DIALOG"
        if (fragmentManager.findFragmentByTag(tag) != null) return
        val dialog = IpakErrorDialog.newInstance(message)
        dialog.clickListener = object : IpakErrorDialogListener {
            override fun onCancelClick() {
                clickListener?.invoke()
            }

            override fun clickCopy(message: String) {
                copyToClipboard(message)
            }
        }
        dialog.isCancelable = cancellable
        dialog.show(fragmentManager, tag)
    }

    private fun showUpdateRequiredMessage(fragmentManager: FragmentManager) {
        val tag = "REQUIRED_UPDATE_DIALOG_TAG"
        // No existing-tag check is made here, so each call shows a new instance.
        IpakUpdateRequiredDialog().show(fragmentManager, tag)
    }

    /**
     * The positive action starts the identification feature with the activity context. The cancel
     * action only runs the caller's clickListener, if there is one.
     */
    private fun showIdentificationRequiredRequiredMessage(fragmentManager: FragmentManager, activityContext: Context, clickListener: (() -> Unit)?) {
        val tag = "IDENTIFICATION_REQUIRED_DIALOG_TAG"
        if (fragmentManager.findFragmentByTag(tag) != null) return
        val dialog = IpakIdentificationRequiredDialog()
        dialog.clickListener = object : IpakIdentificationRequiredListener {
            override fun onCancelClick() {
                clickListener?.invoke()
            }

            override fun onRequireIdentificationClick() {
                myIdFeatureStarter.startFeature(activityContext)
            }
        }
        dialog.show(fragmentManager, tag)
    }

    /**
     * Returns false instead of throwing when the clipboard service can't be obtained or cast, or
     * when setting the clip fails. The clip label comes from a string resource, and the text is
     * the dialog message.
     */
    internal fun copyToClipboard(text: String): Boolean {
        return try {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText(ContextCompat.getString(context, R.string.copied_to_clipboard), text)
            clipboardManager.setPrimaryClip(clipData)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun showBdDrivenDialog(
        actions: List<ErrorWidget>,
        fragmentManager: FragmentManager,
        cancellable: Boolean,
    ) {
        // Uses the same tag as onError, so a backend-driven dialog is skipped while a plain
        // message dialog is showing, and the other way round.
        val tag = "IPAK_ERROR_DIALOG"
        if (fragmentManager.findFragmentByTag(tag) != null) return

        val dialog = BackendDrivenDialog.newInstance(actions)

        dialog.setListener(object : BackendDrivenDialog.BackendDrivenDialogListener {
            override fun onAction(action: ErrorAction) {
                // Dismissal is passed to handleErrorAction, which calls it only after the action
                // has been carried out.
                handleErrorAction(action, dismiss = { dialog.dismiss() })
            }
        })
        dialog.isCancelable = cancellable
        dialog.show(fragmentManager, tag)
    }

    /**
     * Carries out one backend-described action. Logged-out users are logged out and unidentified
     * users get no action; in both cases the function returns early, so dismiss is never called
     * and the dialog stays open.
     */
    private fun handleErrorAction(errorAction: ErrorAction, dismiss: () -> Unit) {
        if (!sessionManager.isUserLoggedIn()) {
            sessionManager.logout()
            return
        }

        if (!prefs.isUserIdentified) return

        // The meaning of value depends on type: a deeplink for the navigator, a phone number for
        // CALL, or a URI for LINK. Other types do nothing but still reach dismiss.
        when (errorAction.type) {
            ActionType.DEEPLINK -> deeplinkNavigator.navigate(context, errorAction.value)
            ActionType.CALL -> {
                val intent = Intent(Intent.ACTION_DIAL)
                // For example, a value of 555123 becomes tel:555123. ACTION_DIAL opens the dialer
                // with that number filled in and does not place the call.
                intent.data = Uri.parse("tel:" + errorAction.value)
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK, so the flag is added only when the injected context is
                // not an Activity.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                context.startActivity(intent)
            }
            ActionType.LINK -> {
                // runCatching stops a malformed URL, or one with no app to open it, from crashing
                // the app. The failure is only logged, and the dialog is still dismissed.
                runCatching {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(errorAction.value)
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }.onFailure {
                    Timber.e(it)
                }
            }
            else -> Unit
        }

        // Reached for every action type whenever the action itself hasn't thrown, and it closes
        // the dialog.
        dismiss.invoke()
    }
}
