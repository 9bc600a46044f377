/*
 * Enumerates the states a home widget screen can take, grouped by section. Most sections have
 * separate loading, loaded and error values, some also have an empty value, and MobilePayment,
 * WidgetSetting and WidgetErrorState stand alone.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers

enum class HomeWidgetScreenType {
    MyHomeMain,
    MyHomeEmpty,
    MyHomeLoading,
    MyHomeError,
    MobilePayment,
    Banner,
    BannerLoading,
    BannerErrorState,
    WidgetSetting,

    WidgetErrorState,

    HistoryLoading,
    HistoryEmpty,
    HistoryLoaded,
    HistoryError,

    AccountsLoading,
    AccountsEmpty,
    AccountsError,
    AccountsLoaded,

    UtilityLoading,
    UtilityLoaded,
    UtilityError,

    FavoriteLoading,
    FavoriteLoaded,
    FavoriteError,

    BankingServiceLoading,
    BankingServiceLoaded,
    BankingServiceEmpty,
    BankingServiceError,

    CardsLoading,
    CardsEmpty,
    CardsError,
    CardsLoaded
}
