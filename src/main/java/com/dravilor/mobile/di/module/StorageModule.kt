/*
 * Builds the app's singleton storage objects, most of them over one encrypted SharedPreferences
 * file. That encrypted instance is created once and shared by the token and PIN storages. User
 * storage is built from a separate Prefs and LocalDataSource and is then passed into token
 * storage, so Dagger constructs user storage first.
 */
package com.dravilor.mobile.di.module

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.storage.UserStorageImpl
import com.dravilor.pin_storage.PinStorageImpl
import com.dravilor.pinstorage.api.PinStorage
import com.dravilor.tokenstorage.TokenStorage
import com.dravilor.tokenstorage.TokenStorageImpl
import com.dravilor.userstorage.UserStorage
import com.aldavik.shared_pref.api.Prefs

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class StorageModule {
    @Provides
    @Singleton
    internal fun provideSharedPreferences(context: Context): SharedPreferences {
        // The master key is kept in the Android Keystore, so it persists across restarts and
        // existing entries stay decryptable.
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Keys use deterministic AES256_SIV, so a given preference name always encrypts to the
        // same stored key and lookups work; values use AES256_GCM. Changing the file name or
        // either scheme makes existing data unreachable.
        return EncryptedSharedPreferences.create(
            context,
            ENCRYPTED_SHARED_PREFS_KEY,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Token storage reads and writes the same encrypted file as PIN storage, and it also receives
     * the antifraud manager and the user storage singleton.
     */
    @Provides
    @Singleton
    internal fun provideTokenStorage(
        sharedPreferences: SharedPreferences,
        antifraudManager: AntifraudManager,
        userStorage: UserStorage
    ): TokenStorage {
        return TokenStorageImpl(
            sharedPrefs = sharedPreferences,
            antifraudManager = antifraudManager,
            userStorage = userStorage
        )
    }

    @Provides
    @Singleton
    internal fun providePinStorage(sharedPreferences: SharedPreferences): PinStorage {
        return PinStorageImpl(
            sharedPreferences = sharedPreferences
        )
    }

    @Provides
    @Singleton
    internal fun provideUserStorage(
        prefs: Prefs,
        localDataSource: LocalDataSource
    ): UserStorage {
        return UserStorageImpl(
            prefs,
            localDataSource
        )
    }

    companion object {
        private const val ENCRYPTED_SHARED_PREFS_KEY = "encrypted_prefs"
    }
}
