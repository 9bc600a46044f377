/*
 * Opens the Room database once per singleton component and exposes each DAO from that same
 * instance, so every DAO reads and writes through one database object.
 */
package com.dravilor.mobile.di.module

import android.content.Context

import com.dravilor.mobile.data.datasource.local.room.RoomDataBase
import com.dravilor.mobile.data.datasource.local.room.daos.AccountDataDao
import com.dravilor.mobile.data.datasource.local.room.daos.BankingServiceSettingsDao
import com.dravilor.mobile.data.datasource.local.room.daos.LoansDao
import com.dravilor.mobile.data.datasource.local.room.daos.MainScreenWidgetDao
import com.dravilor.mobile.data.datasource.local.room.daos.UserCardsDao
import com.dravilor.mobile.data.datasource.local.room.daos.UserConfigDao
import com.dravilor.mobile.data.datasource.local.room.daos.UserWalletsDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DataBaseModule {


    @Singleton
    @Provides
    fun provideRoomDB(context: Context): RoomDataBase {
        return RoomDataBase.build(context)
    }

    /**
     * Each DAO provider is also singleton-scoped, so the DAO is fetched from the database once and
     * then reused by every injector.
     */
    @Singleton
    @Provides
    fun provideUserConfigDao(db: RoomDataBase): UserConfigDao = db.userConfigDao()

    @Singleton
    @Provides
    fun provideAccountDataDao(db: RoomDataBase): AccountDataDao = db.userAccountDao()

    @Singleton
    @Provides
    fun provideUserCardsDao(db: RoomDataBase): UserCardsDao = db.userCardsDao()

    @Singleton
    @Provides
    fun provideUserWalletsDao(db: RoomDataBase): UserWalletsDao = db.userWalletsDao()

    @Singleton
    @Provides
    fun provideBankingServiceSettingsDao(db: RoomDataBase): BankingServiceSettingsDao =
        db.bankingServiceSettingsDao()

    @Singleton
    @Provides
    fun provideLoansDao(db: RoomDataBase): LoansDao = db.userLoansDao()

    @Singleton
    @Provides
    fun provideMainScreenWidgetDao(db: RoomDataBase): MainScreenWidgetDao {
        return db.mainScreenWidgetsDao()
    }

}
