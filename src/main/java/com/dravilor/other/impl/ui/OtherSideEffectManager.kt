/*
 * Turns each OtherSideEffect value into one platform action: updating the locale or night mode,
 * toggling the balance sensor, showing an error, opening another feature, sharing an app link, or
 * restarting the process. The class keeps no state of its own. The caller supplies the Context and
 * the error handler on every call, so each effect runs against whatever context the caller holds
 * at that moment. Navigation effects pass that context straight to the matching feature starter.
 */
package com.dravilor.other.impl.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatDelegate

import com.dravilor.mobile.app_navigator.AboutAppFeatureStarter
import com.dravilor.mobile.app_navigator.BranchesOnMapFeatureStarter
import com.dravilor.mobile.app_navigator.CallFeatureStarter
import com.dravilor.mobile.app_navigator.ChangeWallpaperFeatureStarter
import com.dravilor.mobile.app_navigator.ChatsFeatureStarter
import com.dravilor.mobile.app_navigator.MyRequestsFeatureStarter
import com.dravilor.mobile.app_navigator.OpenMainActivityFeatureStarter
import com.dravilor.mobile.app_navigator.OtherOnboardingFeatureStarter
import com.dravilor.mobile.app_navigator.SecuritySettingsFeatureStarter
import com.dravilor.other.impl.R
import com.dravilor.other.impl.utils.ComposeOtherErrorHandlerWrapper
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi
import com.dravilor.pdfviewer.api.models.ResourceType
import com.dravilor.utils.balanceSensor.BalanceSensorController
import com.dravilor.utils.locale.LocaleUpdater
import com.aldavik.app.IpakLocaleManager

import javax.inject.Inject

class OtherSideEffectManager @Inject constructor(
    private val localeManager: IpakLocaleManager,
    private val localeUpdater: LocaleUpdater,
    private val balanceSensorController: BalanceSensorController,
    private val pdfViewerFeature: PdfViewerFeatureApi,
    private val openMainActivityFeature: OpenMainActivityFeatureStarter,
    private val aboutAppFeature: AboutAppFeatureStarter,
    private val branchesOnMapFeature: BranchesOnMapFeatureStarter,
    private val callFeature: CallFeatureStarter,
    private val changeWallpaperFeature: ChangeWallpaperFeatureStarter,
    private val chatsFeature: ChatsFeatureStarter,
    private val myRequestsFeature: MyRequestsFeatureStarter,
    private val securitySettingsFeature: SecuritySettingsFeatureStarter,
    private val onboardingFeature: OtherOnboardingFeatureStarter,
) {

    /**
     * Handles one effect per call and returns nothing. Most branches start an activity with the
     * given context, so that context must be able to launch activities.
     */
    fun handle(effect: OtherSideEffect, context: Context, errorHandler: ComposeOtherErrorHandlerWrapper) {
        when (effect) {
            // The localized context is applied only when the caller's context is an Activity
            is OtherSideEffect.UpdateLocaleManager -> localeManager.setLocale(
                context,
                effect.language,
            ).let { localizedContext ->
                (context as? Activity)?.let {
                    // setLocale runs for any context and returns a context set up for the new
                    // language. The Activity and that localized context are then both passed on.
                    // With a non-Activity context, the locale manager is still updated, but the
                    // change is not applied to any Activity.
                    localeUpdater.applyLocaleChange(it, localizedContext)
                }
            }

            is OtherSideEffect.ToggleBalanceHiderSensorState -> balanceSensorController.toggleSensorState(
                effect.isEnabled,
            )

            is OtherSideEffect.NavigateToPublicOfferScreen -> pdfViewerFeature.pdfViewerFeatureStarter()
                .startFeature(
                    context,
                    ResourceType.Remote(effect.offerLink),
                    true,
                    null,
                )

            is OtherSideEffect.UpdateTheme -> AppCompatDelegate.setDefaultNightMode(effect.theme.mode)

            is OtherSideEffect.OnError -> errorHandler.showError(effect.throwable)

            OtherSideEffect.NavigateToHomeScreen -> openMainActivityFeature.startFeature(context)

            // Each of these branches hands the context to a feature starter. No result comes back
            // to this class.
            OtherSideEffect.NavigateToAboutApp -> aboutAppFeature.startFeature(context)
            OtherSideEffect.NavigateToBankOnMap -> branchesOnMapFeature.startFeature(context)
            OtherSideEffect.NavigateToCallBack -> callFeature.startFeature(context)
            OtherSideEffect.NavigateToChangeWallpaper -> changeWallpaperFeature.startFeature(context)
            OtherSideEffect.NavigateToChat -> chatsFeature.startFeature(context)
            OtherSideEffect.NavigateToMyRequests -> myRequestsFeature.startFeature(context)
            OtherSideEffect.NavigateToSecuritySettings -> securitySettingsFeature.startFeature(context)
            // Sharing is built here with a plain send intent rather than through a feature
            // starter.
            OtherSideEffect.NavigateToShare -> startShareAppIntent(context)
            OtherSideEffect.NavigateToWhatsNew -> onboardingFeature.startFeature(context)

            // This branch ends the current process, so nothing placed after it would run.
            OtherSideEffect.RestartApp -> restartApp(context)
        }
    }

    @Deprecated(message = "This method is only for developers. Do not use in production!")
    private fun restartApp(context: Context) {
        val pm = context.packageManager
        // This resolves the launcher entry of this package, and only its component is reused.
        val launchIntent = pm.getLaunchIntentForPackage(context.packageName)
        // makeRestartActivityTask builds an intent that clears the existing task and starts that
        // component as the new root.
        val restartIntent: Intent = Intent.makeRestartActivityTask(launchIntent?.component)
        // The activity must be started before exit(0) is called. Once the process has exited, it
        // can no longer start anything.
        context.startActivity(restartIntent)
        Runtime.getRuntime().exit(0)
    }

    fun startShareAppIntent(context: Context) {
        val appLink = "https://app-share.example/mobile"
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // The link is inserted as the format argument of the share text resource. It is sent
            // as plain text in EXTRA_TEXT.
            val str = context.getString(R.string.share_app_text, appLink)
            putExtra(Intent.EXTRA_TEXT, str)
        }

        // Wrapping the intent in createChooser makes the system show a chooser titled by
        // R.string.share, instead of opening a default target.
        val chooser = Intent.createChooser(intent, context.getString(R.string.share))
        context.startActivity(chooser)
    }
}
