/*
 * Binds the injectable singleton implementation to AppsflyerLinkManager, so injection points in
 * one component share a single stored link.
 */
package com.dravilor.appsflyerlinkmanager.impl.di

import com.dravilor.appsflyerlinkmanager.api.AppsflyerLinkManager
import com.dravilor.appsflyerlinkmanager.impl.AppsflyerLinkManagerImpl
import dagger.Binds
import dagger.Module

@Module
interface AppsflyerManagerModule {

    @Binds
    fun bindAppsflyerManager(manager: AppsflyerLinkManagerImpl): AppsflyerLinkManager
}
