/*
 * Hosts the signed-in app's bottom-navigation shell. It wires the navigation controller to the
 * bottom bar and picks a starting tab from an intent extra or a stored shortcut. Deep links go
 * through a resolver built with this activity as its DeepLinkActions. The view model feeds it two
 * ways: one-off events go to onEvent, and flows collected while STARTED lock or unlock tabs by
 * identification and replay a pending one-link. openRequiredFragment turns start codes into tab
 * indexes and setNavigationState turns indexes into menu ids, so the two mappings must change
 * together.
 */
package com.dravilor.mobile.screen.home

import android.net.Uri
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.updatePadding
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dravilor.app.databinding.ActivityHomeBinding
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.deeplink.DeepLinkActions
import com.dravilor.mobile.deeplink.DeepLinkResolver
import com.dravilor.mobile.deeplink.toUri
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.globaltransfers.GlobalTransfersActivity
import com.dravilor.mobile.screen.homewidgets.homeNew.NewHomeWidgetFragmentDirections
import com.dravilor.mobile.screen.homewidgets.homeNew.state.UserIdentificationState
import com.dravilor.mobile.screen.mvvm.cashbyqr.CashByQrActivity
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersActivity
import com.dravilor.mobile.screen.mvvm.visatransfers.helper.VisaTransfers
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentActivity
import com.dravilor.mobile.screen.onboarding.OnboardingActivity
import com.dravilor.mobile.screen.other.other.OtherFragmentDirections
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.network_error.impl.exceptions.dialogs.IpakUpdateRequiredDialog
import com.dravilor.network_error.impl.exceptions.extensions.startAppStoreActivity
import com.dravilor.permissions.api.PermissionManager
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.composables.dialog.IpakAlertDialogType
import com.dravilor.uikit.viewbridge.IpakComposableDialog
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.impl.PrefConstants
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class MainActivity : MvvmActivity(), DeepLinkActions {

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Held in a field so the "later" button's lambda can dismiss the same dialog it belongs to;
     * each call to showUpdateRecommendedMessage replaces it.
     */
    private var recommendedUpdateDialog: IpakComposableDialog? = null
    /**
     * Only setBalanceDialogState changes this; while true, onBackPressed uses the default back
     * behaviour instead of the view model's exit flow.
     */
    private var isBalanceDialogOpen = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Resolved on first access, so viewModelFactory must already be injected; onCreate injects
     * before initCollect touches it.
     */
    private val viewModel: MainViewModel by viewModels { viewModelFactory }

    /**
     * Lazy so layoutInflater is read only after the activity is attached; setContentView in
     * onCreate is the first use.
     */
    private val binding by lazy { ActivityHomeBinding.inflate(layoutInflater) }
    /**
     * Built on first use with this activity for both arguments; since the activity implements
     * DeepLinkActions, the resolver can reach startFragment, setNavigationState and
     * startActivityFromDeepLink through it.
     */
    private val deepLinkResolver: DeepLinkResolver by lazy {
        DeepLinkResolver(this, this)
    }

    /**
     * Content draws behind the system bars, so onCreate adds the bottom system-bar inset as
     * padding itself.
     */
    override val shouldDrawBehindSystemBars: Boolean = true

    private fun initViews() {
        // With no extra, DEFAULT_NAVIGATHIN_NON is returned, which the check further down treats
        // as "open no particular tab".
        var startingFragment = intent.getIntExtra(
            Constants.START_FRAGMENT,
            PrefConstants.DEFAULT_NAVIGATHIN_NON
        )
        // A stored shortcut other than HOME_FRAGMENT beats the intent extra and is reset to
        // HOME_FRAGMENT at once, so it applies to one launch only.
        if (prefs.getShortCut(Constants.START_FRAGMENT) != PrefConstants.HOME_FRAGMENT) {
            startingFragment = prefs.getShortCut(Constants.START_FRAGMENT)
            prefs.setShortCut(
                Constants.START_FRAGMENT,
                PrefConstants.HOME_FRAGMENT
            )
        }
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navView: BottomNavigationView = binding.navView
        navView.setupWithNavController(navController)
        // The exchange tab is only available to identified users
        navController.addOnDestinationChangedListener { _, _, _ ->
            if (navController.currentDestination?.id ==
                R.id.navigation_exchange_fragment &&
                !prefs.isUserIdentified
            ) {
                // The listener runs on every destination change, so the exchange tab is redirected
                // however it is reached (tap, start code or deep link) while prefs mark the user
                // unidentified.
                navigateToFragment(R.id.navigation_not_identified)
            }
        }
        if (startingFragment != PrefConstants.DEFAULT_NAVIGATHIN_NON) {
            openRequiredFragment(startingFragment)
        }
        // Cleared after use so later reads of this activity's intent no longer carry the start
        // code.
        intent.removeExtra(Constants.START_FRAGMENT)

        // Runs after the bottom bar and navigation controller are set up, so a resolved link lands
        // in a ready navigation graph.
        handleDeepLink(intent.data)
    }

    private fun navigateToFragment(destination: Int) {
        val navController = findNavController(R.id.nav_host_fragment)
        // popBackStack returns false when the destination is not on the back stack; only then is
        // it pushed, so repeated redirects don't stack copies.
        if (!navController.popBackStack(destination, false)) {
            navController.navigate(destination)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pads the content root by the bottom system-bar inset and returns the insets unconsumed,
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = inset.bottom)
            insets
        }

        // Injection must come before initCollect, whose first viewModel access needs
        // viewModelFactory.
        Injector.appComponent.inject(this)
        setContentView(binding.root)

        // The bar's padding is zeroed on every inset pass because the content root already carries
        // the bottom inset.
        ViewCompat.setOnApplyWindowInsetsListener(binding.navView) { view, insets ->
            view.setPadding(0, 0, 0, 0)
            insets
        }

        initViews()

        // showOnboarding sets onboardingState to true before starting the screen, so it appears
        // once.
        if (!prefs.onboardingState) {
            showOnboarding()
        }
        initCollect()

        sendPushToken()
    }

    private fun initCollect() {
        viewModel.eventsQueue.collectWithLifecycle(this, ::onEvent)
        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled below it.
            // The inner launch is needed because the first collect never returns, so the one-link
            // collector would otherwise never start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.userIdentificationState.collect { state ->
                        if (state !is UserIdentificationState.Loaded) return@collect
                        // Non-Loaded states are ignored, so the tabs keep their current look until
                        // a Loaded value arrives.
                        if (state.isIdentified) applyIdentUiState() else applyNoIdenUiState()
                    }
                }
                viewModel.appsflyerOneLink.collect {
                    if (it == null) return@collect
                    // While the PIN code screen is running the link is not marked handled, so a
                    // later emission or restarted collection can deliver it again.
                    if (!viewModel.isPinCodeStarted()) {
                        handleDeepLink(it.toUri())
                        // Marked handled only after handleDeepLink has run, so a link is not
                        // dropped before it is processed.
                        viewModel.appsflyerOneLinkHandled()
                    }
                }
            }
        }
    }

    private fun onEvent(event: Event) {
        // The cast throws ClassCastException for any Event that is not a MainScreenEvents.
        when (val screenEvent = event as MainScreenEvents) {
            MainScreenEvents.CloseScreen -> closeScreen()
            MainScreenEvents.ShowClickOnceMoreToExitToast -> showClickOnceMoreToExitToast()
            is MainScreenEvents.ShowError -> showError(screenEvent.e)
            MainScreenEvents.RequestNotificationPermission -> requestNotificationPermission()
            MainScreenEvents.ShowUpdateRecommendedMessage -> showUpdateRecommendedMessage()
            MainScreenEvents.ShowUpdateRequiredMessage -> showUpdateRequiredMessage()
        }
    }

    private fun requestNotificationPermission() {
        permissionManager.requestPermission(
            this,
            MainScreenNotificationPermissionRequest(),
        )
    }

    /**
     * Only the exchange, payment and transfer tabs get the lock icon, are disabled and are dimmed
     * to 30% alpha; other tabs are left untouched.
     */
    private fun applyNoIdenUiState() {
        val lockDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.svg_lock, null)

        val menu = binding.navView.menu
        menu.children.forEach {
            when (it.itemId) {
                R.id.navigation_exchange_fragment, R.id.navigation_payment_category, R.id.navigation_transfer_category -> {
                    it.icon = lockDrawable
                    it.isEnabled = false
                    // Alpha is set on the item view found by the menu item's id inside the bar,
                    // since dimming the menu item alone does not change the view.
                    binding.navView.findViewById<View>(it.itemId).alpha = 0.3f
                }
            }
        }
    }

    /**
     * Undoes applyNoIdenUiState for every menu item: each gets its own icon back, is enabled and
     * goes to full alpha, including tabs that were never locked.
     */
    private fun applyIdentUiState() {
        val menu = binding.navView.menu
        menu.children.forEach {
            val iconDrawable = ResourcesCompat.getDrawable(
                resources,
                when (it.itemId) {
                    R.id.navigation_exchange_fragment -> R.drawable.ic_conversion_tab
                    R.id.navigation_home_widget -> R.drawable.ic_home_tab
                    R.id.navigation_other -> R.drawable.ic_other_tab
                    R.id.navigation_payment_category -> R.drawable.ic_payment_tab
                    R.id.navigation_transfer_category -> R.drawable.ic_services_default
                    else -> 0
                },
                null
            )
            it.icon = iconDrawable
            it.isEnabled = true
            binding.navView.findViewById<View>(it.itemId).alpha = 1f
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the new intent the one that loadArgs, handleDeepLink and later reads of
        // intent work on.
        setIntent(intent)
        // Here the default is HOME_FRAGMENT, so any intent carrying the extra selects a tab,
        // unlike initViews, where a missing value opens nothing.
        if (intent.hasExtra(Constants.START_FRAGMENT)) {
            val startingFragment =
                intent.getIntExtra(
                    Constants.START_FRAGMENT,
                    PrefConstants.HOME_FRAGMENT
                )
            Timber.d("on new intent starting fragment = $startingFragment")
            loadArgs(intent)
            openRequiredFragment(startingFragment)
        } else handleDeepLink(intent.data)
    }

    private fun loadArgs(intent: Intent) {
        // From API 33 the typed overload is used; older versions need the deprecated untyped call.
        val shortcutArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("transfer_item", Serializable::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("transfer_item")
        }
        if (shortcutArgs != null) {
            this.intent.putExtra("transfer_item", shortcutArgs)
        }
    }

    /**
     * Tab codes map to indexes 0–4 for setNavigationState. Codes that open an activity first
     * select the home tab (index 0) and then start that activity on top. Visa direct selects the
     * transfers tab (index 1) and starts its activity only if "terms_vd_agreed" is set, otherwise
     * it stays on the tab. Unmatched codes change nothing.
     */
    private fun openRequiredFragment(startFragment: Int) {
        Timber.d("opening fragment = $startFragment")
        when {
            startFragment == PrefConstants.HOME_FRAGMENT ->
                setNavigationState(0)

            startFragment == PrefConstants.TRANSFERS_FRAGMENT ->
                setNavigationState(1)

            startFragment == PrefConstants.PAYMENT_FRAGMENT ->
                setNavigationState(2)

            startFragment == Constants.EXCHANGE_RATES_FRAGMENT ->
                setNavigationState(3)

            startFragment == Constants.OTHER_FRAGMENT ->
                setNavigationState(4)

            startFragment == Constants.NFC_ACTIVITY -> {
                setNavigationState(0)
                startActivity(Intent(this, NFCPaymentActivity::class.java).apply { setArguments() })
            }

            startFragment == 7 -> {
                setNavigationState(0)
                startActivity(Intent(this, GlobalTransfersActivity::class.java).apply { setArguments() })
            }

            startFragment == 8 -> {
                setNavigationState(0)
                startActivity(Intent(this, CashByQrActivity::class.java).apply { setArguments() })
            }

            startFragment == PrefConstants.TRANSFERS_FRAGMENT_VISA_DIRECT -> {
                setNavigationState(1)
                if (prefs.getTermsAgreed("terms_vd_agreed")) {
                    startActivity(
                        Intent(this@MainActivity, VisaUpTransfersActivity::class.java)
                            .putExtra(
                                "international_transfer_type",
                                VisaTransfers.VISA_DIRECT
                            )
                    )
                }
            }
        }
    }

    fun handleDeepLink(uri: Uri?) {
        // A logged-out session is logged out and the link dropped; a logged-in but unidentified
        // user's link is ignored.
        if (!sessionManager.isUserLoggedIn()) {
            sessionManager.logout()
        } else if (prefs.isUserIdentified && deepLinkResolver.resolveFromUri(uri)) {
            // Intent data is cleared only when the resolver reports success, so a later
            // handleDeepLink(intent.data) does not replay it.
            intent.data = null
        }
    }

    /**
     * Unlike the Uri variant, this checks only identification, not the login session, and leaves
     * intent data alone.
     */
    fun handleDeepLink(uri: String) {
        if (!prefs.isUserIdentified) return
        deepLinkResolver.resolveFromString(uri)
    }

    /**
     * Setting selectedItemId drives navigation through setupWithNavController; any index outside
     * 0–4 falls back to the home tab.
     */
    override fun setNavigationState(state: Int) {
        when (state) {
            0 ->
                binding.navView.selectedItemId = R.id.navigation_home_widget

            1 ->
                binding.navView.selectedItemId = R.id.navigation_transfer_category

            2 ->
                binding.navView.selectedItemId = R.id.navigation_payment_category

            3 ->
                binding.navView.selectedItemId = R.id.navigation_exchange_fragment

            4 ->
                binding.navView.selectedItemId = R.id.navigation_other

            else ->
                binding.navView.selectedItemId = R.id.navigation_home_widget
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the fragments directly in supportFragmentManager receive the result; fragments
        // nested inside them are not looped over here.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun startActivityFromDeepLink(intent: Intent) {
        startActivity(intent)
        // Reported with the launched intent, whereas startFragment reports this activity's own
        // intent.
        AnalyticsManager.reportAppOpenYandexMetrics(intent)
    }

    /**
     * Each action with a null parameter falls back to plain tab selection; with a value it
     * navigates with arguments. For example, OpenPaymentFragment with categoryId 12 navigates to
     * startPaymentFragment with bundle "categoryId" to 12, while a null categoryId just selects
     * index 2. Analytics is reported after every branch.
     */
    override fun startFragment(action: MainScreenDeeplinkActions) {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        when (action) {
            is MainScreenDeeplinkActions.OpenHomeFragment -> action.showBalance?.let {
                navController.navigate(NewHomeWidgetFragmentDirections.startMainFragment(it.orFalse()))
            } ?: openRequiredFragment(PrefConstants.HOME_FRAGMENT)

            is MainScreenDeeplinkActions.OpenOtherFragment -> action.myDeepLink?.let {
                navController.navigate(OtherFragmentDirections.startOtherFragment(it))
            } ?: openRequiredFragment(Constants.OTHER_FRAGMENT)

            is MainScreenDeeplinkActions.OpenPaymentFragment -> action.categoryId?.let {
                navController.navigate(
                    R.id.startPaymentFragment,
                    bundleOf(
                        "categoryId" to it
                    )
                )
            } ?: openRequiredFragment(PrefConstants.PAYMENT_FRAGMENT)

            MainScreenDeeplinkActions.OpenTransferFragment -> openRequiredFragment(PrefConstants.TRANSFERS_FRAGMENT)
        }
        AnalyticsManager.reportAppOpenYandexMetrics(intent)
    }

    private fun showOnboarding() {
        analyticsManager.trackEvent(AnalyticsManager.Event.WhatsNewsOpenByUpdate)
        // Set before the onboarding screen starts, so a crash or back press there does not show it
        // again.
        prefs.onboardingState = true
        startActivity(Intent(this, OnboardingActivity::class.java).apply { setArguments() })
    }

    private fun closeScreen() {
        // finishAffinity closes every activity in this task below and including this one.
        finishAffinity()
    }

    private fun showClickOnceMoreToExitToast() {
        showToast(R.string.click_one_more_time_to_exit)
    }

    private fun showError(e: Throwable) {
        handleError(e)
    }

    private fun showUpdateRecommendedMessage() {
        recommendedUpdateDialog = IpakComposableDialog.Builder(
            context = this
        )
            .setTitle(R.string.recommended_alert_title)
            .setSubtitle(R.string.recommended_alert_message)
            .setType(
                IpakAlertDialogType.Custom(
                    resId = R.drawable.ic_update_recommneded
                )
            )
            .setButtons {
                IpakButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.later_button_title),
                    style = IpakButtonStyle.Main,
                    onClick = {
                        recommendedUpdateDialog?.dismiss()
                    }
                )
                IpakButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.update_button_title),
                    style = IpakButtonStyle.AccentMain,
                    onClick = { startAppStoreActivity() }
                )
            }.build()
        // The tag lets the fragment manager find this dialog by name.
        recommendedUpdateDialog?.show(supportFragmentManager, UPDATE_REQUIRED_DIALOG_TAG)
    }

    companion object {
        private const val UPDATE_REQUIRED_DIALOG_TAG = "UpdateRequiredDialogTag"
    }

    private fun showUpdateRequiredMessage() {
        IpakUpdateRequiredDialog().show(supportFragmentManager, null)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // With the balance dialog open, back goes to the default handling; otherwise the view
        // model decides between the exit toast and CloseScreen.
        if (isBalanceDialogOpen) {
            super.onBackPressed()
        } else {
            viewModel.onBackPressed()
        }
    }

    override fun getSoftInputMode(): Int {
        // Resizes the window when the soft keyboard opens instead of panning it.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    }

    /**
     * Callers must pass false when the dialog closes, or every later back press skips the view
     * model's exit flow.
     */
    fun setBalanceDialogState(isOpen: Boolean) {
        isBalanceDialogOpen = isOpen
    }
}
