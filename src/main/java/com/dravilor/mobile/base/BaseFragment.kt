/*
 * Serves as a Moxy fragment base that implements BaseView, mostly by forwarding navigation,
 * logout, push-token and widget calls to BaseComponent, SessionManager and AuthUseCase.
 * Dependencies are injected in onAttach, which also attaches the fragment to a locale-adjusted
 * context, so injected fields are usable from then on. Errors and the report-problem dialog are
 * shown on the child fragment manager, and the dialog can finish the host activity or open the
 * chats screen with the error text. It also offers an online check, a callback that starts card
 * screens, and screen logging on each resume.
 */
package com.dravilor.mobile.base

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.annotation.LayoutRes

import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.ext.NavigationLogger
import com.dravilor.mobile.screen.card.add.AddCardsActivity
import com.dravilor.mobile.screen.card.products.CardProductsActivity
import com.dravilor.mobile.screen.communication.chats.ChatsActivity
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.sessionmanager.api.SessionManager
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager
import com.aldavik.shared_pref.api.Prefs

import java.io.Serializable

import javax.inject.Inject

import moxy.MvpAppCompatFragment

abstract class BaseFragment(
    @LayoutRes resLayout: Int,
) : MvpAppCompatFragment(resLayout),
    BaseView {

    @Inject
    lateinit var localDataSource: LocalDataSource

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var authUseCase: AuthUseCase

    @Inject
    lateinit var errorHandlerManager: ErrorHandlerManager

    @Inject
    lateinit var localeManager: IpakLocaleManager

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Kept so the dialog's own button listeners can dismiss it; each showReportProblemDialog call
     * replaces it.
     */
    private var mReportProblemDialog: IpakDialog? = null

    // Skips the default state saving
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun openFastLoginScreen() {
        BaseComponent.openFastLoginScreen(context)
    }

    override fun openMainScreen() {
        BaseComponent.openMainScreen(context)
    }

    override fun logout() {
        sessionManager.logout()
    }

    override fun sendPushToken() {
        authUseCase.sendPushToken()
    }

    override fun showToolbarProgress(inProgress: Boolean) {

    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {

    }

    override fun openActiveSessionsScreen() {
        BaseComponent.onOpenActiveSessionsScreen(context)
    }

    override fun onCameraPermissionDenied() {
        BaseComponent.onCameraPermissionDenied(context)
    }

    override fun updateWidgetData() {
        BaseComponent.updateAppWidget(context)
    }

    /**
     * Shows the error on the child fragment manager with the host activity as context;
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override fun onError(throwable: Throwable, clickListener: () -> Unit) {
        errorHandlerManager.showError(
            throwable,
            childFragmentManager,
            requireActivity(),
            clickListener
        )
    }

    /**
     * Forwarded only when the host activity is a BaseActivity; otherwise onButtonClick is never
     * called.
     */
    override fun onRequestSoftIdentification(onButtonClick: (isCurrent: Boolean) -> Unit) {
        val mainActivity: Context = requireActivity()
        if (mainActivity is BaseActivity)
            mainActivity.onRequestSoftIdentification(onButtonClick)
    }

    /**
     * Counts the device as online whenever the active network has capabilities; with no active
     * network, activeNetwork is null, getNetworkCapabilities returns null, and the result is
     * false.
     */
    fun isDeviceOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null
    }

    /**
     * With finishOnClick true, OK is a CLICK button whose listener dismisses the dialog and
     * finishes the host activity; with false it is a DISMISS button and its listener does nothing.
     * The report-problem button always dismisses and, if an activity is attached, starts
     * ChatsActivity carrying the message under "transaction_error" in a new task.
     */
    override fun showReportProblemDialog(message: String, finishOnClick: Boolean) {
        mReportProblemDialog = IpakDialog.Builder()
            .setTitle(getString(R.string.error))
            .setMessage(message)
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.ok),
                    buttonType = if (finishOnClick) DialogButtonType.CLICK else DialogButtonType.DISMISS,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            if (finishOnClick) {
                                mReportProblemDialog?.dismiss()
                                activity?.finish()
                            }
                        }
                    }
                )
            )
            .setThirdButton(
                DialogButton(
                    text = getString(R.string.report_problem),
                    buttonType = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            mReportProblemDialog?.dismiss()
                            activity?.let {
                                val intent = Intent(it, ChatsActivity::class.java)
                                    .putExtra("transaction_error", message)

                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                it.startActivity(intent)
                            }
                        }
                    }
                )
            )
            .show(childFragmentManager)
    }

    /**
     * Injection must come first because localeManager is read in the super call; the fragment then
     * attaches to the context returned for the current locale instead of the one passed in.
     */
    override fun onAttach(context: Context) {
        Injector.getAppComponent().inject(this)
        super.onAttach(localeManager.getContextForCurrentLocale(context))
    }

    open fun backButtonVisible() = true

    // 1 and 2 open the card products screen, 3 opens card adding
    val cardOptionClickCallback: (Int) -> Unit = { picker_type: Int ->
        when (picker_type) {

            // For example, 1 starts CardProductsActivity with picker_type 9 and openvisavirtual
            // true, while 2 passes only picker_type 9; any value other than 1, 2 or 3 does
            // nothing, and every branch is skipped when the fragment has no activity.
            3 -> {
                activity?.let {
                    it.startActivity(
                        Intent(it, AddCardsActivity::class.java)
                    )
                }
            }

            1 -> {
                activity?.let {
                    it.startActivity(
                        Intent(it, CardProductsActivity::class.java)
                            .putExtra("picker_type", 9 as Serializable)
                            .putExtra("openvisavirtual", true as Serializable)
                    )
                }
            }

            2 -> {
                activity?.let {
                    it.startActivity(
                        Intent(it, CardProductsActivity::class.java).putExtra(
                            "picker_type",
                            9
                        )
                    )
                }
            }
        }
    }

    /**
     * Logs on every resume, so coming back to this fragment logs the screen again, not only its
     * first display.
     */
    override fun onResume() {
        super.onResume()
        NavigationLogger.logScreen(this)
    }
}
