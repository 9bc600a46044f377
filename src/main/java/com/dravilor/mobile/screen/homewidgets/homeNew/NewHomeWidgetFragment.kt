/*
 * Shows the home screen: a header with balance, card, loan and deposit entry points, a toolbar,
 * and a list of widgets fed by HomeWidgetViewModel. onCreate injects dependencies and builds the
 * list adapter, whose callbacks either forward to the view model or open other screens.
 * onViewCreated wires the header views and then starts collecting view-model flows. The view model
 * reports one-off actions as events that onEvent turns into navigation, dialogs or toasts, while
 * state flows drive the identification-dependent layout, the seasonal wallpaper and the list
 * contents. A contact picker flow resolves a picked contact to its phone numbers and passes the
 * chosen number back to the view model.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.database.getLongOrNull
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentNewHomeWidgetBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.app.startActivityToOpenUrlInBrowser
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.deeplink.isBannerIdentificationDeeplink
import com.dravilor.mobile.deeplink.isDeeplink
import com.dravilor.mobile.deeplink.toUri
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.ext.toHomeAccount
import com.dravilor.mobile.ext.toTransferIntent
import com.dravilor.mobile.helpers.removeSymbolsFromPhoneNumber
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.account.accounts.AccountsActivity
import com.dravilor.mobile.screen.card.add.AddCardsActivity
import com.dravilor.mobile.screen.card.products.CardProductsActivity
import com.dravilor.mobile.screen.history.HistoryActivity
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.homewidgets.communal.CommunalActivity
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.HomeWidgetMainAdapter
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.diffUtil.WrapContentLinearLayoutManager
import com.dravilor.mobile.screen.homewidgets.homeNew.events.HomeWidgetEvent
import com.dravilor.mobile.screen.homewidgets.homeNew.state.UserIdentificationState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.theme.AppThemeState
import com.dravilor.mobile.screen.loan.loans.LoansActivity
import com.dravilor.mobile.screen.mvvm.cards.CardsNewActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.showAsBottomSheet
import com.dravilor.mobile.screen.mvvm.myid.MyIdActivity
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.addService.item.removePrefixFromNumber
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.other.settingBankingService.SettingBankingServiceActivity
import com.dravilor.mobile.screen.other.settingMainWidget.MainWidgetSettingActivity
import com.dravilor.mobile.screen.payment.favorites.FavoritesActivity
import com.dravilor.mobile.screen.payment.suppliers.SuppliersActivity
import com.dravilor.mobile.screen.pushnotifications.PushActivity
import com.dravilor.mobile.util.AppColor
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.mobile.util.statement.HistoryStatementUtil
import com.dravilor.mobile.view.dialog.BalanceHiderInstructionDialog
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NewHomeWidgetFragment :
    BaseFragment(R.layout.fragment_new_home_widget) {

    /**
     * Bound to the fragment's inflated layout, so it is only usable between onViewCreated and the
     * view's destruction; decideOnState and setAppTheme reach the views through it.
     */
    internal val binding: FragmentNewHomeWidgetBinding by viewBinding(CreateMethod.BIND)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory lambda reads the lateinit viewModelFactory on first access, so the view model
     * must not be touched before injection in onCreate.
     */
    internal val viewModel: HomeWidgetViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var historyStateUtil: HistoryStatementUtil

    @Inject
    lateinit var resUtil: ResUtil

    private val args by navArgs<NewHomeWidgetFragmentArgs>()

    /**
     * Created once in onCreate and kept by the fragment, so a recreated view reattaches the same
     * adapter in initView and mainList keeps submitting to it.
     */
    private lateinit var adapter: HomeWidgetMainAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, because trackEvent is the first access to viewModel and
        // its factory comes from this injection.
        Injector.appComponent.inject(this)
        viewModel.trackEvent(AnalyticsManager.Event.OpenMainScreen)
        // The callbacks are passed positionally, so their order must match the adapter's
        // constructor parameters; swapping two lambdas of the same type would compile but route
        // clicks to the wrong action.
        adapter = HomeWidgetMainAdapter(
            historyStateUtil,
            resUtil,
            viewModel::onMyHomeClicked,
            viewModel::addHomeClicked,
            viewModel::openHistory,
            { historyStateUtil.showHistoryStatement(it, requireContext()) },
            viewModel::updateMyHome,
            viewModel::onBannerClicked,
            { },
            { viewModel.phoneInputClicked(requireActivity()) },
            viewModel::getSupplierByPhoneNumber,
            {
                analyticsManager.trackEvent(
                    AnalyticsManager.Event.MainWidgetConfig
                )
                startActivity<MainWidgetSettingActivity>()
            },
            viewModel::onAllHomesClicked,
            { startActivity<AccountsActivity>("account_add" to true) },
            { startActivity<AccountsActivity>("account" to it.toString()) },
            { startActivity<AccountsActivity>() },
            { startActivity<CommunalActivity>() },
            {
                // Hands the clicked utility account to the compose payment screen as a
                // Serializable extra under this key.
                val bundle = Bundle()
                bundle.putSerializable("PAYMENT_UTILITY_ACCOUNT_MODEL", it)
                IpakComposeActivity.startComposeActivity(
                    requireContext(), Screen.PaymentScreen, bundle
                )
            },
            { startActivity<FavoritesActivity>() },
            viewModel::onFavoriteClicked,
            viewModel::onAddFavoriteClicked,
            { service -> viewModel.trackEvent(AnalyticsManager.Event.MainBankingServiceClick,
                mapOf("service_key" to service.code))
                (requireActivity() as? MainActivity)?.handleDeepLink(service.action)
            },
            {
                analyticsManager.trackEvent(
                    AnalyticsManager.Event.MainServiceConfig
                )
                startActivity<SettingBankingServiceActivity>()
            },
            viewModel::loadByType,
            viewModel::getConfigs,
            { startActivity<CardsNewActivity>() },
            { startActivity<CardsNewActivity>("card" to it) },
            { startActivity<AddCardsActivity>() }
        )
    }

    // Starts T from the attached context, passing the pairs as extras
    private inline fun <reified T : Activity> startActivity(vararg pairs: Pair<String, Any?>) {
        // If the fragment is detached the context is null and nothing is started, so late clicks
        // are dropped silently.
        context?.let { context ->
            val intent = Intent(context, T::class.java)
            // Each pair becomes an intent extra; calling with no pairs starts the activity without
            // extras.
            intent.setArguments(*pairs)
            context.startActivity(intent)
        }
    }

    /**
     * initView must run before the balanceSettings check, because performClick only works once the
     * currency button's listener is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initObservers()

        // A navigation argument can open the balance settings sheet directly by simulating a tap
        // on the currency button.
        if (args.balanceSettings) {
            binding.currencyChangeButton.performClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // Lets the view model refresh its state each time the screen returns to the foreground.
        viewModel.onFragmentResume()
    }

    private fun initView() {
        // Stops the list from taking part in nested scrolling, so it does not dispatch scroll
        // gestures to its parent.
        ViewCompat.setNestedScrollingEnabled(
            binding.widgetRecyclerView, false
        )
        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.ipakGreen1)
        )
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A pull is ignored while the central balance progress is showing, so a refresh cannot
            // start on top of a load already running.
            if (binding.centralBalanceProgress.visibility == View.GONE) {
                viewModel.onSwipeRefresh()
                requireActivity().hideKeyboard()
            }

            // Runs for every pull, accepted or not, so the refresh spinner is cleared at once and
            // progress is shown only by the screen's own loading views.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        binding.centralToolbar.setActionButtonClickListener {
            // Clears the badge locally before the view model handles the click, so the count
            // disappears even before the notifications screen opens.
            binding.centralToolbar.showNotificationBadgeView(0)
            viewModel.onNotificationClicked()
        }
        binding.centralToolbar.setOptionButtonClickListener {
            viewModel.trackEvent(AnalyticsManager.Event.MainClickProfile)
            startActivity<MyIdActivity>()
        }
        binding.centralToolbar.setSearchClickListener {
            startActivity<SuppliersActivity>()
            viewModel.trackEvent(
                AnalyticsManager.Event.ClickSearch
            )
        }

        binding.balanceHideButton.setOnClickListener {
            viewModel.setUserBalanceHide()
        }

        binding.cardsContainer.setOnSingleClickListener {
            viewModel.trackEvent(AnalyticsManager.Event.MainClickCardsAndWallets)
            startActivity<CardsNewActivity>()
        }

        binding.creditContainer.setOnSingleClickListener {
            viewModel.onLoanClicked()
        }

        binding.depositContainer.setOnSingleClickListener {
            viewModel.depositItemClicked()
        }

        // Adding a card is ignored while the central balance is still loading.
        binding.addCardButton.setOnSingleClickListener {
            if (binding.centralBalanceProgress.visibility == View.GONE) {
                startActivity<AddCardsActivity>()
            }
        }

        binding.currencyChangeButton.setOnSingleClickListener {
            activity?.let {
                // The sheet content gets this fragment, so it can reach the fragment's view model
                // and views while shown.
                it.showAsBottomSheet { close, state -> BalanceSettingsSheetContent(this@NewHomeWidgetFragment)(close, state) }
            }
        }

        binding.widgetRecyclerView.layoutManager =
            WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // The adapter already exists here because onCreate runs before onViewCreated.
        binding.widgetRecyclerView.adapter = adapter

        // The non-identified placeholder sends the user to identification; it is visible only when
        // decideOnState gets false.
        binding.widgetNoIdent.identifyButton.setOnSingleClickListener {
            startActivity<MyIdActivity>()
        }

    }

    private fun initObservers() {
        viewModel.run {
            // One-off events are collected tied to the view lifecycle and handed to onEvent,
            // separately from the state flows below.
            eventsQueue.collectWithLifecycle(
                viewLifecycleOwner, ::onEvent
            )
        }
        // These flows are collected only while STARTED and are relaunched on each return to
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.userIdentificationState.onEach(::handleUiByUserIdentificationState)
                    .launchIn(this)
                viewModel.appThemeState.onEach(::setAppTheme).launchIn(this)
                // Each new list replaces the adapter contents; the adapter computes what changed
                // from the submitted list.
                viewModel.mainList.onEach(adapter::submitList).launchIn(this)
                launch { collectLoading() }
                launch { collectBalanceHide() }
                launch { collectMainBalance() }
                launch { collectLoanLoading() }
            }
        }
    }

    /**
     * Maps each event from the view model to one UI action; an event type not listed here is
     * ignored because the when has no else branch.
     */
    internal fun onEvent(event: Event) {
        when (event) {
            is HomeWidgetEvent.OpenPaymentCategoriesScreen -> {
                (activity as? MainActivity)?.setNavigationState(2)
            }

            is HomeWidgetEvent.CardOptionClick -> {
                // Card option clicks go to cardOptionClickCallback with the option carried by the
                // event.
                cardOptionClickCallback.invoke(event.option)
            }

            is HomeWidgetEvent.OpenAccountActivity -> {
                startActivity<AccountsActivity>()
            }

            is HomeWidgetEvent.OpenCardProductsActivity -> {
                startActivity<CardProductsActivity>(
                    "picker_type" to 10
                )
            }

            is HomeWidgetEvent.OpenLoansActivity -> {
                startActivity<LoansActivity>("loan" to event.loanId)
            }

            is HomeWidgetEvent.OpenDepositProductsActivity -> {
                IpakComposeActivity.startComposeActivity(requireContext(), Screen.DepositProductsScreen)
            }

            is HomeWidgetEvent.OpenDepositActivityEvent -> {
                val bundle = Bundle()
                // The event list is copied into an ArrayList because putParcelableArrayList only
                // accepts that type.
                bundle.putParcelableArrayList("deposit", ArrayList(event.list))
                IpakComposeActivity.startComposeActivity(
                    requireContext(), Screen.UserDepositsScreen, bundle
                )
            }

            is HomeWidgetEvent.OpenNotificationActivityEvent -> {
                startActivity<PushActivity>()
            }

            is HomeWidgetEvent.OpenBannerEvent -> {
                handleBannerEvent(event)
            }

            is HomeWidgetEvent.OpenPhonePaymentScreen -> {
                handlePhonePaymentScreen(event)
            }

            is HomeWidgetEvent.HandleErrorEvent -> {
                (activity as? MvvmActivity)?.handleError(event.error)
            }

            is HomeWidgetEvent.HandleErrorStateEvent -> {
                (activity as? MvvmActivity)?.handleErrorStateWithoutDialog(event.error)
            }

            is HomeWidgetEvent.ShowMessage -> {
                context?.showToast(event.message)
            }

            is HomeWidgetEvent.OpenMyHomeListScreen -> {
                IpakComposeActivity.startComposeActivity(requireContext())
            }

            is HomeWidgetEvent.OpenHistoryScreen -> {
                startActivity<HistoryActivity>()
            }

            is HomeWidgetEvent.FavoriteClicked -> {
                val favoriteModel = event.favoriteDataModel
                val intent = favoriteModel.toTransferIntent(this.requireContext(), resUtil)

                // Conversion can yield no intent for a favorite, in which case the click does
                // nothing.
                intent?.let { startActivity(it) }
            }

            is HomeWidgetEvent.OpenMyHomeScreenById -> {
                // The home id travels twice: inside the Screen value and as the homeId extra in
                // the bundle.
                IpakComposeActivity.startComposeActivity(
                    requireContext(), Screen.MyHome(event.id), bundleOf("homeId" to event.id)
                )
            }

            is HomeWidgetEvent.OpenAddMyHomeScreen -> {
                IpakComposeActivity.startComposeActivity(requireContext(), Screen.AddMyHome)
            }

            is HomeWidgetEvent.PhonePickerAllowed -> {
                // Opens the system contact picker; the picked contact comes back through
                // resultLauncher.
                val intent = Intent(
                    Intent.ACTION_PICK
                )
                intent.type = Contacts.CONTENT_TYPE
                resultLauncher.launch(intent)
            }

            is HomeWidgetEvent.ShowBalanceHiderInstructionDialog -> {
                BalanceHiderInstructionDialog().show(childFragmentManager, "")
            }
        }
    }

    /**
     * The link is logged first, then routed in a fixed order: an in-app deeplink goes to
     * MainActivity, an identification link opens MyIdActivity, and anything else opens in the
     * browser.
     */
    private fun handleBannerEvent(event: HomeWidgetEvent.OpenBannerEvent) {
        val link = event.banner.link
        analyticsManager.trackEvent(
            AnalyticsManager.Event.ClickUseful, hashMapOf("link" to link)
        )
        if (link.isDeeplink()) {
            (requireActivity() as MainActivity).handleDeepLink(
                link.toUri()
            )
        } else if (link.isBannerIdentificationDeeplink()) {
            startActivity<MyIdActivity>()
        } else {
            requireActivity().startActivityToOpenUrlInBrowser(link)
        }
    }

    /**
     * Only a Loaded state with isIdentified set unlocks the screen; loading and every other state
     * are treated as not identified.
     */
    internal fun handleUiByUserIdentificationState(state: UserIdentificationState) {
        decideOnState(this, state is UserIdentificationState.Loaded && state.isIdentified)
    }

    /**
     * Converts the supplier found for the entered phone number into a home account model and opens
     * the compose payment screen with it.
     */
    private fun handlePhonePaymentScreen(event: HomeWidgetEvent.OpenPhonePaymentScreen) {
        viewModel.trackEvent(AnalyticsManager.Event.MainMNPPaymentPerformed)
        val bundle = Bundle()
        bundle.putParcelable(
            "PAYMENT_ACCOUNT_MODEL", event.supplierModel.toHomeAccount()
        )
        IpakComposeActivity.startComposeActivity(
            requireContext(), Screen.PaymentScreen, bundle
        )
    }

    /**
     * Returns every phone number stored for the contact, or an empty list when the query yields no
     * cursor or no rows, for example for the -1 id that getContactIdFromUri returns on failure.
     */
    private fun getPhonesFromContactId(contactId: Long): List<String> {
        val phoneCursor: Cursor? = requireContext().contentResolver.query(
            Phone.CONTENT_URI,
            arrayOf(Phone.NUMBER),
            Phone.CONTACT_ID + " = ?",
            arrayOf(contactId.toString()),
            null
        )
        // The list is built inside use, so every row is read before the cursor is closed.
        return phoneCursor.use {
            // The sequence ends on the first null, which is produced when moveToNext reports no
            // more rows.
            generateSequence {
                if (phoneCursor?.moveToNext() == true) {
                    phoneCursor.getString(0)
                } else {
                    null
                }
            }.toList()
        }
    }

    /**
     * Reads the contact's _ID from the picked URI; returns -1 when there is no cursor, no row or a
     * null id.
     */
    private fun getContactIdFromUri(contactUri: Uri): Long {
        val contactCursor: Cursor? =
            requireContext().contentResolver.query(contactUri, arrayOf(Contacts._ID), null, null, null)
        return contactCursor.use {
            if (contactCursor?.moveToFirst() == true) {
                contactCursor.getLongOrNull(0) ?: -1L
            } else {
                -1L
            }
        }
    }

    /**
     * Lists the numbers in a dialog; the tapped index selects the number from the same list, so
     * the two stay aligned.
     */
    private fun showPhonesDialog(phones: List<String>) {
        val dialog = AlertDialog.Builder(requireContext())
        dialog.run {
            setTitle(R.string.choose_phone_number)
            setItems(phones.toTypedArray()) { _, i -> onNumberPick(phones[i]) }
        }
        dialog.show()
    }

    /**
     * The raw contact number is reduced in two steps before reaching the view model: symbols are
     * stripped first, then the prefix is removed from that result.
     */
    private fun onNumberPick(fullNumber: String) {
        val numberWithoutSymbols = fullNumber.removeSymbolsFromPhoneNumber()
        val plainNumber = removePrefixFromNumber(numberWithoutSymbols)
        viewModel.updateMNPState(
            plainNumber
        )
    }

    /**
     * Declared as a property initializer so that it is registered while the fragment is being
     * created, which the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result without data falls back to Uri.EMPTY, and a URI that yields no row
                // resolves to -1.
                val contactUri: Uri = result.data?.data ?: Uri.EMPTY
                val contactId = getContactIdFromUri(contactUri)

                val phones = getPhonesFromContactId(contactId)

                // No numbers shows a toast, one number is used at once, and several numbers let
                // the user choose in a dialog.
                when  {
                    phones.isEmpty() -> {
                        requireContext().showToast(R.string.contact_does_not_contain_phone_number)
                    }
                    phones.size == 1 -> {
                        onNumberPick(phones.first())
                    }
                    else -> {
                        showPhonesDialog(phones)
                    }
                }
            }
        }

    /**
     * Keeps homeWallpaperIndex and appColorBeforeNewYear in step: indexes below 12 name regular
     * wallpapers home_wallpaper_<index>, 12 or more marks a holiday wallpaper, and
     * appColorBeforeNewYear keeps the regular index to return to, or -1 when none is saved.
     */
    internal fun setAppTheme(appThemeState: AppThemeState) {
        if (appThemeState.isNavruzAvailable) {
            // Example: index 3 and saved -1 stores 3 as the saved index, sets the index to 12 and
            // shows the holiday wallpaper; later calls then take the else branch.
            if (prefs.homeWallpaperIndex < 12 && prefs.appColorBeforeNewYear == -1) {//first applying, prefs index value
                prefs.appColorBeforeNewYear = prefs.homeWallpaperIndex//retrieve previous index to be able retrieve back if new year is expired
                prefs.homeWallpaperIndex = 12
                binding.homeImageView.setBackgroundResource(R.drawable.home_wallpaper_navruz)
                binding.swipeRefreshLayout.setColorSchemeColors(
                    resources.getColor(
                        AppColor.instance.getAppColorResId()
                    )
                )
            } else {
                // If the user picked a regular wallpaper while the holiday is active, for example
                // index 4, that wallpaper is shown and 4 becomes the saved index; an index of 12
                // or more keeps the holiday wallpaper.
                val homeWallpaperDrawableName = if (prefs.homeWallpaperIndex < 12) "home_wallpaper_${prefs.homeWallpaperIndex}" else "home_wallpaper_navruz"
                if (prefs.homeWallpaperIndex < 12) {
                    prefs.appColorBeforeNewYear = prefs.homeWallpaperIndex//to switch wallpaper if new year will be expired
                }
                binding.homeImageView.setBackgroundResource(
                    resUtil.getDrawableId(homeWallpaperDrawableName)
                )
                binding.swipeRefreshLayout.setColorSchemeColors(
                    resources.getColor(
                        AppColor.instance.getAppColorResId()
                    )
                )
            }
        } else if (appThemeState.isNewYearAvailable) {
            if (prefs.homeWallpaperIndex < 12 && prefs.appColorBeforeNewYear == -1) {//first applying, prefs index value
                prefs.appColorBeforeNewYear = prefs.homeWallpaperIndex//retrieve previous index to be able retrieve back if new year is expired
                prefs.homeWallpaperIndex = 12
                // The first switch sets the drawable by resource id; later calls below resolve it
                // by name through resUtil.
                binding.homeImageView.setBackgroundResource(R.drawable.home_wallpaper_new_year_background_2023)
                binding.swipeRefreshLayout.setColorSchemeColors(
                    resources.getColor(
                        AppColor.instance.getAppColorResId()
                    )
                )
            } else {
                // Devices at or below Build.VERSION_CODES.O get the light variant of the holiday
                // wallpaper; newer ones get the regular one.
                val homeWallpaperDrawableName = if (prefs.homeWallpaperIndex < 12) "home_wallpaper_${prefs.homeWallpaperIndex}" else if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) "home_wallpaper_new_year_background_2023_light" else "home_wallpaper_new_year_background_2023"
                if (prefs.homeWallpaperIndex < 12) {
                    prefs.appColorBeforeNewYear = prefs.homeWallpaperIndex//to switch wallpaper if new year will be expired
                }
                binding.homeImageView.setBackgroundResource(
                    resUtil.getDrawableId(homeWallpaperDrawableName)
                )
                binding.swipeRefreshLayout.setColorSchemeColors(
                    resources.getColor(
                        AppColor.instance.getAppColorResId()
                    )
                )
            }
        } else {
            // Example: index 12 with saved 5 restores index 5; with saved -1, or any value outside
            // 0 to 11, it falls back to 0.
            if (prefs.homeWallpaperIndex >= 12) {//NY still use
                prefs.homeWallpaperIndex =   if (prefs.appColorBeforeNewYear in 0 until 12) prefs.appColorBeforeNewYear else 0//otherwise first wallpaper
            }
            prefs.appColorBeforeNewYear = -1//to not change wallpaper if new year is expired
            // Reaching this line the index is always below 12 unless a stored index was already 12
            // or more without a holiday active, and that case was reset just above.
            val homeWallpaperDrawableName = "home_wallpaper_${prefs.homeWallpaperIndex}"
            binding.homeImageView.setBackgroundResource(
                resUtil.getDrawableId(homeWallpaperDrawableName)
            )
            binding.swipeRefreshLayout.setColorSchemeColors(
                resources.getColor(
                    AppColor.instance.getAppColorResId()
                )
            )

        }
        // Snow visibility follows the state independently of which wallpaper branch ran.
        binding.snowFallView.isVisible = appThemeState.isSnowing
    }

    companion object {
        /**
         * True gives full opacity, shows the widget list and enables the entry points; false hides
         * the list, shows the identification placeholder and lock overlays, fades views to 0.3 and
         * disables the cards, credit, deposit and currency views. The balance hide button and
         * central amount are only faded, not disabled.
         */
        private fun decideOnState(fragment: NewHomeWidgetFragment, authorised: Boolean) {
            fragment.binding.widgetRecyclerView.isVisible = authorised
            val alpha = if (authorised) 1f else 0.3f
            fragment.binding.run {
                centralToolbar.setSearchLayoutState(
                    enabled = authorised,
                    alpha = alpha
                )
                noIdentContainer.isVisible = !authorised
                widgetNoIdent.root.isVisible = !authorised
                cardsContainer.alpha = alpha
                creditContainer.alpha = alpha
                depositContainer.alpha = alpha
                balanceHideButton.alpha = alpha
                currencyChangeButton.alpha = alpha
                centralItemMainAmountContainer.alpha = alpha
                cardsLockLockContainer.isVisible = !authorised
                creditsLockContainer.isVisible = !authorised
                depositsLockContainer.isVisible = !authorised

                cardsContainer.isEnabled = authorised
                creditContainer.isEnabled = authorised
                depositContainer.isEnabled = authorised
                currencyChangeButton.isEnabled = authorised

            }

        }

    }

}
