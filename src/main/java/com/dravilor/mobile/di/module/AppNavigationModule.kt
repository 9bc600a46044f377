/*
 * Maps each navigation contract from the app_navigator package to its implementation in the
 * navigation package, so callers depend only on the interface. It is an interface module because
 * every member is a bodiless @Binds declaration. Dagger generates the wiring and never
 * instantiates the module. Each Impl type must be injectable, for example through an @Inject
 * constructor, or the component fails to compile.
 */
package com.dravilor.mobile.di.module

import com.dravilor.mobile.app_navigator.AboutAppFeatureStarter
import com.dravilor.mobile.app_navigator.ActiveSessionsFeatureStarter
import com.dravilor.mobile.app_navigator.BranchesOnMapFeatureStarter
import com.dravilor.mobile.app_navigator.CallFeatureStarter
import com.dravilor.mobile.app_navigator.ChangePhoneFeatureStarter
import com.dravilor.mobile.app_navigator.ChangeWallpaperFeatureStarter
import com.dravilor.mobile.app_navigator.ChatsFeatureStarter
import com.dravilor.mobile.app_navigator.DeeplinkNavigator
import com.dravilor.mobile.app_navigator.MyIdFeatureStarter
import com.dravilor.mobile.app_navigator.MyRequestsFeatureStarter
import com.dravilor.mobile.app_navigator.OpenMainActivityFeatureStarter
import com.dravilor.mobile.app_navigator.OtherOnboardingFeatureStarter
import com.dravilor.mobile.app_navigator.SecuritySettingsFeatureStarter
import com.dravilor.mobile.navigation.AboutAppFeatureStarterImpl
import com.dravilor.mobile.navigation.ActiveSessionsFeatureStarterImpl
import com.dravilor.mobile.navigation.BranchesOnMapFeatureStarterImpl
import com.dravilor.mobile.navigation.CallFeatureStarterImpl
import com.dravilor.mobile.navigation.ChangePhoneFeatureStarterImpl
import com.dravilor.mobile.navigation.ChangeWallpaperFeatureStarterImpl
import com.dravilor.mobile.navigation.ChatsFeatureStarterImpl
import com.dravilor.mobile.navigation.DeeplinkNavigatorImpl
import com.dravilor.mobile.navigation.MyIdFeatureStarterImpl
import com.dravilor.mobile.navigation.MyRequestsFeatureStarterImpl
import com.dravilor.mobile.navigation.OpenMainActivityFeatureStarterImpl
import com.dravilor.mobile.navigation.OtherOnboardingFeatureStarterImpl
import com.dravilor.mobile.navigation.SecuritySettingsFeatureStarterImpl

import dagger.Binds
import dagger.Module

@Module
interface AppNavigationModule {
    @Binds
    fun bindActiveSessionsFeatureStarter(impl: ActiveSessionsFeatureStarterImpl): ActiveSessionsFeatureStarter

    /**
     * To swap an implementation, change only the parameter type of its method. Injection sites
     * keep requesting the interface and need no edits.
     */
    @Binds
    fun bindSecuritySettingsFeatureStarter(impl: SecuritySettingsFeatureStarterImpl): SecuritySettingsFeatureStarter

    @Binds
    fun bindMyIdFeatureStarter(impl: MyIdFeatureStarterImpl): MyIdFeatureStarter

    @Binds
    fun bindMyRequestsFeatureStarter(impl: MyRequestsFeatureStarterImpl): MyRequestsFeatureStarter

    /**
     * Each interface may be bound only once per component. A second binding for the same type, in
     * this module or another, is a duplicate-binding compile error.
     */
    @Binds
    fun bindOpenMainActivityFeatureStarter(impl: OpenMainActivityFeatureStarterImpl): OpenMainActivityFeatureStarter

    @Binds
    fun bindCallFeatureStarter(impl: CallFeatureStarterImpl): CallFeatureStarter

    @Binds
    fun bindChangePhoneFeatureStarter(impl: ChangePhoneFeatureStarterImpl): ChangePhoneFeatureStarter

    @Binds
    fun bindChatsFeatureStarter(impl: ChatsFeatureStarterImpl): ChatsFeatureStarter

    @Binds
    fun bindAboutAppFeatureStarter(impl: AboutAppFeatureStarterImpl): AboutAppFeatureStarter

    @Binds
    fun bindOtherOnboardingFeatureStarter(impl: OtherOnboardingFeatureStarterImpl): OtherOnboardingFeatureStarter

    @Binds
    fun bindBranchesOnMapFeatureStarter(impl: BranchesOnMapFeatureStarterImpl): BranchesOnMapFeatureStarter

    @Binds
    fun bindChangeWallpaperFeatureStarter(impl: ChangeWallpaperFeatureStarterImpl): ChangeWallpaperFeatureStarter

    /**
     * Callers that inject DeeplinkNavigator receive DeeplinkNavigatorImpl, built with whatever
     * dependencies its own constructor requires.
     */
    @Binds
    fun bindDeeplinkNavigator(impl: DeeplinkNavigatorImpl): DeeplinkNavigator
}
