/*
 * Qualifier distinguishing the encrypted-preferences binding from others of the same type.
 */
package com.dravilor.mobile.di.annotation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class EncryptedPrefs
