/*
 * Builds HomeWidgetViewModel instances by holding one javax.inject Provider for each of the view
 * model's twenty-eight dependencies and resolving them only when a view model is requested. The
 * static create method wraps a set of providers in a new factory. get then asks every provider for
 * its value and hands the results to newInstance, which passes them by position to the
 * HomeWidgetViewModel constructor. The constructor, create, get and newInstance all list the
 * dependencies in the same order, so adding, removing or reordering one means changing all four
 * together. The only state is the set of final provider fields, which are assigned once in the
 * constructor.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew;

import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.data.remote.banner.domain.useCase.GetBannersUseCase;
import com.dravilor.mobile.data.remote.config.domain.GetConfigsRemoteUseCase;
import com.dravilor.mobile.data.remote.config.domain.GetMainScreenWidgetsUseCase;
import com.dravilor.mobile.data.utility.domain.GetBankingServiceUseCase;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetAccountsForHomeScreenUseCase;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetHomeBalanceAndCurrencyUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase;
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsUseCase;
import com.dravilor.mobile.domain.usecase.history.usecase.GetHistoryHomeUseCase;
import com.dravilor.mobile.domain.usecase.info.common.GetUserInfoUseCase;
import com.dravilor.mobile.domain.usecase.info.push.GetNotificationsCountUseCase;
import com.dravilor.mobile.domain.usecase.loans.useCase.GetLoansUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountsUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeListUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.UpdateMyHomeUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetFavoritesResponseUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByPhoneNumberUseCase;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetWalletsForHomeScreenUseCase;
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.permissions.MyPermissionChecker;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory interface extends Provider, so an instance can be passed anywhere a
 * Provider<HomeWidgetViewModel> is expected, including into another factory's constructor.
 */
public final class HomeWidgetViewModel_Factory implements Factory<HomeWidgetViewModel> {

    /**
     * Providers are stored instead of resolved values, so each dependency is looked up only when
     * get runs. Whether repeated lookups return the same object depends on how that provider is
     * bound, not on this class.
     */
    private final Provider<GetNotificationsCountUseCase> getNotificationsCountUseCaseProvider;

    private final Provider<DateTimeUtil> mDateTimeUtilProvider;

    private final Provider<LocalDataSource> localDataSourceProvider;

    private final Provider<GetLoansUseCase> getLoansUseCaseProvider;

    /**
     * Holds GetMyHomeListUseCase. Unlike most of its neighbours, the field name has no UseCase
     * suffix, so trace it by its type.
     */
    private final Provider<GetMyHomeListUseCase> getMyHomeListProvider;

    private final Provider<GetBannersUseCase> getBannersUseCaseProvider;

    private final Provider<UpdateMyHomeUseCase> updateMyHomeUseCaseProvider;

    /**
     * Holds GetSupplierByPhoneNumberUseCase. The shorter field name still refers to the
     * phone-number lookup type.
     */
    private final Provider<GetSupplierByPhoneNumberUseCase> getSupplierByPhoneUseCaseProvider;

    private final Provider<GetHistoryHomeUseCase> getHistoryHomeUseCaseProvider;

    private final Provider<GetPersonalAccountsUseCase> getPersonalAccountsUseCaseProvider;

    private final Provider<GetFavoritesResponseUseCase> getFavoritesResponseUseCaseProvider;

    private final Provider<MyPermissionChecker> permissionCheckerProvider;

    /**
     * Supplies GetUserAccountsUseCase. This is a different type from
     * GetAccountsForHomeScreenUseCase further down, and each of the two reaches the view model as
     * its own argument.
     */
    private final Provider<GetUserAccountsUseCase> getAccountsUseCaseProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<GetBankingServiceUseCase> getBankingServiceUseCaseProvider;

    private final Provider<UserConfigUseCase> userConfigUseCaseProvider;

    /**
     * GetConfigsRemoteUseCase and GetMainScreenWidgetsUseCase are separate types with separate
     * providers, and each one fills its own constructor slot.
     */
    private final Provider<GetConfigsRemoteUseCase> getConfigsRemoteUseCaseProvider;

    private final Provider<GetMainScreenWidgetsUseCase> getMainScreenWidgetsUseCaseProvider;

    private final Provider<ResUtil> resUtilProvider;

    private final Provider<Prefs> prefsProvider;

    /**
     * Holds GetDepositsUseCase (plural type, singular field name), which newInstance receives as
     * getDepositsUseCase.
     */
    private final Provider<GetDepositsUseCase> getDepositUseCaseProvider;

    private final Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider;

    private final Provider<GetHomeBalanceAndCurrencyUseCase> getHomeBalanceAndCurrencyUseCaseProvider;

    private final Provider<CardsHelperApi> cardsHelperProvider;

    private final Provider<TextUtil> textUtilProvider;

    private final Provider<GetWalletsForHomeScreenUseCase> getWalletsForHomeScreenUseCaseProvider;

    /**
     * Holds GetAccountsForHomeScreenUseCase. Keep it apart from getAccountsUseCaseProvider, which
     * supplies GetUserAccountsUseCase.
     */
    private final Provider<GetAccountsForHomeScreenUseCase> getAccountsForHomeScreenUseCaseProvider;

    private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

    /**
     * Stores the references and nothing more. No provider is invoked here, so constructing the
     * factory does none of the dependency work; that work is deferred to every call of get.
     */
    public HomeWidgetViewModel_Factory(Provider<GetNotificationsCountUseCase> getNotificationsCountUseCaseProvider,
                                       Provider<DateTimeUtil> mDateTimeUtilProvider,
                                       Provider<LocalDataSource> localDataSourceProvider,
                                       Provider<GetLoansUseCase> getLoansUseCaseProvider,
                                       Provider<GetMyHomeListUseCase> getMyHomeListProvider,
                                       Provider<GetBannersUseCase> getBannersUseCaseProvider,
                                       Provider<UpdateMyHomeUseCase> updateMyHomeUseCaseProvider,
                                       Provider<GetSupplierByPhoneNumberUseCase> getSupplierByPhoneUseCaseProvider,
                                       Provider<GetHistoryHomeUseCase> getHistoryHomeUseCaseProvider,
                                       Provider<GetPersonalAccountsUseCase> getPersonalAccountsUseCaseProvider,
                                       Provider<GetFavoritesResponseUseCase> getFavoritesResponseUseCaseProvider,
                                       Provider<MyPermissionChecker> permissionCheckerProvider,
                                       Provider<GetUserAccountsUseCase> getAccountsUseCaseProvider,
                                       Provider<AnalyticsManager> analyticsManagerProvider,
                                       Provider<GetBankingServiceUseCase> getBankingServiceUseCaseProvider,
                                       Provider<UserConfigUseCase> userConfigUseCaseProvider,
                                       Provider<GetConfigsRemoteUseCase> getConfigsRemoteUseCaseProvider,
                                       Provider<GetMainScreenWidgetsUseCase> getMainScreenWidgetsUseCaseProvider,
                                       Provider<ResUtil> resUtilProvider,
                                       Provider<Prefs> prefsProvider,
                                       Provider<GetDepositsUseCase> getDepositUseCaseProvider,
                                       Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
                                       Provider<GetHomeBalanceAndCurrencyUseCase> getHomeBalanceAndCurrencyUseCaseProvider,
                                       Provider<CardsHelperApi> cardsHelperProvider,
                                       Provider<TextUtil> textUtilProvider,
                                       Provider<GetWalletsForHomeScreenUseCase> getWalletsForHomeScreenUseCaseProvider,
                                       Provider<GetAccountsForHomeScreenUseCase> getAccountsForHomeScreenUseCaseProvider,
                                       Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
        // Each parameter is copied into the field of the same name without any check. A null
        // provider therefore only shows up later, as a NullPointerException when get calls it.
        this.getNotificationsCountUseCaseProvider = getNotificationsCountUseCaseProvider;
        this.mDateTimeUtilProvider = mDateTimeUtilProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.getLoansUseCaseProvider = getLoansUseCaseProvider;
        this.getMyHomeListProvider = getMyHomeListProvider;
        this.getBannersUseCaseProvider = getBannersUseCaseProvider;
        this.updateMyHomeUseCaseProvider = updateMyHomeUseCaseProvider;
        this.getSupplierByPhoneUseCaseProvider = getSupplierByPhoneUseCaseProvider;
        this.getHistoryHomeUseCaseProvider = getHistoryHomeUseCaseProvider;
        this.getPersonalAccountsUseCaseProvider = getPersonalAccountsUseCaseProvider;
        this.getFavoritesResponseUseCaseProvider = getFavoritesResponseUseCaseProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.getAccountsUseCaseProvider = getAccountsUseCaseProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.getBankingServiceUseCaseProvider = getBankingServiceUseCaseProvider;
        this.userConfigUseCaseProvider = userConfigUseCaseProvider;
        this.getConfigsRemoteUseCaseProvider = getConfigsRemoteUseCaseProvider;
        this.getMainScreenWidgetsUseCaseProvider = getMainScreenWidgetsUseCaseProvider;
        this.resUtilProvider = resUtilProvider;
        this.prefsProvider = prefsProvider;
        this.getDepositUseCaseProvider = getDepositUseCaseProvider;
        this.getUserCardsUseCaseProvider = getUserCardsUseCaseProvider;
        this.getHomeBalanceAndCurrencyUseCaseProvider = getHomeBalanceAndCurrencyUseCaseProvider;
        this.cardsHelperProvider = cardsHelperProvider;
        this.textUtilProvider = textUtilProvider;
        this.getWalletsForHomeScreenUseCaseProvider = getWalletsForHomeScreenUseCaseProvider;
        this.getAccountsForHomeScreenUseCaseProvider = getAccountsForHomeScreenUseCaseProvider;
        // Every field is final. The provider references cannot change after construction, and
        // Java's final-field rules make them visible to any thread that later obtains the factory.
        this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    }

    /**
     * Each call resolves all twenty-eight providers and builds a new HomeWidgetViewModel through
     * newInstance. Nothing is cached, so two calls yield two distinct view models even when the
     * providers return shared dependency objects.
     */
    @Override
    public HomeWidgetViewModel get() {
        // Java evaluates arguments left to right. If one provider throws, the providers after it
        // are never asked and no view model is created. With mDateTimeUtilProvider failing, for
        // example, only getNotificationsCountUseCaseProvider has been called.
        return newInstance(getNotificationsCountUseCaseProvider.get(), mDateTimeUtilProvider.get(), localDataSourceProvider.get(), getLoansUseCaseProvider.get(), getMyHomeListProvider.get(), getBannersUseCaseProvider.get(), updateMyHomeUseCaseProvider.get(), getSupplierByPhoneUseCaseProvider.get(), getHistoryHomeUseCaseProvider.get(), getPersonalAccountsUseCaseProvider.get(), getFavoritesResponseUseCaseProvider.get(), permissionCheckerProvider.get(), getAccountsUseCaseProvider.get(), analyticsManagerProvider.get(), getBankingServiceUseCaseProvider.get(), userConfigUseCaseProvider.get(), getConfigsRemoteUseCaseProvider.get(), getMainScreenWidgetsUseCaseProvider.get(), resUtilProvider.get(), prefsProvider.get(), getDepositUseCaseProvider.get(), getUserCardsUseCaseProvider.get(), getHomeBalanceAndCurrencyUseCaseProvider.get(), cardsHelperProvider.get(), textUtilProvider.get(), getWalletsForHomeScreenUseCaseProvider.get(), getAccountsForHomeScreenUseCaseProvider.get(), getUserInfoUseCaseProvider.get());
    }

    /**
     * Same effect as calling the constructor with the same arguments in the same order. It adds no
     * checks, caching or wrapping, and the result is typed as the concrete factory rather than as
     * the Factory interface.
     */
    public static HomeWidgetViewModel_Factory create(Provider<GetNotificationsCountUseCase> getNotificationsCountUseCaseProvider,
                                                     Provider<DateTimeUtil> mDateTimeUtilProvider,
                                                     Provider<LocalDataSource> localDataSourceProvider,
                                                     Provider<GetLoansUseCase> getLoansUseCaseProvider,
                                                     Provider<GetMyHomeListUseCase> getMyHomeListProvider,
                                                     Provider<GetBannersUseCase> getBannersUseCaseProvider,
                                                     Provider<UpdateMyHomeUseCase> updateMyHomeUseCaseProvider,
                                                     Provider<GetSupplierByPhoneNumberUseCase> getSupplierByPhoneUseCaseProvider,
                                                     Provider<GetHistoryHomeUseCase> getHistoryHomeUseCaseProvider,
                                                     Provider<GetPersonalAccountsUseCase> getPersonalAccountsUseCaseProvider,
                                                     Provider<GetFavoritesResponseUseCase> getFavoritesResponseUseCaseProvider,
                                                     Provider<MyPermissionChecker> permissionCheckerProvider,
                                                     Provider<GetUserAccountsUseCase> getAccountsUseCaseProvider,
                                                     Provider<AnalyticsManager> analyticsManagerProvider,
                                                     Provider<GetBankingServiceUseCase> getBankingServiceUseCaseProvider,
                                                     Provider<UserConfigUseCase> userConfigUseCaseProvider,
                                                     Provider<GetConfigsRemoteUseCase> getConfigsRemoteUseCaseProvider,
                                                     Provider<GetMainScreenWidgetsUseCase> getMainScreenWidgetsUseCaseProvider,
                                                     Provider<ResUtil> resUtilProvider,
                                                     Provider<Prefs> prefsProvider,
                                                     Provider<GetDepositsUseCase> getDepositUseCaseProvider,
                                                     Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
                                                     Provider<GetHomeBalanceAndCurrencyUseCase> getHomeBalanceAndCurrencyUseCaseProvider,
                                                     Provider<CardsHelperApi> cardsHelperProvider,
                                                     Provider<TextUtil> textUtilProvider,
                                                     Provider<GetWalletsForHomeScreenUseCase> getWalletsForHomeScreenUseCaseProvider,
                                                     Provider<GetAccountsForHomeScreenUseCase> getAccountsForHomeScreenUseCaseProvider,
                                                     Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
        // Forwards the twenty-eight providers in declaration order. Swapping two of them here
        // would only be noticed by the compiler if their type arguments differ, which they do
        // across the whole list.
        return new HomeWidgetViewModel_Factory(getNotificationsCountUseCaseProvider, mDateTimeUtilProvider, localDataSourceProvider, getLoansUseCaseProvider, getMyHomeListProvider, getBannersUseCaseProvider, updateMyHomeUseCaseProvider, getSupplierByPhoneUseCaseProvider, getHistoryHomeUseCaseProvider, getPersonalAccountsUseCaseProvider, getFavoritesResponseUseCaseProvider, permissionCheckerProvider, getAccountsUseCaseProvider, analyticsManagerProvider, getBankingServiceUseCaseProvider, userConfigUseCaseProvider, getConfigsRemoteUseCaseProvider, getMainScreenWidgetsUseCaseProvider, resUtilProvider, prefsProvider, getDepositUseCaseProvider, getUserCardsUseCaseProvider, getHomeBalanceAndCurrencyUseCaseProvider, cardsHelperProvider, textUtilProvider, getWalletsForHomeScreenUseCaseProvider, getAccountsForHomeScreenUseCaseProvider, getUserInfoUseCaseProvider);
    }

    /**
     * Takes resolved dependencies instead of providers, so code that already holds the values can
     * build a HomeWidgetViewModel without wrapping them. get routes through this method, so both
     * ways of building the view model go through the same constructor call.
     */
    public static HomeWidgetViewModel newInstance(GetNotificationsCountUseCase getNotificationsCountUseCase,
                                                  DateTimeUtil mDateTimeUtil,
                                                  LocalDataSource localDataSource,
                                                  GetLoansUseCase getLoansUseCase,
                                                  GetMyHomeListUseCase getMyHomeListUseCase,
                                                  GetBannersUseCase getBannersUseCase,
                                                  UpdateMyHomeUseCase updateMyHomeUseCase,
                                                  GetSupplierByPhoneNumberUseCase getSupplierByPhoneNumberUseCase,
                                                  GetHistoryHomeUseCase getHistoryHomeUseCase,
                                                  GetPersonalAccountsUseCase getPersonalAccountsUseCase,
                                                  GetFavoritesResponseUseCase getFavoritesResponseUseCase,
                                                  MyPermissionChecker permissionChecker,
                                                  GetUserAccountsUseCase getUserAccountsUseCase,
                                                  AnalyticsManager analyticsManager,
                                                  GetBankingServiceUseCase getBankingServiceUseCase,
                                                  UserConfigUseCase userConfigUseCase,
                                                  GetConfigsRemoteUseCase getConfigsRemoteUseCase,
                                                  GetMainScreenWidgetsUseCase getMainScreenWidgetsUseCase,
                                                  ResUtil resUtil,
                                                  Prefs prefs,
                                                  GetDepositsUseCase getDepositsUseCase,
                                                  GetUserCardsUseCase getUserCardsUseCase,
                                                  GetHomeBalanceAndCurrencyUseCase getHomeBalanceAndCurrencyUseCase,
                                                  CardsHelperApi cardsHelper,
                                                  TextUtil textUtil,
                                                  GetWalletsForHomeScreenUseCase getWalletsForHomeScreenUseCase,
                                                  GetAccountsForHomeScreenUseCase getAccountsForHomeScreenUseCase,
                                                  GetUserInfoUseCase getUserInfoUseCase) {
        // The arguments are positional. The HomeWidgetViewModel constructor must take them in
        // exactly this order, from the notifications-count use case first to GetUserInfoUseCase
        // last.
        return new HomeWidgetViewModel(getNotificationsCountUseCase, mDateTimeUtil, localDataSource, getLoansUseCase, getMyHomeListUseCase, getBannersUseCase, updateMyHomeUseCase, getSupplierByPhoneNumberUseCase, getHistoryHomeUseCase, getPersonalAccountsUseCase, getFavoritesResponseUseCase, permissionChecker, getUserAccountsUseCase, analyticsManager, getBankingServiceUseCase, userConfigUseCase, getConfigsRemoteUseCase, getMainScreenWidgetsUseCase, resUtil, prefs, getDepositsUseCase, getUserCardsUseCase, getHomeBalanceAndCurrencyUseCase, cardsHelper, textUtil, getWalletsForHomeScreenUseCase, getAccountsForHomeScreenUseCase, getUserInfoUseCase);
    }
}
