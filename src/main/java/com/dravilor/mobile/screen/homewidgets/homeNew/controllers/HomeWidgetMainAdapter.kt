/*
 * Renders the home screen as one vertical list with one item per HomeWidgetScreenState, where each
 * widget's inner state is loading, loaded, empty or error. getItemViewType maps an item and its
 * inner state to a HomeWidgetScreenType ordinal. onCreateViewHolder maps that ordinal to an
 * inflated layout and a view holder wired to the constructor callbacks. onBindViewHolder then
 * casts the holder back, using the same item state, and fills it. These three mappings must stay
 * in step, because a mismatch fails as a ClassCastException at bind time. Lists arrive through
 * ListAdapter with a background diff, and three payload kinds allow a partial rebind instead of a
 * full one.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.HomeWidgetMainBannerBinding
import com.dravilor.app.databinding.ItemAccountEmptyWidgetBinding
import com.dravilor.app.databinding.ItemAccountsMainLoadingBinding
import com.dravilor.app.databinding.ItemConfigErrorWidgetBinding
import com.dravilor.app.databinding.ItemEmptyBankingServiceBinding
import com.dravilor.app.databinding.ItemEmptyCardsBinding
import com.dravilor.app.databinding.ItemErrorStateWidgetBinding
import com.dravilor.app.databinding.ItemHistoryLoadingBinding
import com.dravilor.app.databinding.ItemHomeHistoryEmptyBinding
import com.dravilor.app.databinding.ItemHomeMainListWidgetBinding
import com.dravilor.app.databinding.ItemHomeWidgetBannerLoadingBinding
import com.dravilor.app.databinding.ItemMyHomeStartBinding
import com.dravilor.app.databinding.ItemMyHomeWidgetLoadingBinding
import com.dravilor.app.databinding.ItemSettingWidgetsBinding
import com.dravilor.app.databinding.ItemUtilityLoadingBinding
import com.dravilor.app.databinding.ListitemMobilePaymentLayoutBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.config.model.HomeWidget
import com.dravilor.mobile.domain.usecase.deposit.model.BannerDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model.BankServiceItemModel
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.diffUtil.HomeWidgetScreenStateDiffUtil
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.WidgetErrorConfigViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.WidgetErrorStateViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.WidgetSettingViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.accounts.WidgetAccountsEmptyViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.accounts.WidgetAccountsLoadedViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.accounts.WidgetAccountsLoadingViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.bankingService.WidgetBankingServiceEmptyViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.bankingService.WidgetBankingServiceLoadingViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.bankingService.WidgetBankingServiceViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.banner.WidgetBannerLoadingViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.banner.WidgetBannersViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.cards.WidgetCardsLoadedViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.cards.WidgetEmptyCardsViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.favorite.WidgetFavoriteLoadedViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.history.WidgetHistoryEmptyViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.history.WidgetHistoryLoadedViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.history.WidgetHistoryLoadingViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.mobilePayment.WidgetMobilePaymentViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.myHome.ItemMyHomeMainBindingViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.myHome.WidgetAddMyHomeViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.myHome.WidgetMyHomeLoadingViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.utility.WidgetUtilityLoadedViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.utility.WidgetUtilityLoadingViewHolder
import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetChangePayload
import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.accountState.AccountsDataModelUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.bankingState.BankingStateDataModelUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.bannerState.BannerWidgetUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.cartsState.CardsWidgetUiModel
import com.dravilor.mobile.screen.homewidgets.homeNew.state.favoruteState.FavoriteUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.historyState.HistoryDataModelUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.myHomeState.MyHomeDataModelUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.utilityState.UtilityUiState
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.statement.HistoryStatementUtil

/**
 * Keeps no state of its own beyond the list that ListAdapter holds, since every field is a
 * constructor val. The two helpers go only to the loaded history holder. The callbacks are
 * forwarded to holders unchanged, except onReloadClick and onReloadConfig, which are wrapped in
 * lambdas. onReloadClick receives the type string of the widget whose reload was tapped, for
 * example HomeWidget.HISTORY_OPERATION.type from the history error card. onAccountClick and
 * onCardClick receive a Long. The diff uses HomeWidgetScreenStateDiffUtil through
 * AsyncDifferConfig, so each submitted list is compared on a background executor before the
 * changes reach the adapter.
 */
class HomeWidgetMainAdapter(
    private val historyStatementUtil: HistoryStatementUtil,
    private val resUtil: ResUtil,
    private val onMyHomeClick: (MyHomeDataModel) -> Unit,
    private val onAddHomeClick: () -> Unit,
    private val allHistoryClick: () -> Unit,
    private val onHistoryClick: (HistoryDataModel) -> Unit,
    private val eyeClick: (MyHomeDataModel) -> Unit,
    private val onBannerClick: (BannerDataModel) -> Unit,
    private val phoneNumberEnterFocused: () -> Unit,
    private val phoneInputClick: () -> Unit,
    private val phoneNumberEntered: (String) -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onAllHomesClick: () -> Unit,
    private val addAccountClick: () -> Unit,
    private val onAccountClick: (Long) -> Unit,
    private val allAccountClick: () -> Unit,
    private val onAllUtilityClick: () -> Unit,
    private val onUtilityClick: (PersonalAccountItemModel) -> Unit,
    private val onAllFavoriteClick: () -> Unit,
    private val onFavoriteClick: (FavoriteDataModel) -> Unit,
    private val onAddFavoriteClick: () -> Unit,
    private val onBankingServiceClick: (BankServiceItemModel) -> Unit,
    private val onSettingBankingServiceClick: () -> Unit,
    private val onReloadClick: (String) -> Unit,
    private val onReloadConfig: () -> Unit,
    private val onCardsAllClick: () -> Unit,
    private val onCardClick: (Long) -> Unit,
    private val onCardsAddClick: () -> Unit
) : ListAdapter<HomeWidgetScreenState, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(HomeWidgetScreenStateDiffUtil).build()
) {

    // Builds a holder for a view type that getItemViewType produced. Each branch inflates its
    // layout with attachToRoot false, because RecyclerView attaches the view itself, and passes in
    // only the callbacks that widget uses. Some layouts are shared: ItemHomeMainListWidgetBinding
    // backs the loaded home, history, accounts, utility, favorite, banking service and cards
    // widgets. Each of these still has its own view type, so RecyclerView never hands a holder
    // built for one of them to another.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The view type is compared with each HomeWidgetScreenType ordinal in turn, and every
        // branch returns a holder, the final else included.
        when (viewType) {
            // Used for MyHomeLoadedState items, and the only holder that MyHomeChange payloads are
            // applied to.
            HomeWidgetScreenType.MyHomeMain.ordinal -> {
                val viewBinding = ItemHomeMainListWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Takes four actions in this order: see all homes, tap on one home, the eye
                // toggle, and add a home. onAddHomeClick is shared with the empty state holder
                // below.
                return ItemMyHomeMainBindingViewHolder(
                    viewBinding,
                    onAllHomesClick,
                    onMyHomeClick,
                    eyeClick,
                    onAddHomeClick
                )
            }

            // Shown for MyHomeEmptyState, which is later bound with the language value that state
            // carries.
            HomeWidgetScreenType.MyHomeEmpty.ordinal -> {
                val viewBinding = ItemMyHomeStartBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return WidgetAddMyHomeViewHolder(viewBinding, onAddHomeClick)
            }

            // Placeholder with no callbacks. getItemViewType also returns this type when asked
            // about NO_POSITION.
            HomeWidgetScreenType.MyHomeLoading.ordinal -> {
                val viewBinding = ItemMyHomeWidgetLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetMyHomeLoadingViewHolder(viewBinding)
            }

            // The mobile payment widget has one view type whatever its data is, and
            // MobilePaymentChange payloads are applied to this holder.
            HomeWidgetScreenType.MobilePayment.ordinal -> {
                val viewBinding = ListitemMobilePaymentLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Receives three separate hooks for the number field: gaining focus, a click on
                // the input, and the entered number passed as a String.
                return WidgetMobilePaymentViewHolder(
                    viewBinding,
                    phoneNumberEnterFocused,
                    phoneInputClick,
                    phoneNumberEntered
                )
            }

            // Loaded banners, which is also the holder BannerListChange payloads are applied to. A
            // tapped banner's BannerDataModel goes to onBannerClick.
            HomeWidgetScreenType.Banner.ordinal -> {
                val viewBinding = HomeWidgetMainBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetBannersViewHolder(viewBinding, onBannerClick)
            }

            // Banner placeholder with no callbacks.
            HomeWidgetScreenType.BannerLoading.ordinal -> {
                val viewBinding = ItemHomeWidgetBannerLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetBannerLoadingViewHolder(viewBinding)
            }

            // The widget settings entry has a single state and opens settings through
            // onSettingsClick.
            HomeWidgetScreenType.WidgetSetting.ordinal -> {
                val viewBinding = ItemSettingWidgetsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetSettingViewHolder(viewBinding, onSettingsClick)
            }

            // History placeholder with no callbacks.
            HomeWidgetScreenType.HistoryLoading.ordinal -> {
                val viewBinding = ItemHistoryLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetHistoryLoadingViewHolder(viewBinding)
            }

            // Empty history offers only the see-all-history action.
            HomeWidgetScreenType.HistoryEmpty.ordinal -> {
                val viewBinding = ItemHomeHistoryEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetHistoryEmptyViewHolder(viewBinding, allHistoryClick)
            }

            // The loaded history list reuses the shared list layout.
            HomeWidgetScreenType.HistoryLoaded.ordinal -> {
                val viewBinding = ItemHomeMainListWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The only holder given historyStatementUtil and resUtil, along with see-all and
                // per-entry tap actions.
                return WidgetHistoryLoadedViewHolder(
                    viewBinding,
                    allHistoryClick,
                    historyStatementUtil,
                    resUtil,
                    onHistoryClick
                )
            }

            // The no-accounts card offers addAccountClick, the same callback the loaded accounts
            // holder uses for adding.
            HomeWidgetScreenType.AccountsEmpty.ordinal -> {
                val viewBinding = ItemAccountEmptyWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetAccountsEmptyViewHolder(viewBinding, addAccountClick)
            }

            // Accounts placeholder. CardsLoading builds the same layout and holder class further
            // down.
            HomeWidgetScreenType.AccountsLoading.ordinal -> {
                val viewBinding = ItemAccountsMainLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetAccountsLoadingViewHolder(viewBinding)
            }

            // Loaded accounts: see all, tap one account (its Long id goes to onAccountClick), and
            // add an account.
            HomeWidgetScreenType.AccountsLoaded.ordinal -> {
                val viewBinding = ItemHomeMainListWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetAccountsLoadedViewHolder(
                    viewBinding,
                    allAccountClick,
                    onAccountClick,
                    addAccountClick
                )
            }

            // Utility placeholder. FavoriteLoading builds the same layout and holder class below.
            HomeWidgetScreenType.UtilityLoading.ordinal -> {
                val viewBinding = ItemUtilityLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetUtilityLoadingViewHolder(viewBinding)
            }

            // Loaded utility list with a see-all action and a tap that passes the
            // PersonalAccountItemModel.
            HomeWidgetScreenType.UtilityLoaded.ordinal -> {
                val viewBinding = ItemHomeMainListWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetUtilityLoadedViewHolder(
                    viewBinding,
                    onAllUtilityClick,
                    onUtilityClick
                )
            }

            // Favorites borrow the utility loading layout and holder class. onBindViewHolder casts
            // FavoriteLoading items to WidgetUtilityLoadingViewHolder to match, so changing one
            // side means changing the other.
            HomeWidgetScreenType.FavoriteLoading.ordinal -> {
                val viewBinding = ItemUtilityLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetUtilityLoadingViewHolder(viewBinding)
            }

            // Loaded favorites: see all, tap one favorite, and add a favorite.
            HomeWidgetScreenType.FavoriteLoaded.ordinal -> {
                val viewBinding = ItemHomeMainListWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetFavoriteLoadedViewHolder(
                    viewBinding,
                    onAllFavoriteClick,
                    onFavoriteClick,
                    onAddFavoriteClick
                )
            }

            // Every widget error card is a WidgetErrorStateViewHolder on the same layout. Each
            // differs only in the HomeWidget type string sent to onReloadClick and in its
            // secondary action. Here a reload tap calls
            // onReloadClick(HomeWidget.USER_ACCOUNT.type), and the secondary action goes to
            // allAccountClick. The title and message are filled in later by onBindViewHolder.
            HomeWidgetScreenType.AccountsError.ordinal -> {
                val viewBinding = ItemErrorStateWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetErrorStateViewHolder(
                    viewBinding,
                    { onReloadClick(HomeWidget.USER_ACCOUNT.type) },
                    allAccountClick
                )
            }

            // Banner errors reload with the USEFUL widget type, matching the R.string.useful title
            // used at bind time.
            HomeWidgetScreenType.BannerErrorState.ordinal -> {
                val viewBinding = ItemErrorStateWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Only the reload action is passed here, so unlike the other error cards this one
                // gets no secondary callback.
                return WidgetErrorStateViewHolder(
                    viewBinding,
                    { onReloadClick(HomeWidget.USEFUL.type) }
                )
            }

            // Favorite errors reload with HomeWidget.FAVORITE.type and offer onAllFavoriteClick as
            // the secondary action.
            HomeWidgetScreenType.FavoriteError.ordinal -> {
                val viewBinding = ItemErrorStateWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetErrorStateViewHolder(
                    viewBinding,
                    { onReloadClick(HomeWidget.FAVORITE.type) },
                    onAllFavoriteClick
                )
            }

            // History errors reload with HomeWidget.HISTORY_OPERATION.type and offer the
            // see-all-history action.
            HomeWidgetScreenType.HistoryError.ordinal -> {
                val viewBinding = ItemErrorStateWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetErrorStateViewHolder(
                    viewBinding,
                    { onReloadClick(HomeWidget.HISTORY_OPERATION.type) },
                    allHistoryClick
                )
            }

            // Home errors reload with HomeWidget.MY_HOME.type and offer the see-all-homes action.
            HomeWidgetScreenType.MyHomeError.ordinal -> {
                val viewBinding = ItemErrorStateWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetErrorStateViewHolder(
                    viewBinding,
                    { onReloadClick(HomeWidget.MY_HOME.type) },
                    onAllHomesClick
                )
            }

            // Utility errors reload with HomeWidget.PERSONAL_ACCOUNT.type and offer
            // onAllUtilityClick.
            HomeWidgetScreenType.UtilityError.ordinal -> {
                val viewBinding = ItemErrorStateWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetErrorStateViewHolder(
                    viewBinding,
                    { onReloadClick(HomeWidget.PERSONAL_ACCOUNT.type) },
                    onAllUtilityClick
                )
            }

            // Banking service loading reuses the utility loading layout but wraps it in its own
            // holder class.
            HomeWidgetScreenType.BankingServiceLoading.ordinal -> {
                val viewBinding = ItemUtilityLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetBankingServiceLoadingViewHolder(viewBinding)
            }

            // The loaded banking list takes the settings action first and the per-service tap
            // second.
            HomeWidgetScreenType.BankingServiceLoaded.ordinal -> {
                val viewBinding = ItemHomeMainListWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetBankingServiceViewHolder(
                    viewBinding,
                    onSettingBankingServiceClick,
                    onBankingServiceClick
                )
            }

            // An empty banking service list leads to the same settings action as the loaded list.
            HomeWidgetScreenType.BankingServiceEmpty.ordinal -> {
                val viewBinding = ItemEmptyBankingServiceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetBankingServiceEmptyViewHolder(viewBinding, onSettingBankingServiceClick)
            }

            // Cards loading reuses the accounts loading layout.
            HomeWidgetScreenType.CardsLoading.ordinal -> {
                val viewBinding = ItemAccountsMainLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The holder class is also the accounts one, so onBindViewHolder casts
                // CardsLoading items to WidgetAccountsLoadingViewHolder.
                return WidgetAccountsLoadingViewHolder(viewBinding)
            }

            // Banking errors reload with HomeWidget.BANKING_SERVICE.type, and their secondary
            // action opens banking settings. At bind time this is the only error card given a
            // third argument, R.string.configure.
            HomeWidgetScreenType.BankingServiceError.ordinal -> {
                val viewBinding = ItemErrorStateWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetErrorStateViewHolder(
                    viewBinding,
                    { onReloadClick(HomeWidget.BANKING_SERVICE.type) },
                    onSettingBankingServiceClick
                )
            }

            // Covers an error in the widget configuration itself rather than in one widget, so the
            // reload carries no widget type.
            HomeWidgetScreenType.WidgetErrorState.ordinal -> {
                val viewBinding = ItemConfigErrorWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // onReloadConfig is wrapped in a lambda instead of being passed directly, and no
                // widget type is involved.
                return WidgetErrorConfigViewHolder(viewBinding, { onReloadConfig() })
            }

            // Loaded cards take see-all and a tap that passes the card's Long id. Adding a card is
            // wired only to the empty cards holder.
            HomeWidgetScreenType.CardsLoaded.ordinal -> {
                val viewBinding = ItemHomeMainListWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetCardsLoadedViewHolder(
                    viewBinding,
                    onCardsAllClick,
                    onCardClick
                )
            }

            // Card errors reload with HomeWidget.USER_CARD.type and offer the see-all-cards
            // action.
            HomeWidgetScreenType.CardsError.ordinal -> {
                val viewBinding = ItemErrorStateWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetErrorStateViewHolder(
                    viewBinding,
                    { onReloadClick(HomeWidget.USER_CARD.type) },
                    onCardsAllClick
                )
            }

            // With no cards, the only action offered is onCardsAddClick.
            HomeWidgetScreenType.CardsEmpty.ordinal -> {
                val viewBinding = ItemEmptyCardsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WidgetEmptyCardsViewHolder(viewBinding, onCardsAddClick)
            }

            else -> {
                // Every ordinal that getItemViewType returns has its own branch above, so only
                // other view type values reach this branch. They get the same empty-home layout
                // and holder as MyHomeEmpty.
                val viewBinding = ItemMyHomeStartBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // Built exactly like the MyHomeEmpty branch, with only the add-home action.
                return WidgetAddMyHomeViewHolder(viewBinding, onAddHomeClick)
            }
        }
    }

    // Partial bind. RecyclerView passes the payloads collected for this position since its last
    // bind, and an empty list means a full bind. Only the last payload is applied, so if two
    // MyHomeChange payloads pile up before a layout pass, only the newer data reaches the holder.
    // Each cast assumes the payload was produced for an item whose view type built that holder
    // class; for example, MyHomeChange is valid only on a holder created for MyHomeMain.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // NO_POSITION (-1) means the holder is no longer tied to an adapter position, so there is
        // nothing to bind.
        if (position == RecyclerView.NO_POSITION) return

        // An empty payload list gives null, and any payload that is not one of these three kinds
        // falls through to the full bind below. For example, [BannerListChange] calls changeItem
        // on the banner holder, while [] runs the full bind.
        when (val lastPayload = payloads.lastOrNull()) {
            is HomeWidgetChangePayload.MyHomeChange -> {
                (holder as ItemMyHomeMainBindingViewHolder).changeItem(lastPayload.data)
            }

            is HomeWidgetChangePayload.BannerListChange -> {
                (holder as WidgetBannersViewHolder).changeItem(lastPayload.data)
            }

            is HomeWidgetChangePayload.MobilePaymentChange -> {
                (holder as WidgetMobilePaymentViewHolder).changeItem(lastPayload.data)
            }

            else -> onBindViewHolder(holder, position)
        }
    }

    // Full bind. Reads the item at this position and branches first on the widget state, then on
    // its inner state. Each branch casts the holder to the class that onCreateViewHolder built for
    // the matching view type. Loaded states pass their inner data, error states pass a title
    // string resource and the message, and loading or empty states pass nothing.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Same guard as the payload overload, which calls this method as its fallback.
        if (position == RecyclerView.NO_POSITION) return
        // For example, a HistoryModelState holding HistoryLoadedState got the HistoryLoaded view
        // type. Its holder is therefore a WidgetHistoryLoadedViewHolder, and the cast below
        // succeeds.
        when (val item = getItem(position)) {
            is HomeWidgetScreenState.BannerWidgetState -> {
                // Banners have three inner states and no empty state. The error card gets
                // R.string.useful as its title.
                when (item.data) {
                    is BannerWidgetUiState.BannerLoading -> {
                        (holder as WidgetBannerLoadingViewHolder).onBind()
                    }

                    is BannerWidgetUiState.BannerLoadedState -> {
                        (holder as WidgetBannersViewHolder).onBind(item.data.data)
                    }

                    is BannerWidgetUiState.BannerErrorState -> {
                        (holder as WidgetErrorStateViewHolder).onBind(
                            R.string.useful,
                            item.data.message
                        )
                    }
                }
            }

            is HomeWidgetScreenState.MyHomeWidgetState -> {
                // The empty home state passes its language to the add-home holder, and the error
                // card is titled with R.string.my_home.
                when (item.data) {
                    is MyHomeDataModelUiState.MyHomeLoading -> {
                        (holder as WidgetMyHomeLoadingViewHolder).onBind()
                    }

                    is MyHomeDataModelUiState.MyHomeLoadedState -> {
                        (holder as ItemMyHomeMainBindingViewHolder).onBind(item.data.data)
                    }

                    is MyHomeDataModelUiState.MyHomeEmptyState -> {
                        (holder as WidgetAddMyHomeViewHolder).onBind(item.data.language)
                    }

                    is MyHomeDataModelUiState.MyHomeErrorState -> {
                        (holder as WidgetErrorStateViewHolder).onBind(
                            R.string.my_home,
                            item.data.message
                        )
                    }
                }
            }

            is HomeWidgetScreenState.HistoryModelState -> {
                // History has four inner states, and its error card is titled with
                // R.string.history.
                when (item.data) {
                    is HistoryDataModelUiState.HistoryLoading -> {
                        (holder as WidgetHistoryLoadingViewHolder).onBind()
                    }

                    is HistoryDataModelUiState.HistoryLoadedState -> {
                        (holder as WidgetHistoryLoadedViewHolder).onBind(item.data.data)
                    }

                    is HistoryDataModelUiState.HistoryEmptyState -> {
                        (holder as WidgetHistoryEmptyViewHolder).onBind()
                    }

                    is HistoryDataModelUiState.HistoryErrorState -> {
                        (holder as WidgetErrorStateViewHolder).onBind(
                            R.string.history,
                            item.data.message
                        )
                    }
                }
            }

            is HomeWidgetScreenState.WidgetSettingState -> {
                (holder as WidgetSettingViewHolder).onBind()
            }

            is HomeWidgetScreenState.MobilePaymentWidgetState -> {
                (holder as WidgetMobilePaymentViewHolder).onBind(item.data)
            }

            is HomeWidgetScreenState.AccountsModelState -> {
                // The branch order differs from getItemViewType, but each inner state still
                // reaches the holder class built for it. For example, AccountsLoading reaches the
                // accounts loading holder.
                when (item.data) {
                    is AccountsDataModelUiState.AccountsEmptyState -> {
                        (holder as WidgetAccountsEmptyViewHolder).onBind()
                    }

                    is AccountsDataModelUiState.AccountsLoadedState -> {
                        (holder as WidgetAccountsLoadedViewHolder).onBind(item.data.data)
                    }

                    is AccountsDataModelUiState.AccountsErrorState -> {
                        (holder as WidgetErrorStateViewHolder).onBind(
                            R.string.my_accounts,
                            item.data.message
                        )
                    }

                    is AccountsDataModelUiState.AccountsLoading -> {
                        (holder as WidgetAccountsLoadingViewHolder).onBind()
                    }
                }
            }

            is HomeWidgetScreenState.UtilityState -> {
                // Utility has no empty state, and its error class is UtilityError, titled with
                // R.string.communal_payment.
                when (item.data) {
                    is UtilityUiState.UtilityLoading -> {
                        (holder as WidgetUtilityLoadingViewHolder).onBind()
                    }

                    is UtilityUiState.UtilityLoadedState -> {
                        (holder as WidgetUtilityLoadedViewHolder).onBind(item.data.data)
                    }

                    is UtilityUiState.UtilityError -> {
                        (holder as WidgetErrorStateViewHolder).onBind(
                            R.string.communal_payment,
                            item.data.message
                        )
                    }
                }
            }

            is HomeWidgetScreenState.FavoriteState -> {
                // FavoriteLoading casts to WidgetUtilityLoadingViewHolder because
                // onCreateViewHolder builds that class for the FavoriteLoading type.
                when (item.data) {
                    is FavoriteUiState.FavoriteLoading -> {
                        (holder as WidgetUtilityLoadingViewHolder).onBind()
                    }

                    is FavoriteUiState.FavoriteLoadedState -> {
                        (holder as WidgetFavoriteLoadedViewHolder).onBind(item.data.data)
                    }

                    is FavoriteUiState.FavoriteErrorState -> {
                        (holder as WidgetErrorStateViewHolder).onBind(
                            R.string.favorites,
                            item.data.message
                        )
                    }
                }
            }

            is HomeWidgetScreenState.BankingServiceState -> {
                // Banking errors are the only ones bound with a third resource,
                // R.string.configure, alongside the title and message.
                when (item.data) {
                    is BankingStateDataModelUiState.BankingServiceLoading -> {
                        (holder as WidgetBankingServiceLoadingViewHolder).onBind()
                    }

                    is BankingStateDataModelUiState.BankingServiceLoadedState -> {
                        (holder as WidgetBankingServiceViewHolder).onBind(item.data.data)
                    }

                    is BankingStateDataModelUiState.BankingServiceEmptyState -> {
                        (holder as WidgetBankingServiceEmptyViewHolder).onBind()
                    }

                    is BankingStateDataModelUiState.BankingServiceErrorState -> {
                        (holder as WidgetErrorStateViewHolder).onBind(
                            R.string.bank_service,
                            item.data.message,
                            R.string.configure
                        )
                    }
                }
            }

            is HomeWidgetScreenState.WidgetErrorState -> {
                (holder as WidgetErrorConfigViewHolder).onBind(item.message)
            }

            is HomeWidgetScreenState.CardsState -> {
                // Cards mirror accounts: CardsLoading is bound through
                // WidgetAccountsLoadingViewHolder, matching onCreateViewHolder.
                when (item.data) {
                    // Matched by equality rather than by type, so any value equal to
                    // CardsEmptyState takes this branch.
                    CardsWidgetUiModel.CardsEmptyState -> {
                        (holder as WidgetEmptyCardsViewHolder).onBind()
                    }

                    is CardsWidgetUiModel.CardsLoadedState -> {
                        (holder as WidgetCardsLoadedViewHolder).onBind(item.data.data)
                    }

                    is CardsWidgetUiModel.CardsErrorState -> {
                        (holder as WidgetErrorStateViewHolder).onBind(
                            R.string.my_cards,
                            item.data.message
                        )
                    }

                    is CardsWidgetUiModel.CardsLoading -> {
                        (holder as WidgetAccountsLoadingViewHolder).onBind()
                    }
                }
            }
        }
    }

    // Chooses the view type from the item and its inner state, so a widget changing state also
    // changes view type. For example, when history moves from HistoryLoading to
    // HistoryLoadedState, its position switches from HistoryLoading.ordinal to
    // HistoryLoaded.ordinal. RecyclerView then uses a WidgetHistoryLoadedViewHolder instead of
    // rebinding the loading one.
    override fun getItemViewType(position: Int): Int {
        // Avoids calling getItem(-1) and reports the home loading type instead.
        if (position == RecyclerView.NO_POSITION) return HomeWidgetScreenType.MyHomeLoading.ordinal
        // This when, and each nested when, is used as an expression with no else. Kotlin therefore
        // requires a branch for every subtype, so a new state subtype fails to compile here until
        // it is mapped. onCreateViewHolder and onBindViewHolder then need matching branches too.
        return when (val item = getItem(position)) {
            is HomeWidgetScreenState.MyHomeWidgetState -> {
                // Four home states map to four distinct types, and only MyHomeMain receives
                // MyHomeChange payloads.
                when (item.data) {
                    is MyHomeDataModelUiState.MyHomeEmptyState -> {
                        HomeWidgetScreenType.MyHomeEmpty.ordinal
                    }

                    is MyHomeDataModelUiState.MyHomeLoadedState -> {
                        HomeWidgetScreenType.MyHomeMain.ordinal
                    }

                    is MyHomeDataModelUiState.MyHomeLoading -> {
                        HomeWidgetScreenType.MyHomeLoading.ordinal
                    }

                    is MyHomeDataModelUiState.MyHomeErrorState -> {
                        HomeWidgetScreenType.MyHomeError.ordinal
                    }
                }
            }

            is HomeWidgetScreenState.BannerWidgetState -> {
                // Loaded banners use the Banner type, the one BannerListChange payloads are
                // applied to.
                when (item.data) {
                    is BannerWidgetUiState.BannerLoadedState -> {
                        HomeWidgetScreenType.Banner.ordinal
                    }

                    is BannerWidgetUiState.BannerLoading -> {
                        HomeWidgetScreenType.BannerLoading.ordinal
                    }

                    is BannerWidgetUiState.BannerErrorState -> {
                        HomeWidgetScreenType.BannerErrorState.ordinal
                    }
                }
            }

            is HomeWidgetScreenState.MobilePaymentWidgetState -> {
                // Mobile payment has a single view type, so its data changes never replace its
                // holder.
                HomeWidgetScreenType.MobilePayment.ordinal
            }

            is HomeWidgetScreenState.WidgetSettingState -> {
                // The settings entry also has one view type and no inner state.
                HomeWidgetScreenType.WidgetSetting.ordinal
            }

            is HomeWidgetScreenState.HistoryModelState -> {
                // History is the only widget other than home, accounts, banking and cards that has
                // a separate empty type.
                when (item.data) {
                    is HistoryDataModelUiState.HistoryLoading -> {
                        HomeWidgetScreenType.HistoryLoading.ordinal
                    }

                    is HistoryDataModelUiState.HistoryEmptyState -> {
                        HomeWidgetScreenType.HistoryEmpty.ordinal
                    }

                    is HistoryDataModelUiState.HistoryLoadedState -> {
                        HomeWidgetScreenType.HistoryLoaded.ordinal
                    }

                    is HistoryDataModelUiState.HistoryErrorState -> {
                        HomeWidgetScreenType.HistoryError.ordinal
                    }
                }
            }

            is HomeWidgetScreenState.AccountsModelState -> {
                // Accounts: loading, empty, loaded and error each get their own type.
                when (item.data) {
                    is AccountsDataModelUiState.AccountsLoading -> {
                        HomeWidgetScreenType.AccountsLoading.ordinal
                    }

                    is AccountsDataModelUiState.AccountsEmptyState -> {
                        HomeWidgetScreenType.AccountsEmpty.ordinal
                    }

                    is AccountsDataModelUiState.AccountsLoadedState -> {
                        HomeWidgetScreenType.AccountsLoaded.ordinal
                    }

                    is AccountsDataModelUiState.AccountsErrorState -> {
                        HomeWidgetScreenType.AccountsError.ordinal
                    }
                }
            }

            is HomeWidgetScreenState.UtilityState -> {
                // Utility maps three inner states, since it has no empty type.
                when (item.data) {
                    is UtilityUiState.UtilityLoading -> {
                        HomeWidgetScreenType.UtilityLoading.ordinal
                    }

                    is UtilityUiState.UtilityLoadedState -> {
                        HomeWidgetScreenType.UtilityLoaded.ordinal
                    }

                    is UtilityUiState.UtilityError -> {
                        HomeWidgetScreenType.UtilityError.ordinal
                    }
                }
            }

            is HomeWidgetScreenState.FavoriteState -> {
                // Favorites map three inner states. Their loading type still builds a utility
                // loading holder.
                when (item.data) {
                    is FavoriteUiState.FavoriteLoading -> {
                        HomeWidgetScreenType.FavoriteLoading.ordinal
                    }

                    is FavoriteUiState.FavoriteLoadedState -> {
                        HomeWidgetScreenType.FavoriteLoaded.ordinal
                    }

                    is FavoriteUiState.FavoriteErrorState -> {
                        HomeWidgetScreenType.FavoriteError.ordinal
                    }
                }
            }

            is HomeWidgetScreenState.BankingServiceState -> {
                // Banking service maps four inner states, including an empty type that leads to
                // settings.
                when (item.data) {
                    is BankingStateDataModelUiState.BankingServiceEmptyState -> {
                        HomeWidgetScreenType.BankingServiceEmpty.ordinal
                    }

                    is BankingStateDataModelUiState.BankingServiceLoading -> {
                        HomeWidgetScreenType.BankingServiceLoading.ordinal
                    }

                    is BankingStateDataModelUiState.BankingServiceLoadedState -> {
                        HomeWidgetScreenType.BankingServiceLoaded.ordinal
                    }

                    is BankingStateDataModelUiState.BankingServiceErrorState -> {
                        HomeWidgetScreenType.BankingServiceError.ordinal
                    }
                }
            }

            is HomeWidgetScreenState.CardsState -> {
                // Cards map four inner states, and CardsLoading shares the accounts loading holder
                // class.
                when (item.data) {
                    is CardsWidgetUiModel.CardsLoading -> {
                        HomeWidgetScreenType.CardsLoading.ordinal
                    }

                    // Matched by equality, like the same case in onBindViewHolder.
                    CardsWidgetUiModel.CardsEmptyState -> {
                        HomeWidgetScreenType.CardsEmpty.ordinal
                    }

                    is CardsWidgetUiModel.CardsLoadedState -> {
                        HomeWidgetScreenType.CardsLoaded.ordinal
                    }

                    is CardsWidgetUiModel.CardsErrorState -> {
                        HomeWidgetScreenType.CardsError.ordinal
                    }
                }
            }

            is HomeWidgetScreenState.WidgetErrorState -> {
                // The configuration error has one type, bound with only its message.
                HomeWidgetScreenType.WidgetErrorState.ordinal
            }
        }
    }

}
