/*
 * Shared screen-opening and dialog helpers for views and activities: each opener starts an
 * activity with its arguments and flags, and does nothing when the context is null. The
 * camera-denied dialog is tracked in one field so that only one shows at a time, and its buttons
 * and the host activity's destruction reset that field.
 */
package com.dravilor.mobile.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.screen.auth.fingerprint.FingerprintActivity
import com.dravilor.mobile.screen.auth.graphickey.GraphicKeyActivity
import com.dravilor.mobile.screen.auth.pin.PinCodeActivity
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.sessions.ActiveSessionsActivity
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog2
import com.dravilor.mobile.widget.updateAllWidgets
import com.aldavik.shared_pref.api.Prefs
import com.aldavik.shared_pref.impl.PrefConstants

object BaseComponent {
    /**
     * At most one camera-denied dialog at a time. Clicking either button, or destruction of the
     * activity showing it, resets this to null so the dialog can be shown again.
     */
    private var mErrorDialog2: IpakDialog2? = null

    /**
     * Clears the task and starts a new one with the PIN screen in "auth" mode, so back navigation
     * cannot reach earlier screens.
     */
    fun openFastLoginScreen(context: Context?) {
        context?.let {
            it.startActivity(
                Intent(it, PinCodeActivity::class.java).apply { setArguments("fast_auth_mode" to "auth") }
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Locks the app behind the fast login screen of the type the user set (graphic key,
     * fingerprint, else the PIN), opened in its "unblock" mode, which closes once unlocked.
     */
    fun blockAndOpenFastLoginScreen(context: Context?, prefs: com.dravilor.mobile.domain.prefs.Prefs) {
        // For example, a stored type of "fingerprint" opens FingerprintActivity, while any type
        // other than the two listed falls back to the PIN screen.
        val screen = when (prefs.getFastLoginType()) {
            "graphic_key" -> GraphicKeyActivity::class.java
            "fingerprint" -> FingerprintActivity::class.java
            else -> PinCodeActivity::class.java
        }
        // Unlike openFastLoginScreen, the task is not cleared, so the screens under the lock
        // screen remain once it closes.
        context?.startActivity(
            Intent(context, screen).putExtra("fast_auth_mode", Constants.FAST_AUTH_MODE_UNBLOCK).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * CLEAR_TOP finishes any activities above an existing MainActivity, so it comes back showing
     * the home fragment.
     */
    fun openMainScreen(context: Context?) {
        context?.let {
            it.startActivity(
                Intent(it, MainActivity::class.java)
                    .apply { setArguments(Constants.START_FRAGMENT to PrefConstants.HOME_FRAGMENT) }
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
    }

    /**
     * Adds session_limit as true to the arguments passed to the sessions screen.
     */
    fun onOpenActiveSessionsScreen(context: Context?) {
        context?.let {
            it.startActivity(
                Intent(it, ActiveSessionsActivity::class.java)
                    .apply { setArguments("session_limit" to true) }
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Clears only the terms agreement; any Exception is printed and swallowed, so callers do not
     * see it.
     */
    fun removeCache(prefs: Prefs) {
        try {
            prefs.clearTermsAgreement()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateAppWidget(context: Context?) {
        updateAllWidgets(context)
    }

    /**
     * Needs a FragmentActivity context: with any other, the cast throws a ClassCastException that
     * is caught, and because the assignment never completes, the field stays null and no dialog
     * appears.
     */
    fun onCameraPermissionDenied(context: Context?) {
        try {
            if (mErrorDialog2 == null && context != null) {
                mErrorDialog2 = IpakDialog2.Builder()
                    .setBoldTitle(context.getString(R.string.error))
                    .setMessage(context.getString(R.string.camera_access_denied))
                    .setCancelable(false)
                    .setPositiveButton(
                        DialogButton(
                            buttonType = DialogButtonType.CLICK,
                            clickListener = object : DialogClickListener {
                                // Dismisses the dialog, frees the field, then opens the system
                                // details screen for this app's package, where the camera
                                // permission can be granted.
                                override fun onClick(result: Any) {
                                    mErrorDialog2?.dismiss()
                                    mErrorDialog2 = null
                                    context?.let {
                                        val intent =
                                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        val uri = Uri.fromParts(
                                            "package", (it as FragmentActivity).packageName, null
                                        )
                                        intent.data = uri
                                        context.startActivity(intent)
                                    }
                                }
                            },
                            textColor = R.color.in_done,
                            color = R.color.white
                        ).setText(R.string.switch_to_settings)
                    )
                    .setNegativeButton(
                        DialogButton(
                            buttonType = DialogButtonType.CLICK,
                            clickListener = object : DialogClickListener {
                                // Dismisses the dialog and frees the field so a later denial can
                                // show it again.
                                override fun onClick(result: Any) {
                                    mErrorDialog2?.dismiss()
                                    mErrorDialog2 = null
                                }
                            },
                            textColor = R.color.white,
                            color = R.color.black
                        ).setText(R.string.cancel)
                    )
                    .show((context as FragmentActivity).supportFragmentManager)
                // The observer clears the field only if it still holds this dialog, so destroying
                // an older activity does not drop a newer activity's dialog.
                val dialog = mErrorDialog2
                (context as FragmentActivity).lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && mErrorDialog2 === dialog) mErrorDialog2 = null
                })
            }
        } catch (ignore: ClassCastException) {
        }
    }
}
