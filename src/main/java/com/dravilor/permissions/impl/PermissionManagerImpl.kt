/*
 * Requests Android runtime permissions for a FragmentActivity and reports the outcome of each
 * permission through one stored callback. requestPermission first removes permissions that the
 * running OS version does not prompt for and reports their results directly. It then either
 * reports every remaining permission as accepted or registers a one-shot result launcher, which an
 * optional info dialog can delay. After a denial, an optional alert dialog can open a settings
 * screen, and a lifecycle observer rechecks the permissions when the user returns. Each new
 * request replaces the shared callback, so later results from an earlier request still in flight
 * go to the newest callback.
 */
package com.dravilor.permissions.impl

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.O
import android.os.Build.VERSION_CODES.Q
import android.os.Build.VERSION_CODES.TIRAMISU
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dravilor.permissions.api.PermissionAlertData
import com.dravilor.permissions.api.PermissionInfoData
import com.dravilor.permissions.api.PermissionManager
import com.dravilor.permissions.api.PermissionRequest
import com.dravilor.uikit.R
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.composables.dialog.IpakAlertDialogType
import com.dravilor.uikit.viewbridge.IpakComposableDialog
import com.dravilor.utils.permissions.impl.R as PermissionsR

class PermissionManagerImpl : PermissionManager {

    /**
     * Reports from accepted and declined go through this callback. Before the first
     * requestPermission call it is null, and any report is silently dropped.
     */
    private var onResultCallback: ((permission: String, isGranted: Boolean) -> Unit)? = null

    internal fun accepted(permission: String) {
        onResultCallback?.invoke(permission, true)
    }

    internal fun declined(permission: String) {
        onResultCallback?.invoke(permission, false)
    }

    override fun requestPermission(
        activity: FragmentActivity,
        request: PermissionRequest,
        onResult: (String, Boolean) -> Unit
    ) {
        // The callback is stored before filtering because both filters can report results
        // immediately.
        onResultCallback = onResult
        val updatedPermissions = handleNotificationPermissionsBeforeTiramisu(activity, request)
            .handleWritePermissionBeforeQ()
        // When the filters removed every permission, their results are already reported and no
        // launcher is registered. An empty request reports nothing at all.
        if (updatedPermissions.isEmpty()) return

        // If every remaining permission is already held, each one is reported accepted and the
        // system prompt is never shown.
        if (updatedPermissions.checkPermissions(activity)) {
            updatedPermissions.forEach(::accepted)
        } else {
            // The launcher is registered before the info dialog is built so that the dialog's
            // button can launch it later.
            val launcher = registerAndLaunchPermissionRequest(activity, request)
            // The info dialog appears only when a rationale is due for every remaining permission.
            // With two permissions where only one wants a rationale, the request launches straight
            // away.
            if (updatedPermissions.shouldShowRationaleForAll(activity) && request.infoDialogData != null) {
                request.infoDialogData?.showInfoDialog(activity) { launcher?.launch(updatedPermissions) }
            } else {
                launcher?.launch(updatedPermissions)
            }
        }
    }

    private fun handleNotificationPermissionsBeforeTiramisu(
        activity: FragmentActivity,
        request: PermissionRequest
    ): Array<String> {
        // From Tiramisu on, POST_NOTIFICATIONS is a runtime permission, so the list passes through
        // unchanged.
        return if (SDK_INT >= TIRAMISU) {
            request.permissions
        } else {
            val permissions = request.permissions.filterNot { permission -> permission == POST_NOTIFICATIONS }
            // On older versions the notification result comes from whether notifications are
            // enabled for the app. When they are disabled and denied-dialog data exists, the
            // result waits until the user chooses in that dialog or returns from settings.
            if (POST_NOTIFICATIONS in request.permissions) {
                if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                    if (request.deniedAlertDialogData != null) {
                        showDeniedDialogIfNeeded(
                            activity,
                            request.deniedAlertDialogData,
                            arrayOf(POST_NOTIFICATIONS)
                        )
                    } else {
                        declined(POST_NOTIFICATIONS)
                    }
                } else {
                    accepted(POST_NOTIFICATIONS)
                }
            }
            permissions.toTypedArray()
        }
    }

    private fun Array<String>.handleWritePermissionBeforeQ(): Array<String> {
        // Below Q the storage write permission stays in the list and is requested normally. From Q
        // on it is removed and reported accepted without asking.
        if (SDK_INT < Q) return this
        val permissions = filterNot { permission -> permission == WRITE_EXTERNAL_STORAGE }
        if (WRITE_EXTERNAL_STORAGE in this) {
            accepted(WRITE_EXTERNAL_STORAGE)
        }
        return permissions.toTypedArray()
    }

    private fun registerAndLaunchPermissionRequest(
        activity: FragmentActivity,
        request: PermissionRequest
    ): ActivityResultLauncher<Array<String>>? {
        // The variable is declared before assignment so the completion lambda can capture it. That
        // lambda runs only after a result arrives, by which point the launcher is assigned, and it
        // unregisters the launcher.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = registerPermissionLauncher(activity, request) { launcher?.unregister() }
        return launcher
    }

    private fun registerPermissionLauncher(
        activity: FragmentActivity,
        request: PermissionRequest,
        onComplete: () -> Unit
    ): ActivityResultLauncher<Array<String>> {
        // This register overload is not bound to a lifecycle, which is why the launcher is
        // unregistered manually after its single result. Every request uses the same fixed key.
        return activity.activityResultRegistry.register(
            PERMISSION_KEY,
            RequestMultiplePermissions()
        ) { result ->
            handlePermissionResult(activity, result, request)
            onComplete()
        }
    }

    private fun handlePermissionResult(
        activity: FragmentActivity,
        result: Map<String, Boolean>,
        request: PermissionRequest
    ) {
        // The result map is keyed by the requested permissions, with true for each grant.
        val notGranted = result.filter { !it.value }.keys.toTypedArray()
        val granted = result.filter { it.value }.keys.toTypedArray()
        // This is true if the system would no longer show a rationale for any denied permission.
        // In that case the denied dialog covers all denied permissions, including ones that could
        // still be asked again.
        val shouldNotShowRationale =
            notGranted.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        // Grants are reported before any denial handling, so the callback receives them first.
        granted.forEach { permission -> accepted(permission) }
        if (notGranted.isNotEmpty()) {
            if (shouldNotShowRationale && request.deniedAlertDialogData != null) {
                showDeniedDialogIfNeeded(
                    activity,
                    request.deniedAlertDialogData,
                    notGranted
                )
            } else {
                notGranted.forEach { permission -> declined(permission) }
            }
        }
    }

    private fun Array<out String>.shouldShowRationaleForAll(activity: FragmentActivity): Boolean {
        return all { permission -> shouldShowRationale(activity, permission) }
    }

    private fun shouldShowRationale(activity: Activity, permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    private fun Array<out String>.checkPermissions(context: FragmentActivity): Boolean {
        return all { item -> checkPermission(context, item) }
    }

    /**
     * Also used by the settings observer to recheck each permission after the user returns.
     */
    internal fun checkPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission,
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun PermissionInfoData.showInfoDialog(
        activity: FragmentActivity,
        onAccept: () -> Unit
    ) {
        // The dialog is declared before it is built so the button's click lambda can dismiss it.
        // The lambda only runs after assignment.
        var dialog: IpakComposableDialog? = null
        dialog = IpakComposableDialog.Builder(activity)
            .setTitle(title)
            .setSubtitle(message)
            .setType(IpakAlertDialogType.Custom(resId = R.drawable.ic_dialog_attention))
            .setButtons {
                IpakButton(
                    text = stringResource(id = PermissionsR.string.understand),
                    style = IpakButtonStyle.Main,
                    modifier = Modifier.weight(1f)
                ) {
                    dialog?.dismiss()
                    // onAccept launches the pending permission request once the dialog is gone.
                    onAccept()
                }
            }
            .build()

        dialog?.show(activity.supportFragmentManager, INFO_DIALOG_TAG)
    }

    /**
     * Does nothing when the data is null, in which case no result is reported for these
     * permissions. Both callers check for null first.
     */
    private fun showDeniedDialogIfNeeded(
        activity: FragmentActivity,
        deniedAlertDialogData: PermissionAlertData?,
        permissions: Array<out String>
    ) {
        deniedAlertDialogData?.showAlertDialog(activity, permissions)
    }

    private fun PermissionAlertData.showAlertDialog(
        activity: FragmentActivity,
        permissions: Array<out String>
    ) {
        var dialog: IpakComposableDialog? = null
        dialog = IpakComposableDialog.Builder(activity)
            .setTitle(title)
            .setSubtitle(message)
            .setType(IpakAlertDialogType.Custom(resId = R.drawable.ic_dialog_attention))
            .setButtons {
                IpakButton(
                    text = stringResource(id = PermissionsR.string.later),
                    style = IpakButtonStyle.Main,
                    modifier = Modifier.weight(1f)
                ) {
                    dialog?.dismiss()
                    // Choosing "later" reports every permission shown in the dialog as declined.
                    permissions.forEach { permission -> declined(permission) }
                }
                IpakButton(
                    text = stringResource(id = PermissionsR.string.open_settings),
                    style = IpakButtonStyle.AccentMain,
                    modifier = Modifier.weight(1f)
                ) {
                    dialog?.dismiss()
                    // settingsAction from the alert data chooses which settings screen opens.
                    // Results are reported only when the user comes back.
                    openAppSettings(activity, settingsAction, permissions)
                }
            }
            .build()

        dialog?.show(activity.supportFragmentManager, DENIED_DIALOG_TAG)
    }

    internal fun openAppSettings(
        activity: FragmentActivity,
        action: String,
        permissions: Array<out String>
    ) {
        var isFirstResume = false
        // The resume delivered on registration is skipped; the next one means the user came back from settings.
        val observer = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // On the second resume each permission is rechecked and reported. The observer is
                // then removed so it reports only once per settings visit.
                if (isFirstResume) {
                    permissions.forEach { permission ->
                        if (checkPermission(activity, permission)) {
                            accepted(permission)
                        } else declined(permission)
                    }
                    owner.lifecycle.removeObserver(this)
                } else isFirstResume = true
            }
        }

        activity.lifecycle.addObserver(observer)

        val intent = Intent(action)
        val uri = Uri.fromParts("package", activity.packageName, null)

        // The app-details screen takes the package as a data URI. Any other action on O and later
        // gets the package as an extra, and older versions fall back to the URI.
        when {
            action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS -> {
                intent.data = uri
            }

            SDK_INT >= O -> {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            }

            else -> {
                intent.data = uri
            }
        }

        activity.startActivity(intent)
    }

    /**
     * PERMISSION_KEY is shared by every launcher registration. The two tags identify the dialogs
     * in the activity's fragment manager.
     */
    companion object {
        private const val INFO_DIALOG_TAG = "info_dialog"
        private const val DENIED_DIALOG_TAG = "denied_dialog"
        private const val PERMISSION_KEY = "permission"
    }
}
